/*
 * Reacts to the stages of a wallet sync by driving the presenter's dashboard view and recording
 * analytics events. Services are looked up through ServiceLocator on each call instead of being
 * stored, so the only state is the presenter and wallet captured at construction. Every view
 * update casts presenter.requireView() to DashboardView2, so the presenter's view must implement
 * that type or a ClassCastException follows. Analytics names and values are assembled at call time
 * from chained XOR character arrays and then interned.
 */
package solretia;

import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.session.SessionService;

public class WalletSyncCallback implements ProgressListener {
    /**
     * Target of every view update and of the wallet hand-back when the sync stops.
     */
    final WalletDashboardPresenter presenter;
    /**
     * Passed back unchanged to presenter.onWalletDetached in onStop.
     */
    final WalletFacade wallet;

    WalletSyncCallback(final WalletDashboardPresenter presenter, final WalletFacade wallet) {
        this.presenter = presenter;
        this.wallet = wallet;
    }

    /**
     * A cancel switches the view to the wallet-to-bank sync loading type. No analytics or
     * preferences change here.
     */
    @Override
    public void onCancel() {
        ((DashboardView2) presenter.requireView()).showLoadingType(WalletDashboardPresenter.DashboardLoadingType.FULL_SCREEN_WALLET_TO_BANK_SYNC_LOADING);
    }

    /**
     * Start persists enrollment whatever the session type, and it leaves the view untouched.
     */
    @Override
    public void onStart() {
        // The start event is tracked only in a medium session, while the enrollment flag below is
        // set in every session.
        if (ServiceLocator.get3(SessionService.class).isMediumSession()) {
            final RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);

            // All 32 slots are filled. Slot 8 comes from a constant pair, and each later slot is
            // XORed from a slot set above it, so reordering lines changes the event name.
            char[] chars = new char[32];
            // Both constants share the high half 0xffff, which cancels under XOR, so the char cast
            // keeps the whole remaining 16-bit value.
            chars[8] = (char) (0xfffff2e6 ^ 0xFFFFF287);
            chars[30] = (char) (chars[8] ^ 0xf);
            chars[17] = (char) (chars[8] ^ 0xe);
            chars[9] = (char) (chars[8] ^ 0xd);
            chars[10] = (char) (chars[17] ^ 0x3);
            chars[27] = (char) (chars[9] ^ 0x33);
            chars[7] = (char) (chars[10] ^ 0x1b);
            chars[25] = (char) (chars[7] ^ 0x3);
            chars[20] = (char) (chars[10] ^ 0x1);
            chars[21] = (char) (chars[8] ^ 0x4);
            chars[11] = (char) (chars[10] ^ 0x9);
            chars[16] = (char) (chars[20] ^ 0x1f);
            chars[6] = (char) (chars[7] ^ 0x28);
            chars[14] = (char) (chars[11] ^ 0x0);
            chars[4] = (char) (chars[9] ^ 0xf);
            chars[19] = (char) (chars[6] ^ 0x33);
            chars[24] = (char) (chars[25] ^ 0x2b);
            chars[22] = (char) (chars[30] ^ 0x0);
            chars[23] = (char) (chars[27] ^ 0x2b);
            chars[2] = (char) (chars[20] ^ 0x18);
            chars[3] = (char) (chars[17] ^ 0x1);
            chars[26] = (char) (chars[11] ^ 0xa);
            chars[12] = (char) (chars[25] ^ 0x0);
            chars[29] = (char) (chars[3] ^ 0xf);
            chars[28] = (char) (chars[27] ^ 0x3d);
            chars[31] = (char) (chars[21] ^ 0xe);
            chars[18] = (char) (chars[6] ^ 0x33);
            chars[13] = (char) (chars[24] ^ 0x0);
            chars[0] = (char) (chars[4] ^ 0xf);
            chars[1] = (char) (chars[13] ^ 0x3e);
            chars[5] = (char) (chars[28] ^ 0xa);
            chars[15] = (char) (chars[18] ^ 0x2);

            // Interning means that repeated starts pass the same pooled string instance.
            analyticsService.trackEvent(new String(chars).intern(), null);
        }
        final PrefsService prefsService = ServiceLocator.get3(PrefsService.class);
        // Set to true on every start, before the sync has finished or failed. Nothing in this
        // class sets it back to false.
        prefsService.setCardEnrollmentDone(true);
    }

    /**
     * Runs on each progress report. The analytics event is logged first, and then the view
     * switches to full-screen loading with stringRes.
     */
    @Override
    public void onProgress(final int stringRes) {

        final RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);

        // The empty array means no format arguments accompany the key and value.
        Object[] args = {};

        // All 45 slots are filled. Slot 20 is seeded from a constant pair, and every other slot is
        // XORed from one assigned above it, so the line order matters.
        char[] keyChars = new char[45];
        // The shared high half 0xffff cancels, leaving a 16-bit result that the char cast keeps
        // whole.
        keyChars[20] = (char) (0xffffd16f ^ 0xffffd11b);
        keyChars[9] = (char) (keyChars[20] ^ 0x7);
        keyChars[28] = (char) (keyChars[20] ^ 0x6);
        keyChars[32] = (char) (keyChars[20] ^ 0x1);
        keyChars[1] = (char) (keyChars[28] ^ 0x4);
        keyChars[43] = (char) (keyChars[32] ^ 0x10);
        keyChars[6] = (char) (keyChars[20] ^ 0x7);
        keyChars[37] = (char) (keyChars[1] ^ 0x13);
        keyChars[12] = (char) (keyChars[6] ^ 0x1d);
        keyChars[36] = (char) (keyChars[12] ^ 0x1c);
        keyChars[40] = (char) (keyChars[28] ^ 0x17);
        keyChars[11] = (char) (keyChars[28] ^ 0x1d);
        keyChars[35] = (char) (keyChars[12] ^ 0x31);
        keyChars[3] = (char) (keyChars[12] ^ 0x0);
        keyChars[26] = (char) (keyChars[28] ^ 0x5);
        keyChars[7] = (char) (keyChars[9] ^ 0x16);
        keyChars[14] = (char) (keyChars[36] ^ 0x13);
        keyChars[29] = (char) (keyChars[43] ^ 0x0);
        keyChars[18] = (char) (keyChars[20] ^ 0x19);
        keyChars[15] = (char) (keyChars[6] ^ 0x6);
        keyChars[0] = (char) (keyChars[15] ^ 0x10);
        keyChars[21] = (char) (keyChars[32] ^ 0x1c);
        keyChars[10] = (char) (keyChars[43] ^ 0xc);
        keyChars[27] = (char) (keyChars[29] ^ 0x3a);
        keyChars[22] = (char) (keyChars[20] ^ 0x17);
        keyChars[17] = (char) (keyChars[32] ^ 0x1a);
        keyChars[44] = (char) (keyChars[22] ^ 0x7);
        keyChars[23] = (char) (keyChars[3] ^ 0x31);
        keyChars[39] = (char) (keyChars[36] ^ 0x7);
        keyChars[24] = (char) (keyChars[32] ^ 0x19);
        keyChars[38] = (char) (keyChars[10] ^ 0x18);
        keyChars[31] = (char) (keyChars[22] ^ 0x2);
        keyChars[2] = (char) (keyChars[3] ^ 0xb);
        keyChars[5] = (char) (keyChars[37] ^ 0x3a);
        keyChars[25] = (char) (keyChars[12] ^ 0x1);
        keyChars[19] = (char) (keyChars[9] ^ 0x12);
        keyChars[34] = (char) (keyChars[32] ^ 0x1d);
        keyChars[13] = (char) (keyChars[18] ^ 0x32);
        keyChars[30] = (char) (keyChars[31] ^ 0x3e);
        keyChars[41] = (char) (keyChars[24] ^ 0x1f);
        keyChars[33] = (char) (keyChars[39] ^ 0x1);
        keyChars[8] = (char) (keyChars[12] ^ 0x1d);
        keyChars[42] = (char) (keyChars[33] ^ 0x0);
        keyChars[4] = (char) (keyChars[8] ^ 0x7);
        keyChars[16] = (char) (keyChars[42] ^ 0x0);

        // Interning returns the pooled instance, so every progress report logs the same key and
        // value strings.
        final String obscuredKey = new String(keyChars).intern();

        // The 76-character value follows the same scheme, starting from slot 67. Every later slot
        // chains from one already assigned.
        char[] valueChars = new char[76];
        valueChars[67] = (char) (0x28a3 ^ 0x28D1);
        valueChars[16] = (char) (valueChars[67] ^ 0x0);
        valueChars[59] = (char) (valueChars[67] ^ 0x1b);
        valueChars[39] = (char) (valueChars[67] ^ 0x6);
        valueChars[37] = (char) (valueChars[16] ^ 0x4);
        valueChars[69] = (char) (valueChars[37] ^ 0x7);
        valueChars[66] = (char) (valueChars[39] ^ 0x54);
        valueChars[62] = (char) (valueChars[37] ^ 0x2);
        valueChars[14] = (char) (valueChars[69] ^ 0x16);
        valueChars[30] = (char) (valueChars[69] ^ 0x3e);
        valueChars[53] = (char) (valueChars[69] ^ 0x4);
        valueChars[63] = (char) (valueChars[62] ^ 0x1d);
        valueChars[61] = (char) (valueChars[53] ^ 0x14);
        valueChars[73] = (char) (valueChars[67] ^ 0x17);
        valueChars[25] = (char) (valueChars[14] ^ 0x13);
        valueChars[50] = (char) (valueChars[39] ^ 0x1a);
        valueChars[12] = (char) (valueChars[30] ^ 0x21);
        valueChars[28] = (char) (valueChars[66] ^ 0x0);
        valueChars[18] = (char) (valueChars[37] ^ 0x56);
        valueChars[40] = (char) (valueChars[12] ^ 0xb);
        valueChars[68] = (char) (valueChars[18] ^ 0x45);
        valueChars[10] = (char) (valueChars[40] ^ 0x28);
        valueChars[26] = (char) (valueChars[61] ^ 0x8);
        valueChars[20] = (char) (valueChars[25] ^ 0x1);
        valueChars[51] = (char) (valueChars[16] ^ 0x52);
        valueChars[65] = (char) (valueChars[53] ^ 0x1b);
        valueChars[46] = (char) (valueChars[28] ^ 0x53);
        valueChars[9] = (char) (valueChars[50] ^ 0x1a);
        valueChars[54] = (char) (valueChars[67] ^ 0x6);
        valueChars[47] = (char) (valueChars[69] ^ 0x2);
        valueChars[23] = (char) (valueChars[63] ^ 0x4);
        valueChars[64] = (char) (valueChars[46] ^ 0x1c);
        valueChars[33] = (char) (valueChars[66] ^ 0x41);
        valueChars[52] = (char) (valueChars[39] ^ 0x15);
        valueChars[17] = (char) (valueChars[33] ^ 0x3c);
        valueChars[36] = (char) (valueChars[63] ^ 0x0);
        valueChars[27] = (char) (valueChars[9] ^ 0x17);
        valueChars[13] = (char) (valueChars[47] ^ 0x12);
        valueChars[75] = (char) (valueChars[9] ^ 0x4b);
        valueChars[44] = (char) (valueChars[27] ^ 0x30);
        valueChars[31] = (char) (valueChars[12] ^ 0x39);
        valueChars[48] = (char) (valueChars[18] ^ 0x49);
        valueChars[24] = (char) (valueChars[26] ^ 0x8);
        valueChars[70] = (char) (valueChars[24] ^ 0x14);
        valueChars[3] = (char) (valueChars[50] ^ 0xd);
        valueChars[32] = (char) (valueChars[40] ^ 0x45);
        valueChars[42] = (char) (valueChars[44] ^ 0x3c);
        valueChars[58] = (char) (valueChars[31] ^ 0x23);
        valueChars[19] = (char) (valueChars[42] ^ 0xe);
        valueChars[8] = (char) (valueChars[36] ^ 0xc);
        valueChars[45] = (char) (valueChars[23] ^ 0x8);
        valueChars[60] = (char) (valueChars[33] ^ 0x2);
        valueChars[74] = (char) (valueChars[69] ^ 0x15);
        valueChars[2] = (char) (valueChars[32] ^ 0x50);
        valueChars[22] = (char) (valueChars[46] ^ 0x1c);
        valueChars[57] = (char) (valueChars[48] ^ 0x7);
        valueChars[21] = (char) (valueChars[74] ^ 0x10);
        valueChars[0] = (char) (valueChars[42] ^ 0x34);
        valueChars[49] = (char) (valueChars[66] ^ 0x4f);
        valueChars[4] = (char) (valueChars[67] ^ 0x25);
        valueChars[5] = (char) (valueChars[62] ^ 0x15);
        valueChars[72] = (char) (valueChars[21] ^ 0x6);
        valueChars[55] = (char) (valueChars[26] ^ 0x1);
        valueChars[41] = (char) (valueChars[31] ^ 0x1b);
        valueChars[15] = (char) (valueChars[5] ^ 0x4);
        valueChars[6] = (char) (valueChars[14] ^ 0xb);
        valueChars[7] = (char) (valueChars[40] ^ 0x9);
        valueChars[35] = (char) (valueChars[22] ^ 0x1b);
        valueChars[1] = (char) (valueChars[69] ^ 0x23);
        valueChars[71] = (char) (valueChars[67] ^ 0x1b);
        valueChars[43] = (char) (valueChars[7] ^ 0x1b);
        valueChars[56] = (char) (valueChars[20] ^ 0x10);
        valueChars[11] = (char) (valueChars[72] ^ 0x13);
        valueChars[29] = (char) (valueChars[6] ^ 0x20);
        valueChars[34] = (char) (valueChars[35] ^ 0x17);
        valueChars[38] = (char) (valueChars[62] ^ 0x15);
        final String obscuredValue = new String(valueChars).intern();

        // Logged before the view changes. If this call throws, the loading screen below is never
        // shown.
        analyticsService.logFormattedEvent(
                obscuredKey,
                obscuredValue,
                args);

        ((DashboardView2) presenter.requireView()).showFullScreenLoading(stringRes);
    }

    /**
     * Stopping only notifies the presenter with the wallet held since construction; the view is
     * left as it is.
     */
    @Override
    public void onStop() {
        presenter.onWalletDetached(wallet);
    }

    /**
     * The error is shown first, so the view reflects it even if the later analytics calls throw.
     */
    @Override
    public void onFinished(final boolean critical, final WalletDashboardPresenter.DashboardErrorInfo errorInfo) {
        ((DashboardView2) presenter.requireView()).showError(errorInfo);

        // Looked up after the view update, so showing the error does not depend on this lookup
        // succeeding.
        final RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);


        // All 20 slots are filled. Slot 15 comes from a constant pair, and every other slot is
        // XORed from one set earlier, so the order must be kept.
        char[] chars = new char[20];
        chars[15] = (char) (0x5d02 ^ 0x5D6E);
        chars[12] = (char) (chars[15] ^ 0x3);
        chars[18] = (char) (chars[15] ^ 0x5);
        chars[8] = (char) (chars[12] ^ 0xa);
        chars[6] = (char) (chars[18] ^ 0x36);
        chars[13] = (char) (chars[8] ^ 0xb);
        chars[10] = (char) (chars[13] ^ 0x1d);
        chars[5] = (char) (chars[12] ^ 0x2);
        chars[2] = (char) (chars[8] ^ 0x1);
        chars[9] = (char) (chars[15] ^ 0x1f);
        chars[7] = (char) (chars[12] ^ 0x1c);
        chars[14] = (char) (chars[13] ^ 0x31);
        chars[3] = (char) (chars[8] ^ 0xc);
        chars[4] = (char) (chars[14] ^ 0x2a);
        chars[0] = (char) (chars[7] ^ 0x1e);
        chars[19] = (char) (chars[13] ^ 0x0);
        chars[16] = (char) (chars[5] ^ 0x2);
        chars[1] = (char) (chars[7] ^ 0x16);
        chars[17] = (char) (chars[12] ^ 0x8);
        chars[11] = (char) (chars[15] ^ 0x5);

        // Interned, so each finish ends the event under the same pooled string.
        final String obscuredValue = new String(chars).intern();

        // This is the only analytics call in this callback, and it closes the event named above.
        analyticsService.endEvent(obscuredValue);
    }
}
