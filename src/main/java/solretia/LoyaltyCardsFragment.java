/*
 * Runs the card dashboard screen. It shows a horizontal, snapping carousel of payment cards and,
 * below it, a bottom sheet of card details and info items whose peek height follows how many items
 * are visible. When loyalty is IN_HOUSE and the device is paired or activating a card, it also
 * shows a loyalty popover fed by a LoyaltyViewModel. The fragment is the view of
 * DashboardPresenter: the presenter pushes card items, balances, transactions, loading types and
 * errors into it, and taps, local messages and screen results go back to the presenter. Screens
 * are started with request codes, and onActivityResult dispatches their results by code, while
 * delayed UI work runs through one main-thread Handler.
 */
package solretia;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyCardChanged;
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyRepository;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard;
import bank.raiffeisen.mobilepay.loyalty.presentation.LoyaltyActivity;
import bank.telvoro.mobilepay.loyalty.presentation.detail.view.LoyaltyDetailActivity;
import bank.telvoro.mobilepay.loyalty.presentation.main.view.adapter.LoyaltyCardDividerDecoration;
import bank.raiffeisen.mobilepay.loyalty.presentation.main.view.adapter.LoyaltyCardRvAdapter;
import bank.telvoro.mobilepay.loyalty.presentation.newcard.view.LoyaltyNewCardActivity;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.service.ConnectionProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.SdkActivityLauncher;
import bank.telvoro.mobilepay.service.transaction.TransactionStateService;
import com.google.android.material.snackbar.Snackbar;
import java.util.List;
import android.text.TextUtils;
import bank.telvoro.mobilepay.network.model.OpenIDIdentityClaimSource;
import bank.telvoro.mobilepay.core.model.DayNightModeSetting;
import bank.telvoro.mobilepay.network.model.UnsupportedInfo;
import bank.telvoro.mobilepay.service.DayNightModeProvider;
import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService;
import bank.telvoro.mobilepay.util.mapper.PayExperience;
import bank.telvoro.mobilepay.widget.RpcMarketingPopover;
import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.CardTransaction;
import java.util.Collections;
import java.util.stream.Collectors;
import bank.telvoro.mobilepay.network.model.InAppNotificationsResponse;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import bank.telvoro.mobilepay.widget.RpcSimpleDialog;
import bank.telvoro.mobilepay.network.model.CardEnrollmentDataResponseV2;
import bank.telvoro.mobilepay.network.model.InAppNotificationLocation;
import bank.telvoro.mobilepay.service.AppFocusStateService;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Implements the dashboard view contract and the callbacks of the carousel, the info items, local
 * messages, the loyalty repository, card banners and the wallet SDK. Each of those sources
 * therefore calls into this one fragment, not into separate listener objects, and all of them
 * share the fields below.
 */
public class LoyaltyCardsFragment extends NfcWalletFragment<DashboardView2, DashboardPresenter, DashboardBinding>
    implements DashboardView2, DashboardCallbacks, CarouselLayoutManager.OnCenterItemSelectionListener,
    DashboardInfoItemView.OnInfoItemClickListener, DashboardEventListener, LoyaltyCardChanged, CardBannerListener,
    DashboardCallback {

    /**
     * Request code of the support screen that confirmAndTrack starts with the literal 505. In
     * onActivityResult this case reloads the card list only in a medium session, and unlike most
     * other cases it then falls through to the base class.
     */
    private static final int REQUEST_CODE = 505;
    private static final int REQUEST_CODE_9000 = 9000;
    private static final int MAX_CARDS_VISIBLE = 3;
    private static final int REQUEST_CODE_500 = 500;
    /**
     * Request code of the marketing popover opened by showMarketingPopover(WalletFacade).
     * showCodePopover passes the literal 501 as well, so both results reach the same case, which
     * sends null rather than the intent to handleAuthResponse when the result is not RESULT_OK.
     */
    private static final int REQUEST_CODE_501 = 501;
    private static final int REQUEST_CODE_502 = 502;
    private static final int REQUEST_CODE_503 = 503;
    private static final int REQUEST_CODE_504 = 504;
    private static final String PUSH_PROVISIONING_PERMISSION = "sr.telvoro.mobilepay.permission.PUSH_PROVISIONING";
    public static final String PUSH_PROVISIONING_NMC_PERMISSION = "sr.telvoro.mobilepay.permission.PUSH_PROVISIONING_NMC";

    private final DashboardInfoViewRetainer dashboardInfoRetainer;
    /**
     * Item decoration that draws the card dividers in the carousel. scrollToCard asks it for the
     * start offset of a position, so a programmatic scroll lands the card where the divider
     * padding expects it; it is created in onViewCreated and read after that.
     */
    private DashboardCardDivider cardDivider;
    /**
     * Created lazily by setUpLoyaltyCards and only there, so it stays null while loyalty is not
     * IN_HOUSE or nothing is paired or activating. The popover click handlers use it without a
     * null check because they are set only after it exists; onLoyaltyCardChanged checks it because
     * the repository listener is registered regardless.
     */
    private LoyaltyViewModel viewModel;

    /**
     * Permission launcher whose grant callback is launchSdkActivity. onAddCardClicked and
     * navigateToEnrollment pass it to requestNotificationPermission, so the SDK add-card screen
     * opens after the notification prompt has been dealt with.
     */
    protected final ActivityResultLauncher<String> cardIdHolder;
    /**
     * Non-null while a delayed sheet update is queued on the handler. scheduleSheetUpdate tests it
     * to post at most one update, and applySheetState sets it back to null before doing its work.
     */
    private Runnable pendingAction;
    /** Runs the delayed UI work (sheet updates, the loyalty snackbar) on the main thread. */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Permission launcher whose callback is startPushProvisioning. handlePermissionResult launches
     * it only below Android S; from S on, provisioning continues without this extra request.
     */
    private final ActivityResultLauncher<String> cardNumber;
    /**
     * Permission launcher registered with no follow-up callback. It is used where only the
     * notification permission itself matters: the pairing check in onViewCreated and the
     * ENABLE_NOTIFICATIONS info item.
     */
    protected final ActivityResultLauncher<String> pushPermissionLauncher;

    /**
     * Horizontal layout manager of the card carousel. It is null before onViewCreated and again
     * after onDestroyView, which is why getCardPosition, scrollToCard, setTabState and the 77
     * result case test it before use.
     */
    private LinearLayoutManager cardLayoutManager;
    /**
     * Carousel adapter, built on the first showItems call after the view exists. onDestroyView
     * clears it, so a recreated view gets a fresh adapter attached to its new RecyclerView.
     */
    private CardAdapter cardAdapter;
    /**
     * Set to true by startPushProvisioning and passed to requestAddCard by onConfirmationResult
     * and onSunsetDialogConfirmed, so the presenter learns whether a push-provisioning flow led to
     * the add-card request.
     */
    private boolean isFirstLoad;
    /**
     * Behavior of the bottom sheet layout, taken in onViewCreated. The same object is stored in
     * bs, which applySheetState reads; onDestroyView nulls both references.
     */
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    /**
     * Session-level listener currently registered with SessionService, if any. It is kept so it
     * can be removed when a level arrives, before a new subscription and in onDestroy, which
     * leaves at most one registered at a time.
     */
    private Consumer3<SessionLevel> sessionLevelSource;
    /**
     * Scroll helper of the card details container. It exists only when that container has a
     * NestedScrollView, hence the null check before release in onDestroyView.
     */
    private ScrollHelper carouselHelper;
    private Long cardId;
    /**
     * Starts as the session's medium state at construction and becomes the inverse of setEnabled's
     * argument. While it is true, isStaleView makes the loyalty handlers skip the
     * popoverLoyaltyView and update only the other loyalty view.
     */
    private boolean hasSessionSupport;
    /**
     * Read once at construction, so a later change of the loyalty feature has no effect until a
     * new fragment is created. It gates setUpLoyaltyCards and is passed to the CardAdapter.
     */
    private final boolean isInHouseLoyalty;
    /**
     * Enrollment flag from the bank profile configuration, read once at construction.
     * onSunsetDialogConfirmed uses it to choose between the result screen of launchAddCard and the
     * presenter's requestAddCard.
     */
    private final boolean enabled;

    /**
     * Launcher for the result screen built in launchAddCard. Its result reaches
     * handlePermissionResult, not onActivityResult, even though the intent carries the numbers 400
     * and 402 as arguments.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * All result launchers are registered here because registerForActivityResult has to be called
     * while the fragment is being initialised, before it is created. The service flags read here
     * keep their values for the whole life of this instance.
     */
    public LoyaltyCardsFragment() {
        this.dashboardInfoRetainer = ServiceLocator.get(DashboardInfoViewRetainer.class);
        // The request key comes from a character table produced by decodeSharedChars for a seed
        // computed from constants. The same key is used for both launchers below, which differ
        // only in their callback.
        char[] requestKeyChars = decodeSharedChars(-119 - 1016597693 ^ 0xec7694bd);
        String requestKey = new String(requestKeyChars).intern();
        // Registers the SDK launch path: when the permission request completes, the callback runs
        // launchSdkActivity.
        cardIdHolder = NotificationPermissionHelper.registerPermissionLauncher(this, requestKey, this::launchSdkActivity);
        pushPermissionLauncher = NotificationPermissionHelper.registerPermissionLauncher(this, requestKey, null);
        // A second key from another table helper. It serves the cardNumber launcher, whose
        // callback continues push provisioning.
        char[] nmcRequestKeyChars = decodeStaticChars(-66 - 1080838804 ^ 0xe1bd3d3f);
        cardNumber = NotificationPermissionHelper.registerPermissionLauncher(this, new String(nmcRequestKeyChars).intern(), this::startPushProvisioning);
        // Initial value only; setEnabled overwrites hasSessionSupport when the lock state changes.
        this.hasSessionSupport = ServiceLocator.get(SessionService.class).isMediumSession();
        this.isInHouseLoyalty = ServiceLocator.get(SaromService.class).getFeatures().getLoyalty() == LoyaltyConfig.IN_HOUSE;
        this.enabled = ServiceLocator.get(BankProfileConfigurationProvider.class).isRbiNmcCardEnrollment();
        // The StartActivityForResult contract hands the plain ActivityResult to
        // handlePermissionResult, which checks only the result code and does not read the returned
        // intent.
        this.activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handlePermissionResult
        );
    }

    /**
     * The presenter observes with the view's lifecycle rather than the fragment's, so its
     * observers stop when the view is destroyed and are not stacked again when the view is
     * recreated. getViewLifecycleOwner throws if called while there is no view.
     */
    @Override
    public LifecycleOwner getPresenterState() {
        return getViewLifecycleOwner();
    }

    /**
     * Continues after the result screen of launchAddCard. RESULT_OK with a host activity continues
     * provisioning, and any other result code leaves the dashboard unchanged.
     */
    private void handlePermissionResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Without a host activity the permission request and the presenter call below cannot
            // run, so the result is dropped.
            if (getHostActivity() == null) {
                return;
            }
            // From Android S on, provisioning continues directly with false. Below S the
            // cardNumber permission request comes first, and its callback startPushProvisioning
            // continues with true instead, for example on an Android 11 device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                getPresenter().continueProvisioning(false);
            } else {
                // Builds the permission string for the launcher from a seed-based char table
                // helper, then asks for it through cardNumber.
                char[] requestKeyChars = decodeChars(2049885383 - 682278827 - 124);
                cardNumber.launch(new String(requestKeyChars).intern());
            }
        } else {
            result.getResultCode();
        }
    }

    /**
     * Callback of the cardNumber launcher. It marks isFirstLoad before continuing, so a later
     * requestAddCard from onConfirmationResult or onSunsetDialogConfirmed sees true.
     */
    private void startPushProvisioning() {
        boolean enable = true;
        isFirstLoad = true;
        getPresenter().continueProvisioning(enable);
    }

    /**
     * Goes through the no-argument constructor, so the launchers are registered as usual, then
     * attaches the arguments built by DashboardPresenter.createArguments from the card id and the
     * start reason.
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
     * Decides what happens when the base class would log out. Devices without NFC log an event and
     * run the session check. With NFC, a recently created presence ends the session in the
     * background, and anything else falls back to the base behavior.
     */
    @Override
    protected void logoutIfNeeded() {
        // Asked on every call, so the branch follows the device hardware rather than a stored
        // flag.
        boolean shouldHandleNfcLogout = !NfcUtils.hasNfcHardware(requireHostContext());
        if (shouldHandleNfcLogout) {
            RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
            // The event name is filled one character at a time, each slot derived from a slot set
            // by an earlier line. The assignments must keep their order, because a slot read
            // before it is written still holds zero.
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
            // After logging, validateSessionState decides between a PIN login, a session-level
            // subscription or nothing, depending on token and session state.
            service.logEvent(new String(chars).intern());
            validateSessionState();
        } else {
            // isRecentlyCreated decides whether the session is ended right away instead of using
            // the base class logout.
            boolean allowed = ServiceLocator.get(PresenceTracker.class).isRecentlyCreated();
            if (allowed) {
                // endSession runs through TaskRunner rather than on the main thread, with
                // SESSION_EXPIRED as the reason.
                TaskRunner.execute(() -> ServiceLocator.get(SessionService.class)
                    .endSession(SessionTerminationReason.SESSION_EXPIRED));
            } else {
                super.logoutIfNeeded();
            }
        }
    }

    /**
     * Forwards the bundle to handleArguments unchanged; the fragment itself does not read it.
     */
    public void addInitialFragment(Bundle welcomeInfoModel) {

        getPresenter().handleArguments(welcomeInfoModel);
    }

    /**
     * Builds the carousel, the bottom sheet and the loyalty popover, and registers the repository
     * listeners. The sheet starts hidden with a zero peek, so it first appears when
     * applySheetState finds visible items.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().title.setText(getStringRes(StringIds.loyalty_card));

        // The divider is kept in a field because scrollToCard needs its per-position start offset,
        // not only its drawing.
        cardDivider = new DashboardCardDivider(requireHostContext());
        cardDivider.setPaddingStart(DimenRes.card_divider_padding);
        cardDivider.setPaddingEnd(DimenRes.card_divider_padding);
        Drawable cardDividerDrawable = ContextCompat.getDrawable(requireHostContext(), DrawableIds.card_divider);
        // requireNonNull makes a missing card_divider drawable fail here with a
        // NullPointerException rather than later inside the decoration.
        cardDivider.setDrawable(Objects.requireNonNull(cardDividerDrawable));
        getBinding().cardsRecyclerView.addItemDecoration(cardDivider);

        // Orientation 0 is RecyclerView.HORIZONTAL and the last argument disables reverse layout,
        // so positions run from left to right.
        cardLayoutManager = new LinearLayoutManager(requireHostContext(), 0, false);
        getBinding().cardsRecyclerView.setLayoutManager(cardLayoutManager);
        // Fixed size lets RecyclerView skip relayout of the carousel itself when adapter contents
        // change.
        getBinding().cardsRecyclerView.setHasFixedSize(true);
        CardScrollListener cardScrollListener = new CardScrollListener(this);

        // The scroll listener gets this fragment, which implements
        // CarouselLayoutManager.OnCenterItemSelectionListener and so receives onCenterItemChanged.
        getBinding().cardsRecyclerView.addOnScrollListener(cardScrollListener);
        // SnapHelper.attachToRecyclerView throws IllegalStateException when a fling listener is
        // already set, so the pager snap is attached only to a RecyclerView without one.
        boolean arg = getBinding().cardsRecyclerView.getOnFlingListener() == null;
        if (arg) {
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(getBinding().cardsRecyclerView);
        }

        // The details view may have no scroll container, and in that case carouselHelper stays
        // null.
        NestedScrollView containerScrollView = getBinding().cardDetailsView.getContainerScrollView();
        if (containerScrollView != null) {
            // The tracker name is filled from a chain of XOR steps, in the same way as the event
            // names elsewhere in this class.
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

        // The swipe gesture is switched off, but refreshCards stays wired as the refresh listener.
        getBinding().swipeRefreshLayout.setEnabled(false);
        getBinding().swipeRefreshLayout.setOnRefreshListener(this::refreshCards);
        getBinding().swipeRefreshLayout.setSwipeableChildren(ViewIds.swipeable_content);
        // Both references point to the same behavior: bottomSheetBehavior is used for
        // lifecycle-driven state changes and bs by applySheetState.
        bottomSheetBehavior = BottomSheetBehavior.from(getBinding().bottomSheet);
        bs = bottomSheetBehavior;

        // calculatePeekHeight(0) returns 0 before it reads any dimension, so the sheet starts with
        // no peek at all.
        bottomSheetBehavior.setPeekHeight(calculatePeekHeight(0), true);
        bottomSheetBehavior.setHideable(true);
        // It starts hidden because applySheetState expands to collapsed only from STATE_HIDDEN.
        // onResume then collapses it, and the next sheet update hides it again if nothing is
        // visible.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Without NFC hardware the NFC section is removed from layout (GONE) rather than only
        // hidden.
        if (!NfcUtils.hasNfcHardware(requireHostContext())) {
            getBinding().nfcSection.setVisibility(View.GONE);
        }

        // Runs before the loyalty setup; it asks for the notification permission only when pairing
        // or HCE is active, the same condition that setUpLoyaltyCards checks.
        requestPairingPermissionIfNeeded();

        // May do nothing, when loyalty is not IN_HOUSE or nothing is paired or activating;
        // viewModel then stays null.
        setUpLoyaltyCards();

        // Both listeners are removed in onDestroyView, so a recreated view registers them again
        // here. refresh asks the notification repository for current data, and its changes arrive
        // in onNotificationsChanged.
        ServiceLocator.get(LoyaltyRepository.class).addListener(this);
        ServiceLocator.get(InAppNotificationRepository.class).addListener(this);
        ServiceLocator.get(InAppNotificationRepository.class).refresh();
    }

    /**
     * Pull-to-refresh handler. With no selected card in the wallet component it neither logs nor
     * refreshes.
     */
    private void refreshCards() {
        if (getWalletComponent().getSelectedCard() != null) {
            RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
            EventParams params = EventParams.create();
            // The analytics parameter key and value are each built from their own char table and
            // combined through EventParams.put, which returns the params used for the event below.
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
            // The event name for this refresh is built the same way and logged together with the
            // parameter built above.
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
            service.logEvent(new String(eventChars).intern(), param);
            // The presenter refresh comes after the analytics event, so the event is logged even
            // if the refresh fails.
            getPresenter().refresh();
        }
    }

    /**
     * Collapses the sheet on every resume, then records a screen event with the network and launch
     * data from getNavigator and sets one analytics attribute.
     */
    @Override
    public void onResume() {
        super.onResume();
        // If no sheet items are visible, the next applySheetState finds zero items while collapsed
        // and hides the sheet again.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        RpcHceAnalyticsService trackingService = ServiceLocator.get(RpcHceAnalyticsService.class);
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
        // getNavigator supplies the event parameters: network type and launch type.
        trackingService.trackEvent(new String(eventChars).intern(), getNavigator());
        // A second lookup of the same service; the attribute name and value below are built from
        // their own char tables.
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
        // setAttribute receives the name and value strings built just above.
        service.setAttribute(propertyName, new String(chars).intern());
    }

    /**
     * Reuses isPairingOrHceActive, so the permission is requested under the same condition that
     * enables the loyalty popover.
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
     * Called from onViewCreated, setEnabled and showRefreshing. It returns early unless loyalty is
     * IN_HOUSE and the device is paired or activating a card, and on each pass it binds both
     * loyalty views and asks for the popover cards.
     */
    private void setUpLoyaltyCards() {
        if(!isInHouseLoyalty || !isPairingOrHceActive()){
            return;
        }
        // ViewModelProvider scopes the model to this fragment, so the lazy creation keeps one
        // instance across the repeated calls.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, ViewModelProvider.Factory.from(LoyaltyViewModelJavaInitializer.initializer))
                .get(LoyaltyViewModel.class);
        }

        // Both loyalty views are bound to the same model, which is why isStaleView decides per
        // view whether an update applies.
        bindLoyaltyViews(getBinding().popoverLoyaltyView);
        bindLoyaltyViews(getBinding().cardDetailsView);

        // The cards arrive later through the observed streams, not as a return value.
        viewModel.getLoyaltyCards(LoyaltyViewModel.ScreenType.POPOVER_DASH);
    }

    /**
     * Each of the four streams is observed once per view. Every emission is therefore handled
     * twice, once for the popover and once for the dashboard view. The observers are tied to
     * getViewLifecycleOwner().
     */
    private void bindLoyaltyViews(View loyaltyView) {
        initPopover(loyaltyView);
        // Each stream's lambda captures the loyaltyView it was bound for, so one emission runs its
        // handler once per bound view.
        viewModel.getLoyaltyCardsData().observe(getViewLifecycleOwner(), cards -> onLoyaltyCardsChanged(loyaltyView, cards));
        viewModel.getShowEmpty().observe(getViewLifecycleOwner(), empty -> onEmptyStateChanged(loyaltyView, empty));
        viewModel.getShowPairingNeeded().observe(getViewLifecycleOwner(), pairing -> onPairingNeededChanged(loyaltyView, pairing));
        viewModel.getShowError().observe(getViewLifecycleOwner(), error -> onErrorChanged(loyaltyView, error));
    }

    /**
     * Forwards to showCards, which may skip the view through isStaleView.
     */
    private void onLoyaltyCardsChanged(View loyaltyView, Consumable cards) {
        showCards(cards, loyaltyView);
    }

    /**
     * The empty, pairing-needed and error streams all end in updatePopoverVisibility. It does not
     * know which stream fired; it reads the current message state from the ViewModel instead.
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


    //--- General purpose ---

    private void handleMessageViewState() {
        // Action button of the popover, chosen by message state. PAIRING_NEEDED goes to
        // onAddCardClicked when isR3 is true and to showPairing otherwise, EMPTY opens the
        // new-card screen, ERROR forces a network refresh of the popover cards, and any other
        // state does nothing.
        switch (viewModel.getMessageViewState()) {
            case PAIRING_NEEDED:
                if (viewModel.isR3()) {
                    onAddCardClicked();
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
     * Prepares one loyalty view: a three-column grid with a fresh adapter whose clicks open the
     * card detail, the divider decoration, and the view-all, close and action buttons. It runs
     * before the observers so showCards finds the adapter.
     */
    private void initPopover(View loyaltyView) {
        // This local layout manager is unrelated to the carousel's cardLayoutManager field of the
        // same name.
        GridLayoutManager cardLayoutManager = new GridLayoutManager(getHostContext(), 3);

        RecyclerView loyaltyRecyclerView = loyaltyView.findViewById(ViewIds.loyalty_cards_list);
        loyaltyRecyclerView.setLayoutManager(cardLayoutManager);


        // The adapter's click callback receives the item and forwards it to openCardDetail.
        LoyaltyCardRvAdapter adapter = new LoyaltyCardRvAdapter(LoyaltyCardRvAdapter.ScreenType.POPOVER_DASH, item -> openCardDetail(item));

        for (int i = 0; i < loyaltyRecyclerView.getItemDecorationCount(); i++) {
            loyaltyRecyclerView.removeItemDecorationAt(0);
        }
        // The divider size is read from resources in pixels and truncated to int.
        loyaltyRecyclerView.addItemDecoration(new LoyaltyCardDividerDecoration((int) getResources().getDimension(DimenRes.loyalty_card_divider)));
        loyaltyRecyclerView.setAdapter(adapter);

        // View-all leads to the loyalty screen: in a medium session through the host activity,
        // otherwise by starting LoyaltyActivity.
        TextView viewAll = (TextView) loyaltyView.findViewById(ViewIds.view_all_button);
        viewAll.setOnClickListener(v -> openLoyaltyScreen(v));

        // The close button is made visible here. bindPopover later shows or hides it depending on
        // the message state.
        Button btnCloseMessage = loyaltyView.findViewById(ViewIds.popover_close_button);
        ViewVisibilityKt.visible(btnCloseMessage);
        btnCloseMessage.setOnClickListener(v -> onPopoverDismissClick(loyaltyView, v));

        // The action button runs whatever handleMessageViewState maps the current state to, at the
        // time of the click.
        Button btnAction = loyaltyView.findViewById(ViewIds.popover_action_button);
        btnAction.setOnClickListener(v -> onPopoverActionClick(v));
    }

    // Opens the detail screen for the clicked loyalty card id.
    private Unit openCardDetail(Object item) {
        // Tracks the view before navigating, so the event is recorded even if starting the detail
        // screen fails.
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
        // The item is cast to Long, which requires the adapter to hand over the card id as a Long;
        // any other type throws ClassCastException here.
        LoyaltyDetailActivity.call(requireHostContext(), (Long) item);
        return null;
    }

    /**
     * In a medium session the host activity is disposed; otherwise LoyaltyActivity is started. The
     * view-item event is tracked in both cases, after the navigation step.
     */
    private void openLoyaltyScreen(View view) {
        SessionService sesService = ServiceLocator.get3(SessionService.class);
        if (sesService.isMediumSession()) {
            // This cast assumes the host activity is a MainActivity whenever the session is
            // medium.
            MainActivity activity = (MainActivity) getHostActivity();
            if (activity != null) {
                activity.dispose();
            }
        } else {
            // Outside a medium session a new LoyaltyActivity is started over the dashboard.
            Intent intent = new Intent(requireHostContext(), LoyaltyActivity.class);
            startActivity(intent);
        }

        // Tracking comes after either branch, so it runs whichever navigation happened.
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
     * The close button hides the popover and records the dismissal in the ViewModel. From then on
     * updatePopoverVisibility, in the EMPTY state, only shows or hides the cards and leaves the
     * popover closed.
     */
    private void onPopoverDismissClick(View loyaltyView, View view) {
        View popover = loyaltyView.findViewById(ViewIds.popover_message_container);
        ViewVisibilityKt.gone(popover);

        // Stored in the ViewModel rather than the fragment, so the dismissal stays in place when
        // updatePopoverVisibility runs again later.
        viewModel.setPopoverEmptyDismissed(true);
        // The popover's height change affects the sheet, so the sheet size is measured again after
        // the delay.
        scheduleSheetUpdate();
    }

    /**
     * The clicked view is ignored; the action depends only on the message state.
     */
    private void onPopoverActionClick(View view) {
        handleMessageViewState();
    }

    /**
     * Checks the network before opening the new-card screen; offline, a long snackbar explains why
     * nothing opened.
     */
    private void openNewCardScreen() {
        ConnectionProvider con = ServiceLocator.get3(ConnectionProvider.class);
        if (!con.isNetworkAvailable()) {
            Snackbar.make(requireView(), ResourceIds81.no_connection, Snackbar.LENGTH_LONG).show();
        } else {
            Intent intent = LoyaltyNewCardActivity.createIntent(requireHostContext());
            startActivity(intent);
        }
    }

    /**
     * Shows the loyalty cards in the given view and sizes the grid to one or two rows. Example: a
     * card height of 100 px and spacing of 12 px give a row of 112 px, so five cards get 224 px
     * and two cards get 112 px.
     */
    private void showCards(Consumable<List<LoyaltyCard>> state, View loyaltyView) {
        if (isStaleView(loyaltyView)) return;

        // peekValue is used rather than consuming the value, because the same Consumable is
        // delivered to both bound views.
        List<LoyaltyCard> cards = state.peekValue();
        RecyclerView loyaltyRecyclerView = loyaltyView.findViewById(ViewIds.loyalty_cards_list);

        int oneRowHeight = (int) getResources().getDimension(DimenRes.loyalty_card_height) + (int) getResources().getDimension(DimenRes.loyalty_card_spacing);
        // More than three cards need a second row in the three-column grid. Seven or more cards
        // still get two rows, so the list has to scroll; an empty list keeps the height of one
        // row.
        int popoverHeight = cards.size() > 3 ? 2 * oneRowHeight : oneRowHeight;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) loyaltyRecyclerView.getLayoutParams();
        // The layout params are changed in place and set again so the RecyclerView requests a new
        // layout.
        params.height = popoverHeight;
        loyaltyRecyclerView.setLayoutParams(params);

        // The adapter was set by initPopover; the null check covers a view whose adapter was never
        // set.
        LoyaltyCardRvAdapter adapter = (LoyaltyCardRvAdapter) loyaltyRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.setCards(cards);
        }

        // The cards container is shown here, but only updatePopoverVisibility hides it again.
        ViewVisibilityKt.visible(loyaltyView.findViewById(ViewIds.loyalty_cards_container));
        scheduleSheetUpdate();
    }

    /**
     * This is true only when hasSessionSupport is set and the view has the same id as the
     * binding's popoverLoyaltyView.
     */
    private boolean isStaleView(View v) {
        return hasSessionSupport && v.getId() == getBinding().popoverLoyaltyView.getId();
    }

    /**
     * Switches one loyalty view between the message popover and the cards. Three cases: an EMPTY
     * popover that the user dismissed only shows or hides the cards, a null value changes nothing,
     * and otherwise the popover text is bound when shown and popover and cards are made mutually
     * exclusive.
     */
    private void updatePopoverVisibility(Consumable<Boolean> state, View loyaltyView) {
        if (isStaleView(loyaltyView)) return;

        // Read without consuming, since the same Consumable is delivered once per bound view.
        Boolean show = state.peekValue();

        LoyaltyViewModel.MessageViewState messageViewState = viewModel.getMessageViewState();
        View popover = loyaltyView.findViewById(ViewIds.popover_message_container);
        View cardsView = loyaltyView.findViewById(ViewIds.loyalty_cards_container);

        // The dismissal only counts in the EMPTY state, so a later PAIRING_NEEDED or ERROR state
        // shows its popover again despite it.
        boolean isEmptyDismissedByUser = messageViewState == LoyaltyViewModel.MessageViewState.EMPTY
                && viewModel.getPopoverEmptyDismissed();

        // In the dismissed EMPTY case a true value shows the cards, the opposite of the general
        // rule further down.
        if (isEmptyDismissedByUser) {
            if (show != null) {
                ViewVisibilityKt.showIf(cardsView, show);
            }
            return;
        }

        // A missing value means no decision, so popover and cards keep their current visibility.
        if (show == null) return;

        // Only a visible popover needs its texts bound; when hidden, just the visibility changes
        // below.
        if (show) {
            int titleResId, btnTextResId;
            String messageText;
            int imageId;
            boolean showClose;
            // ERROR shares the default branch, so an unknown state shows the error popover. Only
            // EMPTY shows the close button.
            switch (messageViewState) {
                case PAIRING_NEEDED:
                    titleResId = ResourceIds81.popover_pairing_title;
                    if (viewModel.isR3()) {
                        messageText = getString(ResourceIds81.popover_pairing_description_r3);
                        btnTextResId = ResourceIds81.popover_pairing_button_r3;
                    } else {
                        // The non-isR3 description is formatted with the app title and the detail
                        // text as its two arguments.
                        messageText = formatStringOf(ResourceIds81.popover_pairing_description, LocalizedStrings.getTitle(), getString(ResourceIds81.popover_pairing_detail));
                        btnTextResId = ResourceIds81.popover_pairing_button;
                    }
                    imageId = ResourceIds123.popover_pairing_image;
                    showClose = false;
                    break;
                case EMPTY:
                    titleResId = ResourceIds81.popover_empty_title;
                    messageText = getString(ResourceIds81.popover_empty_description);
                    btnTextResId = ResourceIds81.popover_empty_button;
                    imageId = ResourceIds123.popover_empty_image;
                    showClose = true;
                    break;
                case ERROR:
                default:
                    titleResId = ResourceIds81.popover_error_title;
                    messageText = getString(ResourceIds81.popover_error_description);
                    btnTextResId = ResourceIds81.popover_error_button;
                    imageId = ResourceIds123.popover_error_image;
                    showClose = false;
                    break;
            }
            bindPopover(loyaltyView, titleResId, messageText, btnTextResId, imageId, showClose);
        }

        // Popover and cards are toggled as opposites: true shows the popover and hides the cards,
        // false does the reverse.
        ViewVisibilityKt.showIf(popover, show);
        ViewVisibilityKt.showIf(cardsView, !show);
        scheduleSheetUpdate();
    }

    /**
     * Fills the popover's title, description, button label and image. The description arrives as a
     * ready string because the pairing case formats it with arguments first.
     */
    private void bindPopover(View loyaltyView, int titleTextResId, String descText,
                             int btnTextResId, int mainImgResId, boolean showClose) {
        TextView popoverHeading = loyaltyView.findViewById(ViewIds.popover_title);
        TextView popoverMessage = loyaltyView.findViewById(ViewIds.popover_description);
        Button popoverActionButton = loyaltyView.findViewById(ViewIds.popover_action_button);
        Button popoverCloseButton = loyaltyView.findViewById(ViewIds.popover_close_button);
        ImageView popoverImage = loyaltyView.findViewById(ViewIds.popover_image);

        popoverHeading.setText(getString(titleTextResId));
        popoverMessage.setText(descText);
        popoverActionButton.setText(getString(btnTextResId));
        popoverImage.setImageResource(mainImgResId);
        // The close button's visibility follows showClose, which overrides the visible state that
        // initPopover gave it.
        ViewVisibilityKt.showIf(popoverCloseButton, showClose);
    }

    /**
     * Clears the card before the base class pauses, and only while the transaction state service
     * reports isStepA.
     */
    @Override
    public void onPause() {
        if (ServiceLocator.get3(TransactionStateService.class).isStepA()) clearCard();
        super.onPause();
    }

    //--- Dashboard Card Callbacks ---

    @Override
    public boolean isMediumSessionRequired() {
        // && binds tighter than ||. This is true when the host parent is not a MainActivity, or
        // when the device has no NFC hardware and a token refresh is needed.
        return !(getActivity() instanceof MainActivity)
                || !NfcUtils.hasNfcHardware(requireHostContext())
                && ServiceLocator.get3(PrefsService.class).isTokenRefreshNeeded();
    }

    /**
     * Compares the credential's session id with the current wallet's user id; without a current
     * wallet the answer is false.
     */
    @Override
    public boolean isCurrentCard(CredentialWrapper credentialSnapshot) {
        WalletFacade facade = getCurrentWallet();
        // getSessionId is called on the credential without a null check, so a credential with a
        // null session id throws here.
        return facade != null && credentialSnapshot.getSessionId().equals(facade.getUserId());
    }

    /**
     * Add-card entry point. Without a needed token refresh it starts a PIN login whose OK result
     * (case 43) continues through onConfirmationResult. Otherwise, when online, it picks one flow
     * by configuration, and offline it shows a no-connection snackbar.
     */
    @Override
    public void onAddCardClicked() {
        // The launchForResult call passes 43 as its last argument, the code that onActivityResult
        // routes to onConfirmationResult.
        if (!ServiceLocator.get3(PrefsService.class).isTokenRefreshNeeded()) {
            PinLoginActivity.launchForResult(this, 600, 43);

        } else if (ServiceLocator.get3(ConnectionProvider.class).isNetworkAvailable()) {
            BankProfileConfigurationProvider app_config = ServiceLocator.get3(BankProfileConfigurationProvider.class);

            // Manual enrollment decides whether the SDK path is possible at all.
            boolean card_sdk = app_config.isManualEnrollmentMode();
            // A virtual card needs both the configuration and the CardFlow switch; either alone is
            // not enough.
            boolean card_virtual = app_config.isVirtualCardSupported() && CardFlow.isSecureVirtualCardEnabled();
            // An additional card likewise needs both the configuration and the CardFlow switch.
            boolean card_loyalty = app_config.isAdditionalCardSupported() && CardFlow.isAdditionalCardEnabled();
            // The checks run in this order. Manual enrollment together with a virtual or
            // additional card opens the AddCardActivity chooser. Manual alone goes to the
            // permission prompt and then the SDK, and a virtual card alone opens AddCardActivity.
            // Then pairing, if available, is offered, then an additional card alone opens
            // MainActivity. Example: no manual enrollment, no virtual card and pairing available
            // shows pairing even when additional cards are supported.
            if(card_sdk && (card_virtual ||card_loyalty)){
                AddCardActivity.start(requireHostContext(), 0);
            }
            else if (card_sdk) {
                // The permission request goes through cardIdHolder, whose callback opens the SDK
                // after the prompt; launchSdkActivity is also passed as the helper's own callback.
                NotificationPermissionHelper.requestNotificationPermission(requireHostContext(),cardIdHolder,this::launchSdkActivity);
            }
            else if(card_virtual){
                AddCardActivity.start(requireHostContext(), 0);
            }
            else if (ServiceLocator.get3(PairingActivationService.class).isPairingAvailable()) {
                // Reached only when neither manual enrollment nor a virtual card applies.
                showPairing();
            }
            else if (card_loyalty) {
                // Starts MainActivity with a null card.
                MainActivity.startWithCard(requireHostContext(),null);
            }
            else {
                // No flow applies: an event is logged before the user is told that adding a card
                // is unavailable.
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
                // A snackbar, so it is shown only while the view exists.
                showSnackbar(ResourceIds81.add_card_unavailable);
            }
        } else {
            // Token refresh is needed but there is no network.
            showSnackbar(ResourceIds81.add_card_no_connection);
        }
    }

    /**
     * Opens the SDK's add-card screen with this fragment as callback, so the result arrives in
     * onReady, onCancelled or onError.
     */
    private void launchSdkActivity() {
        SdkActivityLauncher.launch(requireHostContext(), this);
    }

    /** The wallet SDK added a card: the card list is loaded again. */
    @Override
    public void onReady() {
        getPresenter().refreshCardList();
    }

    /** The customer left the SDK's add-card screen: the dashboard stays as it was. */
    @Override
    public void onCancelled() {
    }

    /** The SDK's add-card screen failed: the result screen shows the add-card error. */
    @Override
    public void onError(final StatusWrapper error) {
        ResultActivity.launchWithMessage(requireHostContext(), getStringRes(ResourceIds81.addCardErrorMessage));
    }
    /**
     * Snackbar.make needs a view, so without one the message is skipped silently.
     */
    public void showSnackbar(final int uiMessageResId) {
        if (getView() != null) {
            Snackbar.make(getView(), uiMessageResId, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a tapped carousel card. An HCE card is shown by its identifier. A card with a
     * credential but no rest card or card profile is reported unavailable. Any other card goes to
     * the detail screen in a medium session or to a PIN login first.
     */
    @Override
    public void onCardClicked(final CardItem2 clickedCardWrapper) {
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
        // Tracking happens before any checks, so even a card that turns out unavailable is
        // counted.
        rpcHceAnalyticsService.trackViewItem(new String(_cs).intern());
        // HCE cards return after this block whether or not an identifier was found.
        if (clickedCardWrapper.isHceCard()) {
            // A null identifier means the HCE card cannot be shown, so the user gets the
            // unavailable snackbar instead.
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
            // A card that has a credential needs both a rest card and its profile; a missing one
            // of either ends here.
            showSnackbar(ResourceIds81.card_unavailable);
            return;
        }
        // From here on the card is either a rest card with a profile or has no credential at all.
        RestCard cardSnapshot = clickedCardWrapper.getRestCard();
        CredentialWrapper credentialSnapshot = clickedCardWrapper.getCredential();

        // The issuer card id of the rest card is preferred; the credential's session id is used
        // only without a rest card.
        String cardId = null;
        if (null != cardSnapshot) {
            cardId = cardSnapshot.getIssuerCardId();
        } else if (null != credentialSnapshot) {
            cardId = credentialSnapshot.getSessionId();
        }
        // With neither a rest card nor a credential, cardId stays null and the tap does nothing.
        if (null != cardId) {
            SessionService sessionService = ServiceLocator.get3(SessionService.class);
            // A medium session may open the detail screen directly; a weaker session first needs a
            // PIN login for that card.
            if (sessionService.isMediumSession()) {
                CardDetailActivity.startCardDetail(requireHostContext(), cardId);
            } else {
                // PIN login for the card; the last argument is 100.
                PinLoginActivity.launchWithCard(requireHostContext(), cardId, 100);
            }
        }
    }

    /**
     * Start time in milliseconds of the pairing app launch in openIntent. The result paths of case
     * 500, resetPairing and the SecurityException path set it back to null, and
     * isLaunchDelayElapsed measures from it.
     */
    private Long launchTime;

    /**
     * Shows a result screen with a button before continuing provisioning. It is launched through
     * activityResultLauncher, so its result reaches handlePermissionResult.
     */
    private void launchAddCard() {
        Intent intent = ResultActivity.buildIntentWithButton(requireHostContext(),
                400,
                402,
                getStringRes(ResourceIds.imageResultBonuscard),
                getResString(ResourceIds.bonus_card_valid),
                getResString(ResourceIds.goto_bonus_cards)
        );
        // Launching through the registered launcher means onActivityResult never sees this result.
        activityResultLauncher.launch(intent);
    }

    /**
     * Tracks the card action and opens the detail screen for the card's issuer id. Unlike
     * onCardClicked, no session check comes first.
     */
    @Override
    public void onCardAction(final RestCard card) {
        RpcHceAnalyticsService analyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] cs = new char[40];
        cs[27] = (char) (0x63ce ^ 0x63a2);
        cs[17] = (char) (cs[27] ^ 0x1c);
        cs[38] = (char) (cs[27] ^ 5);
        cs[23] = (char) (cs[17] ^ 2);
        cs[32] = (char) (cs[27] ^ 8);
        cs[31] = (char) (cs[23] ^ 0);
        cs[21] = (char) (cs[27] ^ 0x1a);
        cs[7] = (char) (cs[31] ^ 0x13);
        cs[34] = (char) (cs[7] ^ 5);
        cs[28] = (char) (cs[17] ^ 0x2f);
        cs[18] = (char) (cs[23] ^ 0x17);
        cs[2] = (char) (cs[21] ^ 0x1f);
        cs[6] = (char) (cs[18] ^ 1);
        cs[3] = (char) (cs[17] ^ 0x13);
        cs[16] = (char) (cs[38] ^ 6);
        cs[29] = (char) (cs[6] ^ 7);
        cs[22] = (char) (cs[3] ^ 0xa);
        cs[0] = (char) (cs[38] ^ 0xa);
        cs[1] = (char) (cs[2] ^ 5);
        cs[39] = (char) (cs[17] ^ 0x1c);
        cs[35] = (char) (cs[39] ^ 9);
        cs[4] = (char) (cs[18] ^ 0xe);
        cs[11] = (char) (cs[32] ^ 0xb);
        cs[36] = (char) (cs[6] ^ 0x10);
        cs[5] = (char) (cs[38] ^ 0x36);
        cs[20] = (char) (cs[5] ^ 0);
        cs[30] = (char) (cs[23] ^ 0x13);
        cs[25] = (char) (cs[4] ^ 0x1e);
        cs[13] = (char) (cs[34] ^ 0x16);
        cs[9] = (char) (cs[39] ^ 4);
        cs[19] = (char) (cs[4] ^ 5);
        cs[24] = (char) (cs[29] ^ 0x17);
        cs[37] = (char) (cs[6] ^ 5);
        cs[26] = (char) (cs[37] ^ 0);
        cs[33] = (char) (cs[27] ^ 0x33);
        cs[15] = (char) (cs[27] ^ 0x33);
        cs[10] = (char) (cs[26] ^ 3);
        cs[12] = (char) (cs[19] ^ 0xf);
        cs[14] = (char) (cs[35] ^ 1);
        cs[8] = (char) (cs[29] ^ 0x10);
        analyticsService.trackViewItem(new String(cs).intern());
        CardDetailActivity.startCardDetail(requireHostContext(), card.getIssuerCardId());
    }

    /**
     * Dispatches screen results by request code. Most cases return early, so the base class sees
     * only REQUEST_CODE (505) and codes not listed here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            // PIN login started by onAddCardClicked; only RESULT_OK continues the add-card
            // request.
            case 43:
                if (Activity.RESULT_OK == resultCode) {
                    onConfirmationResult();
                }
                return;
            // Reselects the centred carousel card after an OK result. It needs the layout manager
            // because getCardPosition reads it.
            case 77:
                if (Activity.RESULT_OK == resultCode && cardLayoutManager != null) {
                    getPresenter().onCardClicked(getCardPosition());
                }
                return;
            // PIN login from enableActions. Any result other than cancel continues, so
            // RESULT_FIRST_USER proceeds as well.
            case 400:
                if (resultCode != Activity.RESULT_CANCELED) {
                    handleResultScreenAction();
                }
                return;
            // Result of the pairing app launched by openIntent. After logging the code, a cancel
            // counts only if at least a second has passed since launch. OK hands the identity
            // tokens over, and RESULT_FIRST_USER reports a failed pairing.
            case 500: {
                // The result code is the single format argument of the debug message built below.
                Object[] args = {resultCode};
                char[] cs = new char[84];
                cs[5] = (char) (0xffffa4e8 ^ 0xffffa4b7);
                cs[12] = (char) (cs[5] ^ 0x16);
                cs[39] = (char) (cs[5] ^ 0x2b);
                cs[37] = (char) (cs[5] ^ 0x38);
                cs[69] = (char) (cs[5] ^ 0x7f);
                cs[65] = (char) (cs[39] ^ 0x37);
                cs[47] = (char) (cs[39] ^ 0x1b);
                cs[66] = (char) (cs[65] ^ 0x2c);
                cs[81] = (char) (cs[5] ^ 0x7f);
                cs[26] = (char) (cs[39] ^ 2);
                cs[41] = (char) (cs[5] ^ 0xf);
                cs[1] = (char) (cs[37] ^ 0x37);
                cs[4] = (char) (cs[47] ^ 0x27);
                cs[28] = (char) (cs[37] ^ 0x13);
                cs[7] = (char) (cs[41] ^ 2);
                cs[79] = (char) (cs[12] ^ 0x25);
                cs[20] = (char) (cs[26] ^ 0x39);
                cs[59] = (char) (cs[65] ^ 0x26);
                cs[6] = (char) (cs[1] ^ 0);
                cs[11] = (char) (cs[4] ^ 0x1b);
                cs[16] = (char) (cs[6] ^ 0x1e);
                cs[25] = (char) (cs[16] ^ 0x27);
                cs[83] = (char) (cs[79] ^ 8);
                cs[33] = (char) (cs[47] ^ 0x1a);
                cs[8] = (char) (cs[28] ^ 0x3b);
                cs[17] = (char) (cs[11] ^ 0x14);
                cs[61] = (char) (cs[4] ^ 0x3d);
                cs[35] = (char) (cs[4] ^ 0x3c);
                cs[68] = (char) (cs[4] ^ 0x2d);
                cs[60] = (char) (cs[7] ^ 0x23);
                cs[72] = (char) (cs[60] ^ 5);
                cs[23] = (char) (cs[5] ^ 0x3c);
                cs[43] = (char) (cs[37] ^ 0x14);
                cs[32] = (char) (cs[16] ^ 0x3d);
                cs[9] = (char) (cs[7] ^ 4);
                cs[40] = (char) (cs[32] ^ 0x53);
                cs[30] = (char) (cs[66] ^ 0x3d);
                cs[38] = (char) (cs[26] ^ 0x19);
                cs[27] = (char) (cs[72] ^ 0x1d);
                cs[3] = (char) (cs[43] ^ 0x20);
                cs[57] = (char) (cs[72] ^ 0x54);
                cs[46] = (char) (cs[37] ^ 0x15);
                cs[31] = (char) (cs[23] ^ 6);
                cs[53] = (char) (cs[31] ^ 0xb);
                cs[49] = (char) (cs[4] ^ 0x21);
                cs[48] = (char) (cs[40] ^ 0x56);
                cs[22] = (char) (cs[30] ^ 0x13);
                cs[0] = (char) (cs[43] ^ 0x28);
                cs[62] = (char) (cs[26] ^ 0x13);
                cs[80] = (char) (cs[62] ^ 0x11);
                cs[76] = (char) (cs[31] ^ 0);
                cs[44] = (char) (cs[39] ^ 0x1c);
                cs[14] = (char) (cs[23] ^ 0x2d);
                cs[56] = (char) (cs[79] ^ 0xb);
                cs[19] = (char) (cs[41] ^ 0x70);
                cs[54] = (char) (cs[33] ^ 0x1c);
                cs[21] = (char) (cs[6] ^ 0x3e);
                cs[70] = (char) (cs[20] ^ 0x38);
                cs[73] = (char) (cs[80] ^ 0x1c);
                cs[75] = (char) (cs[60] ^ 3);
                cs[24] = (char) (cs[33] ^ 1);
                cs[67] = (char) (cs[69] ^ 0x44);
                cs[52] = (char) (cs[54] ^ 6);
                cs[82] = (char) (cs[32] ^ 0x56);
                cs[2] = (char) (cs[37] ^ 0x32);
                cs[10] = (char) (cs[23] ^ 0x2a);
                cs[64] = (char) (cs[46] ^ 6);
                cs[42] = (char) (cs[27] ^ 0x1c);
                cs[78] = (char) (cs[81] ^ 0x55);
                cs[29] = (char) (cs[31] ^ 0x1c);
                cs[74] = (char) (cs[42] ^ 0x55);
                cs[51] = (char) (cs[47] ^ 6);
                cs[58] = (char) (cs[28] ^ 6);
                cs[63] = (char) (cs[39] ^ 7);
                cs[18] = (char) (cs[17] ^ 0x1a);
                cs[77] = (char) (cs[81] ^ 0x53);
                cs[71] = (char) (cs[58] ^ 0x1b);
                cs[45] = (char) (cs[1] ^ 0);
                cs[34] = (char) (cs[40] ^ 0x4c);
                cs[13] = (char) (cs[76] ^ 0x2a);
                cs[55] = (char) (cs[71] ^ 7);
                cs[15] = (char) (cs[23] ^ 0x2a);
                cs[36] = (char) (cs[13] ^ 0x6f);
                cs[50] = (char) (cs[10] ^ 0x3a);
                // The message is logged before any branch, so every result code of the pairing app
                // is recorded.
                AppLogger.debug(new String(cs).intern(), args);
                // Example: a launch at 10 000 ms and a cancel at 10 400 ms give 400 ms, so the
                // cancel is ignored. No branch below matches RESULT_CANCELED either, so launchTime
                // stays set and the tracker keeps running.
                if (resultCode == Activity.RESULT_CANCELED && isLaunchDelayElapsed()) {
                    Object[] noArgs = new Object[0];
                    char[] cs1 = new char[49];
                    cs1[3] = (char) (0xffff9888 ^ 0xffff98db);
                    cs1[4] = (char) (cs1[3] ^ 0x1b);
                    cs1[43] = (char) (cs1[4] ^ 0x27);
                    cs1[5] = (char) (cs1[4] ^ 0x17);
                    cs1[41] = (char) (cs1[3] ^ 0x35);
                    cs1[30] = (char) (cs1[43] ^ 3);
                    cs1[14] = (char) (cs1[43] ^ 0x21);
                    cs1[9] = (char) (cs1[14] ^ 0x18);
                    cs1[31] = (char) (cs1[9] ^ 0x33);
                    cs1[42] = (char) (cs1[4] ^ 0x3a);
                    cs1[16] = (char) (cs1[41] ^ 0x28);
                    cs1[40] = (char) (cs1[42] ^ 0x52);
                    cs1[11] = (char) (cs1[5] ^ 0xc);
                    cs1[27] = (char) (cs1[5] ^ 0x31);
                    cs1[8] = (char) (cs1[14] ^ 1);
                    cs1[21] = (char) (cs1[9] ^ 0x25);
                    cs1[0] = (char) (cs1[3] ^ 8);
                    cs1[1] = (char) (cs1[21] ^ 0x23);
                    cs1[39] = (char) (cs1[42] ^ 0x15);
                    cs1[20] = (char) (cs1[21] ^ 0x26);
                    cs1[46] = (char) (cs1[21] ^ 0x3e);
                    cs1[25] = (char) (cs1[14] ^ 0x2d);
                    cs1[45] = (char) (cs1[3] ^ 0x73);
                    cs1[37] = (char) (cs1[42] ^ 0x1b);
                    cs1[26] = (char) (cs1[43] ^ 0xe);
                    cs1[12] = (char) (cs1[46] ^ 4);
                    cs1[17] = (char) (cs1[40] ^ 0x67);
                    cs1[18] = (char) (cs1[9] ^ 0xb);
                    cs1[19] = (char) (cs1[18] ^ 0x7d);
                    cs1[32] = (char) (cs1[18] ^ 0x39);
                    cs1[23] = (char) (cs1[25] ^ 0x11);
                    cs1[34] = (char) (cs1[26] ^ 0x11);
                    cs1[15] = (char) (cs1[26] ^ 0x28);
                    cs1[28] = (char) (cs1[14] ^ 0x2d);
                    cs1[2] = (char) (cs1[17] ^ 0x12);
                    cs1[7] = (char) (cs1[26] ^ 0x33);
                    cs1[22] = (char) (cs1[39] ^ 2);
                    cs1[10] = (char) (cs1[1] ^ 0x19);
                    cs1[35] = (char) (cs1[4] ^ 0x29);
                    cs1[47] = (char) (cs1[28] ^ 0x21);
                    cs1[36] = (char) (cs1[2] ^ 0x27);
                    cs1[29] = (char) (cs1[5] ^ 0x3a);
                    cs1[13] = (char) (cs1[37] ^ 0x26);
                    cs1[24] = (char) (cs1[14] ^ 0x6e);
                    cs1[33] = (char) (cs1[40] ^ 0);
                    cs1[48] = (char) (cs1[46] ^ 0xc);
                    cs1[44] = (char) (cs1[17] ^ 0x2a);
                    cs1[38] = (char) (cs1[39] ^ 9);
                    cs1[6] = (char) (cs1[9] ^ 6);
                    AppLogger.debug(new String(cs1).intern(), noArgs);
                    // Clearing launchTime before suspending the tracker means a second cancel for
                    // the same launch is ignored.
                    launchTime = null;
                    // Each handled outcome suspends the presence tracker whose timeout openIntent
                    // set before launching.
                    ServiceLocator.get(PresenceTracker.class).suspend();
                    return;
                }
                // Tokens are handed over only after the tracker is suspended.
                if (Activity.RESULT_OK == resultCode) {
                    launchTime = null;
                    ServiceLocator.get(PresenceTracker.class).suspend();
                    onPresenceResult(intent);
                    return;
                }
                // RESULT_FIRST_USER is treated as a failed pairing; other codes fall through and
                // nothing happens.
                if (Activity.RESULT_FIRST_USER == resultCode) {
                    launchTime = null;
                    ServiceLocator.get(PresenceTracker.class).suspend();
                    handlePresenceUserResult();
                }
                // The base class is not told about case 500.
                return;
            }
            // Result of a marketing or code-generation popover. A non-OK result sends null to
            // handleAuthResponse with LOGIN_CENTER as the claim source.
            case 501:
                getPresenter().handleAuthResponse(
                        Activity.RESULT_OK != resultCode ? null : intent,
                        OpenIDIdentityClaimSource.LOGIN_CENTER
                );
                return;
            // Result of the card verification PIN login from openCardVerification. With RESULT_OK
            // and an intent, a signature extra is passed on and a non-empty card id starts
            // activation; an OK result without a card id throws IllegalStateException.
            case 502:
                if (Activity.RESULT_OK == resultCode && intent != null) {
                    char[] cs = loadChars(1792769258 - 27373602 + 71);
                    String s = new String(cs).intern();
                    // The signature is optional: it is forwarded only when the extra exists.
                    if (intent.hasExtra(s)) {
                        getPresenter().onSignatureReceived(intent.getStringExtra(s));
                    }
                    char[] cs1 = readChars((0x5c10bf4c ^ 0x5303be05) - 8);
                    // getStringExtra returns null for a missing extra, and TextUtils.isEmpty
                    // treats null and "" alike.
                    String cardId = intent.getStringExtra(new String(cs1).intern());
                    // Activation ends the case; only the path without a card id reaches the
                    // exception below.
                    if (!TextUtils.isEmpty(cardId)) {
                        getPresenter().startCardActivation(cardId);
                        return;
                    }
                    char[] cs2 = new char[43];
                    cs2[2] = (char) (0x3e9a ^ 0x3ef4);
                    cs2[20] = (char) (cs2[2] ^ 0xd);
                    cs2[29] = (char) (cs2[20] ^ 6);
                    cs2[23] = (char) (cs2[29] ^ 0x16);
                    cs2[12] = (char) (cs2[29] ^ 0);
                    cs2[19] = (char) (cs2[23] ^ 0x16);
                    cs2[32] = (char) (cs2[12] ^ 0x11);
                    cs2[28] = (char) (cs2[2] ^ 0x4e);
                    cs2[38] = (char) (cs2[32] ^ 1);
                    cs2[18] = (char) (cs2[2] ^ 0xc);
                    cs2[25] = (char) (cs2[19] ^ 0x45);
                    cs2[24] = (char) (cs2[2] ^ 0xb);
                    cs2[21] = (char) (cs2[19] ^ 4);
                    cs2[1] = (char) (cs2[32] ^ 0x15);
                    cs2[0] = (char) (cs2[20] ^ 0x20);
                    cs2[37] = (char) (cs2[21] ^ 0x12);
                    cs2[27] = (char) (cs2[32] ^ 0x12);
                    cs2[34] = (char) (cs2[2] ^ 0x4e);
                    cs2[41] = (char) (cs2[34] ^ 0x69);
                    cs2[9] = (char) (cs2[29] ^ 4);
                    cs2[42] = (char) (cs2[2] ^ 0xa);
                    cs2[10] = (char) (cs2[12] ^ 7);
                    cs2[22] = (char) (cs2[21] ^ 0x14);
                    cs2[40] = (char) (cs2[24] ^ 0x17);
                    cs2[15] = (char) (cs2[21] ^ 0x27);
                    cs2[31] = (char) (cs2[2] ^ 0x1e);
                    cs2[30] = (char) (cs2[19] ^ 8);
                    cs2[6] = (char) (cs2[19] ^ 0x45);
                    cs2[4] = (char) (cs2[27] ^ 9);
                    cs2[3] = (char) (cs2[22] ^ 0x1b);
                    cs2[13] = (char) (cs2[42] ^ 0x44);
                    cs2[17] = (char) (cs2[10] ^ 0x42);
                    cs2[5] = (char) (cs2[2] ^ 0x1a);
                    cs2[35] = (char) (cs2[22] ^ 0x1c);
                    cs2[26] = (char) (cs2[13] ^ 0x4f);
                    cs2[11] = (char) (cs2[32] ^ 0x18);
                    cs2[33] = (char) (cs2[34] ^ 0x59);
                    cs2[39] = (char) (cs2[23] ^ 0x16);
                    cs2[36] = (char) (cs2[29] ^ 0x16);
                    cs2[14] = (char) (cs2[31] ^ 0x3e);
                    cs2[8] = (char) (cs2[9] ^ 0xf);
                    cs2[7] = (char) (cs2[22] ^ 0x10);
                    cs2[16] = (char) (cs2[42] ^ 0x27);
                    String s1 = new String(cs2).intern();
                    // An OK result with no card id is treated as an impossible state and fails
                    // loudly.
                    throw new IllegalStateException(s1);
                }
                return;
            // Result of showMarketingPopup, whether it opened as a screen or as a popover;
            // RESULT_OK runs enableActions.
            case 503:
                if (Activity.RESULT_OK == resultCode) {
                    enableActions();
                }
                return;
            // Result of the dashboard popover from hideDialog and of the PIN login started in this
            // same case. In a medium session it opens the inner settings with 8; otherwise it
            // starts a PIN login whose OK result comes back here and is checked again.
            case 504:
                if (Activity.RESULT_OK == resultCode) {
                    // The session is read at the time of the result, so after a successful PIN
                    // login the second pass usually finds it medium.
                    if (ServiceLocator.get(SessionService.class).isMediumSession()) {
                        InnerSettingsActivity.start(requireHostContext(), 8);
                        return;
                    }
                    // The last argument 504 routes this PIN login's result back to this case.
                    PinLoginActivity.launchForResult(this, 1800, 504);
                }
                return;
            // Support screen from confirmAndTrack: the card list is reloaded only in a medium
            // session, then the base class runs too.
            case REQUEST_CODE:
                if (ServiceLocator.get(SessionService.class).isMediumSession()) {
                    getPresenter().refreshCardList();
                }
                break;
            default:
                break;
        }
        // Reached only by REQUEST_CODE and by unlisted codes, which the base class may still
        // handle.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /** The PIN login asked for by onAddCardClicked succeeded: the presenter goes on adding a card. */
    private void onConfirmationResult() {
        getPresenter().requestAddCard(this.isFirstLoad);
    }

    /** The PIN login asked for by enableActions succeeded: the action goes on as with a medium session. */
    private void handleResultScreenAction() {
        onSunsetDialogConfirmed();
    }

    /**
     * The mobile banking app returned from the pairing (RESULT_OK): its identity tokens go to the
     * presenter, which verifies them with the backend.
     */
    private void onPresenceResult(final Intent intent) {
        getPresenter().handleAuthResponse(intent, OpenIDIdentityClaimSource.MOBILE_APPLICATION);
    }

    /** The mobile banking app ended the pairing with RESULT_FIRST_USER: the pairing failed. */
    private void handlePresenceUserResult() {
        showError(WalletDashboardPresenter.DashboardErrorInfo.REQUEST_PAIRING_FAILED);
    }

    // True once at least a second has passed since launchTime was recorded.
    private boolean isLaunchDelayElapsed() {
        Long startTime = this.launchTime;
        if (startTime == null) {
            return false;
        }
        // Example: a launchTime of 5 000 ms gives false at 5 999 ms and true at 6 000 ms; with no
        // launchTime the answer is false.
        return System.currentTimeMillis() - startTime.longValue() >= 1000L;
    }

    /**
     * Runs when the carousel settles on a card. It may redirect to another position, otherwise it
     * selects the card in the presenter, sets or clears the selected HCE card id and shows the
     * card's info.
     */
    @Override
    public void onCenterItemChanged(int adapterPosition) {
        // -1 means no item sits at the centre, as getCardPosition returns when nothing is laid
        // out.
        if (-1 == adapterPosition) {
            return;
        }
        // The centered item may map to another position; snap to that one instead
        int mappedPosition = getPresenter().mapToCardPosition(adapterPosition);
        // After redirecting, the method returns; the scroll lets the listener call it again for
        // the mapped position.
        if (mappedPosition != adapterPosition) {
            scrollToCard(mappedPosition);
            return;
        }

        // No card at the position means there is nothing to select, so the selection and the card
        // info stay as they were.
        CardItem2 card = getPresenter().getCardAt(adapterPosition);
        if (card == null) {
            return;
        }
        // The presenter gets the default and blocked flags together with the position and the
        // card.
        getPresenter().onCardSelected(adapterPosition, card, card.isDefault(), card.isBlocked());
        // Only a card that can enable HCE on this wallet becomes the selected card id; any other
        // card clears the selection. This runs only if withWallet supplies a wallet.
        withWallet(w -> {
            if (HceCardHelper.canEnableHce(card, w)) {
                setSelectedCardId(card.getCardId());
            } else {
                setSelectedCardId((String) null);
            }
        });
        // Checked after the presenter calls, because a call that arrives once the view is gone
        // must not touch the binding.
        if (getBinding() == null) {
            return;
        }
        getBinding().cardInfoView.setCardInfo(card);
    }

    /**
     * Ends any refresh indicator first, then scrolls so the card starts at the divider's offset
     * for its position.
     */
    @Override
    public void scrollToCard(final int position) {
        hideRefreshing();
        if (cardLayoutManager != null) {
            // Scrolling with an offset lands exactly on the divider position, which a plain
            // scrollToPosition would not do.
            cardLayoutManager.scrollToPositionWithOffset(position, cardDivider.getItemStartOffset(position));
        }
    }

    /**
     * Switches the area under the carousel between offer content and card content for the card at
     * the position. It returns early when layout manager, card or binding is missing.
     */
    @Override
    public void setTabState(int adapterPosition, boolean balanceViewEnabled, boolean transactionViewEnabled) {
        // A missing layout manager means the view is not set up, so nothing below would be valid.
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

        // Placeholders and offers share the offer layout; NFC-unavailable info is hidden for them.
        if (card.isPlaceholder() || card.isOffer()) {
            fragmentBinding.cardDetailsView.setVisibility(View.GONE);
            fragmentBinding.tapAndPayView.setVisibility(View.GONE);
            fragmentBinding.offerView.setVisibility(View.VISIBLE);
            // In a medium session an offer hides its action; a placeholder keeps its action
            // whatever the session.
            if (card.isOffer() && ServiceLocator.get(SessionService.class).isMediumSession()) {
                fragmentBinding.offerActionView.setVisibility(View.GONE);
            } else {
                fragmentBinding.offerActionView.setVisibility(View.VISIBLE);
            }
            fragmentBinding.nfcUnavailableView.setVisibility(View.GONE);
        } else {
            // A real card hides offer content and shows details and tap-and-pay, configured by the
            // two tab flags.
            fragmentBinding.offerView.setVisibility(View.GONE);
            fragmentBinding.offerActionView.setVisibility(View.GONE);
            fragmentBinding.cardDetailsView.setVisibility(View.VISIBLE);
            fragmentBinding.tapAndPayView.setVisibility(View.VISIBLE);
            // The two flags decide which detail sections are enabled for this card.
            fragmentBinding.cardDetailsView.configureView(balanceViewEnabled, transactionViewEnabled);

            updateCardViews(fragmentBinding, card);
        }

        // Visibility changed, so the sheet is measured again after the delay.
        scheduleSheetUpdate();
    }

    /**
     * Sets up the NFC area for one card. When the five-part condition holds, the NFC-unavailable
     * view is shown and tap-and-pay is turned off. Otherwise the view is hidden and tap-and-pay is
     * set inside withWallet from the blocked, NFC, HCE and payment-experience state.
     */
    private void updateCardViews(final DashboardBinding fragmentBinding, final CardItem2 wrapper) {
        final UnsupportedInfo unsupportedInfo = ServiceLocator.get(BankProfileConfigurationProvider.class).getNfcUnsupportedInfo();
        final boolean nfcUnsupportedInfoNotNull = unsupportedInfo != null;
        // All five parts must hold: NFC activated via the server, no unsupported info, an
        // NFC-capable card, a card that is not expired, and NFC hardware on the device. Missing
        // any one takes the tap-and-pay branch instead.
        boolean unsupportedInfoVisible = ServiceLocator.get(BankProfileConfigurationProvider.class).isNfcActivatedViaServer()
                && !nfcUnsupportedInfoNotNull
                && wrapper.isNfcCapable()
                && !wrapper.isExpired()
                && NfcUtils.hasNfcHardware(getViewContext());

        // Reached when any one of the five parts above fails.
        if (!unsupportedInfoVisible) {
            fragmentBinding.nfcUnavailableView.setVisibility(View.GONE);

            // The wallet work may run after the view is gone, so it checks getView first.
            withWallet(w -> {
                // Without a view the binding's views no longer belong to a live screen, so nothing
                // is changed.
                if (getView() == null) {
                    return;
                }
                boolean nfcDisabled = !NfcUtils.isNfcEnabled(getViewContext());
                // Active means the card can enable HCE on this wallet; the description branches
                // below depend on it.
                boolean cardEnabled = HceCardHelper.canEnableHce(wrapper, w);
                fragmentBinding.tapAndPayView.setActive(cardEnabled);
                if (nfcUnsupportedInfoNotNull) {
                    fragmentBinding.tapAndPayView.dismissDescription();
                }
                // Checks in order: blocked first, then NFC switched off, then HCE possible, then
                // NFC-capable or tokenized, then the inactive case. A blocked card therefore hides
                // the pre-auth view even when NFC is on and HCE is possible.
                if (wrapper.isBlocked()) {
                    fragmentBinding.preAuthView.setVisibility(View.GONE);
                    fragmentBinding.tapAndPayView.dismissDescription();
                } else if (nfcDisabled) {
                    fragmentBinding.preAuthView.setVisibility(View.GONE);
                } else if (cardEnabled) {
                    PayExperience payExperience = ServiceLocator.get(PrefsService.class).getPayExperience();
                    // There is no default branch, so a pay experience not listed leaves both views
                    // as they were.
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
                    // A card that is NFC-capable or tokenized but cannot enable HCE shows no
                    // description.
                    fragmentBinding.preAuthView.setVisibility(View.GONE);
                    fragmentBinding.tapAndPayView.dismissDescription();
                } else {
                    // The remaining cards get the not-active description in the theme's inactive
                    // colour.
                    fragmentBinding.preAuthView.setVisibility(View.GONE);
                    fragmentBinding.tapAndPayView.showDescription(getViewContext().getString(StringIds.cardNotActiveDescription),
                            CardFormatter.resolveThemeData(getViewContext(), AttrIds.inactiveDescriptionColor));
                }
            });

        } else {
            // The five-part condition held: NFC-unavailable is shown and tap-and-pay is forced off
            // with no description.
            fragmentBinding.nfcUnavailableView.setVisibility(View.VISIBLE);
            fragmentBinding.preAuthView.setVisibility(View.GONE);
            fragmentBinding.tapAndPayView.setActive(false);
            fragmentBinding.tapAndPayView.dismissDescription();
        }
    }

    /**
     * The resource id is not read; the call records the screen-opened event, which then runs the
     * session check.
     */
    @Override
    public void showMessage(int stringRes) {
        trackScreenOpened();
    }

    /**
     * Shows the last digits as a notification rather than in the layout.
     */
    @Override
    public void showLastDigits(String lastDigits) {
        NotificationHelper2.showCardLastDigitsNotification(getViewContext(), lastDigits);
    }

    /**
     * The presenter's cards go to the carousel; its adapter is made on the first list after the view
     * was created. Once laid out, the centred card is selected as after a scroll.
     */
    @Override
    public void showItems(final List<CardItem2> items) {
        if (getBinding() == null) {
            return;
        }
        // The adapter is created once per view: onDestroyView nulls it, so a recreated view gets a
        // new one.
        if (cardAdapter == null) {
            cardAdapter = new CardAdapter(this, isInHouseLoyalty);
            getBinding().cardsRecyclerView.setAdapter(cardAdapter);
        }
        cardAdapter.setItems(items);
        // Posted so the carousel has laid out the new items before the centred view is looked up.
        // If nothing is centred yet, getCardPosition gives -1 and onCenterItemChanged returns.
        getBinding().cardsRecyclerView.post(() -> onCenterItemChanged(getCardPosition()));
    }

    /**
     * Shows the loyalty snackbar one second after the call, on the main thread.
     */
    @Override
    public void scheduleLoyaltySnackbar() {
        // The delay runs on the shared handler; it is not cancelled when the view goes away, which
        // is why showLoyaltySnackbar checks getView.
        handler.postDelayed(() -> showLoyaltySnackbar(), 1000);

    }

    /**
     * Shows an indefinite snackbar with the seasonal title and an action that turns on the
     * Christmas theme, then dismisses it after nine seconds.
     */
    private void showLoyaltySnackbar() {
        if (getView() == null) return;
        // -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar would stay until dismissed; the
        // delayed dismiss below ends it.
        Snackbar snackbar = Snackbar.make(getView(), getChristmasTitle(), -2)
                .setAction(getResString(StringIds.christmasModeAction), this::enableChristmasMode);
        View snackbarView = snackbar.getView();
        // Background, text and action colours are set by hand, because the snackbar otherwise
        // keeps its default colours.
        snackbarView.setBackgroundColor(ContextHelper.getColorCompat(getViewContext(), ColorIds.snackbarBackground));
        TextView textView = snackbarView.findViewById(ViewIds.snackbarText);
        textView.setTextColor(ContextHelper.getColorCompat(getViewContext(), ColorIds.snackbarText));
        Button buttonView = snackbarView.findViewById(ViewIds.snackbarAction);
        buttonView.setTextColor(ContextHelper.getColorCompat(getViewContext(), ColorIds.snackbarText));
        snackbar.show();
        // Nine seconds after showing, or ten after scheduleLoyaltySnackbar was called.
        handler.postDelayed(() -> snackbar.dismiss(), 9000);
    }

    /**
     * Action of the snackbar: tracks it, stores the Christmas day/night mode, calls
     * MobilePayApplication.setEnabled(false) and recreates the activity so the new theme applies.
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
        service.trackViewItem(new String(cs).intern());
        // The mode is stored before the activity is recreated, so the recreated activity starts
        // with it.
        ServiceLocator.get(DayNightModeProvider.class).setDayNightMode(DayNightModeSetting.CHRISTMAS);
        MobilePayApplication.setEnabled(false);
        // Recreating rebuilds this fragment as well, so its state after this call should not be
        // relied on.
        requireActivity().recreate();
    }

    /**
     * With the winter feature flag set, the winter title is shown instead of the Christmas title.
     */
    private String getChristmasTitle() {
        return ServiceLocator.get(SaromService.class).getFeatures().getChristmasAsWinter() ?
                getResString(StringIds.winterTitle) :
                getResString(StringIds.christmasTitle);
    }

    /**
     * A theme change needs the activity rebuilt, since the theme is applied when the activity is
     * created.
     */
    @Override
    public void onThemeChanged() {
        requireActivity().recreate();
    }

    /**
     * Handles local messages by code. Without a current wallet every message is ignored, including
     * forwarding to the base class.
     */
    @Override
    public void handle(final LocalMessage localMessage) {
        final WalletFacade wallet = getCurrentWallet();
        // Without a wallet even messages meant for the base class are not forwarded.
        if (wallet == null) {
            return;
        }

        final int messageCode = localMessage.getWhat();
        // The four tap-and-pay status codes share one path: an event with the code as parameter,
        // then a status update for the wallet.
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
            // The parameter value is the built prefix followed by the code in decimal; for
            // example, a code of 12 appends "12".
            String value = new StringBuilder(prefix).append(messageCode).toString();
            char[] cs1 = new char[7];
            cs1[6] = (char) (0xffffbcf7 ^ 0xffffbc92);
            cs1[0] = (char) (cs1[6] ^ 8);
            cs1[4] = (char) (cs1[6] ^ 4);
            cs1[5] = (char) (cs1[4] ^ 6);
            cs1[1] = (char) (cs1[5] ^ 2);
            cs1[2] = (char) (cs1[6] ^ 0x16);
            cs1[3] = (char) (cs1[5] ^ 0x14);
            // put returns the params holding this one entry, which go with the event below.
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
            // The base class is not called for tap-and-pay status messages.
            getPresenter().updateTapAndPayStatus(wallet);
        } else if (messageCode == MessageCodes.walletRefreshRequired) {
            // The wallet is refreshed only while no session is active; either way the message
            // stops here.
            if (!ServiceLocator.get(SessionService.class).isSessionActive()) {
                getPresenter().refreshWallet(wallet);
            }
            return;
        } else if (messageCode == MessageCodes.pushAuthenticationReceived) {
            // A pending push authentication is announced only for a recently created presence; the
            // cards are reloaded in both cases.
            if (ServiceLocator.get(PresenceTracker.class).isRecentlyCreated()) {
                ServiceLocator.get(PushAuthenticationRequestService.class).notifyPending(getViewContext());
            }
            // After the reload the base class handles the message too.
            getPresenter().reloadCards(wallet);
            super.handle(localMessage);
        } else if (messageCode == MessageCodes.walletUpdated || messageCode == MessageCodes.cardsUpdated || messageCode == MessageCodes.tokensUpdated) {
            // Wallet, card and token updates all reload the cards and then pass the message on.
            getPresenter().reloadCards(wallet);
            super.handle(localMessage);
        } else if (messageCode == MessageCodes.enableActionsRequested) {
            // The action flows below are not forwarded to the base class.
            enableActions();
        } else if (messageCode == MessageCodes.refreshRequested) {
            // Shows the refresh state and starts the refresh work of showRefreshing.
            showRefreshing();
        } else if (messageCode == MessageCodes.marketingPopupRequested) {
            // Shows the marketing popup of showMarketingPopup.
            showMarketingPopup();
        } else {
            // Any other code is left to the base class.
            super.handle(localMessage);
        }
    }

    /**
     * Both paths end in onSunsetDialogConfirmed: directly in a medium session, or after a PIN
     * login whose result (case 400) calls handleResultScreenAction.
     */
    @Override
    public void enableActions() {
        // A medium session already allows the action without a new PIN.
        if (ServiceLocator.get(SessionService.class).isMediumSession()) {
            onSunsetDialogConfirmed();
        } else {
            // The last argument 400 routes the PIN login's result to the case that continues
            // through handleResultScreenAction.
            PinLoginActivity.launchForResult(this, 1200, 400);
        }
    }

    /**
     * With the enrollment flag set, the result screen of launchAddCard comes first; otherwise the
     * presenter's add-card request runs with the current isFirstLoad.
     */
    private void onSunsetDialogConfirmed() {
        // enabled was fixed at construction, so this choice never changes for one fragment
        // instance.
        if (enabled) {
            launchAddCard();
        } else {
            getPresenter().requestAddCard(this.isFirstLoad);
        }
    }

    /**
     * A medium session shows a full result screen; otherwise a popover is used. Both report with
     * 503, whose RESULT_OK runs enableActions.
     */
    private void showMarketingPopup() {
        if (ServiceLocator.get(SessionService.class).isMediumSession()) {
            String title = getAltString(StringIds.marketingTitle);
            String text = getAltString(StringIds.marketingText);
            // Started with startActivityForResult and 503, so the result reaches
            // onActivityResult's 503 case.
            startActivityForResult(ResultActivity.buildIntent(getViewContext(), 300, 306, title, text), 503);
        } else {
            // The popover gets the title, the text and the button label; the other arguments are
            // passed as null.
            RpcMarketingPopover.forType(AppContainer.marketingPopoverType, ResultFragment.buildArguments(300, 306,
                    getAltString(StringIds.marketingTitle), getAltString(StringIds.marketingText), null, getHostContext().getString(StringIds.marketingButton), null, null))
                    .showForResult(this, 503);
        }
    }

    /**
     * Called when the dashboard lock changes; isLocked is the value received. It reselects the
     * centred card when locked, sets up the loyalty views again, flips hasSessionSupport to the
     * opposite of isLocked, hides the lock view when locked and measures the sheet again.
     */
    @Override
    public void setEnabled(boolean isLocked) {
        // Reselection needs the layout manager, because getCardPosition reads it.
        if (isLocked && cardLayoutManager != null) {
            onCenterItemChanged(getCardPosition());
        }
        // Runs before hasSessionSupport changes, so anything that runs during this call still sees
        // the previous value.
        setUpLoyaltyCards();
        // Example: setEnabled(true) gives false, so isStaleView lets both loyalty views update;
        // setEnabled(false) gives true, so the popover view's updates are skipped.
        hasSessionSupport = !isLocked;
        // The lock view is hidden when isLocked is true, following hideIf's argument as passed.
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
        // Wallet-to-bank sync loading shows nothing here. Any type not listed throws
        // IllegalArgumentException, so a new loading type needs a case.
        switch (type) {
            case FULL_SCREEN_WALLET_TO_BANK_SYNC_LOADING: {
                break;
            }
            case TOP_BAR_REFRESHING: {
                // The top bar progress is shown as VISIBLE; hideRefreshing sets it INVISIBLE and
                // hideProgress sets it GONE.
                getBinding().topBarProgress.setVisibility(View.VISIBLE);
                break;
            }
            case FRAME_BALANCE_LOADING: {
                // Balance loading is drawn inside the card info view.
                getBinding().cardInfoView.showBalanceLoading();
                break;
            }
            case FRAME_TRANSACTIONS_LOADING: {
                // The transaction loading state changes the details view's height, hence the sheet
                // update.
                getBinding().cardDetailsView.setCardTransactionsLoading();
                scheduleSheetUpdate();
                break;
            }
            case FULL_SCREEN_NFC_ACTIVATION_LOADING: {
                // Also reached when a top bar refresh is requested while NFC activation is
                // pending.
                showFullScreenLoading(StringIds.nfcActivationLoading);
                break;
            }
            case FULL_SCREEN_PAIRING: {
                showFullScreenLoading(StringIds.pairingLoading);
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
                // An unknown loading type is treated as a programming error.
                throw new IllegalArgumentException(s);
            }
        }
    }

    /**
     * Starts the verification PIN login for a card with its verifier data, which is encrypted from
     * the card id and the wallet's app and partner ids. Its result comes back as 502; without a
     * wallet from withWallet nothing starts.
     */
    @Override
    public void openCardVerification(final String issuerCardId) {
        withWallet(w -> {
            // The last argument before the verifier params, 502, is the request code handled by
            // the 502 case.
            PinLoginActivity.launchForCardResultWithParameter(this, issuerCardId,
                    1400, 502, VerifierParams.ofVerifierData(CryptoUtils2.encrypt(issuerCardId, w.getAppId(),
                            w.getPartnerId())));
        });
    }

    @Override
    public void onCardUpdated(final String cardId) {
        // The presenter updates the card first, then the result screen confirms it to the user.
        getPresenter().updateCard(cardId);
        ResultActivity.launchWithMessage(getViewContext(), getStringRes(StringIds.cardUpdatedMessage));
    }

    /**
     * Same BottomSheetBehavior as bottomSheetBehavior, assigned in onViewCreated. applySheetState
     * reads the state and peek through this reference, and onDestroyView clears it.
     */
    private BottomSheetBehavior<LinearLayout> bs;

    /**
     * Clears the refresh indicators only when the dashboard state is not busy, so an ongoing
     * operation keeps its progress shown.
     */
    @Override
    public void hideRefreshing() {
        if (!getDashboardState().isBusy()) {
            // INVISIBLE keeps the bar's space in the layout, unlike hideProgress, which uses GONE.
            getBinding().topBarProgress.setVisibility(View.INVISIBLE);
            getBinding().swipeRefreshLayout.setRefreshing(false);
            navigateBack();
        }
    }

    @Override
    public void showError(WalletDashboardPresenter.DashboardErrorInfo info) {
        // Every error first stops the refresh indicators, subject to the same busy check.
        hideRefreshing();

        switch (info) {
            // Balance failures, including for a pending card, show the failed state in the card
            // info view.
            case REQUEST_CARD_BALANCE_FAILED, REQUEST_CARD_BALANCE_FOR_PENDING_CARD -> getBinding().cardInfoView.onBalanceLoadFailed();
            case REQUEST_CARD_TRANSACTIONS_FAILED -> {
                getBinding().cardDetailsView.setCardTransactionRequestFailed();
                scheduleSheetUpdate();
            }
            case REQUEST_CARD_TRANSACTIONS_FOR_PENDING_CARD -> {
                getBinding().cardDetailsView.setPendingCardTransactionRequestNoTransactions();
                scheduleSheetUpdate();
            }
            // NFC activation and pairing failures open the result screen with a message and leave
            // the activity running.
            case REQUEST_CARD_NFC_ACTIVATION_FAILED -> ResultActivity.launchWithMessage(requireHostContext(), getResString(StringRes.nfcActivationFailedMessage));
            case REQUEST_PAIRING_FAILED -> ResultActivity.launchWithMessage(requireHostContext(), getResString(StringRes.pairingFailedMessage));
            // An identity mismatch opens the result screen with title, message, action and
            // helpline number, and 100 as its first number.
            case REQUEST_PAIRING_TOKEN_RENEWAL_CUSTOMER_IDENTITY_NOT_MATCH ->
                    ResultActivity.launchWithHelpline(requireHostContext(), 100,
                            getResString(StringRes.identityMismatchTitle), getResString(StringRes.identityMismatchMessage), getResString(StringRes.identityMismatchAction), getResString(R.string.default_helpline_number));
            // A failed enrollment of the wallet with the bank closes the activity after the result
            // screen is started.
            case REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED -> {
                ResultActivity.launchWithMessage(requireHostContext(), getResString(StringRes.walletEnrollmentFailedMessage));
                requireActivity().finish();
            }
            // The device lock requirement also closes the activity, after a result screen with no
            // title.
            case REQUEST_LOCK_PROTECTION_FOR_DEVICE -> {
                ResultActivity.launchWithTitleAndMessage(requireHostContext(), 101, null, getResString(StringRes.deviceLockRequiredMessage));
                requireActivity().finish();
            }
            // Any error not listed throws IllegalArgumentException, so new error kinds need a case
            // here.
            default -> {
                char[] cs = new char[57];
                cs[33] = (char) (0xffffabe0 ^ 0xffffab88);
                cs[7] = (char) (cs[33] ^ 9);
                cs[46] = (char) (cs[33] ^ 0x21);
                cs[51] = (char) (cs[7] ^ 0x15);
                cs[18] = (char) (cs[33] ^ 0x35);
                cs[6] = (char) (cs[7] ^ 0xe);
                cs[36] = (char) (cs[7] ^ 5);
                cs[17] = (char) (cs[18] ^ 0x29);
                cs[43] = (char) (cs[7] ^ 0x13);
                cs[5] = (char) (cs[7] ^ 3);
                cs[11] = (char) (cs[36] ^ 0x16);
                cs[52] = (char) (cs[33] ^ 0x11);
                cs[4] = (char) (cs[46] ^ 0x21);
                cs[29] = (char) (cs[36] ^ 0x48);
                cs[47] = (char) (cs[6] ^ 1);
                cs[10] = (char) (cs[18] ^ 0x1b);
                cs[16] = (char) (cs[51] ^ 0x1a);
                cs[9] = (char) (cs[17] ^ 0x10);
                cs[53] = (char) (cs[47] ^ 0x1e);
                cs[25] = (char) (cs[16] ^ 0x1c);
                cs[26] = (char) (cs[43] ^ 0);
                cs[48] = (char) (cs[4] ^ 0xe);
                cs[37] = (char) (cs[43] ^ 0x1e);
                cs[42] = (char) (cs[47] ^ 0x1c);
                cs[19] = (char) (cs[46] ^ 0x69);
                cs[39] = (char) (cs[42] ^ 0x16);
                cs[21] = (char) (cs[42] ^ 0x1a);
                cs[22] = (char) (cs[26] ^ 0x1d);
                cs[45] = (char) (cs[36] ^ 0x16);
                cs[38] = (char) (cs[7] ^ 4);
                cs[35] = (char) (cs[7] ^ 0xf);
                cs[49] = (char) (cs[42] ^ 0x1d);
                cs[15] = (char) (cs[49] ^ 0xa);
                cs[27] = (char) (cs[46] ^ 0x26);
                cs[12] = (char) (cs[25] ^ 0x13);
                cs[20] = (char) (cs[33] ^ 0x1b);
                cs[40] = (char) (cs[10] ^ 0x66);
                cs[0] = (char) (cs[26] ^ 0x29);
                cs[24] = (char) (cs[29] ^ 0x69);
                cs[14] = (char) (cs[25] ^ 0x1f);
                cs[32] = (char) (cs[7] ^ 0xf);
                cs[1] = (char) (cs[51] ^ 0x30);
                cs[3] = (char) (cs[9] ^ 0x17);
                cs[41] = (char) (cs[45] ^ 0x17);
                cs[30] = (char) (cs[43] ^ 0x52);
                cs[2] = (char) (cs[48] ^ 7);
                cs[44] = (char) (cs[17] ^ 0x1b);
                cs[31] = (char) (cs[2] ^ 0x14);
                cs[54] = (char) (cs[52] ^ 0x1c);
                cs[34] = (char) (cs[31] ^ 0x14);
                cs[28] = (char) (cs[46] ^ 0x3b);
                cs[13] = (char) (cs[2] ^ 6);
                cs[56] = (char) (cs[24] ^ 0x64);
                cs[55] = (char) (cs[9] ^ 0x44);
                cs[8] = (char) (cs[45] ^ 0);
                cs[23] = (char) (cs[26] ^ 5);
                cs[50] = (char) (cs[46] ^ 0x69);
                throw new IllegalArgumentException(new String(cs).intern());
            }
        }
    }

    @Override
    public void clearErrors() {
        getBinding().cardDetailsView.dismissMediumSessionViews();
        scheduleSheetUpdate();
    }

    /**
     * Updates the separators at once and queues one sheet measurement 300 ms later. Example: calls
     * at 0, 100 and 250 ms give one applySheetState at about 300 ms; a call at 310 ms, after
     * pendingAction was cleared, posts another one for about 610 ms.
     */
    private void scheduleSheetUpdate() {
        // Separators are resolved right away, because they do not depend on the delayed
        // measurement.
        getBinding().cardDetailsView.resolveSeparatorsVisibility();
        getBinding().cardActionView.resolveSeparatorsVisibility();
        // The check must happen before pendingAction is replaced, or every call would look already
        // scheduled.
        boolean alreadyScheduled = pendingAction != null;
        // Replacing the runnable has no effect on the one already posted; both just call
        // applySheetState.
        pendingAction = () -> applySheetState();
        // Only one delayed update is queued at a time
        if (!alreadyScheduled) {
            handler.postDelayed(pendingAction, 300L);
        }
    }

    /**
     * Resizes the bottom sheet to the items now visible. With items and a hidden sheet it
     * collapses it and sets the peek. With no items it hides a visible sheet. With items and a
     * collapsed sheet it only adjusts the peek, and an expanded sheet is left alone.
     */
    private void applySheetState() {
        // Cleared first, so any call that happens during this run queues a fresh update instead of
        // being dropped.
        pendingAction = null;

        // The post is not cancelled in onDestroyView, so a run after the view is gone stops here.
        if (getBinding() == null) {
            return;
        }

        // The total is the visible item count of both the card action view and the card details
        // view.
        int cardItemsCount = getBinding().cardActionView.getVisibleItemsCount();
        int nonCardItemsCount = getBinding().cardDetailsView.getVisibleItemsCount();
        int bottomSheetSize = cardItemsCount + nonCardItemsCount;

        Object[] args = new Object[4];
        args[0] = bottomSheetSize;
        args[1] = cardItemsCount;
        args[2] = nonCardItemsCount;
        // The current sheet state is logged together with the three counts.
        args[3] = bs.getState();
        char[] cs = new char[62];
        cs[40] = (char) (0x333e ^ 0x334a);
        cs[46] = (char) (cs[40] ^ 0x10);
        cs[54] = (char) (cs[46] ^ 0x17);
        cs[28] = (char) (cs[54] ^ 0x1c);
        cs[30] = (char) (cs[46] ^ 0x44);
        cs[5] = (char) (cs[30] ^ 0x4d);
        cs[19] = (char) (cs[54] ^ 0x53);
        cs[20] = (char) (cs[5] ^ 0x45);
        cs[9] = (char) (cs[20] ^ 0x4d);
        cs[7] = (char) (cs[40] ^ 0x1c);
        cs[36] = (char) (cs[40] ^ 6);
        cs[8] = (char) (cs[7] ^ 0xd);
        cs[44] = (char) (cs[30] ^ 0);
        cs[17] = (char) (cs[40] ^ 0x51);
        cs[13] = (char) (cs[40] ^ 0x1d);
        cs[15] = (char) (cs[8] ^ 0);
        cs[1] = (char) (cs[30] ^ 0x4f);
        cs[34] = (char) (cs[28] ^ 0xc);
        cs[53] = (char) (cs[19] ^ 0);
        cs[51] = (char) (cs[15] ^ 0x11);
        cs[60] = (char) (cs[20] ^ 0xd);
        cs[42] = (char) (cs[40] ^ 0x1b);
        cs[52] = (char) (cs[60] ^ 0x4d);
        cs[47] = (char) (cs[1] ^ 0x46);
        cs[32] = (char) (cs[19] ^ 0x44);
        cs[6] = (char) (cs[19] ^ 0x73);
        cs[33] = (char) (cs[40] ^ 0x54);
        cs[49] = (char) (cs[44] ^ 0x57);
        cs[58] = (char) (cs[46] ^ 1);
        cs[23] = (char) (cs[30] ^ 0x44);
        cs[25] = (char) (cs[5] ^ 2);
        cs[31] = (char) (cs[36] ^ 0x57);
        cs[16] = (char) (cs[52] ^ 0x48);
        cs[3] = (char) (cs[44] ^ 0x54);
        cs[14] = (char) (cs[13] ^ 0x13);
        cs[48] = (char) (cs[8] ^ 0x45);
        cs[22] = (char) (cs[17] ^ 0x41);
        cs[50] = (char) (cs[16] ^ 0x49);
        cs[10] = (char) (cs[5] ^ 0x19);
        cs[57] = (char) (cs[32] ^ 0x10);
        cs[59] = (char) (cs[42] ^ 0x4f);
        cs[26] = (char) (cs[54] ^ 7);
        cs[12] = (char) (cs[60] ^ 0x56);
        cs[38] = (char) (cs[36] ^ 0x30);
        cs[56] = (char) (cs[7] ^ 9);
        cs[18] = (char) (cs[14] ^ 0x1e);
        cs[41] = (char) (cs[9] ^ 0x11);
        cs[4] = (char) (cs[30] ^ 0x4f);
        cs[27] = (char) (cs[31] ^ 0x51);
        cs[43] = (char) (cs[46] ^ 9);
        cs[37] = (char) (cs[33] ^ 0x44);
        cs[21] = (char) (cs[26] ^ 0x15);
        cs[29] = (char) (cs[19] ^ 0x4d);
        cs[45] = (char) (cs[13] ^ 0x4c);
        cs[35] = (char) (cs[30] ^ 0x41);
        cs[55] = (char) (cs[13] ^ 0x1d);
        cs[0] = (char) (cs[8] ^ 0x27);
        cs[61] = (char) (cs[30] ^ 0x44);
        cs[39] = (char) (cs[23] ^ 0xb);
        cs[2] = (char) (cs[60] ^ 0x51);
        cs[24] = (char) (cs[39] ^ 0x2d);
        cs[11] = (char) (cs[58] ^ 0x45);
        // The log message takes the four values as its arguments.
        AppLogger.log(new String(cs).intern(), args);

        // Any visible item makes the sheet worth showing; zero means it should be hidden.
        boolean canExpand = bottomSheetSize > 0;
        // Expansion starts only from STATE_HIDDEN; a collapsed or expanded sheet with items never
        // takes this branch.
        boolean expand = canExpand && bs.getState() == BottomSheetBehavior.STATE_HIDDEN;
        if (expand) {
            bs.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // The peek is first reset to the base dimension without animation, then animated to
            // the computed height, so the animation always starts from the same height.
            bs.setPeekHeight((int) getResources().getDimension(DimenRes.bottomSheetPeekHeight), false);
            bs.setPeekHeight(calculatePeekHeight(bottomSheetSize), true);
        } else if (!canExpand && bs.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            // No items and a sheet that is showing: it is hidden, and its peek stays as it was.
            bs.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (bs.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            // Already collapsed with items: only the peek follows the new count. An expanded sheet
            // matches none of the branches and keeps its state.
            bs.setPeekHeight(calculatePeekHeight(bottomSheetSize), true);
        }
    }

    /**
     * Peek height for a count of visible sheet items. Example with an item height of 56 px and NFC
     * hardware: one item gives 56 px in a medium session and 61 px otherwise. Three items give 84
     * px in a medium session and 112 px otherwise. Without NFC hardware the medium values double
     * to 112 px and 168 px.
     */
    private int calculatePeekHeight(final int bottomSheetSize) {
        boolean mediumSession = ServiceLocator.get(SessionService.class).isMediumSession();
        // Devices without NFC get twice the height in a medium session; the non-medium heights do
        // not use this factor.
        float marginDelta = NfcUtils.hasNfcHardware(requireHostContext())
                ? 1F
                : 2F;
        float sheetItemHeight = getResources().getDimension(DimenRes.sheetItemHeight);

        // Zero items returns 0 before the multipliers matter, which is what onViewCreated relies
        // on.
        if (bottomSheetSize == 0) {
            return 0;
        }

        // One item: the full item height times the NFC factor in a medium session, otherwise 1.1
        // items truncated to int.
        if (bottomSheetSize == 1) {
            return mediumSession
                    ? (int) (sheetItemHeight * marginDelta)
                    : (int) (sheetItemHeight * 1.1);
        }

        // Two or more items: 1.5 items times the NFC factor in a medium session, otherwise two
        // items. A negative count would also get the two-item height.
        return bottomSheetSize > 1 && mediumSession
                ? (int) (sheetItemHeight * 1.5 * marginDelta)
                : (int) (sheetItemHeight * 2F);
    }

    /**
     * Only one balance is shown; findBalanceOrFirst picks it from the list, with null as its
     * second argument.
     */
    @Override
    public void showBalances(final List<CardBalance> balances) {
        CardBalance selectedCardBalance = CardBalances.findBalanceOrFirst(balances, null);
        getBinding().cardInfoView.setBalance(selectedCardBalance);
    }

    /**
     * Transactions belong to the card reference given; the details view stores them with it.
     */
    @Override
    public void showTransactions(String cardReferenceIdentifier, List<CardTransaction> cardTransactions) {
        getBinding().cardDetailsView.setCardTransactions(cardReferenceIdentifier, cardTransactions);
        scheduleSheetUpdate();
    }

    /**
     * Shows the no-NFC transaction state, which changes the details view's height, hence the sheet
     * update.
     */
    @Override
    public void showContent() {
        getBinding().cardDetailsView.setNoNfcCardTransactions();
        scheduleSheetUpdate();
    }

    /**
     * Both lists go to the details view; the card action view gets only the final wallet-level
     * items.
     */
    @Override
    public void showDiff(final List<OperationResult> walletLevelInfoItems, final List<OperationResult> cardLevelInfoItems) {
        showWalletInfoItems(walletLevelInfoItems, cardLevelInfoItems);
        showCardInfoItems(walletLevelInfoItems, cardLevelInfoItems);
    }

    /**
     * The details view receives both lists and this fragment as the click and close listener.
     */
    private void showWalletInfoItems(final List<OperationResult> walletLevelInfoItems, final List<OperationResult> cardLevelInfoItems) {
        getBinding().cardDetailsView.setInfoItems(walletLevelInfoItems, cardLevelInfoItems, this);
        scheduleSheetUpdate();
    }

    /**
     * Example: wallet items [A final, B not final] put only A in the card action view; the
     * card-level list is replaced by an empty one there.
     */
    private void showCardInfoItems(final List<OperationResult> walletLevelInfoItems, final List<OperationResult> cardLevelInfoItems) {
        // The stream collects into a new list, so the incoming list is not modified.
        List<OperationResult> fusedCardInfoItems = walletLevelInfoItems.stream()
                .filter(OperationResult::isFinal)
                .collect(Collectors.toList());

        // This fragment again handles clicks and closes, through onInfoItemClicked and
        // onInfoItemClosed.
        getBinding().cardActionView.setInfoItems(fusedCardInfoItems, Collections.emptyList(), this);
        scheduleSheetUpdate();
    }

    /**
     * Tracks the screen and then runs the session check, which may start a PIN login or subscribe
     * to the session level.
     */
    public void trackScreenOpened() {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] cs = new char[41];
        cs[24] = (char) (0xffff8dde ^ 0xffff8da6);
        cs[7] = (char) (cs[24] ^ 0x19);
        cs[16] = (char) (cs[24] ^ 0xd);
        cs[36] = (char) (cs[7] ^ 3);
        cs[0] = (char) (cs[36] ^ 1);
        cs[32] = (char) (cs[7] ^ 5);
        cs[4] = (char) (cs[0] ^ 8);
        cs[34] = (char) (cs[36] ^ 0x11);
        cs[37] = (char) (cs[34] ^ 0x1c);
        cs[40] = (char) (cs[36] ^ 6);
        cs[39] = (char) (cs[34] ^ 1);
        cs[3] = (char) (cs[40] ^ 7);
        cs[28] = (char) (cs[32] ^ 0);
        cs[20] = (char) (cs[32] ^ 7);
        cs[19] = (char) (cs[32] ^ 0xb);
        cs[29] = (char) (cs[34] ^ 0x16);
        cs[6] = (char) (cs[28] ^ 0);
        cs[35] = (char) (cs[19] ^ 7);
        cs[23] = (char) (cs[34] ^ 0x16);
        cs[10] = (char) (cs[32] ^ 6);
        cs[2] = (char) (cs[36] ^ 0xb);
        cs[15] = (char) (cs[3] ^ 0x3c);
        cs[8] = (char) (cs[2] ^ 0x1a);
        cs[22] = (char) (cs[0] ^ 0x3c);
        cs[33] = (char) (cs[4] ^ 0xa);
        cs[31] = (char) (cs[20] ^ 0x3c);
        cs[14] = (char) (cs[19] ^ 0xb);
        cs[13] = (char) (cs[39] ^ 0);
        cs[25] = (char) (cs[35] ^ 0x1c);
        cs[18] = (char) (cs[23] ^ 9);
        cs[12] = (char) (cs[40] ^ 5);
        cs[1] = (char) (cs[4] ^ 7);
        cs[30] = (char) (cs[22] ^ 0x3b);
        cs[27] = (char) (cs[34] ^ 0x1d);
        cs[21] = (char) (cs[33] ^ 0xa);
        cs[17] = (char) (cs[18] ^ 2);
        cs[9] = (char) (cs[17] ^ 6);
        cs[11] = (char) (cs[25] ^ 0x1b);
        cs[38] = (char) (cs[18] ^ 0xd);
        cs[5] = (char) (cs[35] ^ 0x37);
        cs[26] = (char) (cs[17] ^ 0xb);
        service.trackViewItem(new String(cs).intern());

        // Runs after tracking, so the event is recorded even if the check opens a login screen.
        validateSessionState();
    }

    /**
     * Chooses the next session step. With no token refresh needed it starts a PIN login with 600.
     * A medium session only logs. An activating session waits for the level, and any other session
     * starts a PIN login with 700.
     */
    private void validateSessionState() {
        // Without a view, requireActivity in the branches below may not be backed by a live
        // screen, so the check is skipped.
        if (!(getView() != null)) {
            return;
        }

        boolean tokenRefreshNeeded = ServiceLocator.get(PrefsService.class).isTokenRefreshNeeded();
        // The first branch is taken when no token refresh is needed, and it returns, so the
        // session checks below do not run.
        if (!tokenRefreshNeeded) {
            char[] cs = new char[56];
            cs[46] = (char) (0x7131 ^ 0x7111);
            cs[32] = (char) (cs[46] ^ 0x49);
            cs[34] = (char) (cs[32] ^ 5);
            cs[49] = (char) (cs[32] ^ 0x3a);
            cs[4] = (char) (cs[32] ^ 0xc);
            cs[29] = (char) (cs[46] ^ 0x4e);
            cs[28] = (char) (cs[46] ^ 0x49);
            cs[53] = (char) (cs[49] ^ 0x38);
            cs[3] = (char) (cs[28] ^ 5);
            cs[40] = (char) (cs[53] ^ 0x4b);
            cs[36] = (char) (cs[49] ^ 0x29);
            cs[11] = (char) (cs[32] ^ 6);
            cs[6] = (char) (cs[46] ^ 0);
            cs[42] = (char) (cs[28] ^ 0x49);
            cs[15] = (char) (cs[6] ^ 0x4e);
            cs[14] = (char) (cs[32] ^ 0xc);
            cs[2] = (char) (cs[3] ^ 0);
            cs[31] = (char) (cs[3] ^ 0x18);
            cs[24] = (char) (cs[4] ^ 0);
            cs[9] = (char) (cs[15] ^ 0x4e);
            cs[44] = (char) (cs[4] ^ 0x24);
            cs[25] = (char) (cs[14] ^ 0x11);
            cs[10] = (char) (cs[29] ^ 0);
            cs[18] = (char) (cs[40] ^ 0x4c);
            cs[50] = (char) (cs[34] ^ 0x4c);
            cs[48] = (char) (cs[34] ^ 0x3b);
            cs[47] = (char) (cs[25] ^ 0x3e);
            cs[30] = (char) (cs[3] ^ 5);
            cs[12] = (char) (cs[10] ^ 0x1a);
            cs[43] = (char) (cs[12] ^ 0x37);
            cs[33] = (char) (cs[47] ^ 0x2b);
            cs[16] = (char) (cs[3] ^ 0x1e);
            cs[8] = (char) (cs[15] ^ 0x1d);
            cs[54] = (char) (cs[28] ^ 0xc);
            cs[45] = (char) (cs[54] ^ 0x36);
            cs[55] = (char) (cs[16] ^ 0x1c);
            cs[17] = (char) (cs[40] ^ 0x4f);
            cs[19] = (char) (cs[42] ^ 0x4c);
            cs[38] = (char) (cs[4] ^ 0xb);
            cs[7] = (char) (cs[24] ^ 0xc);
            cs[27] = (char) (cs[42] ^ 0);
            cs[39] = (char) (cs[54] ^ 2);
            cs[22] = (char) (cs[18] ^ 0x4c);
            cs[51] = (char) (cs[47] ^ 0x3e);
            cs[21] = (char) (cs[2] ^ 8);
            cs[37] = (char) (cs[39] ^ 0xe);
            cs[23] = (char) (cs[8] ^ 0xa);
            cs[35] = (char) (cs[12] ^ 0x1d);
            cs[13] = (char) (cs[31] ^ 0x54);
            cs[0] = (char) (cs[27] ^ 0x77);
            cs[52] = (char) (cs[21] ^ 0xb);
            cs[26] = (char) (cs[46] ^ 0xc);
            cs[41] = (char) (cs[12] ^ 0x15);
            cs[20] = (char) (cs[46] ^ 0x45);
            cs[5] = (char) (cs[50] ^ 0x54);
            cs[1] = (char) (cs[18] ^ 0xd);
            AppLogger.log(new String(cs).intern());

            // PIN login with 600, after which the check ends.
            PinLoginActivity.launch(requireActivity(), 600);
            return;
        }

        SessionService service = ServiceLocator.get(SessionService.class);
        // A medium session needs no action beyond the log message.
        if (service.isMediumSession()) {
            char[] cs = new char[42];
            cs[29] = (char) (0xffff86b7 ^ 0xffff86db);
            cs[7] = (char) (cs[29] ^ 2);
            cs[37] = (char) (cs[29] ^ 0x29);
            cs[41] = (char) (cs[37] ^ 8);
            cs[32] = (char) (cs[37] ^ 0x24);
            cs[35] = (char) (cs[32] ^ 0x41);
            cs[24] = (char) (cs[29] ^ 0x4c);
            cs[5] = (char) (cs[32] ^ 8);
            cs[38] = (char) (cs[32] ^ 0x25);
            cs[22] = (char) (cs[35] ^ 0x4f);
            cs[18] = (char) (cs[7] ^ 0xb);
            cs[13] = (char) (cs[5] ^ 0xa);
            cs[0] = (char) (cs[24] ^ 0x7b);
            cs[33] = (char) (cs[37] ^ 0x21);
            cs[16] = (char) (cs[33] ^ 0x44);
            cs[4] = (char) (cs[16] ^ 0x53);
            cs[3] = (char) (cs[22] ^ 0x1c);
            cs[31] = (char) (cs[13] ^ 6);
            cs[6] = (char) (cs[32] ^ 0xe);
            cs[34] = (char) (cs[3] ^ 0xa);
            cs[14] = (char) (cs[5] ^ 0xc);
            cs[19] = (char) (cs[41] ^ 0x3e);
            cs[26] = (char) (cs[16] ^ 0x53);
            cs[30] = (char) (cs[7] ^ 0x1c);
            cs[27] = (char) (cs[24] ^ 0);
            cs[15] = (char) (cs[14] ^ 0x38);
            cs[28] = (char) (cs[30] ^ 0x13);
            cs[21] = (char) (cs[18] ^ 0xc);
            cs[2] = (char) (cs[14] ^ 0);
            cs[1] = (char) (cs[33] ^ 0x37);
            cs[10] = (char) (cs[7] ^ 0x1c);
            cs[9] = (char) (cs[29] ^ 9);
            cs[17] = (char) (cs[33] ^ 0x37);
            cs[11] = (char) (cs[41] ^ 0x3b);
            cs[12] = (char) (cs[18] ^ 0xc);
            cs[25] = (char) (cs[29] ^ 5);
            cs[40] = (char) (cs[21] ^ 0x3c);
            cs[20] = (char) (cs[35] ^ 0x53);
            cs[36] = (char) (cs[14] ^ 0x28);
            cs[23] = (char) (cs[4] ^ 0x1d);
            cs[8] = (char) (cs[22] ^ 0x3c);
            cs[39] = (char) (cs[29] ^ 0x25);
            AppLogger.log(new String(cs).intern());

        } else if (service.isActivating()) {
            char[] cs = new char[44];
            cs[6] = (char) (0x5a2c ^ 0x5a42);
            cs[35] = (char) (cs[6] ^ 0xa);
            cs[22] = (char) (cs[35] ^ 5);
            cs[25] = (char) (cs[35] ^ 0xa);
            cs[15] = (char) (cs[35] ^ 8);
            cs[43] = (char) (cs[6] ^ 0x1a);
            cs[2] = (char) (cs[15] ^ 0x1f);
            cs[5] = (char) (cs[25] ^ 1);
            cs[38] = (char) (cs[6] ^ 1);
            cs[39] = (char) (cs[35] ^ 0x44);
            cs[21] = (char) (cs[15] ^ 0x1a);
            cs[4] = (char) (cs[25] ^ 7);
            cs[29] = (char) (cs[15] ^ 0x1b);
            cs[37] = (char) (cs[6] ^ 0x1a);
            cs[7] = (char) (cs[22] ^ 0x41);
            cs[13] = (char) (cs[43] ^ 0x1d);
            cs[19] = (char) (cs[35] ^ 0x10);
            cs[34] = (char) (cs[43] ^ 0x11);
            cs[23] = (char) (cs[29] ^ 3);
            cs[40] = (char) (cs[7] ^ 0x57);
            cs[3] = (char) (cs[7] ^ 0x53);
            cs[31] = (char) (cs[29] ^ 0x57);
            cs[24] = (char) (cs[6] ^ 7);
            cs[14] = (char) (cs[38] ^ 3);
            cs[36] = (char) (cs[31] ^ 0);
            cs[16] = (char) (cs[37] ^ 0x54);
            cs[18] = (char) (cs[29] ^ 0x14);
            cs[11] = (char) (cs[18] ^ 0x10);
            cs[27] = (char) (cs[3] ^ 0x5f);
            cs[20] = (char) (cs[5] ^ 6);
            cs[42] = (char) (cs[5] ^ 6);
            cs[32] = (char) (cs[4] ^ 7);
            cs[41] = (char) (cs[35] ^ 5);
            cs[12] = (char) (cs[6] ^ 0x1a);
            cs[0] = (char) (cs[15] ^ 0x3f);
            cs[17] = (char) (cs[29] ^ 0x16);
            cs[30] = (char) (cs[19] ^ 0x11);
            cs[33] = (char) (cs[31] ^ 0x45);
            cs[26] = (char) (cs[24] ^ 0xe);
            cs[28] = (char) (cs[37] ^ 0x54);
            cs[8] = (char) (cs[27] ^ 0x45);
            cs[9] = (char) (cs[36] ^ 0x53);
            cs[10] = (char) (cs[13] ^ 0x49);
            cs[1] = (char) (cs[7] ^ 0x45);
            AppLogger.log(new String(cs).intern());

            // Activating: the screen waits for the session level before deciding again.
            subscribeToSessionLevel();

        } else {
            char[] cs = new char[41];
            cs[35] = (char) (0xffffdf53 ^ 0xffffdf36);
            cs[20] = (char) (cs[35] ^ 0);
            cs[18] = (char) (cs[35] ^ 0x17);
            cs[32] = (char) (cs[20] ^ 0x28);
            cs[33] = (char) (cs[18] ^ 0x52);
            cs[5] = (char) (cs[33] ^ 0x4e);
            cs[31] = (char) (cs[35] ^ 0x30);
            cs[24] = (char) (cs[35] ^ 0xa);
            cs[40] = (char) (cs[24] ^ 1);
            cs[7] = (char) (cs[5] ^ 0x4e);
            cs[4] = (char) (cs[35] ^ 0xc);
            cs[25] = (char) (cs[7] ^ 0x52);
            cs[22] = (char) (cs[18] ^ 0x52);
            cs[14] = (char) (cs[5] ^ 0);
            cs[21] = (char) (cs[33] ^ 0x4e);
            cs[28] = (char) (cs[32] ^ 8);
            cs[11] = (char) (cs[4] ^ 6);
            cs[8] = (char) (cs[35] ^ 4);
            cs[23] = (char) (cs[5] ^ 8);
            cs[15] = (char) (cs[35] ^ 0x45);
            cs[13] = (char) (cs[23] ^ 0x2f);
            cs[38] = (char) (cs[24] ^ 6);
            cs[36] = (char) (cs[13] ^ 0x3a);
            cs[9] = (char) (cs[32] ^ 0x6d);
            cs[39] = (char) (cs[18] ^ 0x1d);
            cs[3] = (char) (cs[5] ^ 0);
            cs[0] = (char) (cs[40] ^ 0x21);
            cs[26] = (char) (cs[21] ^ 0x4e);
            cs[17] = (char) (cs[38] ^ 0xa);
            cs[19] = (char) (cs[26] ^ 0x45);
            cs[6] = (char) (cs[15] ^ 0x47);
            cs[16] = (char) (cs[18] ^ 1);
            cs[27] = (char) (cs[39] ^ 0x22);
            cs[10] = (char) (cs[38] ^ 0x25);
            cs[1] = (char) (cs[33] ^ 0x50);
            cs[30] = (char) (cs[22] ^ 0x69);
            cs[37] = (char) (cs[11] ^ 0x1c);
            cs[29] = (char) (cs[26] ^ 0x64);
            cs[2] = (char) (cs[38] ^ 0xc);
            cs[12] = (char) (cs[30] ^ 0x2e);
            cs[34] = (char) (cs[21] ^ 0x1d);
            AppLogger.log(new String(cs).intern());

            // Neither medium nor activating: a PIN login with 700 is started.
            PinLoginActivity.launch(requireActivity(), 700);
        }
    }

    /**
     * Shows the loading title and registers a single session-level listener, removing any earlier
     * one first.
     */
    private void subscribeToSessionLevel() {
        // The title is shown before listening, so the wait is visible at once.
        showTitleRes(StringRes.sessionLoading);

        // Removing the previous listener keeps at most one registered, even if
        // validateSessionState runs several times while activating.
        if (sessionLevelSource != null) {
            ServiceLocator.get(SessionService.class).removeLevelListener(sessionLevelSource);
        }

        // подписываемся на изменение статуса сессии
        LoyaltyCardsFragment fragment = this;
        // Kept in the field so onSessionLevelChanged and onDestroy can remove exactly this
        // listener.
        sessionLevelSource = fragment::onSessionLevelChanged;
        ServiceLocator.get(SessionService.class).addLevelListener(sessionLevelSource);
    }

    /**
     * Reacts to the first non-null level. MEDIUM only logs; any other level logs and runs
     * validateSessionState again, which may subscribe again while the session is still activating.
     * A null level shows a no-connection snackbar and goes back when the network is down, and
     * otherwise does nothing.
     */
    private void onSessionLevelChanged(SessionLevel level) {
        if (level != null) {
            // уровень получен, слушатель больше не нужен
            ServiceLocator.get(SessionService.class).removeLevelListener(sessionLevelSource);
            sessionLevelSource = null;

            // Only MEDIUM ends the flow here; other levels go back through the full session check.
            if (level == SessionLevel.MEDIUM) {
                char[] cs = new char[42];
                cs[8] = (char) (0x5a93 ^ 0x5ac0);
                cs[14] = (char) (cs[8] ^ 0x36);
                cs[19] = (char) (cs[8] ^ 0x20);
                cs[20] = (char) (cs[8] ^ 0x20);
                cs[2] = (char) (cs[19] ^ 0x16);
                cs[5] = (char) (cs[8] ^ 0x3a);
                cs[1] = (char) (cs[5] ^ 0x3a);
                cs[6] = (char) (cs[14] ^ 0xa);
                cs[7] = (char) (cs[1] ^ 0x3d);
                cs[31] = (char) (cs[2] ^ 0);
                cs[27] = (char) (cs[2] ^ 0x45);
                cs[21] = (char) (cs[7] ^ 7);
                cs[9] = (char) (cs[2] ^ 0);
                cs[16] = (char) (cs[31] ^ 0x45);
                cs[17] = (char) (cs[9] ^ 0x36);
                cs[24] = (char) (cs[5] ^ 0x49);
                cs[28] = (char) (cs[31] ^ 4);
                cs[11] = (char) (cs[16] ^ 0x56);
                cs[29] = (char) (cs[11] ^ 0x1a);
                cs[22] = (char) (cs[8] ^ 0x3c);
                cs[33] = (char) (cs[31] ^ 1);
                cs[15] = (char) (cs[2] ^ 0x38);
                cs[36] = (char) (cs[33] ^ 9);
                cs[32] = (char) (cs[33] ^ 5);
                cs[41] = (char) (cs[16] ^ 0x4d);
                cs[35] = (char) (cs[24] ^ 0);
                cs[0] = (char) (cs[36] ^ 0x36);
                cs[3] = (char) (cs[27] ^ 0x53);
                cs[26] = (char) (cs[27] ^ 0x53);
                cs[39] = (char) (cs[28] ^ 8);
                cs[23] = (char) (cs[1] ^ 0x3d);
                cs[38] = (char) (cs[39] ^ 0xd);
                cs[12] = (char) (cs[16] ^ 0x49);
                cs[37] = (char) (cs[6] ^ 0xa);
                cs[25] = (char) (cs[28] ^ 8);
                cs[18] = (char) (cs[3] ^ 0x16);
                cs[30] = (char) (cs[1] ^ 0x21);
                cs[13] = (char) (cs[16] ^ 0x43);
                cs[10] = (char) (cs[38] ^ 0x16);
                cs[34] = (char) (cs[31] ^ 0x1c);
                cs[4] = (char) (cs[7] ^ 0x1d);
                cs[40] = (char) (cs[17] ^ 0x26);
                AppLogger.log(new String(cs).intern());

            } else {
                char[] cs = new char[61];
                cs[8] = (char) (0xffffe885 ^ 0xffffe8ec);
                cs[14] = (char) (cs[8] ^ 0);
                cs[16] = (char) (cs[8] ^ 0xc);
                cs[3] = (char) (cs[16] ^ 0x16);
                cs[55] = (char) (cs[16] ^ 0x16);
                cs[60] = (char) (cs[14] ^ 0x1d);
                cs[38] = (char) (cs[16] ^ 0x28);
                cs[10] = (char) (cs[55] ^ 0x53);
                cs[21] = (char) (cs[55] ^ 0x1d);
                cs[18] = (char) (cs[21] ^ 0x4e);
                cs[15] = (char) (cs[60] ^ 2);
                cs[19] = (char) (cs[14] ^ 0xa);
                cs[57] = (char) (cs[18] ^ 0x4d);
                cs[2] = (char) (cs[15] ^ 5);
                cs[32] = (char) (cs[8] ^ 0x49);
                cs[20] = (char) (cs[15] ^ 0x19);
                cs[46] = (char) (cs[32] ^ 0x4e);
                cs[56] = (char) (cs[18] ^ 0x48);
                cs[44] = (char) (cs[57] ^ 4);
                cs[50] = (char) (cs[20] ^ 0x1b);
                cs[17] = (char) (cs[8] ^ 0x45);
                cs[45] = (char) (cs[16] ^ 0xa);
                cs[0] = (char) (cs[2] ^ 0x20);
                cs[30] = (char) (cs[44] ^ 0x1d);
                cs[11] = (char) (cs[19] ^ 2);
                cs[9] = (char) (cs[3] ^ 0);
                cs[13] = (char) (cs[38] ^ 0x39);
                cs[41] = (char) (cs[10] ^ 0x45);
                cs[39] = (char) (cs[32] ^ 0);
                cs[22] = (char) (cs[45] ^ 0x1b);
                cs[25] = (char) (cs[3] ^ 6);
                cs[26] = (char) (cs[39] ^ 0x45);
                cs[58] = (char) (cs[39] ^ 0x45);
                cs[51] = (char) (cs[20] ^ 0xe);
                cs[7] = (char) (cs[18] ^ 0);
                cs[24] = (char) (cs[46] ^ 0);
                cs[37] = (char) (cs[17] ^ 0x79);
                cs[35] = (char) (cs[37] ^ 0x11);
                cs[52] = (char) (cs[41] ^ 7);
                cs[27] = (char) (cs[13] ^ 0x54);
                cs[59] = (char) (cs[18] ^ 0x4e);
                cs[29] = (char) (cs[38] ^ 0x24);
                cs[12] = (char) (cs[20] ^ 0xc);
                cs[1] = (char) (cs[50] ^ 0x11);
                cs[40] = (char) (cs[24] ^ 0x1d);
                cs[48] = (char) (cs[59] ^ 0xb);
                cs[28] = (char) (cs[37] ^ 0x22);
                cs[4] = (char) (cs[38] ^ 0x24);
                cs[23] = (char) (cs[16] ^ 0xc);
                cs[43] = (char) (cs[17] ^ 0x5f);
                cs[49] = (char) (cs[19] ^ 0x10);
                cs[47] = (char) (cs[49] ^ 0x53);
                cs[34] = (char) (cs[43] ^ 0x36);
                cs[36] = (char) (cs[8] ^ 0x20);
                cs[5] = (char) (cs[12] ^ 0xc);
                cs[33] = (char) (cs[47] ^ 0x6d);
                cs[53] = (char) (cs[2] ^ 0x1f);
                cs[54] = (char) (cs[52] ^ 0xb);
                cs[6] = (char) (cs[27] ^ 0x4e);
                cs[42] = (char) (cs[40] ^ 0);
                cs[31] = (char) (cs[5] ^ 7);
                AppLogger.log(new String(cs).intern());

                // The check may start a PIN login or subscribe again.
                validateSessionState();
            }

        } else if (!ServiceLocator.get(ConnectionProvider.class).isNetworkAvailable()) {
            // getView() can be null once the view is gone. Then neither navigation nor the
            // Snackbar runs, because Snackbar.make needs a view.
            if (getView() != null) {
                // Navigation comes before the snackbar, which still uses the view checked above.
                navigateBack();
                Snackbar.make(getView(), StringRes.noConnection, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Removes listeners and drops view-bound references before the base class destroys the view,
     * so callbacks arriving later find nulls.
     */
    @Override
    public void onDestroyView() {
        // Paired with addListener in onViewCreated, so a recreated view does not add a second
        // listener.
        ServiceLocator.get(LoyaltyRepository.class).removeListener(this);
        // Both references to the sheet behavior are dropped together.
        bottomSheetBehavior = null;
        bs = null;
        cardLayoutManager = null;
        cardAdapter = null;

        // carouselHelper exists only if onViewCreated found a scroll container.
        if (carouselHelper != null) {
            carouselHelper.release();
        }
        ServiceLocator.get(InAppNotificationRepository.class).removeListener(this);

        // The base class runs last, after the fragment's own cleanup.
        super.onDestroyView();
    }

    /**
     * The session-level listener can outlive the view, so it is removed here when the fragment
     * itself is destroyed.
     */
    @Override
    public void onDestroy() {
        // Cleared after removal so no second removal is attempted.
        if (sessionLevelSource != null) {
            ServiceLocator.get(SessionService.class).removeLevelListener(sessionLevelSource);
            sessionLevelSource = null;
        }

        // The base class runs after the listener is gone.
        super.onDestroy();
    }

    private Long savedValue;

    /**
     * An info item of the bottom sheet was tapped: an in-app notification opens its detail page in
     * the web popover, the notification prompt asks for the permission (pushPermissionLauncher, no
     * follow-up). The other kinds have no action of their own; their close button is handled in
     * onInfoItemClosed.
     */
    @Override
    public void onInfoItemClicked(final OperationResult infoTypeWrapper) {
        switch (infoTypeWrapper.getStatus()) {
            case NOTIFICATION: {
                final Object value = infoTypeWrapper.getValue();
                // The value must be an in-app notification with a detail URL; any other value does
                // nothing.
                if (value instanceof InAppNotificationsResponse
                        && ((InAppNotificationsResponse) value).getDetailUrl() != null) {
                    showMarketingPopover(((InAppNotificationsResponse) value).getDetailUrl());
                }
                break;
            }
            case ENABLE_NOTIFICATIONS:
                // pushPermissionLauncher has no callback, so nothing continues after the prompt.
                NotificationPermissionHelper.requestNotificationPermission(requireHostContext(), pushPermissionLauncher, null);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the close button of an info item. The three reset kinds clear their stored flag and
     * update the item with true. Enabling notifications records the choice and updates with false,
     * a notification is marked by its id and updated with false, and anything else is logged as an
     * error.
     */
    @Override
    public void onInfoItemClosed(final OperationResult infoTypeWrapper) {

        switch (infoTypeWrapper.getStatus()) {
            case RESET_LOGIN:
                // The stored flag is reset before the presenter updates the info items.
                ServiceLocator.get(PrefsService.class).resetLoginState();
                // For the three reset kinds the second argument is true; the other kinds pass
                // false.
                getPresenter().updateInfoTypes(infoTypeWrapper, true);
                break;

            case RESET_SESSION:
                ServiceLocator.get(PrefsService.class).resetSessionFlag();
                getPresenter().updateInfoTypes(infoTypeWrapper, true);
                break;

            case RESET_NOTIFY: {
                ServiceLocator.get(PrefsService.class).resetNotifyFlag();
                getPresenter().updateInfoTypes(infoTypeWrapper, true);
                break;
            }

            // Closing the notification prompt tracks an event, records the permission as not
            // requested and updates the item.
            case ENABLE_NOTIFICATIONS: {
                RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
                // string assembled at runtime from an XOR-encoded char table
                char[] cs = new char[36];
                cs[7] = (char) (0xffffcf34 ^ 0xffffcf5d);
                cs[12] = (char) (cs[7] ^ 0x36);
                cs[6] = (char) (cs[12] ^ 0x27);
                cs[10] = (char) (cs[12] ^ 0x32);
                cs[29] = (char) (cs[12] ^ 0);
                cs[21] = (char) (cs[6] ^ 0x16);
                cs[23] = (char) (cs[12] ^ 0x33);
                cs[2] = (char) (cs[6] ^ 0x11);
                cs[1] = (char) (cs[12] ^ 0x33);
                cs[30] = (char) (cs[1] ^ 0xf);
                cs[34] = (char) (cs[30] ^ 6);
                cs[19] = (char) (cs[30] ^ 0xb);
                cs[27] = (char) (cs[34] ^ 0);
                cs[18] = (char) (cs[23] ^ 0x1b);
                cs[25] = (char) (cs[34] ^ 6);
                cs[24] = (char) (cs[18] ^ 0x18);
                cs[11] = (char) (cs[29] ^ 0x36);
                cs[16] = (char) (cs[6] ^ 0xf);
                cs[3] = (char) (cs[7] ^ 0xa);
                cs[4] = (char) (cs[10] ^ 6);
                cs[26] = (char) (cs[6] ^ 0x13);
                cs[8] = (char) (cs[2] ^ 8);
                cs[32] = (char) (cs[7] ^ 6);
                cs[31] = (char) (cs[26] ^ 7);
                cs[28] = (char) (cs[8] ^ 5);
                cs[14] = (char) (cs[19] ^ 0);
                cs[9] = (char) (cs[18] ^ 0x18);
                cs[15] = (char) (cs[14] ^ 7);
                cs[33] = (char) (cs[29] ^ 0x2c);
                cs[22] = (char) (cs[3] ^ 0x3c);
                cs[20] = (char) (cs[29] ^ 0x3a);
                cs[5] = (char) (cs[30] ^ 0x3c);
                cs[35] = (char) (cs[26] ^ 0xf);
                cs[17] = (char) (cs[27] ^ 0x3a);
                cs[13] = (char) (cs[33] ^ 0);
                cs[0] = (char) (cs[2] ^ 0xa);
                service.trackViewItem(new String(cs).intern());
                // getContext may be null once detached; markPermissionRequested receives it as is.
                NotificationPermissionHelper.markPermissionRequested(getContext(), false);
                getPresenter().updateInfoTypes(infoTypeWrapper, false);
                break;
            }
            case NOTIFICATION:
                Object value = infoTypeWrapper.getValue();
                // Only in-app notifications are marked; any other value is logged at debug level
                // and the item is not updated.
                if (value instanceof InAppNotificationsResponse) {
                    InAppNotificationsResponse response = (InAppNotificationsResponse) value;
                    // The notification's id is passed to markCardRemoved as it stands.
                    String cardId = response.getId();
                    // Stored in preferences so the closed notification can be recognised later.
                    ServiceLocator.get(PrefsService.class).markCardRemoved(cardId);
                    getPresenter().updateInfoTypes(infoTypeWrapper, false);
                } else {
                    // string assembled at runtime from an XOR-encoded char table
                    char[] cs = new char[74];
                    cs[24] = (char) (0xffffcc9d ^ 0xffffcccd);
                    cs[45] = (char) (cs[24] ^ 0x70);
                    cs[67] = (char) (cs[45] ^ 0x52);
                    cs[43] = (char) (cs[45] ^ 0x53);
                    cs[7] = (char) (cs[67] ^ 0x13);
                    cs[39] = (char) (cs[7] ^ 0x41);
                    cs[50] = (char) (cs[43] ^ 0x1c);
                    cs[0] = (char) (cs[67] ^ 0x29);
                    cs[1] = (char) (cs[45] ^ 0x64);
                    cs[59] = (char) (cs[67] ^ 4);
                    cs[42] = (char) (cs[0] ^ 0x34);
                    cs[71] = (char) (cs[0] ^ 0x2f);
                    cs[73] = (char) (cs[1] ^ 0x36);
                    cs[28] = (char) (cs[42] ^ 0x20);
                    cs[15] = (char) (cs[24] ^ 0x35);
                    cs[18] = (char) (cs[45] ^ 0x7d);
                    cs[30] = (char) (cs[0] ^ 0x12);
                    cs[29] = (char) (cs[42] ^ 0x3b);
                    cs[65] = (char) (cs[7] ^ 0x11);
                    cs[34] = (char) (cs[50] ^ 0x2e);
                    cs[9] = (char) (cs[71] ^ 0x10);
                    cs[41] = (char) (cs[65] ^ 0x1c);
                    cs[22] = (char) (cs[39] ^ 0x7f);
                    cs[55] = (char) (cs[73] ^ 1);
                    cs[16] = (char) (cs[24] ^ 0x3e);
                    cs[56] = (char) (cs[30] ^ 0x69);
                    cs[36] = (char) (cs[0] ^ 0x12);
                    cs[37] = (char) (cs[7] ^ 0x2e);
                    cs[33] = (char) (cs[55] ^ 0x30);
                    cs[19] = (char) (cs[43] ^ 0x53);
                    cs[54] = (char) (cs[0] ^ 0x3a);
                    cs[72] = (char) (cs[71] ^ 0x11);
                    cs[69] = (char) (cs[19] ^ 0x4d);
                    cs[23] = (char) (cs[69] ^ 0x2c);
                    cs[51] = (char) (cs[18] ^ 0x33);
                    cs[17] = (char) (cs[56] ^ 0x54);
                    cs[12] = (char) (cs[0] ^ 0x3a);
                    cs[57] = (char) (cs[22] ^ 0x36);
                    cs[62] = (char) (cs[15] ^ 0xc);
                    cs[25] = (char) (cs[19] ^ 0x70);
                    cs[8] = (char) (cs[43] ^ 1);
                    cs[21] = (char) (cs[42] ^ 0x21);
                    cs[3] = (char) (cs[50] ^ 0x1c);
                    cs[61] = (char) (cs[25] ^ 0x3c);
                    cs[48] = (char) (cs[54] ^ 0x15);
                    cs[13] = (char) (cs[48] ^ 0x13);
                    cs[58] = (char) (cs[15] ^ 0xb);
                    cs[11] = (char) (cs[51] ^ 0x1c);
                    cs[2] = (char) (cs[42] ^ 0xe);
                    cs[31] = (char) (cs[36] ^ 0xf);
                    cs[10] = (char) (cs[57] ^ 0x2f);
                    cs[66] = (char) (cs[41] ^ 0xd);
                    cs[49] = (char) (cs[58] ^ 7);
                    cs[68] = (char) (cs[54] ^ 0);
                    cs[14] = (char) (cs[55] ^ 0x1e);
                    cs[35] = (char) (cs[68] ^ 0x35);
                    cs[40] = (char) (cs[69] ^ 0xe);
                    cs[4] = (char) (cs[14] ^ 5);
                    cs[20] = (char) (cs[43] ^ 0x3a);
                    cs[64] = (char) (cs[68] ^ 0x41);
                    cs[44] = (char) (cs[56] ^ 0x45);
                    cs[27] = (char) (cs[50] ^ 0x21);
                    cs[60] = (char) (cs[44] ^ 4);
                    cs[52] = (char) (cs[61] ^ 0x4c);
                    cs[46] = (char) (cs[58] ^ 0xf);
                    cs[53] = (char) (cs[11] ^ 0x1a);
                    cs[70] = (char) (cs[66] ^ 4);
                    cs[26] = (char) (cs[27] ^ 0x11);
                    cs[63] = (char) (cs[66] ^ 5);
                    cs[32] = (char) (cs[42] ^ 0x26);
                    cs[6] = (char) (cs[40] ^ 0xc);
                    cs[38] = (char) (cs[42] ^ 0x21);
                    cs[47] = (char) (cs[43] ^ 0x10);
                    cs[5] = (char) (cs[8] ^ 0x10);
                    AppLogger.debug(new String(cs).intern());
                }
                break;

            default: {
                // string assembled at runtime from an XOR-encoded char table
                char[] cs = new char[30];
                cs[19] = (char) (0xfffffff7 ^ 0xffffff9f);
                cs[25] = (char) (cs[19] ^ 0xb);
                cs[17] = (char) (cs[19] ^ 1);
                cs[6] = (char) (cs[17] ^ 0xc);
                cs[15] = (char) (cs[25] ^ 0x43);
                cs[18] = (char) (cs[17] ^ 0x1d);
                cs[4] = (char) (cs[18] ^ 0x3d);
                cs[1] = (char) (cs[6] ^ 0xb);
                cs[3] = (char) (cs[25] ^ 0xc);
                cs[23] = (char) (cs[3] ^ 0x4f);
                cs[8] = (char) (cs[25] ^ 0x43);
                cs[26] = (char) (cs[17] ^ 0x1d);
                cs[16] = (char) (cs[3] ^ 0x18);
                cs[22] = (char) (cs[3] ^ 0);
                cs[2] = (char) (cs[3] ^ 9);
                cs[29] = (char) (cs[8] ^ 0x4e);
                cs[5] = (char) (cs[2] ^ 0x12);
                cs[21] = (char) (cs[2] ^ 8);
                cs[12] = (char) (cs[16] ^ 4);
                cs[14] = (char) (cs[21] ^ 0xa);
                cs[9] = (char) (cs[21] ^ 0xd);
                cs[7] = (char) (cs[2] ^ 0xb);
                cs[11] = (char) (cs[29] ^ 1);
                cs[10] = (char) (cs[1] ^ 2);
                cs[28] = (char) (cs[8] ^ 0x4f);
                cs[0] = (char) (cs[12] ^ 0x3a);
                cs[27] = (char) (cs[10] ^ 5);
                cs[20] = (char) (cs[5] ^ 0x54);
                cs[13] = (char) (cs[15] ^ 0x45);
                cs[24] = (char) (cs[14] ^ 5);
                // Info kinds without a close action are logged as errors and change nothing.
                AppLogger.error(new String(cs).intern());
            }
        }
    }

    /**
     * Without binding it returns. With no enrolled biometrics it shows the enrollment dialog with
     * no cancel listener; if the wallet is not authorized it shows a dialog whose action starts a
     * PIN login. In any other case no dialog is shown.
     */
    private void showPairingDialog(WalletFacade wallet) {
        // The binding check guards the dialogs when the view is gone.
        if (getBinding() == null) {
            return;
        }
        if (BiometricAuthHelper.hasNoEnrolledBiometrics(requireActivity())) {
            EnrollmentDialogs.show(requireActivity(), (DialogInterface.OnCancelListener) null);
        } else if (!BiometricAuthHelper.isWalletAuthorized(wallet)) {
            // The dialog's action runs launchPinLogin.
            EnrollmentDialogs.show(requireActivity(), () -> launchPinLogin());
        }
    }

    /**
     * PIN login started on the activity with 500.
     */
    private void launchPinLogin() {
        PinLoginActivity.launch(requireActivity(), 500);
    }

    /**
     * Hands the wallet to the presenter's reloadWallet.
     */
    private void notifyPresenter(WalletFacade wallet) {
        getPresenter().reloadWallet(wallet);
    }

    /**
     * Returns -1 when there is no layout manager yet or when no item sits at the center. A new
     * LinearSnapHelper is created on every call and only used to find the centered view.
     */
    public int getCardPosition() {
        int position = -1;
        if (cardLayoutManager != null) {
            View centerView = new LinearSnapHelper().findSnapView(cardLayoutManager);
            if (centerView != null) {
                position = cardLayoutManager.getPosition(centerView);
            }
        }
        return position;
    }

    /**
     * Starts the update screen from the features; the fragment stays in place.
     */
    @Override
    public void hideContent() {
        ApplicationUpdateActivity.startFromFeatures(requireActivity());
    }

    /**
     * Starts the update screen and finishes the host activity.
     */
    @Override
    public void refreshScreen() {
        ApplicationUpdateActivity.startTcOne(requireActivity());
        getHostActivity().finish();
    }

    /**
     * Starts the mobile banking app for pairing. It first raises the presence timeout and records
     * the launch time. A resolvable intent is started for 500 and may show a control code
     * notification. An unresolvable intent or ActivityNotFoundException resets the pairing, and a
     * SecurityException goes to the presenter.
     */
    @Override
    public void openIntent(final Intent pairingActivationIntent, final String controlCodeToShow) {
        Object[] args = new Object[0];
        char[] messageChars = new char[52];
        messageChars[4] = (char) (0x68eb ^ 0x68a3);
        messageChars[43] = (char) (messageChars[4] ^ 0x27);
        messageChars[35] = (char) (messageChars[43] ^ 0x2e);
        messageChars[11] = (char) (messageChars[35] ^ 0x12);
        messageChars[16] = (char) (messageChars[4] ^ 6);
        messageChars[48] = (char) (messageChars[43] ^ 0x1b);
        messageChars[26] = (char) (messageChars[48] ^ 0x13);
        messageChars[21] = (char) (messageChars[16] ^ 0x2b);
        messageChars[20] = (char) (messageChars[26] ^ 0x34);
        messageChars[36] = (char) (messageChars[4] ^ 0x2b);
        messageChars[40] = (char) (messageChars[16] ^ 0x2f);
        messageChars[32] = (char) (messageChars[20] ^ 0x3a);
        messageChars[45] = (char) (messageChars[35] ^ 0x61);
        messageChars[34] = (char) (messageChars[45] ^ 0x47);
        messageChars[38] = (char) (messageChars[48] ^ 0x1d);
        messageChars[9] = (char) (messageChars[35] ^ 0x17);
        messageChars[41] = (char) (messageChars[38] ^ 0x1d);
        messageChars[8] = (char) (messageChars[34] ^ 0x28);
        messageChars[42] = (char) (messageChars[35] ^ 0x28);
        messageChars[1] = (char) (messageChars[20] ^ 3);
        messageChars[6] = (char) (messageChars[21] ^ 0x35);
        messageChars[25] = (char) (messageChars[8] ^ 0x21);
        messageChars[10] = (char) (messageChars[20] ^ 0x1a);
        messageChars[50] = (char) (messageChars[1] ^ 0x3e);
        messageChars[3] = (char) (messageChars[45] ^ 0x73);
        messageChars[39] = (char) (messageChars[4] ^ 0x3e);
        messageChars[17] = (char) (messageChars[45] ^ 0x67);
        messageChars[14] = (char) (messageChars[40] ^ 0x2f);
        messageChars[13] = (char) (messageChars[42] ^ 0x26);
        messageChars[5] = (char) (messageChars[42] ^ 0x36);
        messageChars[22] = (char) (messageChars[42] ^ 7);
        messageChars[7] = (char) (messageChars[38] ^ 0x3b);
        messageChars[49] = (char) (messageChars[4] ^ 0x2d);
        messageChars[24] = (char) (messageChars[34] ^ 0xe);
        messageChars[33] = (char) (messageChars[39] ^ 0x18);
        messageChars[31] = (char) (messageChars[50] ^ 0x1c);
        messageChars[51] = (char) (messageChars[43] ^ 0x1b);
        messageChars[44] = (char) (messageChars[49] ^ 0xb);
        messageChars[47] = (char) (messageChars[16] ^ 0x20);
        messageChars[29] = (char) (messageChars[48] ^ 0x15);
        messageChars[18] = (char) (messageChars[5] ^ 2);
        messageChars[28] = (char) (messageChars[3] ^ 3);
        messageChars[0] = (char) (messageChars[21] ^ 0x3e);
        messageChars[19] = (char) (messageChars[40] ^ 0x41);
        messageChars[2] = (char) (messageChars[8] ^ 0x1a);
        messageChars[23] = (char) (messageChars[3] ^ 0x37);
        messageChars[27] = (char) (messageChars[44] ^ 0x4e);
        messageChars[15] = (char) (messageChars[17] ^ 0xe);
        messageChars[37] = (char) (messageChars[29] ^ 0x15);
        messageChars[46] = (char) (messageChars[21] ^ 0x2c);
        messageChars[30] = (char) (messageChars[27] ^ 0x49);
        messageChars[12] = (char) (messageChars[8] ^ 6);
        // Logged with an empty argument array before any work.
        AppLogger.debug(new String(messageChars).intern(), args);
        // Refresh indicators end before leaving the app.
        hideRefreshing();
        try {
            // The timeout comes from the common configuration and is set before launching, so the
            // presence tracker allows the time spent in the other app.
            ServiceLocator.get3(PresenceTracker.class).setSessionTimeout(
                ServiceLocator.get3(SaromService.class).getCommon().getSessionTimeout()
            );
            // Recorded before launching, so isLaunchDelayElapsed measures from this point.
            launchTime = System.currentTimeMillis();
            // Resolvability is checked first, so a missing app goes to resetPairing without an
            // exception.
            if (IntentLauncher.isIntentResolvable(requireActivity(), pairingActivationIntent)) {
                // Result code 500 is handled by the 500 case in onActivityResult.
                startActivityForResult(pairingActivationIntent, 500);
                // The control code notification is shown only for a non-empty code; null and ""
                // are skipped.
                if (!TextUtils.isEmpty(controlCodeToShow)) {
                    NotificationHelper2.showControlCodeNotification(requireActivity(), controlCodeToShow);
                }
                // The launch event is logged after the activity has been started.
                RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                char[] eventChars = new char[22];
                eventChars[12] = (char) (0x1a23 ^ 0x1a44);
                eventChars[11] = (char) (eventChars[12] ^ 9);
                eventChars[5] = (char) (eventChars[12] ^ 0x38);
                eventChars[4] = (char) (eventChars[12] ^ 0x13);
                eventChars[8] = (char) (eventChars[5] ^ 0x36);
                eventChars[7] = (char) (eventChars[8] ^ 8);
                eventChars[0] = (char) (eventChars[7] ^ 4);
                eventChars[17] = (char) (eventChars[11] ^ 0);
                eventChars[18] = (char) (eventChars[12] ^ 0x38);
                eventChars[16] = (char) (eventChars[12] ^ 2);
                eventChars[2] = (char) (eventChars[17] ^ 0xb);
                eventChars[3] = (char) (eventChars[8] ^ 7);
                eventChars[15] = (char) (eventChars[17] ^ 0x1e);
                eventChars[1] = (char) (eventChars[8] ^ 0x1f);
                eventChars[14] = (char) (eventChars[18] ^ 0x30);
                eventChars[19] = (char) (eventChars[8] ^ 4);
                eventChars[13] = (char) (eventChars[1] ^ 0x29);
                eventChars[6] = (char) (eventChars[3] ^ 0x1e);
                eventChars[9] = (char) (eventChars[12] ^ 0x15);
                eventChars[21] = (char) (eventChars[17] ^ 0xf);
                eventChars[10] = (char) (eventChars[15] ^ 0x19);
                eventChars[20] = (char) (eventChars[11] ^ 0xc);
                service.logEvent(new String(eventChars).intern());
            } else {
                // No app can handle the intent: the pairing state is reset and the dashboard
                // refreshed.
                resetPairing();
            }
        } catch (ActivityNotFoundException exception) {
            // A launch that still fails is handled like an unresolvable intent.
            resetPairing();
        } catch (SecurityException exception) {
            char[] errorChars = new char[81];
            errorChars[10] = (char) (0xffffef45 ^ 0xffffef0c);
            errorChars[56] = (char) (errorChars[10] ^ 0x28);
            errorChars[42] = (char) (errorChars[10] ^ 0x69);
            errorChars[52] = (char) (errorChars[42] ^ 0x4f);
            errorChars[69] = (char) (errorChars[52] ^ 6);
            errorChars[68] = (char) (errorChars[10] ^ 0x3d);
            errorChars[12] = (char) (errorChars[56] ^ 0x28);
            errorChars[72] = (char) (errorChars[69] ^ 0x49);
            errorChars[34] = (char) (errorChars[69] ^ 0x1d);
            errorChars[36] = (char) (errorChars[10] ^ 0x26);
            errorChars[40] = (char) (errorChars[12] ^ 0x26);
            errorChars[48] = (char) (errorChars[40] ^ 6);
            errorChars[78] = (char) (errorChars[68] ^ 0x1d);
            errorChars[6] = (char) (errorChars[48] ^ 0x39);
            errorChars[14] = (char) (errorChars[72] ^ 0x6e);
            errorChars[46] = (char) (errorChars[36] ^ 0x1d);
            errorChars[35] = (char) (errorChars[48] ^ 0);
            errorChars[32] = (char) (errorChars[10] ^ 0x2c);
            errorChars[5] = (char) (errorChars[40] ^ 0x30);
            errorChars[24] = (char) (errorChars[36] ^ 0x1d);
            errorChars[18] = (char) (errorChars[46] ^ 0x2f);
            errorChars[60] = (char) (errorChars[78] ^ 7);
            errorChars[50] = (char) (errorChars[52] ^ 8);
            errorChars[17] = (char) (errorChars[56] ^ 0x26);
            errorChars[55] = (char) (errorChars[68] ^ 0x24);
            errorChars[54] = (char) (errorChars[32] ^ 0x45);
            errorChars[43] = (char) (errorChars[24] ^ 1);
            errorChars[37] = (char) (errorChars[43] ^ 0x1d);
            errorChars[73] = (char) (errorChars[32] ^ 4);
            errorChars[47] = (char) (errorChars[18] ^ 0x29);
            errorChars[41] = (char) (errorChars[32] ^ 0x17);
            errorChars[29] = (char) (errorChars[18] ^ 0x38);
            errorChars[66] = (char) (errorChars[5] ^ 0x29);
            errorChars[39] = (char) (errorChars[5] ^ 0x39);
            errorChars[8] = (char) (errorChars[69] ^ 0x26);
            errorChars[49] = (char) (errorChars[5] ^ 0x31);
            errorChars[27] = (char) (errorChars[46] ^ 0xb);
            errorChars[21] = (char) (errorChars[40] ^ 0xa);
            errorChars[20] = (char) (errorChars[50] ^ 0x34);
            errorChars[28] = (char) (errorChars[68] ^ 0x54);
            errorChars[61] = (char) (errorChars[54] ^ 0x47);
            errorChars[11] = (char) (errorChars[37] ^ 0x3d);
            errorChars[57] = (char) (errorChars[66] ^ 0x1f);
            errorChars[74] = (char) (errorChars[69] ^ 0xa);
            errorChars[75] = (char) (errorChars[42] ^ 0x54);
            errorChars[31] = (char) (errorChars[20] ^ 0x30);
            errorChars[23] = (char) (errorChars[47] ^ 1);
            errorChars[2] = (char) (errorChars[36] ^ 0x3a);
            errorChars[15] = (char) (errorChars[27] ^ 0x30);
            errorChars[13] = (char) (errorChars[10] ^ 6);
            errorChars[71] = (char) (errorChars[68] ^ 0x1a);
            errorChars[80] = (char) (errorChars[46] ^ 0xb);
            errorChars[1] = (char) (errorChars[13] ^ 0x1f);
            errorChars[26] = (char) (errorChars[48] ^ 0x1d);
            errorChars[58] = (char) (errorChars[18] ^ 0x2f);
            errorChars[63] = (char) (errorChars[32] ^ 6);
            errorChars[59] = (char) (errorChars[17] ^ 0x2e);
            errorChars[70] = (char) (errorChars[54] ^ 0x4f);
            errorChars[79] = (char) (errorChars[72] ^ 0x54);
            errorChars[7] = (char) (errorChars[48] ^ 0x3b);
            errorChars[33] = (char) (errorChars[59] ^ 0x19);
            errorChars[3] = (char) (errorChars[7] ^ 1);
            errorChars[9] = (char) (errorChars[40] ^ 0x39);
            errorChars[53] = (char) (errorChars[17] ^ 0x21);
            errorChars[62] = (char) (errorChars[75] ^ 0x35);
            errorChars[65] = (char) (errorChars[21] ^ 0xc);
            errorChars[30] = (char) (errorChars[70] ^ 0x17);
            errorChars[0] = (char) (errorChars[57] ^ 0x32);
            errorChars[38] = (char) (errorChars[13] ^ 0x6f);
            errorChars[51] = (char) (errorChars[39] ^ 0x46);
            errorChars[76] = (char) (errorChars[61] ^ 0xe);
            errorChars[77] = (char) (errorChars[59] ^ 0x1f);
            errorChars[67] = (char) (errorChars[28] ^ 0x41);
            errorChars[19] = (char) (errorChars[32] ^ 0x45);
            errorChars[25] = (char) (errorChars[42] ^ 0x49);
            errorChars[45] = (char) (errorChars[17] ^ 0x26);
            errorChars[44] = (char) (errorChars[78] ^ 0x1d);
            errorChars[22] = (char) (errorChars[78] ^ 0xa);
            errorChars[16] = (char) (errorChars[78] ^ 0x27);
            errorChars[4] = (char) (errorChars[23] ^ 0x3d);
            errorChars[64] = (char) (errorChars[52] ^ 0x1b);
            AppLogger.debug(new String(errorChars).intern());
            // The SecurityException path clears the launch time and resets the timeout, as
            // resetPairing does, but hands the exception to the presenter instead of refreshing.
            launchTime = null;
            // Undoes the timeout raised before launching.
            ServiceLocator.get3(PresenceTracker.class).resetSessionTimeout();
            // The presenter decides how to report the exception.
            getPresenter().handlePairingError(exception);
        }
    }

    /**
     * Undoes a pairing launch: logs, clears launchTime, resets the presence timeout and refreshes
     * the dashboard.
     */
    private void resetPairing() {
        Object[] args = new Object[0];
        char[] chars = new char[38];
        chars[1] = (char) (0xffffb650 ^ 0xffffb600);
        chars[30] = (char) (chars[1] ^ 0x3f);
        chars[2] = (char) (chars[30] ^ 0x3a);
        chars[11] = (char) (chars[2] ^ 6);
        chars[18] = (char) (chars[2] ^ 8);
        chars[35] = (char) (chars[2] ^ 0x20);
        chars[3] = (char) (chars[1] ^ 3);
        chars[7] = (char) (chars[30] ^ 0x3d);
        chars[20] = (char) (chars[35] ^ 0x34);
        chars[31] = (char) (chars[11] ^ 0x27);
        chars[6] = (char) (chars[30] ^ 0x3f);
        chars[13] = (char) (chars[6] ^ 0x1f);
        chars[9] = (char) (chars[11] ^ 5);
        chars[12] = (char) (chars[11] ^ 0x1a);
        chars[16] = (char) (chars[7] ^ 0x1c);
        chars[0] = (char) (chars[35] ^ 0x2e);
        chars[5] = (char) (chars[7] ^ 0xd);
        chars[33] = (char) (chars[31] ^ 0x12);
        chars[8] = (char) (chars[31] ^ 0x3b);
        chars[37] = (char) (chars[1] ^ 0x34);
        chars[29] = (char) (chars[2] ^ 0x3b);
        chars[10] = (char) (chars[20] ^ 8);
        chars[22] = (char) (chars[33] ^ 0x12);
        chars[27] = (char) (chars[0] ^ 0x22);
        chars[34] = (char) (chars[2] ^ 0x3a);
        chars[24] = (char) (chars[1] ^ 0x26);
        chars[21] = (char) (chars[37] ^ 7);
        chars[28] = (char) (chars[35] ^ 0x55);
        chars[36] = (char) (chars[16] ^ 0x20);
        chars[15] = (char) (chars[35] ^ 0x3c);
        chars[23] = (char) (chars[31] ^ 0x1d);
        chars[14] = (char) (chars[24] ^ 0x38);
        chars[4] = (char) (chars[12] ^ 1);
        chars[26] = (char) (chars[15] ^ 0x3d);
        chars[19] = (char) (chars[13] ^ 0x6f);
        chars[17] = (char) (chars[28] ^ 0x67);
        chars[32] = (char) (chars[12] ^ 0x69);
        chars[25] = (char) (chars[17] ^ 0x2e);
        AppLogger.debug(new String(chars).intern(), args);
        // Clearing it makes isLaunchDelayElapsed return false for any late result of this launch.
        launchTime = null;
        // The timeout goes back to its normal value now that no pairing app is running.
        ServiceLocator.get3(PresenceTracker.class).resetSessionTimeout();
        // The dashboard is loaded again without the pairing.
        getPresenter().refreshDashboard();
    }

    /**
     * Dialog offered when the code has been forgotten. With SSO extension enrollment it offers add
     * code as the neutral button and a destructive remove card button; otherwise add code is the
     * negative button. The positive close button runs requestCodePopover.
     */
    @Override
    public void clearInput() {
        RpcSimpleDialog dialog = new RpcSimpleDialog(requireActivity());
        dialog.setIcon(R.drawable.ic_forgot_code_24dp);
        dialog.setTitle(getAltString(R.string.loyalty_code_forgot_dialog_title));
        dialog.setMessage(R.string.loyalty_code_forgot_dialog_message);
        // The enrollment mode decides whether removing the card is offered.
        if (ServiceLocator.get3(BankProfileConfigurationProvider.class).isSsoExtEnrollment()) {
            // Adding a code leads to confirmAndTrack, which opens the support mode screen with
            // 505.
            dialog.setNeutralButton(R.string.code_add, () -> confirmAndTrack());
            RpcSimpleDialog.ButtonStyle buttonStyle =
                new RpcSimpleDialog.ButtonStyle(ColorRes.button_destructive_text, ColorRes.button_destructive_background);
            // The destructive style colours the remove button; its action runs requestRemoveCard.
            dialog.setNegativeButton(R.string.remove_card_button, buttonStyle, this::requestRemoveCard);
        } else {
            // Without SSO extension enrollment, add code takes the negative slot and no remove
            // option exists.
            dialog.setNegativeButton(R.string.code_add, () -> confirmAndTrack());
        }
        // The positive button, labelled close, runs requestCodePopover.
        dialog.setPositiveButton(R.string.close, this::requestCodePopover);
        dialog.show();
    }

    /**
     * The popover opens only if withWallet supplies a wallet.
     */
    @Override
    public void requestCodePopover() {
        // The wallet is passed on but not read by showCodePopover.
        withWallet(wallet -> {
            showCodePopover(wallet);
        });
    }

    /**
     * Logs, then shows the code generation popover with 501, whose result goes to the 501 case.
     */
    private void showCodePopover(WalletFacade wallet) {
        Object[] args = new Object[0];
        char[] chars = new char[47];
        chars[15] = (char) (0x5091 ^ 0x50d8);
        chars[33] = (char) (chars[15] ^ 0x1a);
        chars[8] = (char) (chars[15] ^ 6);
        chars[28] = (char) (chars[8] ^ 0x1d);
        chars[2] = (char) (chars[33] ^ 6);
        chars[32] = (char) (chars[8] ^ 0x6f);
        chars[38] = (char) (chars[28] ^ 0x37);
        chars[13] = (char) (chars[32] ^ 0x6f);
        chars[24] = (char) (chars[33] ^ 0x3a);
        chars[10] = (char) (chars[32] ^ 0x69);
        chars[42] = (char) (chars[10] ^ 0x25);
        chars[11] = (char) (chars[33] ^ 0);
        chars[6] = (char) (chars[42] ^ 0x3c);
        chars[4] = (char) (chars[15] ^ 1);
        chars[16] = (char) (chars[42] ^ 0x22);
        chars[44] = (char) (chars[8] ^ 0x2a);
        chars[39] = (char) (chars[44] ^ 7);
        chars[5] = (char) (chars[10] ^ 0x16);
        chars[18] = (char) (chars[8] ^ 0x12);
        chars[34] = (char) (chars[5] ^ 0xc);
        chars[12] = (char) (chars[16] ^ 7);
        chars[46] = (char) (chars[15] ^ 0x3d);
        chars[22] = (char) (chars[10] ^ 0x2c);
        chars[35] = (char) (chars[46] ^ 0x3b);
        chars[27] = (char) (chars[39] ^ 0x42);
        chars[31] = (char) (chars[33] ^ 0x12);
        chars[7] = (char) (chars[11] ^ 1);
        chars[14] = (char) (chars[15] ^ 7);
        chars[43] = (char) (chars[10] ^ 0x20);
        chars[1] = (char) (chars[44] ^ 0x35);
        chars[37] = (char) (chars[6] ^ 0x27);
        chars[30] = (char) (chars[34] ^ 0x14);
        chars[45] = (char) (chars[16] ^ 0x20);
        chars[19] = (char) (chars[6] ^ 0x70);
        chars[29] = (char) (chars[19] ^ 0x62);
        chars[21] = (char) (chars[43] ^ 0x19);
        chars[3] = (char) (chars[18] ^ 0xe);
        chars[36] = (char) (chars[38] ^ 0x45);
        chars[26] = (char) (chars[13] ^ 0x28);
        chars[0] = (char) (chars[43] ^ 0x32);
        chars[9] = (char) (chars[8] ^ 0x19);
        chars[40] = (char) (chars[42] ^ 0x4c);
        chars[25] = (char) (chars[42] ^ 2);
        chars[23] = (char) (chars[46] ^ 0x1a);
        chars[20] = (char) (chars[33] ^ 0x1c);
        chars[41] = (char) (chars[34] ^ 0x30);
        chars[17] = (char) (chars[44] ^ 0x22);
        AppLogger.debug(new String(chars).intern(), args);
        // 501 is the same code as REQUEST_CODE_501, so this result is handled like the marketing
        // popover's.
        RpcMarketingPopover.forType(AppContainer.CODE_GENERATION).showForResult(this, 501);
    }

    /**
     * Like requestCodePopover, it runs only if withWallet supplies a wallet.
     */
    @Override
    public void requestRemoveCard() {
        withWallet(wallet -> {
            showMarketingPopover(wallet);
        });
    }

    /**
     * Logs, then shows the popover of the configured marketing type with REQUEST_CODE_501.
     */
    private void showMarketingPopover(WalletFacade wallet) {
        Object[] os = new Object[0];
        // log message is assembled at runtime
        char[] cs = new char[47];
        cs[22] = (char) (0xffff8d64 ^ 0xffff8d01);
        cs[29] = (char) (cs[22] ^ 0x1c);
        cs[0] = (char) (cs[22] ^ 0x3e);
        cs[33] = (char) (cs[22] ^ 0x36);
        cs[38] = (char) (cs[0] ^ 0x3e);
        cs[5] = (char) (cs[0] ^ 4);
        cs[7] = (char) (cs[29] ^ 0x2b);
        cs[9] = (char) (cs[5] ^ 9);
        cs[30] = (char) (cs[33] ^ 0x23);
        cs[19] = (char) (cs[7] ^ 0x72);
        cs[11] = (char) (cs[0] ^ 8);
        cs[8] = (char) (cs[38] ^ 0x2a);
        cs[43] = (char) (cs[33] ^ 0x3a);
        cs[41] = (char) (cs[43] ^ 0xa);
        cs[42] = (char) (cs[38] ^ 9);
        cs[40] = (char) (cs[0] ^ 0x7b);
        cs[16] = (char) (cs[11] ^ 0x1d);
        cs[26] = (char) (cs[33] ^ 0x34);
        cs[31] = (char) (cs[16] ^ 0x21);
        cs[25] = (char) (cs[22] ^ 0xb);
        cs[37] = (char) (cs[0] ^ 0x2c);
        cs[6] = (char) (cs[43] ^ 0x39);
        cs[24] = (char) (cs[41] ^ 0xa);
        cs[45] = (char) (cs[9] ^ 0x38);
        cs[34] = (char) (cs[6] ^ 3);
        cs[21] = (char) (cs[19] ^ 0x50);
        cs[17] = (char) (cs[41] ^ 0x24);
        cs[1] = (char) (cs[0] ^ 0xb);
        cs[36] = (char) (cs[22] ^ 0x45);
        cs[14] = (char) (cs[37] ^ 0x39);
        cs[44] = (char) (cs[41] ^ 6);
        cs[32] = (char) (cs[0] ^ 0x7b);
        cs[18] = (char) (cs[22] ^ 0x38);
        cs[27] = (char) (cs[38] ^ 0x45);
        cs[20] = (char) (cs[31] ^ 0x20);
        cs[15] = (char) (cs[30] ^ 0x39);
        cs[3] = (char) (cs[24] ^ 0x3a);
        cs[28] = (char) (cs[17] ^ 0xf);
        cs[2] = (char) (cs[38] ^ 0x30);
        cs[23] = (char) (cs[42] ^ 2);
        cs[10] = (char) (cs[33] ^ 0x1a);
        cs[35] = (char) (cs[28] ^ 7);
        cs[4] = (char) (cs[30] ^ 0x38);
        cs[13] = (char) (cs[1] ^ 0x1f);
        cs[39] = (char) (cs[32] ^ 0x42);
        cs[46] = (char) (cs[45] ^ 0x1a);
        cs[12] = (char) (cs[40] ^ 0x69);
        Logger8.f(new String(cs).intern(), os);
        // The result goes to the 501 case, which forwards it to handleAuthResponse with
        // LOGIN_CENTER.
        RpcMarketingPopover.forType(AppContainer.marketingPopoverType).showForResult(this, REQUEST_CODE_501);
    }

    /**
     * Prompt dialog: the positive button opens the store listing. The negative button asks for
     * delete confirmation when card enrollment is configured, and otherwise only tracks an event.
     */
    @Override
    public void showEmpty() {
        RpcSimpleDialog rpcSimpleDialog = new RpcSimpleDialog(requireContext());
        rpcSimpleDialog.setIcon(ResourceIds123.dialogIcon);
        rpcSimpleDialog.setTitle(ResourceIds81.promptTitle);
        rpcSimpleDialog.setMessage(ResourceIds81.promptMessage);
        // getErrorTitle opens the store listing; it returns nothing.
        rpcSimpleDialog.setPositiveButton(ResourceIds81.promptPositiveButton, this::getErrorTitle);
        // The enrollment flag decides whether the negative button leads to a second confirmation.
        if (ServiceLocator.get3(BankProfileConfigurationProvider.class).isRbiCardEnrollment()) {
            rpcSimpleDialog.setNegativeButton(ResourceIds81.promptNegativeButton, this::showDeleteConfirmation);
        } else {
            // Without card enrollment the negative button only records an event.
            rpcSimpleDialog.setNegativeButton(ResourceIds81.promptNegativeButton, this::usesLightTheme);
        }
        rpcSimpleDialog.show();
    }

    /**
     * Opens the store listing with the host context.
     */
    private void getErrorTitle() {
        AppLauncher.openStoreListing(getHostContext());
    }

    /**
     * Second confirmation: tracks its opening, then confirm leads to confirmAndTrack and cancel to
     * usesLightTheme.
     */
    private void showDeleteConfirmation() {
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // event name is assembled at runtime
        char[] cs = new char[26];
        cs[13] = (char) (0xffff8e20 ^ 0xffff8e4e);
        cs[16] = (char) (cs[13] ^ 0xf);
        cs[19] = (char) (cs[13] ^ 0);
        cs[25] = (char) (cs[13] ^ 0x19);
        cs[17] = (char) (cs[25] ^ 0x13);
        cs[8] = (char) (cs[13] ^ 0xf);
        cs[11] = (char) (cs[13] ^ 1);
        cs[10] = (char) (cs[13] ^ 0xa);
        cs[4] = (char) (cs[10] ^ 0xf);
        cs[0] = (char) (cs[17] ^ 7);
        cs[18] = (char) (cs[13] ^ 0x31);
        cs[5] = (char) (cs[8] ^ 0x3e);
        cs[20] = (char) (cs[25] ^ 0x18);
        cs[23] = (char) (cs[19] ^ 0);
        cs[24] = (char) (cs[20] ^ 0);
        cs[14] = (char) (cs[20] ^ 3);
        cs[9] = (char) (cs[23] ^ 0x31);
        cs[6] = (char) (cs[13] ^ 3);
        cs[22] = (char) (cs[8] ^ 0x3e);
        cs[21] = (char) (cs[19] ^ 0x1a);
        cs[1] = (char) (cs[0] ^ 0xf);
        cs[2] = (char) (cs[13] ^ 7);
        cs[12] = (char) (cs[10] ^ 0x13);
        cs[3] = (char) (cs[1] ^ 0xf);
        cs[15] = (char) (cs[16] ^ 0xe);
        cs[7] = (char) (cs[11] ^ 0xd);
        service.trackViewItem(new String(cs).intern());
        // A new dialog is built; the prompt dialog is not reused.
        RpcSimpleDialog rpcSimpleDialog = new RpcSimpleDialog(requireContext());
        rpcSimpleDialog.setIcon(ResourceIds123.dialogIcon);
        rpcSimpleDialog.setTitle(ResourceIds81.confirmTitle);
        rpcSimpleDialog.setMessage(ResourceIds81.confirmMessage);
        // Confirming opens the support mode screen, whose result 505 reloads the cards in a medium
        // session.
        rpcSimpleDialog.setPositiveButton(ResourceIds81.confirmPositiveButton, this::confirmAndTrack);
        // Cancelling only records an event.
        rpcSimpleDialog.setNegativeButton(ResourceIds81.confirmNegativeButton, this::usesLightTheme);
        rpcSimpleDialog.show();
    }

    /**
     * Records a view event and nothing else; no theme is read or changed.
     */
    private void usesLightTheme() {
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // event name is assembled at runtime
        char[] cs = new char[27];
        cs[3] = (char) (0x5b2e ^ 0x5b4d);
        cs[22] = (char) (cs[3] ^ 0);
        cs[20] = (char) (cs[3] ^ 0x11);
        cs[19] = (char) (cs[22] ^ 6);
        cs[9] = (char) (cs[20] ^ 0);
        cs[7] = (char) (cs[22] ^ 2);
        cs[21] = (char) (cs[7] ^ 0x3e);
        cs[10] = (char) (cs[19] ^ 0xc);
        cs[0] = (char) (cs[3] ^ 0);
        cs[11] = (char) (cs[10] ^ 7);
        cs[2] = (char) (cs[21] ^ 0x36);
        cs[17] = (char) (cs[22] ^ 0xc);
        cs[24] = (char) (cs[20] ^ 0x1d);
        cs[1] = (char) (cs[20] ^ 0x1e);
        cs[18] = (char) (cs[21] ^ 0x29);
        cs[8] = (char) (cs[9] ^ 0x1b);
        cs[12] = (char) (cs[24] ^ 8);
        cs[16] = (char) (cs[0] ^ 0x13);
        cs[23] = (char) (cs[7] ^ 0xd);
        cs[13] = (char) (cs[22] ^ 0x3c);
        cs[14] = (char) (cs[16] ^ 0);
        cs[26] = (char) (cs[21] ^ 0x3a);
        cs[4] = (char) (cs[2] ^ 2);
        cs[15] = (char) (cs[2] ^ 6);
        cs[5] = (char) (cs[2] ^ 0x36);
        cs[6] = (char) (cs[13] ^ 0x2f);
        cs[25] = (char) (cs[23] ^ 0x1f);
        service.trackViewItem(new String(cs).intern());
    }

    /**
     * Records an event, then opens ModeActivity in SUPPORT mode with 505 for the REQUEST_CODE
     * case.
     */
    private void confirmAndTrack() {
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // event name is assembled at runtime
        char[] cs = new char[20];
        cs[6] = (char) (0x6bf ^ 0x6d2);
        cs[19] = (char) (cs[6] ^ 0x1f);
        cs[18] = (char) (cs[6] ^ 8);
        cs[13] = (char) (cs[18] ^ 9);
        cs[7] = (char) (cs[13] ^ 0xe);
        cs[4] = (char) (cs[18] ^ 0xe);
        cs[14] = (char) (cs[19] ^ 0x11);
        cs[8] = (char) (cs[19] ^ 0x13);
        cs[2] = (char) (cs[8] ^ 8);
        cs[9] = (char) (cs[19] ^ 0x2d);
        cs[11] = (char) (cs[19] ^ 0x13);
        cs[10] = (char) (cs[19] ^ 0x11);
        cs[0] = (char) (cs[11] ^ 2);
        cs[12] = (char) (cs[7] ^ 0xe);
        cs[15] = (char) (cs[18] ^ 0);
        cs[5] = (char) (cs[6] ^ 0x32);
        cs[17] = (char) (cs[12] ^ 0x18);
        cs[1] = (char) (cs[7] ^ 0xe);
        cs[3] = (char) (cs[14] ^ 0);
        cs[16] = (char) (cs[4] ^ 5);
        service.trackViewItem(new String(cs).intern());
        // The result handling for 505 reloads the card list only in a medium session.
        ModeActivity.startForResult(this, ErrorMessages5.SUPPORT, 505);
    }

    /**
     * Loading is shown through refreshView.
     */
    @Override
    public void showLoading() {
        refreshView();
    }

    /** The card list is being fetched from the bank (DashboardPresenter.reloadCards). */
    @Override
    public void showProgress() {
        getBinding().topBarProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // GONE removes the bar from layout, unlike hideRefreshing, which keeps its space with
        // INVISIBLE.
        getBinding().topBarProgress.setVisibility(View.GONE);
    }

    /**
     * Push provisioning continues into the card enrollment: the same path as adding a card with
     * SDK enrollment, the notification permission first and then the SDK's add-card screen.
     */
    @Override
    public void navigateToEnrollment() {
        NotificationPermissionHelper.requestNotificationPermission(requireHostContext(), cardIdHolder, this::launchSdkActivity);
    }

    /**
     * The first card waiting for server verification is verified; the presenter calls this only
     * when one is pending.
     */
    @Override
    public void navigateToVerification() {
        // getPendingVerificationCardId is passed unchecked; the presenter calls this only when a
        // card is pending.
        openCardVerification(getPresenter().getPendingVerificationCardId());
    }

    /** RestCardCallback hands the card enrollment's outcome to the presenter. */
    public DashboardPresenter getCardHandler() {
        return getPresenter();
    }

    /** NFC activation or pairing is running: the dashboard is covered with the given message. */
    @Override
    public void showFullScreenLoading(final int messageRes) {
        // The text is set before the overlay is shown, so the old message is never visible.
        getBinding().fullScreenLoadingText.setText(messageRes);
        getBinding().fullScreenLoading.setVisibility(View.VISIBLE);
    }

    /** The full-screen loading of NFC activation ends (DashboardPresenter, when it is done). */
    @Override
    public void hideLoading() {
        getBinding().fullScreenLoading.setVisibility(View.GONE);
    }

    /** After pairing the dashboard is loaded again, now for the paired device. */
    @Override
    public void onPairingCompleted() {
        getPresenter().refreshDashboard();
    }

    /**
     * Logs, shows the refresh state, sets up the loyalty views again, which also requests the
     * popover cards, and hands the wallet to the presenter.
     */
    @Override
    public void showRefreshing() {
        Object[] os = new Object[0];
        // log message is assembled at runtime
        char[] cs = new char[43];
        cs[10] = (char) (0xffffadcf ^ 0xffffad86);
        cs[31] = (char) (cs[10] ^ 0x2a);
        cs[2] = (char) (cs[10] ^ 0x1c);
        cs[25] = (char) (cs[10] ^ 0x3b);
        cs[13] = (char) (cs[31] ^ 0x2c);
        cs[26] = (char) (cs[13] ^ 0x26);
        cs[42] = (char) (cs[25] ^ 0x16);
        cs[20] = (char) (cs[42] ^ 0xb);
        cs[27] = (char) (cs[13] ^ 0x21);
        cs[11] = (char) (cs[20] ^ 0x3c);
        cs[14] = (char) (cs[11] ^ 0x1d);
        cs[9] = (char) (cs[13] ^ 0x19);
        cs[41] = (char) (cs[25] ^ 0x17);
        cs[30] = (char) (cs[14] ^ 0x3b);
        cs[6] = (char) (cs[26] ^ 0x39);
        cs[37] = (char) (cs[9] ^ 0x35);
        cs[32] = (char) (cs[25] ^ 0x11);
        cs[22] = (char) (cs[2] ^ 5);
        cs[7] = (char) (cs[27] ^ 0x3c);
        cs[39] = (char) (cs[42] ^ 8);
        cs[40] = (char) (cs[9] ^ 0x3a);
        cs[38] = (char) (cs[39] ^ 0xd);
        cs[28] = (char) (cs[38] ^ 6);
        cs[35] = (char) (cs[28] ^ 0x14);
        cs[0] = (char) (cs[22] ^ 0xb);
        cs[36] = (char) (cs[42] ^ 0x44);
        cs[19] = (char) (cs[42] ^ 0x44);
        cs[3] = (char) (cs[36] ^ 0x73);
        cs[16] = (char) (cs[7] ^ 0x1c);
        cs[24] = (char) (cs[38] ^ 8);
        cs[4] = (char) (cs[38] ^ 0x29);
        cs[21] = (char) (cs[2] ^ 0x3b);
        cs[15] = (char) (cs[30] ^ 0x3c);
        cs[8] = (char) (cs[3] ^ 0x1c);
        cs[12] = (char) (cs[38] ^ 0x28);
        cs[5] = (char) (cs[41] ^ 0x3a);
        cs[33] = (char) (cs[11] ^ 0x36);
        cs[34] = (char) (cs[21] ^ 0x1d);
        cs[1] = (char) (cs[35] ^ 0x23);
        cs[29] = (char) (cs[25] ^ 0x21);
        cs[23] = (char) (cs[14] ^ 0x2f);
        cs[18] = (char) (cs[39] ^ 0x31);
        cs[17] = (char) (cs[26] ^ 0x2e);
        Logger8.f(new String(cs).intern(), os);
        // The view refresh comes before the loyalty and wallet work.
        refreshView();
        // Refreshes the loyalty popover under the same IN_HOUSE and pairing condition.
        setUpLoyaltyCards();
        // The presenter's handleWallet runs only if withWallet supplies a wallet.
        withWallet(this::dispatchEvent);
    }

    /**
     * Passes each wallet delivered by withWallet to the presenter unchanged.
     */
    private void dispatchEvent(WalletFacade wallet) {
        getPresenter().handleWallet(wallet);
    }

    /**
     * Acts on the centred card. A missing card, missing id, blocked or inactive card logs an error
     * with the id, or null, and hides the card action view; otherwise the presenter handles the
     * card id.
     */
    public void requestPermissionWithRationale() {
        // -1 when nothing is centred; the result of getCardAt for it is checked below like any
        // other card.
        int selectedCardPosition = getCardPosition();

        CardItem2 selectedCard = getPresenter().getCardAt(selectedCardPosition);

        // The checks run left to right, so getCardId is read only on a non-null card.
        if (selectedCard == null || selectedCard.getCardId() == null || selectedCard.isBlocked() || selectedCard.isInactive()) {
            Object[] logArgs = {selectedCard != null ? selectedCard.getCardId() : null};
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

            // The card action view is hidden so no action is offered for an unusable card.
            getBinding().cardActionView.setVisibility(View.GONE);
            return;
        }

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

        // Logged with the card id before the presenter handles it.
        getPresenter().handleCard(selectedCard.getCardId());
    }

    /**
     * Starts a payment: logs the event, moves the transaction to stage THIRD, refreshes the
     * foreground state, marks a payment in progress and opens payment authentication.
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
        // The stage is set before the foreground refresh and the authentication screen, with null
        // as the second argument.
        transactionStateService.updateStep(Stage6.THIRD, null);

        AppFocusStateService appFocusStateService = ServiceLocator.get(AppFocusStateService.class);
        // Foreground state is refreshed before the launch.
        appFocusStateService.refreshForeground();

        // The flag is set before the authentication screen opens.
        getSessionState().setPaymentInProgress(true);

        // PaymentAuthActivity reads the pay card id (AppFocusStateService.getPayCardId()) itself.
        // The request code passed is 100, which differs from the 504 used for the dashboard
        // popover and from REQUEST_CODE (505).
        PaymentAuthActivity.launch(getHostActivity(), 100);
    }

    /**
     * Logs with an empty argument array, then defers enrollment until a wallet is available.
     * Nothing is enrolled if withWallet never supplies one.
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
        withWallet(walletFacade -> enrollCard(restCard, body, walletFacade));
    }

    /**
     * RestCardCallback receives this fragment and the card, and reaches the presenter through
     * getCardHandler.
     */
    private void enrollCard(RestCard restCard, CardEnrollmentDataResponseV2 body, WalletFacade walletFacade) {
        // Enrollment uses the host activity and the wallet given by withWallet.
        HceCardHelper.enrollCard(walletFacade, restCard, body, getHostActivity(), new RestCardCallback(this, restCard));
    }

    /**
     * Shows the info popover with title, message, icon and button. Its result 504 leads to the
     * inner settings in a medium session or to a PIN login otherwise.
     */
    @Override
    public void hideDialog() {
        RpcMarketingPopover dialog = RpcMarketingPopover.forType(AppContainer.INFO, ScreenFactory2.createArguments(
                getResString(ResourceIds81.dashboard_popover_title),
                getResString(ResourceIds81.dashboard_popover_message),
                ResourceIds123.dashboard_popover_icon,
                true,
                getResString(ResourceIds81.dashboard_popover_button)
        ));
        // 504 routes the result to the case that may loop through a PIN login.
        dialog.showForResult(this, 504);
    }

    /**
     * Logs the card action event with one parameter and hands the wallet to the presenter; the
     * card id argument is not read.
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
        // The built key and value form the event's only parameter.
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

        // applyCardAction runs only if withWallet supplies a wallet.
        withWallet(this::applyCardAction);
    }

    /**
     * Hands the wallet to onCardAction.
     */
    private void applyCardAction(WalletFacade walletFacade) {
        getPresenter().onCardAction(walletFacade);
    }

    /**
     * The dashboard dialog is shown on the host activity.
     */
    @Override
    public void showDialog() {
        DashboardDialogs.show(getHostActivity());
    }

    /**
     * Any repository change reloads the popover cards; the change type is ignored.
     */
    @Override
    public void onLoyaltyCardChanged(LoyaltyRepository.ChangeType change) {
        // Without a ViewModel, because loyalty is not set up, changes are ignored.
        if (viewModel != null) {
            viewModel.getLoyaltyCards(LoyaltyViewModel.ScreenType.POPOVER_DASH);
        }
    }

    /**
     * Keeps only the dashboard notifications, shows them in both sheet views and then lets the
     * presenter know for the current wallet.
     */
    @Override
    public void onNotificationsChanged(final List<InAppNotificationsResponse> notifications) {
        // Notifications for other locations never reach the dashboard views.
        List<InAppNotificationsResponse> dashboardNotifications = InAppNotificationPresenter.filterByLocation(notifications, InAppNotificationLocation.DASHBOARD);
        // requireBinding is used for both views, so a call after the view is gone fails rather
        // than being skipped.
        bindNotifications(dashboardNotifications, requireBinding().cardDetailsView.getInAppNotificationBinding());
        bindNotifications(dashboardNotifications, requireBinding().cardActionView.getInAppNotificationBinding());
        // The presenter is informed only if withWallet supplies a wallet.
        withWallet(this::refreshNotifications);
    }

    /**
     * Hands the wallet to onNotificationsShown.
     */
    private void refreshNotifications(WalletFacade walletFacade) {
        getPresenter().onNotificationsShown(walletFacade);
    }

    private void bindNotifications(final List<InAppNotificationsResponse> notifications, final InAppNotificationBinding binding) {
        // The first callback opens a notification's URL in the web popover; the second only
        // schedules a sheet update.
        InAppNotificationPresenter.showNotifications(
                getHostActivity(),
                binding,
                notifications,
                (url) -> showMarketingPopover(url),
                () -> finishIfAppInBackground()
        );
    }

    /**
     * Returns Unit.INSTANCE so the method fits the value-returning callback shape the
     * presenter expects.
     */
    private Unit showMarketingPopover(String url) {
        // The web-link popover is shown through the parent fragment manager, without a request
        // code.
        RpcMarketingPopover.forType(AppContainer.WEB_LINK, UrlWebFragment.createArguments(url)).show(getParentFragmentManager());
        return Unit.INSTANCE;
    }

    /**
     * Only reschedules the sheet measurement, because the notification views changed height.
     */
    private Unit finishIfAppInBackground() {
        scheduleSheetUpdate();
        return Unit.INSTANCE;
    }

    /**
     * Builds the event parameters for onResume's screen event: the network type and the launch
     * type, each under a key built from a char table.
     */
    @Override
    public EventParams getNavigator() {
        EventParams params = EventParams.create();
        // The application context is used, so the lookup does not depend on this fragment's
        // context.
        String networkType = NetworkTypes.INSTANCE.getNetworkType(requireContext().getApplicationContext()).toString();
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
        // put returns the params with the network entry, and the launch type is added to that
        // object.
        EventParams withNetworkType = params.put(new String(networkKeyChars).intern(), networkType);
        // toString of the tracker's launch type becomes the parameter value.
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
        // The returned params hold both entries.
        return withNetworkType.put(new String(launchKeyChars).intern(), launchType);
    }

    // Each decode table derives its characters from one seed by chained XORs.
    private char[] decodeTable37(int v) {
        char[] t = new char[37];
        // Every slot equals this first value XORed with a fixed constant, so the low 16 bits of v
        // are XORed into each character alike. Example: flipping bit 0 of v flips bit 0 of every
        // character.
        t[0] = (char) (0x111 ^ v);
        t[28] = (char) (t[0] ^ 0x17);
        t[27] = (char) (t[0] ^ 0x1e);
        t[26] = (char) (t[27] ^ 7);
        t[17] = (char) (t[28] ^ 2);
        t[23] = (char) (t[26] ^ 0x1a);
        t[5] = (char) (t[27] ^ 0x29);
        t[31] = (char) (t[28] ^ 6);
        t[2] = (char) (t[17] ^ 0xb);
        t[16] = (char) (t[17] ^ 0x6b);
        t[12] = (char) (t[31] ^ 0x37);
        t[33] = (char) (t[27] ^ 0xa);
        t[15] = (char) (t[27] ^ 0x37);
        t[4] = (char) (t[5] ^ 8);
        t[34] = (char) (t[27] ^ 0x11);
        t[3] = (char) (t[0] ^ 0x1c);
        t[36] = (char) (t[34] ^ 0x1b);
        t[13] = (char) (t[26] ^ 0x20);
        t[24] = (char) (t[15] ^ 0x2d);
        t[25] = (char) (t[28] ^ 0x15);
        t[9] = (char) (t[17] ^ 0x26);
        t[8] = (char) (t[24] ^ 0x15);
        t[6] = (char) (t[23] ^ 0x3a);
        t[11] = (char) (t[3] ^ 0x25);
        t[1] = (char) (t[24] ^ 0x1d);
        t[18] = (char) (t[11] ^ 0x31);
        t[10] = (char) (t[8] ^ 0x35);
        t[29] = (char) (t[6] ^ 0x36);
        t[35] = (char) (t[2] ^ 7);
        t[30] = (char) (t[13] ^ 0x2a);
        t[20] = (char) (t[11] ^ 0x3b);
        t[14] = (char) (t[11] ^ 0x1d);
        t[22] = (char) (t[36] ^ 0x1b);
        t[21] = (char) (t[15] ^ 0x38);
        t[19] = (char) (t[16] ^ 0x7a);
        t[7] = (char) (t[0] ^ 0x3e);
        t[32] = (char) (t[13] ^ 0x3b);
        return t;
    }

    /**
     * Same scheme as decodeTable37 with 29 slots: the seed enters through t[18], and every other
     * slot is that value XORed with a constant.
     */
    private char[] decodeTable29(int v) {
        char[] t = new char[29];
        // (char) keeps only the low 16 bits, so seeds that differ only above bit 15 give the same
        // table.
        t[18] = (char) (0x29e4 ^ v);
        t[10] = (char) (t[18] ^ 0x32);
        t[12] = (char) (t[18] ^ 0x2f);
        t[5] = (char) (t[10] ^ 0x1d);
        t[20] = (char) (t[18] ^ 0x19);
        t[4] = (char) (t[10] ^ 0x1b);
        t[27] = (char) (t[5] ^ 0x2e);
        t[9] = (char) (t[12] ^ 0xc);
        t[16] = (char) (t[18] ^ 0x68);
        t[3] = (char) (t[27] ^ 0x35);
        t[17] = (char) (t[9] ^ 0x2b);
        t[14] = (char) (t[18] ^ 0x21);
        t[8] = (char) (t[3] ^ 1);
        t[22] = (char) (t[9] ^ 0x20);
        t[24] = (char) (t[27] ^ 0x13);
        t[6] = (char) (t[20] ^ 0x3b);
        t[25] = (char) (t[16] ^ 0x67);
        t[28] = (char) (t[3] ^ 0x21);
        t[21] = (char) (t[20] ^ 0xc);
        t[19] = (char) (t[25] ^ 0xa);
        t[13] = (char) (t[20] ^ 0x31);
        t[11] = (char) (t[4] ^ 0x1b);
        t[2] = (char) (t[12] ^ 0xd);
        t[15] = (char) (t[22] ^ 0x36);
        t[1] = (char) (t[17] ^ 0x20);
        t[7] = (char) (t[15] ^ 0x5d);
        t[26] = (char) (t[13] ^ 0x20);
        t[0] = (char) (t[22] ^ 0x24);
        t[23] = (char) (t[7] ^ 0x7a);
        return t;
    }

    /**
     * Same scheme with 25 slots, seeded through t[10]; the lines must keep their order because
     * each reads an earlier slot.
     */
    private char[] decodeTable25(int v) {
        char[] t = new char[25];
        t[10] = (char) (0x1a1c ^ v);
        t[1] = (char) (t[10] ^ 0x1a);
        t[22] = (char) (t[10] ^ 0x3a);
        t[24] = (char) (t[10] ^ 0x27);
        t[23] = (char) (t[1] ^ 0x29);
        t[0] = (char) (t[23] ^ 0x26);
        t[13] = (char) (t[10] ^ 0x1a);
        t[16] = (char) (t[22] ^ 0x60);
        t[17] = (char) (t[16] ^ 0x7d);
        t[2] = (char) (t[22] ^ 0x2a);
        t[3] = (char) (t[22] ^ 0x3c);
        t[7] = (char) (t[16] ^ 0);
        t[15] = (char) (t[10] ^ 7);
        t[14] = (char) (t[24] ^ 0x34);
        t[5] = (char) (t[1] ^ 7);
        t[8] = (char) (t[3] ^ 1);
        t[4] = (char) (t[10] ^ 0x1b);
        t[21] = (char) (t[4] ^ 0x26);
        t[12] = (char) (t[7] ^ 0x47);
        t[19] = (char) (t[14] ^ 0x33);
        t[20] = (char) (t[22] ^ 0x1a);
        t[6] = (char) (t[0] ^ 5);
        t[9] = (char) (t[3] ^ 0x17);
        t[18] = (char) (t[15] ^ 0x36);
        t[11] = (char) (t[14] ^ 0x13);
        return t;
    }

    /**
     * Same scheme with 56 slots, seeded through t[19].
     */
    private char[] decodeTable56(int v) {
        char[] t = new char[56];
        t[19] = (char) (0x4c5 ^ v);
        t[30] = (char) (t[19] ^ 0x16);
        t[27] = (char) (t[30] ^ 0x1e);
        t[16] = (char) (t[19] ^ 7);
        t[50] = (char) (t[27] ^ 0x23);
        t[37] = (char) (t[19] ^ 0x36);
        t[6] = (char) (t[50] ^ 0x28);
        t[43] = (char) (t[37] ^ 5);
        t[22] = (char) (t[37] ^ 0x2a);
        t[9] = (char) (t[50] ^ 0x27);
        t[34] = (char) (t[30] ^ 0x5d);
        t[17] = (char) (t[22] ^ 0x10);
        t[24] = (char) (t[19] ^ 0x15);
        t[26] = (char) (t[50] ^ 0x3c);
        t[44] = (char) (t[50] ^ 7);
        t[5] = (char) (t[19] ^ 0xc);
        t[48] = (char) (t[44] ^ 7);
        t[47] = (char) (t[5] ^ 0x26);
        t[4] = (char) (t[9] ^ 8);
        t[39] = (char) (t[4] ^ 0x3e);
        t[38] = (char) (t[6] ^ 0x2e);
        t[1] = (char) (t[30] ^ 1);
        t[25] = (char) (t[43] ^ 0x33);
        t[41] = (char) (t[47] ^ 0x1d);
        t[55] = (char) (t[30] ^ 0x30);
        t[31] = (char) (t[55] ^ 0x2a);
        t[35] = (char) (t[19] ^ 0x35);
        t[36] = (char) (t[25] ^ 0x30);
        t[28] = (char) (t[47] ^ 0x26);
        t[12] = (char) (t[22] ^ 0x17);
        t[10] = (char) (t[28] ^ 0x1a);
        t[13] = (char) (t[9] ^ 0x47);
        t[53] = (char) (t[55] ^ 0xd);
        t[2] = (char) (t[4] ^ 0x4f);
        t[20] = (char) (t[19] ^ 0x15);
        t[45] = (char) (t[13] ^ 0x7d);
        t[0] = (char) (t[44] ^ 0x3a);
        t[29] = (char) (t[26] ^ 1);
        t[54] = (char) (t[1] ^ 0x3f);
        t[32] = (char) (t[38] ^ 0x27);
        t[8] = (char) (t[55] ^ 0x26);
        t[11] = (char) (t[38] ^ 0x2d);
        t[14] = (char) (t[0] ^ 0x1e);
        t[7] = (char) (t[32] ^ 9);
        t[15] = (char) (t[28] ^ 6);
        t[49] = (char) (t[20] ^ 0x39);
        t[40] = (char) (t[16] ^ 0x32);
        t[51] = (char) (t[14] ^ 0x2a);
        t[46] = (char) (t[20] ^ 0x39);
        t[33] = (char) (t[50] ^ 0x20);
        t[21] = (char) (t[38] ^ 0x29);
        t[42] = (char) (t[36] ^ 0x1a);
        t[18] = (char) (t[47] ^ 0x23);
        t[52] = (char) (t[30] ^ 0x2c);
        t[3] = (char) (t[46] ^ 0x3b);
        t[23] = (char) (t[50] ^ 0x60);
        return t;
    }

    /**
     * Static variant with 56 slots, seeded through t[36]; it uses no instance state, so it can run
     * before the fragment is fully constructed.
     */
    private static char[] decodeTableStatic56(int v) {
        char[] t = new char[56];
        t[36] = (char) (0xffff8840 ^ v);
        t[30] = (char) (t[36] ^ 0x26);
        t[34] = (char) (t[36] ^ 0x7b);
        t[0] = (char) (t[30] ^ 0);
        t[50] = (char) (t[34] ^ 0x60);
        t[42] = (char) (t[36] ^ 0x1a);
        t[41] = (char) (t[50] ^ 0x1c);
        t[54] = (char) (t[42] ^ 2);
        t[47] = (char) (t[0] ^ 0x3c);
        t[49] = (char) (t[47] ^ 6);
        t[29] = (char) (t[30] ^ 0);
        t[21] = (char) (t[30] ^ 0x12);
        t[27] = (char) (t[36] ^ 0x38);
        t[10] = (char) (t[41] ^ 0x21);
        t[28] = (char) (t[41] ^ 0x3b);
        t[53] = (char) (t[42] ^ 1);
        t[38] = (char) (t[53] ^ 6);
        t[3] = (char) (t[47] ^ 0x3d);
        t[17] = (char) (t[21] ^ 8);
        t[11] = (char) (t[53] ^ 0x2b);
        t[23] = (char) (t[54] ^ 0x63);
        t[31] = (char) (t[41] ^ 0x3b);
        t[15] = (char) (t[21] ^ 0xe);
        t[16] = (char) (t[11] ^ 7);
        t[37] = (char) (t[34] ^ 0x7d);
        t[46] = (char) (t[34] ^ 0x67);
        t[26] = (char) (t[37] ^ 0x21);
        t[19] = (char) (t[23] ^ 0x4b);
        t[24] = (char) (t[21] ^ 0x11);
        t[48] = (char) (t[41] ^ 0x1c);
        t[39] = (char) (t[41] ^ 0xd);
        t[22] = (char) (t[54] ^ 0x34);
        t[7] = (char) (t[53] ^ 0x28);
        t[35] = (char) (t[30] ^ 0x23);
        t[8] = (char) (t[36] ^ 0x30);
        t[6] = (char) (t[10] ^ 0x15);
        t[5] = (char) (t[37] ^ 0x3a);
        t[2] = (char) (t[10] ^ 0x5d);
        t[13] = (char) (t[0] ^ 0x5d);
        t[51] = (char) (t[7] ^ 0x21);
        t[25] = (char) (t[47] ^ 0x2a);
        t[12] = (char) (t[41] ^ 0x3c);
        t[40] = (char) (t[6] ^ 0x36);
        t[20] = (char) (t[28] ^ 0x19);
        t[44] = (char) (t[21] ^ 0x28);
        t[4] = (char) (t[16] ^ 3);
        t[43] = (char) (t[29] ^ 0x25);
        t[14] = (char) (t[50] ^ 0x23);
        t[9] = (char) (t[22] ^ 0x10);
        t[1] = (char) (t[0] ^ 1);
        t[52] = (char) (t[3] ^ 0x2d);
        t[55] = (char) (t[16] ^ 0x21);
        t[33] = (char) (t[43] ^ 0x38);
        t[32] = (char) (t[47] ^ 0x20);
        t[18] = (char) (t[43] ^ 0x3a);
        t[45] = (char) (t[30] ^ 0x20);
        return t;
    }

    /**
     * Same scheme with 43 slots, seeded through t[39].
     */
    private char[] decodeTable43(int v) {
        char[] t = new char[43];
        t[39] = (char) (0xffffcd5b ^ v);
        t[38] = (char) (t[39] ^ 0x15);
        t[20] = (char) (t[38] ^ 0x13);
        t[19] = (char) (t[20] ^ 6);
        t[37] = (char) (t[20] ^ 0x1c);
        t[33] = (char) (t[37] ^ 0x11);
        t[11] = (char) (t[33] ^ 0x36);
        t[35] = (char) (t[33] ^ 0x16);
        t[27] = (char) (t[35] ^ 7);
        t[1] = (char) (t[37] ^ 7);
        t[13] = (char) (t[37] ^ 0x27);
        t[8] = (char) (t[27] ^ 0xf);
        t[40] = (char) (t[39] ^ 1);
        t[7] = (char) (t[1] ^ 0x27);
        t[41] = (char) (t[13] ^ 0x3b);
        t[42] = (char) (t[8] ^ 4);
        t[5] = (char) (t[7] ^ 9);
        t[14] = (char) (t[1] ^ 0x3d);
        t[23] = (char) (t[40] ^ 6);
        t[12] = (char) (t[19] ^ 0x22);
        t[29] = (char) (t[8] ^ 0x1e);
        t[22] = (char) (t[33] ^ 0);
        t[16] = (char) (t[35] ^ 0x67);
        t[34] = (char) (t[39] ^ 7);
        t[32] = (char) (t[11] ^ 0x28);
        t[6] = (char) (t[39] ^ 0x3d);
        t[25] = (char) (t[34] ^ 1);
        t[9] = (char) (t[37] ^ 0x2d);
        t[26] = (char) (t[42] ^ 0xc);
        t[10] = (char) (t[20] ^ 0x26);
        t[15] = (char) (t[37] ^ 0x37);
        t[18] = (char) (t[19] ^ 0xc);
        t[36] = (char) (t[27] ^ 9);
        t[31] = (char) (t[8] ^ 2);
        t[2] = (char) (t[20] ^ 0x1c);
        t[0] = (char) (t[39] ^ 4);
        t[21] = (char) (t[19] ^ 0x15);
        t[28] = (char) (t[21] ^ 6);
        t[30] = (char) (t[15] ^ 0x2a);
        t[17] = (char) (t[14] ^ 0x31);
        t[4] = (char) (t[1] ^ 0x26);
        t[3] = (char) (t[23] ^ 0x1f);
        t[24] = (char) (t[31] ^ 0x17);
        return t;
    }

    /**
     * Static variant with 37 slots, seeded through t[24].
     */
    private static char[] decodeTableStatic37(int v) {
        char[] t = new char[37];
        t[24] = (char) (0x663f ^ v);
        t[14] = (char) (t[24] ^ 0x3d);
        t[9] = (char) (t[14] ^ 0x16);
        t[3] = (char) (t[14] ^ 1);
        t[22] = (char) (t[14] ^ 0x27);
        t[8] = (char) (t[24] ^ 0x3e);
        t[1] = (char) (t[22] ^ 0x3a);
        t[20] = (char) (t[8] ^ 0x3f);
        t[0] = (char) (t[20] ^ 0x2e);
        t[16] = (char) (t[0] ^ 0xe);
        t[12] = (char) (t[20] ^ 0x26);
        t[13] = (char) (t[12] ^ 0x1a);
        t[26] = (char) (t[12] ^ 0x3d);
        t[6] = (char) (t[0] ^ 5);
        t[33] = (char) (t[14] ^ 0x3a);
        t[2] = (char) (t[20] ^ 0x2b);
        t[29] = (char) (t[33] ^ 0);
        t[18] = (char) (t[24] ^ 0x60);
        t[21] = (char) (t[16] ^ 0x3c);
        t[27] = (char) (t[2] ^ 0x2d);
        t[32] = (char) (t[33] ^ 0x1d);
        t[11] = (char) (t[33] ^ 0x24);
        t[25] = (char) (t[16] ^ 0x20);
        t[10] = (char) (t[14] ^ 1);
        t[35] = (char) (t[0] ^ 0x2f);
        t[23] = (char) (t[26] ^ 0xb);
        t[36] = (char) (t[33] ^ 0x1a);
        t[19] = (char) (t[35] ^ 0x1e);
        t[34] = (char) (t[11] ^ 0x22);
        t[17] = (char) (t[35] ^ 0x20);
        t[7] = (char) (t[2] ^ 0x4a);
        t[30] = (char) (t[20] ^ 0xc);
        t[31] = (char) (t[24] ^ 0xf);
        t[15] = (char) (t[8] ^ 0x19);
        t[5] = (char) (t[15] ^ 0);
        t[4] = (char) (t[12] ^ 6);
        t[28] = (char) (t[11] ^ 0x2b);
        return t;
    }

    /**
     * Nothing is done when the screen is shown.
     */
    @Override
    public void onScreenShown() {
    }

    /**
     * The wallet listener hook is left empty; listening happens through handle and the repository
     * listeners.
     */
    @Override
    public void setListener(WalletFacade wallet) {
    }

    // Hidden-string tables (the permission request keys and the result extras' names): their
    // character tables are not in the tree and are not decoded here (as in TimestampedRecord).
    private static char[] decodeSharedChars(int seed) {
        return new char[0];
    }

    private static char[] decodeStaticChars(int seed) {
        return new char[0];
    }

    private static char[] decodeChars(int seed) {
        return new char[0];
    }

    private static char[] loadChars(int seed) {
        return new char[0];
    }

    private static char[] readChars(int seed) {
        return new char[0];
    }
}
