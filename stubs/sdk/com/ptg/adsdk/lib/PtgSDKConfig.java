// Stand-in for the ad SDK (com.ptg): the SDK configuration; the stand-in serves no ads, so it is only kept.
package com.ptg.adsdk.lib;

public class PtgSDKConfig {
    private String appName;
    private String mediaId;
    private String mediaSecret;
    private boolean allowDirectDownloadOverMobileNetwork;
    private boolean allowDirectDownloadOverWifiNetwork;
    private boolean debug;

    public static class Builder {
        private final PtgSDKConfig config = new PtgSDKConfig();

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            config.mediaId = mediaId;
            return this;
        }

        public Builder setMediaSecret(String mediaSecret) {
            config.mediaSecret = mediaSecret;
            return this;
        }

        public Builder setAllowDirectDownloadOverMobileNetwork(boolean allow) {
            config.allowDirectDownloadOverMobileNetwork = allow;
            return this;
        }

        public Builder setAllowDirectDownloadOverWifiNetwork(boolean allow) {
            config.allowDirectDownloadOverWifiNetwork = allow;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public PtgSDKConfig build() {
            return config;
        }
    }
}
