package app.prompt2;

// Why a prompt session ended without a result, written from its callers (prompt.*, prompt2.*, passcode.*,
// auth.PromptCallback, keyguard.CredentialFragment); the lower-case names are the callers' own.
public enum BiometricError {
    CANCELED,
    UNAVAILABLE,
    closed,
    code
}
