package com.huawei.hms.common;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.api.Api;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.RequestHeader;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.ResponseHeader;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.utils.HMSPackageManager;
import com.huawei.hms.utils.Util;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import solretia.Task2;
import solretia.TaskCompletionSource;

/**
 * Stand-in for Huawei HMS HuaweiApi: the base of an HMS kit's API object. {@link #doWrite} sends one
 * TaskApiCall through the kit's client (built once by the kit's client builder): the request header
 * carries the call's URI and transaction id, the body its JSON, and the client's answer goes to the
 * call's onResponse, which settles the returned task.
 */
public class HuaweiApi<TOption extends Api.ApiOptions> {
    private final Context context;
    private final WeakReference<Activity> activity;
    private final Api<TOption> api;
    private final TOption option;
    private final AbstractClientBuilder<?, TOption> clientBuilder;
    private AnyClient client;

    public HuaweiApi(Activity activity, Api<TOption> api, TOption option, AbstractClientBuilder clientBuilder) {
        this(activity, activity, api, option, clientBuilder);
    }

    public HuaweiApi(Context context, Api<TOption> api, TOption option, AbstractClientBuilder clientBuilder) {
        this(context, null, api, option, clientBuilder);
    }

    @SuppressWarnings("unchecked")
    private HuaweiApi(Context context, Activity activity, Api<TOption> api, TOption option,
                      AbstractClientBuilder clientBuilder) {
        this.context = context == null ? null : context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.activity = new WeakReference<>(activity);
        this.api = api;
        this.option = option;
        this.clientBuilder = clientBuilder;
    }

    public Context getContext() {
        return context;
    }

    /** The kit's SDK version sent with each request; each kit API overrides it. */
    public int getKitSdkVersion() {
        return 0;
    }

    /** The API level the kit asks for; a call's own level counts when it is higher. */
    public int getApiLevel() {
        return 1;
    }

    private synchronized AnyClient getClient() {
        if (client == null) {
            ClientSettings settings = new ClientSettings(context.getPackageName(), context.getClass().getName(),
                    new ArrayList<Scope>(), Util.getAppId(context), null);
            settings.setCpID(Util.getCpId(context));
            settings.setInnerHmsPkg(HMSPackageManager.getInstance(context).getHMSPackageName());
            settings.setCpActivity(activity.get());
            client = clientBuilder.buildClient(context, settings, new BaseHmsClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult result) {
                }
            }, new BaseHmsClient.ConnectionCallbacks() {
                @Override
                public void onConnected() {
                }

                @Override
                public void onConnectionSuspended(int cause) {
                }
            });
        }
        return client;
    }

    @SuppressWarnings("unchecked")
    public <TResult, TClient extends AnyClient> Task2<TResult> doWrite(final TaskApiCall<TClient, TResult> taskApiCall) {
        final TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        final TClient anyClient = (TClient) getClient();
        RequestHeader header = new RequestHeader();
        header.setApiName(taskApiCall.getUri());
        header.setTransactionId(taskApiCall.getTransactionId());
        header.setPkgName(context.getPackageName());
        header.setAppID(Util.getAppId(context));
        header.setKitSdkVersion(getKitSdkVersion());
        header.setApiLevel(Math.max(getApiLevel(), taskApiCall.getApiLevel()));
        header.setParcelable(taskApiCall.getParcelable());
        if (anyClient instanceof BaseHmsClient) {
            header.setSessionId(((BaseHmsClient) anyClient).getSessionId());
        }
        anyClient.post(header, taskApiCall.getRequestJson(), new AnyClient.CallBack() {
            @Override
            public void onCallback(com.huawei.hms.core.aidl.IMessageEntity responseHeader, String body) {
                ResponseErrorCode code = responseHeader instanceof ResponseErrorCode
                        ? (ResponseErrorCode) responseHeader : new ResponseHeader(1, 907135000, "no response header");
                taskApiCall.onResponse(anyClient, code, body, source);
            }
        });
        return source.getTask();
    }
}
