/*
 * Stateless singleton object with no members or behaviour of its own.
 */
package solretia

object Placeholder6
