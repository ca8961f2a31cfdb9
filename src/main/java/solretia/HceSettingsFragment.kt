/*
 * Runs a settings screen with a session-timeout switch and, only when the device can use
 * biometrics, a biometric switch. It stores the timeout in PrefsService and sends analytics events
 * when the user acts. onViewCreated fills the fixed texts and binds the timeout switch.
 * setListener, which receives a WalletFacade, then fills the pay-experience text and binds the
 * biometric switch, and onPause detaches that switch's listener. Three activity-result launchers,
 * registered when the fragment is constructed, turn the results of launched activities into a
 * success screen, an error screen or a switch reset.
 */
package solretia

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts

import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.sarom.SaromService

class HceSettingsFragment : NfcWalletFragment<Releasable, BadgeDefaults, PinSettingsBinding>(),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Looked up once per fragment instance and also read by the companion's onSessionToggled. Its
     * session timeout is both the saved setting and the source of the timeout switch's initial
     * state.
     */
    private val prefs = ServiceLocator.get(PrefsService::class.java)

    /**
     * Registered as a property initializer because result callbacks must be registered before the
     * fragment is created. RESULT_OK opens the success screen and -2 opens the titled error
     * screen. Any other code, such as RESULT_CANCELED, is ignored.
     */
    private val walletLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            ResultActivity.launchSuccess(requireContext())
        } else if (result.resultCode == -2) {
            ResultActivity.launchWithTitleAndMessage(
                requireContext(),
                100,
                getResString(R.string.wallet_result_error),
                null
            )
        }
    }

    /**
     * Any result other than RESULT_OK turns the biometric switch back off. CompoundButton calls
     * its listener when setChecked changes the state, so this reset also runs onCheckedChanged
     * with false while the listener is attached.
     */
    internal val enableLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            ResultActivity.launchSuccess(requireContext())
        } else {
            binding.pinBiometricSwitch.isChecked = false
        }
    }

    /**
     * Only RESULT_OK has an effect; every other result code is dropped.
     */
    internal val activateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            ResultActivity.launchSuccess(requireContext())
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_hce_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.biometricSwitchDescription.text = getStringRes(R.string.biometric_switch_description)
        binding.pinChangeText.text = getResString(R.string.pin_change_text)
        bindListeners()
    }

    /**
     * Fills the pay-experience text first, then binds the biometric switch, whose checked state is
     * read for this same WalletFacade.
     */
    override fun setListener(tt: WalletFacade) {
        showPayExperience()
        bindToggle(tt)
    }

    /**
     * With the listener removed, changes to the switch after pausing start no SessionToggleAction
     * until bindToggle attaches the listener again.
     */
    override fun onPause() {
        binding.pinBiometricSwitch.setOnCheckedChangeListener(null)
        super.onPause()
    }

    private fun bindToggle(tt: WalletFacade) {
        // When this is false, the row is hidden and no listener is attached, so the switch cannot
        // reach onCheckedChanged.
        val biometricsAvailable = BiometricAuthHelper.canUseBiometrics(requireContext())
        binding.pinBiometricContainer.visibility = if (biometricsAvailable) View.VISIBLE else View.GONE
        if (biometricsAvailable) {
            // A tap anywhere in the row toggles the switch, which then runs onCheckedChanged just
            // as a direct tap would.
            binding.pinBiometricContainer.setOnClickListener { toggleSwitchOnClick(binding, it) }
            // The state is set before the listener is attached, so syncing the switch with the
            // stored wallet setting does not itself fire onCheckedChanged.
            binding.pinBiometricSwitch.isChecked =
                BiometricAuthHelper.isBiometricWalletEnabled(requireContext(), tt)
            binding.pinBiometricSwitch.setOnCheckedChangeListener(this)
        }
    }

    /**
     * Every change, whether a tap, a row tap or the programmatic reset in enableLauncher, is
     * wrapped with this fragment in a SessionToggleAction.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        withWallet(SessionToggleAction(isChecked, this))
    }

    private fun bindListeners() {
        binding.pinTimeoutContainer.setOnClickListener { onRowClicked(binding, it) }
        // A stored 0 gives an unchecked switch, and any other value, such as 300, gives a checked
        // one. This is assigned before the listener is attached, so the initial sync writes no
        // prefs and sends no event.
        binding.pinTimeoutSwitch.isChecked = prefs.sessionTimeoutSeconds != 0
        binding.pinTimeoutSwitch.setOnCheckedChangeListener { button, isChecked ->
            onSessionToggled(this, button, isChecked)
        }
    }

    fun startHceService() {
        InnerSettingsActivity.start(requireContext(), REQUEST_CODE)
    }

    private fun showPayExperience() {
        // When no pay experience is stored, the text is left as the layout set it.
        prefs.payExperience?.let {
            binding.payExperienceText.text = getStringRes(it.messageRes)
        }
    }

    fun launchWallet() {
        // The view-item event is sent before PinCreateActivity launches, so it is recorded even if
        // the user then cancels.
        val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
        // event name is assembled at runtime
        val eventChars = CharArray(29)
        // Index 28 is seeded from a constant pair, and each of the other 28 entries is XORed from
        // an entry set on an earlier line, so the order of these assignments determines the
        // result.
        eventChars[28] = (0x5950 xor 0x593e).toChar()
        eventChars[21] = (eventChars[28].code xor 0xf).toChar()
        eventChars[16] = (eventChars[21].code xor 8).toChar()
        eventChars[5] = (eventChars[16].code xor 0x36).toChar()
        eventChars[25] = (eventChars[21].code xor 0x3e).toChar()
        eventChars[1] = (eventChars[21].code xor 0xd).toChar()
        eventChars[24] = (eventChars[28].code xor 0xb).toChar()
        eventChars[8] = (eventChars[24].code xor 0x11).toChar()
        eventChars[2] = (eventChars[28].code xor 7).toChar()
        eventChars[15] = (eventChars[8].code xor 4).toChar()
        eventChars[9] = (eventChars[2].code xor 0x1d).toChar()
        eventChars[4] = (eventChars[16].code xor 2).toChar()
        eventChars[22] = (eventChars[25].code xor 0x31).toChar()
        eventChars[18] = (eventChars[24].code xor 0x3a).toChar()
        eventChars[23] = (eventChars[25].code xor 0x38).toChar()
        eventChars[7] = (eventChars[15].code xor 0x15).toChar()
        eventChars[17] = (eventChars[23].code xor 9).toChar()
        eventChars[6] = (eventChars[5].code xor 0x2c).toChar()
        eventChars[0] = (eventChars[28].code xor 0xd).toChar()
        eventChars[11] = (eventChars[8].code xor 0x1a).toChar()
        eventChars[10] = (eventChars[6].code xor 0x1a).toChar()
        eventChars[26] = (eventChars[8].code xor 4).toChar()
        eventChars[19] = (eventChars[11].code xor 0xd).toChar()
        eventChars[14] = (eventChars[5].code xor 0).toChar()
        eventChars[27] = (eventChars[8].code xor 0x1d).toChar()
        eventChars[3] = (eventChars[8].code xor 0x17).toChar()
        eventChars[20] = (eventChars[25].code xor 0x37).toChar()
        eventChars[13] = (eventChars[26].code xor 3).toChar()
        eventChars[12] = (eventChars[14].code xor 0x38).toChar()
        service.trackViewItem(String(eventChars).intern())
        // The result comes back through walletLauncher.
        walletLauncher.launch(PinCreateActivity.createIntent(requireContext(), false))
    }

    companion object {
        private const val REQUEST_CODE = 8

        /**
         * toggle() flips the checked state, which fires the fragment's listener when one is
         * attached.
         */
        private fun toggleSwitchOnClick(binding: PinSettingsBinding, view: View) {
            binding.pinBiometricSwitch.toggle()
        }

        private fun onRowClicked(binding: PinSettingsBinding, view: View) {
            binding.pinTimeoutSwitch.isChecked = !binding.pinTimeoutSwitch.isChecked
        }

        private fun onSessionToggled(
            fragment: HceSettingsFragment,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            // Turning the switch on copies SaromService's common.sessionTimeout into prefs, and
            // turning it off stores 0, which bindListeners reads as off. The setting is written
            // before the event is built, so it is kept even if tracking fails.
            fragment.prefs.setSessionTimeoutSeconds(if (isChecked) ServiceLocator.get(SaromService::class.java).common.sessionTimeout else 0)
            val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
            val params = EventParams.create()
            // parameter value, key and event name are assembled at runtime
            val value = if (isChecked) {
                val valueChars = CharArray(4)
                valueChars[0] = (0x4d52 xor 0x4d26).toChar()
                valueChars[2] = (valueChars[0].code xor 1).toChar()
                valueChars[3] = (valueChars[2].code xor 0x10).toChar()
                valueChars[1] = (valueChars[0].code xor 6).toChar()
                String(valueChars).intern()
            } else {
                val valueChars = CharArray(5)
                // These constants are Long literals, so the XOR result needs toInt() before
                // toChar().
                valueChars[0] = (0xfffff17c xor 0xfffff11a).toInt().toChar()
                valueChars[1] = (valueChars[0].code xor 7).toChar()
                valueChars[4] = (valueChars[1].code xor 4).toChar()
                valueChars[2] = (valueChars[4].code xor 9).toChar()
                valueChars[3] = (valueChars[0].code xor 0x15).toChar()
                String(valueChars).intern()
            }
            // The key and the 46-character event name below are built the same way: one seeded
            // entry, with every other character XORed from an entry set earlier.
            val keyChars = CharArray(5)
            keyChars[0] = (0x723 xor 0x750).toChar()
            keyChars[4] = (keyChars[0].code xor 0x16).toChar()
            keyChars[1] = (keyChars[4].code xor 0x11).toChar()
            keyChars[2] = (keyChars[0].code xor 0x12).toChar()
            keyChars[3] = (keyChars[4].code xor 0x11).toChar()
            // What put returns is what gets sent with the event.
            val filledParams = params.put(String(keyChars).intern(), value)
            val eventChars = CharArray(46)
            eventChars[2] = (0xffff8f04 xor 0xffff8f6d).toInt().toChar()
            eventChars[30] = (eventChars[2].code xor 0x36).toChar()
            eventChars[1] = (eventChars[30].code xor 0x33).toChar()
            eventChars[43] = (eventChars[30].code xor 0x30).toChar()
            eventChars[5] = (eventChars[30].code xor 0).toChar()
            eventChars[0] = (eventChars[1].code xor 0xf).toChar()
            eventChars[22] = (eventChars[5].code xor 0x3a).toChar()
            eventChars[16] = (eventChars[2].code xor 7).toChar()
            eventChars[14] = (eventChars[22].code xor 0x3a).toChar()
            eventChars[42] = (eventChars[16].code xor 0xb).toChar()
            eventChars[11] = (eventChars[16].code xor 0).toChar()
            eventChars[15] = (eventChars[22].code xor 0).toChar()
            eventChars[9] = (eventChars[0].code xor 0x17).toChar()
            eventChars[19] = (eventChars[1].code xor 0).toChar()
            eventChars[23] = (eventChars[2].code xor 0x11).toChar()
            eventChars[13] = (eventChars[0].code xor 0x10).toChar()
            eventChars[32] = (eventChars[30].code xor 0x3a).toChar()
            eventChars[37] = (eventChars[43].code xor 1).toChar()
            eventChars[35] = (eventChars[9].code xor 0x1d).toChar()
            eventChars[38] = (eventChars[32].code xor 0x3a).toChar()
            eventChars[20] = (eventChars[9].code xor 0x11).toChar()
            eventChars[6] = (eventChars[14].code xor 0x2c).toChar()
            eventChars[25] = (eventChars[20].code xor 0).toChar()
            eventChars[10] = (eventChars[25].code xor 0xc).toChar()
            eventChars[45] = (eventChars[15].code xor 0x11).toChar()
            eventChars[3] = (eventChars[23].code xor 0x1b).toChar()
            eventChars[27] = (eventChars[15].code xor 1).toChar()
            eventChars[33] = (eventChars[30].code xor 0x2c).toChar()
            eventChars[31] = (eventChars[16].code xor 0x1d).toChar()
            eventChars[17] = (eventChars[13].code xor 0x12).toChar()
            eventChars[12] = (eventChars[27].code xor 3).toChar()
            eventChars[39] = (eventChars[32].code xor 0x11).toChar()
            eventChars[28] = (eventChars[31].code xor 0x16).toChar()
            eventChars[18] = (eventChars[33].code xor 0x11).toChar()
            eventChars[44] = (eventChars[14].code xor 0x2a).toChar()
            eventChars[4] = (eventChars[10].code xor 2).toChar()
            eventChars[41] = (eventChars[13].code xor 0x1e).toChar()
            eventChars[24] = (eventChars[35].code xor 0x1d).toChar()
            eventChars[26] = (eventChars[25].code xor 0xb).toChar()
            eventChars[21] = (eventChars[18].code xor 0x3d).toChar()
            eventChars[40] = (eventChars[24].code xor 0x1d).toChar()
            eventChars[29] = (eventChars[38].code xor 0x3b).toChar()
            eventChars[34] = (eventChars[25].code xor 0x16).toChar()
            eventChars[36] = (eventChars[16].code xor 1).toChar()
            eventChars[7] = (eventChars[40].code xor 0xc).toChar()
            eventChars[8] = (eventChars[2].code xor 0x1d).toChar()
            service.trackEvent(String(eventChars).intern(), filledParams)
        }
    }
}
