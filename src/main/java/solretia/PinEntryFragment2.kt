/*
 * PIN entry screen. Numpad keys reach the presenter only between onStart and onStop, and the
 * presenter drives the indicators and messages through this view. checkHceState needs both
 * presenter attachments, then prepares, resets and authorizes the session on a background task.
 * PIN_VERIFICATION results return through onPaymentState (select the card and finish) or
 * onPaymentStateWithEvent (log, then run session recovery). pendingFinish links confirmPayment to
 * the next setListener call.
 */
package solretia

import android.os.Bundle

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService
import bank.telvoro.mobilepay.service.session.SessionService
import bank.telvoro.mobilepay.widget.NumPadView

class PinEntryFragment2 : NfcWalletFragment<PinView, PinPresenter,
        BindingBase3>(), PinView, NumPadView.OnNumKeyListener {

    companion object {

        /**
         * With no component from walletComponentOrNull, it sets pendingFinish so the next
         * setListener call finishes the activity, then sends through walletComponent. Otherwise it
         * sends through the RPC session if one exists. An AuthException there is logged and turned
         * into session recovery rather than propagated, and a null session sends nothing.
         */
        private fun confirmPayment(fragment: PinEntryFragment2) {
            Logger8.info(EncryptedStrings.get(653))
            val attachment1 = fragment.presenter.attachment1
            val attachment2 = fragment.presenter.attachment2

            if (fragment.walletComponentOrNull() == null) {
                fragment.pendingFinish = true
                fragment.walletComponent?.sendCommand(attachment1, attachment2)
                return
            }

            if (fragment.walletComponent?.rpcSession != null) {
                try {
                    fragment.walletComponent?.rpcSession?.sendCommand(attachment1, attachment2)
                } catch (e: AuthException) {
                    Logger8.debug(EncryptedStrings.get(654) + e)
                    ServiceLocator.get3(RpcHceAnalyticsService::class.java).logError(EncryptedStrings.get(655), e)
                    fragment.startSessionRecovery()
                }
            }
        }

        /**
         * Runs inside a TaskRunner background task. The SessionService calls go in a fixed order:
         * prepare with the activation data, reset the secure state, then authorize with the PIN
         * bytes and the caller's callback.
         */
        private fun performSessionAction(fragment: PinEntryFragment2, callback: Consumer4<Boolean>) {
            ServiceLocator.get3(SessionService::class.java)
                .prepareSession(fragment.presenter.activationData)
            ServiceLocator.get3(SessionService::class.java)
                .resetSecureState()
            ServiceLocator.get3(SessionService::class.java)
                .authorize(fragment.presenter.pinBytes, callback)
        }

        /**
         * Same sequence as performSessionAction, except that authorize gets a ConfirmCallback for
         * this fragment.
         */
        private fun recoverSession(fragment: PinEntryFragment2) {
            ServiceLocator.get3(SessionService::class.java)
                .prepareSession(fragment.presenter.activationData)
            ServiceLocator.get3(SessionService::class.java)
                .resetSecureState()
            ServiceLocator.get3(SessionService::class.java)
                .authorize(fragment.presenter.pinBytes, ConfirmCallback(fragment))
        }

        private fun updatePinView(fragment: PinEntryFragment2, i: Int) {
            fragment.showMessage(i)
        }

        private fun clearRemotePassword() {
            ServiceLocator.get3(SecureRemotePasswordService::class.java)
                .clearPreviousKnowledge()
        }

        /**
         * Public forwarders that let code outside the fragment reach its members, including the
         * private ones.
         */
        fun dispatchShowError(fragment: PinEntryFragment2, i: Int) {
            fragment.showErrorAndReset(i)
        }

        fun dispatchFinishWithResult(fragment: PinEntryFragment2, i: Int) {
            fragment.finishWithResult(i)
        }

        fun dispatchLaunchMainLoad(fragment: PinEntryFragment2) {
            fragment.launchMainLoad()
        }

        fun dispatchConfirmPayment(fragment: PinEntryFragment2) {
            confirmPayment(fragment)
        }
    }

    /**
     * Set only in confirmPayment's no-component branch and cleared by setListener, so each arming
     * causes at most one finish.
     */
    private var pendingFinish = false

    override fun getLayoutResId(): Int = ResourceIds46.pinEntryLayout

    override fun isBackNavigationEnabled(): Boolean = false

    /**
     * The cast throws ClassCastException unless the host activity is a ProjectBaseActivity.
     */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        (getActivityOrThrow() as ProjectBaseActivity).secureWindow()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pinEnter = binding.pinEnter
        pinEnter.pinEnterTitle.setText(getResString(ResourceIds81.pinEnterTitle))
        pinEnter.pinEnterDisclaimer.setText(getResString(ResourceIds81.pinEnterDisclaimer))
    }

    /**
     * The result is ignored. The activity is finished only when confirmPayment has armed
     * pendingFinish.
     */
    override fun setListener(result: WalletResult) {
        if (pendingFinish) {
            pendingFinish = false
            getActivityOrThrow().finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and cleared in onStop, so digits reach the presenter only while the
        // fragment is started.
        binding.pinEnter.pinEnterNumpad.setOnClickListener(this)
    }

    override fun onStop() {
        // Releases the presenter and restores the title and empty indicators before the listener
        // is removed.
        presenter.release()
        showMessage(ResourceIds81.pinEnterTitle)
        binding.pinEnter.pinEnterNumpad.clearOnClickListener()
        super.onStop()
    }

    override fun onNumPadKey(key: Int) {
        presenter.onDigitEntered(key)
    }

    override fun onBiometricSelected() {}

    override fun setFilledCount(count: Int) {
        // Four indicator children are assumed. Slot i is enabled while count <= i, so an enabled
        // slot is an unfilled one: for example, count 2 disables slots 0 and 1 and leaves 2 and 3
        // enabled.
        for (i in 0 until 4) {
            binding.pinEnter.pinEnterIndicatorContainer
                .getChildAt(i).isEnabled = count <= i
        }
    }

    override fun checkHceState() {
        // Progress is shown before the check. With both attachments, the session work runs off the
        // main thread and reports to HceStateCallback. Otherwise the missing data is logged and
        // the error screen opens.
        showProgress(getResString(ResourceIds81.progressMessage))
        val attachment1 = presenter.attachment1
        val attachment2 = presenter.attachment2

        Logger8.info(EncryptedStrings.get(672))
        if (attachment1 != null && attachment2 != null) {
            runSessionAction(HceStateCallback(this))
        } else {
            ServiceLocator.get3(RpcHceAnalyticsService::class.java)
                .logFormattedEvent(
                    EncryptedStrings.get(674), EncryptedStrings.get(673)
                )
            showErrorAndReset(ResourceIds81.errorTitle)
        }
    }

    override fun handle(event: Event) {
        // A remote password reset clears SecureRemotePasswordService state on a background task.
        // Every event, matching or not, still goes to super.handle.
        if (event.type == BindingIds.REMOTE_PASSWORD_RESET) {
            Logger8.info(EncryptedStrings.get(661))
            TaskRunner.runAsync { clearRemotePassword() }
        }
        super.handle(event)
    }

    private fun runSessionAction(callback: Consumer4<Boolean>) {
        Logger8.info(EncryptedStrings.get(650))
        TaskRunner.runAsync { performSessionAction(this, callback) }
    }

    private fun startSessionRecovery() {
        Logger8.error(EncryptedStrings.get(656))
        TaskRunner.runAsync { recoverSession(this) }
    }

    override fun onPaymentState(type: AsyncRequestType) {
        super.onPaymentState(type)
        when (type) {
            // Success selects the card with PinSuccessAction, logs, and finishes with -1, which
            // equals Activity.RESULT_OK.
            AsyncRequestType.PIN_VERIFICATION -> {
                selectCard(PinSuccessAction(this))
                ServiceLocator.get3(RpcHceAnalyticsService::class.java)
                    .logEvent(EncryptedStrings.get(667))
                finishWithResult(-1)
            }
            else -> {}
        }
    }

    override fun onPaymentStateWithEvent(type: AsyncRequestType, error: RpcError) {
        super.onPaymentStateWithEvent(type, error)
        when (type) {
            // A failed verification logs the formatted RpcError and restarts the session flow
            // instead of finishing.
            AsyncRequestType.PIN_VERIFICATION -> {
                ServiceLocator.get3(RpcHceAnalyticsService::class.java)
                    .logFormattedEvent(
                        EncryptedStrings.get(665), HceCardHelper.formatErrorMessage(
                            EncryptedStrings.get(664), error
                        )
                    )
                startSessionRecovery()
            }
            else -> {}
        }
    }

    /**
     * Resets the screen the same way onStop does, then opens ResultActivity with the error title
     * and the message for resource i.
     */
    private fun showErrorAndReset(i: Int) {
        Logger8.info(EncryptedStrings.get(659))
        presenter.release()
        showMessage(ResourceIds81.pinEnterTitle)
        ResultActivity.launchWithTitleAndMessage(
            requireContext(),
            100,
            getResString(ResourceIds81.errorTitle),
            getResString(i)
        )
    }

    override fun showMessage(i: Int) {
        val pinEnter = binding.pinEnter
        pinEnter.pinEnterTitle.setText(getResString(i))
        // The disclaimer is shown only with the default title message, and the indicators always
        // reset to zero.
        pinEnter.pinEnterDisclaimer.visibility =
            if (i == ResourceIds81.pinEnterTitle) android.view.View.VISIBLE else android.view.View.GONE
        setFilledCount(0)
    }

    override fun showError(errorRes: Int, messageRes: Int) {
        ResultActivity.launchWithButton(requireContext(), 100,
            getResString(ResourceIds81.errorTitle),          getResString(errorRes),
            getButtonText(ResourceIds81.buttonText))
        // The result screen opens first, and the PIN view text update is posted to the main
        // thread.
        TaskRunner.runOnMain { updatePinView(this, messageRes) }
    }

    private fun finishWithResult(i: Int) {
        // Does nothing when the fragment has no activity.
        getActivityOrNull()?.let { activity ->
            activity.setResult(i)
            activity.finish()
        }
    }

    override fun openSupportMessage() {
        getActivityOrNull()?.let { activity ->
            ResultActivity.launchPendingWithMessage(
                activity, 302, AppContext2.getStringWithDefault(
                    ResourceIds81.supportMessage
                )
            )
        }
    }
}
