/*
 * Provides a zero-argument callback that hands the provider's item to onConfirm; invoke and
 * dispatch do the same thing.
 */
package solretia

import kotlin.jvm.internal.Lambda

class SelectAction internal constructor(
    private val onConfirm: (Any?) -> Unit,
    private val provider: PaintedItem<*>
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() = dispatch()

    fun dispatch() {
        // The item is read when the callback runs, not when the action is created.
        onConfirm(provider.item)
    }
}
