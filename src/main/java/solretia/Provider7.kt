package solretia

/**
 * Exposes one ModeProvider as source and asks nothing else of implementers.
 */
interface Provider7 {
    val source: ModeProvider
}
