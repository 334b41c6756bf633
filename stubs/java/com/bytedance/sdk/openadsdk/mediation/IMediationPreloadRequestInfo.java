// Stand-in for ByteDance GroMore IMediationPreloadRequestInfo (not served).
package com.bytedance.sdk.openadsdk.mediation;

public interface IMediationPreloadRequestInfo {
}
