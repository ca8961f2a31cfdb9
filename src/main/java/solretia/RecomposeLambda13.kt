/*
 * Recompose callback that draws PreviewToast again with the flags captured at creation.
 */
package solretia

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class RecomposeLambda13(private val changedFlags: Int) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }

    /**
     * Ignores n and sets bit 0 of the captured flags, so 6 becomes 7 while 7 stays 7.
     */
    fun render(composer: Composer, n: Int) {
        PreviewToast(composer, changedFlags or 0x1)
    }
}
