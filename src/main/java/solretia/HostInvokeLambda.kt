/*
 * Zero-argument function that runs the host's action, then returns true.
 */
package solretia

internal class HostInvokeLambda(private val host: IconState) : LambdaBase<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        host.action().invoke()
        return true
    }
}
