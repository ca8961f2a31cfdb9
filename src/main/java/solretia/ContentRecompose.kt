/*
 * Hosts a composable render whose only step is drawing SearchFieldPreview.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentRecompose {

    @Composable
    fun render() {
        SearchFieldPreview()
    }
}
