/*
 * Wraps a composable body as a plain four-argument function, so a caller passing the enabled flag,
 * a decoder, the composer and change flags drives composition directly. The body lays out a
 * padded, full-height Box tagged from the decoder and fills it through the container's sizeSpec.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlin.jvm.internal.Lambda

class BoxedContent(
    private val container: ImageConfig,
) : Lambda<Unit>(4), Function4<Boolean, StringDecoder5, Composer, Int, Unit> {
    /**
     * Passes all four arguments straight through, in the order received, to the stored composable
     * lambda.
     */
    override fun invoke(p1: Boolean, p2: StringDecoder5, p3: Composer, p4: Int) {
        // A composable lambda compiles to a function taking the composer and change flags as its last two arguments
        @Suppress("UNCHECKED_CAST")
        (content as (Boolean, StringDecoder5, Composer, Int) -> Unit)(p1, p2, p3, p4)
    }

    private val content: @Composable (Boolean, StringDecoder5) -> Unit = { isEnabled, decoder ->
        renderContent(isEnabled, decoder)
    }

    @Composable
    fun renderContent(isEnabled: Boolean, decoder: StringDecoder5) {
        // Built anew on every recomposition from the current flag, so the content always sees the
        // latest isEnabled.
        val boxReceiver = PainterBox(container, isEnabled)
        Box(
            modifier = container.modifier
                .padding(horizontal = LocalTheme.current.horizontalPadding())
                .fillMaxHeight()
                .wrapContentHeight()
                .testTag(decoder.leftSquircle),
            contentAlignment = Alignment.TopStart
        ) {
            // The container decides what goes inside the Box, and it receives the PainterBox only
            // through the ScopedContent2 wrapper.
            container.sizeSpec(ScopedContent2(boxReceiver))
        }
    }
}
