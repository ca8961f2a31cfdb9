/*
 * Sealed marker for screen events; implementations must share this module and package.
 */
package solretia

sealed interface EventContract : ScreenEvents
