package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/** Stand-in for Huawei GRS's GrsApp: the app-wide brand and route-config settings and the device's issue country. */
public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    private String brand;
    private String appConfigName;

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    /** The configured brand followed by the separator, or "" when no brand is set. */
    public String getBrand(String separator) {
        return TextUtils.isEmpty(brand) ? "" : brand + separator;
    }

    public String getAppConfigName() {
        return appConfigName;
    }

    /** The country of the device's current locale, upper case. */
    public String getIssueCountryCode(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getCountry().toUpperCase(Locale.ROOT);
    }
}
