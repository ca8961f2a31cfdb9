package solretia;
import android.content.Intent;
import android.view.View;
import bank.telvoro.mobilepay.loyalty.data.main.LoyaltyCardChanged;
import bank.telvoro.mobilepay.loyalty.data.main.LoyaltyRepository;
import bank.telvoro.mobilepay.loyalty.presentation.main.model.LoyaltyViewModel;
import bank.telvoro.mobilepay.network.model.CardEnrollmentDataResponseV2;
import bank.telvoro.mobilepay.network.model.InAppNotificationLocation;
import bank.telvoro.mobilepay.network.model.InAppNotificationsResponse;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.service.AppFocusStateService;
import bank.telvoro.mobilepay.service.PresenceTracker;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.transaction.TransactionStateService;
import bank.telvoro.mobilepay.widget.CarouselLayoutManager;
import bank.telvoro.mobilepay.widget.DashboardInfoItemView;
import bank.telvoro.mobilepay.widget.RpcMarketingPopover;
import java.util.List;

public class LoyaltyCardsFragment extends NfcWalletFragment<DashboardView2, DashboardPresenter, DashboardBinding> implements DashboardView2, DashboardCallbacks, CarouselLayoutManager.OnCenterItemSelectionListener,
        DashboardInfoItemView.OnInfoItemClickListener, DashboardCallback, LoyaltyCardChanged, CardBannerListener {
    private static final int REQUEST_CODE = 505;
    protected final ResultLauncher<String> cardIdHolder;
    private final boolean enabled;
    private ResultLauncher<Intent> activityResultLauncher;


    /**
     * May be null; onLoyaltyCardChanged checks it before use.
     */
    private LoyaltyViewModel viewModel;
    private Runnable pendingAction;

    public void requestPermissionWithRationale() {
        int selectedCardPosition = getCardPosition();

        CardItem2 selectedCard = getPresenter().getCardAt(selectedCardPosition);

        // A null card, a card with no id, or a blocked or inactive card stops here. The error is
        // logged, the action view is hidden and the presenter is never called. Only a card that
        // passes all four checks reaches handleCard.
        if (selectedCard == null || selectedCard.getCardId() == null || selectedCard.isBlocked() || selectedCard.isInactive()) {
            // selectedCard may still be null in this branch, so the log argument falls back to
            // null instead of dereferencing it.
            Object[] logArgs = {selectedCard != null ? selectedCard.getCardId() : null};
            // Each message is built at runtime in a char array. Most entries are XORed from an
            // entry set on an earlier line, so the assignments must keep this order. Moving one
            // above its source would read a zero char.
            char[] chars = new char[35];
            chars[1] = (char) (0xffff8f17 ^ 0xffff8f51);
            chars[27] = (char) (chars[1] ^ 0x66);
            chars[6] = (char) (chars[27] ^ 0x4e);
            chars[20] = (char) (chars[27] ^ 0x54);
            chars[7] = (char) (chars[27] ^ 0x4e);
            chars[28] = (char) (chars[1] ^ 0x25);
            chars[30] = (char) (chars[1] ^ 0x34);
            chars[2] = (char) (chars[30] ^ 0x31);
            chars[33] = (char) (chars[30] ^ 0x57);
            chars[11] = (char) (chars[7] ^ 0xc);
            chars[5] = (char) (chars[6] ^ 0xf);
            chars[16] = (char) (chars[7] ^ 0x1a);
            chars[25] = (char) (chars[1] ^ 0x29);
            chars[9] = (char) (chars[20] ^ 0);
            chars[26] = (char) (chars[7] ^ 0x1c);
            chars[12] = (char) (chars[26] ^ 0x17);
            chars[3] = (char) (chars[9] ^ 0x54);
            chars[18] = (char) (chars[27] ^ 0x56);
            chars[34] = (char) (chars[9] ^ 7);
            chars[23] = (char) (chars[3] ^ 0);
            chars[21] = (char) (chars[7] ^ 0xb);
            chars[24] = (char) (chars[30] ^ 0x14);
            chars[31] = (char) (chars[27] ^ 0x44);
            chars[10] = (char) (chars[28] ^ 0x43);
            chars[17] = (char) (chars[5] ^ 8);
            chars[13] = (char) (chars[28] ^ 0x43);
            chars[0] = (char) (chars[28] ^ 0x2d);
            chars[32] = (char) (chars[31] ^ 0x44);
            chars[22] = (char) (chars[25] ^ 0xb);
            chars[14] = (char) (chars[9] ^ 0x15);
            chars[19] = (char) (chars[30] ^ 0x13);
            chars[4] = (char) (chars[25] ^ 0xc);
            chars[8] = (char) (chars[27] ^ 0x4f);
            chars[29] = (char) (chars[9] ^ 0x15);
            chars[15] = (char) (chars[34] ^ 0x10);
            Logger8.error(new String(chars).intern(), logArgs);

            ((DashboardBinding) getBinding()).cardActionView.setVisibility(View.GONE);
            return;
        }

        // Reached only when the card and its id are non-null and the card is neither blocked nor
        // inactive.
        Object[] logArgs = {selectedCard.getCardId()};
        char[] chars = new char[26];
        chars[19] = (char) (0x2c2b ^ 0x2c48);
        chars[5] = (char) (chars[19] ^ 2);
        chars[9] = (char) (chars[19] ^ 4);
        chars[15] = (char) (chars[9] ^ 1);
        chars[6] = (char) (chars[15] ^ 0x12);
        chars[25] = (char) (chars[15] ^ 0x15);
        chars[17] = (char) (chars[9] ^ 0x15);
        chars[2] = (char) (chars[25] ^ 7);
        chars[21] = (char) (chars[19] ^ 0x11);
        chars[7] = (char) (chars[17] ^ 0x1b);
        chars[0] = (char) (chars[15] ^ 0x27);
        chars[13] = (char) (chars[25] ^ 0x30);
        chars[16] = (char) (chars[2] ^ 0x1b);
        chars[18] = (char) (chars[15] ^ 0x46);
        chars[4] = (char) (chars[13] ^ 0x35);
        chars[11] = (char) (chars[17] ^ 0x3c);
        chars[10] = (char) (chars[15] ^ 0x46);
        chars[20] = (char) (chars[0] ^ 0x20);
        chars[23] = (char) (chars[18] ^ 0);
        chars[22] = (char) (chars[9] ^ 3);
        chars[24] = (char) (chars[11] ^ 0x6b);
        chars[3] = (char) (chars[17] ^ 0x1b);
        chars[8] = (char) (chars[7] ^ 7);
        chars[1] = (char) (chars[22] ^ 7);
        chars[12] = (char) (chars[4] ^ 0x30);
        chars[14] = (char) (chars[15] ^ 0x46);
        Logger8.info(new String(chars).intern(), logArgs);

        getPresenter().handleCard(selectedCard.getCardId());
    }

    /**
     * Logs an analytics event, moves the transaction state to Stage6.THIRD, refreshes foreground
     * state and marks a payment in progress. Only then does it launch the payment auth screen, so
     * the session flag is already set when that screen starts.
     */
    public void startRpcHceFlow() {
        RpcHceAnalyticsService analyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] eventChars = new char[32];
        eventChars[17] = (char) (0x2957 ^ 0x2908);
        eventChars[13] = (char) (eventChars[17] ^ 0);
        eventChars[21] = (char) (eventChars[13] ^ 0x37);
        eventChars[28] = (char) (eventChars[13] ^ 0x3a);
        eventChars[7] = (char) (eventChars[28] ^ 4);
        eventChars[0] = (char) (eventChars[17] ^ 0x3a);
        eventChars[16] = (char) (eventChars[0] ^ 0);
        eventChars[5] = (char) (eventChars[7] ^ 0x3e);
        eventChars[20] = (char) (eventChars[13] ^ 0x2b);
        eventChars[12] = (char) (eventChars[16] ^ 0x11);
        eventChars[3] = (char) (eventChars[0] ^ 0xb);
        eventChars[25] = (char) (eventChars[16] ^ 0xc);
        eventChars[8] = (char) (eventChars[5] ^ 0x26);
        eventChars[18] = (char) (eventChars[25] ^ 8);
        eventChars[30] = (char) (eventChars[8] ^ 0x1c);
        eventChars[24] = (char) (eventChars[3] ^ 0x1c);
        eventChars[22] = (char) (eventChars[28] ^ 0x3a);
        eventChars[1] = (char) (eventChars[18] ^ 0x17);
        eventChars[10] = (char) (eventChars[21] ^ 0xd);
        eventChars[27] = (char) (eventChars[24] ^ 0x15);
        eventChars[2] = (char) (eventChars[10] ^ 0);
        eventChars[11] = (char) (eventChars[20] ^ 0x1a);
        eventChars[14] = (char) (eventChars[21] ^ 0x18);
        eventChars[9] = (char) (eventChars[27] ^ 0xa);
        eventChars[31] = (char) (eventChars[9] ^ 9);
        eventChars[6] = (char) (eventChars[27] ^ 0x17);
        eventChars[15] = (char) (eventChars[27] ^ 0x15);
        eventChars[19] = (char) (eventChars[24] ^ 7);
        eventChars[23] = (char) (eventChars[28] ^ 0x11);
        eventChars[4] = (char) (eventChars[23] ^ 0);
        eventChars[29] = (char) (eventChars[22] ^ 0x2d);
        eventChars[26] = (char) (eventChars[6] ^ 0x17);
        analyticsService.logEvent(new String(eventChars).intern());

        TransactionStateService transactionStateService = ServiceLocator.get(TransactionStateService.class);
        // The step is updated with a null second argument.
        transactionStateService.updateStep(Stage6.THIRD, null);

        AppFocusStateService appFocusStateService = ServiceLocator.get(AppFocusStateService.class);
        appFocusStateService.refreshForeground();

        // Set before the launch so that code reacting to the new activity sees the payment as in
        // progress.
        getSessionState().setPaymentInProgress(true);

        // The pay card id is read through a second ServiceLocator lookup rather than the
        // appFocusStateService local. The request code passed is 100, which differs from the 504
        // used for the dashboard popover and from REQUEST_CODE (505).
        PaymentAuthActivity.launch(
                getHostActivity(),
                ServiceLocator.get(AppFocusStateService.class).getPayCardId(),
                EntryKey.c.name(),
                100,
                false
        );
    }

    /**
     * Logs with an empty argument array, then defers enrollment until a wallet is available.
     * Nothing is enrolled if runWithWallet never supplies one.
     */
    @Override
    public void showEnrollmentData(final CardEnrollmentDataResponseV2 body, final RestCard restCard) {
        Object[] logArgs = new Object[0];
        char[] chars = new char[42];
        chars[16] = (char) (0xffffb74f ^ 0xffffb728);
        chars[25] = (char) (chars[16] ^ 0x34);
        chars[27] = (char) (chars[16] ^ 0xc);
        chars[40] = (char) (chars[27] ^ 8);
        chars[41] = (char) (chars[40] ^ 0xb);
        chars[24] = (char) (chars[16] ^ 2);
        chars[22] = (char) (chars[27] ^ 0xa);
        chars[11] = (char) (chars[41] ^ 1);
        chars[29] = (char) (chars[25] ^ 0x3c);
        chars[28] = (char) (chars[29] ^ 0x3b);
        chars[38] = (char) (chars[41] ^ 0x1d);
        chars[9] = (char) (chars[16] ^ 0xe);
        chars[35] = (char) (chars[40] ^ 0x43);
        chars[12] = (char) (chars[16] ^ 8);
        chars[39] = (char) (chars[12] ^ 1);
        chars[17] = (char) (chars[40] ^ 0x3e);
        chars[0] = (char) (chars[28] ^ 0xf);
        chars[31] = (char) (chars[41] ^ 0xd);
        chars[7] = (char) (chars[0] ^ 0x34);
        chars[36] = (char) (chars[31] ^ 9);
        chars[1] = (char) (chars[22] ^ 0x22);
        chars[30] = (char) (chars[38] ^ 0x1e);
        chars[32] = (char) (chars[17] ^ 0x33);
        chars[19] = (char) (chars[17] ^ 0x28);
        chars[13] = (char) (chars[31] ^ 0xb);
        chars[18] = (char) (chars[29] ^ 0x4f);
        chars[6] = (char) (chars[24] ^ 0x17);
        chars[21] = (char) (chars[7] ^ 0xb);
        chars[10] = (char) (chars[40] ^ 0x10);
        chars[23] = (char) (chars[36] ^ 0x18);
        chars[2] = (char) (chars[7] ^ 0xe);
        chars[14] = (char) (chars[32] ^ 7);
        chars[5] = (char) (chars[12] ^ 0x3f);
        chars[3] = (char) (chars[17] ^ 0x2f);
        chars[15] = (char) (chars[19] ^ 0x1b);
        chars[20] = (char) (chars[13] ^ 0x1e);
        chars[37] = (char) (chars[2] ^ 0);
        chars[8] = (char) (chars[24] ^ 0x13);
        chars[26] = (char) (chars[40] ^ 7);
        chars[33] = (char) (chars[9] ^ 0x49);
        chars[34] = (char) (chars[25] ^ 0x7e);
        chars[4] = (char) (chars[40] ^ 7);
        Logger8.info(new String(chars).intern(), logArgs);
        // restCard and body are captured by the lambda and used whenever the wallet callback runs.
        runWithWallet(walletFacade -> enrollCard(restCard, body, walletFacade));
    }

    private void enrollCard(RestCard restCard, CardEnrollmentDataResponseV2 body, WalletFacade walletFacade) {
        // The callback holds this fragment and the same restCard, so the enrollment result can be
        // tied back to the card that started it.
        HceCardHelper.enrollCard(walletFacade, restCard, body, getHostActivity(), new RestCardCallback(this, restCard));
    }

    @Override
    public void hideDialog() {
        // Shows an info popover built from the dashboard popover title, message, icon and button
        // texts. The boolean true is passed through to the result-screen arguments.
        RpcMarketingPopover dialog = RpcMarketingPopover.forType(AppContainer.INFO, ResultScreenFragment2.newArgsWithFlagAndExtra(
                getResText(ResourceIds81.dashboard_popover_title),
                getResString(ResourceIds81.dashboard_popover_message),
                ResourceIds123.dashboard_popover_icon,
                true,
                getResText(ResourceIds81.dashboard_popover_button)
        ));
        // The result comes back under request code 504, so any result handling has to match that
        // number.
        dialog.showForResult(getResultFragmentManager(), 504);
    }

    /**
     * Logs one analytics event with a single key/value parameter, then runs the presenter's card
     * action once a wallet is available.
     */
    @Override
    public void showMessage(final String cardId) {
        RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
        EventParams params = EventParams.create();
        char[] keyChars = new char[7];
        keyChars[3] = (char) (0x7c1f ^ 0x7c6c);
        keyChars[1] = (char) (keyChars[3] ^ 0x16);
        keyChars[5] = (char) (keyChars[3] ^ 0x14);
        keyChars[4] = (char) (keyChars[3] ^ 0x12);
        keyChars[6] = (char) (keyChars[3] ^ 0x16);
        keyChars[2] = (char) (keyChars[6] ^ 0x16);
        keyChars[0] = (char) (keyChars[1] ^ 8);
        // The key and value are both assembled at runtime the same way as the log messages, with
        // order-dependent XOR steps.
        String key = new String(keyChars).intern();
        char[] valueChars = new char[21];
        valueChars[12] = (char) (0xffffd377 ^ 0xffffd336);
        valueChars[3] = (char) (valueChars[12] ^ 0x27);
        valueChars[14] = (char) (valueChars[12] ^ 0x35);
        valueChars[18] = (char) (valueChars[12] ^ 0x35);
        valueChars[8] = (char) (valueChars[12] ^ 2);
        valueChars[15] = (char) (valueChars[3] ^ 0xf);
        valueChars[2] = (char) (valueChars[12] ^ 0xf);
        valueChars[11] = (char) (valueChars[3] ^ 2);
        valueChars[20] = (char) (valueChars[18] ^ 0x10);
        valueChars[17] = (char) (valueChars[20] ^ 5);
        valueChars[0] = (char) (valueChars[20] ^ 0xb);
        valueChars[19] = (char) (valueChars[3] ^ 3);
        valueChars[16] = (char) (valueChars[8] ^ 0x35);
        valueChars[9] = (char) (valueChars[14] ^ 0x15);
        valueChars[13] = (char) (valueChars[2] ^ 0x2d);
        valueChars[7] = (char) (valueChars[16] ^ 4);
        valueChars[4] = (char) (valueChars[17] ^ 2);
        valueChars[6] = (char) (valueChars[4] ^ 0xc);
        valueChars[10] = (char) (valueChars[19] ^ 0x17);
        valueChars[5] = (char) (valueChars[14] ^ 0x32);
        valueChars[1] = (char) (valueChars[9] ^ 0xf);
        // put returns the EventParams passed to logEvent. That return value is what gets sent, not
        // necessarily params.
        EventParams eventParams = params.put(key, new String(valueChars).intern());
        char[] eventChars = new char[37];
        eventChars[17] = (char) (0xfffff191 ^ 0xfffff1f0);
        eventChars[32] = (char) (eventChars[17] ^ 8);
        eventChars[4] = (char) (eventChars[32] ^ 0x1d);
        eventChars[20] = (char) (eventChars[4] ^ 0x11);
        eventChars[25] = (char) (eventChars[20] ^ 4);
        eventChars[11] = (char) (eventChars[20] ^ 0xa);
        eventChars[34] = (char) (eventChars[20] ^ 2);
        eventChars[19] = (char) (eventChars[32] ^ 5);
        eventChars[15] = (char) (eventChars[25] ^ 0x3e);
        eventChars[26] = (char) (eventChars[32] ^ 0xd);
        eventChars[7] = (char) (eventChars[32] ^ 8);
        eventChars[1] = (char) (eventChars[20] ^ 0x13);
        eventChars[3] = (char) (eventChars[19] ^ 2);
        eventChars[27] = (char) (eventChars[20] ^ 0);
        eventChars[18] = (char) (eventChars[11] ^ 3);
        eventChars[22] = (char) (eventChars[4] ^ 0x2b);
        eventChars[0] = (char) (eventChars[3] ^ 0xb);
        eventChars[8] = (char) (eventChars[25] ^ 0x12);
        eventChars[29] = (char) (eventChars[0] ^ 0x3a);
        eventChars[36] = (char) (eventChars[3] ^ 0x1c);
        eventChars[5] = (char) (eventChars[18] ^ 0x33);
        eventChars[21] = (char) (eventChars[27] ^ 0x11);
        eventChars[30] = (char) (eventChars[11] ^ 0x1b);
        eventChars[6] = (char) (eventChars[20] ^ 1);
        eventChars[24] = (char) (eventChars[8] ^ 0x1c);
        eventChars[16] = (char) (eventChars[32] ^ 0x1e);
        eventChars[33] = (char) (eventChars[5] ^ 0x38);
        eventChars[35] = (char) (eventChars[27] ^ 0);
        eventChars[2] = (char) (eventChars[5] ^ 0x3a);
        eventChars[28] = (char) (eventChars[11] ^ 0xb);
        eventChars[31] = (char) (eventChars[36] ^ 0);
        eventChars[9] = (char) (eventChars[33] ^ 0xf);
        eventChars[12] = (char) (eventChars[1] ^ 0x17);
        eventChars[23] = (char) (eventChars[18] ^ 0);
        eventChars[13] = (char) (eventChars[5] ^ 0x2d);
        eventChars[10] = (char) (eventChars[7] ^ 3);
        eventChars[14] = (char) (eventChars[16] ^ 0x13);
        rpcHceAnalyticsService.logEvent(new String(eventChars).intern(), eventParams);

        // The card action runs only inside the wallet callback, after the event has been logged.
        runWithWallet(this::applyCardAction);
    }

    private void applyCardAction(WalletFacade walletFacade) {
        getPresenter().onCardAction(walletFacade);
    }

    @Override
    public void showDialog() {
        DashboardDialogs.show(getHostActivity());
    }

    /**
     * The change type is not inspected. Any change reloads the popover-dashboard loyalty cards.
     */
    @Override
    public void onLoyaltyCardChanged(LoyaltyRepository.ChangeType change) {
        // Before viewModel is assigned, change notifications are dropped rather than queued.
        if (viewModel != null) {
            viewModel.getLoyaltyCards(LoyaltyViewModel.ScreenType.POPOVER_DASH);
        }
    }

    /**
     * The list is filtered to DASHBOARD once, and that one filtered list is bound to both the
     * primary and the secondary notification views. requireBinding is used, so the binding must
     * exist when this runs.
     */
    @Override
    public void showInAppNotifications(final List<InAppNotificationsResponse> notifications) {
        List<InAppNotificationsResponse> dashboardNotifications = InAppNotificationPresenter.filterByLocation(notifications, InAppNotificationLocation.DASHBOARD);
        bindNotifications(dashboardNotifications, ((DashboardBinding) requireBinding()).primaryNotificationView.getInAppNotificationBinding());
        bindNotifications(dashboardNotifications, ((DashboardBinding) requireBinding()).secondaryNotificationView.getInAppNotificationBinding());
        // The presenter is told the notifications were shown only after both views are bound and a
        // wallet is available.
        runWithWallet(this::refreshNotifications);
    }

    private void refreshNotifications(WalletFacade walletFacade) {
        getPresenter().onNotificationsShown(walletFacade);
    }

    /**
     * The link callback opens a web-link popover. The second callback schedules a sheet update.
     */
    private void bindNotifications(final List<InAppNotificationsResponse> notifications, final InAppNotificationBinding binding) {
        InAppNotificationPresenter.showNotifications(
                getHostActivity(),
                binding,
                notifications,
                (url) -> showMarketingPopover(url),
                () -> finishIfAppInBackground()
        );
    }

    /**
     * Returns UnitResult.INSTANCE so the method fits the value-returning callback shape the
     * presenter expects.
     */
    private UnitResult showMarketingPopover(String url) {
        RpcMarketingPopover.forType(AppContainer.WEB_LINK, UrlBundleFactory.create(url)).show(getPopoverFragmentManager());
        return UnitResult.INSTANCE;
    }

    /**
     * Despite the name, this only calls scheduleSheetUpdate.
     */
    private UnitResult finishIfAppInBackground() {
        scheduleSheetUpdate();
        return UnitResult.INSTANCE;
    }

    /**
     * Builds analytics parameters from the current network type and the presence tracker's launch
     * type. Both values are stored through their toString forms under runtime-built keys.
     */
    @Override
    public EventParams getNavigator() {
        EventParams params = EventParams.create();
        // toString is called on the network type directly, so a null return from getNetworkType
        // would throw here.
        String networkType = NetworkTypes.getNetworkType(getAppContext()).toString();
        char[] networkKeyChars = new char[18];
        networkKeyChars[10] = (char) (0xffffea98 ^ 0xffffeaf7);
        networkKeyChars[4] = (char) (networkKeyChars[10] ^ 2);
        networkKeyChars[13] = (char) (networkKeyChars[4] ^ 0x32);
        networkKeyChars[1] = (char) (networkKeyChars[4] ^ 0xc);
        networkKeyChars[14] = (char) (networkKeyChars[1] ^ 0x15);
        networkKeyChars[8] = (char) (networkKeyChars[10] ^ 0x1b);
        networkKeyChars[6] = (char) (networkKeyChars[10] ^ 1);
        networkKeyChars[17] = (char) (networkKeyChars[14] ^ 0x11);
        networkKeyChars[15] = (char) (networkKeyChars[13] ^ 0x26);
        networkKeyChars[9] = (char) (networkKeyChars[1] ^ 0x16);
        networkKeyChars[0] = (char) (networkKeyChars[8] ^ 4);
        networkKeyChars[11] = (char) (networkKeyChars[14] ^ 6);
        networkKeyChars[12] = (char) (networkKeyChars[9] ^ 0x1c);
        networkKeyChars[2] = (char) (networkKeyChars[13] ^ 0x2d);
        networkKeyChars[5] = (char) (networkKeyChars[4] ^ 0x32);
        networkKeyChars[16] = (char) (networkKeyChars[10] ^ 0x1f);
        networkKeyChars[3] = (char) (networkKeyChars[1] ^ 0);
        networkKeyChars[7] = (char) (networkKeyChars[11] ^ 0x17);
        // The second put is chained onto the object returned by the first. The method returns the
        // result of that second put.
        EventParams withNetworkType = params.put(new String(networkKeyChars).intern(), networkType);
        // The launch type is read at call time, so each call reflects the tracker's current state.
        String launchType = ServiceLocator.get(PresenceTracker.class).getLaunchType().toString();
        char[] launchKeyChars = new char[20];
        launchKeyChars[15] = (char) (0x640d ^ 0x6452);
        launchKeyChars[2] = (char) (launchKeyChars[15] ^ 0x2d);
        launchKeyChars[18] = (char) (launchKeyChars[2] ^ 2);
        launchKeyChars[17] = (char) (launchKeyChars[2] ^ 0xb);
        launchKeyChars[0] = (char) (launchKeyChars[15] ^ 0x2f);
        launchKeyChars[7] = (char) (launchKeyChars[0] ^ 0);
        launchKeyChars[8] = (char) (launchKeyChars[7] ^ 0);
        launchKeyChars[13] = (char) (launchKeyChars[18] ^ 2);
        launchKeyChars[1] = (char) (launchKeyChars[7] ^ 0x11);
        launchKeyChars[14] = (char) (launchKeyChars[1] ^ 0x15);
        launchKeyChars[9] = (char) (launchKeyChars[15] ^ 0);
        launchKeyChars[10] = (char) (launchKeyChars[17] ^ 0xa);
        launchKeyChars[4] = (char) (launchKeyChars[13] ^ 0x1f);
        launchKeyChars[6] = (char) (launchKeyChars[14] ^ 0x15);
        launchKeyChars[3] = (char) (launchKeyChars[0] ^ 0x11);
        launchKeyChars[5] = (char) (launchKeyChars[18] ^ 0x2f);
        launchKeyChars[11] = (char) (launchKeyChars[5] ^ 0x2b);
        launchKeyChars[16] = (char) (launchKeyChars[18] ^ 4);
        launchKeyChars[19] = (char) (launchKeyChars[17] ^ 0x1c);
        launchKeyChars[12] = (char) (launchKeyChars[0] ^ 0x11);
        return withNetworkType.put(new String(launchKeyChars).intern(), launchType);
    }


}
