package solretia

import java.util.AbstractSet

/**
 * Mutable set whose size is supplied by subclasses.
 */
internal abstract class SizedSet<E> : AbstractSet<E>(), StateMarker {
    abstract override val size: Int

    /**
     * java.util.AbstractSet throws on add by default, so subclasses must implement it.
     */
    abstract override fun add(element: E): Boolean
}
