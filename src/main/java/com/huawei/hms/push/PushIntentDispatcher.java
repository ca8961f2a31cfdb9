/*
 * Accepts a push Intent only when its action equals one of three strings built at runtime. It then
 * reads two byte-array extras, a string extra and an int extra, and hands them on: either to
 * dispatchMessage, or to handleActionMessage, which acts on a short action code. handleIntent is
 * the only public entry; it calls handleMessage, which builds an m from the two arrays and chooses
 * the next method by whether the string extra is null. Every string used (log tags, extra keys,
 * log text, action names) is assembled as a char array: one slot comes from XOR of two constants
 * or of a constant and a seed, and each other slot is an XOR of a slot already filled, so the
 * order of those assignments matters. No fields exist, so calls share no state and each call
 * rebuilds its strings.
 */
package com.huawei.hms.push;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.push.utils.PluginUtil;
import com.huawei.hms.support.log.HMSLog;

/**
 * Has only static methods and no fields, so it is used without an instance and nothing is carried
 * from one intent to the next.
 */
public class PushIntentDispatcher {
    // Handles intents whose action matches one of the three encoded actions.
    public static void handleIntent(Context context, Intent intent) {
        // Builds this method's log tag. Slot 11 is set first from XOR of two constants, and every
        // other slot is XORed from a slot set above it. Moving an assignment ahead of its source
        // would read the default zero char and change the tag.
        char[] tagChars = new char[15];
        tagChars[11] = (char) (0xffffa6d4 ^ 0xffffa6a3);
        tagChars[2] = (char) (tagChars[11] ^ 4);
        tagChars[13] = (char) (tagChars[2] ^ 0x1c);
        tagChars[14] = (char) (tagChars[2] ^ 0x14);
        tagChars[12] = (char) (tagChars[14] ^ 0x2b);
        tagChars[3] = (char) (tagChars[12] ^ 0x24);
        tagChars[9] = (char) (tagChars[12] ^ 0x24);
        tagChars[10] = (char) (tagChars[2] ^ 0x1c);
        tagChars[5] = (char) (tagChars[13] ^ 0xa);
        tagChars[0] = (char) (tagChars[11] ^ 0x27);
        tagChars[6] = (char) (tagChars[5] ^ 9);
        tagChars[7] = (char) (tagChars[13] ^ 9);
        tagChars[8] = (char) (tagChars[0] ^ 3);
        tagChars[1] = (char) (tagChars[7] ^ 0x13);
        tagChars[4] = (char) (tagChars[1] ^ 0x26);
        // intern() maps the built string to its pooled instance. The tag is rebuilt on every call
        // rather than kept in a field, because the class holds no state.
        String TAG = new String(tagChars).intern();

        try {
            // Checked before any use of the Intent, so getAction below cannot be called on a null
            // intent. This path logs at debug level and returns without reading any extra.
            if (context == null || intent == null) {
                // This 58-character message is assembled only on the null path, so normal calls
                // never pay for building it.
                char[] messageChars = new char[58];
                messageChars[7] = (char) (0xffff95bd ^ 0xffff95d8);
                messageChars[39] = (char) (messageChars[7] ^ 0x11);
                messageChars[2] = (char) (messageChars[7] ^ 0x11);
                messageChars[54] = (char) (messageChars[39] ^ 0x1a);
                messageChars[1] = (char) (messageChars[7] ^ 0xb);
                messageChars[34] = (char) (messageChars[39] ^ 0x1b);
                messageChars[29] = (char) (messageChars[2] ^ 0x11);
                messageChars[13] = (char) (messageChars[39] ^ 3);
                messageChars[31] = (char) (messageChars[34] ^ 0x43);
                messageChars[49] = (char) (messageChars[39] ^ 0);
                messageChars[35] = (char) (messageChars[13] ^ 0x19);
                messageChars[27] = (char) (messageChars[35] ^ 7);
                messageChars[44] = (char) (messageChars[29] ^ 0xc);
                messageChars[17] = (char) (messageChars[49] ^ 0x11);
                messageChars[10] = (char) (messageChars[44] ^ 0x3a);
                messageChars[19] = (char) (messageChars[2] ^ 2);
                messageChars[26] = (char) (messageChars[19] ^ 0x13);
                messageChars[52] = (char) (messageChars[44] ^ 0x1a);
                messageChars[15] = (char) (messageChars[54] ^ 0xb);
                messageChars[30] = (char) (messageChars[31] ^ 0x5e);
                messageChars[8] = (char) (messageChars[15] ^ 9);
                messageChars[18] = (char) (messageChars[34] ^ 6);
                messageChars[28] = (char) (messageChars[1] ^ 0x18);
                messageChars[41] = (char) (messageChars[39] ^ 0x1b);
                messageChars[23] = (char) (messageChars[1] ^ 0x1c);
                messageChars[33] = (char) (messageChars[26] ^ 6);
                messageChars[24] = (char) (messageChars[18] ^ 0xc);
                messageChars[51] = (char) (messageChars[39] ^ 0x1d);
                messageChars[25] = (char) (messageChars[39] ^ 0x17);
                messageChars[11] = (char) (messageChars[17] ^ 0xd);
                messageChars[36] = (char) (messageChars[24] ^ 0x11);
                messageChars[43] = (char) (messageChars[28] ^ 0x56);
                messageChars[48] = (char) (messageChars[29] ^ 0xb);
                messageChars[42] = (char) (messageChars[51] ^ 0x1b);
                messageChars[40] = (char) (messageChars[18] ^ 0x49);
                messageChars[56] = (char) (messageChars[34] ^ 3);
                messageChars[0] = (char) (messageChars[41] ^ 0xa);
                messageChars[3] = (char) (messageChars[31] ^ 0x49);
                messageChars[37] = (char) (messageChars[15] ^ 0);
                messageChars[6] = (char) (messageChars[29] ^ 0x36);
                messageChars[21] = (char) (messageChars[8] ^ 0x1e);
                messageChars[50] = (char) (messageChars[10] ^ 0x73);
                messageChars[53] = (char) (messageChars[19] ^ 0x56);
                messageChars[12] = (char) (messageChars[34] ^ 0);
                messageChars[47] = (char) (messageChars[29] ^ 0);
                messageChars[9] = (char) (messageChars[17] ^ 3);
                messageChars[38] = (char) (messageChars[13] ^ 0xf);
                messageChars[22] = (char) (messageChars[49] ^ 0x54);
                messageChars[57] = (char) (messageChars[15] ^ 9);
                messageChars[16] = (char) (messageChars[50] ^ 0x43);
                messageChars[20] = (char) (messageChars[26] ^ 0);
                messageChars[45] = (char) (messageChars[30] ^ 0x1c);
                messageChars[55] = (char) (messageChars[47] ^ 0x10);
                messageChars[14] = (char) (messageChars[25] ^ 0x31);
                messageChars[32] = (char) (messageChars[18] ^ 0x49);
                messageChars[46] = (char) (messageChars[27] ^ 0x1d);
                messageChars[4] = (char) (messageChars[31] ^ 0x5e);
                messageChars[5] = (char) (messageChars[2] ^ 0x54);
                HMSLog.d(TAG, new String(messageChars).intern());
                return;
            }
            // getAction may return null. The comparisons below call equals on the built strings
            // and pass action as the argument, so a null action just fails all three checks and
            // the method returns quietly.
            String action = intent.getAction();

            // The seed expression folds to 501608862 (1253590945 - 751982066 - 17). buildCharsB
            // XORs it with a constant, and the char cast keeps only the low 16 bits of that
            // result.
            char[] firstAction = buildCharsB(1253590945 - 751982066 - 17);
            // The three nested negated checks act as one OR: handling goes on when action equals
            // any of the names from buildCharsB, buildCharsA or buildCharsC, tried in that order.
            // A later name is only built if the earlier ones differ.
            if (!new String(firstAction).intern().equals(action)) {
                // This seed folds to 638575599 (496540475 + 142035023 + 101), and buildCharsA
                // returns a 30-character array from it.
                char[] secondAction = buildCharsA(496540475 + 142035023 + 101);
                if (!new String(secondAction).intern().equals(action)) {
                    // This seed folds to 623352166 (868356127 - 245003912 - 49), and buildCharsC
                    // returns a 42-character array from it.
                    char[] thirdAction = buildCharsC(868356127 - 245003912 - 49);
                    if (!new String(thirdAction).intern().equals(action)) {
                        // Reached only when all three names differ from the action. It returns
                        // with no log, so an intent with another action leaves no trace.
                        return;
                    }
                }
            }

            // Builds the 13-character key for the first byte-array extra, starting from slot 10.
            // getByteArrayExtra returns null when there is no extra under that key or when the
            // stored value is not a byte array.
            char[] firstKeyChars = new char[13];
            firstKeyChars[10] = (char) (0x54be ^ 0x54d0);
            firstKeyChars[8] = (char) (firstKeyChars[10] ^ 0x31);
            firstKeyChars[9] = (char) (firstKeyChars[8] ^ 0x36);
            firstKeyChars[12] = (char) (firstKeyChars[9] ^ 6);
            firstKeyChars[2] = (char) (firstKeyChars[8] ^ 0x33);
            firstKeyChars[5] = (char) (firstKeyChars[10] ^ 6);
            firstKeyChars[4] = (char) (firstKeyChars[10] ^ 0x1d);
            firstKeyChars[1] = (char) (firstKeyChars[8] ^ 0x3a);
            firstKeyChars[6] = (char) (firstKeyChars[4] ^ 0x1c);
            firstKeyChars[11] = (char) (firstKeyChars[1] ^ 3);
            firstKeyChars[7] = (char) (firstKeyChars[5] ^ 0x1f);
            firstKeyChars[0] = (char) (firstKeyChars[1] ^ 0x16);
            firstKeyChars[3] = (char) (firstKeyChars[9] ^ 0xf);
            byte[] payload = intent.getByteArrayExtra(new String(firstKeyChars).intern());

            // Builds the 14-character key for the second byte-array extra, this time starting from
            // slot 2. The two keys are distinct arrays and are built independently.
            char[] secondKeyChars = new char[14];
            secondKeyChars[2] = (char) (0x26e2 ^ 0x268e);
            secondKeyChars[13] = (char) (secondKeyChars[2] ^ 2);
            secondKeyChars[12] = (char) (secondKeyChars[2] ^ 9);
            secondKeyChars[10] = (char) (secondKeyChars[2] ^ 3);
            secondKeyChars[4] = (char) (secondKeyChars[10] ^ 0x1c);
            secondKeyChars[1] = (char) (secondKeyChars[12] ^ 0);
            secondKeyChars[3] = (char) (secondKeyChars[1] ^ 3);
            secondKeyChars[5] = (char) (secondKeyChars[2] ^ 4);
            secondKeyChars[7] = (char) (secondKeyChars[13] ^ 0x19);
            secondKeyChars[6] = (char) (secondKeyChars[10] ^ 0);
            secondKeyChars[11] = (char) (secondKeyChars[3] ^ 0xd);
            secondKeyChars[9] = (char) (secondKeyChars[11] ^ 0x1f);
            secondKeyChars[8] = (char) (secondKeyChars[9] ^ 0x2b);
            secondKeyChars[0] = (char) (secondKeyChars[1] ^ 0x16);
            byte[] payloadInfo = intent.getByteArrayExtra(new String(secondKeyChars).intern());

            // Both arrays must be non-null and non-empty, and a zero-length array counts as
            // missing. For example, a 10-byte payload with an empty payloadInfo stops here with an
            // info log, and handleMessage is never called.
            if (payload == null || payloadInfo == null || payload.length == 0
                    || payloadInfo.length == 0) {
                // This 32-character info message is built only on the missing-extras path,
                // starting from slot 25.
                char[] messageChars = new char[32];
                messageChars[25] = (char) (0xffffbe2d ^ 0xffffbe5e);
                messageChars[13] = (char) (messageChars[25] ^ 0x1c);
                messageChars[2] = (char) (messageChars[13] ^ 3);
                messageChars[30] = (char) (messageChars[13] ^ 3);
                messageChars[31] = (char) (messageChars[2] ^ 0x42);
                messageChars[14] = (char) (messageChars[30] ^ 0x4c);
                messageChars[20] = (char) (messageChars[2] ^ 7);
                messageChars[29] = (char) (messageChars[2] ^ 0);
                messageChars[0] = (char) (messageChars[2] ^ 0x1f);
                messageChars[4] = (char) (messageChars[31] ^ 0xe);
                messageChars[3] = (char) (messageChars[4] ^ 0x46);
                messageChars[24] = (char) (messageChars[13] ^ 6);
                messageChars[16] = (char) (messageChars[3] ^ 0x14);
                messageChars[6] = (char) (messageChars[13] ^ 7);
                messageChars[8] = (char) (messageChars[30] ^ 0x1b);
                messageChars[10] = (char) (messageChars[20] ^ 2);
                messageChars[17] = (char) (messageChars[24] ^ 0x49);
                messageChars[11] = (char) (messageChars[0] ^ 0x1d);
                messageChars[26] = (char) (messageChars[17] ^ 0);
                messageChars[23] = (char) (messageChars[24] ^ 0x49);
                messageChars[5] = (char) (messageChars[29] ^ 0x1f);
                messageChars[22] = (char) (messageChars[16] ^ 0x1c);
                messageChars[15] = (char) (messageChars[22] ^ 1);
                messageChars[21] = (char) (messageChars[10] ^ 0xc);
                messageChars[19] = (char) (messageChars[31] ^ 0x41);
                messageChars[27] = (char) (messageChars[31] ^ 0x40);
                messageChars[7] = (char) (messageChars[19] ^ 0);
                messageChars[18] = (char) (messageChars[5] ^ 7);
                messageChars[1] = (char) (messageChars[30] ^ 9);
                messageChars[9] = (char) (messageChars[16] ^ 0x52);
                messageChars[12] = (char) (messageChars[6] ^ 0xe);
                messageChars[28] = (char) (messageChars[1] ^ 0x10);
                HMSLog.i(TAG, new String(messageChars).intern());
                return;
            }
            // Reached only with two non-empty arrays. Any exception thrown in handleMessage or the
            // methods it calls comes back to the catch blocks below.
            handleMessage(context, intent, payload, payloadInfo);
        } catch (RuntimeException e) {
            // RuntimeException is caught before Exception, so every unchecked failure lands here.
            // It is logged at error level together with the exception, which keeps its stack
            // trace.
            char[] messageChars = new char[27];
            messageChars[10] = (char) (0xffffbf09 ^ 0xffffbf5b);
            messageChars[19] = (char) (messageChars[10] ^ 0x31);
            messageChars[20] = (char) (messageChars[10] ^ 0x37);
            messageChars[18] = (char) (messageChars[19] ^ 0x1b);
            messageChars[12] = (char) (messageChars[19] ^ 0xd);
            messageChars[2] = (char) (messageChars[12] ^ 0x3c);
            messageChars[16] = (char) (messageChars[12] ^ 0xb);
            messageChars[6] = (char) (messageChars[10] ^ 0x3b);
            messageChars[23] = (char) (messageChars[2] ^ 0x3b);
            messageChars[8] = (char) (messageChars[20] ^ 0);
            messageChars[24] = (char) (messageChars[19] ^ 0xc);
            messageChars[15] = (char) (messageChars[24] ^ 2);
            messageChars[26] = (char) (messageChars[19] ^ 0x4d);
            messageChars[0] = (char) (messageChars[6] ^ 6);
            messageChars[21] = (char) (messageChars[10] ^ 0x22);
            messageChars[5] = (char) (messageChars[8] ^ 0);
            messageChars[11] = (char) (messageChars[16] ^ 0x10);
            messageChars[25] = (char) (messageChars[0] ^ 1);
            messageChars[14] = (char) (messageChars[23] ^ 0);
            messageChars[7] = (char) (messageChars[10] ^ 0x24);
            messageChars[9] = (char) (messageChars[6] ^ 0x49);
            messageChars[22] = (char) (messageChars[16] ^ 0x11);
            messageChars[3] = (char) (messageChars[21] ^ 0x15);
            messageChars[4] = (char) (messageChars[3] ^ 6);
            messageChars[17] = (char) (messageChars[2] ^ 0x17);
            messageChars[1] = (char) (messageChars[3] ^ 0xb);
            messageChars[13] = (char) (messageChars[17] ^ 0x31);
            HMSLog.e(TAG, new String(messageChars).intern(), e);
        } catch (Exception e) {
            // Only Exceptions that are not RuntimeExceptions reach this branch. The exception
            // object is not passed to the debug log, so just the fixed 20-character message is
            // recorded.
            char[] messageChars = new char[20];
            messageChars[14] = (char) (0x77cf ^ 0x77bf);
            messageChars[17] = (char) (messageChars[14] ^ 0x1f);
            messageChars[1] = (char) (messageChars[17] ^ 1);
            messageChars[7] = (char) (messageChars[14] ^ 6);
            messageChars[4] = (char) (messageChars[14] ^ 0x13);
            messageChars[9] = (char) (messageChars[1] ^ 0x4e);
            messageChars[15] = (char) (messageChars[14] ^ 4);
            messageChars[2] = (char) (messageChars[14] ^ 0x22);
            messageChars[11] = (char) (messageChars[2] ^ 0x2a);
            messageChars[5] = (char) (messageChars[11] ^ 0x1d);
            messageChars[12] = (char) (messageChars[14] ^ 0x13);
            messageChars[10] = (char) (messageChars[11] ^ 0x3d);
            messageChars[13] = (char) (messageChars[17] ^ 0xa);
            messageChars[0] = (char) (messageChars[15] ^ 0x1b);
            messageChars[18] = (char) (messageChars[13] ^ 0xb);
            messageChars[8] = (char) (messageChars[15] ^ 0x11);
            messageChars[3] = (char) (messageChars[2] ^ 0x37);
            messageChars[6] = (char) (messageChars[4] ^ 0xa);
            messageChars[16] = (char) (messageChars[17] ^ 6);
            messageChars[19] = (char) (messageChars[1] ^ 0x40);
            HMSLog.d(TAG, new String(messageChars).intern());
        }
    }

    /**
     * Expects payload and payloadInfo to be non-null and non-empty, as handleIntent checks before
     * calling. It reads a string extra and an int extra and logs the int. It then builds m from
     * the two arrays and stops if m.z() returns false. Otherwise it logs a summary and sends the
     * message on, choosing the next method by whether the string extra is null.
     */
    private static void handleMessage(Context context, Intent intent, byte[] payload, byte[] payloadInfo) {
        // Builds the 17-character key for the string extra, starting from slot 10.
        char[] stringKeyChars = new char[17];
        stringKeyChars[10] = (char) (0xffffc57f ^ 0xffffc509);
        stringKeyChars[8] = (char) (stringKeyChars[10] ^ 0x29);
        stringKeyChars[1] = (char) (stringKeyChars[10] ^ 0x13);
        stringKeyChars[16] = (char) (stringKeyChars[1] ^ 1);
        stringKeyChars[3] = (char) (stringKeyChars[8] ^ 0x39);
        stringKeyChars[14] = (char) (stringKeyChars[3] ^ 0x39);
        stringKeyChars[7] = (char) (stringKeyChars[3] ^ 0x11);
        stringKeyChars[0] = (char) (stringKeyChars[16] ^ 0x17);
        stringKeyChars[6] = (char) (stringKeyChars[8] ^ 0x30);
        stringKeyChars[4] = (char) (stringKeyChars[8] ^ 0x2c);
        stringKeyChars[15] = (char) (stringKeyChars[4] ^ 0x1a);
        stringKeyChars[12] = (char) (stringKeyChars[1] ^ 0xb);
        stringKeyChars[11] = (char) (stringKeyChars[15] ^ 0xc);
        stringKeyChars[5] = (char) (stringKeyChars[0] ^ 0x1b);
        stringKeyChars[2] = (char) (stringKeyChars[7] ^ 0x1b);
        stringKeyChars[9] = (char) (stringKeyChars[1] ^ 0);
        stringKeyChars[13] = (char) (stringKeyChars[1] ^ 0x11);
        // getStringExtra returns null when the extra is absent or not a String. That null is what
        // later selects dispatchMessage instead of handleActionMessage.
        String stringExtra = intent.getStringExtra(new String(stringKeyChars).intern());

        // Builds the 18-character key for the int extra, starting from slot 16.
        char[] intKeyChars = new char[18];
        intKeyChars[16] = (char) (0xffffe6ae ^ 0xffffe6c7);
        intKeyChars[2] = (char) (intKeyChars[16] ^ 5);
        intKeyChars[13] = (char) (intKeyChars[16] ^ 0xf);
        intKeyChars[17] = (char) (intKeyChars[16] ^ 0xd);
        intKeyChars[1] = (char) (intKeyChars[13] ^ 3);
        intKeyChars[8] = (char) (intKeyChars[13] ^ 0x39);
        intKeyChars[9] = (char) (intKeyChars[8] ^ 0x31);
        intKeyChars[3] = (char) (intKeyChars[17] ^ 2);
        intKeyChars[11] = (char) (intKeyChars[17] ^ 0x10);
        intKeyChars[4] = (char) (intKeyChars[1] ^ 0x16);
        intKeyChars[14] = (char) (intKeyChars[11] ^ 0xd);
        intKeyChars[6] = (char) (intKeyChars[9] ^ 1);
        intKeyChars[12] = (char) (intKeyChars[9] ^ 7);
        intKeyChars[7] = (char) (intKeyChars[6] ^ 0x18);
        intKeyChars[15] = (char) (intKeyChars[17] ^ 0x3b);
        intKeyChars[0] = (char) (intKeyChars[4] ^ 0);
        intKeyChars[10] = (char) (intKeyChars[13] ^ 9);
        intKeyChars[5] = (char) (intKeyChars[14] ^ 0x11);
        // Falls back to 0 when the extra is missing or not an int, so an absent value and an
        // explicit 0 look the same downstream. The value becomes notifyId if handleActionMessage
        // is chosen.
        int intExtra = intent.getIntExtra(new String(intKeyChars).intern(), 0);

        // Builds a 13-character prefix that is joined with intExtra for an info log. For example,
        // intExtra 7 logs the prefix followed by the single digit 7, and a missing extra logs the
        // prefix followed by 0.
        char[] prefixChars = new char[13];
        prefixChars[4] = (char) (0x73fd ^ 0x7393);
        prefixChars[1] = (char) (prefixChars[4] ^ 0xb);
        prefixChars[0] = (char) (prefixChars[4] ^ 9);
        prefixChars[9] = (char) (prefixChars[1] ^ 0x1c);
        prefixChars[6] = (char) (prefixChars[0] ^ 0x13);
        prefixChars[5] = (char) (prefixChars[4] ^ 1);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x54);
        prefixChars[11] = (char) (prefixChars[4] ^ 0xa);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x26);
        prefixChars[7] = (char) (prefixChars[4] ^ 7);
        prefixChars[12] = (char) (prefixChars[3] ^ 0x1a);
        prefixChars[8] = (char) (prefixChars[12] ^ 0x5c);
        prefixChars[2] = (char) (prefixChars[10] ^ 0x3d);
        String str = new String(prefixChars).intern();
        String intLog = new StringBuilder(str).append(intExtra).toString();

        // Builds a separate 15-character tag from its own seed constant rather than reusing the
        // one in handleIntent. Every log call in the rest of this method uses this tag.
        char[] tagChars = new char[15];
        tagChars[14] = (char) (0x4a60 ^ 0x4a07);
        tagChars[3] = (char) (tagChars[14] ^ 0xf);
        tagChars[9] = (char) (tagChars[3] ^ 0);
        tagChars[0] = (char) (tagChars[9] ^ 0x38);
        tagChars[5] = (char) (tagChars[14] ^ 2);
        tagChars[1] = (char) (tagChars[14] ^ 0x12);
        tagChars[10] = (char) (tagChars[5] ^ 0xa);
        tagChars[7] = (char) (tagChars[14] ^ 1);
        tagChars[12] = (char) (tagChars[0] ^ 0x1c);
        tagChars[6] = (char) (tagChars[3] ^ 4);
        tagChars[2] = (char) (tagChars[10] ^ 0x1c);
        tagChars[8] = (char) (tagChars[14] ^ 0x34);
        tagChars[11] = (char) (tagChars[12] ^ 0x3b);
        tagChars[13] = (char) (tagChars[14] ^ 8);
        tagChars[4] = (char) (tagChars[7] ^ 0x35);
        String TAG = new String(tagChars).intern();
        HMSLog.i(TAG, intLog);

        // Passes the arrays in the order payload, then payloadInfo. Swapping the arguments would
        // give m different inputs.
        m pushMessage = new m(payload, payloadInfo);
        // When z() returns false, a 19-character debug message is logged and the method returns.
        // Neither branch at the end runs, so nothing is dispatched.
        if (!pushMessage.z()) {
            char[] errorChars = new char[19];
            errorChars[10] = (char) (0x184a ^ 0x182d);
            errorChars[16] = (char) (errorChars[10] ^ 0xb);
            errorChars[11] = (char) (errorChars[10] ^ 2);
            errorChars[6] = (char) (errorChars[11] ^ 0);
            errorChars[0] = (char) (errorChars[6] ^ 0x15);
            errorChars[4] = (char) (errorChars[6] ^ 0);
            errorChars[8] = (char) (errorChars[6] ^ 0x16);
            errorChars[9] = (char) (errorChars[16] ^ 0xd);
            errorChars[3] = (char) (errorChars[16] ^ 0x1f);
            errorChars[18] = (char) (errorChars[11] ^ 1);
            errorChars[17] = (char) (errorChars[10] ^ 2);
            errorChars[5] = (char) (errorChars[18] ^ 0x29);
            errorChars[1] = (char) (errorChars[4] ^ 4);
            errorChars[15] = (char) (errorChars[18] ^ 0xd);
            errorChars[14] = (char) (errorChars[10] ^ 6);
            errorChars[12] = (char) (errorChars[0] ^ 0x50);
            errorChars[13] = (char) (errorChars[17] ^ 3);
            errorChars[7] = (char) (errorChars[6] ^ 0x16);
            errorChars[2] = (char) (errorChars[8] ^ 1);
            HMSLog.d(TAG, new String(errorChars).intern());
            return;
        }

        // Starts the summary info log. It is assembled in three parts, each a built label followed
        // by a value: p(), then i(), then stringExtra, all in one StringBuilder.
        char[] labelChars = new char[23];
        labelChars[14] = (char) (0x334c ^ 0x3321);
        labelChars[17] = (char) (labelChars[14] ^ 0x4d);
        labelChars[18] = (char) (labelChars[17] ^ 0x49);
        labelChars[10] = (char) (labelChars[14] ^ 0x19);
        labelChars[2] = (char) (labelChars[10] ^ 0x26);
        labelChars[12] = (char) (labelChars[18] ^ 0xc);
        labelChars[4] = (char) (labelChars[2] ^ 0x31);
        labelChars[19] = (char) (labelChars[14] ^ 9);
        labelChars[1] = (char) (labelChars[12] ^ 0xb);
        labelChars[8] = (char) (labelChars[2] ^ 0x37);
        labelChars[6] = (char) (labelChars[14] ^ 4);
        labelChars[13] = (char) (labelChars[17] ^ 0);
        labelChars[15] = (char) (labelChars[8] ^ 0x16);
        labelChars[20] = (char) (labelChars[17] ^ 0);
        labelChars[21] = (char) (labelChars[18] ^ 0x54);
        labelChars[11] = (char) (labelChars[20] ^ 0x48);
        labelChars[3] = (char) (labelChars[2] ^ 0x37);
        labelChars[9] = (char) (labelChars[1] ^ 0x4e);
        labelChars[5] = (char) (labelChars[14] ^ 8);
        labelChars[16] = (char) (labelChars[19] ^ 3);
        labelChars[22] = (char) (labelChars[10] ^ 0x54);
        labelChars[7] = (char) (labelChars[15] ^ 5);
        labelChars[0] = (char) (labelChars[3] ^ 0xa);
        String label = new String(labelChars).intern();
        // Uses StringBuilder's append of Object, so whatever p() returns is turned into text, and
        // a null becomes the four characters null.
        StringBuilder builder = new StringBuilder(label).append(pushMessage.p());

        char[] secondLabelChars = new char[12];
        secondLabelChars[8] = (char) (0xffff98bf ^ 0xffff989f);
        secondLabelChars[0] = (char) (secondLabelChars[8] ^ 0xc);
        secondLabelChars[11] = (char) (secondLabelChars[0] ^ 0xc);
        secondLabelChars[4] = (char) (secondLabelChars[0] ^ 0xc);
        secondLabelChars[1] = (char) (secondLabelChars[4] ^ 0x41);
        secondLabelChars[2] = (char) (secondLabelChars[11] ^ 0x4e);
        secondLabelChars[6] = (char) (secondLabelChars[2] ^ 3);
        secondLabelChars[10] = (char) (secondLabelChars[11] ^ 0x53);
        secondLabelChars[7] = (char) (secondLabelChars[6] ^ 9);
        secondLabelChars[3] = (char) (secondLabelChars[4] ^ 0x44);
        secondLabelChars[5] = (char) (secondLabelChars[2] ^ 0xd);
        secondLabelChars[9] = (char) (secondLabelChars[4] ^ 0x49);
        // append returns the same builder, so typedBuilder and builder are one object. The append
        // on the next log line keeps extending it rather than starting over.
        StringBuilder typedBuilder = builder.append(new String(secondLabelChars).intern()).append(pushMessage.i());

        // Builds the third label, 20 characters long, starting from slot 17. It goes just before
        // stringExtra in the log line.
        char[] thirdLabelChars = new char[20];
        thirdLabelChars[17] = (char) (0x3a4a ^ 0x3a23);
        thirdLabelChars[15] = (char) (thirdLabelChars[17] ^ 0xd);
        thirdLabelChars[18] = (char) (thirdLabelChars[17] ^ 0x1a);
        thirdLabelChars[5] = (char) (thirdLabelChars[18] ^ 7);
        thirdLabelChars[1] = (char) (thirdLabelChars[5] ^ 0x15);
        thirdLabelChars[7] = (char) (thirdLabelChars[5] ^ 0x11);
        thirdLabelChars[9] = (char) (thirdLabelChars[17] ^ 0xc);
        thirdLabelChars[16] = (char) (thirdLabelChars[18] ^ 0x53);
        thirdLabelChars[6] = (char) (thirdLabelChars[18] ^ 0x1b);
        thirdLabelChars[8] = (char) (thirdLabelChars[17] ^ 0x49);
        thirdLabelChars[10] = (char) (thirdLabelChars[15] ^ 0x12);
        thirdLabelChars[0] = (char) (thirdLabelChars[15] ^ 0x48);
        thirdLabelChars[11] = (char) (thirdLabelChars[17] ^ 0xc);
        thirdLabelChars[13] = (char) (thirdLabelChars[8] ^ 0x54);
        thirdLabelChars[3] = (char) (thirdLabelChars[5] ^ 0x10);
        thirdLabelChars[4] = (char) (thirdLabelChars[17] ^ 0x49);
        thirdLabelChars[2] = (char) (thirdLabelChars[7] ^ 0xb);
        thirdLabelChars[12] = (char) (thirdLabelChars[16] ^ 0x4e);
        thirdLabelChars[19] = (char) (thirdLabelChars[11] ^ 0x45);
        thirdLabelChars[14] = (char) (thirdLabelChars[17] ^ 0x20);
        // stringExtra may still be null here. StringBuilder.append writes null as text in that
        // case, so this log call does not throw before the null check below.
        HMSLog.i(TAG, typedBuilder.append(new String(thirdLabelChars).intern()).append(stringExtra).toString());

        // A null string extra routes to dispatchMessage, and intExtra is then unused. A non-null
        // one routes to handleActionMessage with intExtra passed as notifyId.
        if (stringExtra == null) {
            dispatchMessage(context, intent, pushMessage);
        } else {
            handleActionMessage(context, intent, stringExtra, pushMessage, intExtra);
        }
    }

    /**
     * Logs the value of i(). It returns early unless s.a accepts that value. It then gets a delay
     * from d.a applied to c(): zero starts n at once, and any other value sends the intent and the
     * delay to the three-argument d.a.
     */
    private static void dispatchMessage(Context context, Intent intent, m pushMessage) {
        // Builds the 44-character label for the info log, starting from slot 24. The value of i()
        // is appended to it.
        char[] labelChars = new char[44];
        labelChars[24] = (char) (0x7d34 ^ 0x7d53);
        labelChars[33] = (char) (labelChars[24] ^ 0xa);
        labelChars[14] = (char) (labelChars[24] ^ 0x14);
        labelChars[8] = (char) (labelChars[24] ^ 6);
        labelChars[31] = (char) (labelChars[33] ^ 0x4d);
        labelChars[40] = (char) (labelChars[31] ^ 0);
        labelChars[27] = (char) (labelChars[33] ^ 0x4d);
        labelChars[5] = (char) (labelChars[24] ^ 0x11);
        labelChars[3] = (char) (labelChars[5] ^ 0x13);
        labelChars[32] = (char) (labelChars[24] ^ 4);
        labelChars[21] = (char) (labelChars[5] ^ 5);
        labelChars[26] = (char) (labelChars[21] ^ 0x5f);
        labelChars[1] = (char) (labelChars[32] ^ 6);
        labelChars[43] = (char) (labelChars[33] ^ 0x4d);
        labelChars[25] = (char) (labelChars[21] ^ 0x16);
        labelChars[42] = (char) (labelChars[33] ^ 0x1e);
        labelChars[10] = (char) (labelChars[27] ^ 0x53);
        labelChars[13] = (char) (labelChars[26] ^ 0x4a);
        labelChars[41] = (char) (labelChars[42] ^ 0x1a);
        labelChars[18] = (char) (labelChars[14] ^ 0x53);
        labelChars[38] = (char) (labelChars[42] ^ 3);
        labelChars[22] = (char) (labelChars[42] ^ 0);
        labelChars[20] = (char) (labelChars[31] ^ 0x45);
        labelChars[7] = (char) (labelChars[14] ^ 0x53);
        labelChars[36] = (char) (labelChars[5] ^ 2);
        labelChars[30] = (char) (labelChars[27] ^ 0x45);
        labelChars[6] = (char) (labelChars[24] ^ 2);
        labelChars[19] = (char) (labelChars[5] ^ 0x1b);
        labelChars[16] = (char) (labelChars[7] ^ 0x4f);
        labelChars[15] = (char) (labelChars[3] ^ 0xd);
        labelChars[9] = (char) (labelChars[25] ^ 0x45);
        labelChars[23] = (char) (labelChars[25] ^ 4);
        labelChars[29] = (char) (labelChars[40] ^ 0x48);
        labelChars[17] = (char) (labelChars[25] ^ 0x12);
        labelChars[37] = (char) (labelChars[33] ^ 0x14);
        labelChars[11] = (char) (labelChars[36] ^ 0x11);
        labelChars[2] = (char) (labelChars[14] ^ 0x10);
        labelChars[39] = (char) (labelChars[7] ^ 0x45);
        labelChars[0] = (char) (labelChars[30] ^ 0x17);
        labelChars[12] = (char) (labelChars[37] ^ 0x15);
        labelChars[35] = (char) (labelChars[20] ^ 0x45);
        labelChars[34] = (char) (labelChars[23] ^ 5);
        labelChars[28] = (char) (labelChars[13] ^ 0x12);
        labelChars[4] = (char) (labelChars[36] ^ 0x1d);
        String label = new String(labelChars).intern();
        String typeLog = new StringBuilder(label).append(pushMessage.i()).toString();

        // Another 15-character tag with its own seed. Each of the three handling methods builds
        // its own tag array independently.
        char[] tagChars = new char[15];
        tagChars[9] = (char) (0xffffdba0 ^ 0xffffdbc8);
        tagChars[4] = (char) (tagChars[9] ^ 0x3b);
        tagChars[1] = (char) (tagChars[9] ^ 0x1d);
        tagChars[6] = (char) (tagChars[1] ^ 0x19);
        tagChars[14] = (char) (tagChars[6] ^ 0xb);
        tagChars[0] = (char) (tagChars[9] ^ 0x38);
        tagChars[2] = (char) (tagChars[14] ^ 0x14);
        tagChars[8] = (char) (tagChars[4] ^ 0);
        tagChars[11] = (char) (tagChars[9] ^ 0x1f);
        tagChars[7] = (char) (tagChars[6] ^ 0xa);
        tagChars[12] = (char) (tagChars[0] ^ 0x1c);
        tagChars[5] = (char) (tagChars[7] ^ 3);
        tagChars[3] = (char) (tagChars[0] ^ 0x38);
        tagChars[13] = (char) (tagChars[7] ^ 9);
        tagChars[10] = (char) (tagChars[0] ^ 0x3f);
        String TAG = new String(tagChars).intern();
        HMSLog.i(TAG, typeLog);

        // s.a receives the same i() value that was just logged. A false result ends the method
        // without a log, so the only record is the info line above.
        if (!s.a(pushMessage.i())) {
            return;
        }

        // Only an exact 0L takes the immediate branch. Any other value, negative ones included,
        // goes to the delayed branch with that value passed on unchanged.
        long delay = d.a(pushMessage.c());
        if (delay == 0L) {
            // Builds n from the context and message and calls start() on it. The intent itself is
            // not passed on this branch.
            new n(context, pushMessage).start();
        } else {
            // This 10-character debug message is built only on the delayed branch, starting from
            // slot 7.
            char[] delayChars = new char[10];
            delayChars[7] = (char) (0x1543 ^ 0x156d);
            delayChars[9] = (char) (delayChars[7] ^ 0);
            delayChars[2] = (char) (delayChars[7] ^ 0x47);
            delayChars[6] = (char) (delayChars[2] ^ 0xe);
            delayChars[0] = (char) (delayChars[2] ^ 0x1e);
            delayChars[4] = (char) (delayChars[2] ^ 0);
            delayChars[8] = (char) (delayChars[4] ^ 0x47);
            delayChars[1] = (char) (delayChars[2] ^ 8);
            delayChars[5] = (char) (delayChars[2] ^ 7);
            delayChars[3] = (char) (delayChars[5] ^ 0x1a);
            HMSLog.d(TAG, new String(delayChars).intern());

            // Changes the caller's Intent object in place, setting its package to this app's own
            // package name before it is handed to d.a together with the delay.
            intent.setPackage(context.getPackageName());
            // This is the three-argument overload of d.a, separate from the one-argument call that
            // supplied the delay above.
            d.a(context, intent, delay);
        }
    }

    /**
     * Logs actionType at debug level, then always calls one of two d.a overloads depending on
     * whether actionType equals a two-character code. After that it runs exactly one of three
     * branches based on two single-character codes. notifyId is the int extra read in
     * handleMessage, which defaults to 0.
     */
    private static void handleActionMessage(Context context, Intent intent, String actionType, m pushMessage, int notifyId) {
        // Builds the 49-character label, starting from slot 33. actionType is appended to it for
        // the debug log.
        char[] labelChars = new char[49];
        labelChars[33] = (char) (0xffffea79 ^ 0xffffea0a);
        labelChars[19] = (char) (labelChars[33] ^ 6);
        labelChars[16] = (char) (labelChars[33] ^ 0x1c);
        labelChars[44] = (char) (labelChars[19] ^ 0x3c);
        labelChars[24] = (char) (labelChars[33] ^ 0x1b);
        labelChars[30] = (char) (labelChars[44] ^ 0x69);
        labelChars[36] = (char) (labelChars[16] ^ 8);
        labelChars[31] = (char) (labelChars[30] ^ 0x4d);
        labelChars[27] = (char) (labelChars[30] ^ 0x44);
        labelChars[45] = (char) (labelChars[33] ^ 0x17);
        labelChars[46] = (char) (labelChars[19] ^ 0x55);
        labelChars[28] = (char) (labelChars[30] ^ 0x4c);
        labelChars[17] = (char) (labelChars[27] ^ 0x13);
        labelChars[14] = (char) (labelChars[31] ^ 0x1e);
        labelChars[25] = (char) (labelChars[30] ^ 0x41);
        labelChars[20] = (char) (labelChars[25] ^ 0x12);
        labelChars[7] = (char) (labelChars[45] ^ 0x44);
        labelChars[32] = (char) (labelChars[14] ^ 0x16);
        labelChars[0] = (char) (labelChars[32] ^ 0x17);
        labelChars[37] = (char) (labelChars[32] ^ 0);
        labelChars[38] = (char) (labelChars[27] ^ 0x44);
        labelChars[41] = (char) (labelChars[36] ^ 2);
        labelChars[11] = (char) (labelChars[36] ^ 2);
        labelChars[34] = (char) (labelChars[19] ^ 6);
        labelChars[8] = (char) (labelChars[45] ^ 5);
        labelChars[6] = (char) (labelChars[34] ^ 0x16);
        labelChars[13] = (char) (labelChars[44] ^ 0x2f);
        labelChars[1] = (char) (labelChars[36] ^ 2);
        labelChars[26] = (char) (labelChars[31] ^ 3);
        labelChars[47] = (char) (labelChars[33] ^ 0x4e);
        labelChars[12] = (char) (labelChars[20] ^ 0x1f);
        labelChars[43] = (char) (labelChars[33] ^ 7);
        labelChars[15] = (char) (labelChars[7] ^ 0x48);
        labelChars[39] = (char) (labelChars[8] ^ 4);
        labelChars[23] = (char) (labelChars[12] ^ 0x4c);
        labelChars[5] = (char) (labelChars[15] ^ 0x1e);
        labelChars[9] = (char) (labelChars[25] ^ 0x41);
        labelChars[2] = (char) (labelChars[47] ^ 0x5e);
        labelChars[10] = (char) (labelChars[12] ^ 0x1f);
        labelChars[40] = (char) (labelChars[43] ^ 2);
        labelChars[4] = (char) (labelChars[0] ^ 0x1b);
        labelChars[35] = (char) (labelChars[47] ^ 0x5c);
        labelChars[48] = (char) (labelChars[31] ^ 0x4d);
        labelChars[21] = (char) (labelChars[27] ^ 1);
        labelChars[22] = (char) (labelChars[31] ^ 0x1f);
        labelChars[42] = (char) (labelChars[21] ^ 0xb);
        labelChars[18] = (char) (labelChars[23] ^ 0);
        labelChars[29] = (char) (labelChars[8] ^ 4);
        labelChars[3] = (char) (labelChars[33] ^ 0x16);
        String label = new String(labelChars).intern();
        String actionLog = new StringBuilder(label).append(actionType).toString();

        // Builds this method's own 15-character tag from a seed at slot 10. Every log in the
        // method uses it.
        char[] tagChars = new char[15];
        tagChars[10] = (char) (0xfffff0c5 ^ 0xfffff0aa);
        tagChars[6] = (char) (tagChars[10] ^ 3);
        tagChars[9] = (char) (tagChars[6] ^ 4);
        tagChars[14] = (char) (tagChars[9] ^ 0xf);
        tagChars[7] = (char) (tagChars[6] ^ 0xa);
        tagChars[0] = (char) (tagChars[9] ^ 0x38);
        tagChars[8] = (char) (tagChars[9] ^ 0x3b);
        tagChars[1] = (char) (tagChars[9] ^ 0x1d);
        tagChars[13] = (char) (tagChars[1] ^ 0x1a);
        tagChars[5] = (char) (tagChars[13] ^ 0xa);
        tagChars[4] = (char) (tagChars[0] ^ 3);
        tagChars[12] = (char) (tagChars[0] ^ 0x1c);
        tagChars[3] = (char) (tagChars[5] ^ 0xd);
        tagChars[2] = (char) (tagChars[0] ^ 0x23);
        tagChars[11] = (char) (tagChars[12] ^ 0x3b);
        String TAG = new String(tagChars).intern();
        HMSLog.d(TAG, actionLog);

        // A two-character code: slot 1 comes from XOR of two constants, and slot 0 is derived from
        // slot 1.
        char[] idTypeChars = new char[2];
        idTypeChars[1] = (char) (0xffffa79c ^ 0xffffa7ad);
        idTypeChars[0] = (char) (idTypeChars[1] ^ 0x1c);
        // Every actionType other than this code, including the single-character codes checked
        // below, goes to d.a(context, intent). Only an exact match passes notifyId instead. This
        // step runs before the branches below in every case.
        if (!new String(idTypeChars).intern().equals(actionType)) {
            d.a(context, intent);
        } else {
            d.a(context, notifyId);
        }

        // A one-character string can never equal the two-character code above. So whenever this
        // code matches, d.a(context, intent) has already run, not the notifyId overload.
        char[] launchTypeChars = {(char) (0xffffe070 ^ 0xffffe041)};
        // On a match, builds s from the context and message and calls c(), then passes p() and b()
        // to PluginUtil.onNotificationClicked. The two calls run in that order, and the second one
        // does not run if the first throws.
        if (new String(launchTypeChars).intern().equals(actionType)) {
            new s(context, pushMessage).c();
            PluginUtil.onNotificationClicked(context, pushMessage.p(), pushMessage.b());
        } else {
            // Checked only when the one-char value above did not match. The built string is kept
            // in a variable because it is also passed on to PushReporter.reportEvent.
            char[] reportTypeChars = {(char) (0xffffa75b ^ 0xffffa769)};
            String reportType = new String(reportTypeChars).intern();
            if (reportType.equals(actionType)) {
                // PushReporter.reportEvent receives the same string that was just matched, as its last argument.
                PushReporter.reportEvent(context, pushMessage.p(), pushMessage.b(), reportType);
            } else {
                // Fallback for any actionType that matches neither single-character code. Only an
                // 11-character debug message is logged here, though the d.a call above has already
                // run for such values.
                char[] messageChars = new char[11];
                messageChars[1] = (char) (0xfffff9d1 ^ 0xfffff9a5);
                messageChars[7] = (char) (messageChars[1] ^ 2);
                messageChars[0] = (char) (messageChars[1] ^ 0x1b);
                messageChars[6] = (char) (messageChars[1] ^ 0x11);
                messageChars[3] = (char) (messageChars[0] ^ 0xa);
                messageChars[2] = (char) (messageChars[6] ^ 0xd);
                messageChars[5] = (char) (messageChars[1] ^ 0x54);
                messageChars[8] = (char) (messageChars[1] ^ 0x11);
                messageChars[10] = (char) (messageChars[0] ^ 0x1b);
                messageChars[9] = (char) (messageChars[6] ^ 0xb);
                messageChars[4] = (char) (messageChars[8] ^ 0x17);
                HMSLog.d(TAG, new String(messageChars).intern());
            }
        }
    }

    // Decodes one of the accepted action names from the given seed.
    private static char[] buildCharsA(int seed) {
        // Slot 11 is the only slot that depends on seed; each of the other 29 slots is an XOR of a
        // slot set earlier. A different seed therefore shifts every character of the 30-character
        // result. A fresh array is allocated on each call.
        char[] chars = new char[30];
        // The int XOR keeps seed's upper bits, but the char cast discards everything above bit 15.
        // Two seeds with the same low 16 bits give the same array.
        chars[11] = (char) (0xffffe39f ^ seed);
        chars[7] = (char) (chars[11] ^ 7);
        chars[28] = (char) (chars[11] ^ 0x23);
        chars[21] = (char) (chars[7] ^ 0x38);
        chars[18] = (char) (chars[11] ^ 0x17);
        chars[14] = (char) (chars[28] ^ 0x3b);
        chars[23] = (char) (chars[21] ^ 6);
        chars[22] = (char) (chars[18] ^ 0x33);
        chars[9] = (char) (chars[23] ^ 0x20);
        chars[8] = (char) (chars[18] ^ 2);
        chars[4] = (char) (chars[11] ^ 0x18);
        chars[5] = (char) (chars[7] ^ 2);
        chars[17] = (char) (chars[22] ^ 0x27);
        chars[27] = (char) (chars[7] ^ 0x3a);
        chars[6] = (char) (chars[18] ^ 6);
        chars[29] = (char) (chars[7] ^ 0x30);
        chars[10] = (char) (chars[14] ^ 0x46);
        chars[0] = (char) (chars[4] ^ 0xb);
        chars[15] = (char) (chars[9] ^ 0x47);
        chars[24] = (char) (chars[6] ^ 0x27);
        chars[26] = (char) (chars[0] ^ 0x3c);
        chars[3] = (char) (chars[5] ^ 0x5b);
        chars[13] = (char) (chars[15] ^ 0x5d);
        chars[20] = (char) (chars[6] ^ 0x2f);
        chars[2] = (char) (chars[27] ^ 0x20);
        chars[25] = (char) (chars[11] ^ 0x29);
        chars[1] = (char) (chars[24] ^ 0x29);
        chars[16] = (char) (chars[7] ^ 0x1a);
        chars[12] = (char) (chars[8] ^ 0x10);
        chars[19] = (char) (chars[24] ^ 0x68);
        // Returns the raw array. handleIntent wraps it in a String and interns it before comparing
        // it with the action.
        return chars;
    }

    // Decodes one of the accepted action names from the given seed.
    private static char[] buildCharsB(int seed) {
        // Builds a 29-character array. Every index from 0 to 28 is assigned exactly once, and slot
        // 11 is the only one that reads seed.
        char[] chars = new char[29];
        // As in the other builders, the char cast keeps only the low 16 bits of the XOR, so the
        // high bits of the folded seed have no effect.
        chars[11] = (char) (0xfffff1f7 ^ seed);
        chars[18] = (char) (chars[11] ^ 8);
        chars[26] = (char) (chars[18] ^ 0x34);
        chars[22] = (char) (chars[26] ^ 0x3a);
        chars[19] = (char) (chars[18] ^ 2);
        chars[14] = (char) (chars[26] ^ 0x30);
        chars[25] = (char) (chars[14] ^ 0x35);
        chars[13] = (char) (chars[18] ^ 0x15);
        chars[10] = (char) (chars[19] ^ 0x4d);
        chars[0] = (char) (chars[22] ^ 0xc);
        chars[1] = (char) (chars[10] ^ 0x41);
        chars[20] = (char) (chars[13] ^ 0);
        chars[9] = (char) (chars[25] ^ 0x39);
        chars[3] = (char) (chars[25] ^ 0x7e);
        chars[17] = (char) (chars[9] ^ 0x47);
        chars[2] = (char) (chars[25] ^ 0x3d);
        chars[4] = (char) (chars[20] ^ 0x1c);
        chars[8] = (char) (chars[18] ^ 4);
        chars[6] = (char) (chars[4] ^ 9);
        chars[27] = (char) (chars[10] ^ 0x7d);
        chars[7] = (char) (chars[1] ^ 0x18);
        chars[16] = (char) (chars[2] ^ 0x19);
        chars[5] = (char) (chars[26] ^ 0x20);
        chars[15] = (char) (chars[0] ^ 0xd);
        chars[24] = (char) (chars[5] ^ 0x5b);
        chars[21] = (char) (chars[24] ^ 0x47);
        chars[28] = (char) (chars[24] ^ 0x66);
        chars[12] = (char) (chars[11] ^ 7);
        chars[23] = (char) (chars[3] ^ 0x40);
        // The caller discards this array once the comparison is done. A new one is built on every
        // intent that reaches this check.
        return chars;
    }

    // Decodes one of the accepted action names from the given seed.
    private static char[] buildCharsC(int seed) {
        // Builds a 42-character array, the longest of the three names. Slot 25 reads seed, and
        // every other slot is chained from slots already set.
        char[] chars = new char[42];
        // Only the low 16 bits of the XOR survive the char cast. This builder is called only after
        // the other two names have failed to match.
        chars[25] = (char) (0xffff9936 ^ seed);
        chars[22] = (char) (chars[25] ^ 0x3f);
        chars[11] = (char) (chars[25] ^ 0x39);
        chars[8] = (char) (chars[11] ^ 0xc);
        chars[0] = (char) (chars[8] ^ 6);
        chars[3] = (char) (chars[25] ^ 0x7e);
        chars[13] = (char) (chars[11] ^ 0x1d);
        chars[41] = (char) (chars[3] ^ 0x77);
        chars[23] = (char) (chars[22] ^ 1);
        chars[37] = (char) (chars[23] ^ 0x21);
        chars[6] = (char) (chars[0] ^ 2);
        chars[33] = (char) (chars[22] ^ 0x2e);
        chars[39] = (char) (chars[23] ^ 0x27);
        chars[19] = (char) (chars[8] ^ 6);
        chars[31] = (char) (chars[23] ^ 0x2b);
        chars[14] = (char) (chars[13] ^ 0x11);
        chars[40] = (char) (chars[13] ^ 0x32);
        chars[16] = (char) (chars[37] ^ 0x3b);
        chars[10] = (char) (chars[39] ^ 0x67);
        chars[36] = (char) (chars[11] ^ 0x27);
        chars[15] = (char) (chars[23] ^ 0);
        chars[27] = (char) (chars[25] ^ 3);
        chars[7] = (char) (chars[27] ^ 0x24);
        chars[35] = (char) (chars[41] ^ 6);
        chars[29] = (char) (chars[3] ^ 0x71);
        chars[28] = (char) (chars[39] ^ 1);
        chars[24] = (char) (chars[39] ^ 0x67);
        chars[18] = (char) (chars[28] ^ 0x29);
        chars[5] = (char) (chars[29] ^ 0x2a);
        chars[17] = (char) (chars[41] ^ 0x77);
        chars[30] = (char) (chars[41] ^ 0x1d);
        chars[9] = (char) (chars[24] ^ 0x47);
        chars[1] = (char) (chars[23] ^ 1);
        chars[32] = (char) (chars[35] ^ 0x13);
        chars[38] = (char) (chars[6] ^ 0x35);
        chars[4] = (char) (chars[37] ^ 0x27);
        chars[12] = (char) (chars[8] ^ 0xb);
        chars[2] = (char) (chars[29] ^ 0x32);
        chars[26] = (char) (chars[0] ^ 0x36);
        chars[20] = (char) (chars[15] ^ 0x1a);
        chars[34] = (char) (chars[25] ^ 9);
        chars[21] = (char) (chars[7] ^ 0x1e);
        // Returns the raw array. handleIntent returns silently when this third name also differs
        // from the action.
        return chars;
    }
}
