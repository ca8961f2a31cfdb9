package solretia

/**
 * Declares a member-less class whose private constructor blocks instantiation from outside.
 */
internal class EmptyHolder18 private constructor()
