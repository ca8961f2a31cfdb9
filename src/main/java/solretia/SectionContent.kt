/*
 * Builds one vertical section in Jetpack Compose: a column whose children are a full-width pager,
 * a 10 dp gap, a 6 dp round indicator and a gap sized by the theme, stacked from the top and
 * centred horizontally. The class is itself a two-argument lambda, so a caller hands it a Composer
 * and an Int of change flags, and invoke passes both to Content. Content holds no state of its own
 * beyond its constructor values. itemState keys two remembered semantics blocks. labels,
 * selectedIndex, pagerState, contentPadding and scope flow into the pager call and into the
 * SectionItemsContent lambda given to it. Every group, node and marker Content opens is closed in
 * reverse order before it returns, and the private unpackChars helpers rebuild the strings it
 * hands to the composer as source and trace information.
 */
package solretia

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * All constructor values are captured once and read on every composition, so a new section state
 * needs a new instance. scope is nullable and is passed unchanged into SectionItemsContent, and
 * nothing here reads it.
 */
class SectionContent(
    private val modifier: Modifier,
    private val itemState: TabberConfig,
    private val selectedIndex: Int,
    private val labels: List<String>,
    private val pagerState: StateHolder3,
    private val contentPadding: PaddingValues,
    private val scope: CoroutineScope?,
) : Lambda<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    /**
     * Two-argument entry point matching the arity given to Lambda. It forwards straight to
     * Content.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        // The flags go through untouched, so the skip test in Content sees exactly the caller's
        // bits.
        Content(composer, i)
    }

    /**
     * Must run while the given composer is composing. It either skips the whole body or emits the
     * complete column in one pass, with no early exit after the first group opens.
     */
    fun Content(composer: Composer, i: Int) {
        // i and 0xb keeps bits 0, 1 and 3 of the caller's flags. The body is skipped only when
        // that equals 2 and the composer also allows skipping. For example, i = 2 gives 2 and may
        // skip, while i = 3 gives 3 and i = 10 gives 10, so both compose. This return comes before
        // the trace start, so no trace end is owed.
        if ((i and 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        // The trace start call runs only while a trace is being recorded, and the closing check at
        // the end of Content tests the same condition so start and end pair up. The name comes
        // from unpackCharsE and is interned, so equal contents share one pooled String.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1261777773,
                i,
                -1,
                String(unpackCharsE(
                    (-127 - 1325975699)
                        xor 0x9d50c317.toInt())).intern()
            )
        }
        // Remembered semantics for the column, keyed on the item state
        composer.startReplaceableGroup(1157296644)
        // This interned string is built once per call and reused for the second remember group,
        // the indicator one.
        val rememberInfo = String(unpackCharsB(57016931 - -1278624126 + 126)).intern()
        ComposerKt.sourceInformation(composer, rememberInfo)
        // changed compares itemState by equality with the value stored at this position on the
        // previous pass and stores the new one, so a replacement object that is equal does not
        // count as a change.
        val changed = composer.changed(itemState)
        var columnSemantics = composer.rememberedValue()
        // The first composition finds the Empty sentinel and builds the block. After that it is
        // rebuilt only when itemState changed; otherwise the stored ClickAction3 is reused, which
        // keeps columnModifier stable across recompositions.
        if (changed || columnSemantics == Composer.Companion_2.getEmpty()) {
            columnSemantics = ClickAction3(itemState)
            composer.updateRememberedValue(columnSemantics)
        }
        composer.endReplaceableGroup()
        // rememberedValue returns Any?, so the stored object is cast to the semantics block type.
        // The cast holds only because the stored object is the ClickAction3 built just above.
        @Suppress("UNCHECKED_CAST")
        val columnModifier = SemanticsModifierKt.`semantics$default`(
            modifier,
            false,
            columnSemantics as (SemanticsPropertyReceiver) -> Unit,
            1,
            null
        )
        // Horizontal centring pairs with the Top arrangement in the measure policy. Children are
        // stacked from the top, each centred across the column's width.
        val centerHorizontally = Alignment.Companion_2.getCenterHorizontally()

        // Column layout node
        composer.startReplaceableGroup(-483455358)
        // Source information is recorded for tooling only. It does not change what gets emitted or
        // how it is laid out.
        ComposerKt.sourceInformation(
            composer,
            String(unpackCharsC((-113 - 907086758) xor 0xe1a5a2a7.toInt())).intern()
        )
        // The policy is built from the arrangement and alignment, then written onto the node
        // through the updater, which is what makes the node lay out as a column.
        val measurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
            Arrangement.INSTANCE.getTop(),
            centerHorizontally,
            composer,
            48
        )
        // This layout group wraps node creation. It closes after endNode and before the outer
        // column group, mirroring the opening order.
        composer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(composer, String(unpackCharsF(567056092 - 32295952 + 109)).intern())
        // One marker string and one key serve all three CompositionLocal reads below, and each
        // read sits between its own start and end marker.
        val consumeInfo = String(unpackCharsD(1089581639 - -849656771 + 86)).intern()
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
        // Density, layout direction and view configuration are read from the composition locals
        // here and pushed onto the node further down, so a change in any of them reaches this
        // column.
        val density: Density = composer.consume(CompositionLocalsKt.getLocalDensity())
        ComposerKt.sourceInformationMarkerEnd(composer)
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
        val layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
        ComposerKt.sourceInformationMarkerEnd(composer)
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
        val viewConfiguration: ViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
        ComposerKt.sourceInformationMarkerEnd(composer)
        // The node factory and the materializer are obtained before the node opens. The
        // materializer later applies columnModifier, including the remembered semantics, to the
        // node.
        val constructor = ComposeUiNode.Companion_2.getConstructor()
        val materializer = LayoutKt.materializerOf(columnModifier)
        // A node can only be emitted through an Applier. Any other applier makes invalidApplier
        // stop composition with an error before a node exists.
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // When the composer is inserting, this position has no node yet, so createNode calls the
        // factory. Otherwise useNode attaches to the existing node, and the setters below only
        // update it.
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Reusing is switched off while node properties are written and switched back on right
        // after the four setters.
        composer.disableReusing()
        // Each set call writes its value into the node only when inserting or when the value
        // differs from the one written last time. An unchanged density or policy therefore costs
        // no node update.
        val updater = Updater.constructor_impl(composer)
        Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy())
        Updater.set_impl_2(updater, density, ComposeUiNode.Companion_2.getSetDensity())
        Updater.set_impl_2(updater, layoutDirection, ComposeUiNode.Companion_2.getSetLayoutDirection())
        Updater.set_impl_2(updater, viewConfiguration, ComposeUiNode.Companion_2.getSetViewConfiguration())
        composer.enableReusing()
        // The modifier is applied after the four core properties, through a SkippableUpdater
        // around the same composer.
        materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
        // Everything from here to the closing marker composes inside this group and the open node,
        // so each emitted child becomes a layout child of the column.
        composer.startReplaceableGroup(2058660585)
        ComposerKt.sourceInformationMarkerStart(
            composer,
            276693704,
            String(unpackCharsA((0x3e9e5512 xor 0x5ae746) - 60)).intern()
        )
        // The same ColumnScopeInstance is handed to SectionItemsContent, which also receives
        // itemState, selectedIndex, labels, scope and pagerState. That object is wrapped by
        // composableLambda under its own key and passed to Pager as its content lambda.
        val columnScope: ColumnScope = ColumnScopeInstance.INSTANCE
        val bottom = Alignment.Companion_2.getBottom()
        // fillMaxWidth with its default fraction makes the pager span the full column width.
        val pagerModifier = SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null)
        // labels.size is the first argument, so the count given to Pager follows the list length,
        // and an empty list gives 0. pagerState and contentPadding pass straight through, and
        // bottom is the alignment passed in. The flags Int ORs 0x180030 with bits taken from
        // selectedIndex. For selectedIndex 5, 5 and 0x380 is 0 and 0x5000 and 0x70000 is 0, giving
        // 0x180030. For 16, the shifted value 0x10000 survives the mask, giving 0x190030.
        PagerContent.Pager(
            labels.size,
            pagerModifier,
            pagerState,
            false,
            0.0f,
            contentPadding,
            bottom,
            null,
            null,
            false,
            ComposableLambdaKt.composableLambda(
                composer, -468561752, true,
                SectionItemsContent(
                    scope = columnScope,
                    itemState = itemState,
                    selectedIndex = selectedIndex,
                    labels = labels,
                    coroutineScope = scope,
                    pagerState = pagerState
                )
            ),
            composer,
            (selectedIndex and 0x380) or 0x180030 or ((selectedIndex shl 12) and 0x70000),
            6,
            920
        )
        // A fixed 10 dp gap separates the pager from the indicator, whatever the theme says.
        SpacerKt.Spacer(
            SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(10f)),
            composer,
            6
        )
        // Remembered semantics for the indicator dot, keyed on the item state
        composer.startReplaceableGroup(1157296644)
        ComposerKt.sourceInformation(composer, rememberInfo)
        // This is a second remember slot with the same group key and source string as the first.
        // Slots are positional, though, so this later one keeps its own TestTagSemantics17 built
        // from itemState, rebuilt under the same rule: on first composition or when itemState
        // changes.
        val indicatorChanged = composer.changed(itemState)
        var indicatorSemantics = composer.rememberedValue()
        // On the Empty sentinel or a changed itemState a new object replaces the stored one;
        // otherwise the previous instance comes back untouched.
        if (indicatorChanged || indicatorSemantics == Composer.Companion_2.getEmpty()) {
            indicatorSemantics = TestTagSemantics17(itemState)
            composer.updateRememberedValue(indicatorSemantics)
        }
        composer.endReplaceableGroup()
        // The indicator is an empty Box. Its modifier chain applies the remembered semantics
        // first, then fixes a 6 dp square, then paints a circle in the theme's indicatorColor. The
        // cast relies on the stored object being the TestTagSemantics17 built just above.
        @Suppress("UNCHECKED_CAST")
        BoxKt.Box(
            BackgroundKt.background_bw27NRU(
                SizeKt.size_3ABfNKs(
                    SemanticsModifierKt.`semantics$default`(
                        Modifier.Companion_2,
                        false,
                        indicatorSemantics as (SemanticsPropertyReceiver) -> Unit,
                        1,
                        null
                    ),
                    Dp.constructor_impl(6f)
                ),
                ThemeLocals.getColors(composer, 6).indicatorColor(),
                RoundedCornerShapeKt.getCircleShape()
            ),
            composer,
            0
        )
        // The trailing gap takes its height from the theme dimensions' spacing rather than a fixed
        // value, so the space below the indicator follows the active theme.
        SpacerKt.Spacer(
            SizeKt.height_3ABfNKs(Modifier.Companion_2, ThemeLocals.getDimensions(composer, 6).spacing()),
            composer,
            0
        )
        // Closing runs in exact reverse of opening: children marker, children group, node, layout
        // group, column group. Moving any of these leaves the composer's groups unbalanced.
        ComposerKt.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        // This closes the node opened with startReusableNode. Anything emitted after it would no
        // longer be a child of the column.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // This matches the conditional trace start near the top of Content, under the same
        // condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    /**
     * Each unpackChars helper turns one computed Int into a fixed-length CharArray, and the caller
     * wraps the array in a String and interns it. This one fills all 27 slots, one assignment
     * each, and its result labels the marker around the column's children.
     */
    private fun unpackCharsA(x: Int): CharArray {
        val chars = CharArray(27)
        chars[11] = (x xor 0xffffb25b.toInt()).toChar()
        // For example, slot 10 is derived from slot 11 and slot 3 from slot 10, so a different
        // seed changes all three.
        chars[10] = (chars[11].code xor 0x79).toChar()
        chars[3] = (chars[10].code xor 0x7a).toChar()
        chars[12] = (chars[11].code xor 0x2c).toChar()
        chars[8] = (chars[11].code xor 0xf).toChar()
        chars[23] = (chars[11].code xor 0x70).toChar()
        chars[18] = (chars[8].code xor 0x27).toChar()
        chars[15] = (chars[12].code xor 0x02).toChar()
        chars[22] = (chars[12].code xor 0x18).toChar()
        chars[26] = (chars[23].code xor 0x5c).toChar()
        chars[4] = (chars[23].code xor 0x07).toChar()
        chars[13] = (chars[22].code xor 0x1b).toChar()
        chars[7] = (chars[4].code xor 0x03).toChar()
        chars[20] = (chars[12].code xor 0x4c).toChar()
        chars[9] = (chars[23].code xor 0x0a).toChar()
        chars[24] = (chars[15].code xor 0x1f).toChar()
        chars[16] = (chars[3].code xor 0x2e).toChar()
        chars[0] = (chars[12].code xor 0x2c).toChar()
        chars[25] = (chars[7].code xor 0x51).toChar()
        chars[14] = (chars[0].code xor 0x36).toChar()
        chars[1] = (chars[15].code xor 0x5a).toChar()
        chars[6] = (chars[13].code xor 0x5e).toChar()
        chars[21] = (chars[22].code xor 0x45).toChar()
        chars[5] = (chars[16].code xor 0x5e).toChar()
        chars[19] = (chars[1].code xor 0x43).toChar()
        chars[2] = (chars[10].code xor 0x03).toChar()
        chars[17] = (chars[20].code xor 0x0d).toChar()
        return chars
    }

    /**
     * This helper fills all 38 slots, one assignment each. Its string is the source information
     * for both remembered semantics groups.
     */
    private fun unpackCharsB(x: Int): CharArray {
        val chars = CharArray(38)
        // The chain is rooted at slot 33, the only slot that reads x.
        chars[33] = (x xor 0x00004436).toChar()
        chars[7] = (chars[33].code xor 0x04).toChar()
        chars[12] = (chars[33].code xor 0x39).toChar()
        chars[32] = (chars[33].code xor 0x50).toChar()
        chars[20] = (chars[12].code xor 0x20).toChar()
        chars[11] = (chars[32].code xor 0x10).toChar()
        chars[17] = (chars[33].code xor 0x2a).toChar()
        chars[13] = (chars[7].code xor 0x45).toChar()
        chars[0] = (chars[32].code xor 0x7a).toChar()
        chars[27] = (chars[12].code xor 0x23).toChar()
        // An xor with 0x00 copies a slot, so slots 5 and 7 always hold the same character, and so
        // do slots 15 and 11 further down.
        chars[5] = (chars[7].code xor 0x00).toChar()
        chars[8] = (chars[13].code xor 0x4a).toChar()
        chars[25] = (chars[11].code xor 0x45).toChar()
        chars[30] = (chars[17].code xor 0x37).toChar()
        chars[3] = (chars[32].code xor 0x4b).toChar()
        chars[31] = (chars[5].code xor 0x4e).toChar()
        chars[2] = (chars[7].code xor 0x45).toChar()
        chars[22] = (chars[32].code xor 0x4a).toChar()
        chars[23] = (chars[12].code xor 0x31).toChar()
        chars[19] = (chars[22].code xor 0x1e).toChar()
        chars[36] = (chars[8].code xor 0x05).toChar()
        chars[16] = (chars[20].code xor 0x4a).toChar()
        chars[26] = (chars[11].code xor 0x4c).toChar()
        chars[6] = (chars[27].code xor 0x16).toChar()
        chars[34] = (chars[32].code xor 0x5e).toChar()
        chars[21] = (chars[20].code xor 0x1f).toChar()
        chars[4] = (chars[17].code xor 0x26).toChar()
        chars[9] = (chars[30].code xor 0x11).toChar()
        chars[35] = (chars[33].code xor 0x03).toChar()
        chars[28] = (chars[30].code xor 0x5a).toChar()
        chars[14] = (chars[7].code xor 0x5c).toChar()
        chars[1] = (chars[6].code xor 0x26).toChar()
        chars[15] = (chars[11].code xor 0x00).toChar()
        chars[24] = (chars[28].code xor 0x4c).toChar()
        chars[37] = (chars[36].code xor 0x17).toChar()
        chars[18] = (chars[28].code xor 0x41).toChar()
        chars[29] = (chars[14].code xor 0x5a).toChar()
        chars[10] = (chars[14].code xor 0x43).toChar()
        return chars
    }

    /**
     * This helper builds the 57-char array that becomes the source information of the column
     * group.
     */
    private fun unpackCharsC(x: Int): CharArray {
        val chars = CharArray(57)
        // The seed goes to slot 4. The xor 0x00 lines later copy slot 39 into slot 38 and slot 12
        // into slot 51.
        chars[4] = (x xor 0x00005121).toChar()
        chars[39] = (chars[4].code xor 0x5c).toChar()
        chars[1] = (chars[39].code xor 0x70).toChar()
        chars[38] = (chars[39].code xor 0x00).toChar()
        chars[9] = (chars[4].code xor 0x46).toChar()
        chars[26] = (chars[1].code xor 0x75).toChar()
        chars[54] = (chars[4].code xor 0x1d).toChar()
        chars[11] = (chars[1].code xor 0x6b).toChar()
        chars[14] = (chars[11].code xor 0x1b).toChar()
        chars[24] = (chars[54].code xor 0x41).toChar()
        chars[12] = (chars[54].code xor 0x40).toChar()
        chars[2] = (chars[4].code xor 0x47).toChar()
        chars[50] = (chars[38].code xor 0x10).toChar()
        chars[28] = (chars[4].code xor 0x43).toChar()
        chars[43] = (chars[14].code xor 0x5f).toChar()
        chars[44] = (chars[12].code xor 0x47).toChar()
        chars[19] = (chars[2].code xor 0x1f).toChar()
        chars[40] = (chars[26].code xor 0x0c).toChar()
        chars[13] = (chars[19].code xor 0x1b).toChar()
        chars[32] = (chars[19].code xor 0x04).toChar()
        chars[49] = (chars[43].code xor 0x18).toChar()
        chars[56] = (chars[12].code xor 0x5d).toChar()
        chars[55] = (chars[50].code xor 0x45).toChar()
        chars[46] = (chars[32].code xor 0x5d).toChar()
        chars[53] = (chars[12].code xor 0x01).toChar()
        chars[35] = (chars[19].code xor 0x0e).toChar()
        chars[29] = (chars[12].code xor 0x05).toChar()
        chars[31] = (chars[1].code xor 0x03).toChar()
        chars[34] = (chars[12].code xor 0x05).toChar()
        chars[21] = (chars[11].code xor 0x1b).toChar()
        chars[51] = (chars[12].code xor 0x00).toChar()
        chars[8] = (chars[21].code xor 0x5d).toChar()
        chars[30] = (chars[55].code xor 0x5e).toChar()
        chars[33] = (chars[46].code xor 0x57).toChar()
        chars[27] = (chars[53].code xor 0x02).toChar()
        chars[20] = (chars[21].code xor 0x73).toChar()
        chars[16] = (chars[29].code xor 0x06).toChar()
        chars[37] = (chars[46].code xor 0x5f).toChar()
        chars[41] = (chars[29].code xor 0x74).toChar()
        chars[52] = (chars[37].code xor 0x46).toChar()
        chars[23] = (chars[52].code xor 0x46).toChar()
        chars[25] = (chars[26].code xor 0x7a).toChar()
        chars[3] = (chars[53].code xor 0x70).toChar()
        chars[6] = (chars[55].code xor 0x13).toChar()
        chars[7] = (chars[46].code xor 0x03).toChar()
        chars[45] = (chars[30].code xor 0x55).toChar()
        chars[36] = (chars[37].code xor 0x7d).toChar()
        chars[22] = (chars[32].code xor 0x0a).toChar()
        chars[48] = (chars[25].code xor 0x27).toChar()
        chars[10] = (chars[27].code xor 0x61).toChar()
        chars[17] = (chars[4].code xor 0x46).toChar()
        chars[47] = (chars[36].code xor 0x62).toChar()
        chars[5] = (chars[21].code xor 0x5f).toChar()
        chars[0] = (chars[33].code xor 0x7a).toChar()
        chars[18] = (chars[51].code xor 0x05).toChar()
        chars[42] = (chars[18].code xor 0x58).toChar()
        chars[15] = (chars[39].code xor 0x1f).toChar()
        return chars
    }

    /**
     * This helper builds the 28-char array shared by the three CompositionLocal read markers.
     */
    private fun unpackCharsD(x: Int): CharArray {
        val chars = CharArray(28)
        // The seed goes to slot 6, and every other slot traces back to it through the chain.
        chars[6] = (x xor 0x00006e0f).toChar()
        chars[9] = (chars[6].code xor 0x1b).toChar()
        chars[25] = (chars[6].code xor 0x05).toChar()
        chars[22] = (chars[9].code xor 0x4d).toChar()
        chars[12] = (chars[9].code xor 0x1a).toChar()
        chars[7] = (chars[9].code xor 0x07).toChar()
        chars[23] = (chars[7].code xor 0x1a).toChar()
        chars[3] = (chars[23].code xor 0x06).toChar()
        chars[17] = (chars[7].code xor 0x1f).toChar()
        chars[8] = (chars[6].code xor 0x06).toChar()
        chars[11] = (chars[9].code xor 0x1b).toChar()
        chars[14] = (chars[23].code xor 0x06).toChar()
        chars[20] = (chars[11].code xor 0x1b).toChar()
        chars[4] = (chars[12].code xor 0x03).toChar()
        chars[10] = (chars[4].code xor 0x04).toChar()
        chars[26] = (chars[23].code xor 0x0e).toChar()
        chars[18] = (chars[7].code xor 0x5d).toChar()
        chars[15] = (chars[9].code xor 0x17).toChar()
        chars[27] = (chars[25].code xor 0x1a).toChar()
        chars[5] = (chars[17].code xor 0x1c).toChar()
        chars[13] = (chars[3].code xor 0x23).toChar()
        chars[1] = (chars[5].code xor 0x4a).toChar()
        chars[16] = (chars[20].code xor 0x15).toChar()
        chars[24] = (chars[16].code xor 0x06).toChar()
        chars[21] = (chars[22].code xor 0x1a).toChar()
        chars[2] = (chars[24].code xor 0x24).toChar()
        chars[19] = (chars[5].code xor 0x1b).toChar()
        chars[0] = (chars[7].code xor 0x30).toChar()
        return chars
    }

    /**
     * This helper builds the longest array, 80 chars, which names the trace event. It is only
     * called while a trace is being recorded.
     */
    private fun unpackCharsE(x: Int): CharArray {
        val chars = CharArray(80)
        // The seed goes to slot 57. The mask's upper 16 bits are dropped by toChar, and slot 2 is
        // a plain copy of slot 57 through xor 0x00.
        chars[57] = (x xor 0xfffff594.toInt()).toChar()
        chars[31] = (chars[57].code xor 0x0a).toChar()
        chars[24] = (chars[31].code xor 0x0e).toChar()
        chars[75] = (chars[57].code xor 0x19).toChar()
        chars[8] = (chars[31].code xor 0x13).toChar()
        chars[32] = (chars[75].code xor 0x1a).toChar()
        chars[2] = (chars[57].code xor 0x00).toChar()
        chars[46] = (chars[57].code xor 0x1f).toChar()
        chars[76] = (chars[57].code xor 0x57).toChar()
        chars[16] = (chars[46].code xor 0x1c).toChar()
        chars[73] = (chars[16].code xor 0x40).toChar()
        chars[65] = (chars[31].code xor 0x06).toChar()
        chars[10] = (chars[76].code xor 0x48).toChar()
        chars[3] = (chars[76].code xor 0x14).toChar()
        chars[56] = (chars[73].code xor 0x57).toChar()
        chars[37] = (chars[2].code xor 0x0f).toChar()
        chars[0] = (chars[31].code xor 0x04).toChar()
        chars[27] = (chars[32].code xor 0x0a).toChar()
        chars[4] = (chars[76].code xor 0x48).toChar()
        chars[79] = (chars[65].code xor 0x48).toChar()
        chars[13] = (chars[57].code xor 0x19).toChar()
        chars[38] = (chars[37].code xor 0x07).toChar()
        chars[58] = (chars[76].code xor 0x55).toChar()
        chars[70] = (chars[79].code xor 0x7c).toChar()
        chars[35] = (chars[38].code xor 0x04).toChar()
        chars[17] = (chars[8].code xor 0x15).toChar()
        chars[19] = (chars[16].code xor 0x40).toChar()
        chars[51] = (chars[17].code xor 0x5d).toChar()
        chars[42] = (chars[8].code xor 0x15).toChar()
        chars[45] = (chars[73].code xor 0x4b).toChar()
        chars[61] = (chars[58].code xor 0x51).toChar()
        chars[43] = (chars[42].code xor 0x03).toChar()
        chars[59] = (chars[35].code xor 0x14).toChar()
        chars[14] = (chars[4].code xor 0x1b).toChar()
        chars[54] = (chars[10].code xor 0x1d).toChar()
        chars[62] = (chars[27].code xor 0x44).toChar()
        chars[26] = (chars[73].code xor 0x00).toChar()
        chars[28] = (chars[61].code xor 0x5b).toChar()
        chars[77] = (chars[28].code xor 0x52).toChar()
        chars[49] = (chars[32].code xor 0x3d).toChar()
        chars[60] = (chars[73].code xor 0x5d).toChar()
        chars[34] = (chars[2].code xor 0x19).toChar()
        chars[20] = (chars[24].code xor 0x04).toChar()
        chars[23] = (chars[26].code xor 0x5c).toChar()
        chars[6] = (chars[43].code xor 0x0b).toChar()
        chars[33] = (chars[24].code xor 0x47).toChar()
        chars[25] = (chars[38].code xor 0x1d).toChar()
        chars[63] = (chars[3].code xor 0x06).toChar()
        chars[52] = (chars[58].code xor 0x0e).toChar()
        chars[78] = (chars[56].code xor 0x48).toChar()
        chars[7] = (chars[37].code xor 0x0c).toChar()
        chars[41] = (chars[46].code xor 0x26).toChar()
        chars[53] = (chars[52].code xor 0x0f).toChar()
        chars[50] = (chars[46].code xor 0x5c).toChar()
        chars[21] = (chars[76].code xor 0x55).toChar()
        chars[67] = (chars[14].code xor 0x0b).toChar()
        chars[30] = (chars[77].code xor 0x5e).toChar()
        chars[1] = (chars[24].code xor 0x06).toChar()
        chars[68] = (chars[43].code xor 0x07).toChar()
        chars[47] = (chars[31].code xor 0x32).toChar()
        chars[40] = (chars[33].code xor 0x00).toChar()
        chars[71] = (chars[8].code xor 0x30).toChar()
        chars[44] = (chars[8].code xor 0x16).toChar()
        chars[18] = (chars[13].code xor 0x18).toChar()
        chars[72] = (chars[76].code xor 0x69).toChar()
        chars[15] = (chars[50].code xor 0x41).toChar()
        chars[29] = (chars[8].code xor 0x07).toChar()
        chars[36] = (chars[3].code xor 0x4c).toChar()
        chars[12] = (chars[28].code xor 0x04).toChar()
        chars[11] = (chars[28].code xor 0x0b).toChar()
        chars[69] = (chars[24].code xor 0x1b).toChar()
        chars[64] = (chars[29].code xor 0x27).toChar()
        chars[5] = (chars[38].code xor 0x07).toChar()
        chars[48] = (chars[61].code xor 0x7a).toChar()
        chars[74] = (chars[35].code xor 0x0a).toChar()
        chars[66] = (chars[69].code xor 0x10).toChar()
        chars[55] = (chars[54].code xor 0x01).toChar()
        chars[39] = (chars[7].code xor 0x1c).toChar()
        chars[22] = (chars[26].code xor 0x4c).toChar()
        chars[9] = (chars[48].code xor 0x21).toChar()
        return chars
    }

    /**
     * This helper builds the 74-char array used as source information for the layout group that
     * wraps node creation.
     */
    private fun unpackCharsF(x: Int): CharArray {
        val chars = CharArray(74)
        // The seed goes to slot 21, and every following line xors a slot that is already set with
        // a constant.
        chars[21] = (x xor 0xffffcb08.toInt()).toChar()
        chars[14] = (chars[21].code xor 0x03).toChar()
        chars[7] = (chars[21].code xor 0x45).toChar()
        chars[64] = (chars[14].code xor 0x1c).toChar()
        chars[39] = (chars[21].code xor 0x02).toChar()
        chars[50] = (chars[21].code xor 0x01).toChar()
        chars[48] = (chars[21].code xor 0x71).toChar()
        chars[32] = (chars[48].code xor 0x70).toChar()
        chars[37] = (chars[21].code xor 0x07).toChar()
        chars[11] = (chars[37].code xor 0x17).toChar()
        chars[5] = (chars[11].code xor 0x4e).toChar()
        chars[10] = (chars[7].code xor 0x5c).toChar()
        chars[49] = (chars[64].code xor 0x1d).toChar()
        chars[55] = (chars[32].code xor 0x06).toChar()
        chars[70] = (chars[55].code xor 0x5b).toChar()
        chars[40] = (chars[14].code xor 0x02).toChar()
        chars[6] = (chars[21].code xor 0x44).toChar()
        chars[65] = (chars[48].code xor 0x2b).toChar()
        chars[45] = (chars[5].code xor 0x43).toChar()
        chars[19] = (chars[50].code xor 0x02).toChar()
        chars[60] = (chars[7].code xor 0x0d).toChar()
        chars[44] = (chars[48].code xor 0x77).toChar()
        chars[20] = (chars[11].code xor 0x18).toChar()
        chars[66] = (chars[70].code xor 0x19).toChar()
        chars[0] = (chars[70].code xor 0x2e).toChar()
        chars[47] = (chars[6].code xor 0x42).toChar()
        chars[68] = (chars[0].code xor 0x7b).toChar()
        chars[43] = (chars[64].code xor 0x62).toChar()
        chars[41] = (chars[65].code xor 0x59).toChar()
        chars[69] = (chars[39].code xor 0x03).toChar()
        chars[25] = (chars[39].code xor 0x1f).toChar()
        chars[42] = (chars[41].code xor 0x0b).toChar()
        chars[13] = (chars[19].code xor 0x1e).toChar()
        chars[71] = (chars[10].code xor 0x5a).toChar()
        chars[23] = (chars[13].code xor 0x60).toChar()
        chars[26] = (chars[25].code xor 0x1b).toChar()
        chars[24] = (chars[64].code xor 0x19).toChar()
        chars[30] = (chars[5].code xor 0x56).toChar()
        chars[27] = (chars[42].code xor 0x0c).toChar()
        chars[18] = (chars[23].code xor 0x0c).toChar()
        chars[17] = (chars[7].code xor 0x40).toChar()
        chars[15] = (chars[40].code xor 0x19).toChar()
        chars[12] = (chars[23].code xor 0x7d).toChar()
        chars[54] = (chars[6].code xor 0x41).toChar()
        chars[4] = (chars[37].code xor 0x4f).toChar()
        chars[16] = (chars[68].code xor 0x0f).toChar()
        chars[63] = (chars[18].code xor 0x34).toChar()
        chars[53] = (chars[44].code xor 0x7b).toChar()
        chars[2] = (chars[4].code xor 0x35).toChar()
        chars[31] = (chars[63].code xor 0x43).toChar()
        chars[22] = (chars[50].code xor 0x05).toChar()
        chars[73] = (chars[15].code xor 0x41).toChar()
        chars[62] = (chars[41].code xor 0x47).toChar()
        chars[59] = (chars[10].code xor 0x49).toChar()
        chars[29] = (chars[26].code xor 0x05).toChar()
        chars[35] = (chars[14].code xor 0x1e).toChar()
        chars[3] = (chars[6].code xor 0x14).toChar()
        chars[56] = (chars[30].code xor 0x09).toChar()
        chars[57] = (chars[11].code xor 0x1b).toChar()
        chars[67] = (chars[62].code xor 0x56).toChar()
        chars[46] = (chars[53].code xor 0x7b).toChar()
        chars[61] = (chars[39].code xor 0x5c).toChar()
        chars[1] = (chars[59].code xor 0x49).toChar()
        chars[34] = (chars[19].code xor 0x05).toChar()
        chars[9] = (chars[31].code xor 0x67).toChar()
        chars[28] = (chars[34].code xor 0x77).toChar()
        chars[33] = (chars[57].code xor 0x76).toChar()
        chars[58] = (chars[50].code xor 0x7c).toChar()
        chars[8] = (chars[46].code xor 0x1e).toChar()
        chars[51] = (chars[11].code xor 0x15).toChar()
        chars[38] = (chars[49].code xor 0x73).toChar()
        chars[36] = (chars[49].code xor 0x04).toChar()
        chars[52] = (chars[42].code xor 0x08).toChar()
        chars[72] = (chars[4].code xor 0x1f).toChar()
        return chars
    }
}
