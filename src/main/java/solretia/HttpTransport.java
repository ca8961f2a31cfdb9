/*
 * Abstracts one HTTP exchange: the body can be read as text or as bytes, or parsed into a
 * BaseResponse type that execute returns directly and enqueue passes to a callback.
 */
package solretia;

import com.huawei.location.lite.common.http.response.BaseResponse;

public interface HttpTransport {
  String getBodyText() throws ApiException3, DelegatingAdapter;

  byte[] getBodyBytes() throws ApiException3, DelegatingAdapter;

  <T extends BaseResponse>void enqueue(final ResponseCallback<T> callback);

  <T extends BaseResponse> T execute(final Class<T> responseClass)
      throws ApiException3, DelegatingAdapter;
}
