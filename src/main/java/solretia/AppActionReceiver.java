/*
 * Reacts to a broadcast Intent in one of two ways. If the action is not one of the two strings in
 * actions, the receiver only logs it and stops. If it matches, onReceive runs a fixed sequence of
 * steps through services fetched from ServiceLocator: it clears a sunset date, picks between
 * messaging setup and a notification, resets features, logs the five inputs of a pairing decision,
 * and may schedule a reminder and show one of two promo notifications. It then clears stored push
 * messages and ends with an analytics event carrying version details. Every log text, event name
 * and parameter key is built at run time in a char array: one seed slot comes from two constants
 * XORed, and each other slot is an earlier slot XOR a constant. The two private static helpers
 * build the action strings the same way from an int argument, and they run once, when the class is
 * initialised.
 */
package solretia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.service.AppSunsetScheduleService;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.features.AppFeaturesPresenter;
import bank.telvoro.mobilepay.service.pairing.PairingActivationService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Keeps no instance fields. Each broadcast reaches its collaborators through ServiceLocator.get
 * and static helper classes, so all state lives in those services. By default Android calls
 * onReceive on the app's main thread, so every step below runs there, including the database
 * clear.
 */
public class AppActionReceiver extends BroadcastReceiver {

    /**
     * Built once during class initialisation from decodeSecond and decodeFirst. In each argument
     * the subtraction is evaluated before the XOR, because Java's minus binds tighter than ^.
     * Arrays.asList gives a fixed-size list, and contains compares with equals, so an action must
     * match exactly, case included. The list holds two non-null strings, so a null action is never
     * found.
     */
    private static final List<String> actions = Arrays.asList(new String(decodeSecond(43 - 1220434045 ^ 0x8bacf7c7)).intern(), new String(decodeFirst(110 - 1904297852 ^ 0xc4753629)).intern());
    /**
     * Takes one of two paths. An unlisted action is logged with its value and the method returns
     * at once. A listed action runs every step below in order, with no further early exit. The
     * intent is read only for its action, and the context is used only to show notifications.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action also lands in this branch, since the list holds no null element; the
        // single format argument below is then null.
        if(!actions.contains(intent.getAction())){
            // Wraps the action as the only argument for the format text built next, so
            // logFormatted receives the value apart from the pattern.
            Object[] objectArray = new Object[]{intent.getAction()};
            char[] formatChars = new char[43];
            // The seed slot is the XOR of two constants, and every other slot is derived from a
            // slot set earlier. Moving a statement above its source would read a slot that is
            // still zero and change the text.
            formatChars[0] = (char) (0x97a ^ 0x933);
            formatChars[1] = (char) (formatChars[0] ^ 0x27);
            formatChars[20] = (char) (formatChars[0] ^ 0x2f);
            formatChars[23] = (char) (formatChars[0] ^ 0x69);
            formatChars[14] = (char) (formatChars[20] ^ 9);
            formatChars[21] = (char) (formatChars[23] ^ 0x4f);
            formatChars[19] = (char) (formatChars[1] ^ 0x4e);
            // XOR with 0 copies a value, so slots 16 and 23 hold the same char. Slots 1 and 15
            // also match, because both are slot 0 XOR 0x27.
            formatChars[16] = (char) (formatChars[23] ^ 0);
            formatChars[6] = (char) (formatChars[16] ^ 0x45);
            formatChars[3] = (char) (formatChars[16] ^ 0x4f);
            formatChars[8] = (char) (formatChars[6] ^ 0x11);
            formatChars[7] = (char) (formatChars[20] ^ 5);
            formatChars[36] = (char) (formatChars[21] ^ 0xc);
            formatChars[41] = (char) (formatChars[3] ^ 0x1d);
            formatChars[10] = (char) (formatChars[6] ^ 4);
            formatChars[5] = (char) (formatChars[7] ^ 0x11);
            formatChars[32] = (char) (formatChars[41] ^ 0x16);
            formatChars[15] = (char) (formatChars[0] ^ 0x27);
            formatChars[42] = (char) (formatChars[3] ^ 0x4e);
            // Slots 37 and 33 are both slot 42 XOR 0x44, so they end up equal; changing slot 42 or
            // its constant changes both.
            formatChars[37] = (char) (formatChars[42] ^ 0x44);
            formatChars[33] = (char) (formatChars[42] ^ 0x44);
            formatChars[25] = (char) (formatChars[32] ^ 0x14);
            formatChars[11] = (char) (formatChars[16] ^ 0x43);
            // Slot 26 is a plain copy of slot 25. Slots 4 and 30 are both slot 26 XOR 2, so they
            // equal each other too.
            formatChars[26] = (char) (formatChars[25] ^ 0);
            formatChars[29] = (char) (formatChars[21] ^ 8);
            formatChars[28] = (char) (formatChars[36] ^ 0x13);
            formatChars[9] = (char) (formatChars[0] ^ 0x69);
            formatChars[35] = (char) (formatChars[32] ^ 1);
            formatChars[24] = (char) (formatChars[25] ^ 0x31);
            formatChars[31] = (char) (formatChars[3] ^ 0xe);
            formatChars[4] = (char) (formatChars[26] ^ 2);
            formatChars[34] = (char) (formatChars[8] ^ 0x26);
            formatChars[38] = (char) (formatChars[10] ^ 8);
            formatChars[13] = (char) (formatChars[36] ^ 0xa);
            formatChars[18] = (char) (formatChars[19] ^ 0x53);
            formatChars[17] = (char) (formatChars[14] ^ 0x4a);
            formatChars[40] = (char) (formatChars[35] ^ 0);
            formatChars[30] = (char) (formatChars[26] ^ 2);
            formatChars[2] = (char) (formatChars[21] ^ 0xc);
            formatChars[27] = (char) (formatChars[35] ^ 0x30);
            formatChars[12] = (char) (formatChars[38] ^ 0x1d);
            formatChars[22] = (char) (formatChars[20] ^ 0x14);
            formatChars[39] = (char) (formatChars[35] ^ 0x13);
            // intern returns the pooled instance for this text, and the args array fills in the
            // received action.
            Logger8.logFormatted(new String(formatChars).intern(), objectArray);

            // Returning here skips every reset, notification and analytics step, so an unlisted
            // broadcast leaves nothing behind but this log line.
            return;
        }

        // Holds the first message logged on the accepted path, before any service is touched.
        char[] startChars = new char[41];
        // Both operands carry the same 0xffff upper half, which cancels under XOR, and the char
        // cast keeps only the low 16 bits of the result.
        startChars[11] = (char) (0xffff9f76 ^ 0xffff9f24);
        startChars[19] = (char) (startChars[11] ^ 0xf);
        startChars[7] = (char) (startChars[11] ^ 0x20);
        startChars[37] = (char) (startChars[7] ^ 0x1b);
        // Slots 26 and 2 are both slot 19 XOR 0x2d, so they are equal. Slot 10 chains from slot 2
        // at a later line, so it depends on that shared value.
        startChars[26] = (char) (startChars[19] ^ 0x2d);
        startChars[2] = (char) (startChars[19] ^ 0x2d);
        startChars[15] = (char) (startChars[11] ^ 0x3b);
        startChars[27] = (char) (startChars[7] ^ 0x16);
        startChars[9] = (char) (startChars[11] ^ 0x36);
        startChars[34] = (char) (startChars[26] ^ 0x15);
        startChars[20] = (char) (startChars[19] ^ 0x7d);
        startChars[8] = (char) (startChars[19] ^ 0x3c);
        startChars[14] = (char) (startChars[19] ^ 0x38);
        startChars[33] = (char) (startChars[14] ^ 0x13);
        startChars[10] = (char) (startChars[2] ^ 0x15);
        startChars[31] = (char) (startChars[20] ^ 0x44);
        // Slot 18 copies slot 7 through XOR 0. Slots 3 and 5 are both slot 18 XOR 2, so those two
        // match as well.
        startChars[18] = (char) (startChars[7] ^ 0);
        startChars[3] = (char) (startChars[18] ^ 2);
        startChars[28] = (char) (startChars[10] ^ 4);
        startChars[16] = (char) (startChars[11] ^ 0x24);
        startChars[1] = (char) (startChars[18] ^ 0x33);
        startChars[24] = (char) (startChars[26] ^ 0x50);
        startChars[5] = (char) (startChars[18] ^ 2);
        startChars[39] = (char) (startChars[15] ^ 7);
        startChars[22] = (char) (startChars[33] ^ 6);
        startChars[30] = (char) (startChars[33] ^ 0x13);
        startChars[0] = (char) (startChars[3] ^ 0x2b);
        startChars[21] = (char) (startChars[22] ^ 0x11);
        startChars[29] = (char) (startChars[15] ^ 0x1d);
        startChars[17] = (char) (startChars[5] ^ 0x15);
        startChars[4] = (char) (startChars[0] ^ 0xe);
        startChars[12] = (char) (startChars[4] ^ 0x30);
        startChars[32] = (char) (startChars[21] ^ 0x41);
        startChars[35] = (char) (startChars[21] ^ 0x13);
        startChars[40] = (char) (startChars[22] ^ 0x51);
        startChars[6] = (char) (startChars[15] ^ 0xe);
        startChars[38] = (char) (startChars[14] ^ 0xa);
        startChars[13] = (char) (startChars[38] ^ 0xc);
        startChars[23] = (char) (startChars[10] ^ 0x15);
        startChars[36] = (char) (startChars[27] ^ 0x17);
        startChars[25] = (char) (startChars[32] ^ 0x55);
        Logger8.logInfo(new String(startChars).intern());
        // prefs is fetched once and reused for every preference read and write below. The other
        // services are fetched at the point of use, some of them several times.
        PrefsService prefs = ServiceLocator.get(PrefsService.class);
        // Used only for the first event. The final event goes through a second lookup of the same
        // service type, held in rpcHceAnalytics.
        RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
        // The 34-char event name is sent with no parameters, before any state changes, so it is
        // recorded even if a later step throws.
        char[] eventChars = new char[34];
        eventChars[23] = (char) (0x1c67 ^ 0x1c03);
        eventChars[18] = (char) (eventChars[23] ^ 8);
        eventChars[12] = (char) (eventChars[18] ^ 2);
        eventChars[25] = (char) (eventChars[18] ^ 0xe);
        eventChars[33] = (char) (eventChars[25] ^ 7);
        eventChars[27] = (char) (eventChars[33] ^ 0x3a);
        eventChars[1] = (char) (eventChars[23] ^ 0x12);
        eventChars[4] = (char) (eventChars[12] ^ 0x1a);
        eventChars[30] = (char) (eventChars[27] ^ 0x3b);
        // Slots 9, 16 and 5 are all slot 25 XOR 0x3d, so all three are equal. Slot 10 then derives
        // from slot 9.
        eventChars[9] = (char) (eventChars[25] ^ 0x3d);
        eventChars[16] = (char) (eventChars[25] ^ 0x3d);
        eventChars[17] = (char) (eventChars[1] ^ 0x15);
        eventChars[32] = (char) (eventChars[18] ^ 0x18);
        eventChars[31] = (char) (eventChars[25] ^ 3);
        eventChars[20] = (char) (eventChars[17] ^ 2);
        eventChars[21] = (char) (eventChars[4] ^ 6);
        eventChars[0] = (char) (eventChars[12] ^ 0xb);
        eventChars[26] = (char) (eventChars[0] ^ 0x1c);
        eventChars[8] = (char) (eventChars[12] ^ 0x1e);
        eventChars[11] = (char) (eventChars[31] ^ 0x14);
        eventChars[15] = (char) (eventChars[23] ^ 0x10);
        eventChars[29] = (char) (eventChars[8] ^ 0);
        eventChars[19] = (char) (eventChars[27] ^ 0x3a);
        eventChars[13] = (char) (eventChars[27] ^ 0x2c);
        eventChars[28] = (char) (eventChars[31] ^ 0x14);
        eventChars[2] = (char) (eventChars[32] ^ 0x11);
        eventChars[14] = (char) (eventChars[27] ^ 0x3a);
        eventChars[6] = (char) (eventChars[27] ^ 0x3e);
        eventChars[3] = (char) (eventChars[19] ^ 0xb);
        eventChars[22] = (char) (eventChars[32] ^ 0x11);
        eventChars[5] = (char) (eventChars[25] ^ 0x3d);
        eventChars[10] = (char) (eventChars[9] ^ 0x2c);
        eventChars[7] = (char) (eventChars[6] ^ 0x11);
        eventChars[24] = (char) (eventChars[2] ^ 0x3a);
        // The event is fired before clearSunsetDate and the other resets, so the analytics call
        // comes first in every accepted broadcast.
        rpcHceAnalyticsService.logEvent(new String(eventChars).intern());
        // Clears the sunset date on every accepted broadcast, whatever the pairing or preference
        // state.
        ServiceLocator.get(AppSunsetScheduleService.class).clearSunsetDate();
        // Exactly one branch runs. When a token refresh is flagged, messaging is initialised;
        // otherwise NotificationHelper2 shows a notification using the receiver's context.
        if (prefs.isTokenRefreshNeeded()) {
            PushNotificationHandler.initMessaging();
        } else {
            // The only context-dependent call in this pair; initMessaging takes no arguments.
            NotificationHelper2.showDebtNotification(context);
        }

        // Features are reset every time, after the messaging or notification choice above.
        ServiceLocator.get(AppFeaturesPresenter.class).resetFeatures();
        // markRefreshed runs only on an unpaired device. For example, if isPaired returns false,
        // markRefreshed is called; if it returns true, the step is skipped and the stored state is
        // left as it was.
        if (!ServiceLocator.get(PairingActivationService.class).isPaired()) {
            prefs.markRefreshed();
        }
        // The longest text built in this method, 65 chars, logged on its own with no value
        // appended.
        char[] stateChars = new char[65];
        stateChars[44] = (char) (0x5718 ^ 0x5770);
        stateChars[37] = (char) (stateChars[44] ^ 0xb);
        stateChars[55] = (char) (stateChars[37] ^ 0x17);
        stateChars[46] = (char) (stateChars[44] ^ 0x1d);
        stateChars[56] = (char) (stateChars[55] ^ 0x1d);
        stateChars[3] = (char) (stateChars[56] ^ 0xa);
        stateChars[51] = (char) (stateChars[46] ^ 0x10);
        stateChars[48] = (char) (stateChars[56] ^ 0xd);
        stateChars[21] = (char) (stateChars[51] ^ 0x45);
        stateChars[18] = (char) (stateChars[37] ^ 0xa);
        stateChars[32] = (char) (stateChars[44] ^ 0x18);
        stateChars[40] = (char) (stateChars[48] ^ 0xa);
        stateChars[27] = (char) (stateChars[32] ^ 0x1e);
        stateChars[1] = (char) (stateChars[27] ^ 6);
        stateChars[63] = (char) (stateChars[18] ^ 0x47);
        stateChars[59] = (char) (stateChars[1] ^ 0x1c);
        stateChars[54] = (char) (stateChars[21] ^ 0x43);
        stateChars[13] = (char) (stateChars[59] ^ 0x1d);
        // Slot 11 copies slot 21 through XOR 0, and slot 15 later copies slot 25 the same way, so
        // each pair must stay in step if its source changes.
        stateChars[11] = (char) (stateChars[21] ^ 0);
        stateChars[52] = (char) (stateChars[13] ^ 0x49);
        stateChars[20] = (char) (stateChars[21] ^ 0x4e);
        stateChars[35] = (char) (stateChars[55] ^ 0x18);
        stateChars[25] = (char) (stateChars[21] ^ 0x52);
        stateChars[33] = (char) (stateChars[27] ^ 0x4e);
        stateChars[62] = (char) (stateChars[37] ^ 0x4d);
        stateChars[12] = (char) (stateChars[63] ^ 0x43);
        stateChars[5] = (char) (stateChars[35] ^ 5);
        stateChars[31] = (char) (stateChars[33] ^ 0x50);
        stateChars[45] = (char) (stateChars[48] ^ 0xb);
        stateChars[6] = (char) (stateChars[11] ^ 0x4e);
        stateChars[58] = (char) (stateChars[1] ^ 9);
        stateChars[0] = (char) (stateChars[33] ^ 0x63);
        stateChars[30] = (char) (stateChars[55] ^ 0x15);
        stateChars[9] = (char) (stateChars[12] ^ 4);
        stateChars[19] = (char) (stateChars[3] ^ 0xc);
        stateChars[15] = (char) (stateChars[25] ^ 0);
        stateChars[28] = (char) (stateChars[31] ^ 0x17);
        stateChars[42] = (char) (stateChars[30] ^ 0x41);
        stateChars[26] = (char) (stateChars[63] ^ 0x47);
        stateChars[22] = (char) (stateChars[31] ^ 0);
        stateChars[53] = (char) (stateChars[20] ^ 0xf);
        stateChars[57] = (char) (stateChars[45] ^ 0x19);
        stateChars[2] = (char) (stateChars[42] ^ 0x45);
        stateChars[24] = (char) (stateChars[35] ^ 5);
        stateChars[34] = (char) (stateChars[13] ^ 0xb);
        stateChars[41] = (char) (stateChars[19] ^ 8);
        stateChars[47] = (char) (stateChars[53] ^ 0xd);
        stateChars[43] = (char) (stateChars[57] ^ 5);
        stateChars[38] = (char) (stateChars[54] ^ 8);
        stateChars[61] = (char) (stateChars[30] ^ 5);
        stateChars[36] = (char) (stateChars[2] ^ 0xa);
        stateChars[23] = (char) (stateChars[48] ^ 5);
        stateChars[16] = (char) (stateChars[51] ^ 4);
        stateChars[49] = (char) (stateChars[0] ^ 0x63);
        stateChars[17] = (char) (stateChars[37] ^ 0x17);
        stateChars[64] = (char) (stateChars[51] ^ 0x4b);
        stateChars[7] = (char) (stateChars[3] ^ 4);
        stateChars[39] = (char) (stateChars[25] ^ 0x1b);
        stateChars[8] = (char) (stateChars[44] ^ 0x48);
        stateChars[14] = (char) (stateChars[39] ^ 0xe);
        stateChars[50] = (char) (stateChars[17] ^ 0x16);
        stateChars[10] = (char) (stateChars[15] ^ 0x14);
        stateChars[60] = (char) (stateChars[2] ^ 0);
        stateChars[29] = (char) (stateChars[41] ^ 0x47);
        stateChars[4] = (char) (stateChars[3] ^ 8);
        // Unlike the five log lines that follow, nothing is appended to this message.
        Logger8.logInfo(new String(stateChars).intern());
        // The next five messages share one pattern: a fixed leading text from a char array,
        // followed by one boolean input of the five-part condition below. Together they log each
        // input of that decision.
        char[] activationChars = new char[30];
        activationChars[23] = (char) (0x46b ^ 0x40e);
        activationChars[9] = (char) (activationChars[23] ^ 2);
        // Slots 14 and 5 are both slot 9 XOR 0xe, and slots 13 and 17 are both slot 9 XOR 0x13, so
        // each pair holds equal chars.
        activationChars[14] = (char) (activationChars[9] ^ 0xe);
        activationChars[5] = (char) (activationChars[9] ^ 0xe);
        activationChars[18] = (char) (activationChars[23] ^ 0xc);
        activationChars[6] = (char) (activationChars[23] ^ 0x17);
        activationChars[28] = (char) (activationChars[23] ^ 0x5f);
        activationChars[13] = (char) (activationChars[9] ^ 0x13);
        activationChars[17] = (char) (activationChars[9] ^ 0x13);
        activationChars[15] = (char) (activationChars[23] ^ 0x13);
        activationChars[22] = (char) (activationChars[6] ^ 0x1c);
        activationChars[20] = (char) (activationChars[15] ^ 0x18);
        activationChars[25] = (char) (activationChars[5] ^ 0xd);
        activationChars[1] = (char) (activationChars[6] ^ 1);
        activationChars[11] = (char) (activationChars[23] ^ 4);
        activationChars[7] = (char) (activationChars[28] ^ 0x53);
        activationChars[10] = (char) (activationChars[9] ^ 0x47);
        activationChars[26] = (char) (activationChars[10] ^ 0x45);
        activationChars[12] = (char) (activationChars[26] ^ 6);
        activationChars[27] = (char) (activationChars[18] ^ 0xd);
        activationChars[24] = (char) (activationChars[11] ^ 4);
        activationChars[29] = (char) (activationChars[15] ^ 0x56);
        activationChars[4] = (char) (activationChars[26] ^ 4);
        activationChars[19] = (char) (activationChars[29] ^ 0x4f);
        activationChars[16] = (char) (activationChars[20] ^ 0xf);
        activationChars[8] = (char) (activationChars[18] ^ 7);
        activationChars[3] = (char) (activationChars[25] ^ 0x14);
        activationChars[2] = (char) (activationChars[4] ^ 0x41);
        activationChars[21] = (char) (activationChars[10] ^ 0);
        activationChars[0] = (char) (activationChars[10] ^ 0x69);
        String activationPrefix = new String(activationChars).intern();
        // StringBuilder.append(boolean) adds the text true or false after the leading text. The
        // service is fetched here and again in the condition, so each call reads its value at that
        // moment.
        Logger8.logInfo(new StringBuilder(activationPrefix).append(ServiceLocator.get(PairingActivationService.class).isPairingAvailable()).toString());
        // 20 slots make the leading text for the wallet-flag line.
        char[] walletChars = new char[20];
        walletChars[16] = (char) (0x7f8 ^ 0x79d);
        walletChars[2] = (char) (walletChars[16] ^ 0x45);
        walletChars[10] = (char) (walletChars[2] ^ 0x45);
        walletChars[1] = (char) (walletChars[10] ^ 0x16);
        walletChars[15] = (char) (walletChars[16] ^ 9);
        walletChars[9] = (char) (walletChars[2] ^ 0);
        walletChars[3] = (char) (walletChars[10] ^ 0x12);
        walletChars[5] = (char) (walletChars[3] ^ 0x1b);
        // Worked trace: slot 9 copies slot 2 through XOR 0, slot 7 is slot 9 XOR 0x45, and slot 19
        // is slot 7 XOR 0x45. So slot 19 equals slots 9 and 2, and slot 7 equals slot 10, which is
        // also slot 2 XOR 0x45.
        walletChars[7] = (char) (walletChars[9] ^ 0x45);
        walletChars[8] = (char) (walletChars[9] ^ 0x54);
        walletChars[0] = (char) (walletChars[10] ^ 0x2c);
        walletChars[14] = (char) (walletChars[2] ^ 0x4c);
        walletChars[6] = (char) (walletChars[1] ^ 0x1f);
        walletChars[19] = (char) (walletChars[7] ^ 0x45);
        walletChars[4] = (char) (walletChars[16] ^ 4);
        walletChars[11] = (char) (walletChars[10] ^ 0xb);
        walletChars[18] = (char) (walletChars[3] ^ 0x4d);
        walletChars[17] = (char) (walletChars[9] ^ 0x44);
        walletChars[13] = (char) (walletChars[18] ^ 0x55);
        walletChars[12] = (char) (walletChars[7] ^ 0x17);
        String walletPrefix = new String(walletChars).intern();
        // getWalletFlag is read here for the log and again in the condition; both reads go through
        // the same prefs instance.
        Logger8.logInfo(new StringBuilder(walletPrefix).append(prefs.getWalletFlag()).toString());
        char[] deviceCheckChars = new char[31];
        deviceCheckChars[16] = (char) (0xffffaf22 ^ 0xffffaf43);
        deviceCheckChars[15] = (char) (deviceCheckChars[16] ^ 0x17);
        // Slots 10 and 30 are both slot 16 XOR 0x41, and slot 11 is slot 10 XOR 0x41, so slot 11
        // equals slot 16. Likewise, slot 28 is slot 10 XOR 9 and slot 2 is slot 28 XOR 9, so slot
        // 2 equals slot 10.
        deviceCheckChars[10] = (char) (deviceCheckChars[16] ^ 0x41);
        deviceCheckChars[28] = (char) (deviceCheckChars[10] ^ 9);
        deviceCheckChars[19] = (char) (deviceCheckChars[16] ^ 0xe);
        deviceCheckChars[23] = (char) (deviceCheckChars[10] ^ 0x45);
        deviceCheckChars[2] = (char) (deviceCheckChars[28] ^ 9);
        deviceCheckChars[18] = (char) (deviceCheckChars[2] ^ 0x49);
        deviceCheckChars[1] = (char) (deviceCheckChars[23] ^ 0x16);
        deviceCheckChars[13] = (char) (deviceCheckChars[16] ^ 0x15);
        deviceCheckChars[22] = (char) (deviceCheckChars[13] ^ 7);
        deviceCheckChars[25] = (char) (deviceCheckChars[13] ^ 0x54);
        deviceCheckChars[30] = (char) (deviceCheckChars[16] ^ 0x41);
        deviceCheckChars[20] = (char) (deviceCheckChars[13] ^ 0x1a);
        deviceCheckChars[12] = (char) (deviceCheckChars[18] ^ 0xa);
        deviceCheckChars[8] = (char) (deviceCheckChars[1] ^ 0x1d);
        deviceCheckChars[6] = (char) (deviceCheckChars[13] ^ 6);
        deviceCheckChars[14] = (char) (deviceCheckChars[8] ^ 7);
        deviceCheckChars[24] = (char) (deviceCheckChars[25] ^ 0x54);
        deviceCheckChars[17] = (char) (deviceCheckChars[14] ^ 0x1d);
        deviceCheckChars[7] = (char) (deviceCheckChars[16] ^ 8);
        deviceCheckChars[29] = (char) (deviceCheckChars[17] ^ 0x4e);
        deviceCheckChars[11] = (char) (deviceCheckChars[10] ^ 0x41);
        deviceCheckChars[3] = (char) (deviceCheckChars[20] ^ 0x1e);
        deviceCheckChars[0] = (char) (deviceCheckChars[28] ^ 0x60);
        deviceCheckChars[27] = (char) (deviceCheckChars[7] ^ 0x48);
        deviceCheckChars[4] = (char) (deviceCheckChars[22] ^ 0x12);
        deviceCheckChars[26] = (char) (deviceCheckChars[24] ^ 0x5c);
        deviceCheckChars[5] = (char) (deviceCheckChars[10] ^ 0x49);
        deviceCheckChars[9] = (char) (deviceCheckChars[29] ^ 0x5d);
        deviceCheckChars[21] = (char) (deviceCheckChars[22] ^ 0x53);
        String deviceCheckPrefix = new String(deviceCheckChars).intern();
        // The value is appended as read, although the condition below needs it to be false for the
        // reminder path.
        Logger8.logInfo(new StringBuilder(deviceCheckPrefix).append(prefs.hasPendingDeviceCheck()).toString());
        char[] ssoChars = new char[28];
        ssoChars[5] = (char) (0xffffcd67 ^ 0xffffcd08);
        ssoChars[23] = (char) (ssoChars[5] ^ 0x47);
        ssoChars[22] = (char) (ssoChars[5] ^ 0x4f);
        ssoChars[24] = (char) (ssoChars[5] ^ 0x4e);
        ssoChars[2] = (char) (ssoChars[24] ^ 1);
        ssoChars[4] = (char) (ssoChars[5] ^ 0x1c);
        ssoChars[11] = (char) (ssoChars[23] ^ 0x41);
        ssoChars[10] = (char) (ssoChars[5] ^ 0x1d);
        ssoChars[6] = (char) (ssoChars[23] ^ 8);
        ssoChars[27] = (char) (ssoChars[10] ^ 0x52);
        ssoChars[12] = (char) (ssoChars[6] ^ 0x4e);
        // Slot 3 copies slot 4, slot 17 copies slot 8, and slot 14 copies slot 2, each through XOR
        // 0. Editing a source slot therefore changes its copy as well.
        ssoChars[3] = (char) (ssoChars[4] ^ 0);
        ssoChars[0] = (char) (ssoChars[2] ^ 0x69);
        ssoChars[8] = (char) (ssoChars[3] ^ 0x12);
        ssoChars[26] = (char) (ssoChars[4] ^ 0x49);
        ssoChars[7] = (char) (ssoChars[10] ^ 2);
        ssoChars[25] = (char) (ssoChars[2] ^ 9);
        ssoChars[18] = (char) (ssoChars[5] ^ 0xd);
        ssoChars[9] = (char) (ssoChars[3] ^ 0x1a);
        ssoChars[15] = (char) (ssoChars[7] ^ 0x15);
        ssoChars[21] = (char) (ssoChars[22] ^ 0x44);
        ssoChars[17] = (char) (ssoChars[8] ^ 0);
        ssoChars[13] = (char) (ssoChars[17] ^ 6);
        ssoChars[19] = (char) (ssoChars[4] ^ 0x1f);
        ssoChars[20] = (char) (ssoChars[11] ^ 0xc);
        ssoChars[16] = (char) (ssoChars[17] ^ 0xf);
        ssoChars[14] = (char) (ssoChars[2] ^ 0);
        ssoChars[1] = (char) (ssoChars[24] ^ 0x52);
        String ssoPrefix = new String(ssoChars).intern();
        // isSsoEnrollment is logged as read; in the condition it must be false for the reminder
        // path to run.
        Logger8.logInfo(new StringBuilder(ssoPrefix).append(ServiceLocator.get(BankProfileConfigurationProvider.class).isSsoEnrollment()).toString());
        char[] tutorialChars = new char[32];
        tutorialChars[28] = (char) (0xffff98c5 ^ 0xffff98a0);
        tutorialChars[7] = (char) (tutorialChars[28] ^ 0x12);
        tutorialChars[27] = (char) (tutorialChars[7] ^ 0x13);
        tutorialChars[10] = (char) (tutorialChars[7] ^ 0x1b);
        tutorialChars[18] = (char) (tutorialChars[28] ^ 4);
        tutorialChars[14] = (char) (tutorialChars[27] ^ 9);
        tutorialChars[0] = (char) (tutorialChars[14] ^ 0x24);
        tutorialChars[8] = (char) (tutorialChars[0] ^ 0x28);
        tutorialChars[21] = (char) (tutorialChars[18] ^ 0xe);
        tutorialChars[25] = (char) (tutorialChars[10] ^ 9);
        tutorialChars[31] = (char) (tutorialChars[10] ^ 0x4c);
        // Slots 6 and 23 both copy slot 31 through XOR 0, and slot 13 copies slot 2, so the built
        // text repeats those chars.
        tutorialChars[6] = (char) (tutorialChars[31] ^ 0);
        tutorialChars[2] = (char) (tutorialChars[27] ^ 0x44);
        tutorialChars[22] = (char) (tutorialChars[10] ^ 2);
        tutorialChars[3] = (char) (tutorialChars[28] ^ 0x36);
        tutorialChars[5] = (char) (tutorialChars[22] ^ 0x2f);
        tutorialChars[20] = (char) (tutorialChars[3] ^ 0x3a);
        tutorialChars[1] = (char) (tutorialChars[14] ^ 0x1e);
        tutorialChars[30] = (char) (tutorialChars[2] ^ 0x1a);
        tutorialChars[29] = (char) (tutorialChars[10] ^ 8);
        tutorialChars[23] = (char) (tutorialChars[31] ^ 0);
        tutorialChars[4] = (char) (tutorialChars[3] ^ 0x10);
        tutorialChars[15] = (char) (tutorialChars[23] ^ 0x49);
        tutorialChars[24] = (char) (tutorialChars[18] ^ 0xf);
        tutorialChars[9] = (char) (tutorialChars[30] ^ 0x56);
        tutorialChars[26] = (char) (tutorialChars[24] ^ 0xb);
        tutorialChars[16] = (char) (tutorialChars[15] ^ 0xe);
        tutorialChars[17] = (char) (tutorialChars[15] ^ 0x1b);
        tutorialChars[13] = (char) (tutorialChars[2] ^ 0);
        tutorialChars[19] = (char) (tutorialChars[17] ^ 6);
        tutorialChars[12] = (char) (tutorialChars[16] ^ 0x13);
        tutorialChars[11] = (char) (tutorialChars[2] ^ 0x45);
        String tutorialPrefix = new String(tutorialChars).intern();
        // The last of the five logged inputs; the condition that tests them follows immediately.
        Logger8.logInfo(new StringBuilder(tutorialPrefix).append(prefs.isTutorialDismissed()).toString());
        // All five terms must hold: pairing available, wallet flag set, no pending device check,
        // not an SSO enrollment, and tutorial dismissed. && stops at the first false term. For
        // example, when pairing is unavailable, none of the later getters are called again. Each
        // term re-reads its source rather than reusing the logged values.
        if (ServiceLocator.get(PairingActivationService.class).isPairingAvailable() && prefs.getWalletFlag() && !prefs.hasPendingDeviceCheck()
                && !ServiceLocator.get(BankProfileConfigurationProvider.class).isSsoEnrollment() && prefs.isTutorialDismissed()) {
            // The reminder is scheduled first, from a fresh Date for the current instant and the
            // literal true. The notification choice below compares against another Date created a
            // moment later.
            ServiceLocator.get(PairingActivationService.class).scheduleNextReminder(new Date(), true);
            // Holds the leading text for the stored pairing date; at 51 slots it is the longest
            // such text in this method.
            char[] pairingDateChars = new char[51];
            pairingDateChars[22] = (char) (0xffff8c74 ^ 0xffff8c16);
            pairingDateChars[41] = (char) (pairingDateChars[22] ^ 0x42);
            pairingDateChars[29] = (char) (pairingDateChars[41] ^ 0x47);
            pairingDateChars[38] = (char) (pairingDateChars[41] ^ 0x56);
            pairingDateChars[2] = (char) (pairingDateChars[22] ^ 5);
            pairingDateChars[0] = (char) (pairingDateChars[2] ^ 0x2a);
            // Slots 1 and 47 are both slot 22 XOR 0xb. Slots 12 and 37 are both slot 8 XOR 7, and
            // slot 14 copies slot 37, so those three are equal.
            pairingDateChars[1] = (char) (pairingDateChars[22] ^ 0xb);
            pairingDateChars[5] = (char) (pairingDateChars[2] ^ 0x13);
            pairingDateChars[8] = (char) (pairingDateChars[2] ^ 9);
            pairingDateChars[16] = (char) (pairingDateChars[8] ^ 9);
            pairingDateChars[47] = (char) (pairingDateChars[22] ^ 0xb);
            pairingDateChars[48] = (char) (pairingDateChars[16] ^ 0x14);
            pairingDateChars[39] = (char) (pairingDateChars[29] ^ 2);
            pairingDateChars[49] = (char) (pairingDateChars[47] ^ 0x53);
            pairingDateChars[30] = (char) (pairingDateChars[1] ^ 0x49);
            pairingDateChars[21] = (char) (pairingDateChars[47] ^ 0x49);
            pairingDateChars[4] = (char) (pairingDateChars[2] ^ 6);
            pairingDateChars[34] = (char) (pairingDateChars[22] ^ 3);
            pairingDateChars[40] = (char) (pairingDateChars[34] ^ 0x4d);
            pairingDateChars[13] = (char) (pairingDateChars[49] ^ 0x48);
            pairingDateChars[7] = (char) (pairingDateChars[41] ^ 0x4f);
            pairingDateChars[6] = (char) (pairingDateChars[2] ^ 0xe);
            pairingDateChars[31] = (char) (pairingDateChars[13] ^ 0x1b);
            pairingDateChars[19] = (char) (pairingDateChars[29] ^ 0x17);
            pairingDateChars[45] = (char) (pairingDateChars[41] ^ 0x45);
            pairingDateChars[17] = (char) (pairingDateChars[19] ^ 0x50);
            pairingDateChars[32] = (char) (pairingDateChars[49] ^ 0x49);
            pairingDateChars[12] = (char) (pairingDateChars[8] ^ 7);
            pairingDateChars[42] = (char) (pairingDateChars[4] ^ 5);
            pairingDateChars[11] = (char) (pairingDateChars[49] ^ 0x5b);
            pairingDateChars[37] = (char) (pairingDateChars[8] ^ 7);
            pairingDateChars[26] = (char) (pairingDateChars[41] ^ 0x4b);
            pairingDateChars[10] = (char) (pairingDateChars[16] ^ 0x17);
            pairingDateChars[23] = (char) (pairingDateChars[49] ^ 0x56);
            pairingDateChars[28] = (char) (pairingDateChars[38] ^ 0x18);
            pairingDateChars[35] = (char) (pairingDateChars[4] ^ 2);
            pairingDateChars[20] = (char) (pairingDateChars[26] ^ 0x1b);
            pairingDateChars[27] = (char) (pairingDateChars[6] ^ 0);
            pairingDateChars[36] = (char) (pairingDateChars[31] ^ 0x1d);
            pairingDateChars[15] = (char) (pairingDateChars[49] ^ 0x54);
            pairingDateChars[3] = (char) (pairingDateChars[10] ^ 2);
            pairingDateChars[24] = (char) (pairingDateChars[1] ^ 6);
            pairingDateChars[43] = (char) (pairingDateChars[47] ^ 8);
            pairingDateChars[9] = (char) (pairingDateChars[32] ^ 0x53);
            pairingDateChars[14] = (char) (pairingDateChars[37] ^ 0);
            pairingDateChars[44] = (char) (pairingDateChars[5] ^ 0);
            pairingDateChars[50] = (char) (pairingDateChars[5] ^ 0x54);
            pairingDateChars[46] = (char) (pairingDateChars[13] ^ 0x52);
            pairingDateChars[25] = (char) (pairingDateChars[15] ^ 0xd);
            pairingDateChars[18] = (char) (pairingDateChars[6] ^ 8);
            pairingDateChars[33] = (char) (pairingDateChars[20] ^ 0x50);
            String pairingDatePrefix = new String(pairingDateChars).intern();
            // getPairingDate is called once for this log and again for the comparison, and
            // Date.toString formats it in the default time zone.
            Logger8.logInfo(new StringBuilder(pairingDatePrefix).append(prefs.getPairingDate().toString()).toString());
            // Date.after is strictly later. A pairing date in the future gives
            // showPromoNotification, while a date equal to or before the current instant gives
            // showPromoDetailsNotification. For example, tomorrow leads to the promo notification
            // and yesterday to the details one.
            if (prefs.getPairingDate().after(new Date())){
                NotificationHelper2.showPromoNotification(context);
            }else{
                NotificationHelper2.showPromoDetailsNotification(context);
            }

        }

        // Runs on every accepted broadcast, whether or not the reminder branch ran. It calls clear
        // on the push message DAO reached through the database config, on the calling thread.
        ServiceLocator.get(DatabaseService.class).getDatabaseConfig().getPushMessageDao().clear();
        // A second lookup of the analytics service; the closing event is sent through this
        // reference, not the one fetched earlier.
        RpcHceAnalyticsService rpcHceAnalytics = ServiceLocator.get(RpcHceAnalyticsService.class);
        // Each put call's return value is assigned back to eventParams, so the chain works whether
        // put returns the same object or a new one.
        EventParams eventParams = EventParams.create();
        // versionCode is a boxed Integer and is passed unchanged to putNumber.
        Integer versionCode = MobilePayApplication.getVersionCode();
        // 29 slots form the key under which the version code is stored.
        char[] versionKeyChars = new char[29];
        versionKeyChars[14] = (char) (0xffff9834 ^ 0xffff9840);
        versionKeyChars[9] = (char) (versionKeyChars[14] ^ 0x2b);
        versionKeyChars[18] = (char) (versionKeyChars[14] ^ 0x11);
        versionKeyChars[3] = (char) (versionKeyChars[18] ^ 9);
        // Slots 18, 15 and 28 are all slot 14 XOR 0x11, and slot 2 later copies slot 28, so four
        // slots of this key are equal.
        versionKeyChars[15] = (char) (versionKeyChars[14] ^ 0x11);
        versionKeyChars[28] = (char) (versionKeyChars[14] ^ 0x11);
        versionKeyChars[19] = (char) (versionKeyChars[18] ^ 0x17);
        versionKeyChars[7] = (char) (versionKeyChars[14] ^ 4);
        versionKeyChars[24] = (char) (versionKeyChars[3] ^ 0x33);
        versionKeyChars[26] = (char) (versionKeyChars[7] ^ 0x1f);
        versionKeyChars[2] = (char) (versionKeyChars[28] ^ 0);
        versionKeyChars[6] = (char) (versionKeyChars[14] ^ 0x15);
        versionKeyChars[13] = (char) (versionKeyChars[3] ^ 0xd);
        versionKeyChars[10] = (char) (versionKeyChars[3] ^ 0x19);
        versionKeyChars[5] = (char) (versionKeyChars[24] ^ 0);
        versionKeyChars[17] = (char) (versionKeyChars[2] ^ 0x13);
        versionKeyChars[25] = (char) (versionKeyChars[5] ^ 0x3c);
        versionKeyChars[11] = (char) (versionKeyChars[19] ^ 2);
        versionKeyChars[20] = (char) (versionKeyChars[7] ^ 3);
        versionKeyChars[1] = (char) (versionKeyChars[6] ^ 8);
        versionKeyChars[22] = (char) (versionKeyChars[7] ^ 0x1f);
        versionKeyChars[4] = (char) (versionKeyChars[14] ^ 0x10);
        versionKeyChars[0] = (char) (versionKeyChars[17] ^ 0x10);
        versionKeyChars[23] = (char) (versionKeyChars[11] ^ 0x1e);
        versionKeyChars[12] = (char) (versionKeyChars[4] ^ 0);
        versionKeyChars[27] = (char) (versionKeyChars[22] ^ 0xb);
        versionKeyChars[21] = (char) (versionKeyChars[15] ^ 0xc);
        versionKeyChars[8] = (char) (versionKeyChars[13] ^ 0x11);
        versionKeyChars[16] = (char) (versionKeyChars[4] ^ 0x3b);
        // The version code goes in through putNumber, while the next two entries use put.
        eventParams = eventParams.putNumber(new String(versionKeyChars).intern(), versionCode);
        // labelKeyChars holds the key paired with the value from
        // MobilePayApplication.getDecodedLabel.
        char[] labelKeyChars = new char[29];
        labelKeyChars[8] = (char) (0x7149 ^ 0x7139);
        labelKeyChars[15] = (char) (labelKeyChars[8] ^ 0x15);
        labelKeyChars[20] = (char) (labelKeyChars[15] ^ 0x16);
        labelKeyChars[26] = (char) (labelKeyChars[20] ^ 0x12);
        labelKeyChars[24] = (char) (labelKeyChars[15] ^ 0x3a);
        labelKeyChars[10] = (char) (labelKeyChars[15] ^ 0x10);
        labelKeyChars[4] = (char) (labelKeyChars[20] ^ 0x17);
        // Slots 11 and 7 are both slot 10 XOR 5, so they hold the same char.
        labelKeyChars[11] = (char) (labelKeyChars[10] ^ 5);
        labelKeyChars[3] = (char) (labelKeyChars[8] ^ 0x1c);
        labelKeyChars[19] = (char) (labelKeyChars[15] ^ 0x17);
        labelKeyChars[9] = (char) (labelKeyChars[19] ^ 0x2d);
        labelKeyChars[27] = (char) (labelKeyChars[9] ^ 0x32);
        labelKeyChars[5] = (char) (labelKeyChars[26] ^ 0x3e);
        labelKeyChars[1] = (char) (labelKeyChars[26] ^ 8);
        labelKeyChars[22] = (char) (labelKeyChars[3] ^ 3);
        labelKeyChars[2] = (char) (labelKeyChars[20] ^ 0x16);
        labelKeyChars[21] = (char) (labelKeyChars[9] ^ 0x36);
        labelKeyChars[17] = (char) (labelKeyChars[2] ^ 0x13);
        labelKeyChars[6] = (char) (labelKeyChars[22] ^ 0xe);
        labelKeyChars[7] = (char) (labelKeyChars[10] ^ 5);
        labelKeyChars[14] = (char) (labelKeyChars[10] ^ 1);
        labelKeyChars[28] = (char) (labelKeyChars[27] ^ 8);
        labelKeyChars[18] = (char) (labelKeyChars[26] ^ 4);
        labelKeyChars[0] = (char) (labelKeyChars[14] ^ 0x12);
        labelKeyChars[25] = (char) (labelKeyChars[17] ^ 0x18);
        labelKeyChars[13] = (char) (labelKeyChars[7] ^ 0x11);
        labelKeyChars[16] = (char) (labelKeyChars[1] ^ 0x36);
        labelKeyChars[23] = (char) (labelKeyChars[4] ^ 0xa);
        labelKeyChars[12] = (char) (labelKeyChars[0] ^ 2);
        // Adds the label value under the key just built, after the version entry.
        eventParams = eventParams.put(new String(labelKeyChars).intern(), MobilePayApplication.getDecodedLabel());
        // prefixKeyChars supplies the key for the value from
        // MobilePayApplication.getPrefixBeforeSeparator.
        char[] prefixKeyChars = new char[30];
        prefixKeyChars[21] = (char) (0x13ba ^ 0x13d3);
        prefixKeyChars[11] = (char) (prefixKeyChars[21] ^ 0x19);
        prefixKeyChars[12] = (char) (prefixKeyChars[21] ^ 0xd);
        prefixKeyChars[15] = (char) (prefixKeyChars[11] ^ 0x15);
        prefixKeyChars[18] = (char) (prefixKeyChars[12] ^ 1);
        prefixKeyChars[10] = (char) (prefixKeyChars[11] ^ 5);
        prefixKeyChars[23] = (char) (prefixKeyChars[15] ^ 0xb);
        // Slot 23 is slot 15 XOR 0xb, and slot 2 is slot 23 XOR 0xb, so the two XORs cancel and
        // slot 2 equals slot 15.
        prefixKeyChars[2] = (char) (prefixKeyChars[23] ^ 0xb);
        prefixKeyChars[16] = (char) (prefixKeyChars[21] ^ 0x36);
        prefixKeyChars[17] = (char) (prefixKeyChars[11] ^ 6);
        prefixKeyChars[6] = (char) (prefixKeyChars[12] ^ 5);
        prefixKeyChars[8] = (char) (prefixKeyChars[17] ^ 6);
        prefixKeyChars[4] = (char) (prefixKeyChars[8] ^ 0x14);
        prefixKeyChars[26] = (char) (prefixKeyChars[8] ^ 0x1c);
        prefixKeyChars[29] = (char) (prefixKeyChars[21] ^ 7);
        prefixKeyChars[3] = (char) (prefixKeyChars[2] ^ 9);
        prefixKeyChars[20] = (char) (prefixKeyChars[3] ^ 0x1f);
        prefixKeyChars[28] = (char) (prefixKeyChars[17] ^ 0x1f);
        prefixKeyChars[22] = (char) (prefixKeyChars[12] ^ 0xb);
        prefixKeyChars[14] = (char) (prefixKeyChars[29] ^ 0x1a);
        prefixKeyChars[13] = (char) (prefixKeyChars[4] ^ 5);
        prefixKeyChars[19] = (char) (prefixKeyChars[17] ^ 4);
        prefixKeyChars[0] = (char) (prefixKeyChars[10] ^ 0x13);
        prefixKeyChars[7] = (char) (prefixKeyChars[28] ^ 0x19);
        prefixKeyChars[9] = (char) (prefixKeyChars[17] ^ 0x29);
        prefixKeyChars[25] = (char) (prefixKeyChars[6] ^ 0x11);
        prefixKeyChars[27] = (char) (prefixKeyChars[10] ^ 0x14);
        prefixKeyChars[1] = (char) (prefixKeyChars[19] ^ 0x1b);
        prefixKeyChars[5] = (char) (prefixKeyChars[11] ^ 0x2f);
        prefixKeyChars[24] = (char) (prefixKeyChars[10] ^ 0x2a);
        // The third and last parameter added before the event is sent.
        eventParams = eventParams.put(new String(prefixKeyChars).intern(), MobilePayApplication.getPrefixBeforeSeparator());
        // eventNameChars names the analytics event that carries the three parameters built above.
        char[] eventNameChars = new char[22];
        eventNameChars[15] = (char) (0xffffc820 ^ 0xffffc845);
        // Slots 13 and 6 are both slot 15 XOR 4, and slot 0 copies slot 15. Slots 5 and 9 are both
        // slot 13 XOR 0x3e.
        eventNameChars[13] = (char) (eventNameChars[15] ^ 4);
        eventNameChars[6] = (char) (eventNameChars[15] ^ 4);
        eventNameChars[1] = (char) (eventNameChars[13] ^ 0x17);
        eventNameChars[7] = (char) (eventNameChars[1] ^ 6);
        eventNameChars[19] = (char) (eventNameChars[1] ^ 0x29);
        eventNameChars[20] = (char) (eventNameChars[19] ^ 0x38);
        eventNameChars[21] = (char) (eventNameChars[15] ^ 0x15);
        eventNameChars[5] = (char) (eventNameChars[13] ^ 0x3e);
        eventNameChars[3] = (char) (eventNameChars[21] ^ 0x1e);
        eventNameChars[9] = (char) (eventNameChars[13] ^ 0x3e);
        eventNameChars[8] = (char) (eventNameChars[9] ^ 0x2f);
        eventNameChars[0] = (char) (eventNameChars[15] ^ 0);
        eventNameChars[18] = (char) (eventNameChars[5] ^ 0x26);
        eventNameChars[17] = (char) (eventNameChars[18] ^ 0x1b);
        eventNameChars[2] = (char) (eventNameChars[9] ^ 0x3a);
        eventNameChars[16] = (char) (eventNameChars[7] ^ 0x2f);
        eventNameChars[11] = (char) (eventNameChars[5] ^ 0x2f);
        eventNameChars[12] = (char) (eventNameChars[2] ^ 1);
        eventNameChars[14] = (char) (eventNameChars[19] ^ 0x2b);
        eventNameChars[10] = (char) (eventNameChars[19] ^ 0x2a);
        eventNameChars[4] = (char) (eventNameChars[18] ^ 0xd);
        // The method's last step; nothing after it depends on how logEvent behaves.
        rpcHceAnalytics.logEvent(new String(eventNameChars).intern(), eventParams);
    }

    /**
     * Returns a fresh 38-char array on each call. Slot 37 comes from a fixed int XOR seed, and
     * every other slot is an earlier slot XOR a constant. So each char is slot 37 XOR a fixed
     * value, and a different seed flips the same bits in every char.
     */
    private static char[] decodeFirst(int seed) {

        // The array length sets the length of the matching entry in actions, because new String
        // copies the whole array.
        char chars[] = new char[38];
        // 0xFFFF8E9F is a negative int. The char cast keeps only the low 16 bits of the XOR
        // result, so the upper half of seed has no effect on any char.
        chars[37] = (char) (0xFFFF8E9F^seed);
        chars[7] = (char) (chars[37]^0x6A);
        chars[33] = (char) (chars[7]^0x62);
        chars[19] = (char) (chars[7]^0x41);
        chars[8] = (char) (chars[19]^0x6);
        chars[3] = (char) (chars[19]^0x1D);
        chars[0] = (char) (chars[19]^0xE);
        chars[2] = (char) (chars[33]^0x28);
        chars[28] = (char) (chars[8]^0x2C);
        chars[4] = (char) (chars[8]^0x6);
        chars[24] = (char) (chars[33]^0xF);
        chars[12] = (char) (chars[7]^0x40);
        chars[5] = (char) (chars[2]^0xD);
        chars[32] = (char) (chars[2]^0x34);
        chars[1] = (char) (chars[24]^0x2D);
        chars[25] = (char) (chars[12]^0x25);
        chars[31] = (char) (chars[37]^0x1);
        chars[13] = (char) (chars[24]^0x37);
        chars[22] = (char) (chars[7]^0x7E);
        chars[34] = (char) (chars[33]^0xD);
        chars[9] = (char) (chars[32]^0x3E);
        chars[35] = (char) (chars[8]^0x2A);
        chars[36] = (char) (chars[4]^0x2A);
        chars[30] = (char) (chars[36]^0x17);
        chars[15] = (char) (chars[5]^0x8);
        chars[10] = (char) (chars[31]^0x31);
        // Slot 19 is slot 7 XOR 0x41, and slot 14 is slot 19 XOR 0x41, so slot 14 ends up equal to
        // slot 7.
        chars[14] = (char) (chars[19]^0x41);
        chars[11] = (char) (chars[8]^0xC);
        chars[27] = (char) (chars[12]^0x29);
        chars[21] = (char) (chars[15]^0x4F);
        chars[6] = (char) (chars[27]^0x23);
        chars[20] = (char) (chars[22]^0x3E);
        chars[18] = (char) (chars[9]^0x7);
        chars[26] = (char) (chars[6]^0x25);
        chars[29] = (char) (chars[4]^0x30);
        chars[23] = (char) (chars[5]^0x28);
        chars[16] = (char) (chars[25]^0x28);
        chars[17] = (char) (chars[4]^0x1B);
        // The caller receives its own array; the actions initialiser turns it into a String right
        // away, and new String copies the chars.
        return chars;
    }

    /**
     * Uses the same scheme as decodeFirst, with 41 slots and slot 12 as the seed slot. Each later
     * slot is an earlier slot XOR a constant, so every char is slot 12 XOR a fixed value.
     */
    private static char[] decodeSecond(int seed) {
        char chars[] = new char[41];
        // The constant here is a positive int, but the char cast still drops every bit of the XOR
        // result above bit 15.
        chars[12] = (char) (0x5007^seed);
        chars[19] = (char) (chars[12]^0x1);
        // Slot 1 copies slot 12 through XOR 0. Slots 37 and 26 are both slot 40 XOR 5, and slots
        // 18 and 5 are both slot 35 XOR 0x39, so each pair is equal.
        chars[1] = (char) (chars[12]^0x0);
        chars[34] = (char) (chars[19]^0x2A);
        chars[40] = (char) (chars[34]^0x1);
        chars[37] = (char) (chars[40]^0x5);
        chars[28] = (char) (chars[34]^0xE);
        chars[33] = (char) (chars[37]^0x13);
        chars[27] = (char) (chars[34]^0x6);
        chars[35] = (char) (chars[1]^0x3E);
        // Slot 40 is slot 34 XOR 1 and slot 31 is slot 40 XOR 1, so slot 31 equals slot 34.
        chars[31] = (char) (chars[40]^0x1);
        chars[18] = (char) (chars[35]^0x39);
        chars[36] = (char) (chars[19]^0x23);
        chars[24] = (char) (chars[35]^0xF);
        chars[5] = (char) (chars[35]^0x39);
        chars[39] = (char) (chars[35]^0x15);
        chars[11] = (char) (chars[27]^0x26);
        chars[2] = (char) (chars[28]^0x2F);
        chars[29] = (char) (chars[28]^0xA);
        chars[30] = (char) (chars[12]^0x29);
        chars[26] = (char) (chars[40]^0x5);
        chars[22] = (char) (chars[31]^0x8);
        chars[32] = (char) (chars[26]^0x1E);
        chars[15] = (char) (chars[24]^0x3E);
        chars[25] = (char) (chars[40]^0x14);
        chars[20] = (char) (chars[37]^0x2F);
        chars[4] = (char) (chars[34]^0x2A);
        chars[10] = (char) (chars[35]^0x24);
        chars[7] = (char) (chars[28]^0x65);
        chars[23] = (char) (chars[30]^0x1E);
        chars[16] = (char) (chars[4]^0xC);
        chars[0] = (char) (chars[39]^0x24);
        chars[9] = (char) (chars[32]^0x31);
        chars[17] = (char) (chars[2]^0x10);
        chars[13] = (char) (chars[39]^0x31);
        chars[14] = (char) (chars[24]^0x71);
        chars[21] = (char) (chars[25]^0x7E);
        chars[3] = (char) (chars[10]^0x6);
        chars[6] = (char) (chars[9]^0xA);
        chars[38] = (char) (chars[18]^0x2A);
        chars[8] = (char) (chars[23]^0x30);
        // Returns a new array on each call; in this class it is called only from the actions
        // initialiser.
        return chars;
    }
}
