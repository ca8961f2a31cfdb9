/*
 * Declares an XmlBeans typed view of a shape element together with its SchemaType. The type field
 * is resolved once, during interface initialisation: beginType builds a type system name through
 * init and a handle from its own character array, looks up the type system for this interface's
 * class loader and resolves the handle there. The instance methods read, write, test and remove
 * the element's properties, offering plain Java values through get and set and XmlBeans wrapper
 * types through xget and xset.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

import schemasMicrosoftComOfficeOffice.STTrueFalse;

public interface OfficeShapeXml extends XmlObject
{
    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * SchemaType, and an exception in beginType surfaces when the interface is first initialised.
     */
    SchemaType type = beginType();

    static SchemaType beginType()
    {
        ClassLoader classLoader = OfficeShapeXml.class.getClassLoader();
        // The argument is a compile-time constant int expression; init derives all 66 characters
        // from it, so altering it alters the whole name.
        char[] systemName = init(74 - 2129616525 ^ 0xa0a45b8e);
        // The lookup is tied to this interface's class loader, so the type system has to be
        // visible to that loader for the handle to resolve.
        SchemaTypeSystem system = XmlBeans.typeSystemForClassLoader(classLoader, new String(systemName).intern());
        // Fourteen slots are filled starting from index 12, each later slot XORed from one already
        // set; moving a line ahead of the slot it reads would pick up an unset zero char and
        // change the handle.
        char[] handle = new char[14];
        handle[12] = (char) (0x76ec ^ 0x769c);
        handle[6] = (char) (handle[12] ^ 0x45);
        handle[4] = (char) (handle[12] ^ 4);
        handle[7] = (char) (handle[6] ^ 0xc);
        handle[2] = (char) (handle[7] ^ 0x49);
        handle[3] = (char) (handle[7] ^ 0x58);
        handle[13] = (char) (handle[4] ^ 0x11);
        handle[8] = (char) (handle[7] ^ 0xf);
        handle[10] = (char) (handle[4] ^ 0);
        handle[11] = (char) (handle[8] ^ 0x4f);
        handle[0] = (char) (handle[2] ^ 0x13);
        handle[5] = (char) (handle[4] ^ 0x1c);
        handle[9] = (char) (handle[5] ^ 0x5b);
        handle[1] = (char) (handle[4] ^ 0);
        return (SchemaType) system.resolveHandle(new String(handle).intern());
    }

    /**
     * Sets each of the 66 slots exactly once; index 21 is the only one taken from seed, and every
     * other slot is index 21 XORed through a chain of fixed constants, so the order of the
     * assignments must be kept.
     */
    private static char[] init(int seed)
    {
        char[] chars = new char[66];
        // The char cast keeps the low 16 bits of the XOR, so only the seed's low 16 bits matter.
        chars[21] = (char) (0xfffffa56 ^ seed);
        chars[39] = (char) (chars[21] ^ 0x24);
        chars[25] = (char) (chars[21] ^ 0x4b);
        chars[56] = (char) (chars[21] ^ 0x20);
        chars[54] = (char) (chars[39] ^ 0x75);
        chars[51] = (char) (chars[54] ^ 0x75);
        chars[16] = (char) (chars[56] ^ 0x1a);
        chars[47] = (char) (chars[16] ^ 0x1c);
        chars[1] = (char) (chars[54] ^ 0x57);
        chars[18] = (char) (chars[39] ^ 0x2c);
        chars[11] = (char) (chars[21] ^ 0x15);
        chars[6] = (char) (chars[18] ^ 2);
        chars[59] = (char) (chars[25] ^ 0x6c);
        chars[34] = (char) (chars[25] ^ 0x6b);
        chars[53] = (char) (chars[11] ^ 0x32);
        chars[48] = (char) (chars[6] ^ 0x2b);
        chars[15] = (char) (chars[16] ^ 0x3a);
        chars[23] = (char) (chars[18] ^ 3);
        chars[65] = (char) (chars[15] ^ 0x52);
        chars[17] = (char) (chars[16] ^ 0x27);
        chars[55] = (char) (chars[54] ^ 0x72);
        chars[30] = (char) (chars[17] ^ 0x1d);
        chars[45] = (char) (chars[1] ^ 0x22);
        chars[63] = (char) (chars[15] ^ 0x52);
        chars[12] = (char) (chars[25] ^ 0x4f);
        chars[40] = (char) (chars[11] ^ 0x31);
        chars[32] = (char) (chars[56] ^ 0x6b);
        chars[8] = (char) (chars[59] ^ 0x25);
        chars[60] = (char) (chars[15] ^ 0x56);
        chars[5] = (char) (chars[47] ^ 0x22);
        chars[26] = (char) (chars[59] ^ 0x31);
        chars[24] = (char) (chars[65] ^ 0x44);
        chars[43] = (char) (chars[56] ^ 0x75);
        chars[61] = (char) (chars[47] ^ 0x72);
        chars[38] = (char) (chars[32] ^ 0x6d);
        chars[22] = (char) (chars[32] ^ 0x4f);
        chars[62] = (char) (chars[30] ^ 0x54);
        chars[29] = (char) (chars[40] ^ 0x35);
        chars[28] = (char) (chars[43] ^ 0x43);
        chars[50] = (char) (chars[54] ^ 1);
        chars[10] = (char) (chars[65] ^ 0x56);
        chars[2] = (char) (chars[62] ^ 0x59);
        chars[7] = (char) (chars[6] ^ 0x1d);
        chars[20] = (char) (chars[50] ^ 0x57);
        chars[41] = (char) (chars[28] ^ 0x43);
        chars[64] = (char) (chars[62] ^ 1);
        chars[31] = (char) (chars[38] ^ 0x2e);
        chars[44] = (char) (chars[59] ^ 0x73);
        chars[0] = (char) (chars[32] ^ 0x5d);
        chars[37] = (char) (chars[47] ^ 0x73);
        chars[49] = (char) (chars[26] ^ 0x36);
        chars[46] = (char) (chars[15] ^ 0x52);
        chars[14] = (char) (chars[59] ^ 0x2a);
        chars[36] = (char) (chars[2] ^ 0x5b);
        chars[4] = (char) (chars[21] ^ 8);
        chars[42] = (char) (chars[46] ^ 0x76);
        chars[3] = (char) (chars[36] ^ 0x56);
        chars[52] = (char) (chars[0] ^ 0x41);
        chars[33] = (char) (chars[61] ^ 0x42);
        chars[9] = (char) (chars[47] ^ 0x1c);
        chars[27] = (char) (chars[50] ^ 0x4c);
        chars[58] = (char) (chars[50] ^ 0xd);
        chars[57] = (char) (chars[16] ^ 0x1d);
        chars[19] = (char) (chars[49] ^ 0x29);
        chars[35] = (char) (chars[7] ^ 0x43);
        chars[13] = (char) (chars[34] ^ 0x26);
        return chars;
    }

    /**
     * The xget methods return XmlBeans wrapper types, such as XmlString here, where the plain
     * getters return String or ShapeValue.
     */
    XmlString xgetFirstString();

    /**
     * Fifteen numbered unset methods match fifteen numbered is...PropertySet tests; this numbering
     * is kept apart from the value and string numbering, so names alone do not tie
     * unsetFirstProperty to getFirstValue or getFirstString.
     */
    void unsetFirstProperty();

    void unsetSecondProperty();

    String getFirstString();

    void unsetThirdProperty();

    boolean isFirstPropertySet();

    boolean isSecondPropertySet();

    /**
     * ShapeComponent, ShapeEntry and ShapeOption each have only a plain get and set here, with no
     * xget, xset, is-set or unset method.
     */
    ShapeComponent getComponent();

    void unsetFourthProperty();

    void unsetFifthProperty();

    ShapeValue getFirstValue();

    String getSecondString();

    void unsetSixthProperty();

    ShapeValueXml xgetFirstValue();

    XmlString xgetSecondString();

    ShapeValue getSecondValue();

    boolean isThirdPropertySet();

    ShapeValueXml xgetSecondValue();

    String getThirdString();

    void unsetSeventhProperty();

    /**
     * The flag is reachable only through the STTrueFalse wrapper, via this method and xsetFlag; no
     * plain boolean accessor is declared.
     */
    STTrueFalse xgetFlag();

    ShapeEntry getEntry();

    ShapeValue getThirdValue();

    void unsetEighthProperty();

    boolean isFourthPropertySet();

    boolean isFifthPropertySet();

    /**
     * Value properties are numbered first to seventh and string properties first to sixth, each
     * number having get, set, xget and xset.
     */
    void setFirstValue(ShapeValue value);

    void setOption(ShapeOption value);

    void xsetFirstValue(ShapeValueXml value);

    void setEntry(ShapeEntry value);

    void setComponent(ShapeComponent value);

    void setFirstString(String value);

    void xsetFirstString(XmlString value);

    void xsetFlag(STTrueFalse value);

    boolean isSixthPropertySet();

    void unsetNinthProperty();

    boolean isSeventhPropertySet();

    ShapeValue getFourthValue();

    String getFourthString();

    XmlString xgetThirdString();

    ShapeValueXml xgetThirdValue();

    void unsetTenthProperty();

    boolean isEighthPropertySet();

    ShapeValueXml xgetFourthValue();

    void setSecondValue(ShapeValue value);

    void xsetSecondValue(ShapeValueXml value);

    void setSecondString(String value);

    void xsetSecondString(XmlString value);

    ShapeValue getFifthValue();

    void setThirdValue(ShapeValue value);

    void xsetThirdValue(ShapeValueXml value);

    void setThirdString(String value);

    void xsetThirdString(XmlString value);

    void unsetEleventhProperty();

    void setFourthValue(ShapeValue value);

    void xsetFourthValue(ShapeValueXml value);

    void setFourthString(String value);

    void xsetFourthString(XmlString value);

    ShapeOption getOption();

    void setFifthValue(ShapeValue value);

    void xsetFifthValue(ShapeValueXml value);

    void setFifthString(String value);

    void xsetFifthString(XmlString value);

    void setSixthValue(ShapeValue value);

    void xsetSixthValue(ShapeValueXml value);

    void setSixthString(String value);

    void xsetSixthString(XmlString value);

    boolean isNinthPropertySet();

    void setSeventhValue(ShapeValue value);

    void xsetSeventhValue(ShapeValueXml value);

    boolean isTenthPropertySet();

    boolean isEleventhPropertySet();

    ShapeValue getSixthValue();

    boolean isTwelfthPropertySet();

    ShapeValueXml xgetFifthValue();

    XmlString xgetFourthString();

    void unsetTwelfthProperty();

    String getFifthString();

    String getSixthString();

    ShapeValue getSeventhValue();

    ShapeValueXml xgetSixthValue();

    boolean isThirteenthPropertySet();

    ShapeValueXml xgetSeventhValue();

    XmlString xgetFifthString();

    void unsetThirteenthProperty();

    boolean isFourteenthPropertySet();

    void unsetFourteenthProperty();

    XmlString xgetSixthString();

    void unsetFifteenthProperty();

    boolean isFifteenthPropertySet();
}
