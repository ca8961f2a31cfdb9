/*
 * Renders a vertically scrolling login form in Compose with an email field, a password field and a
 * closing caption, all labels coming from a ThemeSet. Field values are read from the State objects
 * passed in, and every edit is handed to the ScanViewModel, so the screen only shows new text
 * after that model updates those States. The email field flags input without an '@' once it loses
 * focus, keeping that flag in saveable state. The private decode functions each build a
 * fixed-length CharArray from an Int by chained XOR; decodeF's result supplies the secondary text
 * shared by the email error message and the hidden-password message.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

internal class LoginForm2(
    private val scrollState: ScrollState,
    private val email: State<String>,
    private val strings: ThemeSet,
    private val password: State<String>,
    private val passwordVisible: State<Boolean>,
    private val callbacks: ScanViewModel,
) : @Composable 
BoxScope.(ScrollState) -> Unit {
    // Called with the BoxScope receiver as its first parameter. Neither that receiver nor the
    // state argument is read; scrolling is driven by the constructor's scrollState, so a caller
    // that passes a different ScrollState here will not see it take effect.
    @Composable 
    override fun invoke(
        receiver: BoxScope,
        state: ScrollState
    ) {
        // fillMaxHeight sizes the Column to the available height, and verticalScroll lets its
        // content scroll when the fields and caption are taller than that. Children stack from the
        // top and are centred horizontally.
        Column(modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

            // Read inside the Column so the keyboard actions below can clear focus. Clearing focus
            // from the email field also makes its onFocusChanged handler run with isFocused false,
            // so pressing the IME action runs the same validation as tapping away.
            val focusManager =  LocalFocusManager.current

            // rememberSaveable keeps the flag across recomposition and saved-state restore, so an
            // error already shown survives, for example, a configuration change. It starts false,
            // so no error shows before the user has left the field once.
            var emailInValid by rememberSaveable {
                mutableStateOf(false)
            }

            // The argument sums to 1286794022. decodeF turns it into a 5-character array, and
            // String(...).intern() returns the pooled instance of that text. The call is not
            // wrapped in remember, so it runs again on every recomposition of this Column; the
            // result is deterministic, so the value stays the same.
            var text = String(decodeF(1050616100 - -236177917 + 5)).intern()

            // Shows email.value and forwards each edit to callbacks.text. Inside onFocusChanged,
            // email refers to the State field, not the lambda parameter of onValueChange. Worked
            // cases on losing focus: "abc" sets the flag true; "a@b" leaves it false; "" leaves it
            // false because empty input is never flagged. Regaining focus always clears the flag,
            // since !isFocused is then false.
            AppTextField(
                value = email.value,
                onValueChange = { email -> callbacks.text(arg = email) },
                label = strings.Tertiary.composeText(),
                modifier = Modifier
                .padding(top = ThemeLocals.Dimensions.spacing())
                .onFocusChanged { focusState ->
                    emailInValid = !focusState.isFocused && email.value.isNotEmpty() && !email.value.contains('@')
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() }),
                supportingText = if (emailInValid) {
                    // Only built while emailInValid is true; otherwise supportingText is null and
                    // no message is passed. The primary text comes from strings.Accent and the
                    // secondary one is the decoded text above.
                    LabeledMessage(
                        labeledMessagePrimaryText = strings.Accent.composeText(),
                        labeledMessageSecondaryText = text
                    )
                } else null,
                singleLine = true,
                clearable = true
            )

            // Picks what goes into the password field's supportingText slot from passwordVisible.
            // When it is true, a MenuItem7 is built from strings.Surface and
            // ResourceIds41.passwordVisibleIcon; when false, a LabeledMessage reuses the decoded
            // text with strings.Outline as its primary text. The choice is made again whenever
            // passwordVisible changes, because reading .value here subscribes this composition to
            // it.
            val trailingIcon = if (passwordVisible.value) MenuItem7(
                title = strings.Surface.composeText(),
                badgeCount = ResourceIds41.passwordVisibleIcon
            ) else LabeledMessage(
                labeledMessageSecondaryText = text,
                labeledMessagePrimaryText = strings.Outline.composeText()
            )

            // The onValueChange parameter is named email but carries the password field's new
            // text, which goes to callbacks.add. KeyboardType.Password selects a password
            // keyboard, and ImeAction.Done with clearFocus closes editing when the user confirms.
            AppTextField(
                value = password.value,
                onValueChange = { email -> callbacks.add(arg = email) },
                label = strings.Background.composeText(),
                modifier = Modifier
                .padding(top = ThemeLocals.Dimensions.spacing(),),
                supportingText = trailingIcon,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction  = ImeAction.Done),
                keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() }),
                singleLine = true,
                clearable = true
            )

            // Takes the Column's leftover vertical space after the two fields, so the caption
            // below is placed after that gap rather than directly under the password field.
            Spacer(modifier = Modifier.weight(1f))

            // Shows strings.Error centred in caption style with spacing padding on all sides. It
            // is always present and does not depend on any field state.
            Text(
                text = strings.Error.composeText(),
                modifier = Modifier.padding(ThemeLocals.Dimensions.spacing()),
                textAlign = TextAlign.Center,
                style = ThemeLocals.Typography.caption()
            )

        }
    }

    private fun decodeA(key: Int): CharArray {
        val chars = CharArray(105)
        // Int.toChar keeps only the low 16 bits, so only the low 16 bits of key (after the XOR)
        // affect the result; two keys differing above bit 15 give the same array.
        chars[68] = (key xor -6941).toChar()
        // Every derived slot depends, through a chain like this one, on chars[68], so changing the
        // key changes the whole array.
        chars[15] = (chars[68].code xor 1).toChar()
        chars[22] = (chars[68].code xor 12).toChar()
        chars[55] = (chars[22].code xor 15).toChar()
        chars[81] = (chars[68].code xor 78).toChar()
        chars[63] = (chars[22].code xor 49).toChar()
        // chars[8] and chars[100] (two lines below) are both chars[22] xor 22, so the two slots
        // always hold the same character whatever the key.
        chars[8] = (chars[22].code xor 22).toChar()
        chars[42] = (chars[15].code xor 22).toChar()
        chars[84] = (chars[15].code xor 2).toChar()
        chars[71] = (chars[81].code xor 65).toChar()
        chars[10] = (chars[84].code xor 31).toChar()
        chars[102] = (chars[68].code xor 86).toChar()
        chars[100] = (chars[22].code xor 22).toChar()
        chars[33] = (chars[8].code xor 27).toChar()
        chars[26] = (chars[84].code xor 67).toChar()
        chars[91] = (chars[33].code xor 2).toChar()
        chars[41] = (chars[63].code xor 39).toChar()
        // XOR with 0 leaves the code unchanged, so chars[2] is always a copy of chars[91].
        chars[2] = (chars[91].code xor 0).toChar()
        chars[88] = (chars[63].code xor 21).toChar()
        chars[54] = (chars[55].code xor 40).toChar()
        chars[43] = (chars[71].code xor 39).toChar()
        chars[104] = (chars[100].code xor 93).toChar()
        chars[1] = (chars[42].code xor 22).toChar()
        chars[52] = (chars[33].code xor 1).toChar()
        chars[36] = (chars[100].code xor 13).toChar()
        chars[17] = (chars[84].code xor 12).toChar()
        chars[85] = (chars[104].code xor 72).toChar()
        chars[16] = (chars[88].code xor 40).toChar()
        chars[78] = (chars[8].code xor 1).toChar()
        chars[34] = (chars[15].code xor 31).toChar()
        chars[44] = (chars[68].code xor 1).toChar()
        chars[46] = (chars[1].code xor 2).toChar()
        chars[6] = (chars[33].code xor 6).toChar()
        chars[96] = (chars[63].code xor 54).toChar()
        chars[66] = (chars[33].code xor 10).toChar()
        chars[61] = (chars[26].code xor 92).toChar()
        chars[92] = (chars[100].code xor 39).toChar()
        chars[56] = (chars[1].code xor 14).toChar()
        chars[47] = (chars[22].code xor 49).toChar()
        chars[4] = (chars[22].code xor 16).toChar()
        chars[74] = (chars[55].code xor 3).toChar()
        chars[77] = (chars[61].code xor 29).toChar()
        chars[83] = (chars[100].code xor 49).toChar()
        chars[9] = (chars[71].code xor 4).toChar()
        chars[27] = (chars[44].code xor 12).toChar()
        chars[99] = (chars[44].code xor 4).toChar()
        chars[60] = (chars[36].code xor 22).toChar()
        chars[51] = (chars[88].code xor 35).toChar()
        chars[89] = (chars[61].code xor 29).toChar()
        chars[87] = (chars[2].code xor 1).toChar()
        // Another XOR with 0, so chars[12] always equals chars[85].
        chars[12] = (chars[85].code xor 0).toChar()
        chars[13] = (chars[1].code xor 27).toChar()
        chars[19] = (chars[83].code xor 107).toChar()
        chars[28] = (chars[68].code xor 2).toChar()
        chars[50] = (chars[87].code xor 9).toChar()
        chars[3] = (chars[10].code xor 92).toChar()
        chars[58] = (chars[104].code xor 69).toChar()
        chars[57] = (chars[89].code xor 6).toChar()
        chars[64] = (chars[47].code xor 48).toChar()
        chars[11] = (chars[77].code xor 1).toChar()
        chars[82] = (chars[6].code xor 65).toChar()
        chars[48] = (chars[58].code xor 15).toChar()
        chars[72] = (chars[66].code xor 11).toChar()
        chars[37] = (chars[42].code xor 87).toChar()
        chars[39] = (chars[61].code xor 31).toChar()
        chars[62] = (chars[15].code xor 2).toChar()
        chars[73] = (chars[100].code xor 27).toChar()
        chars[67] = (chars[9].code xor 0).toChar()
        chars[70] = (chars[50].code xor 89).toChar()
        chars[79] = (chars[17].code xor 18).toChar()
        chars[90] = (chars[11].code xor 28).toChar()
        chars[32] = (chars[73].code xor 27).toChar()
        chars[31] = (chars[26].code xor 69).toChar()
        chars[25] = (chars[4].code xor 10).toChar()
        chars[97] = (chars[88].code xor 40).toChar()
        chars[24] = (chars[55].code xor 4).toChar()
        chars[30] = (chars[9].code xor 6).toChar()
        chars[80] = (chars[79].code xor 77).toChar()
        chars[75] = (chars[46].code xor 20).toChar()
        chars[94] = (chars[84].code xor 31).toChar()
        chars[5] = (chars[55].code xor 15).toChar()
        chars[40] = (chars[3].code xor 94).toChar()
        chars[45] = (chars[102].code xor 74).toChar()
        chars[38] = (chars[80].code xor 91).toChar()
        chars[76] = (chars[73].code xor 2).toChar()
        chars[21] = (chars[62].code xor 2).toChar()
        chars[49] = (chars[97].code xor 28).toChar()
        chars[86] = (chars[50].code xor 12).toChar()
        chars[53] = (chars[57].code xor 71).toChar()
        chars[59] = (chars[5].code xor 36).toChar()
        chars[20] = (chars[81].code xor 77).toChar()
        chars[18] = (chars[87].code xor 0).toChar()
        chars[29] = (chars[50].code xor 12).toChar()
        chars[14] = (chars[59].code xor 47).toChar()
        chars[7] = (chars[17].code xor 15).toChar()
        chars[103] = (chars[74].code xor 93).toChar()
        chars[69] = (chars[79].code xor 93).toChar()
        chars[98] = (chars[3].code xor 0).toChar()
        chars[0] = (chars[29].code xor 10).toChar()
        chars[93] = (chars[57].code xor 10).toChar()
        chars[95] = (chars[82].code xor 77).toChar()
        chars[23] = (chars[72].code xor 28).toChar()
        chars[35] = (chars[71].code xor 0).toChar()
        chars[101] = (chars[1].code xor 85).toChar()
        chars[65] = (chars[79].code xor 1).toChar()

        // Returns the array without copying it; the caller owns it.
        return chars
    }

    // Same chained-XOR scheme as decodeA, here filling all 28 slots from a seed in chars[18]. Each
    // line reads only a slot assigned on an earlier line, so the order must be preserved.
    private fun decodeB(key: Int): CharArray {
        val chars = CharArray(28)
        // As in the other decoders, only the low 16 bits of key xor -27640 survive toChar.
        chars[18] = (key xor -27640).toChar()
        chars[2] = (chars[18].code xor 109).toChar()
        chars[21] = (chars[2].code xor 96).toChar()
        chars[22] = (chars[21].code xor 26).toChar()
        chars[5] = (chars[22].code xor 73).toChar()
        chars[12] = (chars[2].code xor 45).toChar()
        chars[11] = (chars[2].code xor 44).toChar()
        chars[13] = (chars[11].code xor 35).toChar()
        // XOR with 0 makes chars[6] a copy of chars[11].
        chars[6] = (chars[11].code xor 0).toChar()
        chars[20] = (chars[13].code xor 56).toChar()
        chars[14] = (chars[22].code xor 86).toChar()
        chars[15] = (chars[14].code xor 12).toChar()
        chars[25] = (chars[15].code xor 9).toChar()
        chars[23] = (chars[14].code xor 6).toChar()
        chars[4] = (chars[21].code xor 78).toChar()
        chars[27] = (chars[2].code xor 51).toChar()
        chars[24] = (chars[27].code xor 23).toChar()
        chars[16] = (chars[12].code xor 15).toChar()
        chars[1] = (chars[24].code xor 93).toChar()
        chars[0] = (chars[21].code xor 96).toChar()
        chars[26] = (chars[22].code xor 94).toChar()
        chars[8] = (chars[1].code xor 83).toChar()
        chars[7] = (chars[16].code xor 18).toChar()
        chars[19] = (chars[23].code xor 2).toChar()
        chars[17] = (chars[23].code xor 5).toChar()
        chars[10] = (chars[2].code xor 42).toChar()
        chars[9] = (chars[4].code xor 25).toChar()
        chars[3] = (chars[26].code xor 8).toChar()

        return chars

    }

    // Builds a 29-character array by the same chained XOR, seeded at chars[4] from key xor 6406.
    private fun decodeC(key: Int): CharArray {
        val chars = CharArray(29)
        chars[4] = (key xor 6406).toChar()
        // XOR with 0, so chars[15] is always the same character as the seed in chars[4], and every
        // line reading chars[15] effectively reads the seed.
        chars[15] = (chars[4].code xor 0).toChar()
        chars[22] = (chars[15].code xor 76).toChar()
        chars[26] = (chars[22].code xor 73).toChar()
        chars[14] = (chars[26].code xor 38).toChar()
        chars[25] = (chars[15].code xor 8).toChar()
        chars[10] = (chars[22].code xor 87).toChar()
        // Another plain copy: chars[21] equals chars[10].
        chars[21] = (chars[10].code xor 0).toChar()
        chars[1] = (chars[26].code xor 41).toChar()
        chars[18] = (chars[15].code xor 3).toChar()
        chars[28] = (chars[22].code xor 83).toChar()
        chars[11] = (chars[28].code xor 25).toChar()
        chars[9] = (chars[25].code xor 14).toChar()
        chars[23] = (chars[15].code xor 86).toChar()
        chars[6] = (chars[9].code xor 25).toChar()
        chars[12] = (chars[21].code xor 27).toChar()
        chars[20] = (chars[1].code xor 40).toChar()
        chars[3] = (chars[15].code xor 44).toChar()
        chars[16] = (chars[15].code xor 12).toChar()
        chars[24] = (chars[23].code xor 80).toChar()
        chars[2] = (chars[16].code xor 89).toChar()
        chars[7] = (chars[28].code xor 31).toChar()
        chars[17] = (chars[4].code xor 14).toChar()
        chars[27] = (chars[20].code xor 12).toChar()
        chars[13] = (chars[22].code xor 77).toChar()
        chars[5] = (chars[25].code xor 10).toChar()
        chars[0] = (chars[10].code xor 55).toChar()
        chars[8] = (chars[10].code xor 7).toChar()
        chars[19] = (chars[4].code xor 65).toChar()

        return chars
    }

    // Builds a 17-character array by chained XOR, seeded at chars[11].
    private fun decodeD(key: Int): CharArray {
        val chars = CharArray(17)
        // Only the low 16 bits of key xor 8713 matter once converted with toChar.
        chars[11] = (key xor 8713).toChar()
        chars[10] = (chars[11].code xor 9).toChar()
        chars[7] = (chars[10].code xor 5).toChar()
        chars[4] = (chars[7].code xor 16).toChar()
        chars[2] = (chars[11].code xor 7).toChar()
        chars[8] = (chars[4].code xor 18).toChar()
        chars[14] = (chars[11].code xor 58).toChar()
        chars[0] = (chars[2].code xor 76).toChar()
        chars[6] = (chars[8].code xor 50).toChar()
        chars[12] = (chars[14].code xor 57).toChar()
        chars[3] = (chars[14].code xor 60).toChar()
        // chars[9] is chars[11] xor 9, the same expression as chars[10] above, so those two slots
        // always match.
        chars[9] = (chars[11].code xor 9).toChar()
        chars[15] = (chars[11].code xor 43).toChar()
        chars[13] = (chars[2].code xor 12).toChar()
        chars[1] = (chars[9].code xor 18).toChar()
        chars[5] = (chars[4].code xor 87).toChar()
        // chars[8] xor 50 is also how chars[6] was made, so chars[16] always equals chars[6].
        chars[16] = (chars[8].code xor 50).toChar()

        return chars

    }

    // Builds a 74-character array by chained XOR, seeded at chars[41] from key xor -4684.
    private fun decodeE(key: Int): CharArray {
        val chars = CharArray(74)
        chars[41] = (key xor -4684).toChar()
        chars[37] = (chars[41].code xor 4).toChar()
        // chars[54] and chars[51] (three lines below) are both chars[37] xor 2, so they are always
        // equal.
        chars[54] = (chars[37].code xor 2).toChar()
        chars[6] = (chars[37].code xor 67).toChar()
        // chars[6] is chars[37] xor 67, so XORing with 67 again gives back chars[37]; chars[55] is
        // always a copy of chars[37].
        chars[55] = (chars[6].code xor 67).toChar()
        chars[51] = (chars[37].code xor 2).toChar()
        chars[30] = (chars[51].code xor 13).toChar()
        chars[72] = (chars[54].code xor 82).toChar()
        chars[5] = (chars[6].code xor 26).toChar()
        chars[18] = (chars[5].code xor 47).toChar()
        chars[71] = (chars[6].code xor 7).toChar()
        chars[48] = (chars[41].code xor 114).toChar()
        chars[21] = (chars[5].code xor 94).toChar()
        chars[1] = (chars[30].code xor 17).toChar()
        chars[63] = (chars[1].code xor 92).toChar()
        chars[45] = (chars[41].code xor 30).toChar()
        chars[34] = (chars[55].code xor 1).toChar()
        chars[32] = (chars[48].code xor 112).toChar()
        chars[59] = (chars[34].code xor 86).toChar()
        chars[39] = (chars[37].code xor 5).toChar()
        chars[67] = (chars[71].code xor 81).toChar()
        chars[19] = (chars[51].code xor 6).toChar()
        chars[4] = (chars[45].code xor 85).toChar()
        chars[17] = (chars[63].code xor 64).toChar()
        chars[26] = (chars[39].code xor 4).toChar()
        chars[24] = (chars[59].code xor 86).toChar()
        chars[28] = (chars[72].code xor 38).toChar()
        chars[43] = (chars[51].code xor 120).toChar()
        chars[52] = (chars[51].code xor 5).toChar()
        chars[0] = (chars[37].code xor 117).toChar()
        chars[50] = (chars[18].code xor 112).toChar()
        chars[64] = (chars[48].code xor 110).toChar()
        chars[11] = (chars[51].code xor 21).toChar()
        chars[40] = (chars[52].code xor 1).toChar()
        chars[66] = (chars[48].code xor 52).toChar()
        chars[12] = (chars[37].code xor 7).toChar()
        chars[27] = (chars[43].code xor 121).toChar()
        chars[44] = (chars[67].code xor 20).toChar()
        chars[3] = (chars[67].code xor 66).toChar()
        chars[57] = (chars[59].code xor 91).toChar()
        chars[73] = (chars[52].code xor 89).toChar()
        chars[61] = (chars[39].code xor 92).toChar()
        chars[2] = (chars[50].code xor 124).toChar()
        chars[56] = (chars[48].code xor 112).toChar()
        chars[9] = (chars[24].code xor 103).toChar()
        chars[16] = (chars[6].code xor 66).toChar()
        chars[29] = (chars[64].code xor 28).toChar()
        chars[15] = (chars[72].code xor 79).toChar()
        chars[62] = (chars[52].code xor 68).toChar()
        chars[7] = (chars[4].code xor 13).toChar()
        chars[47] = (chars[71].code xor 69).toChar()
        chars[14] = (chars[62].code xor 71).toChar()
        chars[42] = (chars[30].code xor 0).toChar()
        chars[8] = (chars[40].code xor 25).toChar()
        chars[38] = (chars[8].code xor 105).toChar()
        chars[20] = (chars[2].code xor 117).toChar()
        chars[68] = (chars[21].code xor 9).toChar()
        chars[49] = (chars[37].code xor 5).toChar()
        chars[65] = (chars[2].code xor 39).toChar()
        chars[58] = (chars[34].code xor 123).toChar()
        chars[36] = (chars[30].code xor 14).toChar()
        chars[25] = (chars[12].code xor 29).toChar()
        chars[46] = (chars[72].code xor 81).toChar()
        chars[31] = (chars[65].code xor 92).toChar()
        chars[69] = (chars[57].code xor 10).toChar()
        chars[35] = (chars[39].code xor 31).toChar()
        chars[70] = (chars[1].code xor 69).toChar()
        chars[13] = (chars[14].code xor 30).toChar()
        chars[33] = (chars[59].code xor 45).toChar()
        chars[53] = (chars[70].code xor 33).toChar()
        chars[60] = (chars[27].code xor 76).toChar()
        chars[22] = (chars[47].code xor 2).toChar()
        chars[23] = (chars[38].code xor 12).toChar()
        chars[10] = (chars[25].code xor 4).toChar()

        // Returns the filled array; the caller wraps it in a String if needed.
        return chars
    }

    // Builds the 5-character array used for the form's shared secondary text. chars[3] is seeded
    // from key and the other four slots are derived from it directly or through chars[0].
    private fun decodeF(key: Int): CharArray {
        val chars = CharArray(5)

        // With the key 1286794022 passed in, only its low 16 bits, combined with -5303, decide
        // this seed character and hence the whole result.
        chars[3] =  (key xor -5303).toChar()
        // chars[4] and chars[1] on the next line use the same expression, so they always hold the
        // same character.
        chars[4] =  (chars[3].code xor 29).toChar()
        chars[1] = (chars[3].code xor 29).toChar()
        chars[0] = (chars[3].code xor 10).toChar()
        // 10 xor 23 equals 29, so chars[2] = chars[3] xor 10 xor 23 = chars[3] xor 29, which makes
        // chars[1], chars[2] and chars[4] identical for any key.
        chars[2] = (chars[0].code xor 23).toChar()

        // The new array is returned for String(...) to copy into the text.
        return chars

    }

    // Builds a 57-character array by chained XOR from a seed in chars[13]; order matters because
    // each line reads a slot filled earlier.
    private fun decodeG(key: Int): CharArray {
        val chars = CharArray(57)
        // toChar keeps the low 16 bits of key xor 13441 as the seed.
        chars[13] = (key xor 13441).toChar()
        chars[2] = (chars[13].code xor 4).toChar()
        chars[5] = (chars[13].code xor 64).toChar()
        chars[47] = (chars[2].code xor 6).toChar()
        chars[49] = (chars[5].code xor 24).toChar()
        chars[28] = (chars[5].code xor 64).toChar()
        chars[55] = (chars[5].code xor 10).toChar()
        chars[48] = (chars[47].code xor 69).toChar()
        chars[0] = (chars[49].code xor 55).toChar()
        chars[29] = (chars[13].code xor 27).toChar()
        chars[20] = (chars[13].code xor 108).toChar()
        chars[52] = (chars[28].code xor 91).toChar()
        chars[19] = (chars[5].code xor 91).toChar()
        chars[3] = (chars[2].code xor 107).toChar()
        chars[56] = (chars[28].code xor 67).toChar()
        chars[39] = (chars[28].code xor 31).toChar()
        chars[15] = (chars[49].code xor 88).toChar()
        chars[34] = (chars[3].code xor 116).toChar()
        chars[22] = (chars[55].code xor 95).toChar()
        chars[31] = (chars[0].code xor 3).toChar()
        chars[46] = (chars[3].code xor 45).toChar()
        chars[51] = (chars[34].code xor 5).toChar()
        chars[23] = (chars[48].code xor 90).toChar()
        chars[50] = (chars[20].code xor 99).toChar()
        chars[10] = (chars[2].code xor 120).toChar()
        chars[18] = (chars[20].code xor 119).toChar()
        chars[21] = (chars[52].code xor 68).toChar()
        chars[16] = (chars[52].code xor 70).toChar()
        chars[17] = (chars[47].code xor 7).toChar()
        chars[37] = (chars[28].code xor 29).toChar()
        chars[45] = (chars[0].code xor 46).toChar()
        chars[42] = (chars[39].code xor 92).toChar()
        chars[35] = (chars[34].code xor 14).toChar()
        chars[33] = (chars[49].code xor 77).toChar()
        chars[4] = (chars[16].code xor 94).toChar()
        chars[43] = (chars[56].code xor 3).toChar()
        chars[54] = (chars[28].code xor 94).toChar()
        chars[14] = (chars[29].code xor 4).toChar()
        chars[26] = (chars[54].code xor 68).toChar()
        chars[11] = (chars[14].code xor 27).toChar()
        chars[53] = (chars[10].code xor 99).toChar()
        chars[30] = (chars[34].code xor 15).toChar()
        chars[44] = (chars[14].code xor 70).toChar()
        chars[40] = (chars[29].code xor 13).toChar()
        chars[25] = (chars[34].code xor 123).toChar()
        // chars[38] is chars[52] xor 68, the same expression as chars[21], so the two are always
        // equal.
        chars[38] = (chars[52].code xor 68).toChar()
        chars[24] = (chars[40].code xor 9).toChar()
        chars[9] = (chars[54].code xor 91).toChar()
        chars[6] = (chars[23].code xor 68).toChar()
        chars[7] = (chars[52].code xor 26).toChar()
        chars[41] = (chars[21].code xor 112).toChar()
        chars[1] = (chars[39].code xor 112).toChar()
        chars[36] = (chars[21].code xor 127).toChar()
        chars[12] = (chars[16].code xor 3).toChar()
        // XOR with 0 makes chars[32] a copy of chars[53].
        chars[32] = (chars[53].code xor 0).toChar()
        chars[8] = (chars[15].code xor 66).toChar()
        chars[27] = (chars[50].code xor 18).toChar()

        return chars
    }

    // Builds a 40-character array by chained XOR, seeded at chars[36] from key xor -2825.
    private fun decodeH(key: Int): CharArray {
        val chars = CharArray(40)
        chars[36] = (key xor -2825).toChar()
        chars[37] = (chars[36].code xor 13).toChar()
        chars[23] = (chars[37].code xor 5).toChar()
        chars[11] = (chars[23].code xor 70).toChar()
        chars[16] = (chars[36].code xor 85).toChar()
        chars[35] = (chars[11].code xor 64).toChar()
        chars[30] = (chars[36].code xor 73).toChar()
        chars[2] = (chars[16].code xor 26).toChar()
        chars[13] = (chars[11].code xor 1).toChar()
        chars[17] = (chars[30].code xor 7).toChar()
        chars[7] = (chars[2].code xor 69).toChar()
        chars[3] = (chars[23].code xor 29).toChar()
        chars[9] = (chars[23].code xor 10).toChar()
        chars[28] = (chars[36].code xor 2).toChar()
        chars[1] = (chars[13].code xor 107).toChar()
        chars[10] = (chars[1].code xor 49).toChar()
        chars[12] = (chars[3].code xor 34).toChar()
        chars[27] = (chars[23].code xor 3).toChar()
        chars[15] = (chars[28].code xor 73).toChar()
        chars[22] = (chars[11].code xor 89).toChar()
        chars[19] = (chars[17].code xor 106).toChar()
        // Same expression as chars[22] two lines earlier (chars[11] xor 89), so chars[39] and
        // chars[22] always match.
        chars[39] = (chars[11].code xor 89).toChar()
        chars[4] = (chars[17].code xor 76).toChar()
        chars[0] = (chars[30].code xor 109).toChar()
        chars[18] = (chars[28].code xor 95).toChar()
        chars[31] = (chars[27].code xor 7).toChar()
        chars[25] = (chars[39].code xor 17).toChar()
        chars[5] = (chars[19].code xor 46).toChar()
        chars[24] = (chars[12].code xor 35).toChar()
        chars[21] = (chars[18].code xor 87).toChar()
        chars[20] = (chars[25].code xor 14).toChar()
        chars[38] = (chars[31].code xor 12).toChar()
        chars[26] = (chars[5].code xor 15).toChar()
        chars[6] = (chars[3].code xor 23).toChar()
        chars[8] = (chars[9].code xor 7).toChar()
        chars[34] = (chars[17].code xor 16).toChar()
        chars[14] = (chars[7].code xor 92).toChar()
        chars[29] = (chars[17].code xor 90).toChar()
        chars[33] = (chars[15].code xor 15).toChar()
        chars[32] = (chars[13].code xor 92).toChar()

        // The array is returned as built; nothing here validates the characters produced.
        return chars

    }

    // Builds a 27-character array by chained XOR, seeded at chars[13] from key xor -5455.
    private fun decodeI(key: Int): CharArray {
        val chars = CharArray(27)
        chars[13] = (key xor -5455).toChar()
        chars[16] = (chars[13].code xor 2).toChar()
        chars[3] = (chars[16].code xor 46).toChar()
        chars[14] = (chars[16].code xor 27).toChar()
        chars[26] = (chars[14].code xor 26).toChar()
        chars[6] = (chars[3].code xor 114).toChar()
        chars[20] = (chars[14].code xor 86).toChar()
        chars[7] = (chars[20].code xor 20).toChar()
        // XOR with 0 makes chars[21] a copy of chars[6].
        chars[21] = (chars[6].code xor 0).toChar()
        chars[1] = (chars[21].code xor 5).toChar()
        chars[10] = (chars[26].code xor 85).toChar()
        chars[15] = (chars[10].code xor 87).toChar()
        chars[19] = (chars[16].code xor 26).toChar()
        chars[8] = (chars[14].code xor 57).toChar()
        chars[5] = (chars[14].code xor 69).toChar()
        chars[11] = (chars[1].code xor 116).toChar()
        chars[2] = (chars[7].code xor 14).toChar()
        chars[12] = (chars[2].code xor 86).toChar()
        chars[22] = (chars[13].code xor 27).toChar()
        chars[9] = (chars[11].code xor 122).toChar()
        // chars[0] is a plain copy of chars[11], since XOR with 0 changes nothing.
        chars[0] = (chars[11].code xor 0).toChar()
        chars[25] = (chars[20].code xor 69).toChar()
        chars[4] = (chars[20].code xor 23).toChar()
        chars[18] = (chars[13].code xor 7).toChar()
        chars[24] = (chars[21].code xor 64).toChar()
        chars[23] = (chars[20].code xor 16).toChar()
        chars[17] = (chars[4].code xor 26).toChar()

        // Returns the array; as with the other decoders, the result depends only on the low 16
        // bits of the XORed key.
        return chars
    }

}
