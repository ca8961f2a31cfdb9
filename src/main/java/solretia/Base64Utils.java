/*
 * Wraps android.util.Base64 so that encode and decode failures never reach the caller. Every
 * public method forwards its arguments unchanged to the matching Base64 call. On any Exception it
 * writes one error log line under the SafeBase64 tag, made of the exception's simple class name, a
 * fixed separator built from a char array, and the exception message, then returns an empty
 * result. Byte-array methods return a new zero-length array and string methods return an empty
 * String, so a caller cannot tell a failure from empty input by the result alone.
 */
package solretia;

import android.util.Base64;
import android.util.Log;

public class Base64Utils
{

    /**
     * Log tag for every failure line, so filtering the log on it shows all errors from these
     * methods.
     */
    private static final String TAG = "SafeBase64";

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private Base64Utils()
    {
    }

    /**
     * flags are the Base64 flag bits, such as Base64.DEFAULT. Decoding the bytes of "QQ==" gives
     * the single byte 0x41, while input with bad padding makes Base64.decode throw
     * IllegalArgumentException, which lands in the catch below.
     */
    public static byte[] decode(byte input[], int flags)
    {
        byte decoded[];
        try
        {
            decoded = Base64.decode(input, flags);
        }
        catch(Exception e)
        {
            char[] cs = new char[14];
            cs[10] = (char) (0x676c ^ 0x675c);
            cs[5] = (char) (cs[10] ^ 0x43);
            cs[13] = (char) (cs[5] ^ 0x53);
            cs[7] = (char) (cs[5] ^ 0x12);
            cs[1] = (char) (cs[10] ^ 0x1c);
            cs[3] = (char) (cs[7] ^ 0xc);
            cs[8] = (char) (cs[7] ^ 6);
            cs[6] = (char) (cs[10] ^ 0x43);
            cs[0] = (char) (cs[13] ^ 0);
            cs[9] = (char) (cs[5] ^ 0x16);
            cs[4] = (char) (cs[3] ^ 8);
            cs[12] = (char) (cs[1] ^ 0x16);
            cs[11] = (char) (cs[13] ^ 0);
            cs[2] = (char) (cs[6] ^ 0x53);
            // If the exception has no message, StringBuilder.append writes the four characters
            // null in its place.
            Log.e(TAG, (new StringBuilder()).append(e.getClass().getSimpleName()).append(new String(cs).intern()).append(e.getMessage()).toString());
            // A null input also ends here, because Base64 dereferences it and the resulting
            // exception is caught like any other.
            return new byte[0];
        }
        return decoded;
    }

    /**
     * With Base64.DEFAULT the result ends in a line break; pass Base64.NO_WRAP to get the bare
     * string, for example "QQ==" for the single byte 0x41.
     */
    public static String encodeToString(byte input[], int flags)
    {
        String encoded;
        try
        {
            encoded = Base64.encodeToString(input, flags);
        }
        catch(Exception e)
        {
            char[] cs = new char[14];
            cs[6] = (char) (0xffffe10b ^ 0xffffe178);
            cs[3] = (char) (cs[6] ^ 0x1e);
            cs[12] = (char) (cs[3] ^ 0x57);
            cs[13] = (char) (cs[3] ^ 0x4d);
            cs[1] = (char) (cs[13] ^ 0xc);
            cs[0] = (char) (cs[13] ^ 0);
            cs[10] = (char) (cs[12] ^ 0xf);
            cs[7] = (char) (cs[0] ^ 0x41);
            cs[8] = (char) (cs[0] ^ 0x47);
            cs[9] = (char) (cs[1] ^ 0x49);
            cs[2] = (char) (cs[13] ^ 0);
            cs[5] = (char) (cs[13] ^ 0x53);
            cs[11] = (char) (cs[7] ^ 0x41);
            cs[4] = (char) (cs[9] ^ 0);
            Log.e(TAG, (new StringBuilder()).append(e.getClass().getSimpleName()).append(new String(cs).intern()).append(e.getMessage()).toString());
            return "";
        }
        return encoded;
    }

    /**
     * Returns the Base64 text as ASCII bytes rather than a String; flags behave as in
     * encodeToString.
     */
    public static byte[] encode(byte input[], int flags)
    {
        byte encoded[];
        try
        {
            encoded = Base64.encode(input, flags);
        }
        catch(Exception e)
        {
            char[] cs = new char[14];
            cs[13] = (char) (0xfffffc37 ^ 0xfffffc17);
            cs[4] = (char) (cs[13] ^ 0x45);
            cs[2] = (char) (cs[4] ^ 0x45);
            cs[12] = (char) (cs[4] ^ 0x5f);
            cs[1] = (char) (cs[13] ^ 0xc);
            cs[8] = (char) (cs[12] ^ 0x5d);
            cs[7] = (char) (cs[1] ^ 0x4d);
            cs[11] = (char) (cs[13] ^ 0);
            cs[0] = (char) (cs[1] ^ 0xc);
            cs[10] = (char) (cs[1] ^ 0x1f);
            cs[9] = (char) (cs[2] ^ 0x45);
            cs[5] = (char) (cs[9] ^ 0x16);
            cs[6] = (char) (cs[13] ^ 0x53);
            cs[3] = (char) (cs[2] ^ 0x4d);
            Log.e(TAG, (new StringBuilder()).append(e.getClass().getSimpleName()).append(new String(cs).intern()).append(e.getMessage()).toString());
            return new byte[0];
        }
        return encoded;
    }

    /**
     * Encodes only len bytes starting at offset. An offset and len that reach past the array make
     * the call throw, and that exception is logged and turned into an empty string.
     */
    public static String encodeToStringRange(byte input[], int offset, int len, int flags)
    {
        String encoded;
        try
        {
            encoded = Base64.encodeToString(input, offset, len, flags);
        }
        catch(Exception e)
        {
            char[] cs = new char[14];
            cs[2] = (char) (0xffffc725 ^ 0xffffc705);
            cs[1] = (char) (cs[2] ^ 0xc);
            cs[7] = (char) (cs[1] ^ 0x4d);
            cs[5] = (char) (cs[1] ^ 0x5f);
            cs[0] = (char) (cs[5] ^ 0x53);
            cs[11] = (char) (cs[0] ^ 0);
            cs[3] = (char) (cs[2] ^ 0x4d);
            cs[4] = (char) (cs[11] ^ 0x45);
            cs[10] = (char) (cs[3] ^ 0x5b);
            cs[6] = (char) (cs[2] ^ 0x53);
            cs[9] = (char) (cs[2] ^ 0x45);
            cs[12] = (char) (cs[3] ^ 0x57);
            cs[13] = (char) (cs[11] ^ 0);
            cs[8] = (char) (cs[3] ^ 0xa);
            Log.e(TAG, (new StringBuilder()).append(e.getClass().getSimpleName()).append(new String(cs).intern()).append(e.getMessage()).toString());
            return "";
        }
        return encoded;
    }

    /**
     * Decodes only the len bytes from offset: offset 2 and len 4 over the bytes of "xxQQ==" yields
     * 0x41. Range errors and padding errors both end in the empty array.
     */
    public static byte[] decodeRange(byte input[], int offset, int len, int flags)
    {
        byte decoded[];
        try
        {
            decoded = Base64.decode(input, offset, len, flags);
        }
        catch(Exception e)
        {
            char[] cs = new char[14];
            cs[12] = (char) (0xc9a ^ 0xca0);
            cs[5] = (char) (cs[12] ^ 0x49);
            cs[13] = (char) (cs[5] ^ 0x53);
            cs[1] = (char) (cs[12] ^ 0x16);
            cs[9] = (char) (cs[12] ^ 0x5f);
            cs[11] = (char) (cs[13] ^ 0);
            cs[3] = (char) (cs[5] ^ 0x1e);
            cs[8] = (char) (cs[3] ^ 0xa);
            cs[2] = (char) (cs[3] ^ 0x4d);
            cs[7] = (char) (cs[9] ^ 4);
            cs[0] = (char) (cs[8] ^ 0x47);
            cs[10] = (char) (cs[2] ^ 0x11);
            cs[6] = (char) (cs[3] ^ 0x1e);
            cs[4] = (char) (cs[6] ^ 0x16);
            Log.e(TAG, (new StringBuilder()).append(e.getClass().getSimpleName()).append(new String(cs).intern()).append(e.getMessage()).toString());
            return new byte[0];
        }
        return decoded;
    }

    /**
     * Range form of encode; the output covers only input[offset] through input[offset + len - 1].
     */
    public static byte[] encodeRange(byte input[], int offset, int len, int flags)
    {
        byte encoded[];
        try
        {
            encoded = Base64.encode(input, offset, len, flags);
        }
        catch(Exception e)
        {
            char[] cs = new char[14];
            cs[12] = (char) (0xffffe950 ^ 0xffffe96a);
            cs[10] = (char) (cs[12] ^ 0xe);
            cs[0] = (char) (cs[10] ^ 0x14);
            cs[8] = (char) (cs[12] ^ 0x5d);
            cs[6] = (char) (cs[12] ^ 0x49);
            cs[2] = (char) (cs[10] ^ 0x14);
            cs[11] = (char) (cs[12] ^ 0x1a);
            cs[13] = (char) (cs[11] ^ 0);
            cs[9] = (char) (cs[12] ^ 0x5f);
            cs[4] = (char) (cs[2] ^ 0x45);
            cs[7] = (char) (cs[13] ^ 0x41);
            cs[5] = (char) (cs[13] ^ 0x53);
            cs[3] = (char) (cs[2] ^ 0x4d);
            cs[1] = (char) (cs[9] ^ 0x49);
            Log.e(TAG, (new StringBuilder()).append(e.getClass().getSimpleName()).append(new String(cs).intern()).append(e.getMessage()).toString());
            return new byte[0];
        }
        return encoded;
    }

    /**
     * Takes the Base64 text as a String, so "QQ==" gives 0x41; otherwise it behaves the same as
     * decode.
     */
    public static byte[] decodeString(String input, int flags)
    {
        byte decoded[];
        try
        {
            decoded = Base64.decode(input, flags);
        }
        catch(Exception e)
        {
            char[] cs = new char[14];
            cs[7] = (char) (0x33c ^ 0x35d);
            cs[2] = (char) (cs[7] ^ 0x41);
            cs[13] = (char) (cs[7] ^ 0x41);
            cs[6] = (char) (cs[7] ^ 0x12);
            cs[11] = (char) (cs[6] ^ 0x53);
            cs[1] = (char) (cs[6] ^ 0x5f);
            cs[8] = (char) (cs[2] ^ 0x47);
            cs[4] = (char) (cs[6] ^ 0x16);
            cs[9] = (char) (cs[6] ^ 0x16);
            cs[3] = (char) (cs[8] ^ 0xa);
            cs[12] = (char) (cs[6] ^ 0x49);
            cs[0] = (char) (cs[11] ^ 0);
            cs[5] = (char) (cs[6] ^ 0);
            cs[10] = (char) (cs[3] ^ 0x5f);
            Log.e(TAG, (new StringBuilder()).append(e.getClass().getSimpleName()).append(new String(cs).intern()).append(e.getMessage()).toString());
            return new byte[0];
        }
        return decoded;
    }
}
