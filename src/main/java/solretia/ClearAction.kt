/*
 * A no-argument function object whose call runs clear on the held ViewModelHost.
 */
package solretia

class ClearAction internal constructor(
    private val owner: ViewModelHost
) : () -> Unit {
    override fun invoke() = owner.clear()
}
