/*
 * Wraps an arbitrary object in an Adapter by trying three strategies in order: a public
 * no-argument method looked up by reflection, a public constructor taking the object's own runtime
 * class, and Java serialization. The first strategy that applies decides the adapter type:
 * ReflectiveGetter, ConstructorAdapter or SerializedCopy. A null input short-circuits to
 * Adapters.of(null), and an object that fits none of the three causes an IllegalArgumentException.
 */
package solretia;

import java.io.Serializable;
import java.lang.reflect.Method;

public class ReflectiveWrapper {
    public static <T> Adapter<T> wrap(final T any) {
        if (any == null) {
            // Null skips reflection entirely, since getClass would fail on it.
            return Adapters.of(null);
        }
        try {
            // Builds the method name one char at a time; most entries are derived from earlier
            // ones, so the assignment order matters.
            char[] cs = new char[5];
            cs[2] = (char) (0x5513 ^ 0x557c);
            cs[0] = (char) (cs[2] ^ 0xc);
            cs[3] = (char) (cs[0] ^ 0xd);
            cs[1] = (char) (cs[3] ^ 2);
            cs[4] = (char) (cs[1] ^ 9);
            // getMethod finds only public methods, inherited ones included; the null
            // parameter-type array selects a method with no parameters.
            final Method method = any.getClass().getMethod(new String(cs).intern(), null);
            return new ReflectiveGetter<>(any, method);
        } catch (NoSuchMethodException ex) {
            // fall back to a constructor taking an instance of the same class
            try {
                // This call is only a probe. It throws NoSuchMethodException unless a public
                // constructor takes exactly the runtime class, and its result is discarded.
                any.getClass().getConstructor(any.getClass());
                Class clazz = any.getClass();
                Class[] paramTypes = {any.getClass()};
                // The object itself becomes the single argument later passed to that constructor.
                Object[] args = {any};
                return new ConstructorAdapter<>(clazz, paramTypes, args);
            } catch (NoSuchMethodException marshall) {
            }

            // serialization is the last resort
            if (any instanceof Serializable) {
                Serializable serializable = (Serializable) any;
                // The cast to Adapter<T> is unchecked; SerializedCopy is built over the
                // Serializable view of the same object.
                return (Adapter<T>) new SerializedCopy<>(serializable);
            }
            // Reached only when the object has no such method, no such constructor and is not
            // Serializable; the exception message is assembled the same way as the method name
            // above.
            char[] cs = new char[57];
            cs[14] = (char) (0xffffef44 ^ 0xffffef29);
            cs[45] = (char) (cs[14] ^ 0xe);
            cs[29] = (char) (cs[45] ^ 0xf);
            cs[3] = (char) (cs[14] ^ 0x4d);
            cs[24] = (char) (cs[14] ^ 2);
            cs[34] = (char) (cs[24] ^ 0xe);
            cs[28] = (char) (cs[14] ^ 0xf);
            cs[9] = (char) (cs[28] ^ 0x16);
            cs[25] = (char) (cs[24] ^ 1);
            cs[56] = (char) (cs[34] ^ 5);
            cs[6] = (char) (cs[14] ^ 2);
            cs[19] = (char) (cs[34] ^ 3);
            cs[16] = (char) (cs[6] ^ 0x1c);
            cs[37] = (char) (cs[6] ^ 0x4f);
            cs[51] = (char) (cs[14] ^ 0);
            cs[12] = (char) (cs[34] ^ 4);
            cs[26] = (char) (cs[28] ^ 7);
            cs[40] = (char) (cs[19] ^ 0);
            cs[33] = (char) (cs[51] ^ 4);
            cs[32] = (char) (cs[24] ^ 0x19);
            cs[11] = (char) (cs[56] ^ 0x14);
            cs[49] = (char) (cs[19] ^ 7);
            cs[20] = (char) (cs[14] ^ 8);
            cs[47] = (char) (cs[34] ^ 0xe);
            cs[43] = (char) (cs[29] ^ 0xf);
            cs[8] = (char) (cs[20] ^ 0xa);
            cs[15] = (char) (cs[8] ^ 0x1a);
            cs[0] = (char) (cs[9] ^ 0x20);
            cs[10] = (char) (cs[20] ^ 0x1c);
            cs[36] = (char) (cs[3] ^ 0x41);
            cs[35] = (char) (cs[24] ^ 0x4f);
            cs[5] = (char) (cs[40] ^ 0x10);
            cs[44] = (char) (cs[9] ^ 0x54);
            cs[46] = (char) (cs[19] ^ 0xe);
            cs[54] = (char) (cs[56] ^ 0xc);
            cs[17] = (char) (cs[46] ^ 0x18);
            cs[53] = (char) (cs[17] ^ 0);
            cs[23] = (char) (cs[56] ^ 8);
            cs[41] = (char) (cs[25] ^ 2);
            cs[30] = (char) (cs[6] ^ 0xa);
            cs[42] = (char) (cs[46] ^ 5);
            cs[55] = (char) (cs[47] ^ 0);
            cs[38] = (char) (cs[0] ^ 0x24);
            cs[27] = (char) (cs[55] ^ 0xe);
            cs[18] = (char) (cs[54] ^ 0x48);
            cs[1] = (char) (cs[45] ^ 0xb);
            cs[50] = (char) (cs[11] ^ 0x50);
            cs[52] = (char) (cs[11] ^ 0x15);
            cs[2] = (char) (cs[15] ^ 0x10);
            cs[48] = (char) (cs[5] ^ 0x1c);
            cs[7] = (char) (cs[24] ^ 0x1b);
            cs[22] = (char) (cs[7] ^ 0x17);
            cs[31] = (char) (cs[41] ^ 0x4c);
            cs[39] = (char) (cs[8] ^ 0x1a);
            cs[21] = (char) (cs[37] ^ 0);
            cs[4] = (char) (cs[43] ^ 0x13);
            cs[13] = (char) (cs[4] ^ 0x50);
            throw new IllegalArgumentException(new String(cs).intern());

        }

    }

    /**
     * The private constructor keeps the class from being instantiated; only the static wrap method
     * is meant for use.
     */
    private ReflectiveWrapper() {
    }

}
