/*
 * Declares a class that cannot be instantiated from outside, via its private constructor.
 */
package solretia

class Utils4 private constructor()
