package solretia

/**
 * Acquires the receiver with d() and returns at once when c() is true. Otherwise runs the
 * action and releases the receiver with a() afterwards, also when the action fails.
 */
suspend inline fun ehQ.withLock(crossinline action: suspend () -> Unit) {
  d()
  // Returning before the try means a() is never called on this path.
  if (c()) return
  try {
    action()
  } finally {
    a()
  }
}
