/*
 * Gives callers the SDK's ad manager and partly filled slot builders; a caller adds its own
 * settings to the builder and builds the slot.
 */
package app.util

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.Gson

/**
 * The app's way into the ad SDK: its manager, and slot builders that carry the app's extras.
 */
object AdManager {
    /**
     * The manager is asked of the SDK on every call; nothing is cached here.
     */
    fun getTTAdManager(): TTAdManager = TTAdSdk.getAdManager()

    /** A slot for adId; ext (such as display_id) goes along as the slot's media extra. */
    fun createAdSlotBuilder(adId: String?, ext: Map<out String?, Any?>): AdSlot.Builder =
        AdSlot.Builder().setCodeId(adId).setMediaExtra(Gson().toJson(ext))
}
