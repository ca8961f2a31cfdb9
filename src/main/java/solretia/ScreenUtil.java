/*
 * Applies window flags to an Activity's window by three static routes: Window.addFlags with 8192,
 * WindowFlags.setFlags with 8192, and a method found by reflection that is called with the
 * FLAG_SECURE value. No state is kept between calls. Each route first checks that the activity is
 * non-null and not finishing. On that check the first two routes log a computed message through
 * LogUtil3.logError and return, while the reflective route returns without logging. The reflective
 * route also catches its four checked failures and logs a separate computed message for each
 * instead of throwing.
 */
package solretia;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;

public class ScreenUtil {
    private static final String TAG = "ScreenUtil";
    /**
     * 524288 is 0x80000; it is passed only to the reflectively found method, while addSecureFlag
     * and setSecureFlag pass 8192.
     */
    private static final int FLAG_SECURE = 524288;

    /**
     * Window.addFlags ORs 8192 into the flags already set on the window and leaves the other bits
     * as they are.
     */
    public static void addSecureFlag(Activity activity) {
        addWindowFlags(activity, 8192);
    }

    /**
     * Uses the same guard as addSecureFlag, but the flag goes through WindowFlags.setFlags rather
     * than Window.addFlags.
     */
    public static void setSecureFlag(Activity activity) {
        setWindowFlags(activity, 8192);
    }

    private static void addWindowFlags(Activity activity, int flag) {
        // The null test comes first, so isFinishing is never called on null; in either case the
        // window is left untouched and only a message is logged.
        if (activity == null || activity.isFinishing()) {
            // The message is built at run time. chars[1] comes from constants, and each later
            // element is an earlier one XORed with a constant, filling all 16 slots; chars[3]
            // equals chars[5] and chars[14] equals chars[15] because each pair differs by an XOR
            // with 0.
            char[] chars = new char[16];
            chars[1] = (char) (0xffffe023 ^ 0xffffe040);
            chars[2] = (char) (chars[1] ^ 0x17);
            chars[0] = (char) (chars[2] ^ 0x15);
            chars[5] = (char) (chars[2] ^ 0x1d);
            chars[11] = (char) (chars[0] ^ 0x41);
            chars[4] = (char) (chars[0] ^ 0x17);
            chars[7] = (char) (chars[2] ^ 0xd);
            chars[8] = (char) (chars[1] ^ 0x43);
            chars[15] = (char) (chars[0] ^ 0xd);
            chars[3] = (char) (chars[5] ^ 0x0);
            chars[14] = (char) (chars[15] ^ 0x0);
            chars[6] = (char) (chars[3] ^ 0x1d);
            chars[10] = (char) (chars[4] ^ 0x5);
            chars[12] = (char) (chars[7] ^ 0x17);
            chars[9] = (char) (chars[1] ^ 0xa);
            chars[13] = (char) (chars[5] ^ 0x1c);
            LogUtil3.logError("", new String(chars).intern());
            return;
        }
        activity.getWindow().addFlags(flag);
    }

    private static void setWindowFlags(Activity activity, int flag) {
        // Uses the same early exit as addWindowFlags, so nothing is applied to a null or finishing
        // activity.
        if (activity == null || activity.isFinishing()) {
            // Uses a different seed and assignment order than the addWindowFlags message and fills
            // all 16 slots; chars[8] equals chars[11] and chars[3] equals chars[9], since each
            // pair differs by an XOR with 0.
            char[] chars = new char[16];
            chars[1] = (char) (0xffffe5fe ^ 0xffffe59d);
            chars[11] = (char) (chars[1] ^ 0x43);
            chars[0] = (char) (chars[11] ^ 0x41);
            chars[9] = (char) (chars[1] ^ 0xa);
            chars[7] = (char) (chars[0] ^ 0x18);
            chars[8] = (char) (chars[11] ^ 0x0);
            chars[3] = (char) (chars[9] ^ 0x0);
            chars[15] = (char) (chars[3] ^ 0x5);
            chars[13] = (char) (chars[3] ^ 0x1c);
            chars[12] = (char) (chars[7] ^ 0x17);
            chars[2] = (char) (chars[1] ^ 0x17);
            chars[14] = (char) (chars[1] ^ 0xf);
            chars[10] = (char) (chars[14] ^ 0x1f);
            chars[6] = (char) (chars[8] ^ 0x54);
            chars[5] = (char) (chars[6] ^ 0x1d);
            chars[4] = (char) (chars[13] ^ 0x3);
            LogUtil3.logError("", new String(chars).intern());
            return;
        }
        WindowFlags.setFlags(activity.getWindow(), flag);
    }

    // Looks up a method on a class by reflection and invokes it on the activity's window with flag 524288.
    public static void setFlagsByReflection(Activity activity) {
        // The log tag is built before the activity check, so it is computed even on the early
        // return that never uses it.
        char[] tagChars = new char[10];
        tagChars[5] = (char) (0x3af2 ^ 0x3a9c);
        tagChars[9] = (char) (tagChars[5] ^ 0x2);
        tagChars[3] = (char) (tagChars[5] ^ 0xb);
        tagChars[0] = (char) (tagChars[5] ^ 0x3d);
        tagChars[8] = (char) (tagChars[0] ^ 0x3a);
        tagChars[6] = (char) (tagChars[3] ^ 0x30);
        tagChars[4] = (char) (tagChars[0] ^ 0x36);
        tagChars[1] = (char) (tagChars[4] ^ 0x6);
        tagChars[7] = (char) (tagChars[3] ^ 0x11);
        tagChars[2] = (char) (tagChars[5] ^ 0x1c);
        String tag = new String(tagChars).intern();
        Class clazz = null;
        Method method = null;
        // Unlike addWindowFlags and setWindowFlags, this path returns with nothing logged for a
        // null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            Window window = activity.getWindow();
            // The key works out to 1677605705 - 760335321 - 1 = 917270383. decodeChars keeps only
            // the low 16 bits of its XOR with this key, so the class name depends only on the key
            // modulo 65536.
            char[] classChars = decodeChars(1677605705 - 760335321 - 1);
            String className = new String(classChars).intern();
            // Class.forName loads and initializes the named class with the caller's class loader;
            // a missing class jumps to the ClassNotFoundException handler.
            clazz = Class.forName(className);
            // Builds the 15-character method name in the same way: chars[9] comes from constants
            // and every other slot from an element set earlier.
            char[] chars = new char[15];
            chars[9] = (char) (0xaa8 ^ 0xacd);
            chars[12] = (char) (chars[9] ^ 0x4);
            chars[2] = (char) (chars[9] ^ 0x1);
            chars[8] = (char) (chars[12] ^ 0x15);
            chars[4] = (char) (chars[12] ^ 0x13);
            chars[7] = (char) (chars[4] ^ 0x13);
            chars[14] = (char) (chars[2] ^ 0x17);
            chars[0] = (char) (chars[2] ^ 0x5);
            chars[11] = (char) (chars[14] ^ 0x1f);
            chars[5] = (char) (chars[0] ^ 0x8);
            chars[1] = (char) (chars[5] ^ 0xd);
            chars[10] = (char) (chars[7] ^ 0x27);
            chars[6] = (char) (chars[4] ^ 0x4);
            chars[13] = (char) (chars[0] ^ 0x6);
            chars[3] = (char) (chars[2] ^ 0x34);
            String methodName = new String(chars).intern();
            // getDeclaredMethod matches only a method declared directly on clazz, not an inherited
            // one, and it must take exactly one primitive int parameter; otherwise
            // NoSuchMethodException is thrown.
            method = clazz.getDeclaredMethod(methodName, Integer.TYPE);
            // AccessController.doPrivileged runs the AccessibleMethodAction built around method
            // before invoke; an IllegalAccessException from invoke lands in the last handler.
            AccessController.doPrivileged(new AccessibleMethodAction(method));
            // FLAG_SECURE is boxed to Integer for invoke and unboxed into the int parameter.
            // window must be an instance of clazz, or invoke throws IllegalArgumentException,
            // which none of the handlers catch and which reaches the caller.
            method.invoke(window, FLAG_SECURE);
        } catch (ClassNotFoundException e) {
            // Fills all 41 slots from chars5[36], the only element taken from constants; each
            // assignment reads an element set on an earlier line.
            char[] chars5 = new char[41];
            chars5[36] = (char) (0x348c ^ 0x34fc);
            chars5[30] = (char) (chars5[36] ^ 0x1e);
            chars5[15] = (char) (chars5[36] ^ 0x1f);
            chars5[11] = (char) (chars5[36] ^ 0x27);
            chars5[32] = (char) (chars5[11] ^ 0x12);
            chars5[31] = (char) (chars5[32] ^ 0x21);
            chars5[28] = (char) (chars5[31] ^ 0xb);
            chars5[4] = (char) (chars5[36] ^ 0x3f);
            chars5[34] = (char) (chars5[31] ^ 7);
            chars5[20] = (char) (chars5[15] ^ 0x3);
            chars5[35] = (char) (chars5[32] ^ 0x20);
            chars5[5] = (char) (chars5[36] ^ 0x6);
            chars5[16] = (char) (chars5[11] ^ 0x20);
            chars5[9] = (char) (chars5[4] ^ 0x2e);
            chars5[1] = (char) (chars5[31] ^ 0xd);
            chars5[7] = (char) (chars5[31] ^ 0x16);
            chars5[39] = (char) (chars5[32] ^ 0x2a);
            chars5[14] = (char) (chars5[4] ^ 0x2b);
            chars5[12] = (char) (chars5[35] ^ 0xc);
            chars5[23] = (char) (chars5[32] ^ 0x36);
            chars5[10] = (char) (chars5[36] ^ 0x9);
            chars5[0] = (char) (chars5[10] ^ 0x11);
            chars5[19] = (char) (chars5[39] ^ 0x2c);
            chars5[21] = (char) (chars5[39] ^ 0xe);
            chars5[25] = (char) (chars5[36] ^ 0x1f);
            chars5[13] = (char) (chars5[34] ^ 0xd);
            chars5[18] = (char) (chars5[25] ^ 0x4f);
            chars5[8] = (char) (chars5[34] ^ 0xf);
            chars5[37] = (char) (chars5[31] ^ 0x10);
            chars5[6] = (char) (chars5[8] ^ 0x9);
            chars5[17] = (char) (chars5[10] ^ 0xa);
            chars5[22] = (char) (chars5[18] ^ 0x53);
            chars5[29] = (char) (chars5[28] ^ 0x1a);
            chars5[33] = (char) (chars5[1] ^ 0x11);
            chars5[3] = (char) (chars5[30] ^ 0xb);
            chars5[26] = (char) (chars5[8] ^ 0x18);
            chars5[27] = (char) (chars5[0] ^ 0x2e);
            chars5[40] = (char) (chars5[27] ^ 0x28);
            chars5[2] = (char) (chars5[27] ^ 0x22);
            chars5[38] = (char) (chars5[2] ^ 0xd);
            chars5[24] = (char) (chars5[37] ^ 0x3a);
            LogUtil3.logError(tag, new String(chars5).intern());
        } catch (NoSuchMethodException e2) {
            // Message for a method that is missing or has a different parameter type. chars3[36]
            // copies chars3[27] through an XOR with 0, and chars3[38], chars3[15] and chars3[20]
            // are each chars3[27] XOR 0x1b, so all three hold the same character.
            char[] chars3 = new char[40];
            chars3[27] = (char) (0xffff9115 ^ 0xffff9161);
            chars3[36] = (char) (chars3[27] ^ 0x0);
            chars3[38] = (char) (chars3[36] ^ 0x1b);
            chars3[4] = (char) (chars3[38] ^ 0x20);
            chars3[23] = (char) (chars3[36] ^ 0x17);
            chars3[11] = (char) (chars3[4] ^ 0x18);
            chars3[0] = (char) (chars3[38] ^ 0x7);
            chars3[15] = (char) (chars3[36] ^ 0x1b);
            chars3[2] = (char) (chars3[0] ^ 0xc);
            chars3[20] = (char) (chars3[36] ^ 0x1b);
            chars3[35] = (char) (chars3[2] ^ 0x14);
            chars3[25] = (char) (chars3[23] ^ 0x2e);
            chars3[32] = (char) (chars3[38] ^ 0x17);
            chars3[6] = (char) (chars3[38] ^ 0xa);
            chars3[19] = (char) (chars3[27] ^ 0x3a);
            chars3[1] = (char) (chars3[27] ^ 0x1d);
            chars3[31] = (char) (chars3[32] ^ 0x3d);
            chars3[16] = (char) (chars3[19] ^ 0x39);
            chars3[37] = (char) (chars3[0] ^ 0x1);
            chars3[39] = (char) (chars3[6] ^ 0xb);
            chars3[30] = (char) (chars3[0] ^ 0xc);
            chars3[5] = (char) (chars3[27] ^ 0x2);
            chars3[18] = (char) (chars3[25] ^ 0x6d);
            chars3[12] = (char) (chars3[6] ^ 0xc);
            chars3[14] = (char) (chars3[6] ^ 0x1);
            chars3[8] = (char) (chars3[20] ^ 0x3);
            chars3[3] = (char) (chars3[35] ^ 0x15);
            chars3[34] = (char) (chars3[14] ^ 0x1);
            chars3[17] = (char) (chars3[14] ^ 0x17);
            chars3[9] = (char) (chars3[32] ^ 0x19);
            chars3[29] = (char) (chars3[34] ^ 0xa);
            chars3[26] = (char) (chars3[37] ^ 0xc);
            chars3[10] = (char) (chars3[3] ^ 0x1c);
            chars3[22] = (char) (chars3[14] ^ 0x11);
            chars3[7] = (char) (chars3[38] ^ 0x1d);
            chars3[28] = (char) (chars3[22] ^ 0x1d);
            chars3[33] = (char) (chars3[11] ^ 0x34);
            chars3[21] = (char) (chars3[38] ^ 0x3c);
            chars3[24] = (char) (chars3[12] ^ 0x1);
            chars3[13] = (char) (chars3[38] ^ 0x1);
            LogUtil3.logError(tag, new String(chars3).intern());
        } catch (InvocationTargetException e3) {
            // Message for InvocationTargetException, which invoke throws when the called method
            // itself throws; all 44 slots come from chars4[26].
            char[] chars4 = new char[44];
            chars4[26] = (char) (0x60b8 ^ 0x60d1);
            chars4[31] = (char) (chars4[26] ^ 0x1b);
            chars4[9] = (char) (chars4[26] ^ 0x8);
            chars4[18] = (char) (chars4[31] ^ 0x52);
            chars4[4] = (char) (chars4[18] ^ 0x6f);
            chars4[16] = (char) (chars4[18] ^ 0x57);
            chars4[12] = (char) (chars4[4] ^ 0x26);
            chars4[39] = (char) (chars4[4] ^ 0x3f);
            chars4[7] = (char) (chars4[4] ^ 0x3d);
            chars4[25] = (char) (chars4[9] ^ 0x15);
            chars4[21] = (char) (chars4[31] ^ 0x4);
            chars4[13] = (char) (chars4[31] ^ 0x1c);
            chars4[41] = (char) (chars4[16] ^ 0x1e);
            chars4[29] = (char) (chars4[9] ^ 0x35);
            chars4[3] = (char) (chars4[18] ^ 0x45);
            chars4[36] = (char) (chars4[31] ^ 0xa);
            chars4[40] = (char) (chars4[29] ^ 0x20);
            chars4[15] = (char) (chars4[26] ^ 0x6);
            chars4[37] = (char) (chars4[18] ^ 0x43);
            chars4[32] = (char) (chars4[31] ^ 0x15);
            chars4[34] = (char) (chars4[3] ^ 0x11);
            chars4[8] = (char) (chars4[36] ^ 0x14);
            chars4[24] = (char) (chars4[34] ^ 0x15);
            chars4[14] = (char) (chars4[31] ^ 0x16);
            chars4[1] = (char) (chars4[4] ^ 0x26);
            chars4[6] = (char) (chars4[29] ^ 0x31);
            chars4[43] = (char) (chars4[9] ^ 0xf);
            chars4[11] = (char) (chars4[25] ^ 0x23);
            chars4[0] = (char) (chars4[4] ^ 0x27);
            chars4[20] = (char) (chars4[15] ^ 0x1);
            chars4[5] = (char) (chars4[37] ^ 0x15);
            chars4[10] = (char) (chars4[37] ^ 0x1a);
            chars4[42] = (char) (chars4[21] ^ 0x19);
            chars4[30] = (char) (chars4[12] ^ 0x8);
            chars4[19] = (char) (chars4[21] ^ 0x3f);
            chars4[38] = (char) (chars4[19] ^ 0x2c);
            chars4[28] = (char) (chars4[19] ^ 0x27);
            chars4[2] = (char) (chars4[3] ^ 0x1);
            chars4[35] = (char) (chars4[24] ^ 0x24);
            chars4[27] = (char) (chars4[32] ^ 0x8);
            chars4[33] = (char) (chars4[34] ^ 0x11);
            chars4[17] = (char) (chars4[13] ^ 0x1d);
            chars4[23] = (char) (chars4[11] ^ 0x34);
            chars4[22] = (char) (chars4[33] ^ 0xa);
            LogUtil3.logError(tag, new String(chars4).intern());
        } catch (IllegalAccessException e4) {
            // Message for IllegalAccessException from invoke; all 41 slots come from chars2[13]
            // through XORs with earlier elements.
            char[] chars2 = new char[41];
            chars2[13] = (char) (0xd62 ^ 0xd0c);
            chars2[15] = (char) (chars2[13] ^ 0x1);
            chars2[14] = (char) (chars2[13] ^ 0xa);
            chars2[7] = (char) (chars2[15] ^ 0x1d);
            chars2[34] = (char) (chars2[13] ^ 0xd);
            chars2[40] = (char) (chars2[14] ^ 0xa);
            chars2[26] = (char) (chars2[40] ^ 0x2f);
            chars2[31] = (char) (chars2[14] ^ 0x17);
            chars2[30] = (char) (chars2[40] ^ 0x1d);
            chars2[2] = (char) (chars2[26] ^ 0x25);
            chars2[33] = (char) (chars2[31] ^ 0xb);
            chars2[27] = (char) (chars2[15] ^ 0xc);
            chars2[38] = (char) (chars2[2] ^ 0xd);
            chars2[10] = (char) (chars2[26] ^ 0x38);
            chars2[32] = (char) (chars2[33] ^ 0x3d);
            chars2[25] = (char) (chars2[14] ^ 0x8);
            chars2[4] = (char) (chars2[40] ^ 0x21);
            chars2[19] = (char) (chars2[38] ^ 0x20);
            chars2[5] = (char) (chars2[32] ^ 0x33);
            chars2[16] = (char) (chars2[19] ^ 0x3e);
            chars2[24] = (char) (chars2[10] ^ 0x18);
            chars2[29] = (char) (chars2[24] ^ 0x4);
            chars2[17] = (char) (chars2[33] ^ 0xb);
            chars2[11] = (char) (chars2[16] ^ 0x20);
            chars2[37] = (char) (chars2[34] ^ 0x17);
            chars2[20] = (char) (chars2[13] ^ 0x2);
            chars2[9] = (char) (chars2[37] ^ 0x15);
            chars2[21] = (char) (chars2[37] ^ 0x18);
            chars2[6] = (char) (chars2[30] ^ 0x16);
            chars2[18] = (char) (chars2[5] ^ 0x56);
            chars2[3] = (char) (chars2[4] ^ 0x2a);
            chars2[36] = (char) (chars2[15] ^ 0x1f);
            chars2[8] = (char) (chars2[3] ^ 0x9);
            chars2[12] = (char) (chars2[37] ^ 0x1d);
            chars2[23] = (char) (chars2[29] ^ 0x2);
            chars2[1] = (char) (chars2[12] ^ 0x0);
            chars2[0] = (char) (chars2[31] ^ 0x1b);
            chars2[39] = (char) (chars2[3] ^ 0xa);
            chars2[28] = (char) (chars2[37] ^ 0x17);
            chars2[35] = (char) (chars2[37] ^ 0x11);
            chars2[22] = (char) (chars2[18] ^ 0x45);
            LogUtil3.logError(tag, new String(chars2).intern());
        }
    }

    // Builds the characters of the reflected class name from the given key.
    private static char[] decodeChars(int i) {
        char[] chars = new char[19];
        // The char cast narrows the int result, keeping only bits 0 to 15 of 0x6f06 ^ i.
        chars[9] = (char) (0x6f06 ^ i);
        chars[15] = (char) (chars[9] ^ 0x7);
        chars[16] = (char) (chars[15] ^ 0xa);
        chars[18] = (char) (chars[15] ^ 0x19);
        chars[2] = (char) (chars[9] ^ 0xd);
        chars[7] = (char) (chars[2] ^ 0x4a);
        chars[4] = (char) (chars[18] ^ 0x18);
        chars[5] = (char) (chars[4] ^ 0x6);
        chars[10] = (char) (chars[4] ^ 0xa);
        chars[17] = (char) (chars[18] ^ 0x18);
        chars[11] = (char) (chars[5] ^ 0x1e);
        chars[13] = (char) (chars[18] ^ 0x20);
        chars[0] = (char) (chars[13] ^ 0x36);
        chars[12] = (char) (chars[10] ^ 0x4b);
        chars[3] = (char) (chars[16] ^ 0x16);
        chars[6] = (char) (chars[12] ^ 0x4a);
        chars[1] = (char) (chars[12] ^ 0x40);
        chars[14] = (char) (chars[7] ^ 0x47);
        chars[8] = (char) (chars[7] ^ 0x58);
        return chars;
    }
}
