/*
 * Declares composable content that takes a Boolean, paired with an isActive flag.
 */
package solretia

import androidx.compose.runtime.Composable

interface ContentToggle {
    val content: @Composable (Boolean) -> Unit
    val isActive: Boolean
}
