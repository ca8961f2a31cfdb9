package com.huawei.hms.support.api.location.common.exception;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;

import solretia.TaskCompletionSource;

/**
 * Stand-in for Huawei HMS ServiceErrorCodeAdaptor (location kit): completes a location task from the
 * service's response header: error code 0 hands over the result, any other code (or no header at
 * all, an internal error) fails the task with an ApiException carrying that code.
 */
public final class ServiceErrorCodeAdaptor {
    private static final ServiceErrorCodeAdaptor INSTANCE = new ServiceErrorCodeAdaptor();

    private ServiceErrorCodeAdaptor() {
    }

    public static ServiceErrorCodeAdaptor getInstance() {
        return INSTANCE;
    }

    public <T> void setTaskByServiceErrorCode(TaskCompletionSource<T> taskCompletionSource,
                                              ResponseErrorCode responseErrorCode, T result) {
        if (responseErrorCode == null) {
            taskCompletionSource.setException(new ApiException(new Status(LocationStatusCode.INTERNAL_ERROR,
                    LocationStatusCode.getStatusCodeString(LocationStatusCode.INTERNAL_ERROR))));
            return;
        }
        int code = responseErrorCode.getErrorCode();
        if (code == LocationStatusCode.SUCCESS) {
            taskCompletionSource.setResult(result);
            return;
        }
        String reason = responseErrorCode.getErrorReason();
        taskCompletionSource.setException(new ApiException(new Status(code,
                reason != null ? reason : LocationStatusCode.getStatusCodeString(code))));
    }
}
