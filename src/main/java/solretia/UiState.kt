package solretia

/**
 * Common supertype of the text overflow states ([EmptyState5], ...).
 */
abstract class UiState
