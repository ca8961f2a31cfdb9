package solretia

/**
 * Common supertype of the link targets a text can open ([TermsUrl], ...).
 */
abstract class LinkAction
