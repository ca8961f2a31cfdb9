package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ContentRenderer7(private val changed: Int) : LambdaBase<Unit>(2),
    ComposableFunction2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, p1: Int) {
        // p1 is ignored; the captured flags are passed on with bit 0 set.
        SamplePreviews.Preview(composer, updateChangedFlags(this.changed or 1))
    }
}
