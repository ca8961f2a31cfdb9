/*
 * Bridges a raw service callback result to a typed API call. This ResultListener handles doExecute
 * and onComplete the same way: it wraps the result's status and the call's transaction id in a
 * ServiceResponseCode. It then passes that code, the result's JSON and the stored
 * TaskCompletionSource to TaskApiCall.onResponse. Each delivery first builds a new client through
 * the stored AbstractClientBuilder, with ClientSettings taken from the fallback application
 * context. The only state kept between deliveries is the HMS package name, looked up on first need
 * and reused after that. Log tags and messages are built at runtime from XOR-ed character
 * constants.
 */
package com.huawei.hms.locationSdk;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.api.Api;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.HMSPackageManager;
import com.huawei.hms.utils.Util;

import solretia.CallbackResult;
import solretia.TaskCompletionSource;
import solretia.ResultListener;
import solretia.AppContextHolder;

import java.util.ArrayList;

/**
 * Generic over the result type the task completes with, the client type the builder produces and
 * the API options type that builder is keyed on.
 */
public class ApiTaskRunner<TResult, TClient extends AnyClient, TOption extends Api.ApiOptions>
        implements ResultListener {

    /**
     * Completed through apiCall.onResponse, not by this class directly, so every outcome of a
     * delivery is decided by the TaskApiCall.
     */
    private TaskCompletionSource<TResult> callback;

    private TaskApiCall<TClient, TResult> apiCall;

    private AbstractClientBuilder<TClient, TOption> clientBuilder;

    /**
     * Per-instance cache for the HMS package name. It stays null until the first
     * buildClientSettings call and is filled there.
     */
    private String hmsPackageName;

    /**
     * Package-private, so runners are created only from this package. No argument is checked here,
     * and a null apiCall makes every later delivery a silent no-op.
     */
    ApiTaskRunner(TaskApiCall<TClient, TResult> apiCall, TaskCompletionSource<TResult> taskCompletionSource,
            AbstractClientBuilder<TClient, TOption> clientBuilder) {
        this.apiCall = apiCall;
        this.callback = taskCompletionSource;
        this.clientBuilder = clientBuilder;
    }

    /**
     * Assembles the settings for a new client from the fallback context: its package name, the
     * context's runtime class name, an empty scope list, the app id and the cp id, plus the HMS
     * package name. Called once per buildClient, so once per delivered response.
     */
    private ClientSettings buildClientSettings() {
        // package name
        Context context = AppContextHolder.requireFallbackContext();
        String packageName = context.getPackageName();
        String className = context.getClass().getName();
        // scope list
        ArrayList<Scope> scopeList = new ArrayList<>();
        // appID
        String appID = Util.getAppId(AppContextHolder.requireFallbackContext());
        // The scope list is always empty and the fifth argument is always null here, so clients
        // built by this runner carry no scopes.
        ClientSettings clientSettings = new ClientSettings(packageName, className, scopeList, appID, null);

        String cpID = Util.getCpId(context);
        clientSettings.setCpID(cpID);
        // HMS package name, resolved once and cached.
        if (TextUtils.isEmpty(hmsPackageName)) {
            // The lookup runs only while the cached name is empty. If getHMSPackageName returns
            // null or an empty string, TextUtils.isEmpty stays true, and both the lookup and the
            // log below run again on the next call.
            HMSPackageManager hmsPackageManager = HMSPackageManager.getInstance(context);
            hmsPackageName = hmsPackageManager.getHMSPackageName();
            // Each character after the first is the XOR of an already set entry with a constant,
            // so the assignment order matters: moving a line up would read a slot that is still
            // zero.
            char[] messageChars = new char[35];
            messageChars[12] = (char) (0x12e2 ^ 0x12c2);
            messageChars[11] = (char) (messageChars[12] ^ 0x53);
            messageChars[27] = (char) (messageChars[12] ^ 0x4e);
            messageChars[17] = (char) (messageChars[27] ^ 0x17);
            messageChars[25] = (char) (messageChars[11] ^ 0x14);
            messageChars[8] = (char) (messageChars[25] ^ 0x14);
            messageChars[14] = (char) (messageChars[27] ^ 3);
            messageChars[4] = (char) (messageChars[14] ^ 0x1f);
            messageChars[3] = (char) (messageChars[17] ^ 0x1c);
            messageChars[29] = (char) (messageChars[25] ^ 0xa);
            messageChars[1] = (char) (messageChars[27] ^ 0);
            messageChars[10] = (char) (messageChars[17] ^ 0x10);
            messageChars[31] = (char) (messageChars[8] ^ 0x53);
            messageChars[33] = (char) (messageChars[1] ^ 0x1d);
            messageChars[34] = (char) (messageChars[8] ^ 0x53);
            messageChars[21] = (char) (messageChars[17] ^ 0xa);
            messageChars[9] = (char) (messageChars[25] ^ 0x47);
            messageChars[30] = (char) (messageChars[21] ^ 0x16);
            messageChars[6] = (char) (messageChars[14] ^ 5);
            messageChars[18] = (char) (messageChars[21] ^ 0x5f);
            messageChars[2] = (char) (messageChars[9] ^ 0x4e);
            messageChars[5] = (char) (messageChars[9] ^ 0);
            messageChars[16] = (char) (messageChars[17] ^ 0xd);
            messageChars[32] = (char) (messageChars[3] ^ 0xc);
            messageChars[24] = (char) (messageChars[8] ^ 0x18);
            messageChars[7] = (char) (messageChars[27] ^ 3);
            messageChars[13] = (char) (messageChars[6] ^ 0xd);
            messageChars[23] = (char) (messageChars[8] ^ 3);
            messageChars[15] = (char) (messageChars[9] ^ 0x50);
            messageChars[28] = (char) (messageChars[30] ^ 4);
            messageChars[0] = (char) (messageChars[12] ^ 0x49);
            messageChars[19] = (char) (messageChars[34] ^ 0x48);
            messageChars[22] = (char) (messageChars[1] ^ 0x4e);
            messageChars[26] = (char) (messageChars[1] ^ 0x4e);
            messageChars[20] = (char) (messageChars[0] ^ 4);
            String messagePrefix = new String(messageChars).intern();
            // The built prefix is followed by the resolved package name. A null name is appended
            // by StringBuilder as the text null.
            String message = new StringBuilder(messagePrefix).append(hmsPackageName).toString();
            // The log tag is built the same way, from one seed expression followed by a chain of
            // XORs.
            char[] tagChars = new char[15];
            tagChars[10] = (char) (0xffff9911 ^ 0xffff9965);
            tagChars[4] = (char) (tagChars[10] ^ 0x35);
            tagChars[6] = (char) (tagChars[10] ^ 0x1d);
            tagChars[13] = (char) (tagChars[10] ^ 0x11);
            tagChars[1] = (char) (tagChars[6] ^ 0);
            tagChars[2] = (char) (tagChars[1] ^ 0x1d);
            tagChars[0] = (char) (tagChars[1] ^ 0x25);
            tagChars[9] = (char) (tagChars[13] ^ 0x16);
            tagChars[3] = (char) (tagChars[13] ^ 0);
            tagChars[14] = (char) (tagChars[6] ^ 0x1b);
            tagChars[5] = (char) (tagChars[14] ^ 2);
            tagChars[11] = (char) (tagChars[5] ^ 0x15);
            tagChars[7] = (char) (tagChars[1] ^ 0x25);
            tagChars[12] = (char) (tagChars[1] ^ 7);
            tagChars[8] = (char) (tagChars[12] ^ 7);
            // Logged only when a fresh lookup happened, so a cached name produces no log line.
            HMSLog.i(new String(tagChars).intern(), message);
        }
        // Set on every call, including calls that reuse the cached value, so each new client
        // carries the HMS package name.
        clientSettings.setInnerHmsPkg(hmsPackageName);
        return clientSettings;
    }

    /**
     * Shared path for both ResultListener callbacks. A null result or a null apiCall returns
     * without touching the task source, which is then left uncompleted by this runner.
     */
    private void deliverResponse(final CallbackResult result) {
        if (result == null) {
            return;
        }
        if (apiCall == null) {
            return;
        }
        // Pairs the service status from the result with the transaction id of the call, so the
        // response code refers to the request that produced it.
        ServiceResponseCode responseCode = new ServiceResponseCode(result.getStatus(), apiCall.getTransactionId());
        // A new client is built for each response before onResponse runs. This rebuilds
        // ClientSettings each time, but the HMS package name is reused from the cache.
        apiCall.onResponse(buildClient(), responseCode, result.getJson(), callback);
        // Tag and message for the debug line are rebuilt on every delivery and carry no data from
        // the result.
        char[] tagChars = new char[15];
        tagChars[13] = (char) (0xffff92c8 ^ 0xffff92ad);
        tagChars[5] = (char) (tagChars[13] ^ 0x15);
        tagChars[2] = (char) (tagChars[13] ^ 0x11);
        tagChars[3] = (char) (tagChars[5] ^ 0x15);
        tagChars[14] = (char) (tagChars[3] ^ 0x17);
        tagChars[8] = (char) (tagChars[2] ^ 0x1d);
        tagChars[12] = (char) (tagChars[2] ^ 0x1a);
        tagChars[10] = (char) (tagChars[2] ^ 0);
        tagChars[7] = (char) (tagChars[2] ^ 0x38);
        tagChars[1] = (char) (tagChars[8] ^ 0);
        tagChars[0] = (char) (tagChars[2] ^ 0x38);
        tagChars[9] = (char) (tagChars[0] ^ 0x3f);
        tagChars[6] = (char) (tagChars[8] ^ 0);
        tagChars[11] = (char) (tagChars[5] ^ 0x15);
        tagChars[4] = (char) (tagChars[3] ^ 0x24);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[32];
        messageChars[6] = (char) (0xffffe8e8 ^ 0xffffe8ad);
        messageChars[27] = (char) (messageChars[6] ^ 0x26);
        messageChars[17] = (char) (messageChars[6] ^ 0x20);
        messageChars[21] = (char) (messageChars[27] ^ 0xd);
        messageChars[18] = (char) (messageChars[27] ^ 0x10);
        messageChars[9] = (char) (messageChars[6] ^ 0x26);
        messageChars[11] = (char) (messageChars[17] ^ 0x11);
        messageChars[19] = (char) (messageChars[21] ^ 0x1e);
        messageChars[10] = (char) (messageChars[6] ^ 0x30);
        messageChars[8] = (char) (messageChars[18] ^ 0x16);
        messageChars[31] = (char) (messageChars[27] ^ 0x10);
        messageChars[16] = (char) (messageChars[9] ^ 0x31);
        messageChars[15] = (char) (messageChars[21] ^ 0);
        messageChars[25] = (char) (messageChars[19] ^ 3);
        messageChars[26] = (char) (messageChars[25] ^ 6);
        messageChars[3] = (char) (messageChars[11] ^ 0x15);
        messageChars[4] = (char) (messageChars[15] ^ 0x1d);
        messageChars[30] = (char) (messageChars[31] ^ 0);
        messageChars[2] = (char) (messageChars[27] ^ 0x37);
        messageChars[7] = (char) (messageChars[2] ^ 0x2c);
        messageChars[23] = (char) (messageChars[18] ^ 0x16);
        messageChars[12] = (char) (messageChars[30] ^ 0x16);
        messageChars[22] = (char) (messageChars[15] ^ 0x1d);
        messageChars[0] = (char) (messageChars[8] ^ 1);
        messageChars[24] = (char) (messageChars[21] ^ 0x4e);
        messageChars[28] = (char) (messageChars[27] ^ 0);
        messageChars[14] = (char) (messageChars[12] ^ 0xa);
        messageChars[5] = (char) (messageChars[16] ^ 0x39);
        messageChars[13] = (char) (messageChars[8] ^ 0x45);
        messageChars[1] = (char) (messageChars[26] ^ 0x1a);
        messageChars[29] = (char) (messageChars[23] ^ 0);
        messageChars[20] = (char) (messageChars[5] ^ 4);
        // Runs after onResponse, so it is logged after the API call has had the chance to complete
        // the task source.
        HMSLog.d(tag, new String(messageChars).intern());
    }

    /**
     * Same handling as onComplete. If both callbacks fire for one result, onResponse runs twice
     * against the same task source.
     */
    @Override
    public void doExecute(CallbackResult result) {
        deliverResponse(result);
    }

    @Override
    public void onComplete(final CallbackResult result) {
        deliverResponse(result);
    }

    /**
     * The client is built with no-op connection listeners: connection failures, connects and
     * suspensions are all ignored by this runner.
     */
    private TClient buildClient() {
        return clientBuilder.buildClient(AppContextHolder.requireFallbackContext(),
                buildClientSettings(), new BaseHmsClient.OnConnectionFailedListener() {

                    // Empty on purpose in effect: a failed connection does not complete or fail
                    // the task source from here.
                    @Override
                    public void onConnectionFailed(ConnectionResult result) {

                    }
                }, new LocationClientBuilder.ConnectionCallbackDelegate(
                        new BaseHmsClient.ConnectionCallbacks() {

                            // ConnectionCallbackDelegate wraps these callbacks before they reach
                            // the builder.
                            @Override
                            public void onConnected() {

                            }

                            // The suspension cause is discarded.
                            @Override
                            public void onConnectionSuspended(int cause) {

                            }
                        }));
    }

}
