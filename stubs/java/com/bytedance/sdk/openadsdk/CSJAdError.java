// Stand-in for ByteDance CSJ CSJAdError (not served).
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    public int getCode() {
        // Always 0, with an empty message.
        return 0;
    }

    public String getMsg() {
        return "";
    }
}
