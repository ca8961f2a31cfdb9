/*
 * A shared no-argument callback that does nothing, for slots that require an action.
 */
package solretia

val EmptyAction2: () -> Unit = { }
