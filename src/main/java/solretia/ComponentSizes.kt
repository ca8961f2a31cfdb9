package solretia

import androidx.compose.ui.unit.dp

/**
 * Container for sizes information.
 */
object ComponentSizes {
    /**
     * Size of 56.dp
     */
    val smallSize = 56.dp

    /**
     * Size of 64.dp
     */
    val mediumSize = 64.dp

    /**
     * Size of 72.dp
     */
    val largeSize = 72.dp
}
