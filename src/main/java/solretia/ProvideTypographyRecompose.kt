/*
 * Stores a Typography2 and composable content so that later invocations, itself a composable
 * lambda, rebuild ProvideTypography with the same arguments.
 */
package solretia

import androidx.compose.runtime.Composable

class ProvideTypographyRecompose internal constructor(
    val typography: Typography2,
    val content: @Composable (() -> Unit),
    val activity: Int,
    ) : @Composable () -> Unit {

    /**
     * Re-runs ProvideTypography with the captured values.
     */
    @Composable
    override fun invoke() = ProvideTypography(typography,
        content)

}
