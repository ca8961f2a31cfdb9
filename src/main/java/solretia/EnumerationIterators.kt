package solretia

/**
 * Base of IteratorUtils (the standard library's JVM iterator helpers come first, the common ones
 * extend them); IteratorUtils calls nothing of it.
 */
public open class EnumerationIterators
