/*
 * An empty sealed base type, which is abstract because it is sealed and so is never instantiated
 * directly.
 */
package solretia

internal sealed class NonInstantiableBase
