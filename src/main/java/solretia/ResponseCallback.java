/*
 * Callback contract for a typed response, with one method each for a parsed result, an
 * ApiException3 and a DelegatingAdapter error.
 */
package solretia;

import com.huawei.location.lite.common.http.response.BaseResponse;

public interface ResponseCallback<T extends BaseResponse> {

    void onResult(T result);

    void onException(ApiException3 exception);

    void onError(DelegatingAdapter delegatingAdapter);

}
