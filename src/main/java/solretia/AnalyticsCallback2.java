/*
 * Callback for an OTP verification presenter that logs an analytics event for each outcome and
 * then drives the presenter's view. On success it shows progress and logs one event. On error it
 * formats a message from the error wrapper and logs it under a second event name. It then either
 * asks the presenter to send a code again or shows progress and clears the error, depending on the
 * error's descriptor. Each event name is assembled at runtime from a char array rather than
 * written as a literal.
 */
package solretia;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

public class AnalyticsCallback2 implements Callback2 {
    /**
     * Presenter whose view both callbacks update and which the error path passes back to the
     * static sendCode call.
     */
    final OtpVerifyPresenter owner;

    AnalyticsCallback2(final OtpVerifyPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        // Progress is shown before the analytics service is looked up, so the view changes first
        // on this path.
        this.owner.getView().showProgress();
        final RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // Each slot is filled by XOR against a slot set on an earlier line, starting from one seed
        // value, so these assignments must keep their order: moving a line above the one that sets
        // its source would read a zero char.
        final char[] chars = new char[24];
        chars[14] = (char) (0x163a ^ 0x1665);
        chars[11] = (char) (chars[14] ^ 48);
        chars[18] = (char) (chars[14] ^ 42);
        chars[13] = (char) (chars[11] ^ 31);
        chars[20] = (char) (chars[11] ^ 28);
        chars[8] = (char) (chars[20] ^ 1);
        chars[2] = (char) (chars[8] ^ 23);
        chars[23] = (char) (chars[11] ^ 11);
        chars[3] = (char) (chars[2] ^ 11);
        chars[9] = (char) (chars[20] ^ 23);
        chars[19] = (char) (chars[18] ^ 16);
        chars[0] = (char) (chars[3] ^ 11);
        chars[6] = (char) (chars[20] ^ 16);
        chars[1] = (char) (chars[9] ^ 18);
        chars[7] = (char) (chars[0] ^ 4);
        chars[22] = (char) (chars[19] ^ 0);
        chars[15] = (char) (chars[3] ^ 28);
        chars[10] = (char) (chars[15] ^ 45);
        chars[5] = (char) (chars[10] ^ 0);
        chars[21] = (char) (chars[1] ^ 2);
        chars[17] = (char) (chars[6] ^ 18);
        chars[12] = (char) (chars[14] ^ 43);
        chars[4] = (char) (chars[15] ^ 6);
        chars[16] = (char) (chars[10] ^ 58);
        // intern() returns the canonical String instance for this text, so repeated successes log
        // the same String object.
        service.logEvent(new String(chars).intern());
    }

    @Override
    public void onError(final StatusWrapper welvivikError) {
        final RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // The 35-char name below is built the same way as in onSuccess: one seed char, then each
        // slot derived from a slot set earlier.
        final char[] chars = new char[35];
        chars[6] = (char) (0x69ab ^ 0x69d9);
        chars[7] = (char) (chars[6] ^ 27);
        chars[10] = (char) (chars[6] ^ 17);
        chars[15] = (char) (chars[6] ^ 28);
        chars[25] = (char) (chars[6] ^ 0);
        chars[13] = (char) (chars[6] ^ 27);
        chars[3] = (char) (chars[7] ^ 57);
        chars[16] = (char) (chars[7] ^ 52);
        chars[11] = (char) (chars[25] ^ 19);
        chars[9] = (char) (chars[3] ^ 57);
        chars[17] = (char) (chars[15] ^ 78);
        chars[24] = (char) (chars[13] ^ 73);
        chars[4] = (char) (chars[10] ^ 53);
        chars[22] = (char) (chars[15] ^ 11);
        chars[12] = (char) (chars[7] ^ 29);
        chars[26] = (char) (chars[7] ^ 12);
        chars[0] = (char) (chars[15] ^ 53);
        chars[18] = (char) (chars[16] ^ 59);
        chars[2] = (char) (chars[24] ^ 116);
        chars[14] = (char) (chars[12] ^ 27);
        chars[19] = (char) (chars[2] ^ 53);
        chars[5] = (char) (chars[26] ^ 0);
        chars[31] = (char) (chars[5] ^ 95);
        chars[30] = (char) (chars[10] ^ 23);
        chars[29] = (char) (chars[18] ^ 10);
        chars[23] = (char) (chars[22] ^ 1);
        chars[1] = (char) (chars[22] ^ 42);
        chars[8] = (char) (chars[19] ^ 7);
        chars[32] = (char) (chars[19] ^ 65);
        chars[21] = (char) (chars[32] ^ 76);
        chars[33] = (char) (chars[5] ^ 64);
        chars[20] = (char) (chars[13] ^ 0);
        chars[27] = (char) (chars[0] ^ 40);
        chars[34] = (char) (chars[14] ^ 28);
        chars[28] = (char) (chars[1] ^ 58);
        // The assembled text and the error wrapper are combined by HceCardHelper into the message
        // that is logged below.
        final String message = HceCardHelper.formatErrorMessage(new String(chars).intern(), welvivikError);
        // An empty argument array: the formatted event is logged with no extra format arguments.
        final Object[] args = new Object[0];
        final char[] chars2 = new char[32];
        chars2[16] = (char) (0x734d ^ 0x7328);
        chars2[7] = (char) (chars2[16] ^ 4);
        chars2[22] = (char) (chars2[7] ^ 8);
        chars2[20] = (char) (chars2[7] ^ 18);
        chars2[5] = (char) (chars2[16] ^ 58);
        chars2[24] = (char) (chars2[5] ^ 56);
        chars2[4] = (char) (chars2[7] ^ 21);
        chars2[1] = (char) (chars2[7] ^ 23);
        chars2[26] = (char) (chars2[1] ^ 16);
        chars2[15] = (char) (chars2[7] ^ 19);
        chars2[19] = (char) (chars2[24] ^ 2);
        chars2[14] = (char) (chars2[24] ^ 56);
        chars2[0] = (char) (chars2[1] ^ 19);
        chars2[31] = (char) (chars2[4] ^ 16);
        chars2[9] = (char) (chars2[7] ^ 5);
        chars2[30] = (char) (chars2[4] ^ 17);
        chars2[3] = (char) (chars2[24] ^ 9);
        chars2[27] = (char) (chars2[4] ^ 21);
        chars2[25] = (char) (chars2[0] ^ 58);
        chars2[10] = (char) (chars2[3] ^ 49);
        chars2[6] = (char) (chars2[1] ^ 21);
        chars2[29] = (char) (chars2[30] ^ 9);
        chars2[17] = (char) (chars2[1] ^ 7);
        chars2[13] = (char) (chars2[9] ^ 20);
        chars2[21] = (char) (chars2[10] ^ 43);
        chars2[12] = (char) (chars2[6] ^ 23);
        chars2[23] = (char) (chars2[15] ^ 28);
        chars2[28] = (char) (chars2[0] ^ 12);
        chars2[2] = (char) (chars2[17] ^ 20);
        chars2[11] = (char) (chars2[10] ^ 48);
        chars2[18] = (char) (chars2[0] ^ 16);
        chars2[8] = (char) (chars2[24] ^ 21);
        // Logged under a third assembled name, separate from the one passed to formatErrorMessage.
        service.logFormattedEvent(new String(chars2).intern(), message, args);
        // Descriptors are compared by reference against two Token2 constants; only these two cases
        // send a code again, and every other descriptor falls through to the else branch.
        if (Token2.kind28 == welvivikError.getDescriptor() || Token2.kind29 == welvivikError.getDescriptor()) {
            final OtpVerifyPresenter owner = this.owner;
            // Sends again with false and the same descriptor, using the view's screen context.
            OtpVerifyPresenter.sendCode(owner, owner.getView().getScreenContext(), false, welvivikError.getDescriptor());
        } else {
            // For all other errors the view shows progress and clears the error, and no new code
            // is requested.
            this.owner.getView().showProgress();
            this.owner.getView().clearError();
        }
    }
}
