/*
 * Loads one SchemaTypeSystem object during class initialization and publishes it in the public
 * static field typeSystem. loadTypeSystem builds a class name with decodeCharsB and loads that
 * class through the class loader of the Class cached in classTypeSystemHolder. It then calls that
 * class's public one-argument constructor, passing the cached holder Class object. loadClass fills
 * the two static Class caches from names returned by decodeCharsA and decodeCharsC. Failures come
 * out as RuntimeException, carrying a message built at run time and the original exception as its
 * cause, except where loadClass raises NoClassDefFoundError.
 */
package schemaorg_apache_xmlbeans.system.sXMLSCHEMA;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * All members are static, and the only state is two lazily filled Class caches plus the result
 * field, which is set once during class initialization.
 */
public class TypeSystemHolder
{

    /**
     * Private and empty, so the class is never instantiated; callers use the static typeSystem
     * field.
     */
    private TypeSystemHolder()
    {

    }

    /**
     * Runs inside the static initializer of typeSystem, so any exception it throws fails
     * initialization of this class. A RuntimeException is wrapped by the JVM in
     * ExceptionInInitializerError, while an Error such as NoClassDefFoundError propagates
     * unchanged.
     */
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Java's ^ binds looser than - so the subtraction is evaluated first, and the
            // resulting int seeds decodeCharsB; the decoded chars are the class name handed to
            // Class.forName below.
            String s = (new String(decodeCharsB(37 - 1286532581 ^ 0xd4957121)).intern());
            // Fills classTypeSystemHolder on first use. loadClass either returns a non-null Class
            // or throws, so after this line the cache is set.
            Class class1 = classTypeSystemHolder != null ? classTypeSystemHolder : (classTypeSystemHolder = loadClass((new String(decodeCharsA(1738094110 - 762394570 + 10)).intern())));
            // Passing true runs the loaded class's static initializers, and the loader comes from
            // class1 rather than from whoever triggered this class. This call is the only source
            // of ClassNotFoundException in the try block, because loadClass converts that case to
            // NoClassDefFoundError.
            Class class2 = Class.forName(s, true, class1.getClassLoader());
            // getConstructor matches parameter types exactly, so this one-element array describes
            // the single-parameter public constructor to look up; its element type comes from the
            // Class cached in classJavaLangClass.
            Class aclass[] = new Class[1];
            Class class3;
            if(classJavaLangClass != null)
                class3 = classJavaLangClass;
            else
                class3 = classJavaLangClass = loadClass((new String(decodeCharsC(-4 - 584126072 ^ 0xe85cf739)).intern()));
            aclass[0] = class3;
            // Throws NoSuchMethodException if no public constructor with exactly this parameter
            // type exists, which the generic catch turns into a RuntimeException.
            Constructor constructor = class2.getConstructor(aclass);
            // The argument array must line up with the parameter array built above: one element,
            // whose value is the cached holder Class object.
            Object aobj[] = new Object[1];
            // Reuses the Class object cached earlier in this method instead of resolving its name
            // again.
            if(classTypeSystemHolder != null)
                class3 = classTypeSystemHolder;
            else
                class3 = classTypeSystemHolder = loadClass((new String(decodeCharsA(1738094110 - 762394570 + 10)).intern()));
            aobj[0] = class3;
            // A constructor failure arrives as InvocationTargetException, a wrong argument type as
            // IllegalArgumentException, and a non-SchemaTypeSystem result as ClassCastException.
            // All of them are caught by the Exception handler.
            return (SchemaTypeSystem)constructor.newInstance(aobj);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // The message text is assembled character by character in a fixed array; the exception
            // is rethrown unchecked with the ClassNotFoundException kept as its cause, so the
            // stack trace still shows the missing name.
            char ac[] = new char[99];
            // The first element comes from two constants, and each later assignment XORs an
            // element already set with a constant, so moving a line above the element it reads
            // would pick up a zero char.
            ac[60] = (char)(0xffff822d ^ 0xffff824c);
            ac[59] = (char)(ac[60] ^ 0xc);
            ac[20] = (char)(ac[60] ^ 9);
            ac[55] = (char)(ac[60] ^ 0x11);
            ac[19] = (char)(ac[59] ^ 0xe);
            ac[41] = (char)(ac[60] ^ 0xc);
            ac[23] = (char)(ac[59] ^ 0x15);
            ac[66] = (char)(ac[19] ^ 0x11);
            ac[52] = (char)(ac[60] ^ 0xc);
            ac[97] = (char)(ac[55] ^ 0x18);
            ac[21] = (char)(ac[55] ^ 0x15);
            ac[27] = (char)(ac[55] ^ 0x15);
            ac[86] = (char)(ac[19] ^ 0xb);
            ac[50] = (char)(ac[20] ^ 0x1c);
            ac[98] = (char)(ac[27] ^ 0x4b);
            ac[85] = (char)(ac[52] ^ 0x19);
            ac[57] = (char)(ac[55] ^ 0x4a);
            ac[53] = (char)(ac[41] ^ 0x24);
            ac[25] = (char)(ac[23] ^ 0x14);
            ac[24] = (char)(ac[97] ^ 5);
            ac[61] = (char)(ac[97] ^ 3);
            ac[2] = (char)(ac[60] ^ 0xf);
            ac[30] = (char)(ac[24] ^ 0x1e);
            ac[94] = (char)(ac[53] ^ 0x39);
            ac[45] = (char)(ac[60] ^ 0x11);
            ac[56] = (char)(ac[85] ^ 0x18);
            ac[63] = (char)(ac[21] ^ 0x45);
            ac[17] = (char)(ac[19] ^ 0x13);
            ac[22] = (char)(ac[24] ^ 0x43);
            ac[73] = (char)(ac[27] ^ 0xb);
            ac[36] = (char)(ac[66] ^ 0x5c);
            ac[8] = (char)(ac[86] ^ 7);
            ac[14] = (char)(ac[21] ^ 2);
            ac[65] = (char)(ac[8] ^ 0x1a);
            ac[15] = (char)(ac[24] ^ 0x43);
            ac[75] = (char)(ac[55] ^ 0x1a);
            ac[77] = (char)(ac[14] ^ 0x15);
            ac[81] = (char)(ac[56] ^ 0x4c);
            ac[43] = (char)(ac[60] ^ 0x35);
            ac[11] = (char)(ac[94] ^ 0x50);
            ac[4] = (char)(ac[30] ^ 0x1c);
            ac[37] = (char)(ac[20] ^ 0x3b);
            ac[68] = (char)(ac[55] ^ 0x50);
            ac[79] = (char)(ac[37] ^ 0x3a);
            ac[31] = (char)(ac[75] ^ 0x44);
            ac[92] = (char)(ac[20] ^ 0x1b);
            ac[46] = (char)(ac[2] ^ 0xb);
            ac[44] = (char)(ac[25] ^ 0x15);
            ac[84] = (char)(ac[31] ^ 0xe);
            ac[67] = (char)(ac[46] ^ 0);
            ac[40] = (char)(ac[65] ^ 0x10);
            ac[42] = (char)(ac[19] ^ 2);
            ac[48] = (char)(ac[84] ^ 0x59);
            ac[87] = (char)(ac[94] ^ 0x15);
            ac[90] = (char)(ac[36] ^ 0x42);
            ac[62] = (char)(ac[20] ^ 0xd);
            ac[49] = (char)(ac[46] ^ 0x16);
            ac[70] = (char)(ac[36] ^ 0x4c);
            ac[5] = (char)(ac[14] ^ 0x13);
            ac[16] = (char)(ac[20] ^ 9);
            ac[93] = (char)(ac[45] ^ 3);
            ac[38] = (char)(ac[43] ^ 0x37);
            ac[10] = (char)(ac[90] ^ 8);
            ac[74] = (char)(ac[62] ^ 0x4b);
            ac[6] = (char)(ac[86] ^ 0x48);
            ac[51] = (char)(ac[14] ^ 2);
            ac[3] = (char)(ac[27] ^ 0xb);
            ac[76] = (char)(ac[48] ^ 0x18);
            ac[0] = (char)(ac[67] ^ 0x26);
            ac[12] = (char)(ac[97] ^ 7);
            ac[13] = (char)(ac[43] ^ 0x26);
            ac[96] = (char)(ac[46] ^ 0x11);
            ac[88] = (char)(ac[68] ^ 0);
            ac[64] = (char)(ac[45] ^ 3);
            ac[26] = (char)(ac[27] ^ 7);
            ac[34] = (char)(ac[11] ^ 0x50);
            ac[82] = (char)(ac[13] ^ 0x1d);
            ac[35] = (char)(ac[56] ^ 0);
            ac[33] = (char)(ac[94] ^ 0x1d);
            ac[7] = (char)(ac[52] ^ 1);
            ac[18] = (char)(ac[63] ^ 0x41);
            ac[91] = (char)(ac[10] ^ 5);
            ac[32] = (char)(ac[98] ^ 0x47);
            ac[54] = (char)(ac[31] ^ 0x43);
            ac[69] = (char)(ac[0] ^ 0x3b);
            ac[89] = (char)(ac[63] ^ 0x43);
            ac[28] = (char)(ac[10] ^ 5);
            ac[29] = (char)(ac[2] ^ 0);
            ac[95] = (char)(ac[30] ^ 0x12);
            ac[58] = (char)(ac[66] ^ 0x52);
            ac[78] = (char)(ac[92] ^ 0x53);
            ac[83] = (char)(ac[0] ^ 0x2d);
            ac[47] = (char)(ac[87] ^ 0x36);
            ac[1] = (char)(ac[19] ^ 2);
            ac[80] = (char)(ac[27] ^ 0x16);
            ac[9] = (char)(ac[11] ^ 0x41);
            ac[71] = (char)(ac[90] ^ 9);
            ac[39] = (char)(ac[1] ^ 9);
            ac[72] = (char)(ac[14] ^ 6);
            throw new RuntimeException(new String(ac).intern(), classnotfoundexception);
        }
        catch(Exception exception)
        {
            // Prefix of the message for every other Exception; it must be caught after
            // ClassNotFoundException, because javac rejects a subclass handler placed after its
            // superclass handler.
            char ac[] = new char[44];
            ac[27] = (char)(0x7b8c ^ 0x7bed);
            ac[21] = (char)(ac[27] ^ 0x41);
            ac[30] = (char)(ac[21] ^ 0x50);
            ac[37] = (char)(ac[21] ^ 0x4d);
            ac[42] = (char)(ac[37] ^ 0x4d);
            ac[14] = (char)(ac[37] ^ 0xc);
            ac[7] = (char)(ac[37] ^ 2);
            ac[31] = (char)(ac[21] ^ 0x45);
            ac[9] = (char)(ac[7] ^ 0x4f);
            ac[25] = (char)(ac[37] ^ 8);
            ac[8] = (char)(ac[31] ^ 0x11);
            ac[40] = (char)(ac[21] ^ 0x50);
            ac[28] = (char)(ac[27] ^ 0x35);
            ac[12] = (char)(ac[8] ^ 7);
            ac[18] = (char)(ac[21] ^ 0x41);
            ac[6] = (char)(ac[30] ^ 0x1e);
            ac[36] = (char)(ac[8] ^ 0x11);
            ac[0] = (char)(ac[14] ^ 0x22);
            ac[43] = (char)(ac[27] ^ 0x49);
            ac[4] = (char)(ac[42] ^ 0x44);
            ac[5] = (char)(ac[30] ^ 0x50);
            ac[1] = (char)(ac[28] ^ 0x3b);
            ac[38] = (char)(ac[0] ^ 0xa);
            ac[10] = (char)(ac[4] ^ 0xd);
            ac[19] = (char)(ac[43] ^ 0x5c);
            ac[16] = (char)(ac[25] ^ 0x11);
            ac[33] = (char)(ac[10] ^ 0x10);
            ac[39] = (char)(ac[19] ^ 0x19);
            ac[23] = (char)(ac[38] ^ 0x2a);
            ac[11] = (char)(ac[6] ^ 0);
            ac[26] = (char)(ac[12] ^ 0x1e);
            ac[29] = (char)(ac[16] ^ 0xd);
            ac[41] = (char)(ac[30] ^ 0x1c);
            ac[34] = (char)(ac[26] ^ 0x1e);
            ac[22] = (char)(ac[16] ^ 0x27);
            ac[35] = (char)(ac[31] ^ 0x11);
            ac[32] = (char)(ac[23] ^ 0x30);
            ac[20] = (char)(ac[8] ^ 0x11);
            ac[3] = (char)(ac[10] ^ 5);
            ac[24] = (char)(ac[1] ^ 7);
            ac[17] = (char)(ac[19] ^ 0x1d);
            ac[2] = (char)(ac[22] ^ 0x26);
            ac[15] = (char)(ac[16] ^ 0x1a);
            ac[13] = (char)(ac[35] ^ 0);
            // exception.toString() puts the failing exception's class name and message between the
            // fixed prefix and suffix.
            StringBuffer buffer = new StringBuffer(new String(ac).intern()).append(exception.toString());
            // Suffix array, built the same way as the prefix, from one constant pair followed by
            // XOR steps on elements already set.
            char ac1[] = new char[39];
            ac1[27] = (char)(0xffffe4c5 ^ 0xffffe4af);
            ac1[21] = (char)(ac1[27] ^ 0x12);
            ac1[37] = (char)(ac1[21] ^ 0xc);
            ac1[20] = (char)(ac1[37] ^ 0x54);
            ac1[17] = (char)(ac1[27] ^ 0x4a);
            ac1[25] = (char)(ac1[17] ^ 0x4e);
            ac1[12] = (char)(ac1[21] ^ 0xa);
            ac1[18] = (char)(ac1[25] ^ 1);
            ac1[11] = (char)(ac1[21] ^ 0x1d);
            ac1[13] = (char)(ac1[37] ^ 7);
            ac1[9] = (char)(ac1[21] ^ 0x58);
            ac1[30] = (char)(ac1[27] ^ 0x4a);
            ac1[31] = (char)(ac1[13] ^ 0x10);
            ac1[28] = (char)(ac1[11] ^ 4);
            ac1[24] = (char)(ac1[17] ^ 0x41);
            ac1[16] = (char)(ac1[37] ^ 0x1a);
            ac1[22] = (char)(ac1[24] ^ 3);
            ac1[6] = (char)(ac1[20] ^ 0x54);
            ac1[3] = (char)(ac1[16] ^ 7);
            ac1[32] = (char)(ac1[20] ^ 0x4f);
            ac1[10] = (char)(ac1[12] ^ 4);
            ac1[1] = (char)(ac1[18] ^ 0x55);
            ac1[29] = (char)(ac1[1] ^ 0x48);
            ac1[0] = (char)(ac1[22] ^ 0x4b);
            ac1[35] = (char)(ac1[12] ^ 0x17);
            ac1[15] = (char)(ac1[25] ^ 1);
            ac1[36] = (char)(ac1[10] ^ 0x15);
            ac1[8] = (char)(ac1[37] ^ 0x11);
            ac1[19] = (char)(ac1[1] ^ 0x5c);
            ac1[5] = (char)(ac1[25] ^ 0x4e);
            ac1[38] = (char)(ac1[27] ^ 0x55);
            ac1[33] = (char)(ac1[32] ^ 0x1d);
            ac1[4] = (char)(ac1[12] ^ 1);
            ac1[34] = (char)(ac1[12] ^ 0);
            ac1[26] = (char)(ac1[1] ^ 0x14);
            ac1[7] = (char)(ac1[27] ^ 2);
            ac1[2] = (char)(ac1[29] ^ 0x52);
            ac1[14] = (char)(ac1[25] ^ 7);
            ac1[23] = (char)(ac1[24] ^ 4);
            // The cause is passed along, so the original stack trace is kept beneath the
            // RuntimeException.
            throw new RuntimeException(buffer.append(new String(ac1).intern()).toString(), exception);
        }
    }

    /**
     * Package-private helper used to fill the two Class caches.
     */
    static Class loadClass(String s)
    {
        try
        {
            // Single-argument Class.forName uses the loader that defined this holder class and
            // initializes the loaded class.
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // initCause returns the NoClassDefFoundError itself, now carrying the
            // ClassNotFoundException as its cause. rethrow never returns; writing throw in front
            // of it lets the compiler see that this path ends, so the method needs no return after
            // the catch.
            throw rethrow(new NoClassDefFoundError().initCause(classnotfoundexception));
        }
    }

    // Rebuilds an encoded string from the given seed.
    private static char[] decodeCharsA(int i)
    {
        // The returned array's length becomes the String's length, so every slot that the steps
        // below never assign would stay as a zero char.
        char ac[] = new char[60];
        // Only this element reads the seed; the int result is cut to its low 16 bits by the char
        // cast. Every later element XORs an already-set element with a constant, so each char
        // equals the seed's low bits XOR a fixed value, and a different seed changes all of them.
        ac[3] = (char)(0xfffffe3b ^ i);
        ac[44] = (char)(ac[3] ^ 0x31);
        ac[36] = (char)(ac[44] ^ 0x18);
        ac[38] = (char)(ac[3] ^ 0x26);
        ac[45] = (char)(ac[36] ^ 0x35);
        ac[2] = (char)(ac[36] ^ 0x24);
        ac[51] = (char)(ac[45] ^ 0xd);
        ac[27] = (char)(ac[44] ^ 0x2d);
        ac[55] = (char)(ac[45] ^ 0x16);
        ac[52] = (char)(ac[3] ^ 0);
        ac[28] = (char)(ac[2] ^ 0x1b);
        ac[50] = (char)(ac[2] ^ 0x1b);
        ac[24] = (char)(ac[27] ^ 0xa);
        ac[37] = (char)(ac[45] ^ 0x2a);
        ac[19] = (char)(ac[3] ^ 9);
        ac[57] = (char)(ac[2] ^ 0xc);
        ac[54] = (char)(ac[24] ^ 0x3b);
        ac[23] = (char)(ac[2] ^ 6);
        ac[35] = (char)(ac[54] ^ 5);
        ac[53] = (char)(ac[44] ^ 0x39);
        ac[56] = (char)(ac[35] ^ 0x21);
        ac[13] = (char)(ac[24] ^ 0x10);
        ac[18] = (char)(ac[24] ^ 0x1e);
        ac[16] = (char)(ac[55] ^ 0x30);
        ac[10] = (char)(ac[37] ^ 0x32);
        ac[58] = (char)(ac[50] ^ 0x16);
        ac[30] = (char)(ac[19] ^ 9);
        ac[8] = (char)(ac[52] ^ 2);
        ac[20] = (char)(ac[37] ^ 0x31);
        ac[29] = (char)(ac[57] ^ 0x10);
        ac[1] = (char)(ac[51] ^ 0x17);
        ac[21] = (char)(ac[57] ^ 1);
        ac[7] = (char)(ac[35] ^ 0x3f);
        ac[39] = (char)(ac[16] ^ 0x17);
        ac[22] = (char)(ac[35] ^ 0x2c);
        ac[49] = (char)(ac[38] ^ 0x3a);
        ac[26] = (char)(ac[39] ^ 0x3b);
        ac[42] = (char)(ac[23] ^ 0x2f);
        ac[4] = (char)(ac[58] ^ 8);
        ac[12] = (char)(ac[3] ^ 4);
        ac[48] = (char)(ac[3] ^ 0x36);
        ac[9] = (char)(ac[58] ^ 0x3a);
        ac[31] = (char)(ac[58] ^ 8);
        ac[43] = (char)(ac[58] ^ 0x4b);
        ac[14] = (char)(ac[10] ^ 9);
        ac[32] = (char)(ac[56] ^ 0x42);
        ac[25] = (char)(ac[38] ^ 0x6d);
        ac[47] = (char)(ac[56] ^ 9);
        ac[46] = (char)(ac[56] ^ 0x1c);
        ac[33] = (char)(ac[22] ^ 0x12);
        ac[6] = (char)(ac[9] ^ 0x30);
        ac[34] = (char)(ac[49] ^ 0x21);
        ac[5] = (char)(ac[21] ^ 4);
        ac[17] = (char)(ac[38] ^ 0x3b);
        ac[11] = (char)(ac[24] ^ 3);
        ac[59] = (char)(ac[13] ^ 0x11);
        ac[40] = (char)(ac[7] ^ 0x37);
        ac[15] = (char)(ac[33] ^ 0x16);
        ac[0] = (char)(ac[2] ^ 0x1b);
        ac[41] = (char)(ac[30] ^ 0x28);
        return ac;
    }

    // Rebuilds an encoded string from the given seed.
    private static char[] decodeCharsB(int i)
    {
        // Same scheme as decodeCharsA, with a 52-slot array rooted at index 17.
        char ac[] = new char[52];
        // The seed enters only here; each later element is the XOR of an element assigned before
        // it and a constant, so the order of these statements determines the output.
        ac[17] = (char)(0x630f ^ i);
        ac[11] = (char)(ac[17] ^ 0x16);
        ac[26] = (char)(ac[11] ^ 0x1b);
        ac[24] = (char)(ac[11] ^ 0x56);
        ac[45] = (char)(ac[11] ^ 0xc);
        ac[0] = (char)(ac[26] ^ 0xc);
        ac[42] = (char)(ac[26] ^ 0x30);
        ac[18] = (char)(ac[45] ^ 7);
        ac[14] = (char)(ac[24] ^ 0x4c);
        ac[29] = (char)(ac[18] ^ 0x1e);
        ac[31] = (char)(ac[42] ^ 0x7d);
        ac[21] = (char)(ac[0] ^ 2);
        ac[7] = (char)(ac[29] ^ 0xe);
        ac[46] = (char)(ac[0] ^ 0xa);
        ac[3] = (char)(ac[29] ^ 0x43);
        ac[30] = (char)(ac[26] ^ 2);
        ac[15] = (char)(ac[31] ^ 0x4b);
        ac[4] = (char)(ac[15] ^ 4);
        ac[41] = (char)(ac[7] ^ 6);
        ac[25] = (char)(ac[26] ^ 0x10);
        ac[9] = (char)(ac[11] ^ 0x1d);
        ac[22] = (char)(ac[21] ^ 0x1d);
        ac[23] = (char)(ac[29] ^ 1);
        ac[32] = (char)(ac[41] ^ 0x36);
        ac[39] = (char)(ac[45] ^ 0xd);
        ac[48] = (char)(ac[17] ^ 0x27);
        ac[34] = (char)(ac[29] ^ 5);
        ac[37] = (char)(ac[11] ^ 0x19);
        ac[49] = (char)(ac[14] ^ 0xf);
        ac[10] = (char)(ac[32] ^ 0x7d);
        ac[44] = (char)(ac[21] ^ 0x1e);
        ac[19] = (char)(ac[7] ^ 0x4d);
        ac[12] = (char)(ac[34] ^ 5);
        ac[6] = (char)(ac[0] ^ 0xe);
        ac[13] = (char)(ac[26] ^ 0xf);
        ac[38] = (char)(ac[49] ^ 0x39);
        ac[43] = (char)(ac[6] ^ 0x18);
        ac[40] = (char)(ac[0] ^ 0x1f);
        ac[33] = (char)(ac[7] ^ 0);
        ac[27] = (char)(ac[42] ^ 0x3b);
        ac[51] = (char)(ac[14] ^ 0xe);
        ac[16] = (char)(ac[27] ^ 9);
        ac[35] = (char)(ac[26] ^ 6);
        ac[20] = (char)(ac[39] ^ 0x10);
        ac[5] = (char)(ac[37] ^ 0x11);
        ac[50] = (char)(ac[11] ^ 8);
        ac[28] = (char)(ac[20] ^ 0xc);
        ac[47] = (char)(ac[45] ^ 0x19);
        ac[36] = (char)(ac[38] ^ 0x39);
        ac[1] = (char)(ac[30] ^ 0x13);
        ac[2] = (char)(ac[50] ^ 0x17);
        ac[8] = (char)(ac[48] ^ 0x21);
        return ac;
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        // T is erased to Throwable at run time, so this cast checks nothing, and the object is
        // thrown as it is whether it is checked or not. The RuntimeException return type exists
        // only so callers can write throw rethrow(...).
        throw (T)throwable;
    }

    // Rebuilds an encoded string from the given seed.
    private static char[] decodeCharsC(int i)
    {
        // Unlike the other two decoders, all 15 slots here are assigned, so the result holds no
        // leftover zero chars.
        char ac[] = new char[15];
        // Root element from the seed; each other element derives from ones set above it, as in
        // decodeCharsB.
        ac[5] = (char)(0x6d1 ^ i);
        ac[0] = (char)(ac[5] ^ 6);
        ac[6] = (char)(ac[0] ^ 0xb);
        ac[8] = (char)(ac[6] ^ 6);
        ac[12] = (char)(ac[5] ^ 0xd);
        ac[1] = (char)(ac[0] ^ 0xb);
        ac[13] = (char)(ac[12] ^ 0x12);
        ac[14] = (char)(ac[8] ^ 0x14);
        ac[9] = (char)(ac[12] ^ 0x4f);
        ac[11] = (char)(ac[12] ^ 0xd);
        ac[10] = (char)(ac[14] ^ 0x30);
        ac[2] = (char)(ac[9] ^ 0x58);
        ac[7] = (char)(ac[12] ^ 0xf);
        ac[3] = (char)(ac[6] ^ 0);
        ac[4] = (char)(ac[11] ^ 0x42);
        return ac;
    }

    /**
     * Parameter-type cache for getConstructor; it has no initializer, so it starts as null and is
     * filled by loadClass on first use.
     */
    static Class classJavaLangClass;
    /**
     * Holder Class cache, used both for its class loader and as the constructor argument; it has
     * no initializer, so a value stored during initialization of typeSystem is not overwritten
     * afterwards.
     */
    static Class classTypeSystemHolder;
    /**
     * Initialized exactly once per loaded copy of this class. If loadTypeSystem fails, class
     * initialization fails, and later attempts to use this class get NoClassDefFoundError from the
     * JVM instead of a retry.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

}
