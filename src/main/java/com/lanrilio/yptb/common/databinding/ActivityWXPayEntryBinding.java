/*
 * Abstract base for the ActivityWXPayEntry layout binding; it declares no view fields and only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWXPayEntryBinding extends ViewDataBinding {

    public ActivityWXPayEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
