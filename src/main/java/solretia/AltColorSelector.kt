package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object AltColorSelector : agA<Any>(2), cPZ<Any?, Any?, Any> {
    fun resolveAltColor(composer: Composer, changed: Int): Color {
        // Start and end must stay paired so the theme read sits in its own replaceable group.
        composer.startReplaceableGroup(-657018489)
        val color = ThemeLocals.getColors(composer, 6).altSelectorColor()
        composer.endReplaceableGroup()
        return color
    }

    /**
     * Unpacks the Composer and changed flags from the untyped two-argument call; wrong argument
     * types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return resolveAltColor(p1 as Composer, (p2 as Number).toInt())
    }
}
