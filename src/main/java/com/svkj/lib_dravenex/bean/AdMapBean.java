/*
 * Pairs the two detail configs, ylh and ks, which are fixed once at construction.
 */
package com.svkj.lib_dravenex.bean;

/**
 * @description 优量汇、快手广告配置
 */
public class AdMapBean {
    public final AdMapDetailBean ylh;
    public final AdMapDetailBean ks;

    public AdMapBean(AdMapDetailBean ylh, AdMapDetailBean ks) {
        this.ylh = ylh;
        this.ks = ks;
    }
}
