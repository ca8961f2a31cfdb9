/*
 * Declares an XML bean for a settings element with eight optional properties: name, label and
 * description as strings, and mode, style, scope, level and kind as STTrueFalse values. Each
 * property has a plain getter and setter, an xget and xset pair on the XmlObject form, and isSet
 * and unset for presence. schemaType is resolved once when the interface initialises:
 * loadSchemaType finds a type system by name through this interface's class loader, then looks up
 * one type in it by handle, with both names assembled by character arithmetic.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

import schemasMicrosoftComVml.STTrueFalse;

public interface SettingsDocument extends XmlObject {
    /**
     * Set when the interface is initialised, so a failure in loadSchemaType surfaces as an
     * initialisation error on first use.
     */
    public static final SchemaType schemaType = loadSchemaType();

    static SchemaType loadSchemaType() {
        ClassLoader loader = SettingsDocument.class.getClassLoader();
        // The seed is a constant int expression; decodeChars derives every character from it, so
        // altering it alters the whole name.
        char[] chars = decodeChars(1650536109 - 1100747730 + 96);
        // The type system is looked up through this interface's own class loader, so it must be
        // reachable from that loader.
        SchemaTypeSystem typeSystem = XmlBeans.typeSystemForClassLoader(loader, new String(chars).intern());
        // Builds an 18-character handle where each slot is the XOR of a constant with a slot set
        // earlier, so these lines depend on their order.
        char[] handleChars = new char[18];
        handleChars[4] = (char) (0xffffc4ce ^ 0xffffc4b6);
        handleChars[11] = (char) (handleChars[4] ^ 0x4c);
        handleChars[9] = (char) (handleChars[11] ^ 0x5c);
        handleChars[1] = (char) (handleChars[11] ^ 0x40);
        handleChars[15] = (char) (handleChars[9] ^ 0x11);
        handleChars[0] = (char) (handleChars[4] ^ 0x1b);
        handleChars[5] = (char) (handleChars[9] ^ 0x1c);
        handleChars[10] = (char) (handleChars[11] ^ 0x5);
        handleChars[2] = (char) (handleChars[4] ^ 0xc);
        handleChars[8] = (char) (handleChars[2] ^ 0x0);
        handleChars[14] = (char) (handleChars[15] ^ 0xd);
        handleChars[13] = (char) (handleChars[2] ^ 0x44);
        handleChars[3] = (char) (handleChars[13] ^ 0x55);
        handleChars[7] = (char) (handleChars[14] ^ 0x15);
        handleChars[6] = (char) (handleChars[0] ^ 0x13);
        handleChars[16] = (char) (handleChars[11] ^ 0x44);
        handleChars[12] = (char) (handleChars[5] ^ 0x12);
        handleChars[17] = (char) (handleChars[6] ^ 0x15);
        // resolveHandle returns a schema component; the cast fails with ClassCastException if the
        // handle names something other than a type.
        return (SchemaType) typeSystem.resolveHandle(new String(handleChars).intern());
    }

    /**
     * Fills 66 characters from seed: slot 16 takes the low 16 bits of 0x1b64 XOR seed, and every
     * other slot is a constant XOR of a slot filled before it, so all depend on slot 16.
     */
    private static char[] decodeChars(int seed) {
        char[] chars = new char[66];
        chars[16] = (char) (0x1b64 ^ seed);
        chars[65] = (char) (chars[16] ^ 0x68);
        chars[12] = (char) (chars[16] ^ 0x3e);
        chars[49] = (char) (chars[16] ^ 0x1a);
        chars[52] = (char) (chars[65] ^ 0x5);
        chars[24] = (char) (chars[16] ^ 0x2c);
        chars[44] = (char) (chars[52] ^ 0x3);
        chars[31] = (char) (chars[65] ^ 0x5a);
        chars[5] = (char) (chars[31] ^ 0xc);
        chars[51] = (char) (chars[16] ^ 0x1e);
        chars[36] = (char) (chars[49] ^ 0x76);
        chars[20] = (char) (chars[49] ^ 0x27);
        chars[32] = (char) (chars[20] ^ 0x4c);
        chars[39] = (char) (chars[51] ^ 0x0);
        chars[29] = (char) (chars[52] ^ 0x46);
        chars[9] = (char) (chars[5] ^ 0x3e);
        chars[46] = (char) (chars[16] ^ 0x68);
        chars[4] = (char) (chars[51] ^ 0x2c);
        chars[13] = (char) (chars[65] ^ 0x54);
        chars[33] = (char) (chars[32] ^ 0x5d);
        chars[0] = (char) (chars[32] ^ 0x5d);
        chars[43] = (char) (chars[16] ^ 0x6f);
        chars[62] = (char) (chars[5] ^ 0x50);
        chars[42] = (char) (chars[9] ^ 0x1e);
        chars[27] = (char) (chars[44] ^ 0x48);
        chars[10] = (char) (chars[9] ^ 0x3e);
        chars[60] = (char) (chars[43] ^ 0x3);
        chars[59] = (char) (chars[39] ^ 0x3);
        chars[3] = (char) (chars[29] ^ 0x11);
        chars[47] = (char) (chars[46] ^ 0x74);
        chars[53] = (char) (chars[0] ^ 0x31);
        chars[8] = (char) (chars[49] ^ 0x22);
        chars[34] = (char) (chars[39] ^ 0x4);
        chars[23] = (char) (chars[53] ^ 0x2c);
        chars[50] = (char) (chars[0] ^ 0x46);
        chars[57] = (char) (chars[13] ^ 0x21);
        chars[21] = (char) (chars[60] ^ 0x56);
        chars[61] = (char) (chars[24] ^ 0x42);
        chars[15] = (char) (chars[49] ^ 0x20);
        chars[28] = (char) (chars[49] ^ 0x36);
        chars[18] = (char) (chars[42] ^ 0x2c);
        chars[25] = (char) (chars[27] ^ 0x57);
        chars[1] = (char) (chars[9] ^ 0x3c);
        chars[55] = (char) (chars[31] ^ 0x2b);
        chars[17] = (char) (chars[59] ^ 0x3a);
        chars[2] = (char) (chars[21] ^ 0xd);
        chars[38] = (char) (chars[33] ^ 0x30);
        chars[30] = (char) (chars[60] ^ 0x56);
        chars[54] = (char) (chars[32] ^ 0x1a);
        chars[6] = (char) (chars[44] ^ 0x5e);
        chars[7] = (char) (chars[51] ^ 0x33);
        chars[14] = (char) (chars[9] ^ 0x37);
        chars[63] = (char) (chars[60] ^ 0x4);
        chars[41] = (char) (chars[20] ^ 0x52);
        chars[22] = (char) (chars[10] ^ 0x0);
        chars[37] = (char) (chars[8] ^ 0x57);
        chars[48] = (char) (chars[12] ^ 0x25);
        chars[40] = (char) (chars[16] ^ 0x1e);
        chars[11] = (char) (chars[6] ^ 0x1f);
        chars[45] = (char) (chars[41] ^ 0x71);
        chars[64] = (char) (chars[29] ^ 0x44);
        chars[19] = (char) (chars[60] ^ 0x5f);
        chars[35] = (char) (chars[21] ^ 0x54);
        chars[56] = (char) (chars[42] ^ 0x4);
        chars[26] = (char) (chars[36] ^ 0x40);
        chars[58] = (char) (chars[8] ^ 0x5f);
        return chars;
    }

    void unsetName();

    /**
     * getMode gives the enum value and xgetMode the STTrueFalse XmlObject that holds it; the same
     * split applies to each property.
     */
    STTrueFalse.Enum getMode();

    void unsetLabel();

    STTrueFalse xgetMode();

    void unsetDescription();

    STTrueFalse xgetStyle();

    /**
     * getName returns the text and xgetName the XmlString node; setName and xsetName write the
     * same two forms.
     */
    String getName();

    void setMode(STTrueFalse.Enum value);

    void xsetMode(STTrueFalse value);

    void setName(String value);

    void xsetName(XmlString value);

    XmlString xgetName();

    void setStyle(STTrueFalse.Enum value);

    void xsetStyle(STTrueFalse value);

    void setLabel(String value);

    void xsetLabel(XmlString value);

    void unsetMode();

    void setScope(STTrueFalse.Enum value);

    void xsetScope(STTrueFalse value);

    void setDescription(String value);

    void xsetDescription(XmlString value);

    String getLabel();

    void setLevel(STTrueFalse.Enum value);

    void xsetLevel(STTrueFalse value);

    void setKind(STTrueFalse.Enum value);

    void xsetKind(STTrueFalse value);

    /**
     * Pairs with unsetName: reports whether the optional name is present.
     */
    boolean isSetName();

    STTrueFalse.Enum getStyle();

    XmlString xgetLabel();

    String getDescription();

    boolean isSetLabel();

    XmlString xgetDescription();

    boolean isSetDescription();

    STTrueFalse xgetScope();

    boolean isSetMode();

    STTrueFalse xgetLevel();

    void unsetStyle();

    STTrueFalse.Enum getScope();

    void unsetScope();

    void unsetLevel();

    boolean isSetStyle();

    STTrueFalse.Enum getLevel();

    STTrueFalse.Enum getKind();

    boolean isSetScope();

    boolean isSetLevel();

    STTrueFalse xgetKind();

    void unsetKind();

    boolean isSetKind();
}
