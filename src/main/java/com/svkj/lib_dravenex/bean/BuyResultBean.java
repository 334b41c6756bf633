/*
 * Order reply as public strings; DatacenterTest hands prepayId to the server's payment
 * confirmation.
 */
package com.svkj.lib_dravenex.bean;

/**
 * @description 下单返回：支付宝 orderString，其余为微信支付参数
 */
public class BuyResultBean {
    public String orderString;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timestamp;
    public String packageStr;
    public String sign;
}
