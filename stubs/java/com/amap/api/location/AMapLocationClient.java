// Stand-in for the AMap location SDK's AMapLocationClient: hands on to Android's LocationManager (GPS, then network provider).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    /** AMap's code for "no location permission or location service off". */
    private static final int ERROR_NO_PERMISSION_OR_SERVICE = 12;

    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener updates = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports the last known fix (when the cache is allowed) or the next one the providers send. */
    public void startLocation() {
        stopLocation();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail("no location permission");
            return;
        }
        List<String> providers = new ArrayList<>();
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(p)) providers.add(p);
        }
        if (providers.isEmpty()) {
            fail("location service off");
            return;
        }
        if (option.isLocationCacheEnable()) {
            for (String p : providers) {
                Location last = manager.getLastKnownLocation(p);
                if (last != null) {
                    handler.post(() -> report(last));
                    if (option.isOnceLocation()) return;
                    break;
                }
            }
        }
        // This stub takes its fixes straight from Android's GPS and network providers, while the
        // AMap SDK computes its own positions through AMap's location service.
        for (String p : providers) {
            manager.requestLocationUpdates(p, option.getInterval(), 0f, updates, Looper.getMainLooper());
        }
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location fix) {
        if (option.isOnceLocation()) stopLocation();
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress()) location.readAddress(context);
        if (listener != null) listener.onLocationChanged(location);
    }

    private void fail(String info) {
        handler.post(() -> {
            if (listener != null) listener.onLocationChanged(new AMapLocation(ERROR_NO_PERMISSION_OR_SERVICE, info));
        });
    }
}
