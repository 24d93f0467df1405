/*
 * Declares the typed view references of the main activity layout: a NoScrollViewPager, four
 * LinearLayouts, three ImageViews, three TextViews and a FrameLayout. Each final field is set once
 * by the constructor from the views its subclass extracts from the inflated hierarchy.
 */
package com.lanrilio.yptb.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.common.widget.NoScrollViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FrameLayout frameContent;

    public final ImageView mainTabImageOne;

    public final ImageView bottomTabImage;

    public final ImageView mainTabImageTwo;

    public final LinearLayout mainTabLayoutOne;

    public final LinearLayout mainTabLayoutTwo;

    public final LinearLayout mainTabLayoutThree;

    public final LinearLayout mainTabLayoutFour;

    public final TextView mainTextOne;

    public final TextView mainTextTwo;

    public final TextView mainTextThree;

    public final NoScrollViewPager mainViewPager;

    /**
     * The three ImageView, four LinearLayout and three TextView parameters share types, so only
     * their order links each one to its field; for example, imageView2 goes to bottomTabImage, not
     * to mainTabImageTwo.
     */
    public ActivityMainBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, TextView textView2, TextView textView3, NoScrollViewPager noScrollViewPager) {
        super(obj, view, i);
        this.frameContent = frameLayout;
        this.mainTabImageOne = imageView;
        this.bottomTabImage = imageView2;
        this.mainTabImageTwo = imageView3;
        this.mainTabLayoutOne = linearLayout;
        this.mainTabLayoutTwo = linearLayout2;
        this.mainTabLayoutThree = linearLayout3;
        this.mainTabLayoutFour = linearLayout4;
        this.mainTextOne = textView;
        this.mainTextTwo = textView2;
        this.mainTextThree = textView3;
        this.mainViewPager = noScrollViewPager;
    }
}
