/*
 * Reports the outcome of an operation run for an OtpCardRollbackViewModel to
 * RpcHceAnalyticsService, then updates that owner's view. On success it first removes the enrolled
 * card id that PrefsService holds for the owner's card session. It then logs an event, marks the
 * owner as pending and shows success. On error it builds a message from the failure, logs it under
 * a second event name and shows the error. Both services are fetched from ServiceLocator on each
 * call rather than kept in fields, and the event texts are rebuilt from XOR chains every time.
 */
package solretia;

import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

public class AnalyticsCallback implements Callback2 {
    /**
     * View model whose card, pending flag and view both callbacks act on; final, so it is fixed
     * for the life of the callback.
     */
    final OtpCardRollbackViewModel owner;

    /**
     * Package-private, so only code in the solretia package can create the callback for a given
     * owner.
     */
    AnalyticsCallback(final OtpCardRollbackViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        // Runs before anything is logged or shown, so the stored id is already gone when the
        // success view appears. The key is the session id of the owner's card, read through the
        // static getCard accessor.
        ServiceLocator.get3(PrefsService.class).removeEnrolledCardId(OtpCardRollbackViewModel.getCard(this.owner).getSessionId());
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // The event name is built in a 45-slot array. Seed slot 37 is the XOR of two constants,
        // and every later slot is a constant XORed with a slot assigned above it. Moving a line
        // before its source would read a still-zero char and change the text. Every one of the 45
        // slots is set.
        char[] chars = new char[45];
        chars[37] = (char)(-16094 ^ -16003);
        chars[4] = (char)(chars[37] ^ 43);
        chars[16] = (char)(chars[37] ^ 62);
        chars[32] = (char)(chars[16] ^ 4);
        chars[36] = (char)(chars[37] ^ 58);
        chars[19] = (char)(chars[36] ^ 1);
        chars[18] = (char)(chars[37] ^ 54);
        chars[17] = (char)(chars[19] ^ 8);
        chars[27] = (char)(chars[36] ^ 4);
        chars[44] = (char)(chars[17] ^ 31);
        chars[39] = (char)(chars[17] ^ 25);
        chars[14] = (char)(chars[44] ^ 44);
        chars[25] = (char)(chars[16] ^ 62);
        chars[28] = (char)(chars[19] ^ 22);
        chars[6] = (char)(chars[37] ^ 60);
        chars[7] = (char)(chars[4] ^ 21);
        chars[43] = (char)(chars[17] ^ 31);
        chars[12] = (char)(chars[36] ^ 17);
        chars[41] = (char)(chars[14] ^ 60);
        chars[24] = (char)(chars[37] ^ 49);
        chars[0] = (char)(chars[37] ^ 58);
        chars[35] = (char)(chars[19] ^ 16);
        chars[31] = (char)(chars[41] ^ 7);
        chars[10] = (char)(chars[35] ^ 43);
        chars[21] = (char)(chars[10] ^ 43);
        chars[13] = (char)(chars[41] ^ 19);
        chars[30] = (char)(chars[14] ^ 0);
        chars[20] = (char)(chars[32] ^ 4);
        chars[29] = (char)(chars[31] ^ 0);
        chars[26] = (char)(chars[18] ^ 10);
        chars[11] = (char)(chars[18] ^ 6);
        chars[15] = (char)(chars[20] ^ 23);
        chars[42] = (char)(chars[21] ^ 17);
        chars[1] = (char)(chars[26] ^ 21);
        chars[3] = (char)(chars[13] ^ 30);
        chars[40] = (char)(chars[32] ^ 6);
        chars[22] = (char)(chars[41] ^ 10);
        chars[9] = (char)(chars[10] ^ 59);
        chars[38] = (char)(chars[16] ^ 18);
        chars[23] = (char)(chars[25] ^ 48);
        chars[2] = (char)(chars[40] ^ 6);
        chars[34] = (char)(chars[10] ^ 58);
        chars[33] = (char)(chars[35] ^ 24);
        chars[5] = (char)(chars[16] ^ 62);
        chars[8] = (char)(chars[2] ^ 23);
        // intern() returns the pooled instance, so repeated successes hand logEvent the same
        // String object.
        service.logEvent(new String(chars).intern());
        // The pending flag is set only on this path; onError never touches it.
        OtpCardRollbackViewModel.setPending(this.owner, true);
        // The view is notified last, after the stored id is removed and the owner is marked
        // pending.
        this.owner.requireView().showSuccess();
    }

    @Override
    public void onError(StatusWrapper welvivikError) {
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // First 44-slot text, chained by XOR from seed slot 30, is passed together with the error
        // to HceCardHelper.formatErrorMessage to produce the logged message.
        char[] chars = new char[44];
        chars[30] = (char)(21945 ^ 21973);
        chars[13] = (char)(chars[30] ^ 76);
        chars[17] = (char)(chars[30] ^ 8);
        chars[0] = (char)(chars[30] ^ 55);
        chars[19] = (char)(chars[17] ^ 0);
        chars[42] = (char)(chars[19] ^ 65);
        chars[23] = (char)(chars[19] ^ 16);
        chars[12] = (char)(chars[0] ^ 48);
        chars[9] = (char)(chars[13] ^ 66);
        chars[40] = (char)(chars[12] ^ 81);
        chars[34] = (char)(chars[13] ^ 82);
        chars[6] = (char)(chars[40] ^ 85);
        chars[18] = (char)(chars[34] ^ 82);
        chars[32] = (char)(chars[13] ^ 68);
        chars[38] = (char)(chars[34] ^ 30);
        chars[20] = (char)(chars[42] ^ 64);
        chars[27] = (char)(chars[23] ^ 18);
        chars[26] = (char)(chars[34] ^ 82);
        chars[33] = (char)(chars[40] ^ 26);
        chars[8] = (char)(chars[32] ^ 8);
        chars[37] = (char)(chars[30] ^ 25);
        chars[21] = (char)(chars[38] ^ 0);
        chars[5] = (char)(chars[21] ^ 62);
        chars[15] = (char)(chars[32] ^ 5);
        chars[41] = (char)(chars[38] ^ 76);
        chars[28] = (char)(chars[26] ^ 65);
        chars[3] = (char)(chars[21] ^ 60);
        chars[24] = (char)(chars[13] ^ 69);
        chars[11] = (char)(chars[41] ^ 67);
        chars[16] = (char)(chars[37] ^ 7);
        chars[1] = (char)(chars[24] ^ 42);
        chars[10] = (char)(chars[33] ^ 65);
        chars[25] = (char)(chars[19] ^ 57);
        chars[31] = (char)(chars[10] ^ 4);
        chars[39] = (char)(chars[23] ^ 0);
        chars[2] = (char)(chars[1] ^ 27);
        chars[7] = (char)(chars[6] ^ 3);
        chars[29] = (char)(chars[28] ^ 8);
        chars[35] = (char)(chars[6] ^ 10);
        chars[4] = (char)(chars[33] ^ 0);
        chars[22] = (char)(chars[24] ^ 0);
        chars[36] = (char)(chars[32] ^ 23);
        chars[43] = (char)(chars[40] ^ 73);
        chars[14] = (char)(chars[8] ^ 47);
        String message = HceCardHelper.formatErrorMessage(new String(chars).intern(), welvivikError);
        // No extra arguments are passed, because the message handed to logFormattedEvent is
        // already formatted.
        Object[] args = new Object[]{};
        // Second 44-slot array, seeded at slot 18 and chained the same way, gives the event name
        // under which the formatted message is logged.
        char[] eventChars = new char[44];
        eventChars[18] = (char)(-28390 ^ -28301);
        eventChars[17] = (char)(eventChars[18] ^ 5);
        eventChars[23] = (char)(eventChars[18] ^ 6);
        eventChars[36] = (char)(eventChars[23] ^ 10);
        eventChars[12] = (char)(eventChars[23] ^ 27);
        eventChars[29] = (char)(eventChars[12] ^ 16);
        eventChars[2] = (char)(eventChars[12] ^ 17);
        eventChars[24] = (char)(eventChars[2] ^ 11);
        eventChars[7] = (char)(eventChars[2] ^ 4);
        eventChars[16] = (char)(eventChars[12] ^ 21);
        eventChars[0] = (char)(eventChars[24] ^ 11);
        eventChars[9] = (char)(eventChars[16] ^ 5);
        eventChars[20] = (char)(eventChars[17] ^ 13);
        eventChars[19] = (char)(eventChars[16] ^ 5);
        eventChars[39] = (char)(eventChars[20] ^ 0);
        eventChars[14] = (char)(eventChars[24] ^ 49);
        eventChars[31] = (char)(eventChars[36] ^ 1);
        eventChars[37] = (char)(eventChars[7] ^ 62);
        eventChars[27] = (char)(eventChars[23] ^ 14);
        eventChars[40] = (char)(eventChars[14] ^ 54);
        eventChars[3] = (char)(eventChars[20] ^ 15);
        eventChars[34] = (char)(eventChars[24] ^ 11);
        eventChars[25] = (char)(eventChars[39] ^ 62);
        eventChars[42] = (char)(eventChars[37] ^ 58);
        eventChars[41] = (char)(eventChars[12] ^ 24);
        eventChars[35] = (char)(eventChars[29] ^ 16);
        eventChars[26] = (char)(eventChars[31] ^ 7);
        eventChars[13] = (char)(eventChars[37] ^ 47);
        eventChars[5] = (char)(eventChars[25] ^ 0);
        eventChars[15] = (char)(eventChars[24] ^ 24);
        eventChars[22] = (char)(eventChars[0] ^ 12);
        eventChars[4] = (char)(eventChars[15] ^ 2);
        eventChars[21] = (char)(eventChars[42] ^ 17);
        eventChars[38] = (char)(eventChars[4] ^ 18);
        eventChars[1] = (char)(eventChars[37] ^ 41);
        eventChars[6] = (char)(eventChars[31] ^ 7);
        eventChars[11] = (char)(eventChars[26] ^ 12);
        eventChars[8] = (char)(eventChars[23] ^ 29);
        eventChars[43] = (char)(eventChars[18] ^ 13);
        eventChars[28] = (char)(eventChars[2] ^ 23);
        eventChars[10] = (char)(eventChars[5] ^ 0);
        eventChars[30] = (char)(eventChars[27] ^ 62);
        eventChars[33] = (char)(eventChars[34] ^ 9);
        eventChars[32] = (char)(eventChars[35] ^ 17);
        service.logFormattedEvent(new String(eventChars).intern(), message, args);
        // Shown only after logging, so an exception from logFormattedEvent would propagate and the
        // error view would not appear.
        this.owner.requireView().showError();
    }
}
