package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentWrapper19(private val flag: Boolean, private val duration: Long, private val changed: Int): (Composer, Int) -> Unit {

    /**
     * The force argument is ignored. Setting bit 0 on the stored flags makes ColorResolver.resolve
     * run instead of skip.
     */
    override fun invoke(composer: Composer, force: Int) {
        ColorResolver.resolve(
            flag, duration, composer, updateChangedFlags(changed or 1)
        )
    }
}
