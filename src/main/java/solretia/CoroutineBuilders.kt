/*
 * Wraps a suspending block that receives a SuspendingConsumer as a Sequence or an Iterator.
 */
package solretia

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

private const val STATE_ONE = 1

private const val STATE_FIVE = 5

private const val STATE_FOUR = 4

private const val STATE_TWO = 2

private const val STATE_THREE = 3

private const val STATE_ZERO = 0

fun <T> buildFlow(block: suspend (SuspendingConsumer<T>) -> Unit): Sequence<T> = FlowImpl(block)

fun <T> buildIterator(block: suspend (SuspendingConsumer<T>) -> Unit): Iterator<T> =
    SequenceBuilder<T>().apply {
        // The builder is both consumer and completion; the coroutine is created unstarted and
        // stored as its next step.
        setNextStep(block.createCoroutineUnintercepted(this, this))
    }
