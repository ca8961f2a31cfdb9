/*
 * Wraps the value taken from a DhKeyHolderC. toString assembles a fixed prefix from a character
 * array and appends the current value.
 */
package solretia;

public class ErrorWrapper extends BaseErrorWrapper {
    public ErrorWrapper(DhKeyHolderC dhKeyHolderC) {
        // The holder is read once here. Later changes to the holder are not seen.
        super(dhKeyHolderC.getValue());
    }

    @Override
    public String toString() {
        char[] chars = new char[23];
        // All 23 slots are assigned. Only this first element comes from constants, and each later
        // one XORs an element set earlier, so the order of the lines must be kept.
        chars[19] = (char) (0xffff9d88 ^ 0xffff9de7);
        chars[10] = (char) (chars[19] ^ 14);
        chars[0] = (char) (chars[10] ^ 55);
        chars[4] = (char) (chars[0] ^ 37);
        chars[11] = (char) (chars[19] ^ 8);
        chars[21] = (char) (chars[4] ^ 73);
        chars[12] = (char) (chars[19] ^ 42);
        chars[17] = (char) (chars[21] ^ 73);
        chars[20] = (char) (chars[19] ^ 1);
        chars[3] = (char) (chars[4] ^ 26);
        chars[7] = (char) (chars[17] ^ 29);
        chars[6] = (char) (chars[4] ^ 20);
        chars[18] = (char) (chars[19] ^ 6);
        chars[2] = (char) (chars[21] ^ 72);
        chars[14] = (char) (chars[21] ^ 78);
        chars[9] = (char) (chars[3] ^ 19);
        chars[5] = (char) (chars[20] ^ 7);
        chars[16] = (char) (chars[0] ^ 56);
        chars[8] = (char) (chars[6] ^ 36);
        chars[15] = (char) (chars[9] ^ 31);
        chars[22] = (char) (chars[8] ^ 99);
        chars[13] = (char) (chars[16] ^ 22);
        chars[1] = (char) (chars[22] ^ 69);
        // Interning makes every call share one canonical prefix instance.
        String prefix = new String(chars).intern();
        StringBuilder builder = new StringBuilder(prefix);
        // Appends getValue through StringBuilder, so a null value prints as "null".
        builder.append(this.getValue());
        return builder.toString();
    }
}
