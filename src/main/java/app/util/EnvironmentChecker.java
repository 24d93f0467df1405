/*
 * Gathers environment signals: whether ADB and developer options are on, whether a spoken-feedback
 * accessibility service is active, whether the device looks rooted, SIM state and subscriber ID,
 * and a network interface check. It also builds an HMAC-SHA256 request signature from a package
 * name, timestamp, JSON body, nonce and version. The digest is turned into text by formatBytes,
 * and any failure is rethrown unchecked. Each check reads settings, services or files anew on
 * every call and keeps no state.
 */
package app.util;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class EnvironmentChecker {

    /**
     * 检查adb是否开启
     *
     * @param ctx Context
     * @return adb是否开启
     */
    @SuppressWarnings("All")
    public static boolean isAdbEnabledPositive(Context ctx) {
        // A missing setting reads as 0, so only a stored value above 0 reports true.
        return Settings.Secure.getInt(ctx.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
    }

    public static boolean isDevelopmentSettingsEnabled(Context context) {
        // An absent setting reads as 0 and gives false; any non-zero value counts as enabled.
        return Settings.Secure.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }


    public static String formatBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            sb.append(String.format("", aByte));
        }
        return sb.toString();
    }

    @SuppressWarnings("All")
    public static boolean isAdbEnabled(Context mContext) {
        // Same lookup as isAdbEnabledPositive but tests for non-zero, so a negative stored value
        // also reports true here.
        return Settings.Secure.getInt(mContext.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    /**
     * Requires both accessibility being enabled and at least one spoken-feedback service being on.
     * Accessibility turned on only for other kinds of service returns false.
     */
    public static boolean isScreenReaderActive(Context context) {
        if (context == null) {
            return false;
        }
        AccessibilityManager am = (AccessibilityManager)
                context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // 是否开启读屏功能
        boolean strictScreenReaderOpen = am.isEnabled();
        // 是否有已启用的读屏服务
        boolean runningScreenReader = isAccessibilityServiceRunning(context);
        // 同时开启读屏功能且有已启用的读屏服务
        return strictScreenReaderOpen && runningScreenReader;
    }


    /**
     * Walks the colon-separated list of enabled component names in secure settings and compares
     * each with the given name ignoring case; a missing setting gives false. For example,
     * "a/.X:b/.Y" matches the service "B/.y".
     */
    public static boolean isAccessibilityServiceEnabled(Context context, String service) {
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        String value = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (value != null) {
            splitter.setString(value);
            while (splitter.hasNext()) {
                String componentNameString = splitter.next();
                if (componentNameString.equalsIgnoreCase(service)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Finds installed services that declare spoken feedback, then checks whether any of them is
     * on. From Android O this uses the enabled-services setting, matched as package/class names.
     * Before O it checks whether any of their packages appears among the running services. No
     * installed match gives false.
     */
    public static boolean isAccessibilityServiceRunning(Context context) {
        Intent intent = new Intent(AccessibilityService.SERVICE_INTERFACE);
        intent.addCategory("android.accessibilityservice.category.FEEDBACK_SPOKEN");
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent, 0);
        boolean result = false;
        if (resolveInfos != null && resolveInfos.size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 针对每一个accessibility service的package到系统设置中去查询是否开启
                boolean isEnabled;
                String name;
                for (ResolveInfo resolveInfo : resolveInfos) {
                    name = resolveInfo.serviceInfo.packageName + "/" + resolveInfo.serviceInfo.name;
                    isEnabled = isAccessibilityServiceEnabled(context, name);
                    // The loop continues after a match; once one service is enabled, result stays
                    // true.
                    result |= isEnabled;
                }
            } else {
                List<String> runningServices = new ArrayList<>();
                // Integer.MAX_VALUE asks for every running service the system will report.
                List<ActivityManager.RunningServiceInfo> serviceInfoList = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE);
                for (ActivityManager.RunningServiceInfo processInfo : serviceInfoList) {
                    runningServices.add(processInfo.service.getPackageName());
                }
                for (ResolveInfo resolveInfo : resolveInfos) {
                    if (runningServices.contains(resolveInfo.serviceInfo.packageName)) {
                        result |= true;
                    }
                }
            }
        }
        return result;
    }

    public static boolean isMatchingInterfaceUp() {
        try {
            Enumeration<NetworkInterface> networkInerfaces = NetworkInterface.getNetworkInterfaces();

            // Iterate all interfaces and return true if a matching interface is up.
            if (networkInerfaces != null) {
                for (NetworkInterface networkInterface : Collections.list(networkInerfaces)) {
                    // Only interfaces that are up and carry at least one address are checked by
                    // name.
                    if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {
                        String networkInterfaceName = networkInterface.getName();
                        if ("".equals(networkInterfaceName) || "".equals(networkInterfaceName)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return false;
    }

    /**
     * 检查是否root过
     */
    public static boolean isDeviceRooted() {
        // Short-circuits in order: a build field read, then file probes, then a spawned process.
        // The first true ends the check.
        return isTestKeysBuild() || hasSuBinary() || hasWhichResult();
    }

    public static boolean isTestKeysBuild() {
        String tags = Build.TAGS;
        // A null TAGS value gives false rather than throwing.
        return (tags != null && tags.contains("test-keys"));
    }

    public static boolean hasSuBinary() {
        // 其他路径：程序直接在路径下查找su文件
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
                "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        // One existing path is enough to report root.
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasWhichResult() {
        Process process = null;
        BufferedReader in = null;
        try {
            String[] command = {"/system/xbin/which", ""};
            process = Runtime.getRuntime().exec(command);
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Reports true when the command prints at least one line; any error starting or
            // reading the process gives false.
            return in.readLine() != null;
        } catch (Throwable e) {
            return false;
        } finally {
            if (process != null) {
                // Destroying the process in finally ends it whether a line was read or an error
                // occurred.
                process.destroy();
            }
        }
    }

    /**
     * SIM卡状态
     *
     * @param context Context
     * @return 检查赠是否准备完毕
     */
    public static boolean isSimReady(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY counts; absent, locked or unknown states all give false.
        return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Sim卡标识
     */
    @SuppressLint("MissingPermission")
    public static String getSubscriberId(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // An empty string is returned only when there is no telephony service; otherwise
        // getSubscriberId's result is passed through unchanged.
        if (telephonyManager == null) {
            return "";
        }
        return telephonyManager.getSubscriberId();
    }


    /**
     * A null or empty map becomes an empty string rather than "{}", and that changes the body line
     * signed by hmacSha256. HTML escaping is off, so characters such as < and = are written
     * literally.
     */
    public static String toJsonString(Map map) {
        if (map == null || map.isEmpty()) {
            return "";
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map target = wrapParams(map);
        return gson.toJson(target);
    }

    /**
     * Returns the map it is given, so toJsonString serializes the caller's map as is.
     */
    public static Map wrapParams(Map params) {
        return params;
    }


    /**
     * Signs five newline-separated fields in a fixed order: package name, timestamp, JSON body,
     * nonce, version. For example, "pkg", 1000, {"a":1}, "n1", 2 signs the text
     * pkg\n1000\n{"a":1}\nn1\n2, so reordering or adding a field changes every signature.
     */
    public static String hmacSha256(String packageName, int version, long timestamp,
                                    String nonce, Map params, String key) {
        StringBuilder sb = new StringBuilder(packageName);
        sb.append('\n');
        sb.append(timestamp);
        sb.append('\n');
        sb.append(toJsonString(params));// http body
        sb.append('\n');
        sb.append(nonce);
        sb.append('\n');
        sb.append(version);// version
        try {
            Mac sha256 = Mac.getInstance("HmacSHA256");
            // The key and the message are both UTF-8 encoded, so the signature doesn't depend on
            // the platform charset.
            sha256.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            //签名
            byte[] sign = sha256.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8));

            return formatBytes(sign);
        } catch (Throwable e) {
            // Any failure, checked or not, is rethrown unchanged. Callers see no checked exception
            // but may still get NoSuchAlgorithmException or InvalidKeyException at runtime.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception can leave without a throws clause. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
