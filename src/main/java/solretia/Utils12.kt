/*
 * Declares an empty internal class with no members or behavior.
 */
package solretia

internal class Utils12
