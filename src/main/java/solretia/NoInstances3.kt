/*
 * Declares a class with only a private constructor, so other code cannot instantiate it.
 */
package solretia

class NoInstances3 private constructor()
