/*
 * Item holding one value whose content is a tracked composable lambda wrapping
 * PaymentScreenContent2 over this item.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * [ComposableSource] that shows a single [value].
 */
public class ValueRowItem public constructor(
    public val value: String
) : ComposableSource {
    /**
     * A fresh lambda is created per call, always with the same fixed key.
     */
    public override fun content(): Function3<ItemContentScope, Composer, Int, Unit> =
        composableLambdaInstance(743115800, true, PaymentScreenContent2(this))
                as Function3<ItemContentScope, Composer, Int, Unit>
}
