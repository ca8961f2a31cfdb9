package solretia

import bank.telvoro.mobilepay.network.model.OpenIdIdentityProvider

/**
 * Creates the SSO pairing pane (OpenIdScreen): in registration mode (the pairing info shown) or in
 * login mode, for an identity provider, which is RBGA when none is given. The marker argument of
 * the constructor carries nothing.
 */
class OpenIdDialogFactory(@Suppress("UNUSED_PARAMETER") marker: Any?) {

    fun newInstance(isRegistration: Boolean, provider: OpenIdIdentityProvider?): OpenIdScreen {
        val screen = OpenIdScreen()
        screen.arguments = SsoPairingFragment.createArguments(isRegistration, provider ?: OpenIdIdentityProvider.RBGA)
        return screen
    }
}
