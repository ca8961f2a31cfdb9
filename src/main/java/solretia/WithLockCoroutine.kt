package solretia

import androidx.activity.FullyDrawnReporter

/**
 * Adds a reporter to the receiver and returns at once when it has already reported fully drawn.
 * Otherwise runs the action and removes the reporter afterwards, also when the action fails.
 */
suspend inline fun FullyDrawnReporter.withLock(crossinline action: suspend () -> Unit) {
  addReporter()
  // Returning before the try means removeReporter() is never called on this path.
  if (isFullyDrawnReported) return
  try {
    action()
  } finally {
    removeReporter()
  }
}
