/*
 * Declares a contract for types that expose a parameterless composable content lambda.
 */
package solretia

import androidx.compose.runtime.Composable

internal interface ComposableSlotProvider {
  val content: @Composable () -> Unit
}
