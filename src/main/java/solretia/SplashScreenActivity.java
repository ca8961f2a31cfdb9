/*
 * Runs the launch screen: it checks device and configuration gates, may show an animated logo with
 * loading text, then picks the next screen from the launching intent and finishes. Routing waits
 * on three flags: intentRouted is set after a fixed delay, or at once when the intent asks to
 * skip. delayElapsed is set from onResume, from a presenter failure, or through the static
 * onDelayFinished bridge. secureReady is set when SecureCipherService reports ready. tryFinish
 * calls routeNext once all three are true; routeNext turns resolveRoute's code into a started
 * activity after pairing and wallet overrides. Intent keys, action names and log and analytics
 * labels are built at run time from XOR-chained char arrays, and one Handler carries every delay
 * and repeat until onDestroy clears it.
 */
package solretia;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;

import bank.telvoro.mobilepay.core.model.BankThemeSetting;
import bank.telvoro.mobilepay.network.cipher.SecureCipherService;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.DayNightModeProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.PresenceTracker;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.pairing.PairingActivationService;
import bank.telvoro.mobilepay.service.session.SessionService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * An AppCompatActivity whose control flow rests on three boolean gates and an optional RpcSession
 * presenter. The package-level static methods further down exist so other classes in the same
 * package can reach its private members and callbacks without widening their visibility.
 */
public class SplashScreenActivity extends AppCompatActivity {
    private static final String CARD_ID_EXTRA_KEY = "telvoro.mobilepay.EXTRA_STRING_CARD_ID";
    private static final String IDENTIFIER_EXTRA_KEY = "SplashScreenActivity.EXTRA_STRING_IDENTIFIER";
    private static final String REDIRECT_STATE_EXTRA_KEY = "SplashScreenActivity.EXTRA_INT_DEF_RESULT_STATE";
    private static final String SKIP_SPLASH_EXTRA_KEY = "SplashScreenActivity.EXTRA_BOOLEAN_SKIP_SPLASH";

    /**
     * Redirect codes carried in the int extra and returned by resolveRoute. routeNext's switch has
     * cases for 0 to 10. Code 16 has no case, so it falls to default, which starts nothing before
     * the splash finishes.
     */
    public static final int REDIRECT_ZERO_CODE = 0;
    public static final int REDIRECT_ONE_CODE = 1;
    public static final int REDIRECT_TWO_CODE = 2;
    public static final int REDIRECT_THREE_CODE = 3;
    public static final int REDIRECT_FOUR_CODE = 4;
    public static final int REDIRECT_FIVE_CODE = 5;
    public static final int REDIRECT_SIX_CODE = 6;
    public static final int REDIRECT_SEVEN_CODE = 7;
    public static final int REDIRECT_EIGHT_CODE = 8;
    public static final int REDIRECT_NINE_CODE = 9;
    public static final int REDIRECT_TEN_CODE = 10;
    public static final int REDIRECT_SIXTEEN_CODE = 16;
    private static final int REDIRECT_THREE_ALT_CODE = 3;

    private static final String ACTION_PUSH_PROVISIONING_RESPONSE =
            "telvoro.mobilepay.action.PUSH_PROVISIONING_RESPONSE";
    private static final String ACTION_CARD_PROVISIONING_TRIGGER =
            "telvoro.mobilepay.action.CARD_PROVISIONING_TRIGGER";
    private static final String ACTION_CARD_PAYMENT_TRIGGER =
            "telvoro.mobilepay.action.CARD_PAYMENT_TRIGGER";

    private static final int LOGO_SHOW_MS = 2000;
    /**
     * Length of the logo fade run by animateLogoAlpha, from fully transparent to fully opaque.
     */
    private static final int FADE_DURATION_MS = 1500;
    /**
     * Start margin for the logo in applyDefaultLayout, in dp. DeviceStateHelper.dpToPx converts it
     * at run time, so the pixel gap grows with screen density.
     */
    private static final int CARD_MARGIN_DP = 80;
    /**
     * Used twice: as the wait before onRedirectReady when the splash is not skipped, and as the
     * interval between typeLoadingDots updates.
     */
    private static final long SPLASH_DELAY_MS = 2000L;
    /**
     * Alpha endpoints shared by the logo fade and the intro slide animations: 0 is fully
     * transparent, 1 fully opaque.
     */
    private static final float ALPHA_HIDDEN = 0f;
    private static final float ALPHA_SHOWN = 1f;
    private static final String ALPHA_PROPERTY = "alpha";
    private static final String LOADING_DOT = ".";
    /**
     * Codes 5, 6 and 7, the three that resolveRoute derives from intent actions. routeNext demotes
     * them to 0 when the wallet flag is off, and openLoginOrWelcome checks them to choose the
     * fallback title. Arrays.asList gives a fixed-size list, and contains compares by
     * Integer.equals, so autoboxed int codes match.
     */
    private static final List<Integer> PROVISIONING_ROUTES = Arrays.asList(
            REDIRECT_FIVE_CODE,
            REDIRECT_SIX_CODE,
            REDIRECT_SEVEN_CODE
    );

    /**
     * Created with the activity, so it posts to the looper of the thread that constructs the
     * activity. It carries the delayed redirect, the intro slide-out and the repeating loading
     * text. onDestroy clears all of them in one call.
     */
    private final Handler handler = new Handler();

    /**
     * Built in onCreate only on the wallet path. It stays null when that flag is off or when the
     * constructor throws, and both onResume and startPresenter check for null before using it.
     */
    protected RpcSession splashPresenter;
    /**
     * Guards against starting the session twice, since onResume can run many times during the
     * activity's life.
     */
    private boolean presenterStarted = false;
    /**
     * First routing gate, set by onRedirectReady either right away or after SPLASH_DELAY_MS,
     * depending on the skip extra. None of the three gates is ever reset to false in this class.
     */
    private boolean intentRouted = false;
    /**
     * Second gate, set by onDelayFinished. That runs from onResume when the wallet flag is off,
     * from the presenter-construction failure path, or from outside through the static
     * onDelayFinished bridge.
     */
    private boolean delayElapsed = false;
    /**
     * Third gate, set when SecureCipherService invokes the callback registered near the end of
     * onCreate.
     */
    private boolean secureReady = false;
    /**
     * Stays null unless the wallet flag was set in onCreate. The animation, layout and
     * loading-text methods dereference it without a check, and their callers reach them only after
     * checking the wallet flag.
     */
    private SplashScreenBinding binding;
    /**
     * Starts as empty parameters, so it is never null. onCreate replaces it with the network-type
     * and launch-type entries, and the same parameters go out with the resume and destroy
     * analytics events.
     */
    private EventParams analyticsEvent = EventParams.create();
    /**
     * Fetched in the constructor rather than in onCreate, so onDestroy can use it even when
     * onCreate finished the activity early.
     */
    private RpcHceAnalyticsService hceAnalytics;

    /**
     * Resolves the analytics service from ServiceLocator when the system instantiates the
     * activity, before any lifecycle callback runs.
     */
    public SplashScreenActivity() {
        hceAnalytics = ServiceLocator.get(RpcHceAnalyticsService.class);
    }

    /**
     * Shortest overload: no identifier, redirect code 0 (the login or welcome path), and the
     * splash is not skipped.
     */
    public static Intent createIntent(Context context) {
        return createIntent(context, null, REDIRECT_ZERO_CODE);
    }

    /**
     * Same as the four-argument overload with skipSplash false, so routing waits SPLASH_DELAY_MS
     * after onCreate.
     */
    public static Intent createIntent(Context context, String identifier, @LaunchRedirection int launchRedirection) {
        return createIntent(context, identifier, launchRedirection, false);
    }

    /**
     * Builds the launch intent whose extras onCreate and resolveRoute read back. The three extras
     * are stored under keys from static helpers, because this method is static and cannot call the
     * instance helpers.
     */
    public static Intent createIntent(Context context, String identifier, @LaunchRedirection int launchRedirection, boolean skipSplash) {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        // NEW_TASK lets callers start the splash from a non-activity Context. CLEAR_TOP removes
        // activities above an existing instance in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // In the seed expression subtraction binds tighter than ^, so the difference is computed
        // first and then XORed. The helper turns that seed into the first character of the key. A
        // null identifier is stored as a null string extra.
        char[] identifierKey = identifierKeyChars(-22 - 340643974 ^ 0x995257b2);
        intent.putExtra(new String(identifierKey).intern(), identifier);
        // The redirect code goes under this key. resolveRoute reads an int extra, defaulting to 0,
        // whenever the intent action matches none of its three names.
        char[] redirectKey = redirectKeyChars(646889329 - 30085300 + 47);
        intent.putExtra(new String(redirectKey).intern(), launchRedirection);
        // Stores the boolean that onCreate reads back. When true, intentRouted is set at once
        // instead of after SPLASH_DELAY_MS.
        char[] skipSplashKey = skipSplashKeyChars(1066782016 - -754727033 - 82);
        intent.putExtra(new String(skipSplashKey).intern(), skipSplash);
        return intent;
    }

    /**
     * Sets up analytics parameters and checks the two gates that can end the activity at once. It
     * then schedules the first routing gate, builds the wallet-path layout and presenter, and
     * registers the cipher-ready callback and the layout listener. The later steps are reached
     * only when neither early gate fires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate so the chosen theme applies to the window and
        // to every view inflated afterwards.
        setTheme(AppIconHelper.INSTANCE.themeResId());
        super.onCreate(savedInstanceState);

        // Collects analytics parameters: the network type and the launch type, each stored under a
        // key built from a char array below.
        EventParams params = EventParams.create();
        String networkName = NetworkTypes.INSTANCE.getNetworkType(this).toString();
        // The first element comes from XORing two constants, and the cast to char keeps only the
        // low 16 bits. Every other element is an earlier element XORed with a small constant, so
        // each line reads only entries already filled and the lines cannot be reordered freely.
        char[] firstKey = new char[18];
        firstKey[10] = (char) (0xffffa9c8 ^ 0xffffa9a7);
        firstKey[1] = (char) (firstKey[10] ^ 0xe);
        firstKey[3] = (char) (firstKey[10] ^ 0xe);
        firstKey[16] = (char) (firstKey[3] ^ 0x11);
        firstKey[6] = (char) (firstKey[3] ^ 0xf);
        firstKey[8] = (char) (firstKey[16] ^ 4);
        firstKey[0] = (char) (firstKey[6] ^ 0x1e);
        firstKey[2] = (char) (firstKey[3] ^ 0x13);
        firstKey[5] = (char) (firstKey[10] ^ 0x30);
        firstKey[14] = (char) (firstKey[6] ^ 0x1a);
        firstKey[7] = (char) (firstKey[14] ^ 0x11);
        firstKey[9] = (char) (firstKey[2] ^ 5);
        firstKey[11] = (char) (firstKey[7] ^ 0x17);
        firstKey[13] = (char) (firstKey[3] ^ 0x3e);
        firstKey[4] = (char) (firstKey[14] ^ 0x19);
        firstKey[17] = (char) (firstKey[11] ^ 0x17);
        firstKey[15] = (char) (firstKey[11] ^ 0xb);
        firstKey[12] = (char) (firstKey[1] ^ 0xa);
        // put is chained: its result receives the next entry and finally becomes analyticsEvent.
        EventParams networkParams = params.put(new String(firstKey).intern(), networkName);
        // Launch type comes from PresenceTracker and is stored in its toString form.
        String launchLabel = ServiceLocator.get(PresenceTracker.class).getLaunchType().toString();
        char[] secondKey = new char[20];
        secondKey[16] = (char) (0x61c0 ^ 0x61b4);
        secondKey[17] = (char) (secondKey[16] ^ 0xd);
        secondKey[4] = (char) (secondKey[16] ^ 0x19);
        secondKey[3] = (char) (secondKey[4] ^ 0xc);
        secondKey[15] = (char) (secondKey[16] ^ 0x2b);
        secondKey[11] = (char) (secondKey[17] ^ 0xd);
        secondKey[7] = (char) (secondKey[15] ^ 0x2f);
        secondKey[0] = (char) (secondKey[15] ^ 0x2f);
        secondKey[19] = (char) (secondKey[3] ^ 4);
        secondKey[5] = (char) (secondKey[0] ^ 0x2f);
        secondKey[1] = (char) (secondKey[3] ^ 0);
        secondKey[13] = (char) (secondKey[1] ^ 0x13);
        secondKey[8] = (char) (secondKey[4] ^ 0x1d);
        secondKey[12] = (char) (secondKey[0] ^ 0x11);
        secondKey[14] = (char) (secondKey[0] ^ 4);
        secondKey[2] = (char) (secondKey[0] ^ 2);
        secondKey[10] = (char) (secondKey[12] ^ 0x12);
        secondKey[9] = (char) (secondKey[12] ^ 0x3e);
        secondKey[18] = (char) (secondKey[14] ^ 4);
        secondKey[6] = (char) (secondKey[18] ^ 0x11);
        // Assigned before either early return below. finish in onCreate still leads to onDestroy,
        // which sends these parameters.
        analyticsEvent = networkParams.put(new String(secondKey).intern(), launchLabel);

        // AppCompat accepts window-feature requests only before content is set, and setContentView
        // happens further down on the wallet path.
        getDelegate().requestWindowFeature(2);

        // Blocks only when both conditions hold: the device has no NFC hardware and the bank
        // profile requires NFC. A device with NFC, or a profile that does not require it,
        // continues.
        boolean nfcRequired = !NfcUtils.hasNfcHardware(this)
                && ServiceLocator.get(BankProfileConfigurationProvider.class).isNfcRequired();

        // Shows the unsupported-device message and closes the splash. Returning here skips the
        // cipher registration and the layout listener, so the routing gates are never all set and
        // routeNext does not run.
        if (nfcRequired) {
            ResultActivity.launchWithMessage(this, getString(R.string.unsupportedMessage));
            finish();
            return;
        }

        // When the push check passes, another launch activity takes over and this one closes,
        // again before any routing gate is set.
        if (PushNotificationHandler.checkPushEnabled()) {
            AlternateLaunchActivity.start(this);
            finish();
            return;
        }

        // Applies the stored day or night preference before any content is inflated.
        ServiceLocator.get(DayNightModeProvider.class).applyNightModeToSystem();

        Intent intent = getIntent();
        // Reads the skip flag under a key built by an instance helper. A missing extra defaults to
        // false and takes the delayed branch.
        char[] skipKey = skipFlagKeyChars(1505380572 - 1353470182 - 127);
        if (intent.getBooleanExtra(new String(skipKey).intern(), false)) {
            // Skipping sets intentRouted at once. The other two gates still have to be set before
            // routing starts.
            onRedirectReady();
        } else {
            // The method reference is posted to handler, so removeCallbacksAndMessages(null) in
            // onDestroy cancels it if the activity goes away first.
            handler.postDelayed(this::onRedirectReady, SPLASH_DELAY_MS);
        }

        // Only this path shows the splash layout. Otherwise no content view is set here and
        // binding stays null.
        if (ServiceLocator.get(PrefsService.class).getWalletFlag()) {

            // Inflated without a parent and then set as content, so the binding's root becomes the
            // activity's view.
            binding = SplashScreenBinding.inflate(getLayoutInflater(), null, false);
            setContentView(binding.getRoot());

            try {
                // The presenter receives this activity and the listener made by createViewFactory.
                splashPresenter = new RpcSession(this, createViewFactory());
            } catch (Exception err) {
                Object[] logArgs = {err};
                // Log message built the same way as the keys: the first character comes from two
                // constants and each later one from an earlier character.
                char[] logMessage = new char[59];
                logMessage[47] = (char) (0x5cbe ^ 0x5c9e);
                logMessage[2] = (char) (logMessage[47] ^ 0x50);
                logMessage[44] = (char) (logMessage[47] ^ 0x42);
                logMessage[56] = (char) (logMessage[2] ^ 0x50);
                logMessage[14] = (char) (logMessage[47] ^ 0x47);
                logMessage[18] = (char) (logMessage[56] ^ 0);
                logMessage[19] = (char) (logMessage[2] ^ 0x19);
                logMessage[52] = (char) (logMessage[2] ^ 0x15);
                logMessage[46] = (char) (logMessage[14] ^ 2);
                logMessage[15] = (char) (logMessage[52] ^ 0);
                logMessage[38] = (char) (logMessage[2] ^ 0x50);
                logMessage[13] = (char) (logMessage[38] ^ 0x41);
                logMessage[48] = (char) (logMessage[47] ^ 0x43);
                logMessage[25] = (char) (logMessage[46] ^ 9);
                logMessage[23] = (char) (logMessage[19] ^ 0);
                logMessage[40] = (char) (logMessage[52] ^ 0x10);
                logMessage[39] = (char) (logMessage[25] ^ 2);
                logMessage[51] = (char) (logMessage[38] ^ 0x54);
                logMessage[36] = (char) (logMessage[18] ^ 0x54);
                logMessage[4] = (char) (logMessage[2] ^ 0x27);
                logMessage[16] = (char) (logMessage[47] ^ 0x52);
                logMessage[29] = (char) (logMessage[36] ^ 0);
                logMessage[22] = (char) (logMessage[14] ^ 0x13);
                logMessage[58] = (char) (logMessage[44] ^ 0x11);
                logMessage[17] = (char) (logMessage[22] ^ 0x29);
                logMessage[49] = (char) (logMessage[39] ^ 1);
                logMessage[54] = (char) (logMessage[51] ^ 0);
                logMessage[43] = (char) (logMessage[58] ^ 0x12);
                logMessage[0] = (char) (logMessage[43] ^ 0x3a);
                logMessage[37] = (char) (logMessage[13] ^ 9);
                logMessage[42] = (char) (logMessage[54] ^ 0x18);
                logMessage[33] = (char) (logMessage[49] ^ 0x4f);
                logMessage[9] = (char) (logMessage[43] ^ 0x15);
                logMessage[31] = (char) (logMessage[15] ^ 0xa);
                logMessage[32] = (char) (logMessage[9] ^ 0x1a);
                logMessage[35] = (char) (logMessage[52] ^ 0xc);
                logMessage[12] = (char) (logMessage[4] ^ 0x39);
                logMessage[57] = (char) (logMessage[37] ^ 0x4d);
                logMessage[8] = (char) (logMessage[31] ^ 0xa);
                logMessage[45] = (char) (logMessage[46] ^ 9);
                logMessage[30] = (char) (logMessage[47] ^ 0x49);
                logMessage[5] = (char) (logMessage[32] ^ 0xf);
                logMessage[21] = (char) (logMessage[31] ^ 6);
                logMessage[28] = (char) (logMessage[40] ^ 0x14);
                logMessage[55] = (char) (logMessage[0] ^ 0x61);
                logMessage[41] = (char) (logMessage[49] ^ 3);
                logMessage[6] = (char) (logMessage[37] ^ 4);
                logMessage[24] = (char) (logMessage[21] ^ 8);
                logMessage[53] = (char) (logMessage[42] ^ 0x14);
                logMessage[50] = (char) (logMessage[23] ^ 7);
                logMessage[3] = (char) (logMessage[39] ^ 0xd);
                logMessage[11] = (char) (logMessage[8] ^ 4);
                logMessage[27] = (char) (logMessage[52] ^ 0x1f);
                logMessage[26] = (char) (logMessage[32] ^ 7);
                logMessage[7] = (char) (logMessage[43] ^ 0xd);
                logMessage[1] = (char) (logMessage[28] ^ 0x33);
                logMessage[20] = (char) (logMessage[55] ^ 0x54);
                logMessage[34] = (char) (logMessage[29] ^ 3);
                logMessage[10] = (char) (logMessage[57] ^ 0x68);
                // The caught exception is passed as the sole format argument.
                Logger.logError(new String(logMessage).intern(), logArgs);
                onDelayFinished();
            }
            // Runs on the wallet path whether or not the presenter was created.
            applyWindowStyle();
        }

        // Registers the callback that sets secureReady. The three gates can be satisfied in any
        // order, and whichever arrives last triggers routeNext through tryFinish.
        ServiceLocator.get(SecureCipherService.class).whenReady(this::onSecureCipherReady);
        // Hooks a global layout listener onto the content view; LayoutListener receives this
        // activity and that view.
        addLayoutListener();
    }

    /**
     * Third gate: records cipher readiness and re-checks all three.
     */
    private void onSecureCipherReady() {
        this.secureReady = true;
        tryFinish();
    }

    /**
     * Passes FLAG_LAYOUT_NO_LIMITS as both flag arguments to WindowFlags.a, then chooses between
     * showing the animated logo and hiding both logo views.
     */
    private void applyWindowStyle() {
        WindowFlags.a(getWindow(),
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // With preview disabled, the background is painted and a logo layout is animated.
        // Otherwise both logo views are set to GONE, which also removes them from layout.
        if (BuildFlags3.INSTANCE.isPreviewDisabled()) {
            setupBackground();
        } else {
            // The local copy is checked for null before the logos are hidden. The second line
            // reads the field again.
            SplashScreenBinding current = this.binding;
            if (current != null) {
                current.logoFirst.setVisibility(View.GONE);
                this.binding.logoSecond.setVisibility(View.GONE);
            }
        }
    }

    private void addLayoutListener() {
        // If the content view is not found, no listener is added.
        android.view.View content = findViewById(android.R.id.content);
        if (content == null) return;
        ViewTreeObserver observer = content.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new LayoutListener(this, content));
    }

    /**
     * Sets the note's bottom margin to the bottom inset plus 16dp. For example, a 48px inset at
     * density 2 gives 48 + 32 = 80px. The cast needs the view's layout params to be
     * MarginLayoutParams, and setLayoutParams is called again so the new margin triggers a layout
     * pass.
     */
    private void applyNavBarMargin(TextView noteView, int bottomInset) {
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) noteView.getLayoutParams();
        params.bottomMargin = bottomInset + DeviceStateHelper.dpToPx(this, 16);
        noteView.setLayoutParams(params);
    }

    /**
     * Paints the root background, then posts chooseLogoLayout to the root view's queue. It
     * therefore runs once the view is attached, not inside onCreate, and the constraint set is
     * cloned from the attached layout.
     */
    private void setupBackground() {
        binding.rootLayout.setBackgroundColor(getColor(R.color.colorBackground));
        binding.rootLayout.post(this::chooseLogoLayout);
    }

    /**
     * The HYPO theme uses the centred alternate logo, and every other theme value takes the
     * default layout.
     */
    private void chooseLogoLayout() {
        if (BankThemeSetting.getCurrent() == BankThemeSetting.HYPO) {
            applyHypoLayout();
        } else {
            applyDefaultLayout();
        }
    }

    // Constraint sides: 6 is start, 7 is end.
    private void applyDefaultLayout() {
        // Cloning copies the current constraints, so only the sides cleared and reconnected below
        // change.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.rootLayout);

        // The logo's start is re-anchored to the root's start with a CARD_MARGIN_DP gap converted
        // to pixels. At density 2 that gap is 160px.
        set.clear(R.id.logo, 6);
        set.connect(
                R.id.logo,
                6,
                R.id.rootLayout,
                6,
                DeviceStateHelper.dpToPx(this, CARD_MARGIN_DP)
        );

        // The text's end is tied to the logo's start, so the text sits before the logo and follows
        // it when the logo moves.
        set.clear(R.id.logoText, 7);
        set.connect(
                R.id.logoText,
                7,
                R.id.logo,
                6
        );

        // Must run before applyTo: the transition records the current positions now and animates
        // to the new constraints when they are applied.
        androidx.transition.TransitionManager.beginDelayedTransition(binding.rootLayout);

        set.applyTo(binding.rootLayout);
        // logoSecond fades in while the constraint change animates.
        animateLogoAlpha(binding.logoSecond);
    }

    /**
     * logoFirst is made INVISIBLE rather than GONE, so it still keeps its place in the layout.
     */
    private void applyHypoLayout() {
        binding.logoFirst.setVisibility(View.INVISIBLE);

        ConstraintSet set = new ConstraintSet();
        set.clone(binding.rootLayout);

        // Both horizontal sides of the text are cleared and tied to the root's start and end,
        // which centres it horizontally. No transition is started, so the text jumps to its new
        // place.
        set.clear(R.id.logoText, 6);
        set.clear(R.id.logoText, 7);
        set.connect(R.id.logoText, 6, R.id.rootLayout, 6);
        set.connect(R.id.logoText, 7, R.id.rootLayout, 7);

        set.applyTo(binding.rootLayout);
        // logoSecond gets the alternate drawable before its fade starts.
        binding.logoSecond.setImageResource(R.drawable.alternateLogo);
        animateLogoAlpha(binding.logoSecond);
    }

    /**
     * Makes the view visible first, since a GONE or INVISIBLE view would not show the fade. The
     * ObjectAnimator drives the property named by the built string from 0 to 1 over
     * FADE_DURATION_MS, easing in and out.
     */
    private void animateLogoAlpha(ImageView view) {
        view.setVisibility(View.VISIBLE);
        char[] propertyChars = new char[5];
        // The first character comes from two constants, and the rest are chained from it. The five
        // characters form the property name the animator looks up on the view.
        propertyChars[1] = (char) (0xffffc959 ^ 0xffffc935);
        propertyChars[3] = (char) (propertyChars[1] ^ 4);
        propertyChars[4] = (char) (propertyChars[1] ^ 0xd);
        propertyChars[2] = (char) (propertyChars[1] ^ 0x1c);
        propertyChars[0] = (char) (propertyChars[2] ^ 0x11);
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, new String(propertyChars).intern(),
                ALPHA_HIDDEN, ALPHA_SHOWN);
        anim.setDuration(FADE_DURATION_MS);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }

    @Override
    public void onDestroy() {
        // Clears every pending runnable and message on handler: the delayed redirect, the intro
        // slide-out and the repeating loading text. Otherwise they could run after destruction and
        // touch views of a finished activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Records a destroy event with the same parameters as the resume event. It runs even when
        // onCreate finished early, because hceAnalytics and analyticsEvent are both set by then.
        char[] eventChars = new char[22];
        eventChars[6] = (char) (0xffffa1a1 ^ 0xffffa1fe);
        eventChars[20] = (char) (eventChars[6] ^ 0x30);
        eventChars[1] = (char) (eventChars[6] ^ 0x2f);
        eventChars[18] = (char) (eventChars[6] ^ 0x2b);
        eventChars[0] = (char) (eventChars[20] ^ 0x1c);
        eventChars[8] = (char) (eventChars[6] ^ 0x3c);
        eventChars[16] = (char) (eventChars[6] ^ 0x2d);
        eventChars[13] = (char) (eventChars[16] ^ 0x2d);
        eventChars[15] = (char) (eventChars[6] ^ 0x2a);
        eventChars[19] = (char) (eventChars[15] ^ 0x1c);
        eventChars[3] = (char) (eventChars[1] ^ 0x11);
        eventChars[9] = (char) (eventChars[6] ^ 0x2d);
        eventChars[2] = (char) (eventChars[16] ^ 0x1e);
        eventChars[17] = (char) (eventChars[19] ^ 8);
        eventChars[11] = (char) (eventChars[8] ^ 6);
        eventChars[7] = (char) (eventChars[19] ^ 0x1a);
        eventChars[5] = (char) (eventChars[11] ^ 0xd);
        eventChars[4] = (char) (eventChars[1] ^ 3);
        eventChars[21] = (char) (eventChars[3] ^ 0xf);
        eventChars[14] = (char) (eventChars[20] ^ 0xb);
        eventChars[12] = (char) (eventChars[15] ^ 0x1b);
        eventChars[10] = (char) (eventChars[3] ^ 4);
        hceAnalytics.trackEvent(
                new String(eventChars).intern(),
                analyticsEvent
        );
    }

    /**
     * Sets the second gate and re-checks all three.
     */
    private void onDelayFinished() {
        delayElapsed = true;
        tryFinish();
    }

    /**
     * Sets the first gate, either immediately from onCreate or when the SPLASH_DELAY_MS post
     * fires.
     */
    private void onRedirectReady() {
        intentRouted = true;
        tryFinish();
    }

    // Routes on only once all three readiness flags are set.
    private void tryFinish() {
        // Each gate setter calls this, so whichever of the three is set last starts routing.
        // Before that the call does nothing.
        if (intentRouted && delayElapsed && secureReady) {
            routeNext();
        }
    }

    /**
     * Sends two analytics events on every resume, then either plays the intro and starts the
     * presenter or sets delayElapsed, depending on the wallet flag.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Name of the resume event, sent together with analyticsEvent.
        char[] startEventChars = new char[18];
        startEventChars[8] = (char) (0x352f ^ 0x354c);
        startEventChars[5] = (char) (startEventChars[8] ^ 0xb);
        startEventChars[1] = (char) (startEventChars[5] ^ 0x18);
        startEventChars[3] = (char) (startEventChars[5] ^ 9);
        startEventChars[15] = (char) (startEventChars[3] ^ 0xf);
        startEventChars[13] = (char) (startEventChars[8] ^ 0x3c);
        startEventChars[10] = (char) (startEventChars[13] ^ 0x3a);
        startEventChars[0] = (char) (startEventChars[1] ^ 3);
        startEventChars[11] = (char) (startEventChars[13] ^ 0x3a);
        startEventChars[14] = (char) (startEventChars[15] ^ 7);
        startEventChars[12] = (char) (startEventChars[11] ^ 0xb);
        startEventChars[16] = (char) (startEventChars[12] ^ 7);
        startEventChars[4] = (char) (startEventChars[1] ^ 3);
        startEventChars[6] = (char) (startEventChars[10] ^ 0x3a);
        startEventChars[7] = (char) (startEventChars[0] ^ 0);
        startEventChars[9] = (char) (startEventChars[8] ^ 0x11);
        startEventChars[2] = (char) (startEventChars[13] ^ 0x33);
        startEventChars[17] = (char) (startEventChars[1] ^ 4);
        hceAnalytics.trackEvent(
                new String(startEventChars).intern(),
                analyticsEvent
        );
        // Name and value of the child event are both built from chained char arrays and passed to
        // logChildEvent.
        char[] childEventChars = new char[22];
        childEventChars[6] = (char) (0x346c ^ 0x3433);
        childEventChars[14] = (char) (childEventChars[6] ^ 0x3b);
        childEventChars[17] = (char) (childEventChars[6] ^ 0x3e);
        childEventChars[2] = (char) (childEventChars[17] ^ 0xd);
        childEventChars[1] = (char) (childEventChars[6] ^ 0x2f);
        childEventChars[5] = (char) (childEventChars[17] ^ 9);
        childEventChars[12] = (char) (childEventChars[14] ^ 0xa);
        childEventChars[16] = (char) (childEventChars[6] ^ 0x2d);
        childEventChars[3] = (char) (childEventChars[14] ^ 5);
        childEventChars[11] = (char) (childEventChars[14] ^ 1);
        childEventChars[20] = (char) (childEventChars[5] ^ 7);
        childEventChars[21] = (char) (childEventChars[6] ^ 0x31);
        childEventChars[7] = (char) (childEventChars[2] ^ 0x1f);
        childEventChars[0] = (char) (childEventChars[17] ^ 0x12);
        childEventChars[10] = (char) (childEventChars[2] ^ 9);
        childEventChars[4] = (char) (childEventChars[11] ^ 0x16);
        childEventChars[15] = (char) (childEventChars[10] ^ 0x10);
        childEventChars[13] = (char) (childEventChars[16] ^ 0x2d);
        childEventChars[18] = (char) (childEventChars[2] ^ 0x18);
        childEventChars[8] = (char) (childEventChars[4] ^ 0x10);
        childEventChars[19] = (char) (childEventChars[16] ^ 0x1b);
        childEventChars[9] = (char) (childEventChars[12] ^ 0x1c);
        String childEvent = new String(childEventChars).intern();
        char[] childValueChars = new char[27];
        childValueChars[2] = (char) (0xffffbdfe ^ 0xffffbd8e);
        childValueChars[15] = (char) (childValueChars[2] ^ 0x11);
        childValueChars[6] = (char) (childValueChars[15] ^ 0);
        childValueChars[22] = (char) (childValueChars[6] ^ 3);
        childValueChars[0] = (char) (childValueChars[2] ^ 0x11);
        childValueChars[9] = (char) (childValueChars[2] ^ 0x2f);
        childValueChars[14] = (char) (childValueChars[15] ^ 8);
        childValueChars[4] = (char) (childValueChars[0] ^ 0x12);
        childValueChars[26] = (char) (childValueChars[6] ^ 5);
        childValueChars[7] = (char) (childValueChars[6] ^ 0x13);
        childValueChars[18] = (char) (childValueChars[4] ^ 0x17);
        childValueChars[13] = (char) (childValueChars[26] ^ 0x10);
        childValueChars[25] = (char) (childValueChars[14] ^ 0x1b);
        childValueChars[8] = (char) (childValueChars[13] ^ 0);
        childValueChars[24] = (char) (childValueChars[6] ^ 0);
        childValueChars[12] = (char) (childValueChars[8] ^ 0x1d);
        childValueChars[1] = (char) (childValueChars[7] ^ 2);
        childValueChars[3] = (char) (childValueChars[6] ^ 0x3e);
        childValueChars[17] = (char) (childValueChars[26] ^ 0x3b);
        childValueChars[23] = (char) (childValueChars[26] ^ 0xb);
        childValueChars[11] = (char) (childValueChars[24] ^ 0xf);
        childValueChars[5] = (char) (childValueChars[18] ^ 0x10);
        childValueChars[20] = (char) (childValueChars[3] ^ 0x2c);
        childValueChars[10] = (char) (childValueChars[6] ^ 8);
        childValueChars[19] = (char) (childValueChars[9] ^ 0x3e);
        childValueChars[21] = (char) (childValueChars[26] ^ 0xc);
        childValueChars[16] = (char) (childValueChars[14] ^ 5);
        hceAnalytics.logChildEvent(
                childEvent,
                new String(childValueChars).intern()
        );

        // With the wallet flag on, the intro animation replays on every resume, while the loading
        // text and the presenter start only on the first resume that finds presenterStarted false.
        // With it off, delayElapsed is set here, so that path never waits on a presenter.
        if (ServiceLocator.get(PrefsService.class).getWalletFlag()) {
            animateIntro();
            // When the presenter failed to build, delayElapsed was already set in onCreate, so
            // nothing more is needed here.
            if (splashPresenter != null && !presenterStarted) {
                // typeLoadingDots reschedules itself, so one call starts the repeating loop.
                typeLoadingDots();
                startPresenter();
            }
        } else {
            onDelayFinished();
        }
    }

    /**
     * Logs a debug message, then starts the session at most once. The guard repeats onResume's
     * check so that other callers cannot start it twice either.
     */
    private void startPresenter() {
        Object[] logArgs = new Object[0];
        char[] messageChars = new char[26];
        messageChars[12] = (char) (0x33b3 ^ 0x33dd);
        messageChars[21] = (char) (messageChars[12] ^ 0);
        messageChars[20] = (char) (messageChars[21] ^ 1);
        messageChars[23] = (char) (messageChars[21] ^ 0xb);
        messageChars[11] = (char) (messageChars[23] ^ 4);
        messageChars[13] = (char) (messageChars[21] ^ 0xf);
        messageChars[16] = (char) (messageChars[23] ^ 0x17);
        messageChars[0] = (char) (messageChars[16] ^ 0x29);
        messageChars[2] = (char) (messageChars[16] ^ 2);
        messageChars[25] = (char) (messageChars[0] ^ 0x2f);
        messageChars[3] = (char) (messageChars[2] ^ 0x13);
        messageChars[18] = (char) (messageChars[2] ^ 0x50);
        messageChars[10] = (char) (messageChars[3] ^ 0x2e);
        messageChars[6] = (char) (messageChars[21] ^ 2);
        messageChars[24] = (char) (messageChars[10] ^ 0x2e);
        messageChars[22] = (char) (messageChars[11] ^ 0xf);
        messageChars[1] = (char) (messageChars[13] ^ 0x33);
        messageChars[4] = (char) (messageChars[13] ^ 0x36);
        messageChars[17] = (char) (messageChars[0] ^ 6);
        messageChars[7] = (char) (messageChars[6] ^ 0);
        messageChars[15] = (char) (messageChars[3] ^ 6);
        messageChars[5] = (char) (messageChars[12] ^ 0xf);
        messageChars[8] = (char) (messageChars[23] ^ 0);
        messageChars[19] = (char) (messageChars[4] ^ 0x34);
        messageChars[14] = (char) (messageChars[24] ^ 4);
        messageChars[9] = (char) (messageChars[10] ^ 0x39);
        // The debug message is built from chars and logged with an empty argument array.
        Logger.logDebug(new String(messageChars).intern(), logArgs);
        // Read into a local so the null check and the call use the same reference.
        RpcSession presenter = splashPresenter;
        if (presenter != null && !presenterStarted) {
            presenterStarted = true;
            presenter.startSession();
        }
    }

    private void animateIntro() {
        // Pixel offset from a dimension resource. The three views start transparent and shifted
        // down by it.
        int dp = getResources().getDimensionPixelSize(R.dimen.dimenSlideOffset);
        binding.countryLabel.setAlpha(ALPHA_HIDDEN);
        binding.countryLabel.setTranslationY(dp);
        binding.note.setAlpha(ALPHA_HIDDEN);
        binding.note.setTranslationY(dp);
        binding.progress.setAlpha(ALPHA_HIDDEN);
        binding.progress.setTranslationY(dp);

        // Only the country label slides up into place now, over 300ms. The note and progress stay
        // hidden until animateOut.
        binding.countryLabel.animate()
                .setDuration(300L)
                .alpha(ALPHA_SHOWN)
                .translationY(0f);

        // After 1300ms the label leaves and the other two views come in. The lambda captures dp,
        // so every view moves by the same distance.
        handler.postDelayed(() -> animateOut(dp), 1300L);
    }

    /**
     * Moves the label from 0 to -dp, above its place, while fading it out, and returns the note
     * and progress to their laid-out positions at full opacity. Each ViewPropertyAnimator starts
     * on the next frame without an explicit start call.
     */
    private void animateOut(int dp) {
        binding.countryLabel.animate()
                .setDuration(300L)
                .alpha(ALPHA_HIDDEN)
                .translationY(-dp);

        binding.note.animate()
                .setDuration(300L)
                .alpha(ALPHA_SHOWN)
                .translationY(0f);

        binding.progress.animate()
                .setDuration(300L)
                .alpha(ALPHA_SHOWN)
                .translationY(0f);
    }

    /**
     * Cycles the progress text through lengths 1, 2, 3 and 0, one step every SPLASH_DELAY_MS.
     */
    private void typeLoadingDots() {
        // Null text is treated like empty text.
        String current = binding.progress.getText() == null
                ? null
                : binding.progress.getText().toString();
        char[] emptyChars = new char[0];
        String separator = new String(emptyChars).intern();
        // The next length is (current length + 1) modulo 4. Empty text uses the length of the
        // separator built from a zero-length char array, giving (0 + 1) % 4 = 1; length 3 gives (3
        // + 1) % 4 = 0, which clears the text.
        int count = (((current == null || TextUtils.isEmpty(current))
                ? separator : current).length() + 1) % 4;
        // A one-character unit built from two constants. Joining count copies with the zero-length
        // separator makes the text exactly count characters long, and the next call reads that
        // length back.
        char[] unitChars = {(char) (0xffffb945 ^ 0xffffb96b)};
        String dots = TextUtils.join(separator, Collections.nCopies(count, new String(unitChars).intern()));
        binding.progress.setText(dots);
        // Reposts itself with no stopping condition. The loop ends only when
        // handler.removeCallbacksAndMessages runs in onDestroy.
        handler.postDelayed(this::typeLoadingDots, SPLASH_DELAY_MS);
    }

    /**
     * Runs once the three gates are set. It starts from resolveRoute's code, overrides it for
     * pairing and wallet state, may schedule a reminder, starts the matching screen, and then
     * finishes the splash whichever branch was taken.
     */
    private void routeNext() {
        int resultCode = resolveRoute();
        boolean walletEnabled = ServiceLocator.get(PrefsService.class).getWalletFlag();

        // Pairing takes priority: any code except 7 becomes 8, the start screen. Provisioning
        // codes 5, 6 and 7 are demoted to 0 with the wallet flag off only when pairing is not
        // required. Example: raw 6 with pairing required gives 8; raw 6 without pairing and with
        // the wallet off gives 0; raw 7 with pairing required stays 7.
        if (ServiceLocator.get(PairingActivationService.class).isPairingRequired() && resultCode != REDIRECT_SEVEN_CODE) {
            resultCode = REDIRECT_EIGHT_CODE;
        } else if (PROVISIONING_ROUTES.contains(resultCode) && !walletEnabled) {
            resultCode = REDIRECT_ZERO_CODE;
        }

        // When a last backend check has been stored, the next reminder is scheduled from the
        // current time, before any screen is started.
        if (ServiceLocator.get(PrefsService.class).hasLastBackendCheck()) {
            ServiceLocator.get(PairingActivationService.class).scheduleNextReminder(new Date(), false);
        }

        switch (resultCode) {
            // openLoginOrWelcome reads the raw route again, so a provisioning code demoted to 0
            // above still selects the fallback title there.
            case REDIRECT_ZERO_CODE:
                openLoginOrWelcome();
                break;
            case REDIRECT_ONE_CODE:
                // A medium session opens the main screen with action 0 for the card. Otherwise PIN
                // login receives the card and 102.
                if (ServiceLocator.get(SessionService.class).isMediumSession()) {
                    MainActivity.startWithAction(this, getCardId(), 0);
                } else {
                    PinLoginActivity.launchWithCard(this, getCardId(), 102);
                }
                break;
            // Codes 2, 3 and 4 all open ReactionActivity for the card and differ only in the
            // passed value: 1, 2 or 3.
            case REDIRECT_TWO_CODE:
                startActivity(ReactionActivity.createIntent(this, getCardId(), 1));
                break;
            case REDIRECT_THREE_CODE:
                startActivity(ReactionActivity.createIntent(this, getCardId(), 2));
                break;
            case REDIRECT_FOUR_CODE:
                startActivity(ReactionActivity.createIntent(this, getCardId(), 3));
                break;
            case REDIRECT_FIVE_CODE: {
                // Starts card adding with value 2 and the card id from getIntentCardId, then logs
                // an analytics event under a built name.
                startActivity(AddCardActivity.createIntentWithCardId(
                        this,
                        2,
                        getIntentCardId()
                ));
                char[] eventChars = new char[38];
                eventChars[17] = (char) (0x38eb ^ 0x3898);
                eventChars[26] = (char) (eventChars[17] ^ 7);
                eventChars[10] = (char) (eventChars[17] ^ 0x2c);
                eventChars[2] = (char) (eventChars[26] ^ 0x11);
                eventChars[27] = (char) (eventChars[17] ^ 0x1a);
                eventChars[18] = (char) (eventChars[10] ^ 0x37);
                eventChars[30] = (char) (eventChars[17] ^ 0x2c);
                eventChars[1] = (char) (eventChars[17] ^ 5);
                eventChars[9] = (char) (eventChars[2] ^ 1);
                eventChars[24] = (char) (eventChars[30] ^ 0x29);
                eventChars[16] = (char) (eventChars[18] ^ 0x1d);
                eventChars[22] = (char) (eventChars[27] ^ 0x1d);
                eventChars[31] = (char) (eventChars[18] ^ 0x1b);
                eventChars[33] = (char) (eventChars[26] ^ 0x15);
                eventChars[8] = (char) (eventChars[31] ^ 1);
                eventChars[35] = (char) (eventChars[33] ^ 0x15);
                eventChars[5] = (char) (eventChars[30] ^ 0);
                eventChars[36] = (char) (eventChars[33] ^ 4);
                eventChars[6] = (char) (eventChars[10] ^ 0x3c);
                eventChars[23] = (char) (eventChars[27] ^ 0);
                eventChars[19] = (char) (eventChars[35] ^ 0x2b);
                eventChars[21] = (char) (eventChars[30] ^ 0x3c);
                eventChars[0] = (char) (eventChars[2] ^ 0);
                eventChars[14] = (char) (eventChars[19] ^ 0);
                eventChars[29] = (char) (eventChars[35] ^ 0x1a);
                eventChars[34] = (char) (eventChars[33] ^ 0x13);
                eventChars[11] = (char) (eventChars[5] ^ 0x31);
                eventChars[25] = (char) (eventChars[19] ^ 0x3e);
                eventChars[7] = (char) (eventChars[14] ^ 0x3e);
                eventChars[3] = (char) (eventChars[2] ^ 0xb);
                eventChars[37] = (char) (eventChars[14] ^ 0x3b);
                eventChars[12] = (char) (eventChars[24] ^ 0x10);
                eventChars[28] = (char) (eventChars[24] ^ 0x19);
                eventChars[13] = (char) (eventChars[35] ^ 0x17);
                eventChars[4] = (char) (eventChars[30] ^ 0x2b);
                eventChars[15] = (char) (eventChars[33] ^ 0x11);
                eventChars[32] = (char) (eventChars[0] ^ 0x11);
                eventChars[20] = (char) (eventChars[2] ^ 4);
                // Logged after the activity start is requested, with no parameters.
                hceAnalytics.logEvent(new String(eventChars).intern());
                break;
            }
            case REDIRECT_SIX_CODE:
                // Opens the main screen with action 2 for the card id from getIntentCardId.
                startActivity(MainActivity.createActionIntent(this, getIntentCardId(), 2));
                break;
            case REDIRECT_SEVEN_CODE: {
                // Forwards to the main screen: logs a debug line, sets a built action on the new
                // intent, and copies the incoming intent's extras into it through
                // PairingActivationService. Code 7 is the one code the pairing override leaves
                // untouched.
                char[] messageChars = new char[49];
                messageChars[13] = (char) (0xffff849c ^ 0xffff84d3);
                messageChars[16] = (char) (messageChars[13] ^ 1);
                messageChars[41] = (char) (messageChars[13] ^ 0xe);
                messageChars[36] = (char) (messageChars[16] ^ 0x3e);
                messageChars[19] = (char) (messageChars[16] ^ 0x6e);
                messageChars[17] = (char) (messageChars[16] ^ 9);
                messageChars[15] = (char) (messageChars[36] ^ 0x39);
                messageChars[1] = (char) (messageChars[16] ^ 0x1e);
                messageChars[8] = (char) (messageChars[13] ^ 0);
                messageChars[7] = (char) (messageChars[16] ^ 0x1c);
                messageChars[25] = (char) (messageChars[41] ^ 0x24);
                messageChars[20] = (char) (messageChars[17] ^ 0x15);
                messageChars[34] = (char) (messageChars[1] ^ 0x70);
                messageChars[37] = (char) (messageChars[19] ^ 0x4c);
                messageChars[45] = (char) (messageChars[7] ^ 0x24);
                messageChars[18] = (char) (messageChars[15] ^ 0x14);
                messageChars[24] = (char) (messageChars[19] ^ 0x52);
                messageChars[32] = (char) (messageChars[16] ^ 0x21);
                messageChars[43] = (char) (messageChars[45] ^ 2);
                messageChars[35] = (char) (messageChars[41] ^ 0x12);
                messageChars[48] = (char) (messageChars[15] ^ 0x30);
                messageChars[42] = (char) (messageChars[1] ^ 0x33);
                messageChars[10] = (char) (messageChars[25] ^ 0x2c);
                messageChars[30] = (char) (messageChars[17] ^ 0x21);
                messageChars[28] = (char) (messageChars[34] ^ 0x53);
                messageChars[46] = (char) (messageChars[45] ^ 0x1f);
                messageChars[26] = (char) (messageChars[36] ^ 0x13);
                messageChars[4] = (char) (messageChars[16] ^ 6);
                messageChars[14] = (char) (messageChars[34] ^ 0x6e);
                messageChars[0] = (char) (messageChars[16] ^ 0x15);
                messageChars[21] = (char) (messageChars[45] ^ 0x13);
                messageChars[47] = (char) (messageChars[4] ^ 0x3c);
                messageChars[31] = (char) (messageChars[48] ^ 0xb);
                messageChars[2] = (char) (messageChars[14] ^ 0x1b);
                messageChars[40] = (char) (messageChars[1] ^ 0x38);
                messageChars[22] = (char) (messageChars[20] ^ 0x36);
                messageChars[6] = (char) (messageChars[41] ^ 0x11);
                messageChars[27] = (char) (messageChars[4] ^ 0x3c);
                messageChars[5] = (char) (messageChars[4] ^ 0x17);
                messageChars[38] = (char) (messageChars[48] ^ 0x18);
                messageChars[23] = (char) (messageChars[46] ^ 0);
                messageChars[29] = (char) (messageChars[35] ^ 0x73);
                messageChars[44] = (char) (messageChars[30] ^ 0xf);
                messageChars[39] = (char) (messageChars[26] ^ 0x10);
                messageChars[3] = (char) (messageChars[18] ^ 0xe);
                messageChars[9] = (char) (messageChars[28] ^ 0x25);
                messageChars[33] = (char) (messageChars[23] ^ 4);
                messageChars[11] = (char) (messageChars[1] ^ 3);
                messageChars[12] = (char) (messageChars[39] ^ 0x3a);
                Logger.logDebug(new String(messageChars).intern());
                // The card argument is null here, so card data reaches MainActivity only through
                // the copied extras.
                Intent intent = MainActivity.createCardIntent(this, null, 3);
                // The parentheses force the XOR before the subtraction. The resulting seed feeds
                // forwardActionChars, and its string becomes the action of the forwarded intent.
                char[] actionChars = forwardActionChars((0x31e481f0 ^ 0x143ed981) - 128);
                intent.setAction(new String(actionChars).intern());
                // Copying happens after setAction and before startActivity, so the started intent
                // carries both.
                ServiceLocator.get(PairingActivationService.class).copyExtras(getIntent(), intent);
                startActivity(intent);
                break;
            }
            case REDIRECT_EIGHT_CODE:
                // Reached either by a direct code 8 or by the pairing override above.
                startActivity(StartActivity.createIntent(this));
                break;
            case REDIRECT_NINE_CODE:
                // A medium session opens the main screen with action 5. Otherwise PIN login starts
                // with 101 and no card.
                if (ServiceLocator.get(SessionService.class).isMediumSession()) {
                    MainActivity.startWithAction(this, getCardId(), 5);
                } else {
                    PinLoginActivity.launch(this, 101);
                }
                break;
            case REDIRECT_TEN_CODE:
                // A medium session opens the card details directly. Otherwise PIN login for the
                // card starts with 100.
                if (ServiceLocator.get(SessionService.class).isMediumSession()) {
                    CardDetailActivity.startCardDetail(this, getCardId());
                } else {
                    PinLoginActivity.launchWithCard(this, getCardId(), 100);
                }
                break;
            // Unknown codes, 16 included, start nothing, yet the splash still finishes below.
            default:
                break;
        }

        // finish follows the startActivity calls. overridePendingTransition then sets the enter
        // and exit animations for the switch to the next screen.
        finish();
        overridePendingTransition(R.anim.start_app_animation, R.anim.splash_fade_out);
    }

    /**
     * Reads a string extra keyed by intentCardKeyChars and returns null when it is absent. Codes 5
     * and 6 use it, while the other card-based codes use getCardId.
     */
    private String getIntentCardId() {
        Intent intent = getIntent();
        char[] cardKey = intentCardKeyChars(1980194384 - 1962781911 + 84);
        return intent.getStringExtra(new String(cardKey).intern());
    }

    /**
     * Checks the intent action against three built action names in order and returns 5, 6 or 7 for
     * the first match. Otherwise it falls back to the int extra, defaulting to 0. TextUtils.equals
     * treats a null action as unequal to each name, so intents without an action go to the extra.
     */
    @LaunchRedirection
    private int resolveRoute() {
        // A missing intent maps straight to code 0.
        if (getIntent() == null) return REDIRECT_ZERO_CODE;
        String action = getIntent().getAction();
        // Seed arithmetic: subtracting a negative adds it, so the helper receives the sum plus 93.
        char[] firstAction = firstRouteActionChars(537002634 - -1150286017 + 93);
        if (TextUtils.equals(action, new String(firstAction).intern())) {
            return REDIRECT_FIVE_CODE;
        }
        char[] secondAction = secondRouteActionChars((0x3f363607 ^ 0x6af83649) - 94);
        if (TextUtils.equals(action, new String(secondAction).intern())) {
            return REDIRECT_SIX_CODE;
        }
        char[] thirdAction = thirdRouteActionChars((0xfae3506 ^ 0x13974a0f) - 15);
        if (TextUtils.equals(action, new String(thirdAction).intern())) {
            return REDIRECT_SEVEN_CODE;
        }
        // Example: an intent with no action whose int extra holds 9 matches none of the three
        // names and yields 9. Without that extra the result is 0.
        char[] routeKey = routeKeyChars(7 - 1257059232 ^ 0xa6cb723c);
        return getIntent().getIntExtra(new String(routeKey).intern(), REDIRECT_ZERO_CODE);
    }

    /**
     * Chooses among onboarding, navigation, PIN login and the main screen, in that order of
     * checks. The raw route only affects the title passed to the first two.
     */
    private void openLoginOrWelcome() {
        // Read again from the intent rather than passed in, so it holds the code before
        // routeNext's overrides.
        int resultCode = resolveRoute();

        // Onboarding not yet shown: when the profile is not manual enrollment, the migration
        // pairing flag is cleared first, then login opens.
        if (!ServiceLocator.get(PrefsService.class).getOnboardingShown()) {
            if (ServiceLocator.get(BankProfileConfigurationProvider.class).isNotManualEnrollment()) {
                ServiceLocator.get(PrefsService.class).setMigrationPairingNeeded(false);
            }
            // A provisioning code selects R.string.fallbackTitle, and any other code passes 0.
            LoginLauncher.launch(this, PROVISIONING_ROUTES.contains(resultCode) ? R.string.fallbackTitle : 0);
            return;
        }

        // Onboarding done but the wallet flag off: navigation opens with the same title rule.
        if (!ServiceLocator.get(PrefsService.class).getWalletFlag()) {
            Navigator.navigateTo(this, PROVISIONING_ROUTES.contains(resultCode) ? R.string.fallbackTitle : 0);
            return;
        }

        // Without NFC hardware, going straight in needs a medium session. Otherwise PIN login
        // starts with 700.
        if (!NfcUtils.hasNfcHardware(this) && !ServiceLocator.get(SessionService.class).isMediumSession()) {
            PinLoginActivity.launch(this, 700);
            return;
        }
        // Every check passed, so the main screen opens.
        MainActivity.start(this);
    }

    /**
     * Public accessor that reads a string extra keyed by cardIdKeyChars and returns null when it
     * is absent. Codes 1, 2, 3, 4, 9 and 10 use it.
     */
    public String getCardId() {
        Intent intent = getIntent();
        char[] cardKey = cardIdKeyChars(711487213 - -1077377124 - 71);
        return intent.getStringExtra(new String(cardKey).intern());
    }

    /**
     * Creates the listener handed to the RpcSession constructor in onCreate; it receives this
     * activity.
     */
    private RpcSessionListener createViewFactory() {
        return new HceActivityCallback(this);
    }

    /**
     * Package-level bridge to the private applyNavBarMargin, for callers that hold only an
     * activity reference.
     */
    static void applyNavBarMargin(SplashScreenActivity activity, TextView view, int bottomInset) {
        activity.applyNavBarMargin(view, bottomInset);
    }

    /**
     * Exposes the analytics service fetched in the constructor to callers in the package.
     */
    static RpcHceAnalyticsService getAnalyticsService(SplashScreenActivity activity) {
        return activity.hceAnalytics;
    }

    // The helpers below rebuild encoded strings from the given seed.
    private char[] thirdRouteActionChars(int seed) {
        // Fills a 54-element array whose string resolveRoute compares with the intent action for
        // code 7. The seed enters only through the first character, so any other seed shifts every
        // character. Each line reads only elements already set, so the order of assignments cannot
        // change freely.
        char[] chars = new char[54];
        // The cast to char keeps only the low 16 bits of the int XOR.
        chars[33] = (char) (0x7eaa ^ seed);
        chars[41] = (char) (chars[33] ^ 0x1e);
        chars[16] = (char) (chars[41] ^ 0x2b);
        chars[31] = (char) (chars[33] ^ 0x18);
        chars[21] = (char) (chars[41] ^ 0x2f);
        chars[45] = (char) (chars[31] ^ 0x17);
        chars[53] = (char) (chars[31] ^ 0xd);
        chars[9] = (char) (chars[16] ^ 0xb);
        chars[4] = (char) (chars[41] ^ 0x28);
        chars[47] = (char) (chars[41] ^ 0xb);
        chars[14] = (char) (chars[31] ^ 0x21);
        chars[52] = (char) (chars[53] ^ 0x16);
        chars[0] = (char) (chars[53] ^ 0x37);
        chars[39] = (char) (chars[0] ^ 0x3b);
        chars[22] = (char) (chars[0] ^ 0x11);
        chars[32] = (char) (chars[39] ^ 0x16);
        chars[6] = (char) (chars[31] ^ 0x21);
        chars[1] = (char) (chars[32] ^ 0x3e);
        chars[27] = (char) (chars[41] ^ 0x60);
        chars[17] = (char) (chars[52] ^ 0x23);
        chars[48] = (char) (chars[41] ^ 0x1d);
        chars[11] = (char) (chars[0] ^ 0x1f);
        chars[13] = (char) (chars[16] ^ 7);
        chars[5] = (char) (chars[1] ^ 4);
        chars[46] = (char) (chars[53] ^ 0x17);
        chars[23] = (char) (chars[21] ^ 0x15);
        chars[43] = (char) (chars[16] ^ 0x2b);
        chars[38] = (char) (chars[17] ^ 0x23);
        chars[20] = (char) (chars[16] ^ 0x4b);
        chars[40] = (char) (chars[48] ^ 0x1c);
        chars[37] = (char) (chars[6] ^ 0x20);
        chars[28] = (char) (chars[6] ^ 0x39);
        chars[24] = (char) (chars[16] ^ 0xc);
        chars[10] = (char) (chars[33] ^ 0x7e);
        chars[51] = (char) (chars[6] ^ 0x27);
        chars[3] = (char) (chars[22] ^ 5);
        chars[49] = (char) (chars[32] ^ 0xf);
        chars[19] = (char) (chars[45] ^ 0x26);
        chars[35] = (char) (chars[22] ^ 0x2c);
        chars[29] = (char) (chars[37] ^ 0x1c);
        chars[7] = (char) (chars[4] ^ 0x15);
        chars[12] = (char) (chars[0] ^ 0x1d);
        chars[26] = (char) (chars[3] ^ 8);
        chars[8] = (char) (chars[33] ^ 0x35);
        chars[36] = (char) (chars[33] ^ 6);
        chars[2] = (char) (chars[53] ^ 0x2c);
        chars[30] = (char) (chars[47] ^ 0x16);
        chars[50] = (char) (chars[35] ^ 0);
        chars[15] = (char) (chars[52] ^ 0x3f);
        chars[25] = (char) (chars[53] ^ 0x2a);
        chars[34] = (char) (chars[1] ^ 0x33);
        chars[44] = (char) (chars[29] ^ 0x12);
        chars[42] = (char) (chars[8] ^ 0x2c);
        chars[18] = (char) (chars[27] ^ 0x4f);
        return chars;
    }

    /**
     * Lets an outside caller set the delayElapsed gate. On the wallet path with a working
     * presenter, this class never sets delayElapsed itself, so routing waits for a call through
     * here.
     */
    static void onDelayFinished(SplashScreenActivity activity) {
        activity.onDelayFinished();
    }

    /**
     * Hands out binding, which is null when the wallet flag was off in onCreate.
     */
    static SplashScreenBinding getBinding(SplashScreenActivity activity) {
        return activity.binding;
    }

    /**
     * Static because createIntent is static. It builds a 47-character key for the redirect-code
     * extra from the seed, with each element chained from one set earlier.
     */
    private static char[] redirectKeyChars(int seed) {
        char[] chars = new char[47];
        // The constant's sign-extended high bits drop out in the char cast, so only the low 16
        // bits of the XOR become the first character.
        chars[7] = (char) (0xffffae8f ^ seed);
        chars[18] = (char) (chars[7] ^ 0x17);
        chars[17] = (char) (chars[18] ^ 0x1d);
        chars[19] = (char) (chars[18] ^ 0xd);
        chars[37] = (char) (chars[19] ^ 0x2a);
        chars[10] = (char) (chars[37] ^ 0x36);
        chars[28] = (char) (chars[18] ^ 0x3a);
        chars[27] = (char) (chars[19] ^ 0x30);
        chars[16] = (char) (chars[28] ^ 0x38);
        chars[41] = (char) (chars[28] ^ 0x11);
        chars[6] = (char) (chars[16] ^ 0x25);
        chars[39] = (char) (chars[10] ^ 0x29);
        chars[13] = (char) (chars[27] ^ 0x2a);
        chars[11] = (char) (chars[37] ^ 0x3d);
        chars[29] = (char) (chars[17] ^ 0x3d);
        chars[36] = (char) (chars[13] ^ 0x26);
        chars[5] = (char) (chars[10] ^ 0xd);
        chars[24] = (char) (chars[10] ^ 0x37);
        chars[25] = (char) (chars[17] ^ 0x28);
        chars[15] = (char) (chars[36] ^ 0x2c);
        chars[32] = (char) (chars[15] ^ 0x2c);
        chars[9] = (char) (chars[11] ^ 0xb);
        chars[3] = (char) (chars[28] ^ 0x2f);
        chars[40] = (char) (chars[9] ^ 0x31);
        chars[44] = (char) (chars[24] ^ 0x13);
        chars[30] = (char) (chars[16] ^ 0x29);
        chars[0] = (char) (chars[32] ^ 0x16);
        chars[42] = (char) (chars[24] ^ 1);
        chars[4] = (char) (chars[17] ^ 0x1a);
        chars[43] = (char) (chars[6] ^ 7);
        chars[34] = (char) (chars[4] ^ 0x2c);
        chars[33] = (char) (chars[7] ^ 0x25);
        chars[14] = (char) (chars[5] ^ 0x1c);
        chars[1] = (char) (chars[10] ^ 0x15);
        chars[26] = (char) (chars[29] ^ 0xb);
        chars[20] = (char) (chars[32] ^ 0x6b);
        chars[12] = (char) (chars[0] ^ 0x12);
        chars[31] = (char) (chars[20] ^ 0x6a);
        chars[46] = (char) (chars[5] ^ 0x2d);
        chars[38] = (char) (chars[33] ^ 0x13);
        chars[35] = (char) (chars[10] ^ 0x37);
        chars[45] = (char) (chars[14] ^ 0x20);
        chars[2] = (char) (chars[37] ^ 0x3f);
        chars[8] = (char) (chars[46] ^ 0x37);
        chars[23] = (char) (chars[14] ^ 0x20);
        chars[22] = (char) (chars[44] ^ 0x19);
        chars[21] = (char) (chars[22] ^ 0x1d);
        return chars;
    }

    /**
     * Instance helper for resolveRoute. Its 47-character result names the int extra read when no
     * action matches.
     */
    private char[] routeKeyChars(int seed) {
        char[] chars = new char[47];
        // The seed reaches the array only here; every later element is derived from this one.
        chars[27] = (char) (0xffffbe12 ^ seed);
        chars[40] = (char) (chars[27] ^ 0x1d);
        chars[39] = (char) (chars[27] ^ 5);
        chars[30] = (char) (chars[40] ^ 0xb);
        chars[12] = (char) (chars[40] ^ 0x15);
        chars[14] = (char) (chars[27] ^ 0x3d);
        chars[38] = (char) (chars[12] ^ 0x14);
        chars[46] = (char) (chars[30] ^ 0x1a);
        chars[7] = (char) (chars[38] ^ 0x36);
        chars[21] = (char) (chars[46] ^ 0);
        chars[15] = (char) (chars[38] ^ 0x3c);
        chars[35] = (char) (chars[27] ^ 0x1b);
        chars[20] = (char) (chars[35] ^ 0x7c);
        chars[5] = (char) (chars[35] ^ 0x3a);
        chars[23] = (char) (chars[39] ^ 0x18);
        chars[33] = (char) (chars[40] ^ 0x12);
        chars[4] = (char) (chars[15] ^ 0x1a);
        chars[6] = (char) (chars[12] ^ 0x12);
        chars[37] = (char) (chars[20] ^ 0x7d);
        chars[29] = (char) (chars[27] ^ 0x1d);
        chars[8] = (char) (chars[12] ^ 0x33);
        chars[42] = (char) (chars[21] ^ 0x16);
        chars[43] = (char) (chars[37] ^ 7);
        chars[41] = (char) (chars[8] ^ 0x2d);
        chars[24] = (char) (chars[8] ^ 0x20);
        chars[45] = (char) (chars[37] ^ 7);
        chars[28] = (char) (chars[24] ^ 0x1c);
        chars[25] = (char) (chars[33] ^ 7);
        chars[10] = (char) (chars[23] ^ 0x31);
        chars[13] = (char) (chars[12] ^ 0x22);
        chars[3] = (char) (chars[45] ^ 0x35);
        chars[26] = (char) (chars[45] ^ 0xb);
        chars[19] = (char) (chars[41] ^ 0x26);
        chars[44] = (char) (chars[12] ^ 0);
        chars[34] = (char) (chars[12] ^ 0x1e);
        chars[2] = (char) (chars[38] ^ 0x39);
        chars[9] = (char) (chars[46] ^ 0x20);
        chars[32] = (char) (chars[35] ^ 0x17);
        chars[1] = (char) (chars[26] ^ 0x2f);
        chars[16] = (char) (chars[7] ^ 0x15);
        chars[18] = (char) (chars[23] ^ 0x20);
        chars[22] = (char) (chars[27] ^ 0x11);
        chars[31] = (char) (chars[33] ^ 2);
        chars[17] = (char) (chars[16] ^ 0x1f);
        chars[36] = (char) (chars[30] ^ 0x1a);
        chars[11] = (char) (chars[21] ^ 0x2b);
        chars[0] = (char) (chars[42] ^ 0);
        return chars;
    }

    /**
     * Builds the 53-character action name that resolveRoute maps to code 5, the first name it
     * tries.
     */
    private char[] firstRouteActionChars(int seed) {
        char[] chars = new char[53];
        // Low 16 bits of the XOR become the first character, which anchors the rest of the chain.
        chars[11] = (char) (0xfffffbc5 ^ seed);
        chars[12] = (char) (chars[11] ^ 2);
        chars[7] = (char) (chars[11] ^ 0x1e);
        chars[32] = (char) (chars[12] ^ 0x30);
        chars[30] = (char) (chars[12] ^ 0x3d);
        chars[0] = (char) (chars[32] ^ 0x2d);
        chars[13] = (char) (chars[12] ^ 0xd);
        chars[39] = (char) (chars[7] ^ 0x3a);
        chars[42] = (char) (chars[39] ^ 0);
        chars[51] = (char) (chars[13] ^ 0x27);
        chars[36] = (char) (chars[13] ^ 0x34);
        chars[41] = (char) (chars[11] ^ 0x23);
        chars[43] = (char) (chars[12] ^ 0x21);
        chars[2] = (char) (chars[12] ^ 6);
        chars[28] = (char) (chars[12] ^ 0x2c);
        chars[35] = (char) (chars[12] ^ 0x20);
        chars[26] = (char) (chars[12] ^ 1);
        chars[14] = (char) (chars[30] ^ 0x3b);
        chars[16] = (char) (chars[32] ^ 0x3a);
        chars[46] = (char) (chars[32] ^ 0xb);
        chars[21] = (char) (chars[0] ^ 0x13);
        chars[52] = (char) (chars[21] ^ 0x33);
        chars[10] = (char) (chars[43] ^ 0x60);
        chars[31] = (char) (chars[11] ^ 0x29);
        chars[24] = (char) (chars[32] ^ 0x36);
        chars[50] = (char) (chars[43] ^ 9);
        chars[17] = (char) (chars[36] ^ 0x26);
        chars[3] = (char) (chars[10] ^ 0x48);
        chars[49] = (char) (chars[16] ^ 0x22);
        chars[5] = (char) (chars[11] ^ 8);
        chars[38] = (char) (chars[7] ^ 0x20);
        chars[37] = (char) (chars[2] ^ 0x20);
        chars[4] = (char) (chars[38] ^ 0x35);
        chars[44] = (char) (chars[52] ^ 0x15);
        chars[1] = (char) (chars[24] ^ 8);
        chars[25] = (char) (chars[51] ^ 0x2a);
        chars[8] = (char) (chars[38] ^ 0x36);
        chars[22] = (char) (chars[51] ^ 0x26);
        chars[48] = (char) (chars[14] ^ 0x20);
        chars[27] = (char) (chars[37] ^ 0x67);
        chars[45] = (char) (chars[44] ^ 0x18);
        chars[15] = (char) (chars[17] ^ 0x1c);
        chars[34] = (char) (chars[49] ^ 0x15);
        chars[18] = (char) (chars[14] ^ 8);
        chars[33] = (char) (chars[50] ^ 0x17);
        chars[9] = (char) (chars[43] ^ 0x20);
        chars[6] = (char) (chars[13] ^ 0xb);
        chars[40] = (char) (chars[42] ^ 6);
        chars[19] = (char) (chars[5] ^ 0x1c);
        chars[20] = (char) (chars[31] ^ 0x6a);
        chars[47] = (char) (chars[8] ^ 0x37);
        chars[23] = (char) (chars[48] ^ 0x3d);
        chars[29] = (char) (chars[14] ^ 0x28);
        return chars;
    }

    /**
     * Static helper for createIntent. It builds the 46-character key under which the skip-splash
     * boolean is stored.
     */
    private static char[] skipSplashKeyChars(int seed) {
        char[] chars = new char[46];
        // The only use of the seed, XORed with a small constant and cut to 16 bits by the cast.
        chars[38] = (char) (0x537 ^ seed);
        chars[5] = (char) (chars[38] ^ 0x38);
        chars[2] = (char) (chars[5] ^ 4);
        chars[37] = (char) (chars[38] ^ 0x19);
        chars[0] = (char) (chars[2] ^ 0x3f);
        chars[10] = (char) (chars[2] ^ 9);
        chars[17] = (char) (chars[5] ^ 1);
        chars[44] = (char) (chars[17] ^ 0x3a);
        chars[39] = (char) (chars[5] ^ 0x37);
        chars[33] = (char) (chars[10] ^ 0x2b);
        chars[35] = (char) (chars[10] ^ 0x36);
        chars[6] = (char) (chars[39] ^ 0xc);
        chars[9] = (char) (chars[10] ^ 0);
        chars[26] = (char) (chars[6] ^ 0xc);
        chars[7] = (char) (chars[44] ^ 0x30);
        chars[19] = (char) (chars[44] ^ 0x2a);
        chars[11] = (char) (chars[17] ^ 7);
        chars[8] = (char) (chars[5] ^ 0x1a);
        chars[14] = (char) (chars[44] ^ 0x27);
        chars[36] = (char) (chars[39] ^ 0x14);
        chars[12] = (char) (chars[35] ^ 0x12);
        chars[34] = (char) (chars[36] ^ 0x14);
        chars[28] = (char) (chars[5] ^ 0x27);
        chars[20] = (char) (chars[26] ^ 0x71);
        chars[3] = (char) (chars[11] ^ 0xf);
        chars[16] = (char) (chars[37] ^ 0x3f);
        chars[29] = (char) (chars[0] ^ 0x1c);
        chars[15] = (char) (chars[12] ^ 0x28);
        chars[4] = (char) (chars[3] ^ 0x12);
        chars[23] = (char) (chars[44] ^ 7);
        chars[40] = (char) (chars[19] ^ 0x2a);
        chars[31] = (char) (chars[36] ^ 0xe);
        chars[42] = (char) (chars[31] ^ 9);
        chars[41] = (char) (chars[20] ^ 0x7e);
        chars[27] = (char) (chars[2] ^ 0x2e);
        chars[1] = (char) (chars[20] ^ 0x5e);
        chars[25] = (char) (chars[33] ^ 0xf);
        chars[32] = (char) (chars[26] ^ 0x1e);
        chars[18] = (char) (chars[23] ^ 0x20);
        chars[24] = (char) (chars[4] ^ 0x21);
        chars[30] = (char) (chars[39] ^ 0x13);
        chars[22] = (char) (chars[11] ^ 0x36);
        chars[45] = (char) (chars[44] ^ 0x1b);
        chars[43] = (char) (chars[20] ^ 0x6f);
        chars[13] = (char) (chars[3] ^ 2);
        chars[21] = (char) (chars[24] ^ 0x17);
        return chars;
    }

    /**
     * Instance helper for onCreate. Its 46-character result names the boolean extra checked to
     * decide between immediate and delayed redirect.
     */
    private char[] skipFlagKeyChars(int seed) {
        char[] chars = new char[46];
        // The first character comes from the seed; every later one is chained from characters
        // already set.
        chars[28] = (char) (0xfffff738 ^ seed);
        chars[32] = (char) (chars[28] ^ 0xe);
        chars[13] = (char) (chars[32] ^ 0x22);
        chars[20] = (char) (chars[13] ^ 0x4d);
        chars[3] = (char) (chars[28] ^ 0x2e);
        chars[17] = (char) (chars[13] ^ 0xa);
        chars[0] = (char) (chars[28] ^ 0x1c);
        chars[26] = (char) (chars[0] ^ 0xc);
        chars[35] = (char) (chars[13] ^ 0x30);
        chars[23] = (char) (chars[32] ^ 0x15);
        chars[22] = (char) (chars[13] ^ 0x3b);
        chars[1] = (char) (chars[0] ^ 0x23);
        chars[12] = (char) (chars[3] ^ 0x20);
        chars[38] = (char) (chars[23] ^ 4);
        chars[14] = (char) (chars[1] ^ 4);
        chars[9] = (char) (chars[1] ^ 0x15);
        chars[25] = (char) (chars[3] ^ 0x20);
        chars[5] = (char) (chars[13] ^ 0xb);
        chars[42] = (char) (chars[3] ^ 0x2d);
        chars[16] = (char) (chars[1] ^ 6);
        chars[45] = (char) (chars[20] ^ 0x66);
        chars[15] = (char) (chars[35] ^ 0x3a);
        chars[37] = (char) (chars[0] ^ 0x1a);
        chars[27] = (char) (chars[17] ^ 0x2b);
        chars[18] = (char) (chars[13] ^ 0x17);
        chars[11] = (char) (chars[0] ^ 0x3d);
        chars[10] = (char) (chars[37] ^ 0x2c);
        chars[31] = (char) (chars[23] ^ 0x11);
        chars[4] = (char) (chars[17] ^ 0x1a);
        chars[33] = (char) (chars[28] ^ 1);
        chars[44] = (char) (chars[0] ^ 0);
        chars[41] = (char) (chars[22] ^ 8);
        chars[6] = (char) (chars[16] ^ 0x25);
        chars[2] = (char) (chars[25] ^ 0x2d);
        chars[19] = (char) (chars[2] ^ 0x15);
        chars[8] = (char) (chars[1] ^ 2);
        chars[30] = (char) (chars[33] ^ 2);
        chars[34] = (char) (chars[31] ^ 0x1a);
        chars[36] = (char) (chars[32] ^ 0xa);
        chars[43] = (char) (chars[9] ^ 0x24);
        chars[40] = (char) (chars[35] ^ 0);
        chars[7] = (char) (chars[14] ^ 0x17);
        chars[39] = (char) (chars[36] ^ 0x14);
        chars[21] = (char) (chars[11] ^ 0x2b);
        chars[29] = (char) (chars[36] ^ 4);
        chars[24] = (char) (chars[14] ^ 0x26);
        return chars;
    }

    /**
     * Builds the 54-character action set on the forwarded intent in routeNext's code 7 branch.
     */
    private char[] forwardActionChars(int seed) {
        char[] chars = new char[54];
        // Seed XOR cut to 16 bits by the cast, which starts the chain for the remaining 53
        // characters.
        chars[43] = (char) (0x57bf ^ seed);
        chars[2] = (char) (chars[43] ^ 0x27);
        chars[26] = (char) (chars[43] ^ 0x20);
        chars[6] = (char) (chars[43] ^ 0x27);
        chars[52] = (char) (chars[6] ^ 0x3a);
        chars[50] = (char) (chars[2] ^ 0x26);
        chars[37] = (char) (chars[43] ^ 7);
        chars[14] = (char) (chars[6] ^ 0);
        chars[40] = (char) (chars[50] ^ 0);
        chars[28] = (char) (chars[26] ^ 0x3e);
        chars[46] = (char) (chars[50] ^ 0x1d);
        chars[32] = (char) (chars[6] ^ 0x36);
        chars[3] = (char) (chars[50] ^ 0x29);
        chars[42] = (char) (chars[43] ^ 7);
        chars[1] = (char) (chars[14] ^ 8);
        chars[12] = (char) (chars[37] ^ 0x26);
        chars[9] = (char) (chars[43] ^ 0x20);
        chars[22] = (char) (chars[6] ^ 0xa);
        chars[0] = (char) (chars[52] ^ 0x21);
        chars[25] = (char) (chars[26] ^ 1);
        chars[10] = (char) (chars[12] ^ 0x41);
        chars[18] = (char) (chars[14] ^ 8);
        chars[51] = (char) (chars[12] ^ 0x21);
        chars[4] = (char) (chars[22] ^ 5);
        chars[45] = (char) (chars[52] ^ 0xc);
        chars[19] = (char) (chars[10] ^ 0x57);
        chars[8] = (char) (chars[37] ^ 0x2c);
        chars[21] = (char) (chars[51] ^ 0x2f);
        chars[5] = (char) (chars[0] ^ 0x17);
        chars[31] = (char) (chars[22] ^ 0x2b);
        chars[11] = (char) (chars[21] ^ 0xc);
        chars[34] = (char) (chars[32] ^ 0xd);
        chars[27] = (char) (chars[25] ^ 0x41);
        chars[53] = (char) (chars[9] ^ 0x2b);
        chars[7] = (char) (chars[43] ^ 0x3d);
        chars[23] = (char) (chars[27] ^ 0x5a);
        chars[41] = (char) (chars[8] ^ 0x2b);
        chars[13] = (char) (chars[42] ^ 0x2b);
        chars[33] = (char) (chars[9] ^ 0x3e);
        chars[35] = (char) (chars[46] ^ 0x1d);
        chars[24] = (char) (chars[50] ^ 0x26);
        chars[44] = (char) (chars[18] ^ 0x26);
        chars[20] = (char) (chars[41] ^ 0x60);
        chars[16] = (char) (chars[6] ^ 0xc);
        chars[47] = (char) (chars[16] ^ 0x20);
        chars[39] = (char) (chars[16] ^ 0x2c);
        chars[36] = (char) (chars[9] ^ 0x38);
        chars[48] = (char) (chars[18] ^ 0x32);
        chars[15] = (char) (chars[27] ^ 0x42);
        chars[29] = (char) (chars[50] ^ 0x1a);
        chars[38] = (char) (chars[11] ^ 0x3e);
        chars[17] = (char) (chars[1] ^ 0x11);
        chars[30] = (char) (chars[1] ^ 0x32);
        chars[49] = (char) (chars[23] ^ 0x24);
        return chars;
    }

    /**
     * Builds the 41-character key that getIntentCardId reads.
     */
    private char[] intentCardKeyChars(int seed) {
        char[] chars = new char[41];
        // The seed enters here only; a different seed changes every character of the key.
        chars[24] = (char) (0xffffb19f ^ seed);
        chars[5] = (char) (chars[24] ^ 0x37);
        chars[6] = (char) (chars[24] ^ 0x3b);
        chars[17] = (char) (chars[6] ^ 0x19);
        chars[21] = (char) (chars[5] ^ 0x20);
        chars[2] = (char) (chars[6] ^ 0);
        chars[1] = (char) (chars[6] ^ 8);
        chars[13] = (char) (chars[17] ^ 0x12);
        chars[16] = (char) (chars[6] ^ 0xc);
        chars[31] = (char) (chars[24] ^ 0x1c);
        chars[34] = (char) (chars[16] ^ 0x26);
        chars[11] = (char) (chars[34] ^ 0x2e);
        chars[4] = (char) (chars[21] ^ 0x23);
        chars[9] = (char) (chars[21] ^ 0x2b);
        chars[28] = (char) (chars[34] ^ 0x17);
        chars[36] = (char) (chars[4] ^ 0x34);
        chars[29] = (char) (chars[17] ^ 0x22);
        chars[14] = (char) (chars[6] ^ 0);
        chars[30] = (char) (chars[29] ^ 0x1b);
        chars[18] = (char) (chars[29] ^ 0x33);
        chars[3] = (char) (chars[5] ^ 3);
        chars[26] = (char) (chars[4] ^ 0x39);
        chars[35] = (char) (chars[24] ^ 0x13);
        chars[33] = (char) (chars[13] ^ 0x3d);
        chars[40] = (char) (chars[3] ^ 0x22);
        chars[20] = (char) (chars[18] ^ 0x4f);
        chars[0] = (char) (chars[5] ^ 0x17);
        chars[25] = (char) (chars[3] ^ 0x27);
        chars[39] = (char) (chars[33] ^ 0x16);
        chars[15] = (char) (chars[34] ^ 0x2f);
        chars[22] = (char) (chars[25] ^ 0x19);
        chars[10] = (char) (chars[3] ^ 0x48);
        chars[27] = (char) (chars[33] ^ 0xc);
        chars[8] = (char) (chars[20] ^ 0x4b);
        chars[12] = (char) (chars[15] ^ 3);
        chars[23] = (char) (chars[25] ^ 0x15);
        chars[37] = (char) (chars[10] ^ 0x6a);
        chars[7] = (char) (chars[20] ^ 0x5d);
        chars[19] = (char) (chars[14] ^ 0x10);
        chars[38] = (char) (chars[10] ^ 0x71);
        chars[32] = (char) (chars[1] ^ 0x26);
        return chars;
    }

    /**
     * Builds the 48-character action name that resolveRoute maps to code 6, tried after the first
     * name.
     */
    private char[] secondRouteActionChars(int seed) {
        char[] chars = new char[48];
        // First character from the seed; the chain then fills the other 47 entries in a fixed
        // order.
        chars[42] = (char) (0xffffffa2 ^ seed);
        chars[18] = (char) (chars[42] ^ 0x33);
        chars[37] = (char) (chars[18] ^ 0x24);
        chars[13] = (char) (chars[18] ^ 3);
        chars[16] = (char) (chars[13] ^ 7);
        chars[44] = (char) (chars[18] ^ 0x26);
        chars[6] = (char) (chars[16] ^ 0xc);
        chars[33] = (char) (chars[6] ^ 0x39);
        chars[1] = (char) (chars[33] ^ 0x31);
        chars[31] = (char) (chars[6] ^ 0x2d);
        chars[34] = (char) (chars[33] ^ 0x11);
        chars[7] = (char) (chars[18] ^ 0x12);
        chars[26] = (char) (chars[31] ^ 0x2a);
        chars[17] = (char) (chars[33] ^ 0x20);
        chars[41] = (char) (chars[37] ^ 0x11);
        chars[10] = (char) (chars[7] ^ 0x5d);
        chars[0] = (char) (chars[1] ^ 0x13);
        chars[39] = (char) (chars[13] ^ 0x36);
        chars[36] = (char) (chars[17] ^ 0x3d);
        chars[47] = (char) (chars[1] ^ 0x33);
        chars[40] = (char) (chars[1] ^ 0x3e);
        chars[4] = (char) (chars[6] ^ 0xf);
        chars[32] = (char) (chars[10] ^ 0x71);
        chars[5] = (char) (chars[0] ^ 0x17);
        chars[24] = (char) (chars[16] ^ 0xc);
        chars[30] = (char) (chars[17] ^ 0x22);
        chars[15] = (char) (chars[44] ^ 0x2b);
        chars[35] = (char) (chars[4] ^ 0x3f);
        chars[9] = (char) (chars[6] ^ 7);
        chars[38] = (char) (chars[13] ^ 0x2c);
        chars[43] = (char) (chars[44] ^ 0xe);
        chars[45] = (char) (chars[43] ^ 0xe);
        chars[8] = (char) (chars[39] ^ 0x31);
        chars[23] = (char) (chars[17] ^ 4);
        chars[3] = (char) (chars[32] ^ 0x39);
        chars[29] = (char) (chars[4] ^ 0x27);
        chars[2] = (char) (chars[1] ^ 8);
        chars[21] = (char) (chars[37] ^ 0x24);
        chars[11] = (char) (chars[15] ^ 1);
        chars[20] = (char) (chars[44] ^ 0x69);
        chars[22] = (char) (chars[3] ^ 5);
        chars[46] = (char) (chars[36] ^ 8);
        chars[25] = (char) (chars[45] ^ 0x28);
        chars[19] = (char) (chars[46] ^ 0x3c);
        chars[28] = (char) (chars[10] ^ 0x6d);
        chars[27] = (char) (chars[40] ^ 0x71);
        chars[12] = (char) (chars[43] ^ 0x26);
        chars[14] = (char) (chars[36] ^ 0x24);
        return chars;
    }

    /**
     * Static helper for createIntent. It builds the 44-character key for the identifier extra.
     */
    private static char[] identifierKeyChars(int seed) {
        char[] chars = new char[44];
        // Only the low 16 bits of this XOR survive the cast and seed the chain.
        chars[25] = (char) (0x7897 ^ seed);
        chars[15] = (char) (chars[25] ^ 0x28);
        chars[41] = (char) (chars[15] ^ 0x20);
        chars[30] = (char) (chars[25] ^ 8);
        chars[19] = (char) (chars[30] ^ 0x30);
        chars[4] = (char) (chars[15] ^ 0x1a);
        chars[12] = (char) (chars[30] ^ 8);
        chars[17] = (char) (chars[19] ^ 0x10);
        chars[36] = (char) (chars[25] ^ 4);
        chars[27] = (char) (chars[12] ^ 0x12);
        chars[43] = (char) (chars[41] ^ 0x1b);
        chars[38] = (char) (chars[25] ^ 0x15);
        chars[9] = (char) (chars[41] ^ 0x2c);
        chars[24] = (char) (chars[27] ^ 1);
        chars[10] = (char) (chars[12] ^ 0x24);
        chars[14] = (char) (chars[12] ^ 0x35);
        chars[21] = (char) (chars[30] ^ 0xc);
        chars[5] = (char) (chars[36] ^ 0x2d);
        chars[6] = (char) (chars[5] ^ 0x3b);
        chars[0] = (char) (chars[6] ^ 0);
        chars[16] = (char) (chars[9] ^ 0x13);
        chars[13] = (char) (chars[0] ^ 0x30);
        chars[35] = (char) (chars[30] ^ 0xd);
        chars[11] = (char) (chars[43] ^ 0x3c);
        chars[26] = (char) (chars[10] ^ 0x3a);
        chars[31] = (char) (chars[12] ^ 0xf);
        chars[20] = (char) (chars[35] ^ 0x6a);
        chars[22] = (char) (chars[13] ^ 0x3b);
        chars[1] = (char) (chars[20] ^ 0x5e);
        chars[18] = (char) (chars[35] ^ 0x30);
        chars[2] = (char) (chars[13] ^ 0xf);
        chars[39] = (char) (chars[24] ^ 0x1b);
        chars[32] = (char) (chars[14] ^ 0x33);
        chars[29] = (char) (chars[14] ^ 0x26);
        chars[7] = (char) (chars[19] ^ 0x1a);
        chars[3] = (char) (chars[14] ^ 0x15);
        chars[34] = (char) (chars[10] ^ 0x2c);
        chars[33] = (char) (chars[22] ^ 7);
        chars[23] = (char) (chars[9] ^ 0x31);
        chars[28] = (char) (chars[41] ^ 0x1d);
        chars[8] = (char) (chars[6] ^ 0x21);
        chars[42] = (char) (chars[17] ^ 0x2c);
        chars[40] = (char) (chars[39] ^ 0xf);
        chars[37] = (char) (chars[13] ^ 0x2d);
        return chars;
    }

    /**
     * Builds the 44-character key that the public getCardId reads.
     */
    private char[] cardIdKeyChars(int seed) {
        char[] chars = new char[44];
        // First character from the seed; the remaining 43 are chained from entries already set.
        chars[39] = (char) (0xffffe743 ^ seed);
        chars[40] = (char) (chars[39] ^ 0xf);
        chars[16] = (char) (chars[39] ^ 0x3f);
        chars[22] = (char) (chars[39] ^ 0x11);
        chars[6] = (char) (chars[22] ^ 0xb);
        chars[37] = (char) (chars[16] ^ 0x38);
        chars[11] = (char) (chars[40] ^ 0x28);
        chars[31] = (char) (chars[11] ^ 0x20);
        chars[36] = (char) (chars[39] ^ 0xc);
        chars[35] = (char) (chars[11] ^ 0x2a);
        chars[41] = (char) (chars[16] ^ 0x3f);
        chars[20] = (char) (chars[39] ^ 0x67);
        chars[3] = (char) (chars[39] ^ 0x28);
        chars[29] = (char) (chars[6] ^ 1);
        chars[14] = (char) (chars[37] ^ 0x3a);
        chars[21] = (char) (chars[36] ^ 0);
        chars[2] = (char) (chars[29] ^ 0x3e);
        chars[4] = (char) (chars[39] ^ 0x3a);
        chars[23] = (char) (chars[3] ^ 0x35);
        chars[17] = (char) (chars[4] ^ 0x1a);
        chars[32] = (char) (chars[40] ^ 1);
        chars[19] = (char) (chars[32] ^ 0x3e);
        chars[10] = (char) (chars[41] ^ 0x2c);
        chars[8] = (char) (chars[11] ^ 0x1c);
        chars[27] = (char) (chars[17] ^ 0x3a);
        chars[42] = (char) (chars[39] ^ 0xc);
        chars[30] = (char) (chars[6] ^ 0x1a);
        chars[26] = (char) (chars[35] ^ 0x1b);
        chars[33] = (char) (chars[20] ^ 0x71);
        chars[25] = (char) (chars[37] ^ 0xf);
        chars[34] = (char) (chars[26] ^ 0x16);
        chars[24] = (char) (chars[10] ^ 0x37);
        chars[13] = (char) (chars[26] ^ 0x3c);
        chars[43] = (char) (chars[27] ^ 1);
        chars[15] = (char) (chars[26] ^ 0x36);
        chars[38] = (char) (chars[17] ^ 0x3d);
        chars[5] = (char) (chars[4] ^ 0x1b);
        chars[28] = (char) (chars[29] ^ 6);
        chars[1] = (char) (chars[24] ^ 0x22);
        chars[0] = (char) (chars[35] ^ 0x17);
        chars[9] = (char) (chars[40] ^ 0x23);
        chars[18] = (char) (chars[20] ^ 0x5a);
        chars[12] = (char) (chars[35] ^ 5);
        chars[7] = (char) (chars[25] ^ 0x22);
        return chars;
    }

    /**
     * Source-retention marker on the redirect-code parameter and on resolveRoute's result. The
     * compiler discards it, so it adds no run-time check.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface LaunchRedirection {
    }
}
