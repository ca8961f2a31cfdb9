package solretia

/** A predicate that always returns true for any side. */
internal object AlwaysTrueAction : (CardSide) -> Boolean {

    /**
     * The side is never inspected, so every input passes.
     */
    override fun invoke(p: CardSide): Boolean {
        return true
    }
}
