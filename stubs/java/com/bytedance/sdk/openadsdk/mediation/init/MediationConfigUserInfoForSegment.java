// Stand-in for ByteDance GroMore MediationConfigUserInfoForSegment (not served).
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

/**
 * Every setter here discards its value.
 */
public final class MediationConfigUserInfoForSegment {
    public void setUserId(String userId) {
    }

    public void setGender(String gender) {
    }

    public void setChannel(String channel) {
    }

    public void setSubChannel(String subChannel) {
    }

    public void setAge(int age) {
    }

    public void setUserValueGroup(String group) {
    }

    public void setCustomInfos(Map<String, String> customInfos) {
    }
}
