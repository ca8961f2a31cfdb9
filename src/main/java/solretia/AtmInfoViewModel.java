/*
 * Carries a card id and an auth method string into a view presenter through an Android Bundle. The
 * static createArguments packs both values under keys that are built at run time by decodeKeyOne
 * and decodeKeyFour. When the view state is restored, restoreState reads them back with keys from
 * decodeKeyTwo and decodeKeyThree, and the getters then expose the stored fields. A value only
 * round-trips if the key built for writing equals the key built for reading.
 */
package solretia;

import android.os.Bundle;

public class AtmInfoViewModel extends BasePresenter<BaseView> {

    public static final String ARG_CARD_ID = "AtmInfoViewModel.ARG_STRING_CARD_ID";
    public static final String ARG_AUTH_METHOD = "AtmInfoViewModel.ARG_STRING_AUTH_METHOD";
    private String cardId = null;
    private String authMethod;

    /**
     * Static, so it can run before any presenter instance exists. It returns a new Bundle on every
     * call, and either argument may be null.
     */
    public static Bundle createArguments(String cardId, String authMethod) {
        Bundle args = new Bundle();
        // The seed is a fixed constant expression, so the same key string is produced on every
        // call. intern() hands back the pooled String instance for that text.
        args.putString(new String(decodeKeyOne(776214833 + 904719936 + 46)).intern(), cardId);
        // This uses a different builder and seed from the one restoreState uses for the auth
        // method. Writing and reading agree only while both produce the same string.
        args.putString(new String(decodeKeyFour(-32 - 1554510603 ^ 0xb936a9cc)).intern(), authMethod);
        return args;
    }

    @Override
    public void onViewStateRestored(Bundle args, Bundle savedInstanceState) {
        // The base class handles its own restoration first. The fields are filled only afterwards,
        // so the getters reflect args once this returns.
        super.onViewStateRestored(args, savedInstanceState);
        // The fields come only from the fragment arguments; savedInstanceState is not consulted
        // here.
        restoreState(args);
    }

    private void restoreState(final Bundle bundle) {
        // A null bundle leaves both fields unchanged, so cardId keeps its initial null.
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so a restore overwrites any earlier
            // value with null when the key is absent.
            cardId = bundle.getString(new String(decodeKeyTwo((0x48fbde68 ^ 0x40d40795) + 14)).intern());
            authMethod = bundle.getString(new String(decodeKeyThree((0x38d7dfdf ^ 0x4c67fb45) - 19)).intern());
        }
    }

    public String getCardId() {
        return cardId;
    }

    public String getAuthMethod() {
        return authMethod;
    }

    // Builds the characters of a bundle key from the given seed
    private static char[] decodeKeyOne(int seed) {
        // Each character comes from a single XOR: either the seed with a constant, or an
        // earlier-filled character with a small constant. The whole key therefore depends only on
        // the seed, and changing the seed shifts every character that descends from chars[21].
        char[] chars = new char[35];
        // This is the only step that reads the seed. The (char) cast keeps just the low 16 bits of
        // the int XOR, so high bits of the seed do not affect the result.
        chars[21] = (char) (0x7cc ^ seed);
        chars[30] = (char) (chars[21] ^ 1);
        // XOR with 0 copies the value, so chars[18] always equals chars[30].
        chars[18] = (char) (chars[30] ^ 0);
        chars[9] = (char) (chars[30] ^ 0x37);
        chars[8] = (char) (chars[30] ^ 0x3b);
        chars[26] = (char) (chars[8] ^ 0x2e);
        chars[31] = (char) (chars[26] ^ 3);
        chars[5] = (char) (chars[9] ^ 3);
        chars[19] = (char) (chars[5] ^ 0x21);
        chars[28] = (char) (chars[9] ^ 0x26);
        chars[24] = (char) (chars[21] ^ 0x1a);
        chars[20] = (char) (chars[30] ^ 0xd);
        chars[14] = (char) (chars[26] ^ 0x22);
        chars[7] = (char) (chars[30] ^ 4);
        chars[6] = (char) (chars[8] ^ 6);
        chars[25] = (char) (chars[21] ^ 0x1d);
        chars[12] = (char) (chars[24] ^ 0x26);
        chars[4] = (char) (chars[6] ^ 1);
        chars[15] = (char) (chars[24] ^ 0x25);
        chars[32] = (char) (chars[12] ^ 0x30);
        chars[29] = (char) (chars[26] ^ 6);
        chars[1] = (char) (chars[30] ^ 0x26);
        chars[3] = (char) (chars[24] ^ 0);
        chars[33] = (char) (chars[4] ^ 0x27);
        chars[11] = (char) (chars[5] ^ 0x2b);
        chars[27] = (char) (chars[33] ^ 0x16);
        chars[10] = (char) (chars[33] ^ 0x3e);
        chars[2] = (char) (chars[6] ^ 2);
        chars[22] = (char) (chars[32] ^ 0xb);
        chars[16] = (char) (chars[1] ^ 0x5a);
        chars[13] = (char) (chars[28] ^ 0x27);
        chars[23] = (char) (chars[20] ^ 0xd);
        chars[0] = (char) (chars[9] ^ 0x24);
        chars[34] = (char) (chars[22] ^ 0x10);
        chars[17] = (char) (chars[4] ^ 0x2f);
        // A fresh 35-element array is returned on each call, so callers never share one buffer.
        return chars;
    }

    /**
     * Declared as an instance method even though it reads no fields, which means only a
     * constructed presenter can call it. It builds a 35-character array from one seed in the same
     * chained way.
     */
    private char[] decodeKeyTwo(int seed) {
        char[] chars = new char[35];
        // Seed step: the int XOR is truncated to a char. Every later entry is derived from this
        // one.
        chars[20] = (char) (0xffffda54 ^ seed);
        chars[34] = (char) (chars[20] ^ 0x1b);
        chars[10] = (char) (chars[34] ^ 0x33);
        chars[28] = (char) (chars[10] ^ 0x34);
        chars[9] = (char) (chars[10] ^ 0x12);
        chars[25] = (char) (chars[9] ^ 0x2b);
        chars[0] = (char) (chars[25] ^ 0xf);
        chars[19] = (char) (chars[28] ^ 4);
        chars[12] = (char) (chars[34] ^ 0x2b);
        chars[16] = (char) (chars[9] ^ 0x4b);
        chars[2] = (char) (chars[25] ^ 0x23);
        chars[22] = (char) (chars[28] ^ 0x17);
        chars[29] = (char) (chars[25] ^ 0xf);
        chars[4] = (char) (chars[2] ^ 3);
        chars[11] = (char) (chars[20] ^ 0x12);
        chars[18] = (char) (chars[2] ^ 0x3f);
        chars[5] = (char) (chars[0] ^ 0x27);
        chars[32] = (char) (chars[0] ^ 0x1e);
        chars[8] = (char) (chars[34] ^ 0x2d);
        chars[24] = (char) (chars[32] ^ 0x16);
        chars[17] = (char) (chars[25] ^ 0xf);
        chars[3] = (char) (chars[11] ^ 4);
        chars[31] = (char) (chars[29] ^ 5);
        chars[27] = (char) (chars[19] ^ 0x18);
        chars[30] = (char) (chars[25] ^ 0x1c);
        // XOR with 0 makes chars[33] a copy of chars[3].
        chars[33] = (char) (chars[3] ^ 0);
        chars[21] = (char) (chars[16] ^ 0x7d);
        chars[14] = (char) (chars[24] ^ 0x2c);
        chars[26] = (char) (chars[22] ^ 0x13);
        chars[6] = (char) (chars[32] ^ 0x30);
        chars[15] = (char) (chars[26] ^ 0x2b);
        chars[1] = (char) (chars[2] ^ 0x19);
        chars[23] = (char) (chars[12] ^ 0x3d);
        chars[13] = (char) (chars[31] ^ 0x20);
        chars[7] = (char) (chars[1] ^ 0x22);
        return chars;
    }

    /**
     * Instance method producing 39 characters. The auth method key read in restoreState comes from
     * here.
     */
    private char[] decodeKeyThree(int seed) {
        char[] chars = new char[39];
        // The single seed-dependent entry; the rest of the array chains from chars[36].
        chars[36] = (char) (0x24cf ^ seed);
        chars[34] = (char) (chars[36] ^ 0xd);
        chars[24] = (char) (chars[36] ^ 1);
        chars[21] = (char) (chars[24] ^ 0x1a);
        chars[13] = (char) (chars[34] ^ 0x21);
        chars[16] = (char) (chars[34] ^ 0x6b);
        chars[10] = (char) (chars[13] ^ 0x13);
        chars[1] = (char) (chars[24] ^ 0x3d);
        chars[38] = (char) (chars[16] ^ 0x6a);
        chars[2] = (char) (chars[24] ^ 0x24);
        chars[35] = (char) (chars[13] ^ 0x30);
        chars[33] = (char) (chars[2] ^ 0x20);
        chars[11] = (char) (chars[34] ^ 8);
        chars[37] = (char) (chars[34] ^ 0xa);
        chars[19] = (char) (chars[21] ^ 0x14);
        chars[17] = (char) (chars[21] ^ 0x12);
        chars[32] = (char) (chars[34] ^ 0x1a);
        chars[20] = (char) (chars[11] ^ 0x12);
        chars[3] = (char) (chars[16] ^ 0x67);
        chars[18] = (char) (chars[16] ^ 0x7c);
        chars[7] = (char) (chars[33] ^ 0x1b);
        chars[22] = (char) (chars[37] ^ 0x1b);
        chars[31] = (char) (chars[24] ^ 1);
        chars[6] = (char) (chars[31] ^ 0x27);
        chars[14] = (char) (chars[22] ^ 0x31);
        chars[26] = (char) (chars[6] ^ 0x28);
        chars[12] = (char) (chars[33] ^ 0x22);
        chars[0] = (char) (chars[21] ^ 0x12);
        chars[5] = (char) (chars[13] ^ 2);
        chars[28] = (char) (chars[26] ^ 6);
        chars[15] = (char) (chars[2] ^ 1);
        chars[4] = (char) (chars[2] ^ 3);
        chars[25] = (char) (chars[0] ^ 0xf);
        chars[30] = (char) (chars[38] ^ 0x10);
        chars[8] = (char) (chars[35] ^ 0x3d);
        chars[9] = (char) (chars[37] ^ 0x2a);
        chars[27] = (char) (chars[8] ^ 0x36);
        chars[23] = (char) (chars[31] ^ 0x1a);
        chars[29] = (char) (chars[32] ^ 0xa);
        return chars;
    }

    /**
     * Static, because the static createArguments calls it; the instance-only builders cannot be
     * reached from there. It returns 39 characters.
     */
    private static char[] decodeKeyFour(int seed) {
        char[] chars = new char[39];
        // Starting point of the chain: the seed is XORed with a constant and cut to 16 bits.
        chars[36] = (char) (0xffffa551 ^ seed);
        chars[29] = (char) (chars[36] ^ 0x1d);
        chars[15] = (char) (chars[29] ^ 0x39);
        chars[10] = (char) (chars[15] ^ 0x1b);
        chars[21] = (char) (chars[36] ^ 0x1b);
        chars[5] = (char) (chars[36] ^ 0x2e);
        chars[22] = (char) (chars[10] ^ 0x23);
        chars[1] = (char) (chars[10] ^ 3);
        chars[3] = (char) (chars[22] ^ 0x1d);
        chars[33] = (char) (chars[10] ^ 0x3a);
        chars[25] = (char) (chars[10] ^ 0x39);
        chars[23] = (char) (chars[25] ^ 0x1c);
        chars[26] = (char) (chars[3] ^ 0xe);
        chars[6] = (char) (chars[26] ^ 0x28);
        chars[37] = (char) (chars[3] ^ 6);
        chars[4] = (char) (chars[23] ^ 0x3c);
        chars[28] = (char) (chars[1] ^ 0x35);
        chars[24] = (char) (chars[21] ^ 0x1a);
        chars[14] = (char) (chars[29] ^ 0x30);
        // XOR with 0, so chars[18] is a copy of chars[23].
        chars[18] = (char) (chars[23] ^ 0);
        chars[13] = (char) (chars[6] ^ 0xb);
        chars[27] = (char) (chars[37] ^ 0x10);
        chars[38] = (char) (chars[14] ^ 0x21);
        chars[0] = (char) (chars[10] ^ 0x36);
        chars[8] = (char) (chars[15] ^ 5);
        chars[17] = (char) (chars[23] ^ 0x13);
        chars[9] = (char) (chars[13] ^ 1);
        chars[32] = (char) (chars[24] ^ 0x16);
        chars[30] = (char) (chars[3] ^ 0x1d);
        chars[16] = (char) (chars[17] ^ 0x6f);
        chars[34] = (char) (chars[36] ^ 0xd);
        chars[7] = (char) (chars[14] ^ 0x33);
        chars[19] = (char) (chars[33] ^ 0xa);
        chars[2] = (char) (chars[15] ^ 1);
        chars[35] = (char) (chars[16] ^ 0x7a);
        chars[11] = (char) (chars[9] ^ 0x28);
        chars[12] = (char) (chars[1] ^ 0x1b);
        chars[31] = (char) (chars[17] ^ 9);
        chars[20] = (char) (chars[5] ^ 0x39);
        return chars;
    }
}
