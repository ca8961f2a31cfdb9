package solretia

/**
 * The state of a stored value: its data, or the failure that reading or closing it ended in.
 */
sealed class StateValue<T>
