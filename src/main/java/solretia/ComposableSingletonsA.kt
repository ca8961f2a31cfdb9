/*
 * Holds five composable lambdas. Each is built once, when the object is first used, by wrapping a
 * content block with composableLambdaInstance under its own fixed key with tracking off. Each is
 * then cast to the (Composer, Int) -> Unit shape so it can be passed as content.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsA {

    val previewTitle: Function2<Composer, Int, Unit> = composableLambdaInstance(1124278247, false, TitleTextComposable) as Function2<Composer, Int, Unit>

    val previewBody: Function2<Composer, Int, Unit> = composableLambdaInstance(-802816863, false, StyledTextContent2) as Function2<Composer, Int, Unit>

    val previewFooter: Function2<Composer, Int, Unit> = composableLambdaInstance(-1770807184, false, BlueBoxContent.INSTANCE) as Function2<Composer, Int, Unit>

    val previewIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1487149711, false, IconContent.INSTANCE) as Function2<Composer, Int, Unit>

    val previewEmpty: Function2<Composer, Int, Unit> = composableLambdaInstance(1447846475, false, PreviewContent11) as Function2<Composer, Int, Unit>
}
