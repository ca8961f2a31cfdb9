package solretia;

// The wallet SDK's checked failure: a reason code, a message and an optional detail text or cause, written from
// its callers (app/*, solretia/*).
public class AuthException extends Exception {
    private final ErrorCode2 reason;
    private final String detail;

    public AuthException(ErrorCode2 reason, String message) {
        this(reason, message, (String) null);
    }

    public AuthException(ErrorCode2 reason, String message, String detail) {
        super(message);
        this.reason = reason;
        this.detail = detail;
    }

    public AuthException(ErrorCode2 reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
        this.detail = null;
    }

    public final ErrorCode2 getReason() {
        return reason;
    }

    public final String getDetail() {
        return detail;
    }
}
