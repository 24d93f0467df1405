/*
 * A ViewBinding whose getRoot returns the public rootView field as it currently stands; nothing in
 * this class inflates or assigns it.
 */
package com.lanrilio.yptb.common.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class AddressBottomDialogBinding implements ViewBinding {

    public RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
