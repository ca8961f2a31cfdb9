/*
 * Static helpers that call reflection and class-loading operations and turn their checked failures
 * into a logged message plus a null or false result. The invoke helpers instead throw
 * UnsupportedOperationException after logging. Lookups reject a null class or an empty name before
 * touching reflection. Class lookup is offered in two forms: forNameOrNull and classExists use
 * Class.forName, while isClassLoadable goes through this class's own ClassLoader.
 */
package solretia;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {

    /**
     * Log tag shared by every warn and info call in this class.
     */
    private static final String TAG = "ReflectionUtils";
    private static final String SEPARATOR = " ";

    private ReflectionUtils() { }

    @Nullable
    public static Object invokeMethod(@Nullable Object instance, @Nullable Method method) {
        if (method == null) {
            throw new UnsupportedOperationException();
        }
        try {
            // If the target method takes parameters, Method.invoke throws IllegalArgumentException
            // here, and that is handled as a failure.
            return method.invoke(instance);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            // The warning text is built character by character, and the caught exception is not
            // included in the log.
            char[] arrC = new char[16];
            arrC[13] = (char)(0xffffb7b3 ^ 0xffffb7da);
            arrC[10] = (char)(arrC[13] ^ 0xC);
            arrC[4] = (char)(arrC[13] ^ 2);
            arrC[7] = (char)(arrC[13] ^ 44);
            arrC[11] = (char)(arrC[13] ^ 25);
            arrC[12] = (char)(arrC[7] ^ 49);
            arrC[1] = (char)(arrC[13] ^ 7);
            arrC[5] = (char)(arrC[10] ^ 0);
            arrC[9] = (char)(arrC[1] ^ 0xD);
            arrC[6] = (char)(arrC[7] ^ 101);
            arrC[0] = (char)(arrC[10] ^ 0xC);
            arrC[15] = (char)(arrC[1] ^ 0);
            arrC[14] = (char)(arrC[12] ^ 27);
            arrC[2] = (char)(arrC[9] ^ 21);
            arrC[8] = (char)(arrC[7] ^ 61);
            arrC[3] = (char)(arrC[12] ^ 27);
            String message = new String(arrC).intern();
            Logger4.warn(TAG, message);
        }
        // Reached only after a caught failure; the original exception is not attached to this one.
        throw new UnsupportedOperationException();
    }

    @Nullable
    public static Object invokeMethodWithArgs(@Nullable Object instance, @Nullable Method method, @Nullable Object... args) {
        if (method == null) {
            throw new UnsupportedOperationException();
        }
        try {
            // An argument count or type that does not match the method's parameters is caught
            // below as IllegalArgumentException.
            return method.invoke(instance, args);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            char[] arrC = new char[16];
            arrC[2] = (char)(0xffffd5b4 ^ 0xffffd5c2);
            arrC[1] = (char)(arrC[2] ^ 24);
            arrC[9] = (char)(arrC[1] ^ 13);
            arrC[11] = (char)(arrC[2] ^ 6);
            arrC[3] = (char)(arrC[1] ^ 1);
            arrC[15] = (char)(arrC[2] ^ 24);
            arrC[10] = (char)(arrC[15] ^ 11);
            arrC[0] = (char)(arrC[10] ^ 0xC);
            arrC[8] = (char)(arrC[9] ^ 27);
            arrC[13] = (char)(arrC[15] ^ 7);
            arrC[5] = (char)(arrC[8] ^ 29);
            arrC[6] = (char)(arrC[15] ^ 78);
            arrC[7] = (char)(arrC[13] ^ 44);
            arrC[12] = (char)(arrC[2] ^ 2);
            arrC[14] = (char)(arrC[2] ^ 25);
            arrC[4] = (char)(arrC[8] ^ 19);
            String message = new String(arrC).intern();
            Logger4.warn(TAG, message);
        }
        throw new UnsupportedOperationException();
    }

    @Nullable
    public static Field getDeclaredFieldSafely(@Nullable Class<?> clz, @Nullable String name) {
        // TextUtils.isEmpty is true for both null and "", so either name returns null without a
        // lookup.
        if (clz == null || TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            return clz.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            // A missing field is logged with a fixed message that does not include the name, and
            // null is returned.
            char[] arrC = new char[29];
            arrC[7] = (char)(0x2cd0 ^ 0x2cb4);
            arrC[9] = (char)(arrC[7] ^ 0x2A);
            arrC[18] = (char)(arrC[9] ^ '\"');
            arrC[11] = (char)(arrC[7] ^ 0x37);
            arrC[4] = (char)(arrC[9] ^ 0x27);
            arrC[12] = (char)(arrC[18] ^ 25);
            arrC[28] = (char)(arrC[18] ^ (char)2);
            arrC[13] = (char)(arrC[11] ^ 0x30);
            arrC[15] = (char)(arrC[4] ^ 0x2f);
            arrC[5] = (char)(arrC[15] ^ 0x23);
            arrC[23] = (char)(arrC[28] ^ 11);
            arrC[17] = (char)(arrC[11] ^ 0x36);
            arrC[6] = (char)(arrC[23] ^ 9);
            arrC[8] = (char)(arrC[18] ^ 76);
            arrC[22] = (char)(arrC[18] ^ 15);
            arrC[16] = (char)(arrC[12] ^ 28);
            arrC[21] = (char)(arrC[22] ^ 27);
            arrC[24] = (char)(arrC[5] ^ 21);
            arrC[10] = (char)(arrC[18] ^ 3);
            arrC[3] = (char)(arrC[9] ^ 8);
            arrC[19] = (char)(arrC[5] ^ 1);
            arrC[2] = (char)(arrC[12] ^ 1);
            arrC[27] = (char)(arrC[19] ^ 11);
            arrC[14] = (char)(arrC[5] ^ 0xD);
            arrC[0] = (char)(arrC[22] ^ 4);
            arrC[1] = (char)(arrC[0] ^ 2);
            arrC[26] = (char)(arrC[17] ^ 12);
            arrC[25] = (char)(arrC[18] ^ 0x18);
            arrC[20] = (char)(arrC[21] ^ 61);
            String message = new String(arrC).intern();
            Logger4.warn(TAG, message);
            return null;
        }
    }

    /**
     * True only when getMethodSafely finds a public method with exactly these parameter types on
     * clz or a supertype.
     */
    public static boolean hasMethod(@Nullable Class<?> clz, @Nullable String name, @Nullable Class<?>... parameterTypes) {
        return getMethodSafely(clz, name, parameterTypes) != null;
    }

    /**
     * Goes through Class.forName, so a class that is found is also initialized, which runs its
     * static initializers.
     */
    public static boolean classExists(@Nullable String clzName) {
        return forNameOrNull(clzName) != null;
    }

    @Nullable
    public static Field getPublicFieldSafely(@Nullable Class<?> clz, @Nullable String name) {
        if (clz == null || TextUtils.isEmpty(name)) {
            return null;
        }

        try {
            return clz.getField(name);
        } catch (NoSuchFieldException e) {
            char[] arrC = new char[29];
            arrC[15] = (char)(0x299a ^ 0x29dc);
            arrC[20] = (char)(arrC[15] ^ 3);
            arrC[2] = (char)(arrC[20] ^ 49);
            arrC[26] = (char)(arrC[20] ^ 0x2C);
            arrC[3] = (char)(arrC[20] ^ 3);
            arrC[10] = (char)(arrC[26] ^ 6);
            arrC[22] = (char)(arrC[20] ^ 0x26);
            arrC[7] = (char)(arrC[22] ^ 7);
            arrC[0] = (char)(arrC[22] ^ 4);
            arrC[17] = (char)(arrC[10] ^ 10);
            arrC[28] = (char)(arrC[7] ^ 10);
            arrC[8] = (char)(arrC[15] ^ 102);
            arrC[11] = (char)(arrC[26] ^ 58);
            arrC[5] = (char)(arrC[8] ^ 69);
            arrC[13] = (char)(arrC[22] ^ 0);
            arrC[9] = (char)(arrC[22] ^ 45);
            arrC[14] = (char)(arrC[13] ^ 0xB);
            arrC[21] = (char)(arrC[11] ^ 43);
            arrC[25] = (char)(arrC[20] ^ 49);
            arrC[1] = (char)(arrC[7] ^ 1);
            arrC[6] = (char)(arrC[20] ^ 41);
            arrC[12] = (char)(arrC[25] ^ 1);
            arrC[19] = (char)(arrC[0] ^ 3);
            arrC[27] = (char)(arrC[6] ^ 3);
            arrC[16] = (char)(arrC[25] ^ 29);
            arrC[4] = (char)(arrC[2] ^ 29);
            arrC[18] = (char)(arrC[4] ^ 5);
            arrC[24] = (char)(arrC[19] ^ 20);
            arrC[23] = (char)(arrC[12] ^ (char)16);
            String message = new String(arrC).intern();
            Logger4.warn(TAG, message);
            return null;
        }
    }

    @Nullable
    public static Method getMethodSafely(@Nullable Class<?> clz, @Nullable String name, @Nullable Class<?>... parameterTypes) {
        if (clz == null || TextUtils.isEmpty(name)) {
            return null;
        }

        try {
            return clz.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            char[] arrC = new char[31];
            arrC[16] = (char)(0xffffed8e ^ 0xffffedc3);
            arrC[12] = (char)(arrC[16] ^ 0x1E);
            arrC[11] = (char)(arrC[12] ^ 60);
            arrC[5] = (char)(arrC[11] ^ 0x1B);
            arrC[30] = (char)(arrC[16] ^ 35);
            arrC[6] = (char)(arrC[16] ^ 37);
            arrC[28] = (char)(arrC[5] ^ 29);
            arrC[7] = (char)(arrC[5] ^ 27);
            arrC[27] = (char)(arrC[11] ^ 27);
            arrC[23] = (char)(arrC[27] ^ 12);
            arrC[4] = (char)(arrC[28] ^ 12);
            arrC[8] = (char)(arrC[28] ^ 13);
            arrC[1] = (char)(arrC[28] ^ 12);
            arrC[21] = (char)(arrC[27] ^ 16);
            arrC[0] = (char)(arrC[7] ^ 8);
            arrC[3] = (char)(arrC[23] ^ 0x35);
            arrC[10] = (char)(arrC[28] ^ 39);
            arrC[13] = (char)(arrC[1] ^ 16);
            arrC[26] = (char)(arrC[23] ^ 8);
            arrC[15] = (char)(arrC[5] ^ 28);
            arrC[29] = (char)(arrC[7] ^ 0);
            arrC[22] = (char)(arrC[0] ^ 34);
            arrC[17] = (char)(arrC[30] ^ 0xB);
            arrC[9] = (char)(arrC[30] ^ 78);
            arrC[14] = (char)(arrC[16] ^ 46);
            arrC[19] = (char)(arrC[9] ^ 72);
            arrC[18] = (char)(arrC[4] ^ 17);
            arrC[2] = (char)(arrC[17] ^ 17);
            arrC[20] = (char)(arrC[11] ^ 0);
            arrC[24] = (char)(arrC[3] ^ 46);
            arrC[25] = (char)(arrC[14] ^ 6);
            String message = new String(arrC).intern();
            Logger4.warn(TAG, message);
            return null;
        }
    }

    /**
     * Loads the class through ReflectionUtils' own ClassLoader; ClassLoader.loadClass does not
     * initialize the class, unlike classExists.
     */
    public static boolean isClassLoadable(@Nullable String clzName) {
        try {
            loadClassOrThrow(clzName);
        } catch (Exception e) {
            char[] arrC = new char[22];
            arrC[19] = (char)(0xfffffa1e ^ 0xfffffa77);
            arrC[10] = (char)(arrC[19] ^ 28);
            arrC[3] = (char)(arrC[19] ^ 26);
            arrC[11] = (char)(arrC[3] ^ 29);
            arrC[14] = (char)(arrC[10] ^ 13);
            arrC[7] = (char)(arrC[11] ^ 26);
            arrC[6] = (char)(arrC[11] ^ 1);
            arrC[4] = (char)(arrC[19] ^ 26);
            arrC[9] = (char)(arrC[14] ^ 23);
            arrC[15] = (char)(arrC[19] ^ 10);
            arrC[1] = (char)(arrC[10] ^ 25);
            arrC[18] = (char)(arrC[6] ^ 27);
            arrC[12] = (char)(arrC[1] ^ 8);
            arrC[2] = (char)(arrC[3] ^ 18);
            arrC[17] = (char)(arrC[11] ^ 30);
            arrC[8] = (char)(arrC[12] ^ 34);
            arrC[20] = (char)(arrC[17] ^ 31);
            arrC[0] = (char)(arrC[15] ^ 32);
            arrC[5] = (char)(arrC[14] ^ 54);
            arrC[16] = (char)(arrC[17] ^ 21);
            arrC[21] = (char)(arrC[0] ^ 45);
            arrC[13] = (char)(arrC[9] ^ 42);
            Logger4.info(TAG, clzName + new String(arrC).intern());
            return false;
        }
        return true;
    }

    /**
     * Throws ClassNotFoundException both when the loader cannot find the class and when this class
     * has no ClassLoader, so isClassLoadable sees one failure path.
     */
    private static void loadClassOrThrow(@Nullable String clzName) throws ClassNotFoundException {
        final ClassLoader loader = ReflectionUtils.class.getClassLoader();
        if (loader != null) {
            loader.loadClass(clzName);
        } else {
            // A null loader means there is no loader to ask, so a ClassNotFoundException with a
            // message built at runtime is thrown instead.
            char[] arrC = new char[21];
            arrC[5] = (char)(0x6ffd ^ 0x6f92);
            arrC[4] = (char)(arrC[5] ^ 9);
            arrC[10] = (char)(arrC[4] ^ 5);
            arrC[9] = (char)(arrC[4] ^ 70);
            arrC[20] = (char)(arrC[10] ^ 17);
            arrC[13] = (char)(arrC[20] ^ 1);
            arrC[7] = (char)(arrC[4] ^ 8);
            arrC[3] = (char)(arrC[4] ^ 70);
            arrC[12] = (char)(arrC[3] ^ 65);
            arrC[16] = (char)(arrC[5] ^ 0);
            arrC[0] = (char)(arrC[4] ^ 8);
            arrC[1] = (char)(arrC[0] ^ 1);
            arrC[2] = (char)(arrC[9] ^ 84);
            arrC[14] = (char)(arrC[20] ^ 1);
            arrC[6] = (char)(arrC[5] ^ 26);
            arrC[19] = (char)(arrC[13] ^ 22);
            arrC[8] = (char)(arrC[9] ^ 68);
            arrC[17] = (char)(arrC[16] ^ 14);
            arrC[11] = (char)(arrC[3] ^ 76);
            arrC[15] = (char)(arrC[20] ^ 30);
            arrC[18] = (char)(arrC[8] ^ 0);
            String message = new String(arrC).intern();
            throw new ClassNotFoundException(message);
        }
    }

    @Nullable
    public static Class<?> forNameOrNull(@Nullable String clzName) {
        try {
            return Class.forName(clzName);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            char[] arrC = new char[20];
            arrC[8] = (char)(0xffffaf85 ^ 0xffffafe0);
            arrC[14] = (char)(arrC[8] ^ 3);
            arrC[5] = (char)(arrC[8] ^ 43);
            arrC[1] = (char)(arrC[8] ^ 9);
            arrC[4] = (char)(arrC[8] ^ 22);
            arrC[19] = (char)(arrC[4] ^ 73);
            arrC[7] = (char)(arrC[4] ^ 30);
            arrC[10] = (char)(arrC[5] ^ 32);
            arrC[11] = (char)(arrC[10] ^ 1);
            arrC[3] = (char)(arrC[1] ^ 31);
            arrC[6] = (char)(arrC[5] ^ 47);
            arrC[12] = (char)(arrC[5] ^ 58);
            arrC[13] = (char)(arrC[12] ^ 84);
            arrC[0] = (char)(arrC[5] ^ 45);
            arrC[2] = (char)(arrC[14] ^ 7);
            arrC[9] = (char)(arrC[0] ^ 67);
            arrC[18] = (char)(arrC[2] ^ 5);
            arrC[17] = (char)(arrC[5] ^ 32);
            arrC[16] = (char)(arrC[2] ^ 20);
            arrC[15] = (char)(arrC[18] ^ 11);
            String message = new String(arrC).intern();
            // The class name is appended after the fixed prefix so that the log shows which lookup
            // failed.
            Logger4.warn(TAG, new StringBuilder(message).append(clzName).toString());
        }

        // Reached only after a caught lookup failure, because a successful lookup returns inside
        // the try block.
        return null;
    }
}
