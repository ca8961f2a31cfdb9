/*
 * Obtains a view model of the given class lazily and caches it. The first read of value calls the
 * factory, store and extras producers, builds a StoreProvider from their results and asks it for
 * the instance. Later reads return the cached object without calling the producers again.
 */
package solretia

import kotlin.reflect.KClass

class ViewModelLazy<VM : CloseableTagHolder> @JvmOverloads constructor(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelFactory,
    private val extrasProducer: () -> InitializerScope = { DefaultExtrasProducer.producer() },
) : ValueHolder5<VM> {
    private var cache: VM? = null

    override val value: VM
        get() {
            val viewModel = cache
            return if (viewModel == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                val extras = extrasProducer()
                val newViewModel = StoreProvider(
                    store = store,
                    factory = factory,
                    extras = extras,
                ).get(modelClass = viewModelClass.java)
                cache = newViewModel
                newViewModel
            } else {
                viewModel
            }
        }

    // True once value has been read at least once.
    override fun isReady() = cache != null
}
