/*
 * Maps an AdPlatform constant to its enum name in lower case.
 */
package adplatform;

import dravenex.AdPlatform;

/**
 * @description 广告平台转为 SNAdSdk 的平台名
 */
public class PlatformMapper {

    public static String toSnPlatform(AdPlatform platform) {
        return platform.name().toLowerCase();
    }
}
