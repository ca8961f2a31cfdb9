/*
 * Draws a Material switch whose colours and border shape come from ThemeLocals, and provides a
 * demo that keeps a Boolean in remembered state and feeds it back into that switch. Data runs in a
 * loop: SwitchDemo reads the remembered state and passes it to CheckSwitch. Switch then reports a
 * tap through the remembered callback. setChecked writes the new value, which recomposes
 * SwitchDemo with it. ThemeSurface hosts further demo content inside DividedSections. Each
 * composable wraps its body in traceEventStart and traceEventEnd when tracing is on, and takes its
 * labels from character arrays built by XOR chains.
 */
package solretia

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver

/**
 * Public write path for a switch's state that forwards to setStateValue. Because the target is a
 * Compose MutableState, the write notifies every composition scope that read the value.
 * mutableStateOf defaults to structural equality, so writing the value already held (for example
 * true over true) triggers no recomposition.
 */
fun setChecked(state: MutableState<Boolean>, checked: Boolean) {
    setStateValue(state, checked)
}

/**
 * Public read path that forwards to getStateValue. If it is called during composition, the calling
 * scope subscribes to the state and recomposes when setChecked changes it. If it is called outside
 * composition, it only returns the current value.
 */
fun isChecked(state: MutableState<Boolean>): Boolean {
    return getStateValue(state)
}

/**
 * Controlled switch, so it shows exactly the checked value it is given and only reports taps
 * through onCheckedChange. The colours go positionally to SwitchDefaults.colors. Checked thumb and
 * track are primary and secondary at full alpha. The unchecked thumb is surface, and the unchecked
 * track is background composited over onSurface. The four disabled colours pass each of those
 * through ColorResolver.resolve(..., false), and the first three are composited over onSurface
 * again. For example, enabled = true with visible = true gives enabled && !visible = false, so the
 * disabled colours are drawn.
 */
@Composable
fun CheckSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    // A defaulted visible comes from LocalThemeHolder.LocalState rather than from the caller.
    visible: Boolean = LocalThemeHolder.LocalState.current.visible,
    onCheckedChange: (Boolean) -> Unit
) {
    // Records source information for this composable's group from a 23-character label built by
    // decodeCharArrayA. Infix xor binds more loosely than minus, so the argument is (55 -
    // 928181585) xor the literal. The hex literal is a Long because it exceeds Int range, and
    // toInt() keeps its low 32 bits. intern() returns the JVM's pooled instance, so every
    // composition hands over one shared String for this text.
    sourceInformation(currentComposer, decodeCharArrayA(55 - 928181585 xor 0x9cea813f.toInt()).concatToString().intern())
    // traceEventEnd below is guarded by the same check, so start and end stay paired.
    if (isTraceInProgress()) {
        // Opens a trace section keyed by this function's constant, with 0 and -1 as the remaining
        // integer arguments. Its 67-character label is built by decodeCharArrayC, and the argument
        // is grouped the same way as above: subtraction first, then xor with the truncated hex
        // literal.
        traceEventStart(
            -1811278494, 0, -1,
            decodeCharArrayC(-109 - 1282117710 xor 0xa7bc220c.toInt())
                .concatToString().intern()
        )
    }
    // The switch accepts input only while enabled is true and visible is false. Its disabled
    // colours are the enabled ones faded to the theme's disabled alpha, over onSurface.
    Switch(
        checked, onCheckedChange,
        modifier.animatedBorder(
            visible,
            cornerShape(
                ThemeLocals.dimensions.horizontalPadding(),
                ThemeLocals.dimensions.verticalPadding(),
                ThemeLocals.dimensions.horizontalPadding(),
                ThemeLocals.dimensions.verticalPadding(),
                CornerSize(ThemeLocals.dimensions.cornerRadius())
            )
        ),
        enabled && !visible,
        interactionSource = null,
        colors = SwitchDefaults.colors(
            ThemeLocals.colors.primary,
            ThemeLocals.colors.secondary,
            1f,
            ThemeLocals.colors.surface,
            ThemeLocals.colors.background.compositeOver(
                ThemeLocals.colors.onSurface
            ),
            1f,
            ColorResolver.resolve(
                ThemeLocals.colors.primary,
                false
            ).compositeOver(
                ThemeLocals.colors.onSurface
            ),
            ColorResolver.resolve(
                ThemeLocals.colors.secondary,
                false
            ).compositeOver(
                ThemeLocals.colors.onSurface
            ),
            ColorResolver.resolve(
                ThemeLocals.colors.surface,
                false
            ).compositeOver(
                ThemeLocals.colors.onSurface
            ),
            ColorResolver.resolve(
                ThemeLocals.colors.background.compositeOver(
                    ThemeLocals.colors.onSurface
                ),
                false
            )
        )
    )
    // Closes the section opened before the Switch call, so the traced span covers the whole switch
    // composition, including all of the colour computation.
    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

/**
 * Takes no parameters and keeps no state of its own. It only places PreviewContent7.content()
 * inside DividedSections, between an optional trace start and end.
 */
@Composable
fun ThemeSurface() {
    // The 76-character trace label is built only while tracing is in progress, so untraced
    // compositions skip all of the assignments below.
    if (isTraceInProgress()) {
        val traceChars = CharArray(76)
        // The seed character is one literal XOR-ed with another. Every later character in this
        // array derives from it directly or through a chain.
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
        // Starts the trace section under this function's own key, using the assembled label.
        // concatToString copies all 76 slots, including any that were never assigned.
        traceEventStart(
            -1718579408,
            0,
            -1,
            traceChars.concatToString().intern()
        )
    }
    // The switch demo, once per themed section.
    DividedSections { PreviewContent7.content() }
    // Ends the section opened above. It runs under the same tracing check, after DividedSections
    // returns.
    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

/**
 * Holds one Boolean toggle and renders it with CheckSwitch. Worked trace: the first composition
 * remembers true and passes checked = true. A tap makes Switch call onCheckedChange(false),
 * setChecked writes false, and SwitchDemo recomposes because it read the state. The same
 * remembered state now yields false. If the theme's visible is true, CheckSwitch disables the
 * switch, so no tap reaches the callback and the value stays at its last setting.
 */
@Composable
fun SwitchDemo() {
    if (isTraceInProgress()) {
        // As in ThemeSurface, this 74-character label is assembled only under tracing. Each slot
        // comes from an earlier slot XOR a constant, so the assignment order must stay as written.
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
            0,
            -1,
            traceChars.concatToString().intern()
        )
    }
    // Unlike the trace labels, this 34-character array is built on every composition, tracing or
    // not. Its slots are chained from one seed by XOR in the same way.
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
    // Attaches the assembled text as source information to the group currently being composed. The
    // call comes before remember, so it describes the group that holds the remembered state.
    sourceInformation(currentComposer, rememberInfo.concatToString().intern())
    // The state is created with true once, and the same instance is returned afterwards, so the
    // toggle survives recomposition.
    val state = remember { mutableStateOf(true) }
    // Reading the value here subscribes this scope to the state, so toggling it recomposes
    // SwitchDemo.
    val checked: Boolean = getStateValue(state)
    // Also built on every composition: a 38-character chain starting from its own seed at slot 3.
    // It is then passed as source information ahead of the remembered callback.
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
    // Records the text for the group that follows. intern() makes repeated compositions reuse one
    // pooled String rather than holding many equal copies.
    sourceInformation(currentComposer, callbackInfo.concatToString().intern())
    // Keyed on the remembered state, so the callback is normally created once and then reused.
    val onCheckedChange = remember(state) { { value: Boolean -> setChecked(state, value) } }

    // Modifier, enabled and visible keep their defaults: Modifier, true and the theme's Visibility.
    CheckSwitch(
        checked,
        onCheckedChange = onCheckedChange
    )
    // Ends the trace section started at the top of SwitchDemo, after CheckSwitch has composed.
    if (isTraceInProgress()) {
        traceEventEnd()
    }
}


/**
 * Single write point behind setChecked. Assigning value goes through the Compose snapshot system,
 * which is what lets readers such as SwitchDemo recompose after a tap.
 */
private fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Single read point behind isChecked and SwitchDemo.
 */
private fun getStateValue(state: MutableState<Boolean>): Boolean {
    // MutableState extends State, so this upcast always succeeds. It reads the same object's
    // value, and inside composition that read registers the reader scope.
    return (state as State<Boolean>).value
}

/**
 * Builds a 23-character array from one Int. Slot 13 is the seed, taken from i, and each other slot
 * is an earlier slot XOR a fixed constant. The output depends only on i, so equal inputs give
 * equal arrays.
 */
private fun decodeCharArrayA(i: Int): CharArray {
    val cArr = CharArray(23)
    // toChar keeps only the low 16 bits of the XOR result, so bits of i above those 16 do not
    // affect any character.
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
    // XOR with 0 copies the character, so slot 1 always equals slot 13.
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
    // A new array is returned on each call. The caller turns it into a String with concatToString
    // and interns it.
    return cArr
}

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
 * Builds a 67-character array from one Int. Slot 3 is the seed, and every other slot is reached
 * through XOR chains from it. The lines must keep their order, because each reads a slot that an
 * earlier line filled.
 */
private fun decodeCharArrayC(i: Int): CharArray {
    val cArr = CharArray(67)
    // As in decodeCharArrayA, only the low 16 bits of i XOR the constant become the seed
    // character.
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
    // XOR with 0 copies, so slot 34 equals slot 0. The same holds for slot 42, which copies slot
    // 3.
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
    // Returns a fresh array. CheckSwitch converts it to an interned String for its trace label.
    return cArr
}
