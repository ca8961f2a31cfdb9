package solretia;

/**
 * A request that failed either before it reached the server (built from an ErrorCode4) or with a
 * failure the server answered (its api code and message, as LocationApiResponse reads them). The
 * server's api codes are not ErrorCode4 codes, so such a failure carries the generic code 10000
 * with the server's message.
 */
public class ApiException3 extends RequestException {
    private String apiCode;
    private String apiMessage;

    public ApiException3(ErrorCode4 error) {
        super(error);
    }

    public ApiException3(String apiCode, String apiMessage) {
        super(new ErrorCode4(ErrorCode4.CODE_10000, apiMessage));
        this.apiCode = apiCode;
        this.apiMessage = apiMessage;
    }

    public String getApiCode() {
        return apiCode;
    }

    public String getApiMessage() {
        return apiMessage;
    }

    public String getErrorMsg() {
        return getError().message;
    }
}
