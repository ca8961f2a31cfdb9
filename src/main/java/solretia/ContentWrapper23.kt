package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ContentWrapper23(val changedFlags:Int) : LambdaBase<Unit>(2), ComposableFunction2<Composer,Int,Unit> {
    /**
     * Neither argument nor changedFlags is read; this only renders ToggleRow3.Preview.
     */
    @Composable
    override fun invoke(p1: Composer?, p2: Int?) {
        Content()
    }

    @Composable
    private fun Content() = ToggleRow3.Preview()

}
