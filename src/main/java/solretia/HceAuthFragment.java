/*
 * Runs an authentication screen for a card transaction: it shows amount, currency, merchant, card
 * and a countdown, and sends confirm and retry taps to PushAuthPresenter. The presenter's results
 * arrive through the CardView2 methods, many of which open a ResultActivity, MainActivity or
 * another screen and then finish the host activity. One path opens a PIN login screen through
 * resultLauncher and hands the returned code back to the presenter in onActivityResult2. Several
 * callbacks first check getBinding() or the host activity, so they do nothing once the view is
 * released or the activity is finishing.
 */
package solretia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.CardBrand;
import bank.telvoro.mobilepay.network.model.FunctionalType;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.network.model.ThreeDSAuthentication;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

public class HceAuthFragment extends NfcWalletFragment<CardView2, PushAuthPresenter, FragmentThreeDsAuthBinding> implements CardView2 {
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult before the
     * fragment is created; showError launches it.
     */
    final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * A returned code goes to the presenter; an intent without that extra opens the generic error
     * screen and logs an event; a result with no intent does nothing.
     */
    private void onActivityResult2(ActivityResult result) {
        String code = null;
        if (result.getData() != null) {
            code = result.getData().getStringExtra(StringTable.get(2121));
        }
        if (code != null) {
            getPresenter().submitCode(code);
        } else if (result.getData() != null) {
            ResultActivity.launchWithTitleAndMessage(requireHostContext(), 154, getStringRes(ResourceIds81.errorTitle), getStringRes(ResourceIds81.genericErrorMessage));
            ServiceLocator.get3(RpcHceAnalyticsService.class).logFormattedEvent(StringTable.get(2122), StringTable.get(2123), new Object[0]);
        }
    }

    public HceAuthFragment() {
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onActivityResult2(result));
    }

    /**
     * The request id and autoConfirm travel as fragment arguments, so they are restored when the
     * fragment is recreated.
     */
    public static HceAuthFragment newInstance(final String authRequestId, final boolean autoConfirm) {
        HceAuthFragment fragment = new HceAuthFragment();
        fragment.setArguments(PushAuthPresenter.newArguments(authRequestId, autoConfirm));
        return fragment;
    }

    @Override
    public void setListener(WalletFacade wallet) {
        getPresenter().bind(wallet);
    }


    @Override
    public boolean isMediumSessionRequired() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds46.fragmentThreeDsAuth;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitleRes(ResourceIds81.threeDsTitle, true);
        // Confirm goes straight to the presenter; retry goes through retry(), which asks the
        // presenter to resend the push.
        getBinding().bottomPanel.confirmButton.setOnClickListener(v -> getPresenter().confirmAuth());
        getBinding().bottomPanel.retryButton.setOnClickListener(v -> retry());
    }

    @Override
    public void bindCard(final ThreeDsAuthRecord request, final RestCard restCard) {
        // Amount, currency and merchant are bound first; bindCardInfo may then return early
        // without undoing them.
        bindAuthentication(request);
        bindCardInfo(request, restCard);
    }

    @Override
    public void animateBalance(final long millisUntilFinished, final float progress) {
        // Timer ticks that arrive after the binding is released are dropped.
        if (getBinding() == null) {
            return;
        }
        getBinding().timerText.setText(CardFormatter.formatDuration(millisUntilFinished));
        // Inverted so the bar drains: progress 0.25 shows 0.75, progress 1.0 empties it.
        getBinding().timerProgress.setProgress(1.0f - progress);
    }

    /**
     * The merchant link opens and the presenter completes before the host activity finishes.
     */
    public void onConfirmed() {
        ServiceLocator.get3(RpcHceAnalyticsService.class).trackViewItem(StringTable.get(2127));
        IntentLauncher.openViewLink(requireHostContext(), getPresenter().getMerchantAppUrl2());
        getPresenter().complete();
        requireActivity().finish();
    }

    public void retry() {
        getPresenter().resendPush();
    }

    @Override
    public void showError(final String authRequestId) {
        // Opens the PIN login screen with the request id as verifier data and request code 1000;
        // the result returns to onActivityResult2.
        Intent intent = PinLoginActivity.createIntentWithCard(requireHostContext(), null, 1000, VerifierParams.ofVerifierData(CryptoUtils2.fromString(authRequestId)));
        this.resultLauncher.launch(intent);
    }

    @Override
    public void showTitle(final String authRequestId) {
        ResultActivity.launchForAuthRequest(requireHostContext(), authRequestId);
        requireActivity().finish();
    }

    @Override
    public void refresh4() {
        Logger8.log(StringTable.get(2128), new Object[0]);
        Activity activity = getHostActivity();
        // The host may already be gone, so the unsupported-feature screen for THREE_D_SECURE is
        // opened and the activity finished only when it still exists.
        if (activity != null) {
            UnsupportedFunctionalityActivity.start(activity, FunctionalType.THREE_D_SECURE);
            activity.finish();
        }
    }

    @Override
    public void showQuickActions() {
        showTitleRes(ResourceIds81.noticeText);
    }

    @Override
    public boolean canShowCards() {
        return false;
    }

    @Override
    public void hideProgress() {
        launchMainLoad();
    }

    @Override
    public void showMenu() {
        ViewVisibilityKt.visible(getBinding().balanceProgress);
    }

    @Override
    public void showBalance(CardBalance balance) {
        // A null balance keeps the old text but hides both text and label; the progress indicator
        // is hidden in every case.
        if (balance != null) {
            String text = CardFormatter.formatCardBalance(balance);
            getBinding().balanceText.setText(text);
        }
        ViewVisibilityKt.gone(getBinding().balanceProgress);
        ViewVisibilityKt.showIf(getBinding().balanceText, balance != null);
        ViewVisibilityKt.showIf(getBinding().balanceLabel, balance != null);
    }

    @Override
    public void hideKeyboard() {
        // Opens the generic error screen without finishing, and hides the buttons until dismiss()
        // shows them again.
        ResultActivity.launchWithTitleAndMessage(requireHostContext(), 154, getStringRes(ResourceIds81.errorTitle), getStringRes(ResourceIds81.genericErrorMessage));
        getBinding().bottomPanel.buttonsContainer.setVisibility(View.GONE);
    }

    @Override
    public void showCardCount(int lockedMinutes) {
        // getQuantityString picks the plural form for lockedMinutes and also passes it as the
        // format argument.
        ResultActivity.launchWithTitleAndMessage(requireHostContext(), 154, getStringRes(ResourceIds81.lockedTitle), getResources().getQuantityString(StyleIds4.styleAlternate, lockedMinutes, Integer.valueOf(lockedMinutes)));
        requireActivity().finish();
    }

    @Override
    public void showEmptyState() {
        MainActivity.start(requireHostContext());
        requireActivity().finish();
    }

    @Override
    public void openCardDetails() {
        ResultActivity.launchWithTitleAndMessage(requireHostContext(), 305, getStringRes(ResourceIds81.confirmationTitle), getResString(ResourceIds81.confirmationMessage));
        requireActivity().finish();
    }

    @Override
    public void dismiss() {
        // Posted to the view's queue so the buttons return after the current work; requireView
        // throws if the view is already destroyed.
        requireView().post(() -> showContent());
    }

    private void showContent() {
        getBinding().bottomPanel.buttonsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String merchantAppUrl) {
        ResultActivity.launchWithMerchantUrl(requireHostContext(), 202, getStringRes(ResourceIds81.merchantReturnTitle), null, merchantAppUrl);
        requireActivity().finish();
    }

    @Override
    public void showPinScreen() {
        ResultActivity.launchErrorWithTitle(requireHostContext(), 154, getStringRes(ResourceIds81.errorTitle), getStringRes(ResourceIds81.operationFailedMessage));
        requireActivity().finish();
    }

    public void bindCardInfo(final ThreeDsAuthRecord request, final RestCard restCard) {
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        CardBrand cardBrand = request.getAuthRequest().getBrand();
        // Without a brand no card views are set; the case is only reported to analytics with the
        // request description.
        if (cardBrand != null) {
            int defaultImage = CardFormatter.resolveThemeResourceId(requireHostContext(), AttrIds2.cardPlaceholder);
            // With no RestCard the image falls back to the themed placeholder and the name and
            // last digits come from the authentication request.
            if (restCard == null) {
                GlideHelper.getRequestManagerForScreenFragment(this).load(Integer.valueOf(defaultImage)).into(getBinding().cardImage);
                getBinding().cardName.setText(getStringRes(cardBrand.getNameResource()));
                getBinding().cardNumber.setText(getString(ResourceIds81.cardLastDigitsFormat, request.getAuthRequest().getLastDigits()));
                return;
            }
            // With a RestCard its design image loads behind the placeholder, and its own name and
            // last digits are shown.
            GlideHelper.getRequestManagerForScreenFragment(this).load(restCard.getCardDesignUrl()).placeholder(defaultImage).into(getBinding().cardImage);
            getBinding().cardName.setText(restCard.getName());
            getBinding().cardNumber.setText(CardFormatter.formatLast4Digits(requireHostContext(), ResourceIds81.cardLastDigitsFormat, restCard.getLastDigits()));
            return;
        }
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        EventParams params = EventParams.create().put(StringTable.get(2129), StringTable.get(2130)).put(StringTable.get(2132), StringTable.get(2131) + request.getDescription());
        service.skipEvent(StringTable.get(2133), params);
    }

    @Override
    public void resetState() {
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        requireActivity().finish();
    }

    @Override
    public void handle(LocalMessage localMessage) {
        // The presenter sees the message before the base fragment handles it.
        getPresenter().handleEvent(localMessage);
        super.handle(localMessage);
    }

    @Override
    public void showProgress() {
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        // Same strings as showPinScreen but code 304, and skipped when the host is gone or
        // finishing.
        ResultActivity.launchErrorWithTitle(requireHostContext(), 304, getStringRes(ResourceIds81.errorTitle), getStringRes(ResourceIds81.operationFailedMessage));
        requireActivity().finish();
    }

    private void bindAuthentication(final ThreeDsAuthRecord request) {
        if (getBinding() == null) {
            return;
        }
        ThreeDSAuthentication authentication = request.getAuthRequest();
        // The amount is turned into a double before formatting.
        getBinding().amountText.setText(CardFormatter.formatAmount(authentication.getAmount().doubleValue()));
        getBinding().currencyText.setText(authentication.getCurrency());
        getBinding().merchantText.setText(authentication.getMerchantName());
    }

    @Override
    public EventParams getScreenTrackingParams() {
        String value;
        // A missing host gets the same value as a host that is the task root.
        if (getHostActivity() == null || getHostActivity().isTaskRoot()) {
            value = StringTable.get(2125);
        } else {
            value = StringTable.get(2124);
        }
        return super.getScreenTrackingParams().put(StringTable.get(2126), value);
    }
}
