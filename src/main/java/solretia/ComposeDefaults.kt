/*
 * Sealed base with no members; its subclasses must share its package and module.
 */
package solretia

sealed class ComposeDefaults
