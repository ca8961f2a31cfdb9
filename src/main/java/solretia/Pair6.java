/*
 * Holds an immutable value paired with a Level4, and toString renders both as a fixed prefix, the
 * value, a fixed separator, the Level4 and a closing brace.
 */
package solretia;

public final class Pair6<T> {
    private final T value;
    private final Level4 second;

    public final T getValue() {
        return this.value;
    }

    public final Level4 getSecond() {
        return this.second;
    }

    public Pair6(T value, Level4 second) {

        this.value = value;
        this.second = second;
    }

    @Override
    public final String toString() {
        // The 26-character prefix is filled entry by entry: the first entry set, index 12, comes
        // from XOR-ing two constants, and every later entry XORs an already-set entry with a
        // constant, so the assignment order must be kept.
        char[] prefixChars = new char[26];
        prefixChars[12] = (char) (0x18c3 ^ 0x18a4);
        prefixChars[11] = (char) (prefixChars[12] ^ 9);
        prefixChars[10] = (char) (prefixChars[12] ^ 0xe);
        prefixChars[21] = (char) (prefixChars[10] ^ 8);
        prefixChars[8] = (char) (prefixChars[11] ^ 0x1a);
        prefixChars[25] = (char) (prefixChars[12] ^ 0x5a);
        prefixChars[0] = (char) (prefixChars[12] ^ 0x30);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x15);
        prefixChars[9] = (char) (prefixChars[8] ^ 0);
        prefixChars[19] = (char) (prefixChars[10] ^ 0x12);
        prefixChars[5] = (char) (prefixChars[8] ^ 0);
        prefixChars[18] = (char) (prefixChars[1] ^ 4);
        prefixChars[17] = (char) (prefixChars[1] ^ 0x14);
        prefixChars[4] = (char) (prefixChars[17] ^ 0x10);
        prefixChars[15] = (char) (prefixChars[25] ^ 0x5c);
        prefixChars[13] = (char) (prefixChars[15] ^ 0x12);
        prefixChars[2] = (char) (prefixChars[25] ^ 0x51);
        prefixChars[3] = (char) (prefixChars[11] ^ 2);
        prefixChars[22] = (char) (prefixChars[25] ^ 0x51);
        prefixChars[16] = (char) (prefixChars[5] ^ 0x18);
        prefixChars[14] = (char) (prefixChars[11] ^ 0x38);
        prefixChars[24] = (char) (prefixChars[5] ^ 0x11);
        prefixChars[7] = (char) (prefixChars[3] ^ 9);
        prefixChars[23] = (char) (prefixChars[18] ^ 0x10);
        prefixChars[6] = (char) (prefixChars[1] ^ 0x32);
        prefixChars[20] = (char) (prefixChars[9] ^ 2);
        // intern returns the shared canonical String for this text, so repeated toString calls
        // reuse one prefix instance.
        String prefix = new String(prefixChars).intern();
        // StringBuilder.append(Object) writes "null" for a null value instead of throwing.
        StringBuilder builder = new StringBuilder(prefix).append(this.value);
        // The 9-character separator uses the same scheme, starting at index 3 and deriving each
        // later entry from one set before it; the char cast keeps only the low 16 bits of each XOR
        // result.
        char[] separatorChars = new char[9];
        separatorChars[3] = (char) (0x1ee5 ^ 0x1e8c);
        separatorChars[5] = (char) (separatorChars[3] ^ 1);
        separatorChars[7] = (char) (separatorChars[5] ^ 0x1b);
        separatorChars[2] = (char) (separatorChars[3] ^ 0x1b);
        separatorChars[1] = (char) (separatorChars[3] ^ 0x49);
        separatorChars[6] = (char) (separatorChars[3] ^ 0x1d);
        separatorChars[8] = (char) (separatorChars[7] ^ 0x4e);
        separatorChars[4] = (char) (separatorChars[2] ^ 0x15);
        separatorChars[0] = (char) (separatorChars[3] ^ 0x45);
        // A null second is likewise appended as "null", and the closing brace is a plain char
        // literal.
        return builder.append(new String(separatorChars).intern()).append(this.second).append('}').toString();
    }
}
