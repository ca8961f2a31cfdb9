/*
 * Creates this package's schema type system once, when the class is initialized, and publishes it
 * in the public static field typeSystem, which loadTypeSystem fills. That method gets three class
 * names from the char arrays that xorDecode52, xorDecode83 and xorDecode15 build from integer
 * keys. It loads those classes with loadClass or Class.forName, then calls the public one-argument
 * constructor of the first class, passing it the Class object loaded from the xorDecode83 name.
 * The two loaded Class objects are cached in the package-visible static fields javaLangClass and
 * typeSystemHolderClass, and later steps of the same call reuse them. Reflective failures come
 * back as RuntimeException, except a missing class in loadClass, which escapes as
 * NoClassDefFoundError.
 */
package schemaorg_apache_xmlbeans.system.sE130CAA0A01A7CDE5A2B4FEB8B311707;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for getting the type system
 * associated with this schema.
 */
public class TypeSystemHolder {
    /**
     * The private constructor stops instantiation; everything in this class is static and is
     * reached through typeSystem.
     */
    private TypeSystemHolder() {
    }

    /**
     * Fills a 52-character array from key. Only the first assignment uses key, and its cast to
     * char keeps just the low 16 bits. Every later cell is an earlier cell XOR a fixed constant,
     * so a different key changes every character. Each index from 0 to 51 is assigned exactly
     * once. The order matters because each right-hand cell must already be set; moved earlier, a
     * line would read the default char zero instead. The result is the name handed to
     * Class.forName for the type system class.
     */
    private static char[] xorDecode52(int key) {
        char[] chars = new char[52];
        chars[46] = (char)(0x38ff ^ key);
        chars[44] = (char)(chars[46] ^ 0x16);
        chars[1] = (char)(chars[44] ^ 1);
        chars[14] = (char)(chars[1] ^ 0x10);
        chars[3] = (char)(chars[1] ^ 0x5c);
        // XOR with 0 copies the cell, so index 10 always holds the same char as index 3, whatever
        // the key; indexes 47/49 and 9/35 are paired the same way.
        chars[10] = (char)(chars[3] ^ 0);
        chars[43] = (char)(chars[14] ^ 0x1b);
        chars[48] = (char)(chars[46] ^ 0x2c);
        chars[37] = (char)(chars[44] ^ 0x12);
        chars[13] = (char)(chars[3] ^ 0x42);
        chars[28] = (char)(chars[10] ^ 0x4b);
        chars[24] = (char)(chars[44] ^ 0x5d);
        chars[21] = (char)(chars[37] ^ 0xc);
        chars[2] = (char)(chars[21] ^ 0xa);
        chars[51] = (char)(chars[14] ^ 0xe);
        chars[39] = (char)(chars[48] ^ 0x30);
        chars[49] = (char)(chars[43] ^ 0x14);
        chars[42] = (char)(chars[2] ^ 0x34);
        chars[23] = (char)(chars[10] ^ 0x42);
        chars[22] = (char)(chars[10] ^ 0x5e);
        chars[17] = (char)(chars[37] ^ 0xf);
        chars[45] = (char)(chars[37] ^ 0x15);
        chars[11] = (char)(chars[42] ^ 0x2b);
        chars[31] = (char)(chars[23] ^ 0x42);
        chars[47] = (char)(chars[49] ^ 0);
        chars[27] = (char)(chars[1] ^ 0x1a);
        chars[40] = (char)(chars[49] ^ 0x1d);
        chars[35] = (char)(chars[23] ^ 0x9);
        chars[41] = (char)(chars[51] ^ 0x9);
        chars[18] = (char)(chars[11] ^ 0xb);
        chars[4] = (char)(chars[44] ^ 0x12);
        chars[9] = (char)(chars[35] ^ 0);
        chars[50] = (char)(chars[24] ^ 0x5e);
        chars[8] = (char)(chars[22] ^ 0x18);
        chars[29] = (char)(chars[8] ^ 0x5);
        chars[0] = (char)(chars[51] ^ 0x3);
        chars[19] = (char)(chars[17] ^ 0x40);
        chars[30] = (char)(chars[49] ^ 0xc);
        chars[32] = (char)(chars[37] ^ 0x32);
        chars[16] = (char)(chars[44] ^ 0x12);
        chars[20] = (char)(chars[40] ^ 0x19);
        chars[25] = (char)(chars[13] ^ 0x1f);
        chars[7] = (char)(chars[20] ^ 0xa);
        chars[38] = (char)(chars[30] ^ 0x35);
        chars[15] = (char)(chars[22] ^ 0x15);
        chars[36] = (char)(chars[24] ^ 0x43);
        chars[6] = (char)(chars[9] ^ 0x4);
        chars[33] = (char)(chars[49] ^ 0xe);
        chars[26] = (char)(chars[50] ^ 0x13);
        chars[12] = (char)(chars[39] ^ 0x14);
        chars[5] = (char)(chars[2] ^ 0x17);
        chars[34] = (char)(chars[7] ^ 0xb);
        return chars;
    }

    /**
     * Uses the same scheme as xorDecode52, but for 15 characters seeded at index 6; each index
     * from 0 to 14 is assigned once. The result is the name passed to loadClass for the
     * constructor's parameter type.
     */
    private static char[] xorDecode15(int key) {
        char[] chars = new char[15];
        chars[6] = (char)(0x3ae6 ^ key);
        chars[14] = (char)(chars[6] ^ 0x12);
        // For example, index 12 is index 6 XOR 0, so both always hold the seed character derived
        // from key.
        chars[12] = (char)(chars[6] ^ 0);
        chars[5] = (char)(chars[6] ^ 0xd);
        chars[10] = (char)(chars[5] ^ 0x2f);
        chars[4] = (char)(chars[14] ^ 0x5d);
        chars[3] = (char)(chars[14] ^ 0x12);
        chars[1] = (char)(chars[10] ^ 0x22);
        chars[7] = (char)(chars[6] ^ 0xf);
        chars[11] = (char)(chars[5] ^ 0);
        chars[8] = (char)(chars[11] ^ 0xb);
        chars[9] = (char)(chars[7] ^ 0x40);
        chars[2] = (char)(chars[10] ^ 0x35);
        chars[0] = (char)(chars[2] ^ 0x1c);
        chars[13] = (char)(chars[7] ^ 0x1d);
        return chars;
    }

    /**
     * Uses the same scheme for 83 characters, seeded at chars[8] from 0x2bb8 ^ key. The chain
     * branches from that seed, for example chars[8] to chars[32] to chars[48] to chars[47], so the
     * lines must keep their order. The result names the class that is cached in
     * typeSystemHolderClass.
     */
    private static char[] xorDecode83(int key) {
        char[] chars = new char[83];
        chars[8] = (char)(0x2bb8 ^ key);
        chars[32] = (char)(chars[8] ^ 0x49);
        chars[48] = (char)(chars[32] ^ 0x6a);
        chars[47] = (char)(chars[48] ^ 7);
        chars[6] = (char)(chars[8] ^ 0x8);
        chars[24] = (char)(chars[8] ^ 0x14);
        chars[82] = (char)(chars[8] ^ 0x15);
        chars[19] = (char)(chars[8] ^ 0xb);
        chars[35] = (char)(chars[8] ^ 0x56);
        chars[22] = (char)(chars[6] ^ 0xe);
        chars[44] = (char)(chars[6] ^ 0x5e);
        chars[26] = (char)(chars[48] ^ 0x37);
        chars[16] = (char)(chars[82] ^ 0x2d);
        chars[15] = (char)(chars[16] ^ 0x3a);
        chars[37] = (char)(chars[15] ^ 0x55);
        chars[18] = (char)(chars[37] ^ 0x5d);
        chars[13] = (char)(chars[19] ^ 0xf);
        chars[51] = (char)(chars[8] ^ 0x26);
        chars[75] = (char)(chars[13] ^ 0x6);
        chars[59] = (char)(chars[82] ^ 0x30);
        chars[81] = (char)(chars[24] ^ 0x16);
        chars[27] = (char)(chars[44] ^ 0x48);
        chars[25] = (char)(chars[24] ^ 0x5d);
        chars[73] = (char)(chars[37] ^ 0x43);
        chars[4] = (char)(chars[16] ^ 0x32);
        chars[79] = (char)(chars[15] ^ 0x9);
        chars[17] = (char)(chars[35] ^ 0x49);
        chars[60] = (char)(chars[24] ^ 0x40);
        chars[55] = (char)(chars[32] ^ 0x68);
        chars[9] = (char)(chars[48] ^ 0x1b);
        chars[11] = (char)(chars[37] ^ 0x40);
        chars[7] = (char)(chars[51] ^ 0x33);
        chars[52] = (char)(chars[11] ^ 0x42);
        chars[38] = (char)(chars[35] ^ 0x72);
        chars[54] = (char)(chars[11] ^ 0x44);
        chars[70] = (char)(chars[47] ^ 0x26);
        chars[43] = (char)(chars[15] ^ 0x55);
        chars[80] = (char)(chars[79] ^ 0x8);
        chars[21] = (char)(chars[43] ^ 0x55);
        chars[46] = (char)(chars[60] ^ 0x4);
        chars[33] = (char)(chars[43] ^ 0x43);
        // XOR with 0 again makes index 0 a copy of index 26.
        chars[0] = (char)(chars[26] ^ 0);
        chars[23] = (char)(chars[11] ^ 0x1e);
        chars[69] = (char)(chars[22] ^ 0x11);
        chars[76] = (char)(chars[38] ^ 0x2e);
        chars[40] = (char)(chars[22] ^ 0x20);
        chars[2] = (char)(chars[76] ^ 0x5);
        chars[5] = (char)(chars[69] ^ 0x11);
        chars[56] = (char)(chars[4] ^ 0x28);
        chars[30] = (char)(chars[11] ^ 0x15);
        chars[63] = (char)(chars[22] ^ 0x56);
        chars[72] = (char)(chars[40] ^ 0x38);
        chars[41] = (char)(chars[11] ^ 0x40);
        chars[65] = (char)(chars[32] ^ 0x19);
        chars[39] = (char)(chars[38] ^ 0x2);
        chars[61] = (char)(chars[6] ^ 0x5e);
        chars[29] = (char)(chars[2] ^ 0x1c);
        chars[34] = (char)(chars[26] ^ 0x36);
        chars[45] = (char)(chars[24] ^ 0x32);
        chars[64] = (char)(chars[63] ^ 0x7);
        chars[12] = (char)(chars[46] ^ 0x56);
        chars[68] = (char)(chars[37] ^ 0x49);
        chars[58] = (char)(chars[4] ^ 0x55);
        chars[57] = (char)(chars[76] ^ 0x2f);
        chars[77] = (char)(chars[12] ^ 0x29);
        chars[66] = (char)(chars[30] ^ 0x4b);
        chars[74] = (char)(chars[22] ^ 0x15);
        chars[14] = (char)(chars[18] ^ 0x5);
        chars[78] = (char)(chars[9] ^ 0x30);
        chars[49] = (char)(chars[16] ^ 0x1a);
        chars[36] = (char)(chars[49] ^ 0x76);
        chars[3] = (char)(chars[37] ^ 0x55);
        chars[10] = (char)(chars[63] ^ 0x56);
        chars[71] = (char)(chars[26] ^ 0x20);
        chars[42] = (char)(chars[38] ^ 0x2);
        chars[53] = (char)(chars[12] ^ 0x23);
        chars[31] = (char)(chars[12] ^ 0xc);
        chars[62] = (char)(chars[80] ^ 0x55);
        chars[67] = (char)(chars[27] ^ 0x2d);
        chars[28] = (char)(chars[56] ^ 0x36);
        chars[20] = (char)(chars[22] ^ 0x3);
        chars[50] = (char)(chars[69] ^ 0x45);
        chars[1] = (char)(chars[20] ^ 0x1);
        return chars;
    }

    
    /**
     * Caches the class loaded from the xorDecode15 name. It stays null until loadTypeSystem first
     * needs it, and is then used as the constructor's single parameter type.
     */
    static Class javaLangClass;

    
    /**
     * Caches the class loaded from the xorDecode83 name. Its class loader loads the type system
     * class, and the Class object itself is the constructor argument.
     */
    static Class typeSystemHolderClass;

    
    /**
     * Loads and initializes a class by name through Class.forName, which uses the class loader
     * that defined this class. A ClassNotFoundException becomes a NoClassDefFoundError with the
     * original exception as its cause, so callers get an unchecked error and need no throws
     * clause.
     */
    static Class loadClass(String name) {
        try {
            try {
                return Class.forName(name);
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw (NoClassDefFoundError)new NoClassDefFoundError()
                    .initCause(ex);
            }
        }
        
        catch (java.lang.Throwable throwable) {
            // This outer catch also receives the NoClassDefFoundError thrown just above, along
            // with any error forName raises itself, such as ExceptionInInitializerError. rethrow
            // throws each of them unchanged, so nothing is wrapped twice.
            throw rethrow(throwable);
        }
        
    }
    
    /**
     * Throws any Throwable without wrapping it and without requiring it to be declared. The cast
     * to T is unchecked and erased, so at run time the original object is thrown as it is. The
     * RuntimeException return value is never produced; it only lets callers write throw
     * rethrow(t), so the compiler sees that the branch ends.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable throwable) throws T {
        throw (T)throwable;
    }
    
    /**
     * Instantiates the compiled type system class reflectively, passing
     * this holder class to its constructor.
     */
    private static final SchemaTypeSystem loadTypeSystem() {
        // Runs once, from the initializer of typeSystem. In the first key, subtraction binds
        // tighter than ^, so the key is (29 - 514162253) ^ 0xdf56b94a. All key arithmetic is int
        // and may wrap without notice. The steps must run in this order: the holder class must
        // exist before its loader can load the type system class, and the parameter type must
        // exist before getConstructor is called.
        try {
            String typeSystemClassName =
                new String(xorDecode52(29 - 514162253 ^ 0xdf56b94a)).intern();
            // The cache is read first, and the class is loaded by name only while the field is
            // still null; then it is stored for the steps below.
            Class holderClass = typeSystemHolderClass;
            String holderClassName =
                new String(xorDecode83(569201717 - -994432944 - 6)).intern();
            // A missing holder class leaves loadClass as NoClassDefFoundError, which is an Error.
            // Neither catch below handles it, so it propagates out of the static initializer
            // unwrapped.
            if (holderClass == null) {
                holderClass = loadClass(holderClassName);
                typeSystemHolderClass = holderClass;
            }
            // Loading through the holder class's own loader with initialize set to true finds the
            // type system class where the holder was found and runs its static initializers now.
            // If the name is not found, the ClassNotFoundException goes to the first catch below.
            Class<?> typeSystemClass = Class.forName(typeSystemClassName, true,
                                                     holderClass.getClassLoader());
            // getConstructor matches exact parameter types, so this one-element array asks for a
            // constructor that takes a single argument of the class cached in javaLangClass.
            Class[] parameterTypes = new Class[1];
            Class classClass = javaLangClass;
            if (classClass == null) {
                // This key is also plain int arithmetic evaluated left to right; subtracting a
                // negative number adds it.
                classClass = loadClass(new String(xorDecode15(442312340 - -931533840 - 29)).intern());
                javaLangClass = classClass;
            }
            parameterTypes[0] = classClass;
            // getConstructor sees only public constructors. If none takes exactly this parameter
            // type, it throws NoSuchMethodException, which the general Exception catch handles.
            Constructor<?> constructor =
                typeSystemClass.getConstructor(parameterTypes);
            Object[] arguments = new Object[1];
            // The holder-class step earlier in this call already filled this field, so the null
            // check normally finds it set and passes that same Class object as the argument.
            Class argumentClass = typeSystemHolderClass;
            if (argumentClass == null) {
                argumentClass = loadClass(holderClassName);
                typeSystemHolderClass = argumentClass;
            }
            arguments[0] = argumentClass;
            // If the constructor itself throws, newInstance reports it as
            // InvocationTargetException. A result that is not a SchemaTypeSystem fails the cast
            // with ClassCastException. Both go to the general catch.
            return (SchemaTypeSystem)constructor.newInstance(arguments);
        }
        catch (ClassNotFoundException classNotFoundException) {
            // Only the Class.forName call for the type system class can reach this handler,
            // because loadClass turns missing classes into NoClassDefFoundError. The message comes
            // from constants alone, with no key, so it is identical on every failure.
            char[] chars = new char[99];
            chars[6] = (char)(0x5471 ^ 0x5451);
            chars[56] = (char)(chars[6] ^ 0x4c);
            chars[16] = (char)(chars[56] ^ 0xd);
            chars[41] = (char)(chars[56] ^ 1);
            chars[40] = (char)(chars[6] ^ 0x45);
            chars[29] = (char)(chars[16] ^ 0xf);
            chars[67] = (char)(chars[41] ^ 8);
            chars[12] = (char)(chars[29] ^ 1);
            chars[34] = (char)(chars[40] ^ 0x15);
            chars[37] = (char)(chars[29] ^ 0x3d);
            chars[68] = (char)(chars[6] ^ 0);
            chars[63] = (char)(chars[37] ^ 0x73);
            chars[9] = (char)(chars[12] ^ 0xe);
            chars[76] = (char)(chars[34] ^ 0x11);
            chars[15] = (char)(chars[63] ^ 0xe);
            chars[57] = (char)(chars[63] ^ 0x1a);
            chars[22] = (char)(chars[63] ^ 0xe);
            chars[70] = (char)(chars[68] ^ 0x42);
            chars[38] = (char)(chars[6] ^ 0x43);
            chars[31] = (char)(chars[29] ^ 0x40);
            chars[85] = (char)(chars[16] ^ 0x15);
            chars[7] = (char)(chars[40] ^ 9);
            chars[93] = (char)(chars[29] ^ 0x1d);
            chars[87] = (char)(chars[7] ^ 9);
            chars[52] = (char)(chars[63] ^ 0x4d);
            chars[86] = (char)(chars[7] ^ 4);
            chars[72] = (char)(chars[52] ^ 0xc);
            chars[0] = (char)(chars[86] ^ 0x2b);
            chars[96] = (char)(chars[15] ^ 0x5a);
            chars[39] = (char)(chars[29] ^ 6);
            chars[97] = (char)(chars[41] ^ 5);
            chars[74] = (char)(chars[96] ^ 0x5a);
            chars[89] = (char)(chars[9] ^ 2);
            chars[30] = (char)(chars[87] ^ 0x16);
            chars[27] = (char)(chars[34] ^ 0x15);
            chars[44] = (char)(chars[40] ^ 0x1c);
            chars[42] = (char)(chars[38] ^ 2);
            chars[88] = (char)(chars[52] ^ 0x4d);
            chars[19] = (char)(chars[76] ^ 2);
            chars[91] = (char)(chars[86] ^ 9);
            chars[4] = (char)(chars[15] ^ 0x41);
            chars[20] = (char)(chars[7] ^ 4);
            chars[94] = (char)(chars[91] ^ 0x11);
            chars[81] = (char)(chars[70] ^ 0x42);
            chars[45] = (char)(chars[52] ^ 0x1d);
            chars[32] = (char)(chars[6] ^ 0x49);
            chars[53] = (char)(chars[94] ^ 0x39);
            chars[2] = (char)(chars[12] ^ 1);
            chars[60] = (char)(chars[38] ^ 2);
            chars[18] = (char)(chars[87] ^ 4);
            chars[73] = (char)(chars[15] ^ 0x40);
            chars[26] = (char)(chars[85] ^ 0x16);
            chars[62] = (char)(chars[42] ^ 4);
            chars[5] = (char)(chars[76] ^ 0x15);
            chars[51] = (char)(chars[53] ^ 0x2c);
            chars[33] = (char)(chars[6] ^ 0x4d);
            chars[17] = (char)(chars[27] ^ 0x15);
            chars[71] = (char)(chars[94] ^ 0x15);
            chars[11] = (char)(chars[34] ^ 0x50);
            chars[80] = (char)(chars[72] ^ 0x12);
            chars[82] = (char)(chars[45] ^ 0x1f);
            chars[65] = (char)(chars[11] ^ 0x55);
            chars[36] = (char)(chars[89] ^ 0x4d);
            chars[47] = (char)(chars[30] ^ 0x20);
            chars[95] = (char)(chars[42] ^ 0);
            chars[49] = (char)(chars[76] ^ 0x12);
            chars[54] = (char)(chars[39] ^ 5);
            chars[24] = (char)(chars[27] ^ 8);
            chars[43] = (char)(chars[62] ^ 0x31);
            chars[83] = (char)(chars[4] ^ 1);
            chars[92] = (char)(chars[85] ^ 7);
            chars[23] = (char)(chars[2] ^ 0x16);
            chars[59] = (char)(chars[87] ^ 8);
            chars[55] = (char)(chars[92] ^ 3);
            chars[3] = (char)(chars[68] ^ 0x4e);
            chars[13] = (char)(chars[3] ^ 0x1c);
            chars[1] = (char)(chars[76] ^ 0);
            chars[98] = (char)(chars[68] ^ 0xe);
            chars[64] = (char)(chars[43] ^ 0x27);
            chars[46] = (char)(chars[94] ^ 0x15);
            chars[58] = (char)(chars[23] ^ 0x58);
            chars[28] = (char)(chars[92] ^ 0x12);
            chars[25] = (char)(chars[94] ^ 0x1c);
            chars[69] = (char)(chars[62] ^ 0x1d);
            chars[78] = (char)(chars[56] ^ 0x4c);
            chars[66] = (char)(chars[33] ^ 0x1f);
            chars[14] = (char)(chars[93] ^ 0x14);
            chars[77] = (char)(chars[16] ^ 0x13);
            chars[8] = (char)(chars[47] ^ 0x3c);
            chars[48] = (char)(chars[22] ^ 0x57);
            chars[61] = (char)(chars[80] ^ 0x18);
            chars[50] = (char)(chars[17] ^ 4);
            chars[75] = (char)(chars[52] ^ 7);
            chars[79] = (char)(chars[76] ^ 8);
            chars[35] = (char)(chars[32] ^ 5);
            chars[10] = (char)(chars[23] ^ 0x1c);
            chars[90] = (char)(chars[82] ^ 3);
            chars[21] = (char)(chars[22] ^ 0x4b);
            chars[84] = (char)(chars[93] ^ 0x53);
            // The original exception is kept as the cause, so its stack trace still shows which
            // lookup failed.
            throw new RuntimeException(new String(chars).intern(), classNotFoundException);
        }
        catch (java.lang.Exception exception) {
            // Every other exception from the reflective steps lands here, for example
            // NoSuchMethodException, IllegalAccessException, InstantiationException,
            // InvocationTargetException or ClassCastException. The message is a fixed prefix, then
            // exception.toString(), then a fixed suffix, and only the middle part varies between
            // failures.
            char[] chars = new char[44];
            chars[21] = (char)(0x6d59 ^ 0x6d79);
            chars[32] = (char)(chars[21] ^ 0x73);
            chars[23] = (char)(chars[21] ^ 0x43);
            chars[2] = (char)(chars[23] ^ 0x16);
            chars[1] = (char)(chars[21] ^ 0x4f);
            chars[0] = (char)(chars[23] ^ 0x20);
            chars[29] = (char)(chars[23] ^ 0x1a);
            chars[3] = (char)(chars[29] ^ 0x15);
            chars[10] = (char)(chars[29] ^ 0x10);
            chars[13] = (char)(chars[23] ^ 0x17);
            chars[20] = (char)(chars[29] ^ 0x1c);
            chars[36] = (char)(chars[10] ^ 0xc);
            chars[38] = (char)(chars[36] ^ 0x2c);
            chars[33] = (char)(chars[21] ^ 0x59);
            chars[25] = (char)(chars[36] ^ 0);
            chars[16] = (char)(chars[32] ^ 0x27);
            chars[14] = (char)(chars[32] ^ 0x32);
            chars[40] = (char)(chars[0] ^ 0x33);
            chars[24] = (char)(chars[13] ^ 0x1c);
            chars[37] = (char)(chars[2] ^ 0x18);
            chars[15] = (char)(chars[13] ^ 0x1a);
            chars[9] = (char)(chars[38] ^ 0x69);
            chars[17] = (char)(chars[38] ^ 0x20);
            chars[30] = (char)(chars[15] ^ 0x1e);
            chars[7] = (char)(chars[16] ^ 0x1b);
            chars[41] = (char)(chars[30] ^ 0x1c);
            chars[27] = (char)(chars[3] ^ 0xd);
            chars[6] = (char)(chars[13] ^ 0x1a);
            chars[28] = (char)(chars[17] ^ 0x3d);
            chars[35] = (char)(chars[20] ^ 0x11);
            chars[5] = (char)(chars[17] ^ 0x49);
            chars[19] = (char)(chars[27] ^ 0x15);
            chars[22] = (char)(chars[35] ^ 0x27);
            chars[12] = (char)(chars[33] ^ 0xa);
            chars[42] = (char)(chars[37] ^ 0x4d);
            chars[43] = (char)(chars[29] ^ 0x51);
            chars[31] = (char)(chars[33] ^ 0x1c);
            chars[8] = (char)(chars[27] ^ 0x15);
            chars[18] = (char)(chars[17] ^ 8);
            chars[39] = (char)(chars[38] ^ 0x24);
            chars[26] = (char)(chars[5] ^ 0x4d);
            chars[4] = (char)(chars[35] ^ 0x10);
            chars[11] = (char)(chars[26] ^ 3);
            chars[34] = (char)(chars[3] ^ 0x1f);
            String prefix = new String(chars).intern();
            // toString on the caught exception gives its class name followed by its own message,
            // if it has one. That text sits between the two fixed parts.
            StringBuffer buffer = new StringBuffer(prefix).append(exception.toString());
            // The suffix is built the same way from one constant seed. Each later cell is derived
            // from an earlier one, so the assignment order must stay as written.
            char[] suffixChars = new char[39];
            suffixChars[1] = (char)(0x2fb0 ^ 0x2f8a);
            suffixChars[18] = (char)(suffixChars[1] ^ 0x55);
            suffixChars[32] = (char)(suffixChars[1] ^ 0x55);
            suffixChars[26] = (char)(suffixChars[18] ^ 0x41);
            suffixChars[15] = (char)(suffixChars[26] ^ 0x41);
            suffixChars[14] = (char)(suffixChars[32] ^ 6);
            suffixChars[8] = (char)(suffixChars[18] ^ 0xa);
            suffixChars[31] = (char)(suffixChars[26] ^ 0x4d);
            suffixChars[30] = (char)(suffixChars[32] ^ 0x4f);
            suffixChars[20] = (char)(suffixChars[1] ^ 0x1a);
            suffixChars[17] = (char)(suffixChars[8] ^ 0x45);
            suffixChars[21] = (char)(suffixChars[20] ^ 0x58);
            suffixChars[13] = (char)(suffixChars[21] ^ 0xb);
            suffixChars[5] = (char)(suffixChars[20] ^ 0);
            suffixChars[29] = (char)(suffixChars[18] ^ 0x1d);
            suffixChars[24] = (char)(suffixChars[15] ^ 0xe);
            suffixChars[36] = (char)(suffixChars[8] ^ 6);
            suffixChars[10] = (char)(suffixChars[24] ^ 0x17);
            suffixChars[35] = (char)(suffixChars[20] ^ 0x45);
            suffixChars[4] = (char)(suffixChars[32] ^ 0x1c);
            suffixChars[9] = (char)(suffixChars[29] ^ 0x52);
            suffixChars[27] = (char)(suffixChars[13] ^ 0x19);
            suffixChars[12] = (char)(suffixChars[24] ^ 0x13);
            suffixChars[23] = (char)(suffixChars[35] ^ 0);
            suffixChars[2] = (char)(suffixChars[18] ^ 0x4f);
            suffixChars[7] = (char)(suffixChars[12] ^ 0x1a);
            suffixChars[16] = (char)(suffixChars[18] ^ 1);
            suffixChars[37] = (char)(suffixChars[36] ^ 0x17);
            suffixChars[25] = (char)(suffixChars[37] ^ 0x1a);
            suffixChars[6] = (char)(suffixChars[8] ^ 0x11);
            suffixChars[3] = (char)(suffixChars[30] ^ 0x49);
            suffixChars[19] = (char)(suffixChars[14] ^ 0xf);
            suffixChars[0] = (char)(suffixChars[35] ^ 0x4c);
            suffixChars[11] = (char)(suffixChars[17] ^ 0x45);
            suffixChars[28] = (char)(suffixChars[25] ^ 0xf);
            suffixChars[33] = (char)(suffixChars[29] ^ 0);
            suffixChars[22] = (char)(suffixChars[35] ^ 7);
            suffixChars[34] = (char)(suffixChars[4] ^ 1);
            suffixChars[38] = (char)(suffixChars[28] ^ 0x5e);
            String message = buffer.append(new String(suffixChars).intern()).toString();
            // Throwing a RuntimeException from the static initializer makes class initialization
            // fail with ExceptionInInitializerError around it. After that, later uses of this
            // class in the same class loader fail with NoClassDefFoundError.
            throw new RuntimeException(message, exception);
        }
        
    }

    /**
     * The type system associated
     * with this schema.
     */
    public static final SchemaTypeSystem typeSystem = (loadTypeSystem());
}
