@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentRecomposer4(private val changHashCode: Int) :
    LambdaBase<ah>(2),
    cPZ<Composer, Int, ah> {

    override fun invoke(composer: Composer, hash: Int): ah {
        renderContent(composer, hash)
        return ah.a
    }

    fun renderContent(composer: Composer, hash: Int) {
        // Or-ing in 1 sets the force bit, so this call recomposes every time; the incoming hash is
        // ignored.
        ListComposable.previewAlternate(composer, updateChangedFlags(changHashCode or 1))
    }
}
