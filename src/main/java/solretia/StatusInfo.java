package solretia;

import com.huawei.hms.core.aidl.annotation.Packed;

/**
 * The status part of a location settings answer: the result's status code and message, serialised
 * with the response under these field names.
 */
public class StatusInfo {
    @Packed
    private int statusCode;
    @Packed
    private String statusMessage;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
