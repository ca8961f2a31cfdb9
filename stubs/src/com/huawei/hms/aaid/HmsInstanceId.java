package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

import java.util.UUID;

/** Stand-in for Huawei HMS HmsInstanceId: the push instance id service. Push is a service of the host; this plain stand-in keeps the instance id and the push token of this app installation in its SharedPreferences, creating them on first request. */
public class HmsInstanceId {
    private static final String PREFS = "hms_instance_id";
    private static final String KEY_ID = "aaid";
    private static final String KEY_TOKEN = "token_";

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HmsInstanceId getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        return new HmsInstanceId(context);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized String getId() {
        String id = prefs().getString(KEY_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs().edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    public synchronized String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException(new Status(907135000, "app id is empty"));
        }
        String key = KEY_TOKEN + appId + "_" + (scope == null ? "HCM" : scope);
        String token = prefs().getString(key, null);
        if (TextUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString().replace("-", "") + getId().replace("-", "");
            prefs().edit().putString(key, token).apply();
        }
        return token;
    }

    public synchronized void deleteToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException(new Status(907135000, "app id is empty"));
        }
        prefs().edit().remove(KEY_TOKEN + appId + "_" + (scope == null ? "HCM" : scope)).apply();
    }
}
