/*
 * Holds five composable lambdas, each built once when the object is first used by passing a
 * content object and a fixed integer key to composableLambdaInstance. Each result is cast to
 * ComposableFunction2<Composer, Int, ah> and exposed through a public val.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSlots3 {
    private val slotA: ComposableFunction2<Composer, Int, ah> =
        composableLambdaInstance(-1629692685, false, SurfaceContent2) as ComposableFunction2<Composer, Int, ah>
    private val slotB: ComposableFunction2<Composer, Int, ah> =
        composableLambdaInstance(-1410377425, false, EmptyContent) as ComposableFunction2<Composer, Int, ah>
    private val slotC: ComposableFunction2<Composer, Int, ah> =
        composableLambdaInstance(-46147660, false, ScreenContent2) as ComposableFunction2<Composer, Int, ah>
    private val slotE: ComposableFunction2<Composer, Int, ah> =
        composableLambdaInstance(-1617426064, false, AltSurfaceLambda) as ComposableFunction2<Composer, Int, ah>
    private val slotF: ComposableFunction2<Composer, Int, ah> =
        composableLambdaInstance(1142121677, false, ColumnContent2) as ComposableFunction2<Composer, Int, ah>

    /**
     * Each public value refers to the same instance as its private slot, so every caller shares
     * one lambda per slot.
     */
    val contentE = slotE

    val contentB = slotB

    val contentC = slotC

    val contentA = slotA

    val contentF = slotF
}
