/*
 * On each call, returns a fresh iterator over indices read as unsigned ints, so an element of -1
 * yields 4294967295u.
 */
package solretia

public class IteratorSupplier internal constructor(public val indices: IntArray) :
    LambdaBase<Iterator<UInt>>(0), () -> Iterator<UInt> {

    override fun invoke(): Iterator<UInt> {
        return indices.asUIntArray().iterator()
    }
}
