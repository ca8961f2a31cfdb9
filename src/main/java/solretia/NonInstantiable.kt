package solretia

/**
 * The private constructor means no instance can be made from outside this class.
 */
class NonInstantiable private constructor() : NonInstantiableBase()
