/*
 * Exposes one XmlBeans SchemaType through an interface that extends XmlString. The constant
 * schemaType is filled once, when the interface is initialized, by initSchemaType. That method
 * looks up a schema type system by name through this interface's class loader and resolves a type
 * handle within it. Both the system name and the handle are built as char arrays at run time, the
 * name by charsFromKey from an integer key.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

public interface StringTypeHolder extends XmlString {
    /**
     * Interface fields are implicitly public, static and final, so this runs once per loading of
     * the interface. An exception from initSchemaType surfaces as ExceptionInInitializerError, and
     * later uses fail with NoClassDefFoundError.
     */
    static final SchemaType schemaType = initSchemaType();

    static SchemaType initSchemaType() {
        // The lookup goes through the loader of this interface, so the named type system must be
        // reachable from it.
        ClassLoader loader = StringTypeHolder.class.getClassLoader();
        // The key is a constant int expression folded at compile time, and charsFromKey turns it
        // into the 66-character system name.
        SchemaTypeSystem schemaTypeSystem = XmlBeans.typeSystemForClassLoader(loader, new String(charsFromKey((0x2e545946 ^ 0x3aff2376) + 14)).intern());
        // The handle is built by XOR chains starting at entry 18; each assignment reads entries
        // set before it, so the order cannot change.
        char[] handleChars = new char[19];
        handleChars[18] = (char) (0xffff9ca7 ^ 0xffff9cc2);
        handleChars[17] = (char) (handleChars[18] ^ 0x15);
        handleChars[12] = (char) (handleChars[17] ^ 0x49);
        handleChars[8] = (char) (handleChars[17] ^ 9);
        handleChars[0] = (char) (handleChars[17] ^ 3);
        handleChars[2] = (char) (handleChars[18] ^ 6);
        handleChars[4] = (char) (handleChars[8] ^ 0x15);
        handleChars[13] = (char) (handleChars[2] ^ 0);
        handleChars[15] = (char) (handleChars[17] ^ 4);
        handleChars[6] = (char) (handleChars[4] ^ 0x1e);
        handleChars[3] = (char) (handleChars[6] ^ 0x1d);
        handleChars[9] = (char) (handleChars[3] ^ 0x1f);
        handleChars[11] = (char) (handleChars[12] ^ 0);
        handleChars[1] = (char) (handleChars[8] ^ 0xd);
        handleChars[5] = (char) (handleChars[15] ^ 0x1b);
        handleChars[14] = (char) (handleChars[1] ^ 0x45);
        handleChars[7] = (char) (handleChars[8] ^ 0xd);
        handleChars[16] = (char) (handleChars[18] ^ 0x1c);
        handleChars[10] = (char) (handleChars[7] ^ 0x11);
        // resolveHandle returns a SchemaComponent, and the cast assumes the handle names a type;
        // any other component kind would raise ClassCastException.
        return (SchemaType) schemaTypeSystem.resolveHandle(new String(handleChars).intern());
    }

    /**
     * Entry 12 is the only entry that reads key, and every other entry derives from it through a
     * chain of XORs with small constants. Because the cast to char keeps only the low 16 bits,
     * each character equals 0x7a5f ^ key ^ some constant. Flipping the lowest bit of key therefore
     * flips the lowest bit of all 66 characters, and the high 16 bits of key have no effect.
     */
    private static char[] charsFromKey(int key) {
        char[] chars = new char[66];
        chars[12] = (char) (0x7a5f ^ key);
        chars[2] = (char) (chars[12] ^ 9);
        chars[47] = (char) (chars[2] ^ 0x2b);
        chars[44] = (char) (chars[12] ^ 0x50);
        chars[11] = (char) (chars[2] ^ 0x18);
        chars[17] = (char) (chars[12] ^ 0x19);
        chars[14] = (char) (chars[44] ^ 0x59);
        chars[1] = (char) (chars[11] ^ 0x13);
        chars[10] = (char) (chars[11] ^ 0x11);
        chars[38] = (char) (chars[47] ^ 0);
        chars[53] = (char) (chars[38] ^ 1);
        chars[31] = (char) (chars[11] ^ 0x1d);
        chars[36] = (char) (chars[2] ^ 0x5b);
        chars[50] = (char) (chars[31] ^ 0x58);
        chars[29] = (char) (chars[44] ^ 0x45);
        chars[51] = (char) (chars[47] ^ 2);
        chars[63] = (char) (chars[10] ^ 0x56);
        chars[56] = (char) (chars[12] ^ 0x24);
        chars[64] = (char) (chars[29] ^ 0x44);
        chars[34] = (char) (chars[64] ^ 0x75);
        chars[62] = (char) (chars[1] ^ 0x52);
        chars[61] = (char) (chars[14] ^ 0x59);
        chars[5] = (char) (chars[36] ^ 0x52);
        chars[41] = (char) (chars[14] ^ 0x58);
        chars[16] = (char) (chars[56] ^ 0x1a);
        chars[20] = (char) (chars[11] ^ 0x12);
        chars[7] = (char) (chars[5] ^ 0x13);
        chars[33] = (char) (chars[10] ^ 0x12);
        chars[26] = (char) (chars[1] ^ 0x10);
        chars[55] = (char) (chars[50] ^ 0x73);
        chars[48] = (char) (chars[51] ^ 5);
        chars[18] = (char) (chars[17] ^ 0x15);
        chars[4] = (char) (chars[53] ^ 0x2f);
        chars[43] = (char) (chars[53] ^ 0x72);
        chars[52] = (char) (chars[7] ^ 0x40);
        chars[39] = (char) (chars[44] ^ 0x70);
        chars[42] = (char) (chars[41] ^ 0x71);
        chars[3] = (char) (chars[11] ^ 0x15);
        chars[27] = (char) (chars[43] ^ 0x49);
        chars[13] = (char) (chars[55] ^ 0x25);
        chars[60] = (char) (chars[63] ^ 4);
        chars[45] = (char) (chars[63] ^ 0x76);
        chars[37] = (char) (chars[33] ^ 0x43);
        chars[23] = (char) (chars[20] ^ 0xc);
        chars[58] = (char) (chars[29] ^ 0x4c);
        chars[0] = (char) (chars[53] ^ 0x31);
        chars[6] = (char) (chars[44] ^ 0x5e);
        chars[24] = (char) (chars[2] ^ 0x1b);
        chars[15] = (char) (chars[11] ^ 0x15);
        chars[25] = (char) (chars[29] ^ 0x5a);
        chars[46] = (char) (chars[48] ^ 0x73);
        chars[32] = (char) (chars[26] ^ 0x5d);
        chars[59] = (char) (chars[18] ^ 0x2f);
        chars[49] = (char) (chars[50] ^ 0x70);
        chars[28] = (char) (chars[37] ^ 0x43);
        chars[65] = (char) (chars[36] ^ 4);
        chars[54] = (char) (chars[7] ^ 0x46);
        chars[9] = (char) (chars[47] ^ 0x1c);
        chars[30] = (char) (chars[41] ^ 0x55);
        chars[57] = (char) (chars[46] ^ 0x75);
        chars[22] = (char) (chars[55] ^ 0x27);
        chars[35] = (char) (chars[0] ^ 0x42);
        chars[8] = (char) (chars[22] ^ 6);
        chars[19] = (char) (chars[25] ^ 0x42);
        chars[21] = (char) (chars[20] ^ 7);
        chars[40] = (char) (chars[1] ^ 0x22);
        // A new array is returned on each call, and initSchemaType only reads it to build a
        // String.
        return chars;
    }


}
