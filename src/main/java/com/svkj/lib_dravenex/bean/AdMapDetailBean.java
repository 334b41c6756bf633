package com.svkj.lib_dravenex.bean;

/**
 * @description 优量汇/快手广告配置（解析目标）
 */
public class AdMapDetailBean {
}
