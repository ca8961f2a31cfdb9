/*
 * Presenter for a pairing screen. It restores a pairing-info flag and an OpenID identity provider
 * from saved state, then directs the view by asking ServiceLocator whether pairing and a medium
 * session are active. setView chooses the first view action and routeNext chooses the next step.
 * When both are active, routeNext also tries the HYPO path, which stores a bank theme and
 * confirms. If setView runs before onViewStateRestored, it sees pairingInfo as false.
 */
package solretia

import android.os.Bundle
import bank.telvoro.mobilepay.network.model.OpenIdIdentityProvider
import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.service.pairing.PairingActivationService
import bank.telvoro.mobilepay.service.session.SessionService

class SsoPairingFragment : BasePresenter<BaseCallbacks>() {

    companion object {
        private const val ssoProviderKey = "SSO_IDENTITY_PROVIDER"
        private const val pairingInfoKey = "PAIRING_INFO_BOOLEAN"

        @JvmField
        val scanArgs = ScanArgs

        /**
         * Delegates to ScanArgs.buildArgs, so the layout of the returned Bundle is defined there.
         */
        @JvmStatic
        fun createArguments(
            pairingInfo: Boolean,
            identityProvider: OpenIdIdentityProvider,
        ): Bundle {
            return scanArgs.buildArgs(pairingInfo, identityProvider)
        }
    }

    private var pairingInfo = false

    /**
     * Starts as RBGA and is reassigned only by readArguments. Other code can read it but cannot
     * set it.
     */
    var identityProvider: OpenIdIdentityProvider = OpenIdIdentityProvider.RBGA
        private set

    /**
     * Looked up through ServiceLocator on every read, so two reads inside one when can see
     * different answers.
     */
    private val isSessionActive
        get() =
            ServiceLocator.get(SessionService::class.java).isMediumSession()

    private val isPairingActive
        get() =
            ServiceLocator.get(PairingActivationService::class.java).isPaired()

    /**
     * super runs first, then the flag and provider are read from savedInstanceState.
     * viewModelState only goes to super.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?, viewModelState: Bundle?) {
        super.onViewStateRestored(savedInstanceState, viewModelState)

        readArguments(savedInstanceState)
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        // With null state, both values fall back to their defaults, false and index 0. The lookup
        // key is assembled in a 20-char array seeded from two XORed constants, and a missing key
        // yields false.
        pairingInfo = if (savedInstanceState != null) {
            val cs = CharArray(20)
            cs[6] = (0xffffb2d3.toInt() xor 0xffffb294.toInt()).toChar()
            cs[5] = (cs[6].code xor 9).toChar()
            cs[0] = (cs[6].code xor 0x17).toChar()
            cs[12] = (cs[0].code xor 0xf).toChar()
            cs[2] = (cs[5].code xor 7).toChar()
            cs[14] = (cs[6].code xor 8).toChar()
            cs[3] = (cs[5].code xor 0x1c).toChar()
            cs[19] = (cs[14].code xor 1).toChar()
            cs[7] = (cs[14].code xor 0x10).toChar()
            cs[4] = (cs[14].code xor 6).toChar()
            cs[9] = (cs[19].code xor 0).toChar()
            cs[10] = (cs[0].code xor 0x16).toChar()
            cs[18] = (cs[6].code xor 6).toChar()
            cs[17] = (cs[19].code xor 0xb).toChar()
            cs[13] = (cs[2].code xor 0xb).toChar()
            cs[16] = (cs[13].code xor 0xe).toChar()
            cs[15] = (cs[4].code xor 6).toChar()
            cs[8] = (cs[2].code xor 0).toChar()
            cs[11] = (cs[4].code xor 6).toChar()
            cs[1] = (cs[2].code xor 8).toChar()
            savedInstanceState.getBoolean(String(cs).intern(), false)
        } else {
            false
        }

        // Same pattern with a 21-char key; a missing key yields 0.
        val index = if (savedInstanceState != null) {
            val cs = CharArray(21)
            cs[11] = (0xffffab9c.toInt() xor 0xffffabc5.toInt()).toChar()
            cs[3] = (cs[11].code xor 6).toChar()
            cs[10] = (cs[3].code xor 0xb).toChar()
            cs[19] = (cs[10].code xor 0x11).toChar()
            cs[13] = (cs[11].code xor 9).toChar()
            cs[6] = (cs[19].code xor 0).toChar()
            cs[9] = (cs[11].code xor 0x10).toChar()
            cs[4] = (cs[19].code xor 0xc).toChar()
            cs[1] = (cs[4].code xor 0x1a).toChar()
            cs[8] = (cs[13].code xor 4).toChar()
            cs[20] = (cs[19].code xor 0x17).toChar()
            cs[17] = (cs[9].code xor 0).toChar()
            cs[12] = (cs[4].code xor 0x16).toChar()
            cs[0] = (cs[9].code xor 0x1a).toChar()
            cs[2] = (cs[20].code xor 0x1d).toChar()
            cs[18] = (cs[3].code xor 0x1b).toChar()
            cs[14] = (cs[17].code xor 0x1b).toChar()
            cs[16] = (cs[14].code xor 4).toChar()
            cs[15] = (cs[10].code xor 0x1b).toChar()
            cs[5] = (cs[18].code xor 0).toChar()
            cs[7] = (cs[11].code xor 0x17).toChar()
            savedInstanceState.getInt(String(cs).intern(), 0)
        } else {
            0
        }

        // elementAtOrNull turns a negative index, or one at or past values().size, into RBGA.
        // Index 0, the default, picks the first declared constant.
        identityProvider = OpenIdIdentityProvider.values().elementAtOrNull(index)
            ?: OpenIdIdentityProvider.RBGA
    }

    override fun setView(view: BaseCallbacks) {
        super.setView(view)
        // Branch order matters: paired with an active session closes, paired alone goes back, and
        // otherwise the view's visibility follows pairingInfo. Swapping the first two branches
        // would send paired users with a session to onBack.
        when {
            isPairingActive && isSessionActive -> {
                requireView().onClose()
            }

            isPairingActive -> {
                requireView().onBack()
            }

            else -> {
                requireView().setVisible(pairingInfo)
            }
        }
    }

    fun routeNext() {
        when {
            // Paired with a session refreshes the view and then tries HYPO sign-in, ignoring its
            // Boolean result. Paired alone retries, and unpaired dismisses.
            isPairingActive && isSessionActive  -> {
                requireView().onRefresh()
                tryHypoSignIn()
            }

            isPairingActive -> {
                requireView().onRetry()
            }

            else -> {
                requireView().dismiss()
            }
        }
    }

    fun tryHypoSignIn(): Boolean {
        // Only HYPO has side effects: the four-char theme string built by XOR is saved before
        // onConfirm, and true is returned. Any other provider returns false and changes nothing.
        if (identityProvider == OpenIdIdentityProvider.HYPO) {
            val service = ServiceLocator.get(PrefsService::class.java)
            val cs = CharArray(4)
            cs[0] = (0xffffd39d.toInt() xor 0xffffd3d5.toInt()).toChar()
            cs[2] = (cs[0].code xor 0x18).toChar()
            cs[1] = (cs[0].code xor 0x11).toChar()
            cs[3] = (cs[1].code xor 0x16).toChar()
            service.setBankTheme(String(cs).intern())
            requireView().onConfirm()
            return true
        }
        return false
    }
}
