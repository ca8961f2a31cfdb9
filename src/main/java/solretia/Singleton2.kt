/*
 * Declares Singleton2, a stateless object with no members.
 */
package solretia

object Singleton2
