/*
 * Adapts a Region's RegionIterator to a Kotlin Iterator, reading one rectangle ahead into a reused
 * buffer so that hasNext only returns a flag.
 */
package solretia

import android.graphics.Rect
import android.graphics.Region
import android.graphics.RegionIterator

class RegionRectIterator(region: Region) : Iterator<Rect> {

    private val regionIterator: RegionIterator = RegionIterator(region)
    private val currentRect: Rect = Rect()
    private var hasMore = regionIterator.next(currentRect)

    override fun hasNext(): Boolean {
        return hasMore
    }

    override fun next(): Rect {
        if (!hasMore) {
            throw IndexOutOfBoundsException()
        }
        // The copy is needed because the next line overwrites currentRect.
        val rect = Rect(currentRect) //deep copy
        hasMore = regionIterator.next(currentRect)
        return rect
    }
}
