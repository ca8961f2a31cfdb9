package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

interface AlignedContentProvider {
    /**
     * Parameters are a flag, an alignment and text.
     */
    val content: @Composable (Boolean, Alignment.Horizontal, String) -> Unit
}
