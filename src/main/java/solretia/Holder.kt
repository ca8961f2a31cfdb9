/*
 * Declares an empty singleton object with no members or state.
 */
package solretia

public object Holder
