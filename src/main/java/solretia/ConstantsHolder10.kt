package solretia

/**
 * Sealed: it can never be instantiated, and its subtypes (StyledText2, LabelStyle2, ColoredText)
 * live in this package, so a `when` over it needs no else.
 */
sealed class ConstantsHolder10
