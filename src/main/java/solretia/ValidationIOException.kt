/*
 * An IOException for validation failures, with a message and an optional cause.
 */
package solretia

import java.io.IOException

class ValidationIOException(message: String, cause: Throwable? = null) : IOException(message, cause)
