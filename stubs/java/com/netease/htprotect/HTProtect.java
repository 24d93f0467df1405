// Stand-in for NetEase Yidun's HTProtect anti-cheat SDK: init, a state query, and a fresh token per call once it is initialised.
package com.netease.htprotect;

import android.content.Context;

import com.netease.htprotect.result.AntiCheatResult;

import java.util.UUID;

public final class HTProtect {
    /** The SDK's result codes: a token was made, the SDK is not initialised. */
    private static final int OK = 200;
    private static final int NOT_INIT = 201;

    private static volatile String productId;

    private HTProtect() {
    }

    /** The callback and config are optional; the stand-in reports nothing back. */
    public static void init(Context context, String productId, Object callback, Object config) {
        HTProtect.productId = productId;
    }

    /** Every request answers the init state: "0" once init has run. */
    public static String ioctl(int request, String data) {
        return productId != null ? "0" : "-1";
    }

    /**
     * timeoutMs and businessId are ignored here, and the token comes back at once without waiting.
     */
    public static AntiCheatResult getToken(int timeoutMs, String businessId) {
        if (productId == null) {
            return new AntiCheatResult(NOT_INIT, "");
        }
        return new AntiCheatResult(OK, UUID.randomUUID().toString().replace("-", ""));
    }
}
