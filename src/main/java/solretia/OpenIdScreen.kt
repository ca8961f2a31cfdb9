/*
 * Drives a pairing screen whose presenter, an SsoPairingFragment, decides the next step while this
 * fragment rewrites one shared layout into its shown, hidden, closed and back states by changing
 * the title, the disclaimer, the image and the button visibility. User callbacks either ask the
 * presenter to route on or try HYPO sign-in, launch another activity, send a local message, or put
 * a new dialog from the shared factory into the fragment container. A permission launcher is
 * created with the fragment. Both its result callback and subscribeCompletion end in the
 * presenter's routeNext. Every view change first checks that the binding is still present.
 */
package solretia

import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import bank.telvoro.mobilepay.network.model.OpenIdIdentityProvider
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider

class OpenIdScreen : BaseFragment3<BaseCallbacks, SsoPairingFragment, PairingActivationExtendedBinding>(), BaseCallbacks {
    /**
     * The launcher is created as a field initializer, so it exists as soon as the fragment is
     * constructed. Its callback advances the presenter through setUpScreen.
     */
    private val lifecycleHandle: ActivityResultLauncher<String> = NotificationPermissionHelper.registerPermissionLauncher(
        this,
        String(decodeString(318100102 - 82193274 - 122)).intern(),  {
            setUpScreen(this)
        }
    )

    /** The screen's presenter (SsoPairingFragment). */
    private val ssoFragment: SsoPairingFragment?
        get() = presenter

    override fun getLayoutResId(): Int {
        return ResourceIds46.pairingActivationExtended
    }

    /**
     * Ends in the presenter's routeNext, and does nothing if no presenter is attached.
     */
    private fun setUpScreen(screen: OpenIdScreen) {
        screen.finishSession()
    }

    override fun setVisible(isShowing: Boolean) {
        // The same argument string fills the title template in both states.
        val templateParams = arrayOf(getResString(ResourceIds81.pairingTitleArgument))

        val titleText = formatResString(if (isShowing) ResourceIds81.pairingTitleShown else ResourceIds81.pairingTitleHidden, *templateParams)

        // The shown variant takes four arguments, including the title argument. The hidden variant
        // takes three and uses the description argument instead.
        val description: String
        if (isShowing) {
            description = formatResString(ResourceIds81.pairingDescriptionShown, *arrayOf(
                LocalizedStrings.getTitle(),
                getResString(ResourceIds81.pairingTitleArgument),
                LocalizedStrings.getSubtitle(),
                LocalizedStrings.getDefaultString()
            ))
        } else {
            description = formatResString(ResourceIds81.pairingDescriptionHidden, *arrayOf(
                LocalizedStrings.getTitle(),
                getResString(ResourceIds81.pairingDescriptionArgument),
                LocalizedStrings.getDefaultString()
            ))
        }

        // The binding is copied to a local so the null check can smart-cast it. When the view is
        // gone, the strings computed above are dropped.
        val binding = binding
        if (binding != null) {
            binding.titleText.setText(titleText)
            binding.disclaimer.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
            binding.disclaimer.setText(description)
            binding.doneImage.visibility = View.GONE
            binding.actionButton.setText(LocalizedStrings.getStoredLanguageTag())
            // The shown state offers only the back button, while the hidden state offers the
            // secondary and close buttons.
            binding.secondaryButton.visibility = if (isShowing) View.GONE else View.VISIBLE
            binding.backButton.visibility = if (isShowing) View.VISIBLE else View.GONE
            binding.closeButton.visibility = if (isShowing) View.GONE else View.VISIBLE
        }
    }

    override fun onClose() {
        // Without a context nothing changes, because the functional message needs one.
        val context = contextOrNull ?: return

        // If the profile reports any unsupported function, its functional message replaces the
        // default closed text. The provider is looked up once for the check and again for the
        // message.
        val closeMessage = if (ServiceLocator.get3(BankProfileConfigurationProvider::class.java).isAnyFunctionUnsupported()) {
            ServiceLocator.get3(BankProfileConfigurationProvider::class.java).getFunctionalMessage(context)
        } else {
            getResString(ResourceIds81.pairingClosedMessage)
        }

        // With no presenter, or no provider on it, RBGA is assumed.
        val provider = ssoFragment?.identityProvider ?: OpenIdIdentityProvider.RBGA

        val binding = binding
        if (binding != null) {
            binding.titleText.setText(ResourceIds81.pairingClosedTitle)
            binding.disclaimer.setText(closeMessage)
            binding.disclaimer.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            binding.doneImage.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.GONE
            binding.backButton.visibility = View.GONE
            binding.closeButton.visibility = View.VISIBLE

            // Only RBGA and HYPO change the image. HYPO leaves the action button's visibility as
            // it was and only sets its text, and other providers keep the previous image and
            // buttons.
            when (provider) {
                OpenIdIdentityProvider.RBGA -> {
                    binding.doneImage.setImageResource(ResourceIds123.rbgaImage)
                    binding.actionButton.visibility = View.GONE
                }
                OpenIdIdentityProvider.HYPO -> {
                    binding.doneImage.setImageResource(ResourceIds123.hypoImage)
                    binding.additionalDisclaimer.setText(getResString(ResourceIds81.hypoDisclaimer))
                    binding.actionButton.setText(getResString(ResourceIds81.hypoAction))
                }
                else -> {
                }
            }
        }
    }

    override fun onBack() {
        val binding = binding
        if (binding != null) {
            binding.titleText.setText(LocalizedStrings.getFormattedString(ResourceIds81.pairingBackTitle))
            binding.disclaimer.setText(LocalizedStrings.getFormattedString(ResourceIds81.pairingBackDescription))
            binding.disclaimer.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            binding.doneImage.visibility = View.VISIBLE
            binding.actionButton.visibility = View.GONE
            binding.secondaryButton.visibility = View.GONE
            binding.backButton.visibility = View.GONE
            binding.closeButton.visibility = View.VISIBLE
            // The action button ends up visible, labelled with the back action.
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setText(getResString(ResourceIds81.pairingBackAction))
        }
    }

    override fun onRetry() {
        // Launches PIN login from the host activity with 700 as the code passed, then closes this
        // screen.
        PinLoginActivity.launch(hostActivity, 700)
        closeScreen()
    }

    override fun dismiss() {
        // The dismiss message is sent through the local message manager before the screen closes.
        LocalMessageManager.getInstance().send(ResourceIds117.dismissMessage)
        closeScreen()
    }

    override fun canScrollUp(): Boolean {
        // Direction -1 asks whether the disclaimer can still scroll toward its top. A missing
        // binding or container counts as not scrollable.
        return binding?.disclaimerContainer?.canScrollVertically(-1) ?: false
    }

    override fun onRefresh() {
        closeUnlessHypoSignIn()
    }

    override fun onResumeScreen() {
        closeUnlessHypoSignIn()
    }

    /**
     * Refresh and resume share this check: the screen stays open only when a presenter exists and
     * its HYPO sign-in attempt returns true.
     */
    private fun closeUnlessHypoSignIn() {
        // ssoFragment is a getter and is read twice here. The !! depends on the presenter being
        // the same object on both reads.
        if (ssoFragment == null || !ssoFragment!!.tryHypoSignIn()) {
            closeScreen()
        }
    }

    override fun onConfirm() {
        val context = contextOrNull
        if (context != null) {
            // Confirming does nothing when no context is available.
            MainActivity.startRecreate(context)
        }
    }

    override fun handle(event: LocalMessage) {
        // Events with this target are swallowed, and all others go to the base handler.
        if (event.what == ResourceIds117.ignoredEventTarget) {
            return
        }
        super.handle(event)
    }

    fun subscribeCompletion() {
        // Once the permission request is answered, the companion's notifyCompleted advances the
        // presenter.
        NotificationPermissionHelper.requestNotificationPermission(hostActivity, lifecycleHandle) { notifyCompleted(this) }
    }

    private fun finishSession(): Unit? {
        return ssoFragment?.routeNext()
    }

    fun showRegistration() {
        startFlow(true)
    }

    fun showLogin() {
        startFlow(false)
    }

    /**
     * isFirstScreen sets both the animation and the transaction kind. With true, the container's
     * content is replaced with an enter animation. With false, the new dialog is added on top with
     * an exit animation. The value 0 means no animation for that slot.
     */
    private fun startFlow(isFirstScreen: Boolean) {
        val transaction = fragmentHost.beginTransaction()

        transaction.setCustomAnimations(
            if (isFirstScreen) AttrIds15.enterAnimation else 0,
            if (isFirstScreen) 0 else AttrIds15.exitAnimation
        )

        // RBGA is the fallback provider when no presenter is attached.
        val provider = ssoFragment?.identityProvider ?: OpenIdIdentityProvider.RBGA
        if (isFirstScreen) {
            transaction.replace(ResourceIds117.fragmentContainer, factory.newInstance(true, provider), transitionOptions)
        } else {
            transaction.add(ResourceIds117.fragmentContainer, factory.newInstance(false, provider), transitionOptions)
        }

        // commit runs the transaction asynchronously on the main thread, and it throws if the
        // host's state has already been saved.
        transaction.commit()
    }

    override fun isMediumSessionRequired(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val factory = OpenIdDialogFactory(null)
        private fun notifyCompleted(screen: OpenIdScreen) {
            screen.ssoFragment?.routeNext()
        }

        // Rebuilds an obfuscated string from a chain of XOR-linked characters.
        private fun decodeString(i: Int): CharArray {
            // Each character after the first is XORed from a slot set earlier, so the statements
            // must stay in this order. Only cs[13] reads the argument, and every slot from 0 to 36
            // is set exactly once.
            val cs = CharArray(37)
            // toChar keeps only the low 16 bits of the XOR result, so only the argument's low half
            // affects the output.
            cs[13] = (i xor 0xffffa6e1.toInt()).toChar()
            cs[25] = (cs[13].code xor 60).toChar()
            cs[0] = (cs[25].code xor 46).toChar()
            cs[26] = (cs[13].code xor 39).toChar()
            cs[24] = (cs[26].code xor 26).toChar()
            cs[7] = (cs[26].code xor 122).toChar()
            cs[10] = (cs[24].code xor 60).toChar()
            cs[6] = (cs[0].code xor 5).toChar()
            cs[19] = (cs[25].code xor 31).toChar()
            cs[28] = (cs[19].code xor 22).toChar()
            cs[17] = (cs[13].code xor 29).toChar()
            cs[36] = (cs[0].code xor 50).toChar()
            cs[12] = (cs[0].code xor 8).toChar()
            cs[3] = (cs[26].code xor 38).toChar()
            cs[32] = (cs[26].code xor 0).toChar()
            cs[8] = (cs[6].code xor 20).toChar()
            cs[30] = (cs[17].code xor 45).toChar()
            cs[2] = (cs[30].code xor 39).toChar()
            cs[14] = (cs[3].code xor 1).toChar()
            cs[9] = (cs[12].code xor 12).toChar()
            cs[27] = (cs[26].code xor 29).toChar()
            cs[22] = (cs[13].code xor 39).toChar()
            cs[18] = (cs[3].code xor 92).toChar()
            cs[15] = (cs[12].code xor 0).toChar()
            cs[31] = (cs[24].code xor 15).toChar()
            cs[29] = (cs[31].code xor 8).toChar()
            cs[35] = (cs[6].code xor 42).toChar()
            cs[5] = (cs[8].code xor 25).toChar()
            cs[21] = (cs[24].code xor 29).toChar()
            cs[33] = (cs[17].code xor 39).toChar()
            cs[11] = (cs[5].code xor 4).toChar()
            cs[23] = (cs[12].code xor 54).toChar()
            cs[4] = (cs[6].code xor 11).toChar()
            cs[16] = (cs[0].code xor 14).toChar()
            cs[34] = (cs[15].code xor 38).toChar()
            cs[20] = (cs[24].code xor 1).toChar()
            cs[1] = (cs[17].code xor 0).toChar()
            return cs
        }

        @JvmStatic
        fun create(
            isRegistration: Boolean, provider: OpenIdIdentityProvider?
        ): OpenIdScreen {
            // Static entry point for Java callers. The provider may be null and is passed to the
            // factory unchanged.
            return factory.newInstance(isRegistration, provider)
        }
    }
}
