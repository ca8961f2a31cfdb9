/*
 * Drives a screen that rolls back one HCE card identified by an EMV application id.
 * createArguments packs the id into a Bundle, and onViewStateRestored reads it back into emvAppId.
 * setView shows progress, then bind looks up the card in the wallet and either closes the view,
 * starts the rollback, or only logs when a rollback is already pending. startRollback checks the
 * network, asks the card to connect with an AnalyticsCallback for this view model, and closes the
 * view if authentication fails. The static getCard and setPending let other code in the package
 * read the card and change the pending flag between bind calls.
 */
package solretia;

import android.os.Bundle;

import bank.telvoro.mobilepay.service.ConnectionProvider;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

public class OtpCardRollbackViewModel extends NotificationBinder<RollbackView> {
    private static final String argEmvAppIdKey = "OTPCardRollbackViewModel.ARG_STRING_EMV_APP_ID";
    /**
     * Filled by bind from the wallet lookup and replaced on every bind, so it may be null;
     * startRollback and getCard read it.
     */
    private CredentialWrapper card;
    /**
     * Starts false, so the first bind with a found card starts a rollback; once setPending sets it
     * true, later binds only log instead of starting a second rollback.
     */
    private boolean pending = false;
    /**
     * Read from the arguments bundle in restoreArguments; it stays null if the arguments were null
     * or lacked the key, and bind then closes the view.
     */
    private String emvAppId;

    /**
     * Static so a caller can build the arguments before an instance exists. The key comes from
     * decodeKeyA, and restoreArguments only finds the id again if decodeKeyB yields the same key.
     * A null emvAppId is stored as null and later makes bind close the view.
     */
    public static Bundle createArguments(String emvAppId) {
        Bundle bundle = new Bundle();
        // The seed is a compile-time constant int; decodeKeyA XORs it with a mask, and the char
        // cast keeps only the low 16 bits, so only those bits of the seed matter.
        char[] cs = decodeKeyA(1272823005 - -524081629 + 73);
        // intern returns the canonical instance for equal strings, so repeated calls share one key
        // object.
        bundle.putString(new String(cs).intern(), emvAppId);
        return bundle;
    }

    @Override
    public void onViewStateRestored(Bundle arguments, Bundle savedInstanceState) {
        // The superclass handles its own restoration before the arguments are read into emvAppId.
        super.onViewStateRestored(arguments, savedInstanceState);
        this.restoreArguments(arguments);
    }

    private void restoreArguments(Bundle arguments) {
        // Null arguments leave emvAppId unchanged, which on a fresh instance means it stays null.
        if (arguments != null) {
            // Subtraction binds tighter than XOR, so the seed is (-56 - 1740393028) ^ 0xd86f6043,
            // not -56 - (1740393028 ^ 0xd86f6043).
            char[] cs = decodeKeyB(-56 - 1740393028 ^ 0xd86f6043);
            // Bundle.getString returns null when the key is absent, so a key that differs from the
            // one createArguments wrote leaves no id without any error.
            this.emvAppId = arguments.getString(new String(cs).intern());
        }
    }

    @Override
    public void setView(RollbackView view) {
        // The progress indicator is shown as soon as a view is attached, before bind has decided
        // anything.
        super.setView(view);
        view.showProgress();
    }

    @Override
    public void bind(WalletFacade wallet) {
        // bind has four outcomes: no id closes the view, no matching card closes the view, a found
        // card with pending false starts the rollback, and a found card with pending true only
        // writes a log line.
        if (this.emvAppId != null) {
            // The lookup result overwrites card even when it is null, so a card from an earlier
            // bind is not kept.
            this.card = HceCardHelper.findCardByAppId(wallet, this.emvAppId);
            if (this.card != null) {
                // Guards against starting a second rollback while one is already pending.
                if (!this.pending) {
                    this.startRollback();
                } else {
                    // The log call takes no format arguments, so the message is passed with an
                    // empty array.
                    Object[] args = new Object[0];
                    // Builds the 87-char log message. cs[36] is seeded from two constants whose
                    // upper bits cancel under XOR, and later entries XOR an entry assigned earlier
                    // with a small constant, so the assignment order cannot change without
                    // changing the text.
                    char[] cs = new char[87];
                    cs[36] = (char)(0x19b3 ^ 0x19da);
                    cs[83] = (char)(cs[36] ^ 0x1d);
                    cs[71] = (char)(cs[83] ^ 0x15);
                    cs[3] = (char)(cs[83] ^ 0x10);
                    cs[11] = (char)(cs[36] ^ 0x10);
                    cs[62] = (char)(cs[71] ^ 0x41);
                    cs[72] = (char)(cs[83] ^ 0x1a);
                    cs[2] = (char)(cs[62] ^ 0x52);
                    cs[16] = (char)(cs[11] ^ 0x16);
                    cs[39] = (char)(cs[3] ^ 0xb);
                    cs[58] = (char)(cs[71] ^ 7);
                    cs[68] = (char)(cs[83] ^ 0x1b);
                    cs[85] = (char)(cs[71] ^ 0xf);
                    cs[47] = (char)(cs[71] ^ 0x4d);
                    cs[41] = (char)(cs[47] ^ 0x5f);
                    cs[56] = (char)(cs[72] ^ 0xb);
                    cs[77] = (char)(cs[36] ^ 1);
                    cs[76] = (char)(cs[47] ^ 0x58);
                    cs[33] = (char)(cs[47] ^ 0x43);
                    cs[55] = (char)(cs[2] ^ 0x1e);
                    cs[63] = (char)(cs[41] ^ 0x10);
                    cs[4] = (char)(cs[63] ^ 0x43);
                    cs[32] = (char)(cs[55] ^ 0x4c);
                    cs[20] = (char)(cs[16] ^ 0x43);
                    cs[82] = (char)(cs[36] ^ 7);
                    cs[81] = (char)(cs[2] ^ 0x1b);
                    cs[25] = (char)(cs[83] ^ 6);
                    cs[28] = (char)(cs[25] ^ 6);
                    cs[57] = (char)(cs[62] ^ 0);
                    cs[7] = (char)(cs[4] ^ 0x52);
                    cs[34] = (char)(cs[82] ^ 8);
                    cs[64] = (char)(cs[34] ^ 7);
                    cs[74] = (char)(cs[77] ^ 0x48);
                    cs[12] = (char)(cs[25] ^ 0x52);
                    cs[42] = (char)(cs[16] ^ 0xc);
                    cs[18] = (char)(cs[42] ^ 6);
                    cs[5] = (char)(cs[77] ^ 9);
                    cs[10] = (char)(cs[2] ^ 0x16);
                    cs[79] = (char)(cs[25] ^ 0);
                    cs[44] = (char)(cs[82] ^ 0xb);
                    cs[46] = (char)(cs[4] ^ 0x4e);
                    cs[31] = (char)(cs[3] ^ 0xa);
                    cs[6] = (char)(cs[2] ^ 0x1e);
                    cs[59] = (char)(cs[33] ^ 0x1d);
                    cs[27] = (char)(cs[82] ^ 0xf);
                    cs[80] = (char)(cs[44] ^ 0x45);
                    cs[26] = (char)(cs[39] ^ 0xa);
                    cs[22] = (char)(cs[32] ^ 0x52);
                    cs[70] = (char)(cs[80] ^ 0);
                    cs[21] = (char)(cs[28] ^ 0x54);
                    cs[38] = (char)(cs[5] ^ 7);
                    cs[60] = (char)(cs[20] ^ 0x43);
                    cs[40] = (char)(cs[28] ^ 0x54);
                    cs[49] = (char)(cs[63] ^ 0x13);
                    cs[0] = (char)(cs[70] ^ 0x63);
                    cs[19] = (char)(cs[16] ^ 0xb);
                    cs[65] = (char)(cs[57] ^ 0x4c);
                    cs[45] = (char)(cs[83] ^ 0x11);
                    cs[50] = (char)(cs[72] ^ 1);
                    cs[37] = (char)(cs[20] ^ 0x42);
                    cs[43] = (char)(cs[22] ^ 0);
                    cs[9] = (char)(cs[59] ^ 0x13);
                    cs[61] = (char)(cs[32] ^ 0x4d);
                    cs[48] = (char)(cs[28] ^ 0x54);
                    cs[51] = (char)(cs[18] ^ 0x16);
                    cs[66] = (char)(cs[4] ^ 0x4c);
                    cs[35] = (char)(cs[81] ^ 0x49);
                    cs[78] = (char)(cs[22] ^ 0x17);
                    cs[30] = (char)(cs[12] ^ 0x4f);
                    cs[29] = (char)(cs[18] ^ 0xc);
                    cs[13] = (char)(cs[27] ^ 0x13);
                    cs[75] = (char)(cs[65] ^ 3);
                    cs[24] = (char)(cs[28] ^ 0x17);
                    cs[84] = (char)(cs[61] ^ 8);
                    cs[17] = (char)(cs[41] ^ 5);
                    cs[53] = (char)(cs[28] ^ 0x1d);
                    cs[23] = (char)(cs[2] ^ 0x17);
                    cs[86] = (char)(cs[57] ^ 0x54);
                    cs[73] = (char)(cs[40] ^ 0x59);
                    cs[15] = (char)(cs[11] ^ 0x14);
                    cs[67] = (char)(cs[33] ^ 0x4f);
                    cs[52] = (char)(cs[68] ^ 0x1c);
                    cs[1] = (char)(cs[76] ^ 0x15);
                    cs[14] = (char)(cs[49] ^ 0x15);
                    cs[54] = (char)(cs[57] ^ 0x42);
                    cs[69] = (char)(cs[7] ^ 0);
                    cs[8] = (char)(cs[35] ^ 0x45);
                    // intern makes equal messages share one String instance.
                    Logger8.log(new String(cs).intern(), args);
                }
            } else {
                // A missing card ends the screen instead of leaving the progress indicator
                // showing.
                this.requireView().close();
            }
        } else {
            // Without an id there is nothing to look up, so the screen closes.
            this.requireView().close();
        }
    }

    /**
     * Within this class it is called only from bind when a card was found and nothing is pending.
     * It either shows a connection error, throws if card is null, or starts the connect call.
     */
    private void startRollback() {
        // The provider is fetched from ServiceLocator on each call, so network availability is
        // checked right before connecting.
        ConnectionProvider connectionProvider = ServiceLocator.getService(ConnectionProvider.class);
        if (connectionProvider.isNetworkAvailable()) {
            // Copying the field into a local keeps the null check and the connect call on the same
            // reference.
            CredentialWrapper card = this.card;
            // bind only reaches this method after a non-null lookup, so a null here means the
            // method was reached some other way, and it fails at once with an exception.
            if (card == null) {
                // Builds the 75-char exception message the same way: cs[67] is seeded from two
                // constants with equal upper bits, and the rest are XOR-derived from entries set
                // before them.
                char[] cs = new char[75];
                cs[67] = (char)(0x6180 ^ 0x61ec);
                cs[48] = (char)(cs[67] ^ 0x4c);
                cs[69] = (char)(cs[67] ^ 0xf);
                cs[45] = (char)(cs[67] ^ 9);
                cs[39] = (char)(cs[48] ^ 0x52);
                cs[42] = (char)(cs[48] ^ 0x44);
                cs[40] = (char)(cs[67] ^ 1);
                cs[61] = (char)(cs[48] ^ 0x65);
                cs[49] = (char)(cs[45] ^ 3);
                cs[21] = (char)(cs[39] ^ 0x1e);
                cs[22] = (char)(cs[49] ^ 3);
                cs[32] = (char)(cs[39] ^ 6);
                cs[57] = (char)(cs[39] ^ 0x13);
                cs[28] = (char)(cs[22] ^ 4);
                cs[20] = (char)(cs[21] ^ 9);
                cs[33] = (char)(cs[28] ^ 0x41);
                cs[50] = (char)(cs[67] ^ 3);
                cs[66] = (char)(cs[20] ^ 0x15);
                cs[62] = (char)(cs[69] ^ 0xe);
                cs[15] = (char)(cs[67] ^ 0xd);
                cs[14] = (char)(cs[50] ^ 0x2c);
                cs[12] = (char)(cs[20] ^ 0xe);
                cs[55] = (char)(cs[20] ^ 0x45);
                cs[65] = (char)(cs[49] ^ 0x16);
                cs[53] = (char)(cs[45] ^ 0xb);
                cs[9] = (char)(cs[57] ^ 3);
                cs[54] = (char)(cs[12] ^ 4);
                cs[47] = (char)(cs[69] ^ 6);
                cs[23] = (char)(cs[50] ^ 0x1b);
                cs[10] = (char)(cs[32] ^ 0x15);
                cs[1] = (char)(cs[10] ^ 0x2e);
                cs[74] = (char)(cs[20] ^ 0xb);
                cs[8] = (char)(cs[48] ^ 0x4c);
                cs[43] = (char)(cs[47] ^ 0);
                cs[0] = (char)(cs[32] ^ 0x2f);
                cs[16] = (char)(cs[74] ^ 0x1c);
                cs[63] = (char)(cs[45] ^ 0x13);
                cs[37] = (char)(cs[15] ^ 7);
                cs[64] = (char)(cs[69] ^ 0x22);
                cs[34] = (char)(cs[47] ^ 0x15);
                cs[11] = (char)(cs[63] ^ 0x15);
                cs[58] = (char)(cs[64] ^ 0x33);
                cs[59] = (char)(cs[63] ^ 0x12);
                cs[5] = (char)(cs[42] ^ 0x36);
                cs[25] = (char)(cs[5] ^ 0xf);
                cs[41] = (char)(cs[9] ^ 0x42);
                cs[51] = (char)(cs[0] ^ 0x29);
                cs[13] = (char)(cs[55] ^ 0);
                cs[2] = (char)(cs[20] ^ 0x31);
                cs[35] = (char)(cs[61] ^ 0x20);
                cs[73] = (char)(cs[53] ^ 1);
                cs[3] = (char)(cs[51] ^ 0x22);
                cs[24] = (char)(cs[13] ^ 0x45);
                cs[38] = (char)(cs[49] ^ 9);
                cs[19] = (char)(cs[0] ^ 0x3f);
                cs[52] = (char)(cs[15] ^ 0x41);
                cs[71] = (char)(cs[1] ^ 0x3b);
                cs[6] = (char)(cs[73] ^ 0);
                cs[29] = (char)(cs[52] ^ 0x4e);
                cs[44] = (char)(cs[42] ^ 8);
                cs[7] = (char)(cs[53] ^ 2);
                cs[17] = (char)(cs[63] ^ 0x12);
                cs[56] = (char)(cs[41] ^ 0x63);
                cs[30] = (char)(cs[9] ^ 0xc);
                cs[27] = (char)(cs[43] ^ 0x26);
                cs[46] = (char)(cs[55] ^ 0x54);
                cs[36] = (char)(cs[64] ^ 0x33);
                cs[18] = (char)(cs[64] ^ 0x61);
                cs[26] = (char)(cs[22] ^ 0x45);
                cs[60] = (char)(cs[17] ^ 0x44);
                cs[72] = (char)(cs[60] ^ 0x49);
                cs[31] = (char)(cs[32] ^ 0x1b);
                cs[68] = (char)(cs[72] ^ 0);
                cs[70] = (char)(cs[22] ^ 4);
                cs[4] = (char)(cs[50] ^ 0x4f);
                String string = new String(cs).intern();
                throw new IllegalStateException(string);
            }
            // Only AuthException is caught; other exceptions from requireView or connect are not
            // handled in this method.
            try {
                final RollbackView view = this.requireView();
                // The callback receives this view model; the static getCard and setPending give
                // package code access to its card and pending flag.
                card.connect(view.getHostContext(), new AnalyticsCallback(this));
            } catch (AuthException e) {
                // On an authentication failure the error is reported to the analytics service
                // before the screen is closed.
                RpcHceAnalyticsService service = ServiceLocator.getService(RpcHceAnalyticsService.class);
                // Builds the 44-char analytics message: cs[12] comes from two negative int
                // constants whose upper bits cancel under XOR, and later entries derive from ones
                // assigned earlier.
                char[] cs = new char[44];
                cs[12] = (char)(0xfffffe59 ^ 0xfffffe2d);
                cs[10] = (char)(cs[12] ^ 0x2b);
                cs[30] = (char)(cs[10] ^ 0);
                cs[3] = (char)(cs[10] ^ 0x31);
                cs[16] = (char)(cs[3] ^ 0xf);
                cs[37] = (char)(cs[12] ^ 0x2b);
                cs[14] = (char)(cs[37] ^ 0);
                cs[39] = (char)(cs[3] ^ 0xf);
                cs[21] = (char)(cs[16] ^ 0x15);
                cs[9] = (char)(cs[12] ^ 0x10);
                cs[29] = (char)(cs[10] ^ 0x3b);
                cs[33] = (char)(cs[21] ^ 0x18);
                cs[8] = (char)(cs[10] ^ 0x2d);
                cs[26] = (char)(cs[21] ^ 0x17);
                cs[34] = (char)(cs[21] ^ 0x11);
                cs[28] = (char)(cs[26] ^ 0x11);
                cs[25] = (char)(cs[14] ^ 0);
                cs[17] = (char)(cs[14] ^ 0x33);
                cs[35] = (char)(cs[28] ^ 6);
                cs[0] = (char)(cs[3] ^ 0xb);
                cs[15] = (char)(cs[28] ^ 4);
                cs[36] = (char)(cs[3] ^ 0xb);
                cs[24] = (char)(cs[15] ^ 0x18);
                cs[4] = (char)(cs[26] ^ 0x17);
                cs[42] = (char)(cs[24] ^ 0xb);
                cs[23] = (char)(cs[25] ^ 0x30);
                cs[40] = (char)(cs[14] ^ 0x36);
                cs[7] = (char)(cs[24] ^ 0xf);
                cs[43] = (char)(cs[0] ^ 1);
                cs[38] = (char)(cs[29] ^ 2);
                cs[32] = (char)(cs[4] ^ 0x11);
                cs[19] = (char)(cs[39] ^ 5);
                cs[31] = (char)(cs[42] ^ 1);
                cs[18] = (char)(cs[36] ^ 0xc);
                cs[11] = (char)(cs[4] ^ 0x1b);
                cs[1] = (char)(cs[8] ^ 4);
                cs[41] = (char)(cs[10] ^ 0x33);
                cs[5] = (char)(cs[31] ^ 0x3b);
                cs[20] = (char)(cs[38] ^ 7);
                cs[13] = (char)(cs[32] ^ 0x15);
                cs[2] = (char)(cs[16] ^ 4);
                cs[27] = (char)(cs[2] ^ 4);
                cs[6] = (char)(cs[34] ^ 6);
                cs[22] = (char)(cs[25] ^ 0x36);
                String string = new String(cs).intern();
                // The caught exception is passed along with the message, so its cause is kept in
                // the analytics log.
                service.logError(string, e);
                // Closing after logging keeps the user from staying on a progress screen after a
                // failed connect.
                this.requireView().close();
            }
        } else {
            // Without network nothing is attempted, card and pending stay as they are, and the
            // view shows an error instead of closing.
            this.requireView().showNoConnectionError();
        }
    }

    /**
     * Static package-level accessor that takes the instance explicitly, so other classes in
     * solretia can read the private card field.
     */
    static CredentialWrapper getCard(OtpCardRollbackViewModel otpCardRollbackViewModel) {
        return otpCardRollbackViewModel.card;
    }

    /**
     * Changing pending here only affects the next bind call; it does not cancel or start anything
     * by itself.
     */
    static void setPending(OtpCardRollbackViewModel otpCardRollbackViewModel, boolean pending) {
        otpCardRollbackViewModel.pending = pending;
    }

    // Builds the bundle key read back by restoreArguments.
    private char[] decodeKeyB(int n) {
        // Produces a new 46-char array on each call; cs[2] is the seed from n ^ 0xFFFFD597, and
        // the char cast keeps only the low 16 bits.
        char[] cs = new char[46];
        cs[2] = (char)(n ^ 0xFFFFD597);
        cs[10] = (char)(cs[2] ^ 0x3C);
        cs[15] = (char)(cs[10] ^ 0x3A);
        cs[19] = (char)(cs[2] ^ 0x1D);
        cs[25] = (char)(cs[2] ^ 0x11);
        cs[16] = (char)(cs[19] ^ 0x24);
        cs[4] = (char)(cs[25] ^ 0x20);
        cs[8] = (char)(cs[2] ^ 0x3F);
        cs[17] = (char)(cs[10] ^ 9);
        cs[39] = (char)(cs[10] ^ 0x33);
        cs[41] = (char)(cs[8] ^ 0x3F);
        cs[40] = (char)(cs[19] ^ 0xC);
        cs[14] = (char)(cs[17] ^ 0xE);
        cs[29] = (char)(cs[19] ^ 0x1E);
        cs[12] = (char)(cs[16] ^ 8);
        cs[26] = (char)(cs[2] ^ 2);
        cs[1] = (char)(cs[10] ^ 0x38);
        cs[28] = (char)(cs[40] ^ 0x1E);
        cs[33] = (char)(cs[10] ^ 0x22);
        cs[13] = (char)(cs[14] ^ 8);
        cs[37] = (char)(cs[26] ^ 0x1F);
        cs[5] = (char)(cs[4] ^ 0x13);
        cs[32] = (char)(cs[13] ^ 0x2A);
        cs[45] = (char)(cs[26] ^ 0x16);
        cs[38] = (char)(cs[5] ^ 0x24);
        cs[18] = (char)(cs[33] ^ 0x39);
        cs[27] = (char)(cs[28] ^ 0x18);
        cs[11] = (char)(cs[14] ^ 9);
        cs[3] = (char)(cs[28] ^ 0x1C);
        cs[24] = (char)(cs[10] ^ 0x42);
        cs[34] = (char)(cs[19] ^ 0xA);
        cs[23] = (char)(cs[16] ^ 5);
        cs[30] = (char)(cs[33] ^ 0x1A);
        cs[9] = (char)(cs[29] ^ 0x3F);
        cs[6] = (char)(cs[15] ^ 0x32);
        cs[44] = (char)(cs[28] ^ 0x16);
        cs[42] = (char)(cs[4] ^ 0x31);
        cs[43] = (char)(cs[37] ^ 0x12);
        cs[35] = (char)(cs[24] ^ 0x71);
        cs[22] = (char)(cs[11] ^ 7);
        cs[36] = (char)(cs[12] ^ 0x24);
        cs[20] = (char)(cs[5] ^ 0x1D);
        cs[7] = (char)(cs[34] ^ 0x15);
        cs[31] = (char)(cs[37] ^ 0x1F);
        cs[0] = (char)(cs[7] ^ 0x1D);
        cs[21] = (char)(cs[4] ^ 5);
        // Returns the array itself; the caller wraps it in a String and interns it.
        return cs;
    }

    // Builds the bundle key written by createArguments.
    private static char[] decodeKeyA(int n) {
        // Static because its only caller, createArguments, is static; it follows the same pattern
        // as decodeKeyB but places the seed at cs[42] instead of cs[2].
        char[] cs = new char[46];
        // The mask 0xFFFF9753 has its upper bits set, but the char cast drops them, so only the
        // low 16 bits of n ^ mask are kept.
        cs[42] = (char)(n ^ 0xFFFF9753);
        // As in decodeKeyB, each following entry depends on one assigned above it, so the
        // statement order fixes the resulting key.
        cs[20] = (char)(cs[42] ^ 0x3F);
        cs[9] = (char)(cs[42] ^ 0x3C);
        cs[44] = (char)(cs[9] ^ 0x25);
        cs[33] = (char)(cs[42] ^ 0x1E);
        cs[38] = (char)(cs[33] ^ 0x18);
        cs[3] = (char)(cs[44] ^ 0xA);
        cs[30] = (char)(cs[38] ^ 2);
        cs[40] = (char)(cs[3] ^ 2);
        cs[36] = (char)(cs[9] ^ 0x29);
        cs[18] = (char)(cs[33] ^ 0x39);
        cs[31] = (char)(cs[44] ^ 0x1B);
        cs[27] = (char)(cs[33] ^ 9);
        cs[21] = (char)(cs[27] ^ 0x23);
        cs[8] = (char)(cs[21] ^ 0xB);
        cs[2] = (char)(cs[38] ^ 6);
        cs[26] = (char)(cs[38] ^ 4);
        cs[5] = (char)(cs[44] ^ 0x3B);
        cs[0] = (char)(cs[31] ^ 0x1D);
        cs[15] = (char)(cs[20] ^ 0x39);
        cs[11] = (char)(cs[5] ^ 0x10);
        cs[19] = (char)(cs[38] ^ 0x1B);
        cs[10] = (char)(cs[9] ^ 0);
        cs[23] = (char)(cs[19] ^ 0x21);
        cs[4] = (char)(cs[40] ^ 0x20);
        cs[24] = (char)(cs[5] ^ 0x5C);
        cs[7] = (char)(cs[27] ^ 0x15);
        cs[29] = (char)(cs[11] ^ 0x31);
        cs[28] = (char)(cs[0] ^ 0x10);
        cs[32] = (char)(cs[23] ^ 0x25);
        cs[34] = (char)(cs[26] ^ 0x15);
        cs[22] = (char)(cs[20] ^ 0xA);
        cs[43] = (char)(cs[42] ^ 0xF);
        cs[13] = (char)(cs[20] ^ 0xC);
        cs[1] = (char)(cs[24] ^ 0x7A);
        cs[16] = (char)(cs[5] ^ 0x1B);
        cs[35] = (char)(cs[9] ^ 0x33);
        cs[17] = (char)(cs[36] ^ 0x20);
        cs[25] = (char)(cs[31] ^ 0x13);
        cs[6] = (char)(cs[29] ^ 0x37);
        cs[37] = (char)(cs[11] ^ 0x2F);
        cs[14] = (char)(cs[38] ^ 0x3D);
        cs[39] = (char)(cs[38] ^ 9);
        cs[45] = (char)(cs[28] ^ 0x1B);
        cs[12] = (char)(cs[43] ^ 0x3E);
        cs[41] = (char)(cs[23] ^ 0x3C);
        // The result must equal the decodeKeyB key for the id to survive the round trip through
        // the bundle.
        return cs;
    }
}
