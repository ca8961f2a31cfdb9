/*
 * A generic wrapper that exposes one read-only value of type T, which may be nullable.
 */
package solretia

class ValueHolder11<T>(val value: T)
