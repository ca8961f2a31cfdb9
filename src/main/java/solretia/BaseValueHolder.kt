package solretia

/**
 * Common supertype of the events a card view model emits ([BoxedValue], [KeyHolder], ...).
 */
abstract class BaseValueHolder
