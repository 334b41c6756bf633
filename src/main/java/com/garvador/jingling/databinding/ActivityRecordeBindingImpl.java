/*
 * Builds the activity_recorde binding with a FrameLayout root and sixteen mapped views, and keeps
 * one dirty flag. The static table assigns each id a slot from 1 to 16, and mapBindings walks the
 * tree to fill a 17-entry array by those slots. The private constructor casts each entry to the
 * type the base constructor expects, including the custom widget classes. After that,
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, always under the
 * instance lock.
 */
package com.garvador.jingling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.R;

/**
 * Concrete binding for activity_recorde; no expressions or variables.
 */
public class ActivityRecordeBindingImpl extends ActivityRecordeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 16 in table order; R.id.camera_view takes slot 1, and R.id.back,
        // entered fourteenth, takes slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.guide_line_view, 2);
        sViewsWithIds.put(R.id.focus_image_view, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.img_light, 5);
        sViewsWithIds.put(R.id.tv_seek_bar, 6);
        sViewsWithIds.put(R.id.brightness_seek_bar, 7);
        sViewsWithIds.put(R.id.zoom_seek_bar, 8);
        sViewsWithIds.put(R.id.ll_zoom, 9);
        sViewsWithIds.put(R.id.tv_zoom_min, 10);
        sViewsWithIds.put(R.id.tv_zoom_middle, 11);
        sViewsWithIds.put(R.id.tv_zoom_max, 12);
        sViewsWithIds.put(R.id.v_bottom_bg, 13);
        sViewsWithIds.put(R.id.back, 14);
        sViewsWithIds.put(R.id.img_camera, 15);
        sViewsWithIds.put(R.id.img_album, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRecordeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 covers root slot 0 plus sixteen ids; each new table entry needs this count
        // raised by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRecordeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, back, reads slot 14 and cameraView reads slot 1; each cast names the
        // widget class, so a view of another class in that slot fails here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (com.garvador.jingling.widget.BrightnessSeekBar) bindings[7]
            , (com.garvador.jingling.widget.CameraView) bindings[1]
            , (com.garvador.jingling.widget.FocusImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            , (com.garvador.jingling.widget.ZoomSeekBar) bindings[8]
            );
        // Unlike the other screens, the root here is a FrameLayout, and this cast depends on the
        // layout's root element.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag used during mapping; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind runs once the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, so the all-ones start value and bit 0 both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true, whatever the variableId, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind writes nothing to the views and only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
