/*
 * Empty sealed base type; its subclasses must be declared in this package and module.
 */
package solretia

sealed class AbstractHolder2
