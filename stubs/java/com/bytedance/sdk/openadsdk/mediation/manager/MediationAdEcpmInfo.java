// Stand-in for ByteDance GroMore MediationAdEcpmInfo (not served): a CSJ ("pangle") ad with the slot's code id.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationAdEcpmInfo {
    private final String slotId;

    public MediationAdEcpmInfo(String slotId) {
        this.slotId = slotId;
    }

    public String getSdkName() {
        return "pangle";
    }

    public String getCustomSdkName() {
        return "";
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        // Fixed, like the sdk name, whichever ad shows.
        return "100";
    }
}
