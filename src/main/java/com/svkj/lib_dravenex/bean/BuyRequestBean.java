/*
 * Purchase request for the datacenter in which every field is text. The class has only getters, so
 * it is filled through BuyBuilder. DatacenterTest fills memberType, memberName, memberDays,
 * todayPrice and payType from a MemberBean, turning its int and double values into strings.
 */
package com.svkj.lib_dravenex.bean;

/**
 * @description 购买会员请求参数
 */
public class BuyRequestBean {
    private String cheapStatus;
    private String firstSignPay;
    private String memberDays;
    private String memberName;
    private String memberType;
    private String payType;
    private String signMemStatus;
    private String todayPrice;
    private String userValue;

    public String getCheapStatus() {
        return cheapStatus;
    }

    public String getFirstSignPay() {
        return firstSignPay;
    }

    public String getMemberDays() {
        return memberDays;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getPayType() {
        return payType;
    }

    public String getSignMemStatus() {
        return signMemStatus;
    }

    public String getTodayPrice() {
        return todayPrice;
    }

    public String getUserValue() {
        return userValue;
    }

    /**
     * Each setter writes straight into the one bean created with this builder and returns the
     * builder so calls chain. Fields that are never set stay null.
     */
    public static class BuyBuilder {
        private final BuyRequestBean bean = new BuyRequestBean();

        public BuyBuilder setCheapStatus(String cheapStatus) {
            bean.cheapStatus = cheapStatus;
            return this;
        }

        public BuyBuilder setFirstSignPay(String firstSignPay) {
            bean.firstSignPay = firstSignPay;
            return this;
        }

        public BuyBuilder setMemberDays(String memberDays) {
            bean.memberDays = memberDays;
            return this;
        }

        public BuyBuilder setMemberName(String memberName) {
            bean.memberName = memberName;
            return this;
        }

        public BuyBuilder setMemberType(String memberType) {
            bean.memberType = memberType;
            return this;
        }

        public BuyBuilder setPayType(String payType) {
            bean.payType = payType;
            return this;
        }

        public BuyBuilder setSignMemStatus(String signMemStatus) {
            bean.signMemStatus = signMemStatus;
            return this;
        }

        public BuyBuilder setTodayPrice(String todayPrice) {
            bean.todayPrice = todayPrice;
            return this;
        }

        public BuyBuilder setUserValue(String userValue) {
            bean.userValue = userValue;
            return this;
        }

        /**
         * Returns that same instance, not a copy. Calling build twice yields one object, and
         * setters used after build still change it.
         */
        public BuyRequestBean build() {
            return bean;
        }
    }
}
