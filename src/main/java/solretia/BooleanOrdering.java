/*
 * Compares Booleans so that either true values or false values come first, depending on the sign
 * each constant carries.
 */
package solretia;

import java.util.Comparator;

public enum BooleanOrdering implements Comparator<Boolean> {

	TRUE_FIRST(+1, "Booleans.trueFirst()"),

	FALSE_FIRST(-1, "Booleans.falseFirst()");

	private final int sign;

	private final String description;

	private BooleanOrdering(int sign, String description) {
		this.sign = sign;
		this.description = description;
	}

	@Override
	public int compare(Boolean a, Boolean b) {
		// A true value scores the sign and a false value scores 0, and the result is b's score
		// minus a's. With TRUE_FIRST, compare(true, false) is 0 - 1 = -1, so true sorts first.
		// With FALSE_FIRST it is 0 - (-1) = 1. A null argument throws NullPointerException when
		// unboxed.
		int first = a.booleanValue() ? sign : 0;
		return (b.booleanValue() ? sign : 0) - first;
	}

	@Override
	public String toString() {
		return description;
	}
}
