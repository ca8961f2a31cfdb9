/*
 * Turns a value into saved state. It runs the value through saver with a scope built from
 * SavedStateHolder.canBeSaved, then hands the result, paired with the key "value", to
 * BundleBuilder.
 */
package solretia

import android.os.Bundle
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

internal class SavedValueHolder(
    val saver: Saver<Any?, Any>,
    val value: Any?,
) : StateSaveable {
    override fun saveState(): Bundle {
        return BundleBuilder(
            PairFactory8("value", with(saver) { (SaverScopeAdapter(SavedStateHolder.canBeSaved) as SaverScope).save(value) }),
        )
    }
}
