/*
 * Singleton ModelBase instance named Unspecified, with no members of its own.
 */
package solretia

object Unspecified : ModelBase()
