/*
 * Declares a typed XmlObject view of a shape element with one constant, type, and a large set of
 * abstract get, set, reset and is accessors over fill, stroke, arrow, path, status and
 * relationship values. The type constant is resolved once, when the interface is initialized.
 * initType loads a schema type system by name from this interface's class loader and resolves a
 * handle inside it. Both strings are built from character arithmetic rather than literals. All
 * accessor behaviour comes from implementing classes, and the interface holds no state beyond
 * type.
 */
package solretia;

import java.math.BigDecimal;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.relationships.STRelationshipId;

import schemasMicrosoftComOfficeOffice.CTStrokeChild;
import schemasMicrosoftComOfficeOffice.STTrueFalse;

import schemasMicrosoftComVml.STFillType;
import schemasMicrosoftComVml.STImageAspect;
import schemasMicrosoftComVml.STStrokeArrowLength;
import schemasMicrosoftComVml.STStrokeArrowType;
import schemasMicrosoftComVml.STStrokeArrowWidth;
import schemasMicrosoftComVml.STStrokeEndCap;
import schemasMicrosoftComVml.STStrokeLineStyle;

public interface VmlShapeType extends XmlObject {
    /**
     * Implicitly public static final; its initializer runs initType during interface
     * initialization, so any exception thrown there surfaces as ExceptionInInitializerError and
     * later uses of the interface fail.
     */
    SchemaType type = initType();

     /**
      * Implicitly public, so it can be called directly, but each call repeats the name building
      * and lookup instead of reusing type.
      */
     static SchemaType initType() {
        ClassLoader classLoader = VmlShapeType.class.getClassLoader();
        // The argument is a compile-time constant expression; loadKeyChars turns it into the 66
        // characters of the type-system name.
        char[] systemChars = loadKeyChars(1745157482 - 149237427 - 55);
        // The name is resolved against this interface's own class loader, so the compiled schema
        // resources must be reachable from that loader.
        SchemaTypeSystem typeSystem = XmlBeans.typeSystemForClassLoader(classLoader, new String(systemChars).intern());
        // the type handle is assembled at run time
        char[] handleChars = new char[16];
        // Each slot is derived by XOR from a slot already set, so the statement order matters:
        // moving a line above the one that sets its source would read the default zero char and
        // produce a different handle.
        handleChars[4] = (char) (0x72a9 ^ 0x72db);
        handleChars[0] = (char) (handleChars[4] ^ 0x11);
        handleChars[10] = (char) (handleChars[0] ^ 5);
        handleChars[5] = (char) (handleChars[10] ^ 9);
        handleChars[9] = (char) (handleChars[10] ^ 0x54);
        handleChars[1] = (char) (handleChars[9] ^ 0x46);
        handleChars[14] = (char) (handleChars[0] ^ 0x13);
        handleChars[11] = (char) (handleChars[9] ^ 4);
        handleChars[3] = (char) (handleChars[1] ^ 0);
        handleChars[2] = (char) (handleChars[1] ^ 7);
        handleChars[6] = (char) (handleChars[4] ^ 0x19);
        handleChars[12] = (char) (handleChars[9] ^ 0x46);
        handleChars[7] = (char) (handleChars[9] ^ 0x57);
        handleChars[13] = (char) (handleChars[7] ^ 0x1c);
        handleChars[8] = (char) (handleChars[12] ^ 0x11);
        handleChars[15] = (char) (handleChars[3] ^ 0x11);
        // All 16 slots are set above; the cast throws ClassCastException if the resolved component
        // is not a SchemaType.
        return (SchemaType) typeSystem.resolveHandle(new String(handleChars).intern());
    }

    /**
     * Private static interface method, reachable only from initType.
     */
    private static char[] loadKeyChars(int i) {
        char[] chars = new char[66];
        // Only this slot depends on i, through XOR with -12617 and truncation to the low 16 bits
        // by the char cast; every later slot is a fixed XOR of an earlier one, so a different i
        // changes the whole result.
        chars[63] = (char) (i ^ -12617);
        chars[15] = (char) (chars[63] ^ 82);
        chars[57] = (char) (chars[15] ^ 39);
        chars[14] = (char) (chars[63] ^ 95);
        chars[11] = (char) (chars[63] ^ 71);
        chars[40] = (char) (chars[63] ^ 118);
        chars[42] = (char) (chars[14] ^ 41);
        chars[26] = (char) (chars[14] ^ 27);
        chars[34] = (char) (chars[26] ^ 54);
        chars[44] = (char) (chars[57] ^ 115);
        chars[16] = (char) (chars[34] ^ 26);
        chars[8] = (char) (chars[14] ^ 15);
        chars[48] = (char) (chars[16] ^ 27);
        chars[0] = (char) (chars[44] ^ 66);
        chars[36] = (char) (chars[16] ^ 108);
        chars[31] = (char) (chars[14] ^ 5);
        chars[24] = (char) (chars[48] ^ 55);
        chars[38] = (char) (chars[16] ^ 28);
        chars[55] = (char) (chars[15] ^ 35);
        chars[30] = (char) (chars[24] ^ 22);
        chars[18] = (char) (chars[57] ^ 47);
        chars[64] = (char) (chars[40] ^ 113);
        chars[13] = (char) (chars[40] ^ 34);
        chars[23] = (char) (chars[0] ^ 29);
        chars[52] = (char) (chars[26] ^ 65);
        chars[32] = (char) (chars[13] ^ 77);
        chars[20] = (char) (chars[24] ^ 17);
        chars[50] = (char) (chars[8] ^ 82);
        chars[58] = (char) (chars[23] ^ 86);
        chars[53] = (char) (chars[63] ^ 117);
        chars[5] = (char) (chars[20] ^ 3);
        chars[54] = (char) (chars[36] ^ 7);
        chars[3] = (char) (chars[36] ^ 86);
        chars[1] = (char) (chars[30] ^ 6);
        chars[22] = (char) (chars[8] ^ 6);
        chars[28] = (char) (chars[38] ^ 48);
        chars[35] = (char) (chars[38] ^ 114);
        chars[17] = (char) (chars[30] ^ 29);
        chars[9] = (char) (chars[32] ^ 113);
        chars[33] = (char) (chars[44] ^ 66);
        chars[21] = (char) (chars[17] ^ 29);
        chars[60] = (char) (chars[33] ^ 64);
        chars[12] = (char) (chars[18] ^ 12);
        chars[29] = (char) (chars[22] ^ 21);
        chars[41] = (char) (chars[50] ^ 5);
        chars[27] = (char) (chars[52] ^ 75);
        chars[62] = (char) (chars[20] ^ 83);
        chars[37] = (char) (chars[63] ^ 7);
        chars[2] = (char) (chars[53] ^ 42);
        chars[19] = (char) (chars[2] ^ 4);
        chars[65] = (char) (chars[9] ^ 104);
        chars[59] = (char) (chars[24] ^ 49);
        chars[56] = (char) (chars[23] ^ 43);
        chars[7] = (char) (chars[9] ^ 45);
        chars[49] = (char) (chars[37] ^ 117);
        chars[4] = (char) (chars[57] ^ 47);
        chars[43] = (char) (chars[50] ^ 5);
        chars[6] = (char) (chars[13] ^ 12);
        chars[46] = (char) (chars[35] ^ 6);
        chars[45] = (char) (chars[49] ^ 4);
        chars[61] = (char) (chars[62] ^ 0);
        chars[10] = (char) (chars[46] ^ 86);
        chars[51] = (char) (chars[45] ^ 0);
        chars[25] = (char) (chars[27] ^ 87);
        chars[39] = (char) (chars[3] ^ 36);
        chars[47] = (char) (chars[44] ^ 114);
        // Every one of the 66 slots has been written once before the array is returned, and each
        // call makes a fresh array.
        return chars;
    }

    /**
     * The accessors below declare no behaviour; which XML attribute or child each one reads,
     * writes or clears is fixed only by the implementing class.
     */
    void resetFill();

    void resetStroke();

    /**
     * getFillAttr gives an XmlString while getFillType gives FillTypeEnum; getFillAttr2 and
     * getFill2Attr offer STFillType and XmlString forms under other names.
     */
    XmlString getFillAttr();

    FillTypeEnum getFillType();

    boolean isFilled();

    boolean isStroked();

    String getStrokeColor();

    void resetStrokeColor();

    NumberedEnum3 getPathInfo();

    void resetPathInfo();

    XmlString getPathAttr();

    String getPathValue();

    /**
     * getWeight returns an XmlDecimal, whereas getDecimal returns a plain BigDecimal; setWeight
     * and setDecimal take the matching forms.
     */
    XmlDecimal getWeight();

    CTStrokeChild getStrokeChild();

    void resetWeight();

    StringTypeHolder getStringType();

    ColorType getColorType();

    boolean isDashed();

    boolean isJoined();

    boolean isEndCapped();

    STStrokeArrowLength getArrowLength();

    StatusType getStatus();

    LineStyleEnum getLineStyle();

    String getTitle();

    XmlString getTitleAttr();

    STStrokeArrowLength getArrowLengthStart();

    StrokeArrowEnum getArrowStart();

    void setPaymentMode(PaymentMode value);

    void setStringEnumType(StringEnumType value);

    void setDashStyle(DashStyleEnum value);

    void setLineStyle(LineStyleEnum value);

    void setArrowStart(StrokeArrowEnum value);

    /**
     * setFillType is overloaded on FillTypeEnum and STFillType; Java picks by the argument's
     * static type, so a bare null literal is ambiguous and will not compile without a cast.
     */
    void setFillType(FillTypeEnum value);

    void setOptionType(OptionType value);

    void setJoinStyle(JoinStyleEnum value);

    void setColorType(ColorType value);

    void setPathInfo(NumberedEnum3 value);

    void setResultType(ResultType value);

    void setStringType(StringTypeHolder value);

    void setStatus(StatusType value);

    void setString(String value);

    void setDecimal(BigDecimal value);

    void setWeight(XmlDecimal value);

    void setXmlString(XmlString value);

    /**
     * Takes the relationships-schema STRelationshipId; the office-namespace type with the same
     * simple name must be written fully qualified in setRelationshipIdOffice, because both cannot
     * be imported together.
     */
    void setRelationshipId(STRelationshipId value);

    void setStrokeChild(CTStrokeChild child);

    void setRelationshipIdOffice(schemasMicrosoftComOfficeOffice.STRelationshipId value);

    void setTrueFalse(STTrueFalse value);

    void setFillType(STFillType value);

    void setImageAspect(STImageAspect value);

    /**
     * Same parameter type as setArrowLengthAttr2; the two are separate names, not overloads, and
     * nothing in the interface links them.
     */
    void setArrowLengthAttr(STStrokeArrowLength arrowLength);

    void setArrowType(STStrokeArrowType value);

    void setArrowWidth(STStrokeArrowWidth value);

    void setEndCap(STStrokeEndCap value);

    void setStrokeLineStyle(STStrokeLineStyle value);

    boolean isVisible();

    void resetVisible();

    DashStyleEnum getDashStyle();


    /**
     * getStrokeChild, getChild, getChildA, getChildB, getChildC, getChildD, getChildF, getChildJ,
     * getChildK and getStrokeChildD all return CTStrokeChild, so the compiler cannot catch a call
     * to the wrong one.
     */
    CTStrokeChild getChild();

    STStrokeArrowWidth getArrowWidth();

    XmlString getArrowWidthAttr();

    STTrueFalse getTrueFalse();

    StatusType getStatusValue();

    XmlString getStatusAttr();

    ColorType getColorValue();

    boolean isColorSet();

    STStrokeArrowType getArrowType();

    boolean isArrowSet();

    String getArrowValue();

    ResultType getResultValue();

    String getResultString();

    boolean isResultSet();

    void resetResult();

    boolean isDefaulted();

    STImageAspect getImageAspect();

    boolean isImageSet();

    XmlString getImageAttr();

    void resetImage();

    StringEnumType getEnumType();

    boolean isEnumSet();

    boolean isEnum2Set();

    CTStrokeChild getChildA();

    void resetChildA();

    void resetChildB();

    CTStrokeChild getChildB();

    void resetStuff();

    XmlString getStuffAttr();

    void resetStuff2();

    void resetStuff3();

    boolean isStuff();

    boolean isStuff2();

    boolean isStuff3();

    boolean isStuff4();

    boolean isStuff5();

    String getStuffValue();

    void resetStuff6();

    CTStrokeChild getChildC();

    void resetChildC();

    XmlString getChildCAttr();

    boolean isChildCSet();

    void resetChildD();

    PaymentMode getPaymentMode();

    String getPaymentValue();

    void resetPayment();

    boolean isPaymentSet();

    boolean isPaymentOn();

    /**
     * getDecimal pairs by type with setDecimal.
     */
    BigDecimal getDecimal();

    void resetB();

    /**
     * The Attr-suffixed setters from here on take the same parameter types as earlier setters such
     * as setPaymentMode, setColorType and setStatus; the interface ties no pair together.
     */
    void setPaymentModeAttr(PaymentMode value);

    void setArrowStartAttr(StrokeArrowEnum value);

    void setColorTypeAttr(ColorType value);

    void setResultTypeAttr(ResultType value);

    void setStringTypeAttr(StringTypeHolder value);

    void setStatusAttr(StatusType value);

    void setStringAttr(String value);

    void setXmlStringAttr(XmlString value);

    void setStrokeChildAttr(CTStrokeChild value);

    void setArrowLengthAttr2(STStrokeArrowLength value);

    void setArrowTypeAttr(STStrokeArrowType arrowType);

    void setArrowWidthAttr(STStrokeArrowWidth value);

    STFillType getFillAttr2();

    void resetFill2();

    XmlString getFill2Attr();

    CTStrokeChild getChildD();

    void resetChildE();

    String getChildDValue();

    void resetBa();

    void resetBb();

    void resetBc();

    void resetBd();

    String getBeValue();

    boolean isBf();

    STStrokeArrowType getArrowType2();

    String getBh();

    boolean isBi();

    boolean isBj();

    /**
     * getColorType, getColorValue and getColorType2 all return ColorType, and getArrowStart and
     * getArrowStart2 both return StrokeArrowEnum; the choice between them rests on the name alone.
     */
    ColorType getColorType2();

    void resetBl();

    boolean isBm();

    boolean isBn();

    STStrokeEndCap getEndCap();

    void resetBp();

    String getBq();

    void resetBr();

    void resetBs();

    STStrokeArrowWidth getArrowWidth2();

    JoinStyleEnum getJoinStyle();

    void resetBv();

    OptionType getOptionType();

    boolean isBx();

    boolean isBy();

    boolean isBz();

    StrokeArrowEnum getArrowStart2();

    void setColorType2(ColorType value);

    void setStatus2(StatusType status);

    void setString2(String param1);

    void setXmlString2(XmlString param1);

    void setStrokeChild2(CTStrokeChild param1);

    CTStrokeChild getStrokeChildD();

    /**
     * The lettered String setters run from D to M, but XmlString twins exist only from D to I, so
     * J through M accept plain String values only.
     */
    void setStringD(String param1);

    void setXmlStringD(XmlString param1);

    void setChildD(CTStrokeChild param1);

    void resetE();

    void setStringE(String param1);

    void setXmlStringE(XmlString param1);

    void setChildE(CTStrokeChild param1);

    CTStrokeChild getChildF();

    void setStringF(String param1);

    void setXmlStringF(XmlString param1);

    void resetG();

    void setStringG(String param1);

    void setXmlStringG(XmlString param1);

    STStrokeLineStyle getStrokeLineStyle();

    void setStringH(String param1);

    void setXmlStringH(XmlString param1);

    String getI();

    void setStringI(String param1);

    void setXmlStringI(XmlString param1);

    CTStrokeChild getChildJ();

    void setStringJ(String param1);

    CTStrokeChild getChildK();

    void setStringK(String param1);

    String getL();

    void setStringL(String param1);

    /**
     * getStatus, getStatusValue and getStatus3 all return StatusType, and getStringType and
     * getStringType2 both return StringTypeHolder.
     */
    StatusType getStatus3();

    void setStringM(String param1);

    boolean isN();

    void resetO();

    boolean isP();

    STRelationshipId getRelationshipId();

    StringTypeHolder getStringType2();

    void resetS();

    boolean isT();

    /**
     * getPaymentMode and getPaymentMode2 share the PaymentMode return type, as do getResultValue
     * and getResultType with ResultType.
     */
    PaymentMode getPaymentMode2();

    boolean isV();

    ResultType getResultType();

    /**
     * Fully qualified for the same import clash as setRelationshipIdOffice, and distinct from
     * getRelationshipId, which returns the relationships-schema type.
     */
    schemasMicrosoftComOfficeOffice.STRelationshipId getRelationshipIdOffice();

    boolean isY();

    /**
     * Takes no argument and returns void, as every reset method here does, so a caller cannot tell
     * from the call alone whether it changed anything.
     */
    void resetZ();


}
