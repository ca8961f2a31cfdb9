/*
 * Draws an icon control in Jetpack Compose and provides two preview composables that drive it.
 * ContentSurface takes two bitmasks: one says which parameters the caller reports as changed, the
 * other says which parameters should take their defaults. It skips when nothing changed; otherwise
 * it fills in the defaults, works out hidden and active state, picks a background and content
 * alpha and color, and passes everything to an IconButton lambda under CompositionLocalProvider.
 * Each composable opens a restart group on entry, closes it on exit, and registers a scope object
 * that can call it again. The private decodeChars functions build the labels handed to
 * sourceInformation and to trace events.
 */
package solretia

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * The last three parameters follow the Compose calling convention. changed packs three bits per
 * parameter in declaration order from bit 1 (iconRes in bits 1-3, onClick in 4-6, through
 * pageState in 28-30), with bit 0 as a separate flag. defaultFlags has bit k set when parameter k
 * should take its default. Only parameters 3 to 9 get replacement values. Bits 0-2 of defaultFlags
 * only mark the first three slots as settled and change no value.
 */
fun ContentSurface(
    iconRes: Int,
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier,
    enabled: Boolean,
    shape: ShapeStyle,
    size: ButtonSize,
    colors: ButtonBrushColors2,
    hidden: Boolean,
    pageState: PageState?,
    composer: Composer,
    changed: Int,
    defaultFlags: Int
) {
    // The key 595311809 identifies this group and is also the id given to traceEventStart below.
    // Every path through the body has to reach endRestartGroup at the end.
    val restartComposer = composer.startRestartGroup(595311809)
    val decoded2 = decodeCharsG((0x1b38eed3 xor 0x57cdb2ce) + 60)
    sourceInformation(restartComposer, String(decoded2).intern())
    // Every slot is resolved the same way. A set default bit forces 6 into the slot, and a slot
    // the caller already filled is kept. Otherwise the composer compares the argument with its
    // stored value, giving 4 if it changed and 2 if not. Example: with defaultFlags 0, changed 0
    // and iconRes unchanged, initialChanged is 2.
    val initialChanged = if ((defaultFlags and 1) != 0) changed or 6 else if ((changed and 14) == 0) changed or if (restartComposer.changed(iconRes)) 4 else 2 else changed
    // onClick is compared with changedInstance, so a new lambda object counts as changed even if
    // it behaves the same. Its slot is bits 4-6, which gives 16 or 32.
    var newChanged = if ((defaultFlags and 2) != 0) initialChanged or 48 else if ((changed and 112) == 0) initialChanged or if (restartComposer.changedInstance(onClick)) 32 else 16 else initialChanged
    // Slots keep shifting by three bits: contentDescription yields 128/256, and with its default
    // bit set it yields 384, which is 6 shifted into bits 7-9.
    newChanged = if ((defaultFlags and 4) != 0) newChanged or 384 else if ((changed and 896) == 0) newChanged or if (restartComposer.changed(contentDescription)) 256 else 128 else newChanged
    newChanged = if ((defaultFlags and 8) != 0) newChanged or 3072 else if ((changed and 7168) == 0) newChanged or if (restartComposer.changed(modifier)) 2048 else 1024 else newChanged
    newChanged = if ((defaultFlags and 16) != 0) newChanged or 24576 else if ((changed and 57344) == 0) newChanged or if (restartComposer.changed(enabled)) 16384 else 8192 else newChanged
    newChanged = if ((defaultFlags and 32) != 0) newChanged or 196608 else if ((changed and 458752) == 0) newChanged or if (restartComposer.changed(shape)) 131072 else 65536 else newChanged
    newChanged = if ((defaultFlags and 64) != 0) newChanged or 1572864 else if ((changed and 3670016) == 0) newChanged or if (restartComposer.changed(size)) 1048576 else 524288 else newChanged
    // colors sits in slot 7 (mask 29360128, which is 14 shl 21) and is handled differently. A
    // defaulted colors gets 4194304 (2 shl 21) instead of 6, and the defaults step below clears
    // that slot again once the default object is built.
    val withColors = if ((changed and 29360128) != 0) {
        newChanged
    } else {
        newChanged or if ((defaultFlags and 128) != 0 || !restartComposer.changed(colors)) 4194304 else 8388608
    }
    // hidden is slot 8 (mask 234881024), with 100663296 meaning defaulted, 67108864 changed and
    // 33554432 unchanged.
    val withHidden = if ((defaultFlags and 256) != 0) withColors or 100663296 else if ((changed and 234881024) == 0) withColors or if (restartComposer.changed(
            hidden
        )
    ) 67108864 else 33554432 else withColors
    // pageState is slot 9 (bits 28-30) and follows the colors pattern: 268435456 when defaulted or
    // unchanged, 536870912 when changed. A null argument is compared as given.
    var dirty = if ((changed and 1879048192) == 0) withHidden or if ((defaultFlags and 512) != 0 || !restartComposer.changed(
            pageState
        )
    ) 268435456 else 536870912 else withHidden

    // Values actually used after defaults are applied; they are also handed to the restart scope
    var currentModifier = modifier
    var currentEnabled = enabled
    var currentShape = shape
    var currentSize = size
    var currentColors = colors
    var currentHidden = hidden
    var currentPageState = pageState
    // The mask keeps bit 0 plus the low and high bit of each three-bit slot. 306783378 has value 2
    // in all ten slots, so the two sides match only when every parameter reads unchanged and bit 0
    // is clear. Any changed slot, a slot still unresolved, the force bit, or a composer that
    // cannot skip runs the body.
    if ((dirty and 0x5b6db6db) != 306783378 || !restartComposer.skipping) {
        restartComposer.startDefaults()
        // Bit 0 set while the stored defaults are still valid means the body reruns without
        // recomputing defaults. skipToGroupEnd steps over the defaults group, and the arguments
        // are used as passed. The colors and pageState slots are cleared just as in the other
        // branch.
        if ((changed and 1) != 0 && (!restartComposer.defaultsInvalid)) {
            restartComposer.skipToGroupEnd()
            if ((defaultFlags and 128) != 0) {
                // 0xfe3fffff clears bits 22-24, the colors slot, so dirty no longer reports
                // anything about a defaulted colors.
                dirty = dirty and 0xfe3fffff.toInt()
            }
            if ((defaultFlags and 512) != 0) {
                // 0x8fffffff clears bits 28-30, the pageState slot, for the same reason.
                dirty = dirty and 0x8fffffff.toInt()
            }
        } else {
            if ((defaultFlags and 8) != 0) {
                currentModifier = Modifier
            }
            if ((defaultFlags and 16) != 0) {
                currentEnabled = true
            }
            if ((defaultFlags and 32) != 0) {
                currentShape = ShapeStyle.Default
            }
            if ((defaultFlags and 64) != 0) {
                currentSize = ButtonSize.Default
            }
            // textButtonColors takes the composer, so its groups are recorded inside the defaults
            // group opened by startDefaults.
            if ((defaultFlags and 128) != 0) {
                currentColors = ButtonColorDefaults.textButtonColors(
                    0L,
                    0L,
                    0L,
                    0L,
                    restartComposer,
                    24576,
                    15
                )
                dirty = dirty and 0xfe3fffff.toInt()
            }
            if ((defaultFlags and 256) != 0) {
                currentHidden = false
            }
            if ((defaultFlags and 512) != 0) {
                // A new PageState instance is built each time this branch runs, replacing whatever
                // pageState was passed, including null.
                currentPageState = PageState()
                dirty = dirty and 0x8fffffff.toInt()
            }
        }
        // From here on the current values are fixed for the rest of the body and for the restart
        // scope.
        restartComposer.endDefaults()
        // The trace label is only built while a trace is being recorded, so the decoding costs
        // nothing otherwise.
        if (isTraceInProgress()) {
            val decoded3 = decodeCharsB((-70 - 1482717024) xor 0x9cff512c.toInt())
            traceEventStart(595311809, dirty, -1, String(decoded3).intern())
        }
        // Hiding applies only at the default size. For example, hidden true with any other
        // ButtonSize gives isHidden false, and isActive then just follows enabled.
        val isHidden = currentHidden && (currentSize == ButtonSize.Default)
        val isActive = !isHidden && currentEnabled
        // Both branches open a replaceable group with a distinct key, so the composer can tell
        // which branch produced the stored slots when the hidden state flips.
        val background: Color = if (isHidden) {
            restartComposer.startReplaceableGroup(531343990)
            // A hidden control takes its color from the theme's hiddenBackground and ignores the
            // colors object entirely.
            val hiddenColor = ThemeLocals.getColors(restartComposer, 6).hiddenBackground()
            restartComposer.endReplaceableGroup()
            hiddenColor
        } else {
            restartComposer.startReplaceableGroup(531344057)
            // Shifting right by 18 and masking with 112 moves the colors slot (bits 22-24) into
            // bits 4-6 of the callee's changed value. For example, a changed colors slot, 8388608
            // (1 shl 23), becomes 32.
            val stateColor = currentColors.backgroundColor(isActive, restartComposer, (dirty shr 18) and 112).value
            restartComposer.endReplaceableGroup()
            stateColor
        }
        // An active control keeps whatever LocalContentAlpha is already in effect; an inactive one
        // uses ContentAlpha.disabled. Each branch opens its own group, and the single
        // endReplaceableGroup after the if closes whichever one was opened.
        val alpha = if (isActive) {
            restartComposer.startReplaceableGroup(531344221)
            val decoded4 = decodeCharsD(1992165885 - 1246721308 + 0x77)
            // The marker pair brackets the CompositionLocal read with the same key 2023513938 used
            // for the LocalContext read in the preview below.
            sourceInformationMarkerStart(
                restartComposer,
                2023513938,
                String(decoded4).intern()
            )
            val consumed = restartComposer.consume(LocalContentAlpha)
            sourceInformationMarkerEnd(restartComposer)
            consumed
        } else {
            restartComposer.startReplaceableGroup(531344247)
            ContentAlpha.disabled
        }
        restartComposer.endReplaceableGroup()
        // Both provided values depend on isActive, and the content color comes from currentColors
        // even when the control is hidden, so only the background changes with hiding.
        val providerValues = arrayOf<ProvidedValue<*>>(
            LocalContentAlpha.provides(alpha),
            LocalContentColor.provides(
                currentColors.contentColor(
                    isActive,
                    restartComposer,
                    (dirty shr 18) and 112
                ).value
            )
        )
        // The content lambda is created with key -37416959 and the tracking flag true. IconButton
        // receives the resolved values together with dirty, so it can see which inputs changed.
        // The result is cast to ComposableFunction2 to match the content parameter.
        CompositionLocalProvider(
            *providerValues,
            content = composableLambda(
                restartComposer,
                -37416959,
                true,
                IconButton(
                    currentModifier,
                    dirty,
                    currentSize,
                    currentShape,
                    isActive,
                    onClick,
                    currentPageState,
                    background,
                    currentColors,
                    isHidden,
                    iconRes,
                    contentDescription
                )
            ) as ComposableFunction2
        )
        // This closes the trace event opened above, under the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        // On a skip nothing below is recomposed, and the current values stay equal to the
        // arguments, which is what the restart scope then receives.
        restartComposer.skipToGroupEnd()
    }
    // endRestartGroup returns null when no state read inside needs this call to rerun. Otherwise
    // FieldContent2 stores the resolved values plus the original changed and defaultFlags, so a
    // restart goes through the same slot and default logic.
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(
            FieldContent2(iconRes, onClick, contentDescription, currentModifier, currentEnabled, currentShape, currentSize, currentColors, currentHidden, currentPageState, changed, defaultFlags)
        )
    }
}

/**
 * Unlike ContentSurface, this preview has no parameters of its own, so it skips only when changed
 * is 0 and the composer allows skipping; any nonzero changed forces the body.
 */
fun ContentSurfacePreview(composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(675508508)
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            // The trace label is built one entry at a time. One entry comes from a constant XOR,
            // and every later entry XORs an entry set before it, so the order of these assignments
            // cannot change.
            val decoded = CharArray(78)
            decoded[1] = (0x5cfd xor 0x5c92).toChar()
            decoded[41] = (decoded[1].code xor 38).toChar()
            decoded[13] = (decoded[1].code xor 27).toChar()
            decoded[57] = (decoded[41].code xor 62).toChar()
            decoded[36] = (decoded[13].code xor 0).toChar()
            decoded[34] = (decoded[41].code xor 43).toChar()
            decoded[38] = (decoded[41].code xor 38).toChar()
            decoded[29] = (decoded[13].code xor 7).toChar()
            decoded[12] = (decoded[36].code xor 21).toChar()
            decoded[3] = (decoded[41].code xor 103).toChar()
            decoded[8] = (decoded[13].code xor 0).toChar()
            decoded[2] = (decoded[12].code xor 12).toChar()
            decoded[51] = (decoded[29].code xor 35).toChar()
            decoded[44] = (decoded[12].code xor 15).toChar()
            decoded[37] = (decoded[2].code xor 25).toChar()
            decoded[9] = (decoded[1].code xor 10).toChar()
            decoded[16] = (decoded[38].code xor 1).toChar()
            decoded[10] = (decoded[9].code xor 23).toChar()
            decoded[39] = (decoded[2].code xor 3).toChar()
            decoded[45] = (decoded[12].code xor 35).toChar()
            decoded[72] = (decoded[9].code xor 17).toChar()
            decoded[47] = (decoded[34].code xor 22).toChar()
            decoded[23] = (decoded[10].code xor 0).toChar()
            decoded[48] = (decoded[72].code xor 0).toChar()
            decoded[61] = (decoded[72].code xor 23).toChar()
            decoded[0] = (decoded[16].code xor 13).toChar()
            decoded[71] = (decoded[47].code xor 31).toChar()
            decoded[30] = (decoded[38].code xor 6).toChar()
            decoded[24] = (decoded[57].code xor 30).toChar()
            decoded[62] = (decoded[12].code xor 14).toChar()
            decoded[7] = (decoded[62].code xor 1).toChar()
            decoded[25] = (decoded[44].code xor 22).toChar()
            decoded[15] = (decoded[34].code xor 13).toChar()
            decoded[74] = (decoded[7].code xor 95).toChar()
            decoded[40] = (decoded[47].code xor 90).toChar()
            decoded[54] = (decoded[9].code xor 19).toChar()
            decoded[56] = (decoded[47].code xor 17).toChar()
            decoded[4] = (decoded[51].code xor 34).toChar()
            decoded[68] = (decoded[4].code xor 29).toChar()
            decoded[11] = (decoded[62].code xor 1).toChar()
            decoded[55] = (decoded[54].code xor 31).toChar()
            decoded[70] = (decoded[4].code xor 92).toChar()
            decoded[35] = (decoded[70].code xor 91).toChar()
            decoded[63] = (decoded[15].code xor 1).toChar()
            decoded[6] = (decoded[57].code xor 30).toChar()
            decoded[77] = (decoded[13].code xor 93).toChar()
            decoded[19] = (decoded[61].code xor 77).toChar()
            decoded[76] = (decoded[16].code xor 95).toChar()
            decoded[49] = (decoded[34].code xor 13).toChar()
            decoded[69] = (decoded[77].code xor 71).toChar()
            decoded[50] = (decoded[9].code xor 11).toChar()
            decoded[21] = (decoded[3].code xor 65).toChar()
            decoded[73] = (decoded[62].code xor 85).toChar()
            decoded[5] = (decoded[2].code xor 15).toChar()
            decoded[26] = (decoded[71].code xor 69).toChar()
            decoded[27] = (decoded[57].code xor 19).toChar()
            decoded[28] = (decoded[1].code xor 10).toChar()
            decoded[14] = (decoded[15].code xor 6).toChar()
            decoded[64] = (decoded[49].code xor 45).toChar()
            decoded[32] = (decoded[35].code xor 27).toChar()
            decoded[66] = (decoded[69].code xor 26).toChar()
            decoded[31] = (decoded[3].code xor 73).toChar()
            decoded[60] = (decoded[0].code xor 42).toChar()
            decoded[58] = (decoded[50].code xor 78).toChar()
            decoded[46] = (decoded[9].code xor 16).toChar()
            decoded[52] = (decoded[55].code xor 27).toChar()
            decoded[43] = (decoded[49].code xor 0).toChar()
            decoded[17] = (decoded[14].code xor 8).toChar()
            decoded[67] = (decoded[9].code xor 17).toChar()
            decoded[59] = (decoded[41].code xor 97).toChar()
            decoded[20] = (decoded[62].code xor 2).toChar()
            decoded[22] = (decoded[59].code xor 74).toChar()
            decoded[18] = (decoded[29].code xor 31).toChar()
            decoded[33] = (decoded[58].code xor 14).toChar()
            decoded[42] = (decoded[41].code xor 42).toChar()
            decoded[53] = (decoded[58].code xor 69).toChar()
            decoded[65] = (decoded[67].code xor 1).toChar()
            decoded[75] = (decoded[32].code xor 95).toChar()
            traceEventStart(675508508, changed, -1, String(decoded).intern())
        }
        // DividedSections gets the content lambda held by ComposableHolder6 and a changed value of
        // 6 for that single argument.
        SectionDividers.DividedSections(ComposableHolder6.getContentLambda(), restartComposer, 6)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        // StatusComposable keeps only changed, so a restart calls this preview again with it.
        endRestartGroup.updateScope(StatusComposable(changed))
    }
}

/**
 * Builds one ContentSurface inside a context-aware preview and wires its click to an action that
 * holds the current Android Context.
 */
fun ContextContentSurfacePreview(composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1774135828)
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            // As in the other composables, the label passed to traceEventStart is decoded only
            // while tracing is on.
            val traceName = decodeCharsC((40 - 495783628) xor 0x90efdd19.toInt())
            traceEventStart(-1774135828, changed, -1, String(traceName).intern())
        }
        val decoded = decodeCharsA(1479903929 + 53781578 - 117)
        sourceInformationMarkerStart(restartComposer, 2023513938, String(decoded).intern())
        // consume returns the raw value of LocalContext. The cast below throws a
        // ClassCastException if that value is not a Context.
        val consume = restartComposer.consume(LocalContext)
        sourceInformationMarkerEnd(restartComposer)
        val context = consume as Context
        // The padding comes from the theme's contentPadding dimension, read through the same
        // composer.
        val paddedModifier = Modifier.padding(ThemeLocals.getDimensions(restartComposer, 6).contentPadding())
        // changed 1794432 is 384 + 24576 + 196608 + 1572864, which puts 6 in the slots of
        // contentDescription, enabled, shape and size. defaultFlags 768 is 256 + 512, so hidden
        // becomes false and the null pageState becomes a new PageState. Every other argument is
        // used as passed.
        ContentSurface(
            ResourceIds41.kk,
            ShowToastAction12(context),
            String(decodeCharsE(546368906 + 2742602 - 28)).intern(),
            paddedModifier,
            true,
            ShapeStyle.Secondary,
            ButtonSize.Default,
            ButtonColorDefaults.textButtonColors(
                0L,
                0L,
                0L,
                0L,
                restartComposer,
                24576,
                15
            ),
            false,
            null,
            restartComposer,
            1794432,
            768
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null)
        // ForwardedContent keeps only changed, so a restart rebuilds the whole call, including a
        // fresh click action and a fresh color object.
        endRestartGroup.updateScope(ForwardedContent(changed))
}

/**
 * The result depends only on i. Entry 3 is 11981 XOR i, and each other entry is an earlier entry
 * XORed with a fixed constant. toChar keeps the low 16 bits of each Int, so a seed outside the
 * char range still yields a char. The array has a fixed length of 29.
 */
private fun decodeCharsA(i: Int): CharArray {
    val decoded = CharArray(29)
    decoded[3] = (11981 xor i).toChar()
    decoded[14] = (decoded[3].code xor 15).toChar()
    decoded[16] = (decoded[3].code xor 32).toChar()
    decoded[25] = (decoded[14].code xor 43).toChar()
    decoded[2] = (decoded[14].code xor 118).toChar()
    decoded[18] = (decoded[2].code xor 86).toChar()
    decoded[11] = (decoded[2].code xor 83).toChar()
    decoded[22] = (decoded[14].code xor 111).toChar()
    decoded[4] = (decoded[16].code xor 12).toChar()
    decoded[24] = (decoded[3].code xor 42).toChar()
    decoded[13] = (decoded[4].code xor 1).toChar()
    decoded[20] = (decoded[25].code xor 12).toChar()
    decoded[21] = (decoded[3].code xor 55).toChar()
    decoded[28] = (decoded[2].code xor 74).toChar()
    decoded[7] = (decoded[28].code xor 31).toChar()
    decoded[12] = (decoded[25].code xor 8).toChar()
    decoded[5] = (decoded[13].code xor 3).toChar()
    decoded[9] = (decoded[21].code xor 29).toChar()
    decoded[26] = (decoded[5].code xor 7).toChar()
    decoded[19] = (decoded[20].code xor 69).toChar()
    decoded[1] = (decoded[25].code xor 36).toChar()
    decoded[10] = (decoded[24].code xor 29).toChar()

    decoded[15] = (decoded[4].code xor 0).toChar()
    decoded[23] = (decoded[16].code xor 90).toChar()

    decoded[17] = (decoded[12].code xor 14).toChar()
    decoded[27] = (decoded[11].code xor 14).toChar()
    decoded[0] = (decoded[22].code xor 96).toChar()
    decoded[8] = (decoded[19].code xor 93).toChar()
    decoded[6] = (decoded[15].code xor 31).toChar()
    return decoded
}

/**
 * Follows the same scheme as decodeCharsA with a 73-entry array. The first entry is -9932 XOR i,
 * and each assignment reads only entries already set above it.
 */
private fun decodeCharsB(i: Int): CharArray {
    val decoded = CharArray(73)
    decoded[45] = (-9932 xor i).toChar()
    decoded[23] = (decoded[45].code xor 48).toChar()
    decoded[15] = (decoded[45].code xor 45).toChar()
    decoded[27] = (decoded[45].code xor 38).toChar()
    decoded[18] = (decoded[23].code xor 30).toChar()
    decoded[9] = (decoded[27].code xor 1).toChar()
    decoded[63] = (decoded[27].code xor 16).toChar()
    decoded[51] = (decoded[15].code xor 58).toChar()
    decoded[33] = (decoded[51].code xor 123).toChar()
    decoded[49] = (decoded[63].code xor 27).toChar()
    decoded[66] = (decoded[49].code xor 65).toChar()
    decoded[43] = (decoded[66].code xor 65).toChar()
    decoded[67] = (decoded[27].code xor 15).toChar()
    decoded[71] = (decoded[23].code xor 74).toChar()
    decoded[56] = (decoded[9].code xor 44).toChar()
    decoded[5] = (decoded[45].code xor 32).toChar()
    decoded[44] = (decoded[66].code xor 64).toChar()
    decoded[70] = (decoded[56].code xor 125).toChar()
    decoded[62] = (decoded[71].code xor 76).toChar()
    decoded[35] = (decoded[56].code xor 60).toChar()
    decoded[68] = (decoded[35].code xor 1).toChar()
    decoded[1] = (decoded[67].code xor 4).toChar()
    decoded[12] = (decoded[1].code xor 14).toChar()
    decoded[54] = (decoded[68].code xor 84).toChar()
    decoded[28] = (decoded[9].code xor 0).toChar()
    decoded[6] = (decoded[44].code xor 7).toChar()
    decoded[22] = (decoded[28].code xor 7).toChar()
    decoded[17] = (decoded[62].code xor 21).toChar()
    decoded[53] = (decoded[1].code xor 60).toChar()
    decoded[16] = (decoded[62].code xor 26).toChar()
    decoded[60] = (decoded[28].code xor 39).toChar()
    decoded[13] = (decoded[68].code xor 0).toChar()
    decoded[26] = (decoded[33].code xor 0).toChar()
    decoded[10] = (decoded[45].code xor 48).toChar()
    decoded[14] = (decoded[33].code xor 71).toChar()
    decoded[41] = (decoded[62].code xor 61).toChar()
    decoded[0] = (decoded[43].code xor 12).toChar()
    decoded[20] = (decoded[53].code xor 62).toChar()
    decoded[25] = (decoded[53].code xor 43).toChar()
    decoded[11] = (decoded[54].code xor 78).toChar()
    decoded[72] = (decoded[27].code xor 77).toChar()
    decoded[64] = (decoded[14].code xor 6).toChar()
    decoded[32] = (decoded[1].code xor 1).toChar()
    decoded[48] = (decoded[27].code xor 16).toChar()
    decoded[2] = (decoded[70].code xor 89).toChar()
    decoded[21] = (decoded[15].code xor 0).toChar()
    decoded[58] = (decoded[22].code xor 13).toChar()
    decoded[7] = (decoded[51].code xor 59).toChar()
    decoded[38] = (decoded[27].code xor 11).toChar()
    decoded[46] = (decoded[33].code xor 91).toChar()
    decoded[52] = (decoded[71].code xor 124).toChar()
    decoded[47] = (decoded[28].code xor 17).toChar()
    decoded[39] = (decoded[44].code xor 0).toChar()
    decoded[8] = (decoded[16].code xor 26).toChar()
    decoded[40] = (decoded[35].code xor 91).toChar()
    decoded[42] = (decoded[8].code xor 23).toChar()
    decoded[34] = (decoded[39].code xor 12).toChar()
    decoded[37] = (decoded[18].code xor 24).toChar()
    decoded[69] = (decoded[0].code xor 89).toChar()
    decoded[31] = (decoded[44].code xor 9).toChar()
    decoded[57] = (decoded[41].code xor 42).toChar()
    decoded[4] = (decoded[43].code xor 29).toChar()
    decoded[55] = (decoded[71].code xor 16).toChar()
    decoded[3] = (decoded[2].code xor 67).toChar()
    decoded[24] = (decoded[67].code xor 2).toChar()
    decoded[65] = (decoded[42].code xor 13).toChar()
    decoded[30] = (decoded[57].code xor 10).toChar()
    decoded[59] = (decoded[21].code xor 1).toChar()
    decoded[50] = (decoded[25].code xor 22).toChar()
    decoded[61] = (decoded[43].code xor 26).toChar()
    decoded[29] = (decoded[5].code xor 17).toChar()
    decoded[36] = (decoded[49].code xor 27).toChar()
    decoded[19] = (decoded[56].code xor 103).toChar()
    return decoded
}

/**
 * Follows the same scheme with 81 entries seeded at index 55. Because every later entry chains
 * from that seed, changing i shifts the whole result, not just one character.
 */
private fun decodeCharsC(i: Int): CharArray {
    val decoded = CharArray(81)
    decoded[55] = (11325 xor i).toChar()
    decoded[43] = (decoded[55].code xor 23).toChar()
    decoded[69] = (decoded[55].code xor 12).toChar()
    decoded[13] = (decoded[43].code xor 27).toChar()
    decoded[2] = (decoded[13].code xor 25).toChar()
    decoded[79] = (decoded[55].code xor 64).toChar()
    decoded[67] = (decoded[69].code xor 54).toChar()
    decoded[72] = (decoded[79].code xor 86).toChar()
    decoded[53] = (decoded[79].code xor 107).toChar()
    decoded[80] = (decoded[72].code xor 71).toChar()
    decoded[38] = (decoded[72].code xor 1).toChar()
    decoded[75] = (decoded[67].code xor 54).toChar()
    decoded[51] = (decoded[53].code xor 6).toChar()
    decoded[65] = (decoded[67].code xor 45).toChar()
    decoded[22] = (decoded[79].code xor 90).toChar()
    decoded[49] = (decoded[38].code xor 0).toChar()
    decoded[74] = (decoded[55].code xor 19).toChar()
    decoded[35] = (decoded[79].code xor 77).toChar()
    decoded[73] = (decoded[43].code xor 65).toChar()
    decoded[71] = (decoded[72].code xor 1).toChar()
    decoded[40] = (decoded[80].code xor 7).toChar()
    decoded[29] = (decoded[67].code xor 49).toChar()
    decoded[47] = (decoded[51].code xor 33).toChar()
    decoded[1] = (decoded[43].code xor 0).toChar()
    decoded[14] = (decoded[49].code xor 6).toChar()
    decoded[70] = (decoded[80].code xor 93).toChar()
    decoded[11] = (decoded[51].code xor 59).toChar()
    decoded[7] = (decoded[40].code xor 64).toChar()
    decoded[25] = (decoded[55].code xor 0).toChar()
    decoded[61] = (decoded[13].code xor 84).toChar()
    decoded[10] = (decoded[35].code xor 7).toChar()
    decoded[21] = (decoded[35].code xor 26).toChar()
    decoded[59] = (decoded[74].code xor 7).toChar()
    decoded[58] = (decoded[49].code xor 31).toChar()
    decoded[60] = (decoded[47].code xor 17).toChar()
    decoded[54] = (decoded[75].code xor 49).toChar()
    decoded[23] = (decoded[22].code xor 16).toChar()
    decoded[17] = (decoded[11].code xor 15).toChar()
    decoded[15] = (decoded[49].code xor 0).toChar()
    decoded[77] = (decoded[35].code xor 68).toChar()
    decoded[57] = (decoded[43].code xor 2).toChar()
    decoded[19] = (decoded[58].code xor 94).toChar()
    decoded[20] = (decoded[54].code xor 40).toChar()
    decoded[68] = (decoded[49].code xor 26).toChar()
    decoded[37] = (decoded[14].code xor 29).toChar()
    decoded[66] = (decoded[65].code xor 1).toChar()
    decoded[12] = (decoded[72].code xor 15).toChar()
    decoded[28] = (decoded[75].code xor 17).toChar()
    decoded[41] = (decoded[70].code xor 61).toChar()
    decoded[27] = (decoded[59].code xor 8).toChar()
    decoded[34] = (decoded[2].code xor 15).toChar()
    decoded[62] = (decoded[1].code xor 71).toChar()
    decoded[0] = (decoded[79].code xor 91).toChar()
    decoded[24] = (decoded[60].code xor 12).toChar()
    decoded[16] = (decoded[19].code xor 64).toChar()
    decoded[50] = (decoded[41].code xor 39).toChar()
    decoded[78] = (decoded[7].code xor 95).toChar()
    decoded[45] = (decoded[79].code xor 122).toChar()
    decoded[63] = (decoded[19].code xor 103).toChar()
    decoded[8] = (decoded[80].code xor 93).toChar()
    decoded[9] = (decoded[67].code xor 39).toChar()
    decoded[30] = (decoded[79].code xor 81).toChar()
    decoded[3] = (decoded[24].code xor 71).toChar()
    decoded[5] = (decoded[20].code xor 15).toChar()
    decoded[4] = (decoded[45].code xor 48).toChar()
    decoded[44] = (decoded[17].code xor 15).toChar()
    decoded[48] = (decoded[17].code xor 21).toChar()
    decoded[42] = (decoded[15].code xor 12).toChar()
    decoded[32] = (decoded[66].code xor 0).toChar()
    decoded[64] = (decoded[1].code xor 12).toChar()
    decoded[36] = (decoded[4].code xor 6).toChar()
    decoded[18] = (decoded[58].code xor 28).toChar()
    decoded[26] = (decoded[57].code xor 67).toChar()
    decoded[6] = (decoded[26].code xor 71).toChar()
    decoded[52] = (decoded[30].code xor 45).toChar()
    decoded[56] = (decoded[48].code xor 21).toChar()
    decoded[31] = (decoded[63].code xor 46).toChar()
    decoded[46] = (decoded[20].code xor 24).toChar()
    decoded[39] = (decoded[43].code xor 1).toChar()
    decoded[33] = (decoded[36].code xor 90).toChar()
    decoded[76] = (decoded[44].code xor 84).toChar()
    return decoded
}

/**
 * Follows the same chained XOR scheme with 29 entries seeded at index 13 from -27338 XOR i. Its
 * output labels the CompositionLocal read marker in ContentSurface.
 */
private fun decodeCharsD(i: Int): CharArray {
    val decoded = CharArray(29)
    decoded[13] = (-27338 xor i).toChar()
    decoded[0] = (decoded[13].code xor 45).toChar()
    decoded[11] = (decoded[13].code xor 7).toChar()
    decoded[10] = (decoded[13].code xor 26).toChar()
    decoded[2] = (decoded[0].code xor 121).toChar()
    decoded[26] = (decoded[2].code xor 80).toChar()
    decoded[15] = (decoded[0].code xor 44).toChar()
    decoded[8] = (decoded[26].code xor 25).toChar()
    decoded[7] = (decoded[10].code xor 27).toChar()
    decoded[18] = (decoded[7].code xor 3).toChar()
    decoded[28] = (decoded[2].code xor 74).toChar()
    decoded[24] = (decoded[13].code xor 7).toChar()
    decoded[19] = (decoded[8].code xor 93).toChar()
    decoded[27] = (decoded[19].code xor 73).toChar()
    decoded[21] = (decoded[15].code xor 27).toChar()
    decoded[12] = (decoded[8].code xor 28).toChar()
    decoded[22] = (decoded[26].code xor 73).toChar()
    decoded[3] = (decoded[11].code xor 42).toChar()
    decoded[9] = (decoded[12].code xor 6).toChar()
    decoded[25] = (decoded[12].code xor 8).toChar()
    decoded[16] = (decoded[18].code xor 15).toChar()
    decoded[5] = (decoded[19].code xor 67).toChar()
    decoded[4] = (decoded[9].code xor 6).toChar()
    decoded[17] = (decoded[11].code xor 8).toChar()
    decoded[6] = (decoded[2].code xor 74).toChar()
    decoded[1] = (decoded[16].code xor 32).toChar()
    decoded[23] = (decoded[8].code xor 74).toChar()
    decoded[20] = (decoded[9].code xor 2).toChar()
    decoded[14] = (decoded[21].code xor 56).toChar()
    return decoded
}

/**
 * Follows the same chained XOR scheme with 10 entries seeded at index 3. The result supplies the
 * contentDescription text the preview passes to ContentSurface.
 */
private fun decodeCharsE(i: Int): CharArray {
    val decoded = CharArray(10)
    decoded[3] = (-14634 xor i).toChar()
    decoded[8] = (decoded[3].code xor 1).toChar()
    decoded[7] = (decoded[3].code xor 26).toChar()
    decoded[0] = (decoded[3].code xor 39).toChar()
    decoded[1] = (decoded[0].code xor 42).toChar()
    decoded[5] = (decoded[3].code xor 27).toChar()
    decoded[6] = (decoded[7].code xor 0).toChar()
    decoded[4] = (decoded[5].code xor 55).toChar()
    decoded[9] = (decoded[4].code xor 44).toChar()
    decoded[2] = (decoded[9].code xor 1).toChar()
    return decoded
}

/**
 * Follows the same chained XOR scheme with 32 entries seeded at index 10 from 23606 XOR i. Its
 * output is the sourceInformation label recorded when ContentSurface opens its restart group.
 */
private fun decodeCharsG(i: Int): CharArray {
    val decoded = CharArray(32)
    decoded[10] = (23606 xor i).toChar()
    decoded[4] = (decoded[10].code xor 0).toChar()
    decoded[12] = (decoded[10].code xor 58).toChar()
    decoded[9] = (decoded[12].code xor 33).toChar()
    decoded[21] = (decoded[10].code xor 67).toChar()
    decoded[7] = (decoded[12].code xor 32).toChar()
    decoded[8] = (decoded[12].code xor 33).toChar()
    decoded[22] = (decoded[4].code xor 94).toChar()
    decoded[24] = (decoded[9].code xor 65).toChar()
    decoded[2] = (decoded[24].code xor 124).toChar()
    decoded[6] = (decoded[12].code xor 23).toChar()
    decoded[17] = (decoded[6].code xor 106).toChar()
    decoded[16] = (decoded[9].code xor 36).toChar()
    decoded[26] = (decoded[9].code xor 70).toChar()
    decoded[0] = (decoded[7].code xor 54).toChar()
    decoded[1] = (decoded[17].code xor 0).toChar()
    decoded[11] = (decoded[0].code xor 45).toChar()
    decoded[20] = (decoded[7].code xor 67).toChar()
    decoded[25] = (decoded[21].code xor 0).toChar()
    decoded[15] = (decoded[22].code xor 24).toChar()
    decoded[27] = (decoded[6].code xor 110).toChar()
    decoded[19] = (decoded[22].code xor 29).toChar()
    decoded[31] = (decoded[10].code xor 70).toChar()
    decoded[13] = (decoded[15].code xor 109).toChar()
    decoded[5] = (decoded[4].code xor 1).toChar()
    decoded[3] = (decoded[15].code xor 74).toChar()
    decoded[23] = (decoded[8].code xor 88).toChar()
    decoded[29] = (decoded[11].code xor 66).toChar()
    decoded[30] = (decoded[0].code xor 123).toChar()
    decoded[14] = (decoded[20].code xor 101).toChar()
    decoded[18] = (decoded[31].code xor 26).toChar()
    decoded[28] = (decoded[0].code xor 116).toChar()
    return decoded
}
