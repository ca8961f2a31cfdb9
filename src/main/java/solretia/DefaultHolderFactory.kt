package solretia

import androidx.navigation.NavController

class DefaultHolderFactory internal constructor(
    private val owner: NavController
) : () -> CachedValue {

    /** Returns the cached value, or builds a new one from the owner. */
    override fun invoke(): CachedValue {
        val cached = NavController.getCached(owner)
        // On a miss, a fresh value is built and is not stored here.
        return cached ?: CachedValue(owner.getName(), NavController.getSpec(owner))
    }
}
