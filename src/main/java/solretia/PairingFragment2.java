/*
 * Runs the pairing screen, which hands the device over to an external pairing activity and handles
 * its result. On view creation the presenter learns the outcome of an AppChecks test.
 * requestPairing either starts pairing at once or first sends the user through a PIN login whose
 * result comes back under request code 400. handleIntent shows the progress overlay, sets a
 * session timeout override, records the launch time and starts the pairing activity under
 * REQUEST_CODE_PAIRING. onActivityResult then clears that state and reports back to the presenter.
 * startedAtMillis and the PresenceTracker override are set together and cleared together, and the
 * dialogs and analytics calls branch off this flow.
 */
package solretia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.PresenceTracker;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.widget.RpcSimpleDialog;

/**
 * Acts as the PairingView for PushPairingPresenter, so the presenter drives the screen through the
 * overridden view methods below while the fragment owns the activity results.
 */
public class PairingFragment2
extends NfcWalletFragment<PairingView, PushPairingPresenter, PairingBinding>
implements PairingView {

    /**
     * Passed to startActivityForResult in handleIntent and tested in onActivityResult.
     */
    private static final int REQUEST_CODE_PAIRING = 500;
    /**
     * Holds the wall-clock time of the last pairing launch, or null when no launch is pending.
     * handleIntent sets it, and each branch that ends a pairing attempt sets it back to null.
     * hasWaitedEnough reads it.
     */
    private Long startedAtMillis;

    /**
     * Builds the fragment with no arguments bundle, so the state this fragment needs comes from
     * the presenter and the wallet passed to setListener.
     */
    public static PairingFragment2 create() {
        return new PairingFragment2();
    }

    @Override
    public int getLayoutResId() {
        // The layout must supply the progressOverlay, titleText, messageText and infoText views
        // that PairingBinding exposes, because the methods below reach them through getBinding.
        return LayoutIds.fragment_pairing;
    }

    @Override
    public void setListener(WalletFacade wallet) {
        // Passes the wallet straight to the presenter, so getPresenter must already return an
        // instance when this is called.
        getPresenter().setWallet(wallet);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class runs first. The code below calls requireContext, which throws
        // IllegalStateException if the fragment is no longer attached.
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        // The seed is a constant expression folded at compile time, and charsFromSeed turns it
        // into the characters of the string handed to AppChecks.check.
        char[] cs = charsFromSeed((0x23c4a7b8 ^ 0x2bce5e88) + 86);
        // Interning makes the check receive the same String instance for equal contents; the
        // boolean result is all that leaves this method.
        boolean isProduction = AppChecks.check(context, (new String(cs)).intern());
        // The presenter gets the check result once per view creation, before any pairing request
        // can reach it.
        getPresenter().onViewReady(isProduction);
        return;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 400 is the code requestPairing passes to the PIN login. Any result other than
        // RESULT_CANCELED goes on to start pairing. A cancel only removes the progress
        // overlay.
        if (requestCode == 400) {
            if (resultCode != Activity.RESULT_CANCELED) {
                getPresenter().startPairing();
            } else {
                hideProgress();
            }
        } else if (requestCode != REQUEST_CODE_PAIRING) {
            // Request codes other than 400 and REQUEST_CODE_PAIRING are not handled here and go to
            // the base fragment unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            // The result code is boxed into a one-element argument array that goes to Logger8.log
            // together with the message built below.
            Object[] arrobject = new Object[]{resultCode};
            // The 84 characters of the log message are filled in a fixed order. Each entry after
            // the first is computed from one set earlier, so moving an assignment above its source
            // would change the text.
            char[] arrc = new char[84];
            arrc[20] = (char)(0xffff8718 ^ 0xffff8757);
            arrc[83] = (char)(arrc[20] ^ 43);
            arrc[59] = (char)(arrc[83] ^ 1);
            arrc[82] = (char)(arrc[59] ^ 64);
            arrc[24] = (char)(arrc[82] ^ 81);
            arrc[40] = (char)(arrc[24] ^ 84);
            arrc[73] = (char)(arrc[83] ^ 12);
            arrc[44] = (char)(arrc[73] ^ 0);
            arrc[74] = (char)(arrc[73] ^ 72);
            arrc[25] = (char)(arrc[83] ^ 13);
            arrc[55] = (char)(arrc[74] ^ 78);
            arrc[78] = (char)(arrc[20] ^ 58);
            arrc[47] = (char)(arrc[73] ^ 7);
            arrc[81] = (char)(arrc[20] ^ 111);
            arrc[42] = (char)(arrc[44] ^ 29);
            arrc[64] = (char)(arrc[47] ^ 27);
            arrc[50] = (char)(arrc[81] ^ 83);
            arrc[63] = (char)(arrc[42] ^ 6);
            arrc[15] = (char)(arrc[50] ^ 58);
            arrc[36] = (char)(arrc[15] ^ 105);
            arrc[49] = (char)(arrc[50] ^ 26);
            arrc[61] = (char)(arrc[47] ^ 26);
            arrc[4] = (char)(arrc[82] ^ 109);
            arrc[0] = (char)(arrc[25] ^ 50);
            arrc[39] = (char)(arrc[63] ^ 7);
            arrc[27] = (char)(arrc[15] ^ 32);
            arrc[26] = (char)(arrc[63] ^ 5);
            arrc[58] = (char)(arrc[59] ^ 23);
            arrc[53] = (char)(arrc[40] ^ 78);
            arrc[17] = (char)(arrc[49] ^ 46);
            arrc[23] = (char)(arrc[61] ^ 22);
            arrc[34] = (char)(arrc[26] ^ 26);
            arrc[3] = (char)(arrc[55] ^ 61);
            arrc[41] = (char)(arrc[64] ^ 36);
            arrc[56] = (char)(arrc[36] ^ 71);
            arrc[52] = (char)(arrc[26] ^ 25);
            arrc[43] = (char)(arrc[82] ^ 86);
            arrc[70] = (char)(arrc[44] ^ 31);
            arrc[7] = (char)(arrc[23] ^ 49);
            arrc[76] = (char)(arrc[78] ^ 16);
            arrc[30] = (char)(arrc[43] ^ 33);
            arrc[62] = (char)(arrc[47] ^ 10);
            arrc[19] = (char)(arrc[17] ^ 103);
            arrc[2] = (char)(arrc[26] ^ 35);
            arrc[28] = (char)(arrc[27] ^ 29);
            arrc[66] = (char)(arrc[36] ^ 79);
            arrc[5] = (char)(arrc[42] ^ 42);
            arrc[6] = (char)(arrc[2] ^ 5);
            arrc[18] = (char)(arrc[49] ^ 52);
            arrc[29] = (char)(arrc[42] ^ 12);
            arrc[31] = (char)(arrc[64] ^ 17);
            arrc[9] = (char)(arrc[81] ^ 118);
            arrc[12] = (char)(arrc[40] ^ 105);
            arrc[13] = (char)(arrc[34] ^ 35);
            arrc[14] = (char)(arrc[47] ^ 33);
            arrc[8] = (char)(arrc[23] ^ 44);
            arrc[57] = (char)(arrc[18] ^ 125);
            arrc[54] = (char)(arrc[39] ^ 29);
            arrc[72] = (char)(arrc[78] ^ 1);
            arrc[16] = (char)(arrc[70] ^ 57);
            arrc[80] = (char)(arrc[59] ^ 17);
            arrc[10] = (char)(arrc[6] ^ 25);
            arrc[67] = (char)(arrc[72] ^ 16);
            arrc[46] = (char)(arrc[54] ^ 27);
            arrc[33] = (char)(arrc[40] ^ 85);
            arrc[1] = (char)(arrc[20] ^ 31);
            arrc[65] = (char)(arrc[25] ^ 42);
            arrc[77] = (char)(arrc[42] ^ 6);
            arrc[48] = (char)(arrc[7] ^ 36);
            arrc[45] = (char)(arrc[24] ^ 36);
            arrc[79] = (char)(arrc[17] ^ 43);
            arrc[21] = (char)(arrc[66] ^ 1);
            arrc[37] = (char)(arrc[6] ^ 55);
            arrc[68] = (char)(arrc[26] ^ 19);
            arrc[60] = (char)(arrc[43] ^ 2);
            arrc[32] = (char)(arrc[9] ^ 37);
            arrc[38] = (char)(arrc[77] ^ 28);
            arrc[22] = (char)(arrc[16] ^ 15);
            arrc[35] = (char)(arrc[65] ^ 55);
            arrc[71] = (char)(arrc[47] ^ 6);
            arrc[75] = (char)(arrc[18] ^ 47);
            arrc[51] = (char)(arrc[78] ^ 28);
            arrc[69] = (char)(arrc[60] ^ 81);
            arrc[11] = (char)(arrc[41] ^ 3);
            // The message and the boxed result code are logged for every pairing result, before
            // any branch decides what the result means.
            Logger8.log((new String(arrc)).intern(), arrobject);
            // A cancel counts only after at least one second since the launch. A cancel inside
            // that first second matches none of the branches below, so the timeout override stays,
            // startedAtMillis stays set and the progress stays visible.
            if (resultCode == Activity.RESULT_CANCELED && this.hasWaitedEnough()) {
                // This second log call passes an empty argument array, so only the built text is
                // logged.
                Object[] arrobject2 = new Object[]{};
                char[] arrc2 = new char[49];
                arrc2[40] = (char)(0x4cb2 ^ 0x4c92);
                arrc2[35] = (char)(arrc2[40] ^ 65);
                arrc2[2] = (char)(arrc2[40] ^ 117);
                arrc2[48] = (char)(arrc2[35] ^ 32);
                arrc2[4] = (char)(arrc2[48] ^ 9);
                arrc2[22] = (char)(arrc2[40] ^ 69);
                arrc2[46] = (char)(arrc2[2] ^ 24);
                arrc2[24] = (char)(arrc2[4] ^ 104);
                arrc2[1] = (char)(arrc2[40] ^ 112);
                arrc2[20] = (char)(arrc2[40] ^ 117);
                arrc2[7] = (char)(arrc2[35] ^ 51);
                arrc2[3] = (char)(arrc2[4] ^ 27);
                arrc2[25] = (char)(arrc2[40] ^ 67);
                arrc2[18] = (char)(arrc2[7] ^ 15);
                arrc2[29] = (char)(arrc2[48] ^ 36);
                arrc2[14] = (char)(arrc2[25] ^ 45);
                arrc2[47] = (char)(arrc2[22] ^ 39);
                arrc2[31] = (char)(arrc2[40] ^ 69);
                arrc2[27] = (char)(arrc2[4] ^ 38);
                arrc2[42] = (char)(arrc2[22] ^ 23);
                arrc2[28] = (char)(arrc2[40] ^ 67);
                arrc2[37] = (char)(arrc2[29] ^ 12);
                arrc2[45] = (char)(arrc2[18] ^ 125);
                arrc2[16] = (char)(arrc2[27] ^ 32);
                arrc2[5] = (char)(arrc2[14] ^ 17);
                arrc2[10] = (char)(arrc2[29] ^ 44);
                arrc2[13] = (char)(arrc2[18] ^ 18);
                arrc2[11] = (char)(arrc2[46] ^ 30);
                arrc2[21] = (char)(arrc2[7] ^ 33);
                arrc2[0] = (char)(arrc2[45] ^ 123);
                arrc2[8] = (char)(arrc2[42] ^ 61);
                arrc2[6] = (char)(arrc2[18] ^ 13);
                arrc2[38] = (char)(arrc2[24] ^ 78);
                arrc2[39] = (char)(arrc2[37] ^ 14);
                arrc2[17] = (char)(arrc2[22] ^ 34);
                arrc2[41] = (char)(arrc2[48] ^ 39);
                arrc2[26] = (char)(arrc2[18] ^ 60);
                arrc2[30] = (char)(arrc2[17] ^ 43);
                arrc2[34] = (char)(arrc2[48] ^ 49);
                arrc2[15] = (char)(arrc2[11] ^ 26);
                arrc2[23] = (char)(arrc2[42] ^ 0);
                arrc2[9] = (char)(arrc2[16] ^ 24);
                arrc2[43] = (char)(arrc2[2] ^ 58);
                arrc2[32] = (char)(arrc2[41] ^ 2);
                arrc2[44] = (char)(arrc2[7] ^ 63);
                arrc2[36] = (char)(arrc2[17] ^ 53);
                arrc2[12] = (char)(arrc2[16] ^ 7);
                arrc2[19] = (char)(arrc2[15] ^ 105);
                arrc2[33] = (char)(arrc2[25] ^ 67);
                Logger8.log((new String(arrc2)).intern(), arrobject2);
                // Clearing the start time first means a later cancel without a new launch fails
                // hasWaitedEnough, because a null start time returns false.
                this.startedAtMillis = null;
                // Resetting the timeout undoes the override handleIntent set before launching the
                // pairing activity.
                ServiceLocator.get(PresenceTracker.class).resetSessionTimeout();
                // Only the overlay is hidden here; the presenter is not told about the cancel, so
                // the screen stays open for another attempt.
                this.hideProgress();
                return;
            }
            // Any code other than RESULT_OK, RESULT_CANCELED and RESULT_FIRST_USER returns here
            // without resetting the timeout override or clearing the start time.
            if (Activity.RESULT_OK != resultCode) {
                // For RESULT_FIRST_USER the state is cleared and MBA_FIRST_USER goes to
                // showPairingError. That launches ResultActivity with the error text and, because
                // MBA_FIRST_USER is not DEV_SSO_UNSUPPORTED, takes the default branch, which hides
                // the overlay and keeps the activity.
                if (Activity.RESULT_FIRST_USER != resultCode) return;
                this.startedAtMillis = null;
                ServiceLocator.get(PresenceTracker.class).resetSessionTimeout();
                this.showPairingError(PushPairingPresenter.PairingError.MBA_FIRST_USER);
                return;
            }
            // On RESULT_OK the start time is cleared and the timeout reset before the presenter
            // sees the data, so the presenter runs with the usual session timeout.
            this.startedAtMillis = null;
            ServiceLocator.get(PresenceTracker.class).resetSessionTimeout();
            // Only RESULT_OK hands the returned intent to the presenter, after the session timeout
            // is back to its usual value.
            this.getPresenter().onPairingResult(data);
            return;
        }
    }

    @Override
    public void handleIntent(final Intent pairingActivationIntent, final String controlCodeToShow) {
        // finishPairing makes the progress overlay visible, so the overlay covers the screen while
        // the external activity runs. Each failure path below hides it again.
        this.finishPairing();
        try {
            // The session timeout override is set and the start time recorded before the launch.
            // This way both catch blocks, and every result branch, have an override to reset and a
            // time to clear. The timeout comes from the current SaromService configuration.
            ServiceLocator.get(PresenceTracker.class).setSessionTimeout(ServiceLocator.get(SaromService.class).getCommon().getSessionTimeout());
            this.startedAtMillis = System.currentTimeMillis();
            // onActivityResult routes REQUEST_CODE_PAIRING to the pairing branch.
            this.startActivityForResult(pairingActivationIntent, REQUEST_CODE_PAIRING);
            // TextUtils.isEmpty is true for both null and an empty string, so the notification
            // appears only when there is a control code to show. It is posted after the launch
            // call has returned without throwing.
            if (!TextUtils.isEmpty(controlCodeToShow)) {
                NotificationHelper2.showMessageNotification(this.requireContext(), controlCodeToShow);
            }
            // The analytics event is tracked only after a launch that did not throw, because
            // either exception jumps to a catch block before this line.
            RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
            // The event name is assembled from 22 characters, each computed from an entry set
            // earlier, so the assignment order fixes the text.
            char[] arrc = new char[22];
            arrc[17] = (char)(0x7944 ^ 0x792a);
            arrc[4] = (char)(arrc[17] ^ 26);
            arrc[3] = (char)(arrc[4] ^ 26);
            arrc[1] = (char)(arrc[3] ^ 24);
            arrc[20] = (char)(arrc[17] ^ 12);
            arrc[16] = (char)(arrc[17] ^ 11);
            arrc[6] = (char)(arrc[3] ^ 30);
            arrc[11] = (char)(arrc[20] ^ 12);
            arrc[21] = (char)(arrc[6] ^ 17);
            arrc[14] = (char)(arrc[4] ^ 27);
            arrc[18] = (char)(arrc[3] ^ 49);
            arrc[13] = (char)(arrc[1] ^ 41);
            arrc[9] = (char)(arrc[21] ^ 19);
            arrc[7] = (char)(arrc[17] ^ 15);
            arrc[19] = (char)(arrc[21] ^ 12);
            arrc[10] = (char)(arrc[20] ^ 11);
            arrc[15] = (char)(arrc[7] ^ 17);
            arrc[2] = (char)(arrc[20] ^ 7);
            arrc[0] = (char)(arrc[19] ^ 8);
            arrc[12] = (char)(arrc[15] ^ 23);
            arrc[5] = (char)(arrc[15] ^ 47);
            arrc[8] = (char)(arrc[15] ^ 25);
            // EventParams.create() supplies the event parameters, so this event carries no pairing
            // data.
            rpcHceAnalyticsService.trackEvent((new String(arrc)).intern(), EventParams.create());
            return;
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            // This catch handles the case where no activity matches the pairing intent. The
            // override and start time were already set before the launch, so both must be undone
            // here. The log text is built from 38 chars in dependency order.
            char[] arrc = new char[38];
            arrc[1] = (char)(0x5d92 ^ 0x5dc2);
            arrc[25] = (char)(arrc[1] ^ 57);
            arrc[13] = (char)(arrc[1] ^ 31);
            arrc[3] = (char)(arrc[25] ^ 58);
            arrc[0] = (char)(arrc[25] ^ 50);
            arrc[30] = (char)(arrc[1] ^ 63);
            arrc[10] = (char)(arrc[25] ^ 32);
            arrc[35] = (char)(arrc[30] ^ 26);
            arrc[8] = (char)(arrc[10] ^ 6);
            arrc[6] = (char)(arrc[10] ^ 25);
            arrc[37] = (char)(arrc[30] ^ 11);
            arrc[28] = (char)(arrc[3] ^ 115);
            arrc[32] = (char)(arrc[8] ^ 111);
            arrc[20] = (char)(arrc[8] ^ 14);
            arrc[12] = (char)(arrc[25] ^ 32);
            arrc[27] = (char)(arrc[0] ^ 34);
            arrc[29] = (char)(arrc[8] ^ 33);
            arrc[36] = (char)(arrc[10] ^ 39);
            arrc[17] = (char)(arrc[8] ^ 8);
            arrc[34] = (char)(arrc[35] ^ 26);
            arrc[16] = (char)(arrc[28] ^ 110);
            arrc[18] = (char)(arrc[6] ^ 13);
            arrc[22] = (char)(arrc[32] ^ 84);
            arrc[33] = (char)(arrc[17] ^ 33);
            arrc[2] = (char)(arrc[25] ^ 60);
            arrc[23] = (char)(arrc[28] ^ 73);
            arrc[31] = (char)(arrc[17] ^ 51);
            arrc[14] = (char)(arrc[37] ^ 42);
            arrc[21] = (char)(arrc[28] ^ 67);
            arrc[11] = (char)(arrc[22] ^ 39);
            arrc[9] = (char)(arrc[21] ^ 53);
            arrc[4] = (char)(arrc[16] ^ 6);
            arrc[7] = (char)(arrc[12] ^ 27);
            arrc[19] = (char)(arrc[4] ^ 104);
            arrc[24] = (char)(arrc[17] ^ 49);
            arrc[26] = (char)(arrc[14] ^ 58);
            arrc[5] = (char)(arrc[17] ^ 24);
            arrc[15] = (char)(arrc[21] ^ 42);
            Logger8.log((new String(arrc)).intern());
            // Start time, timeout override and overlay are undone in the same order as the cancel
            // branch of onActivityResult, then the presenter hears that the activity is missing.
            this.startedAtMillis = null;
            ServiceLocator.get(PresenceTracker.class).resetSessionTimeout();
            this.hideProgress();
            // The notification and the analytics event never ran on this path, because the
            // exception came from startActivityForResult before them.
            this.getPresenter().onPairingActivityMissing();
            return;
        }
        catch (SecurityException securityException) {
            // A SecurityException from the launch is caught here. The log text is built from 81
            // chars, each derived from an earlier entry.
            char[] arrc = new char[81];
            arrc[50] = (char)(0xffffc3fd ^ 0xffffc39a);
            arrc[24] = (char)(arrc[50] ^ 21);
            arrc[34] = (char)(arrc[50] ^ 19);
            arrc[16] = (char)(arrc[34] ^ 58);
            arrc[53] = (char)(arrc[34] ^ 18);
            arrc[19] = (char)(arrc[24] ^ 82);
            arrc[42] = (char)(arrc[16] ^ 110);
            arrc[75] = (char)(arrc[34] ^ 0);
            arrc[69] = (char)(arrc[19] ^ 73);
            arrc[25] = (char)(arrc[34] ^ 29);
            arrc[6] = (char)(arrc[16] ^ 30);
            arrc[13] = (char)(arrc[25] ^ 38);
            arrc[56] = (char)(arrc[13] ^ 46);
            arrc[60] = (char)(arrc[75] ^ 26);
            arrc[64] = (char)(arrc[6] ^ 36);
            arrc[62] = (char)(arrc[60] ^ 47);
            arrc[0] = (char)(arrc[6] ^ 11);
            arrc[17] = (char)(arrc[69] ^ 46);
            arrc[40] = (char)(arrc[69] ^ 6);
            arrc[27] = (char)(arrc[75] ^ 13);
            arrc[51] = (char)(arrc[69] ^ 73);
            arrc[29] = (char)(arrc[6] ^ 53);
            arrc[44] = (char)(arrc[16] ^ 58);
            arrc[10] = (char)(arrc[56] ^ 40);
            arrc[18] = (char)(arrc[29] ^ 56);
            arrc[11] = (char)(arrc[6] ^ 3);
            arrc[12] = (char)(arrc[13] ^ 6);
            arrc[63] = (char)(arrc[6] ^ 51);
            arrc[77] = (char)(arrc[6] ^ 38);
            arrc[47] = (char)(arrc[51] ^ 84);
            arrc[1] = (char)(arrc[69] ^ 57);
            arrc[65] = (char)(arrc[25] ^ 0);
            arrc[20] = (char)(arrc[63] ^ 48);
            arrc[15] = (char)(arrc[53] ^ 47);
            arrc[9] = (char)(arrc[75] ^ 34);
            arrc[67] = (char)(arrc[50] ^ 6);
            arrc[21] = (char)(arrc[67] ^ 4);
            arrc[72] = (char)(arrc[16] ^ 110);
            arrc[46] = (char)(arrc[19] ^ 82);
            arrc[71] = (char)(arrc[16] ^ 32);
            arrc[79] = (char)(arrc[13] ^ 59);
            arrc[22] = (char)(arrc[77] ^ 21);
            arrc[38] = (char)(arrc[17] ^ 103);
            arrc[43] = (char)(arrc[10] ^ 58);
            arrc[28] = (char)(arrc[69] ^ 73);
            arrc[36] = (char)(arrc[11] ^ 60);
            arrc[39] = (char)(arrc[60] ^ 8);
            arrc[68] = (char)(arrc[72] ^ 84);
            arrc[58] = (char)(arrc[16] ^ 60);
            arrc[33] = (char)(arrc[15] ^ 57);
            arrc[55] = (char)(arrc[64] ^ 36);
            arrc[66] = (char)(arrc[15] ^ 63);
            arrc[30] = (char)(arrc[44] ^ 12);
            arrc[54] = (char)(arrc[43] ^ 83);
            arrc[5] = (char)(arrc[69] ^ 54);
            arrc[74] = (char)(arrc[79] ^ 23);
            arrc[45] = (char)(arrc[13] ^ 46);
            arrc[52] = (char)(arrc[25] ^ 6);
            arrc[7] = (char)(arrc[40] ^ 61);
            arrc[73] = (char)(arrc[29] ^ 4);
            arrc[57] = (char)(arrc[30] ^ 17);
            arrc[48] = (char)(arrc[34] ^ 29);
            arrc[32] = (char)(arrc[69] ^ 12);
            arrc[76] = (char)(arrc[11] ^ 58);
            arrc[23] = (char)(arrc[17] ^ 50);
            arrc[70] = (char)(arrc[17] ^ 40);
            arrc[35] = (char)(arrc[75] ^ 29);
            arrc[8] = (char)(arrc[20] ^ 28);
            arrc[37] = (char)(arrc[28] ^ 78);
            arrc[78] = (char)(arrc[28] ^ 73);
            arrc[31] = (char)(arrc[13] ^ 44);
            arrc[49] = (char)(arrc[0] ^ 53);
            arrc[4] = (char)(arrc[22] ^ 43);
            arrc[41] = (char)(arrc[66] ^ 4);
            arrc[2] = (char)(arrc[58] ^ 39);
            arrc[3] = (char)(arrc[9] ^ 5);
            arrc[59] = (char)(arrc[32] ^ 12);
            arrc[26] = (char)(arrc[66] ^ 2);
            arrc[80] = (char)(arrc[33] ^ 9);
            arrc[61] = (char)(arrc[47] ^ 19);
            arrc[14] = (char)(arrc[39] ^ 40);
            Logger8.log((new String(arrc)).intern());
            // The cleanup matches the ActivityNotFoundException path, but the presenter receives
            // the exception itself through onPairingFailed.
            this.startedAtMillis = null;
            ServiceLocator.get(PresenceTracker.class).resetSessionTimeout();
            this.hideProgress();
            this.getPresenter().onPairingFailed(securityException);
            return;
        }
    }

    @Override
    public void showProgress() {
        // Shows a dialog rather than the progress overlay. The positive button opens the store
        // listing, and the negative button depends on the bank profile setting below.
        RpcSimpleDialog rpcSimpleDialog = new RpcSimpleDialog(this.requireContext());
        rpcSimpleDialog.setIcon(ResourceIds123.pairing_dialog_icon);
        rpcSimpleDialog.setTitle(ResourceIds81.pairing_dialog_title);
        rpcSimpleDialog.setMessage(ResourceIds81.pairing_dialog_message);
        // The local alias refers to this same fragment, so fragment::openSettings and
        // this::openSettings bind the same receiver.
        PairingFragment2 fragment = this;
        rpcSimpleDialog.setPositiveButton(ResourceIds81.pairing_dialog_confirm, fragment::openSettings);
        // With retry pairing enabled, cancelling leads to the retry dialog. Otherwise it finishes
        // the host activity through closeScreen.
        if (ServiceLocator.get(BankProfileConfigurationProvider.class).isRetryPairingEnabled()) {
            rpcSimpleDialog.setNegativeButton(ResourceIds81.pairing_dialog_cancel, fragment::showRetryDialog);
        } else {
            rpcSimpleDialog.setNegativeButton(ResourceIds81.pairing_dialog_cancel, this::closeScreen);
        }
        rpcSimpleDialog.show();
    }

    private void openSettings() {
        // Opens the app's store listing from the host activity; the dialog's confirm button is the
        // only caller in this class.
        AppLauncher.openStoreListing(this.getHostActivity());
    }

    @Override
    public boolean isMediumSessionRequired() {
        // Returns false, so this screen itself asks for no medium session; requestPairing checks
        // for one only when pairing is requested.
        return false;
    }

    public void requestPairing() {
        // With a medium session already active, pairing starts at once and no PIN login result
        // will arrive.
        if (ServiceLocator.get(SessionService.class).isMediumSession()) {
            this.getPresenter().startPairing();
        } else {
            // Without one, PinLoginActivity is launched for a result under request code 400.
            // onActivityResult then either starts pairing or hides the overlay.
            PinLoginActivity.launchForResult(this, 1200, 400);
        }
    }

    @Override
    public void showPairingSuccess() {
        // A successful pairing recreates MainActivity with this fragment's context instead of
        // returning to a previous screen.
        MainActivity.startRecreate(this.requireContext());
    }

    public void closeScreen() {
        // getActivityOrThrow throws when the fragment has no host activity, so this must run while
        // the fragment is attached.
        this.getActivityOrThrow().finish();
    }

    @Override
    public void showRetry() {
        // The binding fetched here is used once; the later lines call getBinding again and reach
        // the same views.
        PairingBinding pairingBinding = this.getBinding();
        pairingBinding.titleText.setText(this.getStringRes(ResourceIds81.pairing_title));
        // getText keeps any styling in the string resource, while the title uses getStringRes.
        this.getBinding().messageText.setText(this.getText(ResourceIds81.pairing_message));
        this.getBinding().infoText.setText(LocalizedStrings.getFooter());
        // The overlay label is set here, so a later finishPairing shows the overlay with the
        // pairing progress text.
        this.getBinding().progressOverlay.label.setText(ResourceIds81.pairing_progress_text);
    }

    @Override
    public void finishPairing() {
        // Makes the progress overlay visible; handleIntent calls this before every launch of the
        // pairing activity.
        this.getBinding().progressOverlay.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // GONE also frees the overlay's layout space. This undoes finishPairing on every path
        // where the pairing activity does not finish pairing.
        this.getBinding().progressOverlay.container.setVisibility(View.GONE);
    }

    @Override
    public void showPairingError(PushPairingPresenter.PairingError pairingError) {
        // The error text is shown in ResultActivity before the switch, so every error reaches the
        // user whichever branch follows.
        ResultActivity.launchWithMessage(this.requireContext(), this.getString(pairingError.getCodeResource()));
        // Every error except DEV_SSO_UNSUPPORTED takes the default branch, hides the overlay and
        // returns, which keeps this screen open.
        switch (pairingError) {
            default: {
                this.hideProgress();
                return;
            }
            // DEV_SSO_UNSUPPORTED has no body and falls out of the switch, so for this error alone
            // the host activity is finished.
            case DEV_SSO_UNSUPPORTED: 
        }
        this.getActivityOrThrow().finish();
    }

    private void showRetryDialog() {
        // A view item is tracked before the dialog opens, with a name built from 26 chars in
        // dependency order.
        RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] arrc = new char[26];
        arrc[6] = (char)(0x3ffb ^ 0x3f96);
        arrc[2] = (char)(arrc[6] ^ 4);
        arrc[21] = (char)(arrc[2] ^ 29);
        arrc[24] = (char)(arrc[6] ^ 2);
        arrc[18] = (char)(arrc[21] ^ 43);
        arrc[8] = (char)(arrc[21] ^ 21);
        arrc[22] = (char)(arrc[18] ^ 0);
        arrc[11] = (char)(arrc[8] ^ 14);
        arrc[5] = (char)(arrc[8] ^ 62);
        arrc[7] = (char)(arrc[8] ^ 3);
        arrc[3] = (char)(arrc[11] ^ 12);
        arrc[25] = (char)(arrc[6] ^ 26);
        arrc[14] = (char)(arrc[22] ^ 51);
        arrc[19] = (char)(arrc[7] ^ 12);
        arrc[12] = (char)(arrc[24] ^ 24);
        arrc[1] = (char)(arrc[8] ^ 13);
        arrc[17] = (char)(arrc[24] ^ 11);
        arrc[0] = (char)(arrc[18] ^ 60);
        arrc[20] = (char)(arrc[12] ^ 24);
        arrc[10] = (char)(arrc[14] ^ 8);
        arrc[4] = (char)(arrc[18] ^ 52);
        arrc[13] = (char)(arrc[25] ^ 25);
        arrc[9] = (char)(arrc[0] ^ 60);
        arrc[15] = (char)(arrc[6] ^ 2);
        arrc[16] = (char)(arrc[20] ^ 14);
        arrc[23] = (char)(arrc[18] ^ 49);
        rpcHceAnalyticsService.trackViewItem((new String(arrc)).intern());
        RpcSimpleDialog rpcSimpleDialog = new RpcSimpleDialog(this.requireContext());
        rpcSimpleDialog.setIcon(ResourceIds123.pairing_dialog_icon);
        rpcSimpleDialog.setTitle(ResourceIds81.retry_dialog_title);
        rpcSimpleDialog.setMessage(ResourceIds81.retry_dialog_message);
        PairingFragment2 fragment = this;
        // Confirming the retry dialog leads to the support screen through showPairingHelp, and
        // cancelling finishes the host activity.
        rpcSimpleDialog.setPositiveButton(ResourceIds81.retry_dialog_confirm, fragment::showPairingHelp);
        rpcSimpleDialog.setNegativeButton(ResourceIds81.retry_dialog_cancel, this::closeScreen);
        rpcSimpleDialog.show();
    }

    private void showPairingHelp() {
        // Tracks a view item whose name is built from 20 chars, each derived from an entry set
        // earlier, before the support screen opens.
        RpcHceAnalyticsService rpcHceAnalyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] arrc = new char[20];
        arrc[12] = (char)(0x75d5 ^ 0x75b9);
        arrc[14] = (char)(arrc[12] ^ 15);
        arrc[9] = (char)(arrc[12] ^ 51);
        arrc[11] = (char)(arrc[14] ^ 2);
        arrc[5] = (char)(arrc[9] ^ 0);
        arrc[2] = (char)(arrc[11] ^ 8);
        arrc[15] = (char)(arrc[14] ^ 6);
        arrc[18] = (char)(arrc[5] ^ 58);
        arrc[6] = (char)(arrc[5] ^ 50);
        arrc[16] = (char)(arrc[15] ^ 11);
        arrc[3] = (char)(arrc[5] ^ 60);
        arrc[1] = (char)(arrc[9] ^ 51);
        arrc[13] = (char)(arrc[16] ^ 2);
        arrc[19] = (char)(arrc[16] ^ 28);
        arrc[4] = (char)(arrc[3] ^ 8);
        arrc[17] = (char)(arrc[13] ^ 24);
        arrc[10] = (char)(arrc[15] ^ 6);
        arrc[0] = (char)(arrc[18] ^ 6);
        arrc[8] = (char)(arrc[13] ^ 13);
        arrc[7] = (char)(arrc[18] ^ 7);
        rpcHceAnalyticsService.trackViewItem((new String(arrc)).intern());
        // ModeActivity is started with ErrorMessages5.SUPPORT from this fragment's context; this
        // fragment stays in place underneath.
        ModeActivity.start(this.requireContext(), ErrorMessages5.SUPPORT);
    }

    private boolean hasWaitedEnough() {
        // Returns false whenever no launch is pending, so a cancel arriving after the state was
        // cleared is not treated as a timed-out attempt.
        Long l = this.startedAtMillis;
        boolean bl = false;
        if (l == null) {
            return false;
        }
        // The threshold is inclusive: a launch at 10,000 ms seen at 10,999 ms gives 999 and false,
        // while at 11,000 ms it gives 1000 and true.
        if (System.currentTimeMillis() - this.startedAtMillis >= 1000) {
            bl = true;
        }
        return bl;
    }

    // Builds an encoded character sequence derived from the given seed.
    private char[] charsFromSeed(int seed) {
        // Only the low 16 bits of the seed count, because the first XOR is cast to char. Every
        // later entry is XOR-chained from arrc[23], so a different seed shifts all 56 characters
        // together.
        char[] arrc = new char[56];
        arrc[23] = (char)(0xfffff9a8 ^ seed);
        arrc[9] = (char)(arrc[23] ^ 71);
        arrc[20] = (char)(arrc[9] ^ 25);
        arrc[52] = (char)(arrc[9] ^ 54);
        arrc[51] = (char)(arrc[23] ^ 105);
        arrc[2] = (char)(arrc[23] ^ 0);
        arrc[39] = (char)(arrc[51] ^ 24);
        arrc[45] = (char)(arrc[20] ^ 35);
        arrc[18] = (char)(arrc[39] ^ 51);
        arrc[7] = (char)(arrc[9] ^ 15);
        arrc[37] = (char)(arrc[45] ^ 0);
        arrc[31] = (char)(arrc[9] ^ 0);
        arrc[30] = (char)(arrc[7] ^ 21);
        arrc[42] = (char)(arrc[9] ^ 38);
        arrc[15] = (char)(arrc[18] ^ 3);
        arrc[4] = (char)(arrc[37] ^ 50);
        arrc[27] = (char)(arrc[7] ^ 11);
        arrc[50] = (char)(arrc[37] ^ 29);
        arrc[36] = (char)(arrc[2] ^ 123);
        arrc[1] = (char)(arrc[9] ^ 27);
        arrc[43] = (char)(arrc[4] ^ 55);
        arrc[13] = (char)(arrc[27] ^ 67);
        arrc[5] = (char)(arrc[9] ^ 0);
        arrc[53] = (char)(arrc[42] ^ 1);
        arrc[12] = (char)(arrc[39] ^ 49);
        arrc[41] = (char)(arrc[1] ^ 32);
        arrc[21] = (char)(arrc[45] ^ 50);
        arrc[34] = (char)(arrc[15] ^ 65);
        arrc[0] = (char)(arrc[51] ^ 52);
        arrc[35] = (char)(arrc[7] ^ 54);
        arrc[28] = (char)(arrc[45] ^ 58);
        arrc[40] = (char)(arrc[35] ^ 0);
        arrc[32] = (char)(arrc[41] ^ 61);
        arrc[3] = (char)(arrc[12] ^ 28);
        arrc[33] = (char)(arrc[20] ^ 30);
        arrc[19] = (char)(arrc[23] ^ 75);
        arrc[44] = (char)(arrc[40] ^ 25);
        arrc[26] = (char)(arrc[19] ^ 23);
        arrc[29] = (char)(arrc[26] ^ 1);
        arrc[55] = (char)(arrc[40] ^ 19);
        arrc[24] = (char)(arrc[21] ^ 17);
        arrc[25] = (char)(arrc[51] ^ 34);
        arrc[46] = (char)(arrc[39] ^ 22);
        arrc[47] = (char)(arrc[21] ^ 46);
        arrc[48] = (char)(arrc[40] ^ 30);
        arrc[38] = (char)(arrc[13] ^ 102);
        arrc[54] = (char)(arrc[19] ^ 40);
        arrc[8] = (char)(arrc[40] ^ 53);
        arrc[6] = (char)(arrc[52] ^ 57);
        arrc[49] = (char)(arrc[20] ^ 57);
        arrc[22] = (char)(arrc[52] ^ 38);
        arrc[11] = (char)(arrc[3] ^ 23);
        arrc[17] = (char)(arrc[5] ^ 0);
        arrc[16] = (char)(arrc[49] ^ 43);
        arrc[14] = (char)(arrc[3] ^ 31);
        arrc[10] = (char)(arrc[18] ^ 31);
        return arrc;
    }
}
