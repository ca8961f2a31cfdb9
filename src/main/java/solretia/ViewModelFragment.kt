/*
 * A card fragment backed by a CardConnectionStore view model; showing a name starts a load, and
 * the companion builds instances with one string argument.
 */
package solretia

import android.os.Bundle
import kotlin.jvm.JvmStatic

class ViewModelFragment : BaseCardFragment<CardConnectionStore>() {
    /**
     * The owner lambdas read the store, extras and factory only when the model is first requested.
     */
    private val viewModel: CardConnectionStore by run {
        val ownerProducer: () -> ViewModelFragment = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        Ky.a(
            this,
            CardConnectionStore::class,
            { owner.value.viewModelStore },
            { owner.value.defaultViewModelCreationExtras },
            { owner.value.defaultViewModelProviderFactory },
        )
    }

    override fun getViewModel(): CardConnectionStore = viewModel

    override fun showName(name: String) {
        getViewModel().launchLoad(name)
    }

    companion object CardFragmentFactory {
        @JvmStatic
        fun create(key: String, value: String): ViewModelFragment =
            ViewModelFragment().apply {
                arguments = Bundle().apply { putString(key, value) }
            }
    }
}
