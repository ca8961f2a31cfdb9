/*
 * Holds every argument for ScrollEdgeFade.ScrollFadeBox, fixed at construction, and passes them on
 * unchanged when composed.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Gọi lại ScrollFadeBox với các tham số đã lưu */
class ScrollableBoxLambda internal constructor(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val alignment: Alignment,
    private val startOffset: Long,
    private val endOffset: Long,
    private val shape: ColorProvider10,
    private val border: ThemeProvider2,
    private val textStyleSpec: CardParams,
    private val scrollState: ScrollState,
    private val content: @Composable (BoxScope, ScrollState) -> Unit
) {
    @Composable
    fun __composeRender() {
        // The arguments are positional in constructor order, so reordering fields or this call
        // changes which value reaches which parameter, and the two Long offsets could swap without
        // a compile error.
        ScrollEdgeFade.ScrollFadeBox(
            enabled, modifier, alignment,
            startOffset, endOffset,
            shape, border,
            textStyleSpec, scrollState,
            content
        )
    }
}
