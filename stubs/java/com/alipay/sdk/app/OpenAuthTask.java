// Stand-in for the Alipay SDK's OpenAuthTask (open authorisation): answers an auth request on the main looper with a fresh auth code for this device's Alipay user.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.Map;
import java.util.UUID;

public final class OpenAuthTask {
    /** The SDK's result codes: authorised, bad parameters. */
    private static final int OK = 9000;
    private static final int PARAMS_ERROR = 4001;

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    /** The auth page is given as the "url" parameter; its app_id is required and its state comes back with the code. */
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        // Unlike the Alipay SDK, which sends the user to Alipay to approve the request, this stub
        // shows no screen and ignores scheme, bizType and isShowLoading; the answer comes on a
        // later turn of the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            String url = params == null ? null : params.get("url");
            Uri auth = url == null ? null : Uri.parse(url);
            if (auth == null || !auth.isHierarchical() || auth.getQueryParameter("app_id") == null) {
                callback.onResult(PARAMS_ERROR, "params error", new Bundle());
                return;
            }
            Bundle result = new Bundle();
            // The device's Alipay user (its Android id), then a fresh part: each code differs, as real ones do.
            String user = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            result.putString("auth_code", user + "." + UUID.randomUUID().toString().replace("-", ""));
            result.putString("app_id", auth.getQueryParameter("app_id"));
            result.putString("state", auth.getQueryParameter("state"));
            callback.onResult(OK, "", result);
        });
    }

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }
}
