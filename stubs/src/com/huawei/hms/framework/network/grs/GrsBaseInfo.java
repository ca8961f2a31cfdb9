package com.huawei.hms.framework.network.grs;

import android.content.Context;

/** Stand-in for Huawei GRS's GrsBaseInfo: the countries and app name a route lookup is made for. */
public class GrsBaseInfo {
    private String appName;
    private String serCountry;
    private String regCountry;
    private String issueCountry;
    private int queryTimeout = 10;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getSerCountry() {
        return serCountry;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }

    public String getRegCountry() {
        return regCountry;
    }

    public void setRegCountry(String regCountry) {
        this.regCountry = regCountry;
    }

    public String getIssueCountry() {
        return issueCountry;
    }

    public void setIssueCountry(String issueCountry) {
        this.issueCountry = issueCountry;
    }

    public int getQueryTimeout() {
        return queryTimeout;
    }

    /** Key under which routes for this info are cached: app name and the countries, optionally with the package. */
    public String getGrsParasKey(boolean withAppName, boolean withPackage, Context context) {
        StringBuilder key = new StringBuilder();
        if (withAppName && appName != null) {
            key.append(appName);
        }
        key.append(serCountry).append(regCountry).append(issueCountry);
        if (withPackage && context != null) {
            key.append(context.getPackageName());
        }
        return key.toString();
    }
}
