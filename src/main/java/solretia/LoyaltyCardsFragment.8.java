package solretia;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import bank.telvoro.mobilepay.loyalty.data.main.LoyaltyCardChanged;
import bank.telvoro.mobilepay.loyalty.presentation.main.model.LoyaltyViewModel;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.PresenceTracker;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.widget.CarouselLayoutManager;
import bank.telvoro.mobilepay.widget.DashboardInfoItemView;
import bank.telvoro.mobilepay.widget.RpcMarketingPopover;
import bank.telvoro.mobilepay.widget.RpcSimpleDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LoyaltyCardsFragment extends NfcWalletFragment<DashboardView2, DashboardPresenter, DashboardBinding>
    implements DashboardView2, DashboardCallbacks, CarouselLayoutManager.OnCenterItemSelectionListener,
               DashboardInfoItemView.OnInfoItemClickListener, DashboardCallback, LoyaltyCardChanged,
               CardBannerListener {

    private static final int REQUEST_CODE = 505;
    public static final String PUSH_PROVISIONING_NMC_PERMISSION =
        "sr.telvoro.mobilepay.permission.PUSH_PROVISIONING_NMC";

    private LoyaltyViewModel loyaltyViewModel;
    // Time the pairing activity was started; null when pairing was reset or failed
    private Long cardId;
    private boolean isFirstLoad;
    private CardCarouselAdapter cardLayoutManager;
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    protected final EventStream<String> textEvents;

    private void showPairingDialog(Wallet wallet) {
        // With no binding the view is already gone, so no dialog is shown.
        if (getBindingOrNull() == null) {
            return;
        }
        // Having no enrolled biometrics takes priority over the wallet check. That dialog is shown
        // with no cancel listener. If biometrics are enrolled and the wallet is already
        // authorized, nothing is shown at all.
        if (BiometricAuthHelper.hasNoEnrolledBiometrics(getActivityOrThrow())) {
            EnrollmentDialogs.show(getActivityOrThrow(), (DialogInterface.OnCancelListener) null);
        } else if (!BiometricAuthHelper.isWalletAuthorized(wallet)) {
            // This dialog's action opens the PIN login.
            EnrollmentDialogs.show(getActivityOrThrow(), () -> launchPinLogin());
        }
    }

    private void launchPinLogin() {
        // Uses the same request code, 500, as the pairing launch in openIntent.
        PinLoginActivity.launch(getActivityOrThrow(), 500);
    }

    private void notifyPresenter(Wallet wallet) {
        getPresenter().reloadWallet(wallet);
    }

    /**
     * Returns -1 when there is no layout manager yet or when no item sits at the center. A new
     * CenterSnapHelper is created on every call and only used to find the centered view.
     */
    public int getCardPosition() {
        int position = -1;
        if (cardLayoutManager != null) {
            View centerView = new CenterSnapHelper().findCenterView(cardLayoutManager);
            if (centerView != null) {
                position = cardLayoutManager.getPosition(centerView);
            }
        }
        return position;
    }

    @Override
    public void hideContent() {
        ApplicationUpdateActivity.startFromFeatures(getActivityOrThrow());
    }

    @Override
    public void refreshScreen() {
        ApplicationUpdateActivity.startTcOne(getActivityOrThrow());
        // Finishing the host activity keeps the user from returning to this screen from the update
        // screen. hideContent leaves the host activity running.
        getHostActivity().finish();
    }

    @Override
    public void openIntent(final Intent pairingActivationIntent, final String controlCodeToShow) {
        Object[] args = new Object[0];
        // Each entry is XORed from an entry assigned earlier in this sequence, so the assignment
        // order must stay as it is. Moving a line ahead of the entry it reads would give the wrong
        // character.
        char[] messageChars = new char[52];
        messageChars[4] = (char) (0x68eb ^ 0x68a3);
        messageChars[43] = (char) (messageChars[4] ^ 0x27);
        messageChars[35] = (char) (messageChars[43] ^ 0x2e);
        messageChars[11] = (char) (messageChars[35] ^ 0x12);
        messageChars[16] = (char) (messageChars[4] ^ 6);
        messageChars[48] = (char) (messageChars[43] ^ 0x1b);
        messageChars[26] = (char) (messageChars[48] ^ 0x13);
        messageChars[21] = (char) (messageChars[16] ^ 0x2b);
        messageChars[20] = (char) (messageChars[26] ^ 0x34);
        messageChars[36] = (char) (messageChars[4] ^ 0x2b);
        messageChars[40] = (char) (messageChars[16] ^ 0x2f);
        messageChars[32] = (char) (messageChars[20] ^ 0x3a);
        messageChars[45] = (char) (messageChars[35] ^ 0x61);
        messageChars[34] = (char) (messageChars[45] ^ 0x47);
        messageChars[38] = (char) (messageChars[48] ^ 0x1d);
        messageChars[9] = (char) (messageChars[35] ^ 0x17);
        messageChars[41] = (char) (messageChars[38] ^ 0x1d);
        messageChars[8] = (char) (messageChars[34] ^ 0x28);
        messageChars[42] = (char) (messageChars[35] ^ 0x28);
        messageChars[1] = (char) (messageChars[20] ^ 3);
        messageChars[6] = (char) (messageChars[21] ^ 0x35);
        messageChars[25] = (char) (messageChars[8] ^ 0x21);
        messageChars[10] = (char) (messageChars[20] ^ 0x1a);
        messageChars[50] = (char) (messageChars[1] ^ 0x3e);
        messageChars[3] = (char) (messageChars[45] ^ 0x73);
        messageChars[39] = (char) (messageChars[4] ^ 0x3e);
        messageChars[17] = (char) (messageChars[45] ^ 0x67);
        messageChars[14] = (char) (messageChars[40] ^ 0x2f);
        messageChars[13] = (char) (messageChars[42] ^ 0x26);
        messageChars[5] = (char) (messageChars[42] ^ 0x36);
        messageChars[22] = (char) (messageChars[42] ^ 7);
        messageChars[7] = (char) (messageChars[38] ^ 0x3b);
        messageChars[49] = (char) (messageChars[4] ^ 0x2d);
        messageChars[24] = (char) (messageChars[34] ^ 0xe);
        messageChars[33] = (char) (messageChars[39] ^ 0x18);
        messageChars[31] = (char) (messageChars[50] ^ 0x1c);
        messageChars[51] = (char) (messageChars[43] ^ 0x1b);
        messageChars[44] = (char) (messageChars[49] ^ 0xb);
        messageChars[47] = (char) (messageChars[16] ^ 0x20);
        messageChars[29] = (char) (messageChars[48] ^ 0x15);
        messageChars[18] = (char) (messageChars[5] ^ 2);
        messageChars[28] = (char) (messageChars[3] ^ 3);
        messageChars[0] = (char) (messageChars[21] ^ 0x3e);
        messageChars[19] = (char) (messageChars[40] ^ 0x41);
        messageChars[2] = (char) (messageChars[8] ^ 0x1a);
        messageChars[23] = (char) (messageChars[3] ^ 0x37);
        messageChars[27] = (char) (messageChars[44] ^ 0x4e);
        messageChars[15] = (char) (messageChars[17] ^ 0xe);
        messageChars[37] = (char) (messageChars[29] ^ 0x15);
        messageChars[46] = (char) (messageChars[21] ^ 0x2c);
        messageChars[30] = (char) (messageChars[27] ^ 0x49);
        messageChars[12] = (char) (messageChars[8] ^ 6);
        // Builds the message from the array and interns it before logging. The empty args array
        // means there is nothing to format into it.
        AppLog.debug(new String(messageChars).intern(), args);
        // Runs before any launch attempt, so the refresh indicator is hidden whether the launch
        // succeeds, fails or throws.
        hideRefreshing();
        try {
            // The session timeout is replaced before the app hands off to the pairing activity.
            // Every failure path calls resetSessionTimeout, so the replaced timeout only stays in
            // place while a launch is under way.
            ServiceRegistry.get3(PresenceTracker.class).setSessionTimeout(
                ServiceRegistry.get3(SaromService.class).getCommon2().getSessionTimeout()
            );
            // Stamped before the pairing activity starts so the time is already set when its
            // result comes back. Every failure path below sets it back to null.
            cardId = System.currentTimeMillis();
            // An intent that cannot be resolved is never launched; it takes the same reset path as
            // a failed launch.
            if (IntentLauncher.isIntentResolvable(getActivityOrThrow(), pairingActivationIntent)) {
                // Uses request code 500, the same code launchPinLogin uses, so the code alone does
                // not tell these two results apart.
                startActivityForResult(pairingActivationIntent, 500);
                // TextUtils.isEmpty treats null as empty, so a null or empty control code shows
                // nothing. The code is shown only after the pairing activity has been started.
                if (!TextUtils.isEmpty(controlCodeToShow)) {
                    NotificationHelper2.showControlCode(getActivityOrThrow(), controlCodeToShow);
                }
                // The analytics event is logged only on the branch where the activity was actually
                // started, not on the reset or error paths.
                RpcHceAnalyticsService service = ServiceRegistry.get3(RpcHceAnalyticsService.class);
                // Same scheme as the debug message: each entry depends on one assigned before it,
                // so keep the order.
                char[] eventChars = new char[22];
                eventChars[12] = (char) (0x1a23 ^ 0x1a44);
                eventChars[11] = (char) (eventChars[12] ^ 9);
                eventChars[5] = (char) (eventChars[12] ^ 0x38);
                eventChars[4] = (char) (eventChars[12] ^ 0x13);
                eventChars[8] = (char) (eventChars[5] ^ 0x36);
                eventChars[7] = (char) (eventChars[8] ^ 8);
                eventChars[0] = (char) (eventChars[7] ^ 4);
                eventChars[17] = (char) (eventChars[11] ^ 0);
                eventChars[18] = (char) (eventChars[12] ^ 0x38);
                eventChars[16] = (char) (eventChars[12] ^ 2);
                eventChars[2] = (char) (eventChars[17] ^ 0xb);
                eventChars[3] = (char) (eventChars[8] ^ 7);
                eventChars[15] = (char) (eventChars[17] ^ 0x1e);
                eventChars[1] = (char) (eventChars[8] ^ 0x1f);
                eventChars[14] = (char) (eventChars[18] ^ 0x30);
                eventChars[19] = (char) (eventChars[8] ^ 4);
                eventChars[13] = (char) (eventChars[1] ^ 0x29);
                eventChars[6] = (char) (eventChars[3] ^ 0x1e);
                eventChars[9] = (char) (eventChars[12] ^ 0x15);
                eventChars[21] = (char) (eventChars[17] ^ 0xf);
                eventChars[10] = (char) (eventChars[15] ^ 0x19);
                eventChars[20] = (char) (eventChars[11] ^ 0xc);
                service.logEvent(new String(eventChars).intern());
            } else {
                resetPairing();
            }
        } catch (ActivityNotFoundException exception) {
            resetPairing();
        } catch (SecurityException exception) {
            // Same scheme again. The first entry comes from two int constants, and only the low 16
            // bits survive the cast to char.
            char[] errorChars = new char[81];
            errorChars[10] = (char) (0xffffef45 ^ 0xffffef0c);
            errorChars[56] = (char) (errorChars[10] ^ 0x28);
            errorChars[42] = (char) (errorChars[10] ^ 0x69);
            errorChars[52] = (char) (errorChars[42] ^ 0x4f);
            errorChars[69] = (char) (errorChars[52] ^ 6);
            errorChars[68] = (char) (errorChars[10] ^ 0x3d);
            errorChars[12] = (char) (errorChars[56] ^ 0x28);
            errorChars[72] = (char) (errorChars[69] ^ 0x49);
            errorChars[34] = (char) (errorChars[69] ^ 0x1d);
            errorChars[36] = (char) (errorChars[10] ^ 0x26);
            errorChars[40] = (char) (errorChars[12] ^ 0x26);
            errorChars[48] = (char) (errorChars[40] ^ 6);
            errorChars[78] = (char) (errorChars[68] ^ 0x1d);
            errorChars[6] = (char) (errorChars[48] ^ 0x39);
            errorChars[14] = (char) (errorChars[72] ^ 0x6e);
            errorChars[46] = (char) (errorChars[36] ^ 0x1d);
            errorChars[35] = (char) (errorChars[48] ^ 0);
            errorChars[32] = (char) (errorChars[10] ^ 0x2c);
            errorChars[5] = (char) (errorChars[40] ^ 0x30);
            errorChars[24] = (char) (errorChars[36] ^ 0x1d);
            errorChars[18] = (char) (errorChars[46] ^ 0x2f);
            errorChars[60] = (char) (errorChars[78] ^ 7);
            errorChars[50] = (char) (errorChars[52] ^ 8);
            errorChars[17] = (char) (errorChars[56] ^ 0x26);
            errorChars[55] = (char) (errorChars[68] ^ 0x24);
            errorChars[54] = (char) (errorChars[32] ^ 0x45);
            errorChars[43] = (char) (errorChars[24] ^ 1);
            errorChars[37] = (char) (errorChars[43] ^ 0x1d);
            errorChars[73] = (char) (errorChars[32] ^ 4);
            errorChars[47] = (char) (errorChars[18] ^ 0x29);
            errorChars[41] = (char) (errorChars[32] ^ 0x17);
            errorChars[29] = (char) (errorChars[18] ^ 0x38);
            errorChars[66] = (char) (errorChars[5] ^ 0x29);
            errorChars[39] = (char) (errorChars[5] ^ 0x39);
            errorChars[8] = (char) (errorChars[69] ^ 0x26);
            errorChars[49] = (char) (errorChars[5] ^ 0x31);
            errorChars[27] = (char) (errorChars[46] ^ 0xb);
            errorChars[21] = (char) (errorChars[40] ^ 0xa);
            errorChars[20] = (char) (errorChars[50] ^ 0x34);
            errorChars[28] = (char) (errorChars[68] ^ 0x54);
            errorChars[61] = (char) (errorChars[54] ^ 0x47);
            errorChars[11] = (char) (errorChars[37] ^ 0x3d);
            errorChars[57] = (char) (errorChars[66] ^ 0x1f);
            errorChars[74] = (char) (errorChars[69] ^ 0xa);
            errorChars[75] = (char) (errorChars[42] ^ 0x54);
            errorChars[31] = (char) (errorChars[20] ^ 0x30);
            errorChars[23] = (char) (errorChars[47] ^ 1);
            errorChars[2] = (char) (errorChars[36] ^ 0x3a);
            errorChars[15] = (char) (errorChars[27] ^ 0x30);
            errorChars[13] = (char) (errorChars[10] ^ 6);
            errorChars[71] = (char) (errorChars[68] ^ 0x1a);
            errorChars[80] = (char) (errorChars[46] ^ 0xb);
            errorChars[1] = (char) (errorChars[13] ^ 0x1f);
            errorChars[26] = (char) (errorChars[48] ^ 0x1d);
            errorChars[58] = (char) (errorChars[18] ^ 0x2f);
            errorChars[63] = (char) (errorChars[32] ^ 6);
            errorChars[59] = (char) (errorChars[17] ^ 0x2e);
            errorChars[70] = (char) (errorChars[54] ^ 0x4f);
            errorChars[79] = (char) (errorChars[72] ^ 0x54);
            errorChars[7] = (char) (errorChars[48] ^ 0x3b);
            errorChars[33] = (char) (errorChars[59] ^ 0x19);
            errorChars[3] = (char) (errorChars[7] ^ 1);
            errorChars[9] = (char) (errorChars[40] ^ 0x39);
            errorChars[53] = (char) (errorChars[17] ^ 0x21);
            errorChars[62] = (char) (errorChars[75] ^ 0x35);
            errorChars[65] = (char) (errorChars[21] ^ 0xc);
            errorChars[30] = (char) (errorChars[70] ^ 0x17);
            errorChars[0] = (char) (errorChars[57] ^ 0x32);
            errorChars[38] = (char) (errorChars[13] ^ 0x6f);
            errorChars[51] = (char) (errorChars[39] ^ 0x46);
            errorChars[76] = (char) (errorChars[61] ^ 0xe);
            errorChars[77] = (char) (errorChars[59] ^ 0x1f);
            errorChars[67] = (char) (errorChars[28] ^ 0x41);
            errorChars[19] = (char) (errorChars[32] ^ 0x45);
            errorChars[25] = (char) (errorChars[42] ^ 0x49);
            errorChars[45] = (char) (errorChars[17] ^ 0x26);
            errorChars[44] = (char) (errorChars[78] ^ 0x1d);
            errorChars[22] = (char) (errorChars[78] ^ 0xa);
            errorChars[16] = (char) (errorChars[78] ^ 0x27);
            errorChars[4] = (char) (errorChars[23] ^ 0x3d);
            errorChars[64] = (char) (errorChars[52] ^ 0x1b);
            AppLog.debug(new String(errorChars).intern());
            // Clearing these before handlePairingError means the presenter sees the pairing state
            // already reset.
            cardId = null;
            ServiceRegistry.get3(PresenceTracker.class).resetSessionTimeout();
            getPresenter().handlePairingError(exception);
        }
    }

    /**
     * Shared reset for a launch that fails or cannot be resolved. It clears the start time,
     * restores the default session timeout and reloads the dashboard.
     */
    private void resetPairing() {
        Object[] args = new Object[0];
        char[] chars = new char[38];
        // Entry 1 seeds the chain, and the other entries are derived from it, so it has to be
        // assigned first.
        chars[1] = (char) (0xffffb650 ^ 0xffffb600);
        chars[30] = (char) (chars[1] ^ 0x3f);
        chars[2] = (char) (chars[30] ^ 0x3a);
        chars[11] = (char) (chars[2] ^ 6);
        chars[18] = (char) (chars[2] ^ 8);
        chars[35] = (char) (chars[2] ^ 0x20);
        chars[3] = (char) (chars[1] ^ 3);
        chars[7] = (char) (chars[30] ^ 0x3d);
        chars[20] = (char) (chars[35] ^ 0x34);
        chars[31] = (char) (chars[11] ^ 0x27);
        chars[6] = (char) (chars[30] ^ 0x3f);
        chars[13] = (char) (chars[6] ^ 0x1f);
        chars[9] = (char) (chars[11] ^ 5);
        chars[12] = (char) (chars[11] ^ 0x1a);
        chars[16] = (char) (chars[7] ^ 0x1c);
        chars[0] = (char) (chars[35] ^ 0x2e);
        chars[5] = (char) (chars[7] ^ 0xd);
        chars[33] = (char) (chars[31] ^ 0x12);
        chars[8] = (char) (chars[31] ^ 0x3b);
        chars[37] = (char) (chars[1] ^ 0x34);
        chars[29] = (char) (chars[2] ^ 0x3b);
        chars[10] = (char) (chars[20] ^ 8);
        chars[22] = (char) (chars[33] ^ 0x12);
        chars[27] = (char) (chars[0] ^ 0x22);
        chars[34] = (char) (chars[2] ^ 0x3a);
        chars[24] = (char) (chars[1] ^ 0x26);
        chars[21] = (char) (chars[37] ^ 7);
        chars[28] = (char) (chars[35] ^ 0x55);
        chars[36] = (char) (chars[16] ^ 0x20);
        chars[15] = (char) (chars[35] ^ 0x3c);
        chars[23] = (char) (chars[31] ^ 0x1d);
        chars[14] = (char) (chars[24] ^ 0x38);
        chars[4] = (char) (chars[12] ^ 1);
        chars[26] = (char) (chars[15] ^ 0x3d);
        chars[19] = (char) (chars[13] ^ 0x6f);
        chars[17] = (char) (chars[28] ^ 0x67);
        chars[32] = (char) (chars[12] ^ 0x69);
        chars[25] = (char) (chars[17] ^ 0x2e);
        AppLog.debug(new String(chars).intern(), args);
        cardId = null;
        ServiceRegistry.get3(PresenceTracker.class).resetSessionTimeout();
        getPresenter().refreshDashboard();
    }

    @Override
    public void clearInput() {
        RpcSimpleDialog dialog = new RpcSimpleDialog(getActivityOrThrow());
        dialog.setIcon(R.drawable.ic_forgot_code_24dp);
        dialog.setTitle(getAltString(R.string.loyalty_code_forgot_dialog_title));
        dialog.setMessage(R.string.loyalty_code_forgot_dialog_message);
        // With this profile flag set, adding a code moves to the neutral button and the negative
        // button becomes a destructive-styled card removal. Without it, adding a code takes the
        // negative button and there is no removal option.
        if (ServiceRegistry.get3(BankProfileConfigurationProvider.class).isSsoExtEnrollment()) {
            dialog.setNeutralButton(R.string.code_add, () -> confirmAndTrack());
            RpcSimpleDialog.ButtonStyle buttonStyle =
                new RpcSimpleDialog.ButtonStyle(ColorRes.button_destructive_text, ColorRes.button_destructive_background);
            dialog.setNegativeButton(R.string.remove_card_button, buttonStyle, this::requestRemoveCard);
        } else {
            dialog.setNegativeButton(R.string.code_add, () -> confirmAndTrack());
        }
        // The button labelled close opens the code popover rather than only dismissing the dialog.
        dialog.setPositiveButton(R.string.close, this::requestCodePopover);
        dialog.show();
    }

    @Override
    public void requestCodePopover() {
        // The popover is shown only through withWallet, so it depends on a wallet being handed to
        // the callback.
        withWallet(wallet -> {
            showCodePopover(wallet);
        });
    }

    private void showCodePopover(Wallet wallet) {
        Object[] args = new Object[0];
        char[] chars = new char[47];
        // Seeds the chain for this message. Later entries read it, so it must come first.
        chars[15] = (char) (0x5091 ^ 0x50d8);
        chars[33] = (char) (chars[15] ^ 0x1a);
        chars[8] = (char) (chars[15] ^ 6);
        chars[28] = (char) (chars[8] ^ 0x1d);
        chars[2] = (char) (chars[33] ^ 6);
        chars[32] = (char) (chars[8] ^ 0x6f);
        chars[38] = (char) (chars[28] ^ 0x37);
        chars[13] = (char) (chars[32] ^ 0x6f);
        chars[24] = (char) (chars[33] ^ 0x3a);
        chars[10] = (char) (chars[32] ^ 0x69);
        chars[42] = (char) (chars[10] ^ 0x25);
        chars[11] = (char) (chars[33] ^ 0);
        chars[6] = (char) (chars[42] ^ 0x3c);
        chars[4] = (char) (chars[15] ^ 1);
        chars[16] = (char) (chars[42] ^ 0x22);
        chars[44] = (char) (chars[8] ^ 0x2a);
        chars[39] = (char) (chars[44] ^ 7);
        chars[5] = (char) (chars[10] ^ 0x16);
        chars[18] = (char) (chars[8] ^ 0x12);
        chars[34] = (char) (chars[5] ^ 0xc);
        chars[12] = (char) (chars[16] ^ 7);
        chars[46] = (char) (chars[15] ^ 0x3d);
        chars[22] = (char) (chars[10] ^ 0x2c);
        chars[35] = (char) (chars[46] ^ 0x3b);
        chars[27] = (char) (chars[39] ^ 0x42);
        chars[31] = (char) (chars[33] ^ 0x12);
        chars[7] = (char) (chars[11] ^ 1);
        chars[14] = (char) (chars[15] ^ 7);
        chars[43] = (char) (chars[10] ^ 0x20);
        chars[1] = (char) (chars[44] ^ 0x35);
        chars[37] = (char) (chars[6] ^ 0x27);
        chars[30] = (char) (chars[34] ^ 0x14);
        chars[45] = (char) (chars[16] ^ 0x20);
        chars[19] = (char) (chars[6] ^ 0x70);
        chars[29] = (char) (chars[19] ^ 0x62);
        chars[21] = (char) (chars[43] ^ 0x19);
        chars[3] = (char) (chars[18] ^ 0xe);
        chars[36] = (char) (chars[38] ^ 0x45);
        chars[26] = (char) (chars[13] ^ 0x28);
        chars[0] = (char) (chars[43] ^ 0x32);
        chars[9] = (char) (chars[8] ^ 0x19);
        chars[40] = (char) (chars[42] ^ 0x4c);
        chars[25] = (char) (chars[42] ^ 2);
        chars[23] = (char) (chars[46] ^ 0x1a);
        chars[20] = (char) (chars[33] ^ 0x1c);
        chars[41] = (char) (chars[34] ^ 0x30);
        chars[17] = (char) (chars[44] ^ 0x22);
        AppLog.debug(new String(chars).intern(), args);
        // The popover's result comes back under request code 501, which is separate from the 500
        // used for the PIN login and pairing launches.
        RpcMarketingPopover.forType(AppContainer.CODE_GENERATION).showForResult(this, 501);
    }

    @Override
    public void requestRemoveCard() {
        // Removal goes through withWallet too and shows the marketing popover for that wallet, not
        // a confirmation dialog.
        withWallet(wallet -> {
            showMarketingPopover(wallet);
        });
    }
}
