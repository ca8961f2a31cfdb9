/*
 * Content lambda that draws the row's value through StringTable5.AlignedText, taking the enabled
 * and visible flags and leftContentValueSuccess from the options.
 */
package solretia

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class PaymentScreenContent2(val provider: ValueRowItem) : Lambda<Unit>(3),
    (Options2, Composer, Int) -> Unit {
    /**
     * The composer is forwarded but n is not. The fourth argument is always null, and 384 and 8
     * are passed as written.
     */
    fun Content(options: Options2, composer: Composer, n: Int) {
        StringTable5.AlignedText(
            provider.value,
            options.enabled,
            Resources2.Codes,
            null,
            options.visible,
            options.config.leftContentValueSuccess,
            composer,
            384,
            8
        )
    }

    override fun invoke(options: Options2, composer: Composer, n: Int) {
        Content(options, composer, n)
    }
}
