/*
 * Fills FragmentMineBinding's sixteen view fields from a single pass over the inflated
 * fragment_mine tree. The static table assigns each view id a slot, and mapBindings gathers the
 * views into a 17-element array. The private constructor casts each slot into the superclass
 * parameter order and then keeps the root ScrollView. setRootTag links the root view to this
 * binding before invalidateAll marks one pending pass. There are no variables or expressions, so
 * executeBindings only clears the dirty flags and setVariable and onFieldChange do nothing.
 */
package com.garvador.jingling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;

/**
 * Concrete binding for fragment_mine; no expressions or variables.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ScrollView, so ids take slots 1 to 16, and that highest slot plus one
        // gives the 17 passed to mapBindings.
        sViewsWithIds.put(R.id.cl_login, 1);
        sViewsWithIds.put(R.id.img_avatar, 2);
        sViewsWithIds.put(R.id.tv_login, 3);
        sViewsWithIds.put(R.id.tv_login_tips, 4);
        sViewsWithIds.put(R.id.cl_vip, 5);
        sViewsWithIds.put(R.id.img_vip, 6);
        sViewsWithIds.put(R.id.rl_cache, 7);
        sViewsWithIds.put(R.id.tv_cache_size, 8);
        sViewsWithIds.put(R.id.rl_update, 9);
        sViewsWithIds.put(R.id.rl_push, 10);
        sViewsWithIds.put(R.id.img_push, 11);
        sViewsWithIds.put(R.id.rl_contact, 12);
        sViewsWithIds.put(R.id.rl_user_service, 13);
        sViewsWithIds.put(R.id.rl_secret, 14);
        sViewsWithIds.put(R.id.rl_secret_center, 15);
        sViewsWithIds.put(R.id.rl_about, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 17-slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass field order. For example, rl_about holds slot 16, so
        // bindings[16] is the first RelativeLayout argument and fills rlAbout; cl_vip's slot 5 is
        // the second argument and fills clVip.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The ScrollView from slot 0 is kept as mboundView0. Its tag is cleared so that setRootTag
        // can tie the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already made mDirtyFlags all ones; this narrows it to 0x1 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame rather than calling it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock used by invalidateAll and executeBindings, so writes from
            // another thread are seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Gives true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flags, which makes hasPendingBindings false
            // until invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
