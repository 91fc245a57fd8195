package com.obterix.bean;

/**
 * A newer app version: its message, the APK's download URL and the APK's CRC32 as check code.
 */
public class Upgrade {
    private String version;
    private String msg;
    private String downloadUrl;
    private String checkCode;

    public String getVersion() {
        return version;
    }

    public String getMsg() {
        return msg;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getCheckCode() {
        return checkCode;
    }
}
