package solretia;

import android.app.Activity;
import android.content.Context;
import android.os.CancellationSignal;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import bank.telvoro.mobilepay.service.PrefsService;

/**
 * The app's biometric checks and prompt, written from its callers (BiometricPinFragment,
 * CardVerificationFragment, WalletBaseFragment, LoyaltyCardsFragment, HceSettingsFragment) over
 * androidx.biometric: whether the device has strong biometrics enrolled, whether the wallet holds
 * a biometric authentication method, and the prompt that unlocks the wallet's cipher.
 */
public final class BiometricAuthHelper {

    private BiometricAuthHelper() {
    }

    public static BiometricAuthHelper newInstance() {
        return new BiometricAuthHelper();
    }

    /** Strong biometrics are present and enrolled on this device. */
    public static boolean canUseBiometrics(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** The device has biometric hardware but no biometric is enrolled. */
    public static boolean hasNoEnrolledBiometrics(Activity activity) {
        return BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
    }

    /** The wallet holds a biometric authentication method. */
    public static boolean isWalletAuthorized(WalletFacade wallet) {
        return HceCardHelper.getAuthMethod(wallet, EntryKey.BIOMETRIC) != null;
    }

    /** Biometrics are usable on the device and the wallet is set up for them. */
    public static boolean isBiometricWalletEnabled(Context context, WalletFacade wallet) {
        return canUseBiometrics(context) && isWalletAuthorized(wallet);
    }

    /**
     * The device can authenticate for a wallet: biometrics are usable, and a given wallet (null:
     * none yet) holds the biometric method.
     */
    public static boolean canAuthenticateWallet(Context context, WalletFacade wallet) {
        return canUseBiometrics(context) && (wallet == null || isWalletAuthorized(wallet));
    }

    /** The user switched biometric confirmation on in the app's settings. */
    public static boolean isPrefsBiometricEnabled() {
        return ServiceLocator.get3(PrefsService.class).isBiometricEnabled();
    }

    /**
     * Shows the biometric prompt over the fragment, unlocking the given crypto object. The prompt's
     * negative button goes back to PIN entry; cancelling the signal closes the prompt.
     */
    public void authenticate(Fragment fragment, BiometricPrompt.CryptoObject cryptoObject,
            CancellationSignal cancellationSignal, BiometricPrompt.PromptInfo.Builder promptInfoBuilder,
            BiometricPrompt.AuthenticationCallback callback) {
        BiometricPrompt prompt = new BiometricPrompt(fragment,
                ContextCompat.getMainExecutor(fragment.requireContext()), callback);
        cancellationSignal.setOnCancelListener(prompt::cancelAuthentication);
        promptInfoBuilder.setNegativeButtonText(fragment.getString(bank.telvoro.mobilepay.R.string.biometric_prompt_use_pin));
        prompt.authenticate(promptInfoBuilder.build(), cryptoObject);
    }
}
