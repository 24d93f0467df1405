/*
 * Holds typed references to the seventeen views of a link screen so callers reach them without
 * findViewById. The abstract class only stores what its constructor receives; a concrete subclass
 * locates the views, passes them in, and drives the rebind cycle inherited from ViewDataBinding.
 * Every field is final and set once during construction, so the view tree must already be inflated
 * and mapped before this constructor runs.
 */
package com.lanrilio.yptb.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;

public abstract class ActivityLinkBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final Button actionButton;
    public final ConstraintLayout constraintRoot;
    public final TextView titleText;
    public final ShapeImageView shapeImage;
    public final FrameLayout contentFrame;
    public final ImageView iconImage;
    public final LinearLayout linkContainer;
    public final RadioButton radioFirst;
    public final TextView labelText;
    public final RadioGroup radioGroup;
    public final RadioButton radioSecond;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView countText;
    public final View dividerView;
    public final RadioButton radioThird;

    /**
     * Parameters are matched by position only, so a subclass must pass each view in exactly this
     * order. A swapped pair of same-typed views, such as two TextViews or two RadioButtons, still
     * compiles but binds the wrong widget to a field. The local field count goes to the superclass
     * unchanged.
     */
    public ActivityLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, Button actionButton, ConstraintLayout constraintRoot, TextView titleText, ShapeImageView shapeImage, FrameLayout contentFrame, ImageView iconImage, LinearLayout linkContainer, RadioButton radioFirst, TextView labelText, RadioGroup radioGroup, RadioButton radioSecond, TextView subtitleText, TextView hintText, TextView countText, View dividerView, RadioButton radioThird) {
        super(_bindingComponent, _root, _localFieldCount);


        this.backImage = backImage;
        this.actionButton = actionButton;
        this.constraintRoot = constraintRoot;
        this.titleText = titleText;
        this.shapeImage = shapeImage;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.linkContainer = linkContainer;
        this.radioFirst = radioFirst;
        this.labelText = labelText;
        this.radioGroup = radioGroup;
        this.radioSecond = radioSecond;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.countText = countText;
        this.dividerView = dividerView;
        this.radioThird = radioThird;

    }
}
