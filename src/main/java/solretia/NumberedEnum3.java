/*
 * Closed, string-keyed enumeration with exactly four instances numbered 1 to 4. The static
 * initializer builds them from short assembled names and registers them in one XmlBeans Table that
 * looks instances up by int or by string. forInt and forString both query that table, and
 * readResolve maps a deserialized copy back to the table entry with the same number.
 */
package solretia;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class NumberedEnum3 extends StringEnumAbstractBase {
    static final int ONE = 1;
    static final int TWO = 2;
    static final int THREE = 3;
    static final int FOUR = 4;

    /**
     * The single lookup table shared by forInt, forString and readResolve; it is filled once
     * during class initialisation.
     */
    public static final StringEnumAbstractBase.Table TABLE;

    static {
        // Array slot i holds the instance numbered i + 1, with names of one, one, four and five
        // characters respectively.
        NumberedEnum3[] values = new NumberedEnum3[4];
        char[] chars = {(char)(0xffffbf49 ^ 0xffffbf3d)};
        values[0] = new NumberedEnum3(new String(chars).intern(), ONE);
        char[] chars1 = {(char)(0xffffa431 ^ 0xffffa457)};
        values[1] = new NumberedEnum3(new String(chars1).intern(), TWO);
        char[] chars2 = new char[4];
        chars2[3] = (char)(0x4259 ^ 0x423c);
        chars2[2] = (char)(chars2[3] ^ 0x10);
        chars2[0] = (char)(chars2[2] ^ 1);
        chars2[1] = (char)(chars2[0] ^ 6);
        values[2] = new NumberedEnum3(new String(chars2).intern(), THREE);
        char[] chars3 = new char[5];
        chars3[2] = (char)(0xffffbb12 ^ 0xffffbb7e);
        chars3[3] = (char)(chars3[2] ^ 0x1f);
        chars3[1] = (char)(chars3[3] ^ 0x12);
        chars3[0] = (char)(chars3[2] ^ 0xa);
        chars3[4] = (char)(chars3[1] ^ 4);
        values[3] = new NumberedEnum3(new String(chars3).intern(), FOUR);
        TABLE = new StringEnumAbstractBase.Table(values);
    }

    private NumberedEnum3(String s, int i) {
        super(s, i);
    }

    /**
     * The table result is cast, which is valid because only NumberedEnum3 instances are
     * registered.
     */
    public static NumberedEnum3 forInt(int i) {
        return (NumberedEnum3) TABLE.forInt(i);
    }

    public static NumberedEnum3 forString(String s) {
        return (NumberedEnum3) TABLE.forString(s);
    }

    // keeps deserialized instances identical to the table entries
    private Object readResolve() {
        return forInt(this.intValue());
    }

    private static final long serialVersionUID = 1L;
}
