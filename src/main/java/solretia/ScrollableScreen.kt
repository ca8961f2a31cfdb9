/*
 * Renders one screen as a Compose lambda. The composition calls invoke with a box scope, a scroll
 * state, a composer and change flags, and renderContent emits a vertically scrolling column
 * centred horizontally. The runtime type of the state given at construction picks what goes in the
 * column: a ConfigEntry gets labels, an image card, four setting rows and a footer; a
 * DefaultMarker gets a centred progress indicator; any other state gets one centred label.
 * Composer groups and layout nodes are opened and closed by hand, so each branch must close what
 * it opens, in reverse order. The private decrypt helpers rebuild the strings used for tracing,
 * source information, the name separator and the image description.
 */
package solretia

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.navigation.NavController

/**
 * Holds everything the screen reads, fixed at construction. The StyleSet supplies the texts, the
 * Contact supplies row values and enabled flags, and the NavController is handed to each row's
 * click handler. LambdaBase is given 4, the arity that invoke accepts, so the composition can call
 * the object as a four-argument function.
 */
class ScrollableScreen internal constructor(
    private val scrollState: ScrollState,
    private val state: NonInstantiableBase,
    private val strings: StyleSet,
    private val info: Contact,
    private val callbacks: NavController
) : LambdaBase<Any?>(4), FourArgFunction<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Unboxes the arguments and renders the content.
     */
    override fun invoke(scope: Any?, scrollState: Any?, composer: Any?, changed: Any?): Any? {
        // The arguments come in untyped, so each is cast to what renderContent needs. A value of
        // the wrong type throws ClassCastException here. changed is read through Number, so it
        // works whatever numeric box the caller used.
        renderContent(scope as BoxScope, scrollState as ScrollState, composer as Composer, (changed as Number).toInt())
        // The function type returns Any?, so Unit is returned explicitly once rendering ends.
        return Unit
    }

    /**
     * Lays out a vertically scrollable column whose content depends on the type of the current state.
     */
    fun renderContent(scope: BoxScope, scrollState: ScrollState, composer: Composer, changed: Int) {
        // The content is skipped only when the bits of changed selected by mask 641 equal exactly
        // 128 and the composer reports it may skip. For example, changed 128 or 130 masks to 128
        // and can skip. Changed 129 masks to 129, and 640 masks to 640, so both always render.
        if (((changed and 641) != 128) || !composer.skipping) {
            // The trace event is recorded only while a trace is running. A second
            // isTraceInProgress check at the end of the method decides whether to close it, so
            // both checks must see the same answer.
            if (ComposerKt.isTraceInProgress()) {
                // The trace label is rebuilt from a constant key on every call. intern() returns
                // the pooled String instance, so repeated calls share one object.
                ComposerKt.traceEventStart(151306059, changed, -1, decryptB(52229436 - -1507597944 + 58).concatToString().intern())
            }
            // The column fills the available height and scrolls by the ScrollState held by this
            // instance. The scroll modifier wraps the height modifier, so it sees the height
            // constraint already applied.
            val modifier: Modifier = ScrollKt.verticalScroll(SizeKt.fillMaxHeight(Modifier.Companion), this.scrollState)
            val centerHorizontally: Alignment.Horizontal = Alignment.Companion.getCenterHorizontally()
            val state = this.state
            val strings = this.strings
            val info = this.info
            val callbacks = this.callbacks
            // Opens the outer column's group. It is closed by the last two endReplaceableGroup
            // calls after the branch, together with the nested layout group opened below.
            composer.startReplaceableGroup(-483455358)
            ComposerKt.sourceInformation(composer, decryptC((0x68b16ce xor 0x45edaf11) + 38).concatToString().intern())

            // Children stack from the top and are centred horizontally. The resulting policy is
            // written into the layout node further down.
            val columnMeasurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            ComposerKt.sourceInformation(composer, decryptD(1089475030 - 1084827447 + 39).concatToString().intern())
            // Density, layout direction and view configuration are read from composition locals in
            // turn, and then written into the new node. Each read is wrapped in its own
            // source-information marker pair.
            val localDensity: CompositionLocal<Density> = CompositionLocalsKt.getLocalDensity() as CompositionLocal<Density>

            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, decryptA((-52 - 36188381) xor 0x9fd1c56f.toInt()).concatToString().intern())
            // consume returns the value provided for this local at the current point of the
            // composition tree.
            val consume: Any = composer.consume(localDensity)
            ComposerKt.sourceInformationMarkerEnd(composer)

            val density: Density = consume as Density
            // The layout-direction local is cast to SelectionMode. That value is what gets passed
            // to the node's layout-direction setter.
            val localLayoutDirection: CompositionLocal<SelectionMode> = CompositionLocalsKt.getLocalLayoutDirection() as CompositionLocal<SelectionMode>

            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, decryptA((-52 - 36188381) xor 0x9fd1c56f.toInt()).concatToString().intern())
            val consume2 = composer.consume(localLayoutDirection)
            ComposerKt.sourceInformationMarkerEnd(composer)

            val m: SelectionMode = consume2 as SelectionMode
            val localViewConfiguration: CompositionLocal<ViewConfiguration> = CompositionLocalsKt.getLocalViewConfiguration() as CompositionLocal<ViewConfiguration>

            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, decryptA((-52 - 36188381) xor 0x9fd1c56f.toInt()).concatToString().intern())
            val consume3 = composer.consume(localViewConfiguration)
            ComposerKt.sourceInformationMarkerEnd(composer)

            val configuration: ViewConfiguration = consume3 as ViewConfiguration
            // The node constructor is invoked only on the inserting path below. On recomposition
            // the existing node is reused instead.
            val constructor: () -> ComposeUiNode = ComposeUiNode.Companion.getConstructor()
            // ql is the materializer built from the scroll and height modifier. It is invoked once
            // the node's own properties are set.
            val ql: TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> = LayoutKt.materializerOf(modifier)

            // Layout nodes can only be emitted through an Applier. Any other applier makes
            // invalidApplier stop composition before a node is started.
            if (composer.applier !is Applier) {
                ComposablesKt.invalidApplier()
            }
            // Starts the reusable node that every later update targets. On the first composition
            // the node is created; afterwards the node from the previous composition is taken up
            // again. This must be matched by endNode after the column content.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Node-reuse tracking is switched off while the four properties are written and
            // switched back on right after. Code added between these two calls would run with
            // reuse disabled.
            composer.disableReusing()
            val constructorImpl: Composer = Updater.constructor_impl(composer)
            // Writes measure policy, density, layout direction and view configuration into the
            // node, in that order, through the companion setters.
            Updater.set_impl_2(constructorImpl, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy())
            Updater.set_impl_2(constructorImpl, density, ComposeUiNode.Companion.getSetDensity())
            Updater.set_impl_2(constructorImpl, m, ComposeUiNode.Companion.getSetLayoutDirection())
            Updater.set_impl_2(constructorImpl, configuration, ComposeUiNode.Companion.getSetViewConfiguration())
            composer.enableReusing()
            // Applies the modifier chain to the node just configured. It runs after the property
            // writes and before the content group opens.
            ql.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
            // Opens the group that holds the column's children. The marker pair started next is
            // ended just before this group closes.
            composer.startReplaceableGroup(2058660585)
            ComposerKt.sourceInformationMarkerStart(composer, 276693704, decryptE(1971320083 - 718287346 - 26).concatToString().intern())
            // ColumnScopeInstance supplies weight() for the spacer and for the nested columns of
            // the other two branches.
            val columnScopeInstance: ColumnScope = ColumnScopeInstance

            // Each branch opens its own replaceable group with a distinct key. When the state
            // changes type, the old content is replaced rather than matched against the new
            // branch's calls.
            if (state is ConfigEntry) {
                composer.startReplaceableGroup(-1534898454)
                // The header label text comes from strings.border. Mask 117 has bits 0, 2, 4, 5
                // and 6 set, the positions of the null and false arguments. Bits 1 and 3 stay
                // clear for the text and TitleStyle.PLAIN.
                LabeledField(
                    null,
                    strings.border.resolve(composer, LocalizedText.STABILITY),
                    false,
                    TitleStyle.PLAIN,
                    null,
                    null,
                    null,
                    composer,
                    3072,
                    117
                )

                // The caption and image both come from entry.source. The painter loads
                // entry.source.image, with entry.options.placeholder passed in alongside it.
                val entry = state as ConfigEntry
                val subtitle = entry.source.subtitle
                val title = entry.source.title
                val caption = LabeledCaption3(title, subtitle)
                // The icon size is read from the theme dimensions and boxed as a Dp for
                // ImageContent2.
                val iconSize: Float = ThemeLocals.getDimensions(composer, ThemeLocals.ZERO).iconSize
                val painter: Painter = loadPainter(entry.source.image, entry.options.placeholder, composer, 0, 0)
                val description = decryptH(2076028551 - 1070115283 + 74).concatToString().intern()
                val iconDp = androidx.compose.ui.unit.Dp.box_impl(iconSize)

                // Mask 15862 clears only bits 0, 3 and 9, matching the three arguments given
                // explicitly: caption, image content and true. All other bits mark the positions
                // of the null, zero and false arguments. The changed value ORs in the stability
                // values of the caption and image content, the latter shifted left by 9.
                ImagePlaceholder2.drawImageCard(
                    caption,
                    null,
                    null,
                    ImageContent2(painter, description, iconDp, null),
                    null,
                    0.0f,
                    0.0f,
                    false,
                    false,
                    true,
                    null,
                    false,
                    null,
                    null,
                    composer,
                    LabeledCaption3.STABILITY or 0x30000000 or (ImageContent2.STABILITY shl 9),
                    0,
                    15862
                )

                // The label between the image card and the rows comes from strings.shadow. Its
                // flags are the same as the header label's.
                LabeledField(
                    null,
                    strings.shadow.resolve(composer, LocalizedText.STABILITY),
                    false,
                    TitleStyle.PLAIN,
                    null,
                    null,
                    null,
                    composer,
                    3072,
                    117
                )

                // The name row is enabled only when the contact's name is not empty. Its title and
                // subtitle come from the pressed and hover texts.
                val hasEmptyName: Boolean = info.hasEmptyName
                val composeText: String = strings.pressed.resolve(composer, LocalizedText.STABILITY)
                val composeText2: String = strings.hover.resolve(composer, LocalizedText.STABILITY)
                val firstName = info.firstName
                val lastName = info.lastName
                // First and last name are always joined with the one-character separator. An empty
                // first or last name therefore still leaves the separator at one end of the text.
                SettingRow(!hasEmptyName, composeText, composeText2, firstName + decryptG(1407080529 - 442730121 + 86).concatToString().intern() + lastName, NameRowClick(callbacks), composer, 0)
                // The phone row takes its enabled flag from info.phoneEnabled and shows the text
                // of the formatted phone value. A tap goes to PhoneRowClick, built around the same
                // NavController.
                SettingRow(info.phoneEnabled, strings.phoneTitle.resolve(composer, LocalizedText.STABILITY), strings.phoneSubtitle.resolve(composer, LocalizedText.STABILITY), formatValue(info.phone).text, PhoneRowClick(callbacks), composer, 0)
                // The address value is formatted first; the unit from entry.options.settings.unit
                // is then added by formatWithUnit.
                SettingRow(info.addressEnabled, strings.addressTitle.resolve(composer, LocalizedText.STABILITY), strings.addressSubtitle.resolve(composer, LocalizedText.STABILITY), formatWithUnit(formatValue(info.address), entry.options.settings.unit), AddressRowClick(callbacks), composer, 0)
                // The email row follows the same pattern as the others, with its own flag, texts,
                // formatted value and click handler.
                SettingRow(info.emailEnabled, strings.emailTitle.resolve(composer, LocalizedText.STABILITY), strings.emailSubtitle.resolve(composer, LocalizedText.STABILITY), formatValue(info.email), EmailRowClick(callbacks), composer, 0)
                // The spacer has weight 1, so it takes the column's leftover height and places the
                // footer after any free space.
                SpacerKt.Spacer(columnScopeInstance.weight(Modifier.Companion, 1.0f), composer, 0)
                val footer = strings.footer
                // The footer's one format argument is the string resource chosen by
                // statusOf(entry.source). It is resolved in the current composition before it is
                // substituted into strings.footer.
                val formatArgs = arrayOf(StringResources_androidKt.stringResource(statusOf(entry.source), composer, 0))
                // The footer is padded by the theme's padding dimension, centred, and drawn in the
                // footnote typography. Mask 65020 clears bits 0, 1 and 9, matching the text,
                // modifier and alignment arguments; the other bits are set.
                TextKt.Text__4IGK_g(
                    footer.resolveFormatted(formatArgs, composer, (LocalizedText.STABILITY shl 3) or 8),
                    PaddingKt.padding_3ABfNKs(Modifier.Companion, ThemeLocals.getDimensions(composer, ThemeLocals.ZERO).padding),
                    0L,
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
                    ThemeLocals.getTypography(composer, ThemeLocals.ZERO).footnote,
                    composer,
                    0,
                    0,
                    65020
                )
                // Closes the ConfigEntry branch group. The outer column's groups and node are
                // closed after the branch.
                composer.endReplaceableGroup()
            } else if (state is DefaultMarker) {
                // The loading layout is a nested column that takes the outer column's leftover
                // height through weight 1. It centres its child vertically and aligns it to the
                // start. The node is built with the same sequence of steps as the outer column.
                composer.startReplaceableGroup(-1534895085)
                val modifier2: Modifier = (columnScopeInstance as ColumnScope).weight(Modifier.Companion, 1.0f)
                val center: Arrangement.Vertical = Arrangement.INSTANCE.getCenter()
                composer.startReplaceableGroup(-483455358)

                ComposerKt.sourceInformation(composer, decryptC((0x68b16ce xor 0x45edaf11) + 38).concatToString().intern())
                // This column uses Arrangement center with start alignment, unlike the outer
                // column's top arrangement with horizontal centring.
                val columnMeasurePolicy2: MeasurePolicy = ColumnKt.columnMeasurePolicy(center, Alignment.Companion.getStart(), composer, 6)
                composer.startReplaceableGroup(-1323940314)

                ComposerKt.sourceInformation(composer, decryptD(1089475030 - 1084827447 + 39).concatToString().intern())
                val localDensity2: CompositionLocal<Density> = CompositionLocalsKt.getLocalDensity() as CompositionLocal<Density>
                ComposerKt.sourceInformationMarkerStart(
                    composer,
                    2023513938,
                    decryptA((-52 - 36188381) xor 0x9fd1c56f.toInt()).concatToString().intern()
                )
                val consume4: Any = composer.consume(localDensity2)
                ComposerKt.sourceInformationMarkerEnd(composer)
                val density2: Density = consume4 as Density

                val localLayoutDirection2: CompositionLocal<SelectionMode> = CompositionLocalsKt.getLocalLayoutDirection() as CompositionLocal<SelectionMode>
                ComposerKt.sourceInformationMarkerStart(composer, 2023513938, decryptA((-52 - 36188381) xor 0x9fd1c56f.toInt()).concatToString().intern())
                val consume5 = composer.consume(localLayoutDirection2)
                ComposerKt.sourceInformationMarkerEnd(composer)

                val m2: SelectionMode = consume5 as SelectionMode
                val localViewConfiguration2: CompositionLocal<ViewConfiguration> = CompositionLocalsKt.getLocalViewConfiguration() as CompositionLocal<ViewConfiguration>
                ComposerKt.sourceInformationMarkerStart(
                    composer,
                    2023513938,
                    decryptA((-52 - 36188381) xor 0x9fd1c56f.toInt()).concatToString().intern()
                )

                val consume6 = composer.consume(localViewConfiguration2)
                ComposerKt.sourceInformationMarkerEnd(composer)
                val configuration2: ViewConfiguration = consume6 as ViewConfiguration
                val constructor2: () -> ComposeUiNode = ComposeUiNode.Companion.getConstructor()
                // The materializer here is built from the weighted modifier only; the nested
                // column has no scrolling of its own.
                val ql2: TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> = LayoutKt.materializerOf(modifier2)

                // The applier is checked again before this nested node is started.
                if (composer.applier !is Applier) {
                    ComposablesKt.invalidApplier()
                }
                // The nested node is opened inside the outer column's content group. It must close
                // before that group does.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                val constructorImpl2: Composer = Updater.constructor_impl(composer)

                Updater.set_impl_2(constructorImpl2, columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy())
                Updater.set_impl_2(constructorImpl2, density2, ComposeUiNode.Companion.getSetDensity())
                Updater.set_impl_2(constructorImpl2, m2, ComposeUiNode.Companion.getSetLayoutDirection())
                Updater.set_impl_2(constructorImpl2, configuration2, ComposeUiNode.Companion.getSetViewConfiguration())
                composer.enableReusing()
                ql2.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                ComposerKt.sourceInformationMarkerStart(composer, 276693704, decryptE(1971320083 - 718287346 - 26).concatToString().intern())
                val columnScopeInstance3: ColumnScope = ColumnScopeInstance
                // DefaultStyle.INSTANCE is the one argument given explicitly. Mask 251 clears only
                // bit 2, which is its position.
                ProgressIndicator(null, null, DefaultStyle.INSTANCE, null, null, null, null, null, composer, DefaultStyle.ZERO shl 6, 251)
                // Closing runs in reverse of opening: marker, content group, node, layout group,
                // column group, then the branch group.
                ComposerKt.sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                // The fallback for any other state type builds the same weighted, centred nested
                // column as the loading branch, with a single label inside.
                composer.startReplaceableGroup(-1534894729)
                val modifier3: Modifier = (columnScopeInstance as ColumnScope).weight(Modifier.Companion, 1.0f)
                val center: Arrangement.Vertical = Arrangement.INSTANCE.getCenter()
                composer.startReplaceableGroup(-483455358)
                ComposerKt.sourceInformation(composer, decryptC((0x68b16ce xor 0x45edaf11) + 38).concatToString().intern())
                val columnMeasurePolicy3: MeasurePolicy = ColumnKt.columnMeasurePolicy(center, Alignment.Companion.getStart(), composer, 6)
                composer.startReplaceableGroup(-1323940314)
                ComposerKt.sourceInformation(composer, decryptD(1089475030 - 1084827447 + 39).concatToString().intern())
                val localDensity3: CompositionLocal<Density> = CompositionLocalsKt.getLocalDensity() as CompositionLocal<Density>
                ComposerKt.sourceInformationMarkerStart(
                    composer,
                    2023513938,
                    decryptA((-52 - 36188381) xor 0x9fd1c56f.toInt()).concatToString().intern()
                )
                val consume7: Any = composer.consume(localDensity3)
                ComposerKt.sourceInformationMarkerEnd(composer)

                val density3: Density = consume7 as Density
                val localLayoutDirection3: CompositionLocal<SelectionMode> = CompositionLocalsKt.getLocalLayoutDirection() as CompositionLocal<SelectionMode>
                ComposerKt.sourceInformationMarkerStart(composer, 2023513938, decryptA((-52 - 36188381) xor 0x9fd1c56f.toInt()).concatToString().intern())
                val consume8 = composer.consume(localLayoutDirection3)
                ComposerKt.sourceInformationMarkerEnd(composer)

                val m3: SelectionMode = consume8 as SelectionMode
                val localViewConfiguration3: CompositionLocal<ViewConfiguration> = CompositionLocalsKt.getLocalViewConfiguration() as CompositionLocal<ViewConfiguration>

                ComposerKt.sourceInformationMarkerStart(
                    composer,
                    2023513938,
                    decryptA((-52 - 36188381) xor 0x9fd1c56f.toInt()).concatToString().intern()
                )
                val consume9 = composer.consume(localViewConfiguration3)
                ComposerKt.sourceInformationMarkerEnd(composer)
                val configuration3: ViewConfiguration = consume9 as ViewConfiguration
                val constructor3: () -> ComposeUiNode = ComposeUiNode.Companion.getConstructor()
                val ql3: TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> = LayoutKt.materializerOf(modifier3)

                if (composer.applier !is Applier) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor3)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                val constructorImpl3: Composer = Updater.constructor_impl(composer)

                Updater.set_impl_2(constructorImpl3, columnMeasurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy())
                Updater.set_impl_2(constructorImpl3, density3, ComposeUiNode.Companion.getSetDensity())
                Updater.set_impl_2(constructorImpl3, m3, ComposeUiNode.Companion.getSetLayoutDirection())
                Updater.set_impl_2(constructorImpl3, configuration3, ComposeUiNode.Companion.getSetViewConfiguration())
                composer.enableReusing()
                ql3.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                ComposerKt.sourceInformationMarkerStart(composer, 276693704, decryptE(1971320083 - 718287346 - 26).concatToString().intern())
                val columnScopeInstance4: ColumnScope = ColumnScopeInstance
                // The label text comes from strings.accent. The flags are the same as the
                // ConfigEntry labels, so only the text and style are given explicitly.
                LabeledField(null, strings.accent.resolve(composer, LocalizedText.STABILITY), false, TitleStyle.PLAIN, null, null, null, composer, 3072, 117)
                ComposerKt.sourceInformationMarkerEnd(composer)
                // Same closing order as the loading branch. Leaving out any call would unbalance
                // the outer groups that close next.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Closes the outer column in reverse of opening: content marker and group, node,
            // layout group, then column group.
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Ends the trace event begun at the top, only when a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // The parameters match what was last composed, so the composer jumps past this group
            // and keeps the content it emitted before.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds 28 characters from the key, and each of the 28 slots is written once. One slot is
     * seeded from a constant XOR the key; every other slot is an earlier slot XOR a small
     * constant. The same key therefore always yields the same text.
     */
    private fun decryptA(key: Int): CharArray {
        val result = CharArray(28)
        // This is the only line that reads the key. toChar keeps the low 16 bits of the XOR
        // result.
        result[8] = (0xbe9 xor key).toChar()
        result[6] = (result[8].code xor 6).toChar()
        result[15] = (result[8].code xor 0xa).toChar()
        result[14] = (result[6].code xor 0).toChar()
        result[12] = (result[6].code xor 1).toChar()
        result[16] = (result[15].code xor 2).toChar()
        result[24] = (result[14].code xor 8).toChar()
        result[10] = (result[6].code xor 6).toChar()
        result[11] = (result[6].code xor 0).toChar()
        result[3] = (result[16].code xor 0xe).toChar()
        result[21] = (result[15].code xor 0x40).toChar()
        result[25] = (result[3].code xor 5).toChar()
        result[17] = (result[6].code xor 3).toChar()
        result[7] = (result[12].code xor 0x1d).toChar()
        result[0] = (result[12].code xor 0x2d).toChar()
        result[5] = (result[12].code xor 0x1e).toChar()
        result[18] = (result[14].code xor 0x41).toChar()
        result[22] = (result[0].code xor 0x7a).toChar()
        result[23] = (result[5].code xor 0x19).toChar()
        result[9] = (result[7].code xor 7).toChar()
        result[20] = (result[9].code xor 0).toChar()
        result[2] = (result[10].code xor 0x2a).toChar()
        result[13] = (result[11].code xor 0x23).toChar()
        result[1] = (result[22].code xor 3).toChar()
        result[26] = (result[21].code xor 0x44).toChar()
        result[4] = (result[0].code xor 0x2e).toChar()
        result[27] = (result[20].code xor 4).toChar()
        result[19] = (result[3].code xor 4).toChar()
        return result
    }

    /**
     * Builds 105 characters. Slot 62 is seeded from the key; every other slot chains from an
     * earlier one, so changing the key shifts the whole result.
     */
    private fun decryptB(key: Int): CharArray {
        val result = CharArray(105)
        // Seed slot. Slot 64, and through it most later slots, derives from this value.
        result[62] = (0x1383 xor key).toChar()
        result[64] = (result[62].code xor 0xe).toChar()
        result[45] = (result[64].code xor 0x11).toChar()
        result[49] = (result[64].code xor 0x11).toChar()
        result[39] = (result[64].code xor 0xe).toChar()
        result[28] = (result[64].code xor 0xf).toChar()
        result[47] = (result[64].code xor 0x30).toChar()
        result[14] = (result[49].code xor 0x1b).toChar()
        // Slots 100 and 13 are both slot 64 XOR 0x17, so they always hold the same character.
        result[100] = (result[64].code xor 0x17).toChar()
        result[6] = (result[62].code xor 4).toChar()
        result[69] = (result[62].code xor 0x43).toChar()
        result[78] = (result[69].code xor 0x5b).toChar()
        result[40] = (result[45].code xor 2).toChar()
        result[61] = (result[45].code xor 0).toChar()
        result[13] = (result[64].code xor 0x17).toChar()
        result[53] = (result[78].code xor 0x5b).toChar()
        result[88] = (result[64].code xor 0x25).toChar()
        result[79] = (result[13].code xor 7).toChar()
        result[89] = (result[61].code xor 0x1d).toChar()
        result[26] = (result[69].code xor 0).toChar()
        result[70] = (result[14].code xor 0x55).toChar()
        result[46] = (result[53].code xor 0x43).toChar()
        result[27] = (result[45].code xor 0x11).toChar()
        result[19] = (result[79].code xor 0x5d).toChar()
        result[68] = (result[45].code xor 0x1c).toChar()
        result[98] = (result[100].code xor 0x5a).toChar()
        result[51] = (result[49].code xor 0x17).toChar()
        result[103] = (result[62].code xor 0x59).toChar()
        result[58] = (result[49].code xor 0xb).toChar()
        result[12] = (result[6].code xor 8).toChar()
        result[1] = (result[100].code xor 0x1b).toChar()
        result[18] = (result[45].code xor 0x1e).toChar()
        result[2] = (result[45].code xor 0x1f).toChar()
        result[83] = (result[98].code xor 0x6b).toChar()
        result[5] = (result[40].code xor 0x12).toChar()
        result[96] = (result[5].code xor 7).toChar()
        result[21] = (result[27].code xor 0xc).toChar()
        result[9] = (result[1].code xor 0xa).toChar()
        result[90] = (result[46].code xor 0x1f).toChar()
        result[75] = (result[78].code xor 0xc).toChar()
        result[8] = (result[19].code xor 0x5a).toChar()
        result[11] = (result[14].code xor 7).toChar()
        result[35] = (result[90].code xor 0x13).toChar()
        result[86] = (result[2].code xor 0x19).toChar()
        result[92] = (result[58].code xor 0x2a).toChar()
        result[41] = (result[88].code xor 0x32).toChar()
        result[37] = (result[45].code xor 0x5c).toChar()
        result[32] = (result[100].code xor 0).toChar()
        result[74] = (result[100].code xor 0x1a).toChar()
        result[33] = (result[103].code xor 0x5b).toChar()
        result[54] = (result[40].code xor 0x35).toChar()
        result[52] = (result[61].code xor 0x1c).toChar()
        result[55] = (result[96].code xor 8).toChar()
        result[25] = (result[32].code xor 0xc).toChar()
        result[66] = (result[46].code xor 8).toChar()
        result[102] = (result[55].code xor 0x54).toChar()
        result[16] = (result[78].code xor 0x1b).toChar()
        result[22] = (result[21].code xor 0xd).toChar()
        result[104] = (result[46].code xor 0x44).toChar()
        result[77] = (result[37].code xor 0x41).toChar()
        result[44] = (result[26].code xor 0x41).toChar()
        result[76] = (result[103].code xor 0x59).toChar()
        result[23] = (result[69].code xor 0x5c).toChar()
        result[93] = (result[86].code xor 0x17).toChar()
        result[72] = (result[27].code xor 0xd).toChar()
        result[81] = (result[35].code xor 0x41).toChar()
        result[67] = (result[64].code xor 6).toChar()
        result[63] = (result[75].code xor 0x2a).toChar()
        result[82] = (result[75].code xor 0x51).toChar()
        result[15] = (result[100].code xor 0x1b).toChar()
        result[34] = (result[69].code xor 0x5e).toChar()
        result[42] = (result[55].code xor 0x14).toChar()
        result[36] = (result[102].code xor 0x40).toChar()
        result[48] = (result[42].code xor 0x1a).toChar()
        result[71] = (result[52].code xor 0xf).toChar()
        result[99] = (result[13].code xor 0x1f).toChar()
        result[0] = (result[15].code xor 0xc).toChar()
        result[65] = (result[100].code xor 6).toChar()
        result[17] = (result[28].code xor 0xd).toChar()
        result[7] = (result[46].code xor 3).toChar()
        result[24] = (result[54].code xor 0x2c).toChar()
        result[38] = (result[100].code xor 0x11).toChar()
        result[3] = (result[25].code xor 0x56).toChar()
        result[59] = (result[35].code xor 0x27).toChar()
        result[43] = (result[38].code xor 0x23).toChar()
        result[91] = (result[81].code xor 0x4d).toChar()
        result[57] = (result[0].code xor 0x17).toChar()
        result[60] = (result[35].code xor 0xe).toChar()
        result[30] = (result[68].code xor 0xd).toChar()
        result[4] = (result[81].code xor 0x52).toChar()
        result[73] = (result[74].code xor 1).toChar()
        result[94] = (result[16].code xor 0x1c).toChar()
        result[97] = (result[5].code xor 0xc).toChar()
        result[56] = (result[6].code xor 0x19).toChar()
        result[50] = (result[45].code xor 0x17).toChar()
        result[80] = (result[27].code xor 0x5d).toChar()
        result[10] = (result[26].code xor 0x5c).toChar()
        result[85] = (result[68].code xor 0x1e).toChar()
        result[95] = (result[19].code xor 0x4b).toChar()
        result[29] = (result[33].code xor 6).toChar()
        result[20] = (result[76].code xor 0).toChar()
        result[84] = (result[82].code xor 0x45).toChar()
        result[101] = (result[52].code xor 0x54).toChar()
        result[31] = (result[96].code xor 0xe).toChar()
        result[87] = (result[79].code xor 0xa).toChar()
        // Returned as a raw array; the caller turns it into a String and interns it.
        return result
    }

    /**
     * Builds 57 characters starting from slot 50. This is the text passed to sourceInformation
     * when each column group opens, so all three columns pass the same text.
     */
    private fun decryptC(key: Int): CharArray {
        val result = CharArray(57)
        // The constant has its high bits set; toChar drops everything above bit 15, so only the
        // low 16 bits of the XOR matter.
        result[50] = (0xffffba26.toInt() xor key).toChar()
        result[29] = (result[50].code xor 0x14).toChar()
        result[15] = (result[29].code xor 0x1b).toChar()
        result[14] = (result[15].code xor 0x1f).toChar()
        result[55] = (result[15].code xor 0x4a).toChar()
        result[33] = (result[55].code xor 0x5f).toChar()
        result[43] = (result[55].code xor 0xa).toChar()
        result[9] = (result[50].code xor 0xa).toChar()
        result[12] = (result[15].code xor 0x1e).toChar()
        result[48] = (result[29].code xor 0x5c).toChar()
        result[40] = (result[43].code xor 0x56).toChar()
        result[27] = (result[15].code xor 0x1d).toChar()
        result[22] = (result[55].code xor 0x5f).toChar()
        result[6] = (result[29].code xor 0x42).toChar()
        result[24] = (result[9].code xor 0x1a).toChar()
        result[20] = (result[15].code xor 0x6c).toChar()
        result[36] = (result[55].code xor 0x2a).toChar()
        result[45] = (result[9].code xor 0x44).toChar()
        result[47] = (result[20].code xor 0x6e).toChar()
        result[11] = (result[22].code xor 0x11).toChar()
        result[38] = (result[50].code xor 0x10).toChar()
        result[54] = (result[12].code xor 0x40).toChar()
        result[13] = (result[33].code xor 0x15).toChar()
        result[26] = (result[47].code xor 0x18).toChar()
        result[19] = (result[22].code xor 0xe).toChar()
        result[41] = (result[13].code xor 0x6f).toChar()
        result[52] = (result[38].code xor 0x44).toChar()
        // XOR with 0 makes slot 39 a copy of slot 38. Slot 21 also gets slot 50 XOR 0x10, the same
        // value as slot 38.
        result[39] = (result[38].code xor 0).toChar()
        result[34] = (result[13].code xor 0x1b).toChar()
        result[21] = (result[50].code xor 0x10).toChar()
        result[25] = (result[6].code xor 0x39).toChar()
        result[4] = (result[38].code xor 0x5c).toChar()
        result[28] = (result[34].code xor 0x1b).toChar()
        result[23] = (result[55].code xor 0x57).toChar()
        result[10] = (result[45].code xor 0x3d).toChar()
        result[35] = (result[29].code xor 0xe).toChar()
        result[49] = (result[4].code xor 0x1b).toChar()
        result[8] = (result[21].code xor 0x5d).toChar()
        result[56] = (result[25].code xor 0x23).toChar()
        result[30] = (result[45].code xor 0x55).toChar()
        result[37] = (result[6].code xor 0x44).toChar()
        result[46] = (result[37].code xor 0x5f).toChar()
        result[17] = (result[15].code xor 5).toChar()
        result[31] = (result[14].code xor 0x73).toChar()
        result[53] = (result[14].code xor 0).toChar()
        result[2] = (result[12].code xor 0x1a).toChar()
        result[42] = (result[45].code xor 2).toChar()
        result[1] = (result[29].code xor 0x74).toChar()
        result[3] = (result[52].code xor 0x34).toChar()
        result[7] = (result[56].code xor 2).toChar()
        result[32] = (result[48].code xor 0x58).toChar()
        result[16] = (result[20].code xor 0x71).toChar()
        result[51] = (result[38].code xor 1).toChar()
        result[0] = (result[9].code xor 0x6a).toChar()
        result[44] = (result[49].code xor 1).toChar()
        result[5] = (result[32].code xor 0x5f).toChar()
        result[18] = (result[8].code xor 0x59).toChar()
        return result
    }

    /**
     * Builds 74 characters for the sourceInformation call that follows each layout group's
     * opening. Slot 34 is the seed.
     */
    private fun decryptD(key: Int): CharArray {
        val result = CharArray(74)
        // The only place the key enters. Every later slot depends on this one through the chain.
        result[34] = (0xffffeaf1.toInt() xor key).toChar()
        result[20] = (result[34].code xor 0xe).toChar()
        result[19] = (result[34].code xor 5).toChar()
        result[8] = (result[19].code xor 0x1b).toChar()
        result[24] = (result[8].code xor 0x1e).toChar()
        result[6] = (result[34].code xor 0x42).toChar()
        result[45] = (result[24].code xor 0x1b).toChar()
        result[66] = (result[24].code xor 0x43).toChar()
        result[69] = (result[66].code xor 0x44).toChar()
        result[60] = (result[20].code xor 0x40).toChar()
        result[41] = (result[34].code xor 5).toChar()
        result[33] = (result[69].code xor 0x7c).toChar()
        result[3] = (result[34].code xor 0x56).toChar()
        result[53] = (result[6].code xor 0x39).toChar()
        result[18] = (result[20].code xor 0x79).toChar()
        result[28] = (result[60].code xor 0x39).toChar()
        result[22] = (result[69].code xor 5).toChar()
        result[0] = (result[20].code xor 0x7a).toChar()
        result[72] = (result[28].code xor 0x26).toChar()
        result[23] = (result[6].code xor 0x39).toChar()
        result[5] = (result[72].code xor 9).toChar()
        result[12] = (result[28].code xor 0x71).toChar()
        result[10] = (result[23].code xor 0x64).toChar()
        result[54] = (result[5].code xor 0x5b).toChar()
        result[17] = (result[8].code xor 0x1d).toChar()
        result[70] = (result[8].code xor 0x44).toChar()
        result[1] = (result[24].code xor 0x1f).toChar()
        result[51] = (result[20].code xor 0xd).toChar()
        result[73] = (result[19].code xor 0x5a).toChar()
        result[67] = (result[12].code xor 0x12).toChar()
        result[64] = (result[24].code xor 0x19).toChar()
        result[11] = (result[10].code xor 9).toChar()
        result[36] = (result[60].code xor 0x4e).toChar()
        result[9] = (result[17].code xor 0x64).toChar()
        result[47] = (result[60].code xor 0x4e).toChar()
        result[49] = (result[51].code xor 7).toChar()
        result[52] = (result[22].code xor 4).toChar()
        result[40] = (result[5].code xor 0x5f).toChar()
        result[35] = (result[11].code xor 0xd).toChar()
        result[65] = (result[3].code xor 0xa).toChar()
        result[50] = (result[3].code xor 0x51).toChar()
        result[37] = (result[9].code xor 0x66).toChar()
        result[59] = (result[22].code xor 0x54).toChar()
        result[29] = (result[33].code xor 0x7e).toChar()
        result[57] = (result[47].code xor 0xd).toChar()
        result[14] = (result[64].code xor 0x1c).toChar()
        result[4] = (result[53].code xor 0x35).toChar()
        result[26] = (result[59].code xor 0x56).toChar()
        result[30] = (result[34].code xor 0xe).toChar()
        result[58] = (result[24].code xor 0x7b).toChar()
        result[27] = (result[20].code xor 0xc).toChar()
        // Slots 36 and 47 are both slot 60 XOR 0x4E, and slot 16 copies slot 36, so all three
        // match.
        result[16] = (result[36].code xor 0).toChar()
        result[43] = (result[10].code xor 0x64).toChar()
        result[31] = (result[27].code xor 2).toChar()
        result[13] = (result[45].code xor 0).toChar()
        result[63] = (result[26].code xor 0x43).toChar()
        result[7] = (result[1].code xor 0x5c).toChar()
        result[32] = (result[30].code xor 9).toChar()
        result[68] = (result[70].code xor 0x55).toChar()
        result[55] = (result[4].code xor 0x4f).toChar()
        result[38] = (result[51].code xor 0x74).toChar()
        result[39] = (result[19].code xor 1).toChar()
        result[44] = (result[57].code xor 0xd).toChar()
        result[42] = (result[12].code xor 8).toChar()
        result[2] = (result[7].code xor 0x38).toChar()
        result[15] = (result[69].code xor 0x19).toChar()
        result[71] = (result[45].code xor 0x5e).toChar()
        result[56] = (result[55].code xor 6).toChar()
        result[25] = (result[32].code xor 0x1c).toChar()
        result[46] = (result[28].code xor 0x77).toChar()
        result[21] = (result[41].code xor 3).toChar()
        result[48] = (result[24].code xor 0x77).toChar()
        result[61] = (result[11].code xor 0x4e).toChar()
        result[62] = (result[47].code xor 0x42).toChar()
        return result
    }

    /**
     * Builds 27 characters, and each of the 27 slots is written once, for the marker that opens
     * each column's content. Slot 0 is the seed.
     */
    private fun decryptE(key: Int): CharArray {
        val result = CharArray(27)
        result[0] = (0xffffc344.toInt() xor key).toChar()
        result[17] = (result[0].code xor 0x6d).toChar()
        result[4] = (result[0].code xor 0x77).toChar()
        result[14] = (result[4].code xor 0x41).toChar()
        result[24] = (result[14].code xor 7).toChar()
        result[12] = (result[24].code xor 0x1d).toChar()
        result[20] = (result[24].code xor 0x51).toChar()
        result[25] = (result[24].code xor 0x14).toChar()
        result[21] = (result[12].code xor 0x5d).toChar()
        result[22] = (result[4].code xor 0x43).toChar()
        result[16] = (result[4].code xor 0x5a).toChar()
        result[26] = (result[20].code xor 0x4c).toChar()
        result[23] = (result[12].code xor 0x5c).toChar()
        result[8] = (result[16].code xor 0x22).toChar()
        result[9] = (result[4].code xor 0xd).toChar()
        result[10] = (result[24].code xor 0x48).toChar()
        result[19] = (result[14].code xor 1).toChar()
        result[5] = (result[24].code xor 0x42).toChar()
        result[11] = (result[20].code xor 0x60).toChar()
        result[6] = (result[16].code xor 0x5c).toChar()
        // Slot 15 comes straight from the seed. Slot 13, and through it slot 18, chains from slot
        // 15.
        result[15] = (result[0].code xor 0x2e).toChar()
        result[13] = (result[15].code xor 1).toChar()
        result[7] = (result[14].code xor 0x42).toChar()
        result[2] = (result[14].code xor 0x4c).toChar()
        result[3] = (result[16].code xor 0x2e).toChar()
        result[18] = (result[13].code xor 7).toChar()
        result[1] = (result[26].code xor 0x58).toChar()
        return result
    }

    /**
     * Produces the single character placed between the first and last name in the name row. It is
     * the constant XOR the key, truncated to 16 bits.
     */
    private fun decryptG(key: Int): CharArray {
        val result = CharArray(1)
        result[0] = (0xffffd23e.toInt() xor key).toChar()
        return result
    }

    /**
     * Ignores its key and allocates a zero-length array. Its result is passed as the image card's
     * description.
     */
    private fun decryptH(key: Int): CharArray {
        val result = CharArray(0)
        return result
    }
}
