/*
 * Defines a closed set of five string enum values for XMLBeans, with int codes 1 to 5 held in a
 * shared Table. Each name is built from a char array when the class loads and is then interned.
 * fromInt and fromString look entries up in that table, and readResolve swaps a deserialized copy
 * for the table's own instance.
 */
package solretia;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class StringOption extends StringEnumAbstractBase {
    private static final long serialVersionUID = 1;
    static final int FIVE = 5;
    static final int FOUR = 4;
    static final int THREE = 3;
    static final int TWO = 2;
    static final int ONE = 1;

    public static final Table TABLE;

    static {
        // Slot i holds the entry with code i + 1, matching ONE through FIVE.
        StringOption[] sTable = new StringOption[5];
        char[] chars = new char[0];
        String value = new String(chars).intern();
        sTable[0] = new StringOption(value, ONE);

        char[] chars2 = new char[1];
        chars2[0] = (char) (0x1220 ^ 0x1254);
        String value2 = new String(chars2).intern();
        sTable[1] = new StringOption(value2, TWO);

        char[] chars3 = new char[1];
        chars3[0] = (char) (0xffffadd1 ^ 0xffffadb7);
        String value3 = new String(chars3).intern();
        sTable[2] = new StringOption(value3, THREE);

        char[] chars4 = new char[4];
        chars4[3] = (char) (0x7872 ^ 0x7817);
        chars4[1] = (char) (chars4[3] ^ 0x17);
        chars4[0] = (char) (chars4[1] ^ 0x6);
        chars4[2] = (char) (chars4[0] ^ 0x1);
        String value4 = new String(chars4).intern();
        sTable[3] = new StringOption(value4, FOUR);

        char[] chars5 = new char[5];
        chars5[1] = (char) (0x58db ^ 0x58ba);
        chars5[0] = (char) (chars5[1] ^ 0x7);
        chars5[2] = (char) (chars5[1] ^ 0xD);
        chars5[4] = (char) (chars5[0] ^ 0x3);
        chars5[3] = (char) (chars5[4] ^ 0x16);
        String value5 = new String(chars5).intern();
        sTable[4] = new StringOption(value5, FIVE);
        TABLE = new Table(sTable);
    }

    private StringOption(String name, int value) {
        super(name, value);
    }

    /**
     * Lookup is by int code, so fromInt(3) yields the entry with code 3, which is stored in slot 2
     * here.
     */
    public static StringOption fromInt(int value) {
        return (StringOption) TABLE.forInt(value);
    }

    public static StringOption fromString(String name) {
        return (StringOption) TABLE.forString(name);
    }

    /**
     * Returning the shared instance keeps comparison by reference valid after deserialization.
     */
    private Object readResolve() {
        return fromInt(intValue());
    }
}
