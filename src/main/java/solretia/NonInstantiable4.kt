/*
 * Declares a class that only its own code can construct.
 */
package solretia

class NonInstantiable4 private constructor() : BaseObject()
