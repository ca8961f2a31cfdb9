/*
 * Declares an empty singleton object with no members or state.
 */
package solretia

object Holder3
