package app.session6;

// State of a session's primary or secondary item and of a cached entry, written from its callers (session.*,
// decrypt.DecryptHelper, cache2.JobWorker, session6.SessionStore, audio.PaymentHandler and others). SessionStore
// stores the name and reads it back with parse.
public enum Constants {
    NONE,
    LIVE,
    BOUND,
    VISIBLE,
    REFRESH,
    PRIMARY_STATE,
    SECONDARY_STATE,
    LINKED_STATE,
    FALLBACK_STATE;

    // The constant of that name; null for null or a name that is none of them.
    public static Constants parse(String name) {
        if (name == null) {
            return null;
        }
        for (Constants constant : values()) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        return null;
    }
}
