/*
 * Pairs one SDK feed ad with the three strings shown around it. Every field is final, set once by
 * the constructor and read back through the accessor of the same name.
 */
package ad;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * A feed ad in the conversation list, under the avatar and nickname of the conversation it follows.
 */
public class ExpressAd {
    private final String avatar;
    private final String nickname;
    private final String displayId;
    /**
     * The SDK ad object; ttAd() hands back this same instance on every call.
     */
    private final TTFeedAd ttAd;

    public ExpressAd(String avatar, String nickname, String displayId, TTFeedAd ttAd) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.displayId = displayId;
        this.ttAd = ttAd;
    }

    public String avatar() {
        return avatar;
    }

    public String nickname() {
        return nickname;
    }

    public String displayId() {
        return displayId;
    }

    public TTFeedAd ttAd() {
        return ttAd;
    }
}
