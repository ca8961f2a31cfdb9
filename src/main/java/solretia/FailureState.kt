/*
 * Carries the Throwable that ended a computation as a StateValue subtype.
 */
package solretia

class FailureState<T>(private val finalException: Throwable) : StateValue<T>() {

    fun getException(): Throwable = finalException

}
