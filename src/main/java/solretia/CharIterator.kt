package solretia

/**
 * A specialized iterator for characters.
 */
abstract class CharIterator : Iterator<Char> {
    /**
     * Final, so subclasses supply only nextChar and every next call goes through it.
     */
    override final fun next() = nextChar()

    /** Returns the next character in the iteration. */
    abstract fun nextChar(): Char
}
