/*
 * An XmlObject type whose TYPE constant is resolved once, when the interface is initialized.
 * loadType fetches the type system from this interface's class loader under a name made by decode,
 * then resolves a 15-character handle built in place and casts the result to SchemaType. The
 * abstract methods read and write the element's string, XmlString, STExt and STExt.Enum values,
 * clear it or mark it nil.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

import schemasMicrosoftComVml.STExt;

public interface TypedXmlObject extends XmlObject {
    /**
     * Any exception from loadType surfaces as ExceptionInInitializerError the first time the
     * interface is initialized.
     */
    SchemaType TYPE = loadType();

    /**
     * A static interface method without private is public, so callers can call loadType directly;
     * that repeats the lookup instead of reusing TYPE.
     */
    static SchemaType loadType() {
        // The type system is looked up through the class loader that loaded this interface.
        ClassLoader classLoader = solretia.TypedXmlObject.class.getClassLoader();
        // Subtraction binds tighter than XOR, so the seed is (-36 - 2134748114) ^ 0xb0a14304, a
        // compile-time constant.
        char[] systemName = decode(-36 - 2134748114 ^ 0xb0a14304);
        SchemaTypeSystem sts = XmlBeans.typeSystemForClassLoader(classLoader, new String(systemName).intern());
        // The type handle is assembled character by character
        char[] handle = new char[15];
        // handle[14] is the only slot seeded from two literals; every other slot XORs one assigned
        // earlier, so reordering these lines changes the handle.
        handle[14] = (char) (0xffffc40e ^ 0xffffc46b);
        handle[2] = (char) (handle[14] ^ 0xc);
        handle[11] = (char) (handle[2] ^ 0x1d);
        handle[9] = (char) (handle[11] ^ 0x12);
        handle[8] = (char) (handle[14] ^ 0x56);
        handle[3] = (char) (handle[8] ^ 0x57);
        handle[5] = (char) (handle[3] ^ 5);
        handle[7] = (char) (handle[14] ^ 0x53);
        handle[4] = (char) (handle[11] ^ 0x19);
        handle[1] = (char) (handle[7] ^ 0x42);
        handle[12] = (char) (handle[2] ^ 0x10);
        handle[13] = (char) (handle[1] ^ 4);
        handle[10] = (char) (handle[13] ^ 0x11);
        handle[6] = (char) (handle[5] ^ 0x11);
        handle[0] = (char) (handle[1] ^ 0x17);
        // The cast throws ClassCastException if the component the handle resolves to is not a
        // SchemaType.
        return (SchemaType) sts.resolveHandle(new String(handle).intern());
    }

    // Builds the type system name from a seed value
    private static char[] decode(int seed) {
        // Private static interface methods need Java 9 or later.
        char[] c = new char[66];
        // c[21] is the only slot that uses the seed, and all 65 others are XORed from slots
        // already set, so a different seed changes every character and the lines must keep this
        // order.
        c[21] = (char) (0x176b ^ seed);
        c[55] = (char) (c[21] ^ 0x23);
        c[62] = (char) (c[21] ^ 0x54);
        c[17] = (char) (c[21] ^ 0x1d);
        c[58] = (char) (c[55] ^ 0x7e);
        c[42] = (char) (c[58] ^ 0x79);
        c[54] = (char) (c[55] ^ 0x72);
        c[48] = (char) (c[55] ^ 2);
        c[36] = (char) (c[48] ^ 0x77);
        c[2] = (char) (c[55] ^ 0x2e);
        c[32] = (char) (c[36] ^ 0x1d);
        c[7] = (char) (c[36] ^ 0x41);
        c[60] = (char) (c[58] ^ 0xb);
        c[5] = (char) (c[2] ^ 9);
        c[45] = (char) (c[21] ^ 0x24);
        c[3] = (char) (c[7] ^ 0x17);
        c[44] = (char) (c[32] ^ 0x1f);
        c[16] = (char) (c[62] ^ 0x6e);
        c[30] = (char) (c[42] ^ 0x24);
        c[65] = (char) (c[32] ^ 0x19);
        c[33] = (char) (c[21] ^ 0x16);
        c[11] = (char) (c[55] ^ 0x36);
        c[6] = (char) (c[65] ^ 0x58);
        c[63] = (char) (c[21] ^ 0x52);
        c[53] = (char) (c[3] ^ 0x27);
        c[29] = (char) (c[33] ^ 7);
        c[49] = (char) (c[48] ^ 1);
        c[0] = (char) (c[6] ^ 0x1c);
        c[10] = (char) (c[53] ^ 0x23);
        c[40] = (char) (c[65] ^ 0x76);
        c[19] = (char) (c[62] ^ 0x5d);
        c[41] = (char) (c[0] ^ 0x43);
        c[38] = (char) (c[11] ^ 0x33);
        c[12] = (char) (c[32] ^ 0x4f);
        c[46] = (char) (c[42] ^ 0x76);
        c[23] = (char) (c[55] ^ 0x28);
        c[31] = (char) (c[36] ^ 0x5e);
        c[22] = (char) (c[36] ^ 0x52);
        c[43] = (char) (c[0] ^ 0x43);
        c[1] = (char) (c[3] ^ 6);
        c[8] = (char) (c[16] ^ 0x38);
        c[26] = (char) (c[17] ^ 0xb);
        c[13] = (char) (c[19] ^ 0xf);
        c[50] = (char) (c[46] ^ 2);
        c[27] = (char) (c[65] ^ 0x4e);
        c[52] = (char) (c[0] ^ 0x41);
        c[15] = (char) (c[23] ^ 0xb);
        c[37] = (char) (c[23] ^ 0x5e);
        c[28] = (char) (c[40] ^ 0x32);
        c[24] = (char) (c[54] ^ 0x47);
        c[18] = (char) (c[45] ^ 0x2c);
        c[64] = (char) (c[18] ^ 0x5d);
        c[9] = (char) (c[60] ^ 0x6c);
        c[56] = (char) (c[43] ^ 0x75);
        c[61] = (char) (c[9] ^ 0x6e);
        c[39] = (char) (c[6] ^ 0x2e);
        c[47] = (char) (c[52] ^ 0x71);
        c[4] = (char) (c[17] ^ 0x15);
        c[34] = (char) (c[56] ^ 0);
        c[25] = (char) (c[55] ^ 0x68);
        c[14] = (char) (c[9] ^ 0x37);
        c[59] = (char) (c[19] ^ 0x2e);
        c[35] = (char) (c[64] ^ 1);
        c[20] = (char) (c[56] ^ 0x27);
        c[51] = (char) (c[42] ^ 0);
        c[57] = (char) (c[49] ^ 7);
        return c;
    }

    void clearValue();

    boolean isEmptyValue();

    boolean hasValue();

    String getStringValue();

    /**
     * Two overloads set the value from either a plain String or an XmlString.
     */
    void setStringValue(String avalue);

    void setStringValue(XmlString avalue);

    XmlString getXmlString();

    STExt getDateTime();

    void setDateTime(STExt avalue);

    STExt.Enum getNodeValue();

    void setNodeValue(STExt.Enum avalue);

    void setNil();
}
