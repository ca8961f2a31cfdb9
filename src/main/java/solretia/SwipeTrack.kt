/*
 * Renders a horizontally swipeable track as the content of a BoxWithConstraints. SwipeTrack is a
 * function object that is called with the box scope, a Composer and a change mask, so it can be
 * passed where a composable content lambda is expected. Each call either skips, or measures the
 * available width and builds a swipeable, clipped and coloured modifier with two LoadMode anchors.
 * It then emits one Box layout node that holds the track content, a thumb and, only in Secondary
 * mode, an end icon. Each group, marker and node it opens is closed in reverse order so the
 * composer's slot structure stays balanced. The private decodeName helpers rebuild the label
 * strings passed to tracing and source-information calls.
 */
package solretia

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The Material swipeable modifier, SwipeableState and ResistanceConfig belong to the experimental
 * Material API, so the opt-in covers the whole class.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("FunctionName", "NOTHING_TO_INLINE", "UNUSED_VARIABLE", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "NonAsciiCharacters", "CanBeVal", "LiftReturnOrAssignment", "RemoveRedundantQualifierName",
    "KotlinRedundantDiagnosticSuppress")
/**
 * All constructor values are captured once and read on every invoke. The backtick $changed field
 * carries the outer caller's change bits, which are shifted and masked further down to build the
 * flags passed to TrackContent, Thumb, TrackIcon and enabledState.
 */
class SwipeTrack internal constructor(
    private val thumbSize: Float,
    private val enabled: Boolean,
    private val `$changed`: Int,
    private val swipeController: SwipeableController,
    private val labels: SwipeConfig,
    private val expanded: State<Boolean>,
    private val primaryText: String,
    private val secondaryText: String,
    private val startLabel: String,
    private val endLabel: String,
    private val dismissible: Boolean,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
  /**
   * The changed mask gives 3 bits per argument, and bits 1 to 3 describe the scope. The body runs
   * unless the masked dirty bits equal 18 and the composer is allowed to skip. For example, with
   * changed 0 and the scope reported as unchanged, dirty becomes 2, and 2 and 0x5b is 2, not 18,
   * so the body runs. With changed 18, the scope bits are already set, dirty stays 18 and the call
   * can skip.
   */
  override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
    var dirty: Int = changed
    // A zero scope field means the caller did not know whether the scope changed, so the composer
    // is asked directly: 4 marks it as changed and 2 as the same.
    if ((changed and 0xe) == 0) dirty =
        dirty or if (composer.changed(scope)) 4 else 2
    if ((dirty and 0x5b) != 18 || !composer.skipping) {
      if (isTraceInProgress()) traceEventStart(-697151658,
          changed,
          -1,
          decodeNameB(2004330469 - 201905435 - 58).intern())
      val padding: Dp = ThemeLocals.getDimensions(composer, 6).padding()
      // The constraints are in pixels, so this width is in pixels too and is later mixed with
      // dpToPx results, not with dp values.
      val totalWidth: Float = scope.constraints.maxWidth.toFloat()
      // The context read is wrapped in a start and end marker pair. The same marker key is reused
      // at 140 to 148 for the other composition locals.
      sourceInformationMarkerStart(composer,
          2023513938,
          decodeNameG((0x7a121422 xor 0x7042fe34) - 113).intern())
      val context: Context = composer.consume(LocalContext)
      sourceInformationMarkerEnd(composer)
      // The end anchor is the full width minus twice the thumb size plus padding, so the thumb
      // stops one reserved gap short of the far edge. For example, with thumbSize 24 and padding
      // 8dp the offset is 56dp. If dpToPx gives 168 px for that, a 1080 px track places the end
      // anchor at 912 px. If the converted offset equals the width, both keys are 0f and mapOf
      // keeps only the later pair, Secondary. If the offset is wider than the track, the end
      // anchor becomes negative.
      val trackEndPx: Float = totalWidth - dpToPx(context, Dp(thumbSize * 2f) + padding)
      // The track rests at its start and settles at the far end once swiped through.
      val trackAnchors: Map<Float, LoadMode> =
          mapOf(0.0f to LoadMode.Primary, trackEndPx to LoadMode.Secondary)
      // The width is the pixel maximum divided by the display density from the context's
      // resources, not from LocalDensity. For example, 1080 px at density 2.625 gives about
      // 411.4dp. Clipping to CircleShape rounds both ends of the track.
      val trackModifier: Modifier = Modifier
          .enabledState(this.enabled, TrackModifierBlock, composer, (`$changed` shr 6 and 0x70) or 6)
          .width(Dp(scope.constraints.maxWidth.toFloat() / context.resources.displayMetrics.density))
          .clip(CircleShape)
      // The controller supplies the state that the swipeable modifier updates when the thumb
      // settles on an anchor.
      val swipeState: SwipeableState<LoadMode> = this.swipeController.state()
      // A resistance basis of 1 with the library's default factors strongly limits how far a drag
      // can move past either anchor.
      val resistance = ResistanceConfig(1.0f)
      // Dragging is allowed only while the track is enabled and the controller is still in
      // Primary. Once it reaches Secondary, the swipe is switched off, so the user cannot drag
      // back.
      val swipeModifier: Modifier = trackModifier.swipeable(
          state = swipeState,
          anchors = trackAnchors,
          orientation = Orientation.Horizontal,
          enabled = this.enabled && this.swipeController.currentMode() == LoadMode.Primary,
          thresholds = TrackThresholds,
          resistance = resistance,
      )
      // The colour is chosen in order. A disabled track uses the disabled colour. Otherwise the
      // Secondary mode or an expanded state uses the active colour, and anything else uses the
      // idle colour. Each branch reads the theme inside its own replaceable group with a distinct
      // key, so when the condition flips the composer replaces that branch's slots instead of
      // matching them against the other branch.
      val trackColor: Color
      if (!this.enabled) {
        composer.startReplaceableGroup(772263712)
        trackColor = ThemeLocals.getColors(composer, 6).disabledTrack()
        composer.endReplaceableGroup()
      } else {
        if (this.swipeController.currentMode() == LoadMode.Secondary) {
          composer.startReplaceableGroup(772263860)
          trackColor = ThemeLocals.getColors(composer, 6).activeTrack()
          composer.endReplaceableGroup()
        } else {
          if (TemplateCardComposable.isExpanded(this.expanded)) {
            composer.startReplaceableGroup(772263952)
            trackColor = ThemeLocals.getColors(composer, 6).activeTrack()
            composer.endReplaceableGroup()
          } else {
            composer.startReplaceableGroup(772264031)
            trackColor = ThemeLocals.getColors(composer, 6).idleTrack()
            composer.endReplaceableGroup()
          }
        }
      }
      // The background comes after the clip in the chain, so it is painted inside the circle
      // shape. The test tag is taken from the config passed in as labels.
      val trackModifierWithBackground: Modifier =
          swipeModifier.background(trackColor).testTag(this.labels.trackTestTag())
      // The fields are copied into locals before the layout node is emitted, and the Box content
      // below reads only these locals.
      val thumbDiameter: Float = this.thumbSize
      val controller: SwipeableController = this.swipeController
      val isEnabled: Boolean = this.enabled
      val primaryLabel: String = this.primaryText
      val secondaryLabel: String = this.secondaryText
      val config: SwipeConfig = this.labels
      val startLabel: String = this.startLabel
      val endLabel: String = this.endLabel
      val flags: Int = this.`$changed`
      val isDismissible: Boolean = this.dismissible
      val expandedState: State<Boolean> = this.expanded
      // The outer replaceable group wraps the whole Box. The measure policy places children at
      // TopStart and does not pass min constraints down, and it comes from a remember call.
      composer.startReplaceableGroup(733328855)
      sourceInformation(composer, decodeNameA(543683131 + 811181585 - 60).intern())
      val measurePolicy: MeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart,
          false,
          composer,
          0)
      // This group encloses the layout node itself. Its three composition-local reads share one
      // marker label, which is rebuilt once and stored in localsInfo.
      composer.startReplaceableGroup(-1323940314)
      sourceInformation(composer, decodeNameD((-28 - 19815917) xor 0xfd8c2514.toInt()).intern())
      val localsInfo: String = decodeNameC((34 - 1319389089) xor 0xd1b348af.toInt()).intern()
      sourceInformationMarkerStart(composer, 2023513938, localsInfo)
      val density: Density = composer.consume(LocalDensity)
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerStart(composer, 2023513938, localsInfo)
      val layoutDirection = composer.consume(LocalLayoutDirection)
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerStart(composer, 2023513938, localsInfo)
      val viewConfiguration: ViewConfiguration = composer.consume(LocalViewConfiguration)
      sourceInformationMarkerEnd(composer)
      // The factory creates a new ComposeUiNode only when the composer is inserting. The
      // materializer applies the track modifier to whichever node ends up in use.
      val factory: () -> ComposeUiNode = ComposeUiNode.Constructor
      val materialized: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int,
          Unit> = materializerOf(trackModifierWithBackground)
      // A node can be emitted only through a real Applier, so any other applier stops composition
      // with an error before a node is started.
      if (composer.applier !is Applier<*>) invalidApplier()
      composer.startReusableNode()
      // On first composition a new node is created, and on recomposition the existing node at this
      // position is reused.
      if (composer.inserting) composer.createNode(factory) else composer.useNode()
      // Reuse is turned off while the node properties are written and turned back on at 161, once
      // all four setters have run.
      composer.disableReusing()
      val updater = Updater<ComposeUiNode>(composer)
      // Each setter runs when the node is being inserted or when its value differs from the one
      // last recorded, so unchanged density, direction or configuration cause no work.
      updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
      updater.set(density, ComposeUiNode.SetDensity)
      updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
      updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
      composer.enableReusing()
      // The modifier is materialized after the node properties are set, so it is resolved against
      // this node's composer and locals.
      materialized(SkippableUpdater(composer), composer, 0)
      // This group holds the Box children. They use BoxScopeInstance, so align modifiers are
      // resolved against this Box.
      composer.startReplaceableGroup(2058660585)
      sourceInformationMarkerStart(composer,
          -1253629305,
          decodeNameF(896433437 + 533559440 + 65).intern())
      val boxScope: BoxScope = BoxScopeInstance
      val thumbModifier: Modifier = with(boxScope) { Modifier.align(Alignment.Center) }
          .padding(horizontal = Dp(2f * thumbDiameter) + padding)
      // The expanded flag is read once here for TrackContent. Thumb and TrackIcon read it again
      // through separate isExpanded calls.
      val isExpanded: Boolean = TemplateCardComposable.isExpanded(expandedState)
      // enabledFlags moves bits 10 to 12 of the outer mask into bits 4 to 6. For example, a flags
      // value of 0x400 gives 0x400 shr 6, which is 0x10, and masking with 0x70 keeps 0x10.
      val enabledFlags: Int = flags shr 6 and 0x70
      // baseFlags keeps the outer bits 1 to 3 in place and adds enabledFlags. With flags 0x402,
      // the result is 0x2 or 0x10, which is 0x12.
      val baseFlags: Int = (flags and 0xe) or enabledFlags
      // The final mask moves groups of outer bits as follows: bits 16 to 18 go to 7 to 9, bits 22
      // to 24 go to 10 to 12, bits 19 to 21 go to 16 to 18, and bits 13 to 15 and 25 to 27 stay
      // where they are. Each group then sits at the position TrackContent reads for that argument.
      TemplateCardComposable.TrackContent(controller,
          isEnabled,
          primaryLabel,
          secondaryLabel,
          config,
          startLabel,
          isExpanded,
          thumbModifier,
          endLabel,
          composer,
          baseFlags or (flags shr 9 and 0x380) or (flags shr 12 and 0x1c00) or (0xe000 and flags) or (flags shr 3 and 0x70000) or (0xe000000 and flags))
      val thumbText: String = config.thumbText()
      // The thumb offers dismissal only when the track is dismissible, enabled and not yet in
      // Secondary, so it stops offering dismissal once the swipe has completed. The null argument
      // leaves that parameter to the default selected by the last mask.
      TemplateCardComposable.Thumb(controller,
          isEnabled,
          thumbDiameter,
          isDismissible && isEnabled && controller.currentMode() != LoadMode.Secondary,
          thumbText,
          padding,
          TemplateCardComposable.isExpanded(expandedState),
          null,
          composer,
          baseFlags,
          128)
      // The group is always opened and closed, whether or not the icon is shown. This keeps the
      // slots of the conditional icon apart from what follows it.
      composer.startReplaceableGroup(772265157)
      // The end icon appears only after the track has reached Secondary and is aligned to the
      // centre-end of the Box.
      if (controller.currentMode() == LoadMode.Secondary) {
        val iconRes: Int = IconRes2.trackIcon
        val iconText: String = config.iconText()
        val iconModifier: Modifier = with(boxScope) { Modifier.align(Alignment.CenterEnd) }
        // The flag mask moves the outer bits 1 to 3 into bits 7 to 9 and adds enabledFlags. For
        // example, flags 0x2 gives 0x2 shl 6, which is 0x80, and masking with 0x380 keeps 0x80.
        TemplateCardComposable.TrackIcon(iconRes,
            isEnabled,
            controller,
            thumbDiameter,
            iconText,
            padding,
            TemplateCardComposable.isExpanded(expandedState),
            iconModifier,
            null,
            false,
            composer,
            enabledFlags or (flags shl 6 and 0x380),
            768)
      }
      // Groups and markers close in reverse order of opening: the icon group, the content marker,
      // the content group, the node, the layout group and the Box group.
      composer.endReplaceableGroup()
      sourceInformationMarkerEnd(composer)
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      if (isTraceInProgress()) traceEventEnd()
    } else {
      // When skipping, the composer moves past this group and keeps the nodes from the previous
      // composition unchanged.
      composer.skipToGroupEnd()
    }
  }

  // Rebuilds an encoded string from the given key.
  private fun decodeNameA(key: Int): String {
    // The array length fixes the string length. Only the first entry comes from the key, and each
    // later entry is an earlier entry XORed with a constant. So the result depends on the key
    // alone, and the order of the statements matters because each one reads an entry already
    // written. Int.toChar keeps only the low 16 bits.
    val chars = CharArray(51)
    chars[23] = (0xffff9826.toInt() xor key).toChar()
    chars[17] = (chars[23].code xor 0x76).toChar()
    chars[30] = (chars[17].code xor 0x73).toChar()
    chars[27] = (chars[23].code xor 7).toChar()
    chars[21] = (chars[30].code xor 4).toChar()
    chars[5] = (chars[21].code xor 0x4f).toChar()
    chars[26] = (chars[30].code xor 4).toChar()
    chars[14] = (chars[21].code xor 0x1e).toChar()
    chars[13] = (chars[21].code xor 4).toChar()
    chars[47] = (chars[17].code xor 0x73).toChar()
    chars[6] = (chars[14].code xor 0).toChar()
    chars[48] = (chars[23].code xor 0x44).toChar()
    chars[24] = (chars[13].code xor 4).toChar()
    chars[19] = (chars[48].code xor 0x40).toChar()
    chars[40] = (chars[48].code xor 0xa).toChar()
    chars[0] = (chars[14].code xor 0x6a).toChar()
    chars[7] = (chars[26].code xor 0x67).toChar()
    chars[18] = (chars[13].code xor 0).toChar()
    chars[20] = (chars[40].code xor 0x4e).toChar()
    chars[9] = (chars[24].code xor 5).toChar()
    chars[31] = (chars[7].code xor 0x63).toChar()
    chars[8] = (chars[0].code xor 0x6b).toChar()
    chars[38] = (chars[14].code xor 0x6b).toChar()
    chars[35] = (chars[5].code xor 0x4b).toChar()
    chars[32] = (chars[26].code xor 0xe).toChar()
    chars[28] = (chars[35].code xor 0x73).toChar()
    chars[15] = (chars[13].code xor 4).toChar()
    chars[2] = (chars[47].code xor 0x1b).toChar()
    chars[41] = (chars[2].code xor 6).toChar()
    chars[10] = (chars[23].code xor 0x1a).toChar()
    chars[16] = (chars[26].code xor 7).toChar()
    chars[12] = (chars[32].code xor 0x15).toChar()
    chars[42] = (chars[6].code xor 0x42).toChar()
    chars[46] = (chars[26].code xor 0x40).toChar()
    chars[33] = (chars[31].code xor 0x7f).toChar()
    chars[50] = (chars[47].code xor 0x5c).toChar()
    chars[49] = (chars[46].code xor 0x11).toChar()
    chars[22] = (chars[23].code xor 0x7a).toChar()
    chars[1] = (chars[17].code xor 3).toChar()
    chars[43] = (chars[27].code xor 0x45).toChar()
    chars[39] = (chars[24].code xor 0x58).toChar()
    chars[44] = (chars[35].code xor 0x10).toChar()
    chars[3] = (chars[26].code xor 0x75).toChar()
    chars[34] = (chars[3].code xor 0x73).toChar()
    chars[25] = (chars[14].code xor 5).toChar()
    chars[11] = (chars[42].code xor 0x5a).toChar()
    chars[4] = (chars[16].code xor 0x5f).toChar()
    chars[37] = (chars[10].code xor 0x16).toChar()
    chars[29] = (chars[22].code xor 0x7f).toChar()
    chars[45] = (chars[11].code xor 3).toChar()
    chars[36] = (chars[19].code xor 2).toChar()
    return chars.concatToString()
  }

  private fun decodeNameB(key: Int): String {
    val chars = CharArray(86)
    // This is the seed entry: all other entries are derived from it through chains of XORs,
    // directly or through other entries.
    chars[69] = (0xffffd2c3.toInt() xor key).toChar()
    chars[73] = (chars[69].code xor 0x36).toChar()
    chars[19] = (chars[69].code xor 0x7d).toChar()
    chars[9] = (chars[73].code xor 0).toChar()
    chars[65] = (chars[19].code xor 0x5d).toChar()
    chars[16] = (chars[19].code xor 0x40).toChar()
    chars[70] = (chars[19].code xor 0x59).toChar()
    chars[10] = (chars[69].code xor 0x21).toChar()
    chars[79] = (chars[69].code xor 0x38).toChar()
    chars[63] = (chars[19].code xor 0x41).toChar()
    chars[71] = (chars[65].code xor 0x1a).toChar()
    chars[67] = (chars[70].code xor 0x57).toChar()
    chars[74] = (chars[16].code xor 0x1c).toChar()
    chars[83] = (chars[73].code xor 0x5d).toChar()
    chars[77] = (chars[63].code xor 0x3c).toChar()
    chars[48] = (chars[77].code xor 0x3d).toChar()
    chars[1] = (chars[71].code xor 6).toChar()
    chars[18] = (chars[79].code xor 7).toChar()
    chars[46] = (chars[63].code xor 0x1d).toChar()
    chars[6] = (chars[18].code xor 5).toChar()
    chars[44] = (chars[10].code xor 2).toChar()
    chars[20] = (chars[67].code xor 0x4d).toChar()
    chars[38] = (chars[10].code xor 0x1d).toChar()
    chars[64] = (chars[1].code xor 0x1a).toChar()
    chars[31] = (chars[48].code xor 9).toChar()
    chars[72] = (chars[83].code xor 0x48).toChar()
    chars[39] = (chars[65].code xor 0x1d).toChar()
    chars[78] = (chars[67].code xor 0xe).toChar()
    chars[34] = (chars[46].code xor 0x10).toChar()
    chars[50] = (chars[70].code xor 0x12).toChar()
    chars[3] = (chars[50].code xor 0x4b).toChar()
    chars[42] = (chars[67].code xor 0x57).toChar()
    chars[35] = (chars[44].code xor 5).toChar()
    chars[82] = (chars[63].code xor 0x5e).toChar()
    chars[14] = (chars[79].code xor 2).toChar()
    chars[51] = (chars[10].code xor 0).toChar()
    chars[58] = (chars[51].code xor 0x1c).toChar()
    chars[61] = (chars[38].code xor 0x16).toChar()
    chars[68] = (chars[82].code xor 0x19).toChar()
    chars[7] = (chars[73].code xor 0xb).toChar()
    chars[57] = (chars[64].code xor 0x14).toChar()
    chars[13] = (chars[7].code xor 0x1a).toChar()
    chars[29] = (chars[34].code xor 0x11).toChar()
    chars[11] = (chars[67].code xor 0x4e).toChar()
    chars[62] = (chars[74].code xor 0x1f).toChar()
    chars[0] = (chars[70].code xor 0x14).toChar()
    chars[32] = (chars[14].code xor 7).toChar()
    chars[80] = (chars[1].code xor 0x1b).toChar()
    chars[43] = (chars[58].code xor 7).toChar()
    chars[85] = (chars[34].code xor 0x4b).toChar()
    chars[55] = (chars[9].code xor 0x4b).toChar()
    chars[59] = (chars[38].code xor 0).toChar()
    chars[28] = (chars[19].code xor 0x4b).toChar()
    chars[76] = (chars[74].code xor 0x36).toChar()
    chars[41] = (chars[82].code xor 0x62).toChar()
    chars[15] = (chars[48].code xor 1).toChar()
    chars[30] = (chars[11].code xor 7).toChar()
    chars[4] = (chars[15].code xor 0x1d).toChar()
    chars[84] = (chars[38].code xor 0x5a).toChar()
    chars[47] = (chars[42].code xor 0x3e).toChar()
    chars[40] = (chars[29].code xor 0x5d).toChar()
    chars[54] = (chars[30].code xor 5).toChar()
    chars[49] = (chars[84].code xor 0x41).toChar()
    chars[22] = (chars[54].code xor 0xe).toChar()
    chars[24] = (chars[35].code xor 0x1c).toChar()
    chars[81] = (chars[14].code xor 0x53).toChar()
    chars[12] = (chars[7].code xor 0xf).toChar()
    chars[45] = (chars[67].code xor 0x45).toChar()
    chars[75] = (chars[30].code xor 0x3c).toChar()
    chars[66] = (chars[61].code xor 0x47).toChar()
    chars[21] = (chars[46].code xor 0x1d).toChar()
    chars[36] = (chars[65].code xor 7).toChar()
    chars[2] = (chars[36].code xor 0x19).toChar()
    chars[23] = (chars[78].code xor 0x5c).toChar()
    chars[60] = (chars[73].code xor 0xb).toChar()
    chars[33] = (chars[72].code xor 0x5e).toChar()
    chars[8] = (chars[43].code xor 0x1d).toChar()
    chars[37] = (chars[18].code xor 0x18).toChar()
    chars[52] = (chars[45].code xor 0xb).toChar()
    chars[25] = (chars[84].code xor 0x4d).toChar()
    chars[56] = (chars[51].code xor 0x4e).toChar()
    chars[17] = (chars[18].code xor 0xd).toChar()
    chars[53] = (chars[62].code xor 0xc).toChar()
    chars[26] = (chars[35].code xor 0x5b).toChar()
    chars[5] = (chars[51].code xor 0x10).toChar()
    chars[27] = (chars[52].code xor 0xa).toChar()
    return chars.concatToString()
  }

  private fun decodeNameC(key: Int): String {
    val chars = CharArray(28)
    // If this seed entry changed, every derived entry would change with it, because each later
    // entry traces back to it.
    chars[23] = (0xfffff047.toInt() xor key).toChar()
    chars[15] = (chars[23].code xor 0xa).toChar()
    chars[1] = (chars[23].code xor 0x53).toChar()
    chars[12] = (chars[15].code xor 0xd).toChar()
    chars[0] = (chars[1].code xor 0x79).toChar()
    chars[27] = (chars[1].code xor 0x4a).toChar()
    chars[25] = (chars[12].code xor 4).toChar()
    chars[21] = (chars[12].code xor 0x4d).toChar()
    chars[20] = (chars[25].code xor 0x1e).toChar()
    chars[11] = (chars[1].code xor 0x55).toChar()
    chars[6] = (chars[0].code xor 0x2c).toChar()
    chars[8] = (chars[11].code xor 6).toChar()
    chars[10] = (chars[0].code xor 0x2a).toChar()
    chars[26] = (chars[12].code xor 9).toChar()
    chars[7] = (chars[15].code xor 0x10).toChar()
    chars[9] = (chars[25].code xor 0x1e).toChar()
    chars[18] = (chars[20].code xor 0x5a).toChar()
    chars[4] = (chars[10].code xor 4).toChar()
    chars[17] = (chars[21].code xor 0x4f).toChar()
    chars[22] = (chars[18].code xor 0x17).toChar()
    chars[5] = (chars[10].code xor 0x19).toChar()
    chars[14] = (chars[6].code xor 0).toChar()
    chars[19] = (chars[9].code xor 0x1f).toChar()
    chars[2] = (chars[19].code xor 0x28).toChar()
    chars[13] = (chars[2].code xor 0xf).toChar()
    chars[16] = (chars[23].code xor 8).toChar()
    chars[3] = (chars[18].code xor 0x41).toChar()
    chars[24] = (chars[10].code xor 0xe).toChar()
    return chars.concatToString()
  }

  private fun decodeNameD(key: Int): String {
    val chars = CharArray(74)
    // The key at the call site is computed by subtraction and an XOR, then combined here with a
    // constant to give the seed character.
    chars[6] = (0xffff8496.toInt() xor key).toChar()
    chars[47] = (chars[6].code xor 0x42).toChar()
    chars[50] = (chars[47].code xor 7).toChar()
    chars[31] = (chars[6].code xor 0x42).toChar()
    chars[43] = (chars[47].code xor 0x7b).toChar()
    chars[63] = (chars[31].code xor 0x43).toChar()
    chars[45] = (chars[47].code xor 0x1b).toChar()
    chars[27] = (chars[45].code xor 0x19).toChar()
    chars[36] = (chars[47].code xor 0).toChar()
    chars[34] = (chars[31].code xor 0).toChar()
    chars[48] = (chars[43].code xor 0xc).toChar()
    chars[29] = (chars[47].code xor 5).toChar()
    chars[40] = (chars[50].code xor 0).toChar()
    chars[17] = (chars[43].code xor 0x78).toChar()
    chars[52] = (chars[27].code xor 4).toChar()
    chars[58] = (chars[63].code xor 0x38).toChar()
    chars[59] = (chars[58].code xor 0x2d).toChar()
    chars[35] = (chars[6].code xor 0x59).toChar()
    chars[16] = (chars[50].code xor 7).toChar()
    chars[8] = (chars[36].code xor 0x1e).toChar()
    chars[60] = (chars[6].code xor 0xc).toChar()
    chars[72] = (chars[63].code xor 0x12).toChar()
    chars[11] = (chars[43].code xor 0x6d).toChar()
    chars[44] = (chars[29].code xor 5).toChar()
    chars[32] = (chars[58].code xor 0x7c).toChar()
    chars[12] = (chars[35].code xor 0x1d).toChar()
    chars[51] = (chars[47].code xor 3).toChar()
    chars[39] = (chars[8].code xor 0x1a).toChar()
    chars[3] = (chars[40].code xor 0x51).toChar()
    chars[62] = (chars[48].code xor 0x35).toChar()
    chars[67] = (chars[29].code xor 0x11).toChar()
    chars[7] = (chars[3].code xor 0x15).toChar()
    chars[28] = (chars[48].code xor 0).toChar()
    chars[64] = (chars[11].code xor 0xf).toChar()
    chars[38] = (chars[6].code xor 0x35).toChar()
    chars[66] = (chars[7].code xor 0).toChar()
    chars[9] = (chars[38].code xor 0x10).toChar()
    chars[24] = (chars[45].code xor 0x1b).toChar()
    chars[70] = (chars[58].code xor 0x21).toChar()
    chars[14] = (chars[58].code xor 0x7e).toChar()
    chars[33] = (chars[66].code xor 0x38).toChar()
    chars[55] = (chars[44].code xor 1).toChar()
    chars[10] = (chars[32].code xor 0x18).toChar()
    chars[54] = (chars[66].code xor 0x40).toChar()
    chars[13] = (chars[64].code xor 2).toChar()
    chars[25] = (chars[11].code xor 0xd).toChar()
    chars[18] = (chars[43].code xor 0xc).toChar()
    chars[30] = (chars[28].code xor 0x79).toChar()
    chars[5] = (chars[70].code xor 2).toChar()
    chars[1] = (chars[34].code xor 0x1f).toChar()
    chars[41] = (chars[13].code xor 0x1e).toChar()
    chars[56] = (chars[12].code xor 1).toChar()
    chars[57] = (chars[3].code xor 0x5b).toChar()
    chars[20] = (chars[12].code xor 8).toChar()
    chars[69] = (chars[55].code xor 6).toChar()
    chars[68] = (chars[32].code xor 8).toChar()
    chars[37] = (chars[32].code xor 6).toChar()
    chars[65] = (chars[41].code xor 0x59).toChar()
    chars[0] = (chars[25].code xor 0x6f).toChar()
    chars[15] = (chars[43].code xor 0x65).toChar()
    chars[49] = (chars[56].code xor 3).toChar()
    chars[46] = (chars[67].code xor 0x14).toChar()
    chars[73] = (chars[60].code xor 0x11).toChar()
    chars[22] = (chars[20].code xor 0xc).toChar()
    chars[26] = (chars[22].code xor 2).toChar()
    chars[61] = (chars[29].code xor 0x5d).toChar()
    chars[42] = (chars[43].code xor 0x75).toChar()
    chars[23] = (chars[50].code xor 0x7c).toChar()
    chars[53] = (chars[42].code xor 0x75).toChar()
    chars[21] = (chars[6].code xor 0x44).toChar()
    chars[4] = (chars[66].code xor 0xd).toChar()
    chars[2] = (chars[26].code xor 0x7b).toChar()
    chars[71] = (chars[49].code xor 0x41).toChar()
    chars[19] = (chars[44].code xor 5).toChar()
    return chars.concatToString()
  }

  private fun decodeNameF(key: Int): String {
    val chars = CharArray(24)
    // Entry 19 is the seed here, and the rest are derived from it in the order written.
    chars[19] = (0xfffff599.toInt() xor key).toChar()
    chars[17] = (chars[19].code xor 0x54).toChar()
    chars[6] = (chars[17].code xor 0x1b).toChar()
    chars[18] = (chars[19].code xor 0x45).toChar()
    chars[5] = (chars[18].code xor 1).toChar()
    chars[16] = (chars[18].code xor 0x46).toChar()
    chars[4] = (chars[18].code xor 1).toChar()
    chars[0] = (chars[18].code xor 0x71).toChar()
    chars[8] = (chars[19].code xor 0x3b).toChar()
    chars[23] = (chars[19].code xor 0x18).toChar()
    chars[9] = (chars[8].code xor 0x75).toChar()
    chars[10] = (chars[5].code xor 9).toChar()
    chars[2] = (chars[9].code xor 0xb).toChar()
    chars[7] = (chars[17].code xor 0x17).toChar()
    chars[1] = (chars[4].code xor 4).toChar()
    chars[11] = (chars[10].code xor 0x78).toChar()
    chars[22] = (chars[9].code xor 0x5f).toChar()
    chars[14] = (chars[1].code xor 0x19).toChar()
    chars[21] = (chars[9].code xor 0x4b).toChar()
    chars[3] = (chars[10].code xor 0x7a).toChar()
    chars[12] = (chars[14].code xor 0x41).toChar()
    chars[20] = (chars[17].code xor 0x10).toChar()
    chars[15] = (chars[17].code xor 0x48).toChar()
    chars[13] = (chars[3].code xor 0x38).toChar()
    return chars.concatToString()
  }

  private fun decodeNameG(key: Int): String {
    val chars = CharArray(29)
    // The seed is entry 15, and every entry derived below depends on it through one or more XOR
    // steps.
    chars[15] = (0xffffe9ca.toInt() xor key).toChar()
    chars[11] = (chars[15].code xor 6).toChar()
    chars[7] = (chars[11].code xor 6).toChar()
    chars[12] = (chars[7].code xor 0).toChar()
    chars[1] = (chars[15].code xor 0x2c).toChar()
    chars[6] = (chars[7].code xor 0x1f).toChar()
    chars[10] = (chars[11].code xor 0x1d).toChar()
    chars[14] = (chars[6].code xor 0x3c).toChar()
    chars[24] = (chars[11].code xor 0).toChar()
    chars[2] = (chars[15].code xor 0x55).toChar()
    chars[19] = (chars[24].code xor 0x47).toChar()
    chars[20] = (chars[10].code xor 0x1f).toChar()
    chars[9] = (chars[12].code xor 6).toChar()
    chars[27] = (chars[12].code xor 8).toChar()
    chars[4] = (chars[7].code xor 0).toChar()
    chars[0] = (chars[10].code xor 0x37).toChar()
    chars[17] = (chars[9].code xor 8).toChar()
    chars[3] = (chars[6].code xor 0x33).toChar()
    chars[8] = (chars[17].code xor 0x12).toChar()
    chars[26] = (chars[0].code xor 0x29).toChar()
    chars[5] = (chars[2].code xor 0x57).toChar()
    chars[21] = (chars[1].code xor 0x37).toChar()
    chars[22] = (chars[12].code xor 0x4c).toChar()
    chars[18] = (chars[0].code xor 0x2f).toChar()
    chars[23] = (chars[2].code xor 3).toChar()
    chars[28] = (chars[0].code xor 0x33).toChar()
    chars[13] = (chars[9].code xor 7).toChar()
    chars[16] = (chars[14].code xor 0x2f).toChar()
    chars[25] = (chars[24].code xor 0xe).toChar()
    return chars.concatToString()
  }
}
