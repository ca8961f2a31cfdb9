/*
 * Views an android.util.Range as a ClosedRange whose bounds read through to the range.
 */
package solretia

import android.util.Range

class RangeAdapter<T : Comparable<T>> internal constructor(
    private val range: Range<T>
) : ClosedRange<T> {
    override val start: T
        get() = range.lower

    override val endInclusive: T
        get() = range.upper
}
