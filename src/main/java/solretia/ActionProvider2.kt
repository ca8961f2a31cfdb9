/*
 * Declares a contract supplying a composable lambda that takes a flag and text.
 */
package solretia

import androidx.compose.runtime.Composable

interface ActionProvider2 {
    val actions: @Composable (Boolean, String) -> Unit
}
