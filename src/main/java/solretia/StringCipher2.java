/*
 * Maps fixed text through a Store: encrypt looks up its argument in cipher under a key string,
 * logs through Logger7.e, and returns the value that was looked up. getId, combine and getLabel
 * each pass a fixed built-in string through encrypt; getId and combine then append more fixed
 * text, and combine also appends its two arguments. Every fixed string is built at runtime by
 * XOR-ing char codes and is then interned.
 */
package solretia;

public class StringCipher2 implements Labeled2 {
    /**
     * Public and mutable; encrypt reads this field again on each call.
     */
    public Store cipher;

    public StringCipher2(Store cipher) {
        this.cipher = cipher;
    }

    /**
     * Builds a 15-character key. Index 9 comes from the seed, and every other character is an XOR
     * of a character set earlier in the method, so this order of assignments must be kept.
     */
    private char[] buildKeyChars(int seed) {
        char[] chars = new char[15];
        chars[9] = (char) (0x42c2 ^ seed);
        chars[1] = (char) (chars[9] ^ 6);
        chars[5] = (char) (chars[1] ^ 0x1a);
        chars[4] = (char) (chars[9] ^ 1);
        chars[7] = (char) (chars[9] ^ 0x1e);
        chars[11] = (char) (chars[9] ^ 0x1d);
        chars[3] = (char) (chars[4] ^ 0x46);
        chars[14] = (char) (chars[9] ^ 0x1a);
        chars[10] = (char) (chars[7] ^ 0x59);
        chars[2] = (char) (chars[9] ^ 4);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[13] = (char) (chars[1] ^ 2);
        chars[12] = (char) (chars[9] ^ 0x1a);
        chars[6] = (char) (chars[9] ^ 8);
        chars[8] = (char) (chars[9] ^ 0xc);
        return chars;
    }

    @Override
    public String getId() {
        char[] suffix;
        {
            char[] buf = new char[4];
            buf[0] = (char) (0x3c56 ^ 0x3c04);
            buf[3] = (char) (buf[0] ^ 6);
            buf[2] = (char) (buf[0] ^ 0x1d);
            buf[1] = (char) (buf[2] ^ 0);
            suffix = buf;
        }
        // The ID starts with the encrypt result for a fixed four-character string.
        String head = encrypt(new String(suffix).intern());
        char[] tail;
        {
            char[] buf = new char[20];
            buf[4] = (char) (0x6464 ^ 0x6417);
            buf[7] = (char) (buf[4] ^ 0x41);
            buf[0] = (char) (buf[4] ^ 0x5c);
            buf[3] = (char) (buf[4] ^ 0x1e);
            buf[10] = (char) (buf[7] ^ 0x40);
            buf[5] = (char) (buf[3] ^ 0x42);
            buf[9] = (char) (buf[3] ^ 0xe);
            buf[1] = (char) (buf[7] ^ 0x46);
            buf[12] = (char) (buf[7] ^ 0x56);
            buf[8] = (char) (buf[10] ^ 0x5d);
            buf[13] = (char) (buf[5] ^ 0x4a);
            buf[6] = (char) (buf[10] ^ 4);
            buf[14] = (char) (buf[3] ^ 3);
            buf[17] = (char) (buf[1] ^ 0x15);
            buf[11] = (char) (buf[14] ^ 0xb);
            buf[18] = (char) (buf[10] ^ 0x1e);
            buf[15] = (char) (buf[6] ^ 2);
            buf[2] = (char) (buf[15] ^ 7);
            buf[16] = (char) (buf[5] ^ 0x46);
            buf[19] = (char) (buf[2] ^ 0);
            tail = buf;
        }
        // The 20-character tail is appended unchanged, without going through encrypt.
        return head + new String(tail).intern();
    }

    public final String encrypt(String src) {
        // The seed is a constant expression, so the key string is the same on every call.
        char[] k = buildKeyChars((0x54146a31 ^ 0x186e28f4) - 26);
        // The lookup result goes into a one-element array, so Logger7.e receives it as its varargs
        // argument, and the method returns whatever args[0] holds after the log call.
        Object[] args = {cipher.get(new String(k).intern(), src)};
        {
            char[] buf = new char[15];
            buf[10] = (char) (0xffffed59 ^ 0xffffed35);
            buf[11] = (char) (buf[10] ^ 0x25);
            buf[1] = (char) (buf[11] ^ 0x3c);
            buf[0] = (char) (buf[10] ^ 0x23);
            buf[2] = (char) (buf[0] ^ 0x3b);
            buf[6] = (char) (buf[1] ^ 7);
            buf[14] = (char) (buf[6] ^ 0x1e);
            buf[9] = (char) (buf[2] ^ 6);
            buf[13] = (char) (buf[1] ^ 5);
            buf[3] = (char) (buf[10] ^ 9);
            buf[4] = (char) (buf[13] ^ 2);
            buf[12] = (char) (buf[9] ^ 0x1f);
            buf[8] = (char) (buf[3] ^ 0x30);
            buf[7] = (char) (buf[8] ^ 0x26);
            buf[5] = (char) (buf[0] ^ 8);
            k = buf;
        }
        char[] k2;
        {
            char[] buf = new char[18];
            buf[0] = (char) (0x545e ^ 0x542d);
            buf[9] = (char) (buf[0] ^ 0x26);
            buf[14] = (char) (buf[9] ^ 0x75);
            buf[2] = (char) (buf[14] ^ 0x4e);
            buf[11] = (char) (buf[0] ^ 0x1f);
            buf[10] = (char) (buf[9] ^ 0x27);
            buf[16] = (char) (buf[9] ^ 0x65);
            buf[8] = (char) (buf[16] ^ 0x43);
            buf[15] = (char) (buf[8] ^ 8);
            buf[4] = (char) (buf[8] ^ 0x16);
            buf[5] = (char) (buf[14] ^ 0x54);
            buf[13] = (char) (buf[10] ^ 0x48);
            buf[3] = (char) (buf[16] ^ 0x77);
            buf[6] = (char) (buf[15] ^ 0x3c);
            buf[17] = (char) (buf[3] ^ 0x3a);
            buf[7] = (char) (buf[6] ^ 0x35);
            buf[1] = (char) (buf[16] ^ 0x49);
            buf[12] = (char) (buf[13] ^ 0x1a);
            k2 = buf;
        }
        // Both the log tag and the message are fixed strings assembled just above, and the log
        // call runs on every encrypt call.
        Logger7.e(new String(k).intern(), new String(k2).intern(), args);
        // The value returned by cipher.get must be a String or null, or this cast throws
        // ClassCastException.
        return (String) args[0];
    }

    @Override
    public String combine(String t1, String d) {
        char[] parte;
        {
            char[] buf = new char[3];
            buf[0] = (char) (0xffffce08 ^ 0xffffce4b);
            buf[2] = (char) (buf[0] ^ 13);
            buf[1] = (char) (buf[2] ^ 10);
            parte = buf;
        }
        char[] suffix;
        {
            char[] buf = new char[5];
            buf[3] = (char) (0x4592 ^ 0x45e1);
            buf[4] = (char) (buf[3] ^ 0x5c);
            buf[0] = (char) (buf[4] ^ 0x5b);
            buf[2] = (char) (buf[0] ^ 0x19);
            buf[1] = (char) (buf[0] ^ 7);
            suffix = buf;
        }
        // The result is encrypt of a fixed three-character string, then a fixed five-character
        // string, t1, one fixed separator character and d; a null t1 or d appears as the text
        // "null".
        return encrypt(new String(parte).intern()) + new String(suffix).intern() + t1 + new String(new char[]{(char) (0xffff9db3 ^ 0xffff9d9c)}).intern() + d;
    }

    @Override
    public String getLabel() {
        char[] sufijo;
        {
            char[] buf = new char[2];
            buf[0] = (char) (0xffffeb29 ^ 0xffffeb61);
            buf[1] = (char) (buf[0] ^ 9);
            sufijo = buf;
        }
        // The label is just the encrypt result for a fixed two-character string.
        return encrypt(new String(sufijo).intern());
    }
}
