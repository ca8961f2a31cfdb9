package solretia

import androidx.compose.runtime.Composable

class ContentWrapper23(val changedFlags:Int) : LambdaBase<Unit>(2), @Composable () -> Unit {
    /**
     * changedFlags is not read; this only renders ToggleRow3.Preview.
     */
    @Composable
    override fun invoke() {
        Content()
    }

    @Composable
    private fun Content() = ToggleRow3.Preview()

}
