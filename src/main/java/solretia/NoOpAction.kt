/*
 * Shared no-argument callback whose invoke delegates to perform, which returns Unit and has no
 * effect.
 */
package solretia

object NoOpAction : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() = Unit

}
