/*
 * Contract for a screen host exposing three IconData styles and a composable text-row renderer.
 */
package solretia

import androidx.compose.runtime.Composable

interface ScreenHost6 {

    val titleStyle: IconData

    val bodyStyle: IconData

    val colors: IconData

    @Composable
    fun renderRow(text: String)
}
