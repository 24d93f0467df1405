/*
 * Builds the link screen binding by mapping an inflated tree into an 18-slot array. Slots 1 to 17
 * go to the abstract parent as typed fields, and slot 0, the LinearLayoutCompat root, is kept as
 * rootLayout. The static sViewsWithIds table tells mapBindings which id fills which slot, and the
 * constructor's casts read those same slots back, so the table and the casts must change together.
 * Nothing is data-bound: invalidateAll sets the dirty flag, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.lanrilio.yptb.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.lanrilio.yptb.res.R;

public class ActivityLinkBindingImpl extends ActivityLinkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 is the root. Each id here needs a matching cast
        // in the constructor, and an id that no view in the layout carries leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.wxSchemeButton, 5);
        sViewsWithIds.put(R.id.miniappButton, 6);
        sViewsWithIds.put(R.id.shortLinkButton, 7);
        sViewsWithIds.put(R.id.count_text, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.icon_image, 10);
        sViewsWithIds.put(R.id.subtitle_text, 11);
        sViewsWithIds.put(R.id.info_container, 12);
        sViewsWithIds.put(R.id.name_text, 13);
        sViewsWithIds.put(R.id.label_text, 14);
        sViewsWithIds.put(R.id.divider_view, 15);
        sViewsWithIds.put(R.id.shape_image, 16);
        sViewsWithIds.put(R.id.action_button, 17);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;
    /**
     * Nonzero means a rebind is pending. It starts at -1, the constructor's invalidateAll sets it
     * to 1, and executeBindings resets it to 0; no other values are assigned.
     */
    public long mDirtyFlags = -1L;

    public ActivityLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewsWithIds));
    }

    public ActivityLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names do not follow the ids. titleText receives name_text (slot 13), hintText
        // receives title_text (slot 3), contentFrame receives title_bar (slot 1), and radioFirst,
        // radioSecond and radioThird receive slots 7, 5 and 6.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Button) bindings[17], (ConstraintLayout) bindings[9], (TextView) bindings[13], (ShapeImageView) bindings[16], (FrameLayout) bindings[1], (ImageView) bindings[10], (LinearLayout) bindings[12], (RadioButton) bindings[7], (TextView) bindings[14], (RadioGroup) bindings[4], (RadioButton) bindings[5], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[8], (View) bindings[15], (RadioButton) bindings[6]);

        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }
}
