package solretia

/**
 * This enum class represents a scan outcome.
 */
enum class ScanOutcome { SUCCESS, FAILED, CANCELLED }
