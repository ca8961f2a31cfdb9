package solretia

/** Kotlin's iterator over primitive longs (subclasses supply nextLong). */
typealias LongIteratorBase = kotlin.collections.LongIterator
