package solretia;

/**
 * Status codes.
 */
class StatusCodes2
{

	/**
	 * Defines a status code of 8.
	 */
	static final int CODE_EIGHT = 0x08;

	/**
	 * Defines a status code of 9.
	 */
	static final int CODE_NINE = 0x09;

	/**
	 * Defines a status code of 4.
	 */
	static final int CODE_FOUR = 0x04;

	/**
	 * Defines a status code of 3.
	 */
	static final int CODE_THREE = 0x03;

	/**
	 * Defines a status code of 2.
	 */
	static final int CODE_TWO = 0x02;

	/**
	 * Defines a status code of 1.
	 */
	static final int CODE_ONE = 0x01;

	/**
	 * Defines a status code of 0.
	 */
	static final int CODE_ZERO = 0x00;

}
