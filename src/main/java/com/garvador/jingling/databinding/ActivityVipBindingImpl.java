/*
 * Concrete binding for activity_vip. A static table gives each of the 25 view ids a slot from 1 to
 * 25, and slot 0 holds the root. The public constructor fills a bindings array of 26 entries in
 * one walk over the root, and the private constructor casts each slot and passes it to the parent
 * in parameter order. One variable, vipViewModel, is accepted by setVariable and stored by
 * setVipViewModel. mDirtyFlags is guarded by this object's lock and is shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.garvador.jingling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvador.jingling.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide where mapBindings puts each view, so adding an id means adding
        // a slot and raising the array size passed to mapBindings.
        sViewsWithIds.put(R.id.view_close, 1);
        sViewsWithIds.put(R.id.cl_vip_title, 2);
        sViewsWithIds.put(R.id.ll_desc_discount, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.rv_package, 5);
        sViewsWithIds.put(R.id.ll_pay_way, 6);
        sViewsWithIds.put(R.id.ll_alipay, 7);
        sViewsWithIds.put(R.id.img_alipay, 8);
        sViewsWithIds.put(R.id.ll_wechat_pay, 9);
        sViewsWithIds.put(R.id.img_wechat_pay, 10);
        sViewsWithIds.put(R.id.img_wechat_icon, 11);
        sViewsWithIds.put(R.id.tv_pay, 12);
        sViewsWithIds.put(R.id.tv_vipService_tips, 13);
        sViewsWithIds.put(R.id.tv_vipService, 14);
        sViewsWithIds.put(R.id.img_check, 15);
        sViewsWithIds.put(R.id.ll_desc, 16);
        sViewsWithIds.put(R.id.cl_benefits, 17);
        sViewsWithIds.put(R.id.iv_member_benefits_1, 18);
        sViewsWithIds.put(R.id.tv_member_benefits_1, 19);
        sViewsWithIds.put(R.id.iv_member_benefits_2, 20);
        sViewsWithIds.put(R.id.tv_member_benefits_2, 21);
        sViewsWithIds.put(R.id.iv_member_benefits_3, 22);
        sViewsWithIds.put(R.id.tv_member_benefits_3, 23);
        sViewsWithIds.put(R.id.iv_member_benefits_4, 24);
        sViewsWithIds.put(R.id.tv_member_benefits_4, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot (25), because index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // clBenefits gets bindings[17] because R.id.cl_benefits maps to 17, and viewClose, last in
        // order, gets bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            );
        // bindings[0] is the root, so it must be the ConstraintLayout at the top of activity_vip
        // or this cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so a
        // later lookup on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2L is set here. hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated variable id of vipViewModel
        if (2 == variableId) {
            // Any object that is not a VipViewModel throws ClassCastException at this cast. A null
            // passes the cast and clears the stored model.
            setVipViewModel((com.garvador.jingling.ui.viewmodel.VipViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipViewModel(@Nullable com.garvador.jingling.ui.viewmodel.VipViewModel VipViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mVipViewModel = VipViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there are no observed fields and
        // every change report returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // executeBindings writes nothing into the views and only clears the flags, which makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
