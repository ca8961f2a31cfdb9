package solretia

import androidx.compose.runtime.Composer

// defines a slot that provides a composable content lambda
sealed class ContentSlot4 {
  /**
   * Each subclass supplies a lambda taking a String, the Composer and the changed flags.
   */
  abstract fun content(): TriFunction<String, Composer, Int, Unit>
}
