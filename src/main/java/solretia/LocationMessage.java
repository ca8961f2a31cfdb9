/*
 * Message entity that carries a response object and a RequestParams callback. Both fields start
 * null and are set and read only through the plain accessors.
 */
package solretia;

import com.huawei.hms.core.aidl.IMessageEntity;

public class LocationMessage implements IMessageEntity {
    private RequestParams callback;
    private com.huawei.location.resp.Vw response;

    public com.huawei.location.resp.Vw getResponse() {
        return this.response;
    }

    public void setResponse(com.huawei.location.resp.Vw iFrancyResult) {
        this.response = iFrancyResult;
    }

    public void setCallback(RequestParams requestParams) {
        this.callback = requestParams;
    }

    public RequestParams getCallback() {
        return this.callback;
    }
}
