/*
 * Declares an internal class with no members, state or behaviour.
 */
package solretia

internal class EmptyHolder12
