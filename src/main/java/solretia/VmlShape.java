/*
 * Declares an XmlObject subtype whose SchemaType is resolved once, when the interface is
 * initialized. The resolution rebuilds two strings character by character and looks them up
 * through XmlBeans by class loader and handle. Every other member is an abstract accessor, grouped
 * into a few recurring shapes: scalar getters and setters, x-prefixed forms that carry XmlBeans
 * value types instead of Java values, and isSet/unset pairs. There are also indexed families with
 * sizeOf, getAt, setAt, insertNew, addNew, remove, array and list forms. Many names differ only by
 * a numeric suffix, so a caller has to match both the stem and the number of get, set, xget and
 * xset. Declaration order carries no grouping.
 */
package solretia;

import java.math.BigInteger;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

import schemasMicrosoftComOfficeOffice.CTCallout;
import schemasMicrosoftComOfficeOffice.CTClipPath;
import schemasMicrosoftComOfficeOffice.CTExtrusion;
import schemasMicrosoftComOfficeOffice.CTInk;
import schemasMicrosoftComOfficeOffice.CTSignatureLine;
import schemasMicrosoftComOfficeOffice.CTSkew;
import schemasMicrosoftComOfficeOffice.STBWMode;
import schemasMicrosoftComOfficeOffice.STConnectorType;
import schemasMicrosoftComOfficeOffice.STHrAlign;
import schemasMicrosoftComOfficeOffice.STInsetMode;
import schemasMicrosoftComOfficeOffice.STTrueFalse;
import schemasMicrosoftComOfficeOffice.STTrueFalseBlank;

import schemasMicrosoftComOfficePowerpoint.CTEmpty;
import schemasMicrosoftComOfficePowerpoint.CTRel;

import schemasMicrosoftComOfficeWord.CTAnchorLock;
import schemasMicrosoftComOfficeWord.CTBorder;
import schemasMicrosoftComOfficeWord.CTWrap;

import schemasMicrosoftComVml.CTImageData;

public interface VmlShape extends XmlObject {
    /**
     * Interface fields are implicitly public, static and final, so this is computed once, during
     * interface initialization. If initSchemaType throws at that point, the JVM reports an
     * ExceptionInInitializerError on first use of the interface and does not retry.
     */
    static SchemaType schemaType = initSchemaType();

    // Resolves this type's handle in the schema type system found through the class loader.
    static SchemaType initSchemaType() {
        // The 66-slot array is filled out of index order. Each assignment after the first XORs an
        // element that an earlier line has already set, so statement order is load-bearing. Moving
        // a line above the one that fills its source would read the default zero char and produce
        // a different name, and the lookup below would then fail or find something else.
        char[] systemNameChars = new char[0x42];
        // This seed is an int expression; the char cast keeps only its low 16 bits. Every later
        // entry in this array traces back to it through XOR chains, so changing the seed changes
        // the whole name.
        systemNameChars[0x32] = (char) (0x5E06 ^ (1928205323 - 1623569944 + 64));
        systemNameChars[0x2A] = (char) (systemNameChars[0x32] ^ 0x74);
        systemNameChars[0x17] = (char) (systemNameChars[0x32] ^ 0x5B);
        systemNameChars[0x13] = (char) (systemNameChars[0x17] ^ 2);
        systemNameChars[0x40] = (char) (systemNameChars[0x32] ^ 5);
        systemNameChars[0x26] = (char) (systemNameChars[0x13] ^ 0x2F);
        systemNameChars[0xE] = (char) (systemNameChars[0x40] ^ 0x58);
        systemNameChars[0x34] = (char) (systemNameChars[0x13] ^ 0x5E);
        systemNameChars[0xD] = (char) (systemNameChars[0x13] ^ 0xF);
        systemNameChars[0xC] = (char) (systemNameChars[0x2A] ^ 0x20);
        systemNameChars[0x16] = (char) (systemNameChars[0x40] ^ 0x51);
        systemNameChars[0x12] = (char) (systemNameChars[0xC] ^ 0xC);
        systemNameChars[0x38] = (char) (systemNameChars[0x40] ^ 0x75);
        systemNameChars[0xB] = (char) (systemNameChars[0x26] ^ 0x33);
        systemNameChars[0x37] = (char) (systemNameChars[0x12] ^ 0x2B);
        systemNameChars[0x19] = (char) (systemNameChars[0x37] ^ 0x68);
        systemNameChars[0x3] = (char) (systemNameChars[0xB] ^ 0x15);
        systemNameChars[0x23] = (char) (systemNameChars[0xB] ^ 0x41);
        systemNameChars[0x1C] = (char) (systemNameChars[0xC] ^ 0x12);
        systemNameChars[0x3D] = (char) (systemNameChars[0x16] ^ 0x50);
        systemNameChars[0x35] = (char) (systemNameChars[0x26] ^ 1);
        systemNameChars[0x25] = (char) (systemNameChars[0xD] ^ 0x53);
        systemNameChars[0x3B] = (char) (systemNameChars[0x3] ^ 0x27);
        systemNameChars[0x3C] = (char) (systemNameChars[0x3D] ^ 2);
        systemNameChars[0x6] = (char) (systemNameChars[0x13] ^ 3);
        systemNameChars[0x27] = (char) (systemNameChars[0x35] ^ 3);
        systemNameChars[0x2C] = (char) (systemNameChars[0x13] ^ 0x5D);
        systemNameChars[0x10] = (char) (systemNameChars[0x27] ^ 0x1E);
        systemNameChars[0x2F] = (char) (systemNameChars[0x32] ^ 0x76);
        systemNameChars[0x29] = (char) (systemNameChars[0x3D] ^ 1);
        systemNameChars[0x1F] = (char) (systemNameChars[0x32] ^ 0x58);
        systemNameChars[0x20] = (char) (systemNameChars[0x26] ^ 0x6D);
        systemNameChars[0x9] = (char) (systemNameChars[0x38] ^ 0x1A);
        systemNameChars[0x2E] = (char) (systemNameChars[0x34] ^ 5);
        systemNameChars[0x3A] = (char) (systemNameChars[0x29] ^ 8);
        systemNameChars[0x1E] = (char) (systemNameChars[0x2E] ^ 0x52);
        systemNameChars[0x22] = (char) (systemNameChars[0x19] ^ 0x6B);
        systemNameChars[0x0] = (char) (systemNameChars[0x23] ^ 0x42);
        systemNameChars[0x28] = (char) (systemNameChars[0x22] ^ 4);
        systemNameChars[0x8] = (char) (systemNameChars[0x20] ^ 0x49);
        systemNameChars[0x2B] = (char) (systemNameChars[0xB] ^ 0x40);
        systemNameChars[0x2] = (char) (systemNameChars[0x1E] ^ 0xD);
        systemNameChars[0x1B] = (char) (systemNameChars[0x1F] ^ 0x14);
        systemNameChars[0x2D] = (char) (systemNameChars[0x9] ^ 0x1E);
        systemNameChars[0x3F] = (char) (systemNameChars[0x2F] ^ 0x74);
        systemNameChars[0x41] = (char) (systemNameChars[0x6] ^ 0x58);
        systemNameChars[0x7] = (char) (systemNameChars[0x26] ^ 0x31);
        systemNameChars[0x3E] = (char) (systemNameChars[0x26] ^ 0x72);
        systemNameChars[0x5] = (char) (systemNameChars[0x2] ^ 9);
        systemNameChars[0x1A] = (char) (systemNameChars[0x2C] ^ 0x42);
        systemNameChars[0x24] = (char) (systemNameChars[0x2B] ^ 3);
        systemNameChars[0x36] = (char) (systemNameChars[0x2E] ^ 3);
        systemNameChars[0x39] = (char) (systemNameChars[0x3] ^ 0x27);
        // XOR with zero just copies slot 5 into slot 0xA; it only works because slot 5 is set two
        // lines earlier.
        systemNameChars[0xA] = (char) (systemNameChars[0x5] ^ 0);
        systemNameChars[0x4] = (char) (systemNameChars[0x13] ^ 1);
        systemNameChars[0x1] = (char) (systemNameChars[0x35] ^ 0x21);
        systemNameChars[0x31] = (char) (systemNameChars[0x34] ^ 0x77);
        systemNameChars[0x1D] = (char) (systemNameChars[0x1E] ^ 0x11);
        systemNameChars[0x15] = (char) (systemNameChars[0x2F] ^ 0x26);
        systemNameChars[0x11] = (char) (systemNameChars[0x1C] ^ 0xB);
        systemNameChars[0x14] = (char) (systemNameChars[0x3] ^ 7);
        systemNameChars[0x33] = (char) (systemNameChars[0x1C] ^ 0x32);
        systemNameChars[0x18] = (char) (systemNameChars[0xD] ^ 0x10);
        systemNameChars[0x30] = (char) (systemNameChars[0x37] ^ 2);
        systemNameChars[0x21] = (char) (systemNameChars[0x1] ^ 0x10);
        systemNameChars[0xF] = (char) (systemNameChars[0x41] ^ 0x52);
        // The second, 15-slot array for the handle is built the same way. It has its own seed and
        // does not read the first array.
        char[] handleChars = new char[0xF];
        // Slots 0xD and 1 are plain copies (XOR with zero), made after their sources at 5 and 0xB
        // are filled.
        handleChars[5] = (char) (0xF1C4 ^ 0xF1B4);
        handleChars[0xD] = (char) (handleChars[5] ^ 0);
        handleChars[7] = (char) (handleChars[0xD] ^ 0x45);
        handleChars[0xB] = (char) (handleChars[0xD] ^ 4);
        handleChars[3] = (char) (handleChars[5] ^ 0x18);
        handleChars[1] = (char) (handleChars[0xB] ^ 0);
        handleChars[0xC] = (char) (handleChars[3] ^ 0x11);
        handleChars[4] = (char) (handleChars[1] ^ 0x15);
        handleChars[6] = (char) (handleChars[5] ^ 0x15);
        handleChars[0] = (char) (handleChars[4] ^ 2);
        handleChars[8] = (char) (handleChars[0xD] ^ 0x13);
        handleChars[0xE] = (char) (handleChars[8] ^ 6);
        handleChars[0xA] = (char) (handleChars[8] ^ 0x56);
        handleChars[2] = (char) (handleChars[0xA] ^ 0x46);
        handleChars[9] = (char) (handleChars[3] ^ 0xA);
        // Both arrays become Strings, and intern returns the canonical pooled instance for each.
        // The type system is looked up by name through VmlShape's own class loader, and the handle
        // is then resolved inside it. The result is cast to SchemaType, so resolving to a
        // component of another kind would throw ClassCastException here.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(VmlShape.class.getClassLoader(), new String(systemNameChars).intern())
                .resolveHandle(new String(handleChars).intern());
    }

    /**
     * BigInteger holds integers of any size, whereas xgetInteger1 and xsetInteger1 use XmlInteger.
     * There are four Integer groups numbered 1 to 4, each with get, set, xget and xset.
     */
    BigInteger getInteger1();

    /**
     * This is the first of four CTBorder families, suffixed 1 to 4. Each has its own getAt, setAt,
     * insertNew, addNew, array, setArray and list methods. Mixing suffixes, for example reading
     * with getBorderAt1 after inserting with insertNewBorder2, addresses a different family.
     */
    CTBorder getBorderAt1(int i);

    /**
     * The interface declares 25 numbered sizeOfArray methods and 25 numbered removeElement
     * methods. That equals the number of indexed families with a getAt method: four border
     * families plus 21 others. Still, no suffix names its family, so the suffix alone does not
     * tell which count or removal goes with which getter.
     */
    int sizeOfArray1();

    CTCallout getCalloutAt(int i);

    void removeElement1(int i);

    /**
     * The 58 isSetAttribute and 58 unsetAttribute methods have their own numbering. Their suffix
     * says nothing on its face about the suffixes of the string, variant or status accessors.
     */
    boolean isSetAttribute1();

    CTWrap getWrapAt(int i);

    /**
     * Most indexed families are readable both as an array (here) and as a List (getSkewList). They
     * are written by index with setSkewAt or as a whole with setSkewArray.
     */
    CTSkew[] getSkewArray();

    boolean isSetAttribute2();

    void unsetAttribute1();

    List<CTBorder> getBorderList1();

    /**
     * insertNewWrap takes a position for the new element, while addNewWrap takes none. Both return
     * the new CTWrap, typed as the element so the caller can fill it in.
     */
    CTWrap insertNewWrap(int i);

    CTClipPath getClipPathAt(int i);

    ShapeTextbox[] getTextboxArray();

    CTAnchorLock addNewAnchorLock();

    void removeElement2(int i);

    /**
     * The sixteen STTrueFalse groups have only x-prefixed forms, xgetTrueFalseN and
     * xsetTrueFalseN. Reading or writing them therefore always goes through the XmlBeans
     * STTrueFalse type rather than a Java boolean.
     */
    STTrueFalse xgetTrueFalse1();

    void removeElement3(int i);

    void unsetAttribute2();

    void removeElement4(int i);

    void unsetAttribute3();

    void removeElement5(int i);

    CTClipPath addNewClipPath();

    void removeElement6(int i);

    void unsetAttribute4();

    void removeElement7(int i);

    PathType getPathAt(int i);

    boolean isSetAttribute3();

    CTImageData getImageDataAt(int i);

    boolean isSetAttribute4();

    void removeElement8(int i);

    OfficeShape[] getOfficeShapeArray();

    boolean isSetAttribute5();

    ShapeType getShapeTypeAt(int i);

    boolean isSetAttribute6();

    ShapeType addNewShapeType();

    CTCallout insertNewCallout(int i);

    CTExtrusion getExtrusionAt(int i);

    STTrueFalse xgetTrueFalse2();

    /**
     * There are three StringHolderType groups (1 to 3), each with one getter and one setter.
     */
    StringHolderType getStringHolder1();

    CTBorder insertNewBorder1(int i);

    List<CTSignatureLine> getSignatureLineList();

    void removeElement9(int i);

    STTrueFalse xgetTrueFalse3();

    CTImageData insertNewImageData(int i);

    CTEmpty getEmptyAt(int i);

    void unsetAttribute5();

    ShapePart getPartAt(int i);

    List<ShapeType> getShapeTypeList();

    /**
     * getStringAttribute and setStringAttribute run from 1 to 24, but the XmlString forms xget and
     * xset stop at 21. Suffixes 22, 23 and 24 can only be read and written as plain Strings.
     */
    String getStringAttribute1();

    /**
     * setFloat1 takes a Java float, and xsetFloat1 takes XmlFloat for the same suffix. There are
     * two Float groups, 1 and 2, each with get, set, xget and xset.
     */
    void setFloat1(float value);

    void removeElement10(int i);

    /**
     * The setAt methods pair a position with a typed element and return nothing. Their index has
     * the same meaning as in the matching getAt.
     */
    void setSettingAt(int i, ShapeSetting value);

    void setShadowAt(int i, ShadowType value);

    void setPartAt(int i, ShapePart value);

    void setTextboxAt(int i, ShapeTextbox value);

    void setOfficeShapeAt(int i, OfficeShape value);

    void setRecordAt(int i, ShapeRecord value);

    void setGroupAt(int i, ShapeGroup value);

    void setStringLengthAt(int i, StringLengthType value);

    void setPathAt(int i, PathType value);

    void setShapeTypeAt(int i, ShapeType value);

    void setCalloutAt(int i, CTCallout value);

    void setClipPathAt(int i, CTClipPath value);

    void setExtrusionAt(int i, CTExtrusion value);

    void setInkAt(int i, CTInk value);

    void setSignatureLineAt(int i, CTSignatureLine value);

    void setSkewAt(int i, CTSkew value);

    void setEmptyAt(int i, CTEmpty value);

    void setRelAt(int i, CTRel value);

    void setAnchorLockAt(int i, CTAnchorLock value);

    void setBorderAt1(int i, CTBorder value);

    void setWrapAt(int i, CTWrap value);

    void setImageDataAt(int i, CTImageData value);

    /**
     * ShapeMeta and ShapeDefaults are single-valued, with one setter each here and getters
     * getShapeMeta and getShapeDefaults. Neither has an isSet or unset form of its own name.
     */
    void setShapeMeta(ShapeMeta value);

    void setShapeDefaults(ShapeDefaults value);

    /**
     * There are three ShapeKeyVariant groups (1 to 3), each with one getter and one setter.
     */
    void setKeyVariant1(ShapeKeyVariant value);

    void setStringEnum(StringEnumType value);

    /**
     * This takes and getEnumSchemaType returns an STInsetMode.Enum value, not the STInsetMode
     * XmlObject. No xset or xget form exists for it.
     */
    void setEnumSchemaType(STInsetMode.Enum value);

    /**
     * There are four ColorType groups (1 to 4) and four StatusType groups (1 to 4), each a get and
     * set pair matched by suffix.
     */
    void setColor1(ColorType value);

    /**
     * There are sixteen VariantType groups, getVariantN and setVariantN for N from 1 to 16.
     */
    void setVariant1(VariantType value);

    void setStringHolder1(StringHolderType value);

    void setStatus1(StatusType value);

    /**
     * setStringOption pairs with getStringOption, and setStringEnum above pairs with
     * getStringEnum. Neither has a numeric suffix.
     */
    void setStringOption(StringOption value);

    void setStringAttribute1(String value);

    void setInteger1(BigInteger value);

    /**
     * Binary data has two views: setBinary and getBinary work with a raw byte array, while
     * xsetBinary and xgetBinary work with XmlBase64Binary.
     */
    void xsetBinary(XmlBase64Binary value);

    void xsetFloat1(XmlFloat value);

    void xsetInteger1(XmlInteger value);

    void xsetStringAttribute1(XmlString value);

    /**
     * There are three STBWMode groups (1 to 3), exposed only through xgetBwModeN and xsetBwModeN.
     */
    void xsetBwMode1(STBWMode value);

    /**
     * ConnectorType, HrAlign and TrueFalseBlank each appear only as x-prefixed get and set forms
     * typed with their schema type. None has a plain Java counterpart.
     */
    void xsetConnectorType(STConnectorType value);

    void xsetHrAlign(STHrAlign value);

    void xsetTrueFalse1(STTrueFalse value);

    void xsetTrueFalseBlank(STTrueFalseBlank value);

    void setBinary(byte[] value);

    /**
     * The setArray methods take a whole typed array for a family, the counterpart of the getArray
     * methods.
     */
    void setSettingArray(ShapeSetting[] array);

    void setShadowArray(ShadowType[] array);

    void setPartArray(ShapePart[] array);

    void setTextboxArray(ShapeTextbox[] array);

    void setOfficeShapeArray(OfficeShape[] array);

    void setRecordArray(ShapeRecord[] array);

    void setGroupArray(ShapeGroup[] array);

    void setStringLengthArray(StringLengthType[] array);

    void setPathArray(PathType[] array);

    void setShapeTypeArray(ShapeType[] array);

    void setCalloutArray(CTCallout[] array);

    void setClipPathArray(CTClipPath[] array);

    void setExtrusionArray(CTExtrusion[] array);

    void setInkArray(CTInk[] array);

    void setSignatureLineArray(CTSignatureLine[] array);

    void setSkewArray(CTSkew[] array);

    void setEmptyArray(CTEmpty[] array);

    void setRelArray(CTRel[] array);

    void setAnchorLockArray(CTAnchorLock[] array);

    void setBorderArray1(CTBorder[] array);

    void setWrapArray(CTWrap[] array);

    void setImageDataArray(CTImageData[] array);

    void unsetAttribute6();

    void removeElement11(int i);

    /**
     * Returns a primitive float, so this form cannot express absence; use the numbered
     * isSetAttribute methods for that.
     */
    float getFloat1();

    StringLengthType getStringLengthAt(int i);

    STConnectorType xgetConnectorType();

    CTBorder getBorderAt2(int i);

    ShapeKeyVariant getKeyVariant1();

    CTBorder[] getBorderArray1();

    int sizeOfArray2();

    ShapeRecord[] getRecordArray();

    StringLengthType addNewStringLength();

    void unsetAttribute7();

    ColorType getColor1();

    void unsetAttribute8();

    /**
     * isSetAttribute returns a boolean and takes no argument, unlike the indexed methods.
     */
    boolean isSetAttribute7();

    List<CTWrap> getWrapList();

    VariantType getVariant1();

    CTBorder[] getBorderArray2();

    STTrueFalse xgetTrueFalse4();

    void unsetAttribute9();

    /**
     * Returns a byte array; xgetBinary gives the same attribute as XmlBase64Binary.
     */
    byte[] getBinary();

    CTRel addNewRel();

    int sizeOfArray3();

    VariantType getVariant2();

    BigInteger getInteger2();

    boolean isSetAttribute8();

    int sizeOfArray4();

    boolean isSetAttribute9();

    CTClipPath[] getClipPathArray();

    List<ShadowType> getShadowList();

    void removeElement12(int i);

    String getStringAttribute2();

    void removeElement13(int i);

    OfficeShape getOfficeShapeAt(int i);

    void unsetAttribute10();

    CTBorder insertNewBorder2(int i);

    void unsetAttribute11();

    CTSkew addNewSkew();

    void removeElement14(int i);

    StringHolderType getStringHolder2();

    void removeElement15(int i);

    OfficeShape insertNewOfficeShape(int i);

    VariantType getVariant3();

    VariantType getVariant4();

    CTBorder getBorderAt3(int i);

    int sizeOfArray5();

    CTRel getRelAt(int i);

    CTSignatureLine getSignatureLineAt(int i);

    boolean isSetAttribute10();

    CTBorder insertNewBorder3(int i);

    boolean isSetAttribute11();

    /**
     * getShadowAt reads by position; its count and removal come from the unnamed numbered
     * sizeOfArray and removeElement methods.
     */
    ShadowType getShadowAt(int i);

    XmlString xgetStringAttribute1();

    CTAnchorLock getAnchorLockAt(int i);

    boolean isSetAttribute12();

    VariantType getVariant5();

    ShapeType insertNewShapeType(int i);

    ColorType getColor2();

    CTRel insertNewRel(int i);

    int sizeOfArray6();

    ShapeSetting getSettingAt(int i);

    STTrueFalse xgetTrueFalse5();

    void removeElement16(int i);

    List<CTExtrusion> getExtrusionList();

    void removeElement17(int i);

    ShapeGroup getGroupAt(int i);

    VariantType getVariant6();

    ShadowType insertNewShadow(int i);

    boolean isSetAttribute13();

    CTExtrusion insertNewExtrusion(int i);

    void unsetAttribute12();

    int sizeOfArray7();

    CTBorder getBorderAt4(int i);

    void removeElement18(int i);

    boolean isSetAttribute14();

    CTInk getInkAt(int i);

    boolean isSetAttribute15();

    StatusType getStatus1();

    void unsetAttribute13();

    void unsetAttribute14();

    /**
     * Second-suffix setters begin here for Float, Border, KeyVariant, Color, Variant,
     * StringHolder, Status, StringAttribute, Integer, BwMode and TrueFalse. Each must be matched
     * with its suffix-2 getter.
     */
    void setFloat2(float value);

    void removeElement19(int i);

    void setBorderAt2(int i, CTBorder value);

    void setKeyVariant2(ShapeKeyVariant value);

    void setColor2(ColorType value);

    void setVariant2(VariantType value);

    void setStringHolder2(StringHolderType value);

    void setStatus2(StatusType value);

    void setStringAttribute2(String value);

    void setInteger2(BigInteger value);

    void xsetFloat2(XmlFloat value);

    void xsetInteger2(XmlInteger value);

    void xsetStringAttribute2(XmlString value);

    void xsetBwMode2(STBWMode value);

    void xsetTrueFalse2(STTrueFalse value);

    /**
     * Replaces the second border family's contents with an array. It does not touch families 1, 3
     * or 4.
     */
    void setBorderArray2(CTBorder[] array);

    CTInk addNewInk();

    StatusType getStatus2();

    String getStringAttribute3();

    String getStringAttribute4();

    XmlString xgetStringAttribute2();

    boolean isSetAttribute16();

    List<CTImageData> getImageDataList();

    CTBorder addNewBorder1();

    VariantType getVariant7();

    CTBorder addNewBorder2();

    STTrueFalse xgetTrueFalse6();

    boolean isSetAttribute17();

    void unsetAttribute15();

    CTSignatureLine[] getSignatureLineArray();

    ColorType getColor3();

    int sizeOfArray8();

    void unsetAttribute16();

    String getStringAttribute5();

    /**
     * Paired with setEnumSchemaType, this returns the STInsetMode.Enum constant rather than an
     * XmlObject.
     */
    STInsetMode.Enum getEnumSchemaType();

    CTExtrusion addNewExtrusion();

    List<StringLengthType> getStringLengthList();

    STTrueFalse xgetTrueFalse7();

    CTSignatureLine addNewSignatureLine();

    boolean isSetAttribute18();

    BigInteger getInteger3();

    void unsetAttribute17();

    CTWrap[] getWrapArray();

    boolean isSetAttribute19();

    void unsetAttribute18();

    CTBorder addNewBorder3();

    boolean isSetAttribute20();

    List<ShapeSetting> getSettingList();

    XmlInteger xgetInteger1();

    int sizeOfArray9();

    List<OfficeShape> getOfficeShapeList();

    boolean isSetAttribute21();

    List<CTCallout> getCalloutList();

    STTrueFalse xgetTrueFalse8();

    List<CTSkew> getSkewList();

    boolean isSetAttribute22();

    StatusType getStatus3();

    String getStringAttribute6();

    void unsetAttribute19();

    void unsetAttribute20();

    ShadowType[] getShadowArray();

    XmlInteger xgetInteger2();

    boolean isSetAttribute23();

    BigInteger getInteger4();

    STTrueFalse xgetTrueFalse9();

    List<ShapePart> getPartList();

    int sizeOfArray10();

    XmlFloat xgetFloat1();

    VariantType getVariant8();

    /**
     * Third-suffix setters start here, for Border, KeyVariant, Color, Variant, StringHolder,
     * Status, StringAttribute, Integer, BwMode and TrueFalse.
     */
    void setBorderAt3(int i, CTBorder value);

    void setKeyVariant3(ShapeKeyVariant value);

    void setColor3(ColorType value);

    void setVariant3(VariantType value);

    void setStringHolder3(StringHolderType value);

    void setStatus3(StatusType value);

    void setStringAttribute3(String value);

    void setInteger3(BigInteger value);

    void xsetInteger3(XmlInteger value);

    void xsetStringAttribute3(XmlString value);

    void xsetBwMode3(STBWMode value);

    void xsetTrueFalse3(STTrueFalse value);

    void setBorderArray3(CTBorder[] array);

    void unsetAttribute21();

    XmlString xgetStringAttribute3();

    String getStringAttribute7();

    boolean isSetAttribute24();

    XmlString xgetStringAttribute4();

    boolean isSetAttribute25();

    STBWMode xgetBwMode1();

    List<CTInk> getInkList();

    VariantType getVariant9();

    boolean isSetAttribute26();

    String getStringAttribute8();

    void unsetAttribute22();

    XmlString xgetStringAttribute5();

    String getStringAttribute9();

    /**
     * The XmlBase64Binary view of the binary attribute, matching getBinary and setBinary.
     */
    XmlBase64Binary xgetBinary();

    void unsetAttribute23();

    List<CTEmpty> getEmptyList();

    int sizeOfArray11();

    XmlString xgetStringAttribute6();

    String getStringAttribute10();

    void unsetAttribute24();

    VariantType getVariant10();

    void unsetAttribute25();

    ShapePart[] getPartArray();

    XmlString xgetStringAttribute7();

    int sizeOfArray12();

    String getStringAttribute11();

    boolean isSetAttribute27();

    VariantType getVariant11();

    XmlString xgetStringAttribute8();

    CTRel[] getRelArray();

    boolean isSetAttribute28();

    ShapePart addNewPart();

    StringLengthType[] getStringLengthArray();

    STBWMode xgetBwMode2();

    STTrueFalseBlank xgetTrueFalseBlank();

    CTExtrusion[] getExtrusionArray();

    ShapeMeta getShapeMeta();

    CTBorder[] getBorderArray3();

    StringHolderType getStringHolder3();

    STTrueFalse xgetTrueFalse10();

    boolean isSetAttribute29();

    void unsetAttribute26();

    STTrueFalse xgetTrueFalse11();

    ShapeSetting[] getSettingArray();

    int sizeOfArray13();

    boolean isSetAttribute30();

    ShapeType[] getShapeTypeArray();

    STTrueFalse xgetTrueFalse12();

    void unsetAttribute27();

    void unsetAttribute28();

    STTrueFalse xgetTrueFalse13();

    void removeElement20(int i);

    /**
     * Fourth-suffix setters start here. Border, Color, Variant, Status, StringAttribute, Integer
     * and TrueFalse have a fourth group, but StringHolder, KeyVariant and BwMode stop at three.
     */
    void setBorderAt4(int i, CTBorder value);

    void setColor4(ColorType value);

    void setVariant4(VariantType value);

    void setStatus4(StatusType value);

    void setStringAttribute4(String value);

    void setInteger4(BigInteger value);

    void xsetInteger4(XmlInteger value);

    void xsetStringAttribute4(XmlString value);

    void xsetTrueFalse4(STTrueFalse value);

    void setBorderArray4(CTBorder[] array);

    CTCallout[] getCalloutArray();

    String getStringAttribute12();

    VariantType getVariant12();

    int sizeOfArray14();

    void unsetAttribute29();

    ShapeSetting addNewSetting();

    void unsetAttribute30();

    XmlInteger xgetInteger3();

    CTWrap addNewWrap();

    boolean isSetAttribute31();

    void unsetAttribute31();

    int sizeOfArray15();

    CTEmpty addNewEmpty();

    List<CTRel> getRelList();

    XmlString xgetStringAttribute9();

    List<ShapeGroup> getGroupList();

    ShapeTextbox addNewTextbox();

    STTrueFalse xgetTrueFalse14();

    boolean isSetAttribute32();

    int sizeOfArray16();

    XmlString xgetStringAttribute10();

    String getStringAttribute13();

    String getStringAttribute14();

    void unsetAttribute32();

    PathType addNewPath();

    String getStringAttribute15();

    void unsetAttribute33();

    List<CTBorder> getBorderList2();

    boolean isSetAttribute33();

    void unsetAttribute34();

    OfficeShape addNewOfficeShape();

    XmlString xgetStringAttribute11();

    CTAnchorLock[] getAnchorLockArray();

    int sizeOfArray17();

    /**
     * Single-valued getter returning ShapeDefaults; its setter is setShapeDefaults.
     */
    ShapeDefaults getShapeDefaults();

    CTBorder addNewBorder4();

    boolean isSetAttribute34();

    STTrueFalse xgetTrueFalse15();

    STBWMode xgetBwMode3();

    boolean isSetAttribute35();

    void unsetAttribute35();

    List<CTBorder> getBorderList3();

    boolean isSetAttribute36();

    ShapeGroup addNewGroup();

    void unsetAttribute36();

    void unsetAttribute37();

    void unsetAttribute38();

    boolean isSetAttribute37();

    PathType[] getPathArray();

    int sizeOfArray18();

    VariantType getVariant13();

    boolean isSetAttribute38();

    void unsetAttribute39();

    StringLengthType insertNewStringLength(int i);

    STTrueFalse xgetTrueFalse16();

    void setVariant5(VariantType value);

    void setStringAttribute5(String value);

    void xsetStringAttribute5(XmlString value);

    void xsetTrueFalse5(STTrueFalse value);

    boolean isSetAttribute39();

    StatusType getStatus4();

    boolean isSetAttribute40();

    CTInk[] getInkArray();

    void unsetAttribute40();

    void unsetAttribute41();

    List<CTClipPath> getClipPathList();

    int sizeOfArray19();

    void unsetAttribute42();

    void unsetAttribute43();

    CTBorder[] getBorderArray4();

    int sizeOfArray20();

    String getStringAttribute16();

    boolean isSetAttribute41();

    CTCallout addNewCallout();

    void unsetAttribute44();

    List<ShapeTextbox> getTextboxList();

    /**
     * getStringOption returns a StringOption, and setStringOption takes one.
     */
    StringOption getStringOption();

    void unsetAttribute45();

    ShapeKeyVariant getKeyVariant2();

    int sizeOfArray21();

    boolean isSetAttribute42();

    XmlString xgetStringAttribute12();

    void unsetAttribute46();

    void unsetAttribute47();

    ShapeRecord addNewRecord();

    boolean isSetAttribute43();

    boolean isSetAttribute44();

    boolean isSetAttribute45();

    boolean isSetAttribute46();

    XmlString xgetStringAttribute13();

    boolean isSetAttribute47();

    List<PathType> getPathList();

    XmlString xgetStringAttribute14();

    boolean isSetAttribute48();

    void unsetAttribute48();

    XmlString xgetStringAttribute15();

    XmlFloat xgetFloat2();

    List<CTAnchorLock> getAnchorLockList();

    void unsetAttribute49();

    String getStringAttribute17();

    XmlString xgetStringAttribute16();

    void unsetAttribute50();

    XmlString xgetStringAttribute17();

    ColorType getColor4();

    /**
     * getStringEnum returns a StringEnumType, and setStringEnum takes one.
     */
    StringEnumType getStringEnum();

    void unsetAttribute51();

    ShadowType addNewShadow();

    XmlString xgetStringAttribute18();

    int sizeOfArray22();

    VariantType getVariant14();

    void unsetAttribute52();

    ShapeTextbox getTextboxAt(int i);

    void unsetAttribute53();

    void setVariant6(VariantType value);

    void setStringAttribute6(String value);

    void xsetStringAttribute6(XmlString value);

    void xsetTrueFalse6(STTrueFalse value);

    /**
     * getStringAttribute18 has matching setStringAttribute18 and XmlString forms
     * xgetStringAttribute18 and xsetStringAttribute18.
     */
    String getStringAttribute18();

    boolean isSetAttribute49();

    int sizeOfArray23();

    boolean isSetAttribute50();

    float getFloat2();

    int sizeOfArray24();

    boolean isSetAttribute51();

    void unsetAttribute54();

    ShapeKeyVariant getKeyVariant3();

    XmlString xgetStringAttribute19();

    XmlString xgetStringAttribute20();

    void unsetAttribute55();

    XmlInteger xgetInteger4();

    boolean isSetAttribute52();

    String getStringAttribute19();

    boolean isSetAttribute53();

    boolean isSetAttribute54();

    String getStringAttribute20();

    STHrAlign xgetHrAlign();

    boolean isSetAttribute55();

    XmlString xgetStringAttribute21();

    void removeElement21(int i);

    void setVariant7(VariantType value);

    void setStringAttribute7(String value);

    void xsetStringAttribute7(XmlString value);

    void xsetTrueFalse7(STTrueFalse value);

    ShapeRecord getRecordAt(int i);

    List<CTBorder> getBorderList4();

    void setVariant8(VariantType value);

    void setStringAttribute8(String value);

    void xsetStringAttribute8(XmlString value);

    void xsetTrueFalse8(STTrueFalse value);

    int sizeOfArray25();

    void removeElement22(int i);

    void setVariant9(VariantType value);

    void setStringAttribute9(String value);

    void xsetStringAttribute9(XmlString value);

    void xsetTrueFalse9(STTrueFalse value);

    CTSignatureLine insertNewSignatureLine(int i);

    void setVariant10(VariantType value);

    void setStringAttribute10(String value);

    void xsetStringAttribute10(XmlString value);

    void xsetTrueFalse10(STTrueFalse value);

    CTEmpty[] getEmptyArray();

    /**
     * insertNewPath takes a position, while addNewPath takes none.
     */
    PathType insertNewPath(int i);

    void setVariant11(VariantType value);

    void setStringAttribute11(String value);

    void xsetStringAttribute11(XmlString value);

    void xsetTrueFalse11(STTrueFalse value);

    boolean isSetAttribute56();

    ShapePart insertNewPart(int i);

    void setVariant12(VariantType value);

    void setStringAttribute12(String value);

    void xsetStringAttribute12(XmlString value);

    void xsetTrueFalse12(STTrueFalse value);

    CTImageData[] getImageDataArray();

    CTClipPath insertNewClipPath(int i);

    CTImageData addNewImageData();

    void setVariant13(VariantType value);

    void setStringAttribute13(String value);

    void xsetStringAttribute13(XmlString value);

    void xsetTrueFalse13(STTrueFalse value);

    CTAnchorLock insertNewAnchorLock(int i);

    void unsetAttribute56();

    void setVariant14(VariantType value);

    void setStringAttribute14(String value);

    void xsetStringAttribute14(XmlString value);

    void xsetTrueFalse14(STTrueFalse value);

    VariantType getVariant15();

    void removeElement23(int i);

    void setVariant15(VariantType value);

    void setStringAttribute15(String value);

    void xsetStringAttribute15(XmlString value);

    void xsetTrueFalse15(STTrueFalse value);

    VariantType getVariant16();

    CTSkew getSkewAt(int i);

    void setVariant16(VariantType value);

    void setStringAttribute16(String value);

    void xsetStringAttribute16(XmlString value);

    void xsetTrueFalse16(STTrueFalse value);

    /**
     * insertNewRecord takes a position, while addNewRecord takes none.
     */
    ShapeRecord insertNewRecord(int i);

    String getStringAttribute21();

    void setStringAttribute17(String value);

    void xsetStringAttribute17(XmlString value);

    ShapeTextbox insertNewTextbox(int i);

    void unsetAttribute57();

    void setStringAttribute18(String value);

    void xsetStringAttribute18(XmlString value);

    void removeElement24(int i);

    void setStringAttribute19(String value);

    void xsetStringAttribute19(XmlString value);

    boolean isSetAttribute57();

    ShapeGroup insertNewGroup(int i);

    /**
     * getStringAttribute22, like 23 and 24, is the String-only range with no XmlString forms.
     */
    String getStringAttribute22();

    void setStringAttribute20(String value);

    void xsetStringAttribute20(XmlString value);

    CTInk insertNewInk(int i);

    void setStringAttribute21(String value);

    void xsetStringAttribute21(XmlString value);

    boolean isSetAttribute58();

    String getStringAttribute23();

    CTEmpty insertNewEmpty(int i);

    /**
     * setStringAttribute22 has no xset counterpart, so it cannot take an XmlString.
     */
    void setStringAttribute22(String value);

    String getStringAttribute24();

    CTSkew insertNewSkew(int i);

    void setStringAttribute23(String value);

    void removeElement25(int i);

    void setStringAttribute24(String value);

    ShapeGroup[] getGroupArray();

    ShapeSetting insertNewSetting(int i);

    List<ShapeRecord> getRecordList();

    CTBorder insertNewBorder4(int i);

    /**
     * unsetAttribute58 is the last of the 58 unset methods, matched in number by isSetAttribute1
     * to 58.
     */
    void unsetAttribute58();
}
