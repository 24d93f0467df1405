// Stand-in for the AMap maps SDK's AMap: keeps the markers as views in the MapView, the camera's area and the my-location source.
package com.amap.api.maps;

import android.location.Location;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Map<Marker, ImageView> markers = new LinkedHashMap<>();
    private final List<OnMarkerClickListener> clickListeners = new ArrayList<>();
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;
    private CameraUpdate camera;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turning it on activates the location source; its fixes become the map's my location. */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource != null && enabled != myLocationEnabled) {
            // The fixes are only stored for getMyLocation; unlike AMap, which draws a my-location
            // dot, nothing is shown on this map.
            if (enabled) locationSource.activate(location -> myLocation = location);
            else locationSource.deactivate();
        }
        myLocationEnabled = enabled;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    /** The marker shows as an icon view on the map; a click on it goes to the marker-click listeners. */
    public Marker addMarker(MarkerOptions options) {
        ImageView icon = new ImageView(view.getContext());
        Marker marker = new Marker(options, icon);
        icon.setOnClickListener(v -> {
            for (OnMarkerClickListener l : new ArrayList<>(clickListeners)) {
                if (l.onMarkerClick(marker)) return;
            }
        });
        markers.put(marker, icon);
        view.addView(icon, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return marker;
    }

    public void addOnMarkerClickListener(OnMarkerClickListener listener) {
        clickListeners.add(listener);
    }

    public void clear(boolean isKeepMyLocationOverlay) {
        for (ImageView icon : markers.values()) view.removeView(icon);
        markers.clear();
        if (!isKeepMyLocationOverlay) myLocation = null;
    }

    /**
     * AMap moves the camera with an animation; here the markers jump into place on the next layout
     * pass.
     */
    public void animateCamera(CameraUpdate update) {
        camera = update;
        view.requestLayout();
    }

    /** Places each marker's icon (anchored at its bottom centre) where its position falls in the camera's area. */
    void placeMarkers(int width, int height) {
        if (camera == null) return;
        LatLng sw = camera.bounds.southwest, ne = camera.bounds.northeast;
        double spanLat = ne.latitude - sw.latitude, spanLng = ne.longitude - sw.longitude;
        int p = camera.padding;
        for (Map.Entry<Marker, ImageView> e : markers.entrySet()) {
            LatLng at = e.getKey().getPosition();
            ImageView icon = e.getValue();
            // Unlike AMap, which projects with Web Mercator at one scale for both axes and centres
            // the box, the box is stretched linearly over the padded view; for example, a marker
            // halfway across the longitude span lands at p + 0.5 × (width − 2p).
            double x = spanLng == 0 ? 0.5 : (at.longitude - sw.longitude) / spanLng;
            double y = spanLat == 0 ? 0.5 : (ne.latitude - at.latitude) / spanLat;
            icon.setX((float) (p + x * (width - 2 * p) - icon.getWidth() / 2.0));
            icon.setY((float) (p + y * (height - 2 * p) - icon.getHeight()));
        }
    }
}
