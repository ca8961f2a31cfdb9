package com.huawei.hms.push;

/**
 * Stand-in for Huawei Push's notification message model (obfuscated in the push kit; the push service is a
 * host service that builds it): the sender's package and the send id of one message.
 */
public class PushMessage2 {
    private final String pkgName;
    private final String sendId;

    public PushMessage2(String pkgName, String sendId) {
        this.pkgName = pkgName;
        this.sendId = sendId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getSendId() {
        return sendId;
    }
}
