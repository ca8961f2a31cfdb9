/*
 * Callable object: invoke calls around, whose body is empty.
 */
package solretia

object NoOpAction18 : () -> Unit {
    override fun invoke() =
        around()

    fun around() {
    }
}
