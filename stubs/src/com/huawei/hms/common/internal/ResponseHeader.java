package com.huawei.hms.common.internal;

/** Stand-in for Huawei HMS's ResponseHeader: the status part of an HMS Core response. */
public class ResponseHeader implements com.huawei.hms.core.aidl.IMessageEntity, ResponseErrorCode {
    private int statusCode;
    private int errorCode;
    private String errorReason;
    private String apiName;
    private String appID;
    private String pkgName;
    private String resolution;
    private String sessionId;
    private String srvName;
    private String transactionId;
    private android.os.Parcelable parcelable;

    public ResponseHeader() {
    }

    public ResponseHeader(int statusCode, int errorCode, String errorReason) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.errorReason = errorReason;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSrvName() {
        return srvName;
    }

    public void setSrvName(String srvName) {
        this.srvName = srvName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public boolean hasResolution() {
        return resolution != null;
    }

    @Override
    public android.os.Parcelable getParcelable() {
        return parcelable;
    }

    public void setParcelable(android.os.Parcelable parcelable) {
        this.parcelable = parcelable;
    }

    /**
     * Fills the header from HMS Core's response JSON; false when the text is not a JSON object. The
     * fields are read the way the tree's ResponseWrap reads a response.
     */
    public boolean fromJson(String json) {
        return new ResponseWrap(this).fromJson(json);
    }
}
