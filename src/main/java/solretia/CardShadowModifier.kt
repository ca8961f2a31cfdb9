/*
 * Function object that builds, inside composition, a shadow Modifier drawn in the NotchShape given
 * at construction.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import kotlin.jvm.internal.Lambda

class CardShadowModifier(val shape: NotchShape) : Lambda<Modifier>(2),
    (Composer, Int) -> Modifier {
    override fun invoke(composer: Composer, n: Int): Modifier {
        return shadowModifier(composer, n)
    }

    /**
     * Elevation comes from Spacing.getSpacing(composer, 6).elevation(), and the Int parameter is
     * ignored.
     */
    fun shadowModifier(composer: Composer, n: Int): Modifier {
        return Modifier.shadow(
            elevation = Spacing.getSpacing(
                composer, 6
            ).elevation(), shape = shape
        )
    }
}
