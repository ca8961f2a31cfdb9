package solretia

/** BadgeLocals (the composition local carrying the content's Visibility), under the name the code uses. */
typealias LocalThemeHolder = BadgeLocals
