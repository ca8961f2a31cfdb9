package solretia

/**
 * A single data-object instance standing for the Defaults9 empty case.
 */
data object EmptyState4 : Defaults9()
