/*
 * Packages the PreviewBadgeIcon composable as an argument-free composable lambda object.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentLambda35 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewBadgeIcon()
    }
}
