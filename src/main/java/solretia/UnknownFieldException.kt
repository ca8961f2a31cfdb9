/*
 * Serialization error for an unrecognised field index. For index 5, the Int constructor's message
 * ends in "index 5".
 */
package solretia

import kotlinx.serialization.SerializationException

class UnknownFieldException(
	message: String,
) : SerializationException(message) {
	constructor(index: Int) : this("An unknown field for index $index")
}
