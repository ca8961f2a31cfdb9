/*
 * Groups nine settings objects for a client into one immutable value, each defaulting to a fresh
 * no-argument instance, so ClientOptions() needs no input and callers pass only the groups they
 * want to override, by name. Being a data class, it gets equals, hashCode, toString and copy from
 * these nine properties, so copy(retry = ...) replaces one group and keeps the rest. The companion
 * adds one constant, FLAG_MASK.
 */
package solretia

/**
 * Each default expression is evaluated again on every constructor call, so an omitted group gets
 * its own newly built value rather than one shared with other ClientOptions instances.
 */
data class ClientOptions(
  val transport: ThemeColors2 = ThemeColors2(),
  val cache: Settings3 = Settings3(),
  val logging: StyleSet = StyleSet(),
  val retry: ThemePalette2 = ThemePalette2(),
  val timeouts: SettingsBundle2 = SettingsBundle2(),
  val headers: AnchorSet = AnchorSet(),
  val auth: ThemeSet = ThemeSet(),
  val proxy: KeySet = KeySet(),
  val tls: ThemePalette = ThemePalette(),
) {
  companion object {
    @JvmField
    val FLAG_MASK: Int =
      Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        /**
         * Bitwise or of a value with itself yields that same value, so however many terms appear,
         * FLAG_MASK always equals Anchor.DEFAULT_INDEX.
         */
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
        Anchor.DEFAULT_INDEX
  }
}
