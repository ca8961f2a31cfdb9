package com.huawei.hms.hatool;

/**
 * The answer of one analytics upload or config request: the HTTP status (or HttpSender's negative code
 * when none was read: -100 empty url, -101 no connection, -102 no status yet) and the body ("" when none).
 */
public class HttpResponse {
    private final int code;
    private final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }
}
