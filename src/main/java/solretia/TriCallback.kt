package solretia

/**
 * Untyped callback of three arguments.
 */
interface TriCallback {
    fun call(arg1: Any?, arg2: Any?, arg3: Any?): Any?
}
