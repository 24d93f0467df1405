// Stand-in for the AMap maps SDK's marker ScaleAnimation: Android's ScaleAnimation pivoted on the marker's anchor (bottom centre).
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends android.view.animation.ScaleAnimation {
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        super(fromX, toX, fromY, toY, RELATIVE_TO_SELF, 0.5f, RELATIVE_TO_SELF, 1f);
    }
}
