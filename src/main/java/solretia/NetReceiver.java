/*
 * Reacts to one intent action by stopping the GnssNetManager. When the manager's ready flag is
 * set, the first matching intent only clears the flag and the manager is not stopped. The action
 * text and the receiver name are both rebuilt from character arrays on every call.
 */
package solretia;

import android.content.Intent;
import android.text.TextUtils;

public class NetReceiver extends BaseReceiver
{
    /**
     * Its ready flag is both read and cleared by handleIntent.
     */
    final GnssNetManager manager;

    NetReceiver(GnssNetManager netManager)
    {
        this.manager = netManager;
    }

    // Decodes the intent action this receiver reacts to.
    private char[] actionChars(int key)
    {
        // All 36 entries are derived through the XOR chain from chars[26], which depends on key.
        char[] chars = new char[36];
        chars[26] = (char) (0x4fd2 ^ key);
        chars[3] = (char) (chars[26] ^ 0x3b);
        chars[19] = (char) (chars[26] ^ 7);
        chars[35] = (char) (chars[3] ^ 0x37);
        chars[34] = (char) (chars[26] ^ 0xe);
        chars[18] = (char) (chars[34] ^ 8);
        chars[8] = (char) (chars[3] ^ 0x1c);
        chars[20] = (char) (chars[3] ^ 0x3c);
        chars[12] = (char) (chars[3] ^ 0x11);
        chars[16] = (char) (chars[18] ^ 0x61);
        chars[13] = (char) (chars[34] ^ 0x28);
        chars[6] = (char) (chars[34] ^ 0x23);
        chars[25] = (char) (chars[3] ^ 0x24);
        chars[1] = (char) (chars[20] ^ 0x20);
        chars[28] = (char) (chars[8] ^ 0x37);
        chars[23] = (char) (chars[19] ^ 0x1a);
        chars[31] = (char) (chars[34] ^ 0xf);
        chars[30] = (char) (chars[18] ^ 0xc);
        chars[14] = (char) (chars[12] ^ 0xd);
        chars[0] = (char) (chars[28] ^ 0x38);
        chars[27] = (char) (chars[23] ^ 0);
        chars[5] = (char) (chars[20] ^ 0x27);
        chars[33] = (char) (chars[8] ^ 0x20);
        chars[24] = (char) (chars[0] ^ 0x28);
        chars[29] = (char) (chars[12] ^ 0x3c);
        chars[22] = (char) (chars[33] ^ 0xd);
        chars[4] = (char) (chars[18] ^ 0x20);
        chars[32] = (char) (chars[31] ^ 9);
        chars[10] = (char) (chars[29] ^ 0x2b);
        chars[15] = (char) (chars[32] ^ 0x2f);
        chars[9] = (char) (chars[29] ^ 0x3a);
        chars[21] = (char) (chars[22] ^ 6);
        chars[7] = (char) (chars[29] ^ 0x71);
        chars[2] = (char) (chars[1] ^ 0xa);
        chars[11] = (char) (chars[30] ^ 0x6d);
        chars[17] = (char) (chars[16] ^ 0x6d);
        return chars;
    }

    @Override
    public void handleIntent(Intent intent)
    {
        String action = new IntentExtras(intent).getAction();
        // The key is computed here and the action string is rebuilt on every intent.
        char[] chars = actionChars(1468319286 - 991000272 + 53);

        // TextUtils.equals returns false for a null action, so intents without an action do
        // nothing.
        if (TextUtils.equals(action, new String(chars).intern()))
        {
            // ready works as a one-time skip. With ready true, the first matching intent sets it
            // false and returns, and the next matching intent calls onStop.
            if (this.manager.ready)
            {
                this.manager.ready = false;
                return;
            }

            this.manager.onStop();
        }
    }

    @Override
    public String getName()
    {
        char[] chars = new char[19];
        // All 19 characters derive from chars[11], and the result is interned, so every call
        // returns an equal string.
        chars[11] = (char) (0xffffa0aa ^ 0xffffa087);
        chars[13] = (char) (chars[11] ^ 0x48);
        chars[4] = (char) (chars[13] ^ 0x37);
        chars[8] = (char) (chars[13] ^ 0xc);
        chars[16] = (char) (chars[13] ^ 0xa);
        chars[17] = (char) (chars[4] ^ 0x20);
        chars[2] = (char) (chars[8] ^ 0xa);
        chars[6] = (char) (chars[11] ^ 0x4e);
        chars[10] = (char) (chars[2] ^ 6);
        chars[15] = (char) (chars[6] ^ 0x14);
        chars[5] = (char) (chars[15] ^ 0x12);
        chars[3] = (char) (chars[4] ^ 0x7f);
        chars[0] = (char) (chars[8] ^ 0x25);
        chars[9] = (char) (chars[11] ^ 0x5b);
        chars[14] = (char) (chars[4] ^ 0x26);
        chars[12] = (char) (chars[16] ^ 0x21);
        chars[7] = (char) (chars[14] ^ 0x11);
        chars[1] = (char) (chars[6] ^ 0xc);
        chars[18] = (char) (chars[12] ^ 0x25);
        return new String(chars).intern();
    }
}
