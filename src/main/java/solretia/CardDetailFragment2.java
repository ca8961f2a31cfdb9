/*
 * Drives the detail screen for one payment card. The view model, used here as the presenter,
 * pushes card data, profile flags, balances, templates, connections, banner states and request
 * progress into the callback methods, which switch views on and off in the data-binding layout.
 * User actions bound in the layout call the public methods, which mostly record an analytics
 * string and then start an activity, show a dialog or call a presenter action. Screens started for
 * a result report back through onActivityResult, where the request code picks the presenter call
 * to run next, often after a PIN verification started by onActionRequested. Work that needs a
 * WalletFacade waits in setListener lambdas, and the presenter must be attached in onViewCreated
 * before any callback can arrive.
 */
package solretia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import bank.raiffeisen.mobilepay.view.CardStateView.Mode;
import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.CardConnection;
import bank.telvoro.mobilepay.network.model.CardEnrollmentDataResponseV2;
import bank.telvoro.mobilepay.network.model.CardProfile;
import bank.telvoro.mobilepay.network.model.CardState;
import bank.telvoro.mobilepay.network.model.CardType;
import bank.telvoro.mobilepay.network.model.FunctionalType;
import bank.telvoro.mobilepay.network.model.InAppNotificationLocation;
import bank.telvoro.mobilepay.network.model.InAppNotificationTemplate;
import bank.telvoro.mobilepay.network.model.InAppNotificationsResponse;
import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.repository.InAppNotificationRepository;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.sarom.config.PaidCardBlockConfig;
import bank.telvoro.mobilepay.service.transaction.TransactionStateService;
import bank.telvoro.mobilepay.util.CardDetailBannerState;
import bank.telvoro.mobilepay.widget.CardDetailMenuProvider;
import bank.telvoro.mobilepay.widget.RpcMarketingPopover;
import bank.telvoro.mobilepay.widget.RpcSimpleDialog;

import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Serves as the view for CardDetailViewModel and as the listener object handed to adapters,
 * pickers, dialogs and the notification repository, which all receive it as this. The overrides
 * below are the entry points those collaborators call. The generic arguments tie the base fragment
 * to the same callback interface and to this screen's binding class.
 */
public class CardDetailFragment2 extends WalletBaseFragment<CardScreenCallbacks, CardDetailBinding2>
        implements CardScreenCallbacks,
        TemplateCallback,
        ClickListener<Banner2>,
        ValueCallback,
        CardBannerListener {

    /**
     * Held in a final field so that setupMenu can remove exactly this instance before adding it
     * again; a new provider on every call would leave the earlier ones registered and repeat their
     * menu entries. The provider is given openCardMenu as its action.
     */
    private final MenuProvider menuProvider = new CardDetailMenuProvider(this::openCardMenu);
    /**
     * Null until onViewCreated resolves it, so any handler reached before then would fail in
     * getPresenter.
     */
    private CardDetailViewModel viewModel;
    private ScrollHelper scrollHelper;
    /**
     * Created on the first onItemsLoaded call and reused afterwards; only that first call attaches
     * it to the recycler and decides whether dividers are added.
     */
    private MarketingAdapter<Banner2> marketingAdapter;
    /**
     * Bank-level feature switches read by the profile, NFC, P2P, soft-block and banner flows. It
     * is looked up once, when the fragment object is constructed.
     */
    private BankProfileConfigurationProvider bankProfileProvider =
            ServiceLocator.get(BankProfileConfigurationProvider.class);

    /**
     * Request codes for screens started for a result. onActivityResult maps each one to the
     * presenter call that follows a successful return, next to the literal codes 100, 105, 106,
     * 108 and 110. The values must stay distinct from each other and from those literals, or two
     * flows would land in one branch.
     */
    private static final int REQUEST_ENABLE_NFC = 200;
    /**
     * Default code in onActionRequested, so both lock and unlock verification use it and both end
     * in toggleCardLock on success.
     */
    private static final int REQUEST_UNLOCK_FROM_ACTION = 202;
    /**
     * Digital-only activation verification; a successful return leads to enableDigitalOnly.
     */
    private static final int REQUEST_ENABLE_DIGITAL = 203;
    /**
     * Shared by the locked result screen and the card-secrets flow; a successful return only
     * refreshes the card.
     */
    private static final int REQUEST_LOCK_CARD = 205;
    /**
     * Shared by the unlocked result screen and startUnlockFlow; a successful return refreshes the
     * card.
     */
    private static final int REQUEST_UNLOCK_CARD = 206;
    /**
     * Shared by the activated result screen and startCardLockFlow; a successful return refreshes
     * the card.
     */
    private static final int REQUEST_ACTIVATE_CARD = 207;
    /**
     * NFC token unlock verification; a successful return runs applyExtraCardId and then
     * unlockNfcToken.
     */
    private static final int REQUEST_NFC_TOKEN_UNLOCK = 208;

    /**
     * The card id travels in the arguments bundle, which survives fragment recreation, and
     * attachView reads it back from getArguments in onViewCreated.
     */
    public static CardDetailFragment2 newInstance(final String cardId) {
        final CardDetailFragment2 fragment = new CardDetailFragment2();
        fragment.setArguments(CardDetailViewModel.getBundleForCard(cardId));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_detail;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding's rows and buttons call this screen's handlers.
        getBinding().setViewModel(this);

        // The resolver is given this fragment and the FRAGMENT scope, so the view model is
        // resolved for this fragment rather than for the host activity.
        final ViewModelResolver viewModelResolver = new ViewModelResolver(
                this, ViewModelFactory.forScope(ViewModelScopes.FRAGMENT));
        viewModel = viewModelResolver.get(CardDetailViewModel.class);

        // The view model is attached before anything below uses the presenter, and detached in
        // onDestroyView. It reads the card id from the arguments newInstance set.
        viewModel.attachView(this, getArguments());

        final ScrollView scrollView = getBinding().scrollView;
        // The tracker name is assembled in a 35-slot char array: cs[0] comes from XOR-ing two
        // constants, and each later slot is XORed from a slot assigned on an earlier line. The
        // lines only work in this order, and changing one value changes every slot derived from
        // it.
        char[] cs = new char[35];
        cs[0] = (char) (0xffffb442 ^ 0xffffb427);
        cs[10] = (char) (cs[0] ^ 9);
        cs[14] = (char) (cs[0] ^ 0xc);
        cs[28] = (char) (cs[0] ^ 0x3a);
        cs[8] = (char) (cs[28] ^ 0x2d);
        cs[19] = (char) (cs[14] ^ 0x1d);
        cs[5] = (char) (cs[8] ^ 0x2d);
        cs[27] = (char) (cs[5] ^ 0x3b);
        cs[23] = (char) (cs[28] ^ 0);
        cs[29] = (char) (cs[0] ^ 1);
        cs[1] = (char) (cs[29] ^ 0x12);
        cs[33] = (char) (cs[14] ^ 0);
        cs[9] = (char) (cs[27] ^ 0xb);
        cs[16] = (char) (cs[9] ^ 0x18);
        cs[20] = (char) (cs[33] ^ 8);
        cs[15] = (char) (cs[10] ^ 9);
        cs[24] = (char) (cs[33] ^ 0xa);
        cs[17] = (char) (cs[19] ^ 0x2b);
        cs[13] = (char) (cs[0] ^ 0x13);
        cs[22] = (char) (cs[8] ^ 0x17);
        cs[3] = (char) (cs[0] ^ 0xb);
        cs[4] = (char) (cs[28] ^ 0x2b);
        cs[2] = (char) (cs[9] ^ 0xa);
        cs[34] = (char) (cs[3] ^ 2);
        cs[7] = (char) (cs[28] ^ 0x3c);
        cs[12] = (char) (cs[22] ^ 0x3a);
        cs[32] = (char) (cs[22] ^ 4);
        cs[21] = (char) (cs[17] ^ 0x2b);
        cs[18] = (char) (cs[32] ^ 0x12);
        cs[11] = (char) (cs[19] ^ 0x18);
        cs[30] = (char) (cs[19] ^ 0x11);
        cs[31] = (char) (cs[13] ^ 2);
        cs[26] = (char) (cs[24] ^ 0x11);
        cs[6] = (char) (cs[26] ^ 1);
        cs[25] = (char) (cs[1] ^ 0x17);
        final String trackerName = new String(cs).intern();
        // The helper keeps the scroll view and tracker for the lifetime of the view and is
        // released first in onDestroyView.
        scrollHelper = new ScrollHelper(scrollView, new ScrollStateTracker(trackerName));
        // The listener is registered before refresh is called, so notifications produced by that
        // refresh can reach onNotificationsChanged; removeListener in onDestroyView undoes this
        // registration.
        ServiceLocator.get(InAppNotificationRepository.class).addListener(this);
        ServiceLocator.get(InAppNotificationRepository.class).refresh();
        // Hands the analytics service the current host activity before any of the tracking calls
        // in the action methods can run.
        ServiceLocator.get(RpcHceAnalyticsService.class).setActivity(getHostActivity());
    }

    @Override
    public void onDestroyView() {
        // Undoes what onViewCreated set up: the scroll helper, the notification listener and the
        // presenter. The presenter is detached before super.onDestroyView runs.
        scrollHelper.release();
        ServiceLocator.get(InAppNotificationRepository.class).removeListener(this);
        viewModel.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume registers selectWallet, so the presenter shows the card's wallet info again
        // once a WalletFacade is supplied. switchCard, switchToCard and onEnrollmentLoaded pass
        // other handlers to the same setListener.
        setListener(this::selectWallet);
    }

    /** The screen's presenter is its view model. */
    private CardDetailViewModel getPresenter() {
        return viewModel;
    }

    /**
     * Receives the wallet delivered to the listener registered in onResume and forwards it to the
     * presenter.
     */
    private void selectWallet(final WalletFacade walletFacade) {
        getPresenter().showCardInfo(walletFacade);
    }

    @Override
    public void onWalletReady(final WalletFacade walletFacade) {
        getPresenter().setCardSource(walletFacade);
    }

    /**
     * Action of the options menu provider. It records a view item, then starts the card detail
     * screen for a result with the argument 2 and request code 100. A RESULT_OK for 100 makes the
     * presenter reload the card from the database.
     */
    public void openCardMenu() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // Builds the view-item string in 32 slots, seeded in cs[7] by one constant XOR. Every
        // later line reads only slots that are already set.
        char[] cs = new char[32];
        cs[7] = (char) (0xdbd ^ 0xddc);
        cs[0] = (char) (cs[7] ^ 2);
        cs[27] = (char) (cs[7] ^ 0x3e);
        cs[16] = (char) (cs[7] ^ 0xd);
        cs[11] = (char) (cs[16] ^ 8);
        cs[25] = (char) (cs[16] ^ 0x1e);
        cs[5] = (char) (cs[25] ^ 0x2d);
        cs[6] = (char) (cs[11] ^ 7);
        cs[31] = (char) (cs[11] ^ 1);
        cs[17] = (char) (cs[25] ^ 0x2d);
        cs[23] = (char) (cs[11] ^ 7);
        cs[8] = (char) (cs[31] ^ 0x17);
        cs[29] = (char) (cs[23] ^ 2);
        cs[21] = (char) (cs[11] ^ 0x10);
        cs[13] = (char) (cs[25] ^ 6);
        cs[28] = (char) (cs[23] ^ 0xd);
        cs[20] = (char) (cs[6] ^ 0xa);
        cs[26] = (char) (cs[5] ^ 0x3b);
        cs[4] = (char) (cs[7] ^ 0xa);
        cs[2] = (char) (cs[6] ^ 0xa);
        cs[14] = (char) (cs[4] ^ 0xa);
        cs[24] = (char) (cs[20] ^ 8);
        cs[30] = (char) (cs[23] ^ 0xe);
        cs[10] = (char) (cs[5] ^ 0);
        cs[3] = (char) (cs[5] ^ 0x3c);
        cs[1] = (char) (cs[16] ^ 0);
        cs[19] = (char) (cs[25] ^ 0x16);
        cs[9] = (char) (cs[6] ^ 7);
        cs[22] = (char) (cs[5] ^ 0);
        cs[12] = (char) (cs[9] ^ 1);
        cs[18] = (char) (cs[22] ^ 0x3a);
        cs[15] = (char) (cs[27] ^ 0x36);
        analytics.trackViewItem(new String(cs).intern());
        CardDetailActivity.startCardDetailForResult(
                this,
                getPresenter().getCardId(),
                2,
                100
        );
    }

    /**
     * Records a view item, then starts the card detail screen with redirection argument 1. It is
     * not started for a result, so nothing comes back to onActivityResult.
     */
    public void openCardActions() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // The string handed to trackViewItem is built in 38 slots from a seed in cs[12].
        char[] cs = new char[38];
        cs[12] = (char) (0x3cc3 ^ 0x3ca6);
        cs[15] = (char) (cs[12] ^ 0xc);
        cs[3] = (char) (cs[15] ^ 0xa);
        cs[20] = (char) (cs[15] ^ 0x1c);
        cs[6] = (char) (cs[12] ^ 6);
        cs[23] = (char) (cs[3] ^ 0x11);
        cs[13] = (char) (cs[6] ^ 0x17);
        cs[25] = (char) (cs[3] ^ 0x3c);
        cs[5] = (char) (cs[6] ^ 0x3c);
        cs[7] = (char) (cs[25] ^ 0x3e);
        cs[8] = (char) (cs[7] ^ 0x13);
        cs[11] = (char) (cs[8] ^ 0x16);
        cs[35] = (char) (cs[25] ^ 0x30);
        cs[27] = (char) (cs[25] ^ 0x3a);
        cs[34] = (char) (cs[11] ^ 0xd);
        cs[21] = (char) (cs[15] ^ 7);
        cs[4] = (char) (cs[12] ^ 0xe);
        cs[2] = (char) (cs[27] ^ 0xc);
        cs[1] = (char) (cs[15] ^ 5);
        cs[30] = (char) (cs[27] ^ 0x17);
        cs[29] = (char) (cs[21] ^ 0x1a);
        cs[36] = (char) (cs[34] ^ 7);
        cs[0] = (char) (cs[13] ^ 0x17);
        cs[16] = (char) (cs[1] ^ 0);
        cs[26] = (char) (cs[30] ^ 0);
        cs[32] = (char) (cs[34] ^ 0xa);
        cs[37] = (char) (cs[26] ^ 1);
        cs[28] = (char) (cs[3] ^ 0x10);
        cs[18] = (char) (cs[12] ^ 6);
        cs[19] = (char) (cs[25] ^ 0x30);
        cs[17] = (char) (cs[11] ^ 0x3b);
        cs[31] = (char) (cs[29] ^ 0x1d);
        cs[9] = (char) (cs[17] ^ 0x3b);
        cs[33] = (char) (cs[26] ^ 6);
        cs[24] = (char) (cs[36] ^ 0x17);
        cs[14] = (char) (cs[36] ^ 0xf);
        cs[22] = (char) (cs[25] ^ 0x2b);
        cs[10] = (char) (cs[14] ^ 0x3e);
        analytics.trackViewItem(new String(cs).intern());
        CardDetailActivity.startCardDetailWithRedirection(
                requireHostContext(), getPresenter().getCardId(), 1);
    }

    /**
     * Records a view item and asks for confirmation first. Only the positive button reaches
     * removeCard; the negative button has a null action, and the dialog can be cancelled.
     */
    public void showRemoveCardDialog() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 29 slots derived from cs[25].
        char[] cs = new char[29];
        cs[25] = (char) (0x2ff5 ^ 0x2f96);
        cs[27] = (char) (cs[25] ^ 0x11);
        cs[6] = (char) (cs[27] ^ 0x11);
        cs[28] = (char) (cs[25] ^ 7);
        cs[22] = (char) (cs[6] ^ 0x15);
        cs[15] = (char) (cs[25] ^ 0xa);
        cs[8] = (char) (cs[28] ^ 0x16);
        cs[10] = (char) (cs[27] ^ 0x2d);
        cs[0] = (char) (cs[28] ^ 7);
        cs[12] = (char) (cs[0] ^ 6);
        cs[5] = (char) (cs[22] ^ 0x29);
        cs[24] = (char) (cs[15] ^ 0x36);
        cs[9] = (char) (cs[8] ^ 0x16);
        cs[20] = (char) (cs[6] ^ 0xe);
        cs[14] = (char) (cs[6] ^ 2);
        cs[4] = (char) (cs[5] ^ 0x34);
        cs[16] = (char) (cs[5] ^ 0x33);
        cs[13] = (char) (cs[6] ^ 0x17);
        cs[18] = (char) (cs[20] ^ 0x1f);
        cs[11] = (char) (cs[5] ^ 0x3b);
        cs[7] = (char) (cs[22] ^ 0x17);
        cs[2] = (char) (cs[10] ^ 0x36);
        cs[17] = (char) (cs[27] ^ 0x2d);
        cs[3] = (char) (cs[17] ^ 0x3c);
        cs[19] = (char) (cs[11] ^ 1);
        cs[23] = (char) (cs[18] ^ 0x17);
        cs[21] = (char) (cs[3] ^ 0xc);
        cs[1] = (char) (cs[18] ^ 0x1e);
        cs[26] = (char) (cs[4] ^ 0xa);
        analytics.trackViewItem(new String(cs).intern());
        final RpcSimpleDialog rpcSimpleDialog = new RpcSimpleDialog(requireHostContext());
        rpcSimpleDialog.setTitle(R.string.remove_hce_card_title);
        rpcSimpleDialog.setMessage(getResourceText(R.string.remove_hce_card_message));

        rpcSimpleDialog.setPositiveButton(
                R.string.remove_hce_card_confirm,
                this::removeCard
        );

        rpcSimpleDialog.setNegativeButton(
                R.string.cancel,
                null
        );

        rpcSimpleDialog.setCancelable(true);
        rpcSimpleDialog.show();
    }

    /**
     * The presenter removes the HCE card using the host context passed here.
     */
    private void removeCard() {
        getPresenter().removeHceCard(requireHostContext());
    }

    @Override
    public void onTextChanged(final String tokenId) {
        CardDetailActivity.startCardDetailForTokenResult(
                this,
                getPresenter().getCardId(),
                tokenId);
    }

    @Override
    public void onAmountChanged(final long cardOnFileId) {
        CardDetailActivity.startCardDetailForCardOnFileResult(
                this,
                getPresenter().getCardId(),
                Long.valueOf(cardOnFileId));
    }

    @Override
    public void showContent() {
        ResultActivity.launchSuccess(requireHostContext());
        requireActivity().finish();
    }

    @Override
    public void onCardStateChanged(
            final String cardName,
            final String cardPanLastDigits,
            final CardDesignLoader cardDesignLoader,
            final CardState cardState,
            final CardType cardType
    ) {
        getBinding().cardDetail.name.setText(cardName);
        if (cardType == CardType.CREDIT) {
            getBinding().cardDetail.type.setVisibility(View.VISIBLE);
            getBinding().cardDetail.infoDelimiter.setVisibility(View.VISIBLE);
            getBinding().cardDetail.type.setText(getResourceText(R.string.card_type_credit));
        } else if (cardType == CardType.DEBIT) {
            getBinding().cardDetail.type.setVisibility(View.VISIBLE);
            getBinding().cardDetail.infoDelimiter.setVisibility(View.VISIBLE);
            getBinding().cardDetail.type.setText(getResourceText(R.string.card_type_debit));
        } else {
            getBinding().cardDetail.type.setVisibility(View.GONE);
            getBinding().cardDetail.infoDelimiter.setVisibility(View.GONE);
        }

        final String formattedNumber = CardFormatter
                .formatLast4Digits(requireHostContext(), R.string.card_pan_format, cardPanLastDigits);
        getBinding().cardDetail.pan.setText(formattedNumber);
        final String designUrl = cardDesignLoader.getDesignUrl();
        GlideHelper.getRequestManagerForScreenFragment(this)
                .load(designUrl)
                .transform(new CardCornerTransformation(requireHostContext()))
                .placeholder(CardFormatter.resolveThemeResourceId(requireHostContext(), R.attr.card_placeholder))
                .into(getBinding().cardDetail.plasticImage);
    }

    @Override
    public void onProfileLoaded(final CardProfile cardProfile, final boolean unknownCustomer,
            final boolean isCardInVerification, final boolean isTokenisationTriggered) {
        setupMenu(isCardInVerification);
        if (cardProfile == null) {
            ViewVisibilityKt.gone(getBinding().cardDetail.balanceGroup);
            ViewVisibilityKt.gone(getBinding().cardDetail.balanceSkeleton.getRoot());
            ViewVisibilityKt.gone(getBinding().cardDetailShowTransactions);
            ViewVisibilityKt.gone(getBinding().cardDetailShowCardLimits);
            ViewVisibilityKt.gone(getBinding().cardDetailSoftBlock);
            getBinding().cardDetailGeoRestrictions.setVisibility(View.GONE);
            getBinding().cardDetailNfcTokenisation.setVisibility(View.GONE);
            getBinding().cardDetailShowPin.setVisibility(View.GONE);
            getBinding().cardDetailShowPlasticCardDetails.setVisibility(View.GONE);
        } else {
            final boolean cardPinActionNotSupported = !bankProfileProvider.isPinSupported()
                    || !cardProfile.isDisplayPin();
            ViewVisibilityKt.hideIf(getBinding().cardDetailShowPin, cardPinActionNotSupported);
            final boolean removeCardActionSupported = cardProfile.isRemoveCard() && ServiceLocator.get(
                    BankProfileConfigurationProvider.class).isManualCardEnrollment();
            ViewVisibilityKt.showIf(getBinding().cardDetailRemoveCardBtn, removeCardActionSupported);
            final boolean cardGeoRestrictionNotSupported = !bankProfileProvider.isGeoRestricted()
                    || unknownCustomer;
            ViewVisibilityKt.hideIf(getBinding().cardDetailGeoRestrictions, cardGeoRestrictionNotSupported);
            final boolean cardSecretsNotSupported = !bankProfileProvider.isShowPlasticCard()
                    || !cardProfile.isShowCardPaymentSecrets();
            ViewVisibilityKt.hideIf(getBinding().cardDetailShowPlasticCardDetails, cardSecretsNotSupported);
            final boolean cardLimitSupported = bankProfileProvider.isCardLimitsSupported()
                    && cardProfile.isDisplayLimit();
            ViewVisibilityKt.showIf(getBinding().cardDetailShowCardLimits, cardLimitSupported);

            // Without NFC hardware the presenter is not asked and the state is NONE, which hides
            // the tokenisation row in showTokenisationAction.
            final CardDetailViewModel.CardTokenisationState tokenisationState =
                    NfcUtils.hasNfcHardware(requireHostContext())
                    ? getPresenter().resolveTokenisationState(cardProfile, isTokenisationTriggered)
                    : CardDetailViewModel.CardTokenisationState.NONE;
            showTokenisationAction(tokenisationState);

            final boolean additionalCardSupported = bankProfileProvider.isAdditionalCardSupported()
                    && cardProfile.isCreateAdditionalCardEnabled();
            ViewVisibilityKt.showIf(getBinding().cardDetailAdditionalCard, additionalCardSupported);
            // When card replacement is supported, the soft-block row is always shown, and its text
            // and icon follow a priority order. Unblock wins when either unblock route is enabled,
            // then block when blocking is enabled, and otherwise the blocked label. For example, a
            // card with both unblock and block enabled shows unblock.
            if (bankProfileProvider.isReplaceCardSupported()) {
                ViewVisibilityKt.visible(getBinding().cardDetailSoftBlock);
                if (cardProfile.isUnBlockCardEnabled() || cardProfile.isUnBlockCardCallCenterEnabled()) {
                    getBinding().cardDetailSoftBlockText.setText(R.string.card_action_unblock);
                    getBinding().cardDetailSoftBlockIcon.setImageResource(R.drawable.ic_card_unblock);
                } else {
                    if (cardProfile.isBlockCardEnabled()) {
                        getBinding().cardDetailSoftBlockText.setText(R.string.card_action_block);
                        getBinding().cardDetailSoftBlockIcon.setImageResource(R.drawable.ic_card_block);
                    } else {
                        getBinding().cardDetailSoftBlockText.setText(R.string.card_action_blocked);
                        getBinding().cardDetailSoftBlockIcon.setImageResource(R.drawable.ic_card_blocked);
                    }
                }
            } else {
                // Without replacement support, this branch only shows the row when blocking is
                // enabled and never hides it; within this code, onCardSelected is where the row
                // gets hidden.
                if (cardProfile.isBlockCardEnabled()) {
                    ViewVisibilityKt.visible(getBinding().cardDetailSoftBlock);
                }
            }
        }
        // Called after every visibility change above, so it works on the final set of visible
        // action children.
        ViewVisibilityKt.showOnlyLastVisibleChild(getBinding().cardDetailActionsContainer);
    }

    @Override
    public void onClickToPayState(final CardDetailViewModel.ClickToPayState state) {
        switch (state) {
            case NOT_ENROLLED:
                ViewVisibilityKt.visible(getBinding().viewClickToPayBoxNotEnrolledLayout.getRoot());
                ViewVisibilityKt.gone(getBinding().viewClickToPayBoxEnrolledLayout.getRoot());
                break;
            case ENROLLED:
                ViewVisibilityKt.gone(getBinding().viewClickToPayBoxNotEnrolledLayout.getRoot());
                ViewVisibilityKt.visible(getBinding().viewClickToPayBoxEnrolledLayout.getRoot());
                break;
            default:
                ViewVisibilityKt.gone(getBinding().viewClickToPayBoxNotEnrolledLayout.getRoot());
                ViewVisibilityKt.gone(getBinding().viewClickToPayBoxEnrolledLayout.getRoot());
                break;
        }
    }

    @Override
    public void onResult(final boolean allowed, final String parentCarName, final String secureVirtualCardName) {
        if (allowed) {
            if (secureVirtualCardName == null) {
                showSecureCardPanel();
            } else {
                showPrimaryCardPanel();
                getBinding().viewSecureVirtualCardBoxActiveLayout.parentCardName.setText(requireHostContext()
                        .getString(R.string.secure_virtual_card_parent, parentCarName));
            }
        } else {
            hideCardPanels();
        }
    }

    @Override
    public void onPaymentTemplatesLoaded(final List<P2PPaymentTemplate> result) {
        if (result == null) {
            ViewVisibilityKt.gone(getBinding().viewSendMoneyBoxSkeleton.getRoot());
            ViewVisibilityKt.gone(getBinding().viewSendMoneyBoxLayout.sectionContainer);
            return;
        }

        ViewVisibilityKt.visible(getBinding().viewSendMoneyBoxLayout.sectionContainer);
        ViewVisibilityKt.showIf(getBinding().viewSendMoneyBoxLayout.templatesList, !result.isEmpty());
        ViewVisibilityKt.showIf(getBinding().viewSendMoneyBoxLayout.emptyTemplates, result.isEmpty());

        if (result.isEmpty()) {
            return;
        }

        final P2PTemplateAdapter templateAdapter = new P2PTemplateAdapter(this, null);
        getBinding().viewSendMoneyBoxLayout.templatesList.setAdapter(templateAdapter);
        // LinearLayoutManager orientation 0 is HORIZONTAL, and false means items are not laid out
        // in reverse.
        getBinding().viewSendMoneyBoxLayout.templatesList.setLayoutManager(
                new LinearLayoutManager(requireHostContext(), 0, false));
        // The view mode is set before the templates are supplied to the adapter.
        templateAdapter.setViewMode(ViewType.TWO);
        templateAdapter.setTemplates(result);
    }

    @Override
    public void onConnectionsLoaded(final List<CardConnection> result) {
        final CardConnectionAdapter adapter = new CardConnectionAdapter(
                bankProfileProvider.isTmcDetail() ? this : null);
        if (result.isEmpty()) {
            ViewVisibilityKt.gone(getBinding().viewCardConnectionsBoxLayout.connectionsList);
            return;
        }

        getBinding().viewCardConnectionsBoxLayout.connectionsList.setAdapter(adapter);
        // Horizontal, non-reversed layout, as for the template list.
        getBinding().viewCardConnectionsBoxLayout.connectionsList.setLayoutManager(
                new LinearLayoutManager(requireHostContext(), 0, false));
        adapter.setConnections(result);
    }

    /**
     * Shows the active secure-virtual-card container and hides the inactive box; onResult uses it
     * when a secure card name exists.
     */
    private void showPrimaryCardPanel() {
        getBinding().viewSecureVirtualCardBoxActiveLayout.container.setVisibility(View.VISIBLE);
        getBinding().viewSecureVirtualCardBoxInactiveLayout.cardBox.setVisibility(View.GONE);
    }

    /**
     * Shows the inactive box and hides the active container; onResult uses it when no secure card
     * name is known.
     */
    private void showSecureCardPanel() {
        getBinding().viewSecureVirtualCardBoxInactiveLayout.cardBox.setVisibility(View.VISIBLE);
        getBinding().viewSecureVirtualCardBoxActiveLayout.container.setVisibility(View.GONE);
    }

    private void hideCardPanels() {
        getBinding().viewSecureVirtualCardBoxActiveLayout.container.setVisibility(View.GONE);
        getBinding().viewSecureVirtualCardBoxInactiveLayout.cardBox.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        if (ServiceLocator.get(TransactionStateService.class).getCurrentTransaction() != null) {
            clearSelectedCard();
        }
        super.onPause();
    }

    @Override
    public void onDetailRequestCompleted(final CardDetailViewModel.CardDetailRequest request) {
        if (getBinding() == null || getHostActivity() == null) {
            return;
        }

        switch (request) {
            case CARD_LOCK:
                ResultActivity.launchErrorWithTitle(
                        requireHostContext(), REQUEST_LOCK_CARD,
                        getResourceText(R.string.card_locked_title),
                        getResourceText(R.string.card_locked_message));
                break;
            case CARD_UNLOCK:
            case NFC_TOKEN_UNLOCK:
                ResultActivity.launchErrorWithTitle(
                        requireHostContext(), REQUEST_UNLOCK_CARD,
                        getResourceText(R.string.card_unlocked_title),
                        getResourceText(R.string.card_unlocked_message));
                break;
            case DIGITAL_ONLY_ACTIVATION:
            case ACTIVATE_PLASTIC_CARD:
                ResultActivity.launchErrorWithTitle(
                        requireHostContext(), REQUEST_ACTIVATE_CARD,
                        getResourceText(R.string.card_activated_title), null);
                break;
            default: {
                // Builds the message of the exception for an unlisted request; the 31 slots all
                // derive from cs[24], which is set first.
                char[] cs = new char[31];
                cs[24] = (char) (0x4c14 ^ 0x4c61);
                cs[4] = (char) (cs[24] ^ 0x11);
                cs[12] = (char) (cs[24] ^ 0x55);
                cs[27] = (char) (cs[4] ^ 1);
                cs[16] = (char) (cs[24] ^ 0x14);
                cs[2] = (char) (cs[4] ^ 5);
                cs[28] = (char) (cs[12] ^ 0x53);
                cs[25] = (char) (cs[2] ^ 2);
                cs[9] = (char) (cs[12] ^ 0x49);
                cs[7] = (char) (cs[28] ^ 7);
                cs[8] = (char) (cs[16] ^ 0);
                cs[13] = (char) (cs[9] ^ 0x3c);
                cs[11] = (char) (cs[13] ^ 8);
                cs[10] = (char) (cs[8] ^ 0xd);
                cs[3] = (char) (cs[27] ^ 0x17);
                cs[14] = (char) (cs[27] ^ 0xb);
                cs[26] = (char) (cs[16] ^ 2);
                cs[0] = (char) (cs[3] ^ 0x29);
                cs[30] = (char) (cs[26] ^ 0x42);
                cs[1] = (char) (cs[11] ^ 0x1e);
                cs[19] = (char) (cs[3] ^ 0x1e);
                cs[22] = (char) (cs[30] ^ 1);
                cs[18] = (char) (cs[2] ^ 5);
                cs[6] = (char) (cs[18] ^ 1);
                cs[23] = (char) (cs[4] ^ 0x17);
                cs[29] = (char) (cs[25] ^ 0x10);
                cs[15] = (char) (cs[27] ^ 0xd);
                cs[5] = (char) (cs[19] ^ 0x28);
                cs[20] = (char) (cs[3] ^ 0x17);
                cs[21] = (char) (cs[1] ^ 0x27);
                cs[17] = (char) (cs[30] ^ 0x4f);
                throw new IllegalArgumentException(new String(cs).intern());
            }
        }
    }

    @Override
    public void onDetailRequestStarted(final CardDetailViewModel.CardDetailRequest request) {
        if (getBinding() == null) {
            return;
        }

        switch (request) {
            case CARD_LOCK:
                ResultActivity.launchWithReasonAndMessage(requireHostContext(), 170,
                        getResources().getString(R.string.card_locking_message));
                break;
            case CARD_UNLOCK:
            case NFC_TOKEN_UNLOCK:
                ResultActivity.launchWithReasonAndMessage(requireHostContext(), 171,
                        getResources().getString(R.string.card_unlocking_message));
                break;
            case DIGITAL_ONLY_ACTIVATION:
                ResultActivity.launchWithReasonAndMessage(requireHostContext(), 172,
                        getResourceText(R.string.digital_only_activating_message));
                break;
            case GENERAL:
                ResultActivity.launchWithMessage(requireHostContext(),
                        getResourceText(R.string.general_request_message));
                requireActivity().finish();
                break;
            case CARD_BALANCE:
                ViewVisibilityKt.gone(getBinding().cardDetail.balanceSkeleton.getRoot());
                break;
            case NFC_ACTIVATION:
                ResultActivity.launchWithMessage(requireHostContext(),
                        getResourceText(R.string.nfc_activating_message));
                break;
            case NFC_DEACTIVATION:
                ResultActivity.launchWithMessage(requireHostContext(),
                        getResourceText(R.string.nfc_deactivating_message));
                break;
            case PAYMENT_TEMPLATES:
                ViewVisibilityKt.gone(getBinding().viewSendMoneyBoxSkeleton.getRoot());
                break;
            case CARD_DELETE:
            case SECURE_VIRTUAL_CARD_DELETE:
                ResultActivity.launchWithMessage(requireHostContext(),
                        getResources().getString(R.string.card_deleting_message));
                break;
            case CARD_CONNECTIONS:
                ViewVisibilityKt.gone(getBinding().viewCardConnectionsBoxSkeleton.getRoot());
                break;
            default: {
                // Exception message, 39 slots built from cs[6].
                char[] cs = new char[39];
                cs[6] = (char) (0xffffc83e ^ 0xffffc85b);
                cs[13] = (char) (cs[6] ^ 0x30);
                cs[24] = (char) (cs[13] ^ 0x30);
                cs[5] = (char) (cs[6] ^ 0x21);
                cs[30] = (char) (cs[6] ^ 0x45);
                cs[2] = (char) (cs[5] ^ 0x25);
                cs[31] = (char) (cs[5] ^ 0x22);
                cs[26] = (char) (cs[30] ^ 0x55);
                cs[14] = (char) (cs[5] ^ 0x2a);
                cs[15] = (char) (cs[31] ^ 0xe);
                cs[21] = (char) (cs[15] ^ 0xc);
                cs[29] = (char) (cs[13] ^ 0x21);
                cs[12] = (char) (cs[6] ^ 0x45);
                cs[0] = (char) (cs[5] ^ 0x1f);
                cs[22] = (char) (cs[31] ^ 0x46);
                cs[38] = (char) (cs[13] ^ 0x74);
                cs[33] = (char) (cs[24] ^ 0xc);
                cs[28] = (char) (cs[0] ^ 0x28);
                cs[10] = (char) (cs[24] ^ 9);
                cs[11] = (char) (cs[31] ^ 0x3b);
                cs[17] = (char) (cs[33] ^ 7);
                cs[35] = (char) (cs[22] ^ 0x45);
                cs[9] = (char) (cs[6] ^ 0xc);
                cs[25] = (char) (cs[5] ^ 0x35);
                cs[36] = (char) (cs[5] ^ 0x20);
                cs[3] = (char) (cs[38] ^ 0x53);
                cs[20] = (char) (cs[6] ^ 0);
                cs[8] = (char) (cs[15] ^ 9);
                cs[18] = (char) (cs[35] ^ 1);
                cs[4] = (char) (cs[18] ^ 0);
                cs[27] = (char) (cs[26] ^ 0x10);
                cs[23] = (char) (cs[29] ^ 6);
                cs[37] = (char) (cs[13] ^ 0x75);
                cs[32] = (char) (cs[15] ^ 9);
                cs[7] = (char) (cs[17] ^ 0x1a);
                cs[34] = (char) (cs[17] ^ 2);
                cs[19] = (char) (cs[12] ^ 0x4c);
                cs[16] = (char) (cs[21] ^ 5);
                cs[1] = (char) (cs[38] ^ 0x62);
                throw new IllegalArgumentException(new String(cs).intern());
            }
        }
    }

    @Override
    public void onDetailRequestFailed(final CardDetailViewModel.CardDetailRequest request) {
        switch (request) {
            case CARD_LOCK:
            case CARD_UNLOCK:
                getPresenter().toggleCardLock();
                break;
            case NFC_TOKEN_UNLOCK:
                getPresenter().unlockNfcToken();
                break;
            case DIGITAL_ONLY_ACTIVATION:
                getPresenter().enableDigitalOnly();
                break;
            case NFC_ACTIVATION:
                getPresenter().enableCardNfc();
                break;
            default: {
                // The 74-slot log message is built only on this path, with every slot tracing back
                // to cs[35].
                char[] cs = new char[74];
                cs[35] = (char) (0x453f ^ 0x454b);
                cs[38] = (char) (cs[35] ^ 0x18);
                cs[1] = (char) (cs[35] ^ 0x37);
                cs[20] = (char) (cs[35] ^ 0x54);
                cs[69] = (char) (cs[20] ^ 0x53);
                cs[48] = (char) (cs[35] ^ 0x10);
                cs[63] = (char) (cs[48] ^ 0x44);
                cs[49] = (char) (cs[69] ^ 0x53);
                cs[29] = (char) (cs[20] ^ 0x43);
                cs[66] = (char) (cs[69] ^ 2);
                cs[72] = (char) (cs[35] ^ 0x51);
                cs[12] = (char) (cs[69] ^ 1);
                cs[60] = (char) (cs[20] ^ 0x4c);
                cs[31] = (char) (cs[66] ^ 0x14);
                cs[17] = (char) (cs[12] ^ 0x1c);
                cs[26] = (char) (cs[35] ^ 0x1d);
                cs[39] = (char) (cs[35] ^ 7);
                cs[0] = (char) (cs[48] ^ 0x3f);
                cs[7] = (char) (cs[48] ^ 0x10);
                cs[32] = (char) (cs[48] ^ 0);
                cs[33] = (char) (cs[38] ^ 9);
                cs[34] = (char) (cs[26] ^ 7);
                cs[52] = (char) (cs[34] ^ 0x1c);
                cs[53] = (char) (cs[69] ^ 0x53);
                cs[3] = (char) (cs[1] ^ 0x31);
                cs[21] = (char) (cs[32] ^ 0x2d);
                cs[51] = (char) (cs[32] ^ 0xb);
                cs[56] = (char) (cs[34] ^ 6);
                cs[47] = (char) (cs[26] ^ 0xc);
                cs[13] = (char) (cs[63] ^ 0x41);
                cs[50] = (char) (cs[47] ^ 3);
                cs[37] = (char) (cs[69] ^ 0x12);
                cs[19] = (char) (cs[39] ^ 0x2e);
                cs[62] = (char) (cs[50] ^ 2);
                cs[8] = (char) (cs[56] ^ 9);
                cs[41] = (char) (cs[34] ^ 0xa);
                cs[54] = (char) (cs[39] ^ 6);
                cs[40] = (char) (cs[1] ^ 0x63);
                cs[64] = (char) (cs[19] ^ 0x2f);
                cs[45] = (char) (cs[39] ^ 0x10);
                cs[30] = (char) (cs[35] ^ 6);
                cs[15] = (char) (cs[33] ^ 8);
                cs[70] = (char) (cs[30] ^ 6);
                cs[22] = (char) (cs[7] ^ 0x1a);
                cs[73] = (char) (cs[62] ^ 0x17);
                cs[46] = (char) (cs[31] ^ 0x11);
                cs[28] = (char) (cs[46] ^ 0x54);
                cs[68] = (char) (cs[0] ^ 0x3e);
                cs[5] = (char) (cs[1] ^ 7);
                cs[61] = (char) (cs[22] ^ 0xb);
                cs[57] = (char) (cs[22] ^ 0xf);
                cs[25] = (char) (cs[72] ^ 0x49);
                cs[71] = (char) (cs[31] ^ 0x45);
                cs[6] = (char) (cs[51] ^ 0xa);
                cs[43] = (char) (cs[30] ^ 6);
                cs[11] = (char) (cs[33] ^ 0x23);
                cs[2] = (char) (cs[51] ^ 0xe);
                cs[67] = (char) (cs[32] ^ 0x11);
                cs[42] = (char) (cs[13] ^ 4);
                cs[16] = (char) (cs[20] ^ 0x45);
                cs[24] = (char) (cs[46] ^ 0x15);
                cs[18] = (char) (cs[68] ^ 0x11);
                cs[23] = (char) (cs[42] ^ 0x13);
                cs[36] = (char) (cs[28] ^ 0x49);
                cs[4] = (char) (cs[68] ^ 1);
                cs[55] = (char) (cs[62] ^ 0xa);
                cs[44] = (char) (cs[13] ^ 4);
                cs[59] = (char) (cs[15] ^ 9);
                cs[58] = (char) (cs[12] ^ 0x1c);
                cs[27] = (char) (cs[2] ^ 5);
                cs[10] = (char) (cs[24] ^ 0xd);
                cs[65] = (char) (cs[32] ^ 1);
                cs[14] = (char) (cs[48] ^ 3);
                cs[9] = (char) (cs[7] ^ 0x1d);
                Logger.error(new String(cs).intern(), request);
                break;
            }
        }
        ResultActivity.launchWithMessage(requireHostContext(), getResourceText(R.string.request_failed_message));
    }

    @Override
    public void onPaymentResult(final CredentialWrapper nfcCard, final WalletFacade walletFacade) {
        if (HceCardHelper.canEnableHce(new Card(nfcCard, getPresenter().getCard(), null), walletFacade)) {
            setSelectedCard(nfcCard.getSessionId());
        } else {
            setSelectedCard((String) null);
        }

        final boolean isPrimaryCard = nfcCard.getSessionId().equals(walletFacade.getUserId());
        getBinding().cardDetailMakeDefault.setVisibility(View.VISIBLE);
        // The second setVisibility decides the result, leaving the row visible only on devices
        // with NFC hardware.
        getBinding().cardDetailMakeDefault.setVisibility(getNfcVisibility());
        getBinding().cardDetailMakeDefaultText.setText(
                isPrimaryCard ? R.string.nfc_default_card : R.string.nfc_set_default_card);
        getBinding().cardDetailMakeDefaultIcon.setImageResource(
                isPrimaryCard ? R.drawable.ic_nfc_default : R.drawable.ic_nfc_not_default);
        // Recomputed after the make-default row changes, for the same reason as in
        // onProfileLoaded.
        ViewVisibilityKt.showOnlyLastVisibleChild(getBinding().cardDetailActionsContainer);
    }

    @Override
    public void hideNfcCard() {
        getBinding().cardDetailMakeDefault.setVisibility(View.GONE);
        ViewVisibilityKt.showOnlyLastVisibleChild(getBinding().cardDetailActionsContainer);
    }

    /**
     * Only a result code of Activity.RESULT_OK is handled here. Any other result is passed to
     * super untouched, so a cancelled verification or result screen never triggers a presenter
     * action.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        switch (requestCode) {
            // 100 comes from openCardMenu; the card is reloaded from the database.
            case 100:
                getPresenter().reloadCardFromDb();
                break;
            // Codes 105, 106 and 108 carry a boolean extra. Only when that extra is present and
            // true does the presenter request NFC activation and then refresh the card; a null
            // intent is skipped.
            case 105:
            case 106:
            case 108:
                if (data != null) {
                    // The extra's key is rebuilt on each result by resultFlagKey from the given
                    // seed expression and then interned.
                    final char[] keyChars = resultFlagKey((0x1e88b5cf ^ 0x56390b09) - 91);
                    if (data.getBooleanExtra(new String(keyChars).intern(), false)) {
                        getPresenter().requestNfcActivation();
                        getPresenter().refreshCard();
                    }
                }
                break;
            // 110 reuses the activation-completed path, which opens the activated result screen
            // with code 207, and also refreshes the card right away. The later successful return
            // from that screen refreshes it again.
            case 110:
                onDetailRequestCompleted(CardDetailViewModel.CardDetailRequest.ACTIVATE_PLASTIC_CARD);
                getPresenter().refreshCard();
                break;
            // For the verification codes, the id extra is applied first, so the presenter action
            // that follows uses that request id. Trace: ENABLE_CARD_NFC in onActionRequested
            // starts PinLoginActivity with 200; on RESULT_OK this branch sets the id and calls
            // enableCardNfc.
            case REQUEST_ENABLE_NFC:
                applyExtraCardId(data);
                getPresenter().enableCardNfc();
                break;
            case REQUEST_UNLOCK_FROM_ACTION:
                applyExtraCardId(data);
                getPresenter().toggleCardLock();
                break;
            case REQUEST_ENABLE_DIGITAL:
                applyExtraCardId(data);
                getPresenter().enableDigitalOnly();
                break;
            // The result screens from onDetailRequestCompleted, plus startUnlockFlow,
            // startCardLockFlow and the card-secrets flow, only need a refresh.
            case REQUEST_LOCK_CARD:
            case REQUEST_UNLOCK_CARD:
            case REQUEST_ACTIVATE_CARD:
                getPresenter().refreshCard();
                break;
            case REQUEST_NFC_TOKEN_UNLOCK:
                applyExtraCardId(data);
                getPresenter().unlockNfcToken();
                break;
            // Unknown request codes go to super, just like results that are not RESULT_OK.
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Does nothing for a null intent or when the extra is missing; otherwise the string extra
     * becomes the presenter's request id. The key is built by requestIdKey from a seed expression
     * on every call.
     */
    private void applyExtraCardId(final Intent data) {
        if (data != null) {
            final String cardIdExtra = new String(requestIdKey(1338361348 - 756746597 + 83)).intern();
            if (data.hasExtra(cardIdExtra)) {
                getPresenter().setRequestId(data.getStringExtra(cardIdExtra));
            }
        }
    }

    @Override
    public void onBalancesLoaded(final List<CardBalance> balances) {
        final String[] currencies = balances.stream().map(CardBalance::getCurrency)
                .toArray(String[]::new);

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireHostContext(), R.layout.item_currency_spinner, currencies);

        adapter.setDropDownViewResource(R.layout.item_currency_dropdown);
        getBinding().cardDetail.currencySpinner.setAdapter(adapter);
        getBinding().cardDetail.currencySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        toggleSkeleton(false, getBinding().cardDetail.balanceSkeleton.getRoot(),
                getBinding().cardDetail.balanceGroup);
        setupBalanceSpinner(getBinding().cardDetail.currencySpinner);
    }

    @Override
    public void onBalanceLoaded(final CardBalance selectedBalance) {
        getBinding().cardDetail.accountBalanceAmount.setText(
                CardFormatter.formatNumber(selectedBalance.getDisponibleAmount().doubleValue()));
    }

    /**
     * The picker view is shown and wired to open the spinner only when the adapter holds more than
     * one entry; with one entry or none, the picker is not shown here.
     */
    private void setupBalanceSpinner(final Spinner spinner) {
        if (spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1) {
            ViewVisibilityKt.visible(getBinding().cardDetail.balancePicker);
            getBinding().cardDetail.balancePicker.setOnClickListener(this::openBalanceSpinner);
        }

        // The spinner is only opened through the dropdown indicator.
        spinner.setOnTouchListener((view, event) -> true);
    }

    /**
     * performClick opens the spinner from code, which the touch listener set in
     * setupBalanceSpinner does not block.
     */
    private void openBalanceSpinner(final View view) {
        getBinding().cardDetail.currencySpinner.performClick();
    }

    @Override
    public void showTitle(final int titleRes) {
        requireActivity().setTitle(titleRes);
    }

    @Override
    public void showRequestLoading(final CardDetailViewModel.CardDetailRequest request) {
        setRequestLoading(request, true);
    }

    @Override
    public void hideRequestLoading(final CardDetailViewModel.CardDetailRequest request) {
        setRequestLoading(request, false);
    }

    /**
     * Skipped while the card is in verification, so no menu is added then. The same provider is
     * removed and added again on each call, keeping a single registration. Tying it to the view
     * lifecycle at RESUMED shows the menu only while the view is resumed and drops it when the
     * view is destroyed.
     */
    void setupMenu(final boolean isCardInVerification) {
        if (isCardInVerification) {
            return;
        }
        final MenuHost activity = requireActivity();
        activity.removeMenuProvider(menuProvider);
        activity.addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    /**
     * Returns if the view is gone. isLoading true shows the section's skeleton and hides its
     * content, and false does the reverse.
     */
    private void setRequestLoading(final CardDetailViewModel.CardDetailRequest request, final boolean isLoading) {
        if (getBinding() == null) {
            return;
        }
        switch (request) {
            case CARD_BALANCE:
                toggleSkeleton(isLoading, getBinding().cardDetail.balanceSkeleton.getRoot(),
                        getBinding().cardDetail.balanceGroup);
                break;
            case PAYMENT_TEMPLATES:
                toggleSkeleton(isLoading, getBinding().viewSendMoneyBoxSkeleton.getRoot(),
                        getBinding().viewSendMoneyBoxLayout.getRoot());
                break;
            case CARD_CONNECTIONS:
                toggleSkeleton(isLoading, getBinding().viewCardConnectionsBoxSkeleton.getRoot(),
                        getBinding().viewCardConnectionsBoxLayout.getRoot());
                break;
            default:
                break;
        }
    }

    /**
     * Sets the skeleton to isSkeletonVisible and each content view to the opposite; with no
     * content views, only the skeleton changes.
     */
    private void toggleSkeleton(final boolean isSkeletonVisible, final View skeleton, final View... contentViews) {
        ViewVisibilityKt.showIf(skeleton, isSkeletonVisible);
        Arrays.stream(contentViews).forEach(v -> ViewVisibilityKt.showIf(v, !isSkeletonVisible));
    }

    @Override
    public void resetView() {
        resetWallet();
    }

    @Override
    public void showNfcCardPan(final String nfcCardPan) {
        getBinding().viewVirtualNfcCardBoxLayout.getRoot().setVisibility(getNfcVisibility());
        getBinding().viewVirtualNfcCardBoxLayout.cardNumberText.setText(
                formatString(R.string.nfc_card_pan, nfcCardPan)
        );
    }

    /**
     * Maps NFC hardware presence to VISIBLE or GONE; used by the make-default row and the NFC card
     * box.
     */
    private int getNfcVisibility() {
        return NfcUtils.hasNfcHardware(requireHostContext()) ? View.VISIBLE : View.GONE;
    }

    @Override
    public void onItemsLoaded(final List<Banner2> marketingData) {
        if (marketingAdapter == null) {
            marketingAdapter = new MarketingAdapter<>(this);
            getBinding().cardDetailAdditionalPropsRecycler.setAdapter(marketingAdapter);
            getBinding().cardDetailAdditionalPropsRecycler.setLayoutManager(
                    new LinearLayoutManager(requireHostContext(), 0, false)
            );

            if (marketingData.size() > 1) {
                final MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(
                        requireHostContext(), MaterialDividerItemDecoration.HORIZONTAL);
                decoration.setLastItemDecorated(false);
                decoration.setDividerColorResource(requireHostContext(), R.color.divider_color);
                decoration.setDividerThicknessResource(requireHostContext(), R.dimen.divider_thickness);
                getBinding().cardDetailAdditionalPropsRecycler.addItemDecoration(decoration);
            }
        }
        getBinding().cardDetailAdditionalPropsRecycler.setVisibility(View.VISIBLE);
        marketingAdapter.setItems(marketingData);
    }

    @Override
    public void openMarketingInfo(final Banner2 marketingInfo) {
        Bundle args2 = UrlWebFragment.createArguments(marketingInfo.getUrl());

        RpcMarketingPopover popover = RpcMarketingPopover.forType(MarketingPopoverType.MARKETING, args2);
        popover.show(getParentFragmentManager());
    }

    @Override
    public void onTokenisationState(final CardDetailViewModel.CardTokenisationState tokenisationState) {
        showTokenisationAction(tokenisationState);
        FlowStateHelper.reset();
        getPresenter().requestNfcActivation();

        if (CardDetailViewModel.CardTokenisationState.ACTIVATION_ONGOING == tokenisationState) {
            Toaster.show(requireActivity(), R.string.tokenisation_ongoing);
        }
    }

    /**
     * Each visible state sets its own click handler, replacing the previous one: activation for
     * READY_FOR_ACTIVATION and deactivation for READY_FOR_DEACTIVATION. ACTIVATION_ONGOING and
     * NONE hide the row, and any other value leaves the row as it was.
     */
    private void showTokenisationAction(final CardDetailViewModel.CardTokenisationState tokenisationState) {
        switch (tokenisationState) {
            case READY_FOR_ACTIVATION:
                getBinding().cardDetailNfcTokenisation.setVisibility(View.VISIBLE);
                getBinding().cardDetailNfcTokenisationIcon.setImageResource(R.drawable.ic_nfc_enable);
                getBinding().cardDetailNfcTokenisationText.setText(R.string.enable_nfc_action);
                getBinding().cardDetailNfcTokenisation.setOnClickListener(this::onActivationClicked);
                break;
            case READY_FOR_DEACTIVATION:
                getBinding().cardDetailNfcTokenisation.setVisibility(View.VISIBLE);
                getBinding().cardDetailNfcTokenisationIcon.setImageResource(R.drawable.ic_nfc_disable);
                getBinding().cardDetailNfcTokenisationText.setText(R.string.disable_nfc_action);
                getBinding().cardDetailNfcTokenisation.setOnClickListener(this::onDeactivationClicked);
                break;
            case ACTIVATION_ONGOING:
            case NONE:
                getBinding().cardDetailNfcTokenisation.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * A non-null getNfcUnsupportedInfo result opens the unsupported-functionality screen for
     * ENABLE_NFC; only a null result lets the presenter enable NFC.
     */
    private void onActivationClicked(final View v) {
        final boolean nfcDisabledInBank = bankProfileProvider.getNfcUnsupportedInfo() != null;
        if (nfcDisabledInBank) {
            UnsupportedFunctionalityActivity.start(requireHostContext(), FunctionalType.ENABLE_NFC);
        } else {
            getPresenter().enableCardNfc();
        }
    }

    /**
     * Deactivation needs confirmation. Only the positive button reaches confirmDeactivation, while
     * cancel has a null action and the dialog can be cancelled.
     */
    private void onDeactivationClicked(final View v) {
        final RpcSimpleDialog dialog = new RpcSimpleDialog(requireActivity());
        dialog.setTitle(R.string.disable_nfc_title);
        dialog.setMessage(getResourceText(R.string.disable_nfc_message));
        dialog.setPositiveButton(
                R.string.disable_nfc_confirm,
                this::confirmDeactivation
        );
        dialog.setNegativeButton(
                R.string.cancel,
                null
        );
        dialog.setCancelable(true);
        dialog.show();
    }

    private void confirmDeactivation() {
        getPresenter().disableCardNfc();
    }

    /**
     * Records a view item and registers handleSwitchWallet as the wallet listener; the switch
     * itself happens when a WalletFacade is delivered.
     */
    public void switchCard() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 34 slots rooted in cs[7].
        char[] cs = new char[34];
        cs[7] = (char) (0xffff8915 ^ 0xffff8974);
        cs[11] = (char) (cs[7] ^ 5);
        cs[10] = (char) (cs[7] ^ 0x3e);
        cs[22] = (char) (cs[7] ^ 2);
        cs[15] = (char) (cs[22] ^ 0xa);
        cs[6] = (char) (cs[22] ^ 0);
        cs[30] = (char) (cs[15] ^ 8);
        cs[13] = (char) (cs[30] ^ 0x15);
        cs[9] = (char) (cs[7] ^ 5);
        cs[26] = (char) (cs[7] ^ 0x3e);
        cs[12] = (char) (cs[9] ^ 1);
        cs[29] = (char) (cs[11] ^ 2);
        cs[2] = (char) (cs[7] ^ 8);
        cs[25] = (char) (cs[22] ^ 7);
        cs[16] = (char) (cs[13] ^ 0x18);
        cs[8] = (char) (cs[16] ^ 0x1e);
        cs[19] = (char) (cs[30] ^ 4);
        cs[27] = (char) (cs[11] ^ 0);
        cs[32] = (char) (cs[16] ^ 0);
        cs[3] = (char) (cs[10] ^ 0x3c);
        cs[28] = (char) (cs[25] ^ 1);
        cs[18] = (char) (cs[2] ^ 0x1a);
        cs[5] = (char) (cs[28] ^ 0x3a);
        cs[31] = (char) (cs[2] ^ 0x1c);
        cs[20] = (char) (cs[26] ^ 0x2b);
        cs[17] = (char) (cs[9] ^ 0x3b);
        cs[33] = (char) (cs[18] ^ 7);
        cs[23] = (char) (cs[32] ^ 0xd);
        cs[14] = (char) (cs[12] ^ 4);
        cs[4] = (char) (cs[17] ^ 0x34);
        cs[24] = (char) (cs[14] ^ 0x13);
        cs[21] = (char) (cs[13] ^ 0x2b);
        cs[0] = (char) (cs[27] ^ 7);
        cs[1] = (char) (cs[21] ^ 0x33);
        analytics.trackViewItem(new String(cs).intern());
        setListener(this::handleSwitchWallet);
    }

    /**
     * Nothing happens without card info. If the card's session id already equals the wallet's user
     * id, the same test onPaymentResult uses for the primary card, only notifications are
     * reloaded. Otherwise switchToCard registers another listener that makes this card the
     * default.
     */
    private void handleSwitchWallet(final WalletFacade select) {
        if (getPresenter().getCardInfo() != null) {
            final String currentCardId = getPresenter().getCardInfo().getSessionId();
            if (currentCardId.equals(select.getUserId())) {
                getPresenter().loadNotifications();
            } else {
                switchToCard(currentCardId);
            }
        }
    }

    /**
     * Records a view item and opens card settings for the presenter's card id; the screen is not
     * started for a result.
     */
    public void openCardSettingsPage() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 38 slots built from cs[16].
        char[] cs = new char[38];
        cs[16] = (char) (0xffff921b ^ 0xffff9277);
        cs[15] = (char) (cs[16] ^ 5);
        cs[29] = (char) (cs[16] ^ 2);
        cs[20] = (char) (cs[16] ^ 9);
        cs[32] = (char) (cs[16] ^ 0xf);
        cs[6] = (char) (cs[29] ^ 0xd);
        cs[18] = (char) (cs[32] ^ 0x10);
        cs[21] = (char) (cs[15] ^ 0x36);
        cs[2] = (char) (cs[15] ^ 0);
        cs[37] = (char) (cs[21] ^ 0x2c);
        cs[25] = (char) (cs[6] ^ 0x3c);
        cs[34] = (char) (cs[16] ^ 5);
        cs[1] = (char) (cs[18] ^ 0x1f);
        cs[10] = (char) (cs[16] ^ 0x33);
        cs[17] = (char) (cs[6] ^ 0x3c);
        cs[8] = (char) (cs[6] ^ 0x11);
        cs[35] = (char) (cs[10] ^ 0x30);
        cs[30] = (char) (cs[15] ^ 0x1a);
        cs[0] = (char) (cs[21] ^ 0x3c);
        cs[23] = (char) (cs[34] ^ 5);
        cs[31] = (char) (cs[29] ^ 0xf);
        cs[27] = (char) (cs[16] ^ 0x1e);
        cs[13] = (char) (cs[15] ^ 0x1d);
        cs[22] = (char) (cs[0] ^ 2);
        cs[14] = (char) (cs[31] ^ 0);
        cs[12] = (char) (cs[34] ^ 0xc);
        cs[28] = (char) (cs[22] ^ 0);
        cs[5] = (char) (cs[18] ^ 0x2c);
        cs[33] = (char) (cs[5] ^ 0x2b);
        cs[11] = (char) (cs[21] ^ 0x3b);
        cs[3] = (char) (cs[25] ^ 0x3c);
        cs[26] = (char) (cs[31] ^ 0x15);
        cs[7] = (char) (cs[8] ^ 0x13);
        cs[4] = (char) (cs[21] ^ 0x34);
        cs[9] = (char) (cs[34] ^ 0xd);
        cs[19] = (char) (cs[35] ^ 0xa);
        cs[24] = (char) (cs[15] ^ 5);
        cs[36] = (char) (cs[16] ^ 2);
        analytics.trackViewItem(new String(cs).intern());
        CardDetailActivity.startCardSettings(requireHostContext(), getPresenter().getCardId());
    }

    /**
     * Records a view item, then stops with a short snackbar when the presenter has no card. If no
     * balance is selected, null balance and currency are sent instead of failing. Otherwise the
     * available amount is formatted and sent with its currency, together with the last digits,
     * design URL, title and card type.
     */
    public void openCardBalanceDetails() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 26 slots from cs[22].
        char[] cs = new char[26];
        cs[22] = (char) (0xfffff794 ^ 0xfffff7cb);
        cs[1] = (char) (cs[22] ^ 0x33);
        cs[23] = (char) (cs[22] ^ 0x2f);
        cs[19] = (char) (cs[23] ^ 0x18);
        cs[11] = (char) (cs[22] ^ 0x3b);
        cs[16] = (char) (cs[19] ^ 4);
        cs[9] = (char) (cs[23] ^ 0x14);
        cs[24] = (char) (cs[16] ^ 5);
        cs[20] = (char) (cs[23] ^ 0x1f);
        cs[0] = (char) (cs[16] ^ 0xf);
        cs[25] = (char) (cs[16] ^ 2);
        cs[3] = (char) (cs[24] ^ 0xa);
        cs[5] = (char) (cs[25] ^ 0x31);
        cs[7] = (char) (cs[16] ^ 0xd);
        cs[8] = (char) (cs[0] ^ 0x11);
        cs[12] = (char) (cs[25] ^ 0xb);
        cs[17] = (char) (cs[8] ^ 0x2d);
        cs[21] = (char) (cs[0] ^ 0x14);
        cs[18] = (char) (cs[17] ^ 0x2c);
        cs[15] = (char) (cs[25] ^ 7);
        cs[2] = (char) (cs[18] ^ 0x1a);
        cs[6] = (char) (cs[21] ^ 0x14);
        cs[13] = (char) (cs[23] ^ 4);
        cs[14] = (char) (cs[1] ^ 0xd);
        cs[4] = (char) (cs[19] ^ 3);
        cs[10] = (char) (cs[18] ^ 0x2c);
        analytics.trackViewItem(new String(cs).intern());

        if (getPresenter().getCard() == null) {
            final Snackbar snackbar = Snackbar.make(requireView(), R.string.card_not_available, Snackbar.LENGTH_SHORT);
            snackbar.show();
            return;
        }
        CardBalance selectedBalance = getPresenter().getSelectedBalance();
        final String balance = selectedBalance == null ? null :
                CardFormatter.formatAmount(selectedBalance.getDisponibleAmount().doubleValue());
        final String currency = selectedBalance == null ? null : selectedBalance.getCurrency();
        CardDetailActivity.startCardDetailWithInfo(
                requireHostContext(), getPresenter().getCardId(),
                getPresenter().getCard().getLastDigits(),
                getPresenter().getCard().getCardDesignUrl(),
                getPresenter().getCardTitle(),
                balance, currency, getPresenter().getCard().getCardType());
    }

    /**
     * When the card allows the security advice, the dialog comes first and its confirm button
     * calls openCardSecrets; otherwise the secrets open straight away.
     */
    public void onCardSecretsClicked() {
        if (canShowCoCaAdvice()) {
            showCoCaSecurityAdvice();
        } else {
            openCardSecrets();
        }
    }

    /**
     * Records a view item, then checks canShowCoCaAdvice again. When it is true, the detail screen
     * is started for a result with argument 8 and REQUEST_LOCK_CARD, so a successful return
     * refreshes the card. When it is false, the screen starts with redirection argument 8 and
     * nothing comes back.
     */
    private void openCardSecrets() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 43 slots from cs[11].
        char[] cs = new char[43];
        cs[11] = (char) (0xffffaa35 ^ 0xffffaa51);
        cs[1] = (char) (cs[11] ^ 8);
        cs[22] = (char) (cs[1] ^ 0x33);
        cs[40] = (char) (cs[11] ^ 0xd);
        cs[2] = (char) (cs[11] ^ 0xd);
        cs[38] = (char) (cs[40] ^ 0x1d);
        cs[3] = (char) (cs[22] ^ 0x3c);
        cs[33] = (char) (cs[22] ^ 0x2d);
        cs[31] = (char) (cs[33] ^ 0x11);
        cs[41] = (char) (cs[1] ^ 0);
        cs[18] = (char) (cs[22] ^ 0x2c);
        cs[24] = (char) (cs[18] ^ 0x1f);
        cs[35] = (char) (cs[24] ^ 0x33);
        cs[12] = (char) (cs[18] ^ 0x16);
        cs[5] = (char) (cs[40] ^ 0x36);
        cs[26] = (char) (cs[5] ^ 0x2c);
        cs[37] = (char) (cs[3] ^ 6);
        cs[25] = (char) (cs[11] ^ 5);
        cs[10] = (char) (cs[35] ^ 0);
        cs[15] = (char) (cs[12] ^ 0xc);
        cs[23] = (char) (cs[31] ^ 0x13);
        cs[29] = (char) (cs[12] ^ 6);
        cs[32] = (char) (cs[10] ^ 0x3e);
        cs[30] = (char) (cs[38] ^ 0x2b);
        cs[39] = (char) (cs[15] ^ 8);
        cs[14] = (char) (cs[29] ^ 2);
        cs[36] = (char) (cs[11] ^ 0);
        cs[4] = (char) (cs[10] ^ 0x34);
        cs[13] = (char) (cs[25] ^ 0x15);
        cs[42] = (char) (cs[3] ^ 0x10);
        cs[17] = (char) (cs[1] ^ 0x33);
        cs[20] = (char) (cs[13] ^ 0x1b);
        cs[7] = (char) (cs[12] ^ 4);
        cs[6] = (char) (cs[17] ^ 0x3c);
        cs[34] = (char) (cs[1] ^ 8);
        cs[9] = (char) (cs[11] ^ 0);
        cs[19] = (char) (cs[24] ^ 4);
        cs[8] = (char) (cs[26] ^ 1);
        cs[28] = (char) (cs[17] ^ 0x36);
        cs[16] = (char) (cs[6] ^ 0xf);
        cs[21] = (char) (cs[38] ^ 3);
        cs[0] = (char) (cs[39] ^ 2);
        cs[27] = (char) (cs[37] ^ 0x11);
        analytics.trackViewItem(new String(cs).intern());

        if (canShowCoCaAdvice()) {
            CardDetailActivity.startCardDetailForResult(
                    this,
                    getPresenter().getCardId(),
                    8,
                    REQUEST_LOCK_CARD);
        } else {
            CardDetailActivity.startCardDetailWithRedirection(requireHostContext(), getPresenter().getCardId(), 8);
        }
    }

    /**
     * Icon, title and message come from resources, and only the confirm button continues to
     * openCardSecrets; cancel has a null action.
     */
    private void showCoCaSecurityAdvice() {
        final RpcSimpleDialog dialog = new RpcSimpleDialog(requireHostContext());
        dialog.setIcon(R.drawable.ic_security_advice);
        dialog.setTitle(R.string.coca_advice_title);
        dialog.setMessage(R.string.coca_advice_message);
        dialog.setPositiveButton(getResourceText(R.string.coca_advice_confirm), this::openCardSecrets);
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.show();
    }

    /**
     * False when the presenter has no card, so both callers treat a missing card as a case without
     * advice.
     */
    private boolean canShowCoCaAdvice() {
        return getPresenter().getCard() != null && getPresenter().getCard().canShowCoCaSecurityAdviceOnCardSecrets();
    }

    /**
     * Records a view item and opens spending limits with the card id and the presenter's current
     * currency.
     */
    public void openCardSpendingLimits() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 34 slots from cs[14].
        char[] cs = new char[34];
        cs[14] = (char) (0xffffc4b3 ^ 0xffffc4d2);
        cs[13] = (char) (cs[14] ^ 0x15);
        cs[10] = (char) (cs[14] ^ 0x3e);
        cs[17] = (char) (cs[13] ^ 0x2b);
        cs[1] = (char) (cs[17] ^ 0x33);
        cs[2] = (char) (cs[17] ^ 0x36);
        cs[27] = (char) (cs[17] ^ 0);
        cs[3] = (char) (cs[10] ^ 0x3c);
        cs[26] = (char) (cs[1] ^ 8);
        cs[31] = (char) (cs[14] ^ 8);
        cs[12] = (char) (cs[13] ^ 0x11);
        cs[24] = (char) (cs[17] ^ 0x3e);
        cs[6] = (char) (cs[1] ^ 0xf);
        cs[5] = (char) (cs[14] ^ 0x3e);
        cs[21] = (char) (cs[3] ^ 0x14);
        cs[29] = (char) (cs[2] ^ 0);
        cs[25] = (char) (cs[3] ^ 0x11);
        cs[4] = (char) (cs[1] ^ 7);
        cs[20] = (char) (cs[26] ^ 0xb);
        cs[15] = (char) (cs[24] ^ 8);
        cs[16] = (char) (cs[14] ^ 0xd);
        cs[9] = (char) (cs[5] ^ 0x3b);
        cs[32] = (char) (cs[16] ^ 0x18);
        cs[33] = (char) (cs[25] ^ 1);
        cs[22] = (char) (cs[9] ^ 0x3b);
        cs[18] = (char) (cs[16] ^ 0x1f);
        cs[19] = (char) (cs[5] ^ 0x37);
        cs[8] = (char) (cs[21] ^ 5);
        cs[23] = (char) (cs[33] ^ 0x10);
        cs[30] = (char) (cs[15] ^ 4);
        cs[0] = (char) (cs[14] ^ 2);
        cs[28] = (char) (cs[19] ^ 4);
        cs[11] = (char) (cs[28] ^ 8);
        cs[7] = (char) (cs[9] ^ 5);
        analytics.trackViewItem(new String(cs).intern());
        CardDetailActivity.startCardDetailWithCurrency(
                requireHostContext(), getPresenter().getCardId(), getPresenter().getCurrency());
    }

    /**
     * Records a view item and shows a confirmation dialog with the unlink texts. Only the positive
     * button reaches unlinkCard; the cancel button has a null action, and the dialog can be
     * cancelled.
     */
    public void showUnlinkCardDialog() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 37 slots from cs[27].
        char[] cs = new char[37];
        cs[27] = (char) (0x6621 ^ 0x6653);
        cs[25] = (char) (cs[27] ^ 4);
        cs[13] = (char) (cs[25] ^ 2);
        cs[21] = (char) (cs[25] ^ 0x13);
        cs[22] = (char) (cs[21] ^ 0x11);
        cs[28] = (char) (cs[21] ^ 0x11);
        cs[35] = (char) (cs[13] ^ 6);
        cs[5] = (char) (cs[35] ^ 0x2d);
        cs[19] = (char) (cs[5] ^ 0x3a);
        cs[11] = (char) (cs[25] ^ 0x12);
        cs[32] = (char) (cs[28] ^ 0x2b);
        cs[16] = (char) (cs[32] ^ 0x33);
        cs[33] = (char) (cs[5] ^ 0x3c);
        cs[26] = (char) (cs[25] ^ 0x1f);
        cs[1] = (char) (cs[33] ^ 0xf);
        cs[9] = (char) (cs[25] ^ 0x12);
        cs[18] = (char) (cs[32] ^ 0x3b);
        cs[29] = (char) (cs[19] ^ 0x10);
        cs[8] = (char) (cs[26] ^ 0x1b);
        cs[20] = (char) (cs[27] ^ 0x1e);
        cs[6] = (char) (cs[11] ^ 7);
        cs[14] = (char) (cs[32] ^ 0x3e);
        cs[36] = (char) (cs[28] ^ 0x10);
        cs[4] = (char) (cs[16] ^ 7);
        cs[17] = (char) (cs[25] ^ 0x29);
        cs[10] = (char) (cs[4] ^ 0x34);
        cs[31] = (char) (cs[33] ^ 0xf);
        cs[12] = (char) (cs[33] ^ 6);
        cs[24] = (char) (cs[5] ^ 0);
        cs[0] = (char) (cs[25] ^ 0x15);
        cs[34] = (char) (cs[16] ^ 0xd);
        cs[2] = (char) (cs[19] ^ 0xc);
        cs[23] = (char) (cs[9] ^ 1);
        cs[7] = (char) (cs[17] ^ 0x3e);
        cs[15] = (char) (cs[16] ^ 5);
        cs[30] = (char) (cs[15] ^ 8);
        cs[3] = (char) (cs[19] ^ 6);
        analytics.trackViewItem(new String(cs).intern());
        final RpcSimpleDialog alertDialog = new RpcSimpleDialog(requireHostContext());
        alertDialog.setTitle(getResources().getString(R.string.unlink_card_title));
        alertDialog.setMessage(getResourceText(R.string.unlink_card_message));
        alertDialog.setPositiveButton(
                getResources().getString(R.string.unlink_card_confirm),
                this::unlinkCard
        );
        final String cancel = getResources().getString(R.string.unlink_card_cancel);
        alertDialog.setNegativeButton(
                cancel,
                null
        );

        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * The presenter's deleteCard does the unlinking.
     */
    private void unlinkCard() {
        getPresenter().deleteCard();
    }

    /**
     * Starts the card lock screen with REQUEST_UNLOCK_CARD; on RESULT_OK, onActivityResult
     * refreshes the card.
     */
    public void startUnlockFlow() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 30 slots from cs[1].
        char[] cs = new char[30];
        cs[1] = (char) (0x36cf ^ 0x36a3);
        cs[4] = (char) (cs[1] ^ 7);
        cs[16] = (char) (cs[1] ^ 0);
        cs[15] = (char) (cs[16] ^ 5);
        cs[9] = (char) (cs[15] ^ 0xd);
        cs[28] = (char) (cs[4] ^ 0x19);
        cs[0] = (char) (cs[15] ^ 0xa);
        cs[20] = (char) (cs[1] ^ 0x1c);
        cs[24] = (char) (cs[15] ^ 0xd);
        cs[27] = (char) (cs[16] ^ 0xd);
        cs[12] = (char) (cs[4] ^ 0xe);
        cs[10] = (char) (cs[15] ^ 0x36);
        cs[7] = (char) (cs[1] ^ 0xd);
        cs[5] = (char) (cs[12] ^ 0x3a);
        cs[18] = (char) (cs[27] ^ 2);
        cs[23] = (char) (cs[28] ^ 0x16);
        cs[14] = (char) (cs[12] ^ 4);
        cs[25] = (char) (cs[12] ^ 0x3a);
        cs[29] = (char) (cs[14] ^ 5);
        cs[2] = (char) (cs[12] ^ 0xc);
        cs[3] = (char) (cs[29] ^ 7);
        cs[26] = (char) (cs[29] ^ 7);
        cs[22] = (char) (cs[0] ^ 2);
        cs[21] = (char) (cs[0] ^ 0x3c);
        cs[19] = (char) (cs[14] ^ 0x53);
        cs[6] = (char) (cs[14] ^ 2);
        cs[17] = (char) (cs[18] ^ 0x3c);
        cs[11] = (char) (cs[2] ^ 0xd);
        cs[13] = (char) (cs[29] ^ 0x10);
        cs[8] = (char) (cs[2] ^ 0x1b);
        analytics.trackViewItem(new String(cs).intern());
        CardLockActivity.start(this, getPresenter().getCardId(), REQUEST_UNLOCK_CARD);
    }

    /**
     * The presenter supplies an integer resource id, and null shows a long toast and stops.
     * Otherwise the text of that resource becomes the path given to the web fragment, shown in a
     * PROMOTION popover.
     */
    public void showPromotion() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 29 slots from cs[13].
        char[] cs = new char[29];
        cs[13] = (char) (0x5e73 ^ 0x5e07);
        cs[8] = (char) (cs[13] ^ 6);
        cs[10] = (char) (cs[8] ^ 0x2d);
        cs[22] = (char) (cs[10] ^ 0x3b);
        cs[20] = (char) (cs[22] ^ 0x14);
        cs[26] = (char) (cs[10] ^ 0x36);
        cs[0] = (char) (cs[26] ^ 0xa);
        cs[21] = (char) (cs[0] ^ 0x3c);
        cs[5] = (char) (cs[13] ^ 0x2b);
        cs[9] = (char) (cs[0] ^ 7);
        cs[18] = (char) (cs[26] ^ 0xa);
        cs[7] = (char) (cs[5] ^ 0x3e);
        cs[17] = (char) (cs[7] ^ 0x3e);
        cs[4] = (char) (cs[0] ^ 8);
        cs[28] = (char) (cs[17] ^ 0x2c);
        cs[27] = (char) (cs[22] ^ 8);
        cs[2] = (char) (cs[9] ^ 0xd);
        cs[23] = (char) (cs[9] ^ 1);
        cs[16] = (char) (cs[5] ^ 0x33);
        cs[12] = (char) (cs[7] ^ 4);
        cs[1] = (char) (cs[8] ^ 0x1e);
        cs[6] = (char) (cs[1] ^ 0xf);
        cs[19] = (char) (cs[16] ^ 0x5e);
        cs[25] = (char) (cs[22] ^ 5);
        cs[14] = (char) (cs[26] ^ 8);
        cs[3] = (char) (cs[9] ^ 7);
        cs[11] = (char) (cs[7] ^ 5);
        cs[15] = (char) (cs[12] ^ 0xc);
        cs[24] = (char) (cs[7] ^ 0x15);
        analytics.trackViewItem(new String(cs).intern());
        final Integer promotionResDrawable = getPresenter().getCardBrandIconRes();

        if (promotionResDrawable == null) {
            Toast.makeText(requireHostContext(), R.string.promotion_unavailable, Toast.LENGTH_LONG).show();
            return;
        }

        final String promoAssetPath = getResourceText(promotionResDrawable.intValue());

        Bundle args2 = UrlWebFragment.createArguments(promoAssetPath);
        RpcMarketingPopover popover = RpcMarketingPopover.forType(MarketingPopoverType.PROMOTION, args2);
        popover.show(getParentFragmentManager());
    }

    /**
     * Records a view item and opens the card detail screen without extra info, keyed only by the
     * card id.
     */
    public void openCardTransactions() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 46 slots from cs[1].
        char[] cs = new char[46];
        cs[1] = (char) (0xffff9d24 ^ 0xffff9d48);
        cs[35] = (char) (cs[1] ^ 0xf);
        cs[16] = (char) (cs[1] ^ 0);
        cs[22] = (char) (cs[16] ^ 0x1e);
        cs[12] = (char) (cs[16] ^ 9);
        cs[37] = (char) (cs[22] ^ 0);
        cs[32] = (char) (cs[12] ^ 4);
        cs[11] = (char) (cs[1] ^ 8);
        cs[27] = (char) (cs[35] ^ 0x15);
        cs[17] = (char) (cs[11] ^ 0x3b);
        cs[20] = (char) (cs[27] ^ 0x18);
        cs[13] = (char) (cs[12] ^ 0x11);
        cs[21] = (char) (cs[37] ^ 0x17);
        cs[42] = (char) (cs[22] ^ 0x1f);
        cs[44] = (char) (cs[20] ^ 0xb);
        cs[38] = (char) (cs[16] ^ 8);
        cs[29] = (char) (cs[27] ^ 4);
        cs[25] = (char) (cs[21] ^ 0);
        cs[33] = (char) (cs[29] ^ 0x1e);
        cs[9] = (char) (cs[1] ^ 8);
        cs[2] = (char) (cs[38] ^ 0xd);
        cs[15] = (char) (cs[29] ^ 0x1b);
        cs[24] = (char) (cs[29] ^ 6);
        cs[36] = (char) (cs[2] ^ 8);
        cs[18] = (char) (cs[15] ^ 0xe);
        cs[10] = (char) (cs[21] ^ 0x3a);
        cs[34] = (char) (cs[24] ^ 0x2b);
        cs[0] = (char) (cs[18] ^ 4);
        cs[14] = (char) (cs[16] ^ 0xd);
        cs[4] = (char) (cs[12] ^ 0xe);
        cs[40] = (char) (cs[29] ^ 0x1c);
        cs[41] = (char) (cs[27] ^ 3);
        cs[7] = (char) (cs[14] ^ 0);
        cs[26] = (char) (cs[40] ^ 0x31);
        cs[19] = (char) (cs[10] ^ 0x3a);
        cs[5] = (char) (cs[12] ^ 0x3a);
        cs[39] = (char) (cs[12] ^ 0x3a);
        cs[23] = (char) (cs[14] ^ 0);
        cs[30] = (char) (cs[27] ^ 2);
        cs[28] = (char) (cs[7] ^ 8);
        cs[43] = (char) (cs[28] ^ 0xb);
        cs[8] = (char) (cs[28] ^ 0x1b);
        cs[6] = (char) (cs[26] ^ 0x3c);
        cs[31] = (char) (cs[35] ^ 0x16);
        cs[45] = (char) (cs[16] ^ 0x1e);
        cs[3] = (char) (cs[44] ^ 6);
        analytics.trackViewItem(new String(cs).intern());
        CardDetailActivity.startCardDetailWithoutInfo(requireHostContext(), getPresenter().getCardId());
    }

    /**
     * Records a view item and opens the add-card screen with argument 1 and the current card id.
     */
    public void openCardHistory() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 37 slots from cs[0].
        char[] cs = new char[37];
        cs[0] = (char) (0xffff8694 ^ 0xffff86f7);
        cs[18] = (char) (cs[0] ^ 0);
        cs[21] = (char) (cs[0] ^ 2);
        cs[13] = (char) (cs[21] ^ 0x15);
        cs[19] = (char) (cs[21] ^ 0x13);
        cs[1] = (char) (cs[19] ^ 0x1e);
        cs[6] = (char) (cs[19] ^ 0x11);
        cs[25] = (char) (cs[19] ^ 4);
        cs[2] = (char) (cs[6] ^ 0xa);
        cs[35] = (char) (cs[18] ^ 0x11);
        cs[5] = (char) (cs[13] ^ 0x2b);
        cs[8] = (char) (cs[19] ^ 0);
        cs[23] = (char) (cs[8] ^ 0x17);
        cs[20] = (char) (cs[6] ^ 6);
        cs[9] = (char) (cs[35] ^ 0x16);
        cs[31] = (char) (cs[2] ^ 5);
        cs[32] = (char) (cs[8] ^ 0x2d);
        cs[22] = (char) (cs[13] ^ 0);
        cs[27] = (char) (cs[23] ^ 0x17);
        cs[11] = (char) (cs[6] ^ 7);
        cs[34] = (char) (cs[22] ^ 0x15);
        cs[4] = (char) (cs[0] ^ 8);
        cs[14] = (char) (cs[20] ^ 4);
        cs[24] = (char) (cs[13] ^ 0x2b);
        cs[26] = (char) (cs[27] ^ 0x1b);
        cs[28] = (char) (cs[25] ^ 2);
        cs[36] = (char) (cs[27] ^ 0x16);
        cs[29] = (char) (cs[19] ^ 7);
        cs[30] = (char) (cs[8] ^ 0x13);
        cs[10] = (char) (cs[11] ^ 0x3b);
        cs[7] = (char) (cs[29] ^ 0x14);
        cs[16] = (char) (cs[34] ^ 0xd);
        cs[17] = (char) (cs[24] ^ 0);
        cs[12] = (char) (cs[24] ^ 0x3a);
        cs[15] = (char) (cs[17] ^ 0x36);
        cs[33] = (char) (cs[30] ^ 2);
        cs[3] = (char) (cs[13] ^ 0x17);
        analytics.trackViewItem(new String(cs).intern());
        AddCardActivity.startWithCard(requireHostContext(), 1, getPresenter().getCardId());
    }

    /**
     * Records a view item, then starts a payment with a null template, so no recipient is preset.
     */
    public void startP2PPayment() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 28 slots from cs[10].
        char[] cs = new char[28];
        cs[10] = (char) (0xffffae93 ^ 0xffffaecc);
        cs[18] = (char) (cs[10] ^ 0x2c);
        cs[3] = (char) (cs[10] ^ 0x3c);
        cs[20] = (char) (cs[3] ^ 0xd);
        cs[1] = (char) (cs[20] ^ 2);
        cs[13] = (char) (cs[20] ^ 0x1a);
        cs[25] = (char) (cs[1] ^ 2);
        cs[2] = (char) (cs[1] ^ 5);
        cs[5] = (char) (cs[2] ^ 0x36);
        cs[9] = (char) (cs[10] ^ 0x3b);
        cs[26] = (char) (cs[25] ^ 0xb);
        cs[7] = (char) (cs[13] ^ 0x15);
        cs[21] = (char) (cs[20] ^ 0xa);
        cs[11] = (char) (cs[1] ^ 8);
        cs[0] = (char) (cs[18] ^ 0x10);
        cs[8] = (char) (cs[11] ^ 0x16);
        cs[23] = (char) (cs[5] ^ 0x32);
        cs[17] = (char) (cs[13] ^ 0x2b);
        cs[16] = (char) (cs[18] ^ 0x1f);
        cs[6] = (char) (cs[2] ^ 0xa);
        cs[19] = (char) (cs[8] ^ 0x17);
        cs[27] = (char) (cs[25] ^ 0x17);
        cs[22] = (char) (cs[18] ^ 0x2c);
        cs[15] = (char) (cs[13] ^ 0x1d);
        cs[4] = (char) (cs[25] ^ 5);
        cs[14] = (char) (cs[2] ^ 8);
        cs[12] = (char) (cs[4] ^ 0xe);
        cs[24] = (char) (cs[7] ^ 0xe);
        analytics.trackViewItem(new String(cs).intern());
        startP2PPaymentFrom(null);
    }

    /**
     * Records a view item and starts the detail screen for a limit result with the card id.
     */
    public void openCardReplace() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 34 slots from cs[23].
        char[] cs = new char[34];
        cs[23] = (char) (0x7783 ^ 0x77dc);
        cs[19] = (char) (cs[23] ^ 0x30);
        cs[8] = (char) (cs[19] ^ 0x1d);
        cs[15] = (char) (cs[23] ^ 0x36);
        cs[2] = (char) (cs[23] ^ 0x36);
        cs[27] = (char) (cs[8] ^ 7);
        cs[9] = (char) (cs[19] ^ 0xb);
        cs[29] = (char) (cs[9] ^ 0x17);
        cs[24] = (char) (cs[2] ^ 0x1b);
        cs[1] = (char) (cs[23] ^ 0x33);
        cs[22] = (char) (cs[15] ^ 7);
        cs[14] = (char) (cs[1] ^ 0xd);
        cs[17] = (char) (cs[15] ^ 0x36);
        cs[26] = (char) (cs[15] ^ 0x18);
        cs[30] = (char) (cs[17] ^ 0x2b);
        cs[7] = (char) (cs[19] ^ 0xe);
        cs[21] = (char) (cs[22] ^ 0xb);
        cs[3] = (char) (cs[22] ^ 0xd);
        cs[6] = (char) (cs[21] ^ 6);
        cs[11] = (char) (cs[19] ^ 0xb);
        cs[28] = (char) (cs[24] ^ 0x17);
        cs[5] = (char) (cs[21] ^ 0x3a);
        cs[32] = (char) (cs[3] ^ 0x11);
        cs[33] = (char) (cs[19] ^ 0x1c);
        cs[10] = (char) (cs[28] ^ 0x3a);
        cs[20] = (char) (cs[27] ^ 0x1e);
        cs[31] = (char) (cs[27] ^ 0x1a);
        cs[0] = (char) (cs[15] ^ 0xa);
        cs[4] = (char) (cs[26] ^ 0x1a);
        cs[25] = (char) (cs[22] ^ 0xb);
        cs[13] = (char) (cs[21] ^ 0x11);
        cs[12] = (char) (cs[3] ^ 6);
        cs[16] = (char) (cs[32] ^ 0x1e);
        cs[18] = (char) (cs[19] ^ 0x1b);
        analytics.trackViewItem(new String(cs).intern());
        CardDetailActivity.startCardDetailForLimitResult(this, getPresenter().getCardId());
    }

    /**
     * Adds the template id, as a string, under a parameter key, then tracks an event with the
     * parameter object returned by put, and finally starts the payment from the template.
     */
    @Override
    public void onTemplate(final P2PPaymentTemplate template) {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        final EventParams params = EventParams.create();
        final String templateId = String.valueOf(template.getPaymentTemplateId());
        // Parameter key, 19 slots rooted in cs[9].
        char[] cs = new char[19];
        cs[9] = (char) (0x4ecc ^ 0x4ea9);
        cs[10] = (char) (cs[9] ^ 8);
        cs[18] = (char) (cs[9] ^ 1);
        cs[16] = (char) (cs[18] ^ 0x3b);
        cs[7] = (char) (cs[18] ^ 0x3b);
        cs[1] = (char) (cs[16] ^ 0x3e);
        cs[5] = (char) (cs[9] ^ 0xb);
        cs[8] = (char) (cs[16] ^ 0x2b);
        cs[4] = (char) (cs[16] ^ 0x3a);
        cs[6] = (char) (cs[5] ^ 0x1a);
        cs[14] = (char) (cs[1] ^ 0x15);
        cs[11] = (char) (cs[9] ^ 0x15);
        cs[0] = (char) (cs[1] ^ 0x11);
        cs[2] = (char) (cs[11] ^ 9);
        cs[12] = (char) (cs[8] ^ 0x18);
        cs[17] = (char) (cs[10] ^ 4);
        cs[3] = (char) (cs[6] ^ 0x19);
        cs[13] = (char) (cs[14] ^ 0x15);
        cs[15] = (char) (cs[16] ^ 0x3a);
        final EventParams templateParams = params.put(new String(cs).intern(), templateId);
        // Event name, built separately in cs1 from cs1[5].
        char[] cs1 = new char[28];
        cs1[5] = (char) (0x9c5 ^ 0x99a);
        cs1[12] = (char) (cs1[5] ^ 0x3a);
        cs1[11] = (char) (cs1[12] ^ 1);
        cs1[2] = (char) (cs1[5] ^ 0x36);
        cs1[1] = (char) (cs1[2] ^ 5);
        cs1[13] = (char) (cs1[1] ^ 0x18);
        cs1[7] = (char) (cs1[12] ^ 4);
        cs1[25] = (char) (cs1[1] ^ 2);
        cs1[17] = (char) (cs1[7] ^ 0x3e);
        cs1[14] = (char) (cs1[25] ^ 0xf);
        cs1[27] = (char) (cs1[25] ^ 0x17);
        cs1[3] = (char) (cs1[2] ^ 0xa);
        cs1[18] = (char) (cs1[11] ^ 0x17);
        cs1[16] = (char) (cs1[25] ^ 2);
        cs1[22] = (char) (cs1[16] ^ 0x33);
        cs1[15] = (char) (cs1[18] ^ 0x1a);
        cs1[23] = (char) (cs1[5] ^ 0x32);
        cs1[21] = (char) (cs1[5] ^ 0x3b);
        cs1[0] = (char) (cs1[18] ^ 0x10);
        cs1[4] = (char) (cs1[11] ^ 0xf);
        cs1[24] = (char) (cs1[5] ^ 0x30);
        cs1[20] = (char) (cs1[16] ^ 2);
        cs1[6] = (char) (cs1[1] ^ 0xf);
        cs1[26] = (char) (cs1[20] ^ 0xb);
        cs1[8] = (char) (cs1[4] ^ 0x19);
        cs1[9] = (char) (cs1[22] ^ 0x3b);
        cs1[10] = (char) (cs1[0] ^ 0x3c);
        cs1[19] = (char) (cs1[26] ^ 0);
        analytics.trackEvent(new String(cs1).intern(), templateParams);
        startP2PPaymentFrom(template);
    }

    /**
     * A non-null unsupported-info result opens the unsupported screen for P2P_C2C_CREATE.
     * Otherwise a payment process is built only when the presenter has a card: the template, if
     * given, becomes the recipient, and the send-money screen starts. With no card, nothing
     * happens.
     */
    private void startP2PPaymentFrom(final P2PPaymentTemplate template) {
        if (bankProfileProvider.getP2pC2cCreateUnsupportedInfo() != null) {
            UnsupportedFunctionalityActivity.start(requireHostContext(), FunctionalType.P2P_C2C_CREATE);
        } else {
            if (getPresenter().getCard() != null) {
                final P2PPaymentProcess process = new P2PPaymentProcess(getPresenter().getCard());
                if (template != null) {
                    process.setRecipientCard(template);
                }
                SendMoneyActivity.start(requireHostContext(), process);
            }
        }
    }

    /**
     * getView returns null once the view is destroyed, and the snackbar is skipped in that case.
     */
    @Override
    public void showInfoSnackbar() {
        final View rootView = getView();
        if (rootView != null) {
            final Snackbar loader = Snackbar.make(rootView, R.string.card_detail_info, Snackbar.LENGTH_SHORT);
            loader.show();
        }
    }

    /**
     * The chosen candidate's credential session id is the card id that becomes the default.
     */
    private void handleCardCandidate(final Card select) {
        switchToCard(select.getCredential().getSessionId());
    }

    @Override
    public void onDefaultCardCandidates(final List<Card> defaultCardCandidates) {
        Toaster.showPicker(this, R.string.choose_default_card, this::handleCardCandidate, defaultCardCandidates);
    }

    /**
     * The default change waits until a WalletFacade is delivered to the listener.
     */
    private void switchToCard(final String cardId) {
        setListener(select -> tryUpdateCard(cardId, select));
    }

    /**
     * Card info is read before the default changes, then onPaymentResult redraws the make-default
     * row using the updated wallet. AuthException and NullPointerException are logged through
     * analytics and followed by a default-card error toast; other exceptions propagate.
     */
    private void tryUpdateCard(final String cardId, final WalletFacade select) {
        try {
            final CredentialWrapper cardInfo = getPresenter().getCardInfo();
            select.setDefaultCard(cardId);
            onPaymentResult(cardInfo, select);
        } catch (AuthException | NullPointerException exception) {
            final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
            // Error name passed to logError, 29 slots from cs[3].
            char[] cs = new char[29];
            cs[3] = (char) (0x623 ^ 0x64d);
            cs[23] = (char) (cs[3] ^ 8);
            cs[12] = (char) (cs[3] ^ 8);
            cs[26] = (char) (cs[12] ^ 0xa);
            cs[19] = (char) (cs[12] ^ 7);
            cs[1] = (char) (cs[12] ^ 0x10);
            cs[5] = (char) (cs[1] ^ 0x29);
            cs[27] = (char) (cs[3] ^ 0xb);
            cs[28] = (char) (cs[1] ^ 0x12);
            cs[4] = (char) (cs[3] ^ 0x1a);
            cs[18] = (char) (cs[1] ^ 0x15);
            cs[8] = (char) (cs[5] ^ 0x2b);
            cs[10] = (char) (cs[27] ^ 1);
            cs[25] = (char) (cs[28] ^ 0xd);
            cs[24] = (char) (cs[12] ^ 7);
            cs[6] = (char) (cs[12] ^ 0x15);
            cs[22] = (char) (cs[28] ^ 0x3b);
            cs[16] = (char) (cs[18] ^ 0x17);
            cs[17] = (char) (cs[12] ^ 0x39);
            cs[14] = (char) (cs[6] ^ 6);
            cs[0] = (char) (cs[6] ^ 0x16);
            cs[21] = (char) (cs[25] ^ 0xd);
            cs[20] = (char) (cs[23] ^ 0x14);
            cs[15] = (char) (cs[22] ^ 0x33);
            cs[2] = (char) (cs[1] ^ 0x13);
            cs[11] = (char) (cs[18] ^ 6);
            cs[13] = (char) (cs[8] ^ 0x15);
            cs[7] = (char) (cs[15] ^ 9);
            cs[9] = (char) (cs[11] ^ 0x3a);
            analytics.logError(new String(cs).intern(), exception);
            Toaster.show(getAttachedHost(), R.string.default_card_error);
        }
    }

    @Override
    public void hideBalance() {
        ViewVisibilityKt.gone(getBinding().cardDetail.balanceGroup);
        ViewVisibilityKt.gone(getBinding().cardDetail.balanceSkeleton.getRoot());
        ViewVisibilityKt.gone(getBinding().cardDetail.balancePicker);
    }

    @Override
    public void onCardSelected(final RestCard card) {
        if (getBinding() != null) {
            getBinding().cardDetailSoftBlock.setVisibility(View.GONE);
            getBinding().cardDetailStateContainer.setVisibility(View.GONE);
            getBinding().cardDetailState.setOnClickListener(this::onBannerClicked);
            CardDetailBannerState state = CardDetailBannerState.resolveState(card);
            switch (state) {
                case NFC_LOCKED_UNLOCK_API:
                case NFC_LOCKED_UNLOCK_CALL_CENTER:
                    setBannerMessage(R.string.banner_nfc_locked_unlockable, Mode.COLLAPSED, true);
                    break;
                case NFC_LOCKED_CARD_ACTIVE:
                    setBannerMessage(R.string.banner_nfc_locked_card_active, Mode.COLLAPSED, false);
                    break;
                case CARD_LOCKED_UNLOCK_API:
                case CARD_LOCKED_UNLOCK_CALL_CENTER:
                    setBannerMessage(R.string.banner_card_locked_unlockable, Mode.COLLAPSED, true);
                    break;
                case CARD_LOCKED_NFC_ACTIVE:
                    setBannerMessage(R.string.banner_card_locked_nfc_active, Mode.COLLAPSED, false);
                    break;
                case NFC_CARD_LOCKED_UNLOCK_API:
                case NFC_CARD_LOCKED_UNLOCK_CALL_CENTER:
                    setBannerMessage(R.string.banner_nfc_card_locked_unlockable, Mode.COLLAPSED, true);
                    break;
                case NFC_CARD_LOCKED:
                    setBannerMessage(R.string.banner_nfc_card_locked, Mode.COLLAPSED, false);
                    break;
                case ACTIVATE_DIGITAL_ONLY:
                case ACTIVATE_DIGITAL_ONLY_CALL_CENTER:
                    setBannerMessage(R.string.banner_activate_digital_only, Mode.EXPANDED, true);
                    break;
                case ACTIVATE_CARD:
                    setBannerMessage(R.string.banner_activate_card, Mode.EXPANDED, true);
                    break;
                case ACTIVATE_CARD_BANK:
                    setBannerMessage(R.string.banner_activate_card_bank, Mode.EXPANDED, false);
                    break;
                default:
                    break;
            }

            getBinding().cardDetailStateContainer.setVisibility(state == CardDetailBannerState.OTHER ? View.GONE : View.VISIBLE);

            if (state != CardDetailBannerState.OTHER) {
                final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
                final EventParams params = EventParams.create();
                // Parameter key, five slots from one constant in cs[0].
                char[] cs = new char[5];
                cs[0] = (char) (0x474e ^ 0x4738);
                cs[1] = (char) (cs[0] ^ 0x17);
                cs[4] = (char) (cs[1] ^ 4);
                cs[3] = (char) (cs[4] ^ 0x10);
                cs[2] = (char) (cs[1] ^ 0xd);
                final EventParams param = params.put(new String(cs).intern(), state.name());
                // Event name, 29 slots rooted in cs1[21].
                char[] cs1 = new char[29];
                cs1[21] = (char) (0x4ec6 ^ 0x4eb1);
                cs1[8] = (char) (cs1[21] ^ 5);
                cs1[11] = (char) (cs1[21] ^ 0x13);
                cs1[22] = (char) (cs1[8] ^ 0x2d);
                cs1[2] = (char) (cs1[8] ^ 0x17);
                cs1[3] = (char) (cs1[2] ^ 0xb);
                cs1[12] = (char) (cs1[8] ^ 0x17);
                cs1[6] = (char) (cs1[8] ^ 0x11);
                cs1[5] = (char) (cs1[21] ^ 0x28);
                cs1[26] = (char) (cs1[12] ^ 0xb);
                cs1[23] = (char) (cs1[2] ^ 7);
                cs1[13] = (char) (cs1[6] ^ 0x17);
                cs1[28] = (char) (cs1[26] ^ 0x1c);
                cs1[25] = (char) (cs1[12] ^ 0xb);
                cs1[27] = (char) (cs1[22] ^ 0x3a);
                cs1[1] = (char) (cs1[21] ^ 1);
                cs1[18] = (char) (cs1[8] ^ 1);
                cs1[24] = (char) (cs1[21] ^ 0x16);
                cs1[17] = (char) (cs1[1] ^ 0x29);
                cs1[0] = (char) (cs1[28] ^ 0x17);
                cs1[19] = (char) (cs1[6] ^ 0xb);
                cs1[14] = (char) (cs1[1] ^ 0x17);
                cs1[20] = (char) (cs1[3] ^ 1);
                cs1[7] = (char) (cs1[23] ^ 3);
                cs1[10] = (char) (cs1[8] ^ 0x2d);
                cs1[16] = (char) (cs1[26] ^ 2);
                cs1[9] = (char) (cs1[23] ^ 6);
                cs1[15] = (char) (cs1[21] ^ 0x1e);
                cs1[4] = (char) (cs1[11] ^ 0x10);
                analytics.logEvent(new String(cs1).intern(), param);
            }
        }
    }

    /**
     * Ignores the view and handles the current banner state.
     */
    private void onBannerClicked(final View view) {
        handleBannerState();
    }

    /**
     * Sets message, expand mode and clickability of the banner together; every caller in
     * onCardSelected passes all three.
     */
    private void setBannerMessage(final int message, final Mode state, final boolean clickable) {
        getBinding().cardDetailState.setMessage(message);
        getBinding().cardDetailState.setState(state);
        getBinding().cardDetailState.setClickable(clickable);
    }

    /**
     * Resolves the banner state again from the presenter's current card instead of reusing the
     * state from onCardSelected. With no card, it logs a debug message and returns. An event with
     * the state name is tracked before any action.
     */
    public void handleBannerState() {
        final RestCard card = getPresenter().getCard();
        if (card == null) {
            final Object[] os = new Object[0];
            // Debug text for the missing-card case, 100 slots from cs[0], logged with an empty
            // argument array.
            char[] cs = new char[100];
            cs[0] = (char) (0x46e2 ^ 0x46b9);
            cs[71] = (char) (cs[0] ^ 0x34);
            cs[21] = (char) (cs[71] ^ 0x3d);
            cs[47] = (char) (cs[0] ^ 0x7b);
            cs[90] = (char) (cs[47] ^ 0);
            cs[7] = (char) (cs[21] ^ 0x26);
            cs[38] = (char) (cs[21] ^ 0x33);
            cs[36] = (char) (cs[0] ^ 0x37);
            cs[25] = (char) (cs[90] ^ 0x63);
            cs[46] = (char) (cs[7] ^ 0);
            cs[18] = (char) (cs[90] ^ 0x54);
            cs[74] = (char) (cs[18] ^ 3);
            cs[53] = (char) (cs[74] ^ 0xe);
            cs[75] = (char) (cs[25] ^ 0x2a);
            cs[89] = (char) (cs[74] ^ 0x19);
            cs[35] = (char) (cs[25] ^ 0x2f);
            cs[29] = (char) (cs[18] ^ 0x54);
            cs[43] = (char) (cs[18] ^ 0x15);
            cs[45] = (char) (cs[7] ^ 0x53);
            cs[22] = (char) (cs[29] ^ 0x45);
            cs[44] = (char) (cs[35] ^ 2);
            cs[33] = (char) (cs[47] ^ 0x4e);
            cs[86] = (char) (cs[38] ^ 5);
            cs[56] = (char) (cs[35] ^ 0xd);
            cs[14] = (char) (cs[46] ^ 0x13);
            cs[98] = (char) (cs[0] ^ 0x3e);
            cs[8] = (char) (cs[75] ^ 8);
            cs[51] = (char) (cs[45] ^ 0x46);
            cs[55] = (char) (cs[74] ^ 0x14);
            cs[9] = (char) (cs[25] ^ 0x2a);
            cs[31] = (char) (cs[35] ^ 0x1f);
            cs[52] = (char) (cs[21] ^ 0x3c);
            cs[95] = (char) (cs[33] ^ 0x23);
            cs[3] = (char) (cs[0] ^ 0x29);
            cs[63] = (char) (cs[33] ^ 7);
            cs[68] = (char) (cs[53] ^ 0x1c);
            cs[96] = (char) (cs[74] ^ 0x18);
            cs[11] = (char) (cs[44] ^ 0x28);
            cs[13] = (char) (cs[3] ^ 0x13);
            cs[54] = (char) (cs[55] ^ 0x43);
            cs[97] = (char) (cs[7] ^ 0x10);
            cs[6] = (char) (cs[18] ^ 0x11);
            cs[81] = (char) (cs[21] ^ 0x21);
            cs[42] = (char) (cs[43] ^ 2);
            cs[10] = (char) (cs[0] ^ 0x37);
            cs[57] = (char) (cs[21] ^ 0x20);
            cs[39] = (char) (cs[47] ^ 0x4e);
            cs[40] = (char) (cs[29] ^ 0x44);
            cs[85] = (char) (cs[14] ^ 0x15);
            cs[12] = (char) (cs[6] ^ 0x17);
            cs[88] = (char) (cs[6] ^ 0xc);
            cs[94] = (char) (cs[95] ^ 0x3a);
            cs[72] = (char) (cs[31] ^ 1);
            cs[66] = (char) (cs[39] ^ 0x42);
            cs[30] = (char) (cs[12] ^ 0x1b);
            cs[64] = (char) (cs[30] ^ 6);
            cs[83] = (char) (cs[31] ^ 0x30);
            cs[93] = (char) (cs[3] ^ 0x17);
            cs[99] = (char) (cs[94] ^ 0x1b);
            cs[79] = (char) (cs[89] ^ 0x3c);
            cs[26] = (char) (cs[51] ^ 0);
            cs[92] = (char) (cs[51] ^ 8);
            cs[37] = (char) (cs[30] ^ 0x49);
            cs[41] = (char) (cs[21] ^ 0x72);
            cs[34] = (char) (cs[92] ^ 0x1c);
            cs[73] = (char) (cs[11] ^ 0x66);
            cs[87] = (char) (cs[3] ^ 0x52);
            cs[49] = (char) (cs[47] ^ 0x4f);
            cs[19] = (char) (cs[75] ^ 0x34);
            cs[2] = (char) (cs[14] ^ 6);
            cs[58] = (char) (cs[18] ^ 0x10);
            cs[80] = (char) (cs[38] ^ 4);
            cs[77] = (char) (cs[13] ^ 9);
            cs[1] = (char) (cs[10] ^ 0x2f);
            cs[15] = (char) (cs[66] ^ 0x41);
            cs[69] = (char) (cs[44] ^ 0x1c);
            cs[59] = (char) (cs[79] ^ 0x72);
            cs[60] = (char) (cs[8] ^ 0);
            cs[32] = (char) (cs[26] ^ 0x41);
            cs[84] = (char) (cs[89] ^ 0xf);
            cs[27] = (char) (cs[86] ^ 0x16);
            cs[78] = (char) (cs[27] ^ 0x52);
            cs[48] = (char) (cs[32] ^ 0x44);
            cs[50] = (char) (cs[64] ^ 0x4f);
            cs[20] = (char) (cs[37] ^ 0);
            cs[17] = (char) (cs[56] ^ 0xf);
            cs[62] = (char) (cs[22] ^ 0x11);
            cs[61] = (char) (cs[87] ^ 0x43);
            cs[82] = (char) (cs[6] ^ 0x11);
            cs[76] = (char) (cs[54] ^ 0x54);
            cs[16] = (char) (cs[68] ^ 0);
            cs[24] = (char) (cs[68] ^ 0x11);
            cs[65] = (char) (cs[34] ^ 0x1b);
            cs[91] = (char) (cs[10] ^ 0x3a);
            cs[70] = (char) (cs[65] ^ 0x1c);
            cs[4] = (char) (cs[69] ^ 0x16);
            cs[28] = (char) (cs[14] ^ 3);
            cs[23] = (char) (cs[12] ^ 1);
            cs[5] = (char) (cs[27] ^ 0x36);
            cs[67] = (char) (cs[3] ^ 0x52);
            Logger.debug(new String(cs).intern(), os);
            return;
        }
        final CardDetailBannerState cardState = CardDetailBannerState.resolveState(card);
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        final EventParams params = EventParams.create();
        // Parameter key, five slots from cs[4].
        char[] cs = new char[5];
        cs[4] = (char) (0x25ef ^ 0x258a);
        cs[3] = (char) (cs[4] ^ 0x10);
        cs[0] = (char) (cs[3] ^ 3);
        cs[2] = (char) (cs[4] ^ 9);
        cs[1] = (char) (cs[0] ^ 0x17);
        final EventParams param = params.put(new String(cs).intern(), cardState.name());
        // Event name, 24 slots from cs1[17].
        char[] cs1 = new char[24];
        cs1[17] = (char) (0x7f5b ^ 0x7f04);
        cs1[3] = (char) (cs1[17] ^ 0x3c);
        cs1[8] = (char) (cs1[17] ^ 0x2d);
        cs1[23] = (char) (cs1[17] ^ 0x2d);
        cs1[12] = (char) (cs1[23] ^ 0x17);
        cs1[10] = (char) (cs1[17] ^ 0);
        cs1[4] = (char) (cs1[23] ^ 0x19);
        cs1[15] = (char) (cs1[23] ^ 0x1b);
        cs1[9] = (char) (cs1[12] ^ 1);
        cs1[20] = (char) (cs1[12] ^ 0xb);
        cs1[5] = (char) (cs1[9] ^ 0x3b);
        cs1[18] = (char) (cs1[4] ^ 9);
        cs1[11] = (char) (cs1[5] ^ 0x3b);
        cs1[14] = (char) (cs1[17] ^ 0x3e);
        cs1[1] = (char) (cs1[23] ^ 0x1e);
        cs1[6] = (char) (cs1[14] ^ 2);
        cs1[21] = (char) (cs1[6] ^ 0xd);
        cs1[0] = (char) (cs1[20] ^ 0xd);
        cs1[13] = (char) (cs1[9] ^ 0x10);
        cs1[2] = (char) (cs1[0] ^ 0xa);
        cs1[7] = (char) (cs1[1] ^ 0xd);
        cs1[22] = (char) (cs1[6] ^ 6);
        cs1[19] = (char) (cs1[18] ^ 3);
        cs1[16] = (char) (cs1[1] ^ 0);
        analytics.trackEvent(new String(cs1).intern(), param);

        // Trace: CARD_LOCKED_UNLOCK_API with replacement support starts the lock screen with 207,
        // and its successful return refreshes the card; without support, the presenter locks or
        // unlocks directly. Call-center states show a dialog that dials a helpline.
        switch (cardState) {
            case NFC_LOCKED_UNLOCK_API:
                getPresenter().unlockNfcToken();
                break;
            case NFC_LOCKED_UNLOCK_CALL_CENTER:
            case CARD_LOCKED_UNLOCK_CALL_CENTER:
            case NFC_CARD_LOCKED_UNLOCK_CALL_CENTER:
                showCallCenterDialog();
                break;
            case NFC_LOCKED_CARD_ACTIVE:
            case CARD_LOCKED_NFC_ACTIVE:
            case NFC_CARD_LOCKED:
            case ACTIVATE_CARD_BANK:
            case OTHER: {
                // The states onCardSelected marks as not clickable, plus OTHER, only log the state
                // name as a format argument.
                final Object[] os = {cardState.toString()};
                // Debug text with 114 slots, all derived from cs2[96].
                char[] cs2 = new char[114];
                cs2[96] = (char) (0xffffdbd8 ^ 0xffffdbb7);
                cs2[64] = (char) (cs2[96] ^ 0x1d);
                cs2[101] = (char) (cs2[64] ^ 6);
                cs2[35] = (char) (cs2[64] ^ 0x13);
                cs2[29] = (char) (cs2[96] ^ 0x4f);
                cs2[42] = (char) (cs2[35] ^ 8);
                cs2[56] = (char) (cs2[35] ^ 0x12);
                cs2[11] = (char) (cs2[56] ^ 0x35);
                cs2[55] = (char) (cs2[96] ^ 0x4f);
                cs2[110] = (char) (cs2[64] ^ 0x1c);
                cs2[53] = (char) (cs2[42] ^ 0x1a);
                cs2[52] = (char) (cs2[11] ^ 0x63);
                cs2[66] = (char) (cs2[56] ^ 0x1c);
                cs2[31] = (char) (cs2[64] ^ 0x1c);
                cs2[41] = (char) (cs2[55] ^ 0x54);
                cs2[49] = (char) (cs2[29] ^ 0x48);
                cs2[108] = (char) (cs2[101] ^ 0x16);
                cs2[69] = (char) (cs2[53] ^ 4);
                cs2[82] = (char) (cs2[29] ^ 0);
                cs2[23] = (char) (cs2[66] ^ 1);
                cs2[12] = (char) (cs2[11] ^ 0x34);
                cs2[38] = (char) (cs2[55] ^ 0);
                cs2[107] = (char) (cs2[66] ^ 0x4f);
                cs2[97] = (char) (cs2[101] ^ 6);
                cs2[83] = (char) (cs2[64] ^ 0x1b);
                cs2[62] = (char) (cs2[55] ^ 0);
                cs2[89] = (char) (cs2[35] ^ 0x16);
                cs2[50] = (char) (cs2[29] ^ 0);
                cs2[4] = (char) (cs2[64] ^ 0x16);
                cs2[111] = (char) (cs2[110] ^ 0);
                cs2[73] = (char) (cs2[53] ^ 0x53);
                cs2[17] = (char) (cs2[69] ^ 0x19);
                cs2[51] = (char) (cs2[107] ^ 2);
                cs2[70] = (char) (cs2[52] ^ 0x4c);
                cs2[72] = (char) (cs2[52] ^ 0x4d);
                cs2[34] = (char) (cs2[12] ^ 0x11);
                cs2[45] = (char) (cs2[50] ^ 0);
                cs2[91] = (char) (cs2[110] ^ 1);
                cs2[99] = (char) (cs2[82] ^ 0x53);
                cs2[104] = (char) (cs2[97] ^ 0x52);
                cs2[1] = (char) (cs2[96] ^ 0x2c);
                cs2[21] = (char) (cs2[38] ^ 0x63);
                cs2[60] = (char) (cs2[31] ^ 0xb);
                cs2[81] = (char) (cs2[56] ^ 0x17);
                cs2[19] = (char) (cs2[89] ^ 0x2a);
                cs2[48] = (char) (cs2[34] ^ 0x17);
                cs2[59] = (char) (cs2[42] ^ 0x1d);
                cs2[86] = (char) (cs2[4] ^ 0x32);
                cs2[54] = (char) (cs2[35] ^ 0x43);
                cs2[40] = (char) (cs2[52] ^ 0x46);
                cs2[112] = (char) (cs2[51] ^ 0x47);
                cs2[78] = (char) (cs2[66] ^ 0x2c);
                cs2[65] = (char) (cs2[17] ^ 0x1c);
                cs2[5] = (char) (cs2[82] ^ 0x64);
                cs2[102] = (char) (cs2[49] ^ 0x1d);
                cs2[67] = (char) (cs2[52] ^ 0x57);
                cs2[8] = (char) (cs2[104] ^ 0x41);
                cs2[109] = (char) (cs2[56] ^ 0x12);
                cs2[6] = (char) (cs2[45] ^ 0x45);
                cs2[84] = (char) (cs2[108] ^ 0xc);
                cs2[47] = (char) (cs2[62] ^ 0x49);
                cs2[36] = (char) (cs2[66] ^ 0x1d);
                cs2[79] = (char) (cs2[45] ^ 0x41);
                cs2[46] = (char) (cs2[17] ^ 0x19);
                cs2[3] = (char) (cs2[35] ^ 0x13);
                cs2[87] = (char) (cs2[101] ^ 0x1d);
                cs2[30] = (char) (cs2[65] ^ 0x13);
                cs2[32] = (char) (cs2[97] ^ 0xb);
                cs2[100] = (char) (cs2[42] ^ 0xc);
                cs2[25] = (char) (cs2[65] ^ 6);
                cs2[88] = (char) (cs2[82] ^ 0x45);
                cs2[68] = (char) (cs2[96] ^ 0x4f);
                cs2[90] = (char) (cs2[109] ^ 0x2c);
                cs2[94] = (char) (cs2[51] ^ 0x4e);
                cs2[80] = (char) (cs2[49] ^ 0x1a);
                cs2[22] = (char) (cs2[48] ^ 0x15);
                cs2[63] = (char) (cs2[91] ^ 0xa);
                cs2[76] = (char) (cs2[54] ^ 0x51);
                cs2[7] = (char) (cs2[52] ^ 0x51);
                cs2[37] = (char) (cs2[42] ^ 0xd);
                cs2[105] = (char) (cs2[56] ^ 0x1c);
                cs2[93] = (char) (cs2[32] ^ 0x1c);
                cs2[106] = (char) (cs2[88] ^ 3);
                cs2[28] = (char) (cs2[49] ^ 7);
                cs2[33] = (char) (cs2[94] ^ 0x4c);
                cs2[113] = (char) (cs2[59] ^ 6);
                cs2[15] = (char) (cs2[83] ^ 4);
                cs2[26] = (char) (cs2[40] ^ 0x43);
                cs2[20] = (char) (cs2[69] ^ 0x57);
                cs2[43] = (char) (cs2[12] ^ 0x1d);
                cs2[85] = (char) (cs2[4] ^ 0x44);
                cs2[2] = (char) (cs2[76] ^ 0x12);
                cs2[98] = (char) (cs2[8] ^ 0x41);
                cs2[75] = (char) (cs2[7] ^ 0x11);
                cs2[61] = (char) (cs2[88] ^ 0x49);
                cs2[24] = (char) (cs2[38] ^ 7);
                cs2[57] = (char) (cs2[91] ^ 0x1b);
                cs2[58] = (char) (cs2[63] ^ 4);
                cs2[44] = (char) (cs2[67] ^ 0x1c);
                cs2[27] = (char) (cs2[78] ^ 0x27);
                cs2[74] = (char) (cs2[25] ^ 0x26);
                cs2[10] = (char) (cs2[82] ^ 0x4c);
                cs2[39] = (char) (cs2[36] ^ 0x13);
                cs2[92] = (char) (cs2[47] ^ 0xd);
                cs2[77] = (char) (cs2[5] ^ 0x30);
                cs2[95] = (char) (cs2[24] ^ 7);
                cs2[14] = (char) (cs2[94] ^ 0xb);
                cs2[103] = (char) (cs2[95] ^ 0x50);
                cs2[9] = (char) (cs2[80] ^ 0x1b);
                cs2[16] = (char) (cs2[49] ^ 0xd);
                cs2[0] = (char) (cs2[108] ^ 0x39);
                cs2[71] = (char) (cs2[27] ^ 0x10);
                cs2[13] = (char) (cs2[77] ^ 0x15);
                cs2[18] = (char) (cs2[27] ^ 0x10);
                Logger.debug(new String(cs2).intern(), os);
                break;
            }
            case CARD_LOCKED_UNLOCK_API:
            case NFC_CARD_LOCKED_UNLOCK_API:
                if (bankProfileProvider.isReplaceCardSupported()) {
                    startCardLockFlow();
                } else {
                    getPresenter().lockOrUnlockCard();
                }
                break;
            case ACTIVATE_DIGITAL_ONLY:
                getPresenter().enableDigitalOnly();
                break;
            case ACTIVATE_DIGITAL_ONLY_CALL_CENTER:
                showActivateDigitalDialog();
                break;
            case ACTIVATE_CARD:
                startCardActivation();
                break;
            default:
                break;
        }
    }

    /**
     * Both call-center dialogs use onDialogConfirmed as the positive action; the close button has
     * a null action.
     */
    private void showCallCenterDialog() {
        final RpcSimpleDialog dialog = new RpcSimpleDialog(requireHostContext());
        dialog.setTitle(R.string.call_center_unlock_title);
        dialog.setMessage(R.string.call_center_unlock_message);
        dialog.setPositiveButton(
                R.string.call_center_call,
                this::onDialogConfirmed
        );
        dialog.setNegativeButton(
                R.string.close,
                null
        );
        dialog.setIcon(R.drawable.ic_call_center);
        dialog.show();
    }

    /**
     * Same structure as the call-center dialog, with digital-activation texts.
     */
    private void showActivateDigitalDialog() {
        final RpcSimpleDialog dialog = new RpcSimpleDialog(requireHostContext());
        dialog.setTitle(R.string.activate_digital_call_title);
        dialog.setMessage(R.string.activate_digital_call_message);
        dialog.setPositiveButton(
                R.string.activate_digital_call_confirm,
                this::onDialogConfirmed
        );
        dialog.setNegativeButton(
                R.string.close,
                null
        );
        dialog.setIcon(R.drawable.ic_call_center);
        dialog.show();
    }

    /**
     * Maps the card to card info once for the null check and again to read the primary helpline.
     * If the card, the mapping or the helpline is null, the number from default_helpline_number is
     * dialled instead.
     */
    private void onDialogConfirmed() {
        final RestCard card = getPresenter().getCard();
        String cardIssuerNumber = null;
        if (card != null && CardTransactionMapper.toCardInfo(card) != null) {
            cardIssuerNumber = CardTransactionMapper.toCardInfo(card).getPrimaryHelpline();
        }

        startActivity(
                IntentLauncher.createDialIntent(
                        cardIssuerNumber != null ? cardIssuerNumber : getResourceText(R.string.default_helpline_number)
                )
        );
    }

    /**
     * Opens the detail screen for a transactions result with the card id; no request code is
     * chosen here.
     */
    private void startCardActivation() {
        CardDetailActivity.startCardDetailForTransactionsResult(
                this, getPresenter().getCardId()
        );
    }

    /**
     * With card replacement supported, it records one view item and starts the lock screen with
     * REQUEST_ACTIVATE_CARD. Otherwise it records a different view item and asks the presenter for
     * the card summary.
     */
    public void activateCard() {
        if (bankProfileProvider.isReplaceCardSupported()) {
            final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
            // View-item string for the replacement branch, 33 slots from cs[5].
            char[] cs = new char[33];
            cs[5] = (char) (0x6d1a ^ 0x6d45);
            cs[8] = (char) (cs[5] ^ 0x2d);
            cs[17] = (char) (cs[5] ^ 0);
            cs[32] = (char) (cs[17] ^ 0x3a);
            cs[31] = (char) (cs[17] ^ 0x3c);
            cs[4] = (char) (cs[8] ^ 0x19);
            cs[28] = (char) (cs[17] ^ 0x2f);
            cs[14] = (char) (cs[4] ^ 0xa);
            cs[25] = (char) (cs[8] ^ 0x2d);
            cs[11] = (char) (cs[32] ^ 1);
            cs[23] = (char) (cs[25] ^ 0x30);
            cs[21] = (char) (cs[17] ^ 0x34);
            cs[9] = (char) (cs[32] ^ 1);
            cs[30] = (char) (cs[9] ^ 5);
            cs[22] = (char) (cs[28] ^ 0x2f);
            cs[7] = (char) (cs[14] ^ 0);
            cs[6] = (char) (cs[23] ^ 0xc);
            cs[19] = (char) (cs[22] ^ 0x30);
            cs[24] = (char) (cs[5] ^ 0x2d);
            cs[29] = (char) (cs[8] ^ 0x1e);
            cs[1] = (char) (cs[29] ^ 0);
            cs[10] = (char) (cs[6] ^ 0x3c);
            cs[3] = (char) (cs[30] ^ 2);
            cs[16] = (char) (cs[28] ^ 0x1c);
            cs[13] = (char) (cs[31] ^ 0x17);
            cs[20] = (char) (cs[11] ^ 7);
            cs[2] = (char) (cs[13] ^ 0x1d);
            cs[0] = (char) (cs[24] ^ 0x11);
            cs[12] = (char) (cs[1] ^ 9);
            cs[15] = (char) (cs[21] ^ 2);
            cs[18] = (char) (cs[12] ^ 9);
            cs[26] = (char) (cs[30] ^ 0x13);
            cs[27] = (char) (cs[25] ^ 0x3a);
            analytics.trackViewItem(new String(cs).intern());
            startCardLockFlow();
        } else {
            final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
            // View-item string for the other branch, 28 slots from cs[17].
            char[] cs = new char[28];
            cs[17] = (char) (0x3935 ^ 0x396a);
            cs[9] = (char) (cs[17] ^ 0x3b);
            cs[23] = (char) (cs[9] ^ 6);
            cs[15] = (char) (cs[9] ^ 0xd);
            cs[24] = (char) (cs[17] ^ 0x33);
            cs[14] = (char) (cs[9] ^ 5);
            cs[3] = (char) (cs[24] ^ 0xf);
            cs[1] = (char) (cs[17] ^ 0x33);
            cs[0] = (char) (cs[1] ^ 0xf);
            cs[16] = (char) (cs[1] ^ 0);
            cs[12] = (char) (cs[9] ^ 1);
            cs[26] = (char) (cs[15] ^ 0xa);
            cs[21] = (char) (cs[1] ^ 0x18);
            cs[5] = (char) (cs[17] ^ 0);
            cs[8] = (char) (cs[12] ^ 0x17);
            cs[7] = (char) (cs[14] ^ 0);
            cs[13] = (char) (cs[0] ^ 0x17);
            cs[2] = (char) (cs[3] ^ 0xa);
            cs[11] = (char) (cs[3] ^ 7);
            cs[10] = (char) (cs[1] ^ 0x33);
            cs[25] = (char) (cs[2] ^ 6);
            cs[18] = (char) (cs[16] ^ 0x1f);
            cs[22] = (char) (cs[15] ^ 0x36);
            cs[4] = (char) (cs[3] ^ 8);
            cs[19] = (char) (cs[1] ^ 3);
            cs[27] = (char) (cs[10] ^ 0x34);
            cs[20] = (char) (cs[17] ^ 0x39);
            cs[6] = (char) (cs[8] ^ 0x11);
            analytics.trackViewItem(new String(cs).intern());
            getPresenter().showCardSummary();
        }
    }

    /**
     * Records a view item and opens MainActivity with this card id.
     */
    public void openCardDetails() {
        final RpcHceAnalyticsService analytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // String for the view item, 37 slots from cs[19].
        char[] cs = new char[37];
        cs[19] = (char) (0xffffa0a7 ^ 0xffffa0c2);
        cs[36] = (char) (cs[19] ^ 1);
        cs[33] = (char) (cs[19] ^ 6);
        cs[27] = (char) (cs[36] ^ 0xd);
        cs[6] = (char) (cs[36] ^ 7);
        cs[18] = (char) (cs[27] ^ 7);
        cs[7] = (char) (cs[19] ^ 4);
        cs[22] = (char) (cs[19] ^ 4);
        cs[5] = (char) (cs[36] ^ 0x3b);
        cs[0] = (char) (cs[5] ^ 0x3c);
        cs[10] = (char) (cs[0] ^ 0x3c);
        cs[4] = (char) (cs[33] ^ 8);
        cs[9] = (char) (cs[22] ^ 5);
        cs[21] = (char) (cs[6] ^ 0x3c);
        cs[16] = (char) (cs[6] ^ 0xf);
        cs[32] = (char) (cs[10] ^ 0);
        cs[11] = (char) (cs[16] ^ 8);
        cs[3] = (char) (cs[19] ^ 6);
        cs[20] = (char) (cs[27] ^ 0x1e);
        cs[25] = (char) (cs[20] ^ 0x1e);
        cs[12] = (char) (cs[5] ^ 0x3a);
        cs[28] = (char) (cs[3] ^ 0xc);
        cs[31] = (char) (cs[27] ^ 5);
        cs[14] = (char) (cs[22] ^ 0);
        cs[13] = (char) (cs[12] ^ 0x11);
        cs[2] = (char) (cs[22] ^ 8);
        cs[35] = (char) (cs[32] ^ 0x2d);
        cs[26] = (char) (cs[28] ^ 0x1b);
        cs[23] = (char) (cs[6] ^ 7);
        cs[29] = (char) (cs[19] ^ 0xb);
        cs[24] = (char) (cs[20] ^ 0x13);
        cs[1] = (char) (cs[25] ^ 5);
        cs[34] = (char) (cs[14] ^ 0);
        cs[30] = (char) (cs[10] ^ 0x3e);
        cs[17] = (char) (cs[10] ^ 0);
        cs[8] = (char) (cs[25] ^ 0x1b);
        cs[15] = (char) (cs[13] ^ 0x1d);
        analytics.trackViewItem(new String(cs).intern());
        MainActivity.startWithCard(requireHostContext(), getPresenter().getCardId());
    }

    /**
     * Uses REQUEST_ACTIVATE_CARD, so a successful return refreshes the card; called by
     * activateCard and by the banner's API unlock states.
     */
    private void startCardLockFlow() {
        CardLockActivity.start(
                this,
                getPresenter().getCardId(),
                REQUEST_ACTIVATE_CARD
        );
    }

    @Override
    public void confirmCardBlock(final String last4Digits, final CardType cardType) {
        final SaromService saromService = ServiceLocator.get(SaromService.class);
        final PaidCardBlockConfig blockConfig = PaidCardBlockResolver.resolve(
                saromService.getCommon().getPaidCardBlock(), cardType
        );

        if (blockConfig != null) {
            final StringBuilder blockAdvice = new StringBuilder(formatString(R.string.block_card_message, last4Digits));
            if (!blockConfig.getFee().isEmpty()) {
                // Fixed eight-character fragment placed between the message and the fee sentence,
                // built from cs[2].
                char[] cs = new char[8];
                cs[2] = (char) (0x3e5d ^ 0x3e2f);
                cs[6] = (char) (cs[2] ^ 0);
                cs[3] = (char) (cs[2] ^ 0x4c);
                cs[5] = (char) (cs[2] ^ 0x10);
                cs[4] = (char) (cs[3] ^ 2);
                cs[0] = (char) (cs[2] ^ 0x4e);
                cs[1] = (char) (cs[5] ^ 0);
                cs[7] = (char) (cs[1] ^ 0x5c);
                blockAdvice.append(new String(cs).intern());
                if (cardType == CardType.CREDIT) {
                    blockAdvice.append(formatString(R.string.block_card_fee_credit, blockConfig.getFee()));
                } else {
                    blockAdvice.append(formatString(R.string.block_card_fee_debit, blockConfig.getFee()));
                }
            }

            final RpcSimpleDialog dialog = new RpcSimpleDialog(requireHostContext());
            dialog.setTitle(R.string.block_card_title);
            dialog.setMessage(CardFormatter.fromHtml(blockAdvice.toString()));
            dialog.setPositiveButton(R.string.block_card_confirm, this::blockCard);
            dialog.setNegativeButton(R.string.cancel, null);
            dialog.setCancelable(true);
            dialog.show();
        } else {
            getPresenter().toggleCardLock();
        }
    }

    /**
     * Confirm action of the block dialog; the presenter toggles the lock state.
     */
    private void blockCard() {
        getPresenter().toggleCardLock();
    }

    @Override
    public void showHelpline(final CardMaskInfo helplineInfo) {
        if (helplineInfo != null && helplineInfo.isValid()) {
            getBinding().cardDetailHelpline.setVisibility(View.VISIBLE);
            helplineInfo.setTitle(getResourceText(R.string.helpline_title));
            getBinding().cardDetailHelpline.loadValues(helplineInfo);
        } else {
            getBinding().cardDetailHelpline.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEnrollmentLoaded(final CardEnrollmentDataResponseV2 data, final RestCard card) {
        final Object[] os = new Object[0];
        // Info text, 42 slots from cs[0], logged with an empty argument array.
        char[] cs = new char[42];
        cs[0] = (char) (0xffffc796 ^ 0xffffc7cd);
        cs[9] = (char) (cs[0] ^ 0x32);
        cs[12] = (char) (cs[9] ^ 6);
        cs[4] = (char) (cs[9] ^ 0xd);
        cs[15] = (char) (cs[12] ^ 1);
        cs[35] = (char) (cs[15] ^ 0x4e);
        cs[23] = (char) (cs[0] ^ 0x2f);
        cs[36] = (char) (cs[12] ^ 3);
        cs[39] = (char) (cs[15] ^ 0);
        cs[3] = (char) (cs[9] ^ 0x1b);
        cs[14] = (char) (cs[9] ^ 0);
        cs[40] = (char) (cs[9] ^ 0xa);
        cs[22] = (char) (cs[0] ^ 0x3a);
        cs[38] = (char) (cs[40] ^ 0x16);
        cs[34] = (char) (cs[0] ^ 0x76);
        cs[18] = (char) (cs[15] ^ 0x4e);
        cs[29] = (char) (cs[34] ^ 0x42);
        cs[16] = (char) (cs[23] ^ 0x13);
        cs[27] = (char) (cs[0] ^ 0x30);
        cs[1] = (char) (cs[23] ^ 0x37);
        cs[20] = (char) (cs[3] ^ 2);
        cs[19] = (char) (cs[23] ^ 1);
        cs[37] = (char) (cs[22] ^ 0);
        cs[25] = (char) (cs[20] ^ 0x23);
        cs[5] = (char) (cs[39] ^ 0x3e);
        cs[30] = (char) (cs[16] ^ 0xc);
        cs[33] = (char) (cs[14] ^ 0x49);
        cs[28] = (char) (cs[4] ^ 0x30);
        cs[8] = (char) (cs[28] ^ 0x22);
        cs[21] = (char) (cs[34] ^ 0x49);
        cs[10] = (char) (cs[18] ^ 0x53);
        cs[24] = (char) (cs[35] ^ 0x45);
        cs[41] = (char) (cs[21] ^ 0xc);
        cs[32] = (char) (cs[22] ^ 0xf);
        cs[13] = (char) (cs[30] ^ 5);
        cs[2] = (char) (cs[20] ^ 0x11);
        cs[11] = (char) (cs[19] ^ 0x1c);
        cs[17] = (char) (cs[21] ^ 0x39);
        cs[7] = (char) (cs[12] ^ 0);
        cs[6] = (char) (cs[0] ^ 0x29);
        cs[31] = (char) (cs[25] ^ 0x36);
        cs[26] = (char) (cs[37] ^ 5);
        Logger.info(new String(cs).intern(), os);
        setListener(walletFacade -> enrollCard(card, data, walletFacade));
    }

    /**
     * The enrollment outcome is reported to a CardActionCallback that wraps this fragment.
     */
    private void enrollCard(final RestCard card, final CardEnrollmentDataResponseV2 data, final WalletFacade select) {
        HceCardHelper.enrollCard(
                select, card, data, requireHostContext(), new CardActionCallback(this));
    }

    @Override
    public void onActionRequested(
            final CardDetailViewModel.Action action,
            final String verifierData,
            final String screenParam,
            final CardType cardType) {
        int requestCode = REQUEST_UNLOCK_FROM_ACTION;
        int verificationType;
        VerifierParams params;
        switch (action) {
            case LOCK_CARD:
                params = new VerifierParams(verifierData, screenParam);
                verificationType = 1301;
                break;
            case ENABLE_CARD_NFC:
                params = VerifierParams.ofVerifierData(verifierData);
                requestCode = REQUEST_ENABLE_NFC;
                verificationType = 1400;
                break;
            case UNLOCK_CARD:
                verificationType = 1300;
                params = new VerifierParams(verifierData, screenParam);
                break;
            case ENABLE_CARD_DIGITAL_ONLY:
                params = VerifierParams.ofVerifierData(verifierData);
                requestCode = REQUEST_ENABLE_DIGITAL;
                verificationType = 1900;
                break;
            case NFC_TOKEN_UNLOCK:
                verificationType = 1300;
                params = new VerifierParams(verifierData, screenParam);
                requestCode = REQUEST_NFC_TOKEN_UNLOCK;
                break;
            default: {
                // Message prefix for that exception, 15 slots from cs[14].
                char[] cs = new char[15];
                cs[14] = (char) (0xffffc174 ^ 0xffffc154);
                cs[6] = (char) (cs[14] ^ 0x4e);
                cs[5] = (char) (cs[6] ^ 0x19);
                cs[3] = (char) (cs[5] ^ 0x19);
                cs[13] = (char) (cs[3] ^ 0);
                cs[10] = (char) (cs[13] ^ 0x1a);
                cs[4] = (char) (cs[13] ^ 1);
                cs[11] = (char) (cs[6] ^ 7);
                cs[12] = (char) (cs[6] ^ 1);
                cs[0] = (char) (cs[5] ^ 0x22);
                cs[7] = (char) (cs[4] ^ 0x4f);
                cs[9] = (char) (cs[0] ^ 0x36);
                cs[2] = (char) (cs[0] ^ 0x3e);
                cs[1] = (char) (cs[5] ^ 0x19);
                cs[8] = (char) (cs[0] ^ 0x34);
                final String message = new String(cs).intern();
                throw new IllegalArgumentException(message + action);
            }
        }
        PinLoginActivity.launchForResultWithParameter(this, verificationType, requestCode, params);
    }

    @Override
    public void onNotificationsChanged(final List<InAppNotificationsResponse> notifications) {
        showInAppNotification(notifications);
    }

    /**
     * Keeps the card-details notifications and takes the first popover. It is shown only when it
     * has a localized template, its card id equals the presenter's (Objects.equals, so two nulls
     * count as equal) and it is not closed. After showing it, its id is recorded through
     * markCardRemoved. Any other popover logs an error with isClosed appended.
     */
    private void showInAppNotification(final List<InAppNotificationsResponse> notifications) {
        final List<InAppNotificationsResponse> cardNotifications = InAppNotificationPresenter.filterByLocation(
                notifications, InAppNotificationLocation.CARD_DETAILS);
        final InAppNotificationsResponse firstPopover = InAppNotificationPresenter.findFirstPopover(cardNotifications);

        if (firstPopover == null) {
            return;
        }

        final InAppNotificationTemplate template = firstPopover.getLocalizedTemplate();
        final String id = firstPopover.getCardId();
        final boolean isClosed = firstPopover.isClosed();

        if (template != null && Objects.equals(id, getPresenter().getCardId()) && !isClosed) {
            final Bundle args = DetailFragment.createArguments(
                    template.getTitle(),
                    template.getBody(),
                    firstPopover.getDesignUrl(),
                    firstPopover.getDetailUrl(),
                    firstPopover.isClickable(),
                    getResourceText(R.string.in_app_notification_action)
            );
            final RpcMarketingPopover popover = RpcMarketingPopover.forType(MarketingPopoverType.IN_APP_NOTIFICATION, args);
            popover.show(getParentFragmentManager());
            ServiceLocator.get(PrefsService.class).markCardRemoved(firstPopover.getId());
            return;
        }

        // Error prefix, 46 slots from cs[1].
        char[] cs = new char[46];
        cs[1] = (char) (0xffffb997 ^ 0xffffb9de);
        cs[9] = (char) (cs[1] ^ 0x20);
        cs[19] = (char) (cs[9] ^ 0x34);
        cs[7] = (char) (cs[19] ^ 0x32);
        cs[33] = (char) (cs[7] ^ 0);
        cs[15] = (char) (cs[1] ^ 0x20);
        cs[20] = (char) (cs[9] ^ 0x49);
        cs[10] = (char) (cs[20] ^ 0x46);
        cs[18] = (char) (cs[1] ^ 0x3a);
        cs[36] = (char) (cs[15] ^ 0xb);
        cs[4] = (char) (cs[18] ^ 3);
        cs[29] = (char) (cs[36] ^ 1);
        cs[37] = (char) (cs[15] ^ 0xc);
        cs[23] = (char) (cs[19] ^ 0xd);
        cs[28] = (char) (cs[37] ^ 0x45);
        cs[8] = (char) (cs[4] ^ 4);
        cs[13] = (char) (cs[36] ^ 3);
        cs[21] = (char) (cs[33] ^ 0x3f);
        cs[44] = (char) (cs[18] ^ 0x49);
        cs[16] = (char) (cs[10] ^ 9);
        cs[3] = (char) (cs[9] ^ 0x28);
        cs[31] = (char) (cs[16] ^ 1);
        cs[27] = (char) (cs[10] ^ 0x34);
        cs[43] = (char) (cs[37] ^ 0xb);
        cs[6] = (char) (cs[18] ^ 0x3d);
        cs[39] = (char) (cs[13] ^ 0x12);
        cs[40] = (char) (cs[36] ^ 0xa);
        cs[30] = (char) (cs[8] ^ 0x15);
        cs[17] = (char) (cs[31] ^ 0);
        cs[22] = (char) (cs[6] ^ 1);
        cs[0] = (char) (cs[20] ^ 0x7b);
        cs[26] = (char) (cs[9] ^ 0x2c);
        cs[32] = (char) (cs[1] ^ 0x27);
        cs[45] = (char) (cs[43] ^ 0x4e);
        cs[34] = (char) (cs[39] ^ 7);
        cs[14] = (char) (cs[13] ^ 0x15);
        cs[41] = (char) (cs[10] ^ 9);
        cs[11] = (char) (cs[15] ^ 0);
        cs[35] = (char) (cs[45] ^ 0);
        cs[25] = (char) (cs[20] ^ 0x76);
        cs[24] = (char) (cs[35] ^ 0x6f);
        cs[2] = (char) (cs[19] ^ 0x33);
        cs[42] = (char) (cs[28] ^ 0x57);
        cs[38] = (char) (cs[40] ^ 0x48);
        cs[5] = (char) (cs[41] ^ 0x1f);
        cs[12] = (char) (cs[14] ^ 0x17);
        final String message = new String(cs).intern();
        Logger.error(message + isClosed);
    }

    /** Builds the key of the boolean result extra checked in {@link #onActivityResult}. */
    private char[] resultFlagKey(final int seed) {
        // cs[40] is the only slot that depends on seed; every other slot is XORed from slots set
        // earlier, all leading back to it, so a different seed changes the whole key. Each call
        // returns a new array.
        char[] cs = new char[41];
        cs[40] = (char) (0xffffbe2f ^ seed);
        cs[31] = (char) (cs[40] ^ 5);
        cs[37] = (char) (cs[31] ^ 0xf);
        cs[32] = (char) (cs[31] ^ 0xf);
        cs[1] = (char) (cs[31] ^ 0x20);
        cs[8] = (char) (cs[40] ^ 0x2d);
        cs[36] = (char) (cs[1] ^ 0x20);
        cs[17] = (char) (cs[36] ^ 0x38);
        cs[18] = (char) (cs[40] ^ 0x6a);
        cs[7] = (char) (cs[1] ^ 0);
        cs[24] = (char) (cs[32] ^ 0x1a);
        cs[19] = (char) (cs[7] ^ 0x33);
        cs[11] = (char) (cs[32] ^ 0x2d);
        cs[33] = (char) (cs[1] ^ 0x3e);
        cs[20] = (char) (cs[31] ^ 4);
        cs[9] = (char) (cs[20] ^ 0x29);
        cs[23] = (char) (cs[31] ^ 0xd);
        cs[14] = (char) (cs[33] ^ 0x29);
        cs[29] = (char) (cs[14] ^ 0x3a);
        cs[4] = (char) (cs[18] ^ 0x6a);
        cs[21] = (char) (cs[40] ^ 0x17);
        cs[6] = (char) (cs[37] ^ 0x3a);
        cs[22] = (char) (cs[8] ^ 0x3c);
        cs[27] = (char) (cs[4] ^ 0xb);
        cs[28] = (char) (cs[8] ^ 0x26);
        cs[39] = (char) (cs[11] ^ 0x26);
        cs[0] = (char) (cs[24] ^ 0x17);
        cs[25] = (char) (cs[0] ^ 0x1c);
        cs[13] = (char) (cs[29] ^ 0x25);
        cs[12] = (char) (cs[27] ^ 0x3b);
        cs[38] = (char) (cs[33] ^ 0x18);
        cs[34] = (char) (cs[18] ^ 0x6d);
        cs[2] = (char) (cs[39] ^ 0x37);
        cs[35] = (char) (cs[0] ^ 0xb);
        cs[16] = (char) (cs[7] ^ 0x15);
        cs[3] = (char) (cs[16] ^ 0x10);
        cs[30] = (char) (cs[18] ^ 0x6b);
        cs[10] = (char) (cs[1] ^ 0x20);
        cs[5] = (char) (cs[13] ^ 0xc);
        cs[15] = (char) (cs[19] ^ 0x3b);
        cs[26] = (char) (cs[27] ^ 0xd);
        return cs;
    }

    /** Gives helper classes in this package access to the fragment's view model. */
    static CardDetailViewModel getViewModel(final CardDetailFragment2 fragment) {
        return fragment.getPresenter();
    }

    /** Builds the key of the id extra read in {@link #applyExtraCardId}. */
    private char[] requestIdKey(final int seed) {
        // cs[3] is the only slot that depends on seed, and every other slot traces back to it
        // through earlier assignments. A new array is returned each call.
        char[] cs = new char[43];
        cs[3] = (char) (0xffffbcbe ^ seed);
        cs[41] = (char) (cs[3] ^ 0x1e);
        cs[26] = (char) (cs[3] ^ 5);
        cs[9] = (char) (cs[41] ^ 0x31);
        cs[13] = (char) (cs[26] ^ 0x20);
        cs[35] = (char) (cs[26] ^ 0);
        cs[21] = (char) (cs[9] ^ 0x22);
        cs[33] = (char) (cs[9] ^ 0x3c);
        cs[27] = (char) (cs[41] ^ 0x1c);
        cs[19] = (char) (cs[35] ^ 0x1d);
        cs[32] = (char) (cs[27] ^ 0xf);
        cs[4] = (char) (cs[33] ^ 0x30);
        cs[30] = (char) (cs[4] ^ 0x3c);
        cs[20] = (char) (cs[13] ^ 0x3b);
        cs[1] = (char) (cs[4] ^ 0x26);
        cs[11] = (char) (cs[30] ^ 0x3a);
        cs[8] = (char) (cs[9] ^ 0x22);
        cs[15] = (char) (cs[41] ^ 0x2b);
        cs[31] = (char) (cs[19] ^ 0x17);
        cs[22] = (char) (cs[32] ^ 0x1e);
        cs[28] = (char) (cs[31] ^ 4);
        cs[17] = (char) (cs[27] ^ 0xb);
        cs[34] = (char) (cs[1] ^ 0x1a);
        cs[23] = (char) (cs[32] ^ 0x12);
        cs[42] = (char) (cs[26] ^ 0xc);
        cs[25] = (char) (cs[34] ^ 1);
        cs[5] = (char) (cs[21] ^ 0x26);
        cs[10] = (char) (cs[4] ^ 0x1b);
        cs[2] = (char) (cs[32] ^ 0xf);
        cs[18] = (char) (cs[4] ^ 0x37);
        cs[7] = (char) (cs[13] ^ 7);
        cs[16] = (char) (cs[5] ^ 0x49);
        cs[0] = (char) (cs[21] ^ 0x11);
        cs[38] = (char) (cs[27] ^ 0xf);
        cs[39] = (char) (cs[11] ^ 0x3d);
        cs[12] = (char) (cs[13] ^ 0x1f);
        cs[29] = (char) (cs[21] ^ 0x1e);
        cs[14] = (char) (cs[5] ^ 0x13);
        cs[6] = (char) (cs[10] ^ 0x1d);
        cs[24] = (char) (cs[19] ^ 0);
        cs[36] = (char) (cs[34] ^ 0x14);
        cs[37] = (char) (cs[23] ^ 0x1d);
        cs[40] = (char) (cs[13] ^ 0x3c);
        return cs;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }
}
