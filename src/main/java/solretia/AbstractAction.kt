package solretia

/**
 * Common supertype of the card actions a view model passes on ([CardActionHolder], ...).
 */
abstract class AbstractAction
