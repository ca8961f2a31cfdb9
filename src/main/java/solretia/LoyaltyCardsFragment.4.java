package solretia;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import bank.telvoro.mobilepay.core.model.DayNightModeSetting;
import bank.telvoro.mobilepay.loyalty.data.main.LoyaltyCardChanged;
import bank.telvoro.mobilepay.loyalty.presentation.main.model.LoyaltyViewModel;
import bank.telvoro.mobilepay.network.model.UnsupportedInfo;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.DayNightModeProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.PresenceTracker;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.util.mapper.PayExperience;
import bank.telvoro.mobilepay.widget.CarouselLayoutManager;
import bank.telvoro.mobilepay.widget.DashboardCardDivider;
import bank.telvoro.mobilepay.widget.DashboardInfoItemView;
import bank.telvoro.mobilepay.widget.RpcMarketingPopover;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LoyaltyCardsFragment extends NfcWalletFragment<DashboardView2, DashboardPresenter, DashboardBinding>
        implements DashboardView2, DashboardCallbacks, CarouselLayoutManager.OnCenterItemSelectionListener, DashboardInfoItemView.OnInfoItemClickListener, CardActionCallback, LoyaltyCardChanged, CardBannerListener {
    private static final int REQUEST_CODE = 505;
    private LoyaltyViewModel viewModel;
    private CardAdapter cardAdapter;
    private CardCarouselAdapter cardLayoutManager;
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    private DashboardCardDivider cardDivider;
    private boolean isFirstLoad;
    protected final ResultLauncher<String> cardIdHolder;
    private boolean hasSessionSupport;
    private final boolean enabled;
    private ResultLauncher<Intent> activityResultLauncher;

    @Override
    public void onCenterItemChanged(int adapterPosition) {
        // -1 means the layout manager has no centred item yet, so nothing is selected.
        if (-1 == adapterPosition) {
            return;
        }
        // The centered item may map to another position; snap to that one instead
        int mappedPosition = getPresenter().mapToCardPosition(adapterPosition);
        // The rest of this method runs only once the centred position maps to itself. Otherwise
        // the carousel is moved to the mapped card, and the presenter and selected card id are
        // left as they were.
        if (mappedPosition != adapterPosition) {
            scrollToCard(mappedPosition);
            return;
        }

        CardItem2 card = getPresenter().getCardAt(adapterPosition);
        if (card == null) {
            return;
        }
        getPresenter().onCardSelected(adapterPosition, card.getCard(), card.isDefault(), card.isBlocked());
        // The selected card id is kept only while the card is active for the wallet. In any other
        // case it is cleared to null, so an inactive card never stays selected.
        withWallet(w -> {
            if (CardActivationChecker.isActive(card, w)) {
                setSelectedCardId(card.getCard().getCardId());
            } else {
                setSelectedCardId((String) null);
            }
        });
        // The presenter and the selection above are updated even without a binding. Only the info
        // view needs the binding.
        if (getBinding() == null) {
            return;
        }
        getBinding().cardInfoView.setCardInfo(card);
    }

    @Override
    public void scrollToCard(final int position) {
        hideRefreshing();
        if (cardLayoutManager != null) {
            cardLayoutManager.scrollToPositionWithOffset(position, cardDivider.getItemStartOffset(position));
        }
    }

    @Override
    public void setTabState(int adapterPosition, boolean balanceViewEnabled, boolean transactionViewEnabled) {
        if (cardLayoutManager == null) {
            return;
        }

        final CardItem2 card = getPresenter().getCardAt(adapterPosition);
        if (card == null) {
            return;
        }

        final DashboardBinding fragmentBinding = getBinding();
        if (fragmentBinding == null) {
            return;
        }

        // Placeholders and offers share the offer layout. The action is hidden only for an offer
        // during a medium session, so a placeholder always shows it.
        if (card.isPlaceholder() || card.isOffer()) {
            fragmentBinding.cardDetailsView.setVisibility(View.GONE);
            fragmentBinding.tapAndPayView.setVisibility(View.GONE);
            fragmentBinding.offerView.setVisibility(View.VISIBLE);
            if (card.isOffer() && ServiceLocator.get(SessionService.class).isMediumSession()) {
                fragmentBinding.offerActionView.setVisibility(View.GONE);
            } else {
                fragmentBinding.offerActionView.setVisibility(View.VISIBLE);
            }
            fragmentBinding.nfcUnavailableView.setVisibility(View.GONE);
        } else {
            fragmentBinding.offerView.setVisibility(View.GONE);
            fragmentBinding.offerActionView.setVisibility(View.GONE);
            fragmentBinding.cardDetailsView.setVisibility(View.VISIBLE);
            fragmentBinding.tapAndPayView.setVisibility(View.VISIBLE);
            fragmentBinding.cardDetailsView.configureView(balanceViewEnabled, transactionViewEnabled);

            updateCardViews(fragmentBinding, card);
        }

        // The sheet is rescheduled after either layout, because the visible views change in both.
        scheduleSheetUpdate();
    }

    private void updateCardViews(final DashboardBinding fragmentBinding, final CardItem2 wrapper) {
        final UnsupportedInfo unsupportedInfo = ServiceLocator.get(BankProfileConfigurationProvider.class).getNfcUnsupportedInfo();
        final boolean nfcUnsupportedInfoNotNull = unsupportedInfo != null;
        // All five must hold: NFC activated via the server, no unsupported info in the bank
        // profile, an NFC-capable card, a card that is not expired, and NFC hardware on the
        // device. When they do, the unavailable banner is shown and tap and pay is deactivated.
        boolean unsupportedInfoVisible = ServiceLocator.get(BankProfileConfigurationProvider.class).isNfcActivatedViaServer()
                && !nfcUnsupportedInfoNotNull
                && wrapper.isNfcCapable()
                && !wrapper.isExpired()
                && NfcUtils.hasNfcHardware(getViewContext());

        if (!unsupportedInfoVisible) {
            fragmentBinding.nfcUnavailableView.setVisibility(View.GONE);

            withWallet(w -> {
                // This check sits inside the callback, so no view is touched once the content root
                // is gone.
                if (getContentRoot() == null) {
                    return;
                }
                boolean nfcDisabled = !NfcUtils.isNfcEnabled(getViewContext());
                boolean cardEnabled = CardActivationChecker.isActive(wrapper, w);
                fragmentBinding.tapAndPayView.setActive(cardEnabled);
                // Any description is dropped when unsupported info exists. The branches below may
                // still show a description again.
                if (nfcUnsupportedInfoNotNull) {
                    fragmentBinding.tapAndPayView.dismissDescription();
                }
                // Branch order sets priority: blocked first, then NFC switched off, then an active
                // card, then an inactive NFC-capable or tokenized card. Only the last case shows
                // the "not active" text.
                if (wrapper.isBlocked()) {
                    fragmentBinding.preAuthView.setVisibility(View.GONE);
                    fragmentBinding.tapAndPayView.dismissDescription();
                } else if (nfcDisabled) {
                    fragmentBinding.preAuthView.setVisibility(View.GONE);
                } else if (cardEnabled) {
                    PayExperience payExperience = ServiceLocator.get(PrefsService.class).getPayExperience();
                    // Pay experience values not listed here leave the pre-auth view and
                    // description as they are.
                    switch (payExperience) {
                        case TAP_AND_PAY: {
                            fragmentBinding.preAuthView.setVisibility(View.GONE);
                            fragmentBinding.tapAndPayView.showDefaultDescription();
                            break;
                        }
                        case TAP_AND_PAY_WITH_PRE_AUTH:
                        case APPLE_PAY_EXPERIENCE:
                            fragmentBinding.preAuthView.setVisibility(View.VISIBLE);
                            fragmentBinding.tapAndPayView.dismissDescription();
                            break;
                    }
                } else if (wrapper.isNfcCapable() || wrapper.isTokenized()) {
                    fragmentBinding.preAuthView.setVisibility(View.GONE);
                    fragmentBinding.tapAndPayView.dismissDescription();
                } else {
                    fragmentBinding.preAuthView.setVisibility(View.GONE);
                    fragmentBinding.tapAndPayView.showDescription(getViewContext().getString(Strings.cardNotActiveDescription),
                            CardFormatter.resolveThemeData(getViewContext(), Attrs.inactiveDescriptionColor));
                }
            });

        } else {
            fragmentBinding.nfcUnavailableView.setVisibility(View.VISIBLE);
            fragmentBinding.preAuthView.setVisibility(View.GONE);
            fragmentBinding.tapAndPayView.setActive(false);
            fragmentBinding.tapAndPayView.dismissDescription();
        }
    }

    @Override
    public void showMessage(int stringRes) {
        trackScreenOpened();
    }

    @Override
    public void showLastDigits(String lastDigits) {
        NotificationHelper2.showCardLastDigitsNotification(getViewContext(), lastDigits);
    }

    @Override
    public void scheduleLoyaltySnackbar() {
        // The snackbar appears 1000 ms after scheduling.
        handler.postDelayed(() -> showLoyaltySnackbar(), 1000);

    }

    private void showLoyaltySnackbar() {
        // The delayed call can run after the view is gone, so it stops without a content root.
        if (getContentRoot() == null) return;
        Snackbar2 snackbar = Snackbar2.make(getContentRoot(), getChristmasTitle(), -2)
                .setAction(getResString(Strings.christmasModeAction), this::enableChristmasMode);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(PermissionChecker2.getColor(getViewContext(), Colors.snackbarBackground));
        TextView textView = snackbarView.findViewById(ViewIds.snackbarText);
        textView.setTextColor(PermissionChecker2.getColor(getViewContext(), Colors.snackbarText));
        Button buttonView = snackbarView.findViewById(ViewIds.snackbarAction);
        buttonView.setTextColor(PermissionChecker2.getColor(getViewContext(), Colors.snackbarText));
        snackbar.show();
        // The snackbar is removed by this posted call 9000 ms after it is shown, so it stays
        // visible about 9 s.
        handler.postDelayed(() -> snackbar.dismiss(), 9000);
    }

    /**
     * The analytics event and the mode change happen first. Recreating the activity comes last.
     */
    private void enableChristmasMode(View v) {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] cs = new char[41];
        cs[30] = (char) (0x6ad8 ^ 0x6abd);
        cs[6] = (char) (cs[30] ^ 1);
        cs[14] = (char) (cs[30] ^ 1);
        cs[23] = (char) (cs[30] ^ 4);
        cs[28] = (char) (cs[14] ^ 1);
        cs[9] = (char) (cs[14] ^ 0xc);
        cs[24] = (char) (cs[6] ^ 0x17);
        cs[12] = (char) (cs[24] ^ 0x12);
        cs[20] = (char) (cs[9] ^ 0x1b);
        cs[37] = (char) (cs[14] ^ 5);
        cs[38] = (char) (cs[20] ^ 7);
        cs[25] = (char) (cs[37] ^ 0x3e);
        cs[17] = (char) (cs[30] ^ 0xd);
        cs[29] = (char) (cs[37] ^ 0xc);
        cs[15] = (char) (cs[24] ^ 0x2c);
        cs[26] = (char) (cs[14] ^ 0x10);
        cs[21] = (char) (cs[30] ^ 0x11);
        cs[39] = (char) (cs[20] ^ 0x16);
        cs[16] = (char) (cs[25] ^ 0x3c);
        cs[18] = (char) (cs[39] ^ 0x17);
        cs[27] = (char) (cs[21] ^ 0x1c);
        cs[34] = (char) (cs[12] ^ 0x15);
        cs[40] = (char) (cs[12] ^ 5);
        cs[11] = (char) (cs[12] ^ 0xe);
        cs[36] = (char) (cs[39] ^ 0x13);
        cs[7] = (char) (cs[26] ^ 0x15);
        cs[0] = (char) (cs[23] ^ 2);
        cs[33] = (char) (cs[16] ^ 0);
        cs[32] = (char) (cs[14] ^ 5);
        cs[4] = (char) (cs[28] ^ 0xe);
        cs[8] = (char) (cs[16] ^ 0x10);
        cs[35] = (char) (cs[25] ^ 0x36);
        cs[31] = (char) (cs[8] ^ 0x2c);
        cs[22] = (char) (cs[30] ^ 8);
        cs[10] = (char) (cs[33] ^ 1);
        cs[13] = (char) (cs[17] ^ 0x1a);
        cs[5] = (char) (cs[31] ^ 0);
        cs[2] = (char) (cs[13] ^ 0x1b);
        cs[19] = (char) (cs[23] ^ 8);
        cs[1] = (char) (cs[38] ^ 0x18);
        cs[3] = (char) (cs[18] ^ 0x11);
        // Each element of the array is derived from one set before it. Reordering or changing any
        // assignment changes the logged string.
        service.trackViewItem(new String(cs).intern());
        ServiceLocator.get(DayNightModeProvider.class).setDayNightMode(DayNightModeSetting.CHRISTMAS);
        MobilePayApplication.setEnabled(false);
        ActivityRecreator.recreate(getViewContext());
    }

    /**
     * The winter title replaces the Christmas title when the Christmas-as-winter feature flag is
     * set.
     */
    private String getChristmasTitle() {
        return ServiceLocator.get(SaromService.class).getFeatures2().getChristmasAsWinter() ?
                getResString(Strings.winterTitle) :
                getResString(Strings.christmasTitle);
    }

    @Override
    public void onThemeChanged() {
        ActivityRecreator.recreate(getViewContext());
    }

    @Override
    public void handle(final Message2 localMessage) {
        // Without a wallet every message is dropped, including those that would otherwise go to
        // super.handle.
        final WalletFacade wallet = getWallet();
        if (wallet == null) {
            return;
        }

        final int messageCode = localMessage.getCode();
        // All four tap-and-pay status codes take the same path: log one analytics event, then ask
        // the presenter to update the status.
        if (messageCode == MessageCodes.tapAndPayStatusChanged ||
                messageCode == MessageCodes.tapAndPayStatusUpdated ||
                messageCode == MessageCodes.tapAndPayStatusSynced ||
                messageCode == MessageCodes.tapAndPayStatusReset) {
            RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
            EventParams params = EventParams.create();
            char[] cs = new char[15];
            cs[5] = (char) (0x1fc6 ^ 0x1fa3);
            cs[4] = (char) (cs[5] ^ 9);
            cs[11] = (char) (cs[4] ^ 0xb);
            cs[3] = (char) (cs[11] ^ 3);
            cs[6] = (char) (cs[4] ^ 0x21);
            cs[10] = (char) (cs[11] ^ 6);
            cs[0] = (char) (cs[3] ^ 0xc);
            cs[2] = (char) (cs[11] ^ 9);
            cs[9] = (char) (cs[5] ^ 0x16);
            cs[7] = (char) (cs[0] ^ 0xd);
            cs[1] = (char) (cs[10] ^ 0);
            cs[12] = (char) (cs[11] ^ 2);
            cs[14] = (char) (cs[4] ^ 0x4c);
            cs[13] = (char) (cs[5] ^ 0x5f);
            cs[8] = (char) (cs[11] ^ 0x14);
            String prefix = new String(cs).intern();
            // The event value is the fixed prefix followed by the decimal message code. For a code
            // of 7, this is the prefix plus "7".
            String value = new StringBuilder(prefix).append(messageCode).toString();
            char[] cs1 = new char[7];
            cs1[6] = (char) (0xffffbcf7 ^ 0xffffbc92);
            cs1[0] = (char) (cs1[6] ^ 8);
            cs1[4] = (char) (cs1[6] ^ 4);
            cs1[5] = (char) (cs1[4] ^ 6);
            cs1[1] = (char) (cs1[5] ^ 2);
            cs1[2] = (char) (cs1[6] ^ 0x16);
            cs1[3] = (char) (cs1[5] ^ 0x14);
            EventParams event = params.put(new String(cs1).intern(), value);
            char[] cs2 = new char[37];
            cs2[8] = (char) (0x5928 ^ 0x595b);
            cs2[20] = (char) (cs2[8] ^ 0x16);
            cs2[31] = (char) (cs2[20] ^ 0x17);
            cs2[25] = (char) (cs2[31] ^ 0x13);
            cs2[19] = (char) (cs2[31] ^ 0x1e);
            cs2[28] = (char) (cs2[25] ^ 5);
            cs2[3] = (char) (cs2[19] ^ 2);
            cs2[0] = (char) (cs2[3] ^ 0xb);
            cs2[33] = (char) (cs2[20] ^ 2);
            cs2[16] = (char) (cs2[25] ^ 0x16);
            cs2[21] = (char) (cs2[25] ^ 0x15);
            cs2[32] = (char) (cs2[20] ^ 0xc);
            cs2[27] = (char) (cs2[33] ^ 2);
            cs2[2] = (char) (cs2[21] ^ 0x11);
            cs2[36] = (char) (cs2[0] ^ 0x17);
            cs2[18] = (char) (cs2[28] ^ 8);
            cs2[1] = (char) (cs2[0] ^ 0x13);
            cs2[17] = (char) (cs2[18] ^ 0xd);
            cs2[15] = (char) (cs2[2] ^ 0x3a);
            cs2[6] = (char) (cs2[31] ^ 0x16);
            cs2[24] = (char) (cs2[25] ^ 0xe);
            cs2[13] = (char) (cs2[1] ^ 4);
            cs2[29] = (char) (cs2[31] ^ 0x2d);
            cs2[23] = (char) (cs2[18] ^ 0);
            cs2[9] = (char) (cs2[32] ^ 1);
            cs2[4] = (char) (cs2[21] ^ 0);
            cs2[35] = (char) (cs2[16] ^ 0x12);
            cs2[7] = (char) (cs2[16] ^ 0x16);
            cs2[30] = (char) (cs2[8] ^ 7);
            cs2[12] = (char) (cs2[6] ^ 5);
            cs2[14] = (char) (cs2[16] ^ 0x13);
            cs2[22] = (char) (cs2[1] ^ 0x29);
            cs2[10] = (char) (cs2[25] ^ 3);
            cs2[26] = (char) (cs2[28] ^ 0);
            cs2[34] = (char) (cs2[14] ^ 3);
            cs2[11] = (char) (cs2[18] ^ 3);
            cs2[5] = (char) (cs2[9] ^ 0x37);
            service.logEvent(new String(cs2).intern(), event);
            getPresenter().updateTapAndPayStatus(wallet);
        } else if (messageCode == MessageCodes.walletRefreshRequired) {
            // A wallet refresh is requested only when no session is active. The message is never
            // passed on to super.
            if (!ServiceLocator.get(SessionService.class).isSessionActive()) {
                getPresenter().refreshWallet(wallet);
            }
            return;
        } else if (messageCode == MessageCodes.pushAuthenticationReceived) {
            // The pending push request is announced only for a recently created screen. Cards are
            // reloaded and the message is passed on in both cases.
            if (ServiceLocator.get(PresenceTracker.class).isRecentlyCreated()) {
                ServiceLocator.get(PushAuthenticationRequestService.class).notifyPending(getViewContext());
            }
            getPresenter().reloadCards(wallet);
            super.handle(localMessage);
        } else if (messageCode == MessageCodes.walletUpdated || messageCode == MessageCodes.cardsUpdated || messageCode == MessageCodes.tokensUpdated) {
            getPresenter().reloadCards(wallet);
            super.handle(localMessage);
        } else if (messageCode == MessageCodes.enableActionsRequested) {
            enableActions();
        } else if (messageCode == MessageCodes.refreshRequested) {
            showRefreshing();
        } else if (messageCode == MessageCodes.marketingPopupRequested) {
            showMarketingPopup();
        } else {
            super.handle(localMessage);
        }
    }

    @Override
    public void enableActions() {
        // A medium session goes straight to adding a card. Otherwise PIN login is launched for a
        // result first.
        if (ServiceLocator.get(SessionService.class).isMediumSession()) {
            onSunsetDialogConfirmed();
        } else {
            PinLoginActivity.launchForResult(this, 1200, 400);
        }
    }

    private void onSunsetDialogConfirmed() {
        // The add-card flow is launched directly when enabled. Otherwise the presenter decides,
        // using the first-load flag.
        if (enabled) {
            launchAddCard();
        } else {
            getPresenter().requestAddCard(this.isFirstLoad);
        }
    }

    private void showMarketingPopup() {
        if (ServiceLocator.get(SessionService.class).isMediumSession()) {
            String title = getAltString(Strings.marketingTitle);
            String text = getAltString(Strings.marketingText);
            // Both paths use request code 503 and the values 300 and 306. A medium session gets a
            // full activity, and any other session gets the popover.
            startActivityForResult(ResultActivity.buildIntent(getViewContext(), 300, 306, title, text), 503);
        } else {
            RpcMarketingPopover.forType(AppContainer.marketingPopoverType, ResultFragment.buildArguments(300, 306,
                    getAltString(Strings.marketingTitle), getAltString(Strings.marketingText), null, getHostContext().getString(Strings.marketingButton), null, null))
                    .showForResult(this, 503);
        }
    }

    @Override
    public void setEnabled(boolean isLocked) {
        // When the flag is true and the carousel exists, the centred card is selected again before
        // the loyalty cards are set up.
        if (isLocked && cardLayoutManager != null) {
            onCenterItemChanged(getCardPosition());
        }
        setUpLoyaltyCards();
        // hasSessionSupport always holds the inverse of the flag.
        hasSessionSupport = !isLocked;
        ViewVisibilityKt.hideIf(getBinding().lockView, isLocked);
        scheduleSheetUpdate();
    }

    @Override
    public void showLoadingType(WalletDashboardPresenter.DashboardLoadingType loadingType) {
        // A top bar refresh is shown full screen while NFC activation is pending
        WalletDashboardPresenter.DashboardLoadingType type =
                WalletDashboardPresenter.DashboardLoadingType.TOP_BAR_REFRESHING == loadingType &&
                        getPresenter().isNfcActivationPending() ?
                        WalletDashboardPresenter.DashboardLoadingType.FULL_SCREEN_NFC_ACTIVATION_LOADING : loadingType;
        // Wallet-to-bank sync loading shows nothing here. Any loading type not listed throws an
        // IllegalArgumentException.
        switch (type) {
            case FULL_SCREEN_WALLET_TO_BANK_SYNC_LOADING: {
                break;
            }
            case TOP_BAR_REFRESHING: {
                getBinding().topBarProgress.setVisibility(View.VISIBLE);
                break;
            }
            case FRAME_BALANCE_LOADING: {
                getBinding().cardInfoView.showBalanceLoading();
                break;
            }
            case FRAME_TRANSACTIONS_LOADING: {
                getBinding().cardDetailsView.setCardTransactionsLoading();
                // Transactions loading is the only frame case that also reschedules the sheet
                // update.
                scheduleSheetUpdate();
                break;
            }
            case FULL_SCREEN_NFC_ACTIVATION_LOADING: {
                showFullScreenLoading(Strings.nfcActivationLoading);
                break;
            }
            case FULL_SCREEN_PAIRING: {
                showFullScreenLoading(Strings.pairingLoading);
                break;
            }
            default: {
                char[] cs = new char[56];
                cs[27] = (char) (0x537c ^ 0x5318);
                cs[35] = (char) (cs[27] ^ 0xc);
                cs[45] = (char) (cs[35] ^ 9);
                cs[44] = (char) (cs[45] ^ 0xe);
                cs[34] = (char) (cs[35] ^ 6);
                cs[40] = (char) (cs[35] ^ 0xd);
                cs[16] = (char) (cs[35] ^ 6);
                cs[0] = (char) (cs[34] ^ 0x35);
                cs[21] = (char) (cs[0] ^ 0x33);
                cs[29] = (char) (cs[35] ^ 6);
                cs[15] = (char) (cs[27] ^ 1);
                cs[20] = (char) (cs[29] ^ 0x1d);
                cs[41] = (char) (cs[45] ^ 5);
                cs[48] = (char) (cs[16] ^ 0);
                cs[53] = (char) (cs[21] ^ 0xd);
                cs[43] = (char) (cs[53] ^ 9);
                cs[33] = (char) (cs[48] ^ 0x1b);
                cs[1] = (char) (cs[15] ^ 0x21);
                cs[5] = (char) (cs[40] ^ 7);
                cs[4] = (char) (cs[29] ^ 6);
                cs[49] = (char) (cs[41] ^ 3);
                cs[12] = (char) (cs[1] ^ 0x25);
                cs[17] = (char) (cs[43] ^ 0x18);
                cs[24] = (char) (cs[40] ^ 0x29);
                cs[51] = (char) (cs[44] ^ 0x16);
                cs[19] = (char) (cs[34] ^ 0x4e);
                cs[42] = (char) (cs[20] ^ 0x53);
                cs[25] = (char) (cs[49] ^ 8);
                cs[9] = (char) (cs[53] ^ 1);
                cs[36] = (char) (cs[4] ^ 9);
                cs[14] = (char) (cs[29] ^ 3);
                cs[31] = (char) (cs[5] ^ 0x4e);
                cs[6] = (char) (cs[17] ^ 0x1b);
                cs[22] = (char) (cs[19] ^ 0x4f);
                cs[8] = (char) (cs[41] ^ 0x16);
                cs[2] = (char) (cs[31] ^ 0x4d);
                cs[50] = (char) (cs[14] ^ 0x39);
                cs[46] = (char) (cs[8] ^ 0x16);
                cs[47] = (char) (cs[1] ^ 0x2d);
                cs[23] = (char) (cs[31] ^ 0x5b);
                cs[55] = (char) (cs[22] ^ 0x4e);
                cs[3] = (char) (cs[17] ^ 7);
                cs[37] = (char) (cs[4] ^ 6);
                cs[18] = (char) (cs[35] ^ 0x35);
                cs[13] = (char) (cs[40] ^ 2);
                cs[32] = (char) (cs[25] ^ 0x4f);
                cs[11] = (char) (cs[36] ^ 0x13);
                cs[10] = (char) (cs[4] ^ 0x2e);
                cs[39] = (char) (cs[10] ^ 0x2a);
                cs[26] = (char) (cs[32] ^ 0x41);
                cs[52] = (char) (cs[11] ^ 2);
                cs[54] = (char) (cs[29] ^ 0x4e);
                cs[30] = (char) (cs[51] ^ 0x1e);
                cs[7] = (char) (cs[17] ^ 0x15);
                cs[38] = (char) (cs[40] ^ 1);
                cs[28] = (char) (cs[17] ^ 0x1d);
                String s = new String(cs).intern();
                throw new IllegalArgumentException(s);
            }
        }
    }

    @Override
    public void openCardVerification(final String issuerCardId) {
        // The verifier data is the issuer card id encrypted with the wallet's app id and partner
        // id. It is launched with the values 1400 and 502.
        withWallet(w -> {
            PinLoginActivity.launchForCardResultWithParameter(this, issuerCardId,
                    1400, 502, VerifierDataFactory.ofVerifierData(CryptoUtils2.encrypt(issuerCardId, w.getAppId(),
                            w.getPartnerId())));
        });
    }

    @Override
    public void onCardUpdated(final String cardId) {
        // The presenter updates the card before the confirmation message is shown.
        getPresenter().updateCard(cardId);
        ResultActivity.launchWithMessage(getViewContext(), getStringRes(Strings.cardUpdatedMessage));
    }

}
