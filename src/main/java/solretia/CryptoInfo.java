package solretia;

import app.auth.AuthMethod;
import app.auth.BiometricSession;
import app.auth.ConsentState;
import app.crypto4.Ledger;

/**
 * Public view of one customer authentication method of the wallet SDK, over its app.auth.BiometricSession (which
 * hands it out as its Supplier2 value, as EntitlementManager hands out AccountStore). Each getter reads the session
 * when it is called: the method's kind, the state of its consent, and the use count of its primary state against
 * that state's limit.
 */
public class CryptoInfo {
    private final BiometricSession session;

    public CryptoInfo(final BiometricSession session) {
        this.session = session;
    }

    /** The kind of method, by the session's AuthMethod name; NONE for a kind the app has no key for. */
    public EntryKey getSource() {
        final AuthMethod options = session.getOptions();
        if (options != null) {
            for (final EntryKey key : EntryKey.values()) {
                if (key.name().equals(options.name())) {
                    return key;
                }
            }
        }
        return EntryKey.NONE;
    }

    /**
     * The method's state: no consent state yet is IDLE, a pending one BUSY, a granted or ready one DONE, a declined or
     * disabled one FAILED.
     */
    public ConnectionState getRecord() {
        final ConsentState mode = session.getMode();
        if (mode == null) {
            return ConnectionState.IDLE;
        }
        switch (mode) {
            case PENDING:
                return ConnectionState.BUSY;
            case GRANTED:
            case READY:
            case context:
                return ConnectionState.DONE;
            case DECLINED:
            case disabled:
                return ConnectionState.FAILED;
            default:
                return ConnectionState.IDLE;
        }
    }

    /** Uses counted in the session's primary state; 0 without one. */
    public int getPriority() {
        final Ledger primary = session.getPrimaryState();
        return primary == null || primary.getCount() == null ? 0 : primary.getCount();
    }

    /** The primary state's limit of uses; 0 without one. */
    public int getFlags() {
        final Ledger primary = session.getPrimaryState();
        return primary == null || primary.getMaxCount() == null ? 0 : primary.getMaxCount();
    }

    /**
     * The cipher object a biometric prompt for this method is bound to. The SDK session carries no cipher in this
     * tree, so there is none: callers log the missing cipher (BiometricPinFragment.createCryptoCipher).
     */
    public CryptoHandle getCipherWrapper() {
        return null;
    }
}
