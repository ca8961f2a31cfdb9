/*
 * Copies a collection's elements into an object array by walking its iterator rather than relying
 * on size alone, since the iterator may yield fewer or more elements than size reported. Each
 * variant presizes the array to size, grows it by about half when more elements arrive, and trims
 * it or marks its end when fewer do. The one-argument form returns a fresh array. The two-argument
 * form fills the caller's array when it fits. The private inline form takes its empty, allocate
 * and trim steps as lambdas.
 */
package solretia

private const val MAX_ARRAY_SIZE = 2147483645

private val EMPTY_ARRAY: Array<Any?> = arrayOf<Any?>()

@Deprecated(message = "This function will be made internal in a future release")
public fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY
    val iter = collection.iterator()
    // A positive size with an iterator that yields nothing still returns the shared empty array.
    if (!iter.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i] = iter.next()
        if (++i >= result.size) {
            if (!iter.hasNext()) return result
            // Grows by half: i=10 gives 31 ushr 1 = 15. Above about 1.43 billion the product
            // wraps, so i=1,500,000,000 gives 102,516,352, which is not above i and falls through
            // to the cap.
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                // Once the array is already at the cap, it cannot grow further, so this throws
                // instead.
                if (i >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newSize = MAX_ARRAY_SIZE
            }
            result = result.copyOf(newSize)
        } else if (!iter.hasNext()) {
            // Fewer elements than size were reported: the array is cut to the count, so size 5
            // with 3 yielded returns length 3.
            return result.copyOf(i)
        }
    }
}

@Deprecated(message = "This function will be made internal in a future release")
public fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    val result = if (size == 0) {
        // On empty input only slot 0 is nulled, marking no elements; the caller's other slots keep
        // their contents.
        if (array.isNotEmpty()) {
            array[0] = null
        }
        array
    } else {
        val iter = collection.iterator()
        if (!iter.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            array
        } else {
            var answer = if (size <= array.size) {
                array
            } else {
                // The array is too small, so reflection allocates one with the same component
                // type, keeping the caller's runtime array type.
                java.lang.reflect.Array.newInstance(array.javaClass.getComponentType(), size) as Array<Any?>
            }
            var i = 0
            while (true) {
                answer[i] = iter.next()
                if (++i >= answer.size) {
                    if (!iter.hasNext()) {
                        break
                    }
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        if (i >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                        newSize = MAX_ARRAY_SIZE
                    }
                    answer = answer.copyOf(newSize)
                } else if (!iter.hasNext()) {
                    // When the caller's array had spare room, a null after the last element marks
                    // the end instead of trimming; a freshly allocated array is trimmed to i.
                    if (answer === array) {
                        array[i] = null
                    } else {
                        answer = answer.copyOf(i)
                    }
                    break
                }
            }
            answer
        }
    }
    return result
}

/**
 * Runs the same loop as the first toArray, with the empty result, allocation and final trim
 * supplied by the caller; being inline, the lambdas add no call overhead.
 */
private inline fun toArray(collection: Collection<*>, empty: () -> Array<Any?>, alloc: (size: Int) -> Array<Any?>, trim: (array: Array<Any?>, size: Int) -> Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) return empty()
    val iter = collection.iterator()
    if (!iter.hasNext()) return empty()
    var result = alloc(size)
    var i = 0
    while (true) {
        result[i] = iter.next()
        if (++i >= result.size) {
            if (!iter.hasNext()) return result
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newSize = MAX_ARRAY_SIZE
            }
            result = result.copyOf(newSize)
        } else if (!iter.hasNext()) {
            return trim(result, i)
        }
    }
}
