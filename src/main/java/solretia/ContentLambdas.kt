/*
 * Exposes two shared composable lambdas wrapping SwitchTestTagContent and TaggedCheckbox.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ContentLambdas {
    /**
     * The cast gives callers a typed signature of two Booleans, tokens, Composer and Int; the
     * integer keys must differ so Compose keeps the lambdas apart.
     */
    val contentPrimary: FiveArgFunction<Boolean, Boolean, ComponentTokens2, Composer, Int, Unit> =
        composableLambdaInstance(-459991452, false, SwitchTestTagContent)
            as FiveArgFunction<Boolean, Boolean, ComponentTokens2, Composer, Int, Unit>
    val contentSecondary: FiveArgFunction<Boolean, Boolean, ComponentTokens2, Composer, Int, Unit> =
        composableLambdaInstance(-899369018, false, TaggedCheckbox)
            as FiveArgFunction<Boolean, Boolean, ComponentTokens2, Composer, Int, Unit>
}
