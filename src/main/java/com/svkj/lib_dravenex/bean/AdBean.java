/*
 * Ad ids for one app: the app id plus the splash, interstitial, native and reward slots.
 */
package com.svkj.lib_dravenex.bean;

/**
 * @description 广告 id 配置
 */
public class AdBean {
    public String appId;
    public String splashId;
    public String interstitialId;
    public String nativeId;
    public String rewardId;
}
