package app.prompt2;

// Why a prompt session ended without a result, written from its callers (prompt.*, prompt2.*, passcode.*,
// auth.PromptCallback, keyguard.CredentialFragment, biometric.BiometricCallback and BiometricAuth); the lower-case
// names are the callers' own. FAILED, TIMEOUT and LOCKED_OUT are the biometric prompt's own endings (no usable
// cipher or no enrolled biometric, the prompt timed out, too many attempts).
public enum BiometricError {
    CANCELED,
    UNAVAILABLE,
    closed,
    code,
    FAILED,
    TIMEOUT,
    LOCKED_OUT;

    // The failure code the prompt's AuthCallback gets (auth.PromptCallback); nothing ties an ending to a code, so every
    // ending answers NONE.
    public solretia.Status2 getCode() {
        return solretia.Status2.NONE;
    }
}
