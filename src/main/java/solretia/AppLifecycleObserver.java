/*
 * Resets payment-related services, fetched from ServiceLocator on every call, when the
 * application's lifecycle changes. start marks focus as FOREGROUND and clears the selected pay
 * card, the PIN and the ciphered PANs. It also resets the transaction step and prompt retention,
 * resumes push authentication and ends the analytics session. stop ends an active session on a
 * background task when the wallet flag is set, then resets sunset handling, push authentication
 * and flow state. release writes several analytics attributes and an event, clears the
 * session-expired pref, sets focus to DEFAULT and may relaunch MainActivity. Each method first
 * logs a fixed message.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.SessionTerminationReason;
import bank.telvoro.mobilepay.service.AppFocusStateService;
import bank.telvoro.mobilepay.service.AppSunsetScheduleService;
import bank.telvoro.mobilepay.service.CipheredCardPanHolder;
import bank.telvoro.mobilepay.service.DashboardInfoViewRetainer;
import bank.telvoro.mobilepay.service.PaymentAllowanceState;
import bank.telvoro.mobilepay.service.PINLifecycleService;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.service.transaction.TransactionStateService;

/**
 * Holds only the application reference and caches no services, so each step below sees whatever
 * instance ServiceLocator returns at that moment.
 */
public class AppLifecycleObserver implements Lifecycle {

    /**
     * Read only by start, which passes it to the launcher icon alias update.
     */
    final MobilePayApplication app;

    /**
     * Package-private and stores the argument as given with no null check; a null app would only
     * fail when start reaches the icon alias branch.
     */
    AppLifecycleObserver(MobilePayApplication app) {
        this.app = app;
    }

    @Override
    public void start() {
        char[] messageChars = new char[29];
        messageChars[20] = (char) (0x7396 ^ 0x73e2);
        messageChars[23] = (char) (messageChars[20] ^ 0x15);
        messageChars[28] = (char) (messageChars[23] ^ 0x11);
        messageChars[0] = (char) (messageChars[23] ^ 0x3a);
        messageChars[14] = (char) (messageChars[28] ^ 0x15);
        messageChars[11] = (char) (messageChars[0] ^ 0x7b);
        messageChars[4] = (char) (messageChars[28] ^ 0x38);
        messageChars[9] = (char) (messageChars[28] ^ 0);
        messageChars[18] = (char) (messageChars[14] ^ 0);
        messageChars[22] = (char) (messageChars[11] ^ 0);
        messageChars[8] = (char) (messageChars[20] ^ 4);
        messageChars[24] = (char) (messageChars[0] ^ 0x35);
        messageChars[6] = (char) (messageChars[14] ^ 0);
        messageChars[10] = (char) (messageChars[9] ^ 0x2d);
        messageChars[16] = (char) (messageChars[18] ^ 0x45);
        messageChars[26] = (char) (messageChars[4] ^ 0x29);
        messageChars[12] = (char) (messageChars[11] ^ 0x75);
        messageChars[1] = (char) (messageChars[12] ^ 7);
        messageChars[21] = (char) (messageChars[22] ^ 0x53);
        messageChars[15] = (char) (messageChars[26] ^ 0x13);
        messageChars[19] = (char) (messageChars[12] ^ 0x33);
        messageChars[27] = (char) (messageChars[1] ^ 0x22);
        messageChars[5] = (char) (messageChars[4] ^ 0x2b);
        messageChars[13] = (char) (messageChars[21] ^ 0);
        messageChars[2] = (char) (messageChars[11] ^ 0x50);
        messageChars[7] = (char) (messageChars[14] ^ 0x24);
        messageChars[17] = (char) (messageChars[21] ^ 0x1f);
        messageChars[3] = (char) (messageChars[10] ^ 0x3e);
        messageChars[25] = (char) (messageChars[1] ^ 0x72);
        // The built string is interned and logged with an empty argument array, so no formatting
        // arguments are supplied.
        Logger8.log(new String(messageChars).intern(), new Object[0]);
        // The selected pay card id is cleared before focus becomes FOREGROUND, so the new state
        // never starts with a card chosen earlier.
        ServiceLocator.get3(AppFocusStateService.class).clearPayCardId();
        ServiceLocator.get3(AppFocusStateService.class).setState(PaymentAllowanceState.FOREGROUND);
        // Moves the transaction flow back to Stage6.FIRST; the second argument is passed as null.
        ServiceLocator.get3(TransactionStateService.class).updateStep(Stage6.FIRST, null);
        ServiceLocator.get3(DashboardInfoViewRetainer.class).resetPromptRetention();
        // The held PIN and the ciphered card PANs are both cleared here, so none of them carries
        // over into the state this method sets up.
        ServiceLocator.get3(PINLifecycleService.class).clearPin();
        ServiceLocator.get3(CipheredCardPanHolder.class).clearPans();
        // Push authentication requests are resumed here and again in stop, so both transitions
        // leave that service resumed.
        ServiceLocator.get3(PushAuthenticationRequestService.class).resume();

        // The launcher icon alias is updated only when BuildFlags3 reports legacy disabled;
        // otherwise the icon is left as it is.
        if (BuildFlags3.INSTANCE.isLegacyDisabled()) {
            AppIconHelper.updateLauncherIconAlias(app);
        }
        // Ending the analytics session is the last step, after every reset above has run.
        ServiceLocator.get3(RpcHceAnalyticsService.class).endSession();
    }

    @Override
    public void stop() {
        // Same slot-by-slot XOR scheme as in start, here filling a 39-character message, and the
        // same ordering rule holds: each slot must be assigned before any later line reads it.
        char[] messageChars = new char[39];
        messageChars[14] = (char) (0xffff9e22 ^ 0xffff9e51);
        messageChars[33] = (char) (messageChars[14] ^ 0x1a);
        messageChars[36] = (char) (messageChars[33] ^ 0x1d);
        messageChars[22] = (char) (messageChars[14] ^ 0);
        messageChars[10] = (char) (messageChars[33] ^ 0x34);
        messageChars[38] = (char) (messageChars[36] ^ 0x10);
        messageChars[25] = (char) (messageChars[33] ^ 0xc);
        messageChars[34] = (char) (messageChars[38] ^ 0xa);
        messageChars[32] = (char) (messageChars[33] ^ 4);
        messageChars[18] = (char) (messageChars[36] ^ 0x1a);
        messageChars[13] = (char) (messageChars[25] ^ 0);
        messageChars[24] = (char) (messageChars[22] ^ 0x11);
        messageChars[28] = (char) (messageChars[10] ^ 0x7d);
        messageChars[30] = (char) (messageChars[13] ^ 0);
        messageChars[0] = (char) (messageChars[18] ^ 0x35);
        messageChars[17] = (char) (messageChars[10] ^ 0x32);
        messageChars[20] = (char) (messageChars[0] ^ 0x33);
        messageChars[9] = (char) (messageChars[24] ^ 0x12);
        messageChars[31] = (char) (messageChars[30] ^ 0x17);
        messageChars[21] = (char) (messageChars[25] ^ 4);
        messageChars[16] = (char) (messageChars[25] ^ 0xc);
        messageChars[27] = (char) (messageChars[32] ^ 3);
        messageChars[5] = (char) (messageChars[20] ^ 0xb);
        messageChars[15] = (char) (messageChars[36] ^ 7);
        messageChars[6] = (char) (messageChars[0] ^ 0x3e);
        messageChars[4] = (char) (messageChars[22] ^ 0x3b);
        messageChars[2] = (char) (messageChars[38] ^ 0x14);
        messageChars[37] = (char) (messageChars[36] ^ 0x11);
        messageChars[12] = (char) (messageChars[28] ^ 0x73);
        messageChars[29] = (char) (messageChars[38] ^ 0x10);
        messageChars[8] = (char) (messageChars[34] ^ 0x1e);
        messageChars[1] = (char) (messageChars[33] ^ 0x3b);
        messageChars[19] = (char) (messageChars[1] ^ 0x72);
        messageChars[23] = (char) (messageChars[13] ^ 0x45);
        messageChars[26] = (char) (messageChars[10] ^ 0x38);
        messageChars[11] = (char) (messageChars[24] ^ 0x42);
        messageChars[35] = (char) (messageChars[29] ^ 0x15);
        messageChars[7] = (char) (messageChars[2] ^ 0x31);
        messageChars[3] = (char) (messageChars[11] ^ 0x43);
        Logger8.log(new String(messageChars).intern(), new Object[0]);
        // Termination needs both conditions: the wallet flag from PrefsService must be true and a
        // session must currently be active. If either is false, the session is left alone.
        if (ServiceLocator.get3(PrefsService.class).getWalletFlag()) {
            if (ServiceLocator.get3(SessionService.class).isSessionActive()) {
                // The activity check runs on the calling thread, but the termination itself is
                // handed to TaskRunner.execute as a lambda. The lambda looks SessionService up
                // again when it runs and passes BACKGROUND as the reason.
                TaskRunner.execute(() -> ServiceLocator.get3(SessionService.class).terminateSession(SessionTerminationReason.BACKGROUND));
            }
        }
        // Runs whether or not a session was ended, so the sunset-handled flag is cleared on every
        // stop.
        ServiceLocator.get3(AppSunsetScheduleService.class).resetSunsetHandled();
        ServiceLocator.get3(PushAuthenticationRequestService.class).resume();
        // The static flow state is reset last, after the session and push services have been
        // handled.
        FlowStateHelper.reset();

    }

    @Override
    public void release() {
        // A 30-character log message built with the same XOR chaining; the assignment order is
        // load-bearing for the same reason as in start.
        char[] messageChars = new char[30];
        messageChars[15] = (char) (0xffffbee7 ^ 0xffffbe95);
        messageChars[20] = (char) (messageChars[15] ^ 0x17);
        messageChars[8] = (char) (messageChars[15] ^ 2);
        messageChars[27] = (char) (messageChars[15] ^ 0x13);
        messageChars[29] = (char) (messageChars[27] ^ 0x11);
        messageChars[13] = (char) (messageChars[27] ^ 0x12);
        messageChars[24] = (char) (messageChars[8] ^ 0x11);
        messageChars[1] = (char) (messageChars[20] ^ 0x37);
        messageChars[23] = (char) (messageChars[13] ^ 0x53);
        messageChars[9] = (char) (messageChars[29] ^ 0);
        messageChars[2] = (char) (messageChars[8] ^ 0);
        messageChars[3] = (char) (messageChars[2] ^ 0x13);
        messageChars[12] = (char) (messageChars[24] ^ 0x34);
        messageChars[6] = (char) (messageChars[8] ^ 0x15);
        messageChars[10] = (char) (messageChars[20] ^ 0x38);
        messageChars[0] = (char) (messageChars[13] ^ 0x28);
        messageChars[28] = (char) (messageChars[1] ^ 0x22);
        messageChars[17] = (char) (messageChars[1] ^ 0x37);
        messageChars[19] = (char) (messageChars[10] ^ 0x29);
        messageChars[14] = (char) (messageChars[13] ^ 0x16);
        messageChars[11] = (char) (messageChars[10] ^ 0x7d);
        messageChars[7] = (char) (messageChars[10] ^ 0x1c);
        messageChars[16] = (char) (messageChars[6] ^ 0x45);
        messageChars[22] = (char) (messageChars[9] ^ 3);
        messageChars[18] = (char) (messageChars[14] ^ 0xb);
        messageChars[21] = (char) (messageChars[15] ^ 0);
        messageChars[5] = (char) (messageChars[20] ^ 6);
        messageChars[25] = (char) (messageChars[5] ^ 0xd);
        messageChars[26] = (char) (messageChars[22] ^ 0x53);
        messageChars[4] = (char) (messageChars[2] ^ 0x38);
        Logger8.log(new String(messageChars).intern(), new Object[0]);

        RpcHceAnalyticsService analytics = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // This 27-character key is kept in sharedKey because it is used twice. It is first cleared
        // as an attribute name and then stored as the value of the next attribute.
        char[] sharedKeyChars = new char[27];
        sharedKeyChars[3] = (char) (0xffffee09 ^ 0xffffee56);
        sharedKeyChars[24] = (char) (sharedKeyChars[3] ^ 0x3e);
        sharedKeyChars[19] = (char) (sharedKeyChars[3] ^ 0x3e);
        sharedKeyChars[10] = (char) (sharedKeyChars[3] ^ 0x36);
        sharedKeyChars[1] = (char) (sharedKeyChars[3] ^ 0x2f);
        sharedKeyChars[16] = (char) (sharedKeyChars[24] ^ 0xd);
        sharedKeyChars[18] = (char) (sharedKeyChars[10] ^ 0xd);
        sharedKeyChars[26] = (char) (sharedKeyChars[24] ^ 5);
        sharedKeyChars[25] = (char) (sharedKeyChars[24] ^ 0x13);
        sharedKeyChars[11] = (char) (sharedKeyChars[1] ^ 0x1e);
        sharedKeyChars[0] = (char) (sharedKeyChars[25] ^ 0x13);
        sharedKeyChars[5] = (char) (sharedKeyChars[3] ^ 0x2b);
        sharedKeyChars[14] = (char) (sharedKeyChars[16] ^ 5);
        sharedKeyChars[15] = (char) (sharedKeyChars[1] ^ 0x11);
        sharedKeyChars[13] = (char) (sharedKeyChars[25] ^ 6);
        sharedKeyChars[17] = (char) (sharedKeyChars[5] ^ 0x2b);
        sharedKeyChars[7] = (char) (sharedKeyChars[5] ^ 6);
        sharedKeyChars[2] = (char) (sharedKeyChars[14] ^ 0x19);
        sharedKeyChars[20] = (char) (sharedKeyChars[5] ^ 7);
        sharedKeyChars[12] = (char) (sharedKeyChars[11] ^ 7);
        sharedKeyChars[4] = (char) (sharedKeyChars[5] ^ 7);
        sharedKeyChars[9] = (char) (sharedKeyChars[11] ^ 0x31);
        sharedKeyChars[21] = (char) (sharedKeyChars[20] ^ 0x1b);
        sharedKeyChars[23] = (char) (sharedKeyChars[9] ^ 0x30);
        sharedKeyChars[6] = (char) (sharedKeyChars[1] ^ 0x11);
        sharedKeyChars[8] = (char) (sharedKeyChars[11] ^ 0x1a);
        sharedKeyChars[22] = (char) (sharedKeyChars[8] ^ 0x16);
        String sharedKey = new String(sharedKeyChars).intern();
        // The cast gives the null the static type String, which picks the String-typed
        // setAttribute if the service has several overloads.
        analytics.setAttribute(sharedKey, (String) null);

        // A fresh ServiceLocator lookup rather than reuse of analytics; both refer to whatever
        // instance the locator returns.
        RpcHceAnalyticsService linkingAnalytics = ServiceLocator.get3(RpcHceAnalyticsService.class);
        char[] linkedKeyChars = new char[18];
        linkedKeyChars[3] = (char) (0xffffab7c ^ 0xffffab1d);
        linkedKeyChars[15] = (char) (linkedKeyChars[3] ^ 0xf);
        linkedKeyChars[2] = (char) (linkedKeyChars[15] ^ 2);
        linkedKeyChars[14] = (char) (linkedKeyChars[2] ^ 5);
        linkedKeyChars[8] = (char) (linkedKeyChars[3] ^ 2);
        linkedKeyChars[6] = (char) (linkedKeyChars[15] ^ 0x31);
        linkedKeyChars[5] = (char) (linkedKeyChars[15] ^ 6);
        linkedKeyChars[9] = (char) (linkedKeyChars[15] ^ 0x1c);
        linkedKeyChars[4] = (char) (linkedKeyChars[15] ^ 0x1d);
        linkedKeyChars[13] = (char) (linkedKeyChars[3] ^ 0x3e);
        linkedKeyChars[10] = (char) (linkedKeyChars[4] ^ 0x16);
        linkedKeyChars[1] = (char) (linkedKeyChars[6] ^ 0x2f);
        linkedKeyChars[7] = (char) (linkedKeyChars[8] ^ 0x10);
        linkedKeyChars[11] = (char) (linkedKeyChars[7] ^ 0x16);
        linkedKeyChars[12] = (char) (linkedKeyChars[9] ^ 0x1c);
        linkedKeyChars[0] = (char) (linkedKeyChars[4] ^ 0);
        linkedKeyChars[16] = (char) (linkedKeyChars[9] ^ 0x1b);
        linkedKeyChars[17] = (char) (linkedKeyChars[2] ^ 0x18);
        // Stores the sharedKey string itself, not a value looked up under it, as the value of an
        // 18-character attribute name.
        linkingAnalytics.setAttribute(new String(linkedKeyChars).intern(), sharedKey);

        RpcHceAnalyticsService pairAnalytics = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // Both the 30-character attribute name and its 17-character value are built before
        // setAttribute is called, each with its own XOR chain.
        char[] pairKeyChars = new char[30];
        pairKeyChars[21] = (char) (0x3ddb ^ 0x3daf);
        pairKeyChars[12] = (char) (pairKeyChars[21] ^ 6);
        pairKeyChars[1] = (char) (pairKeyChars[12] ^ 0x13);
        pairKeyChars[20] = (char) (pairKeyChars[1] ^ 0x12);
        pairKeyChars[16] = (char) (pairKeyChars[20] ^ 0x1a);
        pairKeyChars[7] = (char) (pairKeyChars[20] ^ 0x2c);
        pairKeyChars[5] = (char) (pairKeyChars[1] ^ 0xf);
        pairKeyChars[19] = (char) (pairKeyChars[5] ^ 0x31);
        pairKeyChars[23] = (char) (pairKeyChars[21] ^ 6);
        pairKeyChars[25] = (char) (pairKeyChars[20] ^ 0x2c);
        pairKeyChars[11] = (char) (pairKeyChars[5] ^ 0x1a);
        pairKeyChars[27] = (char) (pairKeyChars[21] ^ 0x1d);
        pairKeyChars[15] = (char) (pairKeyChars[27] ^ 0x1d);
        pairKeyChars[29] = (char) (pairKeyChars[21] ^ 0x11);
        pairKeyChars[14] = (char) (pairKeyChars[5] ^ 0xd);
        pairKeyChars[0] = (char) (pairKeyChars[21] ^ 4);
        pairKeyChars[8] = (char) (pairKeyChars[11] ^ 0x1d);
        pairKeyChars[28] = (char) (pairKeyChars[0] ^ 0x1d);
        pairKeyChars[22] = (char) (pairKeyChars[14] ^ 2);
        pairKeyChars[6] = (char) (pairKeyChars[28] ^ 0x19);
        pairKeyChars[13] = (char) (pairKeyChars[25] ^ 0x2a);
        pairKeyChars[26] = (char) (pairKeyChars[6] ^ 0);
        pairKeyChars[2] = (char) (pairKeyChars[19] ^ 0x26);
        pairKeyChars[3] = (char) (pairKeyChars[2] ^ 0x14);
        pairKeyChars[10] = (char) (pairKeyChars[11] ^ 7);
        pairKeyChars[18] = (char) (pairKeyChars[14] ^ 0xd);
        pairKeyChars[9] = (char) (pairKeyChars[28] ^ 3);
        pairKeyChars[4] = (char) (pairKeyChars[23] ^ 0x17);
        pairKeyChars[17] = (char) (pairKeyChars[6] ^ 0x1b);
        pairKeyChars[24] = (char) (pairKeyChars[10] ^ 7);
        String pairKey = new String(pairKeyChars).intern();
        char[] pairValueChars = new char[17];
        pairValueChars[1] = (char) (0x4338 ^ 0x4348);
        pairValueChars[4] = (char) (pairValueChars[1] ^ 3);
        pairValueChars[3] = (char) (pairValueChars[1] ^ 0x2f);
        pairValueChars[14] = (char) (pairValueChars[4] ^ 0x16);
        pairValueChars[7] = (char) (pairValueChars[1] ^ 2);
        pairValueChars[0] = (char) (pairValueChars[7] ^ 0x13);
        pairValueChars[5] = (char) (pairValueChars[7] ^ 6);
        pairValueChars[13] = (char) (pairValueChars[5] ^ 0x19);
        pairValueChars[15] = (char) (pairValueChars[3] ^ 0x31);
        pairValueChars[16] = (char) (pairValueChars[7] ^ 6);
        pairValueChars[2] = (char) (pairValueChars[0] ^ 0x11);
        pairValueChars[12] = (char) (pairValueChars[5] ^ 0xd);
        pairValueChars[11] = (char) (pairValueChars[16] ^ 0x15);
        pairValueChars[8] = (char) (pairValueChars[12] ^ 0xd);
        pairValueChars[10] = (char) (pairValueChars[2] ^ 0);
        pairValueChars[9] = (char) (pairValueChars[7] ^ 0x2d);
        pairValueChars[6] = (char) (pairValueChars[2] ^ 0x11);
        // The value string is interned inline, while the name was interned into pairKey
        // beforehand.
        pairAnalytics.setAttribute(pairKey, new String(pairValueChars).intern());

        RpcHceAnalyticsService eventAnalytics = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // The 30-character event name is built the same way and sent through trackEvent with a
        // null second argument.
        char[] eventChars = new char[30];
        eventChars[29] = (char) (0xffffd84e ^ 0xffffd82b);
        eventChars[11] = (char) (eventChars[29] ^ 0xb);
        eventChars[1] = (char) (eventChars[11] ^ 0);
        eventChars[0] = (char) (eventChars[1] ^ 0xb);
        eventChars[12] = (char) (eventChars[0] ^ 0x16);
        eventChars[9] = (char) (eventChars[11] ^ 0x1c);
        eventChars[27] = (char) (eventChars[29] ^ 0xc);
        eventChars[13] = (char) (eventChars[11] ^ 0xf);
        eventChars[24] = (char) (eventChars[9] ^ 6);
        eventChars[16] = (char) (eventChars[1] ^ 7);
        eventChars[23] = (char) (eventChars[24] ^ 6);
        eventChars[3] = (char) (eventChars[16] ^ 0x1b);
        eventChars[19] = (char) (eventChars[23] ^ 0x2d);
        eventChars[4] = (char) (eventChars[9] ^ 7);
        eventChars[26] = (char) (eventChars[27] ^ 0x1d);
        eventChars[20] = (char) (eventChars[16] ^ 0x1a);
        eventChars[22] = (char) (eventChars[11] ^ 0xf);
        eventChars[7] = (char) (eventChars[19] ^ 0);
        eventChars[6] = (char) (eventChars[11] ^ 0x1a);
        eventChars[28] = (char) (eventChars[23] ^ 0x1f);
        eventChars[14] = (char) (eventChars[7] ^ 0x3c);
        eventChars[25] = (char) (eventChars[19] ^ 0);
        eventChars[10] = (char) (eventChars[29] ^ 4);
        eventChars[17] = (char) (eventChars[12] ^ 0x1c);
        eventChars[18] = (char) (eventChars[14] ^ 0xd);
        eventChars[5] = (char) (eventChars[10] ^ 0x12);
        eventChars[15] = (char) (eventChars[3] ^ 6);
        eventChars[8] = (char) (eventChars[19] ^ 0x2b);
        eventChars[2] = (char) (eventChars[6] ^ 0);
        eventChars[21] = (char) (eventChars[0] ^ 0x11);
        eventAnalytics.trackEvent(new String(eventChars).intern(), null);

        // The session-expired preference is set to false on every release, regardless of the
        // analytics calls above.
        ServiceLocator.get3(PrefsService.class).setSessionExpired(false);
        // Focus becomes DEFAULT (the background state) only after the analytics updates above have run.
        ServiceLocator.get3(AppFocusStateService.class).setState(PaymentAllowanceState.DEFAULT);
        // MainActivity is started only when checkPushEnabled returns true. It is passed
        // MobilePayApplication.getInstance() rather than the app field.
        if (PushNotificationHandler.checkPushEnabled()) {
            MainActivity.start(MobilePayApplication.getInstance());
        }
    }
}
