/*
 * Label value that renders a filled-character count as a localized string.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

data class FilledCharacters(val filledCharacters: Int) : ComposableLabel() {
    @Composable
    override fun renderLabel(): String {
        // The count fills the resource's format argument.
        return stringResource(R.string.filled_characters, filledCharacters)
    }
}
