/*
 * XMLBeans string enum with three fixed instances whose codes are 1, 2 and 3, each paired with a
 * name built in the static initializer. TABLE holds them and serves both lookups, forInt by code
 * and forString by name. readResolve swaps a deserialized object for the table instance with the
 * same code, so each value stays a single instance and == comparisons keep working after
 * serialization.
 */
package solretia;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class OptionType extends StringEnumAbstractBase {

	private static final long serialVersionUID = 1L;
	/**
	 * These constants equal the codes passed to the constructors in the static block: 1 for
	 * values[0], 2 for values[1], 3 for values[2].
	 */
	static final int CODE_ONE = 1;
	static final int CODE_TWO = 2;
	static final int CODE_THREE = 3;
	public static final StringEnumAbstractBase.Table TABLE;

	static {
		OptionType[] values = new OptionType[3];
		char[] firstChars = new char[5];
		firstChars[4] = (char) (0xffffe6cf ^ 0xffffe6ab);
		firstChars[2] = (char) (firstChars[4] ^ 0x11);
		firstChars[3] = (char) (firstChars[2] ^ 0x1b);
		firstChars[1] = (char) (firstChars[3] ^ 1);
		firstChars[0] = (char) (firstChars[1] ^ 0x1d);
		String first = new String(firstChars).intern();
		values[0] = new OptionType(first, 1);
		char[] secondChars = new char[5];
		secondChars[2] = (char) (0xffffcc0e ^ 0xffffcc78);
		secondChars[1] = (char) (secondChars[2] ^ 0x13);
		secondChars[0] = (char) (secondChars[1] ^ 7);
		secondChars[3] = (char) (secondChars[0] ^ 7);
		secondChars[4] = (char) (secondChars[3] ^ 9);
		String second = new String(secondChars).intern();
		values[1] = new OptionType(second, 2);
		char[] thirdChars = new char[5];
		thirdChars[4] = (char) (0x1bba ^ 0x1bc8);
		thirdChars[0] = (char) (thirdChars[4] ^ 0x1f);
		thirdChars[1] = (char) (thirdChars[4] ^ 0x1b);
		thirdChars[2] = (char) (thirdChars[0] ^ 0x19);
		thirdChars[3] = (char) (thirdChars[4] ^ 0x17);
		String third = new String(thirdChars).intern();
		values[2] = new OptionType(third, 3);
		// TABLE is built after all three instances exist, so every lookup method sees the full
		// set.
		TABLE = new StringEnumAbstractBase.Table(values);
	}

	private OptionType(String name, int code) {
		super(name, code);
	}

	/**
	 * The cast is needed because Table returns the base type; every entry in TABLE is an
	 * OptionType.
	 */
	public static OptionType forInt(int code) {
		return (OptionType) TABLE.forInt(code);
	}

	public static OptionType forString(String name) {
		return (OptionType) TABLE.forString(name);
	}

	/**
	 * Returns the table instance for this code instead of the freshly deserialized copy.
	 */
	private Object readResolve() {
		return OptionType.forInt(this.intValue());
	}
}
