package solretia

class UnknownFieldException(
	message: String,
) : FieldException(message) {
	/**
	 * For example, index 3 gives "An unknown field for index 3".
	 */
	constructor(index: Int) : this("An unknown field for index $index")
}
