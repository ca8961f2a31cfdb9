/*
 * Lists six fixed numeric codes; getCode returns each one unchanged through the HasNumericCode
 * interface.
 */
package solretia;

public enum TagCode implements HasNumericCode {

	ZERO(0),

	ONE(1),

	NINE(9),

	THIRTY_TWO(32),

	TWO_FIFTY_FOUR(254),

	TWO_FIFTY_FIVE(255);

	private TagCode(int code) {
		this.code = code;
	}

	private final int code;

	@Override
	public int getCode() {
		return code;
	}

}
