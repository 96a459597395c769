/*
 * Version info sits two levels under data. Both values are Strings, so a version code must be
 * parsed before comparing it with the app's integer version code.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

import java.io.Serializable;

/**
 * 版本信息
 */
public class VersionBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private VersionInfoBean versionInfo;

        public VersionInfoBean getVersionInfo() {
            return versionInfo;
        }

        public static class VersionInfoBean implements Serializable {
            private String android_version_code;
            private String android_apk_download_url;

            public String getAndroid_version_code() {
                return android_version_code;
            }

            public String getAndroid_apk_download_url() {
                return android_apk_download_url;
            }
        }
    }
}
