package com.huawei.hms.common.internal;

import android.os.Parcelable;

import solretia.CancellationToken;
import solretia.TaskCompletionSource;

/**
 * Stand-in for Huawei HMS TaskApiCall: one call to an HMS service API (its URI, request JSON and
 * transaction id); when the response arrives, {@link #onResponse} hands it to the subclass's
 * {@link #doExecute}, which completes the caller's task.
 */
public abstract class TaskApiCall<ClientT extends AnyClient, ResultT> {
    private final String uri;
    private final String requestJson;
    private final String transactionId;
    private Parcelable parcelable;
    private int apiLevel = 1;
    private CancellationToken token;

    public TaskApiCall(String uri, String requestJson) {
        this(uri, requestJson, null);
    }

    public TaskApiCall(String uri, String requestJson, String transactionId) {
        this.uri = uri;
        this.requestJson = requestJson;
        this.transactionId = transactionId;
    }

    protected abstract void doExecute(ClientT client, ResponseErrorCode responseErrorCode, String body,
                                      TaskCompletionSource<ResultT> taskCompletionSource);

    public final void onResponse(ClientT client, ResponseErrorCode responseErrorCode, String body,
                                 TaskCompletionSource<ResultT> taskCompletionSource) {
        doExecute(client, responseErrorCode, body, taskCompletionSource);
    }

    public String getUri() {
        return uri;
    }

    public String getRequestJson() {
        return requestJson;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getApiLevel() {
        return apiLevel;
    }

    public void setApiLevel(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    public int getMinApkVersion() {
        return 0;
    }

    public Parcelable getParcelable() {
        return parcelable;
    }

    public void setParcelable(Parcelable parcelable) {
        this.parcelable = parcelable;
    }

    /** The cancellation signal of the call's task. */
    public void setToken(CancellationToken token) {
        this.token = token;
    }
}
