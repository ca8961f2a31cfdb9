package solretia

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.junit.Assert.assertSame
import org.junit.Test

/** The store supplier looks its owner up again on each call instead of keeping the first store. */
class StoreOwnerLookupTest {

    private class SwitchingOwner(var current: ViewModelStoreOwner) : ValueHolder5<ViewModelStoreOwner> {
        override val value: ViewModelStoreOwner get() = current
        override val isReady: Boolean get() = true
    }

    private fun ownerOf(store: ViewModelStore) = object : ViewModelStoreOwner {
        override val viewModelStore: ViewModelStore = store
    }

    @Test
    fun aReplacedOwnerHandsOutItsOwnStore() {
        val first = ViewModelStore()
        val second = ViewModelStore()
        val holder = SwitchingOwner(ownerOf(first))
        val provider = ViewModelStoreProvider3(holder)

        assertSame(first, provider.invoke())

        holder.current = ownerOf(second)

        assertSame(second, provider.invoke())
    }
}
