/*
 * Builds a scrollable padded body. When invoked, the PaddingValues are bundled with the captured
 * enabled flag, layoutFlags, alignment, scroll state and content into a ScrollBoxContent6. That
 * object is wrapped as a tracked composable lambda and handed, with stateHolder and the alignment,
 * to contentColumn.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment

/// Scroll-state + layout wrapper.
class ScrollBoxContent5(
    private val stateHolder: ThemeProvider2<Int, Int>,
    private val alignment: Alignment,
    private val layoutFlags: Int,
    private val enabled: Boolean,
    private val scrollState: ScrollState,
    private val content: (BoxScope, ScrollState, Composer, Int) -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        Content(values, composer, changed)
    }

    /**
     * The incoming changed value is ignored, and the flags come from layoutFlags. For example,
     * layoutFlags 0x100080 shifted right by 15 and masked gives 0x20, and adding 0x6000 and 0x80
     * gives 0x60A0.
     */
    fun Content(values: PaddingValues, composer: Composer, changed: Int) {
        // The key is fixed and the third argument is true, so later recompositions at this call
        // site reuse the same tracked lambda.
        val body = composableLambda(
            composer,
            983305630,
            true,
            ScrollBoxContent6(values, enabled, layoutFlags, alignment, scrollState, content),
        ) as (BoxScope, Composer, Int) -> Unit
        // Modifier and the boolean flag take their defaults (mask 9); the changed flags carry the alignment bits.
        contentColumn(
            null,
            stateHolder,
            alignment,
            false,
            body,
            composer,
            layoutFlags shr 15 and 0x70 or 0x6000 or (layoutFlags and 0x380),
            9,
        )
    }
}
