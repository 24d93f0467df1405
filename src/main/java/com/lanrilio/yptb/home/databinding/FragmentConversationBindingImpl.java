/*
 * Binds a conversation screen layout whose LinearLayoutCompat root sits in slot 0 of an 8-slot
 * array. The profile bar, name text, avatar, two lists and a top spacer fill slots 1 to 7. The
 * constructor casts each slot and passes it to the abstract parent, then marks everything dirty.
 * Because no variables exist, executeBindings has nothing to write and just clears the flag.
 */
package com.lanrilio.yptb.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.lanrilio.yptb.res.R;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 1);
        sViewsWithIds.put(R.id.profile_bar, 2);
        sViewsWithIds.put(R.id.profile_name_text, 3);
        sViewsWithIds.put(R.id.profile_layout, 4);
        sViewsWithIds.put(R.id.avatar_image, 5);
        sViewsWithIds.put(R.id.top_list, 6);
        sViewsWithIds.put(R.id.content_list, 7);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }

    public FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two RecyclerViews are slots 6 (top_list) and 7 (content_list) and are passed in that
        // order. Exchanging them would compile and attach the fields to the opposite lists.
        super(bindingComponent, root, 0, (ShapeImageView) bindings[5], (LinearLayoutCompat) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (View) bindings[1]);

        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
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
        // Returns false for any field because no observable is registered; the parent was told
        // there are 0 local fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }
}
