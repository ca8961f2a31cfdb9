/*
 * Renders a header subtitle as a Material Text inside one column layout node, driving the Composer
 * by hand. TextLabel2 holds a HeaderConfig. When called with a critical flag, a fallback
 * horizontal alignment and a tag string, it first compares each argument with the previous
 * composition to decide whether the body can be skipped. Otherwise it picks the alignment, builds
 * a column measure policy and reads density, layout direction and view configuration from
 * composition locals. It then creates or reuses a layout node, writes those values into it and
 * emits the subtitle Text as its child. Groups and source markers are opened and closed in mirror
 * order, and the private char helpers rebuild the strings used for null-check messages, the trace
 * name and source information.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.Text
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
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Intrinsics

/**
 * Wraps a HeaderConfig so the same instance can be handed around as a five-argument function
 * value; every call reads the config's subtitle and optional horizontalAlignment at composition
 * time rather than copying them at construction.
 */
class TextLabel2 internal constructor(private val state: HeaderConfig) :
	FiveArgFunction<Boolean, Alignment.Horizontal, String, Composer, Int, Unit> {
	/**
	 * Forwards all five arguments unchanged to content, including the caller's changed flags, so
	 * the skip logic there sees exactly what the caller reported.
	 */
	override fun invoke(critical: Boolean, verticalAlignment: Alignment.Horizontal, textAlign: String, composer: Composer, changed: Int) {
		content(critical, verticalAlignment, textAlign, composer, changed)
	}

	/**
	 * Composes the column and subtitle for one call. The changed Int packs per-argument state in
	 * 3-bit slots: bits 1 to 3 for critical, 4 to 6 for the alignment, 7 to 9 for the tag. In each
	 * slot, 2 or 16 or 128 means unchanged and 4 or 32 or 256 means changed, so the body can be
	 * skipped without re-reading the arguments.
	 */
	fun content(
		critical: Boolean, verticalAlignment: Alignment.Horizontal, textAlign: String, composer: Composer, changed: Int
	) {
		// Throws before any composition work if a non-null parameter arrives as null; the message
		// text is rebuilt from the char helpers and interned so repeated calls share one String
		// instance.
		Intrinsics.checkNotNullParameter(verticalAlignment, String(alignmentNameChars(1341810917 - -407795644 - 55)).intern())
		Intrinsics.checkNotNullParameter(textAlign, String(tagNameChars(1871445491 - 755845598 - 117)).intern())
		// Shadows the parameter so the slot bits can be filled in locally; the original value is
		// never needed again.
		var changed = changed
		// A slot that is all zero means the caller did not know whether the argument changed, so
		// the composer is asked. Example: caller passes 0 and critical is the same as last time,
		// giving changed = 2.
		if (changed and 14 == 0) {
			changed = changed or if (composer.changed(critical)) 4 else 2
		}
		if (changed and 112 == 0) {
			changed = changed or if (composer.changed(verticalAlignment)) 32 else 16
		}
		if (changed and 896 == 0) {
			changed = changed or if (composer.changed(textAlign)) 256 else 128
		}
		// Skips only when the masked flags equal 1170: each of the three argument slots reports
		// unchanged (2, 16, 128), bit 0 is clear, and bit 1024 was set by the caller. Example: all
		// three unchanged with a caller value of 0 gives 146; 146 and 5851 is 146, not 1170, so
		// the body still runs. On a skip the previous output is kept as is.
		if (changed and 5851 == 1170 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// Trace events are emitted only while a trace is recording; the matching traceEventEnd
			// below uses the same check, so start and end stay paired.
			if (isTraceInProgress()) {
				val traceName = traceNameChars(1564063169 - 1441433486 + 62)
				traceEventStart(1183185849, changed, -1, String(traceName).intern())
			}
			// A non-null horizontalAlignment in the config wins; the passed alignment is used only
			// when the config leaves it null.
			val alignment: Alignment.Horizontal = state.horizontalAlignment ?: verticalAlignment
			// Outer replaceable group for the column; it is the last group closed at the end of
			// the body.
			composer.startReplaceableGroup(-483455358)
			val columnInfo = columnInfoChars(2065375139 - 696786167 - 26)
			sourceInformation(composer, String(columnInfo).intern())
			val modifier: Modifier = Modifier
			// Children are stacked from the top with the chosen horizontal alignment; this policy
			// is written into the node below, so changing the alignment only takes effect through
			// that setter.
			val measurePolicy: MeasurePolicy =
				columnMeasurePolicy(
					Arrangement.Top, alignment, composer,
					0
				)
			// Second group, wrapping the layout node itself; it closes just after endNode.
			composer.startReplaceableGroup(-1323940314)
			val layoutInfo = layoutInfoChars(707298869 - -393261796 - 100)
			sourceInformation(composer, String(layoutInfo).intern())
			val localDensity = LocalDensity
			val localMarker = localMarkerChars(78368328 - -796073895 + 76)
			// One interned marker string is reused for all three local reads that follow.
			val consumeInfo: String = localMarker.concatToString().intern()
			// Each consume is bracketed by a start and end marker pair; leaving out an end would
			// leave the source information unbalanced for the rest of the body.
			sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
			// Reading a composition local also subscribes this scope, so a new density from an
			// enclosing provider triggers recomposition here.
			val densityValue: Any = composer.consume(localDensity)
			sourceInformationMarkerEnd(composer)
			// The consumed values come back as Any and are cast; these casts rely on each local
			// holding its declared type.
			val density = densityValue as Density
			val localLayoutDirection = LocalLayoutDirection
			sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
			val layoutDirectionValue: Any = composer.consume(localLayoutDirection)
			sourceInformationMarkerEnd(composer)
			val layoutDirection = layoutDirectionValue as LayoutDirection
			val localViewConfiguration = LocalViewConfiguration
			sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
			val viewConfigurationValue: Any = composer.consume(localViewConfiguration)
			sourceInformationMarkerEnd(composer)
			val viewConfiguration = viewConfigurationValue as ViewConfiguration
			val nodeConstructor = ComposeUiNode.Constructor
			val materializer = materializerOf(modifier)
			// Raises an error through invalidApplier when the composer's applier is not an
			// Applier, before any node is touched.
			if (composer.applier !is Applier<*>) {
				invalidApplier()
			}
			// On the first composition (inserting) a new layout node is built from
			// ComposeUiNode.Constructor; on later passes the existing node at this position is
			// taken over with useNode instead.
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(nodeConstructor)
			} else {
				composer.useNode()
			}
			// Reuse is switched off while the node's properties are written and switched back on
			// right after, so the four setters apply to this node on every pass that reaches them.
			composer.disableReusing()
			val updater = Updater<ComposeUiNode>(composer)
			// Measure policy, density, layout direction and view configuration are pushed into the
			// node through its setter functions; these are the values read above.
			updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
			updater.set(density, ComposeUiNode.SetDensity)
			updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
			updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
			composer.enableReusing()
			// Applies the modifier, here the empty Modifier, to the node; this happens after the
			// setters and before any child is emitted.
			materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
			// Third group, holding the column's children; the content marker inside it must end
			// before this group closes.
			composer.startReplaceableGroup(2058660585)
			val contentMarker = contentMarkerChars(967866558 - -781441817 - 125)
			sourceInformationMarkerStart(composer, 276693704, String(contentMarker).intern())
			val scope: ColumnScope = ColumnScopeInstance
			val subtitle = state.subtitle
			val ellipsis = TextOverflow.Ellipsis
			// The tag string becomes a test tag on the Text, so tests can locate this label by the
			// value the caller passes.
			val tagModifier = Modifier.testTag(textAlign)
			// Typography is read from the theme locals and its subtitle style is used as the base
			// style for the label.
			val style: TextStyle = ThemeLocals.getTypography(composer, 6).subtitleStyle()
			// The subtitle color is resolved against the critical flag. changed shl 3 and 112
			// moves the critical slot (bits 1 to 3) into the second slot of the resolver's flags.
			// Example: critical reported changed as 4 becomes 32.
			Text(
				subtitle, tagModifier,
				ColorResolver.resolve(ThemeLocals.getColors(composer, 6).subtitleColor(), critical, composer, changed shl 3 and 112),
				0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 2, 0, null,
				style, composer, 0, 3120, 55288
			)
			// Closes, in reverse order of opening, the content marker, the children group, the
			// node, the layout group and the outer column group; any change in this order breaks
			// the group nesting the composer tracks.
			sourceInformationMarkerEnd(composer)
			composer.endReplaceableGroup()
			composer.endNode()
			composer.endReplaceableGroup()
			composer.endReplaceableGroup()
			// Ends the trace event only under the same condition that started it.
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}

	// Each of the following rebuilds an encoded string from its seed.
	private fun contentMarkerChars(i: Int): CharArray {
		// Builds a 27-char array. Index 5 is set from the seed, and every other index is derived
		// from one already filled, so all characters depend on that first value. toChar keeps only
		// the low 16 bits of each xor result.
		CharArray(27).let {
			it[5] = (21354 xor i).toChar()
			it[23] = (it[5].code xor 3).toChar()
			it[11] = (it[23].code xor 112).toChar()
			it[16] = (it[11].code xor 45).toChar()
			it[24] = (it[16].code xor 28).toChar()
			it[19] = (it[5].code xor 68).toChar()
			it[6] = (it[23].code xor 1).toChar()
			it[2] = (it[6].code xor 11).toChar()
			it[17] = (it[5].code xor 30).toChar()
			it[0] = (it[6].code xor 113).toChar()
			it[26] = (it[16].code xor 1).toChar()
			it[8] = (it[11].code xor 15).toChar()
			it[10] = (it[19].code xor 78).toChar()
			it[4] = (it[19].code xor 64).toChar()
			it[25] = (it[4].code xor 82).toChar()
			it[12] = (it[5].code xor 95).toChar()
			it[13] = (it[10].code xor 86).toChar()
			it[15] = (it[11].code xor 46).toChar()
			it[20] = (it[2].code xor 26).toChar()
			it[14] = (it[10].code xor 79).toChar()
			it[1] = (it[13].code xor 91).toChar()
			it[7] = (it[6].code xor 5).toChar()
			it[18] = (it[4].code xor 95).toChar()
			it[21] = (it[25].code xor 84).toChar()
			it[3] = (it[25].code xor 38).toChar()
			it[22] = (it[17].code xor 89).toChar()
			it[9] = (it[4].code xor 13).toChar()
			return it
		}
	}

	/**
	 * Builds a 74-char array starting from index 41; the seed is computed at the call site as an
	 * Int expression before the xor, and the order of assignments matters because each line reads
	 * an earlier slot.
	 */
	private fun layoutInfoChars(i: Int): CharArray {
		CharArray(74).let {
			it[41] = (14471 xor i).toChar()
			it[62] = (it[41].code xor 71).toChar()
			it[58] = (it[41].code xor 126).toChar()
			it[26] = (it[41].code xor 5).toChar()
			it[27] = (it[26].code xor 2).toChar()
			it[36] = (it[58].code xor 123).toChar()
			it[45] = (it[27].code xor 25).toChar()
			it[17] = (it[45].code xor 24).toChar()
			it[50] = (it[41].code xor 2).toChar()
			it[38] = (it[27].code xor 117).toChar()
			it[16] = (it[36].code xor 0).toChar()
			it[4] = (it[26].code xor 78).toChar()
			it[18] = (it[58].code xor 12).toChar()
			it[51] = (it[16].code xor 3).toChar()
			it[57] = (it[50].code xor 10).toChar()
			it[12] = (it[58].code xor 125).toChar()
			it[7] = (it[58].code xor 56).toChar()
			it[49] = (it[51].code xor 7).toChar()
			it[3] = (it[58].code xor 45).toChar()
			it[23] = (it[27].code xor 121).toChar()
			it[10] = (it[26].code xor 31).toChar()
			it[33] = (it[26].code xor 123).toChar()
			it[9] = (it[36].code xor 103).toChar()
			it[65] = (it[62].code xor 30).toChar()
			it[66] = (it[10].code xor 92).toChar()
			it[21] = (it[12].code xor 0).toChar()
			it[63] = (it[27].code xor 65).toChar()
			it[69] = (it[27].code xor 5).toChar()
			it[19] = (it[58].code xor 126).toChar()
			it[20] = (it[38].code xor 121).toChar()
			it[68] = (it[23].code xor 116).toChar()
			it[34] = (it[58].code xor 123).toChar()
			it[30] = (it[23].code xor 117).toChar()
			it[14] = (it[36].code xor 5).toChar()
			it[1] = (it[20].code xor 17).toChar()
			it[54] = (it[41].code xor 6).toChar()
			it[55] = (it[19].code xor 4).toChar()
			it[2] = (it[55].code xor 122).toChar()
			it[35] = (it[4].code xor 85).toChar()
			it[11] = (it[21].code xor 16).toChar()
			it[64] = (it[51].code xor 26).toChar()
			it[31] = (it[19].code xor 5).toChar()
			it[70] = (it[62].code xor 24).toChar()
			it[28] = (it[62].code xor 53).toChar()
			it[37] = (it[27].code xor 3).toChar()
			it[15] = (it[58].code xor 101).toChar()
			it[24] = (it[19].code xor 5).toChar()
			it[32] = (it[7].code xor 68).toChar()
			it[5] = (it[4].code xor 22).toChar()
			it[73] = (it[45].code xor 68).toChar()
			it[6] = (it[21].code xor 68).toChar()
			it[52] = (it[21].code xor 0).toChar()
			it[61] = (it[62].code xor 26).toChar()
			it[29] = (it[2].code xor 126).toChar()
			it[72] = (it[35].code xor 74).toChar()
			it[48] = (it[16].code xor 119).toChar()
			it[42] = (it[33].code xor 117).toChar()
			it[13] = (it[4].code xor 85).toChar()
			it[25] = (it[10].code xor 4).toChar()
			it[56] = (it[10].code xor 24).toChar()
			it[47] = (it[61].code xor 88).toChar()
			it[22] = (it[30].code xor 12).toChar()
			it[0] = (it[34].code xor 116).toChar()
			it[59] = (it[54].code xor 85).toChar()
			it[44] = (it[64].code xor 25).toChar()
			it[46] = (it[50].code xor 7).toChar()
			it[67] = (it[68].code xor 27).toChar()
			it[71] = (it[61].code xor 29).toChar()
			it[39] = (it[4].code xor 74).toChar()
			it[8] = (it[70].code xor 68).toChar()
			it[60] = (it[13].code xor 85).toChar()
			it[43] = (it[55].code xor 122).toChar()
			it[40] = (it[72].code xor 86).toChar()
			it[53] = (it[10].code xor 100).toChar()
			return it
		}
	}

	/**
	 * Builds a 16-char array; index 1 comes from xor with a negative constant, and only the low 16
	 * bits survive toChar, so the sign of the intermediate Int does not reach the result.
	 */
	private fun alignmentNameChars(i: Int): CharArray {
		CharArray(16).let {
			it[1] = (-8177 xor i).toChar()
			it[11] = (it[1].code xor 11).toChar()
			it[9] = (it[11].code xor 7).toChar()
			it[5] = (it[9].code xor 5).toChar()
			it[12] = (it[11].code xor 3).toChar()
			it[4] = (it[5].code xor 25).toChar()
			it[8] = (it[1].code xor 9).toChar()
			it[10] = (it[9].code xor 14).toChar()
			it[15] = (it[5].code xor 24).toChar()
			it[2] = (it[8].code xor 10).toChar()
			it[3] = (it[1].code xor 4).toChar()
			it[6] = (it[12].code xor 25).toChar()
			it[13] = (it[2].code xor 3).toChar()
			it[14] = (it[12].code xor 3).toChar()
			it[0] = (it[2].code xor 2).toChar()
			it[7] = (it[10].code xor 38).toChar()
			return it
		}
	}

	/**
	 * Builds a 3-char array: index 0 from the seed, then indexes 2 and 1 each derived from index
	 * 0.
	 */
	private fun tagNameChars(i: Int): CharArray {
		CharArray(3).let {
			it[0] = (-19500 xor i).toChar()
			it[2] = (it[0].code xor 19).toChar()
			it[1] = (it[0].code xor 21).toChar()
			return it
		}
	}

	/**
	 * Builds a 57-char array from index 13 outward; every slot from 0 to 56 is assigned exactly
	 * once before the array is returned.
	 */
	private fun columnInfoChars(i: Int): CharArray {
		CharArray(57).let {
			it[13] = (702 xor i).toChar()
			it[2] = (it[13].code xor 4).toChar()
			it[37] = (it[13].code xor 29).toChar()
			it[18] = (it[13].code xor 27).toChar()
			it[22] = (it[37].code xor 8).toChar()
			it[35] = (it[13].code xor 21).toChar()
			it[31] = (it[35].code xor 121).toChar()
			it[46] = (it[18].code xor 89).toChar()
			it[16] = (it[31].code xor 113).toChar()
			it[36] = (it[35].code xor 117).toChar()
			it[5] = (it[35].code xor 85).toChar()
			it[38] = (it[36].code xor 127).toChar()
			it[10] = (it[38].code xor 99).toChar()
			it[40] = (it[37].code xor 11).toChar()
			it[6] = (it[31].code xor 53).toChar()
			it[42] = (it[31].code xor 47).toChar()
			it[28] = (it[36].code xor 96).toChar()
			it[54] = (it[2].code xor 90).toChar()
			it[1] = (it[40].code xor 121).toChar()
			it[32] = (it[1].code xor 112).toChar()
			it[3] = (it[22].code xor 122).toChar()
			it[27] = (it[40].code xor 11).toChar()
			it[49] = (it[40].code xor 78).toChar()
			it[43] = (it[1].code xor 47).toChar()
			it[24] = (it[27].code xor 2).toChar()
			it[52] = (it[38].code xor 68).toChar()
			it[19] = (it[36].code xor 123).toChar()
			it[45] = (it[37].code xor 92).toChar()
			it[15] = (it[31].code xor 108).toChar()
			it[30] = (it[38].code xor 11).toChar()
			it[25] = (it[13].code xor 96).toChar()
			it[12] = (it[22].code xor 11).toChar()
			it[34] = (it[5].code xor 91).toChar()
			it[55] = (it[19].code xor 81).toChar()
			it[21] = (it[40].code xor 9).toChar()
			it[11] = (it[37].code xor 25).toChar()
			it[39] = (it[36].code xor 127).toChar()
			it[14] = (it[39].code xor 0).toChar()
			it[41] = (it[2].code xor 107).toChar()
			it[50] = (it[49].code xor 87).toChar()
			it[0] = (it[52].code xor 52).toChar()
			it[47] = (it[21].code xor 29).toChar()
			it[53] = (it[31].code xor 115).toChar()
			it[8] = (it[5].code xor 2).toChar()
			it[23] = (it[40].code xor 11).toChar()
			it[4] = (it[11].code xor 71).toChar()
			it[48] = (it[30].code xor 83).toChar()
			it[26] = (it[22].code xor 15).toChar()
			it[44] = (it[30].code xor 77).toChar()
			it[56] = (it[32].code xor 92).toChar()
			it[17] = (it[3].code xor 106).toChar()
			it[29] = (it[30].code xor 15).toChar()
			it[51] = (it[36].code xor 126).toChar()
			it[9] = (it[43].code xor 69).toChar()
			it[7] = (it[11].code xor 69).toChar()
			it[33] = (it[34].code xor 14).toChar()
			it[20] = (it[5].code xor 44).toChar()
			return it
		}
	}

	/**
	 * Builds a 28-char array from index 15; some steps xor with 0, which copies a character from
	 * another slot unchanged.
	 */
	private fun localMarkerChars(i: Int): CharArray {
		CharArray(28).let {
			it[15] = (-4520 xor i).toChar()
			it[19] = (it[15].code xor 8).toChar()
			it[8] = (it[15].code xor 10).toChar()
			it[25] = (it[19].code xor 1).toChar()
			it[16] = (it[25].code xor 11).toChar()
			it[3] = (it[8].code xor 6).toChar()
			it[21] = (it[3].code xor 76).toChar()
			it[7] = (it[15].code xor 16).toChar()
			it[2] = (it[7].code xor 48).toChar()
			it[12] = (it[3].code xor 1).toChar()
			it[14] = (it[2].code xor 44).toChar()
			it[0] = (it[2].code xor 0).toChar()
			it[11] = (it[14].code xor 0).toChar()
			it[24] = (it[7].code xor 20).toChar()
			it[6] = (it[15].code xor 12).toChar()
			it[20] = (it[0].code xor 55).toChar()
			it[26] = (it[14].code xor 8).toChar()
			it[22] = (it[2].code xor 122).toChar()
			it[9] = (it[11].code xor 27).toChar()
			it[27] = (it[26].code xor 23).toChar()
			it[18] = (it[20].code xor 90).toChar()
			it[17] = (it[3].code xor 3).toChar()
			it[4] = (it[14].code xor 2).toChar()
			it[23] = (it[9].code xor 29).toChar()
			it[1] = (it[17].code xor 86).toChar()
			it[13] = (it[14].code xor 35).toChar()
			it[5] = (it[27].code xor 0).toChar()
			it[10] = (it[18].code xor 71).toChar()
			return it
		}
	}

	/**
	 * Builds a 127-char array from index 113; this is the longest helper, and it is called only
	 * while a trace is in progress, so its cost is paid only during tracing.
	 */
	private fun traceNameChars(i: Int): CharArray {
		CharArray(127).let {
			it[113] = (11826 xor i).toChar()
			it[84] = (it[113].code xor 38).toChar()
			it[62] = (it[113].code xor 16).toChar()
			it[125] = (it[113].code xor 119).toChar()
			it[85] = (it[113].code xor 45).toChar()
			it[74] = (it[125].code xor 64).toChar()
			it[6] = (it[125].code xor 93).toChar()
			it[38] = (it[85].code xor 11).toChar()
			it[122] = (it[74].code xor 0).toChar()
			it[78] = (it[85].code xor 11).toChar()
			it[91] = (it[74].code xor 27).toChar()
			it[35] = (it[84].code xor 4).toChar()
			it[79] = (it[62].code xor 125).toChar()
			it[45] = (it[78].code xor 0).toChar()
			it[7] = (it[125].code xor 90).toChar()
			it[18] = (it[85].code xor 2).toChar()
			it[76] = (it[122].code xor 0).toChar()
			it[36] = (it[7].code xor 12).toChar()
			it[40] = (it[91].code xor 65).toChar()
			it[32] = (it[45].code xor 11).toChar()
			it[44] = (it[7].code xor 2).toChar()
			it[56] = (it[79].code xor 109).toChar()
			it[0] = (it[122].code xor 23).toChar()
			it[86] = (it[74].code xor 0).toChar()
			it[54] = (it[36].code xor 14).toChar()
			it[95] = (it[79].code xor 65).toChar()
			it[71] = (it[35].code xor 50).toChar()
			it[43] = (it[35].code xor 3).toChar()
			it[126] = (it[40].code xor 7).toChar()
			it[27] = (it[18].code xor 8).toChar()
			it[119] = (it[40].code xor 90).toChar()
			it[4] = (it[0].code xor 17).toChar()
			it[53] = (it[0].code xor 1).toChar()
			it[77] = (it[45].code xor 9).toChar()
			it[22] = (it[45].code xor 7).toChar()
			it[47] = (it[18].code xor 9).toChar()
			it[67] = (it[126].code xor 76).toChar()
			it[51] = (it[77].code xor 56).toChar()
			it[64] = (it[91].code xor 0).toChar()
			it[1] = (it[76].code xor 27).toChar()
			it[100] = (it[45].code xor 77).toChar()
			it[26] = (it[43].code xor 76).toChar()
			it[99] = (it[84].code xor 69).toChar()
			it[16] = (it[79].code xor 64).toChar()
			it[41] = (it[16].code xor 26).toChar()
			it[89] = (it[99].code xor 65).toChar()
			it[81] = (it[22].code xor 13).toChar()
			it[13] = (it[79].code xor 90).toChar()
			it[112] = (it[91].code xor 60).toChar()
			it[29] = (it[77].code xor 31).toChar()
			it[66] = (it[26].code xor 90).toChar()
			it[59] = (it[76].code xor 24).toChar()
			it[48] = (it[41].code xor 24).toChar()
			it[14] = (it[81].code xor 6).toChar()
			it[118] = (it[78].code xor 11).toChar()
			it[55] = (it[125].code xor 81).toChar()
			it[52] = (it[77].code xor 13).toChar()
			it[63] = (it[29].code xor 48).toChar()
			it[58] = (it[7].code xor 2).toChar()
			it[37] = (it[74].code xor 24).toChar()
			it[116] = (it[81].code xor 27).toChar()
			it[70] = (it[74].code xor 90).toChar()
			it[111] = (it[122].code xor 48).toChar()
			it[11] = (it[40].code xor 64).toChar()
			it[105] = (it[43].code xor 7).toChar()
			it[34] = (it[47].code xor 17).toChar()
			it[61] = (it[66].code xor 48).toChar()
			it[124] = (it[119].code xor 64).toChar()
			it[92] = (it[99].code xor 78).toChar()
			it[24] = (it[27].code xor 13).toChar()
			it[2] = (it[53].code xor 15).toChar()
			it[21] = (it[35].code xor 14).toChar()
			it[88] = (it[100].code xor 20).toChar()
			it[12] = (it[53].code xor 3).toChar()
			it[97] = (it[118].code xor 29).toChar()
			it[3] = (it[118].code xor 64).toChar()
			it[73] = (it[92].code xor 12).toChar()
			it[5] = (it[100].code xor 74).toChar()
			it[49] = (it[16].code xor 2).toChar()
			it[28] = (it[88].code xor 89).toChar()
			it[98] = (it[76].code xor 74).toChar()
			it[110] = (it[40].code xor 123).toChar()
			it[106] = (it[71].code xor 16).toChar()
			it[50] = (it[18].code xor 66).toChar()
			it[120] = (it[35].code xor 79).toChar()
			it[121] = (it[71].code xor 56).toChar()
			it[115] = (it[110].code xor 59).toChar()
			it[57] = (it[106].code xor 38).toChar()
			it[42] = (it[92].code xor 15).toChar()
			it[25] = (it[18].code xor 20).toChar()
			it[101] = (it[18].code xor 56).toChar()
			it[65] = (it[27].code xor 10).toChar()
			it[15] = (it[51].code xor 59).toChar()
			it[20] = (it[52].code xor 12).toChar()
			it[69] = (it[59].code xor 24).toChar()
			it[68] = (it[58].code xor 2).toChar()
			it[23] = (it[125].code xor 70).toChar()
			it[46] = (it[97].code xor 16).toChar()
			it[72] = (it[7].code xor 27).toChar()
			it[109] = (it[92].code xor 2).toChar()
			it[107] = (it[50].code xor 75).toChar()
			it[96] = (it[20].code xor 24).toChar()
			it[80] = (it[38].code xor 6).toChar()
			it[93] = (it[37].code xor 21).toChar()
			it[31] = (it[64].code xor 8).toChar()
			it[30] = (it[72].code xor 28).toChar()
			it[108] = (it[18].code xor 0).toChar()
			it[94] = (it[115].code xor 3).toChar()
			it[82] = (it[65].code xor 0).toChar()
			it[83] = (it[78].code xor 17).toChar()
			it[8] = (it[113].code xor 55).toChar()
			it[39] = (it[3].code xor 93).toChar()
			it[102] = (it[86].code xor 21).toChar()
			it[104] = (it[15].code xor 3).toChar()
			it[33] = (it[94].code xor 67).toChar()
			it[123] = (it[110].code xor 111).toChar()
			it[75] = (it[11].code xor 7).toChar()
			it[9] = (it[83].code xor 17).toChar()
			it[17] = (it[111].code xor 37).toChar()
			it[103] = (it[58].code xor 14).toChar()
			it[10] = (it[109].code xor 30).toChar()
			it[90] = (it[28].code xor 11).toChar()
			it[60] = (it[66].code xor 33).toChar()
			it[19] = (it[37].code xor 66).toChar()
			it[114] = (it[11].code xor 1).toChar()
			it[87] = (it[9].code xor 75).toChar()
			it[117] = (it[118].code xor 11).toChar()
			return it
		}
	}
}
