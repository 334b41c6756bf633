// Stand-in for ByteDance CSJ TTAdLoadType (not served).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}
