package solretia

/**
 * Builder that collects items and flags into a [ViewInflationConfig].
 */
class MenuItemBuilder {

    private val items = mutableListOf<ReflectiveResolver>()

    /** Appends an item. */
    fun addItem(item: ReflectiveResolver): MenuItemBuilder {
        items.add(item)
        // Returns this builder so calls can be chained.
        return this
    }

    private var visible = true

    fun setVisible(isVisible: Boolean): MenuItemBuilder {
        visible = isVisible
        return this
    }

    private var clickable = true

    fun setClickable(isClickable: Boolean): MenuItemBuilder {
        clickable = isClickable
        return this
    }

    /** Stored style; not passed on by [build]. */
    private var style: ViewInflater2? = null

    fun setStyle(newStyle: ViewInflater2): MenuItemBuilder {
        style = newStyle
        return this
    }

    /**
     * Unlike visible and clickable, enabled starts false, so the built config is disabled unless
     * setEnabled(true) is called.
     */
    private var enabled = false

    fun setEnabled(isEnabled: Boolean): MenuItemBuilder {
        enabled = isEnabled
        return this
    }

    /**
     * Builds a [ViewInflationConfig] from a copy of the collected items and the flags.
     */
    fun build(): ViewInflationConfig {
        // Flags are read when build runs, so one builder can be changed and built again.
        return ViewInflationConfig(
            interceptors = items.toList(),
            reflectionEnabled = visible,
            customViewCreationEnabled = clickable,
            storeLayoutResId = enabled
        )
    }
}
