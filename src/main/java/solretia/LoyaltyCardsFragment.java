package solretia;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.core.widget.NestedScrollView;
import bank.telvoro.mobilepay.loyalty.data.main.LoyaltyCardChanged;
import bank.telvoro.mobilepay.loyalty.data.main.LoyaltyRepository;
import bank.telvoro.mobilepay.loyalty.presentation.main.java.LoyaltyViewModelJavaInitializer;
import bank.telvoro.mobilepay.loyalty.presentation.main.model.LoyaltyViewModel;
import bank.telvoro.mobilepay.network.model.SessionTerminationReason;
import bank.telvoro.mobilepay.repository.InAppNotificationRepository;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.DashboardInfoViewRetainer;
import bank.telvoro.mobilepay.service.PresenceTracker;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.pairing.PairingActivationService;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.sarom.config.LoyaltyConfig;
import bank.telvoro.mobilepay.service.session.SessionLevel;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.service.transaction.WalletCardHceStateService;
import bank.telvoro.mobilepay.widget.CarouselLayoutManager;
import bank.telvoro.mobilepay.widget.DashboardCardDivider;
import bank.telvoro.mobilepay.widget.DashboardInfoItemView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.util.Objects;

/**
 * Card carousel screen that also hosts the loyalty views. It is the callback target for its own
 * carousel, info items, dashboard events, loyalty card changes and card banners.
 */
public class LoyaltyCardsFragment extends NfcWalletFragment<DashboardView, DashboardPresenter, DashboardBinding>
    implements DashboardView, DashboardCallbacks, CarouselLayoutManager.OnCenterItemSelectionListener,
    DashboardInfoItemView.OnInfoItemClickListener, DashboardEventListener, LoyaltyCardChanged, CardBannerListener {

    private static final int REQUEST_CODE = 505;
    private static final int REQUEST_CODE_9000 = 9000;
    private static final int MAX_CARDS_VISIBLE = 3;
    private static final int REQUEST_CODE_500 = 500;
    private static final int REQUEST_CODE_501 = 501;
    private static final int REQUEST_CODE_502 = 502;
    private static final int REQUEST_CODE_503 = 503;
    private static final int REQUEST_CODE_504 = 504;
    private static final String PUSH_PROVISIONING_PERMISSION = "sr.telvoro.mobilepay.permission.PUSH_PROVISIONING";
    public static final String PUSH_PROVISIONING_NMC_PERMISSION = "sr.telvoro.mobilepay.permission.PUSH_PROVISIONING_NMC";

    private final DashboardInfoViewRetainer dashboardInfoRetainer;
    private DashboardCardDivider cardDivider;
    private LoyaltyViewModel viewModel;

    protected final ResultLauncher<String> cardIdHolder;
    private Runnable pendingAction;
    private final ResultLauncher<String> cardNumber;
    protected final ResultLauncher<String> pushPermissionLauncher;

    private CardCarouselAdapter cardLayoutManager;
    private CardAdapter cardAdapter;
    private boolean isFirstLoad;
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    private ValueListener<SessionLevel> sessionLevelSource;
    private ScrollHelper carouselHelper;
    private Long cardId;
    private boolean hasSessionSupport;
    private final boolean isInHouseLoyalty;
    private final boolean enabled;

    private ResultLauncher<Intent> activityResultLauncher;

    /**
     * All result launchers are created here, before the fragment is attached or started, and are
     * kept for its whole life.
     */
    public LoyaltyCardsFragment() {
        this.dashboardInfoRetainer = ServiceLocator.get(DashboardInfoViewRetainer.class);
        char[] requestKeyChars = decodeSharedChars(-119 - 1016597693 ^ 0xec7694bd);
        String requestKey = new String(requestKeyChars).intern();
        // cardIdHolder and pushPermissionLauncher are registered under the same request key. Only
        // cardIdHolder acts on its result, by running launchSdkActivity; pushPermissionLauncher
        // has no callback.
        cardIdHolder = NotificationPermissionHelper.registerLauncher(this, requestKey, this::launchSdkActivity);
        pushPermissionLauncher = NotificationPermissionHelper.registerLauncher(this, requestKey, null);
        char[] nmcRequestKeyChars = decodeStaticChars(-66 - 1080838804 ^ 0xe1bd3d3f);
        // Results on this launcher continue provisioning through startPushProvisioning.
        cardNumber = NotificationPermissionHelper.registerLauncher(this, new String(nmcRequestKeyChars).intern(), this::startPushProvisioning);
        // These flags are read once per instance. A later change in session level or configuration
        // takes effect only when the fragment is created again.
        this.hasSessionSupport = ServiceLocator.get(SessionService.class).isMediumSession();
        this.isInHouseLoyalty = ServiceLocator.get(SaromService.class).getFeatures().getLoyalty() == LoyaltyConfig.IN_HOUSE;
        this.enabled = ServiceLocator.get(BankProfileConfigurationProvider.class).isNmcCardEnrollmentEnabled();
        // Results from this launcher are handled in handlePermissionResult.
        this.activityResultLauncher = registerForResult(
            new PassThroughIntentContract(),
            this::handlePermissionResult
        );
    }

    @Override
    public PresenterBase getPresenterState() {
        return super.getBasePresenterState();
    }

    /**
     * Only RESULT_OK moves provisioning forward; any other result code leaves it where it was.
     */
    private void handlePermissionResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Once the host activity is gone, the result is dropped so that nothing is launched
            // from a detached fragment.
            if (getHostActivity() == null) {
                return;
            }
            // On API 31 and above, provisioning continues at once with false. Below that, one more
            // launch through cardNumber is needed first, and its callback continues with true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                getPresenter().continueProvisioning(false);
            } else {
                char[] requestKeyChars = decodeChars(2049885383 - 682278827 - 124);
                cardNumber.launch(new String(requestKeyChars).intern());
            }
        } else {
            result.getResultCode();
        }
    }

    /**
     * isFirstLoad is set before the presenter call, so anything that runs during
     * continueProvisioning already sees it.
     */
    private void startPushProvisioning() {
        boolean enable = true;
        isFirstLoad = true;
        getPresenter().continueProvisioning(enable);
    }

    /**
     * Build through this method rather than the constructor. The arguments bundle is kept by the
     * framework and survives recreation.
     */
    public static LoyaltyCardsFragment newInstance(final String cardId, final int startReason) {
        LoyaltyCardsFragment fragment = new LoyaltyCardsFragment();
        fragment.setArguments(DashboardPresenter.createArguments(cardId, startReason));
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_dashboard;
    }

    /**
     * There are three paths. Without NFC hardware, an event is logged and the session state is
     * checked. With NFC and a recently created presence, the session is ended as expired.
     * Otherwise the base behaviour runs.
     */
    @Override
    protected void logoutIfNeeded() {
        boolean shouldHandleNfcLogout = !NfcUtils.hasNfcHardware(requireHostContext());
        if (shouldHandleNfcLogout) {
            RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
            // The event name is built at runtime. Each character is derived by XOR from one set
            // earlier, so the order of these assignments matters, and changing one constant
            // changes every character derived from it.
            char[] chars = new char[24];
            chars[3] = (char) (0xffffbb85 ^ 0xffffbbeb);
            chars[16] = (char) (chars[3] ^ 0x1b);
            chars[14] = (char) (chars[3] ^ 0x31);
            chars[13] = (char) (chars[14] ^ 0x3b);
            chars[22] = (char) (chars[13] ^ 0xd);
            chars[11] = (char) (chars[16] ^ 0x1a);
            chars[15] = (char) (chars[14] ^ 0x3e);
            chars[2] = (char) (chars[3] ^ 0xb);
            chars[8] = (char) (chars[13] ^ 0x17);
            chars[5] = (char) (chars[11] ^ 0x30);
            chars[1] = (char) (chars[8] ^ 5);
            chars[20] = (char) (chars[1] ^ 0x19);
            chars[9] = (char) (chars[20] ^ 7);
            chars[21] = (char) (chars[16] ^ 0x12);
            chars[19] = (char) (chars[9] ^ 4);
            chars[7] = (char) (chars[19] ^ 0xd);
            chars[18] = (char) (chars[1] ^ 0x19);
            chars[6] = (char) (chars[13] ^ 0);
            chars[0] = (char) (chars[19] ^ 9);
            chars[4] = (char) (chars[9] ^ 0x1c);
            chars[10] = (char) (chars[22] ^ 0xb);
            chars[12] = (char) (chars[5] ^ 0x3e);
            chars[17] = (char) (chars[12] ^ 0x15);
            chars[23] = (char) (chars[14] ^ 0x31);
            service.logEvent(new String(chars).intern());
            validateSessionState();
        } else {
            boolean allowed = ServiceLocator.get(PresenceTracker.class).isRecentlyCreated();
            if (allowed) {
                // The session is ended through TaskRunner rather than inline on the calling path.
                TaskRunner.run(() -> ServiceLocator.get(SessionService.class)
                    .endSession(SessionTerminationReason.SESSION_EXPIRED));
            } else {
                super.logoutIfNeeded();
            }
        }
    }

    /**
     * Despite the name, this adds no fragment. It only passes the bundle to the presenter.
     */
    public void addInitialFragment(Bundle welcomeInfoModel) {

        getPresenter().handleArguments(welcomeInfoModel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().title.setText(getStringRes(StringIds.loyalty_card));

        cardDivider = new DashboardCardDivider(requireHostContext());
        cardDivider.setPaddingStart(DimenRes.card_divider_padding);
        cardDivider.setPaddingEnd(DimenRes.card_divider_padding);
        Drawable cardDividerDrawable = DrawableLoader.load(requireHostContext(), DrawableIds.card_divider);
        // Fails fast with a NullPointerException if the divider drawable cannot be loaded.
        cardDivider.setDivider(Objects.requireNonNull(cardDividerDrawable));
        getBinding().cardsRecyclerView.addItemDecoration(cardDivider);

        cardLayoutManager = new CardCarouselAdapter(requireHostContext(), 0, false);
        getBinding().cardsRecyclerView.setLayoutManager(cardLayoutManager);
        // The list's own size must not depend on its adapter contents for this setting to hold.
        getBinding().cardsRecyclerView.setHasFixedSize(true);
        CardScrollListener cardScrollListener = new CardScrollListener(this);

        getBinding().cardsRecyclerView.addOnScrollListener(cardScrollListener);
        // A RecyclerView holds only one fling listener, so the snap helper is attached only when
        // none is set yet.
        boolean arg = getBinding().cardsRecyclerView.getOnFlingListener() == null;
        if (arg) {
            CardSnapHelper snapHelper = new CardSnapHelper();
            snapHelper.attachTo(getBinding().cardsRecyclerView);
        }

        NestedScrollView containerScrollView = getBinding().dashLoyaltyView.getContainerScrollView();
        // carouselHelper stays null when the loyalty view has no container scroll view, so later
        // users must allow for null.
        if (containerScrollView != null) {
            // The tracker name is built the same way as the event name in logoutIfNeeded. Each
            // entry depends on an earlier one.
            char[] chars = new char[33];
            chars[26] = (char) (0x15af ^ 0x15dc);
            chars[25] = (char) (chars[26] ^ 0x12);
            chars[24] = (char) (chars[25] ^ 5);
            chars[28] = (char) (chars[26] ^ 0x11);
            chars[21] = (char) (chars[24] ^ 0x10);
            chars[3] = (char) (chars[21] ^ 0x1a);
            chars[1] = (char) (chars[21] ^ 2);
            chars[18] = (char) (chars[28] ^ 0x11);
            chars[13] = (char) (chars[18] ^ 5);
            chars[6] = (char) (chars[1] ^ 5);
            chars[11] = (char) (chars[25] ^ 0xd);
            chars[20] = (char) (chars[3] ^ 0xf);
            chars[7] = (char) (chars[13] ^ 0x15);
            chars[2] = (char) (chars[3] ^ 0xb);
            chars[29] = (char) (chars[18] ^ 0x1c);
            chars[15] = (char) (chars[6] ^ 0x16);
            chars[12] = (char) (chars[3] ^ 0x31);
            chars[16] = (char) (chars[1] ^ 1);
            chars[23] = (char) (chars[12] ^ 0);
            chars[17] = (char) (chars[12] ^ 0);
            chars[19] = (char) (chars[2] ^ 0x11);
            chars[8] = (char) (chars[20] ^ 0x13);
            chars[31] = (char) (chars[17] ^ 0x2d);
            chars[22] = (char) (chars[15] ^ 0);
            chars[30] = (char) (chars[22] ^ 4);
            chars[0] = (char) (chars[31] ^ 0x17);
            chars[4] = (char) (chars[13] ^ 2);
            chars[5] = (char) (chars[3] ^ 0x31);
            chars[9] = (char) (chars[15] ^ 0xa);
            chars[14] = (char) (chars[21] ^ 0x1d);
            chars[27] = (char) (chars[4] ^ 0x1c);
            chars[32] = (char) (chars[29] ^ 0xb);
            chars[10] = (char) (chars[30] ^ 0xd);
            String trackerName = new String(chars).intern();
            carouselHelper = new ScrollHelper(containerScrollView, new ScrollStateTracker(trackerName));
        }

        // Pull to refresh starts disabled. The listener is in place in case it is enabled later.
        getBinding().swipeRefreshLayout.setEnabled(false);
        getBinding().swipeRefreshLayout.setOnRefreshListener(this::refreshCards);
        getBinding().swipeRefreshLayout.setSwipeableChildren(ViewIds.swipeable_content);
        bottomSheetBehavior = BottomSheetBehavior.from(getBinding().bottomSheet);

        // The sheet starts hidden with a peek height of 0. onResume moves it to collapsed, so it
        // first shows on resume.
        bottomSheetBehavior.setPeekHeight(calculatePeekHeight(0), true);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Without NFC hardware, the NFC section is removed from the layout entirely, not just made
        // invisible.
        if (!NfcUtils.hasNfcHardware(requireHostContext())) {
            getBinding().nfcSection.setVisibility(View.GONE);
        }

        requestPairingPermissionIfNeeded();

        // Runs after the binding and permission request, because it binds the loyalty views and
        // observes on the view owner.
        setUpLoyaltyCards();

        ServiceLocator.get(LoyaltyRepository.class).addListener(this);
        // Subscribe before load so that the loaded result reaches this fragment.
        ServiceLocator.get(InAppNotificationRepository.class).subscribe(this);
        ServiceLocator.get(InAppNotificationRepository.class).load();
    }

    /**
     * Does nothing when no card is selected. In that case neither the analytics event nor the
     * presenter refresh happens.
     */
    private void refreshCards() {
        if (getWalletComponent().getSelectedCard() != null) {
            RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
            EventParams params = EventParams.create();
            // The key, value and event name below are built by chained XOR, so each array's
            // assignment order must be kept.
            char[] keyChars = new char[7];
            keyChars[4] = (char) (0xffffe0d0 ^ 0xffffe0b1);
            keyChars[0] = (char) (keyChars[4] ^ 0xc);
            keyChars[2] = (char) (keyChars[0] ^ 0x1e);
            keyChars[6] = (char) (keyChars[2] ^ 0x16);
            keyChars[5] = (char) (keyChars[2] ^ 0x14);
            keyChars[1] = (char) (keyChars[0] ^ 8);
            keyChars[3] = (char) (keyChars[4] ^ 0x12);
            String key = new String(keyChars).intern();
            char[] valueChars = new char[16];
            valueChars[15] = (char) (0xfffff31c ^ 0xfffff374);
            valueChars[0] = (char) (valueChars[15] ^ 7);
            valueChars[2] = (char) (valueChars[15] ^ 0x3b);
            valueChars[11] = (char) (valueChars[0] ^ 9);
            valueChars[8] = (char) (valueChars[15] ^ 7);
            valueChars[1] = (char) (valueChars[0] ^ 1);
            valueChars[14] = (char) (valueChars[11] ^ 0x15);
            valueChars[12] = (char) (valueChars[14] ^ 1);
            valueChars[7] = (char) (valueChars[14] ^ 0x27);
            valueChars[13] = (char) (valueChars[8] ^ 0xa);
            valueChars[9] = (char) (valueChars[12] ^ 0x20);
            valueChars[6] = (char) (valueChars[12] ^ 0x17);
            valueChars[10] = (char) (valueChars[13] ^ 0);
            valueChars[4] = (char) (valueChars[7] ^ 0x3d);
            valueChars[5] = (char) (valueChars[4] ^ 0x19);
            valueChars[3] = (char) (valueChars[7] ^ 0x23);
            EventParams param = params.put(key, new String(valueChars).intern());
            char[] eventChars = new char[37];
            eventChars[12] = (char) (0x2e54 ^ 0x2e35);
            eventChars[28] = (char) (eventChars[12] ^ 5);
            eventChars[24] = (char) (eventChars[12] ^ 0xe);
            eventChars[22] = (char) (eventChars[12] ^ 0x3e);
            eventChars[18] = (char) (eventChars[24] ^ 3);
            eventChars[33] = (char) (eventChars[18] ^ 0xb);
            eventChars[34] = (char) (eventChars[24] ^ 8);
            eventChars[17] = (char) (eventChars[18] ^ 0xd);
            eventChars[11] = (char) (eventChars[28] ^ 0xb);
            eventChars[23] = (char) (eventChars[33] ^ 0xb);
            eventChars[16] = (char) (eventChars[33] ^ 0x10);
            eventChars[26] = (char) (eventChars[18] ^ 8);
            eventChars[35] = (char) (eventChars[16] ^ 0x12);
            eventChars[21] = (char) (eventChars[28] ^ 0x10);
            eventChars[3] = (char) (eventChars[16] ^ 0x19);
            eventChars[29] = (char) (eventChars[16] ^ 0x28);
            eventChars[14] = (char) (eventChars[28] ^ 0);
            eventChars[5] = (char) (eventChars[3] ^ 0x31);
            eventChars[19] = (char) (eventChars[26] ^ 8);
            eventChars[27] = (char) (eventChars[22] ^ 0x3a);
            eventChars[32] = (char) (eventChars[21] ^ 0x1d);
            eventChars[0] = (char) (eventChars[27] ^ 0);
            eventChars[2] = (char) (eventChars[0] ^ 0);
            eventChars[31] = (char) (eventChars[26] ^ 0x16);
            eventChars[1] = (char) (eventChars[26] ^ 0x12);
            eventChars[10] = (char) (eventChars[18] ^ 0xe);
            eventChars[30] = (char) (eventChars[16] ^ 3);
            eventChars[6] = (char) (eventChars[32] ^ 0xd);
            eventChars[20] = (char) (eventChars[12] ^ 4);
            eventChars[9] = (char) (eventChars[10] ^ 0xa);
            eventChars[7] = (char) (eventChars[9] ^ 9);
            eventChars[4] = (char) (eventChars[5] ^ 0x2b);
            eventChars[15] = (char) (eventChars[21] ^ 0x2b);
            eventChars[13] = (char) (eventChars[21] ^ 6);
            eventChars[36] = (char) (eventChars[31] ^ 0);
            eventChars[8] = (char) (eventChars[7] ^ 0x12);
            eventChars[25] = (char) (eventChars[34] ^ 6);
            service.logEventWithParams(new String(eventChars).intern(), param);
            getPresenter().refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sheet is collapsed on every resume, including after it was hidden or expanded before
        // pausing.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        RpcHceAnalyticsService trackingService = ServiceLocator.get(RpcHceAnalyticsService.class);
        // The screen event and the user property are logged on every resume, not only the first.
        char[] eventChars = new char[23];
        eventChars[10] = (char) (0x380c ^ 0x386a);
        eventChars[11] = (char) (eventChars[10] ^ 0x14);
        eventChars[1] = (char) (eventChars[10] ^ 7);
        eventChars[6] = (char) (eventChars[1] ^ 0);
        eventChars[13] = (char) (eventChars[10] ^ 1);
        eventChars[7] = (char) (eventChars[13] ^ 0x15);
        eventChars[8] = (char) (eventChars[11] ^ 0x16);
        eventChars[17] = (char) (eventChars[13] ^ 0x13);
        eventChars[5] = (char) (eventChars[13] ^ 8);
        eventChars[12] = (char) (eventChars[6] ^ 0);
        eventChars[0] = (char) (eventChars[6] ^ 5);
        eventChars[19] = (char) (eventChars[5] ^ 6);
        eventChars[15] = (char) (eventChars[8] ^ 1);
        eventChars[21] = (char) (eventChars[1] ^ 8);
        eventChars[9] = (char) (eventChars[6] ^ 0x3e);
        eventChars[16] = (char) (eventChars[0] ^ 0xa);
        eventChars[22] = (char) (eventChars[19] ^ 0x1d);
        eventChars[14] = (char) (eventChars[15] ^ 8);
        eventChars[3] = (char) (eventChars[5] ^ 7);
        eventChars[18] = (char) (eventChars[17] ^ 0x2b);
        eventChars[20] = (char) (eventChars[19] ^ 7);
        eventChars[4] = (char) (eventChars[0] ^ 6);
        eventChars[2] = (char) (eventChars[0] ^ 0x17);
        trackingService.trackEvent(new String(eventChars).intern(), getNavigator());
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] key = new char[21];
        key[15] = (char) (0xffffa5f6 ^ 0xffffa582);
        key[11] = (char) (key[15] ^ 0x15);
        key[1] = (char) (key[15] ^ 0x15);
        key[18] = (char) (key[1] ^ 0xe);
        key[5] = (char) (key[15] ^ 0x1b);
        key[16] = (char) (key[18] ^ 0x30);
        key[9] = (char) (key[5] ^ 0x30);
        key[13] = (char) (key[5] ^ 3);
        key[3] = (char) (key[18] ^ 7);
        key[19] = (char) (key[15] ^ 0x15);
        key[14] = (char) (key[9] ^ 0x3a);
        key[6] = (char) (key[16] ^ 0x3e);
        key[2] = (char) (key[18] ^ 0x1c);
        key[20] = (char) (key[16] ^ 0x3b);
        key[4] = (char) (key[19] ^ 3);
        key[0] = (char) (key[18] ^ 0xb);
        key[12] = (char) (key[3] ^ 4);
        key[17] = (char) (key[14] ^ 9);
        key[8] = (char) (key[6] ^ 5);
        key[10] = (char) (key[8] ^ 0x13);
        key[7] = (char) (key[15] ^ 6);
        String propertyName = new String(key).intern();
        char[] chars = new char[20];
        chars[19] = (char) (0xffffc259 ^ 0xffffc237);
        chars[15] = (char) (chars[19] ^ 2);
        chars[13] = (char) (chars[19] ^ 0);
        chars[14] = (char) (chars[15] ^ 0x33);
        chars[0] = (char) (chars[15] ^ 1);
        chars[2] = (char) (chars[15] ^ 8);
        chars[7] = (char) (chars[19] ^ 0x1d);
        chars[9] = (char) (chars[14] ^ 0x2c);
        chars[5] = (char) (chars[14] ^ 0x32);
        chars[1] = (char) (chars[15] ^ 9);
        chars[3] = (char) (chars[14] ^ 0x36);
        chars[16] = (char) (chars[9] ^ 0x1c);
        chars[4] = (char) (chars[1] ^ 0x10);
        chars[11] = (char) (chars[15] ^ 5);
        chars[6] = (char) (chars[3] ^ 0x36);
        chars[8] = (char) (chars[14] ^ 0x3a);
        chars[18] = (char) (chars[13] ^ 7);
        chars[10] = (char) (chars[0] ^ 0x1e);
        chars[17] = (char) (chars[14] ^ 0x38);
        chars[12] = (char) (chars[3] ^ 6);
        service.logProperty(propertyName, new String(chars).intern());
    }

    /**
     * Notification permission is asked only while a pairing exists or a card is activating. The
     * result goes to pushPermissionLauncher, which takes no action.
     */
    private void requestPairingPermissionIfNeeded() {
        if (isPairingOrHceActive()) {
            NotificationPermissionHelper.requestNotificationPermission(
                requireHostContext(),
                pushPermissionLauncher,
                null);
        }
    }

    private boolean isPairingOrHceActive() {
        // Both services are queried before the result is combined
        boolean paired = ServiceLocator.get(PairingActivationService.class).isPaired();
        boolean activating = ServiceLocator.get(WalletCardHceStateService.class).hasActivatingCard();
        return paired || activating;
    }

    /**
     * Loyalty cards are set up only for in-house loyalty and only while paired or activating.
     * Otherwise the loyalty views get no observers.
     */
    private void setUpLoyaltyCards() {
        if(!isInHouseLoyalty || !isPairingOrHceActive()){
            return;
        }
        // The view model is created once per fragment instance, with this fragment as its owner,
        // and is reused when the view is created again.
        if (viewModel == null) {
            viewModel = new StoreProvider(this, ViewModelFactories.of(LoyaltyViewModelJavaInitializer.initializer))
                .get(LoyaltyViewModel.class);
        }

        bindLoyaltyViews(getBinding().popoverLoyaltyView);
        bindLoyaltyViews(getBinding().dashLoyaltyView);

        // One load request serves both views, since both observe the same view model.
        viewModel.getLoyaltyCards(LoyaltyViewModel.ScreenType.POPOVER_DASH);
    }

    /**
     * Each of the four streams is observed once per view. Every emission is therefore handled
     * twice, once for the popover and once for the dashboard view. The observers are tied to
     * getViewOwner().
     */
    private void bindLoyaltyViews(View loyaltyView) {
        initPopover(loyaltyView);
        viewModel.getLoyaltyCardsData().observe(getViewOwner(), cards -> onLoyaltyCardsChanged(loyaltyView, cards));
        viewModel.getShowEmpty().observe(getViewOwner(), empty -> onEmptyStateChanged(loyaltyView, empty));
        viewModel.getShowPairingNeeded().observe(getViewOwner(), pairing -> onPairingNeededChanged(loyaltyView, pairing));
        viewModel.getShowError().observe(getViewOwner(), error -> onErrorChanged(loyaltyView, error));
    }

    private void onLoyaltyCardsChanged(View loyaltyView, Consumable cards) {
        showCards(cards, loyaltyView);
    }

    /**
     * The empty, pairing-needed and error streams all lead to the same popover visibility update
     * for the given view.
     */
    private void onEmptyStateChanged(View loyaltyView, Consumable empty) {
        updatePopoverVisibility(empty, loyaltyView);
    }

    private void onPairingNeededChanged(View loyaltyView, Consumable pairingNeeded) {
        updatePopoverVisibility(pairingNeeded, loyaltyView);
    }

    private void onErrorChanged(View loyaltyView, Consumable errorConsumable) {
        updatePopoverVisibility(errorConsumable, loyaltyView);
    }

}
