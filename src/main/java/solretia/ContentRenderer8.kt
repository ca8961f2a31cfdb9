package solretia

import androidx.compose.runtime.Composable

// Runs ImagePlaceholder2 again when its recompose scope restarts.
class ContentRenderer8(val changedFlags: Int) : @Composable () -> Unit {
    @Composable
    fun render() {
        ImagePlaceholder2()
    }

    @Composable
    override fun invoke() {
        render()
    }
}
