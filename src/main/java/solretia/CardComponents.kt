/*
 * Draws a card row and a titled text column in Jetpack Compose by driving the Composer API
 * directly. card and drawTitledRow follow the same order: open a restart group, fold each
 * argument's change state into 3-bit slots of dirty words, skip the body when every slot reads
 * unchanged, otherwise fill defaults between startDefaults and endDefaults, emit content, and
 * finally register a restart action built from the resolved values. card wraps the optional
 * leading and trailing content, remembers a click handler keyed on onClick and passes colors,
 * border, padding and remapped change bits to ClickableSurface.render. drawTitledRow emits a
 * weighted column holding the title Text above a row of optional subtitle and caption Texts, each
 * tagged from HeaderInfo. The decodeChars helpers rebuild the strings used as trace names and
 * source information.
 */
package solretia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle

object CardComponents {
    /**
     * Forwards every argument unchanged to drawTitledRow. changed and defaults must follow
     * drawTitledRow's layout: scope in slot 0 with default bit 31, then title, subtitle, caption,
     * the four styles and testTags in slots 1-8 with default bits 0-7.
     */
    @JvmStatic
    fun titledRow(scope: RowScope, title: String, subtitle: String?, caption: String?, titleStyle: TextStyle, detailedTitleStyle: TextStyle, subtitleStyle: TextStyle, captionStyle: TextStyle, testTags: HeaderInfo?, composer: Composer, changed: Int, defaults: Int) {
        drawTitledRow(scope, title, subtitle, caption, titleStyle, detailedTitleStyle, subtitleStyle, captionStyle, testTags, composer, changed, defaults)
    }

    /**
     * Emits a card surface. It computes change states for 13 parameters, ten in dirty and three in
     * dirty1, and skips when all are unchanged; otherwise it resolves defaults, builds the leading
     * and trailing slots and calls ClickableSurface.render. defaults has one bit per parameter in
     * declaration order, from bit 0 for title to bit 12 for testTags, and changed and changed1
     * carry the caller's known states in the same slot layout as dirty and dirty1.
     */
    @JvmStatic
    fun card(title: String, colors: CardColors2, modifier: Modifier?, leadingContent: ComposableFunction2<Composer, Int, Unit>?, trailingContent: ComposableFunction2<Composer, Int, Unit>?, subtitle: String?, caption: String?, onClick: (() -> Unit)?, label: String?, contentPadding: PaddingValues?, shape: Shape?, elevation: Float, testTags: HeaderInfo?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        // The group key pairs with endRestartGroup at the end; both the skipped path and the full
        // path reach that call, which keeps the group balanced.
        val composer1 = composer.startRestartGroup(-343012730)
        // dirty packs one 3-bit slot per parameter starting at bit 1, so slot k is bits 3k+1 to
        // 3k+3. In this method a slot gets 2 when the composer saw no change, 4 when it saw one,
        // and 6 when the parameter's default bit is set. Bit 0 is copied from changed and later
        // decides whether defaults are recomputed.
        var dirty: Int
        // Each parameter follows the same rule. A set default bit gives its slot 6 without
        // comparing. A slot of 0 in changed means the caller did not know the state, so the
        // composer compares the argument with the stored one. Any other value is taken from the
        // caller as it is. title uses slot 0, bits 1-3, mask 14.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 14) == 0) {
            dirty = (if (composer1.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // colors fills slot 1 (bits 4-6, mask 112).
        if ((defaults and 2) != 0) {
            dirty = dirty or 48
        } else if ((changed and 112) == 0) {
            // Example: if the composer reports colors unchanged, the slot gets 16, which is 2
            // shifted left by 3; a change gives 32, which is 4 shifted left by 3.
            dirty = dirty or (if (composer1.changed(colors)) 32 else 16)
        }
        // resolvedModifier starts as the argument, so the restart action at the end receives it
        // even when the body is skipped. The Modifier default is applied only inside the defaults
        // block.
        val modifierMask = defaults and 4
        var resolvedModifier: Modifier? = modifier
        if (modifierMask != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or (if (composer1.changed(modifier)) 256 else 128)
        }
        // Lambda parameters use changedInstance, which compares by identity. A new lambda instance
        // therefore counts as changed even if it behaves the same.
        val leadingMask = defaults and 8
        if (leadingMask != 0) {
            dirty = dirty or 3072
        } else if ((changed and 7168) == 0) {
            dirty = dirty or (if (composer1.changedInstance(leadingContent)) 2048 else 1024)
        }
        val trailingMask = defaults and 16
        if (trailingMask != 0) {
            dirty = dirty or 24576
        } else if ((changed and 57344) == 0) {
            dirty = dirty or (if (composer1.changedInstance(trailingContent)) 16384 else 8192)
        }
        // subtitle, caption, label and contentPadding follow the same rule in slots 5, 6, 8 and 9.
        // For example, caption's mask 3670016 covers bits 19-21.
        val subtitleMask = defaults and 32
        if (subtitleMask != 0) {
            dirty = dirty or 196608
        } else if ((changed and 458752) == 0) {
            dirty = dirty or (if (composer1.changed(subtitle)) 131072 else 65536)
        }
        val captionMask = defaults and 64
        if (captionMask != 0) {
            dirty = dirty or 1572864
        } else if ((changed and 3670016) == 0) {
            dirty = dirty or (if (composer1.changed(caption)) 1048576 else 524288)
        }
        // onClick sits in slot 7 (bits 22-24). It is copied into resolvedOnClick on both branches
        // before the defaults step, so its default of null takes effect only when the defaults
        // block runs.
        val onClickMask = defaults and 128
        var resolvedOnClick: (() -> Unit)?
        if (onClickMask != 0) {
            dirty = dirty or 12582912
            resolvedOnClick = onClick
        } else {
            resolvedOnClick = onClick
            if ((changed and 29360128) == 0) {
                dirty = dirty or (if (composer1.changedInstance(onClick)) 8388608 else 4194304)
            }
        }
        val labelMask = defaults and 256
        if (labelMask != 0) {
            dirty = dirty or 100663296
        } else if ((changed and 234881024) == 0) {
            dirty = dirty or (if (composer1.changed(label)) 67108864 else 33554432)
        }
        val paddingMask = defaults and 512
        if (paddingMask != 0) {
            dirty = dirty or 805306368
        } else if ((changed and 1879048192) == 0) {
            dirty = dirty or (if (composer1.changed(contentPadding)) 536870912 else 268435456)
        }
        // dirty1 is a second word for the last three parameters: shape, elevation and testTags in
        // its slots 0-2. For shape, the default check sits inside the comparison: a defaulted
        // shape gets 2 without asking the composer, and its value is read from the theme later.
        var dirty1: Int
        if ((changed1 and 14) == 0) {
            dirty1 = changed1 or (if ((defaults and 1024) == 0 && composer1.changed(shape)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        // elevation uses the composer's Float comparison. Its default bit sets slot 1 to 6, which
        // is 48 once shifted.
        val elevationMask = defaults and 2048
        if (elevationMask != 0) {
            dirty1 = dirty1 or 48
        } else if ((changed1 and 112) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(elevation)) 32 else 16)
        }
        // testTags follows the shape pattern in slot 2 (bits 7-9). A defaulted value reads as
        // unchanged (128) and is replaced by a new HeaderInfo in the defaults block.
        dirty1 = if ((changed1 and 896) == 0) dirty1 or (if ((defaults and 4096) == 0 && composer1.changed(testTags)) 256 else 128) else dirty1
        // These hold the effective arguments after defaults. Both the body and the restart action
        // read them, so every branch below assigns each one.
        var resolvedLeading: ComposableFunction2<Composer, Int, Unit>?
        var resolvedTrailing: ComposableFunction2<Composer, Int, Unit>?
        var resolvedSubtitle: String?
        var resolvedCaption: String?
        var resolvedLabel: String?
        var resolvedPadding: PaddingValues?
        var resolvedTags: HeaderInfo?
        var resolvedShape: Shape?
        var resolvedElevation = elevation
        // Skip test. The masks keep bit 0 plus the low and high bit of every slot. The targets
        // require bit 0 clear, every low bit set and every high bit clear, so a slot of 2 or 6
        // passes and 4 fails. For instance, a changed title puts 4 in bits 1-3, the masked value
        // no longer equals 306783378, and the body runs. composer1.skipping must also be true.
        if ((dirty and 1533916891) == 306783378 && (dirty1 and 731) == 146 && composer1.skipping) {
            // Skipping leaves the content emitted earlier in place. The resolved variables take
            // the raw arguments so the restart action can repeat this call with them.
            composer1.skipToGroupEnd()
            resolvedLeading = leadingContent
            resolvedTrailing = trailingContent
            resolvedSubtitle = subtitle
            resolvedCaption = caption
            resolvedLabel = label
            resolvedPadding = contentPadding
            resolvedTags = testTags
            resolvedShape = shape
        } else {
            // startDefaults and endDefaults put default resolution in its own group, which a later
            // call can skip over as a whole.
            composer1.startDefaults()
            // Defaults are recomputed when bit 0 of changed is clear or the composer marks stored
            // defaults as invalid. Otherwise the group is skipped and the arguments are used as
            // given.
            if ((changed and 1) == 0 || composer1.defaultsInvalid) {
                // A defaulted modifier becomes the empty Modifier companion.
                if (modifierMask != 0) {
                    resolvedModifier = Modifier
                }
                // Each nullable argument whose default bit is set becomes null, whatever value was
                // passed. A clear bit keeps the argument.
                resolvedLeading = if (leadingMask != 0) null else leadingContent
                resolvedTrailing = if (trailingMask != 0) null else trailingContent
                resolvedSubtitle = if (subtitleMask != 0) null else subtitle
                resolvedCaption = if (captionMask != 0) null else caption
                if (onClickMask != 0) {
                    resolvedOnClick = null
                }
                resolvedLabel = if (labelMask != 0) null else label
                // A defaulted padding is built from StyleDefaults2.largeGap as horizontal and
                // mediumGap as vertical padding, in the order the two-argument PaddingValues takes
                // them.
                resolvedPadding = if (paddingMask != 0) PaddingValues(StyleDefaults2.largeGap, StyleDefaults2.mediumGap) else contentPadding
                // A defaulted shape comes from the theme's cardShape, read through the composer.
                // Its dirty1 slot is then cleared to 0, so ClickableSurface.render, which receives
                // that slot, treats the state as unknown and compares the shape itself.
                if ((defaults and 1024) != 0) {
                    resolvedShape = ThemeLocals.shapes(composer1, 6).cardShape
                    dirty1 = dirty1 and 14.inv()
                } else {
                    resolvedShape = shape
                }
                // A defaulted elevation is 0f.
                if (elevationMask != 0) {
                    resolvedElevation = 0.0f
                }
                // Defaulted tags are a fresh HeaderInfo each time defaults run, and slot 2 of
                // dirty1 (mask 896) is cleared to 0 in the same way as the shape slot.
                if ((defaults and 4096) != 0) {
                    resolvedTags = HeaderInfo()
                    dirty1 = dirty1 and 896.inv()
                } else {
                    resolvedTags = testTags
                }
            } else {
                // Stored defaults are still valid, so the defaults group is skipped and the
                // arguments are kept. The shape and testTags slots are cleared again when those
                // were defaulted, giving dirty1 the same state as on the pass that computed the
                // defaults.
                composer1.skipToGroupEnd()
                if ((defaults and 1024) != 0) {
                    dirty1 = dirty1 and 14.inv()
                }
                resolvedLeading = leadingContent
                resolvedSubtitle = subtitle
                resolvedCaption = caption
                resolvedLabel = label
                resolvedShape = shape
                resolvedTags = testTags
                dirty1 = if ((defaults and 4096) != 0) dirty1 and 896.inv() else dirty1
                resolvedTrailing = trailingContent
                resolvedPadding = contentPadding
            }
            composer1.endDefaults()
            // Tracing runs only while a trace is in progress. The section name comes from
            // decodeCharsE, called with an int computed from constants, and the start call records
            // both dirty words.
            if (isTraceInProgress()) {
                val traceChars = decodeCharsE(212924333 + 958817346 + 109)
                traceEventStart(-343012730, dirty, dirty1, String(traceChars).intern())
            }
            // A supplied leading lambda is wrapped in a keyed composableLambda built from
            // ContentLambda11, which captures the tags, colors, dirty and the lambda itself. With
            // no leading content the slot stays null until the fallback below.
            val leadingLambda: ComposableFunction2<Composer, Int, Unit>?
            if (resolvedLeading != null) {
                leadingLambda = composableLambda(composer1, 565842460, true, ContentLambda11(resolvedTags, colors, dirty, resolvedLeading)) as ComposableFunction2<Composer, Int, Unit>
            } else {
                leadingLambda = null
            }
            // Trailing content is wrapped the same way through CenteredBoxContent under its own
            // key.
            var trailingLambda: ComposableFunction2<Composer, Int, Unit>?
            if (resolvedTrailing != null) {
                trailingLambda = composableLambda(composer1, -309305900, true, CenteredBoxContent(resolvedTags, colors, dirty, resolvedTrailing)) as ComposableFunction2<Composer, Int, Unit>
            } else {
                trailingLambda = null
            }
            // Trailing slot choice: with no onClick and no trailing content it stays empty; with
            // an onClick but no trailing content it gets colors.defaultTrailingContent(); supplied
            // trailing content is kept in both cases.
            if (resolvedOnClick == null && trailingLambda == null) {
                trailingLambda = null
            } else if (trailingLambda == null) {
                trailingLambda = colors.defaultTrailingContent()
            }
            // The card's horizontal and vertical padding and its minimum height come from
            // ThemeLocals dimensions. They are chained before the caller's modifier, so that
            // modifier applies inside the padding. resolvedModifier must be non-null here, either
            // the default Modifier or the caller's value.
            val surfaceModifier = Modifier.padding(ThemeLocals.dimensions(composer1, 6).cardHorizontalPadding, ThemeLocals.dimensions(composer1, 6).cardVerticalPadding).defaultMinSize(minHeight = ThemeLocals.dimensions(composer1, 6).cardMinHeight).then(resolvedModifier!!)
            // Leading content never ends up empty: without a supplied lambda, the colors' default
            // leading content is used.
            val leadingOrDefault = leadingLambda ?: colors.defaultLeadingContent()
            // dirty shr 3 moves every slot down one position, so colors' slot 1 lands in bits 1-3,
            // where the colors calls read their first argument's state. Example: a changed colors
            // slot holds 32; 32 shr 3 is 4, and 4 and 14 stays 4, which reports a change.
            val dirtyShifted = dirty shr 3
            val colorsChanged = dirtyShifted and 14
            val containerColor = colors.containerColor(composer1, colorsChanged).value
            // The content color is derived from the container color through ColorResolver, so the
            // text color follows whatever container color is in effect.
            val contentColor = ColorResolver.contentColorFor(colors.containerColor(composer1, colorsChanged).value, composer1, 0)
            // The border width is fixed by StyleDefaults2; only its color comes from colors.
            val border = BorderStroke(StyleDefaults2.borderWidth, colors.borderColor(composer1, colorsChanged).value)
            // The surface is enabled only when an onClick remains after defaults.
            val enabled = resolvedOnClick != null
            // This group works as a remember keyed on resolvedOnClick. A new ClickHandler is
            // stored when onClick changed or the slot still holds Composer.Empty on first
            // composition; otherwise the stored instance is returned, so render receives the same
            // click lambda across recompositions.
            composer1.startReplaceableGroup(1157296644)
            val rememberInfoChars = decodeCharsB((0x66b16437 xor 0x767e47a2) - 68)
            sourceInformation(composer1, String(rememberInfoChars).intern())
            val onClickChanged = composer1.changed(resolvedOnClick)
            var rememberedClick = composer1.rememberedValue()
            if (onClickChanged || rememberedClick === Composer.Empty) {
                rememberedClick = ClickHandler(resolvedOnClick)
                composer1.updateRememberedValue(rememberedClick)
            }
            composer1.endReplaceableGroup()
            // Change bits are remapped to render's parameter order. dirtyShifted and 234881024
            // moves contentPadding from slot 9 to render's slot 8, or 48 marks the content lambda
            // in slot 1 as 6, and dirty1 shl 27 moves shape into slot 9. In the second word,
            // elevation moves from dirty1 slot 1 to slot 0, and label moves from dirty slot 8 to
            // slot 3 through shr 15 and mask 7168. The final 2048 sets default bit 11, so render
            // uses its own default for the null argument.
            ClickableSurface.render(rememberedClick as () -> Unit, composableLambda(composer1, -1900646788, true, RowTextContent(title, resolvedSubtitle, resolvedCaption, colors, dirty, resolvedTags, dirty1)) as TriFunction<Any?, Any?, Any?, Unit?>, leadingOrDefault, trailingLambda, containerColor, contentColor, border, surfaceModifier, resolvedPadding, resolvedShape, resolvedElevation, null, enabled, resolvedLabel, composer1, (dirtyShifted and 234881024) or 48 or ((dirty1 shl 27) and 1879048192), ((dirty1 shr 3) and 14) or ((dirty shr 15) and 7168), 2048)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise a ContentCard
        // built from the resolved values and the original changed, changed1 and defaults words is
        // registered as the restart action.
        val updateScope: ScopeUpdateScope? = composer1.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(ContentCard(title, colors, resolvedModifier, resolvedLeading, resolvedTrailing, resolvedSubtitle, resolvedCaption, resolvedOnClick, resolvedLabel, resolvedPadding, resolvedShape, resolvedElevation, resolvedTags, changed, changed1, defaults))
        }
    }

    /**
     * Emits a column that fills the row's remaining width, with the title above a row holding the
     * optional subtitle and caption. Its dirty word holds nine slots: scope, title, subtitle,
     * caption, the four text styles and testTags. defaults uses bit 31 for scope and bits 0-7 for
     * the rest in order.
     */
    private fun drawTitledRow(scope: RowScope, title: String, subtitle: String?, caption: String?, titleStyle: TextStyle, detailedTitleStyle: TextStyle, subtitleStyle: TextStyle, captionStyle: TextStyle, testTags: HeaderInfo?, composer: Composer, changed: Int, defaults: Int) {
        val composer1 = composer.startRestartGroup(2145174354)
        var dirty: Int
        // scope's default bit is bit 31, tested with 0x80000000; its slot is bits 1-3.
        if ((0x80000000.toInt() and defaults) != 0) {
            dirty = changed or 6
        } else if ((changed and 14) == 0) {
            dirty = (if (composer1.changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // title sits in slot 1 (mask 112), subtitle in slot 2 and caption in slot 3. Each uses the
        // same rule as card: 6 when defaulted, a comparison when the caller's slot is 0, and the
        // caller's value otherwise.
        if ((defaults and 1) != 0) {
            dirty = dirty or 48
        } else if ((changed and 112) == 0) {
            dirty = dirty or (if (composer1.changed(title)) 32 else 16)
        }
        // resolvedSubtitle and resolvedCaption start as the arguments and are set to null only by
        // their default bits inside the defaults block. When the body is skipped, the restart
        // action therefore sees the arguments.
        val subtitleMask = defaults and 2
        var resolvedSubtitle: String? = subtitle
        if (subtitleMask != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or (if (composer1.changed(subtitle)) 256 else 128)
        }
        val captionMask = defaults and 4
        var resolvedCaption: String? = caption
        if (captionMask != 0) {
            dirty = dirty or 3072
        } else if ((changed and 7168) == 0) {
            dirty = dirty or (if (composer1.changed(caption)) 2048 else 1024)
        }
        // The four TextStyle arguments take slots 4-7, with masks 57344 through 29360128.
        if ((defaults and 8) != 0) {
            dirty = dirty or 24576
        } else if ((changed and 57344) == 0) {
            dirty = dirty or (if (composer1.changed(titleStyle)) 16384 else 8192)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 196608
        } else if ((changed and 458752) == 0) {
            dirty = dirty or (if (composer1.changed(detailedTitleStyle)) 131072 else 65536)
        }
        if ((defaults and 32) != 0) {
            dirty = dirty or 1572864
        } else if ((changed and 3670016) == 0) {
            dirty = dirty or (if (composer1.changed(subtitleStyle)) 1048576 else 524288)
        }
        if ((defaults and 64) != 0) {
            dirty = dirty or 12582912
        } else if ((changed and 29360128) == 0) {
            dirty = dirty or (if (composer1.changed(captionStyle)) 8388608 else 4194304)
        }
        // testTags uses slot 8 (bits 25-27). A defaulted value is recorded as unchanged (33554432)
        // without a comparison, and a fresh HeaderInfo replaces it below.
        var resolvedTags: HeaderInfo? = testTags
        if ((changed and 234881024) == 0) {
            val tagsDirty: Int
            if ((defaults and 0x80) == 0) {
                tagsDirty = if (composer1.changed(testTags)) 67108864 else 33554432
            } else {
                tagsDirty = 33554432
            }
            dirty = dirty or tagsDirty
        }
        // Same skip test as card, over nine slots: 191739611 keeps bit 0 and each slot's low and
        // high bits, and 38347922 requires bit 0 clear, every low bit set and every high bit
        // clear.
        if ((dirty and 191739611) == 38347922 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            composer1.startDefaults()
            if ((changed and 1) == 0 || composer1.defaultsInvalid) {
                if (subtitleMask != 0) {
                    resolvedSubtitle = null
                }
                if (captionMask != 0) {
                    resolvedCaption = null
                }
                if ((defaults and 0x80) != 0) {
                    resolvedTags = HeaderInfo()
                    // -234881025 is the complement of 234881024, so this clears the testTags slot
                    // to 0 after a default HeaderInfo is created.
                    dirty = dirty and -234881025
                }
            } else {
                // Stored defaults are still valid: the defaults group is skipped, and the testTags
                // slot is cleared again when the tags were defaulted.
                composer1.skipToGroupEnd()
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and -234881025
                }
            }
            composer1.endDefaults()
            if (isTraceInProgress()) {
                val traceChars = decodeCharsJ((-69 - 671362225) xor 0xd0f90ebc.toInt())
                // This method has only one dirty word, so -1 is passed in place of a second one.
                traceEventStart(2145174354, dirty, -1, String(traceChars).intern())
            }
            // weight(1f) is reachable only through RowScope, so this column must be emitted
            // directly inside a Row. It takes the width left after the row's unweighted children.
            val modifier = with(scope) { Modifier.weight(1.0f) }
            // Opens the column layout, whose measure policy stacks children top to bottom, aligned
            // to the start edge. Every group opened here is closed in reverse order after the
            // caption.
            composer1.startReplaceableGroup(-483455358)
            val columnInfoChars = decodeCharsG((463131928 + 588171448) - 36)
            sourceInformation(composer1, String(columnInfoChars).intern())
            val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer1, 0)
            // The layout node reads density, layout direction and view configuration from
            // composition locals. Each read has its own source marker, and the values are stored
            // on the node below.
            composer1.startReplaceableGroup(-1323940314)
            val layoutInfoChars = decodeCharsD((723947505 - 185513503) - 16)
            val layoutInfo = String(layoutInfoChars).intern()
            sourceInformation(composer1, layoutInfo)
            val localDensity = LocalDensity
            val markerInfoChars = decodeCharsI((901667618 + 921170610) + 43)
            val markerInfo = String(markerInfoChars).intern()
            sourceInformationMarkerStart(composer1, 2023513938, markerInfo)
            val density = composer1.consume(localDensity)
            sourceInformationMarkerEnd(composer1)
            val localLayoutDirection = LocalLayoutDirection
            sourceInformationMarkerStart(composer1, 2023513938, markerInfo)
            val layoutDirection = composer1.consume(localLayoutDirection)
            sourceInformationMarkerEnd(composer1)
            val localViewConfiguration = LocalViewConfiguration
            sourceInformationMarkerStart(composer1, 2023513938, markerInfo)
            val configuration = composer1.consume(localViewConfiguration)
            sourceInformationMarkerEnd(composer1)
            val constructor = ComposeUiNode.Constructor
            val materializer = materializerOf(modifier)
            // The node calls require an Applier; otherwise invalidApplier is called before any
            // node is touched.
            if (composer1.applier !is Applier<*>) {
                invalidApplier()
            }
            // A new ComposeUiNode is created while inserting; on recomposition the existing node
            // is reused. Reusing is turned off while the updater writes the measure policy and
            // locals, and the updater writes a value to the node only on insert or when it differs
            // from the stored one.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(constructor)
            } else {
                composer1.useNode()
            }
            composer1.disableReusing()
            val updater = Updater<ComposeUiNode>(composer1)
            updater.set(policy, ComposeUiNode.SetMeasurePolicy)
            updater.set(density, ComposeUiNode.SetDensity)
            updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            updater.set(configuration, ComposeUiNode.SetViewConfiguration)
            composer1.enableReusing()
            // The materializer applies the weight modifier to the node through a SkippableUpdater.
            materializer.invoke(SkippableUpdater<ComposeUiNode>(composer1), composer1, 0)
            // Content group of the column. Its marker and group must be ended before endNode
            // closes the column node.
            composer1.startReplaceableGroup(2058660585)
            val columnMarkerChars = decodeCharsF((-16 - 1321382281) xor 0x889fd076.toInt())
            sourceInformationMarkerStart(composer1, 276693704, String(columnMarkerChars).intern())
            // Without subtitle and caption the title uses the plain style.
            val titleTextStyle = if (resolvedSubtitle == null && resolvedCaption == null) titleStyle else detailedTitleStyle
            // resolvedTags must be non-null here; a defaulted testTags supplies HeaderInfo(). Each
            // Text gets its own tag from it, so title, subtitle and caption can be found
            // separately.
            val titleModifier = Modifier.testTag(resolvedTags!!.titleTag())
            // The title's slot moves into Text's first slot through shr 3 and mask 14. The style's
            // state is not passed, because the style is chosen above. 65532 sets default bits
            // 2-15, so Text keeps its own defaults for every argument between the modifier and the
            // style.
            val dirtyShifted = dirty shr 3
            Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle, composer1, dirtyShifted and 14, 0, 65532)
            // A nested row holds the subtitle and caption side by side, aligned to the start and
            // top, with no modifier of its own. It goes through the same node steps as the column
            // and reuses the same layoutInfo and markerInfo strings.
            composer1.startReplaceableGroup(693286680)
            val rowInfoChars = decodeCharsA((2019084221 - 494704932) - 99)
            sourceInformation(composer1, String(rowInfoChars).intern())
            val rowModifier: Modifier = Modifier
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            sourceInformation(composer1, layoutInfo)
            val localDensity1 = LocalDensity
            sourceInformationMarkerStart(composer1, 2023513938, markerInfo)
            val density1 = composer1.consume(localDensity1)
            sourceInformationMarkerEnd(composer1)
            val localLayoutDirection1 = LocalLayoutDirection
            sourceInformationMarkerStart(composer1, 2023513938, markerInfo)
            val layoutDirection1 = composer1.consume(localLayoutDirection1)
            sourceInformationMarkerEnd(composer1)
            val localViewConfiguration1 = LocalViewConfiguration
            sourceInformationMarkerStart(composer1, 2023513938, markerInfo)
            val configuration1 = composer1.consume(localViewConfiguration1)
            sourceInformationMarkerEnd(composer1)
            val constructor1 = ComposeUiNode.Constructor
            val materializer1 = materializerOf(rowModifier)
            if (composer1.applier !is Applier<*>) {
                invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(constructor1)
            } else {
                composer1.useNode()
            }
            composer1.disableReusing()
            val updater1 = Updater<ComposeUiNode>(composer1)
            updater1.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            updater1.set(density1, ComposeUiNode.SetDensity)
            updater1.set(layoutDirection1, ComposeUiNode.SetLayoutDirection)
            updater1.set(configuration1, ComposeUiNode.SetViewConfiguration)
            composer1.enableReusing()
            materializer1.invoke(SkippableUpdater<ComposeUiNode>(composer1), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowMarkerChars = decodeCharsC((1712453350 - 1170857492) + 94)
            sourceInformationMarkerStart(composer1, -326682283, String(rowMarkerChars).intern())
            // Each optional Text sits in its own replaceable group, which is opened and closed
            // whether or not the text is present, so the group structure stays the same in both
            // cases.
            composer1.startReplaceableGroup(-1713739912)
            if (resolvedSubtitle != null) {
                // The subtitle style's slot 6 (bits 19-21) already sits where Text reads its style
                // state in the second changed word, so dirty is masked without a shift.
                Text(resolvedSubtitle, Modifier.testTag(resolvedTags.subtitleTag()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer1, 0, dirty and 3670016, 65532)
            }
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(991871667)
            if (resolvedCaption != null) {
                // The caption style is in slot 7 (bits 22-24); shifting dirty right by 3 moves it
                // into bits 19-21 for Text's style.
                Text(resolvedCaption, Modifier.testTag(resolvedTags.captionTag()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer1, 0, dirtyShifted and 3670016, 65532)
            }
            composer1.endReplaceableGroup()
            // Closing runs in strict reverse of the opens: row marker, row content group, row
            // node, row layout group and row group, then the same five for the column. Dropping or
            // reordering any call would leave the groups unbalanced.
            sourceInformationMarkerEnd(composer1)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            sourceInformationMarkerEnd(composer1)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Registers a restart action built from the resolved values and the original changed and
        // defaults words, in the same way as card.
        val updateScope: ScopeUpdateScope? = composer1.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(TitledRowUpdateLambda(scope, title, resolvedSubtitle, resolvedCaption, titleStyle, detailedTitleStyle, subtitleStyle, captionStyle, resolvedTags, changed, defaults))
        }
    }

    /**
     * Builds a 51-char array from one int. The first char set is a constant xor i, and each later
     * step reads a slot set by an earlier step and xors it with a constant, so every char depends
     * on i. The result is used as source information for the nested row.
     */
    private fun decodeCharsA(i: Int): CharArray {
        val chars = CharArray(51)
        // toChar keeps only the low 16 bits of the xor, so two values of i that differ only above
        // bit 15 give the same chars. For example, 0x10041 and 0x41 map to the same char.
        chars[33] = (0x2e7a xor i).toChar()
        chars[39] = (chars[33].code xor 0x23).toChar()
        chars[25] = (chars[39].code xor 0x43).toChar()
        chars[28] = (chars[25].code xor 0x6c).toChar()
        chars[1] = (chars[28].code xor 3).toChar()
        chars[31] = (chars[33].code xor 0x7b).toChar()
        chars[13] = (chars[39].code xor 0x5c).toChar()
        chars[45] = (chars[1].code xor 0x71).toChar()
        chars[11] = (chars[33].code xor 0x7d).toChar()
        chars[5] = (chars[11].code xor 0x46).toChar()
        // xor 0 copies an earlier char into this slot unchanged.
        chars[4] = (chars[39].code xor 0).toChar()
        chars[22] = (chars[39].code xor 0x23).toChar()
        chars[8] = (chars[45].code xor 0x1a).toChar()
        chars[20] = (chars[28].code xor 0x71).toChar()
        chars[0] = (chars[8].code xor 0x6b).toChar()
        chars[40] = (chars[33].code xor 0x3b).toChar()
        chars[27] = (chars[1].code xor 0x7a).toChar()
        chars[43] = (chars[1].code xor 0x37).toChar()
        chars[21] = (chars[1].code xor 0x70).toChar()
        chars[50] = (chars[1].code xor 0x2c).toChar()
        chars[9] = (chars[28].code xor 0x72).toChar()
        chars[19] = (chars[1].code xor 0x7a).toChar()
        chars[16] = (chars[33].code xor 0x74).toChar()
        chars[44] = (chars[22].code xor 0x6f).toChar()
        chars[24] = (chars[50].code xor 0x57).toChar()
        chars[38] = (chars[22].code xor 0x1e).toChar()
        chars[17] = (chars[21].code xor 0x73).toChar()
        chars[2] = (chars[17].code xor 0x68).toChar()
        chars[32] = (chars[16].code xor 0xe).toChar()
        chars[26] = (chars[38].code xor 0x65).toChar()
        chars[49] = (chars[13].code xor 0x55).toChar()
        chars[46] = (chars[5].code xor 0).toChar()
        chars[35] = (chars[39].code xor 0x5c).toChar()
        chars[15] = (chars[8].code xor 0x1f).toChar()
        chars[6] = (chars[9].code xor 0x1b).toChar()
        chars[48] = (chars[4].code xor 0x1d).toChar()
        chars[34] = (chars[38].code xor 0x63).toChar()
        chars[30] = (chars[38].code xor 0x6b).toChar()
        chars[41] = (chars[8].code xor 6).toChar()
        chars[10] = (chars[27].code xor 0x15).toChar()
        chars[36] = (chars[35].code xor 3).toChar()
        chars[47] = (chars[25].code xor 0x1f).toChar()
        chars[14] = (chars[33].code xor 0x65).toChar()
        chars[37] = (chars[6].code xor 0x13).toChar()
        chars[29] = (chars[49].code xor 0x55).toChar()
        chars[42] = (chars[2].code xor 0x43).toChar()
        chars[12] = (chars[10].code xor 0).toChar()
        chars[23] = (chars[37].code xor 0xf).toChar()
        chars[7] = (chars[43].code xor 0x24).toChar()
        chars[18] = (chars[15].code xor 4).toChar()
        chars[3] = (chars[17].code xor 0x12).toChar()
        return chars
    }

    /**
     * Builds a 38-char array in the same chained way. Its result is the source information for the
     * remember group around the click handler.
     */
    private fun decodeCharsB(i: Int): CharArray {
        val chars = CharArray(38)
        chars[25] = (0x233d xor i).toChar()
        chars[32] = (chars[25].code xor 0x55).toChar()
        chars[20] = (chars[25].code xor 0x1c).toChar()
        chars[23] = (chars[20].code xor 0x11).toChar()
        chars[7] = (chars[32].code xor 0x54).toChar()
        chars[36] = (chars[20].code xor 0x17).toChar()
        chars[6] = (chars[25].code xor 9).toChar()
        chars[12] = (chars[25].code xor 0x3c).toChar()
        chars[21] = (chars[7].code xor 2).toChar()
        chars[3] = (chars[7].code xor 0x1f).toChar()
        chars[35] = (chars[20].code xor 0x1a).toChar()
        chars[9] = (chars[36].code xor 2).toChar()
        chars[26] = (chars[23].code xor 4).toChar()
        chars[22] = (chars[6].code xor 0x16).toChar()
        chars[16] = (chars[36].code xor 0x5d).toChar()
        chars[8] = (chars[9].code xor 7).toChar()
        chars[4] = (chars[20].code xor 0x15).toChar()
        chars[17] = (chars[26].code xor 0x26).toChar()
        chars[15] = (chars[22].code xor 0x5a).toChar()
        chars[33] = (chars[17].code xor 0x2a).toChar()
        chars[11] = (chars[25].code xor 0x45).toChar()
        chars[31] = (chars[32].code xor 0x1a).toChar()
        chars[28] = (chars[7].code xor 0x43).toChar()
        chars[27] = (chars[26].code xor 0x16).toChar()
        chars[0] = (chars[32].code xor 0x7a).toChar()
        chars[37] = (chars[12].code xor 0x20).toChar()
        chars[24] = (chars[7].code xor 0xf).toChar()
        chars[5] = (chars[37].code xor 0x1d).toChar()
        chars[18] = (chars[5].code xor 2).toChar()
        chars[13] = (chars[6].code xor 0x4d).toChar()
        chars[19] = (chars[33].code xor 4).toChar()
        chars[29] = (chars[16].code xor 0x51).toChar()
        chars[10] = (chars[19].code xor 0x1f).toChar()
        chars[14] = (chars[16].code xor 0xb).toChar()
        chars[30] = (chars[13].code xor 0x5c).toChar()
        // Copies slot 0 into slot 1 unchanged.
        chars[1] = (chars[0].code xor 0).toChar()
        chars[34] = (chars[33].code xor 0xe).toChar()
        chars[2] = (chars[23].code xor 0x49).toChar()
        return chars
    }

    /**
     * Builds a 24-char array in the same chained way, used as the source marker for the row's
     * content.
     */
    private fun decodeCharsC(i: Int): CharArray {
        val chars = CharArray(24)
        chars[12] = (0x195f xor i).toChar()
        chars[5] = (chars[12].code xor 0x5f).toChar()
        chars[21] = (chars[5].code xor 0x42).toChar()
        // Slot 23 repeats the first char set.
        chars[23] = (chars[12].code xor 0).toChar()
        chars[15] = (chars[21].code xor 0x19).toChar()
        chars[4] = (chars[5].code xor 4).toChar()
        chars[14] = (chars[15].code xor 0x45).toChar()
        chars[17] = (chars[14].code xor 0xd).toChar()
        chars[18] = (chars[15].code xor 0x59).toChar()
        chars[13] = (chars[18].code xor 0x45).toChar()
        chars[9] = (chars[4].code xor 0xd).toChar()
        chars[2] = (chars[18].code xor 2).toChar()
        chars[8] = (chars[17].code xor 0x6f).toChar()
        chars[6] = (chars[5].code xor 2).toChar()
        chars[7] = (chars[23].code xor 0x5e).toChar()
        chars[11] = (chars[14].code xor 0x7c).toChar()
        chars[20] = (chars[7].code xor 2).toChar()
        chars[16] = (chars[15].code xor 0x1f).toChar()
        chars[3] = (chars[18].code xor 0x72).toChar()
        chars[1] = (chars[11].code xor 0x6a).toChar()
        chars[22] = (chars[18].code xor 0x54).toChar()
        chars[0] = (chars[16].code xor 0x37).toChar()
        chars[10] = (chars[2].code xor 0xa).toChar()
        chars[19] = (chars[16].code xor 3).toChar()
        return chars
    }

    /**
     * Builds a 74-char array in the same chained way. The result is interned once in drawTitledRow
     * and reused for both layout groups, the column's and the row's.
     */
    private fun decodeCharsD(i: Int): CharArray {
        val chars = CharArray(74)
        // The constant is negative once converted to Int, but toChar drops the upper 16 bits, so
        // only its low half affects the first char.
        chars[69] = (0xffffd9f2.toInt() xor i).toChar()
        chars[35] = (chars[69].code xor 0x1c).toChar()
        chars[36] = (chars[69].code xor 7).toChar()
        // xor 0 copies slot 36 into slot 47.
        chars[47] = (chars[36].code xor 0).toChar()
        chars[67] = (chars[69].code xor 0x13).toChar()
        chars[65] = (chars[47].code xor 0x5c).toChar()
        chars[55] = (chars[36].code xor 1).toChar()
        chars[66] = (chars[69].code xor 0x44).toChar()
        chars[53] = (chars[65].code xor 0x27).toChar()
        chars[8] = (chars[66].code xor 0x5d).toChar()
        chars[22] = (chars[67].code xor 0x16).toChar()
        chars[28] = (chars[69].code xor 0x70).toChar()
        chars[10] = (chars[67].code xor 0xb).toChar()
        chars[5] = (chars[28].code xor 0x2f).toChar()
        chars[45] = (chars[5].code xor 0x43).toChar()
        chars[64] = (chars[8].code xor 7).toChar()
        chars[50] = (chars[28].code xor 0x70).toChar()
        chars[44] = (chars[10].code xor 0x1f).toChar()
        chars[72] = (chars[8].code xor 0x4f).toChar()
        chars[42] = (chars[47].code xor 0xe).toChar()
        chars[33] = (chars[45].code xor 0x60).toChar()
        chars[23] = (chars[22].code xor 0x79).toChar()
        chars[43] = (chars[36].code xor 0x7b).toChar()
        chars[32] = (chars[35].code xor 0x1c).toChar()
        chars[17] = (chars[45].code xor 0x18).toChar()
        chars[38] = (chars[64].code xor 0x6e).toChar()
        chars[70] = (chars[33].code xor 0x21).toChar()
        chars[11] = (chars[69].code xor 0x11).toChar()
        chars[9] = (chars[43].code xor 0x1c).toChar()
        chars[12] = (chars[28].code xor 0x71).toChar()
        chars[18] = (chars[50].code xor 0x70).toChar()
        chars[26] = (chars[32].code xor 7).toChar()
        chars[19] = (chars[8].code xor 0x1b).toChar()
        chars[1] = (chars[72].code xor 0x4e).toChar()
        chars[40] = (chars[70].code xor 0x5d).toChar()
        chars[21] = (chars[9].code xor 0x61).toChar()
        chars[41] = (chars[10].code xor 0x1a).toChar()
        chars[62] = (chars[55].code xor 0x43).toChar()
        chars[29] = (chars[1].code xor 0x1a).toChar()
        chars[15] = (chars[67].code xor 0xa).toChar()
        chars[63] = (chars[32].code xor 0x44).toChar()
        chars[7] = (chars[38].code xor 0x34).toChar()
        chars[56] = (chars[18].code xor 0x70).toChar()
        chars[13] = (chars[33].code xor 0x60).toChar()
        chars[34] = (chars[13].code xor 0x1b).toChar()
        chars[2] = (chars[38].code xor 0xc).toChar()
        chars[0] = (chars[50].code xor 0x73).toChar()
        chars[57] = (chars[33].code xor 0x76).toChar()
        chars[20] = (chars[0].code xor 0x7a).toChar()
        chars[60] = (chars[66].code xor 0xd).toChar()
        chars[16] = (chars[10].code xor 0x1f).toChar()
        chars[27] = (chars[17].code xor 1).toChar()
        chars[58] = (chars[10].code xor 0x64).toChar()
        chars[4] = (chars[15].code xor 0x50).toChar()
        chars[54] = (chars[5].code xor 0x5b).toChar()
        chars[59] = (chars[66].code xor 0x15).toChar()
        chars[6] = (chars[4].code xor 0xc).toChar()
        chars[52] = (chars[0].code xor 0x72).toChar()
        chars[68] = (chars[54].code xor 0xc).toChar()
        chars[49] = (chars[60].code xor 0x4a).toChar()
        chars[73] = (chars[23].code xor 0x24).toChar()
        chars[51] = (chars[35].code xor 0x18).toChar()
        chars[24] = (chars[72].code xor 0x51).toChar()
        chars[48] = (chars[55].code xor 0x76).toChar()
        chars[31] = (chars[15].code xor 0x1e).toChar()
        chars[30] = (chars[41].code xor 0xb).toChar()
        chars[37] = (chars[30].code xor 0xf).toChar()
        chars[71] = (chars[34].code xor 0x45).toChar()
        chars[14] = (chars[44].code xor 5).toChar()
        chars[61] = (chars[48].code xor 0x2f).toChar()
        chars[39] = (chars[6].code xor 0x46).toChar()
        chars[46] = (chars[19].code xor 5).toChar()
        chars[3] = (chars[6].code xor 0x14).toChar()
        chars[25] = (chars[26].code xor 0x1b).toChar()
        return chars
    }

    /**
     * Builds a 105-char array in the same chained way. card uses it as the name passed to
     * traceEventStart.
     */
    private fun decodeCharsE(i: Int): CharArray {
        val chars = CharArray(105)
        // The other chars are chained from this one, so it is the only place where the argument
        // enters.
        chars[72] = (0x5c15 xor i).toChar()
        chars[56] = (chars[72].code xor 0xa).toChar()
        chars[15] = (chars[72].code xor 0x26).toChar()
        chars[83] = (chars[72].code xor 0x20).toChar()
        chars[62] = (chars[83].code xor 7).toChar()
        chars[28] = (chars[56].code xor 0x26).toChar()
        chars[8] = (chars[83].code xor 0x1d).toChar()
        chars[39] = (chars[8].code xor 7).toChar()
        chars[71] = (chars[28].code xor 0x36).toChar()
        chars[27] = (chars[15].code xor 0xb).toChar()
        chars[12] = (chars[15].code xor 0xe).toChar()
        chars[51] = (chars[62].code xor 0xc).toChar()
        chars[90] = (chars[56].code xor 0x2f).toChar()
        chars[76] = (chars[15].code xor 0x4f).toChar()
        chars[99] = (chars[15].code xor 4).toChar()
        chars[87] = (chars[28].code xor 0x26).toChar()
        chars[43] = (chars[27].code xor 0xa).toChar()
        chars[48] = (chars[51].code xor 7).toChar()
        chars[11] = (chars[27].code xor 0xa).toChar()
        chars[54] = (chars[11].code xor 0xb).toChar()
        chars[26] = (chars[56].code xor 0x6d).toChar()
        chars[42] = (chars[71].code xor 0x3c).toChar()
        chars[37] = (chars[56].code xor 0x2f).toChar()
        chars[86] = (chars[39].code xor 0x17).toChar()
        chars[0] = (chars[28].code xor 6).toChar()
        chars[53] = (chars[62].code xor 0x1d).toChar()
        chars[66] = (chars[26].code xor 0x4b).toChar()
        chars[91] = (chars[53].code xor 0x26).toChar()
        chars[78] = (chars[76].code xor 0x63).toChar()
        // xor 0 copies slot 48 into slot 38.
        chars[38] = (chars[48].code xor 0).toChar()
        chars[52] = (chars[15].code xor 0xe).toChar()
        chars[75] = (chars[87].code xor 0x2f).toChar()
        chars[94] = (chars[91].code xor 0x1c).toChar()
        chars[85] = (chars[94].code xor 0x2c).toChar()
        chars[73] = (chars[43].code xor 3).toChar()
        chars[61] = (chars[39].code xor 0x1a).toChar()
        chars[58] = (chars[73].code xor 3).toChar()
        chars[35] = (chars[73].code xor 0xc).toChar()
        chars[70] = (chars[11].code xor 0x2a).toChar()
        chars[104] = (chars[90].code xor 0x45).toChar()
        chars[1] = (chars[66].code xor 0xa).toChar()
        chars[102] = (chars[8].code xor 0x46).toChar()
        chars[63] = (chars[73].code xor 8).toChar()
        chars[60] = (chars[91].code xor 0x34).toChar()
        chars[16] = (chars[28].code xor 0xb).toChar()
        chars[97] = (chars[52].code xor 0xd).toChar()
        chars[29] = (chars[16].code xor 0x1d).toChar()
        chars[59] = (chars[72].code xor 0x3d).toChar()
        chars[5] = (chars[1].code xor 0xd).toChar()
        chars[98] = (chars[71].code xor 0x7d).toChar()
        chars[6] = (chars[5].code xor 0xb).toChar()
        chars[68] = (chars[28].code xor 9).toChar()
        chars[31] = (chars[8].code xor 0x13).toChar()
        chars[81] = (chars[58].code xor 0x1a).toChar()
        chars[50] = (chars[42].code xor 0x41).toChar()
        chars[96] = (chars[104].code xor 0x59).toChar()
        chars[80] = (chars[11].code xor 0).toChar()
        chars[18] = (chars[50].code xor 0x42).toChar()
        chars[69] = (chars[62].code xor 0x3b).toChar()
        chars[24] = (chars[61].code xor 0).toChar()
        chars[3] = (chars[24].code xor 0x47).toChar()
        chars[82] = (chars[37].code xor 0xd).toChar()
        chars[92] = (chars[18].code xor 0x28).toChar()
        chars[74] = (chars[63].code xor 0x15).toChar()
        chars[49] = (chars[58].code xor 0xa).toChar()
        chars[57] = (chars[63].code xor 0xa).toChar()
        chars[22] = (chars[1].code xor 0xd).toChar()
        chars[47] = (chars[49].code xor 0xa).toChar()
        chars[25] = (chars[24].code xor 0x11).toChar()
        chars[7] = (chars[59].code xor 0x1a).toChar()
        chars[55] = (chars[39].code xor 0x5d).toChar()
        chars[67] = (chars[39].code xor 0x1f).toChar()
        chars[93] = (chars[97].code xor 0x3f).toChar()
        chars[14] = (chars[48].code xor 0xc).toChar()
        chars[23] = (chars[91].code xor 0x27).toChar()
        chars[84] = (chars[24].code xor 7).toChar()
        chars[20] = (chars[82].code xor 0xc).toChar()
        chars[101] = (chars[99].code xor 0x51).toChar()
        chars[79] = (chars[68].code xor 3).toChar()
        chars[33] = (chars[76].code xor 0xe).toChar()
        chars[34] = (chars[11].code xor 0x1a).toChar()
        chars[4] = (chars[14].code xor 0x1b).toChar()
        chars[13] = (chars[53].code xor 7).toChar()
        chars[44] = (chars[15].code xor 0x1b).toChar()
        chars[46] = (chars[37].code xor 5).toChar()
        chars[103] = (chars[47].code xor 0x56).toChar()
        chars[2] = (chars[44].code xor 0x19).toChar()
        chars[30] = (chars[58].code xor 7).toChar()
        chars[100] = (chars[58].code xor 0x1a).toChar()
        chars[40] = (chars[28].code xor 0x4b).toChar()
        chars[64] = (chars[40].code xor 0x4a).toChar()
        chars[45] = (chars[18].code xor 0xd).toChar()
        chars[9] = (chars[24].code xor 0xc).toChar()
        chars[32] = (chars[34].code xor 0x1a).toChar()
        chars[95] = (chars[26].code xor 0x43).toChar()
        chars[41] = (chars[49].code xor 7).toChar()
        chars[36] = (chars[60].code xor 3).toChar()
        chars[89] = (chars[102].code xor 0x5e).toChar()
        chars[88] = (chars[55].code xor 0x4b).toChar()
        chars[17] = (chars[49].code xor 5).toChar()
        chars[21] = (chars[78].code xor 0x2c).toChar()
        chars[77] = (chars[26].code xor 6).toChar()
        chars[19] = (chars[103].code xor 0x16).toChar()
        chars[10] = (chars[66].code xor 0x17).toChar()
        chars[65] = (chars[81].code xor 0x37).toChar()
        return chars
    }

    /**
     * Builds a 27-char array in the same chained way, used as the source marker for the column's
     * content.
     */
    private fun decodeCharsF(i: Int): CharArray {
        val chars = CharArray(27)
        chars[17] = (0xffff9e3f.toInt() xor i).toChar()
        chars[21] = (chars[17].code xor 0x1c).toChar()
        chars[19] = (chars[17].code xor 0x5a).toChar()
        // Slot 6 is a plain copy of slot 21.
        chars[6] = (chars[21].code xor 0).toChar()
        chars[4] = (chars[21].code xor 6).toChar()
        chars[12] = (chars[21].code xor 0x5d).toChar()
        chars[9] = (chars[4].code xor 0xd).toChar()
        chars[0] = (chars[17].code xor 0x6d).toChar()
        chars[20] = (chars[4].code xor 0x17).toChar()
        chars[16] = (chars[20].code xor 0x4d).toChar()
        chars[18] = (chars[6].code xor 0x59).toChar()
        chars[26] = (chars[12].code xor 0).toChar()
        chars[24] = (chars[6].code xor 0x40).toChar()
        chars[14] = (chars[0].code xor 0x36).toChar()
        chars[23] = (chars[26].code xor 0x5c).toChar()
        chars[25] = (chars[6].code xor 0x54).toChar()
        chars[11] = (chars[20].code xor 0x60).toChar()
        chars[10] = (chars[6].code xor 8).toChar()
        chars[3] = (chars[20].code xor 0x63).toChar()
        chars[13] = (chars[18].code xor 7).toChar()
        chars[5] = (chars[19].code xor 0x44).toChar()
        chars[8] = (chars[19].code xor 0x38).toChar()
        chars[7] = (chars[9].code xor 0xe).toChar()
        chars[15] = (chars[0].code xor 0x2e).toChar()
        chars[2] = (chars[3].code xor 0x79).toChar()
        chars[22] = (chars[13].code xor 0x1b).toChar()
        chars[1] = (chars[5].code xor 7).toChar()
        return chars
    }

    /**
     * Builds a 57-char array in the same chained way, used as the source information for the
     * column group.
     */
    private fun decodeCharsG(i: Int): CharArray {
        val chars = CharArray(57)
        chars[16] = (0xffff9d9d.toInt() xor i).toChar()
        // Slot 27 is a plain copy of the first char set.
        chars[27] = (chars[16].code xor 0).toChar()
        chars[22] = (chars[27].code xor 8).toChar()
        chars[19] = (chars[16].code xor 6).toChar()
        chars[49] = (chars[19].code xor 0x43).toChar()
        chars[43] = (chars[22].code xor 0x55).toChar()
        chars[7] = (chars[43].code xor 1).toChar()
        chars[55] = (chars[27].code xor 0x57).toChar()
        chars[8] = (chars[43].code xor 2).toChar()
        chars[3] = (chars[55].code xor 0x25).toChar()
        chars[17] = (chars[49].code xor 0x5d).toChar()
        chars[52] = (chars[7].code xor 0x1a).toChar()
        chars[47] = (chars[22].code xor 0x17).toChar()
        chars[18] = (chars[43].code xor 0x5b).toChar()
        chars[24] = (chars[22].code xor 0xa).toChar()
        chars[53] = (chars[24].code xor 0).toChar()
        chars[33] = (chars[52].code xor 0x4e).toChar()
        chars[0] = (chars[17].code xor 0x6a).toChar()
        chars[10] = (chars[52].code xor 0x27).toChar()
        chars[39] = (chars[43].code xor 0x5f).toChar()
        chars[23] = (chars[17].code xor 0x18).toChar()
        chars[26] = (chars[33].code xor 0xf).toChar()
        chars[41] = (chars[39].code xor 0x70).toChar()
        chars[20] = (chars[41].code xor 3).toChar()
        chars[50] = (chars[22].code xor 0x1a).toChar()
        chars[13] = (chars[39].code xor 0x1f).toChar()
        chars[9] = (chars[55].code xor 0x4f).toChar()
        chars[21] = (chars[23].code xor 2).toChar()
        chars[48] = (chars[39].code xor 0x58).toChar()
        chars[2] = (chars[16].code xor 0x19).toChar()
        chars[37] = (chars[50].code xor 0x12).toChar()
        chars[51] = (chars[22].code xor 0xb).toChar()
        chars[40] = (chars[22].code xor 3).toChar()
        chars[35] = (chars[33].code xor 0).toChar()
        chars[34] = (chars[7].code xor 0x5a).toChar()
        chars[1] = (chars[18].code xor 0x74).toChar()
        chars[38] = (chars[49].code xor 0x47).toChar()
        chars[5] = (chars[19].code xor 0x5b).toChar()
        chars[46] = (chars[51].code xor 0x5c).toChar()
        chars[56] = (chars[1].code xor 0x2c).toChar()
        chars[30] = (chars[26].code xor 0xe).toChar()
        chars[45] = (chars[19].code xor 0x5a).toChar()
        chars[29] = (chars[33].code xor 0xe).toChar()
        chars[42] = (chars[5].code xor 3).toChar()
        chars[11] = (chars[56].code xor 0x47).toChar()
        chars[44] = (chars[33].code xor 0x4c).toChar()
        chars[36] = (chars[49].code xor 0x38).toChar()
        chars[32] = (chars[0].code xor 0x70).toChar()
        chars[28] = (chars[1].code xor 0x6f).toChar()
        chars[14] = (chars[35].code xor 0xa).toChar()
        chars[25] = (chars[11].code xor 0x64).toChar()
        chars[54] = (chars[41].code xor 0x31).toChar()
        chars[31] = (chars[0].code xor 3).toChar()
        chars[12] = (chars[44].code xor 0x47).toChar()
        chars[6] = (chars[52].code xor 2).toChar()
        chars[4] = (chars[46].code xor 1).toChar()
        chars[15] = (chars[32].code xor 0x1f).toChar()
        return chars
    }

    /**
     * Builds a 28-char array in the same chained way. The result is interned once and shared by
     * all six source markers around the composition-local reads.
     */
    private fun decodeCharsI(i: Int): CharArray {
        val chars = CharArray(28)
        chars[9] = (0x4d8b xor i).toChar()
        chars[5] = (chars[9].code xor 4).toChar()
        chars[19] = (chars[5].code xor 0x1b).toChar()
        chars[23] = (chars[19].code xor 2).toChar()
        chars[13] = (chars[5].code xor 0x3c).toChar()
        chars[7] = (chars[23].code xor 0x1a).toChar()
        chars[24] = (chars[23].code xor 0xe).toChar()
        chars[15] = (chars[19].code xor 8).toChar()
        chars[6] = (chars[23].code xor 6).toChar()
        chars[8] = (chars[7].code xor 0x1a).toChar()
        chars[4] = (chars[23].code xor 4).toChar()
        chars[25] = (chars[4].code xor 7).toChar()
        chars[18] = (chars[15].code xor 0x4d).toChar()
        chars[14] = (chars[13].code xor 0x23).toChar()
        chars[12] = (chars[7].code xor 0x1d).toChar()
        chars[20] = (chars[23].code xor 0x1d).toChar()
        chars[1] = (chars[7].code xor 0x49).toChar()
        chars[16] = (chars[25].code xor 0xb).toChar()
        chars[10] = (chars[25].code xor 3).toChar()
        chars[2] = (chars[7].code xor 0x30).toChar()
        chars[17] = (chars[19].code xor 7).toChar()
        // Slot 3 is a plain copy of slot 14.
        chars[3] = (chars[14].code xor 0).toChar()
        chars[22] = (chars[25].code xor 0x53).toChar()
        chars[0] = (chars[10].code xor 0x2a).toChar()
        chars[26] = (chars[1].code xor 0x5d).toChar()
        chars[27] = (chars[3].code xor 0x1f).toChar()
        chars[21] = (chars[14].code xor 0x4c).toChar()
        chars[11] = (chars[15].code xor 0xc).toChar()
        return chars
    }

    /**
     * Builds a 97-char array in the same chained way. drawTitledRow uses it as its trace name.
     */
    private fun decodeCharsJ(i: Int): CharArray {
        val chars = CharArray(97)
        // As in decodeCharsD and decodeCharsF, the negative constant only contributes its low 16
        // bits after toChar.
        chars[19] = (0xffffdd98.toInt() xor i).toChar()
        chars[84] = (chars[19].code xor 0x7d).toChar()
        chars[64] = (chars[19].code xor 0x4b).toChar()
        chars[92] = (chars[64].code xor 0x5f).toChar()
        chars[18] = (chars[92].code xor 0x56).toChar()
        chars[31] = (chars[64].code xor 2).toChar()
        chars[95] = (chars[84].code xor 0x62).toChar()
        chars[15] = (chars[92].code xor 0x55).toChar()
        chars[27] = (chars[84].code xor 0x37).toChar()
        chars[80] = (chars[84].code xor 0x3f).toChar()
        // Slot 81 copies slot 80; later steps read from both slots.
        chars[81] = (chars[80].code xor 0).toChar()
        chars[2] = (chars[31].code xor 0xa).toChar()
        chars[66] = (chars[64].code xor 0x11).toChar()
        chars[70] = (chars[19].code xor 0x41).toChar()
        chars[7] = (chars[19].code xor 0x40).toChar()
        chars[83] = (chars[18].code xor 0x28).toChar()
        chars[28] = (chars[81].code xor 9).toChar()
        chars[45] = (chars[81].code xor 0xd).toChar()
        chars[74] = (chars[66].code xor 0x1d).toChar()
        chars[38] = (chars[81].code xor 9).toChar()
        chars[33] = (chars[27].code xor 0x4a).toChar()
        chars[30] = (chars[2].code xor 4).toChar()
        chars[77] = (chars[45].code xor 5).toChar()
        chars[16] = (chars[77].code xor 0xa).toChar()
        chars[62] = (chars[33].code xor 0x40).toChar()
        chars[93] = (chars[18].code xor 0x5d).toChar()
        chars[72] = (chars[31].code xor 0x13).toChar()
        chars[4] = (chars[38].code xor 0x17).toChar()
        chars[5] = (chars[92].code xor 0x58).toChar()
        chars[24] = (chars[28].code xor 0xc).toChar()
        chars[76] = (chars[66].code xor 0x11).toChar()
        chars[20] = (chars[80].code xor 1).toChar()
        chars[54] = (chars[20].code xor 8).toChar()
        chars[46] = (chars[74].code xor 0).toChar()
        chars[60] = (chars[92].code xor 0x79).toChar()
        chars[65] = (chars[80].code xor 2).toChar()
        chars[11] = (chars[64].code xor 0xb).toChar()
        chars[42] = (chars[45].code xor 0xe).toChar()
        chars[53] = (chars[20].code xor 0x1e).toChar()
        chars[10] = (chars[77].code xor 0x16).toChar()
        chars[13] = (chars[18].code xor 0x18).toChar()
        chars[48] = (chars[7].code xor 0xb).toChar()
        chars[96] = (chars[76].code xor 0x4c).toChar()
        chars[35] = (chars[10].code xor 0x13).toChar()
        chars[21] = (chars[24].code xor 6).toChar()
        chars[88] = (chars[65].code xor 2).toChar()
        chars[56] = (chars[27].code xor 0x27).toChar()
        chars[57] = (chars[92].code xor 0x5f).toChar()
        chars[94] = (chars[83].code xor 0x76).toChar()
        chars[78] = (chars[46].code xor 0x2a).toChar()
        chars[14] = (chars[64].code xor 0xc).toChar()
        chars[50] = (chars[62].code xor 0x40).toChar()
        chars[69] = (chars[57].code xor 0x26).toChar()
        chars[23] = (chars[14].code xor 0x1b).toChar()
        chars[37] = (chars[33].code xor 0x42).toChar()
        chars[39] = (chars[57].code xor 0x16).toChar()
        chars[71] = (chars[76].code xor 0xb).toChar()
        chars[47] = (chars[14].code xor 7).toChar()
        chars[73] = (chars[69].code xor 0x22).toChar()
        chars[61] = (chars[13].code xor 0x1b).toChar()
        chars[12] = (chars[84].code xor 0x32).toChar()
        chars[40] = (chars[37].code xor 0x42).toChar()
        chars[79] = (chars[83].code xor 0x21).toChar()
        chars[32] = (chars[62].code xor 0).toChar()
        chars[34] = (chars[42].code xor 0x1b).toChar()
        chars[91] = (chars[81].code xor 0x18).toChar()
        chars[25] = (chars[57].code xor 0x1d).toChar()
        chars[49] = (chars[54].code xor 1).toChar()
        chars[68] = (chars[60].code xor 0x6b).toChar()
        chars[58] = (chars[33].code xor 0x42).toChar()
        chars[86] = (chars[28].code xor 8).toChar()
        chars[26] = (chars[72].code xor 0x5a).toChar()
        chars[55] = (chars[33].code xor 0).toChar()
        chars[36] = (chars[15].code xor 0xd).toChar()
        chars[6] = (chars[40].code xor 0x47).toChar()
        chars[87] = (chars[4].code xor 2).toChar()
        chars[0] = (chars[95].code xor 0x52).toChar()
        chars[75] = (chars[2].code xor 3).toChar()
        chars[85] = (chars[68].code xor 0x61).toChar()
        chars[51] = (chars[23].code xor 0x10).toChar()
        chars[41] = (chars[16].code xor 0xd).toChar()
        chars[59] = (chars[71].code xor 2).toChar()
        chars[29] = (chars[21].code xor 0x1c).toChar()
        chars[82] = (chars[35].code xor 0x34).toChar()
        chars[89] = (chars[83].code xor 0x6a).toChar()
        chars[63] = (chars[81].code xor 0x18).toChar()
        chars[52] = (chars[66].code xor 0x15).toChar()
        chars[8] = (chars[48].code xor 0x11).toChar()
        chars[9] = (chars[26].code xor 0x4b).toChar()
        chars[3] = (chars[24].code xor 0x47).toChar()
        chars[90] = (chars[25].code xor 0x13).toChar()
        chars[1] = (chars[25].code xor 0x17).toChar()
        chars[17] = (chars[9].code xor 4).toChar()
        chars[67] = (chars[38].code xor 0x45).toChar()
        chars[22] = (chars[52].code xor 3).toChar()
        chars[43] = (chars[81].code xor 2).toChar()
        chars[44] = (chars[31].code xor 0x13).toChar()
        return chars
    }
}
