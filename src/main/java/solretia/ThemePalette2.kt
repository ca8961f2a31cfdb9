/*
 * Holds eight LocalizedText values, one per palette role, each defaulting to a StringResource from
 * the matching ResourceIds42 entry, so callers pass only overridden roles.
 */
package solretia

/**
 * As a data class, equality and copy go field by field, so copy(accent = x) changes one role and
 * keeps the rest.
 */
data class ThemePalette2(
    val primary: LocalizedText = StringResource(ResourceIds42.primary),
    val secondary: LocalizedText = StringResource(ResourceIds42.secondary),
    val tertiary: LocalizedText = StringResource(ResourceIds42.tertiary),
    val surface: LocalizedText = StringResource(ResourceIds42.surface),
    val accent: LocalizedText = StringResource(ResourceIds42.accent),
    val border: LocalizedText = StringResource(ResourceIds42.border),
    val text: LocalizedText = StringResource(ResourceIds42.text),
    val hint: LocalizedText = StringResource(ResourceIds42.hint),
)
