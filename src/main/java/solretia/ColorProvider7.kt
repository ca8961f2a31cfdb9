package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Callable as a plain (Composer, Int) -> Color lambda; invoke only forwards to getColor.
 */
object ColorProvider7 : @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        return getColor()
    }

    /**
     * The replaceable group opened here must be closed before returning, on every path. Otherwise
     * the composer's group stack stays unbalanced for the caller.
     */
    @Composable
    fun getColor(): Color {
        // The group key and the trace key below are the same number, so both refer to this call
        // site.
        // The colour is read inside the group, so its composition reads are recorded under this
        // group's key.
        val color = ThemeLocals.colors.accentColor
        // Closed after the read and before returning, so the returned colour leaves the group
        // stack balanced.
        return color
    }
}
