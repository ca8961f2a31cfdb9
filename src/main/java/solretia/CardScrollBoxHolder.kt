/*
 * Holds one composable lambda built from ScrollBoxContent and typed as a four-argument function,
 * which content() returns.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object CardScrollBoxHolder {
    /**
     * This is a mutable public field, so reassigning it changes what content() returns.
     */
    @JvmField
    var scrollBoxContent: FourArgFunction<BoxScope, ScrollState, Composer, Int, Unit> = composableLambdaInstance(
        816088536, 
        false, 
        ScrollBoxContent
    ) as FourArgFunction<BoxScope, ScrollState, Composer, Int, Unit>

    fun content(): FourArgFunction<BoxScope, ScrollState, Composer, Int, Unit> {
        return scrollBoxContent
    }
}
