/*
 * Response wrapper that exposes the inherited code field. It treats a response as successful when
 * that code is null, empty, or equal to one fixed single-character code.
 */
package solretia;

import android.text.TextUtils;

import com.huawei.location.lite.common.http.response.BaseResponse;

public class LocationApiResponse extends BaseResponse {

    final ApiRequester client;

    private LocationApiResponse(ApiRequester client) {
        super();
        this.client = client;
    }

    @Override
    public String getApiCode() {
        String code = this.code;
        return code;
    }

    @Override
    public boolean isSuccess() {
        // TextUtils.isEmpty accepts null, so a missing code counts as success.
        if (TextUtils.isEmpty(this.code)) {
            return true;
        }
        String localCode = this.code;
        char[] chars = new char[1];
        chars[0] = (char) (0xffff89f2 ^ 0xffff89c2);
        String apiCode = new String(chars).intern();
        return apiCode.equals(localCode);
    }
}
