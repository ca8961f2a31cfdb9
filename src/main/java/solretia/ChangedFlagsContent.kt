/*
 * Invoking it with a composer and an int re-enters CardSamples.SampleCard using the flags captured
 * at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts the card composable with the captured changed flags
class ChangedFlagsContent(private val changed : Int) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    fun render(composer : Composer?, flags : Int) {
        // Setting the lowest bit turns, for example, a captured 6 into 7 before updateChangedFlags
        // adjusts it.
        CardSamples.SampleCard(composer, updateChangedFlags(changed or 1))
    }
    
    override fun invoke(p1: Any?, p2: Any?): Any? {
        this.render(p1 as Composer?, (p2 as Number).toInt())
        return Unit
    }
}
