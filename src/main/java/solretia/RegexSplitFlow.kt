/*
 * Emits the regex-split pieces of input to the consumer in order, with at most limit pieces when
 * limit is positive.
 */
package solretia

/** Splits [input] by the pattern stored in [patternHolder]. */
suspend fun SuspendingConsumer<in String>.splitFlow(
  patternHolder: AppSettings,
  input: CharSequence,
  limit: Int,
) {
  val matcher = AppSettings.pattern(patternHolder).matcher(input)
  if (limit == 1 || !matcher.find()) {
    consume(input.toString())
    return
  }

  var offset = 0
  var partsEmitted = 0
  do {
    consume(input.subSequence(offset, matcher.start()).toString())
    offset = matcher.end()
    partsEmitted++
  } while (partsEmitted != limit - 1 && matcher.find())
  consume(input.subSequence(offset, input.length).toString())
}
