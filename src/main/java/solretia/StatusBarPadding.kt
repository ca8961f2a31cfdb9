/*
 * Supplies a Modifier that insets content below the system status bars, created inside a Compose
 * replaceable group; calling the object as a function delegates to statusBarModifier.
 */
package solretia

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object StatusBarPadding : LambdaBase<Modifier>(2), (Composer, Int) -> Modifier {
    fun statusBarModifier(composer: Composer, changed: Int): Modifier {
        // Opens a group keyed by this fixed constant; the matching endReplaceableGroup below must
        // run on the same composer, or the composition's group structure is left unbalanced.
        composer.startReplaceableGroup(-561205466)
        val modifier = Modifier.statusBarsPadding()
        composer.endReplaceableGroup()
        return modifier
    }

    override fun invoke(composer: Composer, changed: Int): Modifier = statusBarModifier(composer, changed)
}
