// Stand-in for Kuaishou KsAdSDK (not served): only the version query.
package com.kwad.sdk.api;

public final class KsAdSDK {
    public static String getSDKVersion() {
        // A fixed text, not a version number.
        return "stand-in";
    }
}
