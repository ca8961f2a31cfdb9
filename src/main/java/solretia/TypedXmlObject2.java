/*
 * An XmlBeans typed interface for an element holding a sequence of CTF children, plus the
 * SchemaType describing it. TYPE is resolved once, when the interface is initialized. createType
 * loads the schema type system registered for this interface's class loader under a name built by
 * typeSystemNameChars, then resolves an 18-character handle in it. The remaining methods read,
 * replace, insert, remove, count and list CTF entries by position.
 */
package solretia;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

import schemasMicrosoftComVml.CTF;

public interface TypedXmlObject2 extends XmlObject {
    /**
     * Computed during interface initialization; if the lookup or cast throws, initialization fails
     * with ExceptionInInitializerError and the interface cannot be used from that class loader.
     */
    SchemaType TYPE = createType();

    static SchemaType createType() {
        ClassLoader classLoader = TypedXmlObject2.class.getClassLoader();
        // The argument is a constant int expression folded at compile time; typeSystemNameChars
        // uses it once, XORed into cs[58] and narrowed to char, so only its low 16 bits count.
        char[] cs = typeSystemNameChars(2113204433 - 554136850 + 32);
        // typeSystemForClassLoader looks up the compiled type system with that name through the
        // given class loader.
        SchemaTypeSystem system = XmlBeans.typeSystemForClassLoader(classLoader, new String(cs).intern());
        // The 18-character handle is built by an XOR chain from cs1[8], which must be assigned
        // before the slots that depend on it.
        char[] cs1 = new char[18];
        cs1[8] = (char) (0xffffe0c5 ^ 0xffffe0a4);
        cs1[9] = (char) (cs1[8] ^ 0x12);
        cs1[12] = (char) (cs1[9] ^ 0x4b);
        cs1[6] = (char) (cs1[8] ^ 0x14);
        cs1[7] = (char) (cs1[9] ^ 0x1f);
        cs1[5] = (char) (cs1[8] ^ 0xc);
        cs1[3] = (char) (cs1[6] ^ 0x1a);
        cs1[13] = (char) (cs1[8] ^ 3);
        cs1[4] = (char) (cs1[13] ^ 0x10);
        cs1[10] = (char) (cs1[8] ^ 0x59);
        cs1[14] = (char) (cs1[6] ^ 1);
        cs1[11] = (char) (cs1[4] ^ 0x42);
        cs1[15] = (char) (cs1[10] ^ 0x41);
        cs1[16] = (char) (cs1[5] ^ 0x1d);
        cs1[1] = (char) (cs1[5] ^ 0x19);
        cs1[0] = (char) (cs1[12] ^ 0x5b);
        cs1[2] = (char) (cs1[14] ^ 0x12);
        cs1[17] = (char) (cs1[13] ^ 7);
        // resolveHandle returns a SchemaComponent; the cast assumes it is a SchemaType and throws
        // ClassCastException otherwise.
        return (SchemaType) system.resolveHandle(new String(cs1).intern());
    }

    /**
     * Fills 66 characters starting from cs[58] = 0x7be7 ^ i; every other slot is a XOR of a slot
     * already set, so changing i changes all 66 characters and the statement order must stay.
     */
    private static char[] typeSystemNameChars(int i) {
        char[] cs = new char[66];
        cs[58] = (char) (0x7be7 ^ i);
        cs[10] = (char) (cs[58] ^ 0x59);
        cs[30] = (char) (cs[10] ^ 4);
        cs[50] = (char) (cs[30] ^ 0x50);
        cs[43] = (char) (cs[10] ^ 0x51);
        cs[59] = (char) (cs[58] ^ 0x7a);
        cs[1] = (char) (cs[30] ^ 6);
        cs[5] = (char) (cs[59] ^ 0x23);
        cs[51] = (char) (cs[43] ^ 0x71);
        cs[33] = (char) (cs[5] ^ 0x12);
        cs[4] = (char) (cs[43] ^ 0x5d);
        cs[36] = (char) (cs[1] ^ 0x50);
        cs[23] = (char) (cs[50] ^ 0x5b);
        cs[14] = (char) (cs[50] ^ 0x5d);
        cs[41] = (char) (cs[1] ^ 0x53);
        cs[46] = (char) (cs[4] ^ 0x5a);
        cs[17] = (char) (cs[36] ^ 0x4b);
        cs[2] = (char) (cs[23] ^ 6);
        cs[29] = (char) (cs[17] ^ 0xc);
        cs[40] = (char) (cs[1] ^ 0x22);
        cs[38] = (char) (cs[30] ^ 0x26);
        cs[9] = (char) (cs[30] ^ 0x3a);
        cs[20] = (char) (cs[29] ^ 0x16);
        cs[25] = (char) (cs[58] ^ 0x16);
        cs[15] = (char) (cs[41] ^ 0x55);
        cs[26] = (char) (cs[41] ^ 0x43);
        cs[6] = (char) (cs[23] ^ 1);
        cs[47] = (char) (cs[14] ^ 0x2b);
        cs[44] = (char) (cs[9] ^ 0x6e);
        cs[22] = (char) (cs[29] ^ 0x15);
        cs[53] = (char) (cs[6] ^ 0x2d);
        cs[45] = (char) (cs[50] ^ 0x74);
        cs[35] = (char) (cs[53] ^ 0x73);
        cs[37] = (char) (cs[47] ^ 0x73);
        cs[49] = (char) (cs[51] ^ 4);
        cs[12] = (char) (cs[51] ^ 0x20);
        cs[13] = (char) (cs[1] ^ 0);
        cs[24] = (char) (cs[41] ^ 0x43);
        cs[31] = (char) (cs[25] ^ 0x43);
        cs[32] = (char) (cs[58] ^ 0x16);
        cs[63] = (char) (cs[44] ^ 6);
        cs[48] = (char) (cs[22] ^ 0x25);
        cs[21] = (char) (cs[36] ^ 0x56);
        cs[65] = (char) (cs[36] ^ 4);
        cs[7] = (char) (cs[6] ^ 0x1d);
        cs[27] = (char) (cs[31] ^ 0x14);
        cs[54] = (char) (cs[41] ^ 4);
        cs[60] = (char) (cs[13] ^ 0x50);
        cs[64] = (char) (cs[30] ^ 0x55);
        cs[34] = (char) (cs[47] ^ 6);
        cs[3] = (char) (cs[64] ^ 0x55);
        cs[28] = (char) (cs[10] ^ 0x12);
        cs[39] = (char) (cs[47] ^ 2);
        cs[16] = (char) (cs[13] ^ 0x3c);
        cs[42] = (char) (cs[41] ^ 0x71);
        cs[52] = (char) (cs[21] ^ 0x57);
        cs[18] = (char) (cs[59] ^ 0x2f);
        cs[56] = (char) (cs[9] ^ 0x1a);
        cs[62] = (char) (cs[41] ^ 1);
        cs[61] = (char) (cs[38] ^ 0x72);
        cs[57] = (char) (cs[24] ^ 0x31);
        cs[55] = (char) (cs[60] ^ 0x75);
        cs[0] = (char) (cs[52] ^ 0x41);
        cs[19] = (char) (cs[32] ^ 0x42);
        cs[8] = (char) (cs[44] ^ 0x56);
        cs[11] = (char) (cs[63] ^ 0x47);
        return cs;
    }

    /**
     * Takes no index, unlike the positional accessors that follow.
     */
    public CTF getElement();

    public CTF getElement(int i);

    public void setElement(int i, CTF element);

    public void setElements(CTF[] elements);

    /**
     * Unlike setElement, this takes no CTF and returns one for position i.
     */
    public CTF insertNewElement(int i);

    public CTF[] getElementArray();

    public int sizeOfElementArray();

    public List<CTF> getElementList();

    public void removeElement(int i);
}
