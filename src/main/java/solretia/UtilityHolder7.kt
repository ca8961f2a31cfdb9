/*
 * An empty class whose private constructor blocks creating instances from outside it.
 */
package solretia

class UtilityHolder7 private constructor()
