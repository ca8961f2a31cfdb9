/*
 * Composable function object that renders PreviewSecondLayout each time it is invoked.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentRecomposer2(
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewSecondLayout()
    }
}
