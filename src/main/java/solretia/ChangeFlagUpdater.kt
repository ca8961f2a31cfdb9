/*
 * Copies the current result of a boolean supplier into a shared Ref.BooleanRef each time it is
 * invoked.
 */
package solretia

import kotlin.jvm.internal.Ref

internal class ChangeFlagUpdater(
    private val target: Ref.BooleanRef,
    private val source: () -> Boolean
) : () -> Unit {

    override fun invoke() {
        update()
    }

    fun update() {
        this.target.element = this.source()
    }
}
