package solretia

import androidx.compose.runtime.Composable

class DelegatingComposableLambda(private val enabled: Boolean, private val defaultMask: Int) {
    @Composable
    fun renderContent() {
        // Bit 0 of the mask means the argument was left at its default
        if (defaultMask and 1 != 0) {
            SectionScreens.IconRow()
        } else {
            // Only this branch passes the captured enabled flag; otherwise IconRow's default
            // applies.
            SectionScreens.IconRow(enabled)
        }
    }
}
