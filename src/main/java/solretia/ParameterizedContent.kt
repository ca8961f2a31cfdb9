/*
 * Holds every argument of a SliderStatusLabel call, so invoking it with a composer reruns the
 * label with the same enabled flag, texts, click handler and value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts the status label composable with its captured arguments
class ParameterizedContent internal constructor(
    private val enabled: Boolean,
    private val primaryText : String,
    private val secondaryText : String,
    private val onClick : () -> Unit,
    private val value : Int,
    private val flags : Int
) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    fun render(composer : Composer?, changed : Int) {
        // The captured flags get their lowest bit set before updateChangedFlags, so 4 becomes 5,
        // for example.
        SliderStatusLabel(this.enabled, this.primaryText, this.secondaryText, this.onClick, this.value, composer, updateChangedFlags(flags or 1))
    }
    
    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer?, (p2 as Number).toInt())
        return Unit
    }
}
