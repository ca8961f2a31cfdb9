/*
 * Composable entry that only renders SamplePreviews.Preview and ignores its changed value.
 */
package solretia

import androidx.compose.runtime.Composable

internal class ContentRenderer7(private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SamplePreviews.Preview()
    }
}
