/*
 * Plain data holder for the stored user. Its getters derive member and account-kind flags from
 * string and int codes. Setters take values as strings; setGuestStatus is the only one that
 * converts.
 */
package com.hhjz.adlib.vip.bean;

import android.content.Context;
import android.text.TextUtils;

/**
 * The user as SaveUserTask stored it (pref "userInfo"). guestStatus: 1 visitor, 2 SMS login,
 * 3 one-click login, 4 WeChat, 5 account (test) login.
 */
public class UserInfo {
    public String advAllocation;
    public String userUuid;
    public String firstInterest;
    public int guestStatus;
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

    /** memberStatus "1" is a member. */
    public boolean isVip(Context context) {
        // A null or any other memberStatus yields false.
        return "1".equals(memberStatus);
    }

    public boolean isVisitor() {
        // Compares the parsed guestStatus, which is 0 when unset, so an unset status is neither a
        // visitor nor a test user.
        return guestStatus == 1;
    }

    /** A member on automatic renewal (signStatus "1"). */
    public boolean isRenewalVip() {
        return "1".equals(signStatus);
    }

    public boolean isTestUser() {
        return guestStatus == 5;
    }

    public void setAdvAllocation(String advAllocation) {
        this.advAllocation = advAllocation;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setFirstInterest(String firstInterest) {
        this.firstInterest = firstInterest;
    }

    public void setGuestStatus(String guestStatus) {
        // Empty or null gives 0. Other text must be a plain decimal integer or parseInt throws
        // NumberFormatException, e.g. "3" gives 3 while " 3" throws.
        this.guestStatus = TextUtils.isEmpty(guestStatus) ? 0 : Integer.parseInt(guestStatus);
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setKsAdvAllocation(String ksAdvAllocation) {
        this.ksAdvAllocation = ksAdvAllocation;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setSpecialMember(String specialMember) {
        this.specialMember = specialMember;
    }

    public void setYkhAdvAllocation(String ykhAdvAllocation) {
        this.ykhAdvAllocation = ykhAdvAllocation;
    }

    public void setMemberEnd(String memberEnd) {
        this.memberEnd = memberEnd;
    }

    public void setMemberStart(String memberStart) {
        this.memberStart = memberStart;
    }
}
