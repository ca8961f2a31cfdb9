package solretia

/**
 * Common supertype of placeholder states ([PlaceholderState], ...).
 */
abstract class BaseState
