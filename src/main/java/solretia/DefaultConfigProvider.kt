package solretia

/** Creates the builder ViewInflationConfig.getDefaultConfig hands out. */
object DefaultConfigProvider : () -> MenuItemBuilder {
    override fun invoke(): MenuItemBuilder = MenuItemBuilder()
}
