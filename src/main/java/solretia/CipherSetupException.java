/*
 * Carries a Label5 token and, when known, the InflaterWrapper entry behind a zip failure, with a
 * message built from fixed text pieces and details of the token, entry and method. Each
 * constructor picks a matching buildMessage overload, which has to produce its text before any
 * field is set because the result goes to the superclass constructor. The entry field is
 * transient, so Java serialization does not write it and a deserialized instance holds null there.
 */
package solretia;

import java.util.zip.ZipException;

/**
 * Zip exception that carries the token and, where known, the entry it was
 * thrown for.
 */

public class CipherSetupException extends ZipException
{
    /**
     * Returns the token given to the constructor, or kindB when the compression-method constructor
     * was used.
     */
    public Label5 getToken() {
        return token;
    }

    /**
     * Returns null for an exception made from a token alone, and after deserialization.
     */
    public InflaterWrapper getEntry() {
        return entry;
    }

    /* Token for which the exception was thrown. */
    private final Label5 token;
    /* Entry for which the exception was thrown; null when only a token is given. */
    private final transient InflaterWrapper entry;
    /**
     * Fixes the serialized form's version so stored instances stay readable while the fields keep
     * the same shape.
     */
    private static final long serialVersionUID = 20161219L;

    /**
     * Constructs a CipherSetupException for a token and an entry.
     */
    public CipherSetupException(Label5 token, InflaterWrapper entry) {
        // The entry must be non-null here, as buildMessage reads its name.
        super(buildMessage(token, entry));
        this.token = token;
        this.entry = entry;
    }

    /* Constructs a CipherSetupException for a compression method and an entry. */
    public CipherSetupException(CompressionMethod method, InflaterWrapper entry) {
        super(buildMessage(method, entry));
        // This form takes no token, so it records the fixed kindB value.
        this.token = Label5.kindB;
        this.entry = entry;
    }

    /* Constructs a CipherSetupException for a token without an entry. */
    public CipherSetupException(Label5 token) {
        // Uses the one overload that never touches an entry, which is why entry may be null here.
        super(buildMessage(token));
        this.token = token;
        this.entry = null;
    }

    private static String buildMessage(Label5 token, InflaterWrapper entry) {
        // The fixed text is spelled into a char array: one slot is seeded from a XOR of two
        // constants and each later line derives a slot from one already set, so the lines only
        // work in this order; moving one above its source would read a zero char.
        char[] firstChars = new char[20];
        firstChars[15] = (char) (0x1b56 ^ 0x1b22);
        firstChars[7] = (char) (firstChars[15] ^ 6);
        firstChars[6] = (char) (firstChars[7] ^ 0x1d);
        firstChars[8] = (char) (firstChars[15] ^ 0);
        firstChars[18] = (char) (firstChars[7] ^ 0x17);
        firstChars[2] = (char) (firstChars[18] ^ 0x16);
        firstChars[12] = (char) (firstChars[7] ^ 0x14);
        firstChars[4] = (char) (firstChars[6] ^ 0x1f);
        firstChars[1] = (char) (firstChars[8] ^ 0x1a);
        firstChars[13] = (char) (firstChars[6] ^ 0xa);
        firstChars[17] = (char) (firstChars[12] ^ 0x14);
        firstChars[3] = (char) (firstChars[18] ^ 0x10);
        firstChars[19] = (char) (firstChars[1] ^ 0x4e);
        firstChars[0] = (char) (firstChars[8] ^ 0x21);
        firstChars[11] = (char) (firstChars[8] ^ 0x54);
        firstChars[14] = (char) (firstChars[7] ^ 0x13);
        firstChars[16] = (char) (firstChars[0] ^ 0x20);
        firstChars[9] = (char) (firstChars[4] ^ 0x15);
        firstChars[10] = (char) (firstChars[0] ^ 0x31);
        firstChars[5] = (char) (firstChars[16] ^ 5);
        // intern returns the pooled copy of this prefix, whose text is then copied into the
        // builder.
        String first = new String(firstChars).intern();
        // The token goes through StringBuilder.append(Object), so it appears as its toString text,
        // or as null if it is absent.
        StringBuilder builder = new StringBuilder(first).append(token);
        // Second fixed piece for this overload, fifteen chars, built by the same seed-then-derive
        // order.
        char[] secondChars = new char[15];
        secondChars[8] = (char) (0xffffbe7c ^ 0xffffbe5c);
        secondChars[12] = (char) (secondChars[8] ^ 0x52);
        secondChars[2] = (char) (secondChars[8] ^ 0x53);
        secondChars[11] = (char) (secondChars[8] ^ 0x54);
        secondChars[1] = (char) (secondChars[11] ^ 1);
        secondChars[3] = (char) (secondChars[2] ^ 0x16);
        secondChars[5] = (char) (secondChars[11] ^ 0x54);
        secondChars[7] = (char) (secondChars[1] ^ 0x1b);
        secondChars[4] = (char) (secondChars[3] ^ 1);
        secondChars[9] = (char) (secondChars[3] ^ 0);
        secondChars[10] = (char) (secondChars[4] ^ 0xa);
        secondChars[13] = (char) (secondChars[11] ^ 0xd);
        secondChars[14] = (char) (secondChars[5] ^ 0);
        secondChars[0] = (char) (secondChars[1] ^ 0x55);
        secondChars[6] = (char) (secondChars[10] ^ 7);
        // The message is prefix, token, second fixed piece, then the entry name, in that order.
        return builder.append(new String(secondChars).intern()).append(entry.getName()).toString();
    }

    private static String buildMessage(CompressionMethod method, InflaterWrapper entry) {
        // Same char-by-char scheme with three fixed pieces, this time placed around the entry's
        // own method and the given method's enum name.
        char[] firstChars = new char[31];
        firstChars[7] = (char) (0xffff974c ^ 0xffff973e);
        firstChars[14] = (char) (firstChars[7] ^ 0x1f);
        firstChars[15] = (char) (firstChars[14] ^ 0x1d);
        firstChars[20] = (char) (firstChars[15] ^ 0x19);
        firstChars[21] = (char) (firstChars[15] ^ 0x1f);
        firstChars[9] = (char) (firstChars[20] ^ 0xc);
        firstChars[5] = (char) (firstChars[15] ^ 0);
        firstChars[30] = (char) (firstChars[9] ^ 0x45);
        firstChars[6] = (char) (firstChars[15] ^ 0x1f);
        firstChars[28] = (char) (firstChars[9] ^ 0xa);
        firstChars[3] = (char) (firstChars[20] ^ 0x1c);
        firstChars[18] = (char) (firstChars[3] ^ 6);
        firstChars[8] = (char) (firstChars[9] ^ 0x11);
        firstChars[13] = (char) (firstChars[7] ^ 0x1d);
        firstChars[25] = (char) (firstChars[5] ^ 0x15);
        firstChars[4] = (char) (firstChars[6] ^ 0x1f);
        firstChars[19] = (char) (firstChars[21] ^ 0x1c);
        firstChars[12] = (char) (firstChars[7] ^ 0x11);
        firstChars[17] = (char) (firstChars[25] ^ 0);
        firstChars[10] = (char) (firstChars[13] ^ 0xb);
        firstChars[29] = (char) (firstChars[17] ^ 1);
        firstChars[16] = (char) (firstChars[30] ^ 0x52);
        firstChars[0] = (char) (firstChars[3] ^ 0x20);
        firstChars[24] = (char) (firstChars[21] ^ 2);
        firstChars[26] = (char) (firstChars[14] ^ 0x19);
        firstChars[23] = (char) (firstChars[17] ^ 0x45);
        firstChars[22] = (char) (firstChars[0] ^ 0x3b);
        firstChars[2] = (char) (firstChars[8] ^ 7);
        firstChars[1] = (char) (firstChars[0] ^ 0x3b);
        firstChars[27] = (char) (firstChars[22] ^ 6);
        firstChars[11] = (char) (firstChars[14] ^ 0x4d);
        String first = new String(firstChars).intern();
        // Appends what entry.getMethod() returns, so this overload also needs a non-null entry.
        StringBuilder builder = new StringBuilder(first).append(entry.getMethod());
        // A two-char separator between the entry's method and the given method's name.
        char[] secondChars = new char[2];
        secondChars[1] = (char) (0x8b6 ^ 0x89e);
        secondChars[0] = (char) (secondChars[1] ^ 8);
        // method.name() gives the enum constant's name, so method must be non-null.
        StringBuilder withMethodName = builder.append(new String(secondChars).intern()).append(method.name());
        char[] thirdChars = new char[16];
        thirdChars[5] = (char) (0x7c50 ^ 0x7c34);
        thirdChars[2] = (char) (thirdChars[5] ^ 0x11);
        thirdChars[9] = (char) (thirdChars[2] ^ 0x55);
        thirdChars[11] = (char) (thirdChars[9] ^ 0x4e);
        thirdChars[4] = (char) (thirdChars[9] ^ 0x45);
        thirdChars[7] = (char) (thirdChars[5] ^ 0xd);
        thirdChars[13] = (char) (thirdChars[7] ^ 0x1b);
        thirdChars[6] = (char) (thirdChars[2] ^ 0x55);
        thirdChars[10] = (char) (thirdChars[9] ^ 0x45);
        thirdChars[12] = (char) (thirdChars[13] ^ 6);
        thirdChars[3] = (char) (thirdChars[4] ^ 0x16);
        thirdChars[0] = (char) (thirdChars[12] ^ 0x5d);
        thirdChars[15] = (char) (thirdChars[9] ^ 0);
        thirdChars[14] = (char) (thirdChars[12] ^ 0xd);
        thirdChars[1] = (char) (thirdChars[5] ^ 0x44);
        thirdChars[8] = (char) (thirdChars[10] ^ 0xb);
        // Order: prefix, entry method, separator, given method name, third piece, entry name.
        return withMethodName.append(new String(thirdChars).intern()).append(entry.getName()).toString();
    }

    /**
     * Builds the token-only message from two fixed pieces with the token between them; no entry
     * detail is added.
     */
    private static String buildMessage(Label5 token) {
        char[] firstChars = new char[20];
        firstChars[7] = (char) (0xffff8479 ^ 0xffff840b);
        firstChars[0] = (char) (firstChars[7] ^ 0x27);
        firstChars[16] = (char) (firstChars[0] ^ 0x20);
        firstChars[17] = (char) (firstChars[0] ^ 0x27);
        firstChars[12] = (char) (firstChars[7] ^ 0x14);
        firstChars[15] = (char) (firstChars[17] ^ 6);
        firstChars[4] = (char) (firstChars[15] ^ 4);
        firstChars[19] = (char) (firstChars[15] ^ 0x54);
        firstChars[9] = (char) (firstChars[16] ^ 0x10);
        firstChars[1] = (char) (firstChars[17] ^ 0x1c);
        firstChars[13] = (char) (firstChars[19] ^ 0x45);
        firstChars[18] = (char) (firstChars[17] ^ 0x17);
        firstChars[8] = (char) (firstChars[17] ^ 6);
        firstChars[5] = (char) (firstChars[17] ^ 2);
        firstChars[10] = (char) (firstChars[18] ^ 1);
        firstChars[3] = (char) (firstChars[12] ^ 0x13);
        firstChars[11] = (char) (firstChars[1] ^ 0x4e);
        firstChars[14] = (char) (firstChars[5] ^ 0x11);
        firstChars[2] = (char) (firstChars[13] ^ 0x16);
        firstChars[6] = (char) (firstChars[10] ^ 0xb);
        String first = new String(firstChars).intern();
        // As in the other overloads, a null token shows as the text null rather than failing.
        StringBuilder builder = new StringBuilder(first).append(token);
        // The second piece has seventeen chars; its slots follow the same seed-then-derive order.
        char[] secondChars = new char[17];
        secondChars[6] = (char) (0xffffe04b ^ 0xffffe022);
        secondChars[12] = (char) (secondChars[6] ^ 1);
        secondChars[3] = (char) (secondChars[6] ^ 0xc);
        secondChars[10] = (char) (secondChars[6] ^ 0x1b);
        secondChars[0] = (char) (secondChars[6] ^ 0x49);
        secondChars[14] = (char) (secondChars[3] ^ 0x13);
        secondChars[11] = (char) (secondChars[3] ^ 6);
        secondChars[15] = (char) (secondChars[6] ^ 0xc);
        secondChars[9] = (char) (secondChars[11] ^ 2);
        secondChars[16] = (char) (secondChars[14] ^ 0x58);
        secondChars[2] = (char) (secondChars[6] ^ 0x1a);
        secondChars[5] = (char) (secondChars[6] ^ 0x49);
        secondChars[13] = (char) (secondChars[15] ^ 0xc);
        secondChars[8] = (char) (secondChars[5] ^ 0);
        secondChars[7] = (char) (secondChars[5] ^ 0x4e);
        secondChars[4] = (char) (secondChars[0] ^ 0x44);
        secondChars[1] = (char) (secondChars[14] ^ 3);
        // Unlike the entry overloads, the message ends with this second fixed piece.
        return builder.append(new String(secondChars).intern()).toString();
    }
}
