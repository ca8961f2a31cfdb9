/*
 * Starts and hosts an application-update screen whose content is chosen from two int intent
 * extras, a TC mode and a process mode. The static start helpers build the intent through
 * createIntent, which stores both ints under keys rebuilt at runtime from char arrays.
 * onCreatePane reads them back through separate read-key builders and gets 0 when a key is absent.
 * A nonzero TC mode routes to AppUpdateTermsFragment, with the process mode translated by
 * mapProcessMode. A zero TC mode routes through createPaneByProcessMode to a PaneProvider2 pane or
 * to an error pane, and onCreate styles the window bars once after base setup.
 */
package solretia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.features.AppFeaturesPresenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Both extras share MODE_NONE (0) as their "not set" value, and that is also what the two extra
 * getters return when the intent lacks a key, so zero is never a distinct real mode.
 */
public class ApplicationUpdateActivity extends ProjectBaseActivity {
    private static final String TC_MODE_EXTRA_KEY = "ApplicationUpdateActivity.EXTRA_INT_TC_MODE";
    private static final String PROCESS_MODE_EXTRA_KEY = "ApplicationUpdateActivity.EXTRA_INT_PROCESS_MODE";

    /**
     * Process modes are 6 and 7. createPaneByProcessMode turns them into PaneProvider2.create(0)
     * and create(3). mapProcessMode turns them into 3 and 4 for the terms fragment.
     */
    public static final int PROCESS_MODE_SIX = 6;

    public static final int PROCESS_MODE_SEVEN = 7;

    /**
     * Because getIntExtra falls back to 0, an intent with no extras at all reads as MODE_NONE for
     * both modes and ends in the error branch of createPaneByProcessMode.
     */
    public static final int MODE_NONE = 0;

    /**
     * Any of the TC modes 1, 2 or 3 sends onCreatePane to the terms fragment, whatever the process
     * mode is.
     */
    public static final int TC_MODE_ONE = 1;

    public static final int TC_MODE_TWO = 2;

    /**
     * Only this TC mode makes the terms fragment receive false as its first argument. None of the
     * start methods in this class passes it.
     */
    public static final int TC_MODE_THREE = 3;


    /**
     * Marker for int values holding a TC mode. With SOURCE retention it is dropped by the
     * compiler, and since it declares no members it documents rather than restricts the accepted
     * values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppUpdateTCMode {
    }

    /**
     * Same kind of source-only marker, for int values holding a process mode.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppUpdateProcessMode {
    }

    /**
     * Always reports true to the base class hook, with no dependence on either mode.
     */
    @Override
    public boolean showLoading() {
        return true;
    }

    /**
     * Builds a fresh explicit intent for this activity carrying both modes. The write keys come
     * from decodeTcModeKey and decodeProcessModeKey, while the getters read with
     * decodeTcModeReadKey and decodeProcessModeReadKey. A change to one side's table or seed
     * without the other makes getIntExtra miss and silently yield 0.
     */
    private static Intent createIntent(final Context context, @AppUpdateTCMode int tcMode, @AppUpdateProcessMode int processMode) {
        Intent result = new Intent(context, ApplicationUpdateActivity.class);

        // The seed is a constant expression, so every call produces the same key text. intern()
        // then returns the single canonical String instance for it.
        result.putExtra(new String(decodeTcModeKey((0x1d9ec33c ^ 0x3b6edf8a) + 103)).intern(), tcMode);
        result.putExtra(new String(decodeProcessModeKey((0x76e42bba ^ 0x7bfe9f7b) + 51)).intern(), processMode);

        return result;
    }

    /**
     * Looks up AppFeaturesPresenter through ServiceLocator.get3 at call time. When terms
     * acceptance is required, the intent carries tcMode 2 and processMode 6, which becomes
     * AppUpdateTermsFragment.newInstance(true, 3). Otherwise it carries 0 and 6, which becomes
     * PaneProvider2.create(0).
     */
    public static void startFromFeatures(final Context context) {
        context.startActivity(createIntent(context, ServiceLocator.get3(AppFeaturesPresenter.class).requiresTermsAcceptance() ? TC_MODE_TWO : MODE_NONE, PROCESS_MODE_SIX));
    }


    /**
     * Modes 0 and 6: onCreatePane skips the terms fragment and returns PaneProvider2.create(0).
     */
    public static void startDefault(final Context context) {
        context.startActivity(createIntent(context, MODE_NONE, PROCESS_MODE_SIX));
    }

    /**
     * Modes 2 and 7: traced through onCreatePane, this gives
     * AppUpdateTermsFragment.newInstance(true, 4).
     */
    public static void startTcTwoProcessSeven(final Context context) {
        context.startActivity(createIntent(context, TC_MODE_TWO, PROCESS_MODE_SEVEN));
    }

    /**
     * Modes 0 and 7: the process-mode path returns PaneProvider2.create(3).
     */
    public static void startProcessSeven(final Context context) {
        context.startActivity(createIntent(context, MODE_NONE, PROCESS_MODE_SEVEN));
    }

    /**
     * This starter passes process mode 0. It still gets a pane because the nonzero TC mode avoids
     * createPaneByProcessMode, and mapProcessMode accepts 0, giving
     * AppUpdateTermsFragment.newInstance(true, 0).
     */
    public static void startTcOne(final Context context) {
        context.startActivity(createIntent(context, TC_MODE_ONE, MODE_NONE));
    }

    /**
     * super.onCreate runs first so the base activity completes its setup before the window bars
     * are changed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBarColors();
    }

    /**
     * Resolves one color from the activity theme via CardFormatter.resolveThemeData and applies it
     * to both the navigation bar and the status bar, so the two always match.
     */
    private void applyBarColors() {
        androidx.core.view.WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setSystemBarsBehavior(2);
        // The color is read from the current theme on each creation, so a theme change shows up
        // the next time the activity is created.
        int color = CardFormatter.resolveThemeData(this, AttrIds2.barColor);
        getWindow().setNavigationBarColor(color);
        getWindow().setStatusBarColor(color);
    }

    /**
     * Reads both extras once, logs them, then picks the pane. A nonzero tcMode always wins
     * regardless of processMode. For example, tcMode 2 with processMode 6 gives
     * AppUpdateTermsFragment.newInstance(true, 3), while tcMode 0 with processMode 7 gives
     * PaneProvider2.create(3).
     */
    @Override
    public PaneFragment onCreatePane() {
        // Two format arguments for the debug message, filled in order: tcMode first, processMode
        // second.
        Object[] logArgs = new Object[2];
        final int tcMode = getTcModeExtra();
        final int processMode = getProcessModeExtra();
        logArgs[0] = tcMode;
        logArgs[1] = processMode;

        // The debug text is assembled slot by slot. Only slot 28 comes from a literal, and every
        // later statement XORs a slot that an earlier statement already filled. Reordering these
        // lines would read a still-zero char and change the text.
        char[] sArray = new char[55];
        // The (char) cast keeps just the low 16 bits of the int XOR, so the identical high halves
        // of the two constants never reach the text.
        sArray[28] = (char) (0xffff93e2 ^ 0xffff9396);
        sArray[37] = (char) (sArray[28] ^ 27);
        sArray[40] = (char) (sArray[37] ^ 28);
        sArray[45] = (char) (sArray[40] ^ 83);
        sArray[29] = (char) (sArray[40] ^ 22);
        sArray[34] = (char) (sArray[37] ^ 7);
        sArray[9] = (char) (sArray[28] ^ 17);
        sArray[23] = (char) (sArray[37] ^ 79);
        sArray[2] = (char) (sArray[37] ^ 31);
        sArray[46] = (char) (sArray[2] ^ 85);
        sArray[39] = (char) (sArray[46] ^ 64);
        sArray[6] = (char) (sArray[34] ^ 12);
        sArray[16] = (char) (sArray[2] ^ 25);
        sArray[4] = (char) (sArray[29] ^ 48);
        sArray[53] = (char) (sArray[28] ^ 81);
        sArray[19] = (char) (sArray[28] ^ 84);
        sArray[7] = (char) (sArray[28] ^ 21);
        sArray[47] = (char) (sArray[23] ^ 68);
        sArray[18] = (char) (sArray[23] ^ 71);
        sArray[38] = (char) (sArray[46] ^ 65);
        sArray[49] = (char) (sArray[28] ^ 36);
        sArray[30] = (char) (sArray[4] ^ 117);
        sArray[22] = (char) (sArray[6] ^ 20);
        sArray[51] = (char) (sArray[46] ^ 31);
        sArray[0] = (char) (sArray[49] ^ 11);
        sArray[36] = (char) (sArray[46] ^ 72);
        sArray[1] = (char) (sArray[34] ^ 41);
        sArray[42] = (char) (sArray[51] ^ 110);
        sArray[35] = (char) (sArray[0] ^ 123);
        sArray[48] = (char) (sArray[47] ^ 68);
        sArray[33] = (char) (sArray[16] ^ 29);
        sArray[12] = (char) (sArray[30] ^ 115);
        sArray[21] = (char) (sArray[18] ^ 23);
        sArray[17] = (char) (sArray[34] ^ 6);
        sArray[13] = (char) (sArray[4] ^ 61);
        sArray[50] = (char) (sArray[2] ^ 61);
        sArray[27] = (char) (sArray[22] ^ 17);
        sArray[26] = (char) (sArray[50] ^ 41);
        sArray[31] = (char) (sArray[2] ^ 7);
        sArray[10] = (char) (sArray[23] ^ 125);
        sArray[20] = (char) (sArray[1] ^ 0);
        sArray[11] = (char) (sArray[38] ^ 68);
        sArray[25] = (char) (sArray[26] ^ 20);
        sArray[14] = (char) (sArray[9] ^ 10);
        sArray[44] = (char) (sArray[37] ^ 85);
        sArray[54] = (char) (sArray[10] ^ 57);
        sArray[15] = (char) (sArray[10] ^ 42);
        sArray[52] = (char) (sArray[54] ^ 68);
        sArray[41] = (char) (sArray[2] ^ 80);
        sArray[24] = (char) (sArray[15] ^ 34);
        sArray[5] = (char) (sArray[47] ^ 20);
        sArray[8] = (char) (sArray[40] ^ 7);
        sArray[32] = (char) (sArray[27] ^ 8);
        sArray[43] = (char) (sArray[49] ^ 19);
        sArray[3] = (char) (sArray[16] ^ 25);
        // The interned text and both boxed modes go to Logger8.debug; pane selection below does
        // not depend on the logging.
        Logger8.debug(new String(sArray).intern(), logArgs);

        // Only the TC mode decides the branch; processMode is carried along and is interpreted
        // differently by each branch.
        if (tcMode != MODE_NONE) {
            return createPaneByThermsConfiguration(tcMode, processMode);
        } else {
            return createPaneByProcessMode(processMode);
        }
    }

    /**
     * The boolean is false only for TC_MODE_THREE, so TC modes 1 and 2 pass true. mapProcessMode
     * throws IllegalArgumentException for any process mode other than 0, 6 or 7, so a bad extra
     * fails here instead of producing a fragment.
     */
    private PaneFragment createPaneByThermsConfiguration(int tcMode, int processMode) {
        return AppUpdateTermsFragment.newInstance(tcMode != TC_MODE_THREE, mapProcessMode(processMode));
    }

    /**
     * Reached only when tcMode is MODE_NONE. Process mode 0 logs, reports an analytics event and
     * returns the failWithLog pane. Modes 6 and 7 map to PaneProvider2 panes, and any other value
     * throws IllegalStateException.
     */
    private PaneFragment createPaneByProcessMode(int processMode) {
        // This is the branch an intent without extras takes, since both getters default to 0 when
        // a key is absent.
        if (processMode == MODE_NONE) {
            // An empty argument array, so the error text is passed to Logger8.error without format
            // values.
            Object[] logArgs = new Object[0];
            // Built the same way as the debug text: slot 10 comes from the literal pair and every
            // other slot is XORed from one filled earlier, so the statement order matters.
            char[] sArray = new char[70];
            sArray[10] = (char) (0xffffa699 ^ 0xffffa6c4);
            sArray[38] = (char) (sArray[10] ^ 36);
            sArray[18] = (char) (sArray[38] ^ 29);
            sArray[9] = (char) (sArray[38] ^ 28);
            sArray[34] = (char) (sArray[10] ^ 113);
            sArray[2] = (char) (sArray[18] ^ 20);
            sArray[48] = (char) (sArray[10] ^ 46);
            sArray[0] = (char) (sArray[48] ^ 40);
            sArray[26] = (char) (sArray[2] ^ 63);
            sArray[23] = (char) (sArray[18] ^ 12);
            sArray[68] = (char) (sArray[34] ^ 66);
            sArray[35] = (char) (sArray[38] ^ 89);
            sArray[29] = (char) (sArray[68] ^ 49);
            sArray[62] = (char) (sArray[9] ^ 69);
            sArray[15] = (char) (sArray[48] ^ 1);
            sArray[28] = (char) (sArray[62] ^ 101);
            sArray[20] = (char) (sArray[38] ^ 14);
            sArray[13] = (char) (sArray[48] ^ 7);
            sArray[67] = (char) (sArray[23] ^ 7);
            sArray[11] = (char) (sArray[26] ^ 111);
            sArray[21] = (char) (sArray[34] ^ 69);
            sArray[56] = (char) (sArray[67] ^ 28);
            sArray[41] = (char) (sArray[9] ^ 2);
            sArray[65] = (char) (sArray[67] ^ 27);
            sArray[1] = (char) (sArray[15] ^ 51);
            sArray[40] = (char) (sArray[62] ^ 78);
            sArray[37] = (char) (sArray[29] ^ 45);
            sArray[44] = (char) (sArray[38] ^ 22);
            sArray[58] = (char) (sArray[10] ^ 52);
            sArray[43] = (char) (sArray[58] ^ 29);
            sArray[22] = (char) (sArray[48] ^ 7);
            sArray[31] = (char) (sArray[26] ^ 0);
            sArray[25] = (char) (sArray[10] ^ 16);
            sArray[57] = (char) (sArray[26] ^ 60);
            sArray[69] = (char) (sArray[20] ^ 89);
            sArray[4] = (char) (sArray[37] ^ 39);
            sArray[3] = (char) (sArray[10] ^ 45);
            sArray[7] = (char) (sArray[56] ^ 18);
            sArray[16] = (char) (sArray[28] ^ 49);
            sArray[63] = (char) (sArray[10] ^ 60);
            sArray[60] = (char) (sArray[48] ^ 31);
            sArray[24] = (char) (sArray[22] ^ 84);
            sArray[46] = (char) (sArray[21] ^ 27);
            sArray[5] = (char) (sArray[11] ^ 80);
            sArray[27] = (char) (sArray[68] ^ 42);
            sArray[51] = (char) (sArray[58] ^ 31);
            sArray[45] = (char) (sArray[62] ^ 0);
            sArray[66] = (char) (sArray[20] ^ 30);
            sArray[59] = (char) (sArray[38] ^ 27);
            sArray[19] = (char) (sArray[28] ^ 101);
            sArray[64] = (char) (sArray[0] ^ 56);
            sArray[50] = (char) (sArray[51] ^ 26);
            sArray[12] = (char) (sArray[21] ^ 26);
            sArray[49] = (char) (sArray[44] ^ 0);
            sArray[52] = (char) (sArray[26] ^ 42);
            sArray[32] = (char) (sArray[2] ^ 62);
            sArray[42] = (char) (sArray[16] ^ 84);
            sArray[6] = (char) (sArray[24] ^ 68);
            sArray[55] = (char) (sArray[21] ^ 6);
            sArray[33] = (char) (sArray[52] ^ 32);
            sArray[36] = (char) (sArray[57] ^ 7);
            sArray[47] = (char) (sArray[5] ^ 21);
            sArray[8] = (char) (sArray[49] ^ 27);
            sArray[54] = (char) (sArray[51] ^ 6);
            sArray[53] = (char) (sArray[33] ^ 101);
            sArray[17] = (char) (sArray[9] ^ 0);
            sArray[61] = (char) (sArray[29] ^ 58);
            sArray[30] = (char) (sArray[7] ^ 47);
            sArray[14] = (char) (sArray[32] ^ 47);
            sArray[39] = (char) (sArray[51] ^ 31);
            // Kept in a local because the same text is reused as the analytics payload below.
            String logMessage = new String(sArray).intern();
            Logger8.error(logMessage, logArgs);

            // The analytics service is fetched through ServiceLocator.get3 only when this failure
            // branch runs; it is not held by the activity.
            RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
            // The event name is a separate 22-char array, seeded at slot 7 and filled in
            // dependency order like the message.
            char[] eventArray = new char[22];
            eventArray[7] = (char) (0xffff8d70 ^ 0xffff8d00);
            eventArray[3] = (char) (eventArray[7] ^ 30);
            eventArray[9] = (char) (eventArray[7] ^ 47);
            eventArray[20] = (char) (eventArray[3] ^ 1);
            eventArray[0] = (char) (eventArray[7] ^ 21);
            eventArray[12] = (char) (eventArray[7] ^ 20);
            eventArray[13] = (char) (eventArray[3] ^ 15);
            eventArray[16] = (char) (eventArray[0] ^ 58);
            eventArray[11] = (char) (eventArray[9] ^ 47);
            eventArray[8] = (char) (eventArray[11] ^ 0);
            eventArray[19] = (char) (eventArray[13] ^ 19);
            eventArray[4] = (char) (eventArray[20] ^ 27);
            eventArray[5] = (char) (eventArray[13] ^ 62);
            eventArray[15] = (char) (eventArray[12] ^ 1);
            eventArray[17] = (char) (eventArray[7] ^ 21);
            eventArray[10] = (char) (eventArray[17] ^ 16);
            eventArray[21] = (char) (eventArray[4] ^ 6);
            eventArray[1] = (char) (eventArray[20] ^ 25);
            eventArray[18] = (char) (eventArray[15] ^ 23);
            eventArray[14] = (char) (eventArray[1] ^ 2);
            eventArray[6] = (char) (eventArray[21] ^ 19);
            eventArray[2] = (char) (eventArray[11] ^ 21);
            // Sends the event name, the same error message and an empty argument array to
            // logFormattedEvent.
            rpcHceAnalyticsService.logFormattedEvent(new String(eventArray).intern(), logMessage, new Object[0]);

            // A third string, separate from the logged message, is handed to failWithLog. Its
            // return value becomes the pane, so this branch returns normally instead of throwing.
            char[] paneArray = new char[64];
            paneArray[43] = (char) (0x5ad1 ^ 0x5ab8);
            paneArray[14] = (char) (paneArray[43] ^ 8);
            paneArray[42] = (char) (paneArray[43] ^ 4);
            paneArray[24] = (char) (paneArray[43] ^ 73);
            paneArray[32] = (char) (paneArray[14] ^ 47);
            paneArray[57] = (char) (paneArray[43] ^ 26);
            paneArray[5] = (char) (paneArray[24] ^ 80);
            paneArray[63] = (char) (paneArray[14] ^ 79);
            paneArray[46] = (char) (paneArray[5] ^ 17);
            paneArray[47] = (char) (paneArray[5] ^ 4);
            paneArray[8] = (char) (paneArray[46] ^ 21);
            paneArray[17] = (char) (paneArray[24] ^ 69);
            paneArray[54] = (char) (paneArray[24] ^ 0);
            paneArray[22] = (char) (paneArray[14] ^ 21);
            paneArray[9] = (char) (paneArray[47] ^ 17);
            paneArray[23] = (char) (paneArray[57] ^ 27);
            paneArray[25] = (char) (paneArray[14] ^ 44);
            paneArray[13] = (char) (paneArray[22] ^ 0);
            paneArray[49] = (char) (paneArray[25] ^ 34);
            paneArray[29] = (char) (paneArray[42] ^ 50);
            paneArray[52] = (char) (paneArray[46] ^ 8);
            paneArray[31] = (char) (paneArray[25] ^ 2);
            paneArray[10] = (char) (paneArray[63] ^ 115);
            paneArray[16] = (char) (paneArray[46] ^ 21);
            paneArray[0] = (char) (paneArray[10] ^ 6);
            paneArray[53] = (char) (paneArray[13] ^ 7);
            paneArray[39] = (char) (paneArray[63] ^ 64);
            paneArray[37] = (char) (paneArray[10] ^ 57);
            paneArray[6] = (char) (paneArray[31] ^ 43);
            paneArray[11] = (char) (paneArray[57] ^ 83);
            paneArray[26] = (char) (paneArray[23] ^ 39);
            paneArray[36] = (char) (paneArray[13] ^ 26);
            paneArray[15] = (char) (paneArray[49] ^ 29);
            paneArray[1] = (char) (paneArray[52] ^ 40);
            paneArray[4] = (char) (paneArray[52] ^ 60);
            paneArray[3] = (char) (paneArray[8] ^ 4);
            paneArray[60] = (char) (paneArray[39] ^ 12);
            paneArray[51] = (char) (paneArray[54] ^ 0);
            paneArray[7] = (char) (paneArray[4] ^ 52);
            paneArray[50] = (char) (paneArray[47] ^ 26);
            paneArray[27] = (char) (paneArray[42] ^ 41);
            paneArray[18] = (char) (paneArray[10] ^ 57);
            paneArray[35] = (char) (paneArray[32] ^ 47);
            paneArray[61] = (char) (paneArray[24] ^ 76);
            paneArray[62] = (char) (paneArray[22] ^ 17);
            paneArray[19] = (char) (paneArray[37] ^ 68);
            paneArray[38] = (char) (paneArray[36] ^ 78);
            paneArray[48] = (char) (paneArray[53] ^ 26);
            paneArray[56] = (char) (paneArray[61] ^ 3);
            paneArray[20] = (char) (paneArray[57] ^ 4);
            paneArray[28] = (char) (paneArray[62] ^ 32);
            paneArray[44] = (char) (paneArray[37] ^ 3);
            paneArray[41] = (char) (paneArray[54] ^ 0);
            paneArray[2] = (char) (paneArray[54] ^ 80);
            paneArray[12] = (char) (paneArray[23] ^ 27);
            paneArray[45] = (char) (paneArray[47] ^ 6);
            paneArray[55] = (char) (paneArray[32] ^ 62);
            paneArray[21] = (char) (paneArray[1] ^ 40);
            paneArray[30] = (char) (paneArray[45] ^ 60);
            paneArray[34] = (char) (paneArray[37] ^ 68);
            paneArray[59] = (char) (paneArray[63] ^ 71);
            paneArray[58] = (char) (paneArray[34] ^ 83);
            paneArray[40] = (char) (paneArray[1] ^ 46);
            paneArray[33] = (char) (paneArray[58] ^ 54);
            return failWithLog(new String(paneArray).intern());
        }

        // The exception message is built before the switch so both throw sites below share one
        // string.
        char[] sArray = new char[31];
        sArray[21] = (char) (0xffffadb1 ^ 0xffffadde);
        sArray[0] = (char) (sArray[21] ^ 33);
        sArray[29] = (char) (sArray[0] ^ 43);
        sArray[10] = (char) (sArray[29] ^ 43);
        sArray[15] = (char) (sArray[29] ^ 17);
        sArray[26] = (char) (sArray[0] ^ 42);
        sArray[12] = (char) (sArray[29] ^ 69);
        sArray[5] = (char) (sArray[10] ^ 110);
        sArray[25] = (char) (sArray[0] ^ 62);
        sArray[11] = (char) (sArray[12] ^ 79);
        sArray[20] = (char) (sArray[12] ^ 70);
        sArray[2] = (char) (sArray[26] ^ 68);
        sArray[22] = (char) (sArray[10] ^ 60);
        sArray[6] = (char) (sArray[11] ^ 14);
        sArray[14] = (char) (sArray[10] ^ 45);
        sArray[1] = (char) (sArray[22] ^ 29);
        sArray[16] = (char) (sArray[10] ^ 39);
        sArray[8] = (char) (sArray[12] ^ 68);
        sArray[9] = (char) (sArray[6] ^ 65);
        sArray[7] = (char) (sArray[8] ^ 10);
        sArray[24] = (char) (sArray[22] ^ 7);
        sArray[19] = (char) (sArray[25] ^ 80);
        sArray[18] = (char) (sArray[20] ^ 8);
        sArray[3] = (char) (sArray[1] ^ 59);
        sArray[13] = (char) (sArray[2] ^ 97);
        sArray[4] = (char) (sArray[14] ^ 32);
        sArray[28] = (char) (sArray[8] ^ 16);
        sArray[27] = (char) (sArray[28] ^ 21);
        sArray[30] = (char) (sArray[16] ^ 72);
        sArray[17] = (char) (sArray[14] ^ 12);
        sArray[23] = (char) (sArray[4] ^ 99);
        String errorString = new String(sArray).intern();
        // For example, processMode 6 returns PaneProvider2.create(0), while processMode 5 matches
        // no case, leaves the switch and throws IllegalStateException with errorString.
        switch (processMode) {
            case MODE_NONE:
                throw new IllegalStateException(errorString);

            case PROCESS_MODE_SIX:
                return PaneProvider2.create(0);
            case PROCESS_MODE_SEVEN:
                return PaneProvider2.create(3);

        }
        // Every value without a matching case ends here.
        throw new IllegalStateException(errorString);
    }


    /**
     * Translates this activity's process mode into the int passed to
     * AppUpdateTermsFragment.newInstance: 0 stays 0, 6 becomes 3, and 7 becomes 4. Unlike
     * createPaneByProcessMode, 0 is a valid input here, which is what lets startTcOne pass a zero
     * process mode.
     */
    private int mapProcessMode(int processMode) {
        switch (processMode) {
            case MODE_NONE:
                return 0;
            case PROCESS_MODE_SIX:
                return 3;
            case PROCESS_MODE_SEVEN:
                return 4;

            // Unknown values throw IllegalArgumentException. The message is the assembled prefix
            // followed by the number itself, so processMode 5 yields a message ending in 5.
            default: {
                char[] sArray = new char[33];
                // The prefix is seeded at slot 11, and each later slot derives from a filled one,
                // so the statements keep their order.
                sArray[11] = (char) (0xffffd279 ^ 0xffffd20d);
                sArray[18] = (char) (sArray[11] ^ 6);
                sArray[21] = (char) (sArray[18] ^ 0);
                sArray[26] = (char) (sArray[21] ^ 1);
                sArray[20] = (char) (sArray[18] ^ 2);
                sArray[17] = (char) (sArray[18] ^ 29);
                sArray[10] = (char) (sArray[18] ^ 17);
                sArray[19] = (char) (sArray[20] ^ 80);
                sArray[29] = (char) (sArray[17] ^ 0);
                sArray[24] = (char) (sArray[26] ^ 22);
                sArray[5] = (char) (sArray[10] ^ 1);
                sArray[3] = (char) (sArray[5] ^ 49);
                sArray[30] = (char) (sArray[24] ^ 1);
                sArray[1] = (char) (sArray[24] ^ 10);
                sArray[22] = (char) (sArray[21] ^ 29);
                sArray[31] = (char) (sArray[18] ^ 23);
                sArray[4] = (char) (sArray[10] ^ 22);
                sArray[0] = (char) (sArray[19] ^ 110);
                sArray[15] = (char) (sArray[24] ^ 69);
                sArray[7] = (char) (sArray[19] ^ 73);
                sArray[23] = (char) (sArray[19] ^ 67);
                sArray[8] = (char) (sArray[0] ^ 58);
                sArray[25] = (char) (sArray[11] ^ 7);
                sArray[28] = (char) (sArray[1] ^ 2);
                sArray[27] = (char) (sArray[28] ^ 77);
                sArray[14] = (char) (sArray[31] ^ 11);
                sArray[6] = (char) (sArray[7] ^ 4);
                sArray[12] = (char) (sArray[22] ^ 6);
                sArray[16] = (char) (sArray[0] ^ 40);
                sArray[2] = (char) (sArray[17] ^ 79);
                sArray[13] = (char) (sArray[10] ^ 12);
                sArray[32] = (char) (sArray[18] ^ 82);
                sArray[9] = (char) (sArray[26] ^ 50);
                throw new IllegalArgumentException(new String(sArray).intern() + processMode);
            }
        }
    }


    /**
     * Reads the TC mode from the intent that started this activity. It returns 0 (MODE_NONE) when
     * the key is absent.
     */
    private @AppUpdateTCMode
    int getTcModeExtra() {
        Intent appUpdateIntent = getIntent();
        // The seed expression is constant. The key built here must equal the one createIntent
        // wrote through decodeTcModeKey, or every read falls back to 0 and the TC branch is never
        // taken.
        return appUpdateIntent.getIntExtra(new String(decodeTcModeReadKey(517023386 - 463667738 - 2)).intern(), 0);
    }


    /**
     * Reads the process mode from the starting intent, with the same 0 fallback when the key is
     * absent.
     */
    private @AppUpdateProcessMode
    int getProcessModeExtra() {
        Intent appUpdateIntent = getIntent();
        // Must produce the key that decodeProcessModeKey wrote; otherwise the result is always 0,
        // which with tcMode 0 leads to the error pane.
        return appUpdateIntent.getIntExtra(new String(decodeProcessModeReadKey(121 - 2056653370 ^ 0x836db9d5)).intern(), 0);
    }

    /**
     * Decodes the intent extra key under which the process mode is read.
     */
    private char[] decodeProcessModeReadKey(int seed) {
        // Produces 48 characters, the same length that decodeProcessModeKey produces for the write
        // side.
        char[] sArray = new char[48];
        // The seed enters only this first slot. Every later slot is XORed from an already filled
        // slot, so a different seed changes every character, and the statement order cannot
        // change.
        sArray[24] = (char) (0x4f93 ^ seed);
        sArray[35] = (char) (sArray[24] ^ 38);
        sArray[6] = (char) (sArray[35] ^ 62);
        sArray[41] = (char) (sArray[24] ^ 42);
        sArray[14] = (char) (sArray[41] ^ 50);
        sArray[22] = (char) (sArray[24] ^ 16);
        sArray[13] = (char) (sArray[22] ^ 13);
        sArray[18] = (char) (sArray[41] ^ 48);
        sArray[44] = (char) (sArray[35] ^ 18);
        sArray[4] = (char) (sArray[44] ^ 36);
        sArray[20] = (char) (sArray[44] ^ 36);
        sArray[27] = (char) (sArray[4] ^ 49);
        sArray[42] = (char) (sArray[4] ^ 58);
        sArray[19] = (char) (sArray[13] ^ 16);
        sArray[43] = (char) (sArray[35] ^ 0);
        sArray[30] = (char) (sArray[41] ^ 18);
        sArray[38] = (char) (sArray[41] ^ 28);
        sArray[25] = (char) (sArray[19] ^ 90);
        sArray[47] = (char) (sArray[25] ^ 107);
        sArray[1] = (char) (sArray[35] ^ 47);
        sArray[39] = (char) (sArray[30] ^ 2);
        sArray[21] = (char) (sArray[38] ^ 57);
        sArray[45] = (char) (sArray[20] ^ 38);
        sArray[10] = (char) (sArray[39] ^ 45);
        sArray[34] = (char) (sArray[35] ^ 11);
        sArray[5] = (char) (sArray[13] ^ 7);
        sArray[11] = (char) (sArray[39] ^ 22);
        sArray[8] = (char) (sArray[35] ^ 54);
        sArray[17] = (char) (sArray[11] ^ 20);
        sArray[46] = (char) (sArray[42] ^ 23);
        sArray[28] = (char) (sArray[20] ^ 61);
        sArray[15] = (char) (sArray[4] ^ 29);
        sArray[31] = (char) (sArray[24] ^ 38);
        sArray[37] = (char) (sArray[42] ^ 1);
        sArray[40] = (char) (sArray[45] ^ 10);
        sArray[2] = (char) (sArray[1] ^ 0);
        sArray[29] = (char) (sArray[14] ^ 51);
        sArray[9] = (char) (sArray[14] ^ 14);
        sArray[32] = (char) (sArray[44] ^ 4);
        sArray[7] = (char) (sArray[45] ^ 59);
        sArray[0] = (char) (sArray[9] ^ 46);
        sArray[36] = (char) (sArray[22] ^ 57);
        sArray[12] = (char) (sArray[20] ^ 25);
        sArray[26] = (char) (sArray[25] ^ 107);
        sArray[23] = (char) (sArray[40] ^ 49);
        sArray[33] = (char) (sArray[36] ^ 30);
        sArray[3] = (char) (sArray[24] ^ 21);
        sArray[16] = (char) (sArray[47] ^ 32);
        // Returns the array itself; the caller wraps it in a new String and interns it.
        return sArray;
    }


    /**
     * Decodes the intent extra key under which the TC mode is read.
     */
    private char[] decodeTcModeReadKey(int seed) {
        // Produces 43 characters, matching the length of decodeTcModeKey on the write side.
        char[] sArray = new char[43];
        // The seed is XORed into slot 29 only. The rest of the key follows from it through a fixed
        // chain, so the seed and constant together set every character.
        sArray[29] = (char) (0x242c ^ seed);
        sArray[35] = (char) (sArray[29] ^ 13);
        sArray[15] = (char) (sArray[35] ^ 43);
        sArray[10] = (char) (sArray[15] ^ 26);
        sArray[26] = (char) (sArray[10] ^ 43);
        sArray[31] = (char) (sArray[10] ^ 49);
        sArray[39] = (char) (sArray[26] ^ 8);
        sArray[18] = (char) (sArray[26] ^ 38);
        sArray[12] = (char) (sArray[31] ^ 47);
        sArray[19] = (char) (sArray[39] ^ 57);
        sArray[28] = (char) (sArray[18] ^ 55);
        sArray[21] = (char) (sArray[39] ^ 59);
        sArray[36] = (char) (sArray[10] ^ 58);
        sArray[3] = (char) (sArray[10] ^ 2);
        sArray[24] = (char) (sArray[10] ^ 23);
        sArray[13] = (char) (sArray[18] ^ 7);
        sArray[1] = (char) (sArray[12] ^ 0);
        sArray[38] = (char) (sArray[15] ^ 43);
        sArray[5] = (char) (sArray[3] ^ 15);
        sArray[42] = (char) (sArray[36] ^ 17);
        sArray[41] = (char) (sArray[13] ^ 32);
        sArray[14] = (char) (sArray[38] ^ 62);
        sArray[0] = (char) (sArray[28] ^ 21);
        sArray[32] = (char) (sArray[21] ^ 63);
        sArray[34] = (char) (sArray[5] ^ 55);
        sArray[7] = (char) (sArray[18] ^ 23);
        sArray[23] = (char) (sArray[31] ^ 43);
        sArray[2] = (char) (sArray[15] ^ 4);
        sArray[40] = (char) (sArray[31] ^ 16);
        sArray[16] = (char) (sArray[15] ^ 17);
        sArray[17] = (char) (sArray[0] ^ 0);
        sArray[37] = (char) (sArray[34] ^ 23);
        sArray[33] = (char) (sArray[36] ^ 26);
        sArray[4] = (char) (sArray[35] ^ 54);
        sArray[30] = (char) (sArray[0] ^ 0);
        sArray[8] = (char) (sArray[4] ^ 0);
        sArray[20] = (char) (sArray[14] ^ 8);
        sArray[11] = (char) (sArray[1] ^ 37);
        sArray[25] = (char) (sArray[39] ^ 99);
        sArray[6] = (char) (sArray[4] ^ 8);
        sArray[27] = (char) (sArray[40] ^ 23);
        sArray[9] = (char) (sArray[30] ^ 46);
        sArray[22] = (char) (sArray[8] ^ 0);
        // Returns the raw array, which getTcModeExtra turns into an interned String before the
        // lookup.
        return sArray;
    }

    /**
     * Decodes the intent extra key under which the TC mode is stored.
     */
    private static char[] decodeTcModeKey(int seed) {
        // Static so that the static createIntent can call it without an activity instance.
        char[] sArray = new char[43];
        // Slot 8 is the only one touched by the seed, and all other slots chain from it in the
        // order written.
        sArray[8] = (char) (0x1d74 ^ seed);
        sArray[28] = (char) (sArray[8] ^ 61);
        sArray[19] = (char) (sArray[8] ^ 29);
        sArray[33] = (char) (sArray[19] ^ 58);
        sArray[39] = (char) (sArray[8] ^ 36);
        sArray[37] = (char) (sArray[33] ^ 13);
        sArray[42] = (char) (sArray[37] ^ 6);
        sArray[9] = (char) (sArray[39] ^ 34);
        sArray[26] = (char) (sArray[9] ^ 42);
        sArray[25] = (char) (sArray[39] ^ 99);
        sArray[27] = (char) (sArray[8] ^ 49);
        sArray[41] = (char) (sArray[25] ^ 106);
        sArray[23] = (char) (sArray[27] ^ 44);
        sArray[7] = (char) (sArray[25] ^ 90);
        sArray[40] = (char) (sArray[25] ^ 97);
        sArray[35] = (char) (sArray[9] ^ 48);
        sArray[10] = (char) (sArray[39] ^ 35);
        sArray[18] = (char) (sArray[23] ^ 23);
        sArray[32] = (char) (sArray[42] ^ 12);
        sArray[36] = (char) (sArray[28] ^ 0);
        sArray[30] = (char) (sArray[40] ^ 14);
        sArray[34] = (char) (sArray[7] ^ 32);
        sArray[13] = (char) (sArray[41] ^ 32);
        sArray[6] = (char) (sArray[35] ^ 62);
        sArray[21] = (char) (sArray[35] ^ 41);
        sArray[4] = (char) (sArray[28] ^ 61);
        sArray[20] = (char) (sArray[28] ^ 61);
        sArray[0] = (char) (sArray[30] ^ 0);
        sArray[16] = (char) (sArray[34] ^ 49);
        sArray[14] = (char) (sArray[42] ^ 36);
        sArray[5] = (char) (sArray[27] ^ 59);
        sArray[2] = (char) (sArray[21] ^ 6);
        sArray[11] = (char) (sArray[10] ^ 59);
        sArray[1] = (char) (sArray[25] ^ 94);
        sArray[12] = (char) (sArray[9] ^ 31);
        sArray[31] = (char) (sArray[40] ^ 16);
        sArray[38] = (char) (sArray[30] ^ 30);
        sArray[3] = (char) (sArray[0] ^ 45);
        sArray[29] = (char) (sArray[31] ^ 13);
        sArray[24] = (char) (sArray[42] ^ 60);
        sArray[15] = (char) (sArray[12] ^ 4);
        sArray[17] = (char) (sArray[39] ^ 12);
        sArray[22] = (char) (sArray[34] ^ 61);
        // Returns the raw array; createIntent wraps it in a String and interns it before putExtra.
        return sArray;
    }

    /**
     * Decodes the intent extra key under which the process mode is stored.
     */
    private static char[] decodeProcessModeKey(int seed) {
        // Also static for use from createIntent, and it yields 48 characters like its read-side
        // counterpart.
        char[] sArray = new char[48];
        // The (char) cast keeps only the low 16 bits of the XOR, so the sign-extended high bits of
        // the int constant and seed never reach the key.
        sArray[10] = (char) (0xffffb49a ^ seed);
        sArray[2] = (char) (sArray[10] ^ 30);
        sArray[42] = (char) (sArray[2] ^ 35);
        sArray[46] = (char) (sArray[10] ^ 42);
        sArray[3] = (char) (sArray[2] ^ 28);
        sArray[29] = (char) (sArray[10] ^ 60);
        sArray[34] = (char) (sArray[2] ^ 36);
        sArray[37] = (char) (sArray[34] ^ 6);
        sArray[21] = (char) (sArray[3] ^ 26);
        sArray[15] = (char) (sArray[37] ^ 38);
        sArray[32] = (char) (sArray[34] ^ 29);
        sArray[19] = (char) (sArray[15] ^ 0);
        sArray[11] = (char) (sArray[10] ^ 59);
        sArray[1] = (char) (sArray[2] ^ 0);
        sArray[24] = (char) (sArray[29] ^ 43);
        sArray[27] = (char) (sArray[34] ^ 12);
        sArray[25] = (char) (sArray[24] ^ 87);
        sArray[28] = (char) (sArray[15] ^ 32);
        sArray[31] = (char) (sArray[1] ^ 47);
        sArray[17] = (char) (sArray[37] ^ 19);
        sArray[45] = (char) (sArray[1] ^ 63);
        sArray[43] = (char) (sArray[3] ^ 51);
        sArray[18] = (char) (sArray[3] ^ 15);
        sArray[47] = (char) (sArray[45] ^ 10);
        sArray[12] = (char) (sArray[32] ^ 57);
        sArray[14] = (char) (sArray[17] ^ 32);
        sArray[38] = (char) (sArray[11] ^ 26);
        sArray[4] = (char) (sArray[32] ^ 32);
        sArray[13] = (char) (sArray[24] ^ 29);
        sArray[0] = (char) (sArray[46] ^ 5);
        sArray[9] = (char) (sArray[11] ^ 58);
        sArray[20] = (char) (sArray[34] ^ 61);
        sArray[22] = (char) (sArray[20] ^ 0);
        sArray[40] = (char) (sArray[14] ^ 36);
        sArray[33] = (char) (sArray[43] ^ 17);
        sArray[39] = (char) (sArray[1] ^ 51);
        sArray[16] = (char) (sArray[33] ^ 43);
        sArray[8] = (char) (sArray[22] ^ 0);
        sArray[35] = (char) (sArray[46] ^ 27);
        sArray[30] = (char) (sArray[32] ^ 8);
        sArray[5] = (char) (sArray[21] ^ 21);
        sArray[6] = (char) (sArray[10] ^ 15);
        sArray[7] = (char) (sArray[40] ^ 49);
        sArray[36] = (char) (sArray[8] ^ 57);
        sArray[44] = (char) (sArray[10] ^ 35);
        sArray[41] = (char) (sArray[3] ^ 63);
        sArray[26] = (char) (sArray[44] ^ 8);
        sArray[23] = (char) (sArray[44] ^ 57);
        return sArray;
    }
}
