/*
 * Wraps the badge layout preview in a composable member function.
 */
package solretia

import androidx.compose.runtime.Composable

class ChangedFlagsCall {
    @Composable
    fun Content() {
        BadgeScreenComposable.PreviewBadgeLayout()
    }
}
