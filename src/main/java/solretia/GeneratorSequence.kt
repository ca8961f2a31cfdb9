package solretia

/**
 * A sequence of values each computed from the one before (the stdlib's generateSequence): the
 * first from [initializer], every next one from [nextFunction]; it ends at the first null.
 * GeneratorIterator walks it.
 */
internal class GeneratorSequence<T : Any>(
    val initializer: () -> T?,
    val nextFunction: (T) -> T?,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
