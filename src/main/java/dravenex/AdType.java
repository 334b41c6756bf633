/*
 * Enumerates ad formats, each with a lowercase string code; toString returns that code, so
 * concatenation yields e.g. "splash".
 */
package dravenex;

/**
 * @description 广告类型
 */
public enum AdType {
    /**
     * 开屏广告
     */
    SPLASH("splash"),
    /**
     * 插屏广告
     */
    INTERSTITIAL("interstitial"),
    /**
     * 信息流广告
     */
    NATIVE("native"),
    /**
     * 激励广告
     */
    REWARD("reward");


    public String value;

    AdType(String value) {
        this.value = value;
    }


    @Override
    public String toString() {
        return this.value;
    }
}
