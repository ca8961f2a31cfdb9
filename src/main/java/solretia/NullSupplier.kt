/*
 * A shared supplier that returns null on every call, typed as Nothing?.
 */
package solretia

val NullSupplier: () -> Nothing? = { null }
