/*
 * Holds a composable lambda that simply calls showRows.
 */
package solretia

import androidx.compose.runtime.Composable

val PreviewContent10: @Composable () -> Unit = {
  showRows()
}
