/*
 * Sealed, hence abstract: it has no body and cannot be instantiated directly.
 */
package solretia

sealed class NonInstantiable8
