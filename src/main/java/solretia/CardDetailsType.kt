package solretia

/**
 * Common supertype of the card details kinds ([DefaultTag], ...).
 */
abstract class CardDetailsType
