/*
 * Composable entry point that only renders TabberPreview.
 */
package solretia

import androidx.compose.runtime.Composable

@Composable
fun PreviewContentLambda3() {
    TabberPreview()
}
