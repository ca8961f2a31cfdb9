/*
 * Holds three composable lambdas built once when the object loads, two taking a Composer and an
 * Int and one also taking a leading Int; each getter returns whatever its field currently holds.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, created once and reused.
object ComposableSingletons25 {
    /**
     * The integer is the key Compose uses to identify this lambda, and false builds it untracked.
     */
    @JvmField
    var primaryContent: BiFunction<Composer, Int, Unit> =
        composableLambdaInstance(2074013719, false, PrimaryContentLambda) as BiFunction<Composer, Int, Unit>

    @JvmField
    var indexedContent: TriFunction<Int, Composer, Int, Unit> =
        composableLambdaInstance(-1651987619, false, IndexedContentLambda) as TriFunction<Int, Composer, Int, Unit>

    @JvmField
    var secondaryContent: BiFunction<Composer, Int, Unit> =
        composableLambdaInstance(457170665, false, SecondaryContentLambda) as BiFunction<Composer, Int, Unit>

    fun getPrimaryContent(): BiFunction<Composer, Int, Unit> = primaryContent

    fun getSecondaryContent(): BiFunction<Composer, Int, Unit> = secondaryContent

    fun getIndexedContent(): TriFunction<Int, Composer, Int, Unit> = indexedContent
}
