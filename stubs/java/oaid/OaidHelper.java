// Stand-in for the OAID library's OaidHelper (device identifier service, not served): no OAID service on this host.
package oaid;

import android.content.Context;

public final class OaidHelper {
    private static final OaidHelper INSTANCE = new OaidHelper();

    public static OaidHelper getInstance() {
        return INSTANCE;
    }

    public boolean isSupported(Context context, boolean allowCache) {
        return false;
    }
}
