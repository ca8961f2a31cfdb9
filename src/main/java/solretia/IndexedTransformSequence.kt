/*
 * Maps a source sequence with an index-aware transformer, handing each iteration to a new
 * IndexedTransformIterator built from this instance.
 */
package solretia

// Sequence that passes each element together with its index to the transformer
class IndexedTransformSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (Int, T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> {
        return IndexedTransformIterator(this)
    }

    /**
     * These static accessors give code outside the class read access to the private source and
     * transformer.
     */
    companion object {
        @JvmStatic
        fun <T, R> getTransform(instance: IndexedTransformSequence<T, R>) : (Int, T) -> R {
            return instance.transformer
        }
        
        @JvmStatic
        fun <T, R> getSource(instance: IndexedTransformSequence<T, R>) : Sequence<T> {
            return instance.sequence
        }
    }
}
