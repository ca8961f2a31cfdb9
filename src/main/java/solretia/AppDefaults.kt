/*
 * Publishes LayoutSizes as the default theme constant on AppDefaults.
 */
package solretia

interface AppDefaults {
    companion object {
        @JvmField
        val DEFAULT_THEME = LayoutSizes
    }
}
