/*
 * Decides whether an AccessibleObject can be accessed by calling a reflective Method given at
 * construction, with the object as receiver and v as the argument. Any exception from the call, or
 * from turning its result into a boolean, is rethrown as a RuntimeException that keeps the
 * original as its cause, so callers never see checked reflection exceptions.
 */
package solretia;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public class ReflectiveMatcher extends AccessChecker2
{
    final Method method;

    ReflectiveMatcher(Method method) {
        this.method = method;
    }

    @Override
    public boolean canAccess(AccessibleObject r, Object v)
    {
        try {
            // The result is cast to Boolean and unboxed, so a non-Boolean result throws
            // ClassCastException and a null result NullPointerException, both caught below.
            return (Boolean)this.method.invoke(r, v);
        } catch (Exception e) {
            char[] chars = new char[25];
            chars[19] = (char)(0x6ed3 ^ 0x6e92);
            chars[23] = (char)(chars[19] ^ 50);
            chars[3] = (char)(chars[23] ^ 31);
            chars[11] = (char)(chars[19] ^ 42);
            chars[4] = (char)(chars[23] ^ 22);
            chars[10] = (char)(chars[4] ^ 10);
            chars[13] = (char)(chars[10] ^ 1);
            chars[20] = (char)(chars[4] ^ 6);
            chars[0] = (char)(chars[3] ^ 42);
            chars[21] = (char)(chars[23] ^ 16);
            chars[9] = (char)(chars[3] ^ 26);
            chars[6] = (char)(chars[11] ^ 75);
            chars[2] = (char)(chars[23] ^ 26);
            chars[22] = (char)(chars[13] ^ 11);
            chars[8] = (char)(chars[6] ^ 78);
            chars[1] = (char)(chars[0] ^ 39);
            chars[7] = (char)(chars[11] ^ 2);
            chars[24] = (char)(chars[9] ^ 5);
            chars[15] = (char)(chars[6] ^ 0);
            chars[12] = (char)(chars[13] ^ 7);
            chars[16] = (char)(chars[23] ^ 16);
            chars[18] = (char)(chars[4] ^ 11);
            chars[17] = (char)(chars[23] ^ 18);
            chars[5] = (char)(chars[7] ^ 13);
            chars[14] = (char)(chars[6] ^ 71);
            // The message is built from a character array at run time and the caught exception is
            // attached as the cause.
            String message = (new String(chars)).intern();
            throw new RuntimeException(message, e);
        }
    }
}
