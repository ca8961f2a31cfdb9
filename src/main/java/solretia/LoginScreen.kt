/*
 * Builds a scrollable Compose form with five text fields and a footnote, taking every text from a
 * SettingsBundle2. The caller owns the field values as read-only State objects, and each edit goes
 * out through a handler object wrapping FormCallbacks, so the caller must write the new text back
 * for a field to change. IME actions move focus field by field and clear it after the last one.
 * The password field keeps its focus in a saveable flag, and while that flag is true the field is
 * drawn through a FieldVisualTransformation.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

/**
 * The State parameters are read through .value during composition, so Compose recomposes the form
 * whenever the caller changes one of them.
 */
class LoginScreen(
    private val scrollState: ScrollState,
    private val firstNameState: State<String>,
    private val strings: SettingsBundle2,
    private val lastNameState: State<String>,
    private val addressState: State<String>,
    private val passwordState: State<String>,
    private val phoneState: State<String>,
    private val callbacks: FormCallbacks
) {
    /**
     * Fields run top to bottom: first name, last name, address, password, phone, then the centered
     * footnote. Before each field the local modifier is replaced with a fresh top padding of
     * dimensions.spacing, while the phone field gets vertical padding so space also follows it.
     * Address allows up to 32 lines, password 2 and phone 10.
     */
    @Composable
    fun BoxScope.LoginContent(
        state: ScrollState,
    ) {
        // Scrolling uses the constructor's scrollState, and fillMaxHeight makes the column take
        // the full height the box offers.
        val modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(scrollState)
        val horizontalAlignment = Alignment.CenterHorizontally
        // The focus manager, the password-focus flag and the dimensions are obtained inside the
        // content lambda. Because the flag uses rememberSaveable, it keeps its value when the host
        // is recreated.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment,
            content = {
                val focusManager = LocalFocusManager.current
                val isPasswordFocused = rememberSaveable { mutableStateOf(false) }
                val dimensions = ThemeLocals.getDimensions()
                var modifier = Modifier.padding(top = dimensions.spacing)

                AppTextField.TextField(
                    value = firstNameState.value,
                    onValueChange = TextSubmitLambda(callbacks),
                    placeholderText = strings.tertiary.composeText(),
                    modifier = modifier,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onAny = MoveFocusDownAction2(
                            focusManager
                        )
                    ),
                    enabled = true,
                    showLabel = true
                )
                modifier = Modifier.padding(top = dimensions.spacing)

                AppTextField.TextField(
                    value = lastNameState.value,
                    onValueChange = SearchSubmitLambda(callbacks),
                    placeholderText = strings.quaternary.composeText(),
                    modifier = modifier,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Text
                    ),
                    keyboardActions = KeyboardActions(
                        onAny = ImeMoveFocusDownAction(
                            focusManager
                        )
                    ),
                    enabled = true,
                    showLabel = true
                )
                modifier = Modifier.padding(top = dimensions.spacing)

                AppTextField.TextField(
                    value = addressState.value,
                    onValueChange = ValueChangeHandler3(callbacks),
                    placeholderText = strings.quinary.composeText(),
                    modifier = modifier,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onAny = FocusAction3(
                            focusManager
                        )
                    ),
                    enabled = true,
                    showLabel = true,
                    maxLines = 32,
                    limitLines = true
                )
                modifier = Modifier.padding(top = dimensions.spacing)
                val focusListerner = remember(isPasswordFocused, passwordState) {
                    // The handler is keyed on both the flag and passwordState, so one
                    // FocusChangeHandler is reused across recompositions and rebuilt only when
                    // either object instance changes.
                    FocusChangeHandler(
                        passwordState,
                        isPasswordFocused
                    )
                }
                AppTextField.TextField(
                    value = passwordState.value,
                    onValueChange = SearchQueryHandler(callbacks),
                    placeholderText = strings.senary.composeText(),
                    modifier = modifier.onFocusChanged(focusListerner),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onAny = ImeActionHandler(
                            focusManager
                        )
                    ),
                    visualTransformation = if (isChecked(isPasswordFocused)) {
                        // This branch is taken only while isPasswordFocused holds true; otherwise
                        // null is passed. Its second argument is rebuilt from a constant seed on
                        // every recomposition that takes this branch, and interning makes equal
                        // results share one String instance.
                        FieldVisualTransformation(
                            strings.septenary.composeText(),
                            String(decodeTable4(724444246 - 205142501 + 20)).intern()
                        )
                    } else null,
                    enabled = true,
                    showLabel = true,
                    maxLines = 2,
                    limitLines = true
                )
                modifier = Modifier.padding(vertical = dimensions.spacing)

                AppTextField.TextField(
                    value = phoneState.value,
                    onValueChange = SetStringAction(callbacks),
                    placeholderText = strings.octonary.composeText(),
                    modifier = modifier,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onAny = ClearFocusOnAction(
                            focusManager
                        )
                    ),
                    enabled = true,
                    showLabel = true,
                    maxLines = 10,
                    limitLines = true
                )
                Spacer(Modifier.weight(1F))

                Text(
                    text = strings.nonary.composeText(),
                    modifier = Modifier.padding(dimensions.spacing),
                    textAlign = TextAlign.Center,
                    style = ThemeLocals.getTypography().footnote()
                )
            }
        )
    }

    /**
     * Lets callers write loginScreen(scope, state). LoginContent is a member extension on
     * BoxScope, so it needs both this instance and a BoxScope receiver, which this operator
     * supplies.
     */
    @Composable
    operator fun invoke(scope: BoxScope, state: ScrollState) {
        scope.LoginContent(state)
    }

    companion object {
        fun setChecked(
            state: MutableState<Boolean>,
            value: Boolean,
        ) {
            // Writing the snapshot state makes Compose recompose every scope that read this flag,
            // which is how the password field's transformation switches.
            state.value = value
        }

        /**
         * Reading value during composition subscribes the reader to the flag, so later writes
         * through setChecked trigger recomposition.
         */
        private fun isChecked(
            state: MutableState<Boolean>,
        ): Boolean = state.value
    }

    // Rebuilds an obfuscated string from the seed by chained XOR steps.
    private fun decodeTable4(seed: Int): CharArray {
        // Slot 0 comes from the seed, and every other slot comes from a slot filled earlier. The
        // order 0, 2, 4, 3, 1 must be kept, or a step would read an unset zero char.
        val table = CharArray(5)
        // The seed is XORed with a 32-bit constant, and toChar keeps only the low 16 bits of the
        // result.
        table[0] = (0xFFFFEAE0L.toInt() xor seed).toChar()
        table[2] = (table[0].code xor 0x17).toChar()
        table[4] = (table[2].code xor 0x00).toChar()
        table[3] = (table[4].code xor 0x1D).toChar()
        table[1] = (table[3].code xor 0x1D).toChar()
        return table
    }
}
