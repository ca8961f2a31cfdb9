/*
 * Returns a value by reflectively calling a public no-argument method on a fixed target object.
 * The Method may come from the constructor; while it is null, get() first has resolveMethod look
 * one up by a name assembled at runtime and store it in the field, then invokes it. Reflection
 * failures are rethrown: a missing method as IllegalArgumentException, and access and invocation
 * failures as AppException with the original exception as argument. Each message is assembled from
 * XORed characters, so the text appears only at runtime.
 */
package solretia;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveGetter<T> implements Adapter<T> {
    /**
     * Object the method runs on; resolveMethod calls getClass() on it, so it must be non-null when
     * the method is looked up lazily.
     */
    private final T target;
    /**
     * Transient and non-final: it is not written if the object is serialized, and a null value is
     * filled in by the next get().
     */
    private transient Method method;

    /**
     * method may be null; the lookup then waits for the first get().
     */
    ReflectiveGetter(T target, Method method) {
        // Save target object.
        this.target = target;
        // Save method.
        this.method = method;
    }

    /**
     * getMethod on the runtime class, not on T, finds public methods including inherited ones, and
     * for an overridden method returns the subclass's version.
     */
    private void resolveMethod() {
        try {
            // Get class of object.
            Class<?> clazz = target.getClass();
            // Five-character method name: cs[0] comes from two constants and each later character
            // from an earlier one, so the assignments must keep this order. A SecurityException
            // from getMethod is not caught here.
            char[] cs = new char[5];
            cs[0] = (char) (0x63da ^ 0x63b9);
            cs[2] = (char) (cs[0] ^ 0xc);
            cs[3] = (char) (cs[0] ^ 0xd);
            cs[4] = (char) (cs[3] ^ 0xb);
            cs[1] = (char) (cs[4] ^ 9);
            // Get method.
            method = clazz.getMethod(new String(cs).intern());
        } catch (NoSuchMethodException e) {
            // Built the same way into a 65-character message; the IllegalArgumentException is
            // unchecked and carries only that message, without the NoSuchMethodException.
            char[] cs = new char[65];
            cs[27] = (char) (0x48a2 ^ 0x48c1);
            cs[55] = (char) (cs[27] ^ 1);
            cs[2] = (char) (cs[27] ^ 0xc);
            cs[0] = (char) (cs[27] ^ 0x33);
            cs[7] = (char) (cs[0] ^ 0x20);
            cs[20] = (char) (cs[2] ^ 0x16);
            cs[13] = (char) (cs[27] ^ 6);
            cs[57] = (char) (cs[2] ^ 0x4f);
            cs[51] = (char) (cs[13] ^ 4);
            cs[41] = (char) (cs[51] ^ 0x14);
            cs[47] = (char) (cs[2] ^ 6);
            cs[18] = (char) (cs[57] ^ 0x4f);
            cs[39] = (char) (cs[7] ^ 0x50);
            cs[54] = (char) (cs[0] ^ 0x70);
            cs[45] = (char) (cs[47] ^ 0xc);
            cs[50] = (char) (cs[47] ^ 0x49);
            cs[37] = (char) (cs[45] ^ 0xa);
            cs[17] = (char) (cs[18] ^ 0x1b);
            cs[60] = (char) (cs[17] ^ 0x16);
            cs[5] = (char) (cs[2] ^ 0x1b);
            cs[21] = (char) (cs[60] ^ 0x58);
            cs[23] = (char) (cs[45] ^ 0x31);
            cs[25] = (char) (cs[0] ^ 0x35);
            cs[63] = (char) (cs[21] ^ 0x59);
            cs[22] = (char) (cs[23] ^ 0x74);
            cs[15] = (char) (cs[20] ^ 0x18);
            cs[8] = (char) (cs[5] ^ 0x11);
            cs[61] = (char) (cs[57] ^ 0x4c);
            cs[42] = (char) (cs[21] ^ 0x49);
            cs[19] = (char) (cs[21] ^ 0x48);
            cs[44] = (char) (cs[17] ^ 0x54);
            cs[48] = (char) (cs[23] ^ 0x27);
            cs[40] = (char) (cs[21] ^ 0x57);
            cs[38] = (char) (cs[7] ^ 0x14);
            cs[12] = (char) (cs[17] ^ 0x1a);
            cs[58] = (char) (cs[7] ^ 0);
            cs[6] = (char) (cs[5] ^ 0xd);
            cs[3] = (char) (cs[45] ^ 0x11);
            cs[56] = (char) (cs[60] ^ 7);
            cs[9] = (char) (cs[56] ^ 0x26);
            cs[28] = (char) (cs[9] ^ 0x2f);
            cs[26] = (char) (cs[28] ^ 0x4c);
            cs[1] = (char) (cs[60] ^ 0x10);
            cs[64] = (char) (cs[54] ^ 0);
            cs[59] = (char) (cs[63] ^ 0x16);
            cs[14] = (char) (cs[39] ^ 0x66);
            cs[11] = (char) (cs[5] ^ 0x1b);
            cs[53] = (char) (cs[1] ^ 0x16);
            cs[24] = (char) (cs[22] ^ 0x48);
            cs[4] = (char) (cs[9] ^ 0x2c);
            cs[62] = (char) (cs[45] ^ 0xc);
            cs[32] = (char) (cs[3] ^ 0x54);
            cs[10] = (char) (cs[3] ^ 0x18);
            cs[30] = (char) (cs[17] ^ 0x1a);
            cs[33] = (char) (cs[37] ^ 2);
            cs[35] = (char) (cs[21] ^ 0x4e);
            cs[43] = (char) (cs[15] ^ 0x15);
            cs[46] = (char) (cs[3] ^ 0xc);
            cs[52] = (char) (cs[13] ^ 0xb);
            cs[29] = (char) (cs[3] ^ 0x1b);
            cs[49] = (char) (cs[50] ^ 0x54);
            cs[16] = (char) (cs[62] ^ 0xa);
            cs[31] = (char) (cs[27] ^ 6);
            cs[36] = (char) (cs[21] ^ 0x52);
            cs[34] = (char) (cs[2] ^ 0xa);
            throw new IllegalArgumentException(new String(cs).intern());
        }
    }

    /**
     * The (T) cast is unchecked under erasure, so a return value of the wrong type fails with
     * ClassCastException where the caller uses it, not inside get. Primitive returns arrive boxed,
     * and a void method yields null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Check method.
        if (method == null) {
            // Resolve method.
            resolveMethod();
        }
        // Only the two checked reflection exceptions are translated; a NullPointerException or
        // IllegalArgumentException thrown by invoke itself propagates unchanged.
        try {
            // For a static method, invoke ignores target, so get also works when the resolved
            // method is static.
            return (T) (method.invoke(target));
        } catch (IllegalAccessException e) {
            // Message for an inaccessible method, 50 characters, built by the same derivation
            // chain.
            char[] cs = new char[50];
            cs[36] = (char) (0x76b0 ^ 0x76dd);
            cs[37] = (char) (cs[36] ^ 0x18);
            cs[8] = (char) (cs[36] ^ 8);
            cs[12] = (char) (cs[8] ^ 0xb);
            cs[43] = (char) (cs[12] ^ 0x4e);
            cs[29] = (char) (cs[37] ^ 0x18);
            cs[24] = (char) (cs[12] ^ 2);
            cs[19] = (char) (cs[12] ^ 0x1c);
            cs[46] = (char) (cs[43] ^ 0x42);
            cs[26] = (char) (cs[46] ^ 0xc);
            cs[20] = (char) (cs[24] ^ 0x15);
            cs[27] = (char) (cs[20] ^ 0x1c);
            cs[35] = (char) (cs[12] ^ 0x4e);
            cs[1] = (char) (cs[24] ^ 0x1e);
            cs[5] = (char) (cs[26] ^ 0x1a);
            cs[39] = (char) (cs[26] ^ 0x1a);
            cs[18] = (char) (cs[35] ^ 0x4f);
            cs[13] = (char) (cs[19] ^ 0x17);
            cs[44] = (char) (cs[46] ^ 0x12);
            cs[17] = (char) (cs[8] ^ 0x11);
            cs[21] = (char) (cs[20] ^ 0x43);
            cs[2] = (char) (cs[27] ^ 0xa);
            cs[48] = (char) (cs[20] ^ 0x10);
            cs[9] = (char) (cs[39] ^ 0x37);
            cs[0] = (char) (cs[44] ^ 0x20);
            cs[30] = (char) (cs[12] ^ 0xb);
            cs[41] = (char) (cs[8] ^ 7);
            cs[3] = (char) (cs[8] ^ 0x11);
            cs[34] = (char) (cs[0] ^ 0x34);
            cs[33] = (char) (cs[13] ^ 0xa);
            cs[38] = (char) (cs[0] ^ 0x23);
            cs[14] = (char) (cs[39] ^ 0x32);
            cs[28] = (char) (cs[48] ^ 0x49);
            cs[40] = (char) (cs[29] ^ 0x4d);
            cs[4] = (char) (cs[14] ^ 0x29);
            cs[42] = (char) (cs[0] ^ 0x35);
            cs[31] = (char) (cs[3] ^ 0);
            cs[49] = (char) (cs[36] ^ 0xe);
            cs[32] = (char) (cs[44] ^ 0x18);
            cs[11] = (char) (cs[9] ^ 0x2c);
            cs[23] = (char) (cs[18] ^ 0x2c);
            cs[6] = (char) (cs[4] ^ 0x16);
            cs[16] = (char) (cs[0] ^ 0x33);
            cs[45] = (char) (cs[5] ^ 1);
            cs[22] = (char) (cs[34] ^ 0x44);
            cs[7] = (char) (cs[3] ^ 4);
            cs[10] = (char) (cs[35] ^ 0x4c);
            cs[15] = (char) (cs[14] ^ 0x27);
            cs[47] = (char) (cs[33] ^ 3);
            cs[25] = (char) (cs[15] ^ 0xe);
            // Throw app-defined error.
            throw new AppException(new String(cs).intern(), e);
        } catch (InvocationTargetException e) {
            // Any exception thrown inside the invoked method arrives wrapped; the
            // InvocationTargetException wrapper itself, not its getCause(), is what AppException
            // receives.
            char[] cs = new char[54];
            cs[19] = (char) (0x2b0e ^ 0x2b7c);
            cs[38] = (char) (cs[19] ^ 0);
            cs[26] = (char) (cs[19] ^ 0x1c);
            cs[44] = (char) (cs[38] ^ 0x52);
            cs[49] = (char) (cs[44] ^ 0x50);
            cs[36] = (char) (cs[44] ^ 0x54);
            cs[42] = (char) (cs[26] ^ 0xf);
            cs[24] = (char) (cs[19] ^ 0x1e);
            cs[23] = (char) (cs[49] ^ 0x33);
            cs[30] = (char) (cs[42] ^ 4);
            cs[13] = (char) (cs[36] ^ 0x11);
            cs[3] = (char) (cs[26] ^ 0x1a);
            cs[0] = (char) (cs[44] ^ 0x70);
            cs[46] = (char) (cs[24] ^ 0x14);
            cs[12] = (char) (cs[49] ^ 0x1e);
            cs[33] = (char) (cs[3] ^ 0x1b);
            cs[22] = (char) (cs[46] ^ 0x58);
            cs[47] = (char) (cs[42] ^ 2);
            cs[52] = (char) (cs[12] ^ 1);
            cs[5] = (char) (cs[12] ^ 0x1a);
            cs[35] = (char) (cs[30] ^ 0x45);
            cs[39] = (char) (cs[42] ^ 4);
            cs[21] = (char) (cs[22] ^ 0x1a);
            cs[18] = (char) (cs[36] ^ 0x1b);
            cs[51] = (char) (cs[39] ^ 0xc);
            cs[6] = (char) (cs[24] ^ 0x15);
            cs[34] = (char) (cs[42] ^ 5);
            cs[48] = (char) (cs[38] ^ 0x17);
            cs[20] = (char) (cs[22] ^ 0x59);
            cs[11] = (char) (cs[13] ^ 0xa);
            cs[17] = (char) (cs[38] ^ 6);
            cs[2] = (char) (cs[30] ^ 0xa);
            cs[37] = (char) (cs[36] ^ 0x1c);
            cs[45] = (char) (cs[20] ^ 0x1c);
            cs[27] = (char) (cs[46] ^ 0x1d);
            cs[31] = (char) (cs[26] ^ 0x1a);
            cs[50] = (char) (cs[11] ^ 0x1b);
            cs[4] = (char) (cs[18] ^ 0);
            cs[43] = (char) (cs[24] ^ 2);
            cs[25] = (char) (cs[42] ^ 0xe);
            cs[15] = (char) (cs[24] ^ 0xd);
            cs[41] = (char) (cs[11] ^ 0x4f);
            cs[40] = (char) (cs[5] ^ 3);
            cs[53] = (char) (cs[11] ^ 1);
            cs[10] = (char) (cs[4] ^ 3);
            cs[16] = (char) (cs[40] ^ 0x14);
            cs[7] = (char) (cs[34] ^ 0x14);
            cs[1] = (char) (cs[16] ^ 0x11);
            cs[28] = (char) (cs[12] ^ 0x4e);
            cs[9] = (char) (cs[31] ^ 0x37);
            cs[14] = (char) (cs[35] ^ 0x66);
            cs[8] = (char) (cs[39] ^ 0);
            cs[32] = (char) (cs[43] ^ 6);
            cs[29] = (char) (cs[44] ^ 0x4d);
            // Throw app-defined error.
            throw new AppException(new String(cs).intern(), e);
        }
    }
}
