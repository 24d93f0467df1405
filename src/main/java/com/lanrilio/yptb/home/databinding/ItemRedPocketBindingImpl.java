/*
 * Concrete binding for the itemRedPocket layout. mapBindings fills five slots: the root at 0, and
 * iv_user_head, content_layout, title_text and subtitle_text at 1 to 4. The constructor casts them
 * in that order for the parent and keeps the root. A dirty flag is the only state; it is set on
 * construction and by invalidateAll, cleared by executeBindings, and binding writes nothing to the
 * views.
 */
package com.lanrilio.yptb.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanrilio.yptb.res.R;

public class ItemRedPocketBindingImpl extends ItemRedPocketBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_head, 1);
        // Slot 2 must hold a LinearLayout, because the constructor casts it to one.
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Holds -1 only until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ItemRedPocketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    public ItemRedPocketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is title_text and bindings[4] is subtitle_text, so swapping their numbers
        // above would swap the two text fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);

        this.rootLayout = (LinearLayout) bindings[0];
        // The marker tag comes off and the binding reference goes on.
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is queued, not run inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from creation until executeBindings runs.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables, so only the flag changes.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set and ignores the value.
        return true;
    }
}
