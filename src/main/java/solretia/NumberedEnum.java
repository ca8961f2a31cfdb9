/*
 * A protobuf-style enum that pairs nineteen constants with the numbers 0 to 18, plus UNKNOWN at
 * -1. forNumber turns a number back into a constant and yields null outside 0 to 18, including -1,
 * so a lookup never returns UNKNOWN. getNumber refuses UNKNOWN. The value map and the range
 * verifier come from helper classes.
 */
package solretia;

import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;
public enum NumberedEnum implements EnumLite {
	VALUE_0(0),
	VALUE_1(1),
	VALUE_2(2),
	VALUE_3(3),
	VALUE_4(4),
	VALUE_5(5),
	VALUE_6(6),
	VALUE_7(7),
	VALUE_8(8),
	VALUE_9(9),
	VALUE_10(10),
	VALUE_11(11),
	VALUE_12(12),
	VALUE_13(13),
	VALUE_14(14),
	VALUE_15(15),
	VALUE_16(16),
	VALUE_17(17),
	VALUE_18(18),
	/**
	 * UNKNOWN holds -1 but has no NUMBER_ constant and no forNumber case.
	 */
	UNKNOWN(-1),;

	/**
	 * Compile-time constants equal to each constant's number, usable as switch case labels over
	 * raw ints.
	 */
	public static final int NUMBER_0 = 0;
	public static final int NUMBER_1 = 1;
	public static final int NUMBER_2 = 2;
	public static final int NUMBER_3 = 3;
	public static final int NUMBER_4 = 4;
	public static final int NUMBER_5 = 5;
	public static final int NUMBER_6 = 6;
	public static final int NUMBER_7 = 7;
	public static final int NUMBER_8 = 8;
	public static final int NUMBER_9 = 9;
	public static final int NUMBER_10 = 10;
	public static final int NUMBER_11 = 11;
	public static final int NUMBER_12 = 12;
	public static final int NUMBER_13 = 13;
	public static final int NUMBER_14 = 14;
	public static final int NUMBER_15 = 15;
	public static final int NUMBER_16 = 16;
	public static final int NUMBER_17 = 17;
	public static final int NUMBER_18 = 18;

	/** @return The number of the enum; throws for {@link #UNKNOWN}. */
	@Override
	public final int getNumber() {
		// Callers holding a value that might be UNKNOWN must test for it before asking for its
		// number.
		if (this == UNKNOWN) {
			throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
		}
		return number;
	}

	@Deprecated
	public static NumberedEnum valueOf(int value) {
		// Returns exactly what forNumber returns, including null.
		return forNumber(value);
	}

	/** @return The enum associated with the given number, or null. */
	public static NumberedEnum forNumber(final int value) {
		switch (value) {
			case 0 :
				return VALUE_0;
			case 1 :
				return VALUE_1;
			case 2 :
				return VALUE_2;
			case 3 :
				return VALUE_3;
			case 4 :
				return VALUE_4;
			case 5 :
				return VALUE_5;
			case 6 :
				return VALUE_6;
			case 7 :
				return VALUE_7;
			case 8 :
				return VALUE_8;
			case 9 :
				return VALUE_9;
			case 10 :
				return VALUE_10;
			case 11 :
				return VALUE_11;
			case 12 :
				return VALUE_12;
			case 13 :
				return VALUE_13;
			case 14 :
				return VALUE_14;
			case 15 :
				return VALUE_15;
			case 16 :
				return VALUE_16;
			case 17 :
				return VALUE_17;
			case 18 :
				return VALUE_18;
			// Any other int, such as -1 or 19, maps to null rather than to UNKNOWN.
			default :
				return null;
		}
	}

	/** @return The value map of this enum. */
	public static EnumLiteMap<NumberedEnum> internalValueMap() {
		return internalValueMap;
	}

	/**
	 * Created during class initialization, after all the constants, so internalValueMap always
	 * returns this one shared instance.
	 */
	private static final EnumLiteMap<NumberedEnum> internalValueMap = new EnumValueMap2();

	/** @return The range verifier of this enum. */
	public static EnumVerifier getDescriptor() {
		return ValidRangeChecker.INSTANCE;
	}

	private final int number;

	private NumberedEnum(int value) {
		this.number = value;
	}
}
