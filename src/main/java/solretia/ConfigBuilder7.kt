package solretia

/**
 * Builds an [AffixConfig]; the nested builders are only created when requested.
 */
public class ConfigBuilder7 {
    
    /**
     * Both stay null until a getter asks for them; build() then substitutes the defaults, so an
     * untouched builder yields default sections.
     */
    private var primaryBuilder: PrimaryFeaturesBuilder? = null
    private var secondaryBuilder: AffixSettingsHolder? = null
    
    /**
     * Whether the built configuration is enabled. Defaults to the default configuration's value.
     */
    public var enabled: Boolean = AffixConfig.defaultValue().enabled
    
    /**
     * Returns the primary features builder, creating it lazily.
     */
    public fun getPrimaryBuilder(): PrimaryFeaturesBuilder {
        if (primaryBuilder == null) {
            primaryBuilder = PrimaryFeaturesBuilder()
        }
        return primaryBuilder!!
    }
    fun getSecondaryBuilder(): AffixSettingsHolder {
        if (secondaryBuilder == null) {
            secondaryBuilder = AffixSettingsHolder()
        }
        return secondaryBuilder!!
    }
    private fun configurePrimary(builderAction: (PrimaryFeaturesBuilder) -> Unit) {
        builderAction.invoke(getPrimaryBuilder())
    }
    private fun configureSecondary(builderAction: (AffixSettingsHolder) -> Unit) {
        builderAction.invoke(getSecondaryBuilder())
    }
    /**
     * Reads the fields directly rather than through the getters, so building never creates a
     * nested builder as a side effect.
     */
    public fun build(): AffixConfig {
        val effectiveEnabled = enabled
        val effectivePrimary = primaryBuilder?.toFeatures() ?: PrimaryFeatures.defaultValue()
        val effectiveDismiss = secondaryBuilder?.toSettings() ?: AffixSettings.defaultValue()
        return AffixConfig(effectiveEnabled, effectivePrimary, effectiveDismiss)
    }
}
