/*
 * Handles the result of an OTP verification for an OtpVerifyPresenter. On success it logs an
 * analytics event, drops the presenter's EMV app id from its state map, saves that map through
 * PrefsService and hands the id to the view. On error it picks a message by the error descriptor,
 * asks the presenter to resend the code for the two SMS-code errors, and logs the message together
 * with a formatted error. Services are fetched from ServiceLocator on each call, and the view is
 * reached through the owner every time.
 */
package solretia;

import android.content.Context;

import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

public class LogoutCallback implements Callback2 {

    /**
     * The presenter whose view, state map and app id are used. Its static helpers take it as their
     * argument.
     */
    final OtpVerifyPresenter owner;
    /**
     * Kept only to pass to OtpVerifyPresenter.sendCode when a code must be sent again.
     */
    final Context context;

    LogoutCallback(final OtpVerifyPresenter owner, final Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        // The analytics service is looked up on each call rather than held in a field.
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // The event name is built one char at a time. A seed comes from XORing two constants, and
        // each of the 33 slots is then derived from a slot filled earlier, so the assignments
        // cannot be reordered.
        char[] cs = new char[33];
        cs[12] = (char) (0x3bf7 ^ 0x3b83);
        cs[31] = (char) (cs[12] ^ 7);
        cs[13] = (char) (cs[12] ^ 4);
        cs[10] = (char) (cs[13] ^ 0x2f);
        cs[16] = (char) (cs[13] ^ 0x11);
        cs[4] = (char) (cs[31] ^ 7);
        cs[28] = (char) (cs[4] ^ 0x17);
        cs[9] = (char) (cs[28] ^ 7);
        cs[3] = (char) (cs[16] ^ 0xf);
        cs[15] = (char) (cs[10] ^ 0x29);
        cs[25] = (char) (cs[10] ^ 0);
        cs[19] = (char) (cs[28] ^ 7);
        cs[2] = (char) (cs[10] ^ 0x3a);
        cs[26] = (char) (cs[9] ^ 0x17);
        cs[30] = (char) (cs[10] ^ 0x3a);
        cs[24] = (char) (cs[9] ^ 0xa);
        cs[14] = (char) (cs[28] ^ 0x3c);
        cs[22] = (char) (cs[10] ^ 0x36);
        cs[27] = (char) (cs[10] ^ 0x2a);
        cs[6] = (char) (cs[26] ^ 0x10);
        cs[5] = (char) (cs[6] ^ 0x3c);
        cs[29] = (char) (cs[12] ^ 0x17);
        cs[32] = (char) (cs[4] ^ 7);
        cs[20] = (char) (cs[27] ^ 0x14);
        cs[7] = (char) (cs[19] ^ 5);
        cs[0] = (char) (cs[15] ^ 0x13);
        cs[17] = (char) (cs[10] ^ 0x33);
        cs[1] = (char) (cs[20] ^ 0x17);
        cs[23] = (char) (cs[24] ^ 1);
        cs[11] = (char) (cs[0] ^ 0xa);
        cs[18] = (char) (cs[25] ^ 0x36);
        cs[21] = (char) (cs[7] ^ 0x15);
        cs[8] = (char) (cs[31] ^ 1);
        // intern returns the pooled instance, so repeated successes share one String for this
        // event name.
        service.logEvent(new String(cs).intern());

        // Removes this card's EMV app id from the presenter's map. The next line saves whatever
        // getStateByAppId returns, so the removal is stored only if both calls give the same map.
        OtpVerifyPresenter.getStateByAppId(owner).remove(OtpVerifyPresenter.getEmvAppId(owner));
        // Persists the reduced map, so the stored activation methods no longer include this app
        // id.
        ServiceLocator.get3(PrefsService.class).setEmvApplicationActivationMethods(OtpVerifyPresenter.getStateByAppId(owner));

        // The progress indicator is hidden before the activated card is shown (showMessage), so the
        // view never shows progress after activation.
        owner.getView().showProgress();
        // The view receives the same app id that was just removed from the state map.
        owner.getView().showMessage(OtpVerifyPresenter.getEmvAppId(owner));
    }

    @Override
    public void onError(StatusWrapper welvivikError) {
        // Every branch of the switch below assigns message before it breaks, so message is always
        // set when the log call after the switch runs.
        String message;
        // The descriptor is a Token2 constant, and the case labels name its values directly.
        switch (welvivikError.getDescriptor()){
            // For a regenerated code the view shows progress and goes back, and no new code is
            // requested.
            case REGENERATED: {
                owner.getView().showProgress();
                owner.getView().navigateBack4();
                // This 33-char message follows the same pattern as the success event: one XOR
                // seed, then each slot is derived from an earlier one.
                char[] cs = new char[33];
                cs[4] = (char) (0xffffa746 ^ 0xffffa732);
                cs[19] = (char) (cs[4] ^ 0x10);
                cs[31] = (char) (cs[19] ^ 0xd);
                cs[5] = (char) (cs[19] ^ 0x3b);
                cs[2] = (char) (cs[31] ^ 0xc);
                cs[13] = (char) (cs[5] ^ 0x2f);
                cs[25] = (char) (cs[4] ^ 0x2b);
                cs[18] = (char) (cs[31] ^ 0);
                cs[8] = (char) (cs[25] ^ 0x2d);
                cs[26] = (char) (cs[5] ^ 0x36);
                cs[15] = (char) (cs[19] ^ 0x12);
                cs[32] = (char) (cs[31] ^ 0xd);
                cs[3] = (char) (cs[5] ^ 0x31);
                cs[14] = (char) (cs[18] ^ 0x36);
                cs[30] = (char) (cs[2] ^ 9);
                cs[29] = (char) (cs[31] ^ 8);
                cs[12] = (char) (cs[15] ^ 2);
                cs[1] = (char) (cs[12] ^ 2);
                cs[9] = (char) (cs[1] ^ 0x12);
                cs[28] = (char) (cs[13] ^ 6);
                cs[20] = (char) (cs[9] ^ 5);
                cs[6] = (char) (cs[8] ^ 0x11);
                cs[22] = (char) (cs[19] ^ 0xd);
                cs[10] = (char) (cs[3] ^ 0x31);
                cs[11] = (char) (cs[1] ^ 0x19);
                cs[27] = (char) (cs[14] ^ 0x31);
                cs[23] = (char) (cs[8] ^ 0x1d);
                cs[7] = (char) (cs[11] ^ 0xe);
                cs[17] = (char) (cs[25] ^ 0x33);
                cs[21] = (char) (cs[28] ^ 2);
                cs[24] = (char) (cs[11] ^ 1);
                cs[0] = (char) (cs[14] ^ 0x3a);
                cs[16] = (char) (cs[23] ^ 0xe);
                message = new String(cs).intern();
                break;
            }
            // Both SMS-code errors share the resend below. Only the message differs, and it is
            // chosen by comparing the descriptor with INVALID_SMS_CODE.
            case INVALID_SMS_CODE:
            case WRONG_SMS_CODE_3_RETRIES:
                if(Token2.INVALID_SMS_CODE == welvivikError.getDescriptor()) {
                    // This is the 33-char message for INVALID_SMS_CODE.
                    char[] cs = new char[33];
                    cs[31] = (char) (0xffffe799 ^ 0xffffe7fc);
                    cs[7] = (char) (cs[31] ^ 4);
                    cs[29] = (char) (cs[31] ^ 0xc);
                    cs[23] = (char) (cs[7] ^ 0xe);
                    cs[9] = (char) (cs[29] ^ 0xd);
                    cs[5] = (char) (cs[23] ^ 0x30);
                    cs[30] = (char) (cs[7] ^ 0x13);
                    cs[16] = (char) (cs[5] ^ 0x3e);
                    cs[2] = (char) (cs[7] ^ 4);
                    cs[22] = (char) (cs[30] ^ 0x1b);
                    cs[25] = (char) (cs[22] ^ 0x36);
                    cs[28] = (char) (cs[25] ^ 0x2f);
                    cs[18] = (char) (cs[31] ^ 0xc);
                    cs[0] = (char) (cs[16] ^ 4);
                    cs[21] = (char) (cs[30] ^ 6);
                    cs[8] = (char) (cs[28] ^ 2);
                    cs[27] = (char) (cs[18] ^ 0x11);
                    cs[4] = (char) (cs[2] ^ 0x11);
                    cs[24] = (char) (cs[9] ^ 0xa);
                    cs[17] = (char) (cs[18] ^ 5);
                    cs[13] = (char) (cs[23] ^ 0x1f);
                    cs[14] = (char) (cs[31] ^ 0x3a);
                    cs[6] = (char) (cs[0] ^ 6);
                    cs[3] = (char) (cs[7] ^ 0xf);
                    cs[1] = (char) (cs[2] ^ 0x13);
                    cs[32] = (char) (cs[24] ^ 0xa);
                    cs[26] = (char) (cs[23] ^ 0xa);
                    cs[10] = (char) (cs[2] ^ 0x3a);
                    cs[11] = (char) (cs[31] ^ 0xa);
                    cs[20] = (char) (cs[5] ^ 0x3e);
                    cs[12] = (char) (cs[30] ^ 6);
                    cs[19] = (char) (cs[13] ^ 0x14);
                    cs[15] = (char) (cs[13] ^ 6);
                    message = new String(cs).intern();
                } else {
                    // This is the 34-char message for WRONG_SMS_CODE_3_RETRIES, which is the only
                    // other value that reaches this else.
                    char[] cs = new char[34];
                    cs[0] = (char) (0x77ae ^ 0x77cb);
                    cs[25] = (char) (cs[0] ^ 0x3a);
                    cs[33] = (char) (cs[0] ^ 1);
                    cs[16] = (char) (cs[33] ^ 5);
                    cs[3] = (char) (cs[0] ^ 0xb);
                    cs[21] = (char) (cs[3] ^ 0x1a);
                    cs[30] = (char) (cs[33] ^ 1);
                    cs[28] = (char) (cs[0] ^ 6);
                    cs[4] = (char) (cs[16] ^ 0x15);
                    cs[1] = (char) (cs[33] ^ 0x12);
                    cs[23] = (char) (cs[25] ^ 0x30);
                    cs[11] = (char) (cs[21] ^ 0x1b);
                    cs[10] = (char) (cs[30] ^ 0x3a);
                    cs[17] = (char) (cs[3] ^ 2);
                    cs[22] = (char) (cs[25] ^ 0x36);
                    cs[15] = (char) (cs[30] ^ 0x13);
                    cs[12] = (char) (cs[33] ^ 0x10);
                    cs[29] = (char) (cs[11] ^ 0xa);
                    cs[32] = (char) (cs[22] ^ 0xc);
                    cs[19] = (char) (cs[16] ^ 5);
                    cs[2] = (char) (cs[17] ^ 9);
                    cs[14] = (char) (cs[0] ^ 0x3a);
                    cs[5] = (char) (cs[30] ^ 0x3a);
                    cs[13] = (char) (cs[5] ^ 0x2f);
                    cs[31] = (char) (cs[32] ^ 1);
                    cs[20] = (char) (cs[22] ^ 8);
                    cs[8] = (char) (cs[1] ^ 4);
                    cs[9] = (char) (cs[30] ^ 1);
                    cs[18] = (char) (cs[5] ^ 0x36);
                    cs[27] = (char) (cs[17] ^ 0x14);
                    cs[6] = (char) (cs[4] ^ 0x17);
                    cs[26] = (char) (cs[16] ^ 4);
                    cs[24] = (char) (cs[13] ^ 0x1e);
                    cs[7] = (char) (cs[9] ^ 5);
                    message = new String(cs).intern();
                }

                // Asks the presenter to send a new code, passing the context, true and the current
                // descriptor. sendCode decides what the flag and descriptor mean.
                OtpVerifyPresenter.sendCode(owner, context, true, welvivikError.getDescriptor());
                break;
            // Any other descriptor only sets a 40-char message. Nothing is resent and the view is
            // not called.
            default: {
                char[] cs = new char[40];
                cs[13] = (char) (0x7c48 ^ 0x7c38);
                cs[30] = (char) (cs[13] ^ 0x15);
                cs[20] = (char) (cs[13] ^ 0x11);
                cs[1] = (char) (cs[20] ^ 0x17);
                cs[38] = (char) (cs[1] ^ 1);
                cs[12] = (char) (cs[13] ^ 4);
                cs[19] = (char) (cs[12] ^ 0x10);
                cs[7] = (char) (cs[30] ^ 4);
                cs[10] = (char) (cs[13] ^ 0x2f);
                cs[37] = (char) (cs[10] ^ 0x30);
                cs[18] = (char) (cs[10] ^ 0x36);
                cs[36] = (char) (cs[20] ^ 0xf);
                cs[11] = (char) (cs[10] ^ 0x30);
                cs[4] = (char) (cs[37] ^ 0x1b);
                cs[28] = (char) (cs[18] ^ 0);
                cs[6] = (char) (cs[38] ^ 0x14);
                cs[32] = (char) (cs[18] ^ 0x36);
                cs[24] = (char) (cs[10] ^ 0x31);
                cs[35] = (char) (cs[13] ^ 0x1b);
                cs[33] = (char) (cs[38] ^ 2);
                cs[9] = (char) (cs[36] ^ 0xa);
                cs[22] = (char) (cs[1] ^ 0x1f);
                cs[5] = (char) (cs[37] ^ 0x30);
                cs[15] = (char) (cs[33] ^ 3);
                cs[31] = (char) (cs[15] ^ 0x12);
                cs[16] = (char) (cs[6] ^ 2);
                cs[34] = (char) (cs[33] ^ 0x1b);
                cs[8] = (char) (cs[1] ^ 4);
                cs[14] = (char) (cs[31] ^ 0x3b);
                cs[21] = (char) (cs[33] ^ 1);
                cs[27] = (char) (cs[28] ^ 8);
                cs[2] = (char) (cs[9] ^ 1);
                cs[29] = (char) (cs[27] ^ 0xd);
                cs[26] = (char) (cs[5] ^ 0x39);
                cs[25] = (char) (cs[29] ^ 0x33);
                cs[17] = (char) (cs[30] ^ 9);
                cs[39] = (char) (cs[33] ^ 0x1b);
                cs[23] = (char) (cs[19] ^ 0xb);
                cs[3] = (char) (cs[5] ^ 0x31);
                cs[0] = (char) (cs[15] ^ 0x13);
                message = new String(cs).intern();
                break;
            }
        }
        // Logging runs after the switch for every branch, so any navigation or resend requested
        // above has already been issued when the event is recorded.
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // A second, 35-char text is built the same way and passed to
        // HceCardHelper.formatErrorMessage together with the error.
        char[] cs = new char[35];
        // The shared ffff high halves cancel under XOR, and the cast keeps only the low 16 bits,
        // so the seed is a normal char.
        cs[13] = (char) (0xffffd267 ^ 0xffffd20e);
        cs[29] = (char) (cs[13] ^ 5);
        cs[21] = (char) (cs[29] ^ 0);
        cs[17] = (char) (cs[13] ^ 0x49);
        cs[0] = (char) (cs[17] ^ 0x7b);
        cs[25] = (char) (cs[21] ^ 0x1e);
        cs[22] = (char) (cs[21] ^ 9);
        cs[2] = (char) (cs[22] ^ 0x31);
        cs[15] = (char) (cs[0] ^ 0x35);
        cs[24] = (char) (cs[15] ^ 0x4e);
        cs[32] = (char) (cs[13] ^ 0x49);
        cs[3] = (char) (cs[2] ^ 4);
        cs[30] = (char) (cs[29] ^ 0x18);
        cs[28] = (char) (cs[21] ^ 0x19);
        cs[19] = (char) (cs[17] ^ 0x41);
        cs[18] = (char) (cs[32] ^ 0x46);
        cs[20] = (char) (cs[21] ^ 5);
        cs[26] = (char) (cs[32] ^ 0x45);
        cs[5] = (char) (cs[20] ^ 0xc);
        cs[23] = (char) (cs[20] ^ 0xd);
        cs[27] = (char) (cs[19] ^ 0x12);
        cs[8] = (char) (cs[19] ^ 7);
        cs[7] = (char) (cs[32] ^ 0x49);
        cs[10] = (char) (cs[17] ^ 0x43);
        cs[11] = (char) (cs[20] ^ 8);
        cs[16] = (char) (cs[15] ^ 0x33);
        cs[31] = (char) (cs[19] ^ 0x5b);
        cs[6] = (char) (cs[31] ^ 0x48);
        cs[12] = (char) (cs[28] ^ 1);
        cs[4] = (char) (cs[28] ^ 0x23);
        cs[14] = (char) (cs[27] ^ 0x1c);
        cs[9] = (char) (cs[28] ^ 0x1c);
        cs[1] = (char) (cs[15] ^ 0x21);
        cs[34] = (char) (cs[31] ^ 0x49);
        cs[33] = (char) (cs[24] ^ 5);
        // The empty Object array means no extra format arguments are given to logFormattedEvent.
        service.logFormattedEvent(message, HceCardHelper.formatErrorMessage(new String(cs).intern(), welvivikError), new Object[0]);
    }
}
