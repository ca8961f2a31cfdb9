/*
 * Mutable holder for one analytics reporter's settings: identity fields, batching and retry
 * limits, compression, encryption, debug and crash switches, extra key/value pairs and the time of
 * the last report. Values go in and come out through plain accessors, and the copy constructor
 * builds a second instance from an existing one. Nothing is validated on the way in, so any range
 * or null rules are left to the code that reads these values.
 */
package com.huawei.hms.hatool;

import java.util.Map;

public class AnalyticsConfig {
    /**
     * Starts as an empty string, while appId, channel, appVersion and extras start as null, so
     * readers of a default instance see "" for some fields and null for others.
     */
    private String appKey = "";

    private String appId;

    private String channel;
    private String serviceTag = "";
    private boolean crashEnabled;

    /**
     * Default limit of 10 and, below, 7 retries apply until a setter changes them; the setters
     * accept zero or negative values unchanged.
     */
    private int maxBatchSize = 10;

    private int retryCount = 7;
    /**
     * Each instance gets its own policy object, and no setter exists for it, so the copy
     * constructor is the only way two configs come to share one.
     */
    private ReportPolicy policy = new ReportPolicy();
    /**
     * Zero until setLastReportTime is called.
     */
    private long lastReportTime;

    private boolean realTime;

    private boolean compressEnabled = true;

    private boolean encryptEnabled = true;

    private boolean debugEnabled = false;

    private Map<String, String> extras;

    private String deviceId = "";

    private String sdkVersion = "";


    private String appVersion;

    public AnalyticsConfig() {
    }

    /**
     * Copies every field through its setter, but the policy object and the extras map are taken by
     * reference, so changes made through one config's getPolicy() or getExtras() show up in the
     * copy too. A null config argument throws NullPointerException on the first field read.
     */
    public AnalyticsConfig(AnalyticsConfig config) {
        policy = config.policy;
        setCrashEnabled(config.crashEnabled);
        setAppId(config.appId);
        setChannel(config.channel);
        setAppKey(config.appKey);
        setServiceTag(config.serviceTag);
        setDeviceId(config.deviceId);
        setSdkVersion(config.sdkVersion);
        setRealTime(config.realTime);
        setMaxBatchSize(config.maxBatchSize);
        setRetryCount(config.retryCount);
        setCompressEnabled(config.compressEnabled);
        setEncryptEnabled(config.encryptEnabled);
        setDebugEnabled(config.debugEnabled);
        setExtras(config.extras);
        setAppVersion(config.appVersion);
        setLastReportTime(config.lastReportTime);
    }

    public void setMaxBatchSize(int maxBatchSize) {
        this.maxBatchSize = maxBatchSize;
    }

    public void setLastReportTime(long time) {
        lastReportTime = time;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map are seen through
     * getExtras().
     */
    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void setEncryptEnabled(boolean encryptEnabled) {
        this.encryptEnabled = encryptEnabled;
    }

    public boolean isEncryptEnabled() {
        return encryptEnabled;
    }

    public int getMaxBatchSize() {
        return maxBatchSize;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCrashEnabled(boolean crashEnabled) {
        this.crashEnabled = crashEnabled;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isCrashEnabled() {
        return crashEnabled;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setRealTime(boolean realTime) {
        this.realTime = realTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
    }

    public boolean isRealTime() {
        return realTime;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public String getAppId() {
        return appId;
    }

    public void setServiceTag(String tag) {
        serviceTag = tag;
    }

    public boolean isCompressEnabled() {
        return compressEnabled;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Returns the live policy object, which is the same object a copy-constructed config holds.
     */
    public ReportPolicy getPolicy() {
        return policy;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public long getLastReportTime() {
        return lastReportTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }
}
