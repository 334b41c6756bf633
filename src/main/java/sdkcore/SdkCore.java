/*
 * Process-wide singleton, created through Holder, that holds the ad config and a map of plugins
 * keyed by string.
 */
package sdkcore;

import com.sntech.ads.SNAdConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad SDK's loaded plugins and its config.
 */
public class SdkCore {
    public SNAdConfig adConfig;
    private final HashMap<String, PluginInfo> pluginMap = new HashMap<>();

    /**
     * Returns the live HashMap rather than a copy, so callers' changes alter shared state without
     * any synchronization.
     */
    public Map<String, PluginInfo> getPluginMap() {
        return pluginMap;
    }

    public static class Holder {
        public static final SdkCore INSTANCE = new SdkCore();
    }
}
