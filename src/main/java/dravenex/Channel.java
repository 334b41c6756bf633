package dravenex;

/**
 * @description  渠道
 */
public enum Channel {
    /**
     * 华为
     */
    HUAWEI("1"),
    /**
     * 小米
     */
    XIAOMI("2"),
    /**
     * VIVO
     */
    VIVO("3"),
    /**
     * OPPO
     */
    OPPO("4"),
    /**
     * 其他
     */
    OTHER("5"),
    /**
     * 快手
     */
    KUAISHOW("6"),
    /**
     * 荣耀
     */
    HONOR("7"),
    /**
     * 应用宝
     */
    YYB("8"),
    /**
     * 聚量
     */
    JULIANG("9"),
    /**
     * 百度
     */
    BAIDU("10"),
    /**
     * 腾讯
     */
    TENGXUN("11");

    /**
     * Code sent in the config request and to the ad SDK, so changing it changes what the server
     * receives.
     */
    public String value;

    Channel(String value) {
        this.value = value;
    }


    /**
     * Gives the code, so logging prints "1" rather than HUAWEI.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
