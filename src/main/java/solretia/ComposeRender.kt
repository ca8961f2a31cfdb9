/*
 * Wraps a composable call so that invoking it renders StringDecoder2.ListItemSpacer with the
 * stored outer and inner ids.
 */
package solretia

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

class ComposeRender internal constructor(
    private val outerId: Int,
    private val innerId: Int,
    private val changedBits: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StringDecoder2.ListItemSpacer(outerId, innerId)
    }
}
