/*
 * A Composable whose whole content is the ToggleRow3 preview.
 */
package solretia

import androidx.compose.runtime.Composable

object CardReplacementContent {

    @Composable
    fun RenderContent() {
        ToggleRow3.Preview()
    }
}
