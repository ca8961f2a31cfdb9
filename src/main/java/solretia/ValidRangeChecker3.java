/*
 * Protobuf enum verifier that accepts exactly the numbers NumberedEnum.forNumber maps to a
 * non-null value, shared through one INSTANCE.
 */
package solretia;

import com.google.protobuf.Internal;

public final class ValidRangeChecker3 implements Internal.EnumVerifier {

	static final Internal.EnumVerifier INSTANCE = new ValidRangeChecker3();

	private ValidRangeChecker3() {
	}

	@Override
	public boolean isInRange(int number) {
		return NumberedEnum.forNumber(number) != null;
	}
}
