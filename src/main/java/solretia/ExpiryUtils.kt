/*
 * Remaining time is timeout minus now, so zero or less counts as expired.
 */
package solretia

internal fun ThreeDsAuthRecord.isExpired(): Boolean = remainingMillis() <= 0

internal fun ThreeDsAuthRecord.remainingMillis(): Long = timeout - TimeSource.nowMillis()
