// Stand-in for Tencent GDT/YLH SDKStatus (not served): only the version query.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    public static String getSDKVersion() {
        // A fixed text, not a version number.
        return "stand-in";
    }
}
