/*
 * Provides a single navigation entry built with a null argument.
 */
package solretia

object EmptyItem : BaseNavigationEntry(null) {
}
