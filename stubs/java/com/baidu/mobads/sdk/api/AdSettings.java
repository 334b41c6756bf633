// Stand-in for Baidu mobads AdSettings (not served): only the version query.
package com.baidu.mobads.sdk.api;

public final class AdSettings {
    public static String getSDKVersion() {
        // A fixed text, not a version number.
        return "stand-in";
    }
}
