/*
 * Renders a detail screen inside a box. It is a function object that, when invoked with a
 * BoxScope, a ScrollState, a Composer and an int of flags, emits one full-width, vertically
 * scrolling column and fills it according to the runtime type of uiState. A loaded state gives a
 * header section with an image row, then a details section with summary, name, date and tag rows,
 * a weighted spacer and a centered footer. A loading state gives a spinner placeholder, and any
 * other state gives a section header with the error text. Composer groups are opened and closed by
 * hand, so each start call must be matched by its end call in reverse order.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * A four-argument function object. All screen data comes from constructor fields and is fixed for
 * the life of the instance. The three Int fields are positions into the loaded state's name, date
 * and tag option lists. screenState, scope and events are not read while rendering; they are only
 * passed to the click handlers of the three selectable rows.
 */
class ScrollDetailScreen internal constructor(
    private val scrollState: ScrollState,
    private val uiState: DetailUiState,
    private val strings: DetailStrings,
    private val nameIndex: Int,
    private val dateIndex: Int,
    private val tagIndex: Int,
    private val screenState: MutableState<SelectionSheet>,
    private val scope: CoroutineScope,
    private val events: DetailEvents,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Unpacks the untyped arguments in a fixed order (box scope, scroll state, composer, flags)
     * and hands them to Content. If any argument has a different type, or the fourth is not a
     * Number, the cast throws ClassCastException before anything is emitted. The fourth argument
     * is narrowed with toInt, so an integral Number keeps its low 32 bits.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        Content(
            p1 as BoxScope,
            p2 as ScrollState,
            p3 as Composer,
            (p4 as Number).toInt(),
        )
    }

    /**
     * Draws the whole screen into the given composer. The scroll behaviour comes from the
     * scrollState field, not from the state parameter. The content chosen depends only on the type
     * of uiState, checked in the order loaded, loading, anything else. Because the column node and
     * its groups are written out with explicit composer calls, any new child must be added between
     * the column's start and end calls below.
     */
    fun Content(scope: BoxScope, state: ScrollState, composer: Composer, i: Int) {
        // Mask 641 keeps bits 0, 7 and 9 of the flags. For example, i = 128 gives 128 and skips if
        // the composer allows skipping, while i = 129 gives 129 and always recomposes. When
        // skipping, no groups are opened, so none of the end calls below may run.
        if ((i and 641) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and trace end are each guarded by their own isTraceInProgress check. The
            // event name is rebuilt from a char array only when tracing is active, so untraced
            // runs pay no decoding cost.
            if (isTraceInProgress()) {
                val decodeText: CharArray =
                    decodeText2((0x31ea1e2f xor 0x7790d5b9) - 55)
                traceEventStart(
                    -1309323996,
                    i,
                    -1,
                    String(decodeText).intern(),
                )
            }
            // The column takes the full width and scrolls vertically, driven by the scrollState
            // field. Replacing that field with the state parameter would change which scroll
            // position the column follows.
            val scrollModifier: Modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)
            val horizontalAlignment = Alignment.CenterHorizontally

            // Column layout, expanded with an explicit composer
            composer.startReplaceableGroup(-483455358)
            sourceInformation(composer, String(decodeText1(2117260911 - 619746259 + 118)).intern())
            // The measure policy lays the children out from the top down and centers each child
            // horizontally. It is built before the node is created, because the updater below
            // installs it on that node.
            val measurePolicy = columnMeasurePolicy(
                Arrangement.Top,
                horizontalAlignment,
                composer,
                48,
            )
            // This group encloses the node's creation and configuration. It is closed
            // second-to-last, just before the outer column group.
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, String(decodeText5(1544301774 - 1010048840 - 72)).intern())
            val localDensity = LocalDensity
            // One metadata string is built once and shared by three marker pairs that use the same
            // key. Each marker start must be followed by its marker end before the next
            // composition-local read.
            val localsInfo = String(decodeText6((0x1bbc8d8c xor 0x440a608f) + 22)).intern()
            sourceInformationMarkerStart(composer, 2023513938, localsInfo)
            // Density, layout direction and view configuration are read from composition locals at
            // this point in the tree. Each value is later written onto the column node.
            val density = composer.consume(localDensity)
            sourceInformationMarkerEnd(composer)
            val localLayoutDirection = LocalLayoutDirection
            sourceInformationMarkerStart(composer, 2023513938, localsInfo)
            val layoutDirection = composer.consume(localLayoutDirection)
            sourceInformationMarkerEnd(composer)
            val localViewConfiguration = LocalViewConfiguration
            sourceInformationMarkerStart(composer, 2023513938, localsInfo)
            val viewConfiguration = composer.consume(localViewConfiguration)
            sourceInformationMarkerEnd(composer)
            val nodeConstructor = ComposeUiNode.Constructor
            // The materializer applies the full-width and vertical-scroll modifier to the node
            // once it exists. It is called after the property updates.
            val materializer = materializerOf(scrollModifier)
            // Nodes can be emitted only when the composer's applier is an Applier. Otherwise
            // invalidApplier stops composition here, before any node is started.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // On first insertion a new UI node is built from the constructor. On later
            // compositions the existing node at this position is reused, so its properties are
            // refreshed rather than recreated. endNode further down closes this node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // Installs the measure policy and the three composition-local values on the node
            // through the updater. These writes sit between disableReusing and enableReusing.
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(density, ComposeUiNode.SetDensity)
            updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            // Applies the modifier chain to the node through a SkippableUpdater. This must happen
            // after the node exists and before its children are composed.
            materializer(SkippableUpdater(composer), composer, 0)
            // Opens the group that holds the column's children. It is closed just before endNode,
            // after the source-information marker that follows it is closed.
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(
                composer,
                276693704,
                String(decodeText4(177769995 + 1628663963 - 53)).intern(),
            )
            // The column's scope instance lets the spacer below use weight, which only exists
            // inside a column scope.
            val columnScope: ColumnScope = ColumnScopeInstance
            // Each branch opens its own replaceable group with a distinct key, so switching
            // uiState between loaded, loading and other can replace the old branch's content
            // instead of mixing slots. Each branch closes its group before leaving.
            when {
                // Loaded branch: two sections and a footer. Every row reads its labels through
                // strings and its values through the loaded state's header, details and
                // environment accessors.
                uiState is DetailLoadedState -> {
                    composer.startReplaceableGroup(-532078310)
                    SectionHeader.content(
                        null,
                        strings.headerTitle().resolve(composer, TextResource.stable),
                        false,
                        SectionHeaderStyle.DEFAULT,
                        null,
                        null,
                        null,
                        composer,
                        3072,
                        117,
                    )
                    // An explicit cast is used because uiState is typed through the field; the
                    // branch condition has already checked the type, so this cast cannot fail.
                    val loaded = uiState as DetailLoadedState
                    val subtitle = loaded.header().subtitle()
                    val title = loaded.header().title()
                    // The header row shows the header's title and subtitle together as one
                    // two-part text.
                    val headerText = TitleSubtitleText(title, subtitle)
                    // Icon size, row padding, spacer size, text padding and the footnote style are
                    // all read from the current app theme during composition, so a theme change
                    // shows up on the next recomposition.
                    val iconSize = AppTheme.current.dimensions(composer, AppTheme.stable).iconSize()
                    // Resolves an image painter from the header's image key and the environment's
                    // image configuration. The same painter is used as the leading image of the
                    // header row.
                    val painter = DetailImages.painterFor(
                        loaded.header().imageKey(),
                        loaded.environment().imageConfig(),
                        composer,
                        0,
                        0,
                    )
                    // emptyText serves two roles: it is the image's content description, and it is
                    // the fallback value for the name, date and tag rows when their option lists
                    // are empty.
                    val emptyText = String(decodeText8((0x58956644 xor 0xaf18134) + 102)).intern()
                    // The header row has no trailing element and no click handler.
                    ListRow.content(
                        headerText,
                        null,
                        null,
                        ImageLeading(painter, emptyText, iconSize, null),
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
                        TitleSubtitleText.stable or 0x30000000 or (ImageLeading.stable shl 9),
                        0,
                        15862,
                    )
                    // Second section header, placed above the summary and selectable rows.
                    SectionHeader.content(
                        null,
                        strings.detailsTitle().resolve(composer, TextResource.stable),
                        false,
                        SectionHeaderStyle.DEFAULT,
                        null,
                        null,
                        null,
                        composer,
                        3072,
                        117,
                    )
                    // The summary row joins the primary and secondary texts into one value.
                    val summaryLabel = strings.summaryLabel().resolve(composer, TextResource.stable)
                    val primaryText = loaded.details().primaryText()
                    val secondaryText = loaded.details().secondaryText()
                    // Concatenates primaryText, a single separator character rebuilt by
                    // decodeText3, and secondaryText in that order.
                    val summaryText =
                        primaryText + String(decodeText3((0x2a8a7f44 xor 0x50d99f6b) - 55)).intern() + secondaryText
                    // The summary row uses the theme's row padding, has no trailing element and no
                    // click handler, so it cannot be selected.
                    ListRow.content(
                        LabelValueText(summaryLabel, summaryText),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        AppTheme.current.dimensions(composer, AppTheme.stable).rowPadding(),
                        false,
                        false,
                        true,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        LabelValueText.stable or 0x30000000,
                        0,
                        15806,
                    )
                    // The name row shows the option at nameIndex, or the fallback text when there
                    // are no options.
                    val nameLabel = strings.nameLabel().resolve(composer, TextResource.stable)
                    // Only emptiness is checked. When the list is non-empty, nameIndex must lie in
                    // 0 until size, or the lookup throws IndexOutOfBoundsException during
                    // composition.
                    val nameText =
                        if (loaded.details().nameOptions().isNotEmpty()) {
                            loaded.details().nameOptions()[nameIndex].displayName()
                        } else {
                            emptyText
                        }
                    // The trailing element depends on the option count. With one option there is
                    // no trailing element; with three options a chevron is shown. The click
                    // handler is built and attached in both cases.
                    ListRow.content(
                        LabelValueText(nameLabel, nameText),
                        null,
                        null,
                        null,
                        if (loaded.details().nameOptions().size > 1) {
                            // A new ChevronTrailing is created on each composition, while the
                            // no-trailing case reuses one shared instance.
                            ChevronTrailing()
                        } else {
                            NoTrailing.instance
                        },
                        0.0f,
                        AppTheme.current.dimensions(composer, AppTheme.stable).rowPadding(),
                        false,
                        false,
                        true,
                        null,
                        false,
                        null,
                        NameRowClick(uiState, screenState, this.scope, events),
                        composer,
                        LabelValueText.stable or 0x30008000,
                        0,
                        7598,
                    )
                    // The date row works like the name row, but formats the chosen option instead
                    // of showing a display name.
                    val dateLabel = strings.dateLabel().resolve(composer, TextResource.stable)
                    // dateIndex has the same precondition as nameIndex: it must be in range
                    // whenever dateOptions is non-empty.
                    val dateText =
                        if (loaded.details().dateOptions().isNotEmpty()) {
                            // The date option is turned into text by OptionFormatter, using the
                            // format style from the environment's format configuration.
                            OptionFormatter.format(
                                loaded.details().dateOptions()[dateIndex],
                                loaded.environment().formatConfig().formatStyle(),
                            )
                        } else {
                            emptyText
                        }
                    // A chevron appears only when there are two or more date options. DateRowClick
                    // receives the same four values as the name row's handler.
                    ListRow.content(
                        LabelValueText(dateLabel, dateText),
                        null,
                        null,
                        null,
                        if (loaded.details().dateOptions().size > 1) {
                            ChevronTrailing()
                        } else {
                            NoTrailing.instance
                        },
                        0.0f,
                        AppTheme.current.dimensions(composer, AppTheme.stable).rowPadding(),
                        false,
                        false,
                        true,
                        null,
                        false,
                        null,
                        DateRowClick(uiState, screenState, this.scope, events),
                        composer,
                        LabelValueText.stable or 0x30008000,
                        0,
                        7598,
                    )
                    // The tag row shows the raw option string at tagIndex, with no formatting.
                    val tagLabel = strings.tagLabel().resolve(composer, TextResource.stable)
                    // tagIndex must be valid for a non-empty tagOptions list, or the lookup
                    // throws.
                    val tagText =
                        if (loaded.details().tagOptions().isNotEmpty()) {
                            loaded.details().tagOptions()[tagIndex]
                        } else {
                            emptyText
                        }
                    // A chevron appears only for more than one tag option. TagRowClick receives
                    // uiState, screenState, the coroutine scope and events.
                    ListRow.content(
                        LabelValueText(tagLabel, tagText),
                        null,
                        null,
                        null,
                        if (loaded.details().tagOptions().size > 1) {
                            ChevronTrailing()
                        } else {
                            NoTrailing.instance
                        },
                        0.0f,
                        AppTheme.current.dimensions(composer, AppTheme.stable).rowPadding(),
                        false,
                        false,
                        true,
                        null,
                        false,
                        null,
                        TagRowClick(uiState, screenState, this.scope, events),
                        composer,
                        LabelValueText.stable or 0x30008000,
                        0,
                        7598,
                    )
                    // The spacer has the theme's spacer size, plus weight 1 inside the column
                    // scope, so the column's layout rules decide its final height. It sits between
                    // the tag row and the footer.
                    Spacer(
                        with(columnScope) {
                            Modifier
                                .size(AppTheme.current.dimensions(composer, AppTheme.stable).spacerSize())
                                .weight(1.0f)
                        },
                        composer,
                        0,
                    )
                    // The footer text comes from strings.footerText, formatted with exactly one
                    // argument: the string resource that DetailImages.labelRes picks for the
                    // header. It is centered, wraps softly, clips overflow, allows up to
                    // Int.MAX_VALUE lines with a minimum of one, and uses the theme's footnote
                    // style and text padding.
                    Text(
                        strings.footerText().format(
                            arrayOf(stringResource(DetailImages.labelRes(loaded.header()), composer, 0)),
                            composer,
                            (TextResource.stable shl 3) or 8,
                        ),
                        Modifier.padding(AppTheme.current.dimensions(composer, AppTheme.stable).textPadding()),
                        Color.Unspecified,
                        TextUnit.Unspecified,
                        null,
                        null,
                        null,
                        TextUnit.Unspecified,
                        null,
                        TextAlign.Center,
                        TextUnit.Unspecified,
                        TextOverflow.Clip,
                        true,
                        Int.MAX_VALUE,
                        1,
                        {},
                        AppTheme.current.typography(composer, AppTheme.stable).footnote(),
                        composer,
                        0,
                        0,
                        65020,
                    )
                    // Closes the loaded branch's group. The column's shared groups are closed
                    // after the when block.
                    composer.endReplaceableGroup()
                }

                // Loading branch: a placeholder showing the default spinner takes the place of all
                // rows.
                uiState is DetailLoadingState -> {
                    composer.startReplaceableGroup(-532072331)
                    LoadingPlaceholder.content(
                        null,
                        null,
                        LoadingDefaults.spinner,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        LoadingDefaults.stable shl 6,
                        251,
                    )
                    composer.endReplaceableGroup()
                }

                else -> {
                    // Any state that is neither loaded nor loading shows only a section header
                    // with the error text; there are no rows and no footer.
                    composer.startReplaceableGroup(-532072185)
                    SectionHeader.content(
                        null,
                        strings.errorText().resolve(composer, TextResource.stable),
                        false,
                        SectionHeaderStyle.DEFAULT,
                        null,
                        null,
                        null,
                        composer,
                        3072,
                        117,
                    )
                    composer.endReplaceableGroup()
                }
            }
            // The closing sequence runs in reverse order of opening: the children marker, the
            // children group, the node, the node-configuration group, and finally the outer column
            // group. Changing this order breaks the composer's group nesting.
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Matches the trace start above. Both calls check tracing separately, so a trace that
            // starts or stops partway through can see only one of the two calls.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Rebuilds a fixed 57-char array from one Int argument. One char is seeded by XOR of a
     * constant with the argument, and each following assignment XORs a char that is already set
     * with a constant. Each line reads an element written earlier, so reordering the lines would
     * read the default zero char and change the result.
     */
    private fun decodeText1(i: Int): CharArray {
        val cs = CharArray(57)
        // toChar keeps only the low 16 bits of the XOR result. Only that part of the argument
        // affects the seed, and every other char is derived from the seed.
        cs[56] = (0x437d xor i).toChar()
        cs[55] = (cs[56].code xor 0x9).toChar()
        cs[13] = (cs[55].code xor 0x4a).toChar()
        cs[27] = (cs[56].code xor 0x5e).toChar()
        cs[19] = (cs[55].code xor 0x51).toChar()
        cs[15] = (cs[19].code xor 0x1b).toChar()
        cs[42] = (cs[15].code xor 0x43).toChar()
        cs[54] = (cs[55].code xor 0x14).toChar()
        cs[44] = (cs[56].code xor 0x1a).toChar()
        cs[53] = (cs[55].code xor 0x55).toChar()
        cs[34] = (cs[19].code xor 0x0).toChar()
        cs[14] = (cs[53].code xor 0x0).toChar()
        cs[3] = (cs[13].code xor 0x6f).toChar()
        cs[17] = (cs[42].code xor 0x46).toChar()
        cs[5] = (cs[13].code xor 0x40).toChar()
        cs[11] = (cs[13].code xor 0x4).toChar()
        cs[35] = (cs[14].code xor 0xa).toChar()
        cs[6] = (cs[56].code xor 0x1a).toChar()
        cs[38] = (cs[17].code xor 0x1a).toChar()
        cs[32] = (cs[35].code xor 0xa).toChar()
        cs[10] = (cs[32].code xor 0x63).toChar()
        cs[1] = (cs[38].code xor 0x70).toChar()
        cs[7] = (cs[53].code xor 0x5e).toChar()
        cs[45] = (cs[10].code xor 0x3d).toChar()
        cs[29] = (cs[5].code xor 0x5b).toChar()
        cs[16] = (cs[5].code xor 0x5d).toChar()
        cs[40] = (cs[55].code xor 0x5c).toChar()
        cs[21] = (cs[17].code xor 0x1a).toChar()
        cs[22] = (cs[27].code xor 0x8).toChar()
        cs[25] = (cs[42].code xor 0x23).toChar()
        cs[48] = (cs[34].code xor 0x5c).toChar()
        cs[30] = (cs[54].code xor 0x4a).toChar()
        cs[33] = (cs[10].code xor 0x69).toChar()
        cs[51] = (cs[25].code xor 0x7e).toChar()
        cs[43] = (cs[35].code xor 0x55).toChar()
        cs[52] = (cs[11].code xor 0x5f).toChar()
        cs[18] = (cs[5].code xor 0x5b).toChar()
        cs[0] = (cs[17].code xor 0x6a).toChar()
        cs[8] = (cs[6].code xor 0x1b).toChar()
        cs[50] = (cs[8].code xor 0x4d).toChar()
        cs[41] = (cs[40].code xor 0x79).toChar()
        cs[49] = (cs[16].code xor 0x45).toChar()
        cs[46] = (cs[30].code xor 0x56).toChar()
        cs[26] = (cs[8].code xor 0x58).toChar()
        cs[20] = (cs[27].code xor 0x71).toChar()
        cs[37] = (cs[32].code xor 0x2).toChar()
        cs[47] = (cs[37].code xor 0x1f).toChar()
        cs[24] = (cs[11].code xor 0x1b).toChar()
        cs[39] = (cs[19].code xor 0x4).toChar()
        cs[2] = (cs[14].code xor 0x1b).toChar()
        cs[31] = (cs[29].code xor 0x77).toChar()
        cs[9] = (cs[24].code xor 0x1a).toChar()
        cs[12] = (cs[10].code xor 0x62).toChar()
        cs[4] = (cs[47].code xor 0x41).toChar()
        cs[28] = (cs[51].code xor 0x1e).toChar()
        cs[36] = (cs[37].code xor 0x7d).toChar()
        cs[23] = (cs[19].code xor 0x6).toChar()
        return cs
    }

    /**
     * Works like decodeText1, but builds a 91-char array. The caller uses the result only as the
     * trace event name, and only while tracing is active.
     */
    private fun decodeText2(i: Int): CharArray {
        val cs = CharArray(91)
        // The sign-extended constant is converted with toInt before the XOR. The result is then
        // cut to 16 bits by toChar, which leaves the seed in cs[58].
        cs[58] = (0xffffcb31.toInt() xor i).toChar()
        cs[5] = (cs[58].code xor 0xc).toChar()
        cs[43] = (cs[58].code xor 0xd).toChar()
        cs[44] = (cs[58].code xor 0x1c).toChar()
        cs[88] = (cs[58].code xor 0x5e).toChar()
        cs[14] = (cs[88].code xor 0x59).toChar()
        cs[87] = (cs[5].code xor 0x50).toChar()
        cs[11] = (cs[44].code xor 0x1c).toChar()
        cs[71] = (cs[44].code xor 0x52).toChar()
        cs[79] = (cs[5].code xor 0x10).toChar()
        cs[16] = (cs[11].code xor 0x0).toChar()
        cs[84] = (cs[43].code xor 0x8).toChar()
        cs[54] = (cs[11].code xor 0xd).toChar()
        cs[7] = (cs[16].code xor 0x0).toChar()
        cs[41] = (cs[54].code xor 0xe).toChar()
        cs[52] = (cs[41].code xor 0x0).toChar()
        cs[24] = (cs[84].code xor 0x2).toChar()
        cs[75] = (cs[14].code xor 0x1b).toChar()
        cs[4] = (cs[11].code xor 0x1c).toChar()
        cs[77] = (cs[43].code xor 0x30).toChar()
        cs[8] = (cs[14].code xor 0x1d).toChar()
        cs[72] = (cs[8].code xor 0x5c).toChar()
        cs[37] = (cs[43].code xor 0x4d).toChar()
        cs[69] = (cs[52].code xor 0x1e).toChar()
        cs[80] = (cs[69].code xor 0x16).toChar()
        cs[12] = (cs[69].code xor 0x12).toChar()
        cs[49] = (cs[71].code xor 0x66).toChar()
        cs[34] = (cs[54].code xor 0x13).toChar()
        cs[42] = (cs[69].code xor 0x0).toChar()
        cs[86] = (cs[41].code xor 0x57).toChar()
        cs[38] = (cs[86].code xor 0x5c).toChar()
        cs[83] = (cs[69].code xor 0x5d).toChar()
        cs[40] = (cs[34].code xor 0x2).toChar()
        cs[63] = (cs[11].code xor 0x1).toChar()
        cs[81] = (cs[38].code xor 0x3).toChar()
        cs[9] = (cs[84].code xor 0xe).toChar()
        cs[0] = (cs[58].code xor 0xd).toChar()
        cs[29] = (cs[5].code xor 0xb).toChar()
        cs[50] = (cs[0].code xor 0xc).toChar()
        cs[21] = (cs[24].code xor 0x6).toChar()
        cs[32] = (cs[24].code xor 0x1d).toChar()
        cs[70] = (cs[21].code xor 0x51).toChar()
        cs[26] = (cs[54].code xor 0x4d).toChar()
        cs[65] = (cs[40].code xor 0xb).toChar()
        cs[53] = (cs[7].code xor 0x3d).toChar()
        cs[10] = (cs[86].code xor 0x48).toChar()
        cs[2] = (cs[79].code xor 0x1f).toChar()
        cs[30] = (cs[41].code xor 0xe).toChar()
        cs[31] = (cs[38].code xor 0xd).toChar()
        cs[82] = (cs[53].code xor 0x3d).toChar()
        cs[47] = (cs[31].code xor 0x5).toChar()
        cs[62] = (cs[84].code xor 0x5).toChar()
        cs[17] = (cs[4].code xor 0x13).toChar()
        cs[45] = (cs[82].code xor 0xb).toChar()
        cs[74] = (cs[53].code xor 0x3c).toChar()
        cs[76] = (cs[83].code xor 0x43).toChar()
        cs[20] = (cs[8].code xor 0x19).toChar()
        cs[55] = (cs[63].code xor 0x1d).toChar()
        cs[23] = (cs[7].code xor 0x1c).toChar()
        cs[89] = (cs[10].code xor 0x44).toChar()
        cs[61] = (cs[52].code xor 0xc).toChar()
        cs[25] = (cs[84].code xor 0x13).toChar()
        cs[73] = (cs[55].code xor 0x34).toChar()
        cs[90] = (cs[5].code xor 0x4b).toChar()
        cs[46] = (cs[0].code xor 0x6).toChar()
        cs[3] = (cs[82].code xor 0x40).toChar()
        cs[57] = (cs[65].code xor 0x1c).toChar()
        cs[51] = (cs[57].code xor 0x17).toChar()
        cs[6] = (cs[40].code xor 0x1b).toChar()
        cs[18] = (cs[0].code xor 0xf).toChar()
        cs[27] = (cs[25].code xor 0x1b).toChar()
        cs[64] = (cs[79].code xor 0x1c).toChar()
        cs[19] = (cs[75].code xor 0x5c).toChar()
        cs[36] = (cs[86].code xor 0x43).toChar()
        cs[33] = (cs[72].code xor 0x47).toChar()
        cs[68] = (cs[71].code xor 0x55).toChar()
        cs[78] = (cs[4].code xor 0x11).toChar()
        cs[67] = (cs[2].code xor 0x2).toChar()
        cs[22] = (cs[87].code xor 0x50).toChar()
        cs[56] = (cs[16].code xor 0xb).toChar()
        cs[59] = (cs[11].code xor 0x40).toChar()
        cs[85] = (cs[59].code xor 0x5a).toChar()
        cs[15] = (cs[33].code xor 0x0).toChar()
        cs[48] = (cs[82].code xor 0x40).toChar()
        cs[35] = (cs[77].code xor 0x32).toChar()
        cs[13] = (cs[12].code xor 0x15).toChar()
        cs[1] = (cs[79].code xor 0x1d).toChar()
        cs[66] = (cs[18].code xor 0x1).toChar()
        cs[28] = (cs[9].code xor 0x9).toChar()
        cs[60] = (cs[26].code xor 0x12).toChar()
        cs[39] = (cs[70].code xor 0x51).toChar()
        return cs
    }

    /**
     * Returns a one-char array whose single char is the low 16 bits of a constant XORed with the
     * argument. The summary row uses it as the separator between its two texts.
     */
    private fun decodeText3(i: Int): CharArray {
        val cs = CharArray(1)
        cs[0] = (0xffffdfd8.toInt() xor i).toChar()
        return cs
    }

    /**
     * Builds a 27-char array seeded at cs[4]. It is used as the metadata string for the marker
     * around the column's children.
     */
    private fun decodeText4(i: Int): CharArray {
        val cs = CharArray(27)
        cs[4] = (0xfffffe45.toInt() xor i).toChar()
        cs[1] = (cs[4].code xor 0x3).toChar()
        cs[7] = (cs[1].code xor 0x0).toChar()
        cs[13] = (cs[1].code xor 0x5b).toChar()
        cs[23] = (cs[7].code xor 0x4).toChar()
        cs[24] = (cs[4].code xor 0x46).toChar()
        cs[0] = (cs[7].code xor 0x74).toChar()
        cs[12] = (cs[24].code xor 0x1d).toChar()
        cs[21] = (cs[4].code xor 0x6).toChar()
        cs[15] = (cs[4].code xor 0x59).toChar()
        cs[17] = (cs[23].code xor 0x1d).toChar()
        cs[10] = (cs[12].code xor 0x55).toChar()
        cs[16] = (cs[13].code xor 0x2).toChar()
        cs[25] = (cs[17].code xor 0x48).toChar()
        cs[3] = (cs[15].code xor 0x2d).toChar()
        cs[11] = (cs[24].code xor 0x31).toChar()
        cs[2] = (cs[0].code xor 0x7a).toChar()
        cs[14] = (cs[3].code xor 0x35).toChar()
        cs[18] = (cs[25].code xor 0xd).toChar()
        cs[6] = (cs[24].code xor 0x40).toChar()
        cs[20] = (cs[17].code xor 0xd).toChar()
        cs[22] = (cs[6].code xor 0x45).toChar()
        cs[19] = (cs[16].code xor 0x1a).toChar()
        cs[9] = (cs[15].code xor 0x54).toChar()
        cs[8] = (cs[21].code xor 0x7e).toChar()
        cs[5] = (cs[2].code xor 0x9).toChar()
        cs[26] = (cs[7].code xor 0x58).toChar()
        return cs
    }

    /**
     * Builds a 74-char array seeded at cs[34]. It is attached as source information on the
     * node-configuration group.
     */
    private fun decodeText5(i: Int): CharArray {
        val cs = CharArray(74)
        cs[34] = (0xd09 xor i).toChar()
        cs[40] = (cs[34].code xor 0x7).toChar()
        cs[69] = (cs[34].code xor 0x7).toChar()
        cs[68] = (cs[40].code xor 0x8).toChar()
        cs[22] = (cs[40].code xor 0x5).toChar()
        cs[62] = (cs[40].code xor 0x45).toChar()
        cs[66] = (cs[69].code xor 0x44).toChar()
        cs[1] = (cs[62].code xor 0x5d).toChar()
        cs[13] = (cs[68].code xor 0x14).toChar()
        cs[45] = (cs[62].code xor 0x59).toChar()
        cs[23] = (cs[22].code xor 0x79).toChar()
        cs[8] = (cs[22].code xor 0x1c).toChar()
        cs[0] = (cs[68].code xor 0x7b).toChar()
        cs[12] = (cs[40].code xor 0x1).toChar()
        cs[26] = (cs[68].code xor 0xf).toChar()
        cs[64] = (cs[40].code xor 0x1e).toChar()
        cs[54] = (cs[12].code xor 0x5).toChar()
        cs[48] = (cs[45].code xor 0x6c).toChar()
        cs[11] = (cs[34].code xor 0x16).toChar()
        cs[70] = (cs[62].code xor 0x18).toChar()
        cs[55] = (cs[23].code xor 0x7a).toChar()
        cs[4] = (cs[23].code xor 0x35).toChar()
        cs[71] = (cs[69].code xor 0x42).toChar()
        cs[15] = (cs[8].code xor 0x0).toChar()
        cs[7] = (cs[11].code xor 0x55).toChar()
        cs[38] = (cs[4].code xor 0x39).toChar()
        cs[18] = (cs[55].code xor 0x76).toChar()
        cs[27] = (cs[11].code xor 0x14).toChar()
        cs[59] = (cs[26].code xor 0x56).toChar()
        cs[47] = (cs[59].code xor 0x56).toChar()
        cs[19] = (cs[13].code xor 0x1e).toChar()
        cs[35] = (cs[19].code xor 0x1e).toChar()
        cs[9] = (cs[23].code xor 0x1c).toChar()
        cs[33] = (cs[55].code xor 0x7a).toChar()
        cs[32] = (cs[0].code xor 0x73).toChar()
        cs[67] = (cs[62].code xor 0x56).toChar()
        cs[73] = (cs[26].code xor 0x5f).toChar()
        cs[65] = (cs[27].code xor 0x5e).toChar()
        cs[14] = (cs[66].code xor 0x46).toChar()
        cs[37] = (cs[1].code xor 0x1e).toChar()
        cs[56] = (cs[40].code xor 0x0).toChar()
        cs[28] = (cs[8].code xor 0x69).toChar()
        cs[44] = (cs[27].code xor 0x2).toChar()
        cs[24] = (cs[38].code xor 0x77).toChar()
        cs[49] = (cs[67].code xor 0x10).toChar()
        cs[2] = (cs[66].code xor 0x38).toChar()
        cs[58] = (cs[71].code xor 0x3e).toChar()
        cs[39] = (cs[4].code xor 0x4a).toChar()
        cs[16] = (cs[34].code xor 0x0).toChar()
        cs[17] = (cs[73].code xor 0x5c).toChar()
        cs[60] = (cs[4].code xor 0x0).toChar()
        cs[29] = (cs[45].code xor 0x1e).toChar()
        cs[52] = (cs[12].code xor 0x0).toChar()
        cs[20] = (cs[37].code xor 0xf).toChar()
        cs[61] = (cs[33].code xor 0x23).toChar()
        cs[42] = (cs[9].code xor 0x69).toChar()
        cs[21] = (cs[34].code xor 0x6).toChar()
        cs[43] = (cs[27].code xor 0x79).toChar()
        cs[63] = (cs[68].code xor 0x4c).toChar()
        cs[10] = (cs[13].code xor 0x4).toChar()
        cs[53] = (cs[42].code xor 0x75).toChar()
        cs[6] = (cs[60].code xor 0xc).toChar()
        cs[41] = (cs[24].code xor 0x5).toChar()
        cs[31] = (cs[10].code xor 0x1f).toChar()
        cs[57] = (cs[2].code xor 0x76).toChar()
        cs[72] = (cs[68].code xor 0x5e).toChar()
        cs[5] = (cs[19].code xor 0x5d).toChar()
        cs[25] = (cs[29].code xor 0x1e).toChar()
        cs[46] = (cs[6].code xor 0x42).toChar()
        cs[30] = (cs[5].code xor 0x56).toChar()
        cs[50] = (cs[17].code xor 0x4).toChar()
        cs[3] = (cs[66].code xor 0x15).toChar()
        cs[51] = (cs[69].code xor 0x4).toChar()
        cs[36] = (cs[22].code xor 0x2).toChar()
        return cs
    }

    /**
     * Builds a 28-char array seeded at cs[7]. Its result is shared by all three composition-local
     * marker pairs.
     */
    private fun decodeText6(i: Int): CharArray {
        val cs = CharArray(28)
        cs[7] = (0xffffed6a.toInt() xor i).toChar()
        cs[20] = (cs[7].code xor 0x7).toChar()
        cs[11] = (cs[20].code xor 0x1b).toChar()
        cs[21] = (cs[7].code xor 0x50).toChar()
        cs[23] = (cs[20].code xor 0x1d).toChar()
        cs[6] = (cs[20].code xor 0x1b).toChar()
        cs[13] = (cs[23].code xor 0x25).toChar()
        cs[4] = (cs[6].code xor 0x2).toChar()
        cs[22] = (cs[11].code xor 0x56).toChar()
        cs[12] = (cs[11].code xor 0x1).toChar()
        cs[2] = (cs[13].code xor 0xf).toChar()
        cs[3] = (cs[20].code xor 0x1b).toChar()
        cs[24] = (cs[4].code xor 0xa).toChar()
        cs[16] = (cs[12].code xor 0xf).toChar()
        cs[25] = (cs[20].code xor 0x1e).toChar()
        cs[17] = (cs[16].code xor 0xd).toChar()
        cs[10] = (cs[4].code xor 0x4).toChar()
        cs[1] = (cs[6].code xor 0x55).toChar()
        cs[26] = (cs[12].code xor 0x9).toChar()
        cs[27] = (cs[10].code xor 0x19).toChar()
        cs[14] = (cs[25].code xor 0x5).toChar()
        cs[15] = (cs[23].code xor 0xa).toChar()
        cs[9] = (cs[6].code xor 0x1b).toChar()
        cs[5] = (cs[21].code xor 0x53).toChar()
        cs[19] = (cs[21].code xor 0x48).toChar()
        cs[8] = (cs[5].code xor 0x19).toChar()
        cs[0] = (cs[13].code xor 0xf).toChar()
        cs[18] = (cs[3].code xor 0x41).toChar()
        return cs
    }

    /**
     * Ignores its argument and returns a new zero-length array on every call. The caller turns it
     * into the text used for the image description and the empty-list fallbacks.
     */
    private fun decodeText8(i: Int): CharArray {
        return CharArray(0)
    }
}
