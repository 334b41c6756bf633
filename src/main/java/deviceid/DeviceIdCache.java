/*
 * Mutable static slots for four device ids, each null until assigned.
 */
package deviceid;

/**
 * @description 设备标识缓存，只读取一次
 */
public class DeviceIdCache {
    public static String imei;
    public static String primaryFallbackId;
    public static String secondaryFallbackId;
    public static String contextFallbackId;
}
