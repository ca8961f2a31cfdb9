@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * LambdaBase(2) matches invoke's two parameters, the composer and the changed flags.
 */
public class UpdateFrameLambda(@JvmField val flags: Int) : LambdaBase<Unit>(2), Function2<Composer, Int, Unit> {
    // Re-runs the preview with the saved changed flags, forcing the low bit
    public fun render(composer: Composer, i: Int) {
        PageComposables.Preview(composer, updateChangedFlags(flags or 1))
    }
    override fun invoke(object1: Composer, object2: Int) = render(object1, object2)
}
