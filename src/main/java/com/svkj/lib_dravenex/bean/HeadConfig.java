/*
 * Holds the header values for the datacenter client; each setter returns this so calls chain.
 * Device model, OS release and SDK level are read from Build once, when the object is created.
 * Channel, deviceId, packageName and androidVersionCode start as empty strings and change only
 * through their setters.
 */
package com.svkj.lib_dravenex.bean;

import android.os.Build;

/**
 * @description 公共请求头。必带的字段都有默认值（OkHttp 不接受 null 请求头），
 * 渠道、包名、版本号由 DraveNexManager.init 填入，deviceId/oaid/imei 在获取 oaid 后填入。
 */
public class HeadConfig {
    private String channel = "";
    private String deviceId = "";
    private String packageName = "";
    /**
     * oaid and imei have no initializer, so they read null until setOaid or setImei runs.
     */
    private String oaid;
    private String imei;
    /**
     * A null Build.MODEL falls back to "android", and a null release falls back to "".
     */
    private String deviceType = Build.MODEL == null ? "android" : Build.MODEL;
    private String osVersion = Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    private String androidVersionCode = "";
    /**
     * The SDK level as text, so 33 becomes "33".
     */
    private String androidSysVersion = String.valueOf(Build.VERSION.SDK_INT);
    /**
     * These five fields have neither an initializer nor a setter in this class.
     */
    private String networkType;
    private String accessType;
    private String isSimCard;
    private String ipDetails;
    private String vpn;

    public HeadConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public HeadConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public HeadConfig setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
        return this;
    }

    public HeadConfig setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public HeadConfig setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public HeadConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getOaid() {
        return oaid;
    }

    public String getImei() {
        return imei;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    public String getAndroidSysVersion() {
        return androidSysVersion;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getAccessType() {
        return accessType;
    }

    public String getIsSimCard() {
        return isSimCard;
    }

    public String getIpDetails() {
        return ipDetails;
    }

    public String getVpn() {
        return vpn;
    }

    /**
     * Prints the nine fields declared above networkType and leaves the last five out.
     */
    @Override
    public String toString() {
        return "HeadConfig{channel=" + channel + ", deviceId=" + deviceId + ", packageName=" + packageName
                + ", oaid=" + oaid + ", imei=" + imei + ", deviceType=" + deviceType + ", osVersion=" + osVersion
                + ", androidVersionCode=" + androidVersionCode + ", androidSysVersion=" + androidSysVersion + "}";
    }
}
