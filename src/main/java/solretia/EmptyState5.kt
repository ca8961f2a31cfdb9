/*
 * Single shared UiState instance; being an object, only one exists.
 */
package solretia

object EmptyState5 : UiState()
