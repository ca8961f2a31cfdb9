/*
 * Internal Dispatcher7 implementation that declares no members or overrides of its own.
 */
package solretia

internal class NoOpHandler : Dispatcher7
