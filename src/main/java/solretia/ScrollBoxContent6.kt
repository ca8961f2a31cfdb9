/*
 * Builds a scrollable Compose box: invoke wraps a padding modifier with scroll handling, emits one
 * layout node that uses a box measure policy, and runs the caller's content lambda inside that
 * node. Control goes from the skip check, through nested replaceable groups, to creating or
 * reusing the node, updating its properties and materializing its modifier, then leaves through
 * end calls in the reverse order. The packed changedFlags field is split by shifts and masks into
 * the flag arguments given to applyScroll, rememberBoxMeasurePolicy, the materializer and content.
 * The file-level suppression lets the code use members the compiler would otherwise report as
 * invisible, such as BoxScopeInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

/**
 * Holds everything one invocation needs, so invoke can be called again by the composer without new
 * arguments; changedFlags is read only as bit fields, and content receives the box scope, the same
 * scrollState and the composer.
 */
internal class ScrollBoxContent6(
  private val padding: PaddingValues,
  private val enabled: Boolean,
  private val changedFlags: Int,
  private val alignment: Alignment,
  private val scrollState: ScrollState,
  private val content: (BoxScope, ScrollState, Composer, Int) -> Unit,
) :
  TriFunction<BoxScope, Composer, Int, Unit> {

  /**
   * Takes the result of composition as the emitted node and its children, not a return value;
   * every start call below has an end call, and they must close in the reverse order they opened
   * or the composer's group stack goes out of step.
   */
  @OptIn(InternalComposeApi::class)
  override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
    // The mask 0x51 keeps bits 0x01, 0x10 and 0x40; the test holds only when 0x10 is set and the
    // other two are clear, so changed = 0x12 gives 0x10 and may skip, while changed = 0x11 gives
    // 0x11 and always recomposes.
    if ((changed and 0x51) == 16 && composer.skipping) {
      // Skipping jumps past this whole group, so none of the nodes or groups below are visited and
      // the previous output stays in place.
      composer.skipToGroupEnd()
    } else {
      // The trace text is rebuilt only while a trace is running, so normal composition never pays
      // for decoding it; traceEventEnd at the bottom is guarded by the same check, which keeps
      // start and end paired.
      if (isTraceInProgress()) {
        // The seed expression is made of constants only, so the same text is rebuilt on every
        // traced call; intern() makes equal texts share one String instance.
        val traceInfo = unscrambleA((75 - 672184415) xor 0xfe159922.toInt())
        traceEventStart(983305630, changed, -1, String(traceInfo).intern())
      }
      // The flag shift moves bits 0x0E of changedFlags into the 0x70 slot, for example 0x0E
      // becomes 0x70 while bit 0x01 lands on 0x08 and is masked away; the returned modifier is
      // what the node's materializer applies below.
      val modifier = ScrollModifiers.applyScroll(
        Modifier.padding(padding), enabled, ScrollStateCallback(scrollState),
        composer, changedFlags shl 3 and 0x70
      )
      // Moves bits 0x380 of changedFlags down into 0x70, for example 0x380 becomes 0x70, so
      // boxFlags never has bits outside 0x70.
      val boxFlags = changedFlags shr 3 and 0x70
      // Opens the outer replaceable group for the box; it is closed by the last
      // endReplaceableGroup before the trace end.
      composer.startReplaceableGroup(733328855)
      val boxInfo = unscrambleE(1876426542 - 1299061970 + 123)
      sourceInformation(composer, String(boxInfo).intern())
      // With boxFlags at most 0x70, policyFlags is at most 0x0E, so the 0x70 part of the mask
      // below is always 0 and the flag passed is just policyFlags, for example 0x70 gives 0x0E.
      val policyFlags = boxFlags shr 3
      // The false argument and the alignment select the measure policy; being remembered, it is
      // kept across recompositions while those inputs stay the same.
      val measurePolicy = rememberBoxMeasurePolicy(
        alignment, false, composer, (policyFlags and 0x70) or (policyFlags and 0xe)
      )
      // boxFlags only has bits in 0x70, so shifting left by 3 puts them in 0x380 and masking with
      // 0x70 leaves 0 for any changedFlags.
      val layoutFlags = boxFlags shl 3 and 0x70
      // Opens the inner group that holds the node and its content; it must close after endNode.
      composer.startReplaceableGroup(-1323940314)
      val layoutInfo = unscrambleB(1899536080 - 125581444 - 104)
      sourceInformation(composer, String(layoutInfo).intern())
      // One interned text and one key are shared by the three local reads below, so each read gets
      // its own matching marker start and end.
      val localInfo = String(unscrambleC(87798160 - -260193696 + 44)).intern()
      sourceInformationMarkerStart(composer, 2023513938, localInfo)
      // Reads the current density, layout direction and view configuration from composition
      // locals; these are the values written into the node by the updater below.
      val density = composer.consume(LocalDensity)
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerStart(composer, 2023513938, localInfo)
      val layoutDirection = composer.consume(LocalLayoutDirection)
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerStart(composer, 2023513938, localInfo)
      val viewConfiguration = composer.consume(LocalViewConfiguration)
      sourceInformationMarkerEnd(composer)
      // The constructor is used only when the composer is inserting, for a node that does not
      // exist yet.
      val constructor = ComposeUiNode.Constructor
      val materializer = materializerOf(modifier)
      // layoutFlags is 0, so this works out to 6, and 6 shifted right by 3 and masked with 0x70
      // passes 0 to the materializer.
      val materializerFlags = (layoutFlags shl 9 and 0x1c00) or 6
      // Runs before any node is started, so the check happens before the composer is asked to
      // create or reuse a node.
      if (composer.applier !is Applier<*>) {
        invalidApplier()
      }
      // Starts a node that the composer may reuse; endNode below closes it after the content has
      // been emitted.
      composer.startReusableNode()
      // On first composition the node is created from the constructor; on later passes useNode
      // takes the node already at this position, so properties must be set again below in both
      // cases.
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      // Reuse is turned off only while the four properties are set and is turned back on before
      // the modifier and content run.
      composer.disableReusing()
      // Each set stores the value in the slot table and calls the setter on the node when
      // inserting or when the value differs from the stored one, so an unchanged density does not
      // touch the node.
      val updater = Updater<ComposeUiNode>(composer)
      updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
      updater.set(density, ComposeUiNode.SetDensity)
      updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
      updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
      composer.enableReusing()
      // Applies the scroll and padding modifier to the node through a skippable updater, after the
      // measure policy and locals are in place.
      materializer.invoke(SkippableUpdater(composer), composer, materializerFlags shr 3 and 0x70)
      // Opens the group around the caller's content; it is closed right after the marker end,
      // before endNode.
      composer.startReplaceableGroup(2058660585)
      val contentInfo = unscrambleD((0x312ab4e2 xor 0x595f3b6) + 61)
      sourceInformationMarkerStart(composer, -1253629305, String(contentInfo).intern())
      // Shifts the top bits down so the masks below can pick them: 0x70 and 0x380 together keep
      // 0x3F0, which are bits 0x7E000000 of changedFlags.
      val contentFlags = changedFlags shr 21
      // The first part always evaluates to 6, since boxFlags shifted right by 6 and masked with
      // 0x70 is 0; for changedFlags = 0x0E000000 the flag is 6 or 0x70 = 0x76.
      content(
        BoxScopeInstance, scrollState, composer,
        (((boxFlags shr 6 and 0x70) or 6) and 0xe) or (contentFlags and 0x70) or (contentFlags and 0x380)
      )
      sourceInformationMarkerEnd(composer)
      composer.endReplaceableGroup()
      // Closes the node before the two outer groups, matching startReusableNode inside the inner
      // group.
      composer.endNode()
      // Closes the inner group opened with key -1323940314.
      composer.endReplaceableGroup()
      // Closes the outer group opened with key 733328855, the last group still open.
      composer.endReplaceableGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }

  // Each decoder rebuilds an obfuscated string from its seed.
  private companion object {
    /**
     * Fills a 100-char buffer: one slot comes from the seed, and each later slot is the XOR of an
     * already filled slot and a constant, so a line only reads slots set above it and moving lines
     * changes the result.
     */
    private fun unscrambleA(seed: Int): CharArray {
      val buffer = CharArray(100)
      // toChar() keeps only the low 16 bits of the Int, so the high bits of the constant and the
      // seed drop out here.
      buffer[23] = (0xffffdebc.toInt() xor seed).toChar()
      // Each slot depends on the seed through this chain; for example, if buffer[23] held 0x41,
      // this would give 0x41 xor 0x13 = 0x52.
      buffer[17] = (buffer[23].code xor 0x13).toChar()
      buffer[41] = (buffer[23].code xor 0x21).toChar()
      buffer[76] = (buffer[17].code xor 0x41).toChar()
      buffer[99] = (buffer[17].code xor 0x48).toChar()
      buffer[79] = (buffer[41].code xor 0x36).toChar()
      buffer[58] = (buffer[23].code xor 0xb).toChar()
      buffer[53] = (buffer[41].code xor 0x6f).toChar()
      buffer[97] = (buffer[53].code xor 0xd).toChar()
      buffer[70] = (buffer[76].code xor 0x59).toChar()
      buffer[88] = (buffer[23].code xor 0x16).toChar()
      buffer[1] = (buffer[58].code xor 0x16).toChar()
      buffer[47] = (buffer[99].code xor 0x45).toChar()
      buffer[89] = (buffer[70].code xor 0x2c).toChar()
      buffer[33] = (buffer[70].code xor 0x57).toChar()
      buffer[39] = (buffer[58].code xor 0xd).toChar()
      buffer[86] = (buffer[76].code xor 0x4f).toChar()
      buffer[78] = (buffer[76].code xor 0x6e).toChar()
      buffer[7] = (buffer[47].code xor 2).toChar()
      buffer[85] = (buffer[97].code xor 0x57).toChar()
      buffer[12] = (buffer[86].code xor 0xe).toChar()
      buffer[20] = (buffer[39].code xor 0x19).toChar()
      buffer[60] = (buffer[12].code xor 0xe).toChar()
      buffer[3] = (buffer[17].code xor 0x4f).toChar()
      buffer[11] = (buffer[58].code xor 0x17).toChar()
      buffer[80] = (buffer[60].code xor 0x18).toChar()
      buffer[27] = (buffer[89].code xor 0x31).toChar()
      buffer[29] = (buffer[3].code xor 0x5d).toChar()
      buffer[28] = (buffer[97].code xor 0x54).toChar()
      buffer[32] = (buffer[3].code xor 0x40).toChar()
      buffer[45] = (buffer[20].code xor 0xb).toChar()
      buffer[2] = (buffer[7].code xor 3).toChar()
      buffer[94] = (buffer[86].code xor 0x1b).toChar()
      buffer[5] = (buffer[94].code xor 0x16).toChar()
      buffer[74] = (buffer[45].code xor 0x15).toChar()
      buffer[35] = (buffer[89].code xor 0x34).toChar()
      buffer[62] = (buffer[20].code xor 0x1e).toChar()
      buffer[46] = (buffer[79].code xor 0xa).toChar()
      buffer[0] = (buffer[11].code xor 0xd).toChar()
      buffer[51] = (buffer[35].code xor 0x32).toChar()
      // XOR with 0 copies the slot, so buffer[55] equals buffer[7].
      buffer[55] = (buffer[7].code xor 0).toChar()
      buffer[64] = (buffer[33].code xor 0).toChar()
      buffer[34] = (buffer[3].code xor 0x42).toChar()
      buffer[9] = (buffer[53].code xor 0x59).toChar()
      buffer[87] = (buffer[41].code xor 0x3f).toChar()
      buffer[21] = (buffer[94].code xor 0x1b).toChar()
      buffer[66] = (buffer[53].code xor 0x5d).toChar()
      buffer[10] = (buffer[0].code xor 0x11).toChar()
      buffer[83] = (buffer[35].code xor 0).toChar()
      buffer[69] = (buffer[53].code xor 0x52).toChar()
      buffer[57] = (buffer[83].code xor 0xf).toChar()
      buffer[13] = (buffer[11].code xor 0x1a).toChar()
      buffer[26] = (buffer[12].code xor 0x4f).toChar()
      buffer[37] = (buffer[33].code xor 0x41).toChar()
      buffer[54] = (buffer[94].code xor 0x15).toChar()
      buffer[15] = (buffer[39].code xor 0x1b).toChar()
      buffer[73] = (buffer[53].code xor 0x49).toChar()
      buffer[50] = (buffer[51].code xor 0x17).toChar()
      buffer[25] = (buffer[11].code xor 0x16).toChar()
      buffer[49] = (buffer[10].code xor 0x27).toChar()
      buffer[98] = (buffer[23].code xor 0x46).toChar()
      buffer[93] = (buffer[17].code xor 0xa).toChar()
      buffer[84] = (buffer[26].code xor 0x48).toChar()
      buffer[40] = (buffer[11].code xor 0x40).toChar()
      buffer[81] = (buffer[55].code xor 0x3d).toChar()
      buffer[30] = (buffer[50].code xor 0x2d).toChar()
      buffer[56] = (buffer[94].code xor 0x1b).toChar()
      buffer[71] = (buffer[45].code xor 0xb).toChar()
      buffer[44] = (buffer[32].code xor 8).toChar()
      buffer[95] = (buffer[89].code xor 0x6f).toChar()
      buffer[96] = (buffer[83].code xor 0x50).toChar()
      buffer[82] = (buffer[12].code xor 2).toChar()
      buffer[16] = (buffer[39].code xor 0x1a).toChar()
      buffer[4] = (buffer[45].code xor 0x14).toChar()
      buffer[31] = (buffer[39].code xor 0x13).toChar()
      buffer[68] = (buffer[69].code xor 1).toChar()
      buffer[22] = (buffer[86].code xor 0xd).toChar()
      buffer[48] = (buffer[23].code xor 0x16).toChar()
      buffer[36] = (buffer[34].code xor 0x15).toChar()
      buffer[52] = (buffer[37].code xor 0x41).toChar()
      buffer[6] = (buffer[62].code xor 0x1a).toChar()
      buffer[42] = (buffer[5].code xor 1).toChar()
      buffer[72] = (buffer[49].code xor 0x3a).toChar()
      buffer[19] = (buffer[55].code xor 0x40).toChar()
      buffer[92] = (buffer[58].code xor 0x57).toChar()
      buffer[18] = (buffer[95].code xor 0x56).toChar()
      buffer[63] = (buffer[49].code xor 0x6b).toChar()
      buffer[91] = (buffer[40].code xor 0x7d).toChar()
      buffer[24] = (buffer[85].code xor 0xf).toChar()
      buffer[90] = (buffer[84].code xor 0x22).toChar()
      buffer[67] = (buffer[11].code xor 0).toChar()
      buffer[8] = (buffer[4].code xor 6).toChar()
      buffer[43] = (buffer[60].code xor 0xe).toChar()
      buffer[38] = (buffer[4].code xor 7).toChar()
      buffer[77] = (buffer[56].code xor 0x47).toChar()
      buffer[14] = (buffer[42].code xor 0xa).toChar()
      buffer[65] = (buffer[66].code xor 0x5d).toChar()
      buffer[75] = (buffer[52].code xor 0x10).toChar()
      buffer[59] = (buffer[57].code xor 3).toChar()
      buffer[61] = (buffer[65].code xor 0x49).toChar()
      // The caller turns the whole array into a String, so every one of the 100 chars, including
      // any unset zero char, is part of the text.
      return buffer
    }

    /**
     * Builds a 74-char buffer in the same way from its seed; its result is given to
     * sourceInformation for the inner layout group.
     */
    private fun unscrambleB(seed: Int): CharArray {
      val buffer = CharArray(74)
      // The starting slot is buffer[8], so the chain of XORs below begins there and not at index
      // 0.
      buffer[8] = (0x65cd xor seed).toChar()
      buffer[31] = (buffer[8].code xor 0x1e).toChar()
      buffer[73] = (buffer[31].code xor 0x5f).toChar()
      buffer[24] = (buffer[73].code xor 0x5f).toChar()
      buffer[43] = (buffer[8].code xor 0x65).toChar()
      buffer[55] = (buffer[43].code xor 0x7a).toChar()
      buffer[2] = (buffer[73].code xor 0x24).toChar()
      // A zero constant copies buffer[31] into buffer[47].
      buffer[47] = (buffer[31].code xor 0).toChar()
      buffer[68] = (buffer[73].code xor 0x50).toChar()
      buffer[10] = (buffer[47].code xor 0x1f).toChar()
      buffer[63] = (buffer[55].code xor 0x42).toChar()
      buffer[66] = (buffer[8].code xor 0x5d).toChar()
      buffer[18] = (buffer[55].code xor 0x76).toChar()
      buffer[44] = (buffer[68].code xor 0xf).toChar()
      buffer[30] = (buffer[8].code xor 0x10).toChar()
      buffer[53] = (buffer[18].code xor 0xc).toChar()
      buffer[70] = (buffer[2].code xor 0x21).toChar()
      buffer[49] = (buffer[55].code xor 5).toChar()
      buffer[19] = (buffer[73].code xor 0x5a).toChar()
      buffer[42] = (buffer[19].code xor 0xb).toChar()
      buffer[3] = (buffer[55].code xor 0x57).toChar()
      buffer[61] = (buffer[19].code xor 0x5d).toChar()
      buffer[14] = (buffer[30].code xor 0xb).toChar()
      buffer[67] = (buffer[3].code xor 0x42).toChar()
      buffer[57] = (buffer[68].code xor 2).toChar()
      buffer[15] = (buffer[10].code xor 1).toChar()
      buffer[54] = (buffer[61].code xor 0x5b).toChar()
      buffer[16] = (buffer[66].code xor 0x43).toChar()
      buffer[34] = (buffer[44].code xor 0).toChar()
      buffer[72] = (buffer[10].code xor 0x4e).toChar()
      buffer[56] = (buffer[67].code xor 0x13).toChar()
      buffer[12] = (buffer[67].code xor 0x12).toChar()
      buffer[60] = (buffer[49].code xor 0x4a).toChar()
      buffer[1] = (buffer[15].code xor 1).toChar()
      buffer[62] = (buffer[42].code xor 0x4c).toChar()
      buffer[64] = (buffer[49].code xor 0x1d).toChar()
      buffer[11] = (buffer[42].code xor 0x18).toChar()
      buffer[40] = (buffer[24].code xor 7).toChar()
      buffer[37] = (buffer[15].code xor 0x1f).toChar()
      buffer[17] = (buffer[37].code xor 2).toChar()
      buffer[39] = (buffer[62].code xor 0x46).toChar()
      buffer[45] = (buffer[1].code xor 4).toChar()
      buffer[59] = (buffer[19].code xor 0x53).toChar()
      buffer[0] = (buffer[55].code xor 0x75).toChar()
      buffer[51] = (buffer[17].code xor 0).toChar()
      buffer[20] = (buffer[73].code xor 0x51).toChar()
      buffer[7] = (buffer[60].code xor 0xd).toChar()
      buffer[22] = (buffer[60].code xor 0x4c).toChar()
      buffer[21] = (buffer[62].code xor 0x44).toChar()
      buffer[36] = (buffer[62].code xor 0x42).toChar()
      buffer[28] = (buffer[66].code xor 0x34).toChar()
      buffer[4] = (buffer[21].code xor 0x48).toChar()
      buffer[58] = (buffer[14].code xor 0x7e).toChar()
      buffer[65] = (buffer[73].code xor 3).toChar()
      buffer[25] = (buffer[36].code xor 0x1b).toChar()
      buffer[33] = (buffer[24].code xor 0x7b).toChar()
      buffer[13] = (buffer[30].code xor 0x15).toChar()
      buffer[35] = (buffer[25].code xor 0).toChar()
      buffer[27] = (buffer[57].code xor 0xf).toChar()
      buffer[52] = (buffer[37].code xor 7).toChar()
      buffer[71] = (buffer[42].code xor 0x4b).toChar()
      buffer[9] = (buffer[18].code xor 0x10).toChar()
      buffer[38] = (buffer[73].code xor 0x28).toChar()
      buffer[6] = (buffer[3].code xor 0x14).toChar()
      buffer[26] = (buffer[10].code xor 0x1f).toChar()
      buffer[32] = (buffer[21].code xor 1).toChar()
      buffer[69] = (buffer[56].code xor 0).toChar()
      buffer[29] = (buffer[9].code xor 0x62).toChar()
      buffer[46] = (buffer[52].code xor 6).toChar()
      buffer[5] = (buffer[0].code xor 0x2c).toChar()
      buffer[41] = (buffer[72].code xor 0x54).toChar()
      buffer[48] = (buffer[40].code xor 0x70).toChar()
      buffer[50] = (buffer[63].code xor 0x44).toChar()
      buffer[23] = (buffer[55].code xor 0x7a).toChar()
      // The returned array is the full 74 chars; the caller converts and interns it once per
      // composition pass.
      return buffer
    }

    /**
     * Builds the 28-char text shared by the three composition-local markers, starting from
     * buffer[14].
     */
    private fun unscrambleC(seed: Int): CharArray {
      val buffer = CharArray(28)
      // Converting to Int before the XOR keeps the arithmetic in Int, and toChar() then keeps the
      // low 16 bits.
      buffer[14] = (0xffffef33.toInt() xor seed).toChar()
      buffer[5] = (buffer[14].code xor 0x1f).toChar()
      buffer[25] = (buffer[5].code xor 0x1a).toChar()
      buffer[22] = (buffer[5].code xor 0x49).toChar()
      buffer[20] = (buffer[5].code xor 4).toChar()
      buffer[12] = (buffer[22].code xor 0x57).toChar()
      buffer[2] = (buffer[5].code xor 0x33).toChar()
      buffer[15] = (buffer[20].code xor 0x17).toChar()
      buffer[9] = (buffer[2].code xor 0x37).toChar()
      buffer[8] = (buffer[5].code xor 0x19).toChar()
      buffer[0] = (buffer[20].code xor 0x37).toChar()
      buffer[26] = (buffer[5].code xor 0x17).toChar()
      buffer[1] = (buffer[14].code xor 0x55).toChar()
      buffer[23] = (buffer[26].code xor 0xe).toChar()
      buffer[4] = (buffer[26].code xor 0xa).toChar()
      buffer[6] = (buffer[2].code xor 0x2c).toChar()
      buffer[10] = (buffer[14].code xor 6).toChar()
      buffer[16] = (buffer[0].code xor 0x22).toChar()
      buffer[27] = (buffer[6].code xor 0x1f).toChar()
      buffer[19] = (buffer[20].code xor 0x1f).toChar()
      buffer[17] = (buffer[5].code xor 0x1c).toChar()
      buffer[24] = (buffer[14].code xor 8).toChar()
      buffer[21] = (buffer[17].code xor 0x4f).toChar()
      buffer[7] = (buffer[22].code xor 0x4a).toChar()
      buffer[3] = (buffer[19].code xor 4).toChar()
      buffer[18] = (buffer[0].code xor 0x6d).toChar()
      buffer[11] = (buffer[2].code xor 0x2c).toChar()
      buffer[13] = (buffer[27].code xor 0x3c).toChar()
      // A single result serves all three marker pairs, since the caller interns it once and reuses
      // it.
      return buffer
    }

    /**
     * Builds the 24-char text for the content marker, starting from buffer[18] and filling the
     * rest by XOR chains.
     */
    private fun unscrambleD(seed: Int): CharArray {
      val buffer = CharArray(24)
      buffer[18] = (0x47a3 xor seed).toChar()
      buffer[23] = (buffer[18].code xor 0x5d).toChar()
      buffer[21] = (buffer[23].code xor 0x1d).toChar()
      buffer[20] = (buffer[18].code xor 1).toChar()
      buffer[14] = (buffer[21].code xor 0x5c).toChar()
      // buffer[22] comes from buffer[23], which must already be set from buffer[18], so these
      // lines cannot be reordered.
      buffer[22] = (buffer[23].code xor 9).toChar()
      buffer[11] = (buffer[23].code xor 0x2d).toChar()
      buffer[19] = (buffer[11].code xor 0x35).toChar()
      buffer[13] = (buffer[14].code xor 0x56).toChar()
      buffer[3] = (buffer[20].code xor 0x73).toChar()
      buffer[8] = (buffer[18].code xor 0x7e).toChar()
      buffer[5] = (buffer[22].code xor 0x55).toChar()
      buffer[9] = (buffer[14].code xor 0x17).toChar()
      buffer[12] = (buffer[11].code xor 0x2d).toChar()
      buffer[17] = (buffer[12].code xor 0x4c).toChar()
      buffer[1] = (buffer[5].code xor 4).toChar()
      buffer[16] = (buffer[22].code xor 0x12).toChar()
      buffer[0] = (buffer[9].code xor 0x7a).toChar()
      buffer[7] = (buffer[13].code xor 0x4c).toChar()
      buffer[4] = (buffer[0].code xor 0x70).toChar()
      buffer[2] = (buffer[14].code xor 0x1c).toChar()
      buffer[10] = (buffer[3].code xor 0x7a).toChar()
      buffer[15] = (buffer[9].code xor 0x52).toChar()
      buffer[6] = (buffer[13].code xor 0x40).toChar()
      // The caller interns this result before it starts the marker around content.
      return buffer
    }

    /**
     * Builds the 51-char text for the outer box group's source information, seeded into the last
     * slot, buffer[50].
     */
    private fun unscrambleE(seed: Int): CharArray {
      val buffer = CharArray(51)
      buffer[50] = (0xffffe2b8.toInt() xor seed).toChar()
      // The chain runs backwards from the seeded slot, since buffer[49] and buffer[1] are both
      // derived from buffer[50].
      buffer[49] = (buffer[50].code xor 9).toChar()
      buffer[1] = (buffer[50].code xor 0x2c).toChar()
      buffer[21] = (buffer[49].code xor 0x51).toChar()
      buffer[17] = (buffer[1].code xor 3).toChar()
      buffer[47] = (buffer[1].code xor 0x70).toChar()
      buffer[29] = (buffer[49].code xor 0x55).toChar()
      buffer[33] = (buffer[17].code xor 0xc).toChar()
      buffer[25] = (buffer[17].code xor 0x6c).toChar()
      buffer[19] = (buffer[49].code xor 0x54).toChar()
      buffer[7] = (buffer[21].code xor 0x67).toChar()
      buffer[43] = (buffer[21].code xor 0x43).toChar()
      buffer[9] = (buffer[1].code xor 0x71).toChar()
      buffer[28] = (buffer[9].code xor 0x72).toChar()
      buffer[32] = (buffer[47].code xor 0xa).toChar()
      buffer[40] = (buffer[50].code xor 0x17).toChar()
      buffer[27] = (buffer[21].code xor 6).toChar()
      buffer[36] = (buffer[43].code xor 0x44).toChar()
      buffer[5] = (buffer[29].code xor 0x4b).toChar()
      buffer[41] = (buffer[49].code xor 0x48).toChar()
      buffer[15] = (buffer[50].code xor 0x58).toChar()
      buffer[11] = (buffer[21].code xor 6).toChar()
      buffer[16] = (buffer[41].code xor 0x1e).toChar()
      buffer[12] = (buffer[5].code xor 0x54).toChar()
      buffer[24] = (buffer[43].code xor 0x43).toChar()
      buffer[3] = (buffer[36].code xor 0x72).toChar()
      buffer[34] = (buffer[19].code xor 3).toChar()
      buffer[0] = (buffer[16].code xor 0x73).toChar()
      buffer[48] = (buffer[41].code xor 0x5c).toChar()
      buffer[13] = (buffer[3].code xor 0x71).toChar()
      buffer[37] = (buffer[17].code xor 0x7a).toChar()
      buffer[45] = (buffer[7].code xor 0x62).toChar()
      buffer[31] = (buffer[5].code xor 0x4b).toChar()
      buffer[20] = (buffer[11].code xor 7).toChar()
      buffer[22] = (buffer[50].code xor 0x23).toChar()
      buffer[30] = (buffer[50].code xor 0x5c).toChar()
      buffer[10] = (buffer[15].code xor 0x1b).toChar()
      buffer[2] = (buffer[11].code xor 0x19).toChar()
      buffer[26] = (buffer[32].code xor 0xe).toChar()
      buffer[46] = (buffer[21].code xor 0x40).toChar()
      buffer[14] = (buffer[27].code xor 0x18).toChar()
      buffer[4] = (buffer[43].code xor 0x1b).toChar()
      buffer[44] = (buffer[33].code xor 0x6f).toChar()
      buffer[39] = (buffer[37].code xor 0x55).toChar()
      buffer[23] = (buffer[22].code xor 0x7a).toChar()
      buffer[42] = (buffer[30].code xor 0x58).toChar()
      buffer[35] = (buffer[17].code xor 0x73).toChar()
      buffer[6] = (buffer[17].code xor 0x69).toChar()
      buffer[8] = (buffer[41].code xor 6).toChar()
      buffer[38] = (buffer[48].code xor 0x30).toChar()
      buffer[18] = (buffer[5].code xor 0x4b).toChar()
      // The result is interned by the caller right after the outer group opens.
      return buffer
    }

    private fun unscrambleF(seed: Int): CharArray {
      val buffer = CharArray(26)
      buffer[19] = (0xffffb39b.toInt() xor seed).toChar()
      buffer[4] = (buffer[19].code xor 0xa).toChar()
      buffer[17] = (buffer[19].code xor 0x35).toChar()
      buffer[13] = (buffer[4].code xor 7).toChar()
      buffer[14] = (buffer[17].code xor 0x29).toChar()
      buffer[2] = (buffer[14].code xor 0xd).toChar()
      buffer[25] = (buffer[17].code xor 0x3b).toChar()
      buffer[3] = (buffer[17].code xor 0x25).toChar()
      buffer[24] = (buffer[3].code xor 0xc).toChar()
      buffer[15] = (buffer[19].code xor 0x17).toChar()
      buffer[11] = (buffer[4].code xor 0x1c).toChar()
      buffer[22] = (buffer[3].code xor 0x1d).toChar()
      buffer[10] = (buffer[3].code xor 0x2a).toChar()
      buffer[1] = (buffer[22].code xor 0).toChar()
      buffer[7] = (buffer[4].code xor 0x12).toChar()
      buffer[20] = (buffer[15].code xor 1).toChar()
      buffer[21] = (buffer[14].code xor 0x10).toChar()
      buffer[16] = (buffer[13].code xor 0).toChar()
      buffer[8] = (buffer[24].code xor 0x16).toChar()
      buffer[18] = (buffer[7].code xor 0).toChar()
      buffer[12] = (buffer[25].code xor 0x19).toChar()
      buffer[9] = (buffer[19].code xor 0x1c).toChar()
      buffer[5] = (buffer[9].code xor 0x41).toChar()
      buffer[6] = (buffer[22].code xor 0x36).toChar()
      buffer[0] = (buffer[24].code xor 0x41).toChar()
      buffer[23] = (buffer[24].code xor 0x2b).toChar()
      return buffer
    }
  }
}
