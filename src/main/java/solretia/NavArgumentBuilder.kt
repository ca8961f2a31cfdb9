/*
 * Collects the settings for a navigation argument through chained setters, each returning the
 * builder, and turns them into an ArgumentInfo in build(). The type, nullability and default value
 * live in private fields until then. When no type was set, build infers one from the stored
 * default with NavType.inferFromValueType.
 */
package solretia

import androidx.navigation.NavType

class NavArgumentBuilder {
    private var type: NavType<Any?>? = null
    private var nullable = false
    private var defaultValue: Any? = null
    /**
     * Set only by setDefaultValue, so an explicit null default can be told apart from no default
     * at all.
     */
    private var defaultValuePresent = false

    fun <T> setType(type: NavType<T>) = this.apply {
        // Unchecked cast lets this single field hold a NavType of any element type.
        this.type = type as NavType<Any?>
    }

    fun setNullable(value: Boolean) = this.apply {
        nullable = value
    }

    fun setDefaultValue(value: Any?) = this.apply {
        defaultValue = value
        defaultValuePresent = true
    }

    /**
     * Falls back to inferring the type from defaultValue only when setType was never called.
     */
    fun build() = ArgumentInfo(
        type ?: NavType.inferFromValueType(defaultValue) as NavType<Any?>,
        nullable,
        defaultValue,
        defaultValuePresent
    )
}
