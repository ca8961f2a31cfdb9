/*
 * Keeps a search field's text in remembered Compose state and renders it through SearchBar,
 * passing the enabled flag on and writing each edit back into that state. The object is itself a
 * composable function of two booleans, and invoke forwards both to RenderField. The initial text,
 * placeholder and content description come from char arrays built by the private helpers at the
 * end.
 */
package solretia

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object SampleTextField : @Composable (Boolean, Boolean) -> Unit {

    @Composable
    fun RenderField(
        flag: Boolean,
        enabled: Boolean,
    ) {

        // remember keeps a single state object across recompositions, and emptyChars returns a
        // zero-length array whatever its argument.
        val state =
            remember {
                mutableStateOf(
                    emptyChars(
                        1149115464 - 851871768 - 87,
                    ).concatToString(),
                )
            }

        val value: String = getText(state)
        // Only the x offset is given, so the field moves by the negated theme padding horizontally
        // and not vertically.
        val sampleModifier =
            Modifier
                .offset(-AppTheme.dimensions.padding)

        // Keyed on state, so the same lambda is reused until the state object changes.
        val onValueChangeX: (String) -> Unit =
            remember(state) {
                { newText: String -> updateText(state, newText) }
            }
        val onQueryChangeX: (String) -> Unit = NonNullStringAction
        val placeholder: String = decodeChars6((0x6fb1dab3 xor 0x24bf65c7) + 125).concatToString()

        // value is read during composition, so text written by onValueChangeX triggers a
        // recomposition that passes it back as searchTerm.
        SearchBar(
            searchTerm = value,
            onSearchChange = onValueChangeX,
            onSearch = onQueryChangeX,
            placeHolder = placeholder,
            contentDesc = decodeChars6b(
                (39 - 1450391146) xor 0xad8de926.toInt(),
            ).concatToString(),
            modifier = sampleModifier,
            enabled = enabled,
        )
    }

    private fun getText(state: MutableState<String>): String = state.value

    private fun setText(state: MutableState<String>, value: String) {
        state.value = value
    }

    private fun updateText(
        state: MutableState<String>,
        newText: String,
    ) {
        setText(state, newText)
    }

    @Composable
    override fun invoke(
        p1: Boolean,
        p2: Boolean,
    ) {
        RenderField(p1, p2)
    }

    private fun emptyChars(param1: Int) = CharArray(0)

    /**
     * Each slot after the first is derived by xor from a slot already set, so the statement order
     * cannot change.
     */
    private fun decodeChars6(param1: Int) =
        CharArray(6).apply {
            val magicT1 = 0xffffbf94.toInt() xor param1
            this[1] = (magicT1.toChar())
            this[2] = (this[1].code xor 4).toChar()
            this[4] = (this[2].code xor 2).toChar()
            this[5] = (this[1].code xor 13).toChar()
            this[0] = (this[4].code xor 16).toChar()
            this[3] = (this[0].code xor 1).toChar()
        }

    /**
     * The array is seeded at slot 0, and reordering these lines would read slots still holding the
     * default zero char.
     */
    private fun decodeChars6b(param1: Int) =
        CharArray(6).apply {
            this[0] = (8392 xor param1).toChar()
            this[3] = (this[0].code xor 33).toChar()
            this[2] = (this[0].code xor 50).toChar()
            this[5] = (this[3].code xor 26).toChar()
            this[1] = (this[2].code xor 4).toChar()
            this[4] = (this[1].code xor 6).toChar()
        }
}
