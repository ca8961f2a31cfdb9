package solretia

import android.os.Bundle
import androidx.navigation.NavDestinationDsl
import androidx.navigation.NavOptionsBuilder

@NavDestinationDsl
class DestinationBuilder {
    /**
     * The ID of the destination being built.
     */
    var id: Int = 0
    /**
     * Options set through [options].
     */
    private var route: DestinationOptions? = null
    /**
     * Default arguments; passed on as a bundle when not empty.
     */
    val arguments: MutableMap<String, Any?> = LinkedHashMap()
    /**
     * Builds the options for this destination.
     */
    fun options(optionsBuilder: (NavOptionsBuilder) -> Unit) {
        val builder = NavOptionsBuilder()
        optionsBuilder(builder)
        // Calling options again replaces earlier options instead of merging them.
        route = builder.build()
    }

    /**
     * Builds a new [NavEntry] from this builder.
     */
    fun build(): NavEntry {
        // No arguments give a null bundle, not an empty one; the LinkedHashMap keeps the pairs in
        // insertion order.
        val bundle: Bundle? = if (arguments.isEmpty()) {
            null
        } else {
            val pairs = MapHelpers.toPairs(arguments).toTypedArray()
            BundleFactory.fromPairs(*pairs)
        }
        // id stays 0 unless it was set.
        return NavEntry(id, route, bundle)
    }
}
