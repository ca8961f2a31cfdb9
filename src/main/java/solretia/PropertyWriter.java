/*
 * Writes entries into a SettingsStore2. configure builds several keys and class-name suffixes from
 * character arrays at run time. It first stores a key mapped to a class name behind the shared
 * prefix, then stores a value under a base string followed by Identifiers.entryId. Finally it
 * passes that value and two more prefixed class names to addCredentialHeaders. The prefix is read
 * once when the class loads, so every class name written starts with it.
 */
package solretia;

public class PropertyWriter extends HeaderWriter {
    /**
     * Assigned only in the static initializer and read at the start of each configure call.
     */
    private static final String classPrefix;

    /**
     * Index 10 is the seed XORed with a constant, and the cast to char keeps only the low 16 bits.
     * Every other index is an XOR of an already-filled index with a constant, so a different seed
     * changes every char, and the assignment order must be kept because later lines read earlier
     * ones.
     */
    private char[] firstKeyChars(int seed) {
        char[] chars = new char[17];
        chars[10] = (char) (0xf12 ^ seed);
        chars[9] = (char) (chars[10] ^ 2);
        chars[6] = (char) (chars[9] ^ 2);
        chars[13] = (char) (chars[9] ^ 0x49);
        chars[11] = (char) (chars[10] ^ 0x16);
        chars[3] = (char) (chars[11] ^ 0);
        chars[5] = (char) (chars[11] ^ 0x14);
        chars[12] = (char) (chars[13] ^ 0x5a);
        chars[2] = (char) (chars[5] ^ 0x14);
        chars[4] = (char) (chars[11] ^ 0x12);
        chars[1] = (char) (chars[10] ^ 0);
        chars[0] = (char) (chars[6] ^ 0x28);
        chars[14] = (char) (chars[6] ^ 0x28);
        chars[16] = (char) (chars[4] ^ 0x55);
        chars[8] = (char) (chars[6] ^ 0xc);
        chars[7] = (char) (chars[1] ^ 0x21);
        chars[15] = (char) (chars[6] ^ 0x21);
        return chars;
    }

    @Override // solretia.HeaderWriter
    public void configure(SettingsStore2 params) {
        String prefix = classPrefix;
        // A seven-char suffix built by chained XORs starting from index 3; appended to the prefix
        // to form the first class name.
        char[] callbackChars = new char[7];
        callbackChars[3] = (char) (0x615 ^ 0x672);
        callbackChars[4] = (char) (callbackChars[3] ^ 2);
        callbackChars[6] = (char) (callbackChars[3] ^ 0x13);
        callbackChars[2] = (char) (callbackChars[3] ^ 0xe);
        callbackChars[0] = (char) (callbackChars[3] ^ 0x43);
        callbackChars[1] = (char) (callbackChars[6] ^ 0x30);
        callbackChars[5] = (char) (callbackChars[2] ^ 0x1a);
        String callbackClass = prefix + new String(callbackChars).intern();
        // The seed is a constant int expression: 675335563 + 520503685 + 103 = 1195839351, which
        // stays below Integer.MAX_VALUE.
        char[] keyChars = firstKeyChars(675335563 - -520503685 + 103);
        // The first store maps the key built from those chars to the prefixed class name.
        params.put(new String(keyChars).intern(), callbackClass);
        // A 24-char key base built outward from index 16. Identifiers.entryId is appended to it to
        // make the full key, so the stored key changes whenever that value does.
        char[] keyBaseChars = new char[24];
        keyBaseChars[16] = (char) (0xffffd25e ^ 0xffffd23b);
        keyBaseChars[18] = (char) (keyBaseChars[16] ^ 0xc);
        keyBaseChars[4] = (char) (keyBaseChars[18] ^ 0x28);
        keyBaseChars[15] = (char) (keyBaseChars[16] ^ 2);
        keyBaseChars[20] = (char) (keyBaseChars[4] ^ 0x24);
        keyBaseChars[11] = (char) (keyBaseChars[15] ^ 2);
        keyBaseChars[14] = (char) (keyBaseChars[15] ^ 6);
        keyBaseChars[10] = (char) (keyBaseChars[15] ^ 0x2a);
        keyBaseChars[6] = (char) (keyBaseChars[11] ^ 0xc);
        keyBaseChars[17] = (char) (keyBaseChars[6] ^ 0x2d);
        keyBaseChars[22] = (char) (keyBaseChars[16] ^ 0x11);
        keyBaseChars[21] = (char) (keyBaseChars[22] ^ 7);
        keyBaseChars[19] = (char) (keyBaseChars[11] ^ 2);
        keyBaseChars[3] = (char) (keyBaseChars[22] ^ 0x5a);
        keyBaseChars[13] = (char) (keyBaseChars[19] ^ 0x14);
        keyBaseChars[8] = (char) (keyBaseChars[20] ^ 0x16);
        keyBaseChars[5] = (char) (keyBaseChars[15] ^ 0xb);
        keyBaseChars[2] = (char) (keyBaseChars[15] ^ 0);
        keyBaseChars[7] = (char) (keyBaseChars[17] ^ 0x25);
        keyBaseChars[23] = (char) (keyBaseChars[5] ^ 0x42);
        keyBaseChars[1] = (char) (keyBaseChars[11] ^ 9);
        keyBaseChars[12] = (char) (keyBaseChars[15] ^ 0x14);
        keyBaseChars[0] = (char) (keyBaseChars[7] ^ 0x20);
        keyBaseChars[9] = (char) (keyBaseChars[21] ^ 0x5d);
        String keyBase = new String(keyBaseChars).intern();
        String entryKey = new StringBuilder(keyBase).append(Identifiers.entryId).toString();
        // A three-char value that is both stored under the entry key and passed to
        // addCredentialHeaders, so both uses get the same interned string.
        char[] valueChars = new char[3];
        valueChars[1] = (char) (0xffffca2f ^ 0xffffca6b);
        valueChars[0] = (char) (valueChars[1] ^ 9);
        valueChars[2] = (char) (valueChars[0] ^ 0x79);
        String entryValue = new String(valueChars).intern();
        params.put(entryKey, entryValue);
        // An eight-char suffix for the second class name, placed behind the same shared prefix.
        char[] callbackChars2 = new char[8];
        callbackChars2[0] = (char) (0xffffcadb ^ 0xffffcaff);
        callbackChars2[3] = (char) (callbackChars2[0] ^ 0x57);
        callbackChars2[5] = (char) (callbackChars2[0] ^ 0x69);
        callbackChars2[1] = (char) (callbackChars2[5] ^ 5);
        callbackChars2[2] = (char) (callbackChars2[3] ^ 0x12);
        callbackChars2[4] = (char) (callbackChars2[2] ^ 9);
        callbackChars2[6] = (char) (callbackChars2[4] ^ 9);
        callbackChars2[7] = (char) (callbackChars2[1] ^ 0x2b);
        String callbackClass2 = prefix + new String(callbackChars2).intern();
        // A thirteen-char suffix for the third class name, again behind the shared prefix.
        char[] requestChars = new char[13];
        requestChars[5] = (char) (0xffffdadf ^ 0xffffdaba);
        requestChars[6] = (char) (requestChars[5] ^ 0xb);
        requestChars[4] = (char) (requestChars[6] ^ 0x29);
        requestChars[11] = (char) (requestChars[4] ^ 0x28);
        requestChars[2] = (char) (requestChars[11] ^ 0xa);
        requestChars[9] = (char) (requestChars[4] ^ 0x26);
        requestChars[8] = (char) (requestChars[2] ^ 0x17);
        requestChars[0] = (char) (requestChars[4] ^ 0x63);
        requestChars[3] = (char) (requestChars[9] ^ 0x18);
        requestChars[7] = (char) (requestChars[3] ^ 0x1c);
        requestChars[12] = (char) (requestChars[9] ^ 0x13);
        requestChars[10] = (char) (requestChars[11] ^ 0x1b);
        requestChars[1] = (char) (requestChars[5] ^ 0x2e);
        String requestClass = prefix + new String(requestChars).intern();
        // Called after both put calls, so the store already holds those two entries when it runs.
        addCredentialHeaders(params, entryValue, callbackClass2, requestClass);
    }

    static {
        // Set when the class loads, before any configure call; renaming or moving
        // ImplementationHolder changes every class name written.
        classPrefix = ImplementationHolder.class.getName();
    }
}
