/*
 * A single shared AbstractState instance that adds no members of its own.
 */
package solretia

object EmptyValue : AbstractState()
