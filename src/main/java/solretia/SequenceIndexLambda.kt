package solretia

/** Fails for a sequence that has no element at [index]. */
fun SequenceIndexLambda(index: Int): (Int) -> Any? = {
    throw IndexOutOfBoundsException("Sequence doesn't contain element at index $index.")
}
