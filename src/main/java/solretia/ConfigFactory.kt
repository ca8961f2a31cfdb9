/*
 * Returns default AffixSettings from create; the private constructor blocks outside instantiation.
 */
package solretia

public class ConfigFactory private constructor() {
  public fun create(): AffixSettings = AffixSettings.defaults()
}
