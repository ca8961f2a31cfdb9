/*
 * SafeLock subtype whose private constructor prevents construction from outside the class.
 */
package solretia

class UtilityHolder4 private constructor() : SafeLock()
