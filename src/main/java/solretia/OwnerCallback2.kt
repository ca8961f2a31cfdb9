/*
 * A no-argument callback that calls trigger on its StateOwner each time it is invoked.
 */
package solretia

internal class OwnerCallback2(
    private val owner: StateOwner,
) : () -> Unit {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        owner.trigger()
    }
}
