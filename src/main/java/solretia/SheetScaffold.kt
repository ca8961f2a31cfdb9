/*
 * Composable lambda that lays out a bottom sheet around caller-supplied content. invoke forwards
 * to renderSheet, which reads the Compose change flags to decide whether this group can be
 * skipped. When it runs, renderSheet copies the stored CardParams, modifier and colors into locals
 * and passes them, with the content wrapped in PaddingContent, to BottomSheetUtils.BottomSheet.
 * While tracing is active, a start and an end event bracket that work, and traceInfoChars builds
 * the event text.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier

/**
 * The constructor values are fixed for this lambda's lifetime. The flags field holds the outer
 * caller's change bits and is separate from the flags argument that renderSheet receives.
 */
public class SheetScaffold internal constructor(
  private val params: CardParams,
  private val modifier: Modifier?,
  private val colors: ColorProvider10?,
  private val containerColor: Long,
  private val contentColor: Long,
  private val flags: Int,
) : LambdaBase<Unit>(3), TriFunction<TriFunction<PaddingValues, Composer, Int, Unit>, Composer, Int, Unit> {
  public override fun invoke(
    p1: TriFunction<PaddingValues, Composer, Int, Unit>,
    p2: Composer,
    p3: Int,
  ) {
    // LambdaBase is given arity 3, matching the content, composer and flags arguments forwarded
    // here.
    renderSheet(p1, p2, p3)
  }

  public fun renderSheet(
    content: TriFunction<PaddingValues, Composer, Int, Unit>,
    composer: Composer,
    flags: Int,
  ) {
    var dirtyWithDefaultScale: Int = flags
    // Bits 1-3 hold the change state of content. When the caller leaves them at zero, they are
    // filled in here: 4 if the composer sees a different content instance, 2 if it is the same
    // one.
    if (dirtyWithDefaultScale and 0xe == 0) {
      dirtyWithDefaultScale = dirtyWithDefaultScale or if (composer.changedInstance(content)) 4 else 2
    }
    // The body is skipped only when the masked bits equal 18 and the composer allows skipping. For
    // example, with flags 0 and an unchanged content, dirty becomes 2, and 2 and 0x5b is 2, not
    // 18, so the sheet is still rendered.
    if (!((dirtyWithDefaultScale and 0x5b == 18) && composer.skipping)) {
      if (isTraceInProgress()) {
        traceEventStart(
          1359508353,
          dirtyWithDefaultScale,
          -1,
          String(traceInfoChars(1749132628 - 905703763 - 83)).intern()
        )
      }
      val topBar = this@SheetScaffold.params.topBar
      val sheetContent = this@SheetScaffold.params.sheetContent
      val floatingActionButton = this@SheetScaffold.params.floatingActionButton
      val isEnabled: Boolean = this@SheetScaffold.params.enabled
      val onClick = this@SheetScaffold.params.onClick
      // scaffoldState is read from sheetState, so both values come from the same object in params.
      val scaffoldState = this@SheetScaffold.params.sheetState.scaffoldState
      val sheetState = this@SheetScaffold.params.sheetState
      val elevation: Float = this@SheetScaffold.params.elevation
      val isSelected: Boolean = this@SheetScaffold.params.selected
      val sheetContainerColor: Long = this@SheetScaffold.params.sheetContainerColor
      val isDraggable: Boolean = this@SheetScaffold.params.isDraggable
      val sheetContentColor: Long = this@SheetScaffold.params.sheetContentColor
      val sheetModifier: Modifier? = this@SheetScaffold.modifier
      val sheetColors: ColorProvider10? = this@SheetScaffold.colors
      val containerColor: Long = this@SheetScaffold.containerColor
      val contentColor: Long = this@SheetScaffold.contentColor
      // Wraps the content in a tracked composable lambda with a fixed key. PaddingContent receives
      // the adjusted dirty flags, so the inner content sees the change state computed above.
      val contentLambda = composableLambda(
        composer,
        241486060,
        true,
        PaddingContent(content, dirtyWithDefaultScale)
      ) as TriFunction<PaddingValues, Composer, Int, Unit>
      val outerFlags: Int = this@SheetScaffold.flags
      // Arguments are positional, and their order differs from the field order, so it must match
      // BottomSheet's parameter list. The literal false fills the sixteenth slot.
      BottomSheetUtils.BottomSheet(
        topBar,
        sheetContent,
        floatingActionButton,
        sheetContainerColor,
        sheetState,
        scaffoldState,
        sheetModifier,
        sheetColors,
        onClick,
        isEnabled,
        elevation,
        isSelected,
        isDraggable,
        containerColor,
        contentColor,
        false,
        sheetContentColor,
        contentLambda,
        composer,
        outerFlags shl 15 and 0x380000 or (outerFlags shl 6 and 0x1c00000),
        outerFlags and 0x1c00 or 0xc30000 or (outerFlags and 0xe000),
        0,
      )
      if (isTraceInProgress()) {
        // Paired with the traceEventStart above under the same check, so every started event is
        // closed.
        traceEventEnd()
      }
    } else {
      // When nothing has changed, the composer reuses this group's previous output.
      composer.skipToGroupEnd()
    }
  }

  // Rebuilds the trace event text from an XOR-chained character table.
  private fun traceInfoChars(key: Int): CharArray {
    // All 87 slots are written below. Each one is derived from a slot filled earlier, starting
    // from index 68, so the order of the assignments determines the result.
    val cs = CharArray(87)
    cs[68] = (0xffffb3d9.toInt() xor key).toChar()
    cs[40] = (cs[68].code xor 0x59).toChar()
    cs[70] = (cs[68].code xor 0x14).toChar()
    cs[69] = (cs[68].code xor 0x24).toChar()
    cs[20] = (cs[70].code xor 0xe).toChar()
    cs[33] = (cs[69].code xor 0x7d).toChar()
    cs[57] = (cs[68].code xor 0x19).toChar()
    cs[29] = (cs[70].code xor 0x10).toChar()
    cs[84] = (cs[70].code xor 0x5b).toChar()
    cs[31] = (cs[20].code xor 0xa).toChar()
    cs[2] = (cs[57].code xor 3).toChar()
    cs[10] = (cs[29].code xor 1).toChar()
    cs[18] = (cs[20].code xor 1).toChar()
    cs[46] = (cs[68].code xor 0x18).toChar()
    cs[43] = (cs[29].code xor 0x12).toChar()
    cs[58] = (cs[20].code xor 0x14).toChar()
    cs[47] = (cs[70].code xor 0xf).toChar()
    cs[82] = (cs[40].code xor 0x5a).toChar()
    cs[25] = (cs[82].code xor 0xc).toChar()
    cs[75] = (cs[70].code xor 0xf).toChar()
    cs[64] = (cs[84].code xor 0x18).toChar()
    cs[12] = (cs[47].code xor 0xd).toChar()
    cs[1] = (cs[69].code xor 0x3c).toChar()
    cs[71] = (cs[57].code xor 0xf).toChar()
    cs[73] = (cs[29].code xor 0x15).toChar()
    cs[27] = (cs[2].code xor 9).toChar()
    cs[60] = (cs[20].code xor 2).toChar()
    cs[14] = (cs[20].code xor 4).toChar()
    cs[56] = (cs[31].code xor 8).toChar()
    cs[44] = (cs[33].code xor 0x48).toChar()
    cs[8] = (cs[33].code xor 0x5a).toChar()
    cs[4] = (cs[31].code xor 0x15).toChar()
    cs[21] = (cs[1].code xor 0).toChar()
    cs[74] = (cs[56].code xor 0).toChar()
    cs[48] = (cs[27].code xor 0).toChar()
    cs[65] = (cs[56].code xor 0x47).toChar()
    cs[80] = (cs[69].code xor 0x7d).toChar()
    cs[13] = (cs[10].code xor 6).toChar()
    cs[85] = (cs[69].code xor 0x6b).toChar()
    cs[67] = (cs[18].code xor 9).toChar()
    cs[30] = (cs[43].code xor 8).toChar()
    cs[17] = (cs[44].code xor 7).toChar()
    cs[16] = (cs[69].code xor 0x3d).toChar()
    cs[61] = (cs[40].code xor 0x5b).toChar()
    cs[41] = (cs[82].code xor 0x27).toChar()
    cs[32] = (cs[61].code xor 0x1b).toChar()
    cs[0] = (cs[21].code xor 0xc).toChar()
    cs[59] = (cs[48].code xor 9).toChar()
    cs[63] = (cs[67].code xor 0x5b).toChar()
    cs[49] = (cs[20].code xor 0x38).toChar()
    cs[24] = (cs[70].code xor 0xa).toChar()
    cs[50] = (cs[0].code xor 0x27).toChar()
    cs[37] = (cs[49].code xor 0x3a).toChar()
    cs[79] = (cs[41].code xor 0).toChar()
    cs[22] = (cs[75].code xor 0xe).toChar()
    cs[62] = (cs[68].code xor 4).toChar()
    cs[34] = (cs[21].code xor 3).toChar()
    cs[53] = (cs[12].code xor 0x5d).toChar()
    cs[81] = (cs[25].code xor 0x13).toChar()
    cs[28] = (cs[74].code xor 0xa).toChar()
    cs[78] = (cs[73].code xor 0x22).toChar()
    cs[72] = (cs[24].code xor 0xf).toChar()
    cs[77] = (cs[59].code xor 0x38).toChar()
    cs[55] = (cs[80].code xor 0x40).toChar()
    cs[39] = (cs[2].code xor 0x19).toChar()
    cs[26] = (cs[75].code xor 0x42).toChar()
    cs[11] = (cs[16].code xor 0).toChar()
    cs[36] = (cs[29].code xor 0xa).toChar()
    cs[83] = (cs[18].code xor 0x56).toChar()
    cs[6] = (cs[72].code xor 0xf).toChar()
    cs[51] = (cs[50].code xor 0x17).toChar()
    cs[35] = (cs[49].code xor 0x34).toChar()
    cs[86] = (cs[57].code xor 0x47).toChar()
    cs[3] = (cs[41].code xor 0x7d).toChar()
    cs[7] = (cs[41].code xor 0x3d).toChar()
    cs[45] = (cs[60].code xor 9).toChar()
    cs[52] = (cs[34].code xor 0x42).toChar()
    cs[5] = (cs[78].code xor 0x26).toChar()
    cs[42] = (cs[51].code xor 0x30).toChar()
    cs[76] = (cs[25].code xor 0x1c).toChar()
    cs[9] = (cs[43].code xor 4).toChar()
    cs[15] = (cs[2].code xor 2).toChar()
    cs[66] = (cs[33].code xor 0x60).toChar()
    cs[23] = (cs[13].code xor 6).toChar()
    cs[19] = (cs[81].code xor 0x45).toChar()
    cs[38] = (cs[47].code xor 0x19).toChar()
    cs[54] = (cs[51].code xor 0x32).toChar()
    return cs
  }
}
