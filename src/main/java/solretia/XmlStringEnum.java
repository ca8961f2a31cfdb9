/*
 * Extends the XmlBeans XmlString type with an enum-valued view. When the interface is initialized,
 * it resolves one SchemaType and two STInsetMode.Enum constants. Each name or value is built in a
 * char array whose slots are filled by XOR steps, then interned before lookup. The schema type
 * comes from a type system loaded through this interface's class loader, by resolving a handle in
 * it. The static fields run their initializer methods in declaration order, so schemaType, and
 * with it decodeChars, is computed before the two enum constants.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

import schemasMicrosoftComOfficeOffice.STInsetMode;

public interface XmlStringEnum extends XmlString {

    int FIRST_KIND = 1;

    int SECOND_KIND = 2;

    /**
     * Assigned once during interface initialization, and any exception thrown by initSchemaType
     * surfaces as an ExceptionInInitializerError on first use of the interface.
     */
    SchemaType schemaType = initSchemaType();

    static SchemaType initSchemaType() {
        ClassLoader classLoader = XmlStringEnum.class.getClassLoader();
        // The seed is a fixed integer expression that decodeChars folds into slot 31 and spreads
        // to the other slots, so the resulting type system name depends on this exact value.
        char[] systemName = decodeChars((0x1828d7de ^ 0x547fc5e5) - 126);
        // intern returns the canonical String instance for the built text, and the type system is
        // looked up through this interface's own class loader.
        SchemaTypeSystem system = XmlBeans.typeSystemForClassLoader(classLoader, new String(systemName).intern());
        // Nineteen slots are filled below, each assigned once. After slot 0, each slot is
        // XOR-derived from a slot assigned on an earlier line. Moving a line above the one it
        // reads from would read a zero char and change the handle.
        char[] handleChars = new char[19];
        handleChars[0] = (char) (0x4577 ^ 0x4504);
        handleChars[13] = (char) (handleChars[0] ^ 0x4b);
        handleChars[10] = (char) (handleChars[0] ^ 0x16);
        handleChars[14] = (char) (handleChars[0] ^ 0x4a);
        handleChars[17] = (char) (handleChars[0] ^ 3);
        handleChars[9] = (char) (handleChars[10] ^ 1);
        handleChars[12] = (char) (handleChars[10] ^ 7);
        handleChars[7] = (char) (handleChars[17] ^ 0x1d);
        handleChars[18] = (char) (handleChars[12] ^ 7);
        handleChars[16] = (char) (handleChars[18] ^ 0x1c);
        handleChars[8] = (char) (handleChars[12] ^ 0xd);
        handleChars[4] = (char) (handleChars[9] ^ 0x17);
        handleChars[2] = (char) (handleChars[14] ^ 0x50);
        handleChars[5] = (char) (handleChars[0] ^ 0x16);
        handleChars[6] = (char) (handleChars[13] ^ 0x4c);
        handleChars[11] = (char) (handleChars[16] ^ 0x4a);
        handleChars[1] = (char) (handleChars[5] ^ 0x11);
        handleChars[15] = (char) (handleChars[2] ^ 0x1d);
        handleChars[3] = (char) (handleChars[5] ^ 0xb);
        // resolveHandle returns a general schema component, so the cast fails with
        // ClassCastException if the handle names some other kind of component.
        return (SchemaType) system.resolveHandle(new String(handleChars).intern());
    }

    STInsetMode.Enum stringEnumType = initStringEnumType();

    /**
     * Builds a 4-char value and maps it through STInsetMode.Enum.forString; the char order depends
     * on valueChars[3] being set first.
     */
    static STInsetMode.Enum initStringEnumType() {
        char[] valueChars = new char[4];
        // Both operands share their upper 24 bits, which cancel under XOR, and the char cast keeps
        // the low 16 bits. The starting char therefore depends only on the two low bytes.
        valueChars[3] = (char) (0xffffe6a3 ^ 0xffffe6cc);
        valueChars[2] = (char) (valueChars[3] ^ 0x1b);
        valueChars[0] = (char) (valueChars[3] ^ 0xe);
        valueChars[1] = (char) (valueChars[0] ^ 0x14);
        return STInsetMode.Enum.forString(new String(valueChars).intern());
    }

    STInsetMode.Enum otherEnumType = initOtherEnumType();

    /**
     * Uses the same scheme with six chars. Slot 4 is seeded first, and each other slot is
     * XOR-derived from a slot already set: slots 0, 1 and 2 from slot 4, slot 3 from slot 2, and
     * slot 5 from slot 3.
     */
    static STInsetMode.Enum initOtherEnumType() {
        char[] valueChars = new char[6];
        // The shared upper bits of the two operands cancel, so only their low bytes decide this
        // first char.
        valueChars[4] = (char) (0xffff904e ^ 0xffff9021);
        valueChars[2] = (char) (valueChars[4] ^ 0x1c);
        valueChars[0] = (char) (valueChars[4] ^ 0xc);
        valueChars[3] = (char) (valueChars[2] ^ 7);
        valueChars[5] = (char) (valueChars[3] ^ 0x19);
        valueChars[1] = (char) (valueChars[4] ^ 0x1a);
        return STInsetMode.Enum.forString(new String(valueChars).intern());
    }

    /**
     * Slot 31 is the low 16 bits of the seed XOR a fixed mask, and every later line reads only
     * slots assigned on lines above it. The statement order is therefore part of the result, and
     * reordering lines changes the output or reads zero chars.
     */
    private static char[] decodeChars(int seed) {
        char[] result = new char[66];
        result[31] = (char) (0x11d0 ^ seed);
        result[5] = (char) (result[31] ^ 0xc);
        result[55] = (char) (result[5] ^ 0x27);
        result[53] = (char) (result[31] ^ 0x2f);
        result[51] = (char) (result[5] ^ 0x20);
        result[0] = (char) (result[53] ^ 0x31);
        result[62] = (char) (result[5] ^ 0x50);
        result[23] = (char) (result[53] ^ 0x2c);
        result[19] = (char) (result[23] ^ 0x02);
        result[64] = (char) (result[53] ^ 0x72);
        result[44] = (char) (result[51] ^ 0x70);
        result[56] = (char) (result[64] ^ 0x75);
        // XOR with zero copies the source char, so slots 4, 43 and 45 end up equal to slots 31, 64
        // and 51.
        result[4] = (char) (result[31] ^ 0x00);
        result[26] = (char) (result[51] ^ 0x32);
        result[46] = (char) (result[64] ^ 0x07);
        result[30] = (char) (result[56] ^ 0x20);
        result[1] = (char) (result[55] ^ 0x25);
        result[10] = (char) (result[64] ^ 0x51);
        result[33] = (char) (result[56] ^ 0x36);
        result[12] = (char) (result[23] ^ 0x0f);
        result[15] = (char) (result[23] ^ 0x0b);
        result[48] = (char) (result[15] ^ 0x21);
        result[22] = (char) (result[64] ^ 0x51);
        result[35] = (char) (result[12] ^ 0x50);
        result[43] = (char) (result[64] ^ 0x00);
        result[32] = (char) (result[53] ^ 0x6c);
        result[61] = (char) (result[10] ^ 0x50);
        result[38] = (char) (result[0] ^ 0x30);
        result[7] = (char) (result[23] ^ 0x1c);
        result[40] = (char) (result[31] ^ 0x2c);
        result[3] = (char) (result[46] ^ 0x52);
        result[47] = (char) (result[33] ^ 0x30);
        result[49] = (char) (result[19] ^ 0x29);
        result[6] = (char) (result[32] ^ 0x41);
        result[27] = (char) (result[23] ^ 0x17);
        result[59] = (char) (result[7] ^ 0x30);
        result[28] = (char) (result[15] ^ 0x16);
        result[36] = (char) (result[0] ^ 0x40);
        result[63] = (char) (result[38] ^ 0x74);
        result[60] = (char) (result[30] ^ 0x56);
        result[21] = (char) (result[1] ^ 0x06);
        result[39] = (char) (result[64] ^ 0x71);
        result[16] = (char) (result[60] ^ 0x6c);
        result[11] = (char) (result[15] ^ 0x15);
        result[41] = (char) (result[12] ^ 0x51);
        result[20] = (char) (result[21] ^ 0x07);
        result[37] = (char) (result[7] ^ 0x42);
        result[57] = (char) (result[12] ^ 0x23);
        result[45] = (char) (result[51] ^ 0x00);
        result[17] = (char) (result[35] ^ 0x49);
        result[18] = (char) (result[23] ^ 0x03);
        result[34] = (char) (result[21] ^ 0x20);
        result[8] = (char) (result[16] ^ 0x38);
        result[2] = (char) (result[61] ^ 0x59);
        result[50] = (char) (result[43] ^ 0x05);
        result[24] = (char) (result[55] ^ 0x35);
        result[58] = (char) (result[30] ^ 0x5d);
        result[9] = (char) (result[62] ^ 0x6e);
        result[65] = (char) (result[9] ^ 0x68);
        result[42] = (char) (result[12] ^ 0x20);
        result[52] = (char) (result[38] ^ 0x71);
        result[54] = (char) (result[27] ^ 0x4d);
        result[25] = (char) (result[37] ^ 0x1e);
        result[13] = (char) (result[2] ^ 0x0b);
        result[29] = (char) (result[47] ^ 0x37);
        result[14] = (char) (result[4] ^ 0x05);
        return result;
    }

    /**
     * Reads the current value as an XmlBeans string enum object rather than as text, while set
     * writes such an object back.
     */
    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase stringEnumAbstractBase);
}
