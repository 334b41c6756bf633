// Stand-in for TopOn's ATSDK (com.anythink, not served): only the version query.
package com.anythink.core.api;

public final class ATSDK {
    public static String getSDKVersionName() {
        // A fixed text, not a version number.
        return "stand-in";
    }
}
