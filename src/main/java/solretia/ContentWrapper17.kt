/*
 * Captures a title, subtitle and config so a composable slot can render StringDecoder.SliderLabel
 * with them.
 */
package solretia

import androidx.compose.runtime.Composable

internal class ContentWrapper17(
    private val title: String,
    private val subtitle: String,
    private val config: SliderColors2
): @Composable () -> Unit {

    @Composable
    override fun invoke() { StringDecoder.SliderLabel(title, subtitle, config) }
}
