package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableContentLambda(private val flags: Int) : ComposableFunction2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value. It passes the stored flags with the lowest bit
        // forced on.
        ColumnPreview.themedPreview(composer, updateChangedFlags(flags or 1))
    }

}
