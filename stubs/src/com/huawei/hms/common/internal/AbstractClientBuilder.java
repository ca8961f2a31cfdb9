package com.huawei.hms.common.internal;

import android.content.Context;

import com.huawei.hms.api.Api;

/**
 * Stand-in for Huawei HMS AbstractClientBuilder: makes the client an HMS kit API sends its calls
 * through.
 */
public abstract class AbstractClientBuilder<TClient extends AnyClient, TOption extends Api.ApiOptions> {
    public abstract TClient buildClient(Context context, ClientSettings clientSettings,
                                        BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener,
                                        BaseHmsClient.ConnectionCallbacks connectionCallbacks);
}
