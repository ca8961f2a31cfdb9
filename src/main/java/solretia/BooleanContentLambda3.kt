/*
 * Composable lambda that holds its arguments and, when invoked, calls drawSeparator with the
 * stored flags' lowest bit set through updateChangedFlags.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags

class BooleanContentLambda3 internal constructor(
    private val visible: Boolean,
    private val flags: Int,
    private val index: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        drawSeparator(visible, p1, updateChangedFlags(flags or 1), index)
    }
}
