/*
 * Holder class that cannot be instantiated from outside, extending UtilityBase.
 */
package solretia

class UtilityHolder31 private constructor() : UtilityBase()
