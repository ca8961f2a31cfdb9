/*
 * Renders a status area inside a Compose column: a titled chip whose label, button state and tone
 * follow the current listing state, then either a message with one link or a centered body text.
 * StatusContent is a function object taking the Composer and change flags, and invoke forwards to
 * Content. Content emits the column node itself, reads density, layout direction and view
 * configuration from composition locals, and then builds the children. The listing state comes
 * from focusHost read as a SessionState, and the texts come from parts; flag goes only to a
 * remembered FlagSetter, while viewModel and loadingFlag go only to the chip's click action. Every
 * group, node and marker Content starts is ended in reverse order, and the private helpers build
 * the character data for the trace name, source-information tags and the fallback text.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Composable body that shows a status chip and, depending on the listing state,
 * either an annotated message with a link or a centered text.
 */
class StatusContent internal constructor(
    private val focusHost: FocusHost,
    private val parts: PartBundle,
    private val flag: MutableState<Boolean>,
    private val viewModel: SettingsViewModel,
    private val loadingFlag: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    /**
     * Lets an instance be passed wherever a composable (Composer, Int) -> Unit is expected; all
     * work happens in Content with the same two arguments.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        Content(composer, changedFlags)
    }

    fun Content(composer: Composer, changedFlags: Int) {
        // When changedFlags masked with 11 equals 2, the caller reports nothing changed; together
        // with composer.skipping this skips the whole body and keeps the previous output, so none
        // of the groups below are opened.
        if ((changedFlags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing happens only while a trace is active; the event started here is closed by
            // traceEventEnd at the end of this branch, so both calls must stay under the same
            // condition.
            if (ComposerKt.isTraceInProgress()) {
                // The trace name is rebuilt from decodeStringB on each traced call and interned,
                // so repeated calls share one String instance.
                ComposerKt.traceEventStart(
                    -887885529, changedFlags, -1, String(
                        decodeStringB(
                            213093374 - -1046744613 + 99
                        )
                    ).intern()
                )
            }
            // Bottom padding comes from the theme's spacing dimension for this composition; the
            // modifier is only applied to the node later, through materializerOf.
            val modifier: Modifier = Modifier.padding(
                bottom = AppTheme.current.dimensions(
                    composer, AppTheme.changedFlags
                ).spacing()
            );
            // Opens the outer column group. This group, the next one, the node and the content
            // group opened further down are all closed in reverse order after the children, so an
            // early return between them would leave the composer unbalanced.
            composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(
                composer, String(
                    decodeStringG(
                        (0x33716d8e xor 0x6052246e) + 33
                    )
                ).intern()
            )
            // Top arrangement with start alignment stacks the children from the top edge, aligned
            // to the start side for the current layout direction.
            val columnMeasurePolicy: MeasurePolicy =
                ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            ComposerKt.sourceInformation(
                composer, String(
                    decodeStringC(
                        159662557 + 178147773 + 66
                    )
                ).intern()
            )
            val localDensity: CompositionLocal<Density> = LocalDensity
            // One source-information string is shared by all three CompositionLocal reads below,
            // and each read sits inside its own marker start and end pair.
            val compose: String =
                String(decodeStringE((0x3b1e3e7e xor 0x1ba8f57d) + 101))
                    .intern()
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, compose)
            // consume returns Any?, and the cast relies on LocalDensity providing a Density; this
            // value is written onto the node further down.
            val consumeLocal: Any? = composer.consume(localDensity)
            val current: Density = consumeLocal as Density
            ComposerKt.sourceInformationMarkerEnd(composer)
            val localLayoutDirection: CompositionLocal<LayoutDirection> = LocalLayoutDirection
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, compose)
            val direction: Any? = composer.consume(localLayoutDirection)
            val current2: LayoutDirection = direction as LayoutDirection
            ComposerKt.sourceInformationMarkerEnd(composer)
            val localViewConfiguration: CompositionLocal<ViewConfiguration> = LocalViewConfiguration
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, compose)
            val consumeLocal2: Any? = composer.consume(localViewConfiguration)
            val current3: ViewConfiguration = consumeLocal2 as ViewConfiguration
            ComposerKt.sourceInformationMarkerEnd(composer)
            // The node factory is used only when the composer is inserting; on recomposition the
            // existing node is reused instead.
            val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
            val ql: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit = LayoutKt.materializerOf(modifier)
            // A node can only be emitted through an Applier; otherwise invalidApplier is called
            // before any node is started.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // startReusableNode pairs with endNode after the children. inserting is true when this
            // position is composed for the first time, so a node is created then; otherwise the
            // current node is kept.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Reuse is switched off while the node properties are written and switched back on
            // before the modifier and children are applied.
            composer.disableReusing()
            // Each Updater set call writes a value onto the node. In Compose the setter runs only
            // when inserting or when the value differs from the one stored for that slot, so an
            // unchanged density or direction causes no node update.
            val constructor_impl: Composer = Updater.constructor_impl(composer)
            val set: ComposeUiNode.(MeasurePolicy) -> Unit =
                ComposeUiNode.SetMeasurePolicy
            Updater.set_impl_2(constructor_impl, columnMeasurePolicy, set)
            val setDensity: ComposeUiNode.(Density) -> Unit =
                ComposeUiNode.SetDensity
            Updater.set_impl_2(constructor_impl, current, setDensity)
            val setLayoutDirection: ComposeUiNode.(LayoutDirection) -> Unit =
                ComposeUiNode.SetLayoutDirection
            Updater.set_impl_2(constructor_impl, current2, setLayoutDirection)
            val setViewConfiguration: ComposeUiNode.(ViewConfiguration) -> Unit =
                ComposeUiNode.SetViewConfiguration
            Updater.set_impl_2(constructor_impl, current3, setViewConfiguration)
            composer.enableReusing()
            // Applies the padded modifier to the node just emitted; this must come after the node
            // exists and before any children are composed into it.
            ql.invoke(
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0
            )
            // Content group of the column. Everything up to the closing marker becomes the
            // column's children, in emission order: the chip panel first, then the message or body
            // text.
            composer.startReplaceableGroup(2058660585)
            ComposerKt.sourceInformationMarkerStart(
                composer, 276693704, String(
                    decodeStringA(
                        (705642402 - 20210495) + -121
                    )
                ).intern()
            )
            val columnScope: ColumnScope = ColumnScopeInstance;
            // Resource id handed to ChipItem as its second argument, boxed through
            // Integer.valueOf.
            val co: Int = ResourceIds.co
            // The cast throws ClassCastException if focusHost is not a SessionState. options is
            // read again for each decision below rather than once.
            val sessionState: SessionState = focusHost as SessionState
            val options: ListingOptions = sessionState.options
            // empty is a var because it is used three ways: as the title fallback, as the link
            // span's second argument, and as the centered body text, which the error and empty
            // branches overwrite.
            var empty: String =
                String(
                    decodeStringF(
                        (1516023579 - 495403754 + 83)
                    )
                ).intern()
            // empty2 is the chip label; each branch assigns it exactly once, so the val is
            // definitely initialized before use.
            val empty2: String
            // Each state has its own replaceable group key, so moving from one state to another
            // replaces the title's slots instead of matching them against another branch.
            // ErrorMessage is tested with is, which matches any instance, while EmptyState and
            // InitialState are compared by equality.
            if (options is ErrorMessage) {
                composer.startReplaceableGroup(-402852417);
                empty2 =
                    parts.errorTitle.composeText(composer, LocalizedText.DEFAULT_INDEX)
                composer.endReplaceableGroup()
            } else if (options == EmptyState) {
                composer.startReplaceableGroup(-402852313);
                empty2 =
                    parts.emptyTitle.composeText(composer, LocalizedText.DEFAULT_INDEX)
                composer.endReplaceableGroup()
            } else if (options == InitialState) {
                composer.startReplaceableGroup(-402852201);
                empty2 =
                    parts.initialTitle.composeText(composer, LocalizedText.DEFAULT_INDEX)
                composer.endReplaceableGroup()
            } else {
                // Any other state, such as LoadedState, still opens and closes an empty group
                // under its own key so the branch structure stays distinct, and it falls back to
                // empty.
                composer.startReplaceableGroup(396485517);
                composer.endReplaceableGroup();
                empty2 = empty
            }
            val buttonOptions: ListingOptions = sessionState.options;
            // Mapping: ErrorMessage and EmptyState give IDLE, while LoadedState and InitialState
            // give READY.
            val buttonState: ButtonState = if (buttonOptions is ErrorMessage) {
                ButtonState.IDLE
            } else if (buttonOptions == LoadedState) {
                ButtonState.READY
            } else if (buttonOptions == EmptyState) {
                ButtonState.IDLE
            } else if (buttonOptions == InitialState) {
                ButtonState.READY
            } else {
                // Any options value outside these four cases stops composition with
                // UnknownStateException, whereas the title and body branches fall back to empty
                // for it.
                throw UnknownStateException()
            }
            // Only an ErrorMessage state changes the tone; for example, an EmptyState chip is IDLE
            // but still NORMAL in tone.
            val chipTone: ChipTone =
                if (sessionState.options is ErrorMessage) ChipTone.ERROR else ChipTone.NORMAL
            // A new SubmitAction is built on each recomposition from focusHost, viewModel and
            // loadingFlag; the two nulls and the trailing int values are passed to TitledPanel as
            // they are.
            PreviewScreens.TitledPanel(
                ChipItem(
                    empty2,
                    Integer.valueOf(co),
                    state = buttonState,
                    tone = chipTone,
                    onClick = SubmitAction(
                        focusHost, viewModel, loadingFlag
                    )
                ), null, null, composer, ChipItem.DEFAULT_VALUE, 6
            )
            // The initial state shows a message with one link, and every other state shows a plain
            // centered text; the two branches use different group keys, so switching between them
            // replaces the whole subtree.
            if (sessionState.options is InitialState) {
                composer.startReplaceableGroup(-402850442)
                // The message combines the initial body text with a single link span. The span's
                // label comes from parts.linkLabel, its second argument is empty, and its style is
                // the theme's linked-text style recolored with the theme link color through copy.
                val annotatedString: AnnotatedTextField =
                    AnnotatedTextField(
                        parts.initialBody.composeText(composer,
                            LocalizedText.DEFAULT_INDEX
                        ),
                        LinkSpans.of(
                            LinkSpan(
                                parts.linkLabel.composeText(
                                    composer, LocalizedText.DEFAULT_INDEX
                                ),
                                empty,
                                AppTheme.current.typography(composer, AppTheme.changedFlags).linkedText().toSpanStyle()
                                    .copy(color = AppTheme.current.colors(composer, AppTheme.changedFlags).link())
                            )
                        )
                    )
                // Remember keyed on flag: this group wraps the slot read and write so the cached
                // setter keeps a stable position in the slot table.
                composer.startReplaceableGroup(1157296644)
                ComposerKt.sourceInformation(
                    composer,
                    String(
                        decodeStringD(
                            (-69 - 1186955184) xor 0x843e1144.toInt()
                        )
                    ).intern()
                )
                // Reuse the remembered flag setter unless the flag state changed.
                val changed: Boolean = composer.changed(flag)
                // Composer.Empty marks a slot that was never written. On first composition, or
                // when changed reports that flag differs from the stored one, a new FlagSetter is
                // stored; later recompositions get the same instance, so styledText receives a
                // stable callback.
                var rememberedValue: Any? = composer.rememberedValue()
                if (changed || rememberedValue === Composer.Empty) {
                    rememberedValue = FlagSetter(flag)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceableGroup()
                // The remembered value is cast back to (Boolean) -> Unit, which assumes the stored
                // FlagSetter has that function type. The positional flags and trailing masks go to
                // styledText unchanged.
                styledText(
                    annotatedString,
                    null,
                    true,
                    null,
                    true,
                    true,
                    null,
                    rememberedValue as (Boolean) -> Unit,
                    composer,
                    AnnotatedTextField.DEFAULT_VALUE or

                            0x36180,
                    74
                )
                composer.endReplaceableGroup()
            } else {
                // Branch for every state except the initial one: a plain Text whose content
                // depends on the state, drawn in the theme's body-text color.
                composer.startReplaceableGroup(-402849212)
                val textColor = AppTheme.current.colors(composer, AppTheme.changedFlags).bodyText()
                val bodyOptions: ListingOptions = sessionState.options
                // Error and empty states overwrite empty with their body text, each inside its own
                // keyed group; any other state, such as LoadedState, leaves empty at its earlier
                // value.
                if (bodyOptions is ErrorMessage) {
                    composer.startReplaceableGroup(-402848915);
                    empty =
                        parts.errorBody.composeText(
                            composer, LocalizedText.DEFAULT_INDEX
                        )
                    composer.endReplaceableGroup()
                } else if (bodyOptions == EmptyState) {
                    composer.startReplaceableGroup(-402848809);
                    empty =
                        parts.emptyBody.composeText(
                            composer, LocalizedText.DEFAULT_INDEX
                        )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(396590669);
                    composer.endReplaceableGroup();
                }
                // Centered text with spacing padding on every side and the theme's body style; the
                // zero and null values are positional placeholders for the Text parameters not set
                // here.
                TextKt.Text__4IGK_g(
                    empty,
                    Modifier.padding(
                        AppTheme.current.dimensions(
                            composer, AppTheme.changedFlags
                        ).spacing()
                    ),
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    AppTheme.current.typography(
                        composer, AppTheme.changedFlags
                    ).body(),
                    composer,
                    0,
                    0,
                    65016
                )
                // Closes this branch's group, which must be ended before the shared closing
                // sequence below.
                composer.endReplaceableGroup()
            }
            // The closing sequence mirrors the opening one in reverse: content marker, content
            // group, the node, then the two outer groups opened before the measure policy and
            // locals were read.
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the trace event opened at the start, under the same tracing check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    // Each decodeString* helper rebuilds an encoded char array from the given seed.
    private fun decodeStringA(i: Int): CharArray {
        // The 27-slot array is filled in a fixed order. The first statement seeds slot 4 from the
        // argument, and each later statement xors a slot written on an earlier line with a small
        // constant, so all 27 slots derive from that one seed; reordering the lines would make
        // some statements read slots that are still zero.
        val cs: CharArray = CharArray(27);
        // toChar keeps only the low 16 bits of the xor, so the upper bits of both the negative
        // constant and the argument have no effect on the result.
        cs[4] = (0xffffdbde.toInt() xor i).toChar()
        cs[16] = (cs[4].code xor 0x5a).toChar()
        cs[22] = (cs[16].code xor 0x19).toChar()
        cs[18] = (cs[4].code xor 0x5f).toChar()
        cs[21] = (cs[18].code xor 0x59).toChar()
        cs[26] = (cs[4].code xor 0x5b).toChar()
        cs[9] = (cs[21].code xor 0xb).toChar()
        cs[10] = (cs[16].code xor 0x54).toChar()
        cs[0] = (cs[16].code xor 0x2d).toChar()
        cs[3] = (cs[9].code xor 0x79).toChar()
        cs[11] = (cs[4].code xor 0x77).toChar()
        cs[14] = (cs[26].code xor 0x1a).toChar()
        cs[2] = (cs[21].code xor 0xb).toChar()
        cs[8] = (cs[0].code xor 0xf).toChar()
        cs[25] = (cs[9].code xor 0x5f).toChar()
        cs[24] = (cs[18].code xor 0x19).toChar()
        cs[15] = (cs[9].code xor 0x54).toChar()
        cs[20] = (cs[18].code xor 0x48).toChar()
        cs[19] = (cs[26].code xor 0x1b).toChar()
        cs[5] = (cs[16].code xor 0x5e).toChar()
        cs[13] = (cs[9].code xor 0x55).toChar()
        cs[12] = (cs[10].code xor 0x55).toChar()
        cs[6] = (cs[10].code xor 8).toChar()
        cs[17] = (cs[0].code xor 0x6d).toChar()
        cs[7] = (cs[22].code xor 0x40).toChar()
        cs[1] = (cs[25].code xor 0x51).toChar()
        cs[23] = (cs[22].code xor 0x44).toChar()
        return cs
    }

    /**
     * Same scheme with 104 slots, seeded at index 73. Statements that xor with 0 simply copy a
     * slot, so cs[68] always equals cs[94] and cs[21] equals cs[1].
     */
    private fun decodeStringB(i: Int): CharArray {
        val cs: CharArray = CharArray(104);
        // Only the low 16 bits of the caller's constant expression matter here, because the result
        // passes through toChar.
        cs[73] = (0xffff9ae8.toInt() xor i).toChar()
        cs[94] = (cs[73].code xor 0xb).toChar()
        cs[68] = (cs[94].code xor 0).toChar()
        cs[91] = (cs[68].code xor 0x36).toChar()
        cs[27] = (cs[73].code xor 0xd).toChar()
        cs[13] = (cs[68].code xor 0x11).toChar()
        cs[39] = (cs[91].code xor 0x36).toChar()
        cs[46] = (cs[68].code xor 9).toChar()
        cs[87] = (cs[91].code xor 0x3f).toChar()
        cs[97] = (cs[94].code xor 0x4b).toChar()
        cs[90] = (cs[91].code xor 0x36).toChar()
        cs[88] = (cs[90].code xor 4).toChar()
        cs[72] = (cs[68].code xor 4).toChar()
        cs[34] = (cs[97].code xor 0x42).toChar()
        cs[22] = (cs[94].code xor 7).toChar()
        cs[14] = (cs[34].code xor 5).toChar()
        cs[35] = (cs[14].code xor 8).toChar()
        cs[16] = (cs[68].code xor 0xb).toChar()
        cs[5] = (cs[72].code xor 3).toChar()
        cs[102] = (cs[22].code xor 0x50).toChar()
        cs[1] = (cs[73].code xor 1).toChar()
        cs[98] = (cs[102].code xor 0x59).toChar()
        cs[92] = (cs[34].code xor 0xf).toChar()
        cs[74] = (cs[98].code xor 4).toChar()
        cs[40] = (cs[35].code xor 0xf).toChar()
        cs[82] = (cs[90].code xor 0x45).toChar()
        cs[47] = (cs[73].code xor 0xf).toChar()
        cs[76] = (cs[40].code xor 0x17).toChar()
        cs[79] = (cs[1].code xor 0x1a).toChar()
        cs[15] = (cs[68].code xor 0xa).toChar()
        cs[84] = (cs[15].code xor 0x3d).toChar()
        cs[25] = (cs[34].code xor 0x14).toChar()
        cs[9] = (cs[79].code xor 0x10).toChar()
        cs[21] = (cs[1].code xor 0).toChar()
        cs[20] = (cs[82].code xor 0x4d).toChar()
        cs[59] = (cs[13].code xor 4).toChar()
        cs[50] = (cs[46].code xor 0x1f).toChar()
        cs[99] = (cs[91].code xor 0x27).toChar()
        cs[10] = (cs[22].code xor 0x10).toChar()
        cs[53] = (cs[25].code xor 0x1d).toChar()
        cs[77] = (cs[10].code xor 0x1f).toChar()
        cs[81] = (cs[84].code xor 0x6c).toChar()
        cs[41] = (cs[102].code xor 0x46).toChar()
        cs[103] = (cs[99].code xor 0x5d).toChar()
        cs[78] = (cs[76].code xor 0x16).toChar()
        cs[30] = (cs[74].code xor 0xb).toChar()
        cs[101] = (cs[78].code xor 0x57).toChar()
        cs[65] = (cs[22].code xor 1).toChar()
        cs[54] = (cs[87].code xor 9).toChar()
        cs[11] = (cs[16].code xor 0).toChar()
        cs[66] = (cs[53].code xor 0x17).toChar()
        cs[67] = (cs[16].code xor 0xb).toChar()
        cs[57] = (cs[67].code xor 0x37).toChar()
        cs[69] = (cs[66].code xor 0x1c).toChar()
        cs[24] = (cs[68].code xor 0xc).toChar()
        cs[71] = (cs[68].code xor 0x59).toChar()
        cs[60] = (cs[16].code xor 2).toChar()
        cs[70] = (cs[73].code xor 0x40).toChar()
        cs[95] = (cs[98].code xor 0xe).toChar()
        cs[55] = (cs[81].code xor 0x50).toChar()
        cs[61] = (cs[20].code xor 0xc).toChar()
        cs[28] = (cs[14].code xor 8).toChar()
        cs[29] = (cs[14].code xor 0x1b).toChar()
        cs[96] = (cs[66].code xor 0x1c).toChar()
        cs[58] = (cs[96].code xor 0xb).toChar()
        cs[64] = (cs[39].code xor 0x36).toChar()
        cs[49] = (cs[9].code xor 0).toChar()
        cs[93] = (cs[21].code xor 0x1d).toChar()
        cs[8] = (cs[47].code xor 0x15).toChar()
        cs[63] = (cs[39].code xor 0).toChar()
        cs[7] = (cs[70].code xor 0x40).toChar()
        cs[19] = (cs[49].code xor 0x4b).toChar()
        cs[62] = (cs[90].code xor 6).toChar()
        cs[51] = (cs[64].code xor 0x30).toChar()
        cs[36] = (cs[1].code xor 0xc).toChar()
        cs[45] = (cs[34].code xor 0x1c).toChar()
        cs[44] = (cs[98].code xor 0xe).toChar()
        cs[18] = (cs[97].code xor 0x42).toChar()
        cs[2] = (cs[57].code xor 0x3f).toChar()
        cs[80] = (cs[47].code xor 0x12).toChar()
        cs[23] = (cs[5].code xor 0x10).toChar()
        cs[26] = (cs[40].code xor 0x40).toChar()
        cs[32] = (cs[78].code xor 0xa).toChar()
        cs[75] = (cs[11].code xor 0).toChar()
        cs[85] = (cs[22].code xor 7).toChar()
        cs[37] = (cs[69].code xor 0xb).toChar()
        cs[42] = (cs[66].code xor 0x5c).toChar()
        cs[56] = (cs[7].code xor 0x40).toChar()
        cs[6] = (cs[19].code xor 0x47).toChar()
        cs[89] = (cs[26].code xor 0x4d).toChar()
        cs[17] = (cs[45].code xor 0x11).toChar()
        cs[0] = (cs[34].code xor 0xf).toChar()
        cs[48] = (cs[2].code xor 0xe).toChar()
        cs[100] = (cs[50].code xor 0x49).toChar()
        cs[4] = (cs[21].code xor 0x1d).toChar()
        cs[43] = (cs[42].code xor 0x5c).toChar()
        cs[83] = (cs[78].code xor 0x47).toChar()
        cs[12] = (cs[40].code xor 0xf).toChar()
        cs[38] = (cs[88].code xor 0xc).toChar()
        cs[52] = (cs[18].code xor 0x1e).toChar()
        cs[86] = (cs[16].code xor 0x1e).toChar()
        cs[33] = (cs[102].code xor 0x42).toChar()
        cs[31] = (cs[9].code xor 0x17).toChar()
        cs[3] = (cs[22].code xor 0x4c).toChar()
        return cs
    }

    /**
     * Same scheme with 74 slots, seeded at index 41; cs[16] copies cs[44] and cs[46] copies cs[36]
     * through xors with 0.
     */
    private fun decodeStringC(i: Int): CharArray {
        val cs: CharArray = CharArray(74);
        cs[41] = (0xffff93ee.toInt() xor i).toChar()
        cs[31] = (cs[41].code xor 5).toChar()
        cs[51] = (cs[31].code xor 3).toChar()
        cs[45] = (cs[51].code xor 0x18).toChar()
        cs[71] = (cs[45].code xor 0x5e).toChar()
        cs[37] = (cs[45].code xor 0x1a).toChar()
        cs[35] = (cs[37].code xor 0x1a).toChar()
        cs[12] = (cs[41].code xor 3).toChar()
        cs[64] = (cs[12].code xor 0x1f).toChar()
        cs[13] = (cs[51].code xor 0x18).toChar()
        cs[73] = (cs[45].code xor 0x44).toChar()
        cs[3] = (cs[37].code xor 0x57).toChar()
        cs[8] = (cs[3].code xor 0x48).toChar()
        cs[43] = (cs[51].code xor 0x78).toChar()
        cs[57] = (cs[64].code xor 0x14).toChar()
        cs[40] = (cs[31].code xor 7).toChar()
        cs[44] = (cs[51].code xor 3).toChar()
        cs[63] = (cs[31].code xor 0x43).toChar()
        cs[4] = (cs[45].code xor 0x55).toChar()
        cs[1] = (cs[73].code xor 0x40).toChar()
        cs[11] = (cs[43].code xor 0x6d).toChar()
        cs[14] = (cs[31].code xor 5).toChar()
        cs[29] = (cs[40].code xor 2).toChar()
        cs[22] = (cs[31].code xor 2).toChar()
        cs[30] = (cs[31].code xor 0xe).toChar()
        cs[0] = (cs[3].code xor 0x22).toChar()
        cs[21] = (cs[41].code xor 3).toChar()
        cs[39] = (cs[3].code xor 0x52).toChar()
        cs[36] = (cs[22].code xor 2).toChar()
        cs[33] = (cs[35].code xor 0x60).toChar()
        cs[60] = (cs[33].code xor 0x35).toChar()
        cs[68] = (cs[29].code xor 0xa).toChar()
        cs[70] = (cs[4].code xor 0x14).toChar()
        cs[48] = (cs[64].code xor 0x6e).toChar()
        cs[24] = (cs[8].code xor 0x1e).toChar()
        cs[27] = (cs[36].code xor 2).toChar()
        cs[62] = (cs[73].code xor 0x1d).toChar()
        cs[16] = (cs[44].code xor 0).toChar()
        cs[47] = (cs[8].code xor 0x1e).toChar()
        cs[56] = (cs[30].code xor 9).toChar()
        cs[6] = (cs[39].code xor 0x46).toChar()
        cs[49] = (cs[11].code xor 0x12).toChar()
        cs[55] = (cs[27].code xor 3).toChar()
        cs[61] = (cs[29].code xor 0x5d).toChar()
        cs[32] = (cs[27].code xor 5).toChar()
        cs[54] = (cs[24].code xor 3).toChar()
        cs[38] = (cs[43].code xor 0xc).toChar()
        cs[5] = (cs[29].code xor 0x5d).toChar()
        cs[25] = (cs[31].code xor 0x1b).toChar()
        cs[20] = (cs[24].code xor 0xe).toChar()
        cs[10] = (cs[8].code xor 1).toChar()
        cs[69] = (cs[30].code xor 9).toChar()
        cs[46] = (cs[36].code xor 0).toChar()
        cs[19] = (cs[40].code xor 2).toChar()
        cs[2] = (cs[54].code xor 0x78).toChar()
        cs[9] = (cs[73].code xor 0x38).toChar()
        cs[53] = (cs[62].code xor 0x39).toChar()
        cs[7] = (cs[8].code xor 0x5d).toChar()
        cs[66] = (cs[1].code xor 0x5c).toChar()
        cs[28] = (cs[20].code xor 0x79).toChar()
        cs[23] = (cs[12].code xor 0x7d).toChar()
        cs[65] = (cs[20].code xor 0x52).toChar()
        cs[17] = (cs[0].code xor 0x77).toChar()
        cs[59] = (cs[44].code xor 0x56).toChar()
        cs[52] = (cs[66].code xor 0x45).toChar()
        cs[34] = (cs[45].code xor 0x1b).toChar()
        cs[42] = (cs[10].code xor 0x11).toChar()
        cs[72] = (cs[27].code xor 0x53).toChar()
        cs[15] = (cs[53].code xor 0x65).toChar()
        cs[18] = (cs[31].code xor 0x77).toChar()
        cs[50] = (cs[20].code xor 9).toChar()
        cs[26] = (cs[59].code xor 0x56).toChar()
        cs[58] = (cs[27].code xor 0x79).toChar()
        cs[67] = (cs[41].code xor 0x11).toChar()
        return cs
    }

    /**
     * Same scheme with 38 slots, seeded at index 32; cs[17] is a plain copy of cs[0] through an
     * xor with 0.
     */
    private fun decodeStringD(i: Int): CharArray {
        val cs: CharArray = CharArray(38);
        cs[32] = (0xffff9176.toInt() xor i).toChar()
        cs[8] = (cs[32].code xor 0x5b).toChar()
        cs[11] = (cs[32].code xor 0x10).toChar()
        cs[21] = (cs[32].code xor 0x56).toChar()
        cs[26] = (cs[11].code xor 0x4c).toChar()
        cs[31] = (cs[8].code xor 0x41).toChar()
        cs[19] = (cs[31].code xor 0x4e).toChar()
        cs[14] = (cs[11].code xor 0x18).toChar()
        cs[7] = (cs[31].code xor 0x4e).toChar()
        cs[13] = (cs[32].code xor 0x11).toChar()
        cs[30] = (cs[8].code xor 0x16).toChar()
        cs[25] = (cs[31].code xor 0x4f).toChar()
        cs[18] = (cs[19].code xor 2).toChar()
        cs[37] = (cs[30].code xor 4).toChar()
        cs[12] = (cs[7].code xor 0x3d).toChar()
        cs[4] = (cs[8].code xor 7).toChar()
        cs[10] = (cs[12].code xor 0x22).toChar()
        cs[16] = (cs[25].code xor 0x56).toChar()
        cs[0] = (cs[10].code xor 0x31).toChar()
        cs[17] = (cs[0].code xor 0).toChar()
        cs[24] = (cs[14].code xor 0x53).toChar()
        cs[6] = (cs[10].code xor 0x17).toChar()
        cs[1] = (cs[8].code xor 0x21).toChar()
        cs[15] = (cs[7].code xor 0x44).toChar()
        cs[29] = (cs[30].code xor 0x1f).toChar()
        cs[2] = (cs[25].code xor 0x44).toChar()
        cs[22] = (cs[4].code xor 0x16).toChar()
        cs[27] = (cs[26].code xor 0x16).toChar()
        cs[34] = (cs[8].code xor 5).toChar()
        cs[33] = (cs[30].code xor 0x1d).toChar()
        cs[5] = (cs[12].code xor 0x3d).toChar()
        cs[35] = (cs[14].code xor 0x5b).toChar()
        cs[9] = (cs[27].code xor 0x16).toChar()
        cs[23] = (cs[16].code xor 0x5b).toChar()
        cs[3] = (cs[34].code xor 0x15).toChar()
        cs[28] = (cs[33].code xor 0x47).toChar()
        cs[36] = (cs[7].code xor 0xa).toChar()
        cs[20] = (cs[6].code xor 0x15).toChar()
        return cs
    }

    /**
     * Same scheme with 28 slots, seeded at index 1. Characters follow from that seed through
     * chains, for example slot 1 to 23 to 27 to 3.
     */
    private fun decodeStringE(i: Int): CharArray {
        val cs: CharArray = CharArray(28);
        cs[1] = (0xffffcb52.toInt() xor i).toChar()
        cs[26] = (cs[1].code xor 0x5d).toChar()
        cs[23] = (cs[1].code xor 0x53).toChar()
        cs[27] = (cs[23].code xor 0x19).toChar()
        cs[3] = (cs[27].code xor 0x1f).toChar()
        cs[13] = (cs[3].code xor 0x23).toChar()
        cs[11] = (cs[23].code xor 6).toChar()
        cs[7] = (cs[11].code xor 0x1c).toChar()
        cs[9] = (cs[13].code xor 0x38).toChar()
        cs[15] = (cs[9].code xor 0x17).toChar()
        cs[6] = (cs[15].code xor 0xc).toChar()
        cs[0] = (cs[13].code xor 0xf).toChar()
        cs[20] = (cs[3].code xor 0x1b).toChar()
        cs[17] = (cs[0].code xor 0x2f).toChar()
        cs[21] = (cs[23].code xor 0x4a).toChar()
        cs[24] = (cs[3].code xor 8).toChar()
        cs[18] = (cs[26].code xor 0x49).toChar()
        cs[8] = (cs[11].code xor 6).toChar()
        cs[2] = (cs[1].code xor 0x79).toChar()
        cs[16] = (cs[2].code xor 0x22).toChar()
        cs[19] = (cs[23].code xor 2).toChar()
        cs[25] = (cs[8].code xor 3).toChar()
        cs[10] = (cs[7].code xor 0x1a).toChar()
        cs[4] = (cs[7].code xor 0x1e).toChar()
        cs[12] = (cs[7].code xor 0x1d).toChar()
        cs[14] = (cs[16].code xor 0xe).toChar()
        cs[22] = (cs[13].code xor 0x75).toChar()
        cs[5] = (cs[24].code xor 0x17).toChar()
        return cs
    }

    private fun decodeStringF(i: Int): CharArray {
        return CharArray(0)
    }

    /**
     * Same scheme with 57 slots, seeded at index 1 from a constant that already fits in 16 bits.
     */
    private fun decodeStringG(i: Int): CharArray {
        val cs: CharArray = CharArray(57);
        // The value seeded here also fills cs[3], since that slot is cs[1] xored with 0.
        cs[1] = (0x4a42 xor i).toChar()
        cs[19] = (cs[1].code xor 0x74).toChar()
        cs[52] = (cs[1].code xor 0x34).toChar()
        cs[40] = (cs[1].code xor 0x79).toChar()
        cs[3] = (cs[1].code xor 0).toChar()
        cs[24] = (cs[40].code xor 9).toChar()
        cs[17] = (cs[40].code xor 0x13).toChar()
        cs[37] = (cs[24].code xor 2).toChar()
        cs[33] = (cs[17].code xor 0x10).toChar()
        cs[12] = (cs[17].code xor 0x1b).toChar()
        cs[42] = (cs[19].code xor 0x58).toChar()
        cs[16] = (cs[19].code xor 6).toChar()
        cs[54] = (cs[12].code xor 0x40).toChar()
        cs[7] = (cs[19].code xor 0x5a).toChar()
        cs[9] = (cs[52].code xor 0x5e).toChar()
        cs[53] = (cs[16].code xor 2).toChar()
        cs[26] = (cs[9].code xor 0x1f).toChar()
        cs[47] = (cs[9].code xor 7).toChar()
        cs[5] = (cs[19].code xor 0x5b).toChar()
        cs[15] = (cs[54].code xor 0x5e).toChar()
        cs[21] = (cs[15].code xor 0x1f).toChar()
        cs[23] = (cs[21].code xor 2).toChar()
        cs[56] = (cs[17].code xor 0x46).toChar()
        cs[49] = (cs[56].code xor 0x1b).toChar()
        cs[10] = (cs[40].code xor 0x6a).toChar()
        cs[4] = (cs[37].code xor 0x5e).toChar()
        cs[0] = (cs[37].code xor 0x72).toChar()
        cs[28] = (cs[1].code xor 0x6f).toChar()
        cs[46] = (cs[26].code xor 0x58).toChar()
        cs[27] = (cs[7].code xor 0x5c).toChar()
        cs[48] = (cs[15].code xor 0x47).toChar()
        cs[30] = (cs[40].code xor 2).toChar()
        cs[41] = (cs[53].code xor 0x70).toChar()
        cs[31] = (cs[10].code xor 0x10).toChar()
        cs[39] = (cs[0].code xor 0x70).toChar()
        cs[45] = (cs[52].code xor 0x1a).toChar()
        cs[44] = (cs[49].code xor 1).toChar()
        cs[43] = (cs[54].code xor 0x1e).toChar()
        cs[20] = (cs[56].code xor 0x2f).toChar()
        cs[55] = (cs[20].code xor 0x26).toChar()
        cs[36] = (cs[16].code xor 0x7d).toChar()
        cs[18] = (cs[1].code xor 0x74).toChar()
        cs[25] = (cs[18].code xor 0x7b).toChar()
        cs[13] = (cs[53].code xor 0x1f).toChar()
        cs[14] = (cs[49].code xor 0x47).toChar()
        cs[2] = (cs[42].code xor 0x47).toChar()
        cs[32] = (cs[18].code xor 4).toChar()
        cs[6] = (cs[49].code xor 1).toChar()
        cs[51] = (cs[53].code xor 1).toChar()
        cs[22] = (cs[6].code xor 0x4c).toChar()
        cs[29] = (cs[40].code xor 0xd).toChar()
        cs[11] = (cs[48].code xor 0x43).toChar()
        cs[8] = (cs[11].code xor 0x46).toChar()
        cs[35] = (cs[6].code xor 0x4c).toChar()
        cs[50] = (cs[54].code xor 0x51).toChar()
        cs[38] = (cs[26].code xor 5).toChar()
        cs[34] = (cs[48].code xor 0x5c).toChar()
        return cs
    }
}
