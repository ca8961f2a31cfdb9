/*
 * Singleton text-layout callback that receives a TextLayoutResult and does nothing with it; invoke
 * forwards to onTextLayout.
 */
package solretia

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Lambda

object TextLayoutCallback : Lambda<Unit>(1), (TextLayoutResult) -> Unit {

    override fun invoke(arg: TextLayoutResult) = onTextLayout(arg)

    fun onTextLayout(result: TextLayoutResult) {
        // no-op default behavior
    }
}
