/*
 * Declares a singleton subclass of the base state that adds no members.
 */
package solretia

object PlaceholderState : BaseState()
