package solretia

/** The theme's composition-local reads ([ThemeLocals]: colors...) under the name the button colour defaults use. */
typealias UnifiedDesignSystemTheme = ThemeLocals
