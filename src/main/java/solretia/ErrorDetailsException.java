/*
 * An IOException that carries optional error metadata strings next to its message; the fields are
 * final and are read only through getters.
 */
package solretia;

import java.io.IOException;

public class ErrorDetailsException extends IOException {
    private static final long serialVersionUID = 1L;

    private final String code;
    private final String detail;
    private final String domain;
    private final String hint;
    private final String reason;

    /**
     * Delegates with domain and reason set to null, keeping code, detail and hint in the same
     * order as the full constructor.
     */
    public ErrorDetailsException(final String message, final String code,
            final String detail, final String hint) {
        this(message, null, null, code, detail, hint);
    }

    public ErrorDetailsException(final String message, final String domain,
            final String reason, final String code, final String detail,
            final String hint) {
        // Only the message goes to IOException; no cause is attached.
        super(message);
        this.domain = domain;
        this.reason = reason;
        this.code = code;
        this.detail = detail;
        this.hint = hint;
    }

    public String getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }

    public String getHint() {
        return hint;
    }

	public String getDomain() {
		return domain;
	}

	public String getReason() {
		return reason;
	}
}
