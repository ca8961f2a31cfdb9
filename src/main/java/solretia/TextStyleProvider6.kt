package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * Usable as a (Composer, Int) -> TextStyle function, so it can be passed wherever such a lambda is
 * expected; invoke only forwards to getTextStyle.
 */
object TextStyleProvider6 : @Composable () -> TextStyle {
    @Composable
    override fun invoke(): TextStyle {
        return getTextStyle()
    }

    @Composable
    fun getTextStyle(): TextStyle {
        // The group opened here with key 1530175044, which is also the trace key below, must be
        // closed by endReplaceableGroup on every path, so this method has no early return.
        // The typography read sits inside both the group and the trace span, so its time is
        // counted in this section.
        val style = ThemeLocals.getTypography().textStyle()
        return style
    }
}
