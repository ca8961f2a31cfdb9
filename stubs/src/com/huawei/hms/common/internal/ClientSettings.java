package com.huawei.hms.common.internal;

import android.app.Activity;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Stand-in for Huawei HMS ClientSettings: who an HMS client speaks for (the app's package and class,
 * its app id and cp id, the scopes and APIs it asks for, the HMS Core package to bind and, when
 * called from a screen, that activity).
 */
public class ClientSettings {
    private final String clientPackageName;
    private final String clientClassName;
    private final List<Scope> scopes;
    private final String appID;
    private final List<String> apiName;
    private String cpID;
    private String innerHmsPkg;
    private WeakReference<Activity> cpActivity;

    public ClientSettings(String clientPackageName, String clientClassName, List<Scope> scopes, String appID,
                          List<String> apiName) {
        this.clientPackageName = clientPackageName;
        this.clientClassName = clientClassName;
        this.scopes = scopes;
        this.appID = appID;
        this.apiName = apiName;
    }

    public String getAppID() {
        return appID;
    }

    public void setCpID(String cpID) {
        this.cpID = cpID;
    }

    public void setInnerHmsPkg(String innerHmsPkg) {
        this.innerHmsPkg = innerHmsPkg;
    }

    public Activity getCpActivity() {
        return cpActivity == null ? null : cpActivity.get();
    }

    public void setCpActivity(Activity activity) {
        this.cpActivity = activity == null ? null : new WeakReference<>(activity);
    }
}
