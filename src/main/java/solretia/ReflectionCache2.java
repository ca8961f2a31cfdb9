/*
 * Resolves an optional parameter-spec class by reflection once, when the class is initialised, and
 * exposes checks and conversions built on it. The class name comes from decodeChars,
 * ClassUtil.loadClass tries to load it, and a static block then looks up a constructor and two
 * methods only when loading succeeded, leaving those fields null otherwise. createEncodedParams
 * and createAlgorithmParams run privileged actions and turn any failure into a checked exception
 * with a fixed message. decodeParams reads a KeyParams3 and calls the cached constructor, so it
 * depends on the static block having found that constructor.
 */
package solretia;

import org.bouncycastle.jcajce.provider.symmetric.util.ClassUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.InvalidAlgorithmParameterException;
import java.security.PrivilegedActionException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

public class ReflectionCache2 {
    /**
     * Final, so the static block routes both branches through a local variable to assign it
     * exactly once; null when the class or its method is not found.
     */
    static final Method fallbackMethod;
    /**
     * Subtraction binds tighter than XOR, so the seed is (-59 - 979645667) ^ 0xb868210f. This
     * initializer sits above the static block, so targetClass is set before the block tests it.
     */
    static final Class targetClass = ClassUtil.loadClass(ReflectionCache2.class, new String(decodeChars(-59 - 979645667 ^ 0xb868210f)).intern());
    /**
     * Null if the class is absent or the privileged lookup failed; decodeParams calls it without
     * checking.
     */
    private static Constructor constructor;
    /**
     * Package-visible and not final; null under the same conditions as constructor.
     */
    static Method lookupMethod;

    // The target class is optional; its constructor and methods are only resolved when it is present.
    static {
        Method method;
        // Without the class there is nothing to resolve, so the else branch sets every reflective
        // field to null explicitly.
        if (targetClass != null) {
            constructor = findConstructor();
            // The method name is built from one char derived from two literals, with each later
            // entry XORed from an entry set on an earlier line, then interned before findMethod
            // runs.
            char[] chars = new char[7];
            chars[0] = (char) (0xfffffbba ^ 0xfffffbdd);
            chars[4] = (char) (chars[0] ^ 0x2b);
            chars[6] = (char) (chars[4] ^ 0x22);
            chars[3] = (char) (chars[0] ^ 0x33);
            chars[2] = (char) (chars[0] ^ 0x13);
            chars[1] = (char) (chars[3] ^ 0x31);
            chars[5] = (char) (chars[0] ^ 2);
            lookupMethod = findMethod(new String(chars).intern());
            // A second name is built the same way for the method that ends up in fallbackMethod.
            char[] chars2 = new char[5];
            chars2[3] = (char) (0xffff8e3b ^ 0xffff8e72);
            chars2[1] = (char) (chars2[3] ^ 0x2c);
            chars2[2] = (char) (chars2[1] ^ 0x11);
            chars2[0] = (char) (chars2[1] ^ 2);
            chars2[4] = (char) (chars2[1] ^ 0x33);
            method = findMethod(new String(chars2).intern());
        } else {
            method = null;
            constructor = null;
            lookupMethod = null;
        }
        fallbackMethod = method;
    }

    /**
     * Only chars[28] uses the seed, through its low 16 bits after the char cast; the other 33
     * entries derive from it through chains of XORs, so a different seed changes the whole decoded
     * name.
     */
    private static char[] decodeChars(int seed) {
        char[] chars = new char[34];
        // Each right-hand side below reads an entry assigned on an earlier line, so the assignment
        // order must be kept.
        chars[28] = (char) (seed ^ 0xffffeb88);
        chars[31] = (char) (chars[28] ^ 21);
        chars[0] = (char) (chars[31] ^ 26);
        chars[23] = (char) (chars[28] ^ 23);
        chars[5] = (char) (chars[28] ^ 75);
        chars[26] = (char) (chars[31] ^ 21);
        chars[6] = (char) (chars[31] ^ 19);
        chars[12] = (char) (chars[0] ^ 68);
        chars[18] = (char) (chars[28] ^ 34);
        chars[3] = (char) (chars[6] ^ 2);
        chars[32] = (char) (chars[28] ^ 0);
        chars[4] = (char) (chars[31] ^ 8);
        chars[2] = (char) (chars[23] ^ 4);
        chars[17] = (char) (chars[3] ^ 79);
        chars[24] = (char) (chars[23] ^ 19);
        chars[11] = (char) (chars[31] ^ 31);
        chars[9] = (char) (chars[23] ^ 2);
        chars[29] = (char) (chars[23] ^ 0);
        chars[14] = (char) (chars[5] ^ 94);
        chars[30] = (char) (chars[28] ^ 54);
        chars[27] = (char) (chars[18] ^ 51);
        chars[21] = (char) (chars[17] ^ 126);
        chars[8] = (char) (chars[18] ^ 62);
        chars[15] = (char) (chars[14] ^ 21);
        chars[22] = (char) (chars[2] ^ 23);
        chars[19] = (char) (chars[30] ^ 16);
        chars[16] = (char) (chars[29] ^ 17);
        chars[1] = (char) (chars[2] ^ 23);
        chars[20] = (char) (chars[24] ^ 44);
        chars[7] = (char) (chars[23] ^ 0);
        chars[10] = (char) (chars[28] ^ 17);
        chars[33] = (char) (chars[17] ^ 77);
        chars[13] = (char) (chars[14] ^ 3);
        chars[25] = (char) (chars[2] ^ 27);
        return chars;
    }

    /**
     * A checked failure inside the privileged lookup arrives wrapped in PrivilegedActionException
     * and becomes null, so a missing constructor does not stop class initialisation.
     */
    private static Constructor findConstructor() {
        try {
            return (Constructor) AccessController.doPrivileged(new PrivilegedConstructorLookup());
        } catch (PrivilegedActionException e) {
            return null;
        }
    }

    /**
     * Same null-on-failure rule as findConstructor, applied to the method named by str.
     */
    private static Method findMethod(String str) {
        try {
            return (Method) AccessController.doPrivileged(new PrivilegedMethodLookup(str));
        } catch (PrivilegedActionException e) {
            return null;
        }
    }

    public static boolean isTargetAvailable() {
        return targetClass != null;
    }

    /**
     * False both when the target class is absent and when its constructor could not be looked up.
     */
    public static boolean isConstructorAvailable() {
        return constructor != null;
    }

    public static boolean isTargetInstance(AlgorithmParameterSpec spec) {
        Class cls = targetClass;
        // Copying to a local keeps the null check and the isInstance call on one value; a null
        // spec gives false because isInstance(null) returns false.
        return cls != null && cls.isInstance(spec);
    }

    /**
     * Any exception from the privileged action, checked or unchecked, is caught, so callers see
     * only InvalidParameterSpecException carrying the fixed message built below.
     */
    public static KeyParams3 createEncodedParams(AlgorithmParameterSpec spec) throws InvalidParameterSpecException {
        try {
            return (KeyParams3) AccessController.doPrivileged(new PrivilegedSpecAction(spec));
        } catch (Exception e) {
            // The message is assembled like the other strings here: one seed from two literals,
            // then each line reads an entry set above it.
            char[] chars = new char[31];
            chars[9] = (char) (0xfffff8e9 ^ 0xfffff886);
            chars[11] = (char) (chars[9] ^ 0xa);
            chars[19] = (char) (chars[11] ^ 4);
            chars[5] = (char) (chars[11] ^ 0x11);
            chars[2] = (char) (chars[5] ^ 0x1a);
            chars[12] = (char) (chars[19] ^ 0x12);
            chars[28] = (char) (chars[2] ^ 0x1e);
            chars[27] = (char) (chars[12] ^ 0x20);
            chars[13] = (char) (chars[27] ^ 0x20);
            chars[20] = (char) (chars[19] ^ 0x13);
            chars[30] = (char) (chars[12] ^ 0x10);
            chars[14] = (char) (chars[28] ^ 0x50);
            chars[1] = (char) (chars[12] ^ 0x12);
            chars[29] = (char) (chars[1] ^ 4);
            chars[8] = (char) (chars[14] ^ 0x52);
            chars[24] = (char) (chars[5] ^ 0);
            chars[15] = (char) (chars[27] ^ 0x14);
            chars[4] = (char) (chars[29] ^ 0xa);
            chars[17] = (char) (chars[8] ^ 0x3f);
            chars[16] = (char) (chars[5] ^ 0x37);
            chars[7] = (char) (chars[11] ^ 0x15);
            chars[18] = (char) (chars[14] ^ 0x70);
            chars[0] = (char) (chars[28] ^ 0x33);
            chars[21] = (char) (chars[7] ^ 0x11);
            chars[25] = (char) (chars[8] ^ 0x17);
            chars[26] = (char) (chars[25] ^ 0x17);
            chars[22] = (char) (chars[24] ^ 0x19);
            chars[3] = (char) (chars[19] ^ 0xf);
            chars[6] = (char) (chars[5] ^ 0x54);
            chars[10] = (char) (chars[28] ^ 0x13);
            chars[23] = (char) (chars[9] ^ 0xa);
            throw new InvalidParameterSpecException(new String(chars).intern());
        }
    }

    /**
     * Same pattern as createEncodedParams, but failures become InvalidAlgorithmParameterException,
     * which matches the checked type that algorithm-parameter callers expect.
     */
    static AlgorithmParams3 createAlgorithmParams(KeyParameter parameter, AlgorithmParameterSpec spec) throws InvalidAlgorithmParameterException {
        try {
            return (AlgorithmParams3) AccessController.doPrivileged(new PrivilegedParamsAction(parameter, spec));
        } catch (Exception e) {
            char[] chars = new char[32];
            chars[17] = (char) (0xc72 ^ 0xc3f);
            chars[29] = (char) (chars[17] ^ 0x28);
            chars[27] = (char) (chars[29] ^ 0x36);
            chars[14] = (char) (chars[17] ^ 0x6d);
            chars[4] = (char) (chars[17] ^ 0x22);
            chars[12] = (char) (chars[14] ^ 0x53);
            chars[22] = (char) (chars[29] ^ 8);
            chars[8] = (char) (chars[4] ^ 0x1d);
            chars[3] = (char) (chars[12] ^ 0x1d);
            chars[19] = (char) (chars[3] ^ 0xf);
            chars[28] = (char) (chars[19] ^ 0x11);
            chars[26] = (char) (chars[8] ^ 0);
            chars[6] = (char) (chars[22] ^ 0x4d);
            chars[10] = (char) (chars[3] ^ 0xd);
            chars[5] = (char) (chars[27] ^ 0x27);
            chars[23] = (char) (chars[10] ^ 6);
            chars[15] = (char) (chars[22] ^ 0x2a);
            chars[2] = (char) (chars[27] ^ 0x3d);
            chars[13] = (char) (chars[4] ^ 0x1c);
            chars[0] = (char) (chars[3] ^ 0x2d);
            chars[18] = (char) (chars[27] ^ 3);
            chars[30] = (char) (chars[10] ^ 0);
            chars[11] = (char) (chars[13] ^ 0x16);
            chars[7] = (char) (chars[14] ^ 0x50);
            chars[16] = (char) (chars[23] ^ 0x26);
            chars[31] = (char) (chars[3] ^ 0x40);
            chars[20] = (char) (chars[3] ^ 0x1c);
            chars[25] = (char) (chars[18] ^ 0x35);
            chars[21] = (char) (chars[16] ^ 0x22);
            chars[24] = (char) (chars[0] ^ 0x37);
            chars[9] = (char) (chars[24] ^ 0x1b);
            chars[1] = (char) (chars[8] ^ 0x13);
            throw new InvalidAlgorithmParameterException(new String(chars).intern());
        }
    }

    /**
     * Builds an instance of the target class from a parsed KeyParams3 by calling the cached
     * constructor with a bit count and the data.
     */
    public static AlgorithmParameterSpec decodeParams(ValueNode params) throws InvalidParameterSpecException {
        try {
            KeyParams3 spec = KeyParams3.getInstance(params);
            // The version is multiplied by 8 before boxing: a version of 16 passes
            // IntBits.valueOf(128). If constructor is null, newInstance throws
            // NullPointerException, which the catch below converts.
            return (AlgorithmParameterSpec) constructor.newInstance(IntBits.valueOf(spec.getVersion() * 8), spec.getData());
        } catch (Exception e) {
            // Unlike the other two error paths, this message ends with the caught exception's
            // message.
            char[] chars = new char[21];
            chars[17] = (char) (0xffffac94 ^ 0xffffacf1);
            chars[19] = (char) (chars[17] ^ 0x5f);
            chars[10] = (char) (chars[19] ^ 0x55);
            chars[9] = (char) (chars[19] ^ 0x53);
            chars[13] = (char) (chars[9] ^ 0xf);
            chars[0] = (char) (chars[13] ^ 0x25);
            chars[8] = (char) (chars[17] ^ 0x11);
            chars[3] = (char) (chars[9] ^ 0x1a);
            chars[18] = (char) (chars[17] ^ 1);
            chars[5] = (char) (chars[13] ^ 0x14);
            chars[7] = (char) (chars[18] ^ 7);
            chars[12] = (char) (chars[0] ^ 0x63);
            chars[2] = (char) (chars[0] ^ 0x2d);
            chars[20] = (char) (chars[19] ^ 0x1a);
            chars[16] = (char) (chars[17] ^ 9);
            chars[4] = (char) (chars[12] ^ 0x54);
            chars[15] = (char) (chars[18] ^ 0xd);
            chars[1] = (char) (chars[8] ^ 0x1b);
            chars[6] = (char) (chars[15] ^ 0x1c);
            chars[14] = (char) (chars[12] ^ 0x41);
            chars[11] = (char) (chars[12] ^ 0x4e);
            // When getMessage() returns null, StringBuilder.append adds the text "null" after the
            // fixed prefix.
            throw new InvalidParameterSpecException(new StringBuilder(new String(chars).intern()).append(e.getMessage()).toString());
        }
    }

    /**
     * Reference comparison; when the target class was not loaded, passing null returns true.
     */
    public static boolean isTargetClass(Class target) {
        return targetClass == target;
    }
}
