/*
 * Item pairing a value and a label whose content is a tracked composable lambda wrapping
 * ScreenContent9 over this item.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public class ValueLabelItem public constructor(
    public val value: String,
    public val label: String
) : ComposableSource {
    /**
     * A new lambda instance is built with the same fixed key on each call.
     */
    public override fun content(): Function3<ItemContentScope, Composer, Int, Unit> =
        composableLambdaInstance(-1709975417, true, ScreenContent9(this))
                as Function3<ItemContentScope, Composer, Int, Unit>
}
