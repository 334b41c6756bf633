// Stand-in for ByteDance GroMore's per-ad mediation manager (not served): always ready.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

public final class MediationBaseManager {
    private final AdSlot slot;

    public MediationBaseManager(AdSlot slot) {
        this.slot = slot;
    }

    public boolean isReady() {
        // Always true, whatever the ad's state.
        return true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return new MediationAdEcpmInfo(slot.getCodeId());
    }
}
