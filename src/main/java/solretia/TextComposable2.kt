package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TextComposable2 internal constructor(
    private val text: String,
    private val flags: Int
) : ComposableFunction2<Any?, Any?, Unit> {
    // Re-runs the text composable with the stored flags marked as forced.
    fun renderText(composer: Composer, changed: Int) {
        // The changed argument is ignored; only the flags captured at construction decide what the
        // callee receives.
        ComposeScreens3.renderHtmlView(text, composer, updateChangedFlags(flags or 1))
    }

    override fun invoke(p1: Any?, p2: Any?) {
        renderText(p1 as Composer, (p2 as Number).toInt())
    }
}
