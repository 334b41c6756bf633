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
    TOP_ON("1");


    public String value;

    AdPlatform(String value) {
        this.value = value;
    }


    /**
     * Returns the code, so concatenation yields "0" or "1" and not the constant name.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
