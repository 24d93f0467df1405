// Stand-in for Huawei HMS's Logger: writes to android.util.Log.
package com.huawei.hms.framework.common;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void w(String tag, Object message) {
        Log.w(tag, String.valueOf(message));
    }
}
