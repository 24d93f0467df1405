/*
 * Abstract binding for the search bottom sheet item, which exposes no view fields; callers reach
 * its views only through getRoot. inflate loads the layout with no parent and unattached.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with no child views bound by field; only the root is held.
 */
public abstract class ItemSearchBottomSheetBinding extends ViewDataBinding {


    /**
     * The local field count is passed through unchanged; the subclass gives 0, because nothing is
     * observed.
     */
    public ItemSearchBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemSearchBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchBottomSheetBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemSearchBottomSheetBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.item_search_bottom_sheet, null, false, bindingComponent);
    }
}
