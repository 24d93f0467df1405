// Stand-in for the CSJ/Pangle ad SDK's MediationAdLoadInfo: which slot, network and kind served an ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationAdLoadInfo {
    private final String mediationRit;
    private final String adType;

    MediationAdLoadInfo(String mediationRit, String adType) {
        this.mediationRit = mediationRit;
        this.adType = adType;
    }

    public String getMediationRit() {
        return mediationRit;
    }

    /** The stand-in serves every ad itself, as a placeholder. */
    public String getAdnName() {
        return "placeholder";
    }

    public String getAdType() {
        return adType;
    }

    public int getErrCode() {
        return 0;
    }

    public String getErrMsg() {
        return null;
    }
}
