package dravenex;

/**
 * @description  广告平台
 */
public enum AdPlatform {
    /**
     * GroMore
     */
    GRO_MORE("0"),
    /**
     * TopOn
     */
    TOP_ON("1"),
    /**
     * 优量汇
     */
    YLH("2"),
    /**
     * 百青藤
     */
    BQT("3"),
    /**
     * 快手
     */
    KUAISHOU("4"),
    /**
     * 穿山甲
     */
    CSJ("5"),
    /**
     * Sigmob
     */
    SIGMOB("6"),
    /**
     * AdMob
     */
    ADMOB("7");


    public String value;

    AdPlatform(String value) {
        this.value = value;
    }


    /**
     * Returns the code, so concatenation yields e.g. "0" and not the constant name.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
