/*
 * An xmlbeans string enum with four instances, each pairing a string built at class load with an
 * int code from 1 to 4. All four instances are registered in TABLE. Lookups by int or string go
 * through TABLE, and deserialization maps a copy back to the registered instance.
 */
package solretia;

import org.apache.xmlbeans.StringEnumAbstractBase;

/**
 * An enumerated string type backed by an xmlbeans table.
 */
public final class ShapeKind
    extends StringEnumAbstractBase {

	private static final long serialVersionUID = 1L;


	/**
     * Gets the enum value for a int value.
     */
    public static ShapeKind forIntValue(final int ival) {
        return (ShapeKind) TABLE.forInt (ival);
    }


    private ShapeKind(final String sval , final int ival) {
        super(sval, ival);
    }


    /**
     * These codes are compile-time constants, so declaring them around TABLE does not affect their
     * values during static initialization.
     */
    static final int VALUE_3 = 3;
    static final int VALUE_2 = 2;
    static final int VALUE_1 = 1;



    public static final StringEnumAbstractBase.Table TABLE;
    static final int VALUE_4 = 4;

    static {
        // Each name below is built from one starting constant, with the other characters XORed
        // from characters already set. The order of the lines therefore matters.
        ShapeKind[] values = new ShapeKind[4];
        char[] x = new char[6];
        x[5] = (char) (0x4206 ^ 0x4263);
        x[4] = (char) (x[5] ^ 9);
        x[1] = (char) (x[4] ^ 5);
        x[0] = (char) (x[4] ^ 0x1f);
        x[2] = (char) (x[0] ^ 0x1d);
        x[3] = (char) (x[1] ^ 0xe);
        String first = new String(x).intern();
        values[0] = new ShapeKind(first, VALUE_1);
        char[] y = new char[6];
        y[3] = (char) (0xffffe2a6 ^ 0xffffe2c4);
        y[2] = (char) (y[3] ^ 0x17);
        y[0] = (char) (y[3] ^ 6);
        y[1] = (char) (y[2] ^ 0x1a);
        y[5] = (char) (y[0] ^ 1);
        y[4] = (char) (y[5] ^ 9);
        String second = new String(y).intern();
        values[1] = new ShapeKind(second, VALUE_2);
        char[] z = new char[6];
        z[0] = (char) (0xffff8f85 ^ 0xffff8fe0);
        z[1] = (char) (z[0] ^ 8);
        z[3] = (char) (z[0] ^ 0xa);
        z[5] = (char) (z[0] ^ 0x16);
        z[2] = (char) (z[0] ^ 7);
        z[4] = (char) (z[1] ^ 0x1e);
        String third = new String(z).intern();
        values[2] = new ShapeKind(third, VALUE_3);
        char[] w = new char[11];
        w[10] = (char) (0x6b71 ^ 0x6b14);
        w[5] = (char) (w[10] ^ 0);
        w[4] = (char) (w[10] ^ 0x15);
        w[0] = (char) (w[5] ^ 0x15);
        w[6] = (char) (w[5] ^ 6);
        w[1] = (char) (w[6] ^ 6);
        w[3] = (char) (w[6] ^ 0x10);
        w[7] = (char) (w[0] ^ 4);
        w[8] = (char) (w[5] ^ 0xc);
        w[9] = (char) (w[8] ^ 0x1f);
        w[2] = (char) (w[1] ^ 0x17);
        String fourth = new String(w).intern();
        values[3] = new ShapeKind(fourth, VALUE_4);
        // TABLE is assigned only after all four instances exist, so no lookup can see a partial
        // table.
        TABLE = new StringEnumAbstractBase.Table(values);
    }


	/**
     * Returns the enum value for a string, or null if none.
     */
    public static ShapeKind forStringValue(
        final String s) {
        return (ShapeKind) ShapeKind.TABLE.forString (s);
    }


	/**
	 * Returns the enum value matching this value's int value.
	 */
	private Object readResolve() {
		// Returns the registered instance in place of the deserialized copy, so identity
		// comparisons with == keep working after serialization.
		return ShapeKind.forIntValue (intValue());
	}
}
