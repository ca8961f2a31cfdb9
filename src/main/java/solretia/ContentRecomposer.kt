package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentRecomposer(private val flags: Int) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    fun renderContent(composer: Composer, i: Int) {
        // Setting bit 0 forces the restarted call to recompose. updateChangedFlags adjusts the
        // stored flags for that restart.
        previewSettingsScreen(composer, updateChangedFlags(flags or 1))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
