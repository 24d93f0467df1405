// Stand-in for the AMap maps SDK's Marker: a map point shown as an icon view, with an attached object and an animation.
package com.amap.api.maps.model;

import android.view.animation.Animation;
import android.widget.ImageView;

public final class Marker {
    private final LatLng position;
    private final ImageView view;
    private Object object;
    private Animation animation;

    public Marker(MarkerOptions options, ImageView view) {
        this.position = options.position;
        this.view = view;
        setIcon(options.icon);
    }

    public LatLng getPosition() {
        return position;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setIcon(BitmapDescriptor icon) {
        view.setImageBitmap(icon == null ? null : icon.bitmap);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (animation != null) view.startAnimation(animation);
    }
}
