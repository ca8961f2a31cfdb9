/*
 * Exposes a Content composable that only renders themePreview(), passing no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentWrapper16(private val intParam: Int) {
    @Composable
    fun Content() {
        themePreview()
    }
}
