/*
 * A holder extending ObjectBase2 that only its own code can instantiate, through its private
 * constructor.
 */
package solretia

class UtilityHolder20 private constructor() : ObjectBase2()
