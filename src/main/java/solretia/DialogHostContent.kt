/*
 * Renders a dialog destination's content for one back-stack entry as a composable function. After
 * recording source information, it either skips the group when the flags and the composer allow,
 * or calls the host's content with the entry.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformation
import androidx.navigation.NavBackStackEntry

class DialogHostContent internal constructor(
    private val host: DialogScreen,
    private val state: NavBackStackEntry
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = textStyle(p1, p2)

    fun textStyle(p1: Composer, p2: Int) {
        sourceInformation(p1, "C60@2545L23:DialogHost.kt#opm8kd")
        if ((p2 and 0b1011) == 0b0010 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // The content gets the fixed flag value 0b1000 rather than p2.
            host.content.invoke(state, p1, 0b1000)
        }
    }
}
