/*
 * Start-up report reply: the user uuid plus three ad allocations held as text.
 */
package com.svkj.lib_dravenex.bean;

/**
 * @description 启动上报返回，广告配置为 JSON 字符串
 */
public class OpenBean {
    public String userUuid;
    public String advAllocation;
    public String ykhAdvAllocation;
    public String ksAdvAllocation;
}
