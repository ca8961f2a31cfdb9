/*
 * Builds a ViewModelHost for the stored context through RetainedStateFactory2, then restores it
 * from the given Bundle before returning it.
 */
package solretia

import android.content.Context
import android.os.Bundle

class BundleStateFactory internal constructor(
    private val context: Context
) : LambdaBase<ViewModelHost>(1),
    (Bundle) -> ViewModelHost {
    override fun invoke(p1: Bundle): ViewModelHost = RetainedStateFactory2.create(context).also {
        it.restore(p1)
    }
}
