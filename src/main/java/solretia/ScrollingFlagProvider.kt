/*
 * Function object reporting whether the wrapped StateHolder3 is scrolling.
 */
package solretia

internal class ScrollingFlagProvider(private val scrollable: StateHolder3) : () -> Boolean {

	override fun invoke(): Boolean = scrollable.isScrollInProgress
}
