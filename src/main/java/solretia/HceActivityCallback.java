/*
 * Receives wallet session events for a SplashScreenActivity and decides what the splash screen
 * does next. Every callback except onSuccess ends by calling SplashScreenActivity.onDelayFinished
 * with the activity, and the failure, wallet-ready and credentials callbacks log a message first.
 * onSuccess alone leaves the splash screen. It posts work to the UI thread that logs an analytics
 * event, calls Navigator.navigateTo and finishes the activity. onWalletReady also records the
 * wallet's account id on the activity's analytics service.
 */
package solretia;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

public class HceActivityCallback
implements RpcSessionListener {
    /**
     * The splash screen every callback reports to; it is set once by the constructor and passed to
     * the static SplashScreenActivity helpers.
     */
    final SplashScreenActivity activity;

    /**
     * Package-private, so only code in solretia can attach this callback to an activity.
     */
    HceActivityCallback(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void onFailure(RpcError welvivikError) {
        // The message text is built in a char array and interned; every fixed string in this class
        // is supplied the same way.
        char[] cs = new char[40];
        cs[19] = (char) (0xffffc9aa ^ 0xffffc9c5);
        cs[15] = (char) (cs[19] ^ 0xa);
        cs[33] = (char) (cs[19] ^ 0x1d);
        cs[29] = (char) (cs[15] ^ 0xa);
        cs[28] = (char) (cs[33] ^ 0x1b);
        cs[30] = (char) (cs[15] ^ 0xb);
        cs[36] = (char) (cs[19] ^ 0x55);
        cs[26] = (char) (cs[30] ^ 0xd);
        cs[4] = (char) (cs[36] ^ 0x6d);
        cs[13] = (char) (cs[29] ^ 0xe);
        cs[39] = (char) (cs[4] ^ 0x24);
        cs[37] = (char) (cs[28] ^ 0x49);
        cs[2] = (char) (cs[36] ^ 0x4a);
        cs[1] = (char) (cs[2] ^ 0x22);
        cs[24] = (char) (cs[1] ^ 0x3c);
        cs[11] = (char) (cs[4] ^ 0x36);
        cs[5] = (char) (cs[26] ^ 2);
        cs[38] = (char) (cs[36] ^ 0x1f);
        cs[22] = (char) (cs[1] ^ 0x3d);
        cs[25] = (char) (cs[26] ^ 6);
        cs[23] = (char) (cs[1] ^ 0x3c);
        cs[34] = (char) (cs[22] ^ 0);
        cs[14] = (char) (cs[4] ^ 0x30);
        cs[35] = (char) (cs[29] ^ 0x1d);
        cs[17] = (char) (cs[33] ^ 0x2f);
        cs[21] = (char) (cs[35] ^ 0x31);
        cs[32] = (char) (cs[39] ^ 1);
        cs[6] = (char) (cs[17] ^ 0x31);
        cs[31] = (char) (cs[35] ^ 0x37);
        cs[16] = (char) (cs[1] ^ 0x20);
        cs[27] = (char) (cs[15] ^ 0x11);
        cs[8] = (char) (cs[37] ^ 0x45);
        cs[7] = (char) (cs[22] ^ 3);
        cs[18] = (char) (cs[21] ^ 0x63);
        cs[0] = (char) (cs[15] ^ 0x3e);
        cs[20] = (char) (cs[11] ^ 0xf);
        cs[12] = (char) (cs[28] ^ 7);
        cs[9] = (char) (cs[35] ^ 6);
        cs[10] = (char) (cs[35] ^ 0x3f);
        cs[3] = (char) (cs[12] ^ 0xd);
        Logger8.log(HceCardHelper.formatErrorMessage(new String(cs).intern(), welvivikError));
        // Runs after the log call, so the failure is already logged whatever the activity then
        // does.
        SplashScreenActivity.onDelayFinished(this.activity);
    }

    @Override
    public void onWalletReady(WalletFacade walletFacade) {
        HceActivityCallback hceActivityCallback = this;
        char[] cs = new char[38];
        cs[37] = (char) (0x263d ^ 0x264e);
        cs[12] = (char) (cs[37] ^ 0x1d);
        cs[18] = (char) (cs[37] ^ 0x53);
        cs[31] = (char) (cs[12] ^ 0x3d);
        cs[6] = (char) (cs[37] ^ 0x1f);
        cs[32] = (char) (cs[18] ^ 0x55);
        cs[19] = (char) (cs[6] ^ 3);
        cs[26] = (char) (cs[37] ^ 0x10);
        cs[30] = (char) (cs[12] ^ 0);
        cs[9] = (char) (cs[31] ^ 0x27);
        cs[25] = (char) (cs[12] ^ 0xb);
        cs[21] = (char) (cs[25] ^ 0x26);
        cs[24] = (char) (cs[37] ^ 0x1d);
        cs[2] = (char) (cs[9] ^ 4);
        cs[22] = (char) (cs[6] ^ 3);
        cs[28] = (char) (cs[12] ^ 7);
        cs[17] = (char) (cs[22] ^ 0x32);
        cs[36] = (char) (cs[19] ^ 0x1c);
        cs[4] = (char) (cs[32] ^ 0x22);
        cs[1] = (char) (cs[12] ^ 0x3c);
        cs[35] = (char) (cs[24] ^ 0xb);
        cs[7] = (char) (cs[17] ^ 0x31);
        cs[5] = (char) (cs[17] ^ 0x3c);
        cs[33] = (char) (cs[12] ^ 0xd);
        cs[16] = (char) (cs[30] ^ 0x1c);
        cs[8] = (char) (cs[36] ^ 0x16);
        cs[15] = (char) (cs[17] ^ 0x38);
        cs[10] = (char) (cs[26] ^ 0x2e);
        cs[14] = (char) (cs[5] ^ 6);
        cs[20] = (char) (cs[19] ^ 1);
        cs[0] = (char) (cs[8] ^ 0x3e);
        cs[11] = (char) (cs[21] ^ 0x22);
        cs[3] = (char) (cs[5] ^ 2);
        cs[29] = (char) (cs[15] ^ 0xa);
        cs[34] = (char) (cs[1] ^ 0x31);
        cs[27] = (char) (cs[17] ^ 0x29);
        cs[23] = (char) (cs[36] ^ 0x1d);
        cs[13] = (char) (cs[18] ^ 0x41);
        Logger8.log(new String(cs).intern(), new Object[0]);
        SplashScreenActivity.onDelayFinished(hceActivityCallback.activity);
        SplashScreenActivity.getAnalyticsService(hceActivityCallback.activity).setWalletId(walletFacade.getAccountId());
    }

    @Override
    public void onCredentialsRequired(AnimationKind customerCredentialsRequiredReason, RpcError welvivikError) {
        char[] cs = new char[73];
        cs[15] = (char) (0x70b7 ^ 0x70d2);
        cs[6] = (char) (cs[15] ^ 9);
        cs[49] = (char) (cs[15] ^ 6);
        cs[41] = (char) (cs[6] ^ 0x3c);
        cs[38] = (char) (cs[15] ^ 0);
        cs[34] = (char) (cs[41] ^ 0x21);
        cs[70] = (char) (cs[34] ^ 0x1f);
        cs[11] = (char) (cs[34] ^ 0x10);
        cs[14] = (char) (cs[6] ^ 0xb);
        cs[33] = (char) (cs[11] ^ 4);
        cs[58] = (char) (cs[15] ^ 0x11);
        cs[27] = (char) (cs[58] ^ 0);
        cs[5] = (char) (cs[41] ^ 0x31);
        cs[0] = (char) (cs[49] ^ 0x38);
        cs[1] = (char) (cs[6] ^ 0x3e);
        cs[68] = (char) (cs[33] ^ 0x16);
        cs[10] = (char) (cs[68] ^ 0x3e);
        cs[4] = (char) (cs[14] ^ 0x30);
        cs[16] = (char) (cs[0] ^ 0x29);
        cs[2] = (char) (cs[11] ^ 0x11);
        cs[50] = (char) (cs[10] ^ 0x28);
        cs[72] = (char) (cs[2] ^ 0x50);
        cs[28] = (char) (cs[50] ^ 0xc);
        cs[71] = (char) (cs[1] ^ 0x68);
        cs[54] = (char) (cs[58] ^ 0x13);
        cs[63] = (char) (cs[38] ^ 0xd);
        cs[45] = (char) (cs[41] ^ 0x35);
        cs[9] = (char) (cs[34] ^ 5);
        cs[43] = (char) (cs[70] ^ 1);
        cs[23] = (char) (cs[54] ^ 2);
        cs[30] = (char) (cs[38] ^ 9);
        cs[36] = (char) (cs[50] ^ 0xc);
        cs[69] = (char) (cs[68] ^ 0x1c);
        cs[40] = (char) (cs[43] ^ 0x4f);
        cs[32] = (char) (cs[23] ^ 0x37);
        cs[64] = (char) (cs[72] ^ 0);
        cs[25] = (char) (cs[40] ^ 0x45);
        cs[53] = (char) (cs[64] ^ 0x41);
        cs[29] = (char) (cs[49] ^ 2);
        cs[47] = (char) (cs[11] ^ 0x15);
        cs[61] = (char) (cs[28] ^ 0);
        cs[44] = (char) (cs[23] ^ 0xf);
        cs[57] = (char) (cs[30] ^ 2);
        cs[18] = (char) (cs[69] ^ 0x4f);
        cs[12] = (char) (cs[32] ^ 0x3c);
        cs[66] = (char) (cs[58] ^ 0x11);
        cs[35] = (char) (cs[53] ^ 0x14);
        cs[20] = (char) (cs[6] ^ 2);
        cs[26] = (char) (cs[71] ^ 0x54);
        cs[59] = (char) (cs[68] ^ 0x53);
        cs[67] = (char) (cs[66] ^ 4);
        cs[56] = (char) (cs[43] ^ 0xa);
        cs[55] = (char) (cs[18] ^ 0x4d);
        cs[3] = (char) (cs[45] ^ 6);
        cs[39] = (char) (cs[56] ^ 1);
        cs[60] = (char) (cs[34] ^ 6);
        cs[17] = (char) (cs[5] ^ 0x3c);
        cs[37] = (char) (cs[54] ^ 0x15);
        cs[8] = (char) (cs[16] ^ 0x17);
        cs[31] = (char) (cs[30] ^ 0x1f);
        cs[46] = (char) (cs[5] ^ 2);
        cs[22] = (char) (cs[36] ^ 0x1b);
        cs[48] = (char) (cs[18] ^ 0x68);
        cs[7] = (char) (cs[6] ^ 0);
        cs[21] = (char) (cs[18] ^ 0x63);
        cs[13] = (char) (cs[66] ^ 4);
        cs[24] = (char) (cs[54] ^ 3);
        cs[62] = (char) (cs[55] ^ 0x19);
        cs[42] = (char) (cs[30] ^ 0x1e);
        cs[19] = (char) (cs[14] ^ 8);
        cs[51] = (char) (cs[70] ^ 0x28);
        cs[65] = (char) (cs[14] ^ 0x15);
        cs[52] = (char) (cs[71] ^ 0x48);
        StringBuilder message = new StringBuilder(new String(cs).intern());
        // StringBuilder.append(Object) goes through String.valueOf, so a null reason is logged as
        // the text null; otherwise the reason's toString follows the prefix with no separator
        // added here.
        message.append(customerCredentialsRequiredReason);
        Logger8.log(message.toString());
        SplashScreenActivity.onDelayFinished(this.activity);
    }

    @Override
    public void onSuccess() {
        this.activity.runOnUiThread(() -> this.reportSuccess());
    }

    /**
     * Logs a fixed analytics event through the activity's RpcHceAnalyticsService, starts the next
     * screen with Navigator.navigateTo(activity, 0), then finishes the splash activity.
     */
    private void reportSuccess() {
        RpcHceAnalyticsService rpcHceAnalyticsService = SplashScreenActivity.getAnalyticsService(this.activity);
        char[] cs = new char[31];
        cs[18] = (char) (0xffff88f3 ^ 0xffff8880);
        cs[16] = (char) (cs[18] ^ 5);
        cs[28] = (char) (cs[18] ^ 1);
        cs[27] = (char) (cs[18] ^ 0x1a);
        cs[23] = (char) (cs[27] ^ 0x1b);
        cs[30] = (char) (cs[28] ^ 0x16);
        cs[11] = (char) (cs[28] ^ 6);
        cs[22] = (char) (cs[27] ^ 0x36);
        cs[14] = (char) (cs[18] ^ 1);
        cs[13] = (char) (cs[16] ^ 6);
        cs[17] = (char) (cs[22] ^ 0x36);
        cs[12] = (char) (cs[13] ^ 0x2f);
        cs[3] = (char) (cs[22] ^ 0x31);
        cs[29] = (char) (cs[11] ^ 0x11);
        cs[24] = (char) (cs[18] ^ 0x16);
        cs[1] = (char) (cs[22] ^ 0x29);
        cs[2] = (char) (cs[17] ^ 0xc);
        cs[26] = (char) (cs[12] ^ 0x2a);
        cs[19] = (char) (cs[29] ^ 0xc);
        cs[10] = (char) (cs[11] ^ 0x11);
        cs[6] = (char) (cs[2] ^ 0x12);
        cs[4] = (char) (cs[2] ^ 0x11);
        cs[20] = (char) (cs[28] ^ 0x1d);
        cs[8] = (char) (cs[22] ^ 0x33);
        cs[25] = (char) (cs[14] ^ 3);
        cs[21] = (char) (cs[1] ^ 0x18);
        cs[9] = (char) (cs[13] ^ 0x1c);
        cs[5] = (char) (cs[29] ^ 0x3a);
        cs[0] = (char) (cs[22] ^ 0x3a);
        cs[15] = (char) (cs[28] ^ 0x1d);
        cs[7] = (char) (cs[6] ^ 0x16);
        // The event is logged before navigation and finish, while the activity and its analytics
        // service are still in use.
        rpcHceAnalyticsService.logEvent(new String(cs).intern());
        Navigator.navigateTo(this.activity, 0);
        // Called after navigateTo, so the next screen is requested before this activity finishes
        // and back navigation does not return to the splash screen.
        this.activity.finish();
    }

    @Override
    public void onAsyncRequestStarted(AsyncRequestType asyncRequestType) {
        SplashScreenActivity.onDelayFinished(this.activity);
    }

    @Override
    public void onAsyncRequestFailed(AsyncRequestType asyncRequestType, RpcError rpcError) {
        SplashScreenActivity.onDelayFinished(this.activity);
    }

    @Override
    public void onLocalAuthFailed(EntryKey entryKey, Level2 level2) {
        SplashScreenActivity.onDelayFinished(this.activity);
    }

    @Override
    public void onAuthMethodSelected(EntryKey entryKey) {
        SplashScreenActivity.onDelayFinished(this.activity);
    }

}
