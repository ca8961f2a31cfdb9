package com.huawei.hms.aaid.utils;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.utils.Util;

/**
 * Stand-in for HMS Push's BaseUtils (not served): the push token this installation already holds,
 * which is the one the HmsInstanceId stand-in issued for the app's id (it keeps it in its
 * preferences, under the key written here the same way); null when none was issued yet.
 */
public final class BaseUtils {
    private static final String PREFS = "hms_instance_id";
    private static final String KEY_TOKEN = "token_";
    private static final String DEFAULT_SCOPE = "HCM";

    private BaseUtils() {
    }

    /** subjectId names a sub-account's token; null is the app's own, the only one the stand-in keeps. */
    public static String getLocalToken(Context context, String subjectId) {
        String appId = Util.getAppId(context);
        if (subjectId != null || TextUtils.isEmpty(appId)) {
            return null;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_TOKEN + appId + "_" + DEFAULT_SCOPE, null);
    }
}
