package solretia

import androidx.compose.runtime.Composable

class ContentUpdater2(
    // change flags of the composable being restarted
    private val changed: Int
) : LambdaBase<Unit>(2) {

    @Composable
    fun render() {
        ImageCardSample()
    }
}
