// Stand-in for the CSJ/Pangle ad SDK's mediation manager: an ad is ready from its load until it is shown.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.List;

public final class MediationBaseManager {
    private final List<MediationAdLoadInfo> loadInfo;
    private boolean ready = true;

    public MediationBaseManager(String slotId, String adType) {
        loadInfo = Collections.singletonList(new MediationAdLoadInfo(slotId, adType));
    }

    public boolean isReady() {
        return ready;
    }

    /** Called by the stand-in when the ad is shown: a shown ad is used up. */
    public void markShown() {
        ready = false;
    }

    public List<MediationAdLoadInfo> getAdLoadInfo() {
        return loadInfo;
    }
}
