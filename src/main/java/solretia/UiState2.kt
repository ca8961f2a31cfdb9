package solretia

/**
 * State of a screen; EmptyState6 is the state with nothing to show.
 */
abstract class UiState2
