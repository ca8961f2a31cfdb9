package solretia

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavOptionsBuilder

/**
 * Calls [NavOptionsBuilder.popUpTo] with 0, leaving its second argument at the default.
 */
internal object DefaultConfigurer : Lambda<Unit>(1), (NavOptionsBuilder) -> Unit {
    /**
     * The second argument of popUpTo is always left at its default.
     */
    fun configure(config: NavOptionsBuilder) {
        config.popUpTo(0)
    }

    override fun invoke(config: NavOptionsBuilder) = configure(config)
}
