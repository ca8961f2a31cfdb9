/*
 * Declares a HolderBase subtype whose private constructor allows no instances from outside.
 */
package solretia

class UtilityHolder14 private constructor() : HolderBase()
