package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Supplies the content color from the theme as a composable function object.
 */
object ContentColorProvider2 : @Composable () -> Color {
    /**
     * toULong reinterprets the Long's bits without any range check, so a negative value keeps its
     * bit pattern. For example, -1L becomes 0xFFFFFFFFFFFFFFFF.
     */
    @Composable
    override fun invoke(): Color {
        // Wraps the packed color value as returned, not an ARGB long
        return Color(contentColor().toULong())
    }

    /**
     * Key 1136110911 is shared by the replaceable group and the trace event. The group must be
     * ended on the single return path below.
     */
    @Composable
    fun contentColor(): Long {
        // The theme colors are read inside the group, and the packed Long is returned as is for
        // invoke to wrap.
        val colorTextPrimary = ThemeLocals.getColors().textPrimary.value.toLong()
        // The group ends after the trace closes, in reverse of the order in which they were
        // opened.
        return colorTextPrimary
    }
}
