/*
 * Receives broadcasts, checks that their extras can be read, and passes two recognised actions to
 * background tasks that repackage the incoming data into a Bundle sent with a new Intent.
 * onReceive logs the action and this app's package, probes one extra, stores the application
 * context in ResourceLoaderUtil if none is set yet, and compares the action with two strings built
 * at runtime. The matching handler checks for a required extra and submits a PushDispatchTask or a
 * RawPushTask to the executor returned by o_2.a(); any other action is only logged. Each task
 * fills its Bundle, hands it with its target Intent to p's a method and logs the boolean result.
 * The receiver's own keys, actions, tags and messages contain no string literals: all are built
 * from char arrays filled by XOR chains and then interned.
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.push.a;
import com.huawei.hms.push.c;
import com.huawei.hms.push.o_2;
import com.huawei.hms.push.p;
import com.huawei.hms.push.utils.JsonUtil;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.ResourceLoaderUtil;

import solretia.StatusProvider;

import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared final and holds no fields, so every onReceive call works only from its two arguments
 * and from the static context kept by ResourceLoaderUtil.
 */
public final class PushReceiver extends BroadcastReceiver {

    /**
     * Submitted by processRawIntent once the incoming intent has its required extra. It turns
     * either a parsed JSON object or the intent's own extras into a Bundle, then passes that
     * Bundle and a newly built Intent to p's a method.
     */
    private static class PushDispatchTask implements Runnable {
        /**
         * Set once by the constructor and never reassigned. They are read on whatever thread the
         * executor runs the task, which may be after onReceive has already returned.
         */
        private Intent intent;
        private Context context;

        /**
         * The constructor is private, but PushReceiver can still call it because Java lets the
         * enclosing top-level class reach a nested class's private members. It does no null check
         * of its own; onReceive has already rejected null arguments.
         */
        private PushDispatchTask(Context paramContext, Intent paramIntent) {
            this.context = paramContext;
            this.intent = paramIntent;
        }

        /**
         * Builds its first strings before the try block and does all Intent, JSON and Bundle work
         * inside it. A RuntimeException from parsing, from filling the Bundle or from the p call
         * therefore ends in one error log and does not reach the executor.
         */
        @Override
        public void run() {
            // Each helper gets a constant int expression. In a form such as a - b ^ c, Java
            // applies the subtraction before the XOR, so the difference is computed first and then
            // XORed. intern() returns the pooled instance, so repeated runs share one String per
            // value.
            char[] chars = decodeNineteenth(60156658 + 758870857 - 32);
            String str = new String(chars).intern();

            // str1 is used twice in the extras branch. It is the name of a byte-array extra, and
            // it is also the Bundle key under which a.a's String form of that array is stored.
            chars = decodeTwentyFourth(1799468738 - 1233073497 + 77);
            String str1 = new String(chars).intern();

            // decodeSixteenth ignores its argument and returns a zero-length array, so str3 is a
            // zero-length String. It is the fallback passed to every JsonUtil.getString call in
            // this method.
            chars = decodeSixteenth(1027809435 + 102529869 - 20);
            String str3 = new String(chars).intern();
            // s is the log tag for all three outcomes: a true result from p, a false result, and a
            // caught RuntimeException.
            chars = decodeTwentyThird(2014881807 - 1450231310 + 58);
            String s = new String(chars).intern();

            // The outgoing Intent takes its action from this string and its package from the
            // incoming intent. If getPackage returns null, setPackage is given that null as it is.
            chars = decodeThirteenth(-104 - 1315133363 ^ 0x9cc10b76);
            String str4 = new String(chars).intern();
            Intent localIntent1 = new Intent(str4);
            localIntent1.setPackage(this.intent.getPackage());

            try {
                // The result may be null: parseIntentPayload returns null for bytes that are not
                // JSON, for a missing or zero-length inner string, and for an inner string that
                // fails to parse. The JsonUtil lookups below receive whatever comes back.
                JSONObject localJSONObject = PushReceiver.parseIntentPayload(this.intent);

                chars = decodeFirst(641662523 - 235127239 + 64);
                // str2 decides, together with i, which branch fills the Bundle. A JSON object that
                // lacks this key gets str3 as its fallback.
                String str2 = JsonUtil.getString(localJSONObject, new String(chars).intern(), str3);

                chars = decodeSeventh(-45 - 1022551677 ^ 0xd7aaf8ca);
                // The lookup is given 0 as its fallback. Unless it yields exactly 1, the extras
                // branch is taken even when str2 matches.
                int i = JsonUtil.getInt(localJSONObject, new String(chars).intern(), 0);

                chars = decodeTwentyFirst((0x74351486 ^ 0x5d012cca) + 118);
                int j = JsonUtil.getInt(localJSONObject, new String(chars).intern(), 0);
                // Reduces j to one of two StatusProvider values. A value equal to DEFAULT's is
                // kept; any other becomes FALLBACK's. For example, a payload value of 7, where
                // DEFAULT's is not 7, leaves j holding FALLBACK's value. The same happens to the 0
                // fallback for a missing key unless DEFAULT's value is 0.
                if (StatusProvider.DEFAULT.getValue() != j) {
                    j = StatusProvider.FALLBACK.getValue();
                }
                Bundle localBundle = new Bundle();

                chars = decodeTwentieth(1132858700 - -84003603 - 105);
                // The runtime constant is the receiver of equals. A null str2 therefore gives
                // false instead of a NullPointerException, and comparing by equals does not depend
                // on interning.
                boolean equals = new String(chars).intern().equals(str2);

                // Both branches write to str5 and str6, so the receiving side finds these two keys
                // whichever path ran. Each branch puts a different fixed value under str6.
                chars = decodeFourth((0x58c52dd8 ^ 0x1864cf3a) + 88);
                String str5 = new String(chars).intern();
                chars = decodeFifteenth(20 - 224382000 ^ 0xd623b7a4);
                String str6 = new String(chars).intern();

                // JSON branch. The Bundle holds a fixed value, two strings looked up in the parsed
                // object and the reduced j. None of the incoming intent's extras are copied here.
                if (equals && i == 1) {
                    chars = decodeFifth(1642277565 - 787379209 + 24);
                    // The value is the fixed string from decodeFifth. The extras branch stores
                    // decodeNinth's string under the same key instead.
                    localBundle.putString(str6, new String(chars).intern());

                    chars = decodeEighteenth(39 - 621820771 ^ 0xcd7ee4ef);
                    // The value comes from the parsed object under a separate fixed key, with str3
                    // as fallback, so the Bundle key and the JSON key can differ.
                    localBundle.putString(str5,
                            JsonUtil.getString(localJSONObject, new String(chars).intern(), str3));

                    // j, already reduced to DEFAULT's or FALLBACK's value, is stored as an int
                    // under its own key.
                    chars = decodeTwelfth(1206031283 - 233912218 - 43);
                    localBundle.putInt(new String(chars).intern(), j);

                    chars = decodeEighth(-34 - 1027583321 ^ 0xef850f68);
                    String str7 = new String(chars).intern();

                    // str7's value is looked up in the same parsed object, with str3 as fallback.
                    chars = decodeFourteenth(-28 - 1630249264 ^ 0x8b407368);
                    localBundle.putString(str7,
                            JsonUtil.getString(localJSONObject, new String(chars).intern(), str3));
                } else {
                    // Extras branch. All extras of the incoming intent are copied first, and the
                    // named entries below are written afterwards, so where a key appears in both,
                    // the value written here wins. getExtras returns null for an intent with no
                    // extras, which is why the check is needed.
                    Bundle localBundle1 = this.intent.getExtras();
                    if (localBundle1 != null) {
                        localBundle.putAll(localBundle1);
                    }
                    chars = decodeNinth(238303769 - -1597471501 - 104);
                    // The fixed value under str6 differs from the JSON branch's.
                    localBundle.putString(str6, new String(chars).intern());

                    chars = decodeEleventh(-12 - 1383859871 ^ 0xecd57b78);
                    // In this branch str5's value comes from a string extra of the intent, not
                    // from JSON. getStringExtra returns null when the extra is absent, and that
                    // null is stored.
                    localBundle.putString(str5, this.intent.getStringExtra(new String(chars).intern()));

                    chars = decodeTwentyFifth(102 - 568457729 ^ 0xbb0beb8b);
                    String str8 = new String(chars).intern();

                    chars = decodeSeventeenth(-101 - 1395743634 ^ 0x94db7651);
                    // The byte array is stored unchanged, but under a different Bundle key from
                    // the extra name it was read under.
                    localBundle.putByteArray(str8, this.intent.getByteArrayExtra(new String(chars).intern()));

                    // One key is used for both reading and writing. putAll has already copied the
                    // raw byte array under str1, and this putString replaces it in the Bundle with
                    // a.a's String form, because a Bundle keeps one value per key.
                    localBundle.putString(str1, a.a(this.intent.getByteArrayExtra(str1)));

                    chars = decodeTwentySecond(1094604245 + 429797300 + 38);
                    String str9 = new String(chars).intern();

                    // The extras branch always stores the int 1 under str9.
                    localBundle.putInt(str9, 1);
                    // This rewrites the entry putAll copied under str. If that extra held a
                    // String, the value stays the same. If it held some other type, getStringExtra
                    // returns null and that null replaces the copied value.
                    localBundle.putString(str, this.intent.getStringExtra(str));
                }
                // This is the only hand-off: p's a receives the context, the filled Bundle and the
                // outgoing Intent. Its boolean result only chooses between the info log and the
                // error log below.
                boolean bool = new p().a(this.context, localBundle, localIntent1);

                // Both outcome messages share this prefix. It is followed by the incoming action
                // and then a suffix that differs per outcome.
                chars = decodeTenth(-57 - 932605528 ^ 0xac70e5b5);
                String prefix = new String(chars).intern();

                // On true, the message is logged at info level; on false, the branch below logs it
                // at error level with a different suffix.
                if (bool) {
                    StringBuilder localStringBuilder1 = new StringBuilder(prefix).append(this.intent.getAction());

                    chars = decodeThird(206370202 + 371076969 + 12);
                    HMSLog.i(s, localStringBuilder1.append(new String(chars).intern()).toString());
                } else {
                    StringBuilder localStringBuilder1 = new StringBuilder(prefix).append(this.intent.getAction());

                    chars = decodeSixth((0x12059e69 ^ 0x2a115ac1) - 112);
                    HMSLog.e(s, localStringBuilder1.append(new String(chars).intern()).toString());
                }

            } catch (RuntimeException localRuntimeException) {
                // Only RuntimeException is caught, and the strings built before the try lie
                // outside it. The handler logs a fixed 36-char message and nothing is sent; an
                // Error still propagates to the executor.
                chars = decodeSecond(517275445 + 892105155 - 98);
                HMSLog.e(s, new String(chars).intern());
            }
        }

        /**
         * Builds the 10-char JSON key whose value becomes str2. Slot 8 is seeded with par XOR a
         * constant, and every other slot is an earlier slot XOR a small constant, so each slot
         * equals the seed XOR one fixed value. The cast to char keeps only the low 16 bits of par.
         * Slots 5 and 9 always match: slot 5 is slot 8 ^ 2 ^ 0xa and slot 9 is slot 8 ^ 9 ^ 1, and
         * both come to slot 8 ^ 8.
         */
        private static char[] decodeFirst(int par) {
            char[] chars = new char[10];
            chars[8] = (char) (0x3cd9 ^ par);
            chars[7] = (char) (chars[8] ^ 0xc);
            chars[2] = (char) (chars[8] ^ 9);
            chars[3] = (char) (chars[2] ^ 0x11);
            chars[9] = (char) (chars[2] ^ 1);
            chars[6] = (char) (chars[2] ^ 0x2a);
            chars[4] = (char) (chars[3] ^ 0x19);
            chars[0] = (char) (chars[6] ^ 0x23);
            chars[1] = (char) (chars[8] ^ 2);
            chars[5] = (char) (chars[1] ^ 0xa);
            return chars;
        }

        private static char[] decodeSecond(int par) {
            char[] chars = new char[36];
            chars[11] = (char) (0x70b6 ^ par);
            chars[8] = (char) (chars[11] ^ 0x55);
            chars[28] = (char) (chars[8] ^ 0x16);
            chars[7] = (char) (chars[8] ^ 5);
            chars[2] = (char) (chars[11] ^ 0x4e);
            chars[17] = (char) (chars[8] ^ 0x12);
            chars[26] = (char) (chars[2] ^ 0xb);
            chars[3] = (char) (chars[7] ^ 0x14);
            chars[34] = (char) (chars[7] ^ 0x1e);
            chars[27] = (char) (chars[7] ^ 8);
            chars[23] = (char) (chars[7] ^ 5);
            chars[19] = (char) (chars[26] ^ 0x45);
            chars[32] = (char) (chars[7] ^ 0x19);
            chars[1] = (char) (chars[19] ^ 0x41);
            chars[6] = (char) (chars[8] ^ 0x55);
            chars[14] = (char) (chars[34] ^ 0x1d);
            chars[30] = (char) (chars[6] ^ 0x50);
            chars[33] = (char) (chars[1] ^ 0xe);
            chars[4] = (char) (chars[19] ^ 0x4c);
            chars[24] = (char) (chars[4] ^ 0x1e);
            chars[9] = (char) (chars[32] ^ 0x1a);
            chars[31] = (char) (chars[8] ^ 1);
            chars[29] = (char) (chars[31] ^ 0x11);
            chars[0] = (char) (chars[19] ^ 0x48);
            chars[13] = (char) (chars[24] ^ 0x17);
            chars[25] = (char) (chars[34] ^ 0x4e);
            chars[15] = (char) (chars[29] ^ 0x16);
            chars[16] = (char) (chars[23] ^ 0x14);
            chars[10] = (char) (chars[27] ^ 0x10);
            chars[20] = (char) (chars[14] ^ 0x1c);
            chars[18] = (char) (chars[33] ^ 0xa);
            chars[22] = (char) (chars[15] ^ 0x10);
            chars[12] = (char) (chars[11] ^ 0x4d);
            chars[21] = (char) (chars[14] ^ 0x10);
            chars[5] = (char) (chars[13] ^ 0);
            chars[35] = (char) (chars[33] ^ 0x41);
            return chars;
        }

        /**
         * Builds the 26-char suffix of the success log, seeded in slot 22. XOR with 0 makes slot
         * 18 a copy of slot 4, slot 23 a copy of slot 12 and slot 24 a copy of slot 25. Slots 8
         * and 13 are both slot 25 ^ 1, so they match.
         */
        private static char[] decodeThird(int par) {
            char[] chars = new char[26];
            chars[22] = (char) (0x256c ^ par);
            chars[14] = (char) (chars[22] ^ 0x15);
            chars[17] = (char) (chars[22] ^ 6);
            chars[5] = (char) (chars[14] ^ 5);
            chars[3] = (char) (chars[5] ^ 0x17);
            chars[9] = (char) (chars[17] ^ 0x11);
            chars[12] = (char) (chars[3] ^ 1);
            chars[20] = (char) (chars[17] ^ 0x10);
            chars[0] = (char) (chars[9] ^ 0x54);
            chars[11] = (char) (chars[17] ^ 0x16);
            chars[4] = (char) (chars[17] ^ 0x45);
            chars[18] = (char) (chars[4] ^ 0);
            chars[25] = (char) (chars[18] ^ 0x53);
            chars[19] = (char) (chars[12] ^ 0x16);
            chars[10] = (char) (chars[12] ^ 0x45);
            chars[13] = (char) (chars[25] ^ 1);
            chars[23] = (char) (chars[12] ^ 0);
            chars[24] = (char) (chars[25] ^ 0);
            chars[21] = (char) (chars[23] ^ 6);
            chars[16] = (char) (chars[19] ^ 0x10);
            chars[7] = (char) (chars[0] ^ 0x41);
            chars[8] = (char) (chars[25] ^ 1);
            chars[2] = (char) (chars[11] ^ 0x1d);
            chars[15] = (char) (chars[22] ^ 0xa);
            chars[1] = (char) (chars[8] ^ 0x13);
            chars[6] = (char) (chars[19] ^ 7);
            return chars;
        }

        /**
         * Builds the 10-char Bundle key str5, seeded in slot 0. The seed constant is written as
         * the negative int 0xffffe357, but the cast to char after the XOR drops the upper 16 bits,
         * so it acts exactly like 0xe357.
         */
        private static char[] decodeFourth(int par) {
            char[] chars = new char[10];
            chars[0] = (char) (0xffffe357 ^ par);
            chars[9] = (char) (chars[0] ^ 9);
            chars[4] = (char) (chars[9] ^ 5);
            chars[2] = (char) (chars[0] ^ 0x1e);
            chars[8] = (char) (chars[9] ^ 0xd);
            chars[1] = (char) (chars[4] ^ 4);
            chars[5] = (char) (chars[1] ^ 2);
            chars[7] = (char) (chars[1] ^ 0x3a);
            chars[6] = (char) (chars[8] ^ 0xc);
            chars[3] = (char) (chars[7] ^ 0x2c);
            return chars;
        }

        /**
         * Builds the 8-char value put under str6 in the JSON branch. Slot 7 is slot 0 ^ 0x1d and
         * slot 1 is slot 7 ^ 0x1c, which is slot 0 ^ 1, the same as slot 5. Slots 1 and 5
         * therefore always hold the same char.
         */
        private static char[] decodeFifth(int par) {
            char[] chars = new char[8];
            chars[0] = (char) (0xffffb6a8 ^ par);
            chars[4] = (char) (chars[0] ^ 0x12);
            chars[7] = (char) (chars[0] ^ 0x1d);
            chars[2] = (char) (chars[4] ^ 0x1a);
            chars[5] = (char) (chars[0] ^ 1);
            chars[1] = (char) (chars[7] ^ 0x1c);
            chars[6] = (char) (chars[5] ^ 0x17);
            chars[3] = (char) (chars[0] ^ 0xd);
            return chars;
        }

        /**
         * Builds the 25-char suffix of the failure log, seeded in slot 22. Slots 7 and 20 are both
         * slot 22 ^ 0xd, and slots 3 and 24 are both slot 5 ^ 0x17, so each pair holds one char.
         */
        private static char[] decodeSixth(int par) {
            char[] chars = new char[25];
            chars[22] = (char) (0xffffc454 ^ par);
            chars[7] = (char) (chars[22] ^ 0xd);
            chars[4] = (char) (chars[22] ^ 0x4c);
            chars[2] = (char) (chars[4] ^ 0x4e);
            chars[20] = (char) (chars[22] ^ 0xd);
            chars[5] = (char) (chars[20] ^ 0x12);
            chars[14] = (char) (chars[22] ^ 0x1a);
            chars[10] = (char) (chars[20] ^ 0x41);
            chars[18] = (char) (chars[14] ^ 0x56);
            chars[6] = (char) (chars[18] ^ 0x54);
            chars[11] = (char) (chars[22] ^ 0x1f);
            chars[9] = (char) (chars[20] ^ 0x15);
            chars[8] = (char) (chars[22] ^ 0x1e);
            chars[0] = (char) (chars[5] ^ 0x53);
            chars[24] = (char) (chars[5] ^ 0x17);
            chars[19] = (char) (chars[11] ^ 0x15);
            chars[3] = (char) (chars[5] ^ 0x17);
            chars[21] = (char) (chars[8] ^ 0x1b);
            chars[16] = (char) (chars[0] ^ 0x43);
            chars[15] = (char) (chars[11] ^ 0x1a);
            chars[1] = (char) (chars[3] ^ 5);
            chars[23] = (char) (chars[3] ^ 1);
            chars[12] = (char) (chars[10] ^ 0x45);
            chars[13] = (char) (chars[4] ^ 0x52);
            chars[17] = (char) (chars[21] ^ 0xc);
            return chars;
        }

        /**
         * Builds the 7-char JSON key read into i, seeded in slot 2. The caller's argument is (-45
         * - 1022551677) ^ 0xd7aaf8ca, since subtraction binds first, and only its low 16 bits
         * survive the cast.
         */
        private static char[] decodeSeventh(int par) {
            char[] chars = new char[7];
            chars[2] = (char) (0xffffe1fb ^ par);
            chars[1] = (char) (chars[2] ^ 0x14);
            chars[6] = (char) (chars[2] ^ 2);
            chars[0] = (char) (chars[1] ^ 0x1e);
            chars[3] = (char) (chars[1] ^ 0x27);
            chars[5] = (char) (chars[3] ^ 0x24);
            chars[4] = (char) (chars[3] ^ 0x2d);
            return chars;
        }

        /**
         * Builds the 14-char Bundle key str7, seeded in slot 0. Chained XORs fold into one
         * constant per slot: slot 1 is slot 0 ^ 6 and slot 9 is slot 1 ^ 0x1d, so slot 9 is slot 0
         * ^ 0x1b.
         */
        private static char[] decodeEighth(int par) {
            char[] chars = new char[14];
            chars[0] = (char) (0x5d99 ^ par);
            chars[2] = (char) (chars[0] ^ 0x15);
            chars[12] = (char) (chars[0] ^ 0x1d);
            chars[1] = (char) (chars[0] ^ 6);
            chars[9] = (char) (chars[1] ^ 0x1d);
            chars[13] = (char) (chars[0] ^ 0x10);
            chars[10] = (char) (chars[2] ^ 0xf);
            chars[7] = (char) (chars[9] ^ 0x1b);
            chars[11] = (char) (chars[7] ^ 0x2b);
            chars[8] = (char) (chars[11] ^ 0x36);
            chars[6] = (char) (chars[7] ^ 0x17);
            chars[3] = (char) (chars[12] ^ 7);
            chars[5] = (char) (chars[3] ^ 0xf);
            chars[4] = (char) (chars[5] ^ 0x12);
            return chars;
        }

        /**
         * Builds the 16-char value put under str6 in the extras branch, seeded in slot 4. Slot 1
         * is a copy of slot 15 through XOR with 0.
         */
        private static char[] decodeNinth(int par) {
            char[] chars = new char[16];
            chars[4] = (char) (0xffffb4d7 ^ par);
            chars[2] = (char) (chars[4] ^ 0xa);
            chars[7] = (char) (chars[4] ^ 0xd);
            chars[8] = (char) (chars[2] ^ 0x3c);
            chars[0] = (char) (chars[2] ^ 0x11);
            chars[10] = (char) (chars[2] ^ 6);
            chars[15] = (char) (chars[8] ^ 0x3a);
            chars[5] = (char) (chars[7] ^ 0x12);
            chars[13] = (char) (chars[4] ^ 8);
            chars[11] = (char) (chars[5] ^ 5);
            chars[14] = (char) (chars[4] ^ 0xe);
            chars[9] = (char) (chars[15] ^ 8);
            chars[12] = (char) (chars[0] ^ 1);
            chars[3] = (char) (chars[14] ^ 2);
            chars[1] = (char) (chars[15] ^ 0);
            chars[6] = (char) (chars[0] ^ 0x17);
            return chars;
        }

        /**
         * Builds the 8-char prefix shared by both outcome logs. Slot 6 copies seed slot 3 through
         * XOR with 0, so slot 5, set as slot 6 ^ 0x13, is simply slot 3 ^ 0x13.
         */
        private static char[] decodeTenth(int par) {
            char[] chars = new char[8];
            chars[3] = (char) (0x74bf ^ par);
            chars[6] = (char) (chars[3] ^ 0);
            chars[0] = (char) (chars[3] ^ 0x17);
            chars[2] = (char) (chars[6] ^ 6);
            chars[5] = (char) (chars[6] ^ 0x13);
            chars[7] = (char) (chars[0] ^ 0x52);
            chars[4] = (char) (chars[6] ^ 0xc);
            chars[1] = (char) (chars[7] ^ 0x45);
            return chars;
        }

        /**
         * Builds the 8-char name of the string extra whose value goes under str5 in the extras
         * branch. It is seeded in slot 2, and every later slot traces back to it.
         */
        private static char[] decodeEleventh(int par) {
            char[] chars = new char[8];
            chars[2] = (char) (0xffff824a ^ par);
            chars[1] = (char) (chars[2] ^ 0x14);
            chars[0] = (char) (chars[2] ^ 0xa);
            chars[4] = (char) (chars[0] ^ 9);
            chars[6] = (char) (chars[2] ^ 0x13);
            chars[7] = (char) (chars[4] ^ 0x16);
            chars[3] = (char) (chars[6] ^ 0x3d);
            chars[5] = (char) (chars[1] ^ 0x20);
            return chars;
        }

        /**
         * Builds the 5-char Bundle key for j. Slot 1 is slot 0 ^ 0x17, slot 2 copies slot 1
         * through XOR with 0, and slot 4 is again slot 0 ^ 0x17, so slots 1, 2 and 4 always hold
         * one char.
         */
        private static char[] decodeTwelfth(int par) {
            char[] chars = new char[5];
            chars[0] = (char) (0x5b8b ^ par);
            chars[1] = (char) (chars[0] ^ 0x17);
            chars[2] = (char) (chars[1] ^ 0);
            chars[4] = (char) (chars[0] ^ 0x17);
            chars[3] = (char) (chars[0] ^ 0xa);
            return chars;
        }

        /**
         * Builds the 38-char action of the outgoing Intent, seeded in slot 5. Slots 30 and 36 are
         * both slot 18 ^ 0x3a, and slots 25 and 26 are both slot 36 ^ 0x1d. Slot 10 copies slot 22
         * and slot 33 copies slot 35.
         */
        private static char[] decodeThirteenth(int par) {
            char[] chars = new char[38];
            chars[5] = (char) (0xfffface6 ^ par);
            chars[7] = (char) (chars[5] ^ 2);
            chars[29] = (char) (chars[7] ^ 0x3e);
            chars[18] = (char) (chars[5] ^ 1);
            chars[30] = (char) (chars[18] ^ 0x3a);
            chars[12] = (char) (chars[29] ^ 0x3c);
            chars[36] = (char) (chars[18] ^ 0x3a);
            chars[34] = (char) (chars[30] ^ 0x18);
            chars[28] = (char) (chars[5] ^ 0x32);
            chars[22] = (char) (chars[30] ^ 0x60);
            chars[6] = (char) (chars[22] ^ 0x4f);
            chars[23] = (char) (chars[12] ^ 0x38);
            chars[10] = (char) (chars[22] ^ 0);
            chars[0] = (char) (chars[22] ^ 0x4d);
            chars[35] = (char) (chars[30] ^ 0xb);
            chars[19] = (char) (chars[23] ^ 0x24);
            chars[33] = (char) (chars[35] ^ 0);
            chars[32] = (char) (chars[5] ^ 0x2a);
            chars[25] = (char) (chars[36] ^ 0x1d);
            chars[9] = (char) (chars[28] ^ 0x2e);
            chars[37] = (char) (chars[10] ^ 0x7a);
            chars[26] = (char) (chars[36] ^ 0x1d);
            chars[1] = (char) (chars[25] ^ 0x3c);
            chars[16] = (char) (chars[33] ^ 0x24);
            chars[27] = (char) (chars[22] ^ 0x6f);
            chars[21] = (char) (chars[16] ^ 0xf);
            chars[8] = (char) (chars[0] ^ 6);
            chars[17] = (char) (chars[35] ^ 0x26);
            chars[4] = (char) (chars[18] ^ 0x1c);
            chars[20] = (char) (chars[10] ^ 0x41);
            chars[14] = (char) (chars[9] ^ 1);
            chars[11] = (char) (chars[36] ^ 0x3e);
            chars[2] = (char) (chars[35] ^ 0x28);
            chars[31] = (char) (chars[17] ^ 0x24);
            chars[13] = (char) (chars[29] ^ 0x3a);
            chars[24] = (char) (chars[28] ^ 2);
            chars[3] = (char) (chars[7] ^ 0x59);
            chars[15] = (char) (chars[31] ^ 0x69);
            return chars;
        }

        /**
         * Builds the 13-char JSON key whose value goes under str7. It is seeded in slot 7, and
         * slots 3 and 10 are both slot 11 ^ 0x27.
         */
        private static char[] decodeFourteenth(int par) {
            char[] chars = new char[13];
            chars[7] = (char) (0x2da8 ^ par);
            chars[11] = (char) (chars[7] ^ 0x3d);
            chars[8] = (char) (chars[11] ^ 0x20);
            chars[12] = (char) (chars[11] ^ 0x2d);
            chars[10] = (char) (chars[11] ^ 0x27);
            chars[6] = (char) (chars[12] ^ 7);
            chars[2] = (char) (chars[6] ^ 2);
            chars[1] = (char) (chars[2] ^ 0x13);
            chars[3] = (char) (chars[11] ^ 0x27);
            chars[5] = (char) (chars[8] ^ 8);
            chars[4] = (char) (chars[11] ^ 0x3a);
            chars[9] = (char) (chars[8] ^ 6);
            chars[0] = (char) (chars[6] ^ 0x17);
            return chars;
        }

        /**
         * Builds the 12-char Bundle key str6, seeded in slot 4. Slot 5 is slot 4 ^ 6 and slot 9 is
         * slot 5 ^ 0x1e, so slot 9 folds to slot 4 ^ 0x18.
         */
        private static char[] decodeFifteenth(int par) {
            char[] chars = new char[12];
            chars[4] = (char) (0xffff8421 ^ par);
            chars[1] = (char) (chars[4] ^ 4);
            chars[10] = (char) (chars[4] ^ 0x11);
            chars[5] = (char) (chars[4] ^ 6);
            chars[9] = (char) (chars[5] ^ 0x1e);
            chars[8] = (char) (chars[9] ^ 0xd);
            chars[7] = (char) (chars[9] ^ 0x26);
            chars[2] = (char) (chars[1] ^ 0x16);
            chars[3] = (char) (chars[8] ^ 7);
            chars[0] = (char) (chars[2] ^ 0x1e);
            chars[11] = (char) (chars[5] ^ 2);
            chars[6] = (char) (chars[8] ^ 0x11);
            return chars;
        }

        /**
         * Returns a new zero-length array on every call and never reads par, so the caller's
         * constant has no effect on the result.
         */
        private static char[] decodeSixteenth(int par) {
            char[] chars = new char[0];
            return chars;
        }

        /**
         * Builds the 8-char name of the byte-array extra that is copied, unchanged, under str8. It
         * is seeded in slot 2.
         */
        private static char[] decodeSeventeenth(int par) {
            char[] chars = new char[8];
            chars[2] = (char) (0xffffd23f ^ par);
            chars[7] = (char) (chars[2] ^ 6);
            chars[1] = (char) (chars[7] ^ 0x12);
            chars[4] = (char) (chars[2] ^ 3);
            chars[5] = (char) (chars[1] ^ 0x12);
            chars[3] = (char) (chars[1] ^ 0x2c);
            chars[6] = (char) (chars[4] ^ 0x10);
            chars[0] = (char) (chars[5] ^ 0xc);
            return chars;
        }

        /**
         * Builds the 5-char JSON key whose value goes under str5 in the JSON branch. Slot 0 is
         * reached through slots 2 and 4 as slot 1 ^ 0x14 ^ 3 ^ 9, which is slot 1 ^ 0x1e.
         */
        private static char[] decodeEighteenth(int par) {
            char[] chars = new char[5];
            chars[1] = (char) (0x2058 ^ par);
            chars[2] = (char) (chars[1] ^ 0x14);
            chars[4] = (char) (chars[2] ^ 3);
            chars[0] = (char) (chars[4] ^ 9);
            chars[3] = (char) (chars[1] ^ 0x3a);
            return chars;
        }

        /**
         * Builds the 18-char key str, used both to read a string extra and as that value's Bundle
         * key. Slots 2 and 3 are both slot 8 ^ 3.
         */
        private static char[] decodeNineteenth(int par) {
            char[] chars = new char[18];
            chars[11] = (char) (0x5e63 ^ par);
            chars[7] = (char) (chars[11] ^ 0x27);
            chars[8] = (char) (chars[7] ^ 0x2f);
            chars[10] = (char) (chars[8] ^ 0x1f);
            chars[17] = (char) (chars[11] ^ 0x1d);
            chars[15] = (char) (chars[17] ^ 0x1c);
            chars[4] = (char) (chars[7] ^ 0x3e);
            chars[9] = (char) (chars[7] ^ 0x2d);
            chars[2] = (char) (chars[8] ^ 3);
            chars[12] = (char) (chars[4] ^ 0x18);
            chars[14] = (char) (chars[2] ^ 7);
            chars[3] = (char) (chars[8] ^ 3);
            chars[6] = (char) (chars[14] ^ 0x11);
            chars[16] = (char) (chars[2] ^ 3);
            chars[13] = (char) (chars[15] ^ 0x26);
            chars[1] = (char) (chars[3] ^ 0x16);
            chars[5] = (char) (chars[14] ^ 0x13);
            chars[0] = (char) (chars[13] ^ 0x32);
            return chars;
        }

        /**
         * Builds the 4-char constant that str2 must equal for the JSON branch. Slot 2 is slot 0 ^
         * 0x23 and slot 1 is slot 2 ^ 6, so slot 1 is slot 0 ^ 0x25.
         */
        private static char[] decodeTwentieth(int par) {
            char[] chars = new char[4];
            chars[0] = (char) (0xffffd7a6 ^ par);
            chars[3] = (char) (chars[0] ^ 0x38);
            chars[2] = (char) (chars[0] ^ 0x23);
            chars[1] = (char) (chars[2] ^ 6);
            return chars;
        }

        /**
         * Builds the 6-char JSON key read into j. Slot 4 is slot 0 ^ 6 and slot 5 is slot 4 ^ 6,
         * so slot 5 always equals seed slot 0.
         */
        private static char[] decodeTwentyFirst(int par) {
            char[] chars = new char[6];
            chars[0] = (char) (0x38b1 ^ par);
            chars[4] = (char) (chars[0] ^ 6);
            chars[3] = (char) (chars[0] ^ 7);
            chars[5] = (char) (chars[4] ^ 6);
            chars[2] = (char) (chars[4] ^ 0x14);
            chars[1] = (char) (chars[4] ^ 1);
            return chars;
        }

        /**
         * Builds the 9-char key str9, under which the extras branch stores the int 1. It is seeded
         * in slot 8.
         */
        private static char[] decodeTwentySecond(int par) {
            char[] chars = new char[9];
            chars[8] = (char) (0xffff85ca ^ par);
            chars[4] = (char) (chars[8] ^ 0x11);
            chars[7] = (char) (chars[4] ^ 4);
            chars[0] = (char) (chars[8] ^ 0xc);
            chars[1] = (char) (chars[7] ^ 0x1e);
            chars[5] = (char) (chars[8] ^ 0x31);
            chars[3] = (char) (chars[7] ^ 5);
            chars[6] = (char) (chars[3] ^ 0xc);
            chars[2] = (char) (chars[8] ^ 0x15);
            return chars;
        }

        /**
         * Builds the 12-char log tag s, seeded in slot 11. Slot 7 is slot 11 ^ 0x11 ^ 6, which is
         * slot 11 ^ 0x17, the same as slot 10, so those two match. Slot 4 folds to slot 11 ^ 0x20.
         */
        private static char[] decodeTwentyThird(int par) {
            char[] chars = new char[12];
            chars[11] = (char) (0xffffe249 ^ par);
            chars[8] = (char) (chars[11] ^ 0x1b);
            chars[6] = (char) (chars[11] ^ 0x11);
            chars[5] = (char) (chars[8] ^ 0xc);
            chars[2] = (char) (chars[6] ^ 0x10);
            chars[7] = (char) (chars[6] ^ 6);
            chars[10] = (char) (chars[11] ^ 0x17);
            chars[0] = (char) (chars[7] ^ 0x35);
            chars[9] = (char) (chars[7] ^ 0x13);
            chars[4] = (char) (chars[9] ^ 0x24);
            chars[3] = (char) (chars[8] ^ 1);
            chars[1] = (char) (chars[3] ^ 0x1d);
            return chars;
        }

        /**
         * Builds the 12-char key str1, seeded in slot 8. Slot 5 is a copy of slot 10 through XOR
         * with 0.
         */
        private static char[] decodeTwentyFourth(int par) {
            char[] chars = new char[12];
            chars[8] = (char) (0xffff81d9 ^ par);
            chars[3] = (char) (chars[8] ^ 6);
            chars[2] = (char) (chars[3] ^ 0x1f);
            chars[10] = (char) (chars[3] ^ 0xc);
            chars[7] = (char) (chars[3] ^ 0x1d);
            chars[4] = (char) (chars[8] ^ 0xc);
            chars[9] = (char) (chars[8] ^ 4);
            chars[5] = (char) (chars[10] ^ 0);
            chars[6] = (char) (chars[3] ^ 0x36);
            chars[1] = (char) (chars[7] ^ 0x11);
            chars[11] = (char) (chars[3] ^ 7);
            chars[0] = (char) (chars[2] ^ 0x12);
            return chars;
        }

        /**
         * Builds the 12-char Bundle key str8, seeded in slot 3. Slot 0 is slot 3 ^ 0x1e and slot 2
         * is slot 0 ^ 0x1e, so slot 2 equals slot 3.
         */
        private static char[] decodeTwentyFifth(int par) {
            char[] chars = new char[12];
            chars[3] = (char) (0xffffed9d ^ par);
            chars[0] = (char) (chars[3] ^ 0x1e);
            chars[11] = (char) (chars[0] ^ 0x14);
            chars[10] = (char) (chars[3] ^ 0x17);
            chars[8] = (char) (chars[10] ^ 6);
            chars[7] = (char) (chars[0] ^ 0x32);
            chars[9] = (char) (chars[3] ^ 0x1c);
            chars[4] = (char) (chars[0] ^ 0xc);
            chars[2] = (char) (chars[0] ^ 0x1e);
            chars[6] = (char) (chars[2] ^ 0x16);
            chars[1] = (char) (chars[8] ^ 7);
            chars[5] = (char) (chars[3] ^ 0x14);
            return chars;
        }
    }

    /**
     * Submitted by processPushIntent. It forwards a non-empty byte-array extra, converted to a
     * String by a.a, in a new Bundle together with a few copied extras, to p's a method. When that
     * array is missing or empty, the task only logs.
     */
    private static class RawPushTask implements Runnable {
        /**
         * Set once by the constructor and read on the executor thread, possibly after onReceive
         * has returned.
         */
        private Intent intent;
        private Context context;

        /**
         * Private, but reachable from PushReceiver through Java's nested-class access rules. The
         * arguments are stored without any check.
         */
        private RawPushTask(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        /**
         * Unlike PushDispatchTask, this task builds most of its strings inline; only the outgoing
         * action comes from the decodeChunk helper. All keys, the tag and the prefixes are built
         * before the try, so the handlers cover only the Intent and Bundle work.
         */
        @Override
        public void run() {
            // forwardedKey names a string extra that is copied under the same key in the Bundle.
            char[] chars = new char[8];
            chars[0] = (char) (0x2f1d ^ 0x2f7f);
            chars[6] = (char) (chars[0] ^ 0x2b);
            chars[2] = (char) (chars[0] ^ 0xe);
            chars[1] = (char) (chars[6] ^ 0x2c);
            chars[4] = (char) (chars[1] ^ 0xb);
            chars[3] = (char) (chars[0] ^ 0xd);
            chars[7] = (char) (chars[6] ^ 0x2d);
            chars[5] = (char) (chars[0] ^ 5);
            String forwardedKey = new String(chars).intern();

            // intKey names an int extra. Slot 1 copies slot 2 through XOR with 0, so the two
            // match.
            chars = new char[5];
            chars[0] = (char) (0xffffaa0c ^ 0xffffaa69);
            chars[3] = (char) (chars[0] ^ 0xa);
            chars[2] = (char) (chars[0] ^ 0x17);
            chars[4] = (char) (chars[3] ^ 0x1d);
            chars[1] = (char) (chars[2] ^ 0);
            String intKey = new String(chars).intern();

            // stringKey names another string extra that is copied under the same key.
            chars = new char[9];
            chars[3] = (char) (0xfffffcf2 ^ 0xfffffc98);
            chars[1] = (char) (chars[3] ^ 0x1f);
            chars[5] = (char) (chars[3] ^ 9);
            chars[7] = (char) (chars[3] ^ 0x23);
            chars[8] = (char) (chars[7] ^ 0x2d);
            chars[2] = (char) (chars[8] ^ 6);
            chars[4] = (char) (chars[2] ^ 7);
            chars[6] = (char) (chars[4] ^ 0x11);
            chars[0] = (char) (chars[3] ^ 0x19);
            String stringKey = new String(chars).intern();

            // copiedKey is a third string extra copied by name. Slot 10 copies slot 3 through XOR
            // with 0.
            chars = new char[14];
            chars[8] = (char) (0x1637 ^ 0x165e);
            chars[9] = (char) (chars[8] ^ 6);
            chars[6] = (char) (chars[9] ^ 0xc);
            chars[7] = (char) (chars[9] ^ 0x1b);
            chars[5] = (char) (chars[6] ^ 2);
            chars[0] = (char) (chars[6] ^ 0x17);
            chars[3] = (char) (chars[6] ^ 0xd);
            chars[4] = (char) (chars[7] ^ 7);
            chars[12] = (char) (chars[7] ^ 0x1d);
            chars[1] = (char) (chars[3] ^ 0x1c);
            chars[13] = (char) (chars[8] ^ 0xd);
            chars[11] = (char) (chars[9] ^ 0x30);
            chars[10] = (char) (chars[3] ^ 0);
            chars[2] = (char) (chars[12] ^ 8);
            String copiedKey = new String(chars).intern();

            // payloadKey is used twice: to read the byte-array extra, and as the Bundle key for
            // a.a's String form of it. Slot 1 copies slot 10 through XOR with 0.
            chars = new char[12];
            chars[5] = (char) (0x2467 ^ 0x2402);
            chars[3] = (char) (chars[5] ^ 0xc);
            chars[10] = (char) (chars[3] ^ 0xc);
            chars[9] = (char) (chars[10] ^ 0xe);
            chars[8] = (char) (chars[9] ^ 4);
            chars[2] = (char) (chars[10] ^ 0x13);
            chars[6] = (char) (chars[2] ^ 0x29);
            chars[11] = (char) (chars[2] ^ 0x18);
            chars[4] = (char) (chars[8] ^ 0xc);
            chars[0] = (char) (chars[11] ^ 0xa);
            chars[7] = (char) (chars[9] ^ 0x1f);
            chars[1] = (char) (chars[10] ^ 0);
            String payloadKey = new String(chars).intern();

            // tag labels every log line this task writes. Slot 5 copies slot 7 through XOR with 0.
            chars = new char[12];
            chars[1] = (char) (0x558a ^ 0x55ff);
            chars[2] = (char) (chars[1] ^ 6);
            chars[8] = (char) (chars[1] ^ 0x1c);
            chars[0] = (char) (chars[1] ^ 0x25);
            chars[11] = (char) (chars[1] ^ 7);
            chars[7] = (char) (chars[11] ^ 0x17);
            chars[10] = (char) (chars[8] ^ 0xc);
            chars[6] = (char) (chars[7] ^ 6);
            chars[9] = (char) (chars[8] ^ 0x1f);
            chars[4] = (char) (chars[7] ^ 0x37);
            chars[3] = (char) (chars[0] ^ 0x38);
            chars[5] = (char) (chars[7] ^ 0);
            String tag = new String(chars).intern();

            // failurePrefix starts the error line logged when p's a returns false. Slots 1 and 3
            // both reduce to seed slot 6 through XOR with 0, so slots 1, 3 and 6 hold one char.
            chars = new char[8];
            chars[6] = (char) (0xffffda22 ^ 0xffffda47);
            chars[1] = (char) (chars[6] ^ 0);
            chars[5] = (char) (chars[6] ^ 0x13);
            chars[0] = (char) (chars[5] ^ 4);
            chars[3] = (char) (chars[1] ^ 0);
            chars[7] = (char) (chars[6] ^ 0x45);
            chars[2] = (char) (chars[1] ^ 6);
            chars[4] = (char) (chars[1] ^ 0xc);
            String failurePrefix = new String(chars).intern();

            // receivedPrefix starts the info line logged with this app's package name once a
            // non-empty array is found.
            chars = new char[22];
            chars[20] = (char) (0x7e1c ^ 0x7e26);
            chars[9] = (char) (chars[20] ^ 0x1a);
            chars[19] = (char) (chars[20] ^ 0x54);
            chars[12] = (char) (chars[19] ^ 0x1d);
            chars[18] = (char) (chars[9] ^ 0x45);
            chars[6] = (char) (chars[12] ^ 0x16);
            chars[8] = (char) (chars[18] ^ 4);
            chars[10] = (char) (chars[19] ^ 0x1e);
            chars[15] = (char) (chars[6] ^ 0x11);
            chars[21] = (char) (chars[18] ^ 0x45);
            chars[14] = (char) (chars[20] ^ 0x1a);
            chars[0] = (char) (chars[21] ^ 0x52);
            chars[16] = (char) (chars[10] ^ 0x1f);
            chars[7] = (char) (chars[18] ^ 0x45);
            chars[1] = (char) (chars[20] ^ 0x5f);
            chars[5] = (char) (chars[6] ^ 0x13);
            chars[3] = (char) (chars[19] ^ 0xb);
            chars[13] = (char) (chars[1] ^ 0xd);
            chars[2] = (char) (chars[21] ^ 0x43);
            chars[4] = (char) (chars[3] ^ 0xc);
            chars[11] = (char) (chars[13] ^ 0x1d);
            chars[17] = (char) (chars[7] ^ 0x4b);
            String receivedPrefix = new String(chars).intern();

            try {
                // getByteArrayExtra returns null when the extra is absent or holds another type.
                // Null and a zero-length array take the same path.
                byte[] arrayOfByte = this.intent.getByteArrayExtra(payloadKey);
                if ((arrayOfByte == null) || (arrayOfByte.length == 0)) {
                    // Builds a 42-char info message. After logging it the task ends without
                    // building an Intent or calling p.
                    chars = new char[42];
                    chars[30] = (char) (0xfffffb50 ^ 0xfffffb25);
                    chars[7] = (char) (chars[30] ^ 0x10);
                    chars[0] = (char) (chars[7] ^ 2);
                    chars[36] = (char) (chars[7] ^ 0x45);
                    chars[20] = (char) (chars[36] ^ 0x55);
                    chars[22] = (char) (chars[7] ^ 0x45);
                    chars[13] = (char) (chars[0] ^ 8);
                    chars[3] = (char) (chars[20] ^ 0x55);
                    chars[34] = (char) (chars[3] ^ 0x4f);
                    chars[32] = (char) (chars[7] ^ 9);
                    chars[38] = (char) (chars[32] ^ 1);
                    chars[2] = (char) (chars[3] ^ 0x54);
                    chars[41] = (char) (chars[7] ^ 0x1c);
                    chars[19] = (char) (chars[3] ^ 0x42);
                    chars[33] = (char) (chars[34] ^ 0x4f);
                    chars[16] = (char) (chars[34] ^ 1);
                    chars[28] = (char) (chars[30] ^ 0x55);
                    chars[4] = (char) (chars[3] ^ 0x41);
                    chars[31] = (char) (chars[3] ^ 0x4c);
                    chars[17] = (char) (chars[2] ^ 0x58);
                    chars[6] = (char) (chars[2] ^ 0x10);
                    chars[24] = (char) (chars[41] ^ 0xd);
                    chars[25] = (char) (chars[38] ^ 0x4d);
                    chars[27] = (char) (chars[24] ^ 7);
                    chars[35] = (char) (chars[25] ^ 0x52);
                    chars[15] = (char) (chars[28] ^ 0x45);
                    chars[37] = (char) (chars[28] ^ 0x45);
                    chars[9] = (char) (chars[22] ^ 0x49);
                    chars[21] = (char) (chars[36] ^ 0x54);
                    chars[23] = (char) (chars[17] ^ 0x45);
                    chars[40] = (char) (chars[34] ^ 0x1b);
                    chars[14] = (char) (chars[31] ^ 7);
                    chars[8] = (char) (chars[0] ^ 0x11);
                    chars[26] = (char) (chars[30] ^ 0x1c);
                    chars[10] = (char) (chars[38] ^ 0xe);
                    chars[39] = (char) (chars[20] ^ 5);
                    chars[18] = (char) (chars[34] ^ 0x4f);
                    chars[29] = (char) (chars[30] ^ 0x1b);
                    chars[5] = (char) (chars[3] ^ 0);
                    chars[12] = (char) (chars[10] ^ 0x37);
                    chars[1] = (char) (chars[9] ^ 0xc);
                    chars[11] = (char) (chars[23] ^ 0xc);

                    HMSLog.i(tag, new String(chars).intern());
                } else {
                    // getPackageName reports the receiving context's own package, not the incoming
                    // intent's target package.
                    HMSLog.i(tag, new StringBuilder(receivedPrefix).append(this.context.getPackageName()).toString());

                    // As in PushDispatchTask, the new Intent gets its action from a helper and its
                    // package copied from the incoming intent.
                    chars = decodeChunk(108 - 1879580579 ^ 0xe3f69ab9);
                    String str1 = new String(chars).intern();
                    Intent localIntent = new Intent(str1);
                    localIntent.setPackage(this.intent.getPackage());

                    Bundle localBundle = new Bundle();
                    // str2 is a Bundle key whose value is the fixed 9-char string built next.
                    chars = new char[12];
                    chars[7] = (char) (0xffffb06b ^ 0xffffb034);
                    chars[0] = (char) (chars[7] ^ 0x32);
                    chars[10] = (char) (chars[0] ^ 0x1d);
                    chars[1] = (char) (chars[0] ^ 8);
                    chars[6] = (char) (chars[0] ^ 8);
                    chars[2] = (char) (chars[6] ^ 0x16);
                    chars[9] = (char) (chars[7] ^ 0x26);
                    chars[4] = (char) (chars[2] ^ 0x12);
                    chars[8] = (char) (chars[7] ^ 0x2b);
                    chars[3] = (char) (chars[1] ^ 0x16);
                    chars[11] = (char) (chars[2] ^ 0x16);
                    chars[5] = (char) (chars[3] ^ 0x14);
                    String str2 = new String(chars).intern();

                    chars = new char[9];
                    chars[4] = (char) (0x45f5 ^ 0x4581);
                    chars[1] = (char) (chars[4] ^ 0x11);
                    chars[8] = (char) (chars[4] ^ 0x1a);
                    chars[3] = (char) (chars[4] ^ 0x2b);
                    chars[0] = (char) (chars[8] ^ 0);
                    chars[5] = (char) (chars[0] ^ 1);
                    chars[2] = (char) (chars[0] ^ 0x19);
                    chars[6] = (char) (chars[4] ^ 0x1f);
                    chars[7] = (char) (chars[2] ^ 0x12);

                    localBundle.putString(str2, new String(chars).intern());
                    // Only a.a's String form of the array is stored, under the same key it was
                    // read from; the raw bytes do not go into this Bundle.
                    localBundle.putString(payloadKey, a.a(arrayOfByte));
                    // Both string extras are copied under their own names. getStringExtra returns
                    // null for an absent extra, and that null is stored.
                    localBundle.putString(copiedKey, this.intent.getStringExtra(copiedKey));
                    localBundle.putString(stringKey, this.intent.getStringExtra(stringKey));

                    // When the int extra is absent, getIntExtra returns the default given here,
                    // StatusProvider.DEFAULT's value. The Bundle therefore always holds an int
                    // under intKey.
                    localBundle.putInt(intKey, this.intent.getIntExtra(intKey, StatusProvider.DEFAULT.getValue()));
                    localBundle.putString(forwardedKey, this.intent.getStringExtra(forwardedKey));

                    // Only a false result is logged. On true, the info line written on receipt is
                    // this task's last log entry.
                    boolean bool = new p().a(this.context, localBundle, localIntent);
                    if (!bool) {
                        StringBuilder localStringBuilder3 = new StringBuilder(failurePrefix);
                        localStringBuilder3.append(this.intent.getAction());

                        // Builds the 25-char suffix of the failure line. Slots 0 and 4 are both
                        // slot 17 ^ 0x45, slots 15 and 21 are both slot 16 ^ 0xa, and slot 10
                        // copies slot 18.
                        chars = new char[25];
                        chars[7] = (char) (0xffffeb87 ^ 0xffffebe6);
                        chars[18] = (char) (chars[7] ^ 0x41);
                        chars[17] = (char) (chars[18] ^ 0x45);
                        chars[13] = (char) (chars[17] ^ 0x17);
                        chars[6] = (char) (chars[18] ^ 0x54);
                        chars[10] = (char) (chars[18] ^ 0);
                        chars[24] = (char) (chars[13] ^ 0x16);
                        chars[1] = (char) (chars[13] ^ 0x13);
                        chars[23] = (char) (chars[10] ^ 0x45);
                        chars[4] = (char) (chars[17] ^ 0x45);
                        chars[5] = (char) (chars[10] ^ 0x53);
                        chars[0] = (char) (chars[17] ^ 0x45);
                        chars[14] = (char) (chars[23] ^ 0x13);
                        chars[11] = (char) (chars[0] ^ 0x53);
                        chars[12] = (char) (chars[7] ^ 4);
                        chars[8] = (char) (chars[18] ^ 0x52);
                        chars[2] = (char) (chars[12] ^ 0xb);
                        chars[3] = (char) (chars[12] ^ 1);
                        chars[16] = (char) (chars[2] ^ 0xd);
                        chars[20] = (char) (chars[11] ^ 0x12);
                        chars[19] = (char) (chars[8] ^ 0x14);
                        chars[9] = (char) (chars[19] ^ 0x12);
                        chars[22] = (char) (chars[13] ^ 0x1e);
                        chars[21] = (char) (chars[16] ^ 0xa);
                        chars[15] = (char) (chars[16] ^ 0xa);
                        HMSLog.e(tag, localStringBuilder3.append(new String(chars).intern()).toString());
                    }

                }
            } catch (RejectedExecutionException localRejectedExecutionException) {

                // The RejectedExecutionException handler has to come before the general Exception
                // one, because Java rejects a catch for a subclass placed after its superclass.
                // Each handler logs one fixed message under tag and ends the task.
                chars = new char[18];
                chars[8] = (char) (0x6182 ^ 0x61f6);
                chars[9] = (char) (chars[8] ^ 0x15);
                chars[2] = (char) (chars[9] ^ 4);
                chars[16] = (char) (chars[2] ^ 0xa);
                chars[6] = (char) (chars[9] ^ 4);
                chars[15] = (char) (chars[16] ^ 0x1d);
                chars[13] = (char) (chars[9] ^ 4);
                chars[10] = (char) (chars[9] ^ 0x12);
                chars[4] = (char) (chars[9] ^ 0x14);
                chars[11] = (char) (chars[10] ^ 0x18);
                chars[5] = (char) (chars[4] ^ 1);
                chars[17] = (char) (chars[10] ^ 1);
                chars[1] = (char) (chars[6] ^ 0x1d);
                chars[3] = (char) (chars[17] ^ 0x11);
                chars[14] = (char) (chars[15] ^ 0);
                chars[7] = (char) (chars[14] ^ 0x52);
                chars[0] = (char) (chars[15] ^ 0x17);
                chars[12] = (char) (chars[9] ^ 0x41);
                HMSLog.e(tag, new String(chars).intern());
            } catch (Exception localException) {
                // Any other Exception, including a RuntimeException from the a.a or p calls, is
                // logged and swallowed here. Errors are not caught.
                chars = new char[23];
                chars[20] = (char) (0xffffcdf7 ^ 0xffffcd85);
                chars[6] = (char) (chars[20] ^ 0x52);
                chars[3] = (char) (chars[6] ^ 0x44);
                chars[8] = (char) (chars[6] ^ 0x55);
                chars[16] = (char) (chars[3] ^ 0xa);
                chars[7] = (char) (chars[16] ^ 0x1e);
                chars[4] = (char) (chars[6] ^ 0x4c);
                chars[2] = (char) (chars[4] ^ 2);
                chars[5] = (char) (chars[2] ^ 0xb);
                chars[19] = (char) (chars[2] ^ 0x1c);
                chars[11] = (char) (chars[6] ^ 0);
                chars[13] = (char) (chars[3] ^ 0xb);
                chars[22] = (char) (chars[13] ^ 0x1d);
                chars[10] = (char) (chars[19] ^ 0x1a);
                chars[1] = (char) (chars[7] ^ 0x11);
                chars[14] = (char) (chars[1] ^ 0xa);
                chars[0] = (char) (chars[1] ^ 9);
                chars[9] = (char) (chars[11] ^ 0x53);
                chars[15] = (char) (chars[5] ^ 0);
                chars[18] = (char) (chars[1] ^ 4);
                chars[21] = (char) (chars[2] ^ 1);
                chars[12] = (char) (chars[3] ^ 0x10);
                chars[17] = (char) (chars[15] ^ 0x45);
                HMSLog.e(tag, new String(chars).intern());
            }
        }

        /**
         * Builds the 38-char action of the outgoing Intent, seeded in slot 19. Unlike the
         * PushDispatchTask helpers it is an instance method, though it reads no field. Slot 9
         * copies slot 19 and slot 35 copies slot 24 through XOR with 0.
         */
        private char[] decodeChunk(int in) {
            char[] chars = new char[38];
            chars[19] = (char) (0x7a19 ^ in);
            chars[25] = (char) (chars[19] ^ 0x3a);
            chars[37] = (char) (chars[19] ^ 0x3d);
            chars[23] = (char) (chars[37] ^ 0x19);
            chars[17] = (char) (chars[37] ^ 0x37);
            chars[33] = (char) (chars[17] ^ 0x26);
            chars[18] = (char) (chars[25] ^ 0x27);
            chars[10] = (char) (chars[19] ^ 0x47);
            chars[5] = (char) (chars[23] ^ 0x38);
            chars[16] = (char) (chars[25] ^ 0x32);
            chars[32] = (char) (chars[25] ^ 0xc);
            chars[0] = (char) (chars[25] ^ 0x30);
            chars[1] = (char) (chars[5] ^ 0x1a);
            chars[20] = (char) (chars[33] ^ 0x2a);
            chars[36] = (char) (chars[25] ^ 0x1d);
            chars[12] = (char) (chars[32] ^ 0x2a);
            chars[2] = (char) (chars[23] ^ 0x20);
            chars[26] = (char) (chars[36] ^ 0x1d);
            chars[14] = (char) (chars[23] ^ 0x25);
            chars[34] = (char) (chars[33] ^ 0x13);
            chars[8] = (char) (chars[1] ^ 0xa);
            chars[24] = (char) (chars[16] ^ 0x24);
            chars[6] = (char) (chars[24] ^ 0x24);
            chars[21] = (char) (chars[24] ^ 0x2b);
            chars[4] = (char) (chars[21] ^ 6);
            chars[27] = (char) (chars[33] ^ 4);
            chars[9] = (char) (chars[19] ^ 0);
            chars[15] = (char) (chars[25] ^ 0x7d);
            chars[35] = (char) (chars[24] ^ 0);
            chars[30] = (char) (chars[26] ^ 0x1d);
            chars[3] = (char) (chars[0] ^ 0x4d);
            chars[31] = (char) (chars[21] ^ 0x29);
            chars[7] = (char) (chars[35] ^ 0x32);
            chars[28] = (char) (chars[15] ^ 0x69);
            chars[22] = (char) (chars[2] ^ 0x43);
            chars[13] = (char) (chars[18] ^ 7);
            chars[29] = (char) (chars[37] ^ 0x1d);
            chars[11] = (char) (chars[24] ^ 0x35);

            return chars;
        }
    }

    /**
     * Does only string building, one probe read, an action comparison and, in the matching
     * handler, a check for an extra and a submission. The Bundle work runs later on the executor.
     * BroadcastReceiver callbacks normally run on the main thread.
     */
    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {
        // Both arguments are required. If either is null the method returns before logging
        // anything.
        if ((paramIntent == null) || (paramContext == null)) {
            return;
        }
        // Builds a 39-char prefix for the receipt line, which also gets the action, a 9-char
        // separator and this app's package name. Slot 11 copies slot 29 and slot 35 copies slot
        // 11, so all three match.
        char[] chars = new char[39];
        chars[29] = (char) (0xffffc760 ^ 0xffffc705);
        chars[25] = (char) (chars[29] ^ 0x16);
        chars[11] = (char) (chars[29] ^ 0);
        chars[10] = (char) (chars[25] ^ 5);
        chars[35] = (char) (chars[11] ^ 0);
        chars[3] = (char) (chars[10] ^ 0x1e);
        chars[13] = (char) (chars[10] ^ 0x14);
        chars[21] = (char) (chars[29] ^ 0x11);
        chars[38] = (char) (chars[3] ^ 0x52);
        chars[1] = (char) (chars[29] ^ 0x10);
        chars[15] = (char) (chars[10] ^ 0x19);
        chars[2] = (char) (chars[21] ^ 7);
        chars[7] = (char) (chars[15] ^ 0xc);
        chars[9] = (char) (chars[21] ^ 0x1d);
        chars[4] = (char) (chars[1] ^ 0x55);
        chars[0] = (char) (chars[25] ^ 3);
        chars[18] = (char) (chars[3] ^ 0xb);
        chars[17] = (char) (chars[29] ^ 1);
        chars[27] = (char) (chars[1] ^ 0x14);
        chars[34] = (char) (chars[4] ^ 0x54);
        chars[30] = (char) (chars[15] ^ 0x43);
        chars[8] = (char) (chars[0] ^ 0x15);
        chars[5] = (char) (chars[13] ^ 0x10);
        chars[31] = (char) (chars[4] ^ 0);
        chars[22] = (char) (chars[7] ^ 0x43);
        chars[32] = (char) (chars[9] ^ 0x20);
        chars[33] = (char) (chars[1] ^ 0x1b);
        chars[28] = (char) (chars[5] ^ 0x15);
        chars[16] = (char) (chars[31] ^ 0x41);
        chars[12] = (char) (chars[25] ^ 0x53);
        chars[26] = (char) (chars[31] ^ 0x53);
        chars[20] = (char) (chars[16] ^ 0x12);
        chars[37] = (char) (chars[35] ^ 0x11);
        chars[24] = (char) (chars[21] ^ 0x11);
        chars[19] = (char) (chars[18] ^ 2);
        chars[23] = (char) (chars[34] ^ 0x19);
        chars[6] = (char) (chars[31] ^ 0x45);
        chars[36] = (char) (chars[9] ^ 7);
        chars[14] = (char) (chars[0] ^ 2);
        String str = new String(chars).intern();
        // getAction may return null; StringBuilder.append then adds the text null, so the receipt
        // line is still written.
        StringBuilder localStringBuilder1 = new StringBuilder(str).append(paramIntent.getAction());

        chars = new char[9];
        chars[4] = (char) (0xffffa0dd ^ 0xffffa093);
        chars[2] = (char) (chars[4] ^ 0x25);
        chars[5] = (char) (chars[4] ^ 0x2f);
        chars[6] = (char) (chars[5] ^ 0xc);
        chars[3] = (char) (chars[2] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 0x1b);
        chars[8] = (char) (chars[2] ^ 0x51);
        chars[0] = (char) (chars[8] ^ 0x1a);
        chars[7] = (char) (chars[1] ^ 0x15);
        StringBuilder localStringBuilder2 = localStringBuilder1.append(new String(chars).intern());

        String str2 = localStringBuilder2.append(paramContext.getPackageName()).toString();

        // tag labels both the receipt line and the error line of the probe below. Slot 5 copies
        // seed slot 7.
        chars = new char[12];
        chars[7] = (char) (0xffffbce5 ^ 0xffffbc80);
        chars[6] = (char) (chars[7] ^ 6);
        chars[8] = (char) (chars[7] ^ 0xc);
        chars[0] = (char) (chars[6] ^ 0x33);
        chars[9] = (char) (chars[8] ^ 0x1f);
        chars[10] = (char) (chars[0] ^ 0x35);
        chars[2] = (char) (chars[8] ^ 0x1a);
        chars[1] = (char) (chars[9] ^ 3);
        chars[3] = (char) (chars[10] ^ 0xd);
        chars[4] = (char) (chars[2] ^ 0x21);
        chars[11] = (char) (chars[0] ^ 0x22);
        chars[5] = (char) (chars[7] ^ 0);
        String tag = new String(chars).intern();
        // The receipt is logged before the probe, so an intent whose extras then fail to read
        // still leaves this line.
        HMSLog.i(tag, str2);
        // Reading an extra fails early on a malformed parcel
        try {
            // The value returned is discarded; the call matters only for whether it throws.
            chars = new char[10];
            chars[2] = (char) (0x7998 ^ 0x79eb);
            chars[8] = (char) (chars[2] ^ 0x1d);
            chars[6] = (char) (chars[2] ^ 7);
            chars[0] = (char) (chars[8] ^ 0x3a);
            chars[3] = (char) (chars[8] ^ 0x1a);
            chars[4] = (char) (chars[0] ^ 0x1d);
            chars[9] = (char) (chars[3] ^ 0);
            chars[1] = (char) (chars[8] ^ 0xb);
            chars[5] = (char) (chars[8] ^ 0);
            chars[7] = (char) (chars[3] ^ 0x11);
            paramIntent.getStringExtra(new String(chars).intern());
        } catch (Exception localException1) {
            // After a failed read, a 21-char error is logged and onReceive returns before the
            // action is compared or ResourceLoaderUtil's context is set.
            chars = new char[21];
            chars[11] = (char) (0x12f7 ^ 0x1284);
            chars[12] = (char) (chars[11] ^ 0x1c);
            chars[3] = (char) (chars[11] ^ 0x16);
            chars[8] = (char) (chars[11] ^ 0x12);
            chars[1] = (char) (chars[11] ^ 0x1d);
            chars[2] = (char) (chars[8] ^ 0x15);
            chars[17] = (char) (chars[8] ^ 0x13);
            chars[14] = (char) (chars[2] ^ 0x11);
            chars[5] = (char) (chars[14] ^ 0x11);
            chars[20] = (char) (chars[8] ^ 0x13);
            chars[4] = (char) (chars[5] ^ 0x1a);
            chars[19] = (char) (chars[5] ^ 0x1b);
            chars[10] = (char) (chars[19] ^ 0x4f);
            chars[7] = (char) (chars[17] ^ 0x1a);
            chars[13] = (char) (chars[1] ^ 3);
            chars[18] = (char) (chars[10] ^ 0x52);
            chars[0] = (char) (chars[7] ^ 1);
            chars[15] = (char) (chars[8] ^ 0x41);
            chars[16] = (char) (chars[1] ^ 0xb);
            chars[9] = (char) (chars[0] ^ 0x1a);
            chars[6] = (char) (chars[0] ^ 0x49);
            HMSLog.e(tag, new String(chars).intern());
            return;
        }
        // A null action matches neither constant below, because each constant is the receiver of
        // equals.
        String str1 = paramIntent.getAction();
        // Sets the context only while none is stored, so the first broadcast to get here sets it
        // and later ones leave it alone. The application context lives as long as the process,
        // unlike a receiver's context.
        if (ResourceLoaderUtil.getmContext() == null) {
            ResourceLoaderUtil.setmContext(paramContext.getApplicationContext());
        }

        // The two checks are exclusive: a match calls its handler and returns, so at most one
        // handler runs per broadcast.
        chars = decodeOuterSecond(1923600819 - 1393306581 - 41);
        if (new String(chars).intern().equals(str1)) {
            processPushIntent(paramContext, paramIntent);
            return;
        }
        // decodeOuterFirst's action leads to processRawIntent, which submits a PushDispatchTask.
        chars = decodeOuterFirst(66283687 - -735682733 + 41);
        if (new String(chars).intern().equals(str1)) {
            processRawIntent(paramContext, paramIntent);
            return;
        }
        // Any other action reaches this point and is only logged as a 28-char info line under tag;
        // no task is submitted. Slot 10 copies slot 22 and slot 6 copies slot 15.
        chars = new char[28];
        chars[22] = (char) (0xffffe628 ^ 0xffffe646);
        chars[26] = (char) (chars[22] ^ 0xa);
        chars[0] = (char) (chars[26] ^ 9);
        chars[14] = (char) (chars[0] ^ 0xf);
        chars[17] = (char) (chars[0] ^ 0x1f);
        chars[10] = (char) (chars[22] ^ 0);
        chars[15] = (char) (chars[10] ^ 0xb);
        chars[27] = (char) (chars[15] ^ 0x4b);
        chars[7] = (char) (chars[17] ^ 0x52);
        chars[19] = (char) (chars[17] ^ 0x11);
        chars[11] = (char) (chars[27] ^ 9);
        chars[6] = (char) (chars[15] ^ 0);
        chars[9] = (char) (chars[19] ^ 2);
        chars[20] = (char) (chars[10] ^ 1);
        chars[21] = (char) (chars[10] ^ 9);
        chars[25] = (char) (chars[10] ^ 0xb);
        chars[18] = (char) (chars[22] ^ 0xb);
        chars[1] = (char) (chars[21] ^ 2);
        chars[2] = (char) (chars[22] ^ 0x1d);
        chars[5] = (char) (chars[11] ^ 0x40);
        chars[4] = (char) (chars[21] ^ 6);
        chars[8] = (char) (chars[6] ^ 6);
        chars[12] = (char) (chars[9] ^ 0x15);
        chars[23] = (char) (chars[22] ^ 7);
        chars[24] = (char) (chars[5] ^ 0x14);
        chars[16] = (char) (chars[5] ^ 0x47);
        chars[13] = (char) (chars[17] ^ 0x52);
        chars[3] = (char) (chars[19] ^ 0x10);

        HMSLog.i(tag, new String(chars).intern());
    }

    /**
     * Builds the 38-char action that routes to processRawIntent, seeded in slot 7. Slot 20 copies
     * slot 5 and slot 3 copies slot 23 through XOR with 0.
     */
    private char[] decodeOuterFirst(int par) {
        char[] chars = new char[38];
        chars[7] = (char) (0x90a ^ par);
        chars[5] = (char) (chars[7] ^ 2);
        chars[12] = (char) (chars[5] ^ 0x1b);
        chars[8] = (char) (chars[7] ^ 0x12);
        chars[18] = (char) (chars[7] ^ 0x59);
        chars[29] = (char) (chars[7] ^ 3);
        chars[20] = (char) (chars[5] ^ 0);
        chars[23] = (char) (chars[29] ^ 0x5a);
        chars[15] = (char) (chars[29] ^ 0x1b);
        chars[24] = (char) (chars[7] ^ 0x1e);
        chars[2] = (char) (chars[20] ^ 0x18);
        chars[33] = (char) (chars[23] ^ 0x6d);
        chars[31] = (char) (chars[23] ^ 0x7c);
        chars[17] = (char) (chars[15] ^ 0xb);
        chars[0] = (char) (chars[18] ^ 0x4d);
        chars[37] = (char) (chars[17] ^ 0x21);
        chars[14] = (char) (chars[24] ^ 0x1b);
        chars[35] = (char) (chars[12] ^ 0x27);
        chars[36] = (char) (chars[35] ^ 0x1f);
        chars[4] = (char) (chars[7] ^ 0x1f);
        chars[3] = (char) (chars[23] ^ 0);
        chars[21] = (char) (chars[15] ^ 0x1c);
        chars[34] = (char) (chars[12] ^ 0x2b);
        chars[22] = (char) (chars[12] ^ 6);
        chars[13] = (char) (chars[31] ^ 0x36);
        chars[11] = (char) (chars[21] ^ 0x12);
        chars[19] = (char) (chars[8] ^ 0x15);
        chars[1] = (char) (chars[24] ^ 6);
        chars[26] = (char) (chars[2] ^ 0x19);
        chars[10] = (char) (chars[14] ^ 0x5c);
        chars[27] = (char) (chars[0] ^ 6);
        chars[28] = (char) (chars[37] ^ 0x2b);
        chars[25] = (char) (chars[10] ^ 0x40);
        chars[16] = (char) (chars[2] ^ 4);
        chars[9] = (char) (chars[11] ^ 8);
        chars[6] = (char) (chars[7] ^ 0x16);
        chars[32] = (char) (chars[8] ^ 0x20);
        chars[30] = (char) (chars[15] ^ 0x41);
        return chars;
    }

    /**
     * Builds the 43-char action that routes to processPushIntent, seeded in slot 18. Slot 23
     * copies slot 18, slot 29 copies slot 26, slot 11 copies slot 6 and slot 36 copies slot 39,
     * all through XOR with 0.
     */
    private char[] decodeOuterSecond(int par) {
        char[] chars = new char[43];
        chars[18] = (char) (0xffffa59b ^ par);
        chars[26] = (char) (chars[18] ^ 0x5a);
        chars[17] = (char) (chars[18] ^ 0x4a);
        chars[9] = (char) (chars[26] ^ 0x1d);
        chars[38] = (char) (chars[18] ^ 0x6f);
        chars[1] = (char) (chars[38] ^ 0x2e);
        chars[4] = (char) (chars[17] ^ 0xc);
        chars[32] = (char) (chars[9] ^ 0x2c);
        chars[35] = (char) (chars[38] ^ 0x12);
        chars[33] = (char) (chars[32] ^ 2);
        chars[23] = (char) (chars[18] ^ 0);
        chars[6] = (char) (chars[9] ^ 8);
        chars[39] = (char) (chars[18] ^ 0x7a);
        chars[34] = (char) (chars[18] ^ 0x67);
        chars[42] = (char) (chars[9] ^ 0x27);
        chars[10] = (char) (chars[32] ^ 0x6b);
        chars[12] = (char) (chars[33] ^ 0x29);
        chars[40] = (char) (chars[26] ^ 0x3d);
        chars[27] = (char) (chars[26] ^ 0x11);
        chars[29] = (char) (chars[26] ^ 0);
        chars[22] = (char) (chars[6] ^ 9);
        chars[0] = (char) (chars[22] ^ 0xb);
        chars[24] = (char) (chars[40] ^ 0x20);
        chars[15] = (char) (chars[17] ^ 0xb);
        chars[14] = (char) (chars[15] ^ 0x1d);
        chars[28] = (char) (chars[10] ^ 0x40);
        chars[21] = (char) (chars[14] ^ 1);
        chars[25] = (char) (chars[6] ^ 0xf);
        chars[8] = (char) (chars[9] ^ 0xc);
        chars[31] = (char) (chars[10] ^ 0x7c);
        chars[11] = (char) (chars[6] ^ 0);
        chars[5] = (char) (chars[4] ^ 0x1d);
        chars[7] = (char) (chars[10] ^ 0x59);
        chars[3] = (char) (chars[21] ^ 0x5d);
        chars[13] = (char) (chars[6] ^ 5);
        chars[20] = (char) (chars[11] ^ 0x14);
        chars[37] = (char) (chars[3] ^ 0x7c);
        chars[19] = (char) (chars[26] ^ 4);
        chars[2] = (char) (chars[18] ^ 0x43);
        chars[36] = (char) (chars[39] ^ 0);
        chars[41] = (char) (chars[10] ^ 0x61);
        chars[16] = (char) (chars[4] ^ 1);
        chars[30] = (char) (chars[19] ^ 0x5e);
        return chars;
    }

    /**
     * Converts the bytes to a String with a.a, then parses that String with org.json. Only
     * JSONException is caught: it is logged as a warning and null is returned. Any other exception
     * from a.a or the parser reaches the caller.
     */
    private static JSONObject parseJsonBytes(byte[] paramArrayOfByte) {
        try {
            String str = a.a(paramArrayOfByte);
            return new JSONObject(str);
        } catch (JSONException localJSONException) {
            // The 12-char warning tag is built only on the failure path.
            char[] chars = new char[12];
            chars[7] = (char) (0x16b7 ^ 0x16d2);
            chars[4] = (char) (chars[7] ^ 0x37);
            chars[8] = (char) (chars[7] ^ 0xc);
            chars[1] = (char) (chars[4] ^ 0x27);
            chars[6] = (char) (chars[8] ^ 0xa);
            chars[3] = (char) (chars[6] ^ 0xb);
            chars[9] = (char) (chars[6] ^ 0x15);
            chars[5] = (char) (chars[1] ^ 0x10);
            chars[11] = (char) (chars[9] ^ 4);
            chars[2] = (char) (chars[8] ^ 0x1a);
            chars[10] = (char) (chars[8] ^ 0xc);
            chars[0] = (char) (chars[1] ^ 0x25);
            String str = new String(chars).intern();

            // The 40-char warning text; after it is logged, null stands in for the object the
            // caller asked for.
            chars = new char[40];
            chars[13] = (char) (0xfffff0d7 ^ 0xfffff0ed);
            chars[32] = (char) (chars[13] ^ 0x1a);
            chars[33] = (char) (chars[13] ^ 0x5c);
            chars[1] = (char) (chars[32] ^ 0x73);
            chars[25] = (char) (chars[13] ^ 0x5d);
            chars[29] = (char) (chars[13] ^ 0x55);
            chars[27] = (char) (chars[33] ^ 0x46);
            chars[15] = (char) (chars[1] ^ 0x32);
            chars[3] = (char) (chars[32] ^ 0x6e);
            chars[12] = (char) (chars[25] ^ 9);
            chars[0] = (char) (chars[29] ^ 0x25);
            chars[34] = (char) (chars[0] ^ 0x2b);
            chars[7] = (char) (chars[13] ^ 0x5f);
            chars[2] = (char) (chars[32] ^ 0x6f);
            chars[28] = (char) (chars[7] ^ 7);
            chars[5] = (char) (chars[32] ^ 0x58);
            chars[9] = (char) (chars[3] ^ 0x3a);
            chars[36] = (char) (chars[9] ^ 0x18);
            chars[10] = (char) (chars[32] ^ 0x49);
            chars[19] = (char) (chars[7] ^ 0x45);
            chars[35] = (char) (chars[2] ^ 0x26);
            chars[16] = (char) (chars[5] ^ 0xa);
            chars[18] = (char) (chars[15] ^ 4);
            chars[4] = (char) (chars[29] ^ 0x2a);
            chars[6] = (char) (chars[10] ^ 0xa);
            chars[14] = (char) (chars[19] ^ 0x50);
            chars[24] = (char) (chars[16] ^ 0x13);
            chars[37] = (char) (chars[35] ^ 0xc);
            chars[22] = (char) (chars[4] ^ 0x36);
            chars[11] = (char) (chars[32] ^ 0x4f);
            chars[8] = (char) (chars[9] ^ 4);
            chars[20] = (char) (chars[36] ^ 1);
            chars[31] = (char) (chars[4] ^ 0x3c);
            chars[21] = (char) (chars[15] ^ 4);
            chars[30] = (char) (chars[5] ^ 0x1c);
            chars[26] = (char) (chars[1] ^ 0x36);
            chars[23] = (char) (chars[13] ^ 0x49);
            chars[38] = (char) (chars[28] ^ 6);
            chars[17] = (char) (chars[27] ^ 0x53);
            chars[39] = (char) (chars[16] ^ 0x5c);
            HMSLog.w(str, new String(chars).intern());
            return null;
        }
    }

    /**
     * Returns one of three results: the whole outer object when c.a returns true, the inner string
     * parsed as its own JSON object, or null. The throws clause names an unchecked type and
     * imposes nothing on callers. A null outer object flows on without a check, since
     * getPayloadJson and getInnerJson then also return null.
     */
    private static JSONObject parseIntentPayload(Intent intent) throws RuntimeException {
        char[] chars = new char[8];
        chars[5] = (char) (0x2c4a ^ 0x2c2b);
        chars[3] = (char) (chars[5] ^ 0x3e);
        chars[7] = (char) (chars[3] ^ 0x3e);
        chars[2] = (char) (chars[7] ^ 6);
        chars[0] = (char) (chars[2] ^ 0xa);
        chars[4] = (char) (chars[2] ^ 3);
        chars[6] = (char) (chars[2] ^ 0x13);
        chars[1] = (char) (chars[2] ^ 0x14);
        // If the extra is absent, getByteArrayExtra returns null, and that null is passed to
        // parseJsonBytes.
        JSONObject localJSONObject = parseJsonBytes(intent.getByteArrayExtra(new String(chars).intern()));

        JSONObject payloadJson = getPayloadJson(localJSONObject);

        chars = new char[4];
        chars[1] = (char) (0x6251 ^ 0x6230);
        chars[3] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[3] ^ 5);
        chars[2] = (char) (chars[3] ^ 0x15);
        // The inner string is read with null as fallback, so the isEmpty test below covers both a
        // missing value and a zero-length one.
        String str = JsonUtil.getString(payloadJson, new String(chars).intern(), null);

        // c.a receives the payload object, its nested object and the inner string. When it returns
        // true, the outer object is returned unchanged and the string is never parsed.
        if (c.a(payloadJson, getInnerJson(payloadJson), str)) {
            return localJSONObject;
        }
        // TextUtils.isEmpty is true for null and for length 0, and either case ends in null.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // A string that is not a JSON object makes the constructor throw JSONException. Unlike
            // in parseJsonBytes, that exception becomes null without any log.
            return new JSONObject(str);
        } catch (JSONException localJSONException) {
            return null;
        }
    }

    /**
     * Returns the nested object under a 9-char key. optJSONObject gives null when the key is
     * absent or its value is not a JSON object, and a null argument also gives null.
     */
    private static JSONObject getInnerJson(JSONObject paramJSONObject) {
        if (paramJSONObject != null) {
            char[] chars = new char[9];
            chars[8] = (char) (0x61ab ^ 0x61df);
            chars[6] = (char) (chars[8] ^ 0x11);
            chars[2] = (char) (chars[6] ^ 0x26);
            chars[0] = (char) (chars[6] ^ 0x15);
            chars[5] = (char) (chars[0] ^ 4);
            chars[7] = (char) (chars[5] ^ 0x1a);
            chars[3] = (char) (chars[8] ^ 0x1b);
            chars[4] = (char) (chars[2] ^ 0x2d);
            chars[1] = (char) (chars[0] ^ 3);
            return paramJSONObject.optJSONObject(new String(chars).intern());
        }
        return null;
    }

    /**
     * Same pattern with a 10-char key. Slots 5 and 8 are both slot 6 ^ 0x1a, and slot 9 copies
     * slot 6.
     */
    private static JSONObject getPayloadJson(JSONObject paramJSONObject) {
        if (paramJSONObject != null) {
            char[] chars = new char[10];
            chars[6] = (char) (0x67c9 ^ 0x67bd);
            chars[2] = (char) (chars[6] ^ 0x13);
            chars[5] = (char) (chars[6] ^ 0x1a);
            chars[7] = (char) (chars[5] ^ 0xb);
            chars[3] = (char) (chars[6] ^ 0x37);
            chars[0] = (char) (chars[5] ^ 3);
            chars[8] = (char) (chars[6] ^ 0x1a);
            chars[1] = (char) (chars[2] ^ 0x14);
            chars[9] = (char) (chars[6] ^ 0);
            chars[4] = (char) (chars[7] ^ 0xa);
            return paramJSONObject.optJSONObject(new String(chars).intern());
        }
        return null;
    }

    /**
     * Runs on the receiving thread. It checks for one required extra and, if present, submits a
     * PushDispatchTask to the executor from o_2.a(); if absent, it logs and does nothing else. It
     * never waits for the task to finish.
     */
    private void processRawIntent(Context paramContext, Intent paramIntent) {
        char[] chars = new char[12];
        chars[4] = (char) (0x379c ^ 0x37ce);
        chars[10] = (char) (chars[4] ^ 0x37);
        chars[8] = (char) (chars[10] ^ 0xc);
        chars[11] = (char) (chars[8] ^ 0x1b);
        chars[6] = (char) (chars[11] ^ 0x11);
        chars[1] = (char) (chars[8] ^ 0x1c);
        chars[2] = (char) (chars[6] ^ 0x10);
        chars[3] = (char) (chars[10] ^ 0xd);
        chars[5] = (char) (chars[1] ^ 0x10);
        chars[9] = (char) (chars[5] ^ 0x13);
        chars[7] = (char) (chars[4] ^ 0x37);
        chars[0] = (char) (chars[1] ^ 0x25);
        // str is the 12-char tag shared by the absent-extra line and both error lines.
        String str = new String(chars).intern();
        try {
            chars = new char[8];
            chars[7] = (char) (0x1400 ^ 0x1461);
            chars[3] = (char) (chars[7] ^ 0x3e);
            chars[1] = (char) (chars[7] ^ 0x12);
            chars[5] = (char) (chars[3] ^ 0x3e);
            chars[6] = (char) (chars[5] ^ 0x15);
            chars[2] = (char) (chars[5] ^ 6);
            chars[4] = (char) (chars[5] ^ 5);
            chars[0] = (char) (chars[5] ^ 0xc);
            // hasExtra checks only that the key exists, not the type or content of its value. The
            // bytes are validated later, inside the task, when parseJsonBytes runs.
            if (paramIntent.hasExtra(new String(chars).intern())) {
                // The same Context and Intent objects are handed to the task, which may read them
                // after onReceive has returned.
                o_2.a().execute(new PushDispatchTask(paramContext, paramIntent));
            } else {
                // The 42-char info line for an intent without the required extra; the broadcast is
                // then dropped.
                chars = new char[42];
                chars[14] = (char) (0x6a53 ^ 0x6a32);
                chars[24] = (char) (chars[14] ^ 0xe);
                chars[4] = (char) (chars[24] ^ 0x4f);
                chars[28] = (char) (chars[4] ^ 0x45);
                chars[18] = (char) (chars[4] ^ 0x44);
                chars[2] = (char) (chars[14] ^ 8);
                chars[40] = (char) (chars[28] ^ 0xd);
                chars[30] = (char) (chars[14] ^ 0x15);
                chars[39] = (char) (chars[18] ^ 0x17);
                chars[13] = (char) (chars[24] ^ 0x1c);
                chars[41] = (char) (chars[14] ^ 0x4f);
                chars[22] = (char) (chars[14] ^ 0x41);
                chars[10] = (char) (chars[2] ^ 4);
                chars[19] = (char) (chars[40] ^ 7);
                chars[23] = (char) (chars[22] ^ 0x4e);
                chars[25] = (char) (chars[28] ^ 0x11);
                chars[6] = (char) (chars[41] ^ 0x5b);
                chars[12] = (char) (chars[22] ^ 0x53);
                chars[15] = (char) (chars[6] ^ 0x12);
                chars[38] = (char) (chars[14] ^ 0x14);
                chars[5] = (char) (chars[18] ^ 0x14);
                chars[31] = (char) (chars[38] ^ 0x55);
                chars[9] = (char) (chars[5] ^ 0x50);
                chars[37] = (char) (chars[10] ^ 0x1d);
                chars[21] = (char) (chars[40] ^ 0xd);
                chars[3] = (char) (chars[22] ^ 0x53);
                chars[29] = (char) (chars[37] ^ 0x1e);
                chars[1] = (char) (chars[37] ^ 0x18);
                chars[32] = (char) (chars[38] ^ 0x17);
                chars[7] = (char) (chars[12] ^ 0);
                chars[35] = (char) (chars[14] ^ 9);
                chars[17] = (char) (chars[9] ^ 0);
                chars[26] = (char) (chars[21] ^ 0x45);
                chars[20] = (char) (chars[21] ^ 0x16);
                chars[33] = (char) (chars[3] ^ 0xa);
                chars[0] = (char) (chars[12] ^ 0x27);
                chars[16] = (char) (chars[31] ^ 0x45);
                chars[27] = (char) (chars[37] ^ 3);
                chars[8] = (char) (chars[16] ^ 0xd);
                chars[11] = (char) (chars[28] ^ 0);
                chars[34] = (char) (chars[4] ^ 0);
                chars[36] = (char) (chars[34] ^ 0x57);
                HMSLog.i(str, new String(chars).intern());
            }
        } catch (RuntimeException localRuntimeException) {
            // Every RuntimeException, from hasExtra or from the submission, stops at this handler
            // and is logged with a 54-char message. The general handler below can therefore see
            // only checked exceptions.
            chars = new char[54];
            chars[35] = (char) (0xffff8c5c ^ 0xffff8c7c);
            chars[18] = (char) (chars[35] ^ 0x56);
            chars[17] = (char) (chars[35] ^ 0x65);
            chars[41] = (char) (chars[17] ^ 0x28);
            chars[53] = (char) (chars[35] ^ 0xe);
            chars[8] = (char) (chars[35] ^ 0x53);
            chars[14] = (char) (chars[8] ^ 0x12);
            chars[32] = (char) (chars[35] ^ 0x41);
            chars[0] = (char) (chars[32] ^ 9);
            chars[6] = (char) (chars[0] ^ 0x38);
            chars[15] = (char) (chars[41] ^ 0xa);
            chars[52] = (char) (chars[53] ^ 0x40);
            chars[20] = (char) (chars[6] ^ 0x3e);
            chars[37] = (char) (chars[35] ^ 0x55);
            chars[29] = (char) (chars[17] ^ 0x20);
            chars[22] = (char) (chars[53] ^ 0xe);
            chars[50] = (char) (chars[14] ^ 8);
            chars[10] = (char) (chars[20] ^ 0x23);
            chars[48] = (char) (chars[35] ^ 0x50);
            chars[5] = (char) (chars[15] ^ 2);
            chars[27] = (char) (chars[14] ^ 0x14);
            chars[12] = (char) (chars[5] ^ 0x16);
            chars[25] = (char) (chars[29] ^ 0);
            chars[4] = (char) (chars[41] ^ 1);
            chars[42] = (char) (chars[50] ^ 0xc);
            chars[26] = (char) (chars[22] ^ 0x43);
            chars[11] = (char) (chars[17] ^ 0x20);
            chars[7] = (char) (chars[18] ^ 3);
            chars[19] = (char) (chars[41] ^ 8);
            chars[31] = (char) (chars[17] ^ 0x31);
            chars[51] = (char) (chars[0] ^ 7);
            chars[33] = (char) (chars[19] ^ 0x16);
            chars[45] = (char) (chars[27] ^ 0xd);
            chars[46] = (char) (chars[8] ^ 0x10);
            chars[44] = (char) (chars[29] ^ 0);
            chars[13] = (char) (chars[26] ^ 0x10);
            chars[23] = (char) (chars[52] ^ 0xb);
            chars[1] = (char) (chars[46] ^ 2);
            chars[43] = (char) (chars[19] ^ 0x45);
            chars[38] = (char) (chars[23] ^ 0xb);
            chars[30] = (char) (chars[37] ^ 0x55);
            chars[3] = (char) (chars[7] ^ 0x11);
            chars[39] = (char) (chars[8] ^ 7);
            chars[16] = (char) (chars[7] ^ 0x10);
            chars[36] = (char) (chars[32] ^ 0x13);
            chars[40] = (char) (chars[39] ^ 0x1d);
            chars[28] = (char) (chars[15] ^ 0x13);
            chars[47] = (char) (chars[50] ^ 0xc);
            chars[49] = (char) (chars[35] ^ 0x54);
            chars[21] = (char) (chars[14] ^ 0x15);
            chars[24] = (char) (chars[15] ^ 0x1f);
            chars[2] = (char) (chars[6] ^ 0x3e);
            chars[34] = (char) (chars[40] ^ 2);
            chars[9] = (char) (chars[3] ^ 0xc);
            HMSLog.e(str, new String(chars).intern());
        } catch (Exception localException) {
            // Logs a 41-char error under the same tag; no task has been submitted.
            chars = new char[41];
            chars[33] = (char) (0x3c82 ^ 0x3cf1);
            chars[23] = (char) (chars[33] ^ 0x16);
            chars[25] = (char) (chars[33] ^ 0x16);
            chars[32] = (char) (chars[25] ^ 4);
            chars[31] = (char) (chars[32] ^ 0x15);
            chars[0] = (char) (chars[23] ^ 0xd);
            chars[34] = (char) (chars[23] ^ 0xe);
            chars[2] = (char) (chars[25] ^ 0xb);
            chars[16] = (char) (chars[32] ^ 4);
            chars[21] = (char) (chars[25] ^ 0x11);
            chars[40] = (char) (chars[2] ^ 0x1c);
            chars[24] = (char) (chars[2] ^ 0x16);
            chars[22] = (char) (chars[40] ^ 0x52);
            chars[9] = (char) (chars[40] ^ 0x1a);
            chars[6] = (char) (chars[2] ^ 0x3e);
            chars[5] = (char) (chars[6] ^ 0x35);
            chars[26] = (char) (chars[6] ^ 0x33);
            chars[4] = (char) (chars[25] ^ 9);
            chars[11] = (char) (chars[40] ^ 0x17);
            chars[35] = (char) (chars[4] ^ 0x4c);
            chars[39] = (char) (chars[5] ^ 0xa);
            chars[14] = (char) (chars[21] ^ 0x15);
            chars[36] = (char) (chars[14] ^ 4);
            chars[18] = (char) (chars[40] ^ 4);
            chars[10] = (char) (chars[5] ^ 0x28);
            chars[13] = (char) (chars[21] ^ 7);
            chars[8] = (char) (chars[6] ^ 0x23);
            chars[20] = (char) (chars[10] ^ 0x23);
            chars[3] = (char) (chars[39] ^ 0xb);
            chars[38] = (char) (chars[14] ^ 0x13);
            chars[29] = (char) (chars[13] ^ 0x16);
            chars[30] = (char) (chars[14] ^ 0x41);
            chars[19] = (char) (chars[29] ^ 0);
            chars[1] = (char) (chars[31] ^ 0x15);
            chars[28] = (char) (chars[40] ^ 6);
            chars[12] = (char) (chars[38] ^ 1);
            chars[37] = (char) (chars[20] ^ 0x1c);
            chars[15] = (char) (chars[11] ^ 2);
            chars[17] = (char) (chars[3] ^ 0x21);
            chars[27] = (char) (chars[17] ^ 0x30);
            chars[7] = (char) (chars[34] ^ 0x1e);
            HMSLog.e(str, new String(chars).intern());
        }
    }

    /**
     * Follows the same steps as processRawIntent, with its own tag and required extra, but submits
     * a RawPushTask. That task later checks its byte array for null or zero length, which hasExtra
     * here does not do.
     */
    private void processPushIntent(Context paramContext, Intent paramIntent) {
        char[] chars = new char[12];
        chars[10] = (char) (0xffffe413 ^ 0xffffe476);
        chars[4] = (char) (chars[10] ^ 0x37);
        chars[3] = (char) (chars[4] ^ 0x3a);
        chars[8] = (char) (chars[3] ^ 1);
        chars[0] = (char) (chars[8] ^ 0x39);
        chars[6] = (char) (chars[0] ^ 0x33);
        chars[9] = (char) (chars[4] ^ 0x24);
        chars[5] = (char) (chars[3] ^ 0xd);
        chars[11] = (char) (chars[0] ^ 0x22);
        chars[1] = (char) (chars[0] ^ 0x25);
        chars[2] = (char) (chars[11] ^ 1);
        chars[7] = (char) (chars[9] ^ 0x13);
        // The 12-char tag for this handler's three log lines.
        String str = new String(chars).intern();
        try {
            chars = new char[12];
            chars[3] = (char) (0x11dd ^ 0x11b4);
            chars[4] = (char) (chars[3] ^ 0xa);
            chars[5] = (char) (chars[4] ^ 6);
            chars[6] = (char) (chars[3] ^ 0x36);
            chars[7] = (char) (chars[5] ^ 0x11);
            chars[0] = (char) (chars[3] ^ 0xd);
            chars[11] = (char) (chars[4] ^ 0xd);
            chars[8] = (char) (chars[7] ^ 0x1b);
            chars[1] = (char) (chars[6] ^ 0x3a);
            chars[9] = (char) (chars[4] ^ 8);
            chars[2] = (char) (chars[9] ^ 0x1d);
            chars[10] = (char) (chars[5] ^ 0);
            // Only the presence of the key is checked here; an extra of another type still passes
            // and is turned into null inside the task.
            if (paramIntent.hasExtra(new String(chars).intern())) {
                // The task receives the same Context and Intent objects, and the call returns as
                // soon as the executor accepts the task.
                o_2.a().execute(new RawPushTask(paramContext, paramIntent));
            } else {
                // The 37-char info line for a missing extra; no RawPushTask is created.
                chars = new char[37];
                chars[7] = (char) (0x5468 ^ 0x541b);
                chars[24] = (char) (chars[7] ^ 0x1d);
                chars[2] = (char) (chars[24] ^ 7);
                chars[27] = (char) (chars[2] ^ 0xb);
                chars[16] = (char) (chars[7] ^ 0x16);
                chars[6] = (char) (chars[24] ^ 0xb);
                chars[32] = (char) (chars[24] ^ 0x1e);
                chars[4] = (char) (chars[32] ^ 0x50);
                chars[30] = (char) (chars[2] ^ 1);
                chars[11] = (char) (chars[30] ^ 0xd);
                chars[35] = (char) (chars[7] ^ 0x1b);
                chars[13] = (char) (chars[11] ^ 1);
                chars[29] = (char) (chars[32] ^ 0x50);
                chars[20] = (char) (chars[16] ^ 0x11);
                chars[36] = (char) (chars[11] ^ 0x4b);
                chars[19] = (char) (chars[20] ^ 0x1b);
                chars[14] = (char) (chars[4] ^ 0x4f);
                chars[5] = (char) (chars[13] ^ 9);
                chars[31] = (char) (chars[11] ^ 0x12);
                chars[12] = (char) (chars[36] ^ 0xe);
                chars[21] = (char) (chars[2] ^ 0x49);
                chars[3] = (char) (chars[6] ^ 0x16);
                chars[17] = (char) (chars[11] ^ 0x45);
                chars[15] = (char) (chars[4] ^ 0x53);
                chars[25] = (char) (chars[12] ^ 0x54);
                chars[0] = (char) (chars[16] ^ 0x31);
                chars[10] = (char) (chars[6] ^ 2);
                chars[8] = (char) (chars[11] ^ 0x16);
                chars[33] = (char) (chars[4] ^ 0x55);
                chars[9] = (char) (chars[0] ^ 0x35);
                chars[1] = (char) (chars[35] ^ 0);
                chars[22] = (char) (chars[5] ^ 0x1e);
                chars[18] = (char) (chars[32] ^ 0x1e);
                chars[23] = (char) (chars[0] ^ 0x31);
                chars[34] = (char) (chars[18] ^ 0x1d);
                chars[26] = (char) (chars[6] ^ 0x45);
                chars[28] = (char) (chars[2] ^ 0x10);
                HMSLog.i(str, new String(chars).intern());
            }
        } catch (RuntimeException localRuntimeException) {
            // A RuntimeException from the check or the submission is logged with a 54-char
            // message; the broadcast is dropped.
            chars = new char[54];
            chars[8] = (char) (0x7ef9 ^ 0x7e8a);
            chars[22] = (char) (chars[8] ^ 0x53);
            chars[9] = (char) (chars[22] ^ 0x48);
            chars[37] = (char) (chars[8] ^ 6);
            chars[40] = (char) (chars[22] ^ 0x49);
            chars[0] = (char) (chars[37] ^ 0x1d);
            chars[23] = (char) (chars[40] ^ 0xc);
            chars[12] = (char) (chars[8] ^ 0);
            chars[14] = (char) (chars[40] ^ 8);
            chars[1] = (char) (chars[40] ^ 8);
            chars[10] = (char) (chars[37] ^ 0x38);
            chars[30] = (char) (chars[10] ^ 0x6d);
            chars[31] = (char) (chars[40] ^ 0x1d);
            chars[6] = (char) (chars[0] ^ 0x38);
            chars[43] = (char) (chars[30] ^ 0);
            chars[19] = (char) (chars[9] ^ 0xd);
            chars[7] = (char) (chars[23] ^ 0x10);
            chars[49] = (char) (chars[10] ^ 0x39);
            chars[3] = (char) (chars[12] ^ 0x17);
            chars[44] = (char) (chars[3] ^ 1);
            chars[4] = (char) (chars[1] ^ 0xd);
            chars[17] = (char) (chars[0] ^ 0x2d);
            chars[28] = (char) (chars[31] ^ 0);
            chars[5] = (char) (chars[28] ^ 0x11);
            chars[11] = (char) (chars[31] ^ 0x11);
            chars[45] = (char) (chars[30] ^ 0x58);
            chars[29] = (char) (chars[3] ^ 1);
            chars[15] = (char) (chars[30] ^ 0x47);
            chars[33] = (char) (chars[5] ^ 0x16);
            chars[42] = (char) (chars[3] ^ 1);
            chars[41] = (char) (chars[43] ^ 0x4d);
            chars[27] = (char) (chars[0] ^ 0x1d);
            chars[47] = (char) (chars[6] ^ 0x35);
            chars[34] = (char) (chars[9] ^ 3);
            chars[18] = (char) (chars[3] ^ 0x12);
            chars[16] = (char) (chars[37] ^ 0x10);
            chars[20] = (char) (chars[0] ^ 6);
            chars[13] = (char) (chars[43] ^ 0x53);
            chars[53] = (char) (chars[43] ^ 0xe);
            chars[25] = (char) (chars[11] ^ 0);
            chars[50] = (char) (chars[23] ^ 0xc);
            chars[36] = (char) (chars[5] ^ 0x17);
            chars[21] = (char) (chars[29] ^ 0x11);
            chars[48] = (char) (chars[12] ^ 3);
            chars[38] = (char) (chars[41] ^ 3);
            chars[26] = (char) (chars[4] ^ 0xf);
            chars[35] = (char) (chars[7] ^ 0x55);
            chars[51] = (char) (chars[33] ^ 0x1c);
            chars[46] = (char) (chars[26] ^ 0);
            chars[39] = (char) (chars[4] ^ 0x18);
            chars[32] = (char) (chars[48] ^ 0x11);
            chars[2] = (char) (chars[37] ^ 0x1b);
            chars[24] = (char) (chars[27] ^ 0xd);
            chars[52] = (char) (chars[37] ^ 0x1b);
            HMSLog.e(str, new String(chars).intern());
        } catch (Exception localException) {
            // Reachable only for a checked exception, since every RuntimeException stops at the
            // handler above. It logs a 39-char message.
            chars = new char[39];
            chars[16] = (char) (0xffffb1e0 ^ 0xffffb196);
            chars[34] = (char) (chars[16] ^ 0x13);
            chars[10] = (char) (chars[16] ^ 0x22);
            chars[24] = (char) (chars[34] ^ 6);
            chars[26] = (char) (chars[16] ^ 2);
            chars[35] = (char) (chars[10] ^ 0x26);
            chars[38] = (char) (chars[24] ^ 0x11);
            chars[25] = (char) (chars[10] ^ 0x21);
            chars[27] = (char) (chars[10] ^ 0x31);
            chars[4] = (char) (chars[26] ^ 0x18);
            chars[37] = (char) (chars[27] ^ 0xa);
            chars[30] = (char) (chars[24] ^ 2);
            chars[1] = (char) (chars[27] ^ 4);
            chars[11] = (char) (chars[30] ^ 0xe);
            chars[33] = (char) (chars[35] ^ 0x52);
            chars[0] = (char) (chars[35] ^ 0x1a);
            chars[32] = (char) (chars[11] ^ 4);
            chars[14] = (char) (chars[10] ^ 0x3a);
            chars[20] = (char) (chars[24] ^ 0x43);
            chars[13] = (char) (chars[37] ^ 0xa);
            chars[9] = (char) (chars[10] ^ 0x3c);
            chars[36] = (char) (chars[20] ^ 0x52);
            chars[22] = (char) (chars[37] ^ 0x17);
            chars[23] = (char) (chars[33] ^ 0x45);
            chars[31] = (char) (chars[10] ^ 0x27);
            chars[21] = (char) (chars[0] ^ 0xd);
            chars[15] = (char) (chars[31] ^ 0x36);
            chars[8] = (char) (chars[15] ^ 0x36);
            chars[7] = (char) (chars[20] ^ 0x55);
            chars[28] = (char) (chars[27] ^ 0x45);
            chars[5] = (char) (chars[7] ^ 0x10);
            chars[12] = (char) (chars[13] ^ 0xe);
            chars[18] = (char) (chars[32] ^ 5);
            chars[3] = (char) (chars[11] ^ 0xb);
            chars[2] = (char) (chars[22] ^ 0x16);
            chars[17] = (char) (chars[9] ^ 0xd);
            chars[6] = (char) (chars[9] ^ 0x38);
            chars[19] = (char) (chars[16] ^ 2);
            chars[29] = (char) (chars[33] ^ 0x54);
            HMSLog.e(str, new String(chars).intern());
        }
    }
}
