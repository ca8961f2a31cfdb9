package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

interface AlignedContentProvider {
    /**
     * Parameters are a flag, an alignment and text, then Composer and Int.
     */
    val aligned: (Boolean, Alignment.Horizontal, String, Composer, Int) -> Unit
}
