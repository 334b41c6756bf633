/*
 * WeChat login reply that holds only the resulting user's uuid.
 */
package com.svkj.lib_dravenex.bean;

/**
 * @description 微信登录返回
 */
public class WxLoginBean {
    public String userUuid;
}
