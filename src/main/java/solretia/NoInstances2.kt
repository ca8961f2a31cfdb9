/*
 * Declares a class whose only constructor is private, so code outside it cannot create instances.
 */
package solretia

class NoInstances2 private constructor()
