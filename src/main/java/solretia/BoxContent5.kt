package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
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
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Wraps a content lambda that takes a BoxScope, together with the changed flags captured when the
 * wrapper was built. Calling it emits one Box-style layout node that fills the available size.
 */
class BoxContent5 internal constructor(internal val content: (BoxScope, Composer, Int) -> Unit, internal val changed: Int) :
      ComposableFunction2<Composer, Int, Unit>, LambdaBase(2) {
      override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
      }

    public fun Content(composer: Composer, changed: Int) {
        // 0xB keeps bits 0, 1 and 3. Skipping happens only when bit 1 is set and bits 0 and 3 are
        // clear. For example, 2 and 0xB is 2, so it can skip; 3 gives 3 and 10 gives 10, so
        // neither skips. Even then it skips only if the composer allows it.
        if (changed and 0xB == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace text is built only while tracing is on, so a normal composition never pays
            // for building it.
            if (isTraceInProgress()) {
                // Each entry is computed from entries set earlier, so an assignment can't move
                // above the line that fills the entry it reads. intern() lets repeated calls share
                // one string instance.
                val traceInfo = String(
              CharArray(95).also {
                it[69] = (0xffff8186.toInt() xor 0xffff81f5.toInt()).toChar()
                it[28] = (it[69].code xor 22).toChar()
                it[6] = (it[69].code xor 26).toChar()
                it[78] = (it[6].code xor 27).toChar()
                it[31] = (it[78].code xor 21).toChar()
                it[75] = (it[69].code xor 1).toChar()
                it[15] = (it[69].code xor 28).toChar()
                it[17] = (it[31].code xor 6).toChar()
                it[85] = (it[75].code xor 54).toChar()
                it[26] = (it[85].code xor 106).toChar()
                it[18] = (it[26].code xor 66).toChar()
                it[80] = (it[28].code xor 19).toChar()
                it[87] = (it[15].code xor 65).toChar()
                it[8] = (it[75].code xor 6).toChar()
                it[42] = (it[85].code xor 45).toChar()
                it[45] = (it[26].code xor 0).toChar()
                it[22] = (it[8].code xor 22).toChar()
                it[83] = (it[8].code xor 3).toChar()
                it[51] = (it[80].code xor 25).toChar()
                it[34] = (it[8].code xor 23).toChar()
                it[35] = (it[28].code xor 4).toChar()
                it[40] = (it[31].code xor 2).toChar()
                it[61] = (it[22].code xor 3).toChar()
                it[16] = (it[80].code xor 24).toChar()
                it[79] = (it[34].code xor 6).toChar()
                it[71] = (it[35].code xor 65).toChar()
                it[92] = (it[26].code xor 22).toChar()
                it[19] = (it[28].code xor 75).toChar()
                it[57] = (it[92].code xor 93).toChar()
                it[72] = (it[34].code xor 75).toChar()
                it[23] = (it[45].code xor 92).toChar()
                it[50] = (it[26].code xor 109).toChar()
                it[88] = (it[51].code xor 4).toChar()
                it[30] = (it[22].code xor 11).toChar()
                it[1] = (it[6].code xor 6).toChar()
                it[62] = (it[40].code xor 11).toChar()
                it[37] = (it[78].code xor 22).toChar()
                it[2] = (it[71].code xor 77).toChar()
                it[53] = (it[28].code xor 17).toChar()
                it[81] = (it[40].code xor 12).toChar()
                it[63] = (it[71].code xor 79).toChar()
                it[5] = (it[63].code xor 13).toChar()
                it[38] = (it[81].code xor 25).toChar()
                it[13] = (it[16].code xor 26).toChar()
                it[84] = (it[6].code xor 60).toChar()
                it[29] = (it[1].code xor 28).toChar()
                it[7] = (it[80].code xor 24).toChar()
                it[11] = (it[79].code xor 11).toChar()
                it[65] = (it[81].code xor 16).toChar()
                it[77] = (it[1].code xor 63).toChar()
                it[94] = (it[6].code xor 64).toChar()
                it[86] = (it[1].code xor 60).toChar()
                it[20] = (it[13].code xor 25).toChar()
                it[46] = (it[51].code xor 44).toChar()
                it[70] = (it[65].code xor 71).toChar()
                it[55] = (it[34].code xor 10).toChar()
                it[32] = (it[77].code xor 62).toChar()
                it[21] = (it[88].code xor 4).toChar()
                it[47] = (it[45].code xor 79).toChar()
                it[9] = (it[31].code xor 2).toChar()
                it[76] = (it[70].code xor 90).toChar()
                it[73] = (it[15].code xor 44).toChar()
                it[82] = (it[6].code xor 12).toChar()
                it[60] = (it[29].code xor 79).toChar()
                it[54] = (it[87].code xor 79).toChar()
                it[64] = (it[51].code xor 1).toChar()
                it[48] = (it[92].code xor 74).toChar()
                it[66] = (it[26].code xor 67).toChar()
                it[43] = (it[1].code xor 10).toChar()
                it[25] = (it[62].code xor 22).toChar()
                it[14] = (it[60].code xor 85).toChar()
                it[56] = (it[26].code xor 64).toChar()
                it[68] = (it[82].code xor 16).toChar()
                it[93] = (it[81].code xor 92).toChar()
                it[24] = (it[15].code xor 6).toChar()
                it[36] = (it[35].code xor 19).toChar()
                it[90] = (it[15].code xor 85).toChar()
                it[49] = (it[32].code xor 10).toChar()
                it[12] = (it[66].code xor 12).toChar()
                it[41] = (it[5].code xor 20).toChar()
                it[44] = (it[29].code xor 4).toChar()
                it[74] = (it[19].code xor 79).toChar()
                it[91] = (it[34].code xor 80).toChar()
                it[67] = (it[82].code xor 10).toChar()
                it[39] = (it[42].code xor 27).toChar()
                it[10] = (it[81].code xor 27).toChar()
                it[33] = (it[39].code xor 92).toChar()
                it[59] = (it[83].code xor 89).toChar()
                it[27] = (it[69].code xor 23).toChar()
                it[52] = (it[51].code xor 1).toChar()
                it[3] = (it[1].code xor 65).toChar()
                it[89] = (it[27].code xor 16).toChar()
                it[0] = (it[32].code xor 13).toChar()
                it[4] = (it[28].code xor 23).toChar()
                it[58] = (it[66].code xor 31).toChar()
              }
            ).intern()
                // This must stay paired with traceEventEnd at the bottom, which is guarded by the
                // same check.
                traceEventStart(
          -1422169429,
          changed,
          -1,
          traceInfo,
        )
      }

      // The modifier is fixed, so this node always fills its incoming constraints and the caller
      // can't change that.
      val modifier = Modifier.fillMaxSize()
      val content = content
      // This local shadows the changed parameter. From here on, changed means the stored flags,
      // and those are what reach the content lambda below.
      val changed = this.changed
      // This opens the outermost group. The four end calls at the bottom close, in reverse order,
      // the groups opened here, below, at startReusableNode and before the content call. Any added
      // start needs its end in the matching position.
      composer.startReplaceableGroup(733328855)
            val groupInfo = String(
              CharArray(51).also {
                it[29] = (6304 xor 6291).toChar()
                it[3] = (it[29].code xor 113).toChar()
                it[0] = (it[29].code xor 112).toChar()
                it[42] = (it[29].code xor 88).toChar()
                it[27] = (it[3].code xor 115).toChar()
                it[23] = (it[27].code xor 7).toChar()
                it[5] = (it[42].code xor 19).toChar()
                it[15] = (it[23].code xor 1).toChar()
                it[10] = (it[0].code xor 111).toChar()
                it[6] = (it[3].code xor 107).toChar()
                it[36] = (it[6].code xor 25).toChar()
                it[7] = (it[3].code xor 18).toChar()
                it[47] = (it[6].code xor 26).toChar()
                it[11] = (it[23].code xor 7).toChar()
                it[44] = (it[11].code xor 18).toChar()
                it[37] = (it[36].code xor 10).toChar()
                it[16] = (it[42].code xor 91).toChar()
                it[40] = (it[6].code xor 81).toChar()
                it[21] = (it[40].code xor 79).toChar()
                it[17] = (it[27].code xor 113).toChar()
                it[39] = (it[7].code xor 63).toChar()
                it[8] = (it[5].code xor 80).toChar()
                it[31] = (it[36].code xor 3).toChar()
                it[30] = (it[47].code xor 0).toChar()
                it[49] = (it[8].code xor 78).toChar()
                it[28] = (it[29].code xor 115).toChar()
                it[50] = (it[15].code xor 88).toChar()
                it[34] = (it[44].code xor 18).toChar()
                it[25] = (it[34].code xor 29).toChar()
                it[32] = (it[23].code xor 15).toChar()
                it[38] = (it[21].code xor 117).toChar()
                it[19] = (it[3].code xor 112).toChar()
                it[14] = (it[37].code xor 19).toChar()
                it[22] = (it[15].code xor 123).toChar()
                it[18] = (it[19].code xor 1).toChar()
                it[43] = (it[44].code xor 87).toChar()
                it[9] = (it[39].code xor 93).toChar()
                it[4] = (it[37].code xor 85).toChar()
                it[46] = (it[4].code xor 24).toChar()
                it[13] = (it[0].code xor 112).toChar()
                it[45] = (it[19].code xor 0).toChar()
                it[20] = (it[10].code xor 26).toChar()
                it[12] = (it[47].code xor 31).toChar()
                it[26] = (it[28].code xor 119).toChar()
                it[41] = (it[10].code xor 2).toChar()
                it[1] = (it[28].code xor 3).toChar()
                it[2] = (it[25].code xor 4).toChar()
                it[33] = (it[36].code xor 124).toChar()
                it[35] = (it[47].code xor 0).toChar()
                it[24] = (it[26].code xor 0).toChar()
                it[48] = (it[27].code xor 67).toChar()
              }
            ).intern()
        sourceInformation(composer, groupInfo)
      // TopStart places children at the top-start corner. With propagateMinConstraints false,
      // children don't receive this node's minimum size.
      val measurePolicy = rememberBoxMeasurePolicy(alignment = Alignment.Companion.TopStart, propagateMinConstraints = false, composer, 0)
      // This group wraps the node's creation and setup. It is closed by the second-to-last
      // endReplaceableGroup.
      composer.startReplaceableGroup(-1323940314)
            val nodeGroupInfo = String(
              CharArray(74).also {
                it[1] = (0xffff9b62.toInt() xor 0xffff9b4a.toInt()).toChar()
                it[43] = (it[1].code xor 100).toChar()
                it[12] = (it[43].code xor 125).toChar()
                it[7] = (it[43].code xor 56).toChar()
                it[24] = (it[12].code xor 6).toChar()
                it[44] = (it[1].code xor 31).toChar()
                it[60] = (it[7].code xor 13).toChar()
                it[16] = (it[60].code xor 78).toChar()
                it[70] = (it[44].code xor 90).toChar()
                it[29] = (it[43].code xor 126).toChar()
                it[21] = (it[7].code xor 69).toChar()
                it[67] = (it[16].code xor 20).toChar()
                it[61] = (it[67].code xor 76).toChar()
                it[22] = (it[29].code xor 7).toChar()
                it[62] = (it[70].code xor 24).toChar()
                it[41] = (it[24].code xor 5).toChar()
                it[33] = (it[7].code xor 56).toChar()
                it[68] = (it[67].code xor 27).toChar()
                it[30] = (it[44].code xor 14).toChar()
                it[55] = (it[43].code xor 122).toChar()
                it[50] = (it[33].code xor 124).toChar()
                it[25] = (it[55].code xor 26).toChar()
                it[45] = (it[21].code xor 29).toChar()
                it[6] = (it[60].code xor 12).toChar()
                it[11] = (it[50].code xor 17).toChar()
                it[17] = (it[21].code xor 5).toChar()
                it[54] = (it[61].code xor 91).toChar()
                it[26] = (it[44].code xor 0).toChar()
                it[37] = (it[17].code xor 2).toChar()
                it[63] = (it[26].code xor 67).toChar()
                it[48] = (it[6].code xor 53).toChar()
                it[31] = (it[60].code xor 78).toChar()
                it[72] = (it[63].code xor 18).toChar()
                it[46] = (it[48].code xor 119).toChar()
                it[23] = (it[22].code xor 121).toChar()
                it[13] = (it[50].code xor 28).toChar()
                it[27] = (it[23].code xor 121).toChar()
                it[20] = (it[1].code xor 17).toChar()
                it[59] = (it[67].code xor 66).toChar()
                it[34] = (it[50].code xor 7).toChar()
                it[71] = (it[26].code xor 69).toChar()
                it[18] = (it[16].code xor 119).toChar()
                it[40] = (it[11].code xor 17).toChar()
                it[19] = (it[40].code xor 2).toChar()
                it[10] = (it[61].code xor 71).toChar()
                it[8] = (it[7].code xor 93).toChar()
                it[9] = (it[24].code xor 103).toChar()
                it[65] = (it[23].code xor 39).toChar()
                it[35] = (it[26].code xor 27).toChar()
                it[66] = (it[6].code xor 1).toChar()
                it[32] = (it[59].code xor 81).toChar()
                it[53] = (it[25].code xor 96).toChar()
                it[38] = (it[23].code xor 12).toChar()
                it[5] = (it[72].code xor 9).toChar()
                it[69] = (it[72].code xor 86).toChar()
                it[2] = (it[46].code xor 123).toChar()
                it[4] = (it[7].code xor 13).toChar()
                it[64] = (it[55].code xor 24).toChar()
                it[42] = (it[24].code xor 14).toChar()
                it[15] = (it[8].code xor 0).toChar()
                it[51] = (it[41].code xor 6).toChar()
                it[49] = (it[18].code xor 115).toChar()
                it[52] = (it[31].code xor 6).toChar()
                it[0] = (it[49].code xor 112).toChar()
                it[57] = (it[33].code xor 118).toChar()
                it[73] = (it[70].code xor 5).toChar()
                it[14] = (it[46].code xor 5).toChar()
                it[47] = (it[16].code xor 0).toChar()
                it[3] = (it[22].code xor 84).toChar()
                it[39] = (it[5].code xor 92).toChar()
                it[36] = (it[51].code xor 3).toChar()
                it[28] = (it[55].code xor 118).toChar()
                it[58] = (it[7].code xor 56).toChar()
                it[56] = (it[1].code xor 24).toChar()
              }
            ).intern()
        sourceInformation(composer, nodeGroupInfo)
      val localDensity = LocalDensity
      // The marker text is built once and reused by all three composition-local reads below.
      val markerChars = localMarkerChars(1299177166 - 1103255945 + 105)
      val markerInfo = String(markerChars).intern()
        // Every consume sits between a marker start and end with the same key. A start without its
        // end would leave the source information unbalanced.
        sourceInformationMarkerStart(composer, 2023513938, markerInfo)
                // consume records the read, so a later change to this local invalidates this scope
                // and the node gets updated.
                val s0 = composer.consume(localDensity)
                sourceInformationMarkerEnd(composer)
                val s0x: Density = s0
      val localLayoutDirection = LocalLayoutDirection
        sourceInformationMarkerStart(composer, 2023513938, markerInfo)
                val s1 = composer.consume(localLayoutDirection)
                sourceInformationMarkerEnd(composer)
                val s1x: LayoutDirection = s1
      val localViewConfiguration = LocalViewConfiguration
        sourceInformationMarkerStart(composer, 2023513938, markerInfo)
                val s2 = composer.consume(localViewConfiguration)
                sourceInformationMarkerEnd(composer)
                val s2x: ViewConfiguration = s2
      val constructor = ComposeUiNode.Constructor
      val localMap = materializerOf(modifier)
      val applier = composer.applier
      // The node type needs an Applier. invalidApplier stops composition otherwise, before any
      // node is started.
      val hasApplier = applier is Applier<*>
      if (!hasApplier) {
        invalidApplier()
      }

      composer.startReusableNode()
      // While inserting, a fresh node is built with ComposeUiNode.Constructor. Otherwise the node
      // already at this slot is kept and updated.
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }

      // This pairs with enableReusing below. It must enclose every set call on the node.
      composer.disableReusing()
      // Updater.set runs its setter when the node is inserted or when the value differs from the
      // one remembered. An unchanged density, for example, is not pushed to the node again.
      val composer2 = Updater<ComposeUiNode>(composer)
      // The measure policy goes first, then density, layout direction and view configuration. Each
      // value is one read from its composition local above.
      composer2.set(
        measurePolicy,
        ComposeUiNode.SetMeasurePolicy,
      )
      val density = s0x
      composer2.set(
        density,
        ComposeUiNode.SetDensity,
      )
      val layoutDirection = s1x
      composer2.set(
        layoutDirection,
        ComposeUiNode.SetLayoutDirection,
      )
      val viewConfiguration = s2x
      composer2.set(
        viewConfiguration,
        ComposeUiNode.SetViewConfiguration,
      )

      composer.enableReusing()
      // The modifier is applied after the node's properties, through a skippable updater, with
      // changed 0.
      localMap.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
      // This group wraps only the content call and is the first one closed after it.
      composer.startReplaceableGroup(2058660585)
      val contentChars = contentMarkerChars((0x7ff22855 xor 0x69716b0d) - 75)
        sourceInformationMarkerStart(composer, -1253629305, String(contentChars).intern())
      // This drops the three lowest bits. The stored bits 7 to 9 land in bits 4 to 6, which are
      // the only ones kept for the lambda's next argument. For example, changed 128 gives i 16,
      // and 16 and 112 or 6 is 22.
      val i = changed shr 3
                // The BoxScope argument always gets the fixed value 6 in its lowest bits, whatever
                // the caller passed.
                content.invoke(BoxScopeInstance, composer, i and 112 or 6)
                sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                // This closes the node opened by startReusableNode, after its children are
                // emitted.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
      // This ends the trace section started at the top.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }

    // Rebuilds the encoded marker text placed around the content call from the given seed.
    private fun contentMarkerChars(seed: Int): CharArray =
              CharArray(24).also {
                it[8] = (0x4341 xor seed).toChar()
                it[22] = (it[8].code xor 42).toChar()
                it[19] = (it[8].code xor 59).toChar()
                it[7] = (it[8].code xor 120).toChar()
                it[3] = (it[7].code xor 116).toChar()
                it[18] = (it[22].code xor 84).toChar()
                it[0] = (it[19].code xor 52).toChar()
                it[16] = (it[0].code xor 55).toChar()
                it[11] = (it[22].code xor 36).toChar()
                it[17] = (it[0].code xor 96).toChar()
                it[23] = (it[22].code xor 9).toChar()
                it[21] = (it[7].code xor 70).toChar()
                it[9] = (it[3].code xor 121).toChar()
                it[10] = (it[22].code xor 92).toChar()
                it[12] = (it[19].code xor 24).toChar()
                it[1] = (it[16].code xor 67).toChar()
                it[4] = (it[0].code xor 112).toChar()
                it[14] = (it[18].code xor 28).toChar()
                it[20] = (it[16].code xor 71).toChar()
                it[6] = (it[14].code xor 22).toChar()
                it[13] = (it[21].code xor 10).toChar()
                it[5] = (it[3].code xor 115).toChar()
                it[2] = (it[11].code xor 112).toChar()
                it[15] = (it[19].code xor 28).toChar()
              }

    // Rebuilds the encoded marker text placed around each composition-local lookup from the given seed.
    private fun localMarkerChars(seed: Int): CharArray =
              CharArray(28).also {
                it[20] = (0xffff85da.toInt() xor seed).toChar()
                it[4] = (it[20].code xor 25).toChar()
                it[9] = (it[20].code xor 0).toChar()
                it[3] = (it[9].code xor 27).toChar()
                it[11] = (it[20].code xor 27).toChar()
                it[0] = (it[3].code xor 44).toChar()
                it[19] = (it[0].code xor 40).toChar()
                it[27] = (it[20].code xor 4).toChar()
                it[13] = (it[11].code xor 35).toChar()
                it[1] = (it[19].code xor 81).toChar()
                it[8] = (it[3].code xor 6).toChar()
                it[7] = (it[27].code xor 3).toChar()
                it[25] = (it[19].code xor 1).toChar()
                it[6] = (it[20].code xor 27).toChar()
                it[2] = (it[25].code xor 41).toChar()
                it[12] = (it[27].code xor 30).toChar()
                it[21] = (it[12].code xor 77).toChar()
                it[17] = (it[0].code xor 47).toChar()
                it[18] = (it[11].code xor 65).toChar()
                it[26] = (it[11].code xor 8).toChar()
                it[23] = (it[1].code xor 83).toChar()
                it[22] = (it[13].code xor 117).toChar()
                it[15] = (it[12].code xor 13).toChar()
                it[14] = (it[21].code xor 76).toChar()
                it[10] = (it[17].code xor 5).toChar()
                it[16] = (it[11].code xor 14).toChar()
                it[5] = (it[3].code xor 31).toChar()
                it[24] = (it[2].code xor 36).toChar()
              }
}
