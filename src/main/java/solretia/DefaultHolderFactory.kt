package solretia

class DefaultHolderFactory internal constructor(
    private val owner: ActionHandler
) : () -> CachedValue {

    /** Returns the cached value, or builds a new one from the owner. */
    override fun invoke(): CachedValue {
        val cached = ActionHandler.getCached(owner)
        // On a miss, a fresh value is built and is not stored here.
        return cached ?: CachedValue(owner.getName(), ActionHandler.getSpec(owner))
    }
}
