package solretia

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

enum class OffsetRegion {
    TOP_FIRST {
        override fun compare(position: Offset, bounds: Rect): Int {
            // 0 inside the bounds, -1 before them in top-to-bottom order, 1 after
            if (bounds.contains(position)) return 0
            if (position.y < bounds.top) return -1
            // A point below the top edge still counts as before the bounds when it is left of them
            // and above the bottom edge.
            return if (position.x < bounds.left && position.y < bounds.bottom) -1 else 1
        }
    },
    LEFT_FIRST {
        override fun compare(position: Offset, bounds: Rect): Int {
            // 0 inside the bounds, -1 before them in left-to-right order, 1 after
            if (bounds.contains(position)) return 0
            if (position.x < bounds.left) return -1
            return if (position.y < bounds.top && position.x < bounds.right) -1 else 1
        }
    };
    /**
     * True when either endpoint lies inside the bounds.
     */
    fun crossesBounds(bounds: Rect, a: Offset, b: Offset): Boolean {
        // Check if either point is inside the rect
        if (bounds.contains(a) || bounds.contains(b)) return true

        // Compare each point against the bounds.
        val idxA = compare(a, bounds)
        val idxB = compare(b, bounds)

        // The range covers the bounds when exactly one point lies after them
        return (idxA > 0) xor (idxB > 0)
    }

    internal abstract fun compare(position: Offset, bounds: Rect): Int
}
