package com.huawei.hms.adapter;

import android.app.Activity;
import android.os.Parcelable;

import com.huawei.hms.common.internal.BaseHmsClient;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Huawei HMS BaseAdapter: hands one request (header JSON, body, parcelable) of a
 * connected HMS client to HMS Core and brings its answer back. HMS Core is a host service this
 * build has no binding to, so there is nobody to answer: the request fails through
 * {@link BaseCallBack#onError} with no response text, which the client turns into its internal
 * error. (Clients never get here on this host: they cannot connect, see BaseHmsClient.)
 */
public class BaseAdapter {
    private final WeakReference<BaseHmsClient> client;
    private final WeakReference<Activity> activity;

    public BaseAdapter(BaseHmsClient client) {
        this(client, null);
    }

    public BaseAdapter(BaseHmsClient client, Activity activity) {
        this.client = new WeakReference<>(client);
        this.activity = new WeakReference<>(activity);
    }

    public void baseRequest(String requestHeaderJson, String body, Parcelable parcelable, BaseCallBack callback) {
        if (callback == null) {
            return;
        }
        callback.onError("");
    }

    public interface BaseCallBack {
        void onError(String response);

        void onComplete(String header, String body, Parcelable parcelable);
    }
}
