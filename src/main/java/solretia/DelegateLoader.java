/*
 * Makes one attempt, in the constructor, to load and instantiate an InterpreterFactory by
 * reflection. The class name is the given namespace plus a suffix assembled at runtime. The
 * outcome is reported through an info or warning call and kept in two final fields: getDelegate
 * returns the instance or null, and getLoadError returns the caught exception or null. A failed
 * reflection step is recorded rather than thrown, so callers must check getDelegate for null
 * before using it.
 */
package solretia;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.tensorflow.lite.TensorFlowLite;

public class DelegateLoader {

    /**
     * Null whenever loading failed; set once and never changed.
     */
    private final InterpreterFactory delegate;
    /**
     * Holds the reflection exception that stopped loading, or null when none was caught.
     */
    private final Exception loadError;

    /**
     * category appears only in the log messages. namespace is both the class-name prefix and an
     * argument to every message.
     */
    DelegateLoader(String namespace, String category) {
        InterpreterFactory jniInstance = null;
        Exception error = null;

        try {
            // Class name is the namespace followed by a fixed suffix
            char[] cs = new char[23];
            // Each slot is computed by XOR from a seed constant or from a slot filled earlier, so
            // the order of these assignments matters. Every slot read on a right-hand side must
            // already be set by a line above it.
            cs[22] = (char) (0x15bb ^ 0x15d7);
            cs[17] = (char) (cs[22] ^ 0x1e);
            cs[11] = (char) (cs[22] ^ 0x1e);
            cs[6] = (char) (cs[17] ^ 2);
            cs[20] = (char) (cs[6] ^ 0x1d);
            cs[7] = (char) (cs[17] ^ 0);
            cs[5] = (char) (cs[22] ^ 0x1e);
            cs[21] = (char) (cs[17] ^ 2);
            cs[2] = (char) (cs[21] ^ 0x1e);
            cs[1] = (char) (cs[20] ^ 0x24);
            cs[9] = (char) (cs[11] ^ 6);
            cs[0] = (char) (cs[7] ^ 0x5c);
            cs[4] = (char) (cs[21] ^ 0x15);
            cs[15] = (char) (cs[17] ^ 6);
            cs[18] = (char) (cs[22] ^ 0x15);
            cs[19] = (char) (cs[5] ^ 0x3b);
            cs[8] = (char) (cs[7] ^ 0x17);
            cs[16] = (char) (cs[22] ^ 3);
            cs[12] = (char) (cs[2] ^ 0x28);
            cs[10] = (char) (cs[15] ^ 0x11);
            cs[3] = (char) (cs[10] ^ 0x11);
            cs[13] = (char) (cs[11] ^ 0x13);
            cs[14] = (char) (cs[15] ^ 0x17);
            // intern() returns the pooled copy of the suffix. Class.forName throws
            // ClassNotFoundException when no class with the combined name exists.
            Class<?> clazz = Class.forName(namespace + new String(cs).intern());
            // Only a no-argument constructor is used. getDeclaredConstructor finds it even when it
            // is not public, and setAccessible lets newInstance call it. A class without one
            // raises NoSuchMethodException.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            // The cast requires the loaded class to implement InterpreterFactory.
            // ClassCastException is not among the caught types, so it would leave the constructor.
            jniInstance = (InterpreterFactory) constructor.newInstance();
        } catch (ClassNotFoundException | IllegalAccessException
                 | IllegalArgumentException | InstantiationException
                 | InvocationTargetException | NoSuchMethodException
                 | SecurityException e) {
            // Any of the listed reflection failures leaves the delegate null and keeps the
            // exception for getLoadError.
            jniInstance = null;
            error = e;
        }

        // Three logging paths: a created instance leads to an info message, a caught exception to
        // a different info message, and the remaining case to a warning.
        if (jniInstance != null) {
            // Built the same way as the class suffix, with each slot depending on slots set above
            // it. The result serves as a String.format pattern, so its placeholders must line up
            // with the two arguments, category then namespace.
            char[] cs = new char[37];
            cs[31] = (char) (0x6645 ^ 0x6665);
            cs[32] = (char) (cs[31] ^ 0x49);
            cs[7] = (char) (cs[31] ^ 0x53);
            cs[36] = (char) (cs[32] ^ 0x1a);
            cs[22] = (char) (cs[31] ^ 0x4d);
            cs[1] = (char) (cs[31] ^ 0x4f);
            cs[16] = (char) (cs[31] ^ 0);
            cs[25] = (char) (cs[31] ^ 0x43);
            cs[30] = (char) (cs[31] ^ 0x54);
            cs[34] = (char) (cs[30] ^ 0x54);
            cs[15] = (char) (cs[25] ^ 6);
            cs[28] = (char) (cs[25] ^ 6);
            cs[23] = (char) (cs[22] ^ 8);
            cs[4] = (char) (cs[28] ^ 1);
            cs[5] = (char) (cs[4] ^ 0x44);
            cs[27] = (char) (cs[16] ^ 0x49);
            cs[17] = (char) (cs[25] ^ 0x11);
            cs[14] = (char) (cs[7] ^ 7);
            cs[8] = (char) (cs[14] ^ 0x54);
            cs[2] = (char) (cs[28] ^ 0x10);
            cs[29] = (char) (cs[5] ^ 0x4e);
            cs[26] = (char) (cs[32] ^ 5);
            cs[20] = (char) (cs[7] ^ 7);
            cs[19] = (char) (cs[20] ^ 0x1a);
            cs[10] = (char) (cs[14] ^ 0x32);
            cs[21] = (char) (cs[10] ^ 0x2f);
            cs[6] = (char) (cs[10] ^ 0x63);
            cs[33] = (char) (cs[34] ^ 0x4e);
            cs[9] = (char) (cs[34] ^ 0x74);
            cs[24] = (char) (cs[17] ^ 0x52);
            cs[18] = (char) (cs[21] ^ 0x1c);
            cs[12] = (char) (cs[26] ^ 0x20);
            cs[0] = (char) (cs[16] ^ 0x66);
            cs[35] = (char) (cs[2] ^ 0x50);
            cs[3] = (char) (cs[0] ^ 0x28);
            cs[11] = (char) (cs[25] ^ 0x43);
            cs[13] = (char) (cs[29] ^ 7);
            // The formatted text goes to the info method of the object returned by
            // TensorFlowLite.b().
            TensorFlowLite.b().info(String.format(new String(cs).intern(),
                category, namespace));
        } else if (error != null) {
            // The failure message takes the same two arguments. The exception itself is not put
            // into the text; it is only kept in loadError.
            char[] cs = new char[43];
            cs[24] = (char) (0x59e2 ^ 0x5997);
            cs[37] = (char) (cs[24] ^ 0x55);
            cs[29] = (char) (cs[37] ^ 0x45);
            cs[26] = (char) (cs[24] ^ 1);
            cs[32] = (char) (cs[37] ^ 0x4c);
            cs[25] = (char) (cs[24] ^ 0x1b);
            cs[36] = (char) (cs[24] ^ 1);
            cs[28] = (char) (cs[25] ^ 3);
            cs[23] = (char) (cs[24] ^ 7);
            cs[18] = (char) (cs[29] ^ 0x29);
            cs[15] = (char) (cs[29] ^ 0x31);
            cs[21] = (char) (cs[26] ^ 0x11);
            cs[1] = (char) (cs[29] ^ 0xc);
            cs[20] = (char) (cs[26] ^ 0);
            cs[40] = (char) (cs[29] ^ 0x45);
            cs[33] = (char) (cs[1] ^ 0);
            cs[17] = (char) (cs[40] ^ 0);
            cs[11] = (char) (cs[37] ^ 0);
            cs[19] = (char) (cs[29] ^ 0xc);
            cs[30] = (char) (cs[15] ^ 0x74);
            cs[0] = (char) (cs[11] ^ 0x64);
            cs[42] = (char) (cs[11] ^ 0x53);
            cs[12] = (char) (cs[24] ^ 0x50);
            cs[7] = (char) (cs[12] ^ 0x43);
            cs[16] = (char) (cs[1] ^ 0x2f);
            cs[31] = (char) (cs[40] ^ 0x43);
            cs[38] = (char) (cs[17] ^ 0x49);
            cs[9] = (char) (cs[31] ^ 0xd);
            cs[13] = (char) (cs[21] ^ 0x16);
            cs[2] = (char) (cs[37] ^ 0x44);
            cs[10] = (char) (cs[42] ^ 0x17);
            cs[27] = (char) (cs[21] ^ 0xc);
            cs[39] = (char) (cs[2] ^ 0xa);
            cs[35] = (char) (cs[11] ^ 0x4e);
            cs[41] = (char) (cs[29] ^ 0x40);
            cs[8] = (char) (cs[39] ^ 7);
            cs[4] = (char) (cs[7] ^ 0x41);
            cs[5] = (char) (cs[21] ^ 0x11);
            cs[22] = (char) (cs[15] ^ 0x74);
            cs[34] = (char) (cs[7] ^ 3);
            cs[3] = (char) (cs[16] ^ 0x28);
            cs[14] = (char) (cs[8] ^ 0x49);
            cs[6] = (char) (cs[17] ^ 0);
            TensorFlowLite.b().info(String.format(new String(cs).intern(),
                category, namespace));
        } else {
            // This pattern is formatted with namespace alone, so it must hold exactly one
            // placeholder to use it.
            char[] cs = new char[50];
            cs[9] = (char) (0xffff8e78 ^ 0xffff8e58);
            cs[47] = (char) (cs[9] ^ 0);
            cs[18] = (char) (cs[9] ^ 0x54);
            cs[38] = (char) (cs[18] ^ 0x1d);
            cs[49] = (char) (cs[38] ^ 0x1a);
            cs[10] = (char) (cs[9] ^ 0x43);
            cs[40] = (char) (cs[47] ^ 0x4e);
            cs[44] = (char) (cs[18] ^ 6);
            cs[8] = (char) (cs[9] ^ 0x4f);
            cs[41] = (char) (cs[10] ^ 0x17);
            cs[46] = (char) (cs[44] ^ 0x1f);
            cs[5] = (char) (cs[10] ^ 7);
            cs[39] = (char) (cs[18] ^ 0x11);
            cs[24] = (char) (cs[47] ^ 0x49);
            cs[33] = (char) (cs[46] ^ 0);
            cs[2] = (char) (cs[47] ^ 0x49);
            cs[4] = (char) (cs[49] ^ 0x16);
            cs[19] = (char) (cs[24] ^ 0x49);
            cs[11] = (char) (cs[9] ^ 0x4f);
            cs[17] = (char) (cs[40] ^ 0xd);
            cs[1] = (char) (cs[19] ^ 0x41);
            cs[23] = (char) (cs[49] ^ 0x3f);
            cs[42] = (char) (cs[5] ^ 0x44);
            cs[37] = (char) (cs[1] ^ 0xd);
            cs[29] = (char) (cs[38] ^ 0x1c);
            cs[16] = (char) (cs[1] ^ 0x14);
            cs[27] = (char) (cs[46] ^ 0x4d);
            cs[26] = (char) (cs[46] ^ 8);
            cs[32] = (char) (cs[46] ^ 4);
            cs[6] = (char) (cs[46] ^ 0x4d);
            cs[20] = (char) (cs[29] ^ 0x21);
            cs[7] = (char) (cs[47] ^ 0x54);
            cs[28] = (char) (cs[7] ^ 6);
            cs[36] = (char) (cs[6] ^ 0x43);
            cs[21] = (char) (cs[38] ^ 0x2f);
            cs[13] = (char) (cs[38] ^ 0x1a);
            cs[31] = (char) (cs[20] ^ 0x20);
            cs[43] = (char) (cs[19] ^ 0x46);
            cs[14] = (char) (cs[33] ^ 0x19);
            cs[34] = (char) (cs[39] ^ 0);
            cs[15] = (char) (cs[18] ^ 6);
            cs[3] = (char) (cs[41] ^ 0x18);
            cs[12] = (char) (cs[6] ^ 0x4e);
            cs[25] = (char) (cs[40] ^ 0x1a);
            cs[48] = (char) (cs[34] ^ 0x40);
            cs[35] = (char) (cs[37] ^ 0x4c);
            cs[45] = (char) (cs[38] ^ 6);
            cs[0] = (char) (cs[9] ^ 0x66);
            cs[22] = (char) (cs[21] ^ 0x66);
            cs[30] = (char) (cs[41] ^ 0x1a);
            // This path logs at warning level, unlike the two info paths above.
            TensorFlowLite.b().warning(String.format(new String(cs).intern(), namespace));
        }
        // Both fields are final and assigned only here, after logging, so the loader's state is
        // fixed once construction ends.
        loadError = error;
        delegate = jniInstance;
    }

    /**
     * Returns null when loading failed, so check it before use.
     */
    public InterpreterFactory getDelegate() {
        return delegate;
    }

    /**
     * Returns null when an instance was created.
     */
    public Exception getLoadError() {
        return loadError;
    }

}
