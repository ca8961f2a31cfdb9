/*
 * Builds the welcome/activation screen of the card-enrollment flow and decides when the user may
 * leave it for the main screen. Koin services are resolved lazily and read by onViewCreated and
 * onResume to choose whether a background video plays and whether a terms checkbox must be ticked
 * first. That checkbox and the continue button share the one rule that finishing is allowed only
 * when terms are not required or are accepted. A separate private routine sets up backend, bank
 * and enrollment-mode spinners from the server config and saves the chosen profile and bank id to
 * preferences. Analytics event names and keys are assembled at runtime from XOR chains rather than
 * written as literals.
 */
package solretia

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.MediaController

import bank.telvoro.mobilepay.core.model.CardEnrollmentMode
import bank.telvoro.mobilepay.network.BackendProfile
import bank.telvoro.mobilepay.network.model.NetworkBank
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider
import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.sarom.SaromService

import org.koin.java.KoinJavaComponent

import kotlin.jvm.JvmStatic

/**
 * The three type parameters go to BaseMvpFragment; the third carries the view binding whose views
 * are reached through build() throughout.
 */
class CardEnrollmentFragment : BaseMvpFragment<Releasable, BadgeDefaults, ActivationWelcomeBinding>() {

    /**
     * Each service is fetched from Koin only on first access, so a code path that never touches a
     * service never resolves it.
     */
    private val saromService: SaromService by lazy {
        KoinJavaComponent.get<SaromService>(SaromService::class.java)
    }
    private val prefsService: PrefsService by lazy {
        KoinJavaComponent.get<PrefsService>(PrefsService::class.java)
    }
    private val analyticsService: RpcHceAnalyticsService by lazy {
        KoinJavaComponent.get<RpcHceAnalyticsService>(RpcHceAnalyticsService::class.java)
    }

    private val bankProfileConfigProvider: BankProfileConfigurationProvider by lazy {
        KoinJavaComponent.get<BankProfileConfigurationProvider>(BankProfileConfigurationProvider::class.java)
    }

    /**
     * Supplied to the base class, which inflates this layout for the fragment.
     */
    override val layoutResId: Int
        get() = R.layout.activation_welcome

    /**
     * Returning false opts this screen out of whatever session check the base class performs.
     */
    override fun isMediumSessionRequired(): Boolean {
        return false
    }

    /**
     * The video branch and the terms branch are independent, so both, either or neither may run.
     */
    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        val binding = build()

        if (bankProfileConfigProvider.isWelcomeVideoEnabled) {
            setupVideoPlayer()
        }

        // When terms are required, the finish button starts disabled and only the checkbox
        // listener re-enables it; otherwise the terms block is hidden and the button keeps its
        // default state.
        if (bankProfileConfigProvider.isShowTermsAndConditions) {
            binding.welcomeTocCheckbox.setOnCheckedChangeListener { _, checked ->
                val flagValue = if (checked) {
                    // The parameter value sent with the event differs between checked and
                    // unchecked: a four-char string is built when checked and a five-char string
                    // when unchecked, each from one XOR seed.
                    val chars = CharArray(4)
                    chars[0] = (0x7142 xor 0x7136).toChar()
                    chars[2] = (chars[0].code xor 1).toChar()
                    chars[1] = (chars[0].code xor 6).toChar()
                    chars[3] = (chars[2].code xor 0x10).toChar()
                    String(chars).intern()
                } else {
                    val chars = CharArray(5)
                    chars[1] = (0x7917 xor 0x7976).toChar()
                    chars[4] = (chars[1].code xor 4).toChar()
                    chars[0] = (chars[4].code xor 3).toChar()
                    chars[2] = (chars[1].code xor 0xd).toChar()
                    chars[3] = (chars[1].code xor 0x12).toChar()
                    String(chars).intern()
                }

                // The parameter key is rebuilt on every toggle; interning makes repeated builds
                // share one String instance.
                val keyChars = CharArray(5)
                keyChars[1] = (0xffffcc99 xor 0xffffcced).toInt().toChar()
                keyChars[0] = (keyChars[1].code xor 7).toChar()
                keyChars[2] = (keyChars[0].code xor 0x12).toChar()
                keyChars[3] = (keyChars[2].code xor 0x15).toChar()
                keyChars[4] = (keyChars[1].code xor 0x11).toChar()
                val paramKey = String(keyChars).intern()

                // Eighteen characters are filled in dependency order, each slot derived from a
                // slot already set, so the order of these assignments matters.
                val eventChars = CharArray(18)
                eventChars[14] = (0xffffd8ff xor 0xffffd894).toInt().toChar()
                eventChars[8] = (eventChars[14].code xor 8).toChar()
                eventChars[13] = (eventChars[8].code xor 0).toChar()
                eventChars[16] = (eventChars[14].code xor 4).toChar()
                eventChars[9] = (eventChars[14].code xor 0x34).toChar()
                eventChars[11] = (eventChars[9].code xor 0x37).toChar()
                eventChars[1] = (eventChars[8].code xor 0xf).toChar()
                eventChars[5] = (eventChars[9].code xor 0).toChar()
                eventChars[4] = (eventChars[8].code xor 8).toChar()
                eventChars[0] = (eventChars[14].code xor 8).toChar()
                eventChars[12] = (eventChars[4].code xor 0xe).toChar()
                eventChars[15] = (eventChars[5].code xor 0x3d).toChar()
                eventChars[7] = (eventChars[11].code xor 0x4e).toChar()
                eventChars[10] = (eventChars[9].code xor 0x3c).toChar()
                eventChars[6] = (eventChars[15].code xor 0x16).toChar()
                eventChars[17] = (eventChars[8].code xor 0x1b).toChar()
                eventChars[2] = (eventChars[14].code xor 2).toChar()
                eventChars[3] = (eventChars[4].code xor 8).toChar()
                val eventName = String(eventChars).intern()

                // Logs one event per toggle, in both directions, before the button state changes.
                analyticsService.logEvent(
                    eventName,
                    EventParams.create().put(paramKey, flagValue)
                )
                // Ties the finish button directly to the checkbox, so unticking disables it again.
                binding.welcomeFinishButton.isEnabled = checked
            }

            // Makes the link text inside the description tappable, handled by MarketingLinkSpan
            // with this fragment passed in.
            CardFormatter.setClickableSpan(
                binding.welcomeTocDescription, getString(R.string.welcome_toc_description),
                getString(R.string.welcome_toc_link), MarketingLinkSpan(this)
            )

            binding.welcomeFinishButton.isEnabled = false
        } else {
            // INVISIBLE rather than GONE keeps the container's space in the layout.
            binding.welcomeTocContainer.visibility = View.INVISIBLE
        }

    }


    /**
     * Saves the first backend profile and the bank id to preferences, then fills all three
     * spinners so their initial selections match what was just stored.
     */
    private fun checkBankSupported() {
        navigateBack()
        val activationLabel = build().activationContainer
        activationLabel.visibility = View.VISIBLE
        // get first profile from list
        val firstBackendProfile = saromService.server.backendConfigOptions.get(0) as String
        // The comment above says first profile; index 0 of backendConfigOptions is taken as the
        // default.
        val backendProfile = BackendProfile.fromString(firstBackendProfile)
        prefsService.setBackendProfile(backendProfile)
        // If the build's bank id maps to no NetworkBank, the run block builds a 24-char message
        // and error() throws IllegalStateException, so no preferences for the bank or spinners are
        // set.
        val networkBank = NetworkBank.valueOfAppId(BuildConfig.networkBankId2)
            ?: run {
                val chars = CharArray(24)
                chars[4] = (0xffffccc0 xor 0xffffcca9).toInt().toChar()
                chars[13] = (chars[4].code xor 0xc).toChar()
                chars[3] = (chars[13].code xor 0x10).toChar()
                chars[7] = (chars[4].code xor 0xd).toChar()
                chars[22] = (chars[13].code xor 9).toChar()
                chars[19] = (chars[7].code xor 0xa).toChar()
                chars[10] = (chars[22].code xor 0xd).toChar()
                chars[20] = (chars[10].code xor 0x14).toChar()
                chars[9] = (chars[4].code xor 0x1f).toChar()
                chars[11] = (chars[3].code xor 0x19).toChar()
                chars[15] = (chars[7].code xor 0x13).toChar()
                chars[21] = (chars[11].code xor 0).toChar()
                chars[23] = (chars[7].code xor 0x4a).toChar()
                chars[5] = (chars[10].code xor 0x13).toChar()
                chars[17] = (chars[20].code xor 6).toChar()
                chars[0] = (chars[20].code xor 0x27).toChar()
                chars[1] = (chars[7].code xor 1).toChar()
                chars[2] = (chars[3].code xor 4).toChar()
                chars[16] = (chars[4].code xor 8).toChar()
                chars[8] = (chars[16].code xor 0x41).toChar()
                chars[14] = (chars[0].code xor 0x72).toChar()
                chars[18] = (chars[17].code xor 0x53).toChar()
                chars[12] = (chars[11].code xor 0x19).toChar()
                chars[6] = (chars[4].code xor 0xc).toChar()
                error(String(chars).intern())
            }

        // Bank id is saved before the spinners are set up, so the spinner listeners see stored
        // values already in place.
        prefsService.setBankAppId(networkBank)
        setupProfileSpinner(backendProfile)
        setupBankSpinner(networkBank)

        // The enrollment mode comes from the bank profile config rather than from preferences.
        val cardEnrollmentMode = bankProfileConfigProvider.cardEnrollmentMode
        setupEnrollmentModeSpinner(cardEnrollmentMode)
    }


    /**
     * With exactly one bank id there is nothing to choose, so the spinner is removed from layout
     * (GONE) and no adapter or listener is attached.
     */
    private fun setupBankSpinner(networkBank: NetworkBank) {
        val binding = build()
        val spinner = binding.activationNetworkBankIdSpinner
        val ids = saromService.server.backendConfigBankIds

        if (ids.size == 1) {
            spinner.setVisibility(View.GONE)
            return
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, ids)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner.setAdapter(adapter)
        // The listener is attached before setSelection, so the programmatic selection below may
        // also reach BankSpinnerListener.
        spinner.setOnItemSelectedListener(BankSpinnerListener(adapter, this))

        val selectedValue = networkBank.appId

        // Each entry is a delimited record whose first field is a numeric app id; the first entry
        // whose id equals networkBank.appId is selected, and if none matches the spinner keeps its
        // default position.
        var i = 0
        val size = ids.size
        while (i < size) {
            // A one-character delimiter is built from a single XOR on each pass of the loop.
            val delimiter = String(charArrayOf((0x2eb xor 0x2cb).toChar())).intern()
            // Split with limit 0, then trailing empty fields are dropped; for example an entry
            // with the id followed by two trailing delimiters yields just the fields before them.
            val profileTuple = AppSettings(delimiter).split(ids.get(i) as CharSequence, 0)
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // Integer.parseInt throws NumberFormatException if the first field is not a plain
            // integer, which would abort the whole setup.
            if (Integer.parseInt(profileTuple[0]) == selectedValue) {
                spinner.setSelection(i)
                break
            }
            i++
        }
    }


    /**
     * Fills the backend spinner with the raw option strings and selects the entry that parses to
     * the profile already chosen.
     */
    private fun setupProfileSpinner(selectedProfile: BackendProfile) {
        val profiles = saromService.server.backendConfigOptions
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, profiles)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)

        val binding = build()
        binding.activationBackendProfileSpinner.setAdapter(adapter)
        binding.activationBackendProfileSpinner.setOnItemSelectedListener(
            BackendProfileSelectListener(
                adapter, this, binding
            )
        )


        var i = 0
        val size = profiles.size
        while (i < size) {
            // Matching uses reference identity (===), so fromString must return the very same
            // instance as selectedProfile for a match to be found.
            if (BackendProfile.fromString((profiles.get(i)) as String) === selectedProfile) {
                // mark this profile as selected
                binding.activationBackendProfileSpinner.setSelection(i)
                break
            }
            i++
        }
    }


    /**
     * Every CardEnrollmentMode constant is offered, in declaration order.
     */
    private fun setupEnrollmentModeSpinner(selectedMode: CardEnrollmentMode) {
        val modes: List<CardEnrollmentMode> =
            ArrayMerger.toList(CardEnrollmentMode.values())
        val adapter = CardEnrollmentAdapter(requireContext(), modes)

        val binding = build()
        binding.pairingModeSpinner.adapter = adapter
        binding.pairingModeSpinner.onItemSelectedListener = CardSpinnerListener(modes, this)
        // indexOf gives -1 when the mode is not in the list; the spinner then stays at its default
        // first item.
        val index = modes.indexOf(selectedMode)
        if (index > -1) {
            binding.pairingModeSpinner.setSelection(index)
        }
    }

    /**
     * The video is restarted on every resume and the static background hidden, since playback does
     * not carry over while the fragment is paused.
     */
    override fun onResume() {
        super.onResume()
        if (bankProfileConfigProvider.isWelcomeVideoEnabled) {
            val binding = build()
            binding.welcomeBackgroundVideo.visibility = View.VISIBLE
            binding.welcomeBackground.visibility = View.GONE
            binding.welcomeBackgroundVideo.start()
        }
    }

    /**
     * The video source URI is the app's package name placed between a 19-char prefix and a 20-char
     * suffix, both assembled by XOR chains.
     */
    private fun setupVideoPlayer() {
        val video = build().welcomeBackgroundVideo
        MediaController(requireContext()).setAnchorView(video)

        val packageName = requireActivity().getPackageName()

        val prefixChars = CharArray(19)
        prefixChars[4] = (0x5d51 xor 0x5d3e).toChar()
        prefixChars[6] = (prefixChars[4].code xor 0xb).toChar()
        prefixChars[2] = (prefixChars[4].code xor 0xb).toChar()
        prefixChars[9] = (prefixChars[2].code xor 1).toChar()
        prefixChars[11] = (prefixChars[4].code xor 0).toChar()
        prefixChars[8] = (prefixChars[2].code xor 0x16).toChar()
        prefixChars[14] = (prefixChars[4].code xor 0xc).toChar()
        prefixChars[3] = (prefixChars[2].code xor 0x16).toChar()
        prefixChars[5] = (prefixChars[4].code xor 6).toChar()
        prefixChars[13] = (prefixChars[3].code xor 0).toChar()
        prefixChars[18] = (prefixChars[6].code xor 0x4b).toChar()
        prefixChars[17] = (prefixChars[8].code xor 0x5d).toChar()
        prefixChars[15] = (prefixChars[14].code xor 6).toChar()
        prefixChars[16] = (prefixChars[4].code xor 0x55).toChar()
        prefixChars[10] = (prefixChars[5].code xor 0x1a).toChar()
        prefixChars[12] = (prefixChars[14].code xor 0x16).toChar()
        prefixChars[1] = (prefixChars[10].code xor 0x1d).toChar()
        prefixChars[0] = (prefixChars[4].code xor 0xe).toChar()
        prefixChars[7] = (prefixChars[0].code xor 0x4f).toChar()
        val uriPrefix = String(prefixChars).intern()

        val suffixChars = CharArray(20)
        suffixChars[17] = (0x4a3 xor 0x4c6).toChar()
        suffixChars[9] = (suffixChars[17].code xor 2).toChar()
        suffixChars[12] = (suffixChars[9].code xor 0x12).toChar()
        suffixChars[15] = (suffixChars[9].code xor 0x38).toChar()
        suffixChars[8] = (suffixChars[15].code xor 0x34).toChar()
        suffixChars[19] = (suffixChars[9].code xor 8).toChar()
        suffixChars[5] = (suffixChars[12].code xor 0x17).toChar()
        suffixChars[13] = (suffixChars[12].code xor 0x1b).toChar()
        suffixChars[2] = (suffixChars[5].code xor 3).toChar()
        suffixChars[18] = (suffixChars[5].code xor 0x10).toChar()
        suffixChars[1] = (suffixChars[5].code xor 0x10).toChar()
        suffixChars[3] = (suffixChars[15].code xor 0x28).toChar()
        suffixChars[16] = (suffixChars[12].code xor 0x1d).toChar()
        suffixChars[0] = (suffixChars[15].code xor 0x70).toChar()
        suffixChars[14] = (suffixChars[1].code xor 0x16).toChar()
        suffixChars[7] = (suffixChars[18].code xor 0x11).toChar()
        suffixChars[11] = (suffixChars[0].code xor 0x40).toChar()
        suffixChars[10] = (suffixChars[16].code xor 0x1a).toChar()
        suffixChars[4] = (suffixChars[17].code xor 0x4a).toChar()
        suffixChars[6] = (suffixChars[3].code xor 0x16).toChar()
        val uriSuffix = String(suffixChars).intern()

        // Using the runtime package name lets the URI resolve for whichever application id the
        // build uses.
        val uri = Uri.parse("$uriPrefix$packageName$uriSuffix")
        video.setVideoURI(uri)
        // Once the media is prepared, the view is scaled to cover the screen without letterboxing.
        video.setOnPreparedListener { mediaPlayer ->
            val videoRatio = mediaPlayer.videoWidth / mediaPlayer.videoHeight.toFloat()
            val screenRatio = video.width / video.height.toFloat()
            val scaleX = videoRatio / screenRatio
            // Example: a 1920x1080 video (ratio 1.78) in a 1080x1920 view (0.5625) gives scaleX
            // 3.16, so the view is stretched horizontally; a 1080x1920 video in a square view
            // gives 0.5625, so scaleY becomes 1.78.
            if (scaleX >= 1f) {
                video.scaleX = scaleX
            } else {
                video.scaleY = 1f / scaleX
            }
        }

    }

    /**
     * Entry point for the continue action; does nothing while terms are required and unticked.
     */
    fun onContinueClicked() {
        if (!bankProfileConfigProvider.isShowTermsAndConditions || build().welcomeTocCheckbox.isChecked) {
            val chars = CharArray(26)
            chars[1] = (0x2acc xor 0x2aba).toChar()
            chars[2] = (chars[1].code xor 0x13).toChar()
            chars[0] = (chars[2].code xor 0).toChar()
            chars[10] = (chars[0].code xor 4).toChar()
            chars[23] = (chars[2].code xor 0x11).toChar()
            chars[17] = (chars[2].code xor 6).toChar()
            chars[21] = (chars[23].code xor 0x18).toChar()
            chars[12] = (chars[23].code xor 0x10).toChar()
            chars[16] = (chars[1].code xor 0x29).toChar()
            chars[13] = (chars[12].code xor 0xd).toChar()
            chars[3] = (chars[10].code xor 0xf).toChar()
            chars[11] = (chars[12].code xor 0x16).toChar()
            chars[7] = (chars[3].code xor 0).toChar()
            chars[4] = (chars[0].code xor 0x11).toChar()
            chars[25] = (chars[21].code xor 8).toChar()
            chars[9] = (chars[3].code xor 1).toChar()
            chars[24] = (chars[2].code xor 0).toChar()
            chars[5] = (chars[4].code xor 0x2b).toChar()
            chars[18] = (chars[16].code xor 0x30).toChar()
            chars[14] = (chars[18].code xor 1).toChar()
            chars[6] = (chars[12].code xor 0xb).toChar()
            chars[22] = (chars[5].code xor 0x3a).toChar()
            chars[20] = (chars[11].code xor 2).toChar()
            chars[15] = (chars[10].code xor 6).toChar()
            chars[8] = (chars[25].code xor 6).toChar()
            chars[19] = (chars[0].code xor 8).toChar()
            // Logs a 26-char completion event built at runtime.
            analyticsService.logEvent(String(chars).intern())
            // Setup is marked complete and the accepted terms version stored before navigating, so
            // the next launch sees both.
            prefsService.setSetupCompleted(true)
            prefsService.saveTcVersion()
            Navigator.openMain(requireContext())
            // Finishing the host activity removes this screen from the back stack once the main
            // screen opens.
            requireActivity().finish()
        }
    }

    /**
     * newInstance creates the fragment with no arguments; all state comes from the injected
     * services.
     */
    companion object {
        @JvmStatic
        fun newInstance(): CardEnrollmentFragment {
            return CardEnrollmentFragment()
        }
    }


}
