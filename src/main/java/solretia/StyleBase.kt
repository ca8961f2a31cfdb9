package solretia

/**
 * Common supertype of the status styles a message can take ([StatusMessage], [Absent], ...).
 */
abstract class StyleBase
