/*
 * A shared no-argument callback with an empty body, for slots that require an action.
 */
package solretia

val NoOpAction3: () -> Unit = { }
