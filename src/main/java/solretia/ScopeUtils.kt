/*
 * File-private helpers that mirror standard scope and control functions, taking the receiver as an
 * ordinary first argument.
 */
package solretia

/**
 * Both throwing helpers return Nothing, so a call can stand in for any expression type.
 */
private fun notImplemented(reason: kotlin.String): kotlin.Nothing { throw NotImplementedError("An operation is not implemented: ${reason}") }

private fun unsupported(): kotlin.Nothing { throw NotImplementedError() }

private fun <R> run(block: () -> R): R { return block() }

private fun <T, R> let(value: T, block: (T) -> R): R { return block(value) }

private fun <T, R> pipe(value: T, block: (T) -> R): R { return block(value) }

/**
 * Yields the value when the predicate holds and null otherwise; takeUnless below does the reverse.
 */
private fun <T> takeIf(value: T, predicate: (T) -> Boolean): T? { return if (predicate(value)) value else null }

private fun <T> takeUnless(value: T, predicate: (T) -> Boolean): T? { return if (predicate(value)) null else value }

private fun <T> also(value: T, block: (T) -> Unit): T { block(value); return value }

private fun <T> apply(value: T, block: (T) -> Unit): T { block(value); return value }

private fun <T, R> transform(value: T, block: (T) -> R): R { return block(value) }

/**
 * Calls action with 0 up to count minus 1, so for count 3 it sees 0, 1 and 2; a zero or negative
 * count runs nothing.
 */
private fun repeat(count: kotlin.Int, action: (kotlin.Int) -> Unit): Unit {
  var i = 0
  while (i < count) {
    action(i)
    i = i + 1
  }
}
