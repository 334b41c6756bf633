/*
 * One switch: a key and a value as text, tagged with channel, package and versionCode.
 */
package com.svkj.lib_dravenex.bean;

/**
 * @description 开关配置
 */
public class SwitchBean {
    public String channel;
    public String fieldKey;
    public String fieldValue;
    public String packageName;
    public int versionCode;
}
