package solretia

/**
 * A read-only list built on Kotlin's AbstractList, with the index checks its subclasses use.
 */
abstract class ReadOnlyList<out E> protected constructor() : kotlin.collections.AbstractList<E>() {
    companion object {
        /** index must lie in [0, size). */
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /** index must lie in [0, size]. */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }
    }
}
