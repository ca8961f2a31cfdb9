package solretia

import androidx.navigation.NavArgument
import androidx.navigation.NavDestinationDsl
import androidx.navigation.NavType

@NavDestinationDsl
class NavArgumentBuilder2 {
    private val actions: NavArgument.Builder =
        NavArgument.Builder()
    private var typeOrNull: NavType<*>? = null

    /**
     * Type of the argument; reading it before it has been set throws.
     */
    public var type: NavType<*>
        get() = typeOrNull
            ?: throw IllegalStateException("NavType has not been set on this builder.")
        set(value) {
            // The getter reads only this local copy, and the same value is also forwarded to
            // actions.
            typeOrNull = value
            actions.setType(value)
        }

    /**
     * Default value of the argument, also passed on to the underlying builder.
     */
    public var defaultValue: Any? = null
        set(value) {
            field = value
            actions.setDefaultValue(value)
        }

    public var nullable: Boolean = false
        set(value) {
            field = value
            actions.setIsNullable(value)
        }

    /**
     * The result comes from actions, so it reflects every value forwarded through the setters.
     */
    public fun build(): NavArgument = actions.build()
}
