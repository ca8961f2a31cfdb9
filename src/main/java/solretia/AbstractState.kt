/*
 * Declares an empty sealed base type; subclasses must share its package and module.
 */
package solretia

sealed class AbstractState
