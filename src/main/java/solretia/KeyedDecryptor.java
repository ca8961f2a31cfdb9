/*
 * Decrypts stored string values when asked through StringMerger, and returns the caller's default
 * whenever it cannot. On the first merge call, initKey reads four values from the PairCombiner
 * store under names computed in code. It passes them, with a computed salt and the constant 10000,
 * to PbeCipher.deriveKey and keeps the resulting SecretKey. Each later merge checks the input
 * against a computed pattern, takes the first capture group, Base64-decodes it with Base642,
 * decrypts it with PbeCipher and builds a String in a computed charset. Failures are logged
 * through Log.e, and merge then returns the default it was given.
 */
package solretia;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.SecretKey;

public class KeyedDecryptor implements StringMerger {
    /**
     * Supplies the four key parts. It is called only from initKey, always with null as the second
     * argument, so it is only read on the first merge, not at construction.
     */
    private final PairCombiner store;
    /**
     * Stays null until initKey succeeds, and stays null if derivation throws one of the caught
     * exceptions. merge uses null here to choose the branch that logs and returns the default
     * without trying to decrypt.
     */
    private SecretKey secretKey;
    /**
     * Set at the end of initKey whether or not derivation succeeded, so a failed derivation is not
     * retried and every later merge takes the no-key branch. It stays false only if initKey ends
     * on an exception it does not catch.
     */
    private boolean initialized = false;

    /**
     * Only stores the combiner. No key work happens here, so the store is first read on the first
     * merge call.
     */
    public KeyedDecryptor(PairCombiner store) {
        this.store = store;
    }

    /**
     * Returns capture group 1 of the first match of a built pattern anywhere in token, or an empty
     * string when nothing matches or group access throws. Because it uses find rather than a full
     * match, text before or after the match is ignored. merge calls it only after isValidPayload
     * has accepted the whole token.
     */
    private String extractPayload(String token) {
        // One interned zero-length String serves as the result for both the no-match path and the
        // exception path.
        final String empty = new String(new char[0]).intern();
        try {
            // The pattern text is assembled one char at a time. Each slot is an XOR of a constant
            // or of a slot filled earlier, so the order of these assignments matters: a slot must
            // be set before another line reads it. The same scheme builds every tag, message, key
            // name, salt and charset name in this class.
            char[] patternChars = new char[19];
            patternChars[15] = (char) (0xec2 ^ 0xe9f);
            patternChars[2] = (char) (patternChars[15] ^ 6);
            patternChars[3] = (char) (patternChars[2] ^ 0x7a);
            patternChars[7] = (char) (patternChars[15] ^ 0x70);
            patternChars[13] = (char) (patternChars[7] ^ 0);
            patternChars[18] = (char) (patternChars[15] ^ 0);
            patternChars[0] = (char) (patternChars[13] ^ 0x73);
            patternChars[8] = (char) (patternChars[18] ^ 0x1b);
            patternChars[9] = (char) (patternChars[18] ^ 0x3c);
            patternChars[14] = (char) (patternChars[15] ^ 0x64);
            patternChars[1] = (char) (patternChars[2] ^ 7);
            patternChars[12] = (char) (patternChars[13] ^ 0x1d);
            patternChars[11] = (char) (patternChars[12] ^ 0x56);
            patternChars[10] = (char) (patternChars[1] ^ 0x71);
            patternChars[4] = (char) (patternChars[3] ^ 9);
            patternChars[5] = (char) (patternChars[3] ^ 0x7a);
            patternChars[16] = (char) (patternChars[7] ^ 7);
            patternChars[17] = (char) (patternChars[14] ^ 0x10);
            patternChars[6] = (char) (patternChars[1] ^ 0x1d);
            // The pattern is compiled again on each call, and its text is interned. Matcher.find
            // scans forward for the first occurrence, not the whole input.
            Matcher matcher = Pattern.compile(new String(patternChars).intern()).matcher(token);
            if (matcher.find()) {
                // Matcher.group(1) throws IndexOutOfBoundsException when the pattern has fewer
                // than one capture group. It throws IllegalStateException without a prior
                // successful match. Both are caught below.
                return matcher.group(1);
            }
            // No match is reported as the empty string rather than null, so the caller gets a
            // non-null result on this path.
            return empty;
        } catch (IllegalStateException | IndexOutOfBoundsException e) {
            // Builds the log tag with the same XOR scheme. Its eight chars are produced in
            // dependency order, starting from tagChars[3].
            char[] tagChars = new char[8];
            tagChars[3] = (char) (0x3366 ^ 0x3339);
            tagChars[0] = (char) (tagChars[3] ^ 0x1e);
            tagChars[1] = (char) (tagChars[3] ^ 0x18);
            tagChars[2] = (char) (tagChars[3] ^ 0x1c);
            tagChars[6] = (char) (tagChars[3] ^ 0x2d);
            tagChars[4] = (char) (tagChars[6] ^ 0x3f);
            tagChars[5] = (char) (tagChars[3] ^ 0x3e);
            tagChars[7] = (char) (tagChars[2] ^ 0x28);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[22];
            messageChars[4] = (char) (0xffffb3bb ^ 0xffffb3da);
            messageChars[10] = (char) (messageChars[4] ^ 0xf);
            messageChars[7] = (char) (messageChars[10] ^ 0x1a);
            messageChars[3] = (char) (messageChars[10] ^ 0x3c);
            messageChars[20] = (char) (messageChars[10] ^ 1);
            messageChars[16] = (char) (messageChars[3] ^ 0x37);
            messageChars[11] = (char) (messageChars[7] ^ 0x13);
            messageChars[14] = (char) (messageChars[10] ^ 0x16);
            messageChars[1] = (char) (messageChars[14] ^ 0x1d);
            messageChars[5] = (char) (messageChars[7] ^ 3);
            messageChars[6] = (char) (messageChars[14] ^ 0x2b);
            messageChars[9] = (char) (messageChars[20] ^ 6);
            messageChars[17] = (char) (messageChars[9] ^ 0x19);
            messageChars[19] = (char) (messageChars[7] ^ 0x1d);
            messageChars[0] = (char) (messageChars[14] ^ 0x1f);
            messageChars[2] = (char) (messageChars[5] ^ 3);
            messageChars[21] = (char) (messageChars[1] ^ 0xb);
            messageChars[12] = (char) (messageChars[11] ^ 0x47);
            messageChars[15] = (char) (messageChars[2] ^ 0x17);
            messageChars[8] = (char) (messageChars[14] ^ 0xa);
            messageChars[13] = (char) (messageChars[10] ^ 0xb);
            messageChars[18] = (char) (messageChars[6] ^ 0x27);
            // Logs the built message under the built tag. The caught exception itself is not
            // passed to Log.e.
            Log.e(tag, new String(messageChars).intern());
            return empty;
        }
    }

    /**
     * Derives the SecretKey once. It reads four parts from the store, each under an eleven-char
     * name built here, and builds an eighteen-char salt in code. It wraps these and the constant
     * 10000 in a TokenInfo for PbeCipher.deriveKey. Only NoSuchAlgorithmException,
     * InvalidKeySpecException and IllegalArgumentException are caught. Any other exception skips
     * setting initialized, so the next merge calls initKey again.
     */
    private void initKey() {
        try {
            // First part name. Each of the four names is an eleven-char array filled in its own
            // dependency order, starting from one constant XOR.
            char[] firstKey = new char[11];
            firstKey[3] = (char) (0xfffff232 ^ 0xfffff256);
            firstKey[0] = (char) (firstKey[3] ^ 0x4b);
            firstKey[5] = (char) (firstKey[0] ^ 0);
            firstKey[10] = (char) (firstKey[5] ^ 0x1e);
            firstKey[4] = (char) (firstKey[10] ^ 0x54);
            firstKey[9] = (char) (firstKey[3] ^ 1);
            firstKey[1] = (char) (firstKey[9] ^ 6);
            firstKey[7] = (char) (firstKey[4] ^ 0xa);
            firstKey[2] = (char) (firstKey[10] ^ 0x5e);
            firstKey[8] = (char) (firstKey[5] ^ 0x4b);
            firstKey[6] = (char) (firstKey[4] ^ 6);
            // The value read is passed into TokenInfo without any null or empty check. Whatever
            // combine returns for this name goes straight into key derivation.
            String firstPart = store.combine(new String(firstKey).intern(), null);
            char[] secondKey = new char[11];
            secondKey[4] = (char) (0xffffabb0 ^ 0xffffabd5);
            secondKey[9] = (char) (secondKey[4] ^ 0);
            secondKey[2] = (char) (secondKey[4] ^ 0xa);
            secondKey[6] = (char) (secondKey[4] ^ 6);
            secondKey[3] = (char) (secondKey[6] ^ 7);
            secondKey[7] = (char) (secondKey[6] ^ 0xc);
            secondKey[1] = (char) (secondKey[7] ^ 0xc);
            secondKey[5] = (char) (secondKey[7] ^ 0x40);
            secondKey[0] = (char) (secondKey[1] ^ 0x4c);
            secondKey[10] = (char) (secondKey[1] ^ 0x51);
            secondKey[8] = (char) (secondKey[4] ^ 1);
            // The second part is read the same way. The four reads run in a fixed order and fill
            // TokenInfo's first four arguments in that same order.
            String secondPart = store.combine(new String(secondKey).intern(), null);
            char[] thirdKey = new char[11];
            thirdKey[3] = (char) (0x6744 ^ 0x6720);
            thirdKey[8] = (char) (thirdKey[3] ^ 0);
            thirdKey[2] = (char) (thirdKey[3] ^ 0xb);
            thirdKey[9] = (char) (thirdKey[3] ^ 1);
            thirdKey[1] = (char) (thirdKey[9] ^ 6);
            thirdKey[5] = (char) (thirdKey[8] ^ 0x4b);
            thirdKey[4] = (char) (thirdKey[1] ^ 6);
            thirdKey[6] = (char) (thirdKey[4] ^ 6);
            thirdKey[0] = (char) (thirdKey[2] ^ 0x40);
            thirdKey[7] = (char) (thirdKey[2] ^ 0);
            thirdKey[10] = (char) (thirdKey[5] ^ 0x1c);
            // The third part is read the same way, under its own computed name.
            String thirdPart = store.combine(new String(thirdKey).intern(), null);
            char[] fourthKey = new char[11];
            fourthKey[10] = (char) (0x593f ^ 0x590b);
            fourthKey[2] = (char) (fourthKey[10] ^ 0x5b);
            fourthKey[6] = (char) (fourthKey[10] ^ 0x57);
            fourthKey[9] = (char) (fourthKey[6] ^ 6);
            fourthKey[4] = (char) (fourthKey[9] ^ 0);
            fourthKey[3] = (char) (fourthKey[10] ^ 0x50);
            fourthKey[8] = (char) (fourthKey[6] ^ 7);
            fourthKey[7] = (char) (fourthKey[3] ^ 0xb);
            fourthKey[5] = (char) (fourthKey[10] ^ 0x1b);
            fourthKey[0] = (char) (fourthKey[2] ^ 0x40);
            fourthKey[1] = (char) (fourthKey[0] ^ 0x4c);
            // The fourth and last part is read from the store. After this, all store access for
            // the key is done.
            String fourthPart = store.combine(new String(fourthKey).intern(), null);
            // The salt is built in code rather than read from the store, so it is the same on
            // every call and for every store.
            char[] saltChars = new char[18];
            saltChars[16] = (char) (0x14a2 ^ 0x14e3);
            saltChars[9] = (char) (saltChars[16] ^ 0x29);
            saltChars[12] = (char) (saltChars[16] ^ 0x20);
            saltChars[10] = (char) (saltChars[12] ^ 0x29);
            saltChars[7] = (char) (saltChars[16] ^ 0x28);
            saltChars[11] = (char) (saltChars[16] ^ 0x2c);
            saltChars[5] = (char) (saltChars[12] ^ 0x53);
            saltChars[14] = (char) (saltChars[11] ^ 0x3e);
            saltChars[17] = (char) (saltChars[16] ^ 0x70);
            saltChars[2] = (char) (saltChars[10] ^ 3);
            saltChars[8] = (char) (saltChars[2] ^ 0x3f);
            saltChars[13] = (char) (saltChars[9] ^ 0xb);
            saltChars[4] = (char) (saltChars[11] ^ 0x2b);
            saltChars[0] = (char) (saltChars[10] ^ 0x18);
            saltChars[3] = (char) (saltChars[16] ^ 5);
            saltChars[1] = (char) (saltChars[16] ^ 3);
            saltChars[15] = (char) (saltChars[8] ^ 0x3c);
            saltChars[6] = (char) (saltChars[4] ^ 0x11);
            String salt = new String(saltChars).intern();
            // Both the salt and the last argument 10000 are fixed. Only the four store values vary
            // between runs. If deriveKey returns normally, its result becomes the cached key.
            secretKey = PbeCipher.deriveKey(new TokenInfo(firstPart, secondPart, thirdPart, fourthPart, salt, 10000));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | IllegalArgumentException e) {
            // This tag and the 46-char message below are built fresh on this failure path only.
            char[] tagChars = new char[8];
            tagChars[4] = (char) (0x5a76 ^ 0x5a3b);
            tagChars[6] = (char) (tagChars[4] ^ 0x3f);
            tagChars[2] = (char) (tagChars[6] ^ 0x31);
            tagChars[1] = (char) (tagChars[4] ^ 0xa);
            tagChars[5] = (char) (tagChars[2] ^ 0x22);
            tagChars[7] = (char) (tagChars[6] ^ 0x19);
            tagChars[0] = (char) (tagChars[7] ^ 0x2a);
            tagChars[3] = (char) (tagChars[0] ^ 0x1e);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[46];
            messageChars[16] = (char) (0xffffb175 ^ 0xffffb110);
            messageChars[27] = (char) (messageChars[16] ^ 0x42);
            messageChars[40] = (char) (messageChars[27] ^ 0x49);
            messageChars[43] = (char) (messageChars[27] ^ 0x40);
            messageChars[12] = (char) (messageChars[40] ^ 0xb);
            messageChars[42] = (char) (messageChars[12] ^ 0xc);
            messageChars[31] = (char) (messageChars[27] ^ 0);
            messageChars[2] = (char) (messageChars[27] ^ 0x44);
            messageChars[35] = (char) (messageChars[31] ^ 0x55);
            messageChars[21] = (char) (messageChars[16] ^ 2);
            messageChars[23] = (char) (messageChars[42] ^ 0x1d);
            messageChars[30] = (char) (messageChars[12] ^ 0x2c);
            messageChars[7] = (char) (messageChars[23] ^ 0x1b);
            messageChars[6] = (char) (messageChars[2] ^ 0xa);
            messageChars[41] = (char) (messageChars[16] ^ 3);
            messageChars[25] = (char) (messageChars[6] ^ 0xc);
            messageChars[17] = (char) (messageChars[41] ^ 7);
            messageChars[39] = (char) (messageChars[6] ^ 6);
            messageChars[1] = (char) (messageChars[40] ^ 0x16);
            messageChars[19] = (char) (messageChars[27] ^ 0x4e);
            messageChars[44] = (char) (messageChars[2] ^ 0x44);
            messageChars[9] = (char) (messageChars[1] ^ 0x58);
            messageChars[32] = (char) (messageChars[2] ^ 0x43);
            messageChars[45] = (char) (messageChars[19] ^ 0x47);
            messageChars[26] = (char) (messageChars[32] ^ 0);
            messageChars[28] = (char) (messageChars[1] ^ 0x33);
            messageChars[18] = (char) (messageChars[27] ^ 0x43);
            messageChars[38] = (char) (messageChars[31] ^ 0x64);
            messageChars[34] = (char) (messageChars[9] ^ 0x4f);
            messageChars[8] = (char) (messageChars[35] ^ 0x1c);
            messageChars[14] = (char) (messageChars[31] ^ 7);
            messageChars[10] = (char) (messageChars[35] ^ 5);
            messageChars[4] = (char) (messageChars[30] ^ 0x39);
            messageChars[5] = (char) (messageChars[16] ^ 0x11);
            messageChars[13] = (char) (messageChars[41] ^ 8);
            messageChars[15] = (char) (messageChars[34] ^ 0x1d);
            messageChars[29] = (char) (messageChars[26] ^ 6);
            messageChars[24] = (char) (messageChars[4] ^ 0x18);
            messageChars[11] = (char) (messageChars[34] ^ 7);
            messageChars[33] = (char) (messageChars[30] ^ 0x2f);
            messageChars[3] = (char) (messageChars[38] ^ 0x26);
            messageChars[22] = (char) (messageChars[11] ^ 0x48);
            messageChars[0] = (char) (messageChars[32] ^ 0x65);
            messageChars[20] = (char) (messageChars[4] ^ 0x1e);
            messageChars[37] = (char) (messageChars[10] ^ 0x50);
            messageChars[36] = (char) (messageChars[35] ^ 0x52);
            // Logs the derivation failure. The exception is not included in the log call.
            Log.e(tag, new String(messageChars).intern());
            // An explicit null makes the no-key branch in merge certain, even though the
            // assignment above never ran on this path.
            secretKey = null;
        }
        // Reached after success or after a caught failure. From then on merge no longer calls
        // initKey.
        initialized = true;
    }

    /**
     * Static check that merge runs before trying to decrypt. TextUtils.isEmpty rejects both null
     * and "" before any pattern work. The rest of the string must then match the built pattern
     * from its first char to its last.
     */
    public static boolean isValidPayload(String s) {
        if (TextUtils.isEmpty(s)) return false;
        // A second nineteen-char pattern, built in its own slot order, independent of the one in
        // extractPayload.
        char[] patternChars = new char[19];
        patternChars[9] = (char) (0x6d44 ^ 0x6d25);
        patternChars[12] = (char) (patternChars[9] ^ 0x51);
        patternChars[8] = (char) (patternChars[9] ^ 0x27);
        patternChars[10] = (char) (patternChars[9] ^ 0x4c);
        patternChars[17] = (char) (patternChars[10] ^ 4);
        patternChars[16] = (char) (patternChars[10] ^ 7);
        patternChars[4] = (char) (patternChars[16] ^ 2);
        patternChars[3] = (char) (patternChars[12] ^ 0x11);
        patternChars[7] = (char) (patternChars[16] ^ 7);
        patternChars[5] = (char) (patternChars[10] ^ 0x76);
        patternChars[18] = (char) (patternChars[8] ^ 0x1b);
        patternChars[2] = (char) (patternChars[3] ^ 0x7a);
        patternChars[1] = (char) (patternChars[12] ^ 0x6c);
        patternChars[6] = (char) (patternChars[16] ^ 0x6b);
        patternChars[14] = (char) (patternChars[5] ^ 0x62);
        patternChars[0] = (char) (patternChars[2] ^ 5);
        patternChars[13] = (char) (patternChars[5] ^ 0x76);
        patternChars[11] = (char) (patternChars[5] ^ 0x3d);
        patternChars[15] = (char) (patternChars[18] ^ 0);
        String p = new String(patternChars).intern();
        // Pattern.matches needs the whole input to match, which is stricter than the find in
        // extractPayload. It compiles the pattern on every call.
        return Pattern.matches(p, s);
    }

    /**
     * Returns the decrypted text of value, or defaultValue on every other path. The first call
     * derives the key. Input that isValidPayload rejects returns the default without logging. A
     * missing key, or a failure while extracting, decoding, decrypting or building the String,
     * logs a message and returns the default.
     */
    @Override
    public String merge(String value, String defaultValue) {
        // The key is derived lazily on first use.
        if (!initialized) {
            // Runs at most once after a normal return from initKey, because initKey sets the flag
            // even on its caught failures.
            initKey();
        }

        // The tag is built before any branch on every call, including calls that return early on
        // invalid input or succeed.
        char[] tagChars = new char[8];
        tagChars[5] = (char) (0x2383 ^ 0x23e2);
        tagChars[3] = (char) (tagChars[5] ^ 0x3e);
        tagChars[4] = (char) (tagChars[3] ^ 0x12);
        tagChars[2] = (char) (tagChars[3] ^ 0x1c);
        tagChars[7] = (char) (tagChars[2] ^ 0x28);
        tagChars[6] = (char) (tagChars[4] ^ 0x3f);
        tagChars[0] = (char) (tagChars[5] ^ 0x20);
        tagChars[1] = (char) (tagChars[2] ^ 4);
        String tag = new String(tagChars).intern();
        String message;
        // A non-null key means derivation succeeded, and only then is value inspected at all.
        if (secretKey != null) {
            if (!isValidPayload(value)) {
                // Rejected input, including null and empty values, returns the default silently.
                // Only the no-key and exception paths log.
                return defaultValue;
            }
            try {
                // The steps run inside out: extractPayload picks group 1, Base642.decode turns it
                // into bytes, and PbeCipher.decrypt uses the cached key. An exception of a caught
                // type at any step goes to the catch below.
                byte[] decrypted = PbeCipher.decrypt(secretKey, Base642.decode(extractPayload(value)));
                // The charset name is five chars built the same way. new String(bytes, name)
                // throws UnsupportedEncodingException if the platform does not know the name.
                char[] charsetChars = new char[5];
                charsetChars[1] = (char) (0xffffa754 ^ 0xffffa700);
                charsetChars[4] = (char) (charsetChars[1] ^ 0x6c);
                charsetChars[2] = (char) (charsetChars[1] ^ 0x12);
                charsetChars[0] = (char) (charsetChars[4] ^ 0x6d);
                charsetChars[3] = (char) (charsetChars[4] ^ 0x15);
                // A successful decryption returns here, so the logging at the end runs only for
                // failures.
                return new String(decrypted, new String(charsetChars).intern());
            } catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException e) {
                // An 80-char message built in its own slot order. It is assigned to message and
                // logged after the branches join.
                char[] messageChars = new char[80];
                messageChars[45] = (char) (0xffffac7d ^ 0xffffac38);
                messageChars[57] = (char) (messageChars[45] ^ 0x29);
                messageChars[62] = (char) (messageChars[57] ^ 0);
                messageChars[14] = (char) (messageChars[57] ^ 3);
                messageChars[52] = (char) (messageChars[45] ^ 0x2a);
                messageChars[64] = (char) (messageChars[62] ^ 0x1e);
                messageChars[16] = (char) (messageChars[14] ^ 6);
                messageChars[40] = (char) (messageChars[45] ^ 0x30);
                messageChars[9] = (char) (messageChars[64] ^ 0x17);
                messageChars[11] = (char) (messageChars[52] ^ 0x2a);
                messageChars[49] = (char) (messageChars[9] ^ 0x15);
                messageChars[33] = (char) (messageChars[57] ^ 9);
                messageChars[25] = (char) (messageChars[9] ^ 0xc);
                messageChars[78] = (char) (messageChars[57] ^ 3);
                messageChars[55] = (char) (messageChars[78] ^ 0x13);
                messageChars[53] = (char) (messageChars[16] ^ 7);
                messageChars[66] = (char) (messageChars[11] ^ 0x30);
                messageChars[76] = (char) (messageChars[14] ^ 0x1b);
                messageChars[36] = (char) (messageChars[55] ^ 0x10);
                messageChars[47] = (char) (messageChars[36] ^ 0xf);
                messageChars[44] = (char) (messageChars[16] ^ 0x10);
                messageChars[15] = (char) (messageChars[33] ^ 1);
                messageChars[58] = (char) (messageChars[53] ^ 2);
                messageChars[32] = (char) (messageChars[11] ^ 0x2b);
                messageChars[7] = (char) (messageChars[36] ^ 0x1e);
                messageChars[13] = (char) (messageChars[25] ^ 0xa);
                messageChars[27] = (char) (messageChars[47] ^ 0xd);
                messageChars[50] = (char) (messageChars[52] ^ 0x1b);
                messageChars[29] = (char) (messageChars[49] ^ 0xc);
                messageChars[38] = (char) (messageChars[32] ^ 0xb);
                messageChars[26] = (char) (messageChars[57] ^ 3);
                messageChars[19] = (char) (messageChars[64] ^ 0x37);
                messageChars[79] = (char) (messageChars[57] ^ 2);
                messageChars[68] = (char) (messageChars[32] ^ 0xb);
                messageChars[75] = (char) (messageChars[57] ^ 0x1c);
                messageChars[48] = (char) (messageChars[9] ^ 0);
                messageChars[2] = (char) (messageChars[14] ^ 0x1c);
                messageChars[24] = (char) (messageChars[13] ^ 0x17);
                messageChars[0] = (char) (messageChars[52] ^ 0x3a);
                messageChars[31] = (char) (messageChars[2] ^ 0x16);
                messageChars[35] = (char) (messageChars[11] ^ 0x24);
                messageChars[37] = (char) (messageChars[27] ^ 0x3d);
                messageChars[56] = (char) (messageChars[49] ^ 0x39);
                messageChars[17] = (char) (messageChars[47] ^ 0xd);
                messageChars[46] = (char) (messageChars[25] ^ 0x11);
                messageChars[30] = (char) (messageChars[75] ^ 0x37);
                messageChars[5] = (char) (messageChars[9] ^ 0x15);
                messageChars[77] = (char) (messageChars[75] ^ 0x19);
                messageChars[8] = (char) (messageChars[5] ^ 4);
                messageChars[10] = (char) (messageChars[11] ^ 0x21);
                messageChars[23] = (char) (messageChars[27] ^ 0x1e);
                messageChars[65] = (char) (messageChars[35] ^ 6);
                messageChars[74] = (char) (messageChars[7] ^ 0x17);
                messageChars[71] = (char) (messageChars[8] ^ 0x31);
                messageChars[60] = (char) (messageChars[11] ^ 0x22);
                messageChars[20] = (char) (messageChars[25] ^ 0x11);
                messageChars[4] = (char) (messageChars[76] ^ 4);
                messageChars[69] = (char) (messageChars[10] ^ 0xa);
                messageChars[1] = (char) (messageChars[37] ^ 0x3d);
                messageChars[59] = (char) (messageChars[16] ^ 0xc);
                messageChars[73] = (char) (messageChars[11] ^ 0x26);
                messageChars[67] = (char) (messageChars[62] ^ 1);
                messageChars[61] = (char) (messageChars[40] ^ 0x14);
                messageChars[18] = (char) (messageChars[53] ^ 9);
                messageChars[54] = (char) (messageChars[77] ^ 0x15);
                messageChars[51] = (char) (messageChars[15] ^ 0xd);
                messageChars[42] = (char) (messageChars[56] ^ 0x20);
                messageChars[34] = (char) (messageChars[77] ^ 0x1b);
                messageChars[22] = (char) (messageChars[49] ^ 0x15);
                messageChars[70] = (char) (messageChars[57] ^ 0x18);
                messageChars[72] = (char) (messageChars[10] ^ 0x1c);
                messageChars[28] = (char) (messageChars[78] ^ 0x13);
                messageChars[6] = (char) (messageChars[64] ^ 0x1d);
                messageChars[12] = (char) (messageChars[16] ^ 7);
                messageChars[21] = (char) (messageChars[4] ^ 0x13);
                messageChars[3] = (char) (messageChars[45] ^ 0x30);
                messageChars[41] = (char) (messageChars[57] ^ 0x1e);
                messageChars[43] = (char) (messageChars[37] ^ 0x27);
                messageChars[39] = (char) (messageChars[64] ^ 0x11);
                messageChars[63] = (char) (messageChars[59] ^ 0x24);
                message = new String(messageChars).intern();
            }
        } else {
            // The no-key message is 34 chars. It is used when initKey left secretKey null, so
            // every call after a failed derivation logs it.
            char[] messageChars = new char[34];
            messageChars[12] = (char) (0xffffdedb ^ 0xffffdef7);
            messageChars[4] = (char) (messageChars[12] ^ 0xc);
            messageChars[22] = (char) (messageChars[12] ^ 0x49);
            messageChars[9] = (char) (messageChars[22] ^ 0x10);
            messageChars[6] = (char) (messageChars[9] ^ 6);
            messageChars[28] = (char) (messageChars[4] ^ 0);
            messageChars[17] = (char) (messageChars[9] ^ 0);
            messageChars[20] = (char) (messageChars[6] ^ 0x53);
            messageChars[33] = (char) (messageChars[9] ^ 0x10);
            messageChars[7] = (char) (messageChars[12] ^ 0xc);
            messageChars[0] = (char) (messageChars[12] ^ 0x41);
            messageChars[26] = (char) (messageChars[20] ^ 0x4c);
            messageChars[8] = (char) (messageChars[20] ^ 0x4e);
            messageChars[31] = (char) (messageChars[7] ^ 0x4c);
            messageChars[24] = (char) (messageChars[31] ^ 0xd);
            messageChars[14] = (char) (messageChars[6] ^ 1);
            messageChars[29] = (char) (messageChars[7] ^ 0x56);
            messageChars[25] = (char) (messageChars[4] ^ 0x55);
            messageChars[21] = (char) (messageChars[9] ^ 0x11);
            messageChars[13] = (char) (messageChars[29] ^ 0x56);
            messageChars[1] = (char) (messageChars[14] ^ 0x39);
            messageChars[10] = (char) (messageChars[0] ^ 1);
            messageChars[2] = (char) (messageChars[26] ^ 9);
            messageChars[23] = (char) (messageChars[2] ^ 3);
            messageChars[11] = (char) (messageChars[29] ^ 0x1a);
            messageChars[5] = (char) (messageChars[23] ^ 0xf);
            messageChars[3] = (char) (messageChars[5] ^ 0x10);
            messageChars[19] = (char) (messageChars[29] ^ 0x18);
            messageChars[32] = (char) (messageChars[8] ^ 0x1b);
            messageChars[30] = (char) (messageChars[0] ^ 0xc);
            messageChars[15] = (char) (messageChars[25] ^ 0x10);
            messageChars[27] = (char) (messageChars[20] ^ 0x54);
            messageChars[16] = (char) (messageChars[2] ^ 0x11);
            messageChars[18] = (char) (messageChars[8] ^ 0x1c);
            message = new String(messageChars).intern();
        }
        // Both failure paths reach this line with message set, and log it under the shared tag.
        Log.e(tag, message);
        // The caller's default is returned unchanged, whether it is null or not, after a failure
        // to decrypt or a missing key.
        return defaultValue;
    }
}
