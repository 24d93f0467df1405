/*
 * Checks whether location services are on and opens the system location settings screen.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

/**
 * description:定位工具
 */
public abstract class LocationUtils {
    /**
     * 定位服务是否打开
     *
     * @param context Context
     * @return 是否打开定位
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // Either the GPS or the network provider being on is enough; a missing LocationManager
        // gives false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void openLocationSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        // NEW_TASK lets the settings screen start from a non-Activity Context, which would
        // otherwise throw.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
