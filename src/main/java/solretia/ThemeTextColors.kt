package solretia

/** The text colours and style ThemeColors builds, under the name its functions return them by. */
typealias ThemeTextColors = ClickAction2
