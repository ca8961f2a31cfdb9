/*
 * XMLBeans-style interface for a string type limited to three enumeration values. Its static
 * fields are initialized in declaration order when the interface is first used. schemaType is
 * resolved from a compiled type system loaded through this interface's class loader, and then
 * three OptionType constants are looked up with forString. Every name these lookups need is
 * assembled at run time by XOR chains rather than written as literals. Implementations expose the
 * current value through enumValue and replace it through set.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

/**
 * An XML Schema string type restricted to a set of enumeration values.
 */
public interface StringEnumType extends XmlString {
    /** Enumeration constant 2. */
    int VALUE_TWO = 2;
    /** Enumeration constant 1. */
    int VALUE_ONE = 1;
    /** Enumeration constant 3. */
    int VALUE_THREE = 3;

    /** The schema type of this interface. */
    SchemaType schemaType = initSchemaType();

    /**
     * Loads the type system and resolves this type's handle. A failure here happens during
     * interface initialization, so it surfaces on first use of any static member.
     */
    static SchemaType initSchemaType() {
        ClassLoader classLoader = StringEnumType.class.getClassLoader();
        // The type-system name comes from unscramble, called with a key computed by constant
        // arithmetic. typeSystemForClassLoader then loads the type system of that name through the
        // given class loader.
        SchemaTypeSystem typeSystem = XmlBeans.typeSystemForClassLoader(classLoader, new String(unscramble(-121 - 1851353248 ^ 0xdb8326a4)).intern());
        // Builds a 25-character handle. Index 4 is seeded from two constants, and every other
        // index is XORed from an index filled earlier, so moving a line ahead of its source would
        // read a still-zero character.
        char[] typeName = new char[25];
        typeName[4] = (char) (0x23e8 ^ 0x239a);
        typeName[11] = (char) (typeName[4] ^ 0x1c);
        typeName[1] = (char) (typeName[11] ^ 0x1a);
        // XOR with 0 makes characters 3 and 1 equal.
        typeName[3] = (char) (typeName[1] ^ 0);
        typeName[2] = (char) (typeName[1] ^ 7);
        typeName[7] = (char) (typeName[1] ^ 0x11);
        typeName[21] = (char) (typeName[7] ^ 0x11);
        typeName[8] = (char) (typeName[1] ^ 0x1e);
        typeName[13] = (char) (typeName[4] ^ 6);
        typeName[18] = (char) (typeName[4] ^ 0x11);
        typeName[24] = (char) (typeName[2] ^ 0x16);
        typeName[16] = (char) (typeName[3] ^ 0x11);
        typeName[22] = (char) (typeName[2] ^ 0xa);
        typeName[14] = (char) (typeName[11] ^ 0x17);
        typeName[12] = (char) (typeName[18] ^ 0x10);
        typeName[6] = (char) (typeName[22] ^ 0x12);
        typeName[10] = (char) (typeName[24] ^ 0xc);
        typeName[20] = (char) (typeName[7] ^ 0x56);
        typeName[5] = (char) (typeName[11] ^ 1);
        typeName[23] = (char) (typeName[16] ^ 0x15);
        typeName[15] = (char) (typeName[8] ^ 6);
        typeName[17] = (char) (typeName[3] ^ 0x47);
        typeName[0] = (char) (typeName[16] ^ 0x16);
        typeName[19] = (char) (typeName[12] ^ 0x42);
        typeName[9] = (char) (typeName[1] ^ 0x1b);
        // resolveHandle looks up the schema component by the interned handle, and the cast
        // requires that component to be a SchemaType.
        return (SchemaType) typeSystem.resolveHandle(new String(typeName).intern());
    }

    /** First enumeration value. */
    OptionType enumA = initEnumA();
    /**
     * Assembles five characters from a seed at index 3, with each later index derived from one
     * already set, and maps the text to an OptionType through forString.
     */
    static OptionType initEnumA() {
        char[] chars = new char[5];
        chars[3] = (char) (0xffffe7c4 ^ 0xffffe7aa);
        chars[0] = (char) (chars[3] ^ 0x1c);
        chars[4] = (char) (chars[3] ^ 0xa);
        chars[1] = (char) (chars[0] ^ 0x1d);
        chars[2] = (char) (chars[0] ^ 7);
        return OptionType.forString(new String(chars).intern());
    }

    /** Second enumeration value. */
    OptionType enumB = initEnumB();
    /**
     * Same scheme seeded at index 3. XOR with 0 makes characters 1 and 3 identical.
     */
    static OptionType initEnumB() {
        char[] chars = new char[5];
        chars[3] = (char) (0x2cb8 ^ 0x2cdd);
        chars[1] = (char) (chars[3] ^ 0);
        chars[2] = (char) (chars[1] ^ 0x13);
        chars[4] = (char) (chars[3] ^ 9);
        chars[0] = (char) (chars[2] ^ 0x14);
        return OptionType.forString(new String(chars).intern());
    }

    /** Third enumeration value. */
    OptionType enumD = initEnumD();
    /**
     * Same scheme, but seeded at index 0, so index 0 must be assigned before indices 3, 2, 4 and
     * 1, which depend on it in that order.
     */
    static OptionType initEnumD() {
        char[] chars = new char[5];
        chars[0] = (char) (0x6378 ^ 0x6315);
        chars[3] = (char) (chars[0] ^ 8);
        chars[2] = (char) (chars[3] ^ 0x11);
        chars[4] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[3] ^ 0xc);
        return OptionType.forString(new String(chars).intern());
    }

    /**
     * Builds the 66-character type-system name from key. Only index 63 uses key directly and every
     * other index descends from it through XOR chains, so a different key changes every character.
     */
    private static char[] unscramble(int key) {
        char[] chars = new char[66];
        chars[63] = (char) (key ^ 0xffffb074);
        chars[26] = (char) (chars[63] ^ 0x44);
        // XOR with 0 copies index 26 here and at index 33, and later chains read these copies as
        // sources.
        chars[0] = (char) (chars[26] ^ 0);
        chars[1] = (char) (chars[26] ^ 0x10);
        chars[40] = (char) (chars[26] ^ 0x32);
        chars[30] = (char) (chars[40] ^ 0x24);
        chars[38] = (char) (chars[26] ^ 0x30);
        chars[25] = (char) (chars[63] ^ 0x19);
        chars[36] = (char) (chars[1] ^ 0x50);
        chars[19] = (char) (chars[40] ^ 0x2d);
        chars[6] = (char) (chars[30] ^ 0xa);
        chars[35] = (char) (chars[36] ^ 2);
        chars[48] = (char) (chars[63] ^ 0x73);
        chars[52] = (char) (chars[1] ^ 0x51);
        chars[50] = (char) (chars[35] ^ 4);
        chars[57] = (char) (chars[1] ^ 0x21);
        chars[17] = (char) (chars[38] ^ 0x3b);
        chars[33] = (char) (chars[26] ^ 0);
        chars[29] = (char) (chars[38] ^ 0x37);
        chars[39] = (char) (chars[52] ^ 0x73);
        chars[2] = (char) (chars[36] ^ 0x5b);
        chars[58] = (char) (chars[19] ^ 0x54);
        chars[43] = (char) (chars[63] ^ 7);
        chars[5] = (char) (chars[30] ^ 4);
        chars[20] = (char) (chars[36] ^ 0x51);
        chars[24] = (char) (chars[1] ^ 0x10);
        chars[61] = (char) (chars[1] ^ 0x52);
        chars[34] = (char) (chars[24] ^ 0x36);
        chars[13] = (char) (chars[63] ^ 0x54);
        chars[32] = (char) (chars[2] ^ 0x46);
        chars[22] = (char) (chars[26] ^ 0x12);
        chars[44] = (char) (chars[50] ^ 4);
        chars[42] = (char) (chars[0] ^ 0x32);
        chars[12] = (char) (chars[1] ^ 2);
        chars[45] = (char) (chars[1] ^ 0x22);
        chars[53] = (char) (chars[29] ^ 0x36);
        chars[4] = (char) (chars[6] ^ 2);
        chars[18] = (char) (chars[45] ^ 0x2c);
        chars[55] = (char) (chars[33] ^ 0x35);
        chars[64] = (char) (chars[29] ^ 0x44);
        chars[37] = (char) (chars[55] ^ 0x76);
        chars[3] = (char) (chars[40] ^ 0x24);
        chars[14] = (char) (chars[64] ^ 0x58);
        chars[27] = (char) (chars[26] ^ 0xa);
        chars[7] = (char) (chars[34] ^ 0x37);
        chars[23] = (char) (chars[43] ^ 0x5e);
        chars[21] = (char) (chars[27] ^ 0x1c);
        chars[10] = (char) (chars[37] ^ 0x51);
        chars[15] = (char) (chars[6] ^ 0xa);
        chars[9] = (char) (chars[63] ^ 0x68);
        chars[28] = (char) (chars[7] ^ 1);
        chars[16] = (char) (chars[32] ^ 0x71);
        chars[47] = (char) (chars[30] ^ 0x26);
        chars[65] = (char) (chars[12] ^ 0x56);
        chars[46] = (char) (chars[3] ^ 0x52);
        chars[60] = (char) (chars[43] ^ 3);
        chars[41] = (char) (chars[36] ^ 3);
        chars[31] = (char) (chars[7] ^ 0x1f);
        chars[56] = (char) (chars[25] ^ 0x6b);
        // Index 51 copies index 40 and index 62 copies index 44. Index 11 is then derived from the
        // copy at 51.
        chars[51] = (char) (chars[40] ^ 0);
        chars[62] = (char) (chars[44] ^ 0);
        chars[54] = (char) (chars[22] ^ 0x55);
        chars[49] = (char) (chars[1] ^ 0x26);
        chars[8] = (char) (chars[26] ^ 0x14);
        chars[11] = (char) (chars[51] ^ 0x31);
        chars[59] = (char) (chars[31] ^ 0x2f);
        return chars;
    }


    /**
     * Gets the value of this string enumeration.
     *
     * @return The {@link org.apache.xmlbeans.StringEnumAbstractBase} value of this enumeration.
     *
     * @see #set
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the value of this string enumeration.
     *
     * @param enumValue The {@link org.apache.xmlbeans.StringEnumAbstractBase} value of this enumeration.
     *
     * @see #enumValue
     */
    void set(StringEnumAbstractBase enumValue);
}
