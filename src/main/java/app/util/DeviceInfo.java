/*
 * Reads device facts: a brand string looked up by reflection with "android" as the fallback, the
 * battery charge as a percentage, and whether the battery is charging or full.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.lang.reflect.Method;

public abstract class DeviceInfo {
    /**
     * description:获取手机rom信息
     */
    public static String getSystemBrand() {
        try {
            Class<?> rom = Class.forName("");
            Method method = rom.getMethod("getOsBrand");
            return method.invoke(rom).toString();

        } catch (Exception e) {
            // Any failure to load the class, find the method or invoke it yields "android".
            return "android";
        }
    }

    /**
     * description:获取电量
     */
    public static int getBatteryLevel(Context context) {
        // A null receiver registers nothing and only returns the last sticky
        // ACTION_BATTERY_CHANGED broadcast, so there is nothing to unregister.
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The level is multiplied by 100 before dividing by the float scale. For example, level 45
        // and scale 50 give 4500 / 50.0 = 90.
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100;
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
        return (int) (level / (float) scale);
    }

    /**
     * description:是否在充电
     */
    public static boolean isCharging(Context context) {
        int status = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                .getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A FULL status also reports true, not only CHARGING.
        return (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
    }
}
