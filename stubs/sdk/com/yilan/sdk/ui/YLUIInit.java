// Stand-in for the video content SDK (com.yilan): its start-up settings, kept as given; nothing is fetched.
package com.yilan.sdk.ui;

import android.app.Application;

public class YLUIInit {
    private static final YLUIInit INSTANCE = new YLUIInit();

    private boolean crashOpen;
    private Application application;
    private String accessKey;
    private String accessToken;
    private boolean logEnable;

    public static YLUIInit getInstance() {
        return INSTANCE;
    }

    public YLUIInit setCrashOpen(boolean crashOpen) {
        this.crashOpen = crashOpen;
        return this;
    }

    public YLUIInit setApplication(Application application) {
        this.application = application;
        return this;
    }

    public YLUIInit setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public YLUIInit setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public YLUIInit logEnable(boolean logEnable) {
        this.logEnable = logEnable;
        return this;
    }

    public void build() {
    }
}
