/*
 * Holds a ContentSize and renders it through ComposerUtils.DimensionSpacer in composition.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentWrapper22(
    private val content: ContentSize,
    private val flags: Int
) {

    @Composable
    fun renderContent(flag: Boolean) = ComposerUtils.DimensionSpacer(content)

}
