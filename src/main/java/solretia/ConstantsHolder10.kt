package solretia

/**
 * Abstract with a private constructor: it can never be instantiated and can only be subclassed
 * from inside its own body.
 */
abstract class ConstantsHolder10 private constructor()
