/*
 * Abstract composable slot whose subclasses supply content, a color and typography settings, and
 * from whose color darkness is derived.
 */
package solretia

import androidx.compose.runtime.Composable

abstract class ContentSlot4 private constructor() {
  abstract val content: @Composable () -> Unit

  @Composable
  abstract fun getColor(): Long

  @Composable
  abstract fun getTypography(): ColorSettings

  @Composable
  fun isThemeDark(): Boolean {
    // The theme counts as dark exactly when the color from getColor fails the light-color test.
    return !StringDecoder18.isLightColor(getColor())
  }

  @Composable
  fun preview() {
    DividedSections(PreviewComposables3.previewLarge)
  }

  companion object {
    const val NO_FLAGS = 0
  }
}
