/*
 * The private constructor stops this NonInstantiableBase subclass being created outside the class.
 */
package solretia

internal class NonInstantiable private constructor() : NonInstantiableBase()
