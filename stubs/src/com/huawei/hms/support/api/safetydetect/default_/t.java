package com.huawei.hms.support.api.safetydetect.default_;

import android.content.Context;

import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

/**
 * Stand-in for Safety Detect's HMS client (obfuscated "t" in the kit, not served): the client the
 * kit's calls run on. Its service action and APK version are Huawei's and not in the app, so the
 * stand-in stays abstract: without HMS Core no such client is built here.
 */
public abstract class t extends HmsClient {
    public t(Context context, ClientSettings clientSettings, OnConnectionFailedListener onConnectionFailedListener,
            ConnectionCallbacks connectionCallbacks) {
        super(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }
}
