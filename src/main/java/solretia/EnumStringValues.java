/*
 * Declares an XML string type whose value is one of a fixed set of enumeration constants, in the
 * XMLBeans style. When the interface initializes, schemaType loads a named schema type system
 * through this interface's class loader and resolves a handle in it. Each constant field turns a
 * name built at run time into an STObjectType.Enum through forString. The type-system name, the
 * handle and every constant name are assembled from chained XOR steps on char arrays.
 * Implementations read and replace the current value through enumValue and set.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

import schemasMicrosoftComOfficeExcel.STObjectType;

/**
 * An XML string type restricted to a fixed set of enumeration values.
 */
public interface EnumStringValues extends XmlString
{
    /**
     * Interface fields are implicitly public, static and final, and they are set in textual order
     * when the interface initializes, so this lookup runs before the enum fields. Reading a VALUE_
     * field does not start that initialization, because those fields are compile-time constants
     * that are copied into each place that uses them.
     */
    SchemaType schemaType = loadSchemaType();

    /**
     * Runs once, from the schemaType initializer. It loads the type system under the name that
     * decodeChars builds, then builds a 20-char handle and resolves it in that system. The cast
     * assumes the handle names a type and not some other kind of schema component.
     */
    static SchemaType loadSchemaType() {
        ClassLoader classLoader = EnumStringValues.class.getClassLoader();
        // Subtracting a negative number adds it: 395822248 + 1009661036 + 102 = 1405483386. That
        // is below Integer.MAX_VALUE (2147483647), so the int arithmetic does not overflow before
        // decodeChars receives the value.
        char[] systemName = decodeChars(395822248 - -1009661036 + 102);
        // intern() returns the pooled String equal to the built name, so every lookup made with
        // these characters passes the same instance.
        SchemaTypeSystem system = XmlBeans.typeSystemForClassLoader(classLoader, new String(systemName).intern());
        // Each of the 20 slots is assigned exactly once below, so no slot keeps the default zero
        // char.
        char[] handle = new char[20];
        // This is the only slot computed from literals alone, and every other slot is derived from
        // it through a chain of other slots. Each line must therefore stay below the slots it
        // reads, or it would XOR against a zero char.
        handle[15] = (char) (0x36c0 ^ 0x36f7);
        handle[17] = (char) (handle[15] ^ 0x4e);
        handle[18] = (char) (handle[15] ^ 0x47);
        handle[2] = (char) (handle[17] ^ 0x16);
        handle[0] = (char) (handle[15] ^ 0x44);
        handle[16] = (char) (handle[18] ^ 4);
        handle[19] = (char) (handle[15] ^ 0x52);
        handle[4] = (char) (handle[0] ^ 0x19);
        handle[5] = (char) (handle[0] ^ 0x16);
        handle[8] = (char) (handle[2] ^ 0x1b);
        handle[12] = (char) (handle[0] ^ 0x4a);
        handle[9] = (char) (handle[15] ^ 0x4e);
        handle[1] = (char) (handle[15] ^ 0x43);
        handle[7] = (char) (handle[17] ^ 0xd);
        handle[3] = (char) (handle[17] ^ 0x1b);
        handle[10] = (char) (handle[0] ^ 3);
        handle[13] = (char) (handle[5] ^ 0x52);
        handle[14] = (char) (handle[19] ^ 4);
        handle[11] = (char) (handle[2] ^ 0xa);
        handle[6] = (char) (handle[11] ^ 6);
        // The handle string is also interned. resolveHandle looks it up in the system loaded
        // above, not in a global registry.
        return (SchemaType) system.resolveHandle(new String(handle).intern());
    }

    /**
     * This is a compile-time int constant, so each use elsewhere is replaced by the literal 10.
     */
    static final int VALUE_10 = 10;

    /**
     * Each enum field is filled by the static factory right after it, through
     * STObjectType.Enum.forString. The result depends on STObjectType's own lookup and not on
     * schemaType.
     */
    STObjectType.Enum FIRST_VALUE = createFirstValue();

    /**
     * All six slots are filled, starting from a seed in slot 0, and slots 1 to 5 are derived from
     * already-set slots. The (char) cast keeps only the low 16 bits of each XOR.
     */
    static STObjectType.Enum createFirstValue() {
        char[] chars = new char[6];
        chars[0] = (char) (0x4961 ^ 0x4923);
        chars[5] = (char) (chars[0] ^ 0x2c);
        // Slots 2 and 3 use the same XOR of slot 0, so they hold the same char.
        chars[2] = (char) (chars[0] ^ 0x36);
        chars[4] = (char) (chars[0] ^ 0x2d);
        chars[3] = (char) (chars[0] ^ 0x36);
        chars[1] = (char) (chars[2] ^ 1);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_11 = 11;

    STObjectType.Enum SECOND_VALUE = createSecondValue();

    /**
     * Same scheme with eight slots. Slot 3 is the seed, and slot 2 is reached through slots 0, 5
     * and 1, so those must be set first.
     */
    static STObjectType.Enum createSecondValue() {
        char[] chars = new char[8];
        // Both negative literals share all their upper bits, which cancel in the XOR, so the seed
        // is a small positive value that fits in a char.
        chars[3] = (char) (0xffffc9cb ^ 0xffffc9a8);
        chars[4] = (char) (chars[3] ^ 8);
        chars[0] = (char) (chars[3] ^ 0x20);
        chars[5] = (char) (chars[0] ^ 0x21);
        chars[6] = (char) (chars[4] ^ 4);
        chars[1] = (char) (chars[5] ^ 0xa);
        chars[2] = (char) (chars[1] ^ 0xd);
        chars[7] = (char) (chars[6] ^ 0x17);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_3 = 3;

    STObjectType.Enum THIRD_VALUE = createThirdValue();

    /**
     * Six slots again, all seeded from slot 0. The order among slots 2 and 3 matters because slot
     * 3 reads slot 2.
     */
    static STObjectType.Enum createThirdValue() {
        char[] chars = new char[6];
        chars[0] = (char) (0xffffcb5c ^ 0xffffcb18);
        chars[2] = (char) (chars[0] ^ 0x25);
        chars[3] = (char) (chars[2] ^ 0xd);
        chars[5] = (char) (chars[0] ^ 0x23);
        chars[4] = (char) (chars[0] ^ 0x2b);
        chars[1] = (char) (chars[0] ^ 0x2d);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_2 = 2;

    STObjectType.Enum FOURTH_VALUE = createFourthValue();

    /**
     * Slots 2 and 0 come from slot 3, and slot 1 comes from slot 2, so slot 3 must be set before
     * the other three.
     */
    static STObjectType.Enum createFourthValue() {
        char[] chars = new char[4];
        chars[3] = (char) (0x57eb ^ 0x579b);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[0] = (char) (chars[3] ^ 0x34);
        chars[1] = (char) (chars[2] ^ 0x1d);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_13 = 13;

    STObjectType.Enum FIFTH_VALUE = createFifthValue();

    /**
     * Slot 1 is the seed here. Slot 2 is reached through slot 0, so slot 0 must be set before it.
     */
    static STObjectType.Enum createFifthValue() {
        char[] chars = new char[4];
        chars[1] = (char) (0x5c6f ^ 0x5c0b);
        chars[0] = (char) (chars[1] ^ 0x21);
        chars[3] = (char) (chars[1] ^ 0x10);
        chars[2] = (char) (chars[0] ^ 0x2c);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_16 = 16;

    STObjectType.Enum SIXTH_VALUE = createSixthValue();

    static STObjectType.Enum createSixthValue() {
        char[] chars = new char[4];
        // 0xfffffdd4 and 0xfffffdac differ only in their low byte, so the seed falls in 0..255
        // despite the sign bits.
        chars[3] = (char) (0xfffffdd4 ^ 0xfffffdac);
        chars[0] = (char) (chars[3] ^ 0x3f);
        chars[2] = (char) (chars[3] ^ 0x17);
        chars[1] = (char) (chars[3] ^ 0x3a);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_15 = 15;

    STObjectType.Enum SEVENTH_VALUE = createSeventhValue();

    /**
     * Slot 2 is the seed. Slot 1 depends on slot 4, which is why slot 4 is assigned before slot 1.
     */
    static STObjectType.Enum createSeventhValue() {
        char[] chars = new char[5];
        chars[2] = (char) (0xffff934d ^ 0xffff932f);
        chars[0] = (char) (chars[2] ^ 0x2e);
        chars[4] = (char) (chars[2] ^ 0xe);
        chars[1] = (char) (chars[4] ^ 0xd);
        chars[3] = (char) (chars[2] ^ 7);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_6 = 6;

    STObjectType.Enum EIGHTH_VALUE = createEighthValue();

    /**
     * Slot 3 seeds slot 4, and slots 0, 1 and 2 are derived from slot 4 rather than directly from
     * the seed.
     */
    static STObjectType.Enum createEighthValue() {
        char[] chars = new char[5];
        chars[3] = (char) (0x5f75 ^ 0x5f10);
        chars[4] = (char) (chars[3] ^ 0x24);
        chars[1] = (char) (chars[4] ^ 0x28);
        chars[0] = (char) (chars[4] ^ 0xd);
        chars[2] = (char) (chars[4] ^ 0x2f);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_7 = 7;

    STObjectType.Enum NINTH_VALUE = createNinthValue();

    static STObjectType.Enum createNinthValue() {
        char[] chars = new char[4];
        chars[2] = (char) (0xffff9e1e ^ 0xffff9e6d);
        chars[0] = (char) (chars[2] ^ 0x3f);
        chars[1] = (char) (chars[2] ^ 0x1a);
        chars[3] = (char) (chars[0] ^ 0x38);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_18 = 18;

    STObjectType.Enum TENTH_VALUE = createTenthValue();

    /**
     * Slot 0 is the seed. Slot 2 depends on slot 4, which in turn depends on slot 3, so those two
     * come first.
     */
    static STObjectType.Enum createTenthValue() {
        char[] chars = new char[5];
        chars[0] = (char) (0x779 ^ 0x734);
        chars[3] = (char) (chars[0] ^ 0x24);
        chars[4] = (char) (chars[3] ^ 0xc);
        chars[2] = (char) (chars[4] ^ 0x13);
        chars[1] = (char) (chars[3] ^ 6);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_1 = 1;

    STObjectType.Enum ELEVENTH_VALUE = createEleventhValue();

    static STObjectType.Enum createEleventhValue() {
        char[] chars = new char[4];
        chars[2] = (char) (0x5dd2 ^ 0x5da6);
        chars[3] = (char) (chars[2] ^ 0x11);
        chars[0] = (char) (chars[3] ^ 0x2b);
        chars[1] = (char) (chars[2] ^ 0x1b);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_4 = 4;

    STObjectType.Enum TWELFTH_VALUE = createTwelfthValue();

    static STObjectType.Enum createTwelfthValue() {
        char[] chars = new char[4];
        chars[0] = (char) (0xffff953f ^ 0xffff956f);
        chars[3] = (char) (chars[0] ^ 0x24);
        chars[2] = (char) (chars[3] ^ 0x17);
        chars[1] = (char) (chars[0] ^ 0x39);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_5 = 5;

    STObjectType.Enum THIRTEENTH_VALUE = createThirteenthValue();

    /**
     * Slot 1 comes from slot 2, and slots 0 and 3 come from slot 1, so slot 2 must be set first.
     */
    static STObjectType.Enum createThirteenthValue() {
        char[] chars = new char[5];
        chars[2] = (char) (0xffff9bf1 ^ 0xffff9b95);
        chars[1] = (char) (chars[2] ^ 5);
        chars[3] = (char) (chars[1] ^ 8);
        chars[0] = (char) (chars[1] ^ 0x33);
        chars[4] = (char) (chars[2] ^ 0xb);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_19 = 19;

    STObjectType.Enum FOURTEENTH_VALUE = createFourteenthValue();

    static STObjectType.Enum createFourteenthValue() {
        char[] chars = new char[5];
        chars[2] = (char) (0xffff91f9 ^ 0xffff919a);
        chars[4] = (char) (chars[2] ^ 0x22);
        chars[0] = (char) (chars[2] ^ 0x31);
        chars[1] = (char) (chars[4] ^ 0x24);
        chars[3] = (char) (chars[4] ^ 0x35);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_9 = 9;

    STObjectType.Enum FIFTEENTH_VALUE = createFifteenthValue();

    /**
     * Slot 1 is the seed. Slot 2 is derived last because it reads slot 3, which reads slot 5.
     */
    static STObjectType.Enum createFifteenthValue() {
        char[] chars = new char[6];
        chars[1] = (char) (0xffffdc2e ^ 0xffffdc4d);
        // Slots 4 and 5 use the same XOR of slot 1, so they hold the same char.
        chars[4] = (char) (chars[1] ^ 0xf);
        chars[5] = (char) (chars[1] ^ 0xf);
        chars[0] = (char) (chars[1] ^ 0x30);
        chars[3] = (char) (chars[5] ^ 3);
        chars[2] = (char) (chars[3] ^ 0x1d);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_14 = 14;

    STObjectType.Enum SIXTEENTH_VALUE = createSixteenthValue();

    static STObjectType.Enum createSixteenthValue() {
        char[] chars = new char[4];
        chars[1] = (char) (0xfffff28e ^ 0xfffff2fe);
        chars[0] = (char) (chars[1] ^ 0x23);
        chars[2] = (char) (chars[1] ^ 0x19);
        chars[3] = (char) (chars[0] ^ 0x3d);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_8 = 8;

    STObjectType.Enum SEVENTEENTH_VALUE = createSeventeenthValue();

    /**
     * Slot 4 depends on slot 2, which depends on slot 0, which depends on the seed in slot 3. This
     * four-step chain fixes the assignment order.
     */
    static STObjectType.Enum createSeventeenthValue() {
        char[] chars = new char[5];
        chars[3] = (char) (0x4623 ^ 0x4653);
        chars[0] = (char) (chars[3] ^ 0x23);
        chars[1] = (char) (chars[3] ^ 0x18);
        chars[2] = (char) (chars[0] ^ 0x32);
        chars[4] = (char) (chars[2] ^ 4);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_12 = 12;

    STObjectType.Enum EIGHTEENTH_VALUE = createEighteenthValue();

    /**
     * Slot 4 depends on slot 1, which depends on slot 0, which depends on slot 3, which depends on
     * the seed in slot 2. Each of these lines must stay below the one it reads.
     */
    static STObjectType.Enum createEighteenthValue() {
        char[] chars = new char[5];
        chars[2] = (char) (0xffffb005 ^ 0xffffb06a);
        chars[3] = (char) (chars[2] ^ 0x1a);
        chars[0] = (char) (chars[3] ^ 0x32);
        chars[1] = (char) (chars[0] ^ 0x35);
        chars[4] = (char) (chars[1] ^ 2);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    STObjectType.Enum NINETEENTH_VALUE = createNineteenthValue();

    /**
     * Four slots, all derived directly from the seed in slot 0, so they may be set in any order
     * after slot 0.
     */
    static STObjectType.Enum createNineteenthValue() {
        char[] chars = new char[4];
        chars[0] = (char) (0x1507 ^ 0x1555);
        chars[3] = (char) (chars[0] ^ 0x26);
        chars[1] = (char) (chars[0] ^ 0x37);
        chars[2] = (char) (chars[0] ^ 0x31);
        return STObjectType.Enum.forString(new String(chars).intern());
    }

    static final int VALUE_17 = 17;

    /**
     * Builds the name of the schema type system that holds this type.
     */
    private static char[] decodeChars(int c) {
        // All 66 slots are assigned exactly once below, and each line reads only slots set above
        // it. Moving a line above its source would read a zero char and change the resulting name.
        char[] a = new char[66];
        // Slot 53 is the only slot that reads the argument. Every other slot ends up equal to slot
        // 53 XOR a fixed constant, so the value of c determines all 66 chars. Only the low 16 bits
        // of 0xfffff938 ^ c survive the (char) cast.
        a[53] = (char) (0xfffff938 ^ c);
        a[65] = (char) (a[53] ^ 0x75);
        a[51] = (char) (a[65] ^ 0x76);
        a[22] = (char) (a[53] ^ 0x23);
        a[15] = (char) (a[53] ^ 0x27);
        a[8] = (char) (a[65] ^ 0x50);
        a[14] = (char) (a[22] ^ 9);
        // Slots 41 and 43 use the same XOR of slot 53, so they hold the same char.
        a[41] = (char) (a[53] ^ 0x72);
        a[7] = (char) (a[51] ^ 0x33);
        a[1] = (char) (a[14] ^ 0xb);
        a[32] = (char) (a[41] ^ 0x1e);
        a[29] = (char) (a[51] ^ 0x35);
        a[43] = (char) (a[53] ^ 0x72);
        // XOR with zero copies slot 65 unchanged into slot 63. Slot 64 likewise copies slot 41.
        a[63] = (char) (a[65] ^ 0);
        a[23] = (char) (a[43] ^ 0x5e);
        a[55] = (char) (a[43] ^ 0x76);
        a[57] = (char) (a[63] ^ 0x75);
        a[17] = (char) (a[8] ^ 0x1f);
        a[38] = (char) (a[14] ^ 0x2b);
        a[47] = (char) (a[8] ^ 0x24);
        a[64] = (char) (a[41] ^ 0);
        a[24] = (char) (a[65] ^ 0x44);
        a[37] = (char) (a[24] ^ 0x43);
        a[13] = (char) (a[15] ^ 6);
        a[6] = (char) (a[8] ^ 8);
        a[27] = (char) (a[8] ^ 0x1e);
        a[11] = (char) (a[8] ^ 0x17);
        a[9] = (char) (a[43] ^ 0x6f);
        a[35] = (char) (a[29] ^ 0x45);
        a[56] = (char) (a[22] ^ 0x24);
        a[33] = (char) (a[6] ^ 0x1c);
        a[26] = (char) (a[8] ^ 0x14);
        a[2] = (char) (a[43] ^ 0x58);
        a[40] = (char) (a[2] ^ 0x29);
        a[21] = (char) (a[63] ^ 0x52);
        a[39] = (char) (a[55] ^ 7);
        a[28] = (char) (a[39] ^ 0x32);
        a[62] = (char) (a[40] ^ 0x70);
        a[16] = (char) (a[7] ^ 0x2d);
        a[19] = (char) (a[17] ^ 0x14);
        a[45] = (char) (a[14] ^ 0x29);
        a[42] = (char) (a[32] ^ 0x6f);
        a[3] = (char) (a[45] ^ 0x24);
        a[60] = (char) (a[62] ^ 2);
        a[61] = (char) (a[23] ^ 0x5f);
        a[30] = (char) (a[23] ^ 0xb);
        a[49] = (char) (a[22] ^ 0x24);
        a[44] = (char) (a[22] ^ 0x50);
        a[4] = (char) (a[62] ^ 0x5c);
        a[34] = (char) (a[27] ^ 0x3c);
        a[31] = (char) (a[61] ^ 0x5c);
        a[12] = (char) (a[47] ^ 0x22);
        a[0] = (char) (a[51] ^ 0x32);
        a[54] = (char) (a[9] ^ 0x6b);
        a[18] = (char) (a[39] ^ 0x2c);
        a[36] = (char) (a[17] ^ 0x4b);
        a[10] = (char) (a[17] ^ 0x19);
        a[58] = (char) (a[54] ^ 0xc);
        a[48] = (char) (a[47] ^ 7);
        a[46] = (char) (a[61] ^ 6);
        a[5] = (char) (a[26] ^ 0x12);
        a[25] = (char) (a[21] ^ 0x4b);
        a[52] = (char) (a[44] ^ 3);
        a[59] = (char) (a[43] ^ 0x72);
        a[20] = (char) (a[29] ^ 0x16);
        a[50] = (char) (a[61] ^ 4);

        // Returns the raw array. loadSchemaType wraps it in a new String and interns that string
        // before using it as the type-system name.
        return a;
    }

    /**
     * Returns the current value as an enumeration object, which callers can compare with the
     * constant fields above.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Replaces the current value with the given enumeration object, such as one of the constant
     * fields above.
     */
    void set(StringEnumAbstractBase value);
}
