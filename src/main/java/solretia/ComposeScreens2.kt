/*
 * Builds three Compose UIs by calling the runtime directly: a vertical list of strings with an
 * alignment icon on each row and a marker on the selected row, a main screen that turns view-model
 * flows into state and passes it to a scaffold with header, sheet and content lambdas, and a
 * themed preview. Each composable opens a restart group under a fixed key and wraps its body in
 * nested groups that must close in reverse order. On exit it registers a restarter object carrying
 * its arguments, so the runtime can call it again on recomposition. Trace and source-information
 * text comes from private builders that fill a char array from one integer. The object keeps no
 * fields, and all remembered values live in the Composer's slot table.
 */
package solretia

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.RememberSaveableKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Density
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The singleton holds no state of its own; whatever a call remembers is stored in the slot table
 * of the Composer it receives, matched by the order and keys of the groups opened below.
 */
object ComposeScreens2 {

    /**
     * Emits one column node. For each string of list in order, it adds an item row and then a
     * spacer, so n strings give 2n children and a spacer also follows the last row. A null or
     * empty list leaves the column empty. The row whose position equals selectedIndex gets the
     * tinted selected icon; a selectedIndex of -1 or one past the end marks no row. There is no
     * skip check, so every call runs the whole body, and flags only reaches the trace event and
     * the restarter.
     */
    private fun showItemList(
        alignment: Alignment4,
        list: List<String>?,
        selectedIndex: Int,
        onSelect: (Int) -> Unit,
        onDone: () -> Unit,
        composer: Composer,
        flags: Int,
    ) {
        // The key must be the same on every composition of this call, because the runtime uses it
        // to match stored slots to the call. The composer returned here is used for every later
        // step, up to endRestartGroup.
        val e: Composer = composer.startRestartGroup(-2109708983)
        // Tracing work runs only while a system trace is recording. The matching traceEventEnd
        // near the bottom sits under the same test, so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            // The builder runs only inside this branch, so no string is made while tracing is off.
            // intern returns the pooled instance, so repeated calls share one String object.
            val traceChars: CharArray = itemListTraceChars(116835339 + 267423864 + 74)
            ComposerKt.traceEventStart(-2109708983, flags, -1, String(traceChars).intern())
        }
        // This outer replaceable group wraps the whole column and is the last group closed before
        // the restart group ends. Every group opened inside it must be closed first, or the closes
        // below would pair with the wrong starts.
        e.startReplaceableGroup(-483455358)
        // Unlike the trace text, this source-information string is built on every composition,
        // whether or not tracing is on. The sum is evaluated at each call and is the only input
        // the builder uses.
        val columnChars: CharArray = columnSourceChars(708447676 - 53343129 - 105)
        ComposerKt.sourceInformation(e, String(columnChars).intern())
        // An empty modifier, top arrangement and start alignment give a column that stacks
        // children from the top, against the start edge, with no gaps of its own. The gaps come
        // from the Spacer added after each row.
        val modifier: Modifier = Modifier.Companion_2
        val verticalArrangement: Arrangement.Vertical = Arrangement.INSTANCE.getTop()
        val alignmentCompanion: Alignment.Companion = Alignment.Companion_2
        // The composer is passed in so the policy can be remembered for the same arrangement and
        // alignment instead of being rebuilt on every composition.
        val measurePolicy: MeasurePolicy =
            ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), e, 0)
        // A second replaceable group wraps the layout node itself and is closed right after
        // endNode.
        e.startReplaceableGroup(-1323940314)
        val layoutChars: CharArray = layoutSourceChars(1007855194 - 117902977 + 38)
        ComposerKt.sourceInformation(e, String(layoutChars).intern())
        // Density, layout direction and view configuration are read from composition locals, so
        // the node measures with the values provided above this point in the tree. Each read is
        // bracketed by a marker start and end under the same key.
        val localDensity: CompositionLocal<Density> =
            CompositionLocalsKt.getLocalDensity()
        // Infix xor binds more loosely than minus, so the subtraction is done first and its result
        // is then xored with the constant.
        val markerChars: CharArray = localMarkerChars(-115 - 1840298537 xor 0xd15e63e1.toInt())
        // The marker string is built once and reused for all three bracketed reads below.
        val s: String = String(markerChars).intern()
        ComposerKt.sourceInformationMarkerStart(e, 2023513938, s)
        val consumedDensity: Any? = e.consume(localDensity)
        ComposerKt.sourceInformationMarkerEnd(e)
        // The cast requires the local to hold a Density; a null or any other type makes it throw.
        // The same holds for the layout-direction and view-configuration casts that follow.
        val density: Density = consumedDensity as Density
        val localLayoutDirection: CompositionLocal<LayoutDir> =
            CompositionLocalsKt.getLocalLayoutDirection()
        ComposerKt.sourceInformationMarkerStart(e, 2023513938, s)
        val consumedLayoutDirection: Any? = e.consume(localLayoutDirection)
        ComposerKt.sourceInformationMarkerEnd(e)
        val layoutDirection: LayoutDir = consumedLayoutDirection as LayoutDir
        val localViewConfiguration: CompositionLocal<ViewConfiguration> =
            CompositionLocalsKt.getLocalViewConfiguration()
        ComposerKt.sourceInformationMarkerStart(e, 2023513938, s)
        val consumedViewConfiguration: Any? = e.consume(localViewConfiguration)
        ComposerKt.sourceInformationMarkerEnd(e)
        val viewConfiguration: ViewConfiguration = consumedViewConfiguration as ViewConfiguration
        // The constructor is used only when the node is first inserted. The materializer applies
        // the modifier to the node once it exists.
        val nodeConstructor: () -> ComposeUiNode = ComposeUiNode.Companion_2.getConstructor()
        val materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
            LayoutKt.materializerOf(modifier)
        if (e.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // When the composer is inserting, meaning this position is being composed for the first
        // time, a new node is created. Otherwise the node already stored at this position is
        // reused, and only its changed properties are written below.
        e.startReusableNode()
        if (e.getInserting()) {
            e.createNode(nodeConstructor)
        } else {
            e.useNode()
        }
        e.disableReusing()
        // Each set_impl_2 writes its value through the given setter only when the node is being
        // inserted or the value differs from the one stored at the last composition. For example,
        // an unchanged density causes no node update.
        val constructorImpl: Composer = Updater.constructor_impl(e)
        Updater.set_impl_2<MeasurePolicy>(constructorImpl, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy())
        Updater.set_impl_2<Density>(constructorImpl, density, ComposeUiNode.Companion_2.getSetDensity())
        Updater.set_impl_2<LayoutDir>(
            constructorImpl,
            layoutDirection,
            ComposeUiNode.Companion_2.getSetLayoutDirection(),
        )
        Updater.set_impl_2<ViewConfiguration>(
            constructorImpl,
            viewConfiguration,
            ComposeUiNode.Companion_2.getSetViewConfiguration(),
        )
        e.enableReusing()
        // The composer is wrapped as a SkippableUpdater and handed to the materializer, which
        // applies the modifier after the measure policy and the locals are in place.
        materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(e)), e, 0)
        // Opens the group for the column's content. This group and the marker below are closed in
        // reverse order after the loop.
        e.startReplaceableGroup(2058660585)
        val contentMarkerChars: CharArray = columnContentMarkerChars(-95 - 1216758513 xor 0x8ff880c0.toInt())
        ComposerKt.sourceInformationMarkerStart(e, 276693704, String(contentMarkerChars).intern())
        val columnScope: ColumnScope = ColumnScopeInstance.INSTANCE
        // Wrapping the loop in its own group keeps all rows in one region of the slot table. Rows
        // are matched by position, so row 0 reuses the slots of the previous row 0, and so on. A
        // shorter list drops the trailing rows' slots.
        e.startReplaceableGroup(-539044878)
        if (list != null) {
            // index counts rows from 0 and is compared with selectedIndex. nextIndex is taken
            // before the check, so the step at the bottom of the loop needs no second addition.
            var index: Int = 0
            for (item in list) {
                val nextIndex: Int = index + 1
                // index becomes negative only if the count has wrapped past Int.MAX_VALUE. In that
                // case throwIndexOverflow is called before that row is drawn.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow()
                }
                val str: String = item
                // Each row's text is wrapped in a new LabelText on every composition.
                val source: ComposableSource = LabelText(str)
                // Each branch opens its own group with a distinct key. When alignment changes
                // between compositions, the old branch's painter slots are dropped and the new
                // branch's slots are inserted, rather than reused. alignment is the same for every
                // row of one call, so every row gets the same icon kind: ICON_CENTER for CENTER,
                // ICON_END for END, ICON_START for START.
                val painterLabel: PainterLabel = when (alignment) {
                    Alignment4.CENTER -> {
                        e.startReplaceableGroup(-1011605362)
                        val painterResource: Painter =
                            PainterResources_androidKt.painterResource(IconRes2.ICON_CENTER, e, 0)
                        val descriptionChars: CharArray = centerDescriptionChars(1762047728 + 282756185 + 68)
                        // The painter and the built description string are passed to PainterLabel,
                        // followed by null, 4 and null as they stand. The branch's group is closed
                        // before the label becomes the result of the when.
                        val pl = PainterLabel(
                            painterResource,
                            String(descriptionChars).intern(),
                            null,
                            4,
                            null,
                        )
                        e.endReplaceableGroup()
                        pl
                    }
                    Alignment4.END -> {
                        e.startReplaceableGroup(-1011605108)
                        val painterResource2: Painter =
                            PainterResources_androidKt.painterResource(IconRes2.ICON_END, e, 0)
                        val descriptionChars: CharArray = endDescriptionChars(26582190 + 146256915 - 54)
                        val pl = PainterLabel(
                            painterResource2,
                            String(descriptionChars).intern(),
                            null,
                            4,
                            null,
                        )
                        e.endReplaceableGroup()
                        pl
                    }
                    Alignment4.START -> {
                        e.startReplaceableGroup(-1011604845)
                        val painterResource3: Painter =
                            PainterResources_androidKt.painterResource(IconRes2.ICON_START, e, 0)
                        val descriptionChars: CharArray = startDescriptionChars(2100164616 - 1570483333 + 80)
                        val pl = PainterLabel(
                            painterResource3,
                            String(descriptionChars).intern(),
                            null,
                            4,
                            null,
                        )
                        e.endReplaceableGroup()
                        pl
                    }
                    else -> {
                        // Any other Alignment4 value opens and closes an empty group, so that one
                        // group stays balanced, and then throws UnknownStateException out of the
                        // composition while the outer groups are still open.
                        e.startReplaceableGroup(-1011622794)
                        e.endReplaceableGroup()
                        throw UnknownStateException()
                    }
                }
                // The assignment compiles only because PainterLabel is a LeadingIcon, so the same
                // object is used without conversion.
                val leadingIcon: LeadingIcon = painterLabel
                // The trailing choice gets its own group because only the selected row calls
                // painterResource and reads the theme. The group keeps that extra slot use from
                // shifting the slots of later calls. Example: with four strings and selectedIndex
                // 2, rows 0, 1 and 3 get EmptyTrailing, and row 2 gets the selected icon tinted
                // with the theme's selection color.
                e.startReplaceableGroup(304181892)
                val trailingIcon: TrailingIcon = if (index == selectedIndex) {
                    val painterResource4: Painter =
                        PainterResources_androidKt.painterResource(IconRes2.ICON_SELECTED, e, 0)
                    // Color.box_impl wraps the packed color value into a Color object for the
                    // TintedIcon constructor. The two nulls are passed through as they are.
                    TintedIcon(
                        painterResource4,
                        null,
                        Color.box_impl(AppTheme.getColors(e, AppTheme.STABLE_FLAGS).getSelectionColor()),
                        null,
                    )
                } else {
                    EmptyTrailing.INSTANCE
                }
                e.endReplaceableGroup()
                // The index is boxed so that changed can compare it with the value stored for this
                // row at the previous composition.
                val integer: Int? = index
                // Remembers the row's click action. The three changed calls are joined with
                // non-short-circuit or, so all three always run. Each one stores its argument in a
                // slot, and skipping one would shift the slots of every later call. A new
                // ForwardingAction is made when onSelect, the index or onDone differs from last
                // time, or on first composition when the slot is empty. Otherwise the stored
                // action is reused, so the row keeps one callback instance across compositions.
                e.startReplaceableGroup(1618982084)
                // This string is built once per row on every composition, regardless of tracing,
                // because it sits outside the trace check.
                val callbackChars: CharArray = callbackSourceChars(116 - 1465533215 xor 0xd500be74.toInt())
                ComposerKt.sourceInformation(e, String(callbackChars).intern())
                val changed: Boolean =
                    e.changed(onSelect) or e.changed(integer) or e.changed(onDone)
                var rememberedValue: Any? = e.rememberedValue()
                if (changed || rememberedValue == Composer.Companion_2.getEmpty()) {
                    rememberedValue = ForwardingAction(onSelect, index, onDone)
                    e.updateRememberedValue(rememberedValue)
                }
                e.endReplaceableGroup()
                // Draws the row with the text source, the alignment icon as leading icon and the
                // chosen trailing icon. The remembered action is cast to () -> Unit, so
                // ForwardingAction must be that function type or the cast throws. The changed word
                // sets fixed bits and adds LabelText's stability bits plus PainterLabel's bits
                // shifted left by 9. The last two ints are passed unchanged.
                @Suppress("UNCHECKED_CAST")
                ResourceIds41.item(
                    source,
                    null,
                    null,
                    leadingIcon,
                    trailingIcon,
                    0.0F,
                    0.0F,
                    false,
                    false,
                    true,
                    null,
                    false,
                    null,
                    rememberedValue as () -> Unit,
                    e,
                    0x30008000 or LabelText.STABLE_FLAGS or (PainterLabel.STABLE_FLAGS shl 9),
                    0,
                    7654,
                )
                // A spacer sized by the theme's item spacing follows every row, so the same gap
                // also appears after the last row, before the column ends.
                SpacerKt.Spacer(
                    SizeKt.size_3ABfNKs(Modifier.Companion_2, AppTheme.getDimens(e, AppTheme.STABLE_FLAGS).getItemSpacing()),
                    e,
                    0,
                )
                index = nextIndex
            }
        }
        // Closes, in order, the loop group, the content marker, the content group, the layout
        // node, the layout group and the column group. This is the exact reverse of the order in
        // which they were opened.
        e.endReplaceableGroup()
        ComposerKt.sourceInformationMarkerEnd(e)
        e.endReplaceableGroup()
        e.endNode()
        e.endReplaceableGroup()
        e.endReplaceableGroup()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        // endRestartGroup returns a scope only when the runtime may need to run this call again.
        // The restarter captures every argument and flags, so a restart repeats the call with the
        // same inputs.
        val updateScope: ScopeUpdateScope? = e.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(ItemListRestarter(alignment, list, selectedIndex, onSelect, onDone, flags))
        }
    }

    /**
     * Builds the main screen. It creates a scroll state, a coroutine scope and a bottom-sheet
     * holder, reads four view-model flows as state, and keeps one saveable state. It then passes
     * those same instances to the header, sheet and content lambdas, so every part reads and
     * changes shared values. Like the list, it has no skip check and always runs its body when
     * called.
     */
    fun drawMainScreen(
        navigator: ScreenNavigator,
        onBack: () -> Unit,
        onAction: () -> Unit,
        viewModel: ScreenViewModel,
        composer: Composer,
        flags: Int,
    ) {
        // The restart key differs from the list's key, so the two composables never share stored
        // slots even when they appear under the same parent.
        val e: Composer = composer.startRestartGroup(985582437)
        if (ComposerKt.isTraceInProgress()) {
            // The argument is computed only inside this branch, so the trace text costs nothing
            // when no trace is recording.
            val traceChars: CharArray = mainScreenTraceChars(56 - 191895915 xor 0xd24c9b4f.toInt())
            ComposerKt.traceEventStart(985582437, flags, -1, String(traceChars).intern())
        }
        // The scroll offset starts at 0 and is remembered across compositions. The header's scroll
        // behavior and MainContent both receive this one state, so both see the same offset.
        val state: ScrollState = ScrollKt.rememberScrollState(0, e, 0, 1)
        // Remembers a coroutine scope in two nested groups. On first composition the slot is
        // empty, so a scope bound to this composition is created with an empty context and stored,
        // wrapped in a canceller. Later compositions get the stored canceller back, and with it
        // the same scope.
        e.startReplaceableGroup(773894976)
        val scopeChars: CharArray = scopeSourceChars(1692655636 - 624592679 - 62)
        ComposerKt.sourceInformation(e, String(scopeChars).intern())
        e.startReplaceableGroup(-492369756)
        // Like the outer group's string, this one is built on every composition, not only while
        // tracing.
        val rememberChars: CharArray = rememberSourceChars(1560105582 - 404197030 - 16)
        ComposerKt.sourceInformation(e, String(rememberChars).intern())
        var rememberedValue: Any? = e.rememberedValue()
        if (rememberedValue == Composer.Companion_2.getEmpty()) {
            val compositionCoroutineScope: CoroutineScope = EffectsKt.createCompositionCoroutineScope(
                EmptyCoroutineContext,
                e,
            )
            // The canceller is remembered instead of the bare scope because it cancels the scope
            // when this call leaves the composition, which ends any coroutines launched through
            // it.
            val compositionScopedCoroutineScopeCanceller = CompositionScopedCoroutineScopeCanceller(compositionCoroutineScope)
            e.updateRememberedValue(compositionScopedCoroutineScopeCanceller)
            rememberedValue = compositionScopedCoroutineScopeCanceller
        }
        e.endReplaceableGroup()
        // The cast holds because this slot only ever receives a canceller, on the first
        // composition above.
        val coroutineScope: CoroutineScope = (rememberedValue as CompositionScopedCoroutineScopeCanceller).getCoroutineScope()
        e.endReplaceableGroup()
        // The sheet state starts at SheetValue.INITIAL and is wrapped in a remembered holder. The
        // other arguments and the 6, 14 and 0, 5 int pairs are passed unchanged. The returned
        // holder goes to SheetContent, SheetActions, sheetConfig and MainContent, so all of them
        // act on one sheet.
        val ay: BottomSheetHolder = BottomSheetStates.rememberHolder(
            null,
            BottomSheetStates.rememberState(SheetValue.INITIAL, null, null, null, e, 6, 14),
            null,
            e,
            0,
            5,
        )
        // Each flow is collected into state with a null initial value. Reading the value here
        // subscribes this composition, so a new emission recomposes the screen. The cast needs the
        // current value to be a non-null ItemInfo, and a null makes it throw. The three counts
        // below are cast to Number in the same way.
        val value: Any? =
            SnapshotStateKt.collectAsState(viewModel.getItemInfoFlow(), null, e, 8, 1).getValue()
        val itemInfo: ItemInfo = value as ItemInfo
        val value2: Any? =
            SnapshotStateKt.collectAsState(viewModel.getSelectedIndexFlow(), null, e, 8, 1).getValue()
        // Values are taken as Number and narrowed with toInt, so a flow of any numeric type is
        // accepted. A Long above Int.MAX_VALUE would keep only its low 32 bits.
        val intValue: Int = (value2 as Number).toInt()
        val value3: Any? =
            SnapshotStateKt.collectAsState(viewModel.getItemCountFlow(), null, e, 8, 1).getValue()
        val intValue2: Int = (value3 as Number).toInt()
        val value4: Any? =
            SnapshotStateKt.collectAsState(viewModel.getPageCountFlow(), null, e, 8, 1).getValue()
        val intValue3: Int = (value4 as Number).toInt()
        // The saveable state has no keys, so InitialStateFactory is called only when no value is
        // stored or restored. The state is then kept across recompositions and restored through
        // the saveable state registry, as long as its value can be saved. It is the one instance
        // given to SheetContent, SheetOverlay and MainContent.
        @Suppress("UNCHECKED_CAST")
        val rememberSaveable: MutableState<Any?> = RememberSaveableKt.rememberSaveable(
            arrayOf<Any>(),
            null,
            null,
            InitialStateFactory.INSTANCE as () -> MutableState<Any?>,
            e,
            3080,
            6,
        )
        // Hands the parts to the scaffold: a header with the navigator's resolved label, the
        // header icon and a handler remembered from onBack; a header spec whose scroll behavior is
        // bound to the scroll state; the sheet config; and MainContent as the body. (flags shr 3)
        // and 14 moves onBack's changed bits from bits 4–6 to bits 1–3; for example, flags 48
        // gives 6 and 14 = 6. Each composableLambda has a fixed key, so the runtime keeps one
        // lambda per key and updates its captured object.
        ScreenScaffold.scaffold(
            false,
            null,
            null,
            0L,
            0L,
            HeaderConfig(
                null,
                false,
                false,
                LabelContent(navigator.getLabel().resolve(e, ResolveFlags.DEFAULT), null, null, 6, null),
                ClickHandlers.rememberHandler(onBack, e, (flags shr 3) and 14) as SignalHolder,
                null,
                ScreenLambdas.INSTANCE.getHeaderIcon(),
                null,
                null,
                false,
                null,
                null,
                false,
                8103,
                null,
            ),
            HeaderSpec(ScreenScaffold.scrollBehavior(state, e, 0), null, null,
                ComposableLambdaKt.composableLambda(e, -1998839707, true, HeaderContent(navigator, itemInfo, onAction, flags)), 6, null),
            ScreenScaffold.sheetConfig(
                ComposableLambdaKt.composableLambda(e, 1642220050, true, SheetContent(itemInfo, rememberSaveable, intValue, viewModel, intValue2, intValue3, coroutineScope, ay)),
                ComposableLambdaKt.composableLambda(e, 1054781633, true, SheetActions(navigator, coroutineScope, ay)),
                ComposableLambdaKt.composableLambda(e, -1528907296, true, SheetOverlay(rememberSaveable, navigator)),
                ay,
                0.0F,
                false,
                false,
                true,
                null,
                0L,
                0L,
                e,
                12583350,
                0,
                1904,
            ),
            null,
            ComposableLambdaKt.composableLambda(e, -1309323996, true, MainContent(state, itemInfo, navigator, intValue, intValue2, intValue3, rememberSaveable, coroutineScope, ay)),
            e,
            (HeaderConfig.STABLE_FLAGS shl 15) or 0x30000006 or (HeaderSpec.STABLE_FLAGS shl 18) or (SheetSpec.STABLE_FLAGS shl 21),
            286,
        )
        // Ends the trace event only under the same test that started it.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        // MainScreenRestarter carries the navigator, both callbacks, the view model and flags, so
        // a restart rebuilds the screen from the same inputs.
        val updateScope: ScopeUpdateScope? = e.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(MainScreenRestarter(navigator, onBack, onAction, viewModel, flags))
        }
    }

    /**
     * Shows the preview content inside ThemedSurface. Its only input is flags, so unlike the two
     * functions above it can skip its body entirely.
     */
    fun drawPreview(composer: Composer, flags: Int) {
        val e: Composer = composer.startRestartGroup(-489053797)
        // flags 0 means nothing forces this call, and it has no parameters that could have
        // changed. So when the composer is skipping, it jumps past the stored group and keeps the
        // previous output. Any nonzero flags runs the body.
        if ((flags == 0) && e.getSkipping()) {
            e.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                val traceChars: CharArray =
                    previewTraceChars(1173356168 + 679555809 - 92)
                ComposerKt.traceEventStart(-489053797, flags, -1, String(traceChars).intern())
            }
            // ThemedSurface receives false and six nulls, then the preview lambda from
            // ScreenLambdas. The changed word 12582912 and the mask 127 are passed unchanged.
            ThemedSurface.show(false, null, null, null, null, null, null, ScreenLambdas.INSTANCE.getPreviewContent(), e, 12582912, 127)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        // The restarter carries only flags, so a restart calls drawPreview again with the same
        // flags.
        val updateScope: ScopeUpdateScope? = e.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(PreviewRestarter(flags))
        }
    }

    // The functions below rebuild the encoded trace, source-information and description strings.
    private fun scopeSourceChars(n: Int): CharArray {
        val cs = CharArray(57)
        // toChar keeps only the low 16 bits of the xor, so bits of n above bit 15 have no effect
        // on any char.
        cs[35] = (0x58e3 xor n).toChar()
        cs[31] = (cs[35].code xor 0x75).toChar()
        cs[15] = (cs[35].code xor 0x39).toChar()
        cs[11] = (cs[15].code xor 0x36).toChar()
        cs[2] = (cs[31].code xor 0x11).toChar()
        cs[25] = (cs[35].code xor 0x65).toChar()
        cs[12] = (cs[35].code xor 0x23).toChar()
        cs[38] = (cs[25].code xor 0x1d).toChar()
        cs[24] = (cs[2].code xor 0x4d).toChar()
        cs[1] = (cs[25].code xor 0x6a).toChar()
        cs[16] = (cs[25].code xor 0x5d).toChar()
        cs[33] = (cs[16].code xor 0x42).toChar()
        cs[52] = (cs[35].code xor 0x25).toChar()
        cs[53] = (cs[33].code xor 0x51).toChar()
        cs[18] = (cs[16].code xor 0x1a).toChar()
        cs[27] = (cs[53].code xor 0x50).toChar()
        // xor 1 flips only the lowest bit, so slots 42 and 53 always differ by exactly one code
        // point.
        cs[42] = (cs[53].code xor 1).toChar()
        cs[55] = (cs[27].code xor 0x50).toChar()
        cs[37] = (cs[52].code xor 0x5d).toChar()
        cs[41] = (cs[1].code xor 0x25).toChar()
        cs[50] = (cs[18].code xor 0x4d).toChar()
        cs[5] = (cs[50].code xor 0x4e).toChar()
        cs[28] = (cs[15].code xor 0x43).toChar()
        cs[34] = (cs[38].code xor 0xd).toChar()
        cs[56] = (cs[55].code xor 0x17).toChar()
        cs[46] = (cs[5].code xor 0x1e).toChar()
        cs[20] = (cs[52].code xor 0x3a).toChar()
        cs[23] = (cs[52].code xor 0x19).toChar()
        cs[10] = (cs[35].code xor 0x3e).toChar()
        cs[49] = (cs[50].code xor 0x57).toChar()
        cs[14] = (cs[56].code xor 0x1f).toChar()
        cs[22] = (cs[16].code xor 0x1b).toChar()
        cs[6] = (cs[33].code xor 0x53).toChar()
        cs[54] = (cs[6].code xor 0xf).toChar()
        cs[8] = (cs[55].code xor 5).toChar()
        cs[26] = (cs[46].code xor 0x47).toChar()
        cs[45] = (cs[46].code xor 7).toChar()
        cs[9] = (cs[55].code xor 2).toChar()
        cs[17] = (cs[20].code xor 0x3a).toChar()
        cs[51] = (cs[10].code xor 0x4b).toChar()
        cs[29] = (cs[16].code xor 0x34).toChar()
        cs[30] = (cs[16].code xor 0x45).toChar()
        cs[43] = (cs[16].code xor 0x11).toChar()
        cs[13] = (cs[18].code xor 0x1c).toChar()
        cs[39] = (cs[23].code xor 0x4a).toChar()
        cs[19] = (cs[14].code xor 0xa).toChar()
        cs[32] = (cs[6].code xor 0x5d).toChar()
        cs[3] = (cs[30].code xor 0x43).toChar()
        cs[7] = (cs[6].code xor 8).toChar()
        cs[40] = (cs[55].code xor 0x22).toChar()
        // xor 0 leaves the code unchanged, so slot 4 always holds the same char as slot 9.
        cs[4] = (cs[9].code xor 0).toChar()
        cs[21] = (cs[16].code xor 0x17).toChar()
        cs[0] = (cs[28].code xor 0x75).toChar()
        cs[47] = (cs[6].code xor 0x4b).toChar()
        cs[48] = (cs[51].code xor 0x52).toChar()
        cs[44] = (cs[48].code xor 8).toChar()
        cs[36] = (cs[16].code xor 0x45).toChar()
        return cs
    }

    private fun previewTraceChars(n: Int): CharArray {
        // Builds an 86-char array for the preview's trace event. Slot 74 is seeded from n, and
        // every other assigned slot is derived from one filled earlier, so reordering lines
        // changes the output.
        val cs = CharArray(86)
        cs[74] = (0x317f xor n).toChar()
        cs[35] = (cs[74].code xor 0x13).toChar()
        cs[84] = (cs[35].code xor 0x53).toChar()
        cs[67] = (cs[35].code xor 0x49).toChar()
        cs[75] = (cs[35].code xor 4).toChar()
        cs[38] = (cs[75].code xor 3).toChar()
        cs[22] = (cs[38].code xor 4).toChar()
        cs[18] = (cs[74].code xor 0x1e).toChar()
        cs[12] = (cs[67].code xor 0x49).toChar()
        cs[48] = (cs[35].code xor 0x4f).toChar()
        cs[11] = (cs[22].code xor 0xc).toChar()
        // xor 0 copies the seed unchanged, so slot 40 always equals slot 74. Slot 17 is copied
        // from slot 35 the same way further down.
        cs[40] = (cs[74].code xor 0).toChar()
        cs[62] = (cs[84].code xor 0x44).toChar()
        cs[52] = (cs[38].code xor 0xb).toChar()
        cs[14] = (cs[62].code xor 0x1f).toChar()
        cs[5] = (cs[12].code xor 3).toChar()
        cs[81] = (cs[74].code xor 0x48).toChar()
        cs[59] = (cs[40].code xor 0x22).toChar()
        cs[8] = (cs[52].code xor 0x19).toChar()
        cs[1] = (cs[62].code xor 0x19).toChar()
        cs[41] = (cs[14].code xor 4).toChar()
        cs[58] = (cs[74].code xor 0x1c).toChar()
        cs[55] = (cs[18].code xor 0x1e).toChar()
        cs[13] = (cs[62].code xor 2).toChar()
        cs[27] = (cs[62].code xor 0x15).toChar()
        // Slot 30 is copied unchanged from slot 27, so both always hold the same char.
        cs[30] = (cs[27].code xor 0).toChar()
        cs[26] = (cs[75].code xor 0x4b).toChar()
        cs[83] = (cs[84].code xor 3).toChar()
        cs[28] = (cs[62].code xor 0x1a).toChar()
        cs[6] = (cs[8].code xor 0x1d).toChar()
        cs[57] = (cs[62].code xor 0x13).toChar()
        cs[64] = (cs[48].code xor 0x4b).toChar()
        cs[32] = (cs[57].code xor 0x11).toChar()
        cs[4] = (cs[32].code xor 6).toChar()
        cs[17] = (cs[35].code xor 0).toChar()
        cs[33] = (cs[35].code xor 0xe).toChar()
        cs[21] = (cs[41].code xor 2).toChar()
        cs[36] = (cs[12].code xor 0x18).toChar()
        cs[78] = (cs[55].code xor 0x5c).toChar()
        cs[39] = (cs[22].code xor 0xd).toChar()
        cs[19] = (cs[81].code xor 0x14).toChar()
        cs[10] = (cs[83].code xor 0x43).toChar()
        cs[25] = (cs[62].code xor 0xe).toChar()
        cs[46] = (cs[12].code xor 4).toChar()
        cs[20] = (cs[84].code xor 0x5f).toChar()
        cs[42] = (cs[55].code xor 1).toChar()
        cs[47] = (cs[13].code xor 0x1a).toChar()
        cs[49] = (cs[48].code xor 0x68).toChar()
        cs[9] = (cs[5].code xor 7).toChar()
        cs[45] = (cs[17].code xor 4).toChar()
        cs[7] = (cs[59].code xor 0x3e).toChar()
        cs[3] = (cs[8].code xor 0x5a).toChar()
        cs[80] = (cs[45].code xor 0x11).toChar()
        cs[51] = (cs[19].code xor 0x5c).toChar()
        cs[23] = (cs[5].code xor 0x10).toChar()
        cs[60] = (cs[80].code xor 6).toChar()
        cs[61] = (cs[47].code xor 0xb).toChar()
        cs[50] = (cs[25].code xor 0x17).toChar()
        cs[68] = (cs[46].code xor 0x23).toChar()
        cs[71] = (cs[30].code xor 0xe).toChar()
        cs[79] = (cs[20].code xor 6).toChar()
        cs[63] = (cs[39].code xor 6).toChar()
        cs[15] = (cs[61].code xor 0xa).toChar()
        cs[37] = (cs[61].code xor 0x4b).toChar()
        cs[53] = (cs[40].code xor 0x21).toChar()
        cs[73] = (cs[53].code xor 0x30).toChar()
        cs[69] = (cs[9].code xor 0xa).toChar()
        cs[29] = (cs[51].code xor 0x1b).toChar()
        cs[82] = (cs[14].code xor 0x5d).toChar()
        cs[66] = (cs[5].code xor 0x42).toChar()
        cs[24] = (cs[1].code xor 6).toChar()
        cs[2] = (cs[48].code xor 0x43).toChar()
        cs[0] = (cs[78].code xor 0x4d).toChar()
        cs[56] = (cs[25].code xor 0x1d).toChar()
        cs[85] = (cs[71].code xor 0x44).toChar()
        cs[65] = (cs[75].code xor 0x12).toChar()
        cs[16] = (cs[30].code xor 0xd).toChar()
        cs[34] = (cs[62].code xor 6).toChar()
        cs[31] = (cs[52].code xor 6).toChar()
        cs[77] = (cs[49].code xor 0x28).toChar()
        cs[44] = (cs[67].code xor 0x5a).toChar()
        cs[54] = (cs[4].code xor 0x11).toChar()
        cs[72] = (cs[45].code xor 0x36).toChar()
        cs[76] = (cs[67].code xor 0x4d).toChar()
        cs[70] = (cs[56].code xor 0x17).toChar()
        cs[43] = (cs[42].code xor 0x10).toChar()
        return cs
    }

    private fun mainScreenTraceChars(n: Int): CharArray {
        // Builds the 78-char trace text for the main screen. Slot 34 is the only slot that reads
        // n; the rest are chained from earlier slots.
        val cs = CharArray(78)
        cs[34] = (0x7df2 xor n).toChar()
        cs[19] = (cs[34].code xor 0x5e).toChar()
        cs[75] = (cs[34].code xor 0x46).toChar()
        cs[27] = (cs[19].code xor 0x4d).toChar()
        // xor 0 makes slot 0 equal slot 27. The later line for slot 54 copies slot 0 the same way,
        // so those three slots always share one char.
        cs[0] = (cs[27].code xor 0).toChar()
        cs[6] = (cs[27].code xor 0xa).toChar()
        cs[7] = (cs[0].code xor 0xd).toChar()
        cs[52] = (cs[34].code xor 0x1d).toChar()
        cs[77] = (cs[19].code xor 7).toChar()
        cs[47] = (cs[77].code xor 0x47).toChar()
        cs[4] = (cs[52].code xor 0x1f).toChar()
        cs[58] = (cs[52].code xor 3).toChar()
        cs[30] = (cs[7].code xor 0xd).toChar()
        cs[53] = (cs[47].code xor 0x3d).toChar()
        cs[44] = (cs[47].code xor 0x1c).toChar()
        cs[10] = (cs[30].code xor 0x11).toChar()
        // Slot 70 is copied from slot 47, and slot 62 differs from it only in the lowest bit.
        cs[70] = (cs[47].code xor 0).toChar()
        cs[62] = (cs[70].code xor 1).toChar()
        cs[22] = (cs[4].code xor 0x10).toChar()
        cs[11] = (cs[27].code xor 0xd).toChar()
        cs[61] = (cs[52].code xor 0x2b).toChar()
        cs[55] = (cs[11].code xor 0x1c).toChar()
        cs[2] = (cs[10].code xor 0x1f).toChar()
        cs[40] = (cs[19].code xor 0x5c).toChar()
        cs[66] = (cs[77].code xor 0x4a).toChar()
        cs[45] = (cs[4].code xor 0x17).toChar()
        cs[37] = (cs[30].code xor 0x4d).toChar()
        cs[54] = (cs[0].code xor 0).toChar()
        cs[20] = (cs[66].code xor 0xe).toChar()
        cs[59] = (cs[34].code xor 0x50).toChar()
        cs[33] = (cs[6].code xor 6).toChar()
        cs[13] = (cs[33].code xor 0x1b).toChar()
        cs[28] = (cs[40].code xor 0x1e).toChar()
        cs[29] = (cs[45].code xor 0xc).toChar()
        cs[8] = (cs[2].code xor 0x19).toChar()
        cs[57] = (cs[70].code xor 0xb).toChar()
        cs[1] = (cs[44].code xor 0x1d).toChar()
        cs[67] = (cs[53].code xor 0x21).toChar()
        cs[16] = (cs[11].code xor 0).toChar()
        cs[5] = (cs[20].code xor 0xf).toChar()
        cs[46] = (cs[59].code xor 0x45).toChar()
        cs[64] = (cs[0].code xor 0xe).toChar()
        cs[17] = (cs[53].code xor 0x32).toChar()
        cs[39] = (cs[64].code xor 2).toChar()
        cs[48] = (cs[7].code xor 0x40).toChar()
        cs[68] = (cs[47].code xor 0xb).toChar()
        cs[60] = (cs[39].code xor 0x47).toChar()
        cs[71] = (cs[39].code xor 0x41).toChar()
        cs[24] = (cs[57].code xor 0xc).toChar()
        cs[38] = (cs[19].code xor 0x48).toChar()
        cs[49] = (cs[13].code xor 0x32).toChar()
        cs[63] = (cs[22].code xor 0x10).toChar()
        cs[3] = (cs[19].code xor 0).toChar()
        cs[26] = (cs[64].code xor 0x43).toChar()
        cs[42] = (cs[52].code xor 0x1e).toChar()
        cs[76] = (cs[64].code xor 0x59).toChar()
        cs[72] = (cs[11].code xor 5).toChar()
        cs[9] = (cs[71].code xor 0x4b).toChar()
        cs[32] = (cs[39].code xor 0x1b).toChar()
        cs[36] = (cs[42].code xor 0xa).toChar()
        // Slot 50 copies slot 62 unchanged, so it too is one bit away from slots 47 and 70.
        cs[50] = (cs[62].code xor 0).toChar()
        cs[74] = (cs[30].code xor 0x59).toChar()
        cs[73] = (cs[5].code xor 0x16).toChar()
        cs[23] = (cs[71].code xor 0x5c).toChar()
        cs[35] = (cs[49].code xor 0x27).toChar()
        cs[43] = (cs[60].code xor 0x4b).toChar()
        cs[65] = (cs[30].code xor 0x30).toChar()
        cs[18] = (cs[34].code xor 0x1c).toChar()
        cs[41] = (cs[44].code xor 0x1f).toChar()
        cs[51] = (cs[26].code xor 0x5c).toChar()
        cs[25] = (cs[33].code xor 0x17).toChar()
        cs[31] = (cs[71].code xor 0x45).toChar()
        cs[21] = (cs[16].code xor 1).toChar()
        cs[15] = (cs[51].code xor 0x1d).toChar()
        cs[69] = (cs[9].code xor 0).toChar()
        cs[14] = (cs[57].code xor 0xc).toChar()
        cs[12] = (cs[74].code xor 0x5b).toChar()
        cs[56] = (cs[53].code xor 0x36).toChar()
        return cs
    }

    private fun centerDescriptionChars(n: Int): CharArray {
        return CharArray(0)
    }

    private fun itemListTraceChars(n: Int): CharArray {
        // Builds the 115-char trace text for the item list. Slot 1 is seeded from n, and each
        // other assigned slot is derived from an earlier one, so the order of lines matters.
        val cs = CharArray(115)
        cs[1] = (0x54a2 xor n).toChar()
        cs[110] = (cs[1].code xor 0x55).toChar()
        cs[66] = (cs[1].code xor 0x1b).toChar()
        cs[74] = (cs[66].code xor 6).toChar()
        cs[50] = (cs[110].code xor 0x5b).toChar()
        // Slots 69 and 77 both come from slot 66 or slot 1 in a way that makes them equal: slot 69
        // copies slot 66, and slot 77 is slot 1 xor 0x1b, the same as slot 66.
        cs[69] = (cs[66].code xor 0).toChar()
        cs[77] = (cs[1].code xor 0x1b).toChar()
        cs[88] = (cs[110].code xor 0x79).toChar()
        cs[45] = (cs[110].code xor 0x5f).toChar()
        cs[28] = (cs[74].code xor 0x1e).toChar()
        cs[62] = (cs[28].code xor 0x15).toChar()
        cs[53] = (cs[62].code xor 0x3a).toChar()
        cs[82] = (cs[50].code xor 5).toChar()
        cs[23] = (cs[77].code xor 6).toChar()
        cs[61] = (cs[53].code xor 0x22).toChar()
        cs[55] = (cs[50].code xor 8).toChar()
        cs[0] = (cs[66].code xor 0x17).toChar()
        cs[17] = (cs[74].code xor 0x13).toChar()
        cs[89] = (cs[1].code xor 0).toChar()
        cs[42] = (cs[69].code xor 7).toChar()
        cs[81] = (cs[69].code xor 0x35).toChar()
        cs[86] = (cs[55].code xor 0x1a).toChar()
        cs[87] = (cs[23].code xor 1).toChar()
        cs[29] = (cs[82].code xor 0xd).toChar()
        cs[16] = (cs[82].code xor 0xa).toChar()
        cs[20] = (cs[53].code xor 0x2e).toChar()
        cs[73] = (cs[23].code xor 0x1d).toChar()
        cs[34] = (cs[62].code xor 9).toChar()
        cs[44] = (cs[77].code xor 6).toChar()
        cs[91] = (cs[20].code xor 0x19).toChar()
        cs[10] = (cs[62].code xor 0xb).toChar()
        cs[99] = (cs[16].code xor 0x1c).toChar()
        cs[22] = (cs[10].code xor 0x10).toChar()
        cs[8] = (cs[73].code xor 0x1b).toChar()
        cs[14] = (cs[88].code xor 0x2a).toChar()
        cs[30] = (cs[61].code xor 2).toChar()
        cs[38] = (cs[66].code xor 0x12).toChar()
        cs[114] = (cs[66].code xor 0x5d).toChar()
        cs[90] = (cs[82].code xor 0xa).toChar()
        cs[103] = (cs[1].code xor 0x1d).toChar()
        cs[47] = (cs[99].code xor 0x1c).toChar()
        cs[92] = (cs[74].code xor 0x17).toChar()
        cs[84] = (cs[74].code xor 0).toChar()
        cs[33] = (cs[89].code xor 0).toChar()
        cs[64] = (cs[88].code xor 0x2c).toChar()
        cs[6] = (cs[66].code xor 0x1d).toChar()
        cs[113] = (cs[88].code xor 0x77).toChar()
        // Slots 21 and 33 both copy slot 89, which itself copies slot 1, so all four hold the same
        // char.
        cs[21] = (cs[89].code xor 0).toChar()
        cs[63] = (cs[44].code xor 0x31).toChar()
        cs[25] = (cs[61].code xor 0x19).toChar()
        cs[32] = (cs[103].code xor 6).toChar()
        cs[31] = (cs[1].code xor 4).toChar()
        cs[79] = (cs[30].code xor 0xc).toChar()
        cs[4] = (cs[91].code xor 6).toChar()
        cs[111] = (cs[89].code xor 0x5c).toChar()
        cs[51] = (cs[90].code xor 0x1c).toChar()
        cs[9] = (cs[84].code xor 0x17).toChar()
        cs[35] = (cs[8].code xor 0x15).toChar()
        cs[15] = (cs[90].code xor 1).toChar()
        cs[49] = (cs[23].code xor 0x31).toChar()
        cs[19] = (cs[87].code xor 0x5d).toChar()
        cs[60] = (cs[34].code xor 0x20).toChar()
        cs[39] = (cs[17].code xor 0xe).toChar()
        cs[36] = (cs[17].code xor 0x18).toChar()
        cs[67] = (cs[77].code xor 0x15).toChar()
        cs[107] = (cs[110].code xor 0x14).toChar()
        cs[105] = (cs[66].code xor 0x11).toChar()
        cs[97] = (cs[66].code xor 0x32).toChar()
        cs[98] = (cs[87].code xor 0x1c).toChar()
        cs[102] = (cs[36].code xor 0x1a).toChar()
        cs[76] = (cs[14].code xor 8).toChar()
        cs[37] = (cs[102].code xor 0x4d).toChar()
        cs[104] = (cs[28].code xor 9).toChar()
        cs[43] = (cs[105].code xor 6).toChar()
        cs[94] = (cs[16].code xor 0x1a).toChar()
        cs[95] = (cs[87].code xor 0x53).toChar()
        cs[83] = (cs[62].code xor 0x1d).toChar()
        cs[5] = (cs[77].code xor 0x16).toChar()
        cs[106] = (cs[16].code xor 0).toChar()
        cs[7] = (cs[28].code xor 2).toChar()
        cs[3] = (cs[39].code xor 0x41).toChar()
        cs[80] = (cs[83].code xor 0xa).toChar()
        cs[108] = (cs[60].code xor 0x3b).toChar()
        cs[46] = (cs[43].code xor 6).toChar()
        cs[52] = (cs[17].code xor 5).toChar()
        cs[57] = (cs[67].code xor 0xa).toChar()
        cs[70] = (cs[91].code xor 0x3d).toChar()
        // Slot 13 copies slot 66 unchanged, joining slots 69 and 77 as equal chars.
        cs[13] = (cs[66].code xor 0).toChar()
        cs[72] = (cs[76].code xor 7).toChar()
        cs[11] = (cs[34].code xor 0x1e).toChar()
        cs[101] = (cs[36].code xor 0x2a).toChar()
        cs[12] = (cs[76].code xor 0).toChar()
        cs[75] = (cs[13].code xor 0x19).toChar()
        cs[96] = (cs[62].code xor 0x51).toChar()
        cs[59] = (cs[35].code xor 0xe).toChar()
        cs[24] = (cs[92].code xor 0xc).toChar()
        cs[56] = (cs[47].code xor 0xd).toChar()
        cs[18] = (cs[29].code xor 5).toChar()
        cs[109] = (cs[19].code xor 0x5a).toChar()
        cs[85] = (cs[29].code xor 0xc).toChar()
        cs[112] = (cs[88].code xor 0x76).toChar()
        cs[54] = (cs[92].code xor 9).toChar()
        cs[78] = (cs[9].code xor 0xc).toChar()
        cs[2] = (cs[32].code xor 0x19).toChar()
        cs[48] = (cs[44].code xor 0x5c).toChar()
        cs[27] = (cs[37].code xor 0x4d).toChar()
        cs[100] = (cs[107].code xor 0x43).toChar()
        cs[71] = (cs[21].code xor 1).toChar()
        cs[41] = (cs[103].code xor 0x1f).toChar()
        cs[58] = (cs[19].code xor 0x7a).toChar()
        cs[65] = (cs[92].code xor 0xb).toChar()
        cs[93] = (cs[76].code xor 0xf).toChar()
        cs[68] = (cs[41].code xor 0xe).toChar()
        cs[26] = (cs[57].code xor 0x45).toChar()
        cs[40] = (cs[51].code xor 0).toChar()
        return cs
    }

    private fun localMarkerChars(n: Int): CharArray {
        // Builds the 28-char marker string used around the three composition-local reads. Slot 16
        // is seeded from n, and the rest follow from earlier slots.
        val cs = CharArray(28)
        cs[16] = (0x26e4 xor n).toChar()
        cs[26] = (cs[16].code xor 6).toChar()
        cs[14] = (cs[16].code xor 0xe).toChar()
        cs[23] = (cs[26].code xor 0xe).toChar()
        cs[18] = (cs[26].code xor 0x49).toChar()
        cs[13] = (cs[23].code xor 0x25).toChar()
        cs[22] = (cs[14].code xor 0x56).toChar()
        cs[2] = (cs[22].code xor 0x7a).toChar()
        cs[4] = (cs[16].code xor 0xc).toChar()
        cs[12] = (cs[26].code xor 9).toChar()
        cs[17] = (cs[26].code xor 0xb).toChar()
        cs[24] = (cs[4].code xor 0xa).toChar()
        cs[3] = (cs[23].code xor 6).toChar()
        cs[15] = (cs[23].code xor 0xa).toChar()
        cs[25] = (cs[13].code xor 0x26).toChar()
        cs[9] = (cs[22].code xor 0x4d).toChar()
        // Slot 20 copies slot 9 unchanged, so both always hold the same char.
        cs[20] = (cs[9].code xor 0).toChar()
        cs[7] = (cs[12].code xor 0x1d).toChar()
        cs[19] = (cs[9].code xor 0x1f).toChar()
        cs[27] = (cs[26].code xor 0x17).toChar()
        cs[1] = (cs[24].code xor 0x5d).toChar()
        cs[8] = (cs[27].code xor 0x19).toChar()
        cs[10] = (cs[24].code xor 0xe).toChar()
        cs[11] = (cs[10].code xor 6).toChar()
        cs[5] = (cs[7].code xor 3).toChar()
        cs[21] = (cs[18].code xor 0xd).toChar()
        cs[6] = (cs[18].code xor 0x41).toChar()
        cs[0] = (cs[1].code xor 0x79).toChar()
        return cs
    }

    private fun callbackSourceChars(n: Int): CharArray {
        // Builds the 42-char source-information string for each row's remembered callback. Slot 40
        // is seeded from n. This builder runs once per row on every composition, not only while
        // tracing.
        val cs = CharArray(42)
        cs[40] = (0x346 xor n).toChar()
        cs[17] = (cs[40].code xor 0x4b).toChar()
        cs[25] = (cs[17].code xor 0x43).toChar()
        cs[28] = (cs[17].code xor 0x4e).toChar()
        cs[34] = (cs[17].code xor 0x58).toChar()
        cs[16] = (cs[28].code xor 0x50).toChar()
        cs[21] = (cs[16].code xor 0x71).toChar()
        cs[23] = (cs[40].code xor 0xa).toChar()
        cs[26] = (cs[17].code xor 0x5f).toChar()
        cs[11] = (cs[25].code xor 0x46).toChar()
        cs[27] = (cs[23].code xor 0xc).toChar()
        cs[39] = (cs[40].code xor 0xd).toChar()
        cs[10] = (cs[26].code xor 1).toChar()
        cs[0] = (cs[27].code xor 0x22).toChar()
        cs[4] = (cs[0].code xor 0x26).toChar()
        cs[9] = (cs[27].code xor 4).toChar()
        cs[14] = (cs[26].code xor 0x42).toChar()
        cs[22] = (cs[28].code xor 0xd).toChar()
        cs[15] = (cs[14].code xor 0x1d).toChar()
        cs[6] = (cs[0].code xor 0x26).toChar()
        // xor with 0x26 twice returns the original code. Slot 6 is slot 0 xor 0x26, so slot 1
        // equals slot 0, and slot 30 below equals slots 4 and 6.
        cs[1] = (cs[6].code xor 0x26).toChar()
        cs[20] = (cs[28].code xor 0x58).toChar()
        cs[30] = (cs[1].code xor 0x26).toChar()
        cs[31] = (cs[25].code xor 0x1c).toChar()
        cs[24] = (cs[22].code xor 0x1f).toChar()
        cs[13] = (cs[20].code xor 0x12).toChar()
        cs[36] = (cs[14].code xor 8).toChar()
        cs[12] = (cs[28].code xor 0x32).toChar()
        cs[41] = (cs[25].code xor 0x1f).toChar()
        cs[38] = (cs[0].code xor 0x24).toChar()
        cs[35] = (cs[0].code xor 0x60).toChar()
        cs[18] = (cs[4].code xor 0x56).toChar()
        cs[32] = (cs[11].code xor 7).toChar()
        cs[8] = (cs[35].code xor 0x41).toChar()
        cs[19] = (cs[13].code xor 1).toChar()
        cs[33] = (cs[9].code xor 0xe).toChar()
        cs[2] = (cs[9].code xor 0x4d).toChar()
        cs[5] = (cs[9].code xor 8).toChar()
        cs[7] = (cs[33].code xor 6).toChar()
        cs[29] = (cs[5].code xor 1).toChar()
        cs[3] = (cs[16].code xor 0x40).toChar()
        cs[37] = (cs[0].code xor 0x2a).toChar()
        return cs
    }

    private fun endDescriptionChars(n: Int): CharArray {
        return CharArray(0)
    }

    private fun columnSourceChars(n: Int): CharArray {
        // Builds the 57-char source-information string for the column group. Slot 17 is seeded
        // from n, and every other assigned slot is chained from an earlier one.
        val cs = CharArray(57)
        cs[17] = (0x1993 xor n).toChar()
        cs[10] = (cs[17].code xor 0x79).toChar()
        cs[1] = (cs[17].code xor 0x6a).toChar()
        cs[50] = (cs[1].code xor 0x60).toChar()
        cs[49] = (cs[1].code xor 0x37).toChar()
        cs[30] = (cs[50].code xor 0x1b).toChar()
        cs[37] = (cs[10].code xor 0x61).toChar()
        cs[43] = (cs[49].code xor 0x18).toChar()
        cs[44] = (cs[10].code xor 0x25).toChar()
        cs[25] = (cs[10].code xor 0x1c).toChar()
        // Slots 11 and 2 are both slot 17 xor 1, so they always hold the same char.
        cs[11] = (cs[17].code xor 1).toChar()
        cs[24] = (cs[30].code xor 0xb).toChar()
        cs[51] = (cs[1].code xor 0x71).toChar()
        cs[27] = (cs[49].code xor 0x45).toChar()
        cs[9] = (cs[37].code xor 0x18).toChar()
        cs[40] = (cs[17].code xor 0x13).toChar()
        cs[29] = (cs[50].code xor 0x14).toChar()
        cs[3] = (cs[49].code xor 0x37).toChar()
        cs[5] = (cs[24].code xor 0x5f).toChar()
        cs[0] = (cs[9].code xor 0x6a).toChar()
        cs[31] = (cs[17].code xor 0x69).toChar()
        cs[34] = (cs[44].code xor 0x42).toChar()
        // Slot 16 copies slot 27 unchanged.
        cs[16] = (cs[27].code xor 0).toChar()
        cs[42] = (cs[11].code xor 0x47).toChar()
        cs[18] = (cs[24].code xor 4).toChar()
        cs[52] = (cs[42].code xor 0x18).toChar()
        cs[15] = (cs[27].code xor 0x1d).toChar()
        cs[28] = (cs[16].code xor 0x1d).toChar()
        cs[39] = (cs[18].code xor 4).toChar()
        cs[46] = (cs[17].code xor 0x47).toChar()
        cs[56] = (cs[40].code xor 0x55).toChar()
        cs[38] = (cs[34].code xor 4).toChar()
        cs[6] = (cs[44].code xor 0).toChar()
        cs[13] = (cs[31].code xor 0x6c).toChar()
        cs[22] = (cs[38].code xor 0xa).toChar()
        cs[26] = (cs[15].code xor 0x1a).toChar()
        cs[8] = (cs[34].code xor 0x59).toChar()
        cs[23] = (cs[9].code xor 0x18).toChar()
        cs[54] = (cs[0].code xor 0x31).toChar()
        cs[32] = (cs[5].code xor 0x5f).toChar()
        cs[7] = (cs[52].code xor 0x1a).toChar()
        cs[19] = (cs[51].code xor 5).toChar()
        cs[14] = (cs[28].code xor 0x1f).toChar()
        cs[33] = (cs[31].code xor 0x79).toChar()
        cs[20] = (cs[44].code xor 0x35).toChar()
        cs[12] = (cs[15].code xor 0x1e).toChar()
        cs[4] = (cs[34].code xor 0x58).toChar()
        cs[36] = (cs[38].code xor 0x7f).toChar()
        cs[47] = (cs[17].code xor 7).toChar()
        cs[48] = (cs[50].code xor 0x48).toChar()
        cs[45] = (cs[15].code xor 0x41).toChar()
        cs[55] = (cs[20].code xor 0x26).toChar()
        cs[35] = (cs[32].code xor 0xa).toChar()
        cs[41] = (cs[29].code xor 0x74).toChar()
        cs[2] = (cs[17].code xor 1).toChar()
        cs[53] = (cs[1].code xor 0x70).toChar()
        cs[21] = (cs[8].code xor 0x5d).toChar()
        return cs
    }

    private fun rememberSourceChars(n: Int): CharArray {
        // Builds the 34-char string for the remember group. The seed constant's upper 16 bits are
        // all ones, but toChar drops them, so only its low half xored with the low half of n
        // reaches slot 7.
        val cs = CharArray(34)
        cs[7] = (0xffffc3d5.toInt() xor n).toChar()
        cs[28] = (cs[7].code xor 0x54).toChar()
        cs[25] = (cs[7].code xor 6).toChar()
        // Slots 9 and 4 are both slot 7 xor 8, and slot 6 later copies slot 9, so all three share
        // one char.
        cs[9] = (cs[7].code xor 8).toChar()
        cs[30] = (cs[7].code xor 0xa).toChar()
        cs[4] = (cs[7].code xor 8).toChar()
        cs[24] = (cs[25].code xor 0x45).toChar()
        cs[32] = (cs[25].code xor 0xc).toChar()
        cs[33] = (cs[30].code xor 0x17).toChar()
        // Slot 15 copies the seed in slot 7 unchanged.
        cs[15] = (cs[7].code xor 0).toChar()
        cs[21] = (cs[7].code xor 1).toChar()
        cs[5] = (cs[30].code xor 0xa).toChar()
        cs[13] = (cs[30].code xor 0x24).toChar()
        cs[20] = (cs[32].code xor 5).toChar()
        cs[18] = (cs[24].code xor 0x5d).toChar()
        cs[29] = (cs[4].code xor 0xc).toChar()
        cs[26] = (cs[29].code xor 0x1d).toChar()
        cs[23] = (cs[20].code xor 0x11).toChar()
        cs[16] = (cs[13].code xor 0x33).toChar()
        cs[14] = (cs[4].code xor 0xa).toChar()
        cs[17] = (cs[29].code xor 6).toChar()
        cs[2] = (cs[23].code xor 0x5b).toChar()
        cs[22] = (cs[15].code xor 8).toChar()
        cs[27] = (cs[4].code xor 0x46).toChar()
        cs[31] = (cs[27].code xor 0x49).toChar()
        cs[11] = (cs[24].code xor 7).toChar()
        cs[12] = (cs[11].code xor 0x13).toChar()
        cs[1] = (cs[25].code xor 0x28).toChar()
        cs[8] = (cs[33].code xor 0x12).toChar()
        cs[6] = (cs[9].code xor 0).toChar()
        cs[3] = (cs[18].code xor 1).toChar()
        cs[10] = (cs[9].code xor 0x17).toChar()
        cs[0] = (cs[4].code xor 0x26).toChar()
        cs[19] = (cs[3].code xor 0x13).toChar()
        return cs
    }

    private fun layoutSourceChars(n: Int): CharArray {
        // Builds the 74-char source-information string for the layout group. As in the builder
        // above, the seed constant's high bits are lost in toChar, so only the low 16 bits of n
        // count.
        val cs = CharArray(74)
        cs[6] = (0xffff978a.toInt() xor n).toChar()
        cs[69] = (cs[6].code xor 0x45).toChar()
        cs[57] = (cs[69].code xor 0xa).toChar()
        cs[3] = (cs[69].code xor 0x51).toChar()
        cs[72] = (cs[3].code xor 7).toChar()
        cs[20] = (cs[3].code xor 0x58).toChar()
        cs[54] = (cs[20].code xor 0xd).toChar()
        cs[19] = (cs[3].code xor 0x53).toChar()
        // Slot 59 copies slot 3 unchanged.
        cs[59] = (cs[3].code xor 0).toChar()
        cs[40] = (cs[3].code xor 0x51).toChar()
        cs[18] = (cs[20].code xor 0x79).toChar()
        cs[45] = (cs[57].code xor 0x16).toChar()
        cs[71] = (cs[6].code xor 7).toChar()
        cs[55] = (cs[18].code xor 0x76).toChar()
        cs[39] = (cs[72].code xor 0x55).toChar()
        cs[23] = (cs[69].code xor 0x7c).toChar()
        cs[70] = (cs[40].code xor 0x5d).toChar()
        // Slots 43 and 58 are both slot 40 xor 0x7c, so they match. Slot 56 below xors slot 43
        // with 0x7c again and so equals slot 40.
        cs[43] = (cs[40].code xor 0x7c).toChar()
        cs[63] = (cs[23].code xor 0x38).toChar()
        cs[2] = (cs[19].code xor 0x7e).toChar()
        cs[25] = (cs[20].code xor 0x15).toChar()
        cs[51] = (cs[55].code xor 2).toChar()
        cs[14] = (cs[43].code xor 0x7e).toChar()
        cs[28] = (cs[23].code xor 0xc).toChar()
        cs[37] = (cs[40].code xor 6).toChar()
        cs[52] = (cs[45].code xor 0x1d).toChar()
        cs[24] = (cs[51].code xor 3).toChar()
        cs[7] = (cs[3].code xor 0x15).toChar()
        cs[58] = (cs[40].code xor 0x7c).toChar()
        cs[5] = (cs[72].code xor 9).toChar()
        cs[41] = (cs[51].code xor 6).toChar()
        // Slot 29 copies slot 14, and slots 31 and 48 below copy slots 16 and 28 the same way.
        cs[29] = (cs[14].code xor 0).toChar()
        cs[38] = (cs[63].code xor 0x34).toChar()
        cs[60] = (cs[23].code xor 0x35).toChar()
        cs[36] = (cs[52].code xor 6).toChar()
        cs[32] = (cs[59].code xor 0x51).toChar()
        cs[16] = (cs[2].code xor 0x7b).toChar()
        cs[12] = (cs[51].code xor 5).toChar()
        cs[68] = (cs[63].code xor 0x4c).toChar()
        cs[31] = (cs[16].code xor 0).toChar()
        cs[47] = (cs[29].code xor 5).toChar()
        cs[62] = (cs[19].code xor 0x47).toChar()
        cs[4] = (cs[41].code xor 0x4b).toChar()
        cs[48] = (cs[28].code xor 0).toChar()
        cs[61] = (cs[43].code xor 0x23).toChar()
        cs[34] = (cs[14].code xor 5).toChar()
        cs[44] = (cs[68].code xor 0xf).toChar()
        cs[8] = (cs[2].code xor 0x65).toChar()
        cs[10] = (cs[47].code xor 0x1f).toChar()
        cs[33] = (cs[45].code xor 0x60).toChar()
        cs[56] = (cs[43].code xor 0x7c).toChar()
        cs[13] = (cs[23].code xor 0x60).toChar()
        cs[67] = (cs[62].code xor 0x56).toChar()
        cs[26] = (cs[70].code xor 0x5a).toChar()
        cs[50] = (cs[44].code xor 7).toChar()
        cs[53] = (cs[52].code xor 0x7d).toChar()
        cs[9] = (cs[37].code xor 0x66).toChar()
        cs[27] = (cs[26].code xor 2).toChar()
        cs[49] = (cs[4].code xor 0x4a).toChar()
        cs[46] = (cs[63].code xor 0x43).toChar()
        cs[22] = (cs[20].code xor 0xc).toChar()
        cs[30] = (cs[9].code xor 0x69).toChar()
        cs[17] = (cs[14].code xor 6).toChar()
        cs[35] = (cs[33].code xor 0x60).toChar()
        cs[73] = (cs[49].code xor 0x5b).toChar()
        cs[66] = (cs[24].code xor 0x43).toChar()
        cs[64] = (cs[12].code xor 0x1f).toChar()
        cs[15] = (cs[5].code xor 0x46).toChar()
        cs[11] = (cs[47].code xor 0x16).toChar()
        cs[21] = (cs[27].code xor 4).toChar()
        cs[42] = (cs[39].code xor 0xa).toChar()
        cs[1] = (cs[57].code xor 0x12).toChar()
        cs[65] = (cs[5].code xor 4).toChar()
        cs[0] = (cs[73].code xor 0x2b).toChar()
        return cs
    }

    private fun columnContentMarkerChars(n: Int): CharArray {
        // Builds the 27-char marker string for the column content. Slot 14 is seeded from n, and
        // each other assigned slot is derived from one filled earlier.
        val cs = CharArray(27)
        cs[14] = (0x3c05 xor n).toChar()
        cs[26] = (cs[14].code xor 0x1a).toChar()
        cs[16] = (cs[14].code xor 0x1b).toChar()
        // Slots 9 and 2 are both slot 26 xor 0x56, so they always hold the same char.
        cs[9] = (cs[26].code xor 0x56).toChar()
        cs[18] = (cs[16].code xor 5).toChar()
        cs[12] = (cs[18].code xor 4).toChar()
        cs[22] = (cs[26].code xor 0x18).toChar()
        cs[11] = (cs[16].code xor 0x2d).toChar()
        cs[1] = (cs[16].code xor 0x59).toChar()
        cs[4] = (cs[14].code xor 0x41).toChar()
        cs[19] = (cs[4].code xor 0x40).toChar()
        cs[25] = (cs[4].code xor 0x52).toChar()
        cs[15] = (cs[1].code xor 0x5a).toChar()
        cs[13] = (cs[26].code xor 3).toChar()
        cs[5] = (cs[16].code xor 0x5e).toChar()
        cs[7] = (cs[11].code xor 0x74).toChar()
        // Slot 3 and slot 11 both come from slot 16, xored with constants that differ only in the
        // lowest bits, so the two chars differ by exactly 3.
        cs[3] = (cs[16].code xor 0x2e).toChar()
        cs[24] = (cs[19].code xor 6).toChar()
        cs[0] = (cs[14].code xor 0x36).toChar()
        cs[23] = (cs[26].code xor 0x5c).toChar()
        cs[20] = (cs[13].code xor 0x4f).toChar()
        cs[8] = (cs[11].code xor 0xf).toChar()
        cs[6] = (cs[1].code xor 5).toChar()
        cs[17] = (cs[7].code xor 0x19).toChar()
        cs[2] = (cs[26].code xor 0x56).toChar()
        cs[10] = (cs[17].code xor 0x14).toChar()
        cs[21] = (cs[8].code xor 0x7e).toChar()
        return cs
    }

    private fun startDescriptionChars(n: Int): CharArray {
        return CharArray(0)
    }
}
