/*
 * Builds six composable lambdas once, the first time the object is accessed, so every use shares
 * the same instances instead of allocating new ones per composition. Each one wraps a block under
 * its own fixed integer key with tracked = false. Each is then cast to ComposableFunction2, which
 * takes a Composer and an Int.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons8 {
    /**
     * The as cast is checked at run time against ComposableFunction2 only, because its type
     * arguments are erased. A failed cast would throw while the object initializes, which would
     * make every field unreachable.
     */
    val lambda1 = composableLambdaInstance(
        key = 2112725229,
        tracked = false,
        block = PreviewComposable
    ) as ComposableFunction2<Composer, Int, Unit>
    val lambda2 = composableLambdaInstance(
        key = -1698709420,
        tracked = false,
        block = ContentLambda12
    ) as ComposableFunction2<Composer, Int, Unit>
    val lambda3 =
        composableLambdaInstance(
            key = 402576327,
            tracked = false,
            block = OnboardingPreview
        ) as ComposableFunction2<Composer, Int, Unit>
    val lambda4 = composableLambdaInstance(
        key = -470533831,
        tracked = false,
        block = ToolbarContent
    ) as ComposableFunction2<Composer, Int, Unit>
    val lambda5 = composableLambdaInstance(
        key = -1139410309,
        tracked = false,
        block = ComposablePreview2
    ) as ComposableFunction2<Composer, Int, Unit>
    val lambda6 =
        composableLambdaInstance(
            key = 798463964,
            tracked = false,
            block = ContentLambda13
        ) as ComposableFunction2<Composer, Int, Unit>
}
