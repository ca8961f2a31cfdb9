/*
 * Draws an item card's text column inside a Box. If the recomposition can't be skipped, it builds
 * a column layout node pinned to the box's bottom-start corner. Into it go a title and a label,
 * plus a hint only when one exists. The constructor values drive the result: wide picks the row
 * widths, item supplies the strings and padding, and color and bits feed every Text. invoke opens
 * nested composer groups and one node and must close them in exact reverse order. The private
 * unscramble functions only build the strings handed to sourceInformation and tracing.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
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
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.Function3
import kotlin.Function5
import kotlin.Function0
import kotlin.jvm.internal.Lambda

/**
 * Composable box content of arity three, called by Compose with the BoxScope, the composer and a
 * changed bitmask. wide switches all rows between fixed widths and no width limit. item may be
 * null, and then the column node is still emitted but holds no Text. color goes unchanged to each
 * Text, and bits supplies flags that are shifted into each Text's changed argument.
 */
internal class ItemCardLambda(
    private val wide: Boolean,
    private val item: ItemConfig?,
    private val color: Long,
    private val bits: Int,
) : Lambda<Unit>(3),
    Function3<BoxScope, Composer, Int, Unit> {
    /**
     * Either skips the whole body or rebuilds the column. All groups, the node and the trace pair
     * below belong to the else branch only, so they stay balanced within it.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // dirty starts as the caller's flags and gains a scope bit only when the caller left that
        // slot unknown.
        var dirty = changed
        // Mask 14 keeps bits 1 to 3, the slot for scope. A zero there means the caller gave no
        // verdict, so the composer is asked and 4 (changed) or 2 (same) is stored.
        if (changed and 14 == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Skip when the scope is unchanged and the composer allows skipping
        if (dirty and 91 == 18 && composer.skipping) {
            // Mask 91 keeps bit 0 and bits 1, 3, 4 and 6, and only 18 passes. For example, dirty
            // 18 skips, but dirty 20 gives 20 and 91 = 16 and recomposes, as does any value with
            // bit 0 set (19 and 91 = 19). A call with changed 0 becomes 2 or 4 here, so it never
            // skips.
            composer.skipToGroupEnd()
        } else {
            // The start here pairs with traceEventEnd at the bottom, and both are guarded by the
            // same check. The key 1314544323 and changed are reported only while a trace runs.
            if (isTraceInProgress()) {
                // The label is rebuilt from unscrambleF and interned on every traced pass, never
                // on untraced ones.
                val traceInfo: String = String(unscrambleF((0x1b56305b xor 0x4dc767e9) + 22))
                traceEventStart(1314544323, changed, -1, traceInfo.intern())
            }
            // When wide, the title row is held to 112.dp; otherwise a plain Modifier leaves its
            // width to the text.
            val itemWidthModifier: Modifier = if (wide) {
                Modifier.width(112.dp)
            } else {
                Modifier
            }
            // When wide, the label row is held to 60.dp.
            val itemLabelWidthModifier: Modifier = if (wide) {
                Modifier.width(60.dp)
            } else {
                Modifier
            }
            // When wide, the hint row is held to 100.dp. All three widths depend only on wide, so
            // a card's rows are either all fixed or all unconstrained.
            val itemHint: Modifier = if (wide) {
                Modifier.width(100.dp)
            } else {
                Modifier
            }
            // Used as a composable function that takes two Dp values, a base modifier, the
            // composer and a changed int, and returns the modifier for one row. It is invoked once
            // per emitted Text.
            val itemText: Function5<Dp, Dp, Modifier, Composer, Int, Modifier> = BackgroundPaddingModifier
            // Modifier.align is reachable only through BoxScope, hence the with(scope). The result
            // places the column at the box's bottom-start corner and is the only modifier
            // materialized on the node.
            val alignmentModifier: Modifier = with(scope) { Modifier.align(Alignment.BottomStart) }
            // Outermost group, closed by the final endReplaceableGroup. The groups, marker and
            // node opened after it form a strict nesting that the end calls unwind in reverse.
            composer.startReplaceableGroup(-483455358)
            val columnInfo: String = String(unscrambleA((0x24018b96 xor 0x162d4f41) - 28))
            sourceInformation(composer, columnInfo.intern())
            val verticalArrangement: Arrangement.Vertical = Arrangement.Top
            val horizontalAlignment: Alignment.Horizontal = Alignment.Start
            // Children stack from the top and align to the start edge. The policy is obtained with
            // the composer and a changed value of 0, then written to the node through the updater.
            val measurePolicy: MeasurePolicy =
                columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            // Group that wraps the node's creation and its children. It is closed by the
            // second-to-last endReplaceableGroup, after endNode.
            composer.startReplaceableGroup(-1323940314)
            val layoutInfo: String = String(unscrambleD((-85 - 1263969804) xor 0xba5973fc.toInt()))
            sourceInformation(composer, layoutInfo.intern())
            val localDensity: CompositionLocal<Density> = LocalDensity
            // One interned marker string serves the three CompositionLocal reads below. Each read
            // gets its own start/end marker pair under the same key 2023513938.
            val localInfo: String = String(unscrambleB((46 - 555578954) xor 0xa3a2efa2.toInt())).intern()
            sourceInformationMarkerStart(composer, 2023513938, localInfo)
            // consume reads the density currently provided to this composition, so a different
            // provided value reaches the node through the updater.
            val density: Density = composer.consume(localDensity)
            sourceInformationMarkerEnd(composer)
            val localLayoutDirection: CompositionLocal<LayoutDirection> = LocalLayoutDirection
            sourceInformationMarkerStart(composer, 2023513938, localInfo)
            val layoutDirection: LayoutDirection = composer.consume(localLayoutDirection)
            sourceInformationMarkerEnd(composer)
            val localViewConfiguration: CompositionLocal<ViewConfiguration> = LocalViewConfiguration
            sourceInformationMarkerStart(composer, 2023513938, localInfo)
            val viewConfiguration: ViewConfiguration = composer.consume(localViewConfiguration)
            sourceInformationMarkerEnd(composer)
            // The factory builds a node only while the composer is inserting. The materializer
            // later applies alignmentModifier to whichever node is current.
            val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            val materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                materializerOf(alignmentModifier)
            // The node needs an Applier; otherwise invalidApplier is called before any node is
            // started.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Pairs with endNode after the children; between the two, the composer's current node
            // is this column.
            composer.startReusableNode()
            // On first composition a new node comes from the factory. On later passes useNode
            // takes the existing one, so the setters below update that same node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Reusing is switched off only around the four setter writes and switched back on
            // before the modifier and children are materialized.
            composer.disableReusing()
            val updater: Updater<ComposeUiNode> = Updater(composer)
            val setMeasurePolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> =
                ComposeUiNode.SetMeasurePolicy
            // The four values go to the node in this order: measure policy, density, layout
            // direction, view configuration. Each comes from this pass, so a change in any of them
            // reaches the node.
            updater.set(measurePolicy, setMeasurePolicy)
            val setDensity: Function2<ComposeUiNode, Density, Unit> =
                ComposeUiNode.SetDensity
            updater.set(density, setDensity)
            val setLayoutDirection: Function2<ComposeUiNode, LayoutDirection, Unit> =
                ComposeUiNode.SetLayoutDirection
            updater.set(layoutDirection, setLayoutDirection)
            val setViewConfiguration: Function2<ComposeUiNode, ViewConfiguration, Unit> =
                ComposeUiNode.SetViewConfiguration
            updater.set(viewConfiguration, setViewConfiguration)
            composer.enableReusing()
            // Applies alignmentModifier to the current node with changed 0; it must run after
            // startReusableNode and before the children are emitted.
            materializer.invoke(SkippableUpdater(composer), composer, 0)
            // Group for the column's children. It opens after the node is configured and closes
            // just before endNode.
            composer.startReplaceableGroup(2058660585)
            // Marker string from unscrambleC, paired with the sourceInformationMarkerEnd right
            // after the item group closes.
            val columnScopeInfo: String = String(unscrambleC(84 - 422436567 xor 0xb19488f2.toInt()))
            sourceInformationMarkerStart(composer, 276693704, columnScopeInfo.intern())
            // Innermost group around the item-dependent content. The number of emitted Text calls
            // can vary from zero to three between passes inside it.
            composer.startReplaceableGroup(1337096276)
            val config: ItemConfig? = item
            // With item null, nothing is emitted here, but every group, marker and the node still
            // open and close as usual.
            if (config != null) {
                val title: String = config.title
                // Typography is read with changed 6. All three rows use cardText, fetched
                // separately for each row.
                val titleStyle: TextStyle = ThemeLocals.getTypography(composer, 6).cardText
                // The first Dp wraps padding.spacing and the second wraps padding.inset. The title
                // always takes spacing because a label always follows it.
                val modifier: Modifier = itemText.invoke(
                    Dp(config.padding.spacing),
                    Dp(config.padding.inset),
                    itemWidthModifier,
                    composer,
                    0
                )
                // Keeps bits 4 to 6 of bits and moves them to bits 7 to 9. For example, 0x30
                // becomes 0x180, 0x7F becomes 0x380, and 0x0F becomes 0. The same value goes to
                // all three Text calls.
                val textChanged: Int = bits shl 3 and 0x380
                // 65528 is 0xFFF8: bits 0 to 2 are clear, so text, modifier and color are taken as
                // given. Bits 3 to 15 mark the thirteen zero, null or false arguments after color
                // as defaulted. Style sits at position 16, outside that mask, so the passed style
                // applies.
                Text(
                    title, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, textChanged, 0, 65528
                )
                val label: String = config.label
                val labelStyle: TextStyle = ThemeLocals.getTypography(composer, 6).cardText
                // The first Dp depends on whether a hint follows, so the last row always gets
                // lastSpacing. Without a hint: title spacing, label lastSpacing. With a hint:
                // title spacing, label spacing, hint lastSpacing.
                val mod: Modifier = itemText.invoke(
                    Dp(if (config.hint == null) config.padding.lastSpacing else config.padding.spacing),
                    Dp(config.padding.inset),
                    itemLabelWidthModifier,
                    composer,
                    0
                )
                Text(
                    label, mod, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, textChanged, 0, 65528
                )
                // Read once into a local so the null check allows a smart cast for the Text call.
                val hint: String? = config.hint
                if (hint != null) {
                    val hintStyle: TextStyle = ThemeLocals.getTypography(composer, 6).cardText
                    // The hint is always the final row, so it always takes lastSpacing.
                    val hintModifier: Modifier = itemText.invoke(
                        Dp(config.padding.lastSpacing),
                        Dp(config.padding.inset),
                        itemHint,
                        composer,
                        0
                    )
                    Text(
                        hint,
                        hintModifier,
                        color,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        hintStyle,
                        composer,
                        textChanged,
                        0,
                        65528
                    )
                }
            }
            // Closes the item group. The next five calls close, in order, the children marker, the
            // children group, the node, the node-wrapping group and the outer group, exactly
            // reversing their opening.
            composer.endReplaceableGroup()
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Matches the guarded traceEventStart. The tracing state is checked again here rather
            // than carried over from the start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Decodes an obfuscated string from the given seed
    private fun unscrambleA(indices: Int): CharArray {
        // Fills a 57-slot int array from one seed. One slot is the argument xored with a constant,
        // and the others come from xoring a slot assigned on an earlier line with a small
        // constant. Moving an assignment above the slot it reads would read a zero instead.
        val scramble = IntArray(57)
        scramble[55] = (0xffffc4dd.toInt() xor indices)

        scramble[42] = ((scramble.get(55) xor 9))

        scramble[28] = ((scramble.get(55) xor 74))

        scramble[2] = ((scramble.get(28) xor 4))

        scramble[0] = ((scramble.get(28) xor 111))

        scramble[38] = ((scramble.get(0) xor 112))

        scramble[53] = ((scramble.get(42) xor 92))

        scramble[41] = ((scramble.get(42) xor 44))

        scramble[26] = ((scramble.get(55) xor 80))

        scramble[1] = ((scramble.get(0) xor 0))

        scramble[11] = ((scramble.get(55) xor 78))

        scramble[25] = ((scramble.get(41) xor 15))

        scramble[31] = ((scramble.get(11) xor 104))

        scramble[32] = ((scramble.get(28) xor 31))

        scramble[47] = ((scramble.get(28) xor 2))

        scramble[27] = ((scramble.get(42) xor 94))

        scramble[34] = ((scramble.get(26) xor 1))

        scramble[4] = ((scramble.get(34) xor 88))

        scramble[16] = ((scramble.get(25) xor 125))

        scramble[48] = ((scramble.get(25) xor 39))

        scramble[44] = ((scramble.get(1) xor 54))

        scramble[54] = ((scramble.get(31) xor 50))

        scramble[15] = ((scramble.get(55) xor 74))

        scramble[8] = ((scramble.get(16) xor 95))

        scramble[7] = ((scramble.get(34) xor 90))

        scramble[51] = ((scramble.get(32) xor 1))

        scramble[46] = ((scramble.get(31) xor 46))

        scramble[56] = ((scramble.get(47) xor 65))

        scramble[18] = ((scramble.get(51) xor 5))

        scramble[20] = ((scramble.get(42) xor 47))

        scramble[40] = ((scramble.get(7) xor 87))

        scramble[22] = ((scramble.get(56) xor 86))

        scramble[30] = ((scramble.get(11) xor 16))

        scramble[24] = ((scramble.get(2) xor 27))

        scramble[21] = ((scramble.get(18) xor 4))

        scramble[35] = ((scramble.get(28) xor 21))

        scramble[37] = ((scramble.get(18) xor 6))

        scramble[9] = ((scramble.get(27) xor 24))

        scramble[29] = ((scramble.get(20) xor 119))

        scramble[10] = ((scramble.get(15) xor 124))

        scramble[3] = ((scramble.get(1) xor 0))

        scramble[5] = ((scramble.get(8) xor 2))

        scramble[13] = ((scramble.get(27) xor 29))

        scramble[12] = ((scramble.get(46) xor 92))

        scramble[33] = ((scramble.get(20) xor 121))

        scramble[52] = ((scramble.get(2) xor 95))

        scramble[39] = ((scramble.get(28) xor 31))

        scramble[14] = ((scramble.get(33) xor 10))

        scramble[36] = ((scramble.get(2) xor 100))

        scramble[17] = ((scramble.get(25) xor 101))

        scramble[45] = ((scramble.get(17) xor 68))

        scramble[19] = ((scramble.get(9) xor 30))

        scramble[23] = ((scramble.get(5) xor 93))

        scramble[6] = ((scramble.get(12) xor 71))

        scramble[43] = ((scramble.get(40) xor 86))

        scramble[49] = ((scramble.get(2) xor 92))

        scramble[50] = ((scramble.get(17) xor 10))
        // Each int becomes one char via toChar, which keeps its low 16 bits. The result has 57
        // chars, and the caller turns it into the column's sourceInformation string.
        return CharArray(scramble.size) { scramble[it].toChar() }
    }

    /**
     * Same scheme over 28 slots, seeded into slot 25 from 0x662c. The resulting string is the
     * marker reused for the density, layout direction and view configuration reads.
     */
    private fun unscrambleB(indices: Int): CharArray {
        val scramble = IntArray(28)
        scramble[25] = (0x662c xor indices)
        scramble[11] = ((scramble.get(25) xor 5))
        scramble[6] = ((scramble.get(25) xor 5))
        scramble[9] = ((scramble.get(11) xor 27))
        scramble[3] = ((scramble.get(25) xor 5))
        scramble[17] = ((scramble.get(3) xor 3))
        scramble[4] = ((scramble.get(3) xor 2))
        scramble[12] = ((scramble.get(9) xor 26))
        scramble[23] = ((scramble.get(9) xor 29))
        scramble[1] = ((scramble.get(17) xor 86))
        scramble[0] = ((scramble.get(23) xor 42))
        scramble[19] = ((scramble.get(9) xor 31))
        scramble[22] = ((scramble.get(23) xor 80))
        scramble[5] = ((scramble.get(4) xor 29))
        scramble[18] = ((scramble.get(0) xor 109))
        scramble[16] = ((scramble.get(22) xor 88))
        scramble[10] = ((scramble.get(1) xor 83))
        scramble[8] = ((scramble.get(25) xor 3))
        scramble[14] = ((scramble.get(17) xor 3))
        scramble[27] = ((scramble.get(5) xor 0))
        scramble[7] = ((scramble.get(6) xor 28))
        scramble[26] = ((scramble.get(1) xor 93))
        scramble[24] = ((scramble.get(7) xor 20))
        scramble[21] = ((scramble.get(11) xor 76))
        scramble[13] = ((scramble.get(0) xor 15))
        scramble[20] = ((scramble.get(9) xor 0))
        scramble[15] = ((scramble.get(16) xor 2))
        scramble[2] = ((scramble.get(3) xor 44))
        // Returns 28 chars, one per slot, in slot order.
        return CharArray(scramble.size) { scramble[it].toChar() }
    }

    /**
     * Same scheme over 27 slots, seeded into slot 6. Its string marks the start of the column's
     * children.
     */
    private fun unscrambleC(indices: Int): CharArray {
        val scramble = IntArray(27)
        scramble[6] = (0xffffa9bd.toInt() xor indices)
        scramble[21] = ((scramble.get(6) xor 0))
        scramble[22] = ((scramble.get(21) xor 69))
        scramble[11] = ((scramble.get(22) xor 52))
        scramble[23] = ((scramble.get(21) xor 1))
        scramble[26] = ((scramble.get(21) xor 93))
        scramble[13] = ((scramble.get(22) xor 27))
        scramble[15] = ((scramble.get(11) xor 46))
        scramble[12] = ((scramble.get(13) xor 3))
        scramble[17] = ((scramble.get(23) xor 29))
        scramble[2] = ((scramble.get(12) xor 86))
        scramble[1] = ((scramble.get(21) xor 5))
        scramble[8] = ((scramble.get(26) xor 35))
        scramble[3] = ((scramble.get(6) xor 114))
        scramble[20] = ((scramble.get(15) xor 78))
        scramble[25] = ((scramble.get(15) xor 11))
        scramble[7] = ((scramble.get(12) xor 88))
        scramble[24] = ((scramble.get(21) xor 64))
        scramble[9] = ((scramble.get(13) xor 85))
        scramble[0] = ((scramble.get(13) xor 47))
        scramble[4] = ((scramble.get(20) xor 23))
        scramble[5] = ((scramble.get(9) xor 9))
        scramble[10] = ((scramble.get(17) xor 20))
        scramble[16] = ((scramble.get(15) xor 3))
        scramble[14] = ((scramble.get(24) xor 7))
        scramble[18] = ((scramble.get(5) xor 91))
        scramble[19] = ((scramble.get(2) xor 77))
        // Returns 27 chars, which the caller interns before passing them to
        // sourceInformationMarkerStart.
        return CharArray(scramble.size) { scramble[it].toChar() }
    }

    /**
     * Same scheme over 74 slots, seeded into slot 18 from 0x2a23. Its string is the
     * sourceInformation for the group that wraps node creation.
     */
    private fun unscrambleD(indices: Int): CharArray {
        val scramble = IntArray(74)
        scramble[18] = (0x2a23 xor indices)
        scramble[44] = ((scramble.get(18) xor 119))
        scramble[0] = ((scramble.get(18) xor 3))
        scramble[11] = ((scramble.get(18) xor 97))
        scramble[58] = ((scramble.get(18) xor 12))
        scramble[26] = ((scramble.get(58) xor 123))
        scramble[7] = ((scramble.get(11) xor 85))
        scramble[39] = ((scramble.get(7) xor 71))
        scramble[35] = ((scramble.get(18) xor 108))
        scramble[32] = ((scramble.get(26) xor 7))
        scramble[34] = ((scramble.get(35) xor 27))
        scramble[57] = ((scramble.get(58) xor 118))
        scramble[68] = ((scramble.get(35) xor 20))
        scramble[17] = ((scramble.get(7) xor 64))
        scramble[1] = ((scramble.get(44) xor 31))
        scramble[15] = ((scramble.get(32) xor 25))
        scramble[13] = ((scramble.get(18) xor 108))
        scramble[42] = ((scramble.get(18) xor 121))
        scramble[64] = ((scramble.get(11) xor 15))
        scramble[43] = ((scramble.get(57) xor 118))
        scramble[2] = ((scramble.get(32) xor 124))
        scramble[62] = ((scramble.get(34) xor 66))
        scramble[21] = ((scramble.get(7) xor 69))
        scramble[25] = ((scramble.get(62) xor 89))
        scramble[14] = ((scramble.get(35) xor 30))
        scramble[8] = ((scramble.get(42) xor 16))
        scramble[54] = ((scramble.get(18) xor 116))
        scramble[72] = ((scramble.get(17) xor 82))
        scramble[56] = ((scramble.get(43) xor 124))
        scramble[47] = ((scramble.get(13) xor 27))
        scramble[51] = ((scramble.get(8) xor 29))
        scramble[3] = ((scramble.get(25) xor 77))
        scramble[53] = ((scramble.get(21) xor 125))
        scramble[33] = ((scramble.get(15) xor 101))
        scramble[66] = ((scramble.get(14) xor 70))
        scramble[70] = ((scramble.get(0) xor 46))
        scramble[22] = ((scramble.get(70) xor 88))
        scramble[5] = ((scramble.get(72) xor 9))
        scramble[28] = ((scramble.get(14) xor 114))
        scramble[19] = ((scramble.get(3) xor 83))
        scramble[59] = ((scramble.get(58) xor 45))
        scramble[20] = ((scramble.get(3) xor 88))
        scramble[45] = ((scramble.get(32) xor 28))
        scramble[9] = ((scramble.get(35) xor 124))
        scramble[23] = ((scramble.get(58) xor 0))
        scramble[71] = ((scramble.get(68) xor 74))
        scramble[48] = ((scramble.get(66) xor 52))
        scramble[24] = ((scramble.get(0) xor 116))
        scramble[40] = ((scramble.get(21) xor 1))
        scramble[61] = ((scramble.get(15) xor 70))
        scramble[46] = ((scramble.get(56) xor 7))
        scramble[52] = ((scramble.get(56) xor 1))
        scramble[4] = ((scramble.get(33) xor 53))
        scramble[16] = ((scramble.get(51) xor 3))
        scramble[65] = ((scramble.get(25) xor 71))
        scramble[6] = ((scramble.get(61) xor 26))
        scramble[10] = ((scramble.get(64) xor 6))
        scramble[49] = ((scramble.get(26) xor 4))
        scramble[37] = ((scramble.get(19) xor 4))
        scramble[12] = ((scramble.get(37) xor 7))
        scramble[38] = ((scramble.get(51) xor 116))
        scramble[69] = ((scramble.get(51) xor 4))
        scramble[31] = ((scramble.get(47) xor 0))
        scramble[67] = ((scramble.get(56) xor 19))
        scramble[29] = ((scramble.get(25) xor 30))
        scramble[27] = ((scramble.get(56) xor 5))
        scramble[73] = ((scramble.get(65) xor 3))
        scramble[55] = ((scramble.get(44) xor 1))
        scramble[63] = ((scramble.get(35) xor 88))
        scramble[60] = ((scramble.get(64) xor 87))
        scramble[50] = ((scramble.get(73) xor 88))
        scramble[30] = ((scramble.get(12) xor 8))
        scramble[36] = ((scramble.get(59) xor 86))
        scramble[41] = ((scramble.get(73) xor 90))
        // Returns 74 chars, which the caller wraps in a String and interns.
        return CharArray(scramble.size) { scramble[it].toChar() }
    }

    /**
     * Same scheme over 94 slots, seeded into slot 34 from 0x57ab. It is called only while a trace
     * is in progress, to build the traceEventStart label.
     */
    private fun unscrambleF(indices: Int): CharArray {
        val scramble = IntArray(94)
        scramble[34] = (0x57ab xor indices)
        scramble[4] = ((scramble.get(34) xor 17))
        scramble[16] = ((scramble.get(34) xor 13))
        scramble[75] = ((scramble.get(16) xor 27))
        scramble[66] = ((scramble.get(4) xor 92))
        scramble[13] = ((scramble.get(66) xor 90))
        scramble[48] = ((scramble.get(13) xor 1))
        scramble[35] = ((scramble.get(48) xor 20))
        scramble[45] = ((scramble.get(48) xor 16))
        scramble[7] = ((scramble.get(34) xor 13))
        scramble[89] = ((scramble.get(45) xor 17))
        scramble[54] = ((scramble.get(4) xor 27))
        scramble[17] = ((scramble.get(34) xor 2))
        scramble[37] = ((scramble.get(89) xor 16))
        scramble[56] = ((scramble.get(4) xor 2))
        scramble[30] = ((scramble.get(4) xor 27))
        scramble[41] = ((scramble.get(13) xor 21))
        scramble[52] = ((scramble.get(56) xor 94))
        scramble[50] = ((scramble.get(75) xor 1))
        scramble[3] = ((scramble.get(54) xor 71))
        scramble[69] = ((scramble.get(41) xor 15))
        scramble[33] = ((scramble.get(69) xor 64))
        scramble[20] = ((scramble.get(35) xor 12))
        scramble[68] = ((scramble.get(17) xor 0))
        scramble[5] = ((scramble.get(33) xor 76))
        scramble[11] = ((scramble.get(13) xor 26))
        scramble[84] = ((scramble.get(4) xor 39))
        scramble[85] = ((scramble.get(89) xor 48))
        scramble[2] = ((scramble.get(75) xor 24))
        scramble[80] = ((scramble.get(89) xor 55))
        scramble[18] = ((scramble.get(7) xor 2))
        scramble[40] = ((scramble.get(54) xor 42))
        scramble[10] = ((scramble.get(4) xor 0))
        scramble[88] = ((scramble.get(89) xor 31))
        scramble[6] = ((scramble.get(20) xor 4))
        scramble[31] = ((scramble.get(16) xor 9))
        scramble[43] = ((scramble.get(88) xor 15))
        scramble[27] = ((scramble.get(34) xor 7))
        scramble[60] = ((scramble.get(88) xor 4))
        scramble[55] = ((scramble.get(18) xor 1))
        scramble[71] = ((scramble.get(43) xor 10))
        scramble[42] = ((scramble.get(20) xor 31))
        scramble[83] = ((scramble.get(52) xor 74))
        scramble[70] = ((scramble.get(4) xor 29))
        scramble[26] = ((scramble.get(18) xor 66))
        scramble[25] = ((scramble.get(2) xor 21))
        scramble[15] = ((scramble.get(25) xor 23))
        scramble[23] = ((scramble.get(75) xor 7))
        scramble[72] = ((scramble.get(52) xor 87))
        scramble[14] = ((scramble.get(84) xor 60))
        scramble[8] = ((scramble.get(84) xor 33))
        scramble[77] = ((scramble.get(60) xor 81))
        scramble[64] = ((scramble.get(75) xor 27))
        scramble[47] = ((scramble.get(6) xor 8))
        scramble[57] = ((scramble.get(50) xor 24))
        scramble[74] = ((scramble.get(75) xor 26))
        scramble[32] = ((scramble.get(40) xor 45))
        scramble[61] = ((scramble.get(74) xor 1))
        scramble[21] = ((scramble.get(52) xor 65))
        scramble[90] = ((scramble.get(54) xor 83))
        scramble[58] = ((scramble.get(20) xor 8))
        scramble[76] = ((scramble.get(43) xor 23))
        scramble[78] = ((scramble.get(47) xor 65))
        scramble[81] = ((scramble.get(8) xor 21))
        scramble[59] = ((scramble.get(81) xor 34))
        scramble[28] = ((scramble.get(27) xor 1))
        scramble[44] = ((scramble.get(33) xor 106))
        scramble[86] = ((scramble.get(50) xor 39))
        scramble[51] = ((scramble.get(86) xor 32))
        scramble[62] = ((scramble.get(18) xor 24))
        scramble[93] = ((scramble.get(10) xor 91))
        scramble[9] = ((scramble.get(64) xor 11))
        scramble[46] = ((scramble.get(43) xor 2))
        scramble[79] = ((scramble.get(66) xor 6))
        scramble[39] = ((scramble.get(14) xor 71))
        scramble[73] = ((scramble.get(93) xor 68))
        scramble[82] = ((scramble.get(8) xor 6))
        scramble[38] = ((scramble.get(77) xor 77))
        scramble[24] = ((scramble.get(46) xor 15))
        scramble[36] = ((scramble.get(34) xor 17))
        scramble[91] = ((scramble.get(44) xor 124))
        scramble[22] = ((scramble.get(86) xor 49))
        scramble[53] = ((scramble.get(34) xor 16))
        scramble[49] = ((scramble.get(61) xor 2))
        scramble[67] = ((scramble.get(88) xor 87))
        scramble[0] = ((scramble.get(83) xor 7))
        scramble[19] = ((scramble.get(34) xor 77))
        scramble[65] = ((scramble.get(46) xor 18))
        scramble[92] = ((scramble.get(39) xor 25))
        scramble[63] = ((scramble.get(62) xor 17))
        scramble[1] = ((scramble.get(9) xor 10))
        scramble[12] = ((scramble.get(15) xor 14))
        scramble[29] = ((scramble.get(65) xor 7))
        scramble[87] = ((scramble.get(50) xor 90))
        // Returns 94 chars, which the caller interns before passing them to traceEventStart.
        return CharArray(scramble.size) { scramble[it].toChar() }
    }
}
