/*
 * Declares three suspending loads of card limit data, each with its own result type.
 */
package solretia

interface CardLimitSource {
    suspend fun loadLimitsSummary(): NavigatorBase

    suspend fun loadLimitsDetail(): NonInstantiable8

    suspend fun loadLimitsStatus(): AuthToken
}
