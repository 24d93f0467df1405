/*
 * Abstract data-binding class for the activity_web layout. ActivityWebBindingImpl creates it and
 * supplies the four views.
 */
package com.lanrilio.yptb.web.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the views of activity_web that carry an id. Each is assigned once, in the
 * constructor.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    public final ImageView backView;

    public final LinearLayout titleBarView;

    public final TextView titleView;

    public final LinearLayout webContainer;

    /**
     * The two LinearLayout parameters are positional: the first becomes titleBarView and the
     * second webContainer, so swapping the arguments swaps the fields.
     */
    public ActivityWebBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.backView = imageView;
        this.titleBarView = linearLayout;
        this.titleView = textView;
        this.webContainer = linearLayout2;
    }
}
