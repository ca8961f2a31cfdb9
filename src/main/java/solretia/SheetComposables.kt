/*
 * Holds six composable lambdas, each built once when the object first initialises by wrapping a
 * singleton block with composableLambdaInstance under its own fixed key and the flag false, then
 * cast to the (Composer, Int) -> Unit type.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object SheetComposables {
    /**
     * The fields are var, so assigning one replaces that lambda for every later reader of the
     * object.
     */
    var lambda1: (Composer, Int) -> Unit =
        composableLambdaInstance(1957313178, false, SheetComposableLambda1.INSTANCE) as (Composer, Int) -> Unit
    var lambda2: (Composer, Int) -> Unit =
        composableLambdaInstance(-407423269, false, SheetComposableLambda2.INSTANCE) as (Composer, Int) -> Unit
    var lambda3: (Composer, Int) -> Unit =
        composableLambdaInstance(1522807580, false, SheetComposableLambda3.INSTANCE) as (Composer, Int) -> Unit
    var lambda4: (Composer, Int) -> Unit =
        composableLambdaInstance(-630318756, false, SheetComposableLambda4.INSTANCE) as (Composer, Int) -> Unit
    var lambda5: (Composer, Int) -> Unit =
        composableLambdaInstance(-1104344739, false, SheetComposableLambda5.INSTANCE) as (Composer, Int) -> Unit
    var lambda6: (Composer, Int) -> Unit =
        composableLambdaInstance(-1578370722, false, SheetComposableLambda6.INSTANCE) as (Composer, Int) -> Unit
}
