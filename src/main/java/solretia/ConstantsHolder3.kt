/*
 * A class whose only constructor is private, so other code cannot create instances.
 */
package solretia

class ConstantsHolder3 private constructor()
