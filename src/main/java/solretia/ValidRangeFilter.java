/*
 * Accepts a number exactly when ValueKind4.forNumber returns non-null; one stateless INSTANCE is
 * shared.
 */
package solretia;

public final class ValidRangeFilter implements RangeVerifier {
	static final RangeVerifier INSTANCE = new ValidRangeFilter();

	private ValidRangeFilter() {
	}

	@Override
	public boolean isInRange(int number) {
		return ValueKind4.forNumber(number) != null;
	}
}
