package com.huawei.hms.framework.network.grs.local.model;

import android.content.Context;

/**
 * Stand-in for Huawei GRS's CountryCodeBean, the device's country code as the SDK finds it (from
 * vendor settings, the SIM or the locale). This app only constructs it.
 */
public class CountryCodeBean {

    public CountryCodeBean(Context context, boolean countryCodeSetByOuter) {
    }
}
