/*
 * Implements AsyncStringHandler by accepting each string and doing nothing with it.
 */
package solretia

class NoOpStringSuspendHandler internal constructor() : AsyncStringHandler {
    override suspend fun process(value: String) {}
}
