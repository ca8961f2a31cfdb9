package com.huawei.hms.common.internal;

import android.os.Parcelable;

import com.huawei.hms.core.aidl.IMessageEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Huawei HMS RequestHeader: the header an HMS client sends to HMS Core with each call
 * (the API's URI, the caller's package and app id, transaction and session ids, SDK versions and the
 * API level), with an optional parcelable payload.
 */
public class RequestHeader implements IMessageEntity {
    private String apiName;
    private String srvName;
    private String pkgName;
    private String appID;
    private String sessionId;
    private String transactionId;
    private int kitSdkVersion;
    private int apiLevel;
    private Parcelable parcelable;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getSrvName() {
        return srvName;
    }

    public void setSrvName(String srvName) {
        this.srvName = srvName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getKitSdkVersion() {
        return kitSdkVersion;
    }

    public void setKitSdkVersion(int kitSdkVersion) {
        this.kitSdkVersion = kitSdkVersion;
    }

    public int getApiLevel() {
        return apiLevel;
    }

    public void setApiLevel(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    public Parcelable getParcelable() {
        return parcelable;
    }

    public void setParcelable(Parcelable parcelable) {
        this.parcelable = parcelable;
    }

    /** The header as the JSON text HMS Core reads. */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("api_name", apiName);
            json.put("srv_name", srvName);
            json.put("pkg_name", pkgName);
            json.put("app_id", appID);
            json.put("session_id", sessionId);
            json.put("transaction_id", transactionId);
            json.put("kitSdkVersion", kitSdkVersion);
            json.put("apiLevel", apiLevel);
        } catch (JSONException e) {
            // put only fails for non-finite numbers; none are written here.
        }
        return json.toString();
    }

    @Override
    public String toString() {
        return "RequestHeader{apiName=" + apiName + ", pkgName=" + pkgName + ", transactionId=" + transactionId + "}";
    }
}
