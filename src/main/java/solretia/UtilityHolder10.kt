/*
 * An empty class whose private constructor prevents instances from being created outside it.
 */
package solretia

internal class UtilityHolder10 private constructor()
