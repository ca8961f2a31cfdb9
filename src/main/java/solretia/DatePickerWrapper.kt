/*
 * Holds the arguments of one DateText.renderDate call so it can be rerun later through an untyped
 * two-argument invoke.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.util.Date

class DatePickerWrapper internal constructor(
    private val date: Date,
    private val modifier: Modifier,
    private val pickerState: DateFormatter,
    private val onSelect: LocaleOptions,
    private val enabled: Boolean,
    private val colors: PreviewText,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    fun render(composer: Composer, changed: Int) {
        // The changed argument is ignored. The stored changedFlags, with bit 0 set and passed
        // through updateChangedFlags, go in its place, and defaultFlags pass unchanged.
        DateText.renderDate(
            this.date,
            this.modifier,
            this.pickerState,
            this.onSelect,
            this.enabled,
            this.colors,
            composer,
            updateChangedFlags(this.changedFlags or 1),
            this.defaultFlags
        )
    }

    /**
     * Casts p1 to Composer and p2 to Number, renders, then returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
