package solretia;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import bank.telvoro.mobilepay.loyalty.data.main.LoyaltyCardChanged;
import bank.telvoro.mobilepay.network.model.OpenIDIdentityClaimSource;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.service.PresenceTracker;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.widget.CarouselLayoutManager;
import bank.telvoro.mobilepay.widget.DashboardInfoItemView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LoyaltyCardsFragment extends NfcWalletFragment<LoyaltyCardsView, LoyaltyCardsPresenter, FragmentLoyaltyCardsBinding> implements LoyaltyCardsView, LoyaltyCardsCallbacks, CarouselLayoutManager.OnCenterItemSelectionListener, DashboardInfoItemView.OnInfoItemClickListener, ResultCallback, LoyaltyCardChanged, BannerListener {

    /**
     * Results under this code only refresh the card list and then go on to the parent handler.
     */
    private static final int REQUEST_CODE = 505;

    protected final ResultLauncher<String> cardIdHolder;
    private ResultLauncher<Intent> activityResultLauncher;

    private CardCarousel cardLayoutManager;
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;

    private boolean isFirstLoad;

    /**
     * Null means no launch is being timed; it is cleared whenever a presence result is acted on.
     */
    private Long launchTime;

    private void launchAddCard() {
        // 400 is the request code that the result-screen branch of onActivityResult handles.
        Intent intent = ResultActivity.buildIntentWithButton(requireHostContext(),
                400,
                402,
                getStringRes(ResourceIds.imageResultBonuscard),
                resolveString(ResourceIds.bonus_card_valid),
                resolveString(ResourceIds.goto_bonus_cards)
        );
        activityResultLauncher.launch(intent);
    }

    @Override
    public void openCardDetails(final RestCard card) {
        // The view event is sent before navigation starts, so it is recorded even if opening the
        // card fails.
        RpcHceAnalyticsService analyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
        // The event name is built in cs one character at a time. Most slots are derived from slots
        // set earlier, so the assignments must stay in this order.
        char[] cs = new char[40];
        cs[27] = (char) (0x63ce ^ 0x63a2);
        cs[17] = (char) (cs[27] ^ 0x1c);
        cs[38] = (char) (cs[27] ^ 5);
        cs[23] = (char) (cs[17] ^ 2);
        cs[32] = (char) (cs[27] ^ 8);
        cs[31] = (char) (cs[23] ^ 0);
        cs[21] = (char) (cs[27] ^ 0x1a);
        cs[7] = (char) (cs[31] ^ 0x13);
        cs[34] = (char) (cs[7] ^ 5);
        cs[28] = (char) (cs[17] ^ 0x2f);
        cs[18] = (char) (cs[23] ^ 0x17);
        cs[2] = (char) (cs[21] ^ 0x1f);
        cs[6] = (char) (cs[18] ^ 1);
        cs[3] = (char) (cs[17] ^ 0x13);
        cs[16] = (char) (cs[38] ^ 6);
        cs[29] = (char) (cs[6] ^ 7);
        cs[22] = (char) (cs[3] ^ 0xa);
        cs[0] = (char) (cs[38] ^ 0xa);
        cs[1] = (char) (cs[2] ^ 5);
        cs[39] = (char) (cs[17] ^ 0x1c);
        cs[35] = (char) (cs[39] ^ 9);
        cs[4] = (char) (cs[18] ^ 0xe);
        cs[11] = (char) (cs[32] ^ 0xb);
        cs[36] = (char) (cs[6] ^ 0x10);
        cs[5] = (char) (cs[38] ^ 0x36);
        cs[20] = (char) (cs[5] ^ 0);
        cs[30] = (char) (cs[23] ^ 0x13);
        cs[25] = (char) (cs[4] ^ 0x1e);
        cs[13] = (char) (cs[34] ^ 0x16);
        cs[9] = (char) (cs[39] ^ 4);
        cs[19] = (char) (cs[4] ^ 5);
        cs[24] = (char) (cs[29] ^ 0x17);
        cs[37] = (char) (cs[6] ^ 5);
        cs[26] = (char) (cs[37] ^ 0);
        cs[33] = (char) (cs[27] ^ 0x33);
        cs[15] = (char) (cs[27] ^ 0x33);
        cs[10] = (char) (cs[26] ^ 3);
        cs[12] = (char) (cs[19] ^ 0xf);
        cs[14] = (char) (cs[35] ^ 1);
        cs[8] = (char) (cs[29] ^ 0x10);
        analyticsService.trackViewItem(new String(cs).intern());
        // Navigation uses the issuer card id, not the card's own id.
        TokenNavigator.openCard(requireHostContext(), card.getIssuerCardId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Branches that return skip super.onActivityResult; only REQUEST_CODE and unknown codes
        // fall through to the parent handler.
        switch (requestCode) {
            case 43:
                if (Activity.RESULT_OK == resultCode) {
                    onConfirmationResult();
                }
                return;
            case 77:
                // getCardPosition is reached only when the carousel layout manager has been set.
                if (Activity.RESULT_OK == resultCode && cardLayoutManager != null) {
                    getPresenter().onCardClicked(getCardPosition());
                }
                return;
            case 400:
                // Every code but RESULT_CANCELED, including RESULT_FIRST_USER, triggers the
                // result-screen action.
                if (resultCode != Activity.RESULT_CANCELED) {
                    handleResultScreenAction();
                }
                return;
            case 500: {
                Object[] args = {resultCode};
                // The debug message is assembled the same way; each slot after the first depends
                // on earlier ones, so the order matters. args carries resultCode into it.
                char[] cs = new char[84];
                cs[5] = (char) (0xffffa4e8 ^ 0xffffa4b7);
                cs[12] = (char) (cs[5] ^ 0x16);
                cs[39] = (char) (cs[5] ^ 0x2b);
                cs[37] = (char) (cs[5] ^ 0x38);
                cs[69] = (char) (cs[5] ^ 0x7f);
                cs[65] = (char) (cs[39] ^ 0x37);
                cs[47] = (char) (cs[39] ^ 0x1b);
                cs[66] = (char) (cs[65] ^ 0x2c);
                cs[81] = (char) (cs[5] ^ 0x7f);
                cs[26] = (char) (cs[39] ^ 2);
                cs[41] = (char) (cs[5] ^ 0xf);
                cs[1] = (char) (cs[37] ^ 0x37);
                cs[4] = (char) (cs[47] ^ 0x27);
                cs[28] = (char) (cs[37] ^ 0x13);
                cs[7] = (char) (cs[41] ^ 2);
                cs[79] = (char) (cs[12] ^ 0x25);
                cs[20] = (char) (cs[26] ^ 0x39);
                cs[59] = (char) (cs[65] ^ 0x26);
                cs[6] = (char) (cs[1] ^ 0);
                cs[11] = (char) (cs[4] ^ 0x1b);
                cs[16] = (char) (cs[6] ^ 0x1e);
                cs[25] = (char) (cs[16] ^ 0x27);
                cs[83] = (char) (cs[79] ^ 8);
                cs[33] = (char) (cs[47] ^ 0x1a);
                cs[8] = (char) (cs[28] ^ 0x3b);
                cs[17] = (char) (cs[11] ^ 0x14);
                cs[61] = (char) (cs[4] ^ 0x3d);
                cs[35] = (char) (cs[4] ^ 0x3c);
                cs[68] = (char) (cs[4] ^ 0x2d);
                cs[60] = (char) (cs[7] ^ 0x23);
                cs[72] = (char) (cs[60] ^ 5);
                cs[23] = (char) (cs[5] ^ 0x3c);
                cs[43] = (char) (cs[37] ^ 0x14);
                cs[32] = (char) (cs[16] ^ 0x3d);
                cs[9] = (char) (cs[7] ^ 4);
                cs[40] = (char) (cs[32] ^ 0x53);
                cs[30] = (char) (cs[66] ^ 0x3d);
                cs[38] = (char) (cs[26] ^ 0x19);
                cs[27] = (char) (cs[72] ^ 0x1d);
                cs[3] = (char) (cs[43] ^ 0x20);
                cs[57] = (char) (cs[72] ^ 0x54);
                cs[46] = (char) (cs[37] ^ 0x15);
                cs[31] = (char) (cs[23] ^ 6);
                cs[53] = (char) (cs[31] ^ 0xb);
                cs[49] = (char) (cs[4] ^ 0x21);
                cs[48] = (char) (cs[40] ^ 0x56);
                cs[22] = (char) (cs[30] ^ 0x13);
                cs[0] = (char) (cs[43] ^ 0x28);
                cs[62] = (char) (cs[26] ^ 0x13);
                cs[80] = (char) (cs[62] ^ 0x11);
                cs[76] = (char) (cs[31] ^ 0);
                cs[44] = (char) (cs[39] ^ 0x1c);
                cs[14] = (char) (cs[23] ^ 0x2d);
                cs[56] = (char) (cs[79] ^ 0xb);
                cs[19] = (char) (cs[41] ^ 0x70);
                cs[54] = (char) (cs[33] ^ 0x1c);
                cs[21] = (char) (cs[6] ^ 0x3e);
                cs[70] = (char) (cs[20] ^ 0x38);
                cs[73] = (char) (cs[80] ^ 0x1c);
                cs[75] = (char) (cs[60] ^ 3);
                cs[24] = (char) (cs[33] ^ 1);
                cs[67] = (char) (cs[69] ^ 0x44);
                cs[52] = (char) (cs[54] ^ 6);
                cs[82] = (char) (cs[32] ^ 0x56);
                cs[2] = (char) (cs[37] ^ 0x32);
                cs[10] = (char) (cs[23] ^ 0x2a);
                cs[64] = (char) (cs[46] ^ 6);
                cs[42] = (char) (cs[27] ^ 0x1c);
                cs[78] = (char) (cs[81] ^ 0x55);
                cs[29] = (char) (cs[31] ^ 0x1c);
                cs[74] = (char) (cs[42] ^ 0x55);
                cs[51] = (char) (cs[47] ^ 6);
                cs[58] = (char) (cs[28] ^ 6);
                cs[63] = (char) (cs[39] ^ 7);
                cs[18] = (char) (cs[17] ^ 0x1a);
                cs[77] = (char) (cs[81] ^ 0x53);
                cs[71] = (char) (cs[58] ^ 0x1b);
                cs[45] = (char) (cs[1] ^ 0);
                cs[34] = (char) (cs[40] ^ 0x4c);
                cs[13] = (char) (cs[76] ^ 0x2a);
                cs[55] = (char) (cs[71] ^ 7);
                cs[15] = (char) (cs[23] ^ 0x2a);
                cs[36] = (char) (cs[13] ^ 0x6f);
                cs[50] = (char) (cs[10] ^ 0x3a);
                AppLog.debug(new String(cs).intern(), args);
                // A cancel counts only after at least a second since launchTime; an earlier
                // cancel, or one with no launchTime, is only logged and leaves launchTime and
                // presence tracking running.
                if (resultCode == Activity.RESULT_CANCELED && isLaunchDelayElapsed()) {
                    Object[] noArgs = new Object[0];
                    // Second message, built by the same scheme; it takes no arguments.
                    char[] cs1 = new char[49];
                    cs1[3] = (char) (0xffff9888 ^ 0xffff98db);
                    cs1[4] = (char) (cs1[3] ^ 0x1b);
                    cs1[43] = (char) (cs1[4] ^ 0x27);
                    cs1[5] = (char) (cs1[4] ^ 0x17);
                    cs1[41] = (char) (cs1[3] ^ 0x35);
                    cs1[30] = (char) (cs1[43] ^ 3);
                    cs1[14] = (char) (cs1[43] ^ 0x21);
                    cs1[9] = (char) (cs1[14] ^ 0x18);
                    cs1[31] = (char) (cs1[9] ^ 0x33);
                    cs1[42] = (char) (cs1[4] ^ 0x3a);
                    cs1[16] = (char) (cs1[41] ^ 0x28);
                    cs1[40] = (char) (cs1[42] ^ 0x52);
                    cs1[11] = (char) (cs1[5] ^ 0xc);
                    cs1[27] = (char) (cs1[5] ^ 0x31);
                    cs1[8] = (char) (cs1[14] ^ 1);
                    cs1[21] = (char) (cs1[9] ^ 0x25);
                    cs1[0] = (char) (cs1[3] ^ 8);
                    cs1[1] = (char) (cs1[21] ^ 0x23);
                    cs1[39] = (char) (cs1[42] ^ 0x15);
                    cs1[20] = (char) (cs1[21] ^ 0x26);
                    cs1[46] = (char) (cs1[21] ^ 0x3e);
                    cs1[25] = (char) (cs1[14] ^ 0x2d);
                    cs1[45] = (char) (cs1[3] ^ 0x73);
                    cs1[37] = (char) (cs1[42] ^ 0x1b);
                    cs1[26] = (char) (cs1[43] ^ 0xe);
                    cs1[12] = (char) (cs1[46] ^ 4);
                    cs1[17] = (char) (cs1[40] ^ 0x67);
                    cs1[18] = (char) (cs1[9] ^ 0xb);
                    cs1[19] = (char) (cs1[18] ^ 0x7d);
                    cs1[32] = (char) (cs1[18] ^ 0x39);
                    cs1[23] = (char) (cs1[25] ^ 0x11);
                    cs1[34] = (char) (cs1[26] ^ 0x11);
                    cs1[15] = (char) (cs1[26] ^ 0x28);
                    cs1[28] = (char) (cs1[14] ^ 0x2d);
                    cs1[2] = (char) (cs1[17] ^ 0x12);
                    cs1[7] = (char) (cs1[26] ^ 0x33);
                    cs1[22] = (char) (cs1[39] ^ 2);
                    cs1[10] = (char) (cs1[1] ^ 0x19);
                    cs1[35] = (char) (cs1[4] ^ 0x29);
                    cs1[47] = (char) (cs1[28] ^ 0x21);
                    cs1[36] = (char) (cs1[2] ^ 0x27);
                    cs1[29] = (char) (cs1[5] ^ 0x3a);
                    cs1[13] = (char) (cs1[37] ^ 0x26);
                    cs1[24] = (char) (cs1[14] ^ 0x6e);
                    cs1[33] = (char) (cs1[40] ^ 0);
                    cs1[48] = (char) (cs1[46] ^ 0xc);
                    cs1[44] = (char) (cs1[17] ^ 0x2a);
                    cs1[38] = (char) (cs1[39] ^ 9);
                    cs1[6] = (char) (cs1[9] ^ 6);
                    AppLog.debug(new String(cs1).intern(), noArgs);
                    launchTime = null;
                    ServiceLocator.get(PresenceTracker.class).stopTracking();
                    return;
                }
                // Each handled outcome clears launchTime and stops presence tracking before
                // acting, so a later result cannot reuse the old start time. Other result codes
                // are only logged.
                if (Activity.RESULT_OK == resultCode) {
                    launchTime = null;
                    ServiceLocator.get(PresenceTracker.class).stopTracking();
                    onPresenceResult(intent);
                    return;
                }
                if (Activity.RESULT_FIRST_USER == resultCode) {
                    launchTime = null;
                    ServiceLocator.get(PresenceTracker.class).stopTracking();
                    handlePresenceUserResult();
                }
                return;
            }
            case 501:
                // On any non-OK result the presenter gets a null intent, so handleAuthResponse
                // must accept null.
                getPresenter().handleAuthResponse(
                        Activity.RESULT_OK != resultCode ? null : intent,
                        OpenIDIdentityClaimSource.LOGIN_CENTER
                );
                return;
            case 502:
                // A non-OK result or a null intent is ignored here.
                if (Activity.RESULT_OK == resultCode && intent != null) {
                    char[] cs = loadChars(1792769258 - 27373602 + 71);
                    String s = new String(cs).intern();
                    // The signature is forwarded only when its extra is present, and before the
                    // card id is checked, so it is delivered even when activation then starts.
                    if (intent.hasExtra(s)) {
                        getPresenter().onSignatureReceived(intent.getStringExtra(s));
                    }
                    char[] cs1 = readChars((0x5c10bf4c ^ 0x5303be05) - 8);
                    String cardId = intent.getStringExtra(new String(cs1).intern());
                    // Activation needs a non-empty card id; null and "" both fall through.
                    if (!TextUtils.isEmpty(cardId)) {
                        getPresenter().startCardActivation(cardId);
                        return;
                    }
                    char[] cs2 = new char[43];
                    cs2[2] = (char) (0x3e9a ^ 0x3ef4);
                    cs2[20] = (char) (cs2[2] ^ 0xd);
                    cs2[29] = (char) (cs2[20] ^ 6);
                    cs2[23] = (char) (cs2[29] ^ 0x16);
                    cs2[12] = (char) (cs2[29] ^ 0);
                    cs2[19] = (char) (cs2[23] ^ 0x16);
                    cs2[32] = (char) (cs2[12] ^ 0x11);
                    cs2[28] = (char) (cs2[2] ^ 0x4e);
                    cs2[38] = (char) (cs2[32] ^ 1);
                    cs2[18] = (char) (cs2[2] ^ 0xc);
                    cs2[25] = (char) (cs2[19] ^ 0x45);
                    cs2[24] = (char) (cs2[2] ^ 0xb);
                    cs2[21] = (char) (cs2[19] ^ 4);
                    cs2[1] = (char) (cs2[32] ^ 0x15);
                    cs2[0] = (char) (cs2[20] ^ 0x20);
                    cs2[37] = (char) (cs2[21] ^ 0x12);
                    cs2[27] = (char) (cs2[32] ^ 0x12);
                    cs2[34] = (char) (cs2[2] ^ 0x4e);
                    cs2[41] = (char) (cs2[34] ^ 0x69);
                    cs2[9] = (char) (cs2[29] ^ 4);
                    cs2[42] = (char) (cs2[2] ^ 0xa);
                    cs2[10] = (char) (cs2[12] ^ 7);
                    cs2[22] = (char) (cs2[21] ^ 0x14);
                    cs2[40] = (char) (cs2[24] ^ 0x17);
                    cs2[15] = (char) (cs2[21] ^ 0x27);
                    cs2[31] = (char) (cs2[2] ^ 0x1e);
                    cs2[30] = (char) (cs2[19] ^ 8);
                    cs2[6] = (char) (cs2[19] ^ 0x45);
                    cs2[4] = (char) (cs2[27] ^ 9);
                    cs2[3] = (char) (cs2[22] ^ 0x1b);
                    cs2[13] = (char) (cs2[42] ^ 0x44);
                    cs2[17] = (char) (cs2[10] ^ 0x42);
                    cs2[5] = (char) (cs2[2] ^ 0x1a);
                    cs2[35] = (char) (cs2[22] ^ 0x1c);
                    cs2[26] = (char) (cs2[13] ^ 0x4f);
                    cs2[11] = (char) (cs2[32] ^ 0x18);
                    cs2[33] = (char) (cs2[34] ^ 0x59);
                    cs2[39] = (char) (cs2[23] ^ 0x16);
                    cs2[36] = (char) (cs2[29] ^ 0x16);
                    cs2[14] = (char) (cs2[31] ^ 0x3e);
                    cs2[8] = (char) (cs2[9] ^ 0xf);
                    cs2[7] = (char) (cs2[22] ^ 0x10);
                    cs2[16] = (char) (cs2[42] ^ 0x27);
                    // An OK result that carries no card id ends in IllegalStateException rather
                    // than returning quietly.
                    String s1 = new String(cs2).intern();
                    throw new IllegalStateException(s1);
                }
                return;
            case 503:
                if (Activity.RESULT_OK == resultCode) {
                    enableActions();
                }
                return;
            case 504:
                if (Activity.RESULT_OK == resultCode) {
                    // A medium session goes straight to the settings screen; otherwise the PIN
                    // login is launched under this same request code, so its OK result comes back
                    // here and the session is checked again.
                    if (ServiceLocator.get(SessionService.class).isMediumSession()) {
                        InnerSettingsActivity.start(requireHostContext(), 8);
                        return;
                    }
                    PinLoginActivity.launchForResult(this, 1800, 504);
                }
                return;
            case REQUEST_CODE:
                // The list is refreshed whatever the result code, but only in a medium session;
                // then this branch falls through to super.
                if (ServiceLocator.get(SessionService.class).isMediumSession()) {
                    getPresenter().refreshCardList();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    // True once at least a second has passed since launchTime was recorded.
    private boolean isLaunchDelayElapsed() {
        // Reading the field once keeps the null check and the subtraction on the same value.
        Long startTime = this.launchTime;
        if (startTime == null) {
            return false;
        }
        // For example, launchTime 10000 and now 10999 gives 999, which is false; at 11000 the
        // difference reaches 1000, which is true.
        return System.currentTimeMillis() - startTime.longValue() >= 1000L;
    }

}
