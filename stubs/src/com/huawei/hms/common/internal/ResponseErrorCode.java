package com.huawei.hms.common.internal;

import android.os.Parcelable;

/** Stand-in for Huawei HMS ResponseErrorCode: the error fields of an HMS service response. */
public interface ResponseErrorCode {
    int getStatusCode();

    int getErrorCode();

    String getErrorReason();

    String getResolution();

    boolean hasResolution();

    Parcelable getParcelable();

    String getTransactionId();
}
