/*
 * A top-level composable render function that delegates entirely to
 * ToggleScreen.ToggleScreenContent.
 */
package solretia

import androidx.compose.runtime.Composable

@Composable
fun render() = ToggleScreen.ToggleScreenContent()
