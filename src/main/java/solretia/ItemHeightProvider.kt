/*
 * Supplies a fixed 72 dp height through a callable taking a Composer and an Int, both ignored.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

object ItemHeightProvider : Lambda<Dp>(2), (Composer, Int) -> Dp {
    override fun invoke(composer: Composer, changed: Int): Dp {
        return getItemHeight()
    }

    fun getItemHeight(): Dp {
        return 72.dp
    }
}
