/*
 * Checks request arguments and turns each failed check into an AuthException with code
 * INVALID_ARGUMENT. The four require methods each test one condition, either directly or through
 * AppUtils.Validator, and all of them build the exception through createException. That method's
 * string argument is passed through as the exception's third argument.
 */
package app.request;

import solretia.AuthException;
import solretia.ErrorCode2;

import app.async.AppUtils;

public interface Validator {
    default <T> void requireNonNull(final T t, final String s) throws AuthException {
        if (t == null) {
            throw this.createException(s);
        }
    }
    
    /**
     * Throws when AppUtils.Validator.isInRange(n, n2, n3) returns false; "^ true == true" is only
     * a negation.
     */
    default void requireInRange(final int n, final int n2, final int n3, final String s) throws AuthException {
        if ((AppUtils.Validator.isInRange(n, n2, n3) ^ true) == true) {
            throw this.createException(s);
        }
    }
    
    /**
     * A null string passes without any check, so a null is caught only if requireNonNull is called
     * as well.
     */
    default void requireValidBounds(final String s, final int n, final int n2, final String s2) throws AuthException {
        if (s != null && (AppUtils.Validator.isLengthInRange(s, n, n2) ^ true) == true) {
            throw this.createException(s2);
        }
    }
    
    /**
     * The lower bound is always 0 and only the upper bound n comes from the caller.
     */
    default void requireValidByteRange(final byte[] array, final int n, final String s) throws AuthException {
        if (AppUtils.Validator.isByteLengthInRange(array, 0, n) == false) {
            throw this.createException(s);
        }
    }
    
    /**
     * The code and the 24-character message are the same on every call, and the caller's text is
     * passed as the third argument.
     */
    default AuthException createException(final String s) {
        ErrorCode2 code = ErrorCode2.INVALID_ARGUMENT;
        // The message is built from XOR steps that start at chars[8], each of which reads a slot
        // filled earlier, so reordering the lines changes the text.
        char[] chars = new char[24];
        chars[8] = (char) (0x3977 ^ 0x3905);
        chars[15] = (char) (chars[8] ^ 1);
        chars[17] = (char) (chars[15] ^ 0x31);
        chars[3] = (char) (chars[17] ^ 0x23);
        chars[10] = (char) (chars[17] ^ 0x10);
        chars[19] = (char) (chars[15] ^ 0x1a);
        chars[2] = (char) (chars[10] ^ 0x37);
        chars[12] = (char) (chars[2] ^ 0x14);
        chars[5] = (char) (chars[10] ^ 0x37);
        chars[7] = (char) (chars[17] ^ 0x23);
        chars[13] = (char) (chars[19] ^ 0x1c);
        chars[16] = (char) (chars[19] ^ 0x1d);
        chars[14] = (char) (chars[10] ^ 0x37);
        chars[23] = (char) (chars[10] ^ 0x20);
        chars[20] = (char) (chars[7] ^ 0xd);
        chars[6] = (char) (chars[13] ^ 0x36);
        chars[1] = (char) (chars[16] ^ 6);
        chars[21] = (char) (chars[19] ^ 0xd);
        chars[11] = (char) (chars[6] ^ 0x26);
        chars[0] = (char) (chars[21] ^ 0x27);
        chars[9] = (char) (chars[15] ^ 0x17);
        chars[18] = (char) (chars[17] ^ 0x37);
        chars[22] = (char) (chars[18] ^ 0x10);
        chars[4] = (char) (chars[2] ^ 0x11);
        // The string is interned, so every call shares one message instance.
        String text = new String(chars).intern();
        return new AuthException(code, text, s);
    }
}
