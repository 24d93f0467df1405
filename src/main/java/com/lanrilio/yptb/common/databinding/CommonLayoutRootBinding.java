/*
 * Abstract binding that exposes a ViewStubProxy, so callers can inflate the stub's layout when
 * needed and then reach that layout's binding.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class CommonLayoutRootBinding extends ViewDataBinding {

    public final ViewStubProxy stubProxy;
    public CommonLayoutRootBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy stubProxy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stubProxy = stubProxy;
    }
}
