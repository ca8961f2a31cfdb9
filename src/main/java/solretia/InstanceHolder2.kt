/*
 * Declares an empty singleton that has no members or state.
 */
package solretia

object InstanceHolder2
