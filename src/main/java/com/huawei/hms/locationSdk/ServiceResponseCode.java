/*
 * Wraps a Range3 result in the ResponseErrorCode interface that the request classes read; its
 * values are fixed at construction, and it never offers a resolution or a parcelable.
 */
package com.huawei.hms.locationSdk;

import android.os.Parcelable;

import com.huawei.hms.common.internal.ResponseErrorCode;

import solretia.Range3;

public class ServiceResponseCode implements ResponseErrorCode {
    private final int errorCode;

    private final String errorReason;

    private final int statusCode;

    private final String transactionId;

    /**
     * Maps start to status code and end to error code: a Range3 with start 200 and end 0 gives
     * getErrorCode() 0, the value that makes the request classes decode the JSON reply.
     */
    ServiceResponseCode(Range3 baseResult, String transactionId) {
        this.statusCode = baseResult.getStart();
        this.errorCode = baseResult.getEnd();
        this.errorReason = baseResult.getMessage();
        this.transactionId = transactionId;
    }

    @Override
    public int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String getErrorReason() {
        return this.errorReason;
    }

    @Override
    public Parcelable getParcelable() {
        return null;
    }

    @Override
    public String getResolution() {
        return null;
    }

    @Override
    public int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public String getTransactionId() {
        return this.transactionId;
    }

    @Override
    public boolean hasResolution() {
        return false;
    }
}
