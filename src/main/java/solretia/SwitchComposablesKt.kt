package solretia

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver

/**
 * Scopes that read this state during composition are recomposed after the write.
 */
fun setChecked(state: MutableState<Boolean>, checked: Boolean) {
    setStateValue(state, checked)
}

fun isChecked(state: MutableState<Boolean>): Boolean {
    return getStateValue(state)
}

fun CheckSwitch(
    checked: Boolean,
    modifier: Modifier,
    enabled: Boolean,
    visible: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    parentComposer: Composer,
    changedFlags: Int,
    defaultFlags: Int
) {
    var currentModifier: Modifier = modifier
    var currentEnabled: Boolean = enabled
    var currentVisible: Boolean = visible
    // The same key is reported to traceEventStart, so trace events line up with this group.
    val composer: Composer = parentComposer.startRestartGroup(-1811278494)
    // The seed is computed with wrapping Int arithmetic. intern() makes equal contents share one
    // String across recompositions.
    sourceInformation(composer, decodeCharArrayA(55 - 928181585 xor 0x9cea813f.toInt()).concatToString().intern())
    // Dirty bits follow the Compose compiler's $changed / $default protocol.
    var value: Int = changedFlags
    // Each argument owns three bits, starting at bit 1: checked 14, modifier 112, enabled 896,
    // visible 7168, onCheckedChange 57344. A defaulted argument is marked with both low bits (6
    // shifted into its slot). Otherwise, if the caller left the slot at zero, the composer
    // compares the value and writes 4 for changed or 2 for unchanged. Bits the caller already
    // supplied are kept, and no comparison is made.
    if (defaultFlags and 1 != 0) {
        value = value or 6
    } else if (changedFlags and 14 == 0) {
        value = value or if (composer.changed(checked)) 4 else 2
    }
    if (defaultFlags and 2 != 0) {
        value = value or 48
    } else if (changedFlags and 112 == 0) {
        value = value or if (composer.changed(currentModifier)) 32 else 16
    }
    if (defaultFlags and 4 != 0) {
        value = value or 384
    } else if (changedFlags and 896 == 0) {
        value = value or if (composer.changed(currentEnabled)) 256 else 128
    }
    if (changedFlags and 7168 == 0) {
        // Unlike the other defaulted arguments, a defaulted visible is not marked 3072. It gets
        // 1024 (unchanged), so it never blocks skipping. Its bits are cleared again once the real
        // value has been read from the composition local.
        val visibleBits: Int = if (defaultFlags and 8 == 0 && composer.changed(currentVisible)) {
            2048
        } else {
            1024
        }
        value = value or visibleBits
    }
    if (defaultFlags and 16 != 0) {
        value = value or 24576
    } else if (changedFlags and 57344 == 0) {
        value = value or if (composer.changedInstance(onCheckedChange)) 16384 else 8192
    }
    // Skips only when every argument slot has its low bit set (unchanged 2, or static 6, shifted
    // into the slot) and its high bit clear, and bit 0 is clear. With all five arguments unchanged
    // the value is 2 + 16 + 128 + 1024 + 8192 = 9362. One changed argument (4 instead of 2 in its
    // slot) fails the test, and the body runs.
    if (value and 46811 == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // Defaults are resolved unless bit 0 of changedFlags is set and the composer still holds
        // valid defaults. In that case the defaults group is skipped and the incoming arguments
        // are used as they are.
        if (changedFlags and 1 == 0 || composer.defaultsInvalid) {
            if (defaultFlags and 2 != 0) {
                currentModifier = Modifier
            }
            if (defaultFlags and 4 != 0) {
                currentEnabled = true
            }
            if (defaultFlags and 8 != 0) {
                sourceInformationMarkerStart(
                    composer, 2023513938,
                    decodeCharArrayB(318399726 - -1680617941 + 51).concatToString().intern()
                )
                val localValue = composer.consume(LocalThemeHolder.LocalState)
                sourceInformationMarkerEnd(composer)
                // Fails with an exception if the local's current value is not a non-null
                // Visibility.
                currentVisible = (localValue as Visibility).visible
                // The value now comes from LocalThemeHolder.LocalState rather than from the
                // caller, so the slot is reset to 0 (uncertain). It no longer claims a comparison
                // made against the argument.
                value = value and 7168.inv()
            }
        } else {
            // On this path a defaulted visible still has its slot cleared, so the flag word
            // matches the one produced when defaults are computed.
            composer.skipToGroupEnd()
            if (defaultFlags and 8 != 0) {
                value = value and 7168.inv()
            }
        }
        // startDefaults and endDefaults bracket both branches, including the one that skips the
        // defaults group.
        composer.endDefaults()
        // traceEventStart receives the final dirty value, and -1 stands for the unused second
        // dirty word. traceEventEnd below is guarded by the same check, so start and end stay
        // paired.
        if (isTraceInProgress()) {
            traceEventStart(
                -1811278494, value, -1,
                decodeCharArrayC(-109 - 1282117710 xor 0xa7bc220c.toInt())
                    .concatToString().intern()
            )
        }
        // The switch accepts input only while currentEnabled is true and currentVisible is false.
        // Only two slots are forwarded to Switch's own change flags. Checked keeps bits 1 to 3
        // (value and 14). onCheckedChange moves from bits 13 to 15 down to bits 4 to 6 by a right
        // shift of 9 (8192 becomes 16), matching its second position in Switch.
        Switch(
            checked, onCheckedChange,
            animatedBorder(
                currentModifier,
                currentVisible,
                cornerShape(
                    ThemeLocals.dimensions(composer, 6).horizontalPadding(),
                    ThemeLocals.dimensions(composer, 6).verticalPadding(),
                    ThemeLocals.dimensions(composer, 6).horizontalPadding(),
                    ThemeLocals.dimensions(composer, 6).verticalPadding(),
                    CornerSize(ThemeLocals.dimensions(composer, 6).cornerRadius()),
                    composer, 0, 0
                )
            ),
            currentEnabled && !currentVisible,
            interactionSource = null,
            colors = SwitchDefaults.colors(
                ThemeLocals.colors(composer, 6).primary,
                ThemeLocals.colors(composer, 6).secondary,
                1f,
                ThemeLocals.colors(composer, 6).surface,
                ThemeLocals.colors(composer, 6).background.compositeOver(
                    ThemeLocals.colors(composer, 6).onSurface
                ),
                1f,
                ColorResolver.resolve(
                    ThemeLocals.colors(composer, 6).primary,
                    composer,
                    0
                ).compositeOver(
                    ThemeLocals.colors(composer, 6).onSurface
                ),
                ColorResolver.resolve(
                    ThemeLocals.colors(composer, 6).secondary,
                    composer,
                    0
                ).compositeOver(
                    ThemeLocals.colors(composer, 6).onSurface
                ),
                ColorResolver.resolve(
                    ThemeLocals.colors(composer, 6).surface,
                    composer,
                    0
                ).compositeOver(
                    ThemeLocals.colors(composer, 6).onSurface
                ),
                ColorResolver.resolve(
                    ThemeLocals.colors(composer, 6).background.compositeOver(
                        ThemeLocals.colors(composer, 6).onSurface
                    ),
                    composer,
                    0
                ),
                composer,
                196992
            ),
            composer, value and 14 or ((value shr 9) and 112), 16
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // endRestartGroup returns null when nothing in this body can invalidate the group. In that
    // case no restart lambda is registered.
    val endRestartGroup = composer.endRestartGroup() ?: return
    // The lambda captures the resolved modifier, enabled and visible values rather than the raw
    // arguments. It also keeps the original changedFlags and defaultFlags, so a restart re-enters
    // with the same flag words.
    endRestartGroup.updateScope(
        SwitchRestartLambda(
            checked,
            currentModifier,
            currentEnabled,
            currentVisible,
            onCheckedChange,
            changedFlags,
            defaultFlags
        )
    )
}

fun ThemeSurface(composer: Composer, changed: Int) {
    val startRestartGroup: Composer = composer.startRestartGroup(-1718579408)
    val endRestartGroup: ScopeUpdateScope?
    if (changed != 0 || !startRestartGroup.skipping) {
        if (isTraceInProgress()) {
            // The trace label is built only while a trace is in progress, so ordinary composition
            // does not pay for it.
            val traceChars = CharArray(76)
            traceChars[75] = (13885 xor 13844).toChar()
            traceChars[49] = (traceChars[75].code xor 121).toChar()
            traceChars[10] = (traceChars[75].code xor 91).toChar()
            traceChars[36] = (traceChars[75].code xor 71).toChar()
            traceChars[63] = (traceChars[49].code xor 3).toChar()
            traceChars[14] = (traceChars[63].code xor 58).toChar()
            traceChars[4] = (traceChars[63].code xor 33).toChar()
            traceChars[1] = (traceChars[4].code xor 29).toChar()
            traceChars[72] = (traceChars[49].code xor 106).toChar()
            traceChars[5] = (traceChars[1].code xor 13).toChar()
            traceChars[73] = (traceChars[1].code xor 88).toChar()
            traceChars[41] = (traceChars[1].code xor 28).toChar()
            traceChars[52] = (traceChars[73].code xor 65).toChar()
            traceChars[20] = (traceChars[4].code xor 31).toChar()
            traceChars[2] = (traceChars[5].code xor 15).toChar()
            traceChars[6] = (traceChars[14].code xor 0).toChar()
            traceChars[34] = (traceChars[52].code xor 21).toChar()
            traceChars[50] = (traceChars[52].code xor 4).toChar()
            traceChars[66] = (traceChars[5].code xor 22).toChar()
            traceChars[28] = (traceChars[20].code xor 8).toChar()
            traceChars[35] = (traceChars[75].code xor 70).toChar()
            traceChars[70] = (traceChars[4].code xor 25).toChar()
            traceChars[24] = (traceChars[35].code xor 6).toChar()
            traceChars[25] = (traceChars[6].code xor 17).toChar()
            traceChars[43] = (traceChars[14].code xor 58).toChar()
            traceChars[3] = (traceChars[4].code xor 92).toChar()
            traceChars[68] = (traceChars[28].code xor 13).toChar()
            traceChars[18] = (traceChars[36].code xor 2).toChar()
            traceChars[45] = (traceChars[41].code xor 26).toChar()
            traceChars[55] = (traceChars[5].code xor 21).toChar()
            traceChars[11] = (traceChars[3].code xor 64).toChar()
            traceChars[19] = (traceChars[3].code xor 0).toChar()
            traceChars[53] = (traceChars[43].code xor 58).toChar()
            traceChars[29] = (traceChars[50].code xor 1).toChar()
            traceChars[38] = (traceChars[35].code xor 29).toChar()
            traceChars[57] = (traceChars[52].code xor 23).toChar()
            traceChars[0] = (traceChars[73].code xor 84).toChar()
            traceChars[17] = (traceChars[53].code xor 8).toChar()
            traceChars[54] = (traceChars[0].code xor 6).toChar()
            traceChars[56] = (traceChars[3].code xor 122).toChar()
            traceChars[26] = (traceChars[68].code xor 70).toChar()
            traceChars[46] = (traceChars[4].code xor 6).toChar()
            traceChars[30] = (traceChars[36].code xor 7).toChar()
            traceChars[39] = (traceChars[26].code xor 65).toChar()
            traceChars[61] = (traceChars[57].code xor 65).toChar()
            traceChars[47] = (traceChars[10].code xor 17).toChar()
            traceChars[27] = (traceChars[66].code xor 16).toChar()
            traceChars[51] = (traceChars[39].code xor 10).toChar()
            traceChars[7] = (traceChars[39].code xor 1).toChar()
            traceChars[22] = (traceChars[19].code xor 76).toChar()
            traceChars[59] = (traceChars[53].code xor 27).toChar()
            traceChars[8] = (traceChars[11].code xor 26).toChar()
            traceChars[71] = (traceChars[29].code xor 7).toChar()
            traceChars[9] = (traceChars[55].code xor 18).toChar()
            traceChars[74] = (traceChars[29].code xor 64).toChar()
            traceChars[62] = (traceChars[59].code xor 90).toChar()
            traceChars[15] = (traceChars[6].code xor 6).toChar()
            traceChars[67] = (traceChars[38].code xor 17).toChar()
            traceChars[64] = (traceChars[35].code xor 24).toChar()
            traceChars[48] = (traceChars[27].code xor 12).toChar()
            traceChars[16] = (traceChars[74].code xor 93).toChar()
            traceChars[23] = (traceChars[11].code xor 28).toChar()
            traceChars[12] = (traceChars[35].code xor 14).toChar()
            traceChars[32] = (traceChars[43].code xor 61).toChar()
            traceChars[42] = (traceChars[70].code xor 69).toChar()
            traceChars[40] = (traceChars[30].code xor 5).toChar()
            traceChars[13] = (traceChars[1].code xor 27).toChar()
            traceChars[44] = (traceChars[39].code xor 24).toChar()
            traceChars[58] = (traceChars[0].code xor 23).toChar()
            traceChars[69] = (traceChars[63].code xor 125).toChar()
            traceChars[65] = (traceChars[70].code xor 2).toChar()
            traceChars[60] = (traceChars[57].code xor 0).toChar()
            traceChars[37] = (traceChars[30].code xor 29).toChar()
            traceChars[21] = (traceChars[48].code xor 7).toChar()
            traceChars[33] = (traceChars[45].code xor 71).toChar()
            traceChars[31] = (traceChars[28].code xor 2).toChar()
            traceEventStart(
                -1718579408,
                changed,
                -1,
                traceChars.concatToString().intern()
            )
        }
        // 6 in the first slot marks the singleton row lambda as static.
        SectionDividers.DividedSections(
            ComposableSingletons27.instance.getRowLambda(),
            startRestartGroup, 6
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    endRestartGroup = startRestartGroup.endRestartGroup() ?: return
    // A fresh lambda carrying the same changed value is registered each time the group ends with a
    // scope.
    endRestartGroup.updateScope(ThemeRestartLambda(changed))
}

fun SwitchDemo(composer: Composer, changed: Int) {
    val startRestartGroup: Composer = composer.startRestartGroup(-295651448)
    val endRestartGroup: ScopeUpdateScope?
    if (changed != 0 || !startRestartGroup.skipping) {
        if (isTraceInProgress()) {
            val traceChars = CharArray(74)
            traceChars[58] = (2741 xor 2768).toChar()
            traceChars[20] = (traceChars[58].code xor 8).toChar()
            traceChars[3] = (traceChars[20].code xor 67).toChar()
            traceChars[23] = (traceChars[20].code xor 31).toChar()
            traceChars[36] = (traceChars[20].code xor 3).toChar()
            traceChars[44] = (traceChars[3].code xor 89).toChar()
            traceChars[40] = (traceChars[44].code xor 27).toChar()
            traceChars[21] = (traceChars[40].code xor 3).toChar()
            traceChars[35] = (traceChars[40].code xor 3).toChar()
            traceChars[59] = (traceChars[21].code xor 79).toChar()
            traceChars[19] = (traceChars[20].code xor 67).toChar()
            traceChars[69] = (traceChars[44].code xor 3).toChar()
            traceChars[15] = (traceChars[40].code xor 3).toChar()
            traceChars[22] = (traceChars[59].code xor 66).toChar()
            traceChars[0] = (traceChars[35].code xor 12).toChar()
            traceChars[49] = (traceChars[69].code xor 33).toChar()
            traceChars[7] = (traceChars[49].code xor 59).toChar()
            traceChars[55] = (traceChars[69].code xor 25).toChar()
            traceChars[1] = (traceChars[22].code xor 13).toChar()
            traceChars[4] = (traceChars[20].code xor 31).toChar()
            traceChars[52] = (traceChars[3].code xor 107).toChar()
            traceChars[70] = (traceChars[4].code xor 72).toChar()
            traceChars[38] = (traceChars[40].code xor 30).toChar()
            traceChars[66] = (traceChars[70].code xor 82).toChar()
            traceChars[65] = (traceChars[3].code xor 77).toChar()
            traceChars[37] = (traceChars[36].code xor 26).toChar()
            traceChars[32] = (traceChars[44].code xor 25).toChar()
            traceChars[9] = (traceChars[44].code xor 18).toChar()
            traceChars[48] = (traceChars[52].code xor 45).toChar()
            traceChars[8] = (traceChars[38].code xor 6).toChar()
            traceChars[57] = (traceChars[40].code xor 0).toChar()
            traceChars[62] = (traceChars[59].code xor 87).toChar()
            traceChars[60] = (traceChars[48].code xor 64).toChar()
            traceChars[39] = (traceChars[22].code xor 13).toChar()
            traceChars[34] = (traceChars[21].code xor 12).toChar()
            traceChars[41] = (traceChars[60].code xor 91).toChar()
            traceChars[72] = (traceChars[7].code xor 94).toChar()
            traceChars[17] = (traceChars[8].code xor 21).toChar()
            traceChars[73] = (traceChars[70].code xor 19).toChar()
            traceChars[11] = (traceChars[70].code xor 84).toChar()
            traceChars[71] = (traceChars[52].code xor 125).toChar()
            traceChars[64] = (traceChars[49].code xor 33).toChar()
            traceChars[10] = (traceChars[55].code xor 31).toChar()
            traceChars[67] = (traceChars[71].code xor 22).toChar()
            traceChars[26] = (traceChars[60].code xor 6).toChar()
            traceChars[54] = (traceChars[67].code xor 79).toChar()
            traceChars[16] = (traceChars[71].code xor 86).toChar()
            traceChars[14] = (traceChars[3].code xor 71).toChar()
            traceChars[45] = (traceChars[41].code xor 26).toChar()
            traceChars[68] = (traceChars[49].code xor 62).toChar()
            traceChars[29] = (traceChars[44].code xor 4).toChar()
            traceChars[43] = (traceChars[40].code xor 63).toChar()
            traceChars[28] = (traceChars[19].code xor 75).toChar()
            traceChars[56] = (traceChars[60].code xor 88).toChar()
            traceChars[6] = (traceChars[14].code xor 0).toChar()
            traceChars[25] = (traceChars[60].code xor 80).toChar()
            traceChars[2] = (traceChars[15].code xor 2).toChar()
            traceChars[61] = (traceChars[15].code xor 60).toChar()
            traceChars[31] = (traceChars[66].code xor 15).toChar()
            traceChars[33] = (traceChars[35].code xor 65).toChar()
            traceChars[18] = (traceChars[66].code xor 4).toChar()
            traceChars[63] = (traceChars[60].code xor 65).toChar()
            traceChars[51] = (traceChars[59].code xor 115).toChar()
            traceChars[5] = (traceChars[23].code xor 16).toChar()
            traceChars[50] = (traceChars[71].code xor 124).toChar()
            traceChars[42] = (traceChars[43].code xor 125).toChar()
            traceChars[12] = (traceChars[20].code xor 12).toChar()
            traceChars[27] = (traceChars[68].code xor 15).toChar()
            traceChars[30] = (traceChars[39].code xor 6).toChar()
            traceChars[53] = (traceChars[70].code xor 66).toChar()
            traceChars[24] = (traceChars[3].code xor 71).toChar()
            traceChars[13] = (traceChars[3].code xor 90).toChar()
            traceChars[47] = (traceChars[12].code xor 2).toChar()
            traceChars[46] = (traceChars[65].code xor 23).toChar()
            traceEventStart(
                -295651448,
                changed,
                -1,
                traceChars.concatToString().intern()
            )
        }
        startRestartGroup.startReplaceableGroup(-492369756)
        // Unlike the trace labels, this source information is built on every pass that reaches
        // here, whether or not tracing is on.
        val rememberInfo = CharArray(34)
        rememberInfo[31] = (27010 xor 27112).toChar()
        rememberInfo[8] = (rememberInfo[31].code xor 8).toChar()
        rememberInfo[7] = (rememberInfo[31].code xor 7).toChar()
        rememberInfo[29] = (rememberInfo[7].code xor 4).toChar()
        rememberInfo[11] = (rememberInfo[8].code xor 75).toChar()
        rememberInfo[15] = (rememberInfo[8].code xor 15).toChar()
        rememberInfo[1] = (rememberInfo[31].code xor 41).toChar()
        rememberInfo[13] = (rememberInfo[15].code xor 46).toChar()
        rememberInfo[5] = (rememberInfo[13].code xor 46).toChar()
        rememberInfo[2] = (rememberInfo[13].code xor 107).toChar()
        rememberInfo[24] = (rememberInfo[8].code xor 76).toChar()
        rememberInfo[3] = (rememberInfo[24].code xor 92).toChar()
        rememberInfo[6] = (rememberInfo[7].code xor 8).toChar()
        rememberInfo[17] = (rememberInfo[31].code xor 5).toChar()
        rememberInfo[18] = (rememberInfo[29].code xor 26).toChar()
        rememberInfo[22] = (rememberInfo[18].code xor 22).toChar()
        rememberInfo[9] = (rememberInfo[8].code xor 7).toChar()
        rememberInfo[16] = (rememberInfo[31].code xor 26).toChar()
        rememberInfo[4] = (rememberInfo[16].code xor 21).toChar()
        rememberInfo[32] = (rememberInfo[11].code xor 78).toChar()
        rememberInfo[30] = (rememberInfo[32].code xor 0).toChar()
        rememberInfo[28] = (rememberInfo[3].code xor 75).toChar()
        rememberInfo[19] = (rememberInfo[9].code xor 4).toChar()
        rememberInfo[25] = (rememberInfo[15].code xor 6).toChar()
        rememberInfo[0] = (rememberInfo[22].code xor 38).toChar()
        rememberInfo[26] = (rememberInfo[5].code xor 25).toChar()
        rememberInfo[33] = (rememberInfo[13].code xor 51).toChar()
        rememberInfo[10] = (rememberInfo[16].code xor 2).toChar()
        rememberInfo[20] = (rememberInfo[17].code xor 13).toChar()
        rememberInfo[21] = (rememberInfo[31].code xor 6).toChar()
        rememberInfo[14] = (rememberInfo[28].code xor 86).toChar()
        rememberInfo[12] = (rememberInfo[19].code xor 91).toChar()
        rememberInfo[27] = (rememberInfo[32].code xor 68).toChar()
        rememberInfo[23] = (rememberInfo[4].code xor 22).toChar()
        sourceInformation(startRestartGroup, rememberInfo.concatToString().intern())
        var rememberedValue = startRestartGroup.rememberedValue()
        // Composer.Empty is returned only while this slot holds nothing yet. The state is created
        // with true once, and the same instance is returned afterwards, so the toggle survives
        // recomposition.
        if (rememberedValue == Composer.Companion.Empty) {
            rememberedValue = mutableStateOf(true)
            startRestartGroup.updateRememberedValue(rememberedValue)
        }
        startRestartGroup.endReplaceableGroup()
        // Unchecked cast. This slot only ever receives the MutableState created just above.
        val state = rememberedValue as MutableState<Boolean>
        // Reading the value here subscribes this restart scope to the state, so toggling it
        // recomposes SwitchDemo.
        val checked: Boolean = getStateValue(state)
        startRestartGroup.startReplaceableGroup(1157296644)
        val callbackInfo = CharArray(38)
        callbackInfo[3] = (27931 xor 28009).toChar()
        callbackInfo[35] = (callbackInfo[3].code xor 24).toChar()
        callbackInfo[31] = (callbackInfo[3].code xor 81).toChar()
        callbackInfo[18] = (callbackInfo[35].code xor 5).toChar()
        callbackInfo[37] = (callbackInfo[35].code xor 26).toChar()
        callbackInfo[14] = (callbackInfo[37].code xor 65).toChar()
        callbackInfo[29] = (callbackInfo[3].code xor 25).toChar()
        callbackInfo[6] = (callbackInfo[31].code xor 70).toChar()
        callbackInfo[11] = (callbackInfo[29].code xor 66).toChar()
        callbackInfo[9] = (callbackInfo[3].code xor 23).toChar()
        callbackInfo[25] = (callbackInfo[3].code xor 30).toChar()
        callbackInfo[20] = (callbackInfo[11].code xor 89).toChar()
        callbackInfo[1] = (callbackInfo[11].code xor 106).toChar()
        callbackInfo[7] = (callbackInfo[35].code xor 7).toChar()
        callbackInfo[16] = (callbackInfo[18].code xor 85).toChar()
        callbackInfo[22] = (callbackInfo[20].code xor 3).toChar()
        callbackInfo[19] = (callbackInfo[29].code xor 6).toChar()
        callbackInfo[13] = (callbackInfo[16].code xor 18).toChar()
        callbackInfo[23] = (callbackInfo[25].code xor 13).toChar()
        callbackInfo[17] = (callbackInfo[23].code xor 34).toChar()
        callbackInfo[8] = (callbackInfo[37].code xor 18).toChar()
        callbackInfo[33] = (callbackInfo[17].code xor 42).toChar()
        callbackInfo[26] = (callbackInfo[13].code xor 77).toChar()
        callbackInfo[24] = (callbackInfo[35].code xor 8).toChar()
        callbackInfo[30] = (callbackInfo[14].code xor 69).toChar()
        callbackInfo[0] = (callbackInfo[24].code xor 33).toChar()
        callbackInfo[15] = (callbackInfo[3].code xor 91).toChar()
        callbackInfo[5] = (callbackInfo[31].code xor 78).toChar()
        callbackInfo[12] = (callbackInfo[20].code xor 32).toChar()
        callbackInfo[27] = (callbackInfo[22].code xor 0).toChar()
        callbackInfo[21] = (callbackInfo[23].code xor 14).toChar()
        callbackInfo[28] = (callbackInfo[29].code xor 69).toChar()
        callbackInfo[10] = (callbackInfo[14].code xor 67).toChar()
        callbackInfo[34] = (callbackInfo[29].code xor 12).toChar()
        callbackInfo[4] = (callbackInfo[31].code xor 70).toChar()
        callbackInfo[36] = (callbackInfo[6].code xor 2).toChar()
        callbackInfo[32] = (callbackInfo[20].code xor 73).toChar()
        callbackInfo[2] = (callbackInfo[30].code xor 92).toChar()
        sourceInformation(startRestartGroup, callbackInfo.concatToString().intern())
        // changed(state) compares against the value stored in this slot last time. Because state
        // is the same remembered instance, the callback is normally created once and then reused.
        val changedInstance: Boolean = startRestartGroup.changed(state)
        rememberedValue = startRestartGroup.rememberedValue()
        if (changedInstance || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = CheckedChangeLambda(state)
            startRestartGroup.updateRememberedValue(rememberedValue)
        }
        startRestartGroup.endReplaceableGroup()

        // defaultFlags 14 = 2 + 4 + 8 marks modifier, enabled and visible as defaulted. The
        // Modifier, false and false passed here are therefore replaced by Modifier, true and the
        // theme's Visibility. changedFlags 0 leaves every slot uncertain, so CheckSwitch compares
        // checked and the callback itself.
        CheckSwitch(
            checked,
            Modifier,
            enabled = false,
            visible = false,
            rememberedValue as (Boolean) -> Unit,
            startRestartGroup,
            0, 14
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    endRestartGroup = startRestartGroup.endRestartGroup() ?: return
    endRestartGroup.updateScope(DemoRestartLambda(changed))
}

private fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getStateValue(state: MutableState<Boolean>): Boolean {
    // Reading through State registers the read with the current snapshot observer when this is
    // called during composition.
    return (state as State<Boolean>).value
}

/**
 * The output length is fixed at 23. Each entry is assigned exactly once: the first comes from i,
 * and each later one comes from an entry already set. Statement order therefore matters, and
 * changing one constant alters every entry derived from it. toChar() keeps only the low 16 bits of
 * each Int.
 */
private fun decodeCharArrayA(i: Int): CharArray {
    val cArr = CharArray(23)
    cArr[13] = (i xor -27663).toChar()
    cArr[19] = (cArr[13].code xor 25).toChar()
    cArr[9] = (cArr[19].code xor 117).toChar()
    cArr[3] = (cArr[9].code xor 51).toChar()
    cArr[15] = (cArr[13].code xor 25).toChar()
    cArr[21] = (cArr[13].code xor 28).toChar()
    cArr[22] = (cArr[19].code xor 24).toChar()
    cArr[2] = (cArr[3].code xor 36).toChar()
    cArr[4] = (cArr[21].code xor 93).toChar()
    cArr[18] = (cArr[9].code xor 101).toChar()
    cArr[1] = (cArr[13].code xor 0).toChar()
    cArr[6] = (cArr[2].code xor 48).toChar()
    cArr[20] = (cArr[2].code xor 127).toChar()
    cArr[8] = (cArr[3].code xor 34).toChar()
    cArr[12] = (cArr[2].code xor 3).toChar()
    cArr[10] = (cArr[21].code xor 103).toChar()
    cArr[5] = (cArr[12].code xor 36).toChar()
    cArr[7] = (cArr[18].code xor 73).toChar()
    cArr[14] = (cArr[20].code xor 13).toChar()
    cArr[0] = (cArr[8].code xor 22).toChar()
    cArr[16] = (cArr[5].code xor 88).toChar()
    cArr[11] = (cArr[13].code xor 1).toChar()
    cArr[17] = (cArr[0].code xor 113).toChar()
    return cArr
}

/**
 * Same scheme with 29 entries, seeded at index 11.
 */
private fun decodeCharArrayB(i: Int): CharArray {
    val cArr = CharArray(29)
    cArr[11] = (i xor -26977).toChar()
    cArr[24] = (cArr[11].code xor 0).toChar()
    cArr[27] = (cArr[11].code xor 14).toChar()
    cArr[19] = (cArr[27].code xor 73).toChar()
    cArr[0] = (cArr[11].code xor 42).toChar()
    cArr[13] = (cArr[0].code xor 45).toChar()
    cArr[16] = (cArr[0].code xor 32).toChar()
    cArr[20] = (cArr[13].code xor 5).toChar()
    cArr[22] = (cArr[27].code xor 68).toChar()
    cArr[23] = (cArr[27].code xor 94).toChar()
    cArr[25] = (cArr[19].code xor 73).toChar()
    cArr[21] = (cArr[25].code xor 19).toChar()
    cArr[4] = (cArr[24].code xor 6).toChar()
    cArr[26] = (cArr[23].code xor 83).toChar()
    cArr[14] = (cArr[13].code xor 34).toChar()
    cArr[10] = (cArr[22].code xor 87).toChar()
    cArr[28] = (cArr[11].code xor 25).toChar()
    cArr[5] = (cArr[26].code xor 7).toChar()
    cArr[12] = (cArr[20].code xor 4).toChar()
    cArr[1] = (cArr[22].code xor 96).toChar()
    cArr[3] = (cArr[5].code xor 46).toChar()
    cArr[7] = (cArr[19].code xor 65).toChar()
    cArr[9] = (cArr[25].code xor 14).toChar()
    cArr[6] = (cArr[12].code xor 31).toChar()
    cArr[17] = (cArr[23].code xor 88).toChar()
    cArr[8] = (cArr[1].code xor 48).toChar()
    cArr[2] = (cArr[24].code xor 83).toChar()
    cArr[15] = (cArr[21].code xor 27).toChar()
    cArr[18] = (cArr[19].code xor 66).toChar()
    return cArr
}

/**
 * Same scheme with 67 entries, seeded at index 3.
 */
private fun decodeCharArrayC(i: Int): CharArray {
    val cArr = CharArray(67)
    cArr[3] = (i xor 19815).toChar()
    cArr[0] = (cArr[3].code xor 77).toChar()
    cArr[43] = (cArr[3].code xor 125).toChar()
    cArr[60] = (cArr[0].code xor 77).toChar()
    cArr[31] = (cArr[0].code xor 4).toChar()
    cArr[41] = (cArr[43].code xor 32).toChar()
    cArr[24] = (cArr[0].code xor 10).toChar()
    cArr[5] = (cArr[60].code xor 76).toChar()
    cArr[63] = (cArr[41].code xor 73).toChar()
    cArr[6] = (cArr[3].code xor 71).toChar()
    cArr[1] = (cArr[43].code xor 60).toChar()
    cArr[34] = (cArr[0].code xor 0).toChar()
    cArr[26] = (cArr[41].code xor 93).toChar()
    cArr[4] = (cArr[41].code xor 1).toChar()
    cArr[18] = (cArr[43].code xor 63).toChar()
    cArr[37] = (cArr[0].code xor 23).toChar()
    cArr[52] = (cArr[5].code xor 66).toChar()
    cArr[16] = (cArr[31].code xor 9).toChar()
    cArr[28] = (cArr[5].code xor 7).toChar()
    cArr[47] = (cArr[3].code xor 77).toChar()
    cArr[45] = (cArr[31].code xor 14).toChar()
    cArr[13] = (cArr[63].code xor 78).toChar()
    cArr[12] = (cArr[28].code xor 4).toChar()
    cArr[21] = (cArr[18].code xor 3).toChar()
    cArr[17] = (cArr[5].code xor 3).toChar()
    cArr[55] = (cArr[18].code xor 27).toChar()
    cArr[54] = (cArr[26].code xor 125).toChar()
    cArr[10] = (cArr[45].code xor 27).toChar()
    cArr[42] = (cArr[3].code xor 0).toChar()
    cArr[56] = (cArr[21].code xor 6).toChar()
    cArr[64] = (cArr[31].code xor 84).toChar()
    cArr[20] = (cArr[54].code xor 62).toChar()
    cArr[46] = (cArr[63].code xor 78).toChar()
    cArr[8] = (cArr[54].code xor 39).toChar()
    cArr[19] = (cArr[0].code xor 77).toChar()
    cArr[14] = (cArr[60].code xor 71).toChar()
    cArr[35] = (cArr[28].code xor 10).toChar()
    cArr[50] = (cArr[47].code xor 39).toChar()
    cArr[66] = (cArr[6].code xor 64).toChar()
    cArr[44] = (cArr[21].code xor 24).toChar()
    cArr[62] = (cArr[0].code xor 23).toChar()
    cArr[23] = (cArr[56].code xor 27).toChar()
    cArr[22] = (cArr[60].code xor 76).toChar()
    cArr[32] = (cArr[6].code xor 7).toChar()
    cArr[7] = (cArr[35].code xor 1).toChar()
    cArr[2] = (cArr[1].code xor 2).toChar()
    cArr[40] = (cArr[12].code xor 13).toChar()
    cArr[27] = (cArr[18].code xor 8).toChar()
    cArr[30] = (cArr[66].code xor 64).toChar()
    cArr[25] = (cArr[47].code xor 27).toChar()
    cArr[58] = (cArr[35].code xor 12).toChar()
    cArr[36] = (cArr[6].code xor 7).toChar()
    cArr[51] = (cArr[40].code xor 63).toChar()
    cArr[39] = (cArr[12].code xor 14).toChar()
    cArr[48] = (cArr[39].code xor 7).toChar()
    cArr[59] = (cArr[16].code xor 6).toChar()
    cArr[53] = (cArr[10].code xor 90).toChar()
    cArr[65] = (cArr[59].code xor 88).toChar()
    cArr[38] = (cArr[52].code xor 82).toChar()
    cArr[11] = (cArr[63].code xor 84).toChar()
    cArr[33] = (cArr[37].code xor 90).toChar()
    cArr[9] = (cArr[8].code xor 17).toChar()
    cArr[29] = (cArr[8].code xor 7).toChar()
    cArr[57] = (cArr[48].code xor 28).toChar()
    cArr[49] = (cArr[31].code xor 50).toChar()
    cArr[61] = (cArr[49].code xor 62).toChar()
    cArr[15] = (cArr[57].code xor 27).toChar()
    return cArr
}
