// Stand-in for the HMS framework Logger: only the members the project calls, written to android.util.Log.
package com.huawei.hms.framework.common;

import android.util.Log;

public class Logger {
    public static void w(String tag, Object message) {
        Log.w(tag, String.valueOf(message));
    }
}
