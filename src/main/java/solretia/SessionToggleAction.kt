package solretia

import java.util.function.Consumer

/**
 * The biometric switch of HceSettingsFragment, run with the wallet (NfcWalletFragment.withWallet).
 * Switched on for a wallet without a biometric method: PIN login for reason 500 (CardVerificationFragment
 * then enables the inherence method), its result through the fragment's enableLauncher (a failure
 * turns the switch off again). Switched off for a wallet that holds the method: PIN login for reason
 * 502 (the method is disabled). Otherwise the wallet already matches the switch and nothing starts.
 */
class SessionToggleAction(
    private val enabled: Boolean,
    private val fragment: HceSettingsFragment,
) : Consumer<WalletFacade> {
    override fun accept(wallet: WalletFacade) {
        val authorized = BiometricAuthHelper.isWalletAuthorized(wallet)
        val context = fragment.requireContext()
        if (enabled && !authorized) {
            fragment.enableLauncher.launch(PinLoginActivity.createIntent(context, PinLoginActivity.LOGIN_REASON_500))
        } else if (!enabled && authorized) {
            fragment.activateLauncher.launch(PinLoginActivity.createIntent(context, PinLoginActivity.LOGIN_REASON_502))
        }
    }
}
