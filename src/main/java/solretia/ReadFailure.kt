/*
 * Failure state value carrying the exception raised while reading.
 */
package solretia

class ReadFailure<T>(val readException: Throwable) : StateValue<T>()
