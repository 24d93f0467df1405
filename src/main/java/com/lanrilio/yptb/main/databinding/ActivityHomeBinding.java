/*
 * Declares the typed view references of the home activity layout that a binding object exposes to
 * callers. Every field is final and is set once in the constructor from the views its subclass
 * pulls out of the inflated hierarchy. Callers can then reach each view directly rather than
 * searching the tree by id.
 */
package com.lanrilio.yptb.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.MapView;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final FrameLayout frameContent;

    public final ConstraintLayout homeConstraint;

    public final RecyclerView homeRecycler;

    public final Guideline homeGuideline;

    public final ImageView homeImageTop;

    public final ShapeImageView homeShapeImage;

    public final LinearLayout homeLayoutRight;

    public final LinearLayout homeLayoutLeft;

    public final ImageView homeImageBottom;

    public final MapView homeMapView;

    public final TextView homeTitleText;

    public final LottieAnimationView homeLottieOne;

    public final LottieAnimationView homeLottieTwo;

    /**
     * The view parameters come in a different order from the field declarations, and the two
     * LinearLayout and two ImageView parameters share types, so swapping arguments still compiles
     * but binds the wrong view; for example, linearLayout goes to homeLayoutRight and
     * linearLayout2 to homeLayoutLeft. The int is passed to ViewDataBinding as the count of
     * observed local fields.
     */
    public ActivityHomeBinding(Object obj, View view, int i, FrameLayout frameLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView, Guideline guideline, ImageView imageView, ShapeImageView shapeImageView, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView2, MapView mapView, TextView textView, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2) {
        super(obj, view, i);
        this.frameContent = frameLayout;
        this.homeConstraint = constraintLayout;
        this.homeRecycler = recyclerView;
        this.homeGuideline = guideline;
        this.homeImageTop = imageView;
        this.homeShapeImage = shapeImageView;
        this.homeLayoutRight = linearLayout;
        this.homeLayoutLeft = linearLayout2;
        this.homeImageBottom = imageView2;
        this.homeMapView = mapView;
        this.homeTitleText = textView;
        this.homeLottieOne = lottieAnimationView;
        this.homeLottieTwo = lottieAnimationView2;
    }
}
