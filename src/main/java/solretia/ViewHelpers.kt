package solretia

/**
 * The private constructor means instances can be created only inside this class.
 */
class ViewHelpers private constructor()
