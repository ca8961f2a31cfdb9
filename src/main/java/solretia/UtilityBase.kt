package solretia

/**
 * Common base of the static helper holders ([ArrayUtils2], [UtilityHolder31]).
 */
abstract class UtilityBase
