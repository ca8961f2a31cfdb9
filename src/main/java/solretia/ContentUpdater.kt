package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts the content with the flags it was first composed with.
class ContentUpdater(private val changed: Int) : ArityLambda<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    override operator fun invoke(p0: Composer, p1: Int) = recompose(p0, p1)

    fun recompose(composer: Composer, i2: Int) {
        // Or-ing in bit 1 forces the restarted call to recompose; i2 goes unused.
        UpdatedContent(composer, updateChangedFlags(changed or 1))
    }
}
