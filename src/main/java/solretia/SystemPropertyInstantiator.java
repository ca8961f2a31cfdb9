/*
 * A PrivilegedAction that reads a class name from a system property, falling back to a default
 * name when the property is unset. It loads that class through the system class loader and returns
 * a new instance made with the no-argument constructor. The property name, the default and the
 * error text are each built at run time from a constant seed by XOR chains, so every call gives
 * the same strings. Any Exception from loading or creating the instance becomes an Error that
 * carries the class name and the original cause.
 */
package solretia;

import java.security.PrivilegedAction;

public final class SystemPropertyInstantiator implements PrivilegedAction<Object> {

    SystemPropertyInstantiator() {
    }

    @Override
    public Object run() {
        // The seed is a constant expression, so this and the other seeds are fixed at compile
        // time.
        char[] chars = propertyNameChars(259718087 + 636598339 - 35);
        String propName = new String(chars).intern();
        char[] defaultChars = defaultNameChars(1529364770 - -436431410 - 104);
        // When the property is unset, getProperty returns the built-in default name.
        String name = System.getProperty(propName, new String(defaultChars).intern());
        try {
            // Class.newInstance needs an accessible no-argument constructor. Errors such as
            // NoClassDefFoundError are not Exceptions, so they pass the catch unchanged.
            return ClassLoader.getSystemClassLoader()
                    .loadClass(name)
                    .newInstance();
        } catch (Exception e) {
            char[] messageChars = errorChars((0x55a61b5d ^ 0x6b26e69e) - 62);
            String message = TextUtil.combine(new String(messageChars).intern(), name);
            throw new Error(message, e);
        }
    }
    
    /**
     * Every char comes from chars[18], and so from seed, through a chain of XORs; the order of the
     * steps follows those links, not the index.
     */
    private char[] propertyNameChars(int seed) {
        char[] chars = new char[28];
        chars[18] = (char) (0xffffb3d5 ^ seed);
        chars[10] = (char) (chars[18] ^ 0x58);
        chars[13] = (char) (chars[10] ^ 0x44);
        chars[15] = (char) (chars[13] ^ 0x4f);
        chars[19] = (char) (chars[10] ^ 0x5a);
        chars[21] = (char) (chars[19] ^ 0x1e);
        chars[24] = (char) (chars[21] ^ 0x4d);
        chars[4] = (char) (chars[10] ^ 0x44);
        chars[0] = (char) (chars[15] ^ 0xb);
        chars[12] = (char) (chars[10] ^ 0x18);
        chars[22] = (char) (chars[18] ^ 0x62);
        chars[25] = (char) (chars[4] ^ 0x45);
        chars[1] = (char) (chars[21] ^ 0x4f);
        chars[16] = (char) (chars[12] ^ 0x11);
        chars[9] = (char) (chars[15] ^ 0x4f);
        chars[14] = (char) (chars[16] ^ 0x33);
        chars[17] = (char) (chars[10] ^ 1);
        chars[7] = (char) (chars[12] ^ 0x1b);
        chars[27] = (char) (chars[21] ^ 0x5c);
        chars[3] = (char) (chars[7] ^ 8);
        chars[5] = (char) (chars[15] ^ 0x14);
        chars[8] = (char) (chars[21] ^ 0x42);
        chars[20] = (char) (chars[3] ^ 0x51);
        chars[2] = (char) (chars[24] ^ 0x15);
        chars[26] = (char) (chars[22] ^ 0x35);
        chars[23] = (char) (chars[8] ^ 0xd);
        chars[11] = (char) (chars[25] ^ 0xa);
        chars[6] = (char) (chars[26] ^ 0x11);
        return chars;
    }
    
    /**
     * Builds the 10-char prefix of the error message, chained from chars[9] in the same way.
     */
    private char[] errorChars(int seed) {
        char[] chars = new char[10];
        chars[9] = (char) (0xfffffdc0 ^ seed);
        chars[6] = (char) (chars[9] ^ 0x20);
        chars[3] = (char) (chars[6] ^ 0xd);
        chars[1] = (char) (chars[3] ^ 0x1a);
        chars[4] = (char) (chars[1] ^ 0x1b);
        chars[5] = (char) (chars[4] ^ 0x1f);
        chars[0] = (char) (chars[5] ^ 0x17);
        chars[8] = (char) (chars[9] ^ 0x76);
        chars[2] = (char) (chars[6] ^ 6);
        chars[7] = (char) (chars[9] ^ 0x6b);
        return chars;
    }
    
    /**
     * Builds the 8-char default class name, chained from chars[1].
     */
    private char[] defaultNameChars(int seed) {
        char[] chars = new char[8];
        chars[1] = (char) (0xffffaa82 ^ seed);
        chars[3] = (char) (chars[1] ^ 0xf);
        chars[4] = (char) (chars[3] ^ 0xf);
        chars[7] = (char) (chars[1] ^ 0x3f);
        chars[0] = (char) (chars[3] ^ 7);
        chars[2] = (char) (chars[3] ^ 9);
        chars[5] = (char) (chars[2] ^ 0x46);
        chars[6] = (char) (chars[4] ^ 0x2d);
        return chars;
    }
}
