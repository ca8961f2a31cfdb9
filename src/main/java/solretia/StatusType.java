/*
 * Four-member enumeration built on XMLBeans StringEnumAbstractBase. Each member pairs a short
 * run-time-built string with an int from 1 to 4. A shared Table maps both forms back to the single
 * instance created in the static block.
 */
package solretia;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class StatusType extends StringEnumAbstractBase {
    /**
     * These ints line up with the values given in the static block. STATUS_TWO_VALUE is 1,
     * STATUS_THREE_VALUE is 2, STATUS_ONE_VALUE is 3, and STATUS_FOUR_VALUE is 4.
     */
    static final int STATUS_ONE_VALUE = 3;
    static final int STATUS_FOUR_VALUE = 4;
    static final int STATUS_TWO_VALUE = 1;
    static final int STATUS_THREE_VALUE = 2;
    public static final Table TABLE;
    private static final long serialVersionUID = 1L;

    public static StatusType forIntValue(int value) {
        return (StatusType)TABLE.forInt(value);
    }

    static {
        // Array positions 0 to 3 hold the members with ints 1 to 4 in that order. Table is built
        // from this array after all four members exist.
        StatusType[] values = new StatusType[4];
        char[] chars = {(char) (0xffffab4a ^ 0xffffab3e)};
        values[0] = new StatusType(new String(chars).intern(), 1);
        char[] chars1 = {(char) (0x7e83 ^ 0x7ee5)};
        values[1] = new StatusType(new String(chars1).intern(), 2);
        char[] chars2 = new char[4];
        chars2[3] = (char) (0x2cdc ^ 0x2cb9);
        chars2[0] = (char) (chars2[3] ^ 0x11);
        chars2[2] = (char) (chars2[3] ^ 0x10);
        chars2[1] = (char) (chars2[2] ^ 7);
        values[2] = new StatusType(new String(chars2).intern(), 3);
        char[] chars3 = new char[5];
        chars3[4] = (char) (0xffffb222 ^ 0xffffb247);
        chars3[3] = (char) (chars3[4] ^ 0x16);
        chars3[2] = (char) (chars3[3] ^ 0x1f);
        chars3[1] = (char) (chars3[4] ^ 4);
        chars3[0] = (char) (chars3[2] ^ 0xa);
        values[3] = new StatusType(new String(chars3).intern(), 4);
        TABLE = new Table(values);
    }

    private StatusType(String string, int value) {
        super(string, value);
    }

    public static StatusType forStringValue(String value) {
        return (StatusType)TABLE.forString(value);
    }

    /**
     * After deserialization, swaps the new copy for the canonical instance with the same int. This
     * keeps == comparisons between members valid.
     */
    private Object readResolve() {
        return forIntValue(intValue());
    }
}
