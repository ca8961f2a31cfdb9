/*
 * Declares one generic call that takes a HuaweiApi, a TaskApiCall and an AbstractClientBuilder
 * whose client and option types must match, and returns a Task2 typed by the call's result.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.TaskApiCall;

import solretia.Task2;

public interface LocationApiInvoker {
    @RuntimeMethodMarker
    <TResult, TClient extends AnyClient, TOption extends Api.ApiOptions> Task2<TResult> invoke(HuaweiApi<TOption> huaweiApi, TaskApiCall<TClient, TResult> taskApiCall, AbstractClientBuilder<TClient, TOption> abstractClientBuilder);
}
