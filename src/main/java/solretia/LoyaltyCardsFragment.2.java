package solretia;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyCardChanged;
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard;
import bank.raiffeisen.mobilepay.loyalty.presentation.LoyaltyActivity;
import bank.raiffeisen.mobilepay.loyalty.presentation.detail.view.LoyaltyDetailActivity;
import bank.raiffeisen.mobilepay.loyalty.presentation.main.model.LoyaltyViewModel;
import bank.raiffeisen.mobilepay.loyalty.presentation.main.view.adapter.LoyaltyCardDividerDecoration;
import bank.raiffeisen.mobilepay.loyalty.presentation.main.view.adapter.LoyaltyCardRvAdapter;
import bank.raiffeisen.mobilepay.loyalty.presentation.newcard.view.LoyaltyNewCardActivity;
import bank.raiffeisen.mobilepay.network.model.RestCard;
import bank.raiffeisen.mobilepay.service.BankProfileConfigurationProvider;
import bank.raiffeisen.mobilepay.service.ConnectionProvider;
import bank.raiffeisen.mobilepay.service.PrefsService;
import bank.raiffeisen.mobilepay.service.SdkActivityLauncher;
import bank.raiffeisen.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.raiffeisen.mobilepay.service.pairing.PairingActivationService;
import bank.raiffeisen.mobilepay.service.session.SessionService;
import bank.raiffeisen.mobilepay.service.transaction.TransactionStateService;
import bank.raiffeisen.mobilepay.widget.CarouselLayoutManager;
import bank.raiffeisen.mobilepay.widget.DashboardCardDivider;
import bank.raiffeisen.mobilepay.widget.DashboardInfoItemView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import java.util.List;

// Dashboard screen with the card carousel and a loyalty card popover that shows
// a message when loyalty cards need pairing, are missing or failed to load.
public class LoyaltyCardsFragment extends NfcWalletFragment<DashboardView2, DashboardPresenter, DashboardBinding>
        implements DashboardView2,
        DashboardCallbacks,
        CarouselLayoutManager.OnCenterItemSelectionListener,
        DashboardInfoItemView.OnInfoItemClickListener,
        Callback8,
        LoyaltyCardChanged,
        CardBannerListener {

    private static final int REQUEST_CODE_503 = 503;
    private static final int REQUEST_CODE_504 = 504;

    private etY<Intent> activityResultLauncher;
    protected final etY<String> cardIdHolder;
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    private LoyaltyViewModel viewModel;
    private DashboardCardAdapter cardAdapter;
    private DashboardCardDivider cardDivider;
    private Long cardId;
    private boolean hasSessionSupport;
    private final boolean featureEnabled;

    //--- General purpose ---

    private void handleMessageViewState() {
        // The popover action button's effect depends on the message state shown. It adds a card or
        // starts pairing, opens the new-card screen, or reloads from the network. Other states do
        // nothing.
        switch (viewModel.getMessageViewState()) {
            case PAIRING_NEEDED:
                // The isR3 check here must match the one in updatePopoverVisibility, so the button
                // does what its text says.
                if (viewModel.isR3()) {
                    addCard();
                } else {
                    showPairing();
                }
                break;
            case EMPTY:
                openNewCardScreen();
                break;
            case ERROR:
                viewModel.forceRefreshFromNetwork(LoyaltyViewModel.ScreenType.POPOVER_DASH);
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the popover's list, its "view all" link and its close and action buttons. The texts
     * and images come later, from bindPopover.
     */
    private void initPopover(View loyaltyView) {
        // Three columns. showCards uses the same number to decide between one and two rows.
        PopoverGridLayoutManager cardLayoutManager = new PopoverGridLayoutManager(this, getHostContext(), 3);

        RecyclerView loyaltyRecyclerView = loyaltyView.findViewById(ViewIds.loyalty_cards_list);
        loyaltyRecyclerView.setLayoutManager(cardLayoutManager);


        // Each clicked item is passed on as the card id. openCardDetail casts it to Long.
        LoyaltyCardRvAdapter adapter = new LoyaltyCardRvAdapter(LoyaltyCardRvAdapter.ScreenType.POPOVER_DASH, item -> openCardDetail(item));

        for (int i = 0; i < loyaltyRecyclerView.getItemDecorationCount(); i++) {
            loyaltyRecyclerView.removeItemDecorationAt(0);
        }
        loyaltyRecyclerView.addItemDecoration(new LoyaltyCardDividerDecoration((int) requireResources().getDimension(DimenRes.loyalty_card_divider)));
        loyaltyRecyclerView.setAdapter(adapter);

        TextView viewAll = (TextView) loyaltyView.findViewById(ViewIds.view_all_button);
        viewAll.setOnClickListener(v -> openLoyaltyScreen(v));

        Button btnCloseMessage = loyaltyView.findViewById(ViewIds.popover_close_button);
        // The close button starts out visible. bindPopover then sets it for the current state.
        ViewVisibilityKt.visible(btnCloseMessage);
        btnCloseMessage.setOnClickListener(v -> onPopoverDismissClick(loyaltyView, v));

        Button btnAction = loyaltyView.findViewById(ViewIds.popover_action_button);
        btnAction.setOnClickListener(v -> onPopoverActionClick(v));
    }

    // Opens the detail screen for the clicked loyalty card id.
    private ah openCardDetail(Object item) {
        // The event name is built one character at a time and interned. It is the same string on
        // every call.
        RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
        char[] cs = new char[28];
        cs[14] = (char) (0x329c ^ 0x32f8);
        cs[26] = (char) (cs[14] ^ 0x16);
        cs[8] = (char) (cs[26] ^ 1);
        cs[23] = (char) (cs[14] ^ 0x3b);
        cs[24] = (char) (cs[23] ^ 0x3c);
        cs[2] = (char) (cs[8] ^ 0x1a);
        cs[3] = (char) (cs[2] ^ 0xa);
        cs[11] = (char) (cs[26] ^ 0x1d);
        cs[15] = (char) (cs[14] ^ 0x3b);
        cs[19] = (char) (cs[23] ^ 0x3e);
        cs[22] = (char) (cs[2] ^ 0x10);
        cs[4] = (char) (cs[2] ^ 2);
        cs[0] = (char) (cs[19] ^ 2);
        cs[6] = (char) (cs[15] ^ 0x3b);
        cs[25] = (char) (cs[8] ^ 0x12);
        cs[10] = (char) (cs[0] ^ 1);
        cs[5] = (char) (cs[15] ^ 0);
        cs[18] = (char) (cs[15] ^ 0x26);
        cs[27] = (char) (cs[19] ^ 5);
        cs[16] = (char) (cs[18] ^ 0x15);
        cs[12] = (char) (cs[22] ^ 0x18);
        cs[13] = (char) (cs[23] ^ 0x2d);
        cs[21] = (char) (cs[14] ^ 0x10);
        cs[17] = (char) (cs[5] ^ 0x30);
        cs[7] = (char) (cs[5] ^ 0x3e);
        cs[20] = (char) (cs[13] ^ 0x1e);
        cs[9] = (char) (cs[18] ^ 0x11);
        cs[1] = (char) (cs[9] ^ 4);
        analyticsService.trackViewItem(new String(cs).intern());
        // The item must be a Long, or this cast throws.
        LoyaltyDetailActivity.call(requireHostContext(), (Long) item);
        return null;
    }

    /**
     * In a medium session the host activity is disposed instead of opening LoyaltyActivity. The
     * analytics event below is sent either way.
     */
    private void openLoyaltyScreen(View view) {
        SessionService sesService = ServiceLocator.get3(SessionService.class);
        if (sesService.isMediumSession()) {
            // This cast assumes the host activity is a MainActivity2 whenever the session is
            // medium.
            MainActivity2 activity = (MainActivity2) getHostActivity();
            if (activity != null) {
                activity.dispose();
            }
        } else {
            Intent intent = new Intent(requireHostContext(), LoyaltyActivity.class);
            startScreen(intent);
        }

        RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
        char[] cs = new char[31];
        cs[26] = (char) (0x7c67 ^ 0x7c02);
        cs[5] = (char) (cs[26] ^ 0x3a);
        cs[7] = (char) (cs[5] ^ 0x3e);
        cs[22] = (char) (cs[7] ^ 0x18);
        cs[23] = (char) (cs[5] ^ 0);
        cs[11] = (char) (cs[5] ^ 0x30);
        cs[12] = (char) (cs[5] ^ 0x3e);
        cs[10] = (char) (cs[5] ^ 0x3d);
        cs[6] = (char) (cs[23] ^ 0x3b);
        cs[24] = (char) (cs[10] ^ 0x11);
        cs[17] = (char) (cs[22] ^ 0x16);
        cs[27] = (char) (cs[17] ^ 0x30);
        cs[1] = (char) (cs[27] ^ 0x33);
        cs[28] = (char) (cs[7] ^ 0);
        cs[25] = (char) (cs[5] ^ 0x3a);
        cs[19] = (char) (cs[28] ^ 0);
        cs[20] = (char) (cs[1] ^ 0);
        cs[21] = (char) (cs[27] ^ 0x2b);
        cs[2] = (char) (cs[5] ^ 0x36);
        cs[16] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[16] ^ 0xf);
        cs[14] = (char) (cs[20] ^ 8);
        cs[13] = (char) (cs[21] ^ 6);
        cs[29] = (char) (cs[17] ^ 3);
        cs[9] = (char) (cs[23] ^ 0x37);
        cs[3] = (char) (cs[19] ^ 2);
        cs[15] = (char) (cs[13] ^ 0x2d);
        cs[8] = (char) (cs[9] ^ 0x1b);
        cs[30] = (char) (cs[10] ^ 0xe);
        cs[4] = (char) (cs[16] ^ 7);
        cs[18] = (char) (cs[12] ^ 0x18);
        String eventName = new String(cs);
        eventName = eventName.intern();
        analyticsService.trackViewItem(eventName);
    }

    /**
     * The dismissed flag makes updatePopoverVisibility skip the EMPTY message from now on and show
     * only the cards.
     */
    private void onPopoverDismissClick(View loyaltyView, View view) {
        View popover = loyaltyView.findViewById(ViewIds.popover_message_container);
        ViewVisibilityKt.gone(popover);

        viewModel.setPopoverEmptyDismissed(true);
        scheduleSheetUpdate();
    }

    private void onPopoverActionClick(View view) {
        handleMessageViewState();
    }

    /**
     * The new-card screen needs the network. Without it the user gets only a snackbar.
     */
    private void openNewCardScreen() {
        ConnectionProvider con = ServiceLocator.get3(ConnectionProvider.class);
        if (!con.isNetworkAvailable()) {
            Snackbar.make(requireContentView(), ResourceIds81.no_connection, Snackbar.LENGTH_LONG).show();
        } else {
            Intent intent = LoyaltyNewCardActivity.createIntent(requireHostContext());
            startScreen(intent);
        }
    }

    /**
     * Sizes the list to the number of cards and hands the cards to the adapter. Updates for the
     * binding's own popover view are ignored when hasSessionSupport is set.
     */
    private void showCards(UiEvent<List<LoyaltyCard>> state, View loyaltyView) {
        if (isStaleView(loyaltyView)) return;

        List<LoyaltyCard> cards = state.peekValue();
        RecyclerView loyaltyRecyclerView = loyaltyView.findViewById(ViewIds.loyalty_cards_list);

        // Worked example: a 100px card plus 8px spacing gives 108px per row.
        int oneRowHeight = (int) requireResources().getDimension(DimenRes.loyalty_card_height) + (int) requireResources().getDimension(DimenRes.loyalty_card_spacing);
        // Up to 3 cards fill one row of the 3-column grid, and any more get two rows. For example,
        // 5 cards give 2 × 108 = 216px. The height never goes past two rows, even with 7 or more
        // cards.
        int popoverHeight = cards.size() > 3 ? 2 * oneRowHeight : oneRowHeight;
        // This cast requires the list's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) loyaltyRecyclerView.getLayoutParams();
        params.height = popoverHeight;
        loyaltyRecyclerView.setLayoutParams(params);

        LoyaltyCardRvAdapter adapter = (LoyaltyCardRvAdapter) loyaltyRecyclerView.getAdapter();
        // If initPopover has not set an adapter yet, the height still changes but no cards are
        // bound.
        if (adapter != null) {
            adapter.setCards(cards);
        }

        ViewVisibilityKt.visible(loyaltyView.findViewById(ViewIds.loyalty_cards_container));
        scheduleSheetUpdate();
    }

    /**
     * This is true only when hasSessionSupport is set and the view has the same id as the
     * binding's loyaltyPopover.
     */
    private boolean isStaleView(View v) {
        return hasSessionSupport && v.getId() == ((DashboardBinding) getBinding()).loyaltyPopover.getId();
    }

    private void updatePopoverVisibility(UiEvent<Boolean> state, View loyaltyView) {
        if (isStaleView(loyaltyView)) return;

        Boolean show = state.peekValue();

        LoyaltyViewModel.MessageViewState messageViewState = viewModel.getMessageViewState();
        View popover = loyaltyView.findViewById(ViewIds.popover_message_container);
        View cardsView = loyaltyView.findViewById(ViewIds.loyalty_cards_container);

        // Once the user closes the EMPTY popover, it stays hidden. Only the cards' visibility
        // follows the event then, and a null value changes nothing.
        boolean isEmptyDismissedByUser = messageViewState == LoyaltyViewModel.MessageViewState.EMPTY
                && viewModel.getPopoverEmptyDismissed();

        if (isEmptyDismissedByUser) {
            if (show != null) {
                ViewVisibilityKt.showIf(cardsView, show);
            }
            return;
        }

        // Outside the dismissed EMPTY case, the message and the cards are mutually exclusive. The
        // texts are bound only when the message is going to be shown.
        if (show) {
            int titleResId, btnTextResId;
            String messageText;
            int imageId;
            boolean showClose;
            switch (messageViewState) {
                case PAIRING_NEEDED:
                    titleResId = ResourceIds81.popover_pairing_title;
                    if (viewModel.isR3()) {
                        messageText = stringOf(ResourceIds81.popover_pairing_description_r3);
                        btnTextResId = ResourceIds81.popover_pairing_button_r3;
                    } else {
                        messageText = formatStringOf(ResourceIds81.popover_pairing_description, LocalizedStrings.getDisplayName(), stringOf(ResourceIds81.popover_pairing_detail));
                        btnTextResId = ResourceIds81.popover_pairing_button;
                    }
                    imageId = ResourceIds123.popover_pairing_image;
                    showClose = false;
                    break;
                case EMPTY:
                    titleResId = ResourceIds81.popover_empty_title;
                    messageText = stringOf(ResourceIds81.popover_empty_description);
                    btnTextResId = ResourceIds81.popover_empty_button;
                    imageId = ResourceIds123.popover_empty_image;
                    // Only the EMPTY message can be closed. That matches onPopoverDismissClick,
                    // which records the dismissal for EMPTY alone.
                    showClose = true;
                    break;
                // Any state that is not handled falls back to the error message.
                case ERROR:
                default:
                    titleResId = ResourceIds81.popover_error_title;
                    messageText = stringOf(ResourceIds81.popover_error_description);
                    btnTextResId = ResourceIds81.popover_error_button;
                    imageId = ResourceIds123.popover_error_image;
                    showClose = false;
                    break;
            }
            bindPopover(loyaltyView, titleResId, messageText, btnTextResId, imageId, showClose);
        }

        ViewVisibilityKt.visibleIf(popover, show);
        ViewVisibilityKt.visibleIf(cardsView, !show);
        scheduleSheetUpdate();
    }

    private void bindPopover(View loyaltyView, int titleTextResId, String descText,
                             int btnTextResId, int mainImgResId, boolean showClose) {
        TextView popoverHeading = loyaltyView.findViewById(ViewIds.popover_title);
        TextView popoverMessage = loyaltyView.findViewById(ViewIds.popover_description);
        Button popoverActionButton = loyaltyView.findViewById(ViewIds.popover_action_button);
        Button popoverCloseButton = loyaltyView.findViewById(ViewIds.popover_close_button);
        ImageView popoverImage = loyaltyView.findViewById(ViewIds.popover_image);

        popoverHeading.setText(stringOf(titleTextResId));
        popoverMessage.setText(descText);
        popoverActionButton.setText(stringOf(btnTextResId));
        popoverImage.setImageResource(mainImgResId);
        ViewVisibilityKt.visibleIf(popoverCloseButton, showClose);
    }

    @Override
    public void onPause() {
        // The card is cleared before super.onPause, and only while the transaction state reports
        // step A.
        if (ServiceLocator.get3(TransactionStateService.class).isStepA()) clearCard();
        super.onPause();
    }

    //--- Dashboard Card Callbacks ---

    @Override
    public boolean isMediumSessionRequired() {
        // && binds tighter than ||. This is true when the host parent is not a MainActivity2, or
        // when the device has no NFC hardware and a token refresh is needed.
        return !(getHostParent() instanceof MainActivity2)
                || !NfcUtils.hasNfcHardware(requireHostContext())
                && ServiceLocator.get3(PrefsService.class).isTokenRefreshNeeded();
    }

    @Override
    public boolean isCurrentCard(CredentialWrapper credentialSnapshot) {
        WalletFacade facade = getCurrentWallet();
        // With no current wallet, no card counts as current.
        return facade != null && credentialSnapshot.getSessionId().equals(facade.getUserId());
    }

    @Override
    public void addCard() {
        // When no token refresh is needed, this goes straight to PIN login. Every other path needs
        // the network.
        if (!ServiceLocator.get3(PrefsService.class).isTokenRefreshNeeded()) {
            PinLoginActivity.launchForResult(this, 600, 43);

        } else if (ServiceLocator.get3(ConnectionProvider.class).isNetworkAvailable()) {
            BankProfileConfigurationProvider app_config = ServiceLocator.get3(BankProfileConfigurationProvider.class);

            boolean card_sdk = app_config.isManualEnrollmentMode();
            boolean card_virtual = app_config.isVirtualCardSupported() && CardFeatureSupport.isVirtualCardAvailable();
            boolean card_loyalty = app_config.isAdditionalCardSupported() && CardFeatureSupport.isAdditionalCardAvailable();
            // The order of these branches sets the priority. SDK enrollment together with virtual
            // or loyalty cards opens the chooser. SDK alone asks for notification permission
            // before launching the SDK. Then comes virtual alone, then pairing, then loyalty
            // alone.
            if(card_sdk && (card_virtual ||card_loyalty)){
                AddCardActivity.start(requireHostContext(), 0);
            }
            else if (card_sdk) {
                // launchSdkActivity runs as the callback once the permission request finishes.
                NotificationPermissionHelper.requestNotificationPermission(requireHostContext(),cardIdHolder,this::launchSdkActivity);
            }
            else if(card_virtual){
                AddCardActivity.start(requireHostContext(), 0);
            }
            else if (ServiceLocator.get3(PairingActivationService.class).isPairingAvailable()) {
                getPairingNavigator().startPairing();
            }
            else if (card_loyalty) {
                MainActivity.start(requireHostContext(),null);
            }
            else {
                // No way to add a card is enabled. An analytics event is logged and the user sees
                // the unavailable message.
                RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
                char[] _cs = new char[31];
                _cs[4] = (char) (0xfffff89d ^ 0xfffff8e9);
                _cs[28] = (char) (_cs[4] ^ 0x15);
                _cs[27] = (char) (_cs[28] ^ 2);
                _cs[23] = (char) (_cs[28] ^ 8);
                _cs[24] = (char) (_cs[4] ^ 0x1a);
                _cs[25] = (char) (_cs[28] ^ 6);
                _cs[22] = (char) (_cs[25] ^ 3);
                _cs[17] = (char) (_cs[28] ^ 0xe);
                _cs[12] = (char) (_cs[22] ^ 0xd);
                _cs[0] = (char) (_cs[22] ^ 1);
                _cs[21] = (char) (_cs[28] ^ 5);
                _cs[2] = (char) (_cs[12] ^ 0xc);
                _cs[10] = (char) (_cs[25] ^ 4);
                _cs[1] = (char) (_cs[2] ^ 0x13);
                _cs[5] = (char) (_cs[2] ^ 0x3a);
                _cs[30] = (char) (_cs[23] ^ 0xd);
                _cs[18] = (char) (_cs[1] ^ 4);
                _cs[9] = (char) (_cs[21] ^ 5);
                _cs[7] = (char) (_cs[9] ^ 0xe);
                _cs[3] = (char) (_cs[24] ^ 0);
                _cs[16] = (char) (_cs[2] ^ 3);
                _cs[6] = (char) (_cs[30] ^ 0xa);
                _cs[8] = (char) (_cs[12] ^ 0x36);
                _cs[20] = (char) (_cs[1] ^ 0x17);
                _cs[19] = (char) (_cs[27] ^ 0x3c);
                _cs[14] = (char) (_cs[25] ^ 9);
                _cs[29] = (char) (_cs[28] ^ 0x13);
                _cs[13] = (char) (_cs[20] ^ 0xe);
                _cs[15] = (char) (_cs[9] ^ 0x3e);
                _cs[11] = (char) (_cs[20] ^ 0x15);
                _cs[26] = (char) (_cs[1] ^ 0x29);
                rpcHceAnalyticsService.logEvent(new String(_cs).intern());
                showSnackbar(ResourceIds81.add_card_unavailable);
            }
        } else {
            showSnackbar(ResourceIds81.add_card_no_connection);
        }
    }

    private void launchSdkActivity() {
        SdkActivityLauncher.launch(requireHostContext(), this);
    }
    public void showSnackbar(final int uiMessageResId) {
        // Does nothing when there is no content view, for example before the view exists.
        if (getContentView() != null) {
            Snackbar.make(getContentView(), uiMessageResId, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCardClicked(final CardItem2 clickedCardWrapper) {
        // The view event is tracked before any checks, so clicks on cards that turn out to be
        // unavailable are counted too.
        RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
        char[] _cs = new char[32];
        _cs[7] = (char) (0x13f8 ^ 0x1399);
        _cs[15] = (char) (_cs[7] ^ 0x3e);
        _cs[29] = (char) (_cs[7] ^ 0);
        _cs[17] = (char) (_cs[15] ^ 0x2f);
        _cs[9] = (char) (_cs[29] ^ 9);
        _cs[31] = (char) (_cs[9] ^ 4);
        _cs[4] = (char) (_cs[7] ^ 0xa);
        _cs[14] = (char) (_cs[15] ^ 0x3b);
        _cs[21] = (char) (_cs[15] ^ 0x3c);
        _cs[28] = (char) (_cs[4] ^ 0x1f);
        _cs[25] = (char) (_cs[29] ^ 0x3e);
        _cs[8] = (char) (_cs[9] ^ 0x1b);
        _cs[2] = (char) (_cs[28] ^ 0x1d);
        _cs[12] = (char) (_cs[7] ^ 0);
        _cs[5] = (char) (_cs[28] ^ 0x2b);
        _cs[3] = (char) (_cs[15] ^ 0x3c);
        _cs[22] = (char) (_cs[7] ^ 0);
        _cs[10] = (char) (_cs[7] ^ 3);
        _cs[27] = (char) (_cs[25] ^ 0x3a);
        _cs[13] = (char) (_cs[9] ^ 0x1a);
        _cs[30] = (char) (_cs[22] ^ 8);
        _cs[0] = (char) (_cs[30] ^ 0xa);
        _cs[26] = (char) (_cs[31] ^ 8);
        _cs[23] = (char) (_cs[31] ^ 0x1e);
        _cs[20] = (char) (_cs[10] ^ 0x3d);
        _cs[18] = (char) (_cs[0] ^ 6);
        _cs[16] = (char) (_cs[2] ^ 6);
        _cs[24] = (char) (_cs[31] ^ 8);
        _cs[1] = (char) (_cs[12] ^ 0xd);
        _cs[11] = (char) (_cs[14] ^ 0xb);
        _cs[19] = (char) (_cs[23] ^ 0x1c);
        _cs[6] = (char) (_cs[25] ^ 0x3b);
        rpcHceAnalyticsService.trackViewItem(new String(_cs).intern());
        // An HCE card needs a card identifier from its credential. Without one it is reported
        // unavailable, and the card detail path below is never reached.
        if (clickedCardWrapper.isHceCard()) {
            String cardRef = HceCardHelper.getCardIdentifier(clickedCardWrapper.getCredential());
            if (null != cardRef) {
                showHceCard(cardRef);
            } else {
                showSnackbar(ResourceIds81.card_unavailable);
            }
            return;
        } else if ((null != clickedCardWrapper.getCredential())
                && ((null == clickedCardWrapper.getRestCard())
                || (null == clickedCardWrapper.getRestCard().getCardProfile()))) {
            showSnackbar(ResourceIds81.card_unavailable);
            return;
        }
        RestCard cardSnapshot = clickedCardWrapper.getRestCard();
        CredentialWrapper credentialSnapshot = clickedCardWrapper.getCredential();

        // The issuer card id from the rest card comes first, then the credential's session id. If
        // both are missing, the click does nothing more.
        String cardId = null;
        if (null != cardSnapshot) {
            cardId = cardSnapshot.getIssuerCardId();
        } else if (null != credentialSnapshot) {
            cardId = credentialSnapshot.getSessionId();
        }
        if (null != cardId) {
            SessionService sessionService = ServiceLocator.get3(SessionService.class);
            // A medium session opens the card detail directly. Otherwise PIN login runs first and
            // carries the card id.
            if (sessionService.isMediumSession()) {
                CardDetailActivity.startCardDetail(requireHostContext(), cardId);
            } else {
                PinLoginActivity.launchWithCard(requireHostContext(), cardId, 100);
            }
        }
    }
}
