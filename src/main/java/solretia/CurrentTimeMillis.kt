package solretia

/** The clock TimeProvider.resetNow goes back to: the same wall clock as its first one. */
typealias CurrentTimeMillis = TimeMillisProvider
