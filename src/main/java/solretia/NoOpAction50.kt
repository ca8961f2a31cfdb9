/*
 * A shared no-argument callback singleton whose invoke returns Unit without any effect.
 */
package solretia

internal object NoOpAction50 : () -> Unit {
    override fun invoke(): Unit = Unit
}
