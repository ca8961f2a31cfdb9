/*
 * Composable lambda that ignores its stored flags and just renders defaultPreview.
 */
package solretia

import androidx.compose.runtime.Composable

internal class FlagsContentLambda(
    private val flags: Int
) : @Composable () -> Unit {
    public @Composable
    override fun invoke() {
        defaultPreview()
    }
}
