/*
 * Screen that authenticates a card payment with a PIN or a biometric prompt, behaving according to
 * the presenter's reason code. With reason 100, refresh5 verifies the credentials through the
 * wallet's RPC session, 200 hands them to the wallet, and 300 shows a cancellation. The callbacks
 * onRequestResult, onPaymentState and the card-action methods route the outcomes to result
 * screens. pendingAuth holds a reason-100 verification until setListener runs, and several error
 * paths end in setPriority.
 */
package solretia;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.biometric.BiometricPrompt;

import bank.telvoro.mobilepay.service.AppFocusStateService;
import bank.telvoro.mobilepay.service.PaymentAllowanceState;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.limit.NfcPaymentLimitService;
import bank.telvoro.mobilepay.service.transaction.TransactionAuthenticationLoopSemaphore;
import bank.telvoro.mobilepay.service.transaction.TransactionStateService;

import com.google.android.material.snackbar.Snackbar;

public class PaymentAuthFragment extends BiometricPinFragment<Refreshable2, CardDetailsFragment>
        implements Refreshable2 {

    /**
     * Set by refresh5 for reason 100 when no wallet component exists yet; setListener clears it
     * and verifies once, so repeated requests made before then collapse into one.
     */
    private boolean pendingAuth = false;

    /**
     * Set while reason 200 has handed the PIN to the wallet and the user is to tap again; a new
     * credentials request in that state means the tap failed.
     */
    private boolean nfcActive = false;

    private boolean isNfcActive() {
        return nfcActive;
    }

    private void setNfcActive(final boolean nfcActive) {
        this.nfcActive = nfcActive;
    }

    /**
     * The card id and reason go into the fragment arguments, which Android restores when it
     * recreates the fragment.
     */
    public static PaymentAuthFragment newInstance(final String cardId,
                                                  final int reason) {
        PaymentAuthFragment fragment = new PaymentAuthFragment();
        Bundle args = CardDetailsFragment.newArguments(cardId, reason);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setListener(WalletFacade wallet) {
        super.setListener(wallet);
        // Cleared before verifying so that later setListener calls do not repeat the verification.
        if (pendingAuth) {
            pendingAuth = false;
            verifyCredentials(getPresenter().getAttachment(), EntryKey.PIN);
        }
    }

    @Override
    public BiometricPrompt.PromptInfo.Builder createPromptInfoBuilder() {

        BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
        String title;
        String description;

        title = getStringRes(ResourceIds81.promptTitle);
        // With reason 100 the description depends on whether the keyguard is locked; any reason
        // other than 100, 200 and 300 leaves the description null, while the title never changes.
        switch (getPresenter().getReason()) {
            case 100:
                if (DeviceStateHelper.isKeyguardLocked(getHostContext())) {
                    description = getStringRes(ResourceIds81.descriptionLocked);
                } else {
                    description = getStringRes(ResourceIds81.descriptionDefault);
                }
                break;
            case 200:
                description = getStringRes(ResourceIds81.descriptionState200);
                break;
            case 300:
                description = getStringRes(ResourceIds81.descriptionState300);
                break;
            default:
                description = null;
        }

        promptBuilder.setTitle(title);
        promptBuilder.setDescription(description);
        return promptBuilder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().loadingLayout.titleView.setText(getResString(ResourceIds81.headerText));
        // Uses the same reason mapping as the prompt; an unknown reason hides the message view
        // instead of showing empty text.
        switch (getPresenter().getReason()) {
            case 100:
                if (DeviceStateHelper.isKeyguardLocked(getHostContext())) {
                    getBinding().loadingLayout.messageView.setText(getResString(ResourceIds81.textLocked));
                } else {
                    getBinding().loadingLayout.messageView.setText(getResString(ResourceIds81.textDefault));
                }
                break;
            case 200:
                getBinding().loadingLayout.messageView.setText(getResString(ResourceIds81.textState200));
                break;
            case 300:
                getBinding().loadingLayout.messageView.setText(getResString(ResourceIds81.textState300));
                break;
            default:
                getBinding().loadingLayout.messageView.setVisibility(View.GONE);
        }

        // Vibrates each time the view is created.
        VibrationUtil.vibrate(getHostContext());
    }

    @Override
    public void reportFocusState() {
        ServiceLocator.get3(AppFocusStateService.class).setState(PaymentAllowanceState.HCE);
    }

    @Override
    public void refresh5() {
        switch (getPresenter().getReason()) {
            case 200:
                // Set before sending so that a CREDENTIALS request arriving afterwards is shown as
                // a failed tap; it stays set even when there is no wallet component and nothing is
                // sent.
                setNfcActive(true);
                pause();
                if (getWalletComponent() != null) {
                    getWalletComponent().sendCommand(getPresenter().getAttachment(), null);
                }
                break;

            case 300:
                showTitleRes(ResourceIds81.cancelMessage);
                stop();
                break;

            case 100:
                // Without a wallet component the verification is deferred to setListener rather
                // than dropped; reasons other than 100, 200 and 300 do nothing here.
                if (getWalletComponent() == null) {
                    pendingAuth = true;
                } else {
                    verifyCredentials(getPresenter().getAttachment(), EntryKey.PIN);
                }
                break;
        }
    }

    @Override
    public void onRequestResult(final AnimationKind customerCredentialsRequiredReason, RpcError welvivikError) {
        Logger8.debug(StringTable.getString(852) + customerCredentialsRequiredReason);
        // runOnUiThread runs the handler at once when already on the UI thread and posts it there
        // from any other thread, so the refresh and the snackbar always touch views on the UI
        // thread.
        getHostActivity().runOnUiThread(
                () -> handleCredentialsRequired(customerCredentialsRequiredReason, welvivikError));
    }

    private void handleCredentialsRequired(AnimationKind customerCredentialsRequiredReason,
                                           RpcError welvivikError) {
        switch (customerCredentialsRequiredReason) {
            case CREDENTIALS:
                // Every CREDENTIALS request resets the PIN and refreshes the screen; the snackbar
                // shows only on the first request after a reason-200 hand-off, since the flag is
                // cleared here, and it is skipped when the view is already gone.
                resetPin();
                refresh();
                if (isNfcActive()) {
                    setNfcActive(false);
                    if (getView() != null) {
                        Snackbar.make(getView(), ResourceIds81.errorMessage,
                                Snackbar.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                super.onRequestResult(customerCredentialsRequiredReason, welvivikError);
                break;
        }
    }

    @Override
    public void onPaymentState(final AsyncRequestType asyncRequestType) {
        super.onPaymentState(asyncRequestType);
        Logger8.debug(StringTable.getString(851) + asyncRequestType.name());
        // Only PAYMENT finishes the flow here: the credential state becomes SUCCESS, strong
        // authentication is applied to the NFC limit, and result screen 201 opens.
        switch (asyncRequestType) {
            case PAYMENT:
                ServiceLocator.get3(TransactionStateService.class)
                        .updateCredentialAuthState(TransactionStatus2.SUCCESS);
                ServiceLocator.get3(NfcPaymentLimitService.class)
                        .applyAuthentication(AuthMethod.STRONG);
                ResultActivity.launchWithReason(getHostContext(), 201);
                break;
        }
    }

    @Override
    public void onCardAction(final EntryKey customerAuthenticationMethodType) {
        super.onCardAction(customerAuthenticationMethodType);
        // Opens the payment instructions for the same card and finishes the host, so back
        // navigation cannot return to this screen.
        PaymentInstructionActivity2.start(getHostActivity(), getPresenter().getCardId(), true);
        getHostActivity().finish();
    }

    @Override
    public void onCardActionWithArg(final EntryKey customerAuthenticationMethodType,
                                    final Level2 localAuthenticationErrorReason) {
        super.onCardActionWithArg(customerAuthenticationMethodType, localAuthenticationErrorReason);
        ServiceLocator.get3(RpcHceAnalyticsService.class)
                .logEvent(StringTable.getString(853));
        // Posting to the main looper lets this callback arrive on any thread while the error
        // screen still opens from the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(this::showDefaultError);
    }

    private void showDefaultError() {
        setPriority(ResourceIds81.errorMessage);
    }

    @Override
    public void onPaymentStateWithEvent(final AsyncRequestType asyncRequestType,
                                        final RpcError welvivikError) {
        super.onPaymentStateWithEvent(asyncRequestType, welvivikError);
        Logger8.debug(HceCardHelper.formatErrorMessage(StringTable.getString(849)
                + asyncRequestType.name() + StringTable.getString(850), welvivikError));
        int errorResId;
        // ABORTED (cancelled) maps to errorMessage and TIMEOUT to timeoutError. Any other code, and any type
        // other than PAYMENT, REFRESH or CARD, gets genericError.
        switch (asyncRequestType) {
            case PAYMENT:
            case REFRESH:
            case CARD:
                // welvivikError must be non-null for these three types, because its code is read
                // here.
                switch (welvivikError.getCode()) {
                    case ABORTED:
                        errorResId = ResourceIds81.errorMessage;
                        break;
                    case TIMEOUT:
                        errorResId = ResourceIds81.timeoutError;
                        break;
                    default:
                        errorResId = ResourceIds81.genericError;
                }
                break;
            default:
                errorResId = ResourceIds81.genericError;
        }
        setPriority(errorResId);
    }

    /**
     * Needs a non-null wallet component, which only refresh5 checks beforehand, and throws
     * NullPointerException when there is no RPC session. A false verify ends the authentication
     * loop, records FAILED and opens access-denied result 106. An AuthException is logged to
     * analytics and shown as the generic error.
     */
    private void verifyCredentials(Attachment customerCredentialsForTransaction,
                                   EntryKey customerAuthenticationMethodType) {

        String LOG_TAG = StringTable.getString(843);

        if (getWalletComponent().getRpcSession() == null) {
            throw new NullPointerException(StringTable.getString(848));
        }

        try {
            boolean result = getWalletComponent().getRpcSession().verify(customerCredentialsForTransaction);
            Logger8.debug(LOG_TAG + customerAuthenticationMethodType.name() + StringTable.getString(844) + result);
            if (!result) {
                ServiceLocator.get3(TransactionAuthenticationLoopSemaphore.class)
                        .finishAuthentication(true);
                ServiceLocator.get3(TransactionStateService.class)
                        .updateCredentialAuthState(TransactionStatus2.FAILED);
                ResultActivity.launchWithTitleAndMessage(getHostContext(), 106,
                        getStringRes(ResourceIds81.accessDeniedTitle), getResString(ResourceIds81.accessDeniedMessage));
            }

        } catch (AuthException exception) {
            ServiceLocator.get3(RpcHceAnalyticsService.class).logFormattedEvent(
                    StringTable.getString(847),
                    StringTable.getString(845) + exception.getReason()
                            + StringTable.getString(846) + exception.getMessage());
            setPriority(ResourceIds81.genericError);
        }
    }

    @Override
    public void onAuthSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Assumes the prompt ran with a CryptoObject; without one, getCryptoObject() returns null
        // and this line throws.
        verifyCredentials(new CipherAttachment(result.getCryptoObject().getCipher()),
                EntryKey.BIOMETRIC);
    }

    @Override
    public void setPriority(int messageRes) {

        // Every message passed here appears under the same error title in result screen 100, after
        // the PIN is cleared and the main load is started.
        resetPin();
        launchMainLoad();
        ResultActivity.launchWithTitleAndMessage(getHostContext(), 100,
                getStringRes(ResourceIds81.errorTitle), getStringRes(messageRes));
    }

    @Override
    public boolean canRetry() {
        // Constant false, so this screen never offers a retry.
        return false;
    }

    @Override
    public boolean isMediumSessionRequired() {
        return false;
    }
}
