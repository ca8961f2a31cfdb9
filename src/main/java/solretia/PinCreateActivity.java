/*
 * Hosts a PIN entry pane and reports RESULT_OK to the caller when the pane finishes. Callers start
 * it through the static helpers, which build the intent with createIntent and always use request
 * code 543. The intent carries a boolean reset flag under a key produced by unmaskKey. onCreate
 * reads the flag back under a key produced by unmaskChars and, when it is true, shows the reset
 * message as a toast. The flag only has an effect while both key builders yield the same string.
 */
package solretia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;

public class PinCreateActivity extends ProjectBaseActivity implements PinCreatedListener {
    public static final int REQUEST_CODE = 543;
    private static final String EXTRA_AS_RESET = "PINCreateActivity.EXTRA_BOOLEAN_AS_RESET";

    /**
     * Same as startForResultWithReset with asReset false; both use the same request code, so the
     * result alone cannot tell the two starts apart.
     */
    public static void startForResult(final PaneFragment fragment) {
        fragment.startActivityForResult(createIntent(fragment.getHostContext(), false), REQUEST_CODE);
    }

    public static void startForResultWithReset(final PaneFragment fragment, final boolean asReset) {
        fragment.startActivityForResult(createIntent(fragment.getHostContext(), asReset), REQUEST_CODE);
    }

    public static Intent createIntent(final Context context, final boolean asReset) {
        Intent intent = new Intent(context, PinCreateActivity.class);
        // The key comes from unmaskKey, seeded with a fixed computed int; interning gives one
        // shared String instance for equal keys.
        intent.putExtra(new String(unmaskKey((0x6d7bb0e0 ^ 0x279ab18c) - 120)).intern(), asReset);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // savedInstanceState is not consulted, so the toast appears again each time the
            // activity is recreated with the same intent.
            if (getIntent().getBooleanExtra(new String(unmaskChars(125 - 1104180650 ^ 0xc0484a97)).intern(), false)) {
                Toaster.show(this, getPlainString(StringRes.pinResetMessage));
            }
        }
    }

    @Override
    public PaneFragment onCreatePane() {
        // Supplies the pane this activity hosts; each call creates a new PinEntryFragment3.
        return PinEntryFragment3.newInstance();
    }

    @Override
    public void finishWithResult() {
        // The result is set before finish so the calling fragment receives RESULT_OK together with
        // REQUEST_CODE.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Seeds slot 5 from the argument and fills each of the 40 slots from an earlier one by a fixed
     * XOR. Every character is therefore the seed's low 16 bits XOR a constant, and a change in
     * those bits changes every character.
     */
    private char[] unmaskChars(int index) {
        final char[] data = new char[40];
        data[5] = (char)(0xffffc021 ^ index);
        data[6] = (char)(data[5] ^ 4);
        data[10] = (char)(data[5] ^ 6);
        data[13] = (char)(data[5] ^ 0x13);
        data[19] = (char)(data[10] ^ 0x3b);
        data[9] = (char)(data[6] ^ 0x20);
        data[37] = (char)(data[6] ^ 0x32);
        data[24] = (char)(data[5] ^ 0x27);
        data[12] = (char)(data[10] ^ 0xa);
        data[26] = (char)(data[13] ^ 0x39);
        data[34] = (char)(data[5] ^ 0x3a);
        data[2] = (char)(data[34] ^ 0x11);
        data[0] = (char)(data[10] ^ 0x33);
        data[35] = (char)(data[10] ^ 0x31);
        data[32] = (char)(data[24] ^ 3);
        data[25] = (char)(data[35] ^ 0x1d);
        data[22] = (char)(data[34] ^ 0x1e);
        data[11] = (char)(data[24] ^ 0x36);
        data[3] = (char)(data[19] ^ 0x1b);
        data[31] = (char)(data[11] ^ 0x2b);
        data[38] = (char)(data[10] ^ 0x26);
        data[15] = (char)(data[3] ^ 0x37);
        data[39] = (char)(data[5] ^ 0x31);
        data[7] = (char)(data[2] ^ 0x3a);
        data[14] = (char)(data[26] ^ 0x26);
        data[36] = (char)(data[12] ^ 0x2c);
        data[8] = (char)(data[35] ^ 0x37);
        data[21] = (char)(data[0] ^ 2);
        data[30] = (char)(data[15] ^ 0x3a);
        data[16] = (char)(data[39] ^ 0x2d);
        data[18] = (char)(data[32] ^ 4);
        data[20] = (char)(data[14] ^ 0x3d);
        data[28] = (char)(data[3] ^ 6);
        data[23] = (char)(data[21] ^ 0xd);
        data[33] = (char)(data[31] ^ 0xc);
        data[29] = (char)(data[19] ^ 0x19);
        data[1] = (char)(data[37] ^ 0x1a);
        data[4] = (char)(data[38] ^ 0x37);
        data[27] = (char)(data[2] ^ 2);
        data[17] = (char)(data[30] ^ 0x60);
        return data;
    }

    /**
     * Static so the static createIntent can call it; it fills all 40 slots the same way, chained
     * from slot 17, which the argument seeds.
     */
    private static char[] unmaskKey(int index) {
        final char[] data = new char[40];
        data[17] = (char)(0xda ^ index);
        data[21] = (char)(data[17] ^ 0x7c);
        data[25] = (char)(data[17] ^ 0x61);
        data[18] = (char)(data[21] ^ 0x17);
        data[38] = (char)(data[17] ^ 0x6b);
        data[26] = (char)(data[18] ^ 0xa);
        data[16] = (char)(data[18] ^ 0x3c);
        data[10] = (char)(data[18] ^ 0x26);
        data[9] = (char)(data[25] ^ 0xe);
        data[1] = (char)(data[25] ^ 6);
        data[22] = (char)(data[10] ^ 0x22);
        data[5] = (char)(data[26] ^ 0x2a);
        data[0] = (char)(data[21] ^ 2);
        data[36] = (char)(data[10] ^ 0x26);
        data[6] = (char)(data[5] ^ 4);
        data[33] = (char)(data[26] ^ 0x1c);
        data[2] = (char)(data[33] ^ 0x1d);
        data[24] = (char)(data[25] ^ 0xd);
        data[3] = (char)(data[26] ^ 0xc);
        data[19] = (char)(data[38] ^ 0x1d);
        data[32] = (char)(data[38] ^ 4);
        data[30] = (char)(data[32] ^ 0xf);
        data[20] = (char)(data[1] ^ 0x1d);
        data[27] = (char)(data[33] ^ 0x1f);
        data[8] = (char)(data[9] ^ 0x24);
        data[15] = (char)(data[6] ^ 0x15);
        data[14] = (char)(data[15] ^ 0x1d);
        data[29] = (char)(data[5] ^ 0x24);
        data[28] = (char)(data[32] ^ 4);
        data[13] = (char)(data[3] ^ 0x35);
        data[4] = (char)(data[32] ^ 0x33);
        data[35] = (char)(data[29] ^ 0x13);
        data[34] = (char)(data[9] ^ 0x1e);
        data[7] = (char)(data[10] ^ 0x17);
        data[37] = (char)(data[3] ^ 0x10);
        data[12] = (char)(data[16] ^ 0x10);
        data[31] = (char)(data[30] ^ 0x11);
        data[23] = (char)(data[20] ^ 0xb);
        data[39] = (char)(data[38] ^ 0x11);
        data[11] = (char)(data[26] ^ 0x3b);
        return data;
    }

    @Override
    public Class getComponentClass() {
        return null;
    }
}
