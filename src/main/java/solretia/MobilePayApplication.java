/*
 * Bootstraps the Android application process and exposes a few process-wide helpers. onCreate
 * first asks a native check whether to skip setup. If not, it initializes ServiceLocator, which
 * every later get3 lookup depends on, and then configures logging, presence tracking, violation
 * detection, analytics, notifications, view inflation, night mode, cipher keys, payment limits and
 * currency rates, in that order. It ends by sending one analytics event with card and device
 * statistics and by trimming the image cache when the network is up. Static members hand out the
 * single instance, a shared single-thread executor, a launch-once flag and values read through
 * located services.
 */
package solretia;

import android.text.TextUtils;

import androidx.work.Configuration;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.BackendProfile;
import bank.telvoro.mobilepay.network.cipher.SecureCipherService;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.service.ConnectionProvider;
import bank.telvoro.mobilepay.service.CrashReporter;
import bank.telvoro.mobilepay.service.DayNightModeProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.PresenceTracker;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.analytics.EventTracker;
import bank.telvoro.mobilepay.service.limit.NfcPaymentLimitService;
import bank.telvoro.mobilepay.service.limit.conversionRate.CurrencyConversionManager;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;
import bank.telvoro.mobilepay.service.violation.ViolationDetectorService;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implementing Configuration.Provider lets WorkManager obtain its configuration from this
 * application object through getWorkManagerConfiguration.
 */
public class MobilePayApplication extends BaseApplication implements Configuration.Provider {

    /**
     * Public mutable flag. It is written by setEnabled and read by getEnabled, and nothing else in
     * this class touches it.
     */
    public static boolean enabled;
    /**
     * Assigned in onCreate only after the skip check passes. Until then, or for the whole process
     * when setup is skipped, getInstance returns null.
     */
    private static MobilePayApplication instance;

    static {
        // A static initializer runs when the class is loaded, which is before onCreate. The native
        // bridge is therefore prepared by the time shouldSkipInitialization is called.
        NativeBridge.initIfNeeded();
    }

    /**
     * Has exactly one worker thread, so tasks submitted through getExecutor run one at a time in
     * submission order. Nothing in this class shuts it down.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static boolean launched = false;

    @Override
    public void onCreate() {
        // On the skip path only the framework's onCreate runs. instance stays null and no service
        // is located or started, so static helpers that call get3 depend on setup done elsewhere.
        if (NativeBridge.shouldSkipInitialization(this)) {
            super.onCreate();
            return;
        }
        super.onCreate();
        instance = this;

        // Must come before every get3 call below, because they all resolve services through the
        // locator.
        ServiceLocator.initialize(this);
        initLogging();
        // The observer is added before the tracker is registered for activity callbacks on the
        // next line, so it is attached before the tracker starts seeing activity events.
        registerPresenceListener();
        registerActivityLifecycleCallbacks(ServiceLocator.get3(PresenceTracker.class));
        ServiceLocator.get3(ViolationDetectorService.class).startDetection();
        initAnalytics();
        NotificationHelper2.createNotificationChannels(this);

        // Messaging is initialized only when preferences report that a token refresh is needed.
        // Otherwise push setup is left untouched at startup.
        if (ServiceLocator.get3(PrefsService.class).isTokenRefreshNeeded()) {
            PushNotificationHandler.initMessaging();
        }

        // Replaces the global inflation config with the default one plus an interceptor built from
        // a string resource path and an attribute id. Application.onCreate runs before any
        // activity is created, so every later inflation sees it.
        ViewInflationConfig.setInstance(ViewInflationConfig.getDefaultConfig().addItem(
                new InflationInterceptor(
                        new InterceptorConfigBuilder()
                                .withPath(getString(ResourceIds81.configPath))
                                .withAttribute(AttributeIds.pathAttr)
                                .build()
                )
        ).build());
        ServiceLocator.get3(DayNightModeProvider.class).applyNightModeToSystem();
        // Key initialization is handed to a background task, so code that runs after onCreate
        // cannot assume the keys are ready yet.
        TaskRunner.runInBackground(() -> ServiceLocator.get3(SecureCipherService.class).initKeys());
        ServiceLocator.get3(NfcPaymentLimitService.class).init();
        // Receives the application itself as its context argument.
        ServiceLocator.get3(CurrencyConversionManager.class).ensureRatesLoaded(this);

        // isDebugEnabled returns the constant false, so as written the crash handler is not
        // installed and the stored-crash notification is not shown.
        if (isDebugEnabled()) {
            installCrashHandler();
            if (ServiceLocator.get3(CrashReporter.class).hasCrashes()) {
                NotificationHelper2.showOnboardingNotification(getApplicationContext());
            }
        }

        // The returned service is discarded. The statement has only whatever effect the lookup
        // itself has.
        ServiceLocator.get3(SecureRemotePasswordService.class);
        // Runs synchronously on the main thread and reads every stored card before onCreate
        // returns.
        reportCardStats();
        if (ServiceLocator.get3(ConnectionProvider.class).isNetworkAvailable()) {
            // Glide requires clearMemory to be called on the main thread, where onCreate runs. The
            // disk cache clear is passed to TaskRunner.runDeferred instead of running inline.
            GlideHelper.getGlide(this).clearMemory();
            TaskRunner.runDeferred(this::clearDiskCache2);
        }
    }

    /**
     * Method-reference target for the deferred task. It clears Glide's disk cache for this
     * application context.
     */
    private void clearDiskCache2() {
        GlideHelper.getGlide(this).clearDiskCache();
    }

    /**
     * Reads getInstance, so calling this before onCreate has set instance passes null as the
     * context. The sink list is fixed: ContextHelper first, then EventTracker.
     */
    public static void initAnalytics() {
        ServiceLocator.get3(RpcHceAnalyticsService.class).start(
                getInstance(),
                Arrays.asList(
                        new AnalyticsService[]{
                                new ContextHelper(),
                                new EventTracker()
                        }
                )
        );
    }

    /**
     * The observer is given this application as its constructor argument.
     */
    private void registerPresenceListener() {
        ServiceLocator.get3(PresenceTracker.class).addListener(new AppLifecycleObserver(this));
    }

    /**
     * The previous default handler is captured before being replaced, so the new handler can
     * forward to it and the existing crash behavior still runs afterwards.
     */
    private void installCrashHandler() {
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(
                (thread, throwable) -> handleUncaughtException(defaultHandler, thread, throwable)
        );
    }

    /**
     * Logs the throwable, records it with CrashReporter and may show a notification. An Exception
     * thrown while reporting is logged instead of being propagated. The finally block forwards to
     * the previous handler whether or not reporting failed, including when an Error escapes the
     * try block.
     */
    private void handleUncaughtException(Thread.UncaughtExceptionHandler handler, Thread thread, Throwable throwable) {
        Logger8.logThrowable(throwable);
        try {
            ServiceLocator.get3(CrashReporter.class).recordCrash(throwable);
            if (ServiceLocator.get3(CrashReporter.class).hasCrashes()) {
                NotificationHelper2.showOnboardingNotification(getApplicationContext());
            }
        } catch (Exception e) {
            // Formatting arguments for the log message below. The only argument is the exception
            // raised while reporting.
            Object[] args = {e};
            // The message is assembled one element at a time. Index 20 is seeded from two
            // constants, and every later element is XORed from one that is already set, so
            // reordering the assignments would read unset zero chars.
            char[] chars = new char[39];
            chars[20] = (char) (0xffffa5e3 ^ 0xffffa582);
            chars[27] = (char) (chars[20] ^ 0x19);
            chars[23] = (char) (chars[27] ^ 0x10);
            chars[35] = (char) (chars[20] ^ 0x5b);
            chars[18] = (char) (chars[35] ^ 0x54);
            chars[38] = (char) (chars[27] ^ 0xb);
            chars[29] = (char) (chars[38] ^ 0x16);
            chars[31] = (char) (chars[20] ^ 0x15);
            chars[5] = (char) (chars[38] ^ 0x17);
            chars[37] = (char) (chars[18] ^ 0x4b);
            chars[4] = (char) (chars[31] ^ 0x11);
            chars[13] = (char) (chars[5] ^ 0);
            chars[16] = (char) (chars[38] ^ 0x53);
            chars[33] = (char) (chars[20] ^ 0xe);
            chars[19] = (char) (chars[20] ^ 2);
            chars[12] = (char) (chars[38] ^ 0x1d);
            chars[7] = (char) (chars[31] ^ 0);
            chars[8] = (char) (chars[20] ^ 0xe);
            chars[2] = (char) (chars[7] ^ 0x1d);
            chars[17] = (char) (chars[12] ^ 0x1b);
            chars[22] = (char) (chars[23] ^ 0xf);
            chars[24] = (char) (chars[22] ^ 0x13);
            chars[25] = (char) (chars[20] ^ 0x41);
            chars[36] = (char) (chars[31] ^ 0x54);
            chars[11] = (char) (chars[5] ^ 5);
            chars[10] = (char) (chars[17] ^ 0x1d);
            chars[34] = (char) (chars[24] ^ 0x1a);
            chars[6] = (char) (chars[2] ^ 0x49);
            chars[32] = (char) (chars[16] ^ 0x49);
            chars[0] = (char) (chars[2] ^ 0xf);
            chars[21] = (char) (chars[4] ^ 0x10);
            chars[28] = (char) (chars[19] ^ 0);
            chars[14] = (char) (chars[31] ^ 0x18);
            chars[1] = (char) (chars[25] ^ 0x41);
            chars[3] = (char) (chars[4] ^ 9);
            chars[9] = (char) (chars[8] ^ 0x4f);
            chars[15] = (char) (chars[7] ^ 0x11);
            chars[26] = (char) (chars[8] ^ 0xa);
            chars[30] = (char) (chars[36] ^ 0x50);
            Logger8.logMessage(new String(chars).intern(), args);
        } finally {
            // Null when no default handler existed before installCrashHandler ran. In that case
            // nothing is forwarded.
            if (handler != null) {
                handler.uncaughtException(thread, throwable);
            }
        }
    }

    private void initLogging() {
        // The stack-trace logger is added only when isDebugBuild, which delegates to
        // isDebugEnabled, returns true.
        if (isDebugBuild()) {
            Logger8.addLogger(new StackTraceFormatter(this));
        }
    }

    public static boolean isDebugBuild() {
        return isDebugEnabled();
    }

    /**
     * Reads the profile from preferences on each call. Nothing is cached here.
     */
    public static BackendProfile getBackendProfile() {
        return ServiceLocator.get3(PrefsService.class).getBackendProfile();
    }

    /**
     * Follows the chain from SaromService to its server on every call.
     */
    public static int getNetworkBankId2() {
        return ServiceLocator.get3(SaromService.class).getServer().getNetworkBankId();
    }

    /**
     * Builds an 8-char string from buildSeparatorChars and splits it on a one-char pattern. It
     * returns the part before the first match, or the whole string when the pattern does not
     * occur. The seed is computed at runtime from constant arithmetic.
     */
    public static String getPrefixBeforeSeparator() {
        char[] sepChars = buildSeparatorChars(1985835481 - 733700729 - 33);
        String sep = new String(sepChars).intern();
        // Single-element array. String.split reads its argument as a regular expression, not as a
        // literal.
        char[] key = new char[]{0x53a ^ 0x517};
        return sep.split(new String(key).intern())[0];
    }

    public static void setEnabled(final boolean enabled) {
        MobilePayApplication.enabled = enabled;
    }

    public static boolean getEnabled() {
        return enabled;
    }

    /**
     * Counts cards in two stream passes. For example, three cards of which two have tokenization
     * enabled and one holds a secure virtual card give 3, 2 and 1. These counts go in as number
     * entries, then the night mode, pay experience, font scale and NFC presence go in as string
     * entries, then user fields. The result is logged once.
     */
    private void reportCardStats() {
        List<RestCard> cards = ServiceLocator.get3(DatabaseService.class).getDatabaseConfig().getCardsDao().getAll();
        long vmstCount = cards.stream().filter(RestCard::containsSecureVirtualCard).count();
        long tokenizationEnabledCount = cards.stream().filter(RestCard::isTokenizationEnabled).count();
        String payExperience = ServiceLocator.get3(PrefsService.class).getPayExperience().name();
        EventParams params = EventParams.create();
        // Boxed as Integer, while the two filtered counts are Long because Stream.count returns
        // long.
        Integer cardCount = Integer.valueOf(cards.size());
        char[] keyChars = new char[24];
        // Each key array is seeded at one index from a constant XOR, and every other index derives
        // from an element set earlier. The array is reassigned for each new key, so earlier keys
        // are unaffected.
        keyChars[12] = (char) (0x1314 ^ 0x134b);
        keyChars[9] = (char) (keyChars[12] ^ 0x33);
        keyChars[15] = (char) (keyChars[9] ^ 0x1e);
        keyChars[22] = (char) (keyChars[15] ^ 0x1c);
        keyChars[21] = (char) (keyChars[12] ^ 0x2a);
        keyChars[19] = (char) (keyChars[15] ^ 0x11);
        keyChars[4] = (char) (keyChars[21] ^ 0x10);
        keyChars[7] = (char) (keyChars[22] ^ 1);
        keyChars[17] = (char) (keyChars[9] ^ 0x1f);
        keyChars[16] = (char) (keyChars[15] ^ 0x16);
        keyChars[6] = (char) (keyChars[4] ^ 0x17);
        keyChars[10] = (char) (keyChars[7] ^ 0xa);
        keyChars[2] = (char) (keyChars[17] ^ 3);
        keyChars[23] = (char) (keyChars[2] ^ 4);
        keyChars[8] = (char) (keyChars[23] ^ 0x18);
        keyChars[0] = (char) (keyChars[16] ^ 5);
        keyChars[3] = (char) (keyChars[7] ^ 0x30);
        keyChars[1] = (char) (keyChars[21] ^ 5);
        keyChars[20] = (char) (keyChars[15] ^ 0x1d);
        keyChars[11] = (char) (keyChars[12] ^ 0x3b);
        keyChars[5] = (char) (keyChars[8] ^ 2);
        keyChars[14] = (char) (keyChars[16] ^ 5);
        keyChars[18] = (char) (keyChars[16] ^ 0x3b);
        keyChars[13] = (char) (keyChars[16] ^ 7);
        // putNumber returns an EventParams, and the result is reassigned each time, so later calls
        // build on the returned object.
        params = params.putNumber(new String(keyChars).intern(), cardCount);
        keyChars = new char[28];
        keyChars[12] = (char) (0x79fa ^ 0x79a5);
        keyChars[22] = (char) (keyChars[12] ^ 0);
        keyChars[4] = (char) (keyChars[12] ^ 0x3a);
        keyChars[20] = (char) (keyChars[22] ^ 0x3b);
        keyChars[16] = (char) (keyChars[12] ^ 0);
        keyChars[9] = (char) (keyChars[16] ^ 0x33);
        keyChars[26] = (char) (keyChars[22] ^ 0x31);
        keyChars[21] = (char) (keyChars[4] ^ 0x16);
        keyChars[13] = (char) (keyChars[21] ^ 0x1d);
        keyChars[18] = (char) (keyChars[16] ^ 0x3e);
        keyChars[5] = (char) (keyChars[20] ^ 0xa);
        keyChars[15] = (char) (keyChars[5] ^ 0xd);
        keyChars[10] = (char) (keyChars[13] ^ 0xb);
        keyChars[6] = (char) (keyChars[22] ^ 0x2d);
        keyChars[19] = (char) (keyChars[4] ^ 0x17);
        keyChars[0] = (char) (keyChars[13] ^ 0xf);
        keyChars[27] = (char) (keyChars[15] ^ 0x17);
        keyChars[1] = (char) (keyChars[6] ^ 2);
        keyChars[2] = (char) (keyChars[6] ^ 2);
        keyChars[11] = (char) (keyChars[20] ^ 0);
        keyChars[8] = (char) (keyChars[2] ^ 0x1c);
        keyChars[14] = (char) (keyChars[15] ^ 5);
        keyChars[25] = (char) (keyChars[13] ^ 0x1b);
        keyChars[23] = (char) (keyChars[10] ^ 6);
        keyChars[3] = (char) (keyChars[20] ^ 0x3b);
        keyChars[24] = (char) (keyChars[0] ^ 0xe);
        keyChars[7] = (char) (keyChars[20] ^ 0xb);
        keyChars[17] = (char) (keyChars[7] ^ 0xc);
        params = params.putNumber(new String(keyChars).intern(), Long.valueOf(tokenizationEnabledCount));
        keyChars = new char[39];
        keyChars[0] = (char) (0xffffb0b9 ^ 0xffffb0d8);
        keyChars[35] = (char) (keyChars[0] ^ 0xe);
        keyChars[19] = (char) (keyChars[0] ^ 0x3e);
        keyChars[17] = (char) (keyChars[19] ^ 0x2d);
        keyChars[10] = (char) (keyChars[35] ^ 0xa);
        keyChars[20] = (char) (keyChars[17] ^ 4);
        keyChars[25] = (char) (keyChars[0] ^ 0);
        keyChars[32] = (char) (keyChars[35] ^ 0x1c);
        keyChars[23] = (char) (keyChars[10] ^ 0x11);
        keyChars[11] = (char) (keyChars[32] ^ 0x17);
        keyChars[8] = (char) (keyChars[19] ^ 0x33);
        keyChars[7] = (char) (keyChars[17] ^ 0x1d);
        keyChars[14] = (char) (keyChars[35] ^ 0xa);
        keyChars[24] = (char) (keyChars[32] ^ 6);
        keyChars[26] = (char) (keyChars[8] ^ 0);
        keyChars[18] = (char) (keyChars[10] ^ 0);
        keyChars[27] = (char) (keyChars[32] ^ 0x2c);
        keyChars[34] = (char) (keyChars[20] ^ 0x15);
        keyChars[5] = (char) (keyChars[34] ^ 0xd);
        keyChars[21] = (char) (keyChars[17] ^ 0x1b);
        keyChars[38] = (char) (keyChars[10] ^ 0x11);
        keyChars[9] = (char) (keyChars[8] ^ 0);
        keyChars[30] = (char) (keyChars[20] ^ 4);
        keyChars[31] = (char) (keyChars[26] ^ 8);
        keyChars[6] = (char) (keyChars[9] ^ 0x1e);
        keyChars[16] = (char) (keyChars[6] ^ 7);
        keyChars[12] = (char) (keyChars[9] ^ 0x33);
        keyChars[13] = (char) (keyChars[11] ^ 0x17);
        keyChars[4] = (char) (keyChars[7] ^ 0xa);
        keyChars[28] = (char) (keyChars[21] ^ 0xa);
        keyChars[22] = (char) (keyChars[25] ^ 0x13);
        keyChars[36] = (char) (keyChars[24] ^ 0);
        keyChars[15] = (char) (keyChars[36] ^ 0x16);
        keyChars[2] = (char) (keyChars[23] ^ 4);
        keyChars[1] = (char) (keyChars[0] ^ 0x11);
        keyChars[37] = (char) (keyChars[15] ^ 0xd);
        keyChars[3] = (char) (keyChars[26] ^ 0x33);
        keyChars[33] = (char) (keyChars[37] ^ 0x31);
        keyChars[29] = (char) (keyChars[37] ^ 0xf);
        params = params.putNumber(new String(keyChars).intern(), Long.valueOf(vmstCount));
        // The current day/night mode supplies its own analytics name.
        String analyticsName = ServiceLocator.get3(DayNightModeProvider.class).getDayNightMode().getAnalyticsName();
        keyChars = new char[23];
        keyChars[5] = (char) (0x6308 ^ 0x6367);
        keyChars[10] = (char) (keyChars[5] ^ 0x1b);
        keyChars[0] = (char) (keyChars[10] ^ 0x15);
        keyChars[12] = (char) (keyChars[10] ^ 0x11);
        keyChars[17] = (char) (keyChars[0] ^ 4);
        keyChars[11] = (char) (keyChars[12] ^ 0xd);
        keyChars[22] = (char) (keyChars[11] ^ 0xf);
        keyChars[20] = (char) (keyChars[12] ^ 0xc);
        keyChars[1] = (char) (keyChars[17] ^ 0x15);
        keyChars[2] = (char) (keyChars[11] ^ 0x18);
        keyChars[21] = (char) (keyChars[5] ^ 1);
        keyChars[6] = (char) (keyChars[17] ^ 9);
        keyChars[16] = (char) (keyChars[20] ^ 0x1a);
        keyChars[19] = (char) (keyChars[21] ^ 0x1a);
        keyChars[9] = (char) (keyChars[21] ^ 0x31);
        keyChars[3] = (char) (keyChars[11] ^ 0x37);
        keyChars[15] = (char) (keyChars[6] ^ 0x33);
        keyChars[8] = (char) (keyChars[6] ^ 0x1e);
        keyChars[7] = (char) (keyChars[9] ^ 0x30);
        keyChars[18] = (char) (keyChars[20] ^ 0x1d);
        keyChars[4] = (char) (keyChars[7] ^ 0xc);
        keyChars[13] = (char) (keyChars[17] ^ 8);
        keyChars[14] = (char) (keyChars[19] ^ 0x11);
        params = params.put(new String(keyChars).intern(), analyticsName);
        keyChars = new char[24];
        keyChars[13] = (char) (0x7748 ^ 0x7721);
        keyChars[16] = (char) (keyChars[13] ^ 0xa);
        keyChars[22] = (char) (keyChars[13] ^ 0xc);
        keyChars[1] = (char) (keyChars[16] ^ 2);
        keyChars[17] = (char) (keyChars[16] ^ 6);
        keyChars[20] = (char) (keyChars[22] ^ 0);
        keyChars[8] = (char) (keyChars[16] ^ 6);
        keyChars[0] = (char) (keyChars[17] ^ 0x15);
        keyChars[4] = (char) (keyChars[16] ^ 6);
        keyChars[18] = (char) (keyChars[16] ^ 0x3c);
        keyChars[2] = (char) (keyChars[13] ^ 0x10);
        keyChars[5] = (char) (keyChars[4] ^ 0xb);
        keyChars[9] = (char) (keyChars[1] ^ 0x19);
        keyChars[21] = (char) (keyChars[2] ^ 0xf);
        keyChars[15] = (char) (keyChars[5] ^ 0);
        keyChars[14] = (char) (keyChars[2] ^ 0x1c);
        keyChars[6] = (char) (keyChars[13] ^ 0x1d);
        keyChars[23] = (char) (keyChars[14] ^ 9);
        keyChars[11] = (char) (keyChars[23] ^ 9);
        keyChars[19] = (char) (keyChars[17] ^ 9);
        keyChars[12] = (char) (keyChars[1] ^ 0x13);
        keyChars[3] = (char) (keyChars[14] ^ 8);
        keyChars[7] = (char) (keyChars[6] ^ 0x2b);
        keyChars[10] = (char) (keyChars[21] ^ 6);
        params = params.put(new String(keyChars).intern(), payExperience);
        // Takes fontScale from the resources' current configuration. It is a float, boxed as the
        // single format argument.
        Object[] fontScaleArgs = {getResources().getConfiguration().fontScale};
        // Java evaluates subtraction before XOR, so the seed is (79 - 116813442) ^ 0xa50dcf4d. It
        // is passed to buildKeyChars to produce a 4-char format string.
        char[] formatChars = buildKeyChars(79 - 116813442 ^ 0xa50dcf4d);
        String fontScale = LocalizedStrings.formatLocalized(new String(formatChars).intern(), fontScaleArgs);
        keyChars = new char[38];
        keyChars[4] = (char) (0xa0f ^ 0xa6a);
        keyChars[26] = (char) (keyChars[4] ^ 6);
        keyChars[5] = (char) (keyChars[26] ^ 0x3c);
        keyChars[30] = (char) (keyChars[5] ^ 0);
        keyChars[3] = (char) (keyChars[5] ^ 0x31);
        keyChars[0] = (char) (keyChars[30] ^ 0x2f);
        keyChars[12] = (char) (keyChars[0] ^ 0x19);
        keyChars[11] = (char) (keyChars[4] ^ 0x16);
        keyChars[28] = (char) (keyChars[12] ^ 5);
        keyChars[32] = (char) (keyChars[26] ^ 6);
        keyChars[18] = (char) (keyChars[32] ^ 0x1c);
        keyChars[23] = (char) (keyChars[3] ^ 0x1a);
        keyChars[17] = (char) (keyChars[18] ^ 0xd);
        keyChars[1] = (char) (keyChars[23] ^ 0x1c);
        keyChars[21] = (char) (keyChars[3] ^ 0xb);
        keyChars[36] = (char) (keyChars[11] ^ 0x1d);
        keyChars[10] = (char) (keyChars[3] ^ 0x1d);
        keyChars[24] = (char) (keyChars[36] ^ 0x31);
        keyChars[14] = (char) (keyChars[5] ^ 0x36);
        keyChars[9] = (char) (keyChars[21] ^ 0);
        keyChars[16] = (char) (keyChars[3] ^ 7);
        keyChars[7] = (char) (keyChars[32] ^ 6);
        keyChars[22] = (char) (keyChars[16] ^ 0x11);
        keyChars[15] = (char) (keyChars[14] ^ 5);
        keyChars[29] = (char) (keyChars[26] ^ 6);
        keyChars[27] = (char) (keyChars[21] ^ 4);
        keyChars[6] = (char) (keyChars[30] ^ 0x3e);
        keyChars[31] = (char) (keyChars[3] ^ 0x1d);
        keyChars[37] = (char) (keyChars[22] ^ 0x1f);
        keyChars[8] = (char) (keyChars[7] ^ 0);
        keyChars[20] = (char) (keyChars[10] ^ 7);
        keyChars[35] = (char) (keyChars[29] ^ 0xc);
        keyChars[13] = (char) (keyChars[3] ^ 0xc);
        keyChars[19] = (char) (keyChars[5] ^ 0);
        keyChars[33] = (char) (keyChars[36] ^ 0x1a);
        keyChars[2] = (char) (keyChars[15] ^ 3);
        keyChars[25] = (char) (keyChars[6] ^ 0x12);
        keyChars[34] = (char) (keyChars[21] ^ 0x11);
        params = params.put(new String(keyChars).intern(), fontScale);
        // String.valueOf on a boolean yields "true" or "false".
        String hasNfc = String.valueOf(NfcUtils.hasNfcHardware(getApplicationContext()));
        keyChars = new char[13];
        keyChars[0] = (char) (0x16a1 ^ 0x16cf);
        keyChars[1] = (char) (keyChars[0] ^ 8);
        keyChars[5] = (char) (keyChars[1] ^ 0x10);
        keyChars[12] = (char) (keyChars[0] ^ 0xb);
        keyChars[3] = (char) (keyChars[5] ^ 0x29);
        keyChars[8] = (char) (keyChars[3] ^ 0x33);
        keyChars[4] = (char) (keyChars[5] ^ 0x17);
        keyChars[7] = (char) (keyChars[1] ^ 0xf);
        keyChars[6] = (char) (keyChars[4] ^ 0);
        keyChars[9] = (char) (keyChars[7] ^ 8);
        keyChars[10] = (char) (keyChars[1] ^ 4);
        keyChars[2] = (char) (keyChars[10] ^ 1);
        keyChars[11] = (char) (keyChars[1] ^ 0xa);
        params = params.put(new String(keyChars).intern(), hasNfc);
        // User fields are added last, and the whole set is sent to the analytics service in a
        // single logParams call.
        attachUserParams(params);
        ServiceLocator.get3(RpcHceAnalyticsService.class).logParams(params);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. A missing username or full name therefore leaves
     * its key out instead of sending an empty value. The return values of put are not used here.
     */
    private void attachUserParams(final EventParams eventParams) {
        String username = ContextHelper.getUsername();
        if (!TextUtils.isEmpty(username)) {
            // Same per-index XOR construction as in reportCardStats, seeded at index 6.
            char[] chars = new char[15];
            chars[6] = (char) (0x6815 ^ 0x6862);
            chars[13] = (char) (chars[6] ^ 0x1e);
            chars[0] = (char) (chars[13] ^ 0xf);
            chars[7] = (char) (chars[13] ^ 8);
            chars[8] = (char) (chars[0] ^ 0xa);
            chars[5] = (char) (chars[13] ^ 0x36);
            chars[4] = (char) (chars[5] ^ 0x3b);
            chars[11] = (char) (chars[6] ^ 3);
            chars[2] = (char) (chars[13] ^ 0xc);
            chars[9] = (char) (chars[2] ^ 9);
            chars[1] = (char) (chars[5] ^ 0x36);
            chars[10] = (char) (chars[13] ^ 0xc);
            chars[3] = (char) (chars[8] ^ 0);
            chars[14] = (char) (chars[4] ^ 0);
            chars[12] = (char) (chars[14] ^ 0x3b);
            eventParams.put(new String(chars).intern(), username);
        }
        String fullname = ContextHelper.getFullName();
        if (!TextUtils.isEmpty(fullname)) {
            // Seeded at index 8 from two constants whose upper bits cancel in the XOR. The char
            // cast keeps the low 16 bits.
            char[] chars = new char[22];
            chars[8] = (char) (0xffff925f ^ 0xffff9230);
            chars[2] = (char) (chars[8] ^ 0xa);
            chars[4] = (char) (chars[2] ^ 1);
            chars[15] = (char) (chars[2] ^ 0xb);
            chars[20] = (char) (chars[15] ^ 0xb);
            chars[21] = (char) (chars[20] ^ 0x17);
            chars[10] = (char) (chars[2] ^ 0);
            chars[17] = (char) (chars[2] ^ 0xc);
            chars[5] = (char) (chars[21] ^ 0x2d);
            chars[14] = (char) (chars[8] ^ 0xa);
            chars[9] = (char) (chars[8] ^ 1);
            chars[11] = (char) (chars[15] ^ 0x31);
            chars[16] = (char) (chars[15] ^ 0x1a);
            chars[1] = (char) (chars[21] ^ 0x1b);
            chars[13] = (char) (chars[1] ^ 0xd);
            chars[3] = (char) (chars[16] ^ 0x18);
            chars[7] = (char) (chars[3] ^ 4);
            chars[0] = (char) (chars[16] ^ 0x12);
            chars[12] = (char) (chars[4] ^ 0xd);
            chars[19] = (char) (chars[14] ^ 0xc);
            chars[6] = (char) (chars[16] ^ 4);
            chars[18] = (char) (chars[15] ^ 8);
            eventParams.put(new String(chars).intern(), fullname);
        }
    }

    public static MobilePayApplication getInstance() {
        return instance;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Built with the builder's defaults. No executor, worker factory or logging level is set.
        return (new Configuration.Builder()).build();
    }

    /**
     * All callers share the single-thread executor declared above.
     */
    public static ExecutorService getExecutor() {
        return executor;
    }

    // Returns true only on the first call after start or after resetLaunchFlag().
    public static boolean acquireLaunchOnce() {
        if (!launched) {
            launched = true;
            return true;
        }
        return false;
    }

    /**
     * After this call, the next acquireLaunchOnce returns true again.
     */
    public static void resetLaunchFlag() {
        launched = false;
    }

    /**
     * The char cast keeps only the low 16 bits of the XOR, so only those bits of the seed matter.
     * Index 3 comes from the seed, and indexes 0 to 2 derive from index 3 or index 0.
     */
    private char[] buildKeyChars(int r0) {
        char[] arr = new char[4];
        arr[3] = (char) (0x5ee6 ^ r0);
        arr[0] = (char) (0x43 ^ arr[3]);
        arr[1] = (char) (0xb ^ arr[0]);
        arr[2] = (char) (0x17 ^ arr[0]);
        return arr;
    }

    /**
     * Index 3 comes from the seed, and the rest chain off it. Index 4 XORs index 1 with zero, so
     * the two always hold the same char.
     */
    private static char[] buildTagChars(int r0) {
        char[] arr = new char[8];
        arr[3] = (char) (0x311e ^ r0);
        arr[1] = (char) (0x17 ^ arr[3]);
        arr[4] = (char) (0 ^ arr[1]);
        arr[0] = (char) (0xa ^ arr[3]);
        arr[2] = (char) (0xb ^ arr[3]);
        arr[5] = (char) (0xe ^ arr[3]);
        arr[7] = (char) (0x1e ^ arr[1]);
        arr[6] = (char) (0x19 ^ arr[5]);
        return arr;
    }

    /**
     * Index 1 comes from the seed. Indexes 4 and 6 XOR it with zero, so both always equal index 1.
     */
    private static char[] buildSeparatorChars(int r0) {
        char[] arr = new char[8];
        arr[1] = (char) (0xf11 ^ r0);
        arr[6] = (char) (0 ^ arr[1]);
        arr[3] = (char) (0x17 ^ arr[1]);
        arr[4] = (char) (0 ^ arr[1]);
        arr[0] = (char) (0xa ^ arr[3]);
        arr[2] = (char) (0xb ^ arr[3]);
        arr[5] = (char) (0x19 ^ arr[4]);
        arr[7] = (char) (0x1e ^ arr[1]);
        return arr;
    }


    /**
     * Returns the literal false. isDebugBuild and the debug branch in onCreate both depend on it.
     */
    public static boolean isDebugEnabled() {
        return false;
    }

    /**
     * Returns a fixed literal instead of reading package information at runtime.
     */
    public static int getVersionCode() {
        return 8072;
    }

    /**
     * Derives the seed at runtime and decodes it through buildTagChars. Interning means repeated
     * calls return the same String instance.
     */
    public static String getDecodedLabel() {
        char[] chars = buildTagChars(1890101213 - 32536171 - 75);
        return (new String(chars)).intern();
    }
}
