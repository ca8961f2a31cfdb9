/*
 * Adapts a three-argument function to TriCallback, passing the arguments through unchanged and
 * returning its result.
 */
package solretia

class ThreeArgAdapter2 internal constructor(
    private val function: TriFunction<Any?, Any?, Any?, Any?>
) : TriCallback {
    override fun call(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return function.invoke(arg1, arg2, arg3)
    }
}
