package solretia

/**
 * Common supertype of the card details states ([IdleState], [EmptyState4], ...).
 */
abstract class Defaults9
