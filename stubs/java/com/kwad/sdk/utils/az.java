// Stand-in for the Kuaishou ad SDK's device-id utility (class az in its jar): hands on to the device's Android id.
package com.kwad.sdk.utils;

import android.app.ActivityThread;
import android.app.Application;
import android.provider.Settings;

public final class az {
    private az() {
    }

    public static String getDeviceId() {
        Application app = ActivityThread.currentApplication();
        return app == null ? null : Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
