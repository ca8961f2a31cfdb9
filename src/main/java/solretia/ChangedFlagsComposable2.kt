/*
 * Holds an Int flags value and renders by delegating to StringDecoder2.ListItemPlaceholder.
 */
package solretia

import androidx.compose.runtime.Composable

class ChangedFlagsComposable2(private val flags: Int) {
    @Composable
    fun render() = StringDecoder2.ListItemPlaceholder()
}
