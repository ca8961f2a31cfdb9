/*
 * Builds one SchemaTypeSystem when this holder class is initialized, using reflection only.
 * loadTypeSystem turns char arrays from the decodeChars methods into class names and loads the
 * holder class. It then loads a second class through the holder's class loader and calls that
 * class's public one-argument constructor with the holder class. The two static Class fields cache
 * the holder class and the constructor's parameter type, so each is looked up at most once. Any
 * checked or runtime failure is rethrown as a RuntimeException whose message is assembled from
 * further char arrays around the cause's toString().
 */
package schemaorg_apache_xmlbeans.system.sXMLCONFIG;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * Exposes only the static typeSystem field; the private constructor blocks instances, so all work
 * happens in the static initializer.
 */
public class TypeSystemHolder {

    // Lazily resolved class references
    static java.lang.Class holderClass;
    /**
     * Both fields start as null because they have no initializer. They are filled during
     * loadTypeSystem, which runs while typeSystem is being initialized. Neither field is volatile
     * and neither is guarded by a lock, so they rely on class initialization running once per
     * class loader.
     */
    static java.lang.Class classClass;

    /**
     * Computed during class initialization. A RuntimeException thrown by loadTypeSystem reaches
     * the first user of this class wrapped in ExceptionInInitializerError. The
     * NoClassDefFoundError from loadClass is an Error, so it propagates unwrapped, and the class
     * cannot be used afterwards in either case.
     */
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem =
        loadTypeSystem();

    /**
     * Private and empty so the class acts only as a static holder.
     */
    private TypeSystemHolder() {}

    // Rebuilds an encoded string from the given seed
    private static char[] decodeChars15(int n) {
        // Returns a fresh 15-char array. Its content depends only on n, because every other slot
        // is derived from slot 10.
        char[] result = new char[15];
        // Only this slot takes the seed. The (char) cast keeps the low 16 bits of the int XOR, so
        // bits above 16 in n have no effect.
        result[10] = (char) (0x5440 ^ n);
        // Each later slot XORs a slot already filled above it, so this statement order must be
        // kept. Reordering would read a slot that is still zero. For example, result[13] always
        // differs from result[10] by exactly 0x30, whatever n is.
        result[13] = (char) (result[10] ^ 0x30);
        result[3] = (char) (result[13] ^ 0x12);
        result[9] = (char) (result[10] ^ 0x6D);
        // XOR with 0x00 copies the value, so result[14] always equals result[13].
        result[14] = (char) (result[13] ^ 0x00);
        result[12] = (char) (result[9] ^ 0x4F);
        result[7] = (char) (result[3] ^ 0x0F);
        result[0] = (char) (result[10] ^ 0x29);
        result[4] = (char) (result[12] ^ 0x4F);
        result[5] = (char) (result[0] ^ 0x06);
        result[2] = (char) (result[0] ^ 0x1C);
        result[6] = (char) (result[5] ^ 0x0D);
        result[11] = (char) (result[13] ^ 0x1F);
        result[1] = (char) (result[11] ^ 0x0D);
        result[8] = (char) (result[12] ^ 0x06);
        return result;
    }
    // Rebuilds an encoded string from the given seed
    private static char[] decodeChars52(int n) {
        // Same scheme as decodeChars15 at a length of 52: one seeded slot, then a fixed chain in
        // which each slot depends on one slot set earlier.
        char[] result = new char[52];
        // The seed is XORed with a constant whose high bits are all set; the char cast drops those
        // bits, leaving only the low 16.
        result[29] = (char) (0xffffd0aa ^ n);
        result[24] = (char) (result[29] ^ 0x43);
        result[41] = (char) (result[29] ^ 0x08);
        result[44] = (char) (result[41] ^ 0x16);
        result[4] = (char) (result[29] ^ 0x0C);
        result[17] = (char) (result[24] ^ 0x40);
        result[50] = (char) (result[41] ^ 0x15);
        result[42] = (char) (result[50] ^ 0x23);
        result[28] = (char) (result[42] ^ 0x36);
        result[10] = (char) (result[28] ^ 0x4B);
        result[14] = (char) (result[24] ^ 0x4C);
        result[25] = (char) (result[17] ^ 0x1D);
        result[3] = (char) (result[4] ^ 0x4F);
        result[38] = (char) (result[41] ^ 0x31);
        result[6] = (char) (result[38] ^ 0x35);
        result[39] = (char) (result[14] ^ 0x1B);
        result[47] = (char) (result[17] ^ 0x03);
        result[32] = (char) (result[4] ^ 0x32);
        result[30] = (char) (result[38] ^ 0x35);
        result[9] = (char) (result[25] ^ 0x16);
        result[36] = (char) (result[30] ^ 0x0C);
        result[34] = (char) (result[50] ^ 0x18);
        result[1] = (char) (result[36] ^ 0x1F);
        result[35] = (char) (result[38] ^ 0x31);
        result[45] = (char) (result[17] ^ 0x1A);
        result[43] = (char) (result[10] ^ 0x57);
        result[23] = (char) (result[47] ^ 0x01);
        result[22] = (char) (result[38] ^ 0x24);
        result[21] = (char) (result[10] ^ 0x43);
        result[20] = (char) (result[28] ^ 0x0C);
        result[15] = (char) (result[22] ^ 0x15);
        result[18] = (char) (result[14] ^ 0x11);
        result[12] = (char) (result[38] ^ 0x39);
        result[26] = (char) (result[28] ^ 0x06);
        result[2] = (char) (result[50] ^ 0x17);
        result[40] = (char) (result[9] ^ 0x15);
        result[0] = (char) (result[25] ^ 0x1C);
        result[11] = (char) (result[20] ^ 0x11);
        result[27] = (char) (result[25] ^ 0x1B);
        result[33] = (char) (result[30] ^ 0x02);
        result[48] = (char) (result[15] ^ 0x2C);
        result[8] = (char) (result[50] ^ 0x18);
        result[19] = (char) (result[1] ^ 0x5C);
        result[49] = (char) (result[22] ^ 0x1D);
        result[16] = (char) (result[35] ^ 0x04);
        result[51] = (char) (result[50] ^ 0x1C);
        result[31] = (char) (result[45] ^ 0x5A);
        // XOR with 0x00, so result[5] always equals result[22].
        result[5] = (char) (result[22] ^ 0x00);
        result[46] = (char) (result[18] ^ 0x16);
        result[37] = (char) (result[23] ^ 0x0D);
        result[7] = (char) (result[5] ^ 0x13);
        result[13] = (char) (result[28] ^ 0x09);
        return result;
    }
    // Rebuilds an encoded string from the given seed
    private static char[] decodeChars60(int n) {
        // Same chain scheme at a length of 60. Each statement reads only slots assigned by earlier
        // statements, starting from slot 49.
        char[] result = new char[60];
        // The cast to char limits the seeded value to the low 16 bits of the XOR.
        result[49] = (char) (0xffff944c ^ n);
        result[3] = (char) (result[49] ^ 0x1C);
        result[12] = (char) (result[49] ^ 0x18);
        result[11] = (char) (result[12] ^ 0x11);
        result[8] = (char) (result[49] ^ 0x1E);
        result[0] = (char) (result[3] ^ 0x16);
        result[24] = (char) (result[49] ^ 0x0A);
        result[58] = (char) (result[24] ^ 0x16);
        // XOR with 0x00 makes result[47] a copy of result[3]; the same holds for result[30] and
        // result[58] further down.
        result[47] = (char) (result[3] ^ 0x00);
        result[55] = (char) (result[12] ^ 0x0E);
        result[17] = (char) (result[8] ^ 0x1F);
        result[34] = (char) (result[49] ^ 0x21);
        result[27] = (char) (result[0] ^ 0x0A);
        result[1] = (char) (result[49] ^ 0x1A);
        result[42] = (char) (result[8] ^ 0x20);
        result[31] = (char) (result[1] ^ 0x0E);
        result[32] = (char) (result[24] ^ 0x5D);
        result[20] = (char) (result[8] ^ 0x05);
        result[57] = (char) (result[20] ^ 0x06);
        result[48] = (char) (result[34] ^ 0x0B);
        result[33] = (char) (result[58] ^ 0x16);
        result[37] = (char) (result[24] ^ 0x30);
        result[54] = (char) (result[17] ^ 0x30);
        result[39] = (char) (result[49] ^ 0x37);
        result[44] = (char) (result[55] ^ 0x3B);
        result[2] = (char) (result[27] ^ 0x11);
        result[26] = (char) (result[34] ^ 0x2B);
        result[4] = (char) (result[12] ^ 0x0C);
        result[23] = (char) (result[12] ^ 0x0F);
        result[30] = (char) (result[58] ^ 0x00);
        result[25] = (char) (result[33] ^ 0x5D);
        result[56] = (char) (result[31] ^ 0x01);
        result[40] = (char) (result[3] ^ 0x23);
        result[5] = (char) (result[37] ^ 0x22);
        result[28] = (char) (result[47] ^ 0x16);
        result[35] = (char) (result[3] ^ 0x28);
        result[13] = (char) (result[30] ^ 0x06);
        result[45] = (char) (result[25] ^ 0x57);
        result[14] = (char) (result[39] ^ 0x26);
        result[29] = (char) (result[57] ^ 0x10);
        result[59] = (char) (result[23] ^ 0x1C);
        result[46] = (char) (result[45] ^ 0x09);
        result[53] = (char) (result[17] ^ 0x15);
        result[7] = (char) (result[47] ^ 0x17);
        result[51] = (char) (result[44] ^ 0x20);
        result[52] = (char) (result[5] ^ 0x04);
        result[19] = (char) (result[32] ^ 0x42);
        result[43] = (char) (result[34] ^ 0x76);
        result[36] = (char) (result[14] ^ 0x24);
        result[50] = (char) (result[3] ^ 0x16);
        result[15] = (char) (result[53] ^ 0x08);
        result[18] = (char) (result[30] ^ 0x08);
        result[38] = (char) (result[57] ^ 0x2B);
        result[16] = (char) (result[55] ^ 0x30);
        result[9] = (char) (result[57] ^ 0x3B);
        result[21] = (char) (result[43] ^ 0x4B);
        result[10] = (char) (result[33] ^ 0x12);
        result[22] = (char) (result[3] ^ 0x04);
        result[6] = (char) (result[19] ^ 0x03);
        result[41] = (char) (result[25] ^ 0x67);
        return result;
    }
  /**
   * Package-private helper that loads and initializes a class through the loader of
   * TypeSystemHolder.
   */
  static java.lang.Class loadClass(java.lang.String name) {
        try {
            // The one-argument Class.forName uses the caller's defining class loader and runs the
            // target's static initializer.
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            // Converts the checked ClassNotFoundException into an Error and keeps the original as
            // its cause. Because it is an Error, the catch blocks in loadTypeSystem do not
            // intercept it.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }
    /**
     * Runs once, from the typeSystem initializer. The steps are: build the two class names,
     * resolve the holder class, load the type-system class with the holder's loader, resolve the
     * parameter type, find the matching constructor, and invoke it with the holder class.
     */
    private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem() {
        try {
            // The seed is an int expression folded at compile time; only its low 16 bits survive
            // the char cast inside decodeChars52.
            char[] tmpChars52 = decodeChars52((0x5aaa4262 ^ 0x26e92aa) - 1);
            // The interned string names the class to instantiate and is passed to Class.forName
            // below.
            java.lang.String stsClassname = (new java.lang.String(tmpChars52)).intern();
            char[] tmpChars60 = decodeChars60(81539860 + 1813405931 + 54);
            java.lang.String holderClassname = (new java.lang.String(tmpChars60)).intern();
            // The field is read into a local, then checked and filled, so the field is only
            // written after a successful load.
            java.lang.Class holderClass1 = holderClass;
            if (holderClass1 == null) {
                // On the first pass the field is null, so loadClass runs. If the class is missing,
                // this throws NoClassDefFoundError rather than reaching the catch blocks.
                holderClass1 = loadClass(holderClassname);
                holderClass = holderClass1;
            }
            // Loading through holderClass1's loader makes the type-system class resolve in the
            // same loader context as the holder. Passing true runs its static initializer. A
            // missing class raises ClassNotFoundException, which the first catch handles.
            java.lang.Class stsClass = java.lang.Class.forName(stsClassname, true, holderClass1.getClassLoader());
            java.lang.Class classClass1 = classClass;
            if (classClass1 == null) {
                // The seed is computed from int arithmetic that wraps on overflow, then truncated
                // to 16 bits inside decodeChars15.
                char[] tmpChars15 = decodeChars15(65 - 1590158459 ^ 0x96744fc5);
                classClass1 = loadClass((new java.lang.String(tmpChars15)).intern());
                classClass = classClass1;
            }
            // Requires a public constructor whose single parameter type is exactly classClass1. If
            // none exists, NoSuchMethodException falls to the general catch.
            Constructor constr = stsClass.getConstructor(new java.lang.Class[] { classClass1 });
            // holderClass was set above, so this check normally finds it non-null and skips the
            // second lookup.
            java.lang.Class holderClass2 = holderClass;
            if (holderClass2 == null) {
                holderClass2 = loadClass(holderClassname);
                holderClass = holderClass2;
            }
            // The holder class object is the only constructor argument. Failures inside the
            // constructor arrive as InvocationTargetException, and a type mismatch on the cast
            // arrives as ClassCastException; both reach the general catch.
            return (SchemaTypeSystem) constr.newInstance(new java.lang.Object[] { holderClass2 });
        } catch (java.lang.ClassNotFoundException e) {
            // Handles only a ClassNotFoundException from the forName call with the holder's
            // loader. It builds a fixed 99-char message with the same dependent-XOR chain,
            // starting from slot 88.
            char[] result = new char[99];
            result[88] = (char) (0x1d0f ^ 0x1d2f);
            result[98] = (char) (result[88] ^ 0xe);
            result[93] = (char) (result[88] ^ 0x53);
            result[27] = (char) (result[93] ^ 0x16);
            result[45] = (char) (result[93] ^ 3);
            result[4] = (char) (result[93] ^ 0x1c);
            result[13] = (char) (result[88] ^ 0x52);
            result[84] = (char) (result[98] ^ 0xe);
            result[80] = (char) (result[93] ^ 0);
            result[1] = (char) (result[98] ^ 0x4f);
            result[58] = (char) (result[98] ^ 0xe);
            result[69] = (char) (result[80] ^ 0xb);
            result[54] = (char) (result[1] ^ 0xc);
            result[50] = (char) (result[45] ^ 4);
            result[44] = (char) (result[4] ^ 0x16);
            result[72] = (char) (result[4] ^ 0xe);
            result[76] = (char) (result[13] ^ 0x13);
            result[31] = (char) (result[1] ^ 0x4f);
            result[66] = (char) (result[13] ^ 0);
            result[55] = (char) (result[88] ^ 0x50);
            result[63] = (char) (result[55] ^ 0x50);
            result[62] = (char) (result[63] ^ 0x45);
            result[6] = (char) (result[27] ^ 0x45);
            result[86] = (char) (result[88] ^ 0x48);
            result[20] = (char) (result[44] ^ 0x11);
            result[14] = (char) (result[55] ^ 0x17);
            result[96] = (char) (result[62] ^ 0x11);
            result[35] = (char) (result[6] ^ 0x4c);
            result[97] = (char) (result[54] ^ 5);
            result[19] = (char) (result[50] ^ 0x17);
            result[39] = (char) (result[45] ^ 0x18);
            result[18] = (char) (result[72] ^ 0);
            result[2] = (char) (result[88] ^ 0x4e);
            result[67] = (char) (result[96] ^ 0x11);
            result[49] = (char) (result[76] ^ 0x12);
            result[3] = (char) (result[55] ^ 0x1e);
            result[92] = (char) (result[97] ^ 0x1b);
            result[34] = (char) (result[27] ^ 0x15);
            result[30] = (char) (result[6] ^ 0x53);
            result[51] = (char) (result[63] ^ 0x45);
            result[17] = (char) (result[20] ^ 0x18);
            result[8] = (char) (result[39] ^ 7);
            result[57] = (char) (result[58] ^ 0x1a);
            result[26] = (char) (result[35] ^ 0xe);
            result[21] = (char) (result[4] ^ 0xa);
            result[11] = (char) (result[58] ^ 0);
            result[23] = (char) (result[72] ^ 0x19);
            result[60] = (char) (result[69] ^ 0x19);
            result[70] = (char) (result[86] ^ 0xa);
            result[24] = (char) (result[23] ^ 0x15);
            result[53] = (char) (result[23] ^ 0x31);
            result[38] = (char) (result[96] ^ 0x17);
            result[33] = (char) (result[76] ^ 0xc);
            result[59] = (char) (result[92] ^ 0x1e);
            result[48] = (char) (result[38] ^ 0x1a);
            result[52] = (char) (result[21] ^ 8);
            result[78] = (char) (result[60] ^ 0x41);
            result[43] = (char) (result[80] ^ 0x27);
            result[56] = (char) (result[33] ^ 1);
            result[42] = (char) (result[27] ^ 4);
            result[68] = (char) (result[55] ^ 0x50);
            result[7] = (char) (result[63] ^ 0x4c);
            result[25] = (char) (result[4] ^ 3);
            result[82] = (char) (result[14] ^ 8);
            result[75] = (char) (result[30] ^ 0x19);
            result[77] = (char) (result[50] ^ 6);
            result[94] = (char) (result[21] ^ 0x15);
            result[5] = (char) (result[66] ^ 6);
            result[46] = (char) (result[24] ^ 8);
            result[73] = (char) (result[97] ^ 6);
            result[41] = (char) (result[31] ^ 0x43);
            result[90] = (char) (result[44] ^ 0x15);
            result[32] = (char) (result[88] ^ 0x49);
            result[36] = (char) (result[33] ^ 0x43);
            result[0] = (char) (result[78] ^ 0x63);
            result[87] = (char) (result[70] ^ 7);
            result[37] = (char) (result[18] ^ 0x32);
            result[12] = (char) (result[23] ^ 0x17);
            result[16] = (char) (result[42] ^ 0);
            result[81] = (char) (result[55] ^ 0x50);
            result[85] = (char) (result[72] ^ 0x15);
            result[95] = (char) (result[85] ^ 0x15);
            result[71] = (char) (result[33] ^ 8);
            result[15] = (char) (result[31] ^ 0);
            result[79] = (char) (result[76] ^ 8);
            result[83] = (char) (result[81] ^ 0x4e);
            result[91] = (char) (result[41] ^ 0xc);
            result[40] = (char) (result[11] ^ 0x45);
            result[10] = (char) (result[30] ^ 0x17);
            result[29] = (char) (result[94] ^ 0x1e);
            result[22] = (char) (result[10] ^ 0x4a);
            result[9] = (char) (result[52] ^ 0xc);
            result[28] = (char) (result[70] ^ 3);
            result[61] = (char) (result[49] ^ 0x18);
            result[74] = (char) (result[93] ^ 0x5d);
            result[64] = (char) (result[42] ^ 0x12);
            result[47] = (char) (result[46] ^ 0x36);
            result[89] = (char) (result[46] ^ 6);
            result[65] = (char) (result[60] ^ 0x14);
            // The message text is fixed; it does not include the missing class name, which is
            // available only through the attached cause.
            java.lang.String message = (new java.lang.String(result)).intern();
            // The cause is kept, so the failed class name and stack trace remain reachable. Since
            // this is thrown from a catch block, the following catch does not see it.
            throw new java.lang.RuntimeException(message, e);
        } catch (java.lang.Exception e) {
            // Handles every other Exception, including runtime ones from reflection or the cast.
            // It starts a 44-char prefix built by the same kind of chain from slot 17.
            char[] prefix = new char[44];
            prefix[17] = (char) (0xffffbdd5 ^ 0xffffbdbc);
            prefix[35] = (char) (prefix[17] ^ 0x1d);
            prefix[42] = (char) (prefix[35] ^ 0x54);
            prefix[25] = (char) (prefix[17] ^ 0xc);
            prefix[22] = (char) (prefix[42] ^ 0x73);
            prefix[30] = (char) (prefix[35] ^ 4);
            prefix[40] = (char) (prefix[25] ^ 0x15);
            prefix[2] = (char) (prefix[17] ^ 0x1c);
            prefix[4] = (char) (prefix[35] ^ 0x10);
            prefix[16] = (char) (prefix[17] ^ 0x1d);
            prefix[1] = (char) (prefix[17] ^ 6);
            prefix[3] = (char) (prefix[17] ^ 5);
            prefix[43] = (char) (prefix[22] ^ 0x7b);
            prefix[34] = (char) (prefix[16] ^ 7);
            prefix[28] = (char) (prefix[17] ^ 0x3d);
            prefix[12] = (char) (prefix[16] ^ 7);
            prefix[24] = (char) (prefix[35] ^ 0x1c);
            prefix[31] = (char) (prefix[16] ^ 0x11);
            prefix[11] = (char) (prefix[22] ^ 0x3d);
            prefix[29] = (char) (prefix[4] ^ 0x1d);
            prefix[33] = (char) (prefix[17] ^ 0x10);
            prefix[36] = (char) (prefix[4] ^ 1);
            prefix[21] = (char) (prefix[2] ^ 0x55);
            prefix[13] = (char) (prefix[11] ^ 0x1a);
            prefix[19] = (char) (prefix[3] ^ 0x18);
            prefix[14] = (char) (prefix[31] ^ 4);
            prefix[10] = (char) (prefix[30] ^ 0x19);
            prefix[38] = (char) (prefix[31] ^ 0x2c);
            prefix[41] = (char) (prefix[1] ^ 3);
            prefix[32] = (char) (prefix[40] ^ 0x23);
            prefix[6] = (char) (prefix[17] ^ 7);
            prefix[8] = (char) (prefix[38] ^ 0x3d);
            prefix[27] = (char) (prefix[8] ^ 0x15);
            prefix[0] = (char) (prefix[13] ^ 0x37);
            prefix[7] = (char) (prefix[24] ^ 7);
            prefix[18] = (char) (prefix[13] ^ 0x15);
            prefix[5] = (char) (prefix[29] ^ 0x59);
            prefix[26] = (char) (prefix[3] ^ 1);
            prefix[39] = (char) (prefix[6] ^ 3);
            prefix[23] = (char) (prefix[33] ^ 0x1a);
            prefix[15] = (char) (prefix[23] ^ 0xd);
            prefix[9] = (char) (prefix[28] ^ 0x74);
            prefix[20] = (char) (prefix[1] ^ 0xa);
            prefix[37] = (char) (prefix[31] ^ 8);
            // The prefix becomes the start of the message. The cause's description goes directly
            // after it, with no separator added here.
            java.lang.String prefixText = (new java.lang.String(prefix)).intern();
            // e.toString() adds the exception class name and, when present, its detail message
            // between the fixed prefix and suffix.
            java.lang.StringBuffer buffer = new java.lang.StringBuffer(prefixText).append(e.toString());
            // A 39-char fixed suffix is built the same way, seeded at slot 4, and appended after
            // the cause text.
            char[] suffix = new char[39];
            suffix[4] = (char) (0x722e ^ 0x725d);
            suffix[17] = (char) (suffix[4] ^ 0x53);
            suffix[30] = (char) (suffix[17] ^ 0);
            suffix[9] = (char) (suffix[30] ^ 0);
            suffix[32] = (char) (suffix[9] ^ 0x4f);
            suffix[7] = (char) (suffix[9] ^ 0x48);
            suffix[33] = (char) (suffix[9] ^ 0x52);
            suffix[16] = (char) (suffix[30] ^ 0x4e);
            suffix[27] = (char) (suffix[17] ^ 0x4a);
            suffix[1] = (char) (suffix[4] ^ 0x49);
            suffix[36] = (char) (suffix[7] ^ 0xb);
            suffix[13] = (char) (suffix[17] ^ 0x53);
            suffix[20] = (char) (suffix[30] ^ 0);
            suffix[26] = (char) (suffix[9] ^ 0xe);
            suffix[29] = (char) (suffix[30] ^ 0x52);
            suffix[11] = (char) (suffix[27] ^ 0xf);
            suffix[15] = (char) (suffix[7] ^ 7);
            suffix[3] = (char) (suffix[1] ^ 0x53);
            suffix[12] = (char) (suffix[7] ^ 0x1a);
            suffix[23] = (char) (suffix[32] ^ 0xa);
            suffix[0] = (char) (suffix[30] ^ 9);
            suffix[14] = (char) (suffix[36] ^ 0xa);
            suffix[35] = (char) (suffix[32] ^ 0xa);
            suffix[6] = (char) (suffix[36] ^ 0x17);
            suffix[2] = (char) (suffix[6] ^ 0x54);
            suffix[10] = (char) (suffix[14] ^ 0x1f);
            suffix[38] = (char) (suffix[2] ^ 0x1f);
            suffix[19] = (char) (suffix[29] ^ 0x14);
            suffix[24] = (char) (suffix[6] ^ 0x15);
            suffix[37] = (char) (suffix[10] ^ 2);
            suffix[31] = (char) (suffix[15] ^ 0xc);
            suffix[25] = (char) (suffix[15] ^ 1);
            suffix[5] = (char) (suffix[16] ^ 0x4e);
            suffix[28] = (char) (suffix[14] ^ 8);
            suffix[34] = (char) (suffix[30] ^ 0x52);
            suffix[22] = (char) (suffix[32] ^ 0xd);
            suffix[8] = (char) (suffix[27] ^ 0xf);
            suffix[21] = (char) (suffix[15] ^ 0x17);
            suffix[18] = (char) (suffix[19] ^ 9);
            // The final message is the prefix, then the cause's toString(), then the suffix,
            // joined into one String.
            java.lang.String message = buffer.append((new java.lang.String(suffix)).intern()).toString();
            // Rethrows unchecked, with the original exception as cause. The static initializer
            // therefore fails with ExceptionInInitializerError wrapping this RuntimeException.
            throw new java.lang.RuntimeException(message, e);
        }
    }
}
