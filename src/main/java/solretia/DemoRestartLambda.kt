/*
 * Wraps SwitchDemo in a class whose Content composable renders it.
 */
package solretia

import androidx.compose.runtime.Composable

class DemoRestartLambda {
  @Composable
  fun Content() {
    SwitchDemo()
  }
}
