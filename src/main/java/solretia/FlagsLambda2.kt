/*
 * Composable function object whose invocation draws ImagePlaceholder2.previewDefaults, usable
 * wherever a composable lambda is expected.
 */
package solretia

import androidx.compose.runtime.Composable

class FlagsLambda2(
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ImagePlaceholder2.previewDefaults()
    }

}
