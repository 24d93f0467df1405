/*
 * Wraps the location permission flow for an Activity. A custom dialog explains the need,
 * XXPermissions requests fine and coarse location, and the outcome reaches a LocationCallback.
 * ensureLocationPermission calls onGranted right away when both permissions are already held;
 * otherwise the dialog's listener calls checkAndRequestLocation, which makes the request. A
 * separate dialog sends the user to the system location settings through LocationUtils.
 */
package app.util;

import android.Manifest;
import android.app.Activity;

import toast.ToastUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lanrilio.yptb.common.widget.LocationPermissionDialog;
import com.lanrilio.yptb.res.R;

import java.util.List;

public abstract class LocationPermissionHelper {

    /**
     * onDenied also covers partial grants, so onGranted means every requested permission was
     * given.
     */
    public interface LocationCallback {
        void onGranted();

        void onDenied();
    }

    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Index 0 is fine and index 1 is coarse location; requestLocationPermission indexes it by
     * position.
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };


    /**
     * 跳转到 定位设置页
     *
     * @param activity 上下文
     */
    public static void goToLocationSettings(Activity activity) {
        LocationUtils.openLocationSettings(activity);
    }


    /**
     * 请求 定位权限
     *
     * @param activity       上下文
     * @param locationCallback 回调
     */
    public static void checkAndRequestLocation(Activity activity, LocationCallback locationCallback) {
            requestLocationPermission(activity, locationCallback);
    }

    /**
     * 请求 定位权限
     *
     * @param activity         上下文
     * @param locationCallback 定位权限回调
     */
    public static void requestLocationPermission(Activity activity,
                                                  LocationCallback locationCallback) {
        // Coarse is added before fine, and both must be granted for the request to count as
        // granted.
        XXPermissions.with(activity)
                .permission(LOCATION_PERMISSIONS[1])
                .permission(LOCATION_PERMISSIONS[0]) // 定位权限
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some permissions were granted, such as coarse
                        // without fine, and that case is reported as a denial.
                        if (!all) {
                            ToastUtils.show("");
                            locationCallback.onDenied();
                            return;
                        }
                        locationCallback.onGranted();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the user blocked further prompts, so the app's system
                        // permission page is opened. onDenied is still called afterwards in both
                        // cases.
                        if (never) {
                            ToastUtils.show("");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions);
                        }
                        locationCallback.onDenied();
                    }
                });
    }

    /**
     * 弹出 提示 开启定位服务 弹窗
     *
     * @param activity 上下文
     */
    public static void showLocationDialog(Activity activity) {
        // The dialog can't be dismissed by tapping outside, and its listener opens the location
        // settings.
        new LocationPermissionDialog.Builder(activity)
                .setListener(() -> goToLocationSettings(activity))
                .setImageDrawable(R.drawable.ic_location_service)
                .setCanceledOnTouchOutside(false)
                .show();

    }


    /**
     * 判断有无 定位权限
     *
     * @param activity         context上下文
     * @param locationCallback 定位回调
     */
    public static void ensureLocationPermission(Activity activity,
                                                LocationCallback locationCallback) {
        // isGranted checks the whole array, so both fine and coarse must already be granted to
        // skip the dialog.
        if (hasLocationPermission(activity)) {
            locationCallback.onGranted();
            return;
        }
        // 自定义权限弹窗
        new LocationPermissionDialog.Builder(activity)
                .setListener(() -> checkAndRequestLocation(activity, locationCallback)
                )
                .setImageDrawable(R.drawable.ic_location_permission)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * 是否 有定位权限
     *
     * @param activity context
     * @return 是否有定位权限
     */
    public static boolean hasLocationPermission(Activity activity) {
        return XXPermissions.isGranted(activity, LOCATION_PERMISSIONS);
    }
}
