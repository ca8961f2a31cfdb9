/*
 * Composable lambda that only calls OptionList() with no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

val PlaceholderContent6: @Composable () -> Unit = {
    OptionList()
}
