/*
 * Captures the arguments of a SwipeActions call and replays them as a two-argument composable
 * lambda. invoke hands the Composer to Content, which forwards the stored values to
 * SwipeActionsKt.SwipeActions. The only value changed on the way is the change-flag word, which
 * gains bit 0 and then passes through updateChangedFlags. The flag argument that invoke receives
 * is not forwarded.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.FractionalThreshold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class SwipeableBox : Lambda<Unit>, ComposableFunction2<Composer, Int, Unit> {
  /**
   * Lambda arity is 2, matching invoke's Composer and flag parameters; all eleven values are
   * stored once and never reassigned.
   */
  constructor(
    modifier: Modifier,
    swipeState: SaveableHolder,
    background: TriFunction<BoxScope, Composer, Int, Unit>,
    anchorFunction: (Float) -> Float,
    foreground: TriFunction<BoxScope, Composer, Int, Unit>,
    resistanceFunction: (Float) -> Float,
    enabled: Boolean,
    thresholds: ComposableFunction2<ScanState, ScanState, FractionalThreshold>,
    rowContent: TriFunction<RowScope, Composer, Int, Unit>,
    changedFlags: Int,
    defaultFlags: Int
  ) :
      super(2) {
    this.modifier = modifier
    this.swipeState = swipeState
    this.background = background
    this.anchorFunction = anchorFunction
    this.foreground = foreground
    this.resistanceFunction = resistanceFunction
    this.enabled = enabled
    this.thresholds = thresholds
    this.rowContent = rowContent
    this.changedFlags = changedFlags
    this.defaultFlags = defaultFlags
  }

  private val modifier: Modifier

  private val swipeState: SaveableHolder

  private val background: TriFunction<BoxScope, Composer, Int, Unit>

  private val anchorFunction: (Float) -> Float

  private val foreground: TriFunction<BoxScope, Composer, Int, Unit>

  private val resistanceFunction: (Float) -> Float

  private val enabled: Boolean

  private val thresholds: ComposableFunction2<ScanState, ScanState, FractionalThreshold>

  private val rowContent: TriFunction<RowScope, Composer, Int, Unit>

  /**
   * Change flags captured from the caller; Content sets bit 0 on them on every call.
   */
  private val changedFlags: Int

  private val defaultFlags: Int

  override fun invoke(composer: Composer, `$composer`: Int) {
    Content(composer, `$composer`)
  }

  fun Content(composer: Composer, `$composer`: Int) {
    // changedFlags has bit 0 set before updateChangedFlags, so 0x30 becomes 0x31, while
    // defaultFlags goes through as stored.
    SwipeActionsKt.SwipeActions(modifier, swipeState, background, anchorFunction, foreground,
        resistanceFunction, enabled, thresholds, rowContent, composer,
        updateChangedFlags(changedFlags or 1), defaultFlags)
  }
}
