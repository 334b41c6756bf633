/*
 * Stored user profile in which every field is text. Tests read guestStatus, memberStatus and
 * phoneNo; for example, memberStatus goes from "0" to "1" once a payment is confirmed.
 */
package com.svkj.lib_dravenex.bean;

/**
 * @description 用户信息
 */
public class UserBean {
    public String advAllocation;
    public String userUuid;
    public String firstInterest;
    public String guestStatus;
    public String iconPath;
    public String memberStatus;
    public String ksAdvAllocation;
    public String nikeName;
    public String phoneNo;
    public String signStatus;
    public String specialMember;
    public String ykhAdvAllocation;
    public String memberEnd;
    public String memberStart;
}
