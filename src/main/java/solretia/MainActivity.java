/*
 * Runs the app's main screen: a bottom navigation bar whose tabs swap PaneFragment screens in one
 * container, plus a separate overlay container for a device-unlock screen. Static factory methods
 * build launch intents that carry a card id, an int action code and a boolean flag. onCreate and
 * onNewIntent both pass their intent to handleIntent, which first routes it to a content fragment
 * and then rebuilds the bar, with the first tab selection posted 100 ms later. Tab taps go through
 * onNavigationItemSelected, which logs an analytics view event and calls
 * replaceFragmentInContainer. That method hides the current fragment and shows or adds the target
 * one, tagged with its class name. onResume shows or hides the bar according to the session state
 * and may hand the intent's extras to the home fragment on a later run.
 */
package solretia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.raiffeisen.mobilepay.loyalty.presentation.main.view.LoyaltyFragment;
import bank.telvoro.mobilepay.service.AppSunsetScheduleService;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.DayNightModeProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.PresenceTracker;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.pairing.PairingActivationService;
import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.sarom.config.LoyaltyConfig;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.util.mapper.OnboardingType;
import bank.telvoro.mobilepay.widget.RpcMarketingPopover;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

import javax.annotation.CheckForNull;

/**
 * The activity is its own bottom-bar listener, registered in setupBottomNav, so setSelectedItemId
 * calls made anywhere in the class run onNavigationItemSelected and can change the visible
 * fragment.
 */
public class MainActivity extends ProjectBaseActivity<Releasable, BadgeDefaults, MainBinding> implements NavigationBarView.OnItemSelectedListener {
    private static final String EXTRA_REACTION = "MainActivity.EXTRA_REACTION";
    public static final String ACTION_RECREATE = "RECREATE_ACTION";

    /**
     * Action codes stored in the int action extra and read back through getActionExtra. Only 0, 3
     * and 5 are branched on here. -1 is both ACTION_NO_CARD and getActionExtra's default, so an
     * intent with no action extra behaves exactly like one built with ACTION_NO_CARD.
     */
    public static final int ACTION_OPEN_CARD = 0;
    public static final int ACTION_OPEN_HOME = 1;
    public static final int ACTION_OPEN_PAYMENTS = 2;
    public static final int ACTION_OPEN_PAIRING = 3;
    public static final int ACTION_OPEN_SETTINGS = 4;
    public static final int ACTION_OPEN_LOYALTY = 5;
    public static final int ACTION_NO_CARD = -1;
    /**
     * Overlay container used only by showDeviceUnlock, removeFragmentIfNeeded and onBackPressed.
     * Tab fragments go into the separate containerId that showFragment2 passes, so the overlay can
     * sit above a tab without replacing it.
     */
    private static final int CONTAINER_ID = ViewIds.overlayContainer;

    /**
     * With SINGLE_TOP and CLEAR_TOP together, Android clears the activities above an existing
     * MainActivity and delivers the intent to its onNewIntent, instead of building a second
     * instance.
     */
    public static void start(final Context context) {
        context.startActivity(createClearTopIntent(context));
    }

    public static void startRecreate(final Context context) {
        context.startActivity(createRecreateIntent(context));
    }

    /**
     * Passes ACTION_NO_CARD (-1), so routeIntent takes its else branch and gives the card id to
     * LoyaltyCardsFragment through DashboardPresenter.createArguments, rather than opening the
     * transaction history.
     */
    public static void startWithCard(final Context context, final String cardId) {
        startWithAction(context, cardId, ACTION_NO_CARD);
    }

    /**
     * Starts the activity with createActionIntent, so an existing instance gets the card id and
     * action through onNewIntent.
     */
    public static void startWithAction(final Context context, final String cardId, final int action) {
        context.startActivity(createActionIntent(context, cardId, action));
    }

    public static Intent createClearTopIntent(final Context context) {
        return new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Unlike createClearTopIntent, this intent sets NEW_TASK instead of SINGLE_TOP, so it can be
     * started from a non-activity context. It also sets one boolean extra to true.
     */
    public static Intent createRecreateIntent(final Context context) {
        Intent main = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The extra key is built one character at a time. cs[3] comes from a fixed XOR, and every
        // other slot is XORed from a slot already filled, so the assignments only work in this
        // order.
        char[] cs = new char[15];
        cs[3] = (char) (0xffff9f2e ^ 0xffff9f7c);
        cs[9] = (char) (cs[3] ^ 0x13);
        cs[12] = (char) (cs[3] ^ 0x1b);
        cs[11] = (char) (cs[12] ^ 0x1d);
        cs[13] = (char) (cs[12] ^ 6);
        cs[5] = (char) (cs[12] ^ 8);
        cs[2] = (char) (cs[13] ^ 0xc);
        cs[14] = (char) (cs[11] ^ 0x1a);
        cs[8] = (char) (cs[2] ^ 0x1c);
        cs[1] = (char) (cs[5] ^ 4);
        cs[7] = (char) (cs[5] ^ 4);
        cs[0] = (char) (cs[13] ^ 0x1d);
        cs[4] = (char) (cs[14] ^ 0xb);
        cs[10] = (char) (cs[4] ^ 6);
        cs[6] = (char) (cs[0] ^ 6);
        // intern() returns the pooled String instance for the key. putExtra with true marks this
        // intent, and readers that find the key missing fall back to their own default.
        main.putExtra(new String(cs).intern(), true);
        return main;
    }

    /**
     * Starts from createRecreateIntent, so the card intent also has its NEW_TASK | CLEAR_TOP flags
     * and boolean flag, then adds the card id string and the action int under keys from two
     * separate key builders.
     */
    public static Intent createCardIntent(final Context context, final String cardId, final int action) {
        Intent card = createRecreateIntent(context);
        // The seed is plain int arithmetic done before the call. Only the low 16 bits of the
        // helper's first XOR survive its char cast.
        char[] cs = cardIntentCardIdKey(603812453 + 271474916 + 26);
        card.putExtra(new String(cs).intern(), cardId);
        char[] cs1 = cardIntentActionKey(1991853349 - 1394841343 - 79);
        card.putExtra(new String(cs1).intern(), action);
        return card;
    }

    /**
     * Same extras as createCardIntent, but laid over the SINGLE_TOP | CLEAR_TOP intent, so a
     * running instance receives them through onNewIntent. startWithAction and startWithCard use
     * this path.
     */
    public static Intent createActionIntent(final Context context, final String cardId, final int action) {
        Intent card = createClearTopIntent(context);
        char[] cs = actionIntentCardIdKey(1812538106 - 800999386 - 49);
        card.putExtra(new String(cs).intern(), cardId);
        char[] cs1 = actionIntentActionKey((0x4e458f7b ^ 0x5c761121) - 90);
        card.putExtra(new String(cs1).intern(), action);
        return card;
    }

    /**
     * The new intent goes straight to handleIntent, so routing and bar setup use the extras that
     * just arrived.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Routing runs before setupBottomNav. The bar's tab selection is posted to run 100 ms later,
     * so the routed fragment is committed first, and the delayed selection may then replace it
     * through onNavigationItemSelected.
     */
    private void handleIntent(final Intent intent) {
        routeIntent(intent);
        setupBottomNav(intent);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Builds the startup log message from a char array. Each slot after cs[3] depends on one
        // assigned earlier.
        char[] cs = new char[19];
        cs[3] = (char) (0xffff87f9 ^ 0xffff8780);
        cs[11] = (char) (cs[3] ^ 0x16);
        cs[6] = (char) (cs[3] ^ 0x1e);
        cs[12] = (char) (cs[3] ^ 0x17);
        cs[4] = (char) (cs[11] ^ 0x21);
        cs[14] = (char) (cs[6] ^ 0x15);
        cs[1] = (char) (cs[3] ^ 0x3d);
        cs[8] = (char) (cs[12] ^ 0x1a);
        cs[17] = (char) (cs[1] ^ 0x30);
        cs[18] = (char) (cs[17] ^ 0x11);
        cs[10] = (char) (cs[18] ^ 0x45);
        cs[13] = (char) (cs[12] ^ 0x2d);
        cs[16] = (char) (cs[8] ^ 0x15);
        cs[5] = (char) (cs[12] ^ 7);
        cs[15] = (char) (cs[4] ^ 0x2b);
        cs[9] = (char) (cs[5] ^ 0x34);
        cs[7] = (char) (cs[10] ^ 0x48);
        cs[0] = (char) (cs[17] ^ 0x2f);
        cs[2] = (char) (cs[10] ^ 0x41);
        Logger.info(new String(cs).intern(), new Object[0]);
        // && short-circuits, so applyNightModeToSystem is only called when the launch intent
        // carries the boolean flag. The theme is applied before super.onCreate so that it is
        // already set when the views are created there.
        if (showDeleteConfirmation() && ServiceLocator.get(DayNightModeProvider.class).applyNightModeToSystem()) {
                applyTheme(true);
        }
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because handleIntent and its callees use getBinding() to reach
        // the bottom bar.
        handleIntent(getIntent());
        // The adapter wraps this activity, so the sunset service reports its result back to this
        // screen.
        ServiceLocator.get(AppSunsetScheduleService.class).checkSunsetState(new SunsetListenerAdapter(this));

        // themeOverlay starts in whatever state the layout gives it. It is made visible only in
        // night mode and never hidden again here.
        if (isNightMode()) {
            getBinding().themeOverlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the boolean extra from the activity's own intent. It returns false when the key is
     * missing, which is the case for intents from createClearTopIntent and createActionIntent.
     */
    private boolean showDeleteConfirmation() {
        char[] cs = new char[15];
        cs[7] = (char) (0xffff9b8d ^ 0xffff9bc8);
        cs[10] = (char) (cs[7] ^ 6);
        cs[12] = (char) (cs[10] ^ 0xa);
        cs[0] = (char) (cs[7] ^ 0x17);
        cs[6] = (char) (cs[7] ^ 0x11);
        cs[11] = (char) (cs[0] ^ 6);
        cs[14] = (char) (cs[0] ^ 0x1c);
        cs[9] = (char) (cs[7] ^ 4);
        cs[8] = (char) (cs[0] ^ 0xd);
        cs[13] = (char) (cs[10] ^ 0xc);
        cs[1] = (char) (cs[14] ^ 0xb);
        cs[4] = (char) (cs[8] ^ 0x1a);
        cs[3] = (char) (cs[6] ^ 6);
        cs[2] = (char) (cs[10] ^ 0);
        cs[5] = (char) (cs[0] ^ 0x13);
        return getIntent().getBooleanExtra(new String(cs).intern(), false);
    }

    /**
     * Shows the bar only for a medium session with no error displayed. Otherwise it hides the bar
     * and, unless the home fragment is already current, forces the home tab without going through
     * the bar listener.
     */
    @Override public void onResume() {
        super.onResume();
        final SessionService sessionService = ServiceLocator.get(SessionService.class);
        if (sessionService.isMediumSession() && !isErrorShown()) {
            refreshCards();
        } else {
            showContent();
            if (!(getCurrentFragment() instanceof LoyaltyCardsFragment)) {
                selectHomeTab();
            }
        }
        // Pending push authentication requests are only shown when PresenceTracker reports a
        // recent resume, so a plain return to the screen doesn't show them again.
        if (ServiceLocator.get(PresenceTracker.class).isRecentlyResumed()) {
            ServiceLocator.get(PushAuthenticationRequestService.class).notifyPending(this);
        }
        // getRequestedTab reads the activity's intent, so this branch runs only when that intent's
        // action extra is 3 and the pairing service reports pairing as available.
        final int requestedTab = getRequestedTab();
        if (requestedTab == ACTION_OPEN_PAIRING && ServiceLocator.get(PairingActivationService.class).isPairingAvailable()) {
            // Builds an info log message in the same order-dependent way, starting from cs[27].
            char[] cs = new char[69];
            cs[27] = (char) (0x672f ^ 0x6746);
            cs[50] = (char) (cs[27] ^ 0x1b);
            cs[35] = (char) (cs[27] ^ 0x1d);
            cs[0] = (char) (cs[35] ^ 0x2f);
            cs[19] = (char) (cs[35] ^ 0x54);
            cs[47] = (char) (cs[50] ^ 0x52);
            cs[30] = (char) (cs[47] ^ 0);
            cs[44] = (char) (cs[47] ^ 0x55);
            cs[51] = (char) (cs[27] ^ 0x49);
            cs[32] = (char) (cs[19] ^ 0x4e);
            cs[60] = (char) (cs[35] ^ 0x10);
            cs[22] = (char) (cs[51] ^ 0x4d);
            cs[9] = (char) (cs[51] ^ 0x76);
            cs[24] = (char) (cs[9] ^ 0x3a);
            cs[11] = (char) (cs[35] ^ 0x27);
            cs[34] = (char) (cs[27] ^ 0xa);
            cs[15] = (char) (cs[22] ^ 0x24);
            cs[26] = (char) (cs[24] ^ 0x18);
            cs[67] = (char) (cs[51] ^ 0x4e);
            cs[63] = (char) (cs[11] ^ 0x32);
            cs[18] = (char) (cs[47] ^ 0x7d);
            cs[12] = (char) (cs[27] ^ 0x20);
            cs[45] = (char) (cs[18] ^ 0x31);
            cs[38] = (char) (cs[51] ^ 0x49);
            cs[53] = (char) (cs[15] ^ 0x28);
            cs[56] = (char) (cs[53] ^ 3);
            cs[52] = (char) (cs[44] ^ 0x31);
            cs[2] = (char) (cs[24] ^ 0x39);
            cs[4] = (char) (cs[47] ^ 0x68);
            cs[57] = (char) (cs[2] ^ 0x3a);
            cs[20] = (char) (cs[4] ^ 0x1b);
            cs[5] = (char) (cs[27] ^ 0x36);
            cs[54] = (char) (cs[0] ^ 0x28);
            cs[49] = (char) (cs[11] ^ 0x3c);
            cs[3] = (char) (cs[15] ^ 0x1a);
            cs[37] = (char) (cs[45] ^ 0x1a);
            cs[68] = (char) (cs[45] ^ 0x18);
            cs[59] = (char) (cs[19] ^ 0x52);
            cs[29] = (char) (cs[57] ^ 8);
            cs[23] = (char) (cs[19] ^ 0x55);
            cs[39] = (char) (cs[68] ^ 0);
            cs[61] = (char) (cs[67] ^ 0x28);
            cs[41] = (char) (cs[45] ^ 0x3e);
            cs[33] = (char) (cs[9] ^ 0x17);
            cs[25] = (char) (cs[15] ^ 0x28);
            cs[31] = (char) (cs[2] ^ 0x3a);
            cs[66] = (char) (cs[20] ^ 0x36);
            cs[17] = (char) (cs[20] ^ 0x14);
            cs[48] = (char) (cs[4] ^ 0x2e);
            cs[43] = (char) (cs[11] ^ 0x20);
            cs[46] = (char) (cs[53] ^ 0x15);
            cs[36] = (char) (cs[48] ^ 0xf);
            cs[13] = (char) (cs[44] ^ 0x3a);
            cs[7] = (char) (cs[59] ^ 0x20);
            cs[14] = (char) (cs[52] ^ 0xa);
            cs[6] = (char) (cs[36] ^ 0x39);
            cs[8] = (char) (cs[47] ^ 0x6f);
            cs[42] = (char) (cs[56] ^ 7);
            cs[16] = (char) (cs[52] ^ 0xa);
            cs[62] = (char) (cs[52] ^ 0x36);
            cs[65] = (char) (cs[54] ^ 0x1e);
            cs[21] = (char) (cs[3] ^ 0x3a);
            cs[10] = (char) (cs[36] ^ 0x20);
            cs[28] = (char) (cs[22] ^ 3);
            cs[55] = (char) (cs[15] ^ 0x21);
            cs[1] = (char) (cs[32] ^ 0x3e);
            cs[64] = (char) (cs[44] ^ 0x12);
            cs[40] = (char) (cs[39] ^ 0xd);
            cs[58] = (char) (cs[45] ^ 0xd);
            Logger.info(new String(cs).intern(), new Object[0]);
            // The current home fragment is reused. Otherwise selectHomeTab shows one, and it may
            // return null if the home menu item is missing or the transaction fails; trackFragment
            // then logs a warning.
            final PaneFragment currentFragment = getCurrentFragment();
            showFragmentDeferred((currentFragment instanceof LoyaltyCardsFragment) ? currentFragment : selectHomeTab());
        }
    }

    /**
     * The lambda is posted to TaskRunner instead of being called directly. A fragment that was
     * just committed may not be attached yet, and trackFragment checks that with isAdded().
     */
    private void showFragmentDeferred(final PaneFragment fragment) {
        TaskRunner.post(() -> trackFragment(fragment));
    }

    /**
     * Handles a null fragment as well, because instanceof is false for null. Anything other than
     * an attached LoyaltyCardsFragment gets only a warning and nothing else.
     */
    private void trackFragment(PaneFragment fragment) {
        if (!(fragment instanceof LoyaltyCardsFragment) || !fragment.isAdded()) {
            // Builds the warning text from cs[53] onward. Each slot depends on one set earlier.
            char[] cs = new char[87];
            cs[53] = (char) (0xffffd4dd ^ 0xffffd4ae);
            cs[58] = (char) (cs[53] ^ 0x1a);
            cs[63] = (char) (cs[58] ^ 0x52);
            cs[43] = (char) (cs[58] ^ 7);
            cs[56] = (char) (cs[58] ^ 0x19);
            cs[47] = (char) (cs[43] ^ 1);
            cs[34] = (char) (cs[53] ^ 0x12);
            cs[11] = (char) (cs[58] ^ 0x3a);
            cs[80] = (char) (cs[58] ^ 0);
            cs[74] = (char) (cs[63] ^ 0x1b);
            cs[67] = (char) (cs[11] ^ 0x3d);
            cs[7] = (char) (cs[56] ^ 0x22);
            cs[15] = (char) (cs[34] ^ 0x28);
            cs[31] = (char) (cs[11] ^ 0x3b);
            cs[55] = (char) (cs[15] ^ 0x69);
            cs[8] = (char) (cs[63] ^ 0x74);
            cs[35] = (char) (cs[47] ^ 0x1d);
            cs[18] = (char) (cs[67] ^ 0x33);
            cs[6] = (char) (cs[15] ^ 0x19);
            cs[0] = (char) (cs[15] ^ 0x12);
            cs[64] = (char) (cs[35] ^ 0x52);
            cs[57] = (char) (cs[43] ^ 0xf);
            cs[86] = (char) (cs[11] ^ 0x24);
            cs[66] = (char) (cs[43] ^ 0xf);
            cs[60] = (char) (cs[67] ^ 7);
            cs[37] = (char) (cs[86] ^ 0x31);
            cs[5] = (char) (cs[80] ^ 0x36);
            cs[9] = (char) (cs[67] ^ 0x38);
            cs[36] = (char) (cs[0] ^ 0x3f);
            cs[4] = (char) (cs[47] ^ 0x27);
            cs[42] = (char) (cs[63] ^ 0x5e);
            cs[32] = (char) (cs[11] ^ 0x31);
            cs[2] = (char) (cs[7] ^ 7);
            cs[28] = (char) (cs[42] ^ 0x21);
            cs[25] = (char) (cs[56] ^ 0x15);
            cs[10] = (char) (cs[4] ^ 1);
            cs[61] = (char) (cs[15] ^ 0x27);
            cs[23] = (char) (cs[67] ^ 0);
            cs[16] = (char) (cs[0] ^ 0x15);
            cs[13] = (char) (cs[61] ^ 0x21);
            cs[48] = (char) (cs[74] ^ 0);
            cs[46] = (char) (cs[74] ^ 0x54);
            cs[81] = (char) (cs[48] ^ 0x4e);
            cs[27] = (char) (cs[47] ^ 0x4f);
            cs[40] = (char) (cs[18] ^ 0x3a);
            cs[17] = (char) (cs[57] ^ 0x26);
            cs[20] = (char) (cs[34] ^ 0x36);
            cs[83] = (char) (cs[56] ^ 0x50);
            cs[75] = (char) (cs[27] ^ 0x41);
            cs[49] = (char) (cs[75] ^ 7);
            cs[21] = (char) (cs[81] ^ 0xb);
            cs[12] = (char) (cs[36] ^ 0x2d);
            cs[72] = (char) (cs[66] ^ 5);
            cs[26] = (char) (cs[10] ^ 0x2d);
            cs[79] = (char) (cs[8] ^ 0x27);
            cs[77] = (char) (cs[5] ^ 0x26);
            cs[84] = (char) (cs[18] ^ 0x33);
            cs[65] = (char) (cs[27] ^ 0x63);
            cs[29] = (char) (cs[17] ^ 0x26);
            cs[50] = (char) (cs[48] ^ 0x49);
            cs[44] = (char) (cs[7] ^ 0x26);
            cs[14] = (char) (cs[0] ^ 0x15);
            cs[30] = (char) (cs[43] ^ 0x1d);
            cs[1] = (char) (cs[64] ^ 0x70);
            cs[76] = (char) (cs[64] ^ 0x4e);
            cs[51] = (char) (cs[35] ^ 0x1c);
            cs[41] = (char) (cs[49] ^ 0xb);
            cs[62] = (char) (cs[17] ^ 0x20);
            cs[3] = (char) (cs[62] ^ 0x34);
            cs[39] = (char) (cs[44] ^ 0x15);
            cs[54] = (char) (cs[50] ^ 1);
            cs[52] = (char) (cs[29] ^ 8);
            cs[78] = (char) (cs[18] ^ 0x29);
            cs[69] = (char) (cs[52] ^ 6);
            cs[71] = (char) (cs[75] ^ 0x41);
            cs[85] = (char) (cs[8] ^ 0x20);
            cs[45] = (char) (cs[56] ^ 0x50);
            cs[22] = (char) (cs[27] ^ 0);
            cs[68] = (char) (cs[5] ^ 0x31);
            cs[59] = (char) (cs[76] ^ 0x1c);
            cs[82] = (char) (cs[79] ^ 0xf);
            cs[38] = (char) (cs[76] ^ 0x1c);
            cs[73] = (char) (cs[1] ^ 0x3f);
            cs[33] = (char) (cs[11] ^ 0x3c);
            cs[19] = (char) (cs[65] ^ 0x63);
            cs[70] = (char) (cs[44] ^ 0);
            cs[24] = (char) (cs[72] ^ 1);
            Logger.warn(new String(cs).intern());
            return;
        }

        // Builds the note logged before the hand-off, starting from cs[50].
        char[] cs = new char[74];
        cs[50] = (char) (0x4706 ^ 0x4763);
        cs[19] = (char) (cs[50] ^ 0x45);
        cs[57] = (char) (cs[50] ^ 0x21);
        cs[42] = (char) (cs[57] ^ 0x20);
        cs[43] = (char) (cs[42] ^ 0xd);
        cs[39] = (char) (cs[50] ^ 0x16);
        cs[41] = (char) (cs[43] ^ 7);
        cs[45] = (char) (cs[19] ^ 0x47);
        cs[31] = (char) (cs[57] ^ 0x25);
        cs[68] = (char) (cs[45] ^ 6);
        cs[33] = (char) (cs[68] ^ 0x13);
        cs[26] = (char) (cs[19] ^ 0x49);
        cs[56] = (char) (cs[19] ^ 0);
        cs[15] = (char) (cs[42] ^ 0x2d);
        cs[60] = (char) (cs[68] ^ 9);
        cs[6] = (char) (cs[50] ^ 0x35);
        cs[16] = (char) (cs[6] ^ 0x1e);
        cs[48] = (char) (cs[42] ^ 0xa);
        cs[12] = (char) (cs[39] ^ 0x3a);
        cs[21] = (char) (cs[68] ^ 8);
        cs[69] = (char) (cs[26] ^ 0xe);
        cs[70] = (char) (cs[15] ^ 0x24);
        cs[30] = (char) (cs[43] ^ 0x19);
        cs[29] = (char) (cs[42] ^ 0x44);
        cs[44] = (char) (cs[26] ^ 7);
        cs[28] = (char) (cs[15] ^ 0x2e);
        cs[61] = (char) (cs[21] ^ 0xb);
        cs[47] = (char) (cs[33] ^ 0x3b);
        cs[10] = (char) (cs[61] ^ 0x2b);
        cs[9] = (char) (cs[61] ^ 0x34);
        cs[59] = (char) (cs[41] ^ 0x1d);
        cs[27] = (char) (cs[43] ^ 7);
        cs[1] = (char) (cs[26] ^ 0x39);
        cs[8] = (char) (cs[26] ^ 0x26);
        cs[32] = (char) (cs[60] ^ 1);
        cs[36] = (char) (cs[39] ^ 0x14);
        cs[37] = (char) (cs[43] ^ 0x45);
        cs[14] = (char) (cs[56] ^ 0x6e);
        cs[53] = (char) (cs[69] ^ 0x47);
        cs[7] = (char) (cs[44] ^ 0x3c);
        cs[55] = (char) (cs[27] ^ 1);
        cs[25] = (char) (cs[31] ^ 9);
        cs[64] = (char) (cs[47] ^ 0x3b);
        cs[52] = (char) (cs[59] ^ 7);
        cs[35] = (char) (cs[53] ^ 0x4e);
        cs[3] = (char) (cs[25] ^ 0x3b);
        cs[73] = (char) (cs[59] ^ 7);
        cs[23] = (char) (cs[44] ^ 7);
        cs[71] = (char) (cs[35] ^ 0xb);
        cs[51] = (char) (cs[70] ^ 3);
        cs[66] = (char) (cs[41] ^ 0x28);
        cs[24] = (char) (cs[51] ^ 0x1d);
        cs[63] = (char) (cs[36] ^ 6);
        cs[65] = (char) (cs[16] ^ 0x2a);
        cs[58] = (char) (cs[6] ^ 0x31);
        cs[54] = (char) (cs[35] ^ 0x1a);
        cs[4] = (char) (cs[60] ^ 0x20);
        cs[72] = (char) (cs[60] ^ 6);
        cs[0] = (char) (cs[33] ^ 0x29);
        cs[40] = (char) (cs[9] ^ 0x33);
        cs[67] = (char) (cs[3] ^ 0x21);
        cs[46] = (char) (cs[43] ^ 0x49);
        cs[11] = (char) (cs[53] ^ 0x73);
        cs[62] = (char) (cs[57] ^ 0x2b);
        cs[2] = (char) (cs[35] ^ 0x3b);
        cs[17] = (char) (cs[16] ^ 9);
        cs[13] = (char) (cs[0] ^ 0x14);
        cs[20] = (char) (cs[50] ^ 0x23);
        cs[5] = (char) (cs[36] ^ 0x38);
        cs[49] = (char) (cs[52] ^ 0);
        cs[34] = (char) (cs[5] ^ 0x36);
        cs[38] = (char) (cs[15] ^ 0x69);
        cs[18] = (char) (cs[32] ^ 0x34);
        cs[22] = (char) (cs[32] ^ 7);
        Logger.note(new String(cs).intern());
        // Resets the session timeout before the fragment receives the bundle made by
        // intentToBundle from the activity's intent.
        ServiceLocator.get(PresenceTracker.class).resetSessionTimeout();
        ((LoyaltyCardsFragment) fragment).addInitialFragment(intentToBundle(getIntent()));
    }

    /**
     * Returns -1 (ACTION_NO_CARD) when the activity's intent has no action extra.
     */
    public int getRequestedTab() {
        return getActionExtra(getIntent());
    }

    /**
     * Makes the bottom bar and its shadow visible. onResume and hideError call it when the session
     * service reports a medium session.
     */
    private void refreshCards() {
        getBinding().navigationShadow.setVisibility(View.VISIBLE);
        getBinding().bottomNavigation.setVisibility(View.VISIBLE);
    }
    /**
     * Hides the bar and its shadow together so the shadow never shows without the bar.
     */
    private void showContent() {
        getBinding().navigationShadow.setVisibility(View.GONE);
        getBinding().bottomNavigation.setVisibility(View.GONE);
    }

    /**
     * Every snackbar shown through this activity also hides the bottom bar, after the base class
     * has shown it.
     */
    @Override public void showSnackbar(int titleRes, int messageRes) {
        super.showSnackbar(titleRes, messageRes);
        showContent();
    }

    /**
     * Restores the bar before calling super.hideError, but only in a medium session. Otherwise the
     * bar stays as it was.
     */
    @Override public void hideError() {
        if (ServiceLocator.get(SessionService.class).isMediumSession()) {
            refreshCards();
        }
        super.hideError();
    }

    @Override public int getContentViewResourceId() {
        return Layouts.activityMain;
    }

    /**
     * Home, transactions and accounts are always visible. Payments and loyalty depend on the bank
     * profile flags and are set again on every intent, so a profile change takes effect on the
     * next onNewIntent.
     */
    private void setupBottomNav(final Intent intent) {
        getBinding().bottomNavigation.getMenu().findItem(ViewIds.navHome).setVisible(true);
        getBinding().bottomNavigation.getMenu().findItem(ViewIds.navTransactions).setVisible(true);
        getBinding().bottomNavigation.getMenu().findItem(ViewIds.navAccounts).setVisible(true);
        getBinding().bottomNavigation.getMenu().findItem(ViewIds.navPayments).setVisible(ServiceLocator.get(BankProfileConfigurationProvider.class).isSendMoney());
        getBinding().bottomNavigation.getMenu().findItem(ViewIds.navLoyalty).setVisible(ServiceLocator.get(BankProfileConfigurationProvider.class).isLoyaltyEnabled());
        getBinding().bottomNavigation.setOnItemSelectedListener(this);
        // A null tint list makes the bar draw its icons in their own colours instead of tinting
        // them.
        getBinding().bottomNavigation.setItemIconTintList(null);
        // Despite its name, this call sets the badge on the accounts item, which needs the menu
        // already in place.
        getActivity();
        // Delayed by 100 ms. By then the activity may have been torn down, which selectInitialTab
        // checks through its binding.
        MainThread.postDelayed(() -> selectInitialTab(intent), 100L);
    }

    /**
     * Picks the first tab from the intent. Action 0 with a card id opens transactions; action 5
     * opens the accounts item; anything else opens home. For example, action 0 without a card id
     * falls through both checks and opens home.
     */
    private void selectInitialTab(Intent intent) {
        // Guards against the delayed call arriving after the binding is gone.
        if(getBinding() == null){
            return;
        }

        // Selecting through setSelectedItemId runs onNavigationItemSelected, which returns false
        // and shows nothing when the target item is already selected.
        if (getActionExtra(intent) == ACTION_OPEN_CARD) {
            char[] cs = initialTabCardIdKey(26 - 1692990805 ^ 0x9a9194b4);
            if (intent.getStringExtra(new String(cs).intern()) != null){
                getBinding().bottomNavigation.setSelectedItemId(ViewIds.navTransactions);
                return;
            }
        }
        if(getActionExtra(intent) == ACTION_OPEN_LOYALTY) {
            getBinding().bottomNavigation.setSelectedItemId(ViewIds.navAccounts);
            return;
        }

        getBinding().bottomNavigation.setSelectedItemId(ViewIds.navHome);
    }

    /**
     * Shows badge number 1 on the accounts item when the device has NFC hardware but this app
     * isn't the default HCE payment service. Otherwise it hides the badge and clears its number.
     * Nothing happens if the item is missing from the menu.
     */
    public void getActivity() {
        final MenuItem myCards = getBinding().bottomNavigation.getMenu().findItem(ViewIds.navAccounts);
        if (myCards != null) {
            final BadgeDrawable badgeDrawable = BadgeHelper.setupBadge(getBinding().bottomNavigation, myCards.getItemId(), this);
            if (!HceCardHelper.isDefaultHceService(this) && NfcUtils.hasNfcHardware(this)) {
                badgeDrawable.setVisible(true);
                badgeDrawable.setNumber(1);
            } else {
                badgeDrawable.setVisible(false);
                badgeDrawable.clearNumber();
            }
        }
    }

    /**
     * The key comes from actionExtraKey on every call. A missing extra returns -1, so callers can
     * compare the result directly with the ACTION_ constants.
     */
    private int getActionExtra(final Intent intent) {
        char[] cs = actionExtraKey(1923262540 + 156035285 - 54);
        return intent.getIntExtra(new String(cs).intern(), -1);
    }

    /**
     * Action 0 with a non-null card id opens that card's transaction history. Every other
     * combination, including a card id with action -1 from startWithCard, opens the home fragment
     * with both values in its arguments.
     */
    private void routeIntent(final Intent intent) {
        char[] cs = routedCardIdKey(-13 - 22591419 ^ 0xbb4fd6d6);
        final String propertyId = intent.getStringExtra(new String(cs).intern());
        final int action = getActionExtra(intent);
        if (action == ACTION_OPEN_CARD && propertyId != null) {
            showMessage(propertyId);
        } else {
            showFragment2(LoyaltyCardsFragment.class, DashboardPresenter.createArguments(propertyId, action));
        }
    }

    /**
     * The unlock screen goes into the overlay container, which is made visible here and hidden
     * again only by removeFragmentIfNeeded.
     */
    @Override public void showDeviceUnlock() {
        replaceFragmentInContainer(DeviceUnlockFragment.class, null, CONTAINER_ID);
        getBinding().overlayContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Only removes the overlay fragment. The activity itself keeps running.
     */
    @Override public void finishIfAppInBackground() {
        removeFragmentIfNeeded();
    }

    /**
     * Does nothing when the overlay is empty. Otherwise it logs, removes the overlay fragment and
     * hides the container so the tab underneath is shown again.
     */
    @Override public void removeFragmentIfNeeded() {
        if (findFragmentInContainer(CONTAINER_ID) != null) {
            // Builds the info log message from cs[6] onward. Each slot depends on one set earlier.
            char[] cs = new char[45];
            cs[6] = (char) (0xffffa11d ^ 0xffffa16f);
            cs[5] = (char) (cs[6] ^ 0x15);
            cs[10] = (char) (cs[5] ^ 3);
            cs[11] = (char) (cs[5] ^ 0x37);
            cs[41] = (char) (cs[6] ^ 6);
            cs[38] = (char) (cs[10] ^ 0x16);
            cs[3] = (char) (cs[41] ^ 6);
            cs[42] = (char) (cs[38] ^ 0x1b);
            cs[29] = (char) (cs[5] ^ 0xa);
            cs[0] = (char) (cs[10] ^ 0x3f);
            cs[24] = (char) (cs[41] ^ 6);
            cs[43] = (char) (cs[38] ^ 0x1d);
            cs[26] = (char) (cs[3] ^ 2);
            cs[21] = (char) (cs[3] ^ 0x1e);
            cs[16] = (char) (cs[41] ^ 0x1a);
            cs[22] = (char) (cs[3] ^ 0x17);
            cs[27] = (char) (cs[42] ^ 8);
            cs[14] = (char) (cs[26] ^ 0x1d);
            cs[34] = (char) (cs[5] ^ 0xe);
            cs[37] = (char) (cs[21] ^ 9);
            cs[7] = (char) (cs[3] ^ 0x1d);
            cs[9] = (char) (cs[43] ^ 1);
            cs[25] = (char) (cs[41] ^ 0x54);
            cs[31] = (char) (cs[29] ^ 3);
            cs[30] = (char) (cs[43] ^ 0xa);
            cs[17] = (char) (cs[10] ^ 0x10);
            cs[1] = (char) (cs[14] ^ 0x2b);
            cs[36] = (char) (cs[42] ^ 0x1d);
            cs[18] = (char) (cs[6] ^ 0x2f);
            cs[20] = (char) (cs[34] ^ 0xa);
            cs[39] = (char) (cs[26] ^ 0x11);
            cs[12] = (char) (cs[0] ^ 0x3a);
            cs[33] = (char) (cs[24] ^ 0x52);
            cs[15] = (char) (cs[9] ^ 0xb);
            cs[2] = (char) (cs[25] ^ 0x4f);
            cs[28] = (char) (cs[25] ^ 0x59);
            cs[23] = (char) (cs[34] ^ 8);
            cs[44] = (char) (cs[14] ^ 3);
            cs[40] = (char) (cs[31] ^ 0xd);
            cs[4] = (char) (cs[23] ^ 4);
            cs[19] = (char) (cs[5] ^ 0x47);
            cs[8] = (char) (cs[10] ^ 0x11);
            cs[32] = (char) (cs[29] ^ 0x19);
            cs[35] = (char) (cs[31] ^ 0);
            cs[13] = (char) (cs[0] ^ 0x22);
            Logger.info(new String(cs).intern(), new Object[0]);
            removeFragment(CONTAINER_ID);
            getBinding().overlayContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Back first closes the overlay, then returns to the home tab, and finishes only from home.
     * The check uses the exact class with equals, not instanceof, so a subclass of
     * LoyaltyCardsFragment counts as another tab.
     */
    @Override public void onBackPressed() {
        if (findFragmentInContainer(CONTAINER_ID) != null) {
            finishIfAppInBackground();
        } else if (getCurrentFragment() != null && !getCurrentFragment().getClass().equals(LoyaltyCardsFragment.class)) {
            selectDefaultTab();
        } else {
            finish();
        }
    }

    @Override public boolean onNavigationItemSelected(MenuItem item) {
        // Tapping the tab that is already selected returns false and shows nothing.
        if (item.getItemId() == getBinding().bottomNavigation.getSelectedItemId()) return false;
        Class<? extends PaneFragment> fragmentClass = null;
        // Each branch logs a view event with its own label before choosing a fragment. The label
        // is built the same way as the other strings.
        if (item.getItemId() == ViewIds.navAccounts) {
            final RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
            char[] cs = new char[21];
            cs[15] = (char) (0x2ebe ^ 0x2eca);
            cs[11] = (char) (cs[15] ^ 6);
            cs[3] = (char) (cs[11] ^ 0x11);
            cs[14] = (char) (cs[15] ^ 0x11);
            cs[12] = (char) (cs[14] ^ 0x3a);
            cs[8] = (char) (cs[11] ^ 0x13);
            cs[20] = (char) (cs[3] ^ 0x10);
            cs[10] = (char) (cs[15] ^ 0x11);
            cs[9] = (char) (cs[15] ^ 3);
            cs[1] = (char) (cs[3] ^ 0xf);
            cs[16] = (char) (cs[14] ^ 0x11);
            cs[4] = (char) (cs[12] ^ 0x34);
            cs[2] = (char) (cs[11] ^ 0x1b);
            cs[6] = (char) (cs[12] ^ 0x3b);
            cs[19] = (char) (cs[20] ^ 0x14);
            cs[7] = (char) (cs[2] ^ 0x1b);
            cs[18] = (char) (cs[14] ^ 0xb);
            cs[0] = (char) (cs[18] ^ 0xd);
            cs[17] = (char) (cs[9] ^ 0x1e);
            cs[13] = (char) (cs[4] ^ 0x18);
            cs[5] = (char) (cs[15] ^ 0x2b);
            rpcHceAnalyticsService.trackViewItem(new String(cs).intern());
            fragmentClass = AccountsPresenter.class;
        } else if (item.getItemId() == ViewIds.navHome) {
            final RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
            char[] cs = new char[18];
            cs[1] = (char) (0xffffba7c ^ 0xffffba10);
            cs[3] = (char) (cs[1] ^ 0xf);
            cs[8] = (char) (cs[3] ^ 2);
            cs[15] = (char) (cs[8] ^ 0x13);
            cs[9] = (char) (cs[8] ^ 0x16);
            cs[12] = (char) (cs[9] ^ 0x28);
            cs[0] = (char) (cs[15] ^ 0x11);
            cs[17] = (char) (cs[1] ^ 0x1f);
            cs[11] = (char) (cs[12] ^ 0x2d);
            cs[2] = (char) (cs[0] ^ 0xa);
            cs[16] = (char) (cs[2] ^ 0xd);
            cs[13] = (char) (cs[8] ^ 2);
            cs[5] = (char) (cs[13] ^ 0x3c);
            cs[10] = (char) (cs[1] ^ 9);
            cs[14] = (char) (cs[12] ^ 0x3e);
            cs[6] = (char) (cs[8] ^ 5);
            cs[7] = (char) (cs[15] ^ 0);
            cs[4] = (char) (cs[9] ^ 0x1c);
            rpcHceAnalyticsService.trackViewItem(new String(cs).intern());
            fragmentClass = LoyaltyCardsFragment.class;
        } else if (item.getItemId() == ViewIds.navPayments) {
            final RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
            char[] cs = new char[23];
            cs[3] = (char) (0x28d9 ^ 0x28ba);
            cs[8] = (char) (cs[3] ^ 2);
            cs[6] = (char) (cs[3] ^ 7);
            cs[16] = (char) (cs[8] ^ 5);
            cs[9] = (char) (cs[6] ^ 0x13);
            cs[12] = (char) (cs[6] ^ 0x3b);
            cs[2] = (char) (cs[16] ^ 0xd);
            cs[17] = (char) (cs[9] ^ 0x28);
            cs[1] = (char) (cs[12] ^ 0x33);
            cs[13] = (char) (cs[6] ^ 0x17);
            cs[0] = (char) (cs[6] ^ 7);
            cs[18] = (char) (cs[8] ^ 0xc);
            cs[7] = (char) (cs[17] ^ 0x2d);
            cs[4] = (char) (cs[1] ^ 7);
            cs[5] = (char) (cs[4] ^ 0x34);
            cs[14] = (char) (cs[1] ^ 9);
            cs[20] = (char) (cs[4] ^ 5);
            cs[10] = (char) (cs[20] ^ 0xb);
            cs[15] = (char) (cs[20] ^ 0);
            cs[11] = (char) (cs[4] ^ 0x19);
            cs[21] = (char) (cs[4] ^ 0xe);
            cs[22] = (char) (cs[1] ^ 0x15);
            cs[19] = (char) (cs[16] ^ 0xb);
            rpcHceAnalyticsService.trackViewItem(new String(cs).intern());
            // Payments returns true right away because showHomeWithPromo has already shown its
            // fragment, so the shared showFragment2 call at the end is skipped.
            showHomeWithPromo();
            return true;
        } else if (item.getItemId() == ViewIds.navTransactions) {
            final RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
            char[] cs = new char[21];
            cs[2] = (char) (0xffffd623 ^ 0xffffd64a);
            cs[18] = (char) (cs[2] ^ 7);
            cs[17] = (char) (cs[2] ^ 0xc);
            cs[4] = (char) (cs[17] ^ 0xe);
            cs[10] = (char) (cs[18] ^ 0xb);
            cs[9] = (char) (cs[2] ^ 0x1e);
            cs[19] = (char) (cs[9] ^ 3);
            cs[8] = (char) (cs[18] ^ 0xf);
            cs[12] = (char) (cs[17] ^ 0x3a);
            cs[14] = (char) (cs[12] ^ 0x3e);
            cs[15] = (char) (cs[12] ^ 0x26);
            cs[5] = (char) (cs[17] ^ 0x3a);
            cs[3] = (char) (cs[8] ^ 2);
            cs[16] = (char) (cs[12] ^ 0x32);
            cs[13] = (char) (cs[9] ^ 7);
            cs[20] = (char) (cs[14] ^ 0x12);
            cs[1] = (char) (cs[13] ^ 0x1c);
            cs[0] = (char) (cs[15] ^ 0x1a);
            cs[11] = (char) (cs[14] ^ 0x13);
            cs[6] = (char) (cs[11] ^ 0x16);
            cs[7] = (char) (cs[19] ^ 6);
            rpcHceAnalyticsService.trackViewItem(new String(cs).intern());
            fragmentClass = CardTransactionsFragment.class;
        } else if(item.getItemId() == ViewIds.navLoyalty){
            final RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
            char[] cs = new char[20];
            cs[9] = (char) (0xfffff919 ^ 0xfffff96e);
            cs[4] = (char) (cs[9] ^ 0x1c);
            cs[17] = (char) (cs[4] ^ 7);
            cs[16] = (char) (cs[4] ^ 0xa);
            cs[5] = (char) (cs[9] ^ 0x28);
            cs[7] = (char) (cs[5] ^ 0x2d);
            cs[19] = (char) (cs[17] ^ 0x15);
            cs[15] = (char) (cs[9] ^ 0xe);
            cs[1] = (char) (cs[19] ^ 0x15);
            cs[18] = (char) (cs[15] ^ 0xd);
            cs[8] = (char) (cs[15] ^ 0x18);
            cs[2] = (char) (cs[1] ^ 5);
            cs[6] = (char) (cs[4] ^ 0xf);
            cs[13] = (char) (cs[2] ^ 5);
            cs[3] = (char) (cs[5] ^ 0x3c);
            cs[11] = (char) (cs[2] ^ 0x1b);
            cs[10] = (char) (cs[2] ^ 0xc);
            cs[12] = (char) (cs[13] ^ 0x33);
            cs[14] = (char) (cs[15] ^ 0x16);
            cs[0] = (char) (cs[5] ^ 0x3c);
            rpcHceAnalyticsService.trackViewItem(new String(cs).intern());
            // A locked app shows the onboarding screen with the LOYALTY_SOON item instead of
            // loyalty content. Otherwise the SaromService loyalty feature setting chooses the
            // screen: IN_HOUSE selects LoyaltyFragment and any other value LoyaltyScreen.
            if (ServiceLocator.get(PrefsService.class).isAppLocked()) {
                fragmentClass = OnboardingFragment.class;
                showFragment2(fragmentClass, OnboardingFragment.newArguments(OnboardingType.OnboardingItem.LOYALTY_SOON));
            } else {
                final boolean loyaltyTargetMainScreen = ServiceLocator.get(SaromService.class).getFeatures().getLoyalty() == LoyaltyConfig.IN_HOUSE;
                fragmentClass = (loyaltyTargetMainScreen) ? LoyaltyFragment.class : LoyaltyScreen.class;
                showFragment2(fragmentClass, null);
            }
            // Returns here because the loyalty branch has already shown its fragment with its own
            // arguments.
            return true;
        }
        // fragmentClass stays null only for item IDs that match no branch. Returning false then
        // leaves the bar's selection unchanged.
        if (fragmentClass != null) {
            showFragment2(fragmentClass, null);
            return true;
        }
        return false;
    }

    /**
     * Gives the tab order used to choose the slide direction. Classes not listed, and null, give
     * -1.
     */
    private int indexOfFragment(final Class<? extends PaneFragment> fragmentClass) {
        return Arrays.asList(
                LoyaltyCardsFragment.class,
                P2PPaymentFragment.class,
                CardTransactionsFragment.class,
                AccountsPresenter.class
        ).indexOf(fragmentClass);
    }

    /**
     * Shows the P2P payment fragment. The send-money marketing popover is added on top only while
     * the device is not bound.
     */
    private void showHomeWithPromo() {
        showFragment2(P2PPaymentFragment.class, null);
        if (!ServiceLocator.get(PrefsService.class).getDeviceBound()) {
            RpcMarketingPopover.forType(AppContainer.sendMoneyPromo).show(getSupportFragmentManager());
        }
    }

    /**
     * Every tab switch goes through this method into the tab containerId, never into CONTAINER_ID.
     */
    protected PaneFragment showFragment2(final Class<? extends PaneFragment> fragmentClass, final Bundle fragmentBundle) {
        return replaceFragmentInContainer(fragmentClass, fragmentBundle, containerId);
    }

    /**
     * If the target class is already in the container, no transaction runs; a home fragment just
     * receives the new bundle, which may be null. Otherwise, unless the activity is finishing, the
     * current fragment is hidden rather than removed, and a fragment found under the class-name
     * tag is shown again instead of adding a new one.
     */
    protected PaneFragment replaceFragmentInContainer(final Class<? extends PaneFragment> fragmentClass, final Bundle fragmentBundle, final int containerId) {
        PaneFragment current = findFragmentInContainer(containerId);
        Class<? extends PaneFragment> currentFragmentClass = (current == null) ? null : current.getClass();
        if (currentFragmentClass == fragmentClass) {
            if (current instanceof LoyaltyCardsFragment) {
                ((LoyaltyCardsFragment) current).addInitialFragment(fragmentBundle);
            }
            return current;
        }
        try {
            if (!isFinishing()) {
                PaneFragment newFragment = fragmentClass.newInstance();
                FragmentManager fm = getSupportFragmentManager();
                final String tag = fragmentClass.getName();
                PaneFragment fragment = (PaneFragment) fm.findFragmentByTag(tag);
                FragmentTransaction transaction = fm.beginTransaction();
                // Animates only when the current class is in the tab list. For example, going from
                // LoyaltyCardsFragment (0) to CardTransactionsFragment (2) slides in from the
                // right. Going to an unlisted class gives nextIndex -1, which is less than 0, so
                // it slides in from the left.
                int currentIndex = indexOfFragment(currentFragmentClass);
                if (currentIndex >= 0) {
                    int nextIndex = indexOfFragment(fragmentClass);
                    // Slide in the direction of the tab order
                    if (currentIndex < nextIndex) {
                        transaction.setCustomAnimations(Anims.slideInRight, Anims.slideOutLeft);
                    } else {
                        transaction.setCustomAnimations(Anims.slideInLeft, Anims.slideOutRight);
                    }
                }
                if (current != null) {
                    transaction.hide(current);
                }
                if (fragment != null) {
                    // A reused fragment gets the new bundle in place of its old arguments, so
                    // passing null clears them.
                    fragment.setArguments(fragmentBundle);
                    transaction.show(fragment);
                } else {
                    newFragment.setArguments(fragmentBundle);
                    transaction.add(containerId, newFragment, tag);
                }
                // commit() throws IllegalStateException once the activity's state has been saved.
                // The catch below logs that case, and the method returns null.
                transaction.commit();
                return newFragment;
            }
        } catch (InstantiationException e) {
            // newInstance needs an accessible no-arg constructor. If it fails, the error is logged
            // and the activity finishes.
            failAndFinish(e);
        } catch (IllegalAccessException e) {
            failAndFinish(e);
        } catch (IllegalStateException e) {
            Logger.error(e);
        }
        return null;
    }

    /**
     * Checks the transactions item directly, without running the listener, then shows the
     * transaction screen, with history arguments when a card id is given. Nothing happens if the
     * item is missing from the menu.
     */
    public void showMessage(final String cardId) {
        final MenuItem item = getBinding().bottomNavigation.getMenu().findItem(ViewIds.navTransactions);
        if (item != null) {
            item.setChecked(true);
            if (cardId == null) {
                showFragment2(CardTransactionsFragment.class, null);
            } else {
                showFragment2(CardTransactionsFragment.class, TransactionHistoryFragment.createArguments(cardId, ScreenType.HISTORY));
            }
        }
    }

    /**
     * Like showMessage, this marks the item checked without running onNavigationItemSelected, so
     * no analytics event is logged. It returns null if the home item is missing or the fragment
     * switch fails.
     */
    @CheckForNull public PaneFragment selectHomeTab() {
        final MenuItem item = getBinding().bottomNavigation.getMenu().findItem(ViewIds.navHome);
        if (item != null) {
            item.setChecked(true);
            return showFragment2(LoyaltyCardsFragment.class, null);
        }
        return null;
    }

    private void failAndFinish(final Exception exception) {
        Logger.error(exception);
        finish();
    }

    /**
     * Unlike selectHomeTab, this goes through setSelectedItemId, so the listener runs and logs the
     * home view event.
     */
    private void selectDefaultTab() {
        getBinding().bottomNavigation.setSelectedItemId(ViewIds.navHome);
    }

    @Override public PaneFragment onCreatePane() {
        return null;
    }

    /**
     * Selects the loyalty tab through the bar, so the listener's app-lock and loyalty-feature
     * checks choose what is shown.
     */
    public void dispose() {
        getBinding().bottomNavigation.setSelectedItemId(ViewIds.navLoyalty);
    }

    // The following build the characters of the intent extra keys from a seed value.
    private static char[] actionIntentCardIdKey(int seed) {
        // Only the low 16 bits of 0xffffdabd ^ seed reach cs[19] through the char cast. Every
        // other slot is that value XORed with fixed offsets in assignment order, so a different
        // seed changes every character.
        char[] cs = new char[36];
        cs[19] = (char) (0xffffdabd ^ seed);
        cs[5] = (char) (cs[19] ^ 0x3d);
        cs[32] = (char) (cs[19] ^ 0x16);
        cs[22] = (char) (cs[19] ^ 1);
        cs[29] = (char) (cs[19] ^ 0x11);
        cs[33] = (char) (cs[19] ^ 0xd);
        cs[9] = (char) (cs[33] ^ 0x19);
        cs[12] = (char) (cs[19] ^ 0x35);
        cs[11] = (char) (cs[32] ^ 0x25);
        cs[31] = (char) (cs[32] ^ 0x16);
        cs[27] = (char) (cs[5] ^ 0x28);
        cs[34] = (char) (cs[27] ^ 0xe);
        cs[6] = (char) (cs[9] ^ 0x27);
        cs[7] = (char) (cs[5] ^ 0x1d);
        cs[23] = (char) (cs[27] ^ 0x13);
        cs[8] = (char) (cs[23] ^ 0x30);
        cs[10] = (char) (cs[7] ^ 0);
        cs[20] = (char) (cs[6] ^ 0x26);
        cs[16] = (char) (cs[19] ^ 0x26);
        cs[25] = (char) (cs[12] ^ 0x2e);
        cs[28] = (char) (cs[5] ^ 0x30);
        cs[13] = (char) (cs[29] ^ 0x2e);
        cs[1] = (char) (cs[5] ^ 0xe);
        cs[4] = (char) (cs[19] ^ 0x10);
        cs[21] = (char) (cs[10] ^ 0x2d);
        cs[30] = (char) (cs[13] ^ 0x2c);
        cs[2] = (char) (cs[10] ^ 1);
        cs[17] = (char) (cs[4] ^ 0x6c);
        cs[15] = (char) (cs[13] ^ 3);
        cs[35] = (char) (cs[13] ^ 0x29);
        cs[0] = (char) (cs[30] ^ 5);
        cs[14] = (char) (cs[12] ^ 2);
        cs[26] = (char) (cs[35] ^ 0xa);
        cs[3] = (char) (cs[30] ^ 0x29);
        cs[18] = (char) (cs[22] ^ 0x12);
        cs[24] = (char) (cs[10] ^ 0x20);
        return cs;
    }

    /**
     * Same scheme: 0xffff9ea9 ^ seed, cut to 16 bits, fills cs[20], and each of the other 35 slots
     * is derived from a slot assigned before it.
     */
    private char[] routedCardIdKey(int seed) {
        char[] cs = new char[36];
        cs[20] = (char) (0xffff9ea9 ^ seed);
        cs[34] = (char) (cs[20] ^ 0xe);
        cs[22] = (char) (cs[20] ^ 0x14);
        cs[25] = (char) (cs[22] ^ 0x1a);
        cs[12] = (char) (cs[22] ^ 0x34);
        cs[30] = (char) (cs[25] ^ 8);
        cs[21] = (char) (cs[22] ^ 0xc);
        cs[31] = (char) (cs[22] ^ 1);
        cs[27] = (char) (cs[12] ^ 0x20);
        cs[23] = (char) (cs[27] ^ 0x13);
        cs[32] = (char) (cs[12] ^ 0x23);
        cs[33] = (char) (cs[32] ^ 0x1b);
        cs[14] = (char) (cs[12] ^ 2);
        cs[24] = (char) (cs[27] ^ 0x15);
        cs[2] = (char) (cs[30] ^ 0x32);
        cs[17] = (char) (cs[33] ^ 0x71);
        cs[35] = (char) (cs[31] ^ 0x16);
        cs[6] = (char) (cs[33] ^ 0x3e);
        cs[9] = (char) (cs[22] ^ 0x15);
        cs[15] = (char) (cs[12] ^ 9);
        cs[16] = (char) (cs[27] ^ 0x33);
        cs[13] = (char) (cs[35] ^ 0x29);
        cs[3] = (char) (cs[23] ^ 0x3c);
        cs[26] = (char) (cs[30] ^ 0xf);
        cs[0] = (char) (cs[16] ^ 0x30);
        cs[19] = (char) (cs[13] ^ 0x3f);
        cs[18] = (char) (cs[23] ^ 0x15);
        cs[5] = (char) (cs[14] ^ 0xa);
        cs[8] = (char) (cs[5] ^ 0xb);
        cs[28] = (char) (cs[21] ^ 0);
        cs[1] = (char) (cs[25] ^ 0x28);
        cs[4] = (char) (cs[6] ^ 0x23);
        cs[29] = (char) (cs[34] ^ 0xa);
        cs[10] = (char) (cs[31] ^ 0x20);
        cs[7] = (char) (cs[12] ^ 0x15);
        cs[11] = (char) (cs[21] ^ 0x3e);
        return cs;
    }

    /**
     * Builds a 27-character key. cs[6] comes from 0xffffada3 ^ seed cut to a char, and the
     * remaining slots follow from it in order.
     */
    private static char[] cardIntentActionKey(int seed) {
        char[] cs = new char[27];
        cs[6] = (char) (0xffffada3 ^ seed);
        cs[16] = (char) (cs[6] ^ 0x26);
        cs[17] = (char) (cs[16] ^ 0x13);
        cs[24] = (char) (cs[6] ^ 0x3d);
        cs[2] = (char) (cs[17] ^ 0x28);
        cs[10] = (char) (cs[16] ^ 0x26);
        cs[19] = (char) (cs[16] ^ 0);
        cs[23] = (char) (cs[2] ^ 0x3d);
        cs[9] = (char) (cs[19] ^ 0x3b);
        cs[12] = (char) (cs[2] ^ 0x47);
        cs[14] = (char) (cs[23] ^ 0xc);
        cs[15] = (char) (cs[17] ^ 0x15);
        cs[4] = (char) (cs[16] ^ 0x13);
        cs[5] = (char) (cs[10] ^ 0x17);
        cs[18] = (char) (cs[6] ^ 0x2b);
        cs[1] = (char) (cs[12] ^ 0x4f);
        cs[20] = (char) (cs[23] ^ 0x11);
        cs[25] = (char) (cs[16] ^ 0x1d);
        cs[26] = (char) (cs[23] ^ 0x1a);
        cs[8] = (char) (cs[5] ^ 0x15);
        cs[22] = (char) (cs[2] ^ 0x2a);
        cs[0] = (char) (cs[9] ^ 0x24);
        cs[3] = (char) (cs[4] ^ 0x2f);
        cs[21] = (char) (cs[22] ^ 2);
        cs[13] = (char) (cs[2] ^ 0x2c);
        cs[7] = (char) (cs[4] ^ 0x28);
        cs[11] = (char) (cs[23] ^ 0x2d);
        return cs;
    }

    /**
     * Builds the key that selectInitialTab reads a string extra with. The seed is XORed into cs[8]
     * first, and all other slots derive from cs[8] in order.
     */
    private char[] initialTabCardIdKey(int seed) {
        char[] cs = new char[36];
        cs[8] = (char) (0xffff9615 ^ seed);
        cs[21] = (char) (cs[8] ^ 0x3b);
        cs[20] = (char) (cs[8] ^ 0x23);
        cs[19] = (char) (cs[20] ^ 0x15);
        cs[31] = (char) (cs[21] ^ 0xd);
        cs[0] = (char) (cs[19] ^ 0x16);
        cs[12] = (char) (cs[31] ^ 0x35);
        cs[24] = (char) (cs[0] ^ 0x16);
        cs[27] = (char) (cs[31] ^ 0x15);
        cs[16] = (char) (cs[8] ^ 0x10);
        cs[22] = (char) (cs[8] ^ 0x37);
        cs[5] = (char) (cs[24] ^ 0x3d);
        cs[35] = (char) (cs[5] ^ 0x2b);
        cs[17] = (char) (cs[8] ^ 0x4a);
        cs[18] = (char) (cs[24] ^ 0x13);
        cs[11] = (char) (cs[18] ^ 0x20);
        cs[29] = (char) (cs[12] ^ 0x24);
        cs[2] = (char) (cs[8] ^ 0x17);
        cs[13] = (char) (cs[27] ^ 0x2a);
        cs[30] = (char) (cs[24] ^ 0x13);
        cs[4] = (char) (cs[20] ^ 5);
        cs[6] = (char) (cs[17] ^ 0x4f);
        cs[26] = (char) (cs[31] ^ 0x1c);
        cs[10] = (char) (cs[5] ^ 0x1d);
        cs[34] = (char) (cs[10] ^ 0x3b);
        cs[14] = (char) (cs[17] ^ 0x4b);
        cs[25] = (char) (cs[8] ^ 0x2d);
        cs[33] = (char) (cs[31] ^ 0xd);
        cs[1] = (char) (cs[25] ^ 0x28);
        cs[15] = (char) (cs[17] ^ 0x40);
        cs[9] = (char) (cs[17] ^ 0x68);
        cs[7] = (char) (cs[6] ^ 0x13);
        cs[3] = (char) (cs[14] ^ 0xd);
        cs[28] = (char) (cs[10] ^ 0x2d);
        cs[32] = (char) (cs[34] ^ 0xd);
        cs[23] = (char) (cs[12] ^ 0x33);
        return cs;
    }

    /**
     * getActionExtra calls this on every read. cs[8] is 0xffff909d ^ seed cut to 16 bits, and the
     * rest of the 27 slots follow by fixed XORs.
     */
    private char[] actionExtraKey(int seed) {
        char[] cs = new char[27];
        cs[8] = (char) (0xffff909d ^ seed);
        cs[10] = (char) (cs[8] ^ 2);
        cs[12] = (char) (cs[10] ^ 0x5a);
        cs[22] = (char) (cs[8] ^ 0x35);
        cs[24] = (char) (cs[8] ^ 0x3f);
        cs[25] = (char) (cs[10] ^ 0x3b);
        cs[3] = (char) (cs[24] ^ 0x27);
        cs[1] = (char) (cs[10] ^ 0x15);
        cs[20] = (char) (cs[8] ^ 0x33);
        cs[19] = (char) (cs[25] ^ 0x1d);
        cs[4] = (char) (cs[3] ^ 0x2f);
        cs[2] = (char) (cs[1] ^ 8);
        cs[6] = (char) (cs[3] ^ 0x1a);
        cs[0] = (char) (cs[8] ^ 0x3b);
        cs[9] = (char) (cs[24] ^ 0x20);
        cs[15] = (char) (cs[4] ^ 0x15);
        cs[23] = (char) (cs[1] ^ 0x35);
        cs[21] = (char) (cs[1] ^ 0x20);
        cs[17] = (char) (cs[4] ^ 0);
        cs[18] = (char) (cs[23] ^ 0xb);
        cs[14] = (char) (cs[6] ^ 0x2c);
        cs[16] = (char) (cs[14] ^ 0xa);
        cs[11] = (char) (cs[25] ^ 0x36);
        cs[5] = (char) (cs[21] ^ 0x22);
        cs[26] = (char) (cs[1] ^ 0x2f);
        cs[13] = (char) (cs[11] ^ 0x3c);
        cs[7] = (char) (cs[3] ^ 7);
        return cs;
    }

    /**
     * Gives the card id key for createCardIntent. cs[26] is seeded first, and the 35 other slots
     * depend on it through earlier slots.
     */
    private static char[] cardIntentCardIdKey(int seed) {
        char[] cs = new char[36];
        cs[26] = (char) (0xffffd32d ^ seed);
        cs[7] = (char) (cs[26] ^ 0x3c);
        cs[0] = (char) (cs[7] ^ 0x36);
        cs[34] = (char) (cs[0] ^ 0xd);
        cs[21] = (char) (cs[7] ^ 0x2d);
        cs[11] = (char) (cs[26] ^ 0x2f);
        cs[4] = (char) (cs[11] ^ 0x23);
        cs[29] = (char) (cs[0] ^ 7);
        cs[2] = (char) (cs[29] ^ 0x30);
        cs[27] = (char) (cs[7] ^ 0x35);
        cs[18] = (char) (cs[26] ^ 0xf);
        cs[10] = (char) (cs[18] ^ 0x33);
        cs[33] = (char) (cs[26] ^ 0x11);
        cs[20] = (char) (cs[29] ^ 4);
        cs[6] = (char) (cs[20] ^ 0x26);
        cs[9] = (char) (cs[11] ^ 0x27);
        cs[5] = (char) (cs[6] ^ 0xe);
        cs[32] = (char) (cs[6] ^ 0x25);
        cs[31] = (char) (cs[20] ^ 0x15);
        cs[17] = (char) (cs[4] ^ 0x6c);
        cs[1] = (char) (cs[7] ^ 0x13);
        cs[30] = (char) (cs[11] ^ 0x20);
        cs[15] = (char) (cs[32] ^ 0x2a);
        cs[8] = (char) (cs[18] ^ 0x25);
        cs[14] = (char) (cs[11] ^ 4);
        cs[13] = (char) (cs[4] ^ 0x2f);
        cs[35] = (char) (cs[33] ^ 0x1b);
        cs[16] = (char) (cs[33] ^ 0x2b);
        cs[19] = (char) (cs[6] ^ 0x33);
        cs[22] = (char) (cs[34] ^ 0x1a);
        cs[3] = (char) (cs[32] ^ 0x2c);
        cs[12] = (char) (cs[10] ^ 0x15);
        cs[24] = (char) (cs[19] ^ 0);
        cs[25] = (char) (cs[1] ^ 0x28);
        cs[23] = (char) (cs[31] ^ 6);
        cs[28] = (char) (cs[0] ^ 0x1b);
        return cs;
    }

    /**
     * Gives the action key for createActionIntent. cs[3] takes the seeded value, and each later
     * assignment reads only slots already filled.
     */
    private static char[] actionIntentActionKey(int seed) {
        char[] cs = new char[27];
        cs[3] = (char) (0xffff9e6e ^ seed);
        cs[7] = (char) (cs[3] ^ 7);
        cs[5] = (char) (cs[3] ^ 0xd);
        cs[9] = (char) (cs[3] ^ 7);
        cs[19] = (char) (cs[7] ^ 0x3b);
        cs[24] = (char) (cs[3] ^ 0x27);
        cs[8] = (char) (cs[24] ^ 0x3f);
        cs[11] = (char) (cs[9] ^ 0x10);
        cs[12] = (char) (cs[3] ^ 0x40);
        cs[10] = (char) (cs[19] ^ 0x26);
        cs[13] = (char) (cs[8] ^ 0x33);
        cs[16] = (char) (cs[11] ^ 0x2b);
        cs[22] = (char) (cs[12] ^ 0x6d);
        cs[1] = (char) (cs[8] ^ 0x17);
        cs[23] = (char) (cs[11] ^ 0x2d);
        cs[25] = (char) (cs[5] ^ 0x2c);
        cs[15] = (char) (cs[23] ^ 0);
        cs[18] = (char) (cs[9] ^ 0x36);
        cs[20] = (char) (cs[3] ^ 0x2b);
        cs[6] = (char) (cs[15] ^ 0x20);
        cs[0] = (char) (cs[22] ^ 0xe);
        cs[4] = (char) (cs[18] ^ 0x1e);
        cs[2] = (char) (cs[9] ^ 0);
        cs[17] = (char) (cs[11] ^ 0x38);
        cs[26] = (char) (cs[24] ^ 7);
        cs[14] = (char) (cs[7] ^ 0x31);
        cs[21] = (char) (cs[22] ^ 2);
        return cs;
    }

    /**
     * Always returns true, whatever the current night-mode state.
     */
    @Override public boolean usesLightTheme() {
        return true;
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time and can't be seen at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE) public @interface IntentReaction {}
}
