package solretia;

/**
 * Result states of the push token code, each with its code: success of a token request, the
 * unknown-error code a foreign code is folded into, and the token states the checker reports.
 */
public enum StatusProvider {
    INSTANCE(0),
    DEFAULT(0),
    FALLBACK(1),
    TOKEN_PRESENT(0),
    AUTO_INIT_STARTED(2),
    AUTO_INIT_DISABLED(3);

    private final int value;

    StatusProvider(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int currentCode() {
        return value;
    }
}
