package app.license;

import java.util.Locale;

// Activation state of an entitlement, written from its callers (license.EntitlementManager, reflect2.Session,
// input.PrefsStore, codec4.PayloadDecoder, events2.EventTracker).
public enum ActivationState {
    ACTIVE,
    NOT_ACTIVATED,
    ADD,
    READY,
    REMOVE,
    CLOSE,
    RESET;

    // Who provides the entitlement's payment application: the host card emulation, the only provider the app pays
    // with (solretia.Provider8 names no other).
    public final solretia.Provider8 getProvider() {
        return solretia.Provider8.HCE;
    }

    // The code stored for the state (its name), read back by fromCode.
    public final String getCode() {
        return name();
    }

    // The state whose name the code is (in any case); null for a code that names none.
    public static ActivationState fromCode(String code) {
        if (code == null) {
            return null;
        }
        for (ActivationState state : values()) {
            if (state.name().equals(code.toUpperCase(Locale.ROOT))) {
                return state;
            }
        }
        return null;
    }
}
