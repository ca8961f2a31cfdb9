/*
 * Declares a BaseClass subclass whose private constructor blocks outside instantiation.
 */
package solretia

class BaseUtility private constructor() : BaseClass()
