package solretia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.CardBrand;
import bank.telvoro.mobilepay.network.model.FunctionalType;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.network.model.ThreeDSAuthentication;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

public class HceAuthFragment extends NfcWalletFragment<CardView2, PushAuthPresenter, FragmentThreeDsAuthBinding> implements CardView2 {
    final etY<Intent> resultLauncher;

    private void onActivityResult2(ActivityResult result) {
        String code = null;
        if (result.getData() != null) {
            code = result.getData().getStringExtra(StringTable.get(2121));
        }
        if (code != null) {
            getPresenter().onResult(code);
        } else if (result.getData() != null) {
            ResultActivity.open(requireHostContext(), 154, getLocalizedString(ResourceIds81.errorTitle), getLocalizedString(ResourceIds81.genericErrorMessage));
            ServiceLocator.get3(RpcHceAnalyticsService.class).logFormattedEvent(StringTable.get(2122), StringTable.get(2123), new Object[0]);
        }
    }

    public HceAuthFragment() {
        this.resultLauncher = registerForResult(new PassThroughIntentContract(), result -> onActivityResult2(result));
    }

    public static HceAuthFragment newInstance(final String authRequestId, final boolean autoConfirm) {
        HceAuthFragment fragment = new HceAuthFragment();
        fragment.setArguments(PushAuthPresenter.newArguments(authRequestId, autoConfirm));
        return fragment;
    }

    @Override
    public void setListener(Wallet wallet) {
        getPresenter().setWallet(wallet);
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
    }

    @Override
    public void bindCard(final ThreeDsAuthRecord request, final RestCard restCard) {
        bindAuthentication(request);
        bindCardInfo(request, restCard);
    }

    @Override
    public void animateBalance(final long millisUntilFinished, final float progress) {
        if (getBinding() == null) {
            return;
        }
        ((FragmentThreeDsAuthBinding) getBinding()).timerText.setText(CardFormatter.formatDuration(millisUntilFinished));
        ((FragmentThreeDsAuthBinding) getBinding()).timerProgress.setProgress(1.0f - progress);
    }

    public void onConfirmed() {
        ServiceLocator.get3(RpcHceAnalyticsService.class).trackViewItem(StringTable.get(2127));
        IntentLauncher.openViewLink(requireHostContext(), getPresenter().getRedirectUrl());
        getPresenter().complete();
        requireHostActivity().finish();
    }

    public void retry() {
        getPresenter().retry();
    }

    @Override
    public void showError(final String authRequestId) {
        Intent intent = PinLoginActivity.createIntentWithCard(requireHostContext(), null, 1000, VerifierParams.ofVerifierData(CryptoUtils2.fromString(authRequestId)));
        this.resultLauncher.a(intent);
    }

    @Override
    public void showTitle(final String authRequestId) {
        ResultActivity.startForAuthRequest(requireHostContext(), authRequestId);
        requireHostActivity().finish();
    }

    @Override
    public void refresh4() {
        Logger8.log(StringTable.get(2128), new Object[0]);
        HostActivity activity = getHostActivity();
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
        ViewVisibilityKt.visible(((FragmentThreeDsAuthBinding) getBinding()).balanceProgress);
    }

    @Override
    public void showBalance(CardBalance balance) {
        if (balance != null) {
            String text = CardFormatter.formatCardBalance(balance);
            ((FragmentThreeDsAuthBinding) getBinding()).balanceText.setText(text);
        }
        ViewVisibilityKt.gone(((FragmentThreeDsAuthBinding) getBinding()).balanceProgress);
        ViewVisibilityKt.showIf(((FragmentThreeDsAuthBinding) getBinding()).balanceText, balance == null);
        ViewVisibilityKt.showIf(((FragmentThreeDsAuthBinding) getBinding()).balanceLabel, balance == null);
    }

    @Override
    public void hideKeyboard() {
        ResultActivity.open(requireHostContext(), 154, getLocalizedString(ResourceIds81.errorTitle), getLocalizedString(ResourceIds81.genericErrorMessage));
        ((FragmentThreeDsAuthBinding) getBinding()).bottomPanel.buttonsContainer.setVisibility(8);
    }

    @Override
    public void showCardCount(int lockedMinutes) {
        ResultActivity.open(requireHostContext(), 154, getLocalizedString(ResourceIds81.lockedTitle), getHostResources().getQuantityString(StyleIds4.styleAlternate, lockedMinutes, Integer.valueOf(lockedMinutes)));
        requireHostActivity().finish();
    }

    @Override
    public void showEmptyState() {
        MainActivity3.start(requireHostContext());
        requireHostActivity().finish();
    }

    @Override
    public void openCardDetails() {
        ResultActivity.open(requireHostContext(), 305, getLocalizedString(ResourceIds81.confirmationTitle), getResString(ResourceIds81.confirmationMessage));
        requireHostActivity().finish();
    }

    @Override
    public void dismiss() {
        IsoDepCard.post(() -> showContent());
    }

    private void showContent() {
        ((FragmentThreeDsAuthBinding) getBinding()).bottomPanel.buttonsContainer.setVisibility(0);
    }

    @Override
    public void showMessage(String merchantAppUrl) {
        ResultActivity.start(requireHostContext(), 202, getLocalizedString(ResourceIds81.merchantReturnTitle), null, merchantAppUrl);
        requireHostActivity().finish();
    }

    @Override
    public void showPinScreen() {
        ResultActivity.start(requireHostContext(), 154, getLocalizedString(ResourceIds81.errorTitle), getLocalizedString(ResourceIds81.operationFailedMessage));
        requireHostActivity().finish();
    }

    public void bindCardInfo(final ThreeDsAuthRecord request, final RestCard restCard) {
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        CardBrand cardBrand = request.getAuthRequest().getBrand();
        if (cardBrand != null) {
            int defaultImage = CardFormatter.resolveThemeResourceId(requireHostContext(), AttrIds2.cardImagePlaceholder);
            if (restCard == null) {
                GlideHelper.getRequestManagerForFragment(this).load(Integer.valueOf(defaultImage)).into(((FragmentThreeDsAuthBinding) getBinding()).cardImage);
                ((FragmentThreeDsAuthBinding) getBinding()).cardName.setText(getLocalizedString(cardBrand.getNameResource()));
                ((FragmentThreeDsAuthBinding) getBinding()).cardNumber.setText(formatStringRes(ResourceIds81.cardLastDigitsFormat, new Object[]{request.getAuthRequest().getLastDigits()}));
                return;
            }
            GlideHelper.getRequestManagerForFragment(this).load(restCard.getCardDesignUrl()).placeholder(defaultImage).into(((FragmentThreeDsAuthBinding) getBinding()).cardImage);
            ((FragmentThreeDsAuthBinding) getBinding()).cardName.setText(restCard.getName());
            ((FragmentThreeDsAuthBinding) getBinding()).cardNumber.setText(CardFormatter.formatLast4Digits(requireHostContext(), ResourceIds81.cardLastDigitsFormat, restCard.getLastDigits()));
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
        requireHostActivity().finish();
    }

    @Override
    public void handle(BaseMessage localMessage) {
        getPresenter().handleMessage(localMessage);
        super.handle(localMessage);
    }

    @Override
    public void showProgress() {
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        ResultActivity.start(requireHostContext(), 304, getLocalizedString(ResourceIds81.errorTitle), getLocalizedString(ResourceIds81.operationFailedMessage));
        requireHostActivity().finish();
    }

    private void bindAuthentication(final ThreeDsAuthRecord request) {
        if (getBinding() == null) {
            return;
        }
        ThreeDSAuthentication authentication = request.getAuthRequest();
        ((FragmentThreeDsAuthBinding) getBinding()).amountText.setText(CardFormatter.formatAmount(authentication.getAmount().doubleValue()));
        ((FragmentThreeDsAuthBinding) getBinding()).currencyText.setText(authentication.getCurrency());
        ((FragmentThreeDsAuthBinding) getBinding()).merchantText.setText(authentication.getMerchantName());
    }

    @Override
    public EventParams getScreenTrackingParams() {
        String value;
        if (getHostActivity() == null || getHostActivity().isTaskRoot()) {
            value = StringTable.get(2125);
        } else {
            value = StringTable.get(2124);
        }
        return super.getScreenTrackingParams().put(StringTable.get(2126), value);
    }
}
