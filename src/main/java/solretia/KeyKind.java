/*
 * Defines five KeyKind values, each pairing a string with an int code from 1 to 5, and puts them
 * in one shared table when the class loads. Callers look values up by int or by string through
 * that table.
 */
package solretia;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class KeyKind extends StringEnumAbstractBase {
/**
 * These INT_ constants match the int codes given to the five constructors in the static block.
 */
static final int INT_ONE = 1;

static final int INT_TWO = 2;

static final int INT_THREE = 3;

static final int INT_FOUR = 4;

static final int INT_FIVE = 5;

private static final long serialVersionUID = 1L;

public static final StringEnumAbstractBase.Table table;

static {
    KeyKind[] values = new KeyKind[5];
    char[] cs = {(char) (0x10f9 ^ 0x108d)};
    String s = new String(cs).intern();
    values[0] = new KeyKind(s, 1);
    char[] cs1 = {(char) (0x3c8e ^ 0x3ce8)};
    String s1 = new String(cs1).intern();
    values[1] = new KeyKind(s1, 2);
    char[] cs2 = new char[4];
    cs2[1] = (char) (0x12b1 ^ 0x12c3);
    cs2[2] = (char) (cs2[1] ^ 7);
    cs2[0] = (char) (cs2[2] ^ 1);
    cs2[3] = (char) (cs2[0] ^ 0x11);
    String s2 = new String(cs2).intern();
    values[2] = new KeyKind(s2, 3);
    char[] cs3 = new char[5];
    cs3[3] = (char) (0xffff9c7c ^ 0xffff9c0f);
    cs3[4] = (char) (cs3[3] ^ 0x16);
    cs3[0] = (char) (cs3[3] ^ 0x15);
    cs3[2] = (char) (cs3[0] ^ 0xa);
    cs3[1] = (char) (cs3[4] ^ 4);
    String s3 = new String(cs3).intern();
    values[3] = new KeyKind(s3, 4);
    char[] cs4 = new char[0];
    String s4 = new String(cs4).intern();
    values[4] = new KeyKind(s4, 5);
    // The table is built only after all five values exist, so every lookup sees the complete set.
    table = new StringEnumAbstractBase.Table(values);
}

private KeyKind(String s, int i) {
    super(s, i);
}

/**
 * Returns the enum value for the given int value.
 */
public static KeyKind forInt(int intValue) {
    return (KeyKind) table.forInt(intValue);
}

/**
 * Returns the enum value for the given string value.
 */
public static KeyKind forString(String stringValue) {
    return (KeyKind) table.forString(stringValue);
}

/**
 * Deserialization swaps in the table's instance for the same int code, so identity comparisons
 * keep working after a round trip.
 */
private Object readResolve() {
    return forInt(intValue());
}
}
