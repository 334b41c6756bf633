/*
 * One plan: type and name as text, days as an int, prices as doubles.
 */
package com.svkj.lib_dravenex.bean;

/**
 * @description 会员套餐
 */
public class MemberBean {
    public String memberType;
    public String memberName;
    public int memberDays;
    public double todayPrice;
    public double originalPrice;
}
