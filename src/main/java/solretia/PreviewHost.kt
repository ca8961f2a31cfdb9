/*
 * Renders two composable screens. PreviewContent wraps a shared lambda in ThemedSurface.
 * FloatingOverlay places a fade box at the top start, and its icon carries a primary and a close
 * action only while isShown is true. When isShown is true at first composition, onShownChange is
 * called at that point. The close action stops the TriggerContract16 service through the context
 * captured during composition.
 */
package solretia

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext

object PreviewHost {

    @Composable
    fun PreviewContent() {
        ThemedSurface.render(content = ComposableSingletons16.lambda3)
    }

    @Composable
    fun FloatingOverlay(isShown: Boolean, onShownChange: () -> Unit) {
        // Keyed on Unit, so the effect runs only when FloatingOverlay enters composition and uses
        // isShown as it was then. Later changes to isShown do not rerun it.
        LaunchedEffect(Unit) {
            if (isShown) {
                onShownChange()
            }
        }
        // Read here because the close callback runs outside composition, where LocalContext cannot
        // be read.
        val context = LocalContext.current
        ScrollEdgeFade.ScrollFadeBox(
            isVisible = true,
            alignment = Alignment.TopStart,
            icon = Event7(
                drawableRes = ResourceIds41.overlayIcon,
                primaryAction = if (isShown) newStringItem(onShownChange) else null,
                secondaryAction = if (isShown) ButtonSpec2(
                    iconRes = ResourceIds41.closeIcon,
                    contentDescription = String(contentDescriptionChars((-23 - 103504490) xor 0xf522e8bd.toInt())).intern()
                ) { context.stopService(Intent(context, TriggerContract16::class.java)) } else null
            ),
            content = ComposableSingletons16.lambda2
        )
    }

    // Rebuilds the obfuscated label of the secondary action
    private fun contentDescriptionChars(key: Int): CharArray {
        // Every slot after cs[0] comes from an earlier slot XORed with a constant, so the
        // assignments must keep their order: 0, 4, 5, 1, 2, 3.
        val cs = CharArray(6)
        cs[0] = (0x4dab xor key).toChar()
        cs[4] = (cs[0].code xor 0x1a).toChar()
        cs[5] = (cs[4].code xor 0x10).toChar()
        cs[1] = (cs[0].code xor 0xf).toChar()
        cs[2] = (cs[5].code xor 0x27).toChar()
        cs[3] = (cs[4].code xor 0x16).toChar()
        return cs
    }
}
