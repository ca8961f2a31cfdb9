/*
 * Sealed ComposableSlot base, so its subclasses must sit in this package and module.
 */
package solretia

sealed class AbstractConfigHolder : ComposableSlot
