package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * flags holds the changed bits captured when this lambda was created.
 */
class ContentWrapper14(internal val flags: Int) : agA<Any>(2), cPZ<Any?, Any?, Any> {
    fun render(composer: Composer, changed: Int) {
        // Restart the content with the captured changed flags plus the force bit.
        LoremPreview(composer, updateChangedFlags(flags or 1))
    }

    /**
     * Returns Unit because the untyped invoke must yield a value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
