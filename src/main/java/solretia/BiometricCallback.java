package solretia;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

/**
 * Result of the biometric prompt of a PIN pad screen (BiometricPinFragment.authenticate): success
 * hands the result to the screen; the prompt's negative button ("Use PIN") is the screen's PIN
 * action; a cancel leaves the PIN pad in place; any other error is shown as a failed
 * authentication. A non-matching attempt keeps the prompt open.
 */
public class BiometricCallback extends BiometricPrompt.AuthenticationCallback {

    private final BiometricPinFragment<?, ?> fragment;

    public BiometricCallback(BiometricPinFragment<?, ?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        fragment.onAuthSucceeded(result);
    }

    @Override
    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        switch (errorCode) {
            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                fragment.onPinSelected();
                return;
            case BiometricPrompt.ERROR_USER_CANCELED:
            case BiometricPrompt.ERROR_CANCELED:
                return;
            default:
                fragment.setPriority(ErrorStrings.ERROR_AUTH_FAILED);
        }
    }
}
