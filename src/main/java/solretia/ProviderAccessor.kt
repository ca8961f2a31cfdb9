/*
 * Hands out references from a constraint scope: all sixteen getters take no arguments and make the
 * same call, provider.nextRef().
 */
package solretia

class ProviderAccessor(private val provider: ConstraintScope) {

    /**
     * Nothing is cached here, because every call reaches nextRef again, so any difference between
     * results comes from the provider and not from which getter was called.
     */
    fun getProviderValue(): IdHandles = provider.nextRef()

    fun getBoundScope(): IdHandles = provider.nextRef()

    fun getCacheScope(): IdHandles = provider.nextRef()

    fun getDataScope(): IdHandles = provider.nextRef()

    fun getProviderScope(): IdHandles = provider.nextRef()

    fun getFrameScope(): IdHandles = provider.nextRef()

    fun getGroupScope(): IdHandles = provider.nextRef()

    fun getHostScope(): IdHandles = provider.nextRef()

    fun getItemScope(): IdHandles = provider.nextRef()

    fun getJoinScope(): IdHandles = provider.nextRef()

    fun getKeyScope(): IdHandles = provider.nextRef()

    fun getLabelScope(): IdHandles = provider.nextRef()

    fun getMainScope(): IdHandles = provider.nextRef()

    fun getNodeScope(): IdHandles = provider.nextRef()

    fun getOwnerScope(): IdHandles = provider.nextRef()

    fun getPendingScope(): IdHandles = provider.nextRef()
}
