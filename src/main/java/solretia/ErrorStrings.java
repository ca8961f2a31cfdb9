package solretia;

/**
 * Holds a single static resource id and is never instantiated.
 */
public final class ErrorStrings {
    /**
     * Resource id.
     */
    public static int errorStringId = 2132019023;

    /** No cipher for the biometric prompt (BiometricPinFragment.authenticate). */
    public static int ERROR_CIPHER_UNAVAILABLE = bank.telvoro.mobilepay.R.string.error_cipher_unavailable;

    /** The wallet's PIN authenticator refused the PIN or is missing (BiometricPinFragment.stop). */
    public static int ERROR_AUTH_FAILED = bank.telvoro.mobilepay.R.string.error_auth_failed;

    private ErrorStrings() {
    }
}
