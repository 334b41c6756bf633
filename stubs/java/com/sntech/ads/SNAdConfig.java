// Stand-in for the SN ad-event SDK's configuration (com.sntech.ads.SNAdConfig).
package com.sntech.ads;

public class SNAdConfig {
    private String appId;
    private String userId;
    private boolean debug;
    private String channel;

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getChannel() {
        return channel;
    }

    public static class Builder {
        private final SNAdConfig config = new SNAdConfig();

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder withAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder withUserId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder withDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder withChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public SNAdConfig build() {
            return config;
        }
    }
}
