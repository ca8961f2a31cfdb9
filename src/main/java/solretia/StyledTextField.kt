/*
 * Composable function object that renders a themed text field from a large bundle of captured
 * arguments. Content builds the modifier chain, text style, cursor brush, edit handler and
 * decoration, then hands them all to BasicTextField. Edits from BasicTextField go to the handler
 * built by AppTextField.buildTextFieldHandler from the items, flags, callback and current value,
 * not straight to onValueChange.
 */
package solretia

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp

/**
 * Holds every argument as a field so that one instance can be passed where a composable lambda is
 * expected. invoke only delegates to Content.
 */
internal class StyledTextField(
    private val state: InputFieldState,
    // changedBits, paramBits and styleBits are the change masks of the enclosing call, handed on to the decoration
    private val changedBits: Int,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val paramBits: Int,
    private val colors: InputStateColors,
    private val items: List<DecoratorItem>,
    private val flags: Int,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val value: TextFieldValue,
    private val styleBits: Int,
    private val readOnly: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val isError: Boolean,
    private val tag: String,
    private val showPlaceholder: Boolean,
    private val placeholderContent: @Composable (() -> Unit)?,
    private val description: String?,
    private val hasLeadingIcon: Boolean,
    private val leadingContent: @Composable (() -> Unit)?,
    private val trailingContent: @Composable (() -> Unit)?,
    private val onDone: () -> Unit,
    private val isInteractive: Boolean,
    private val isFocused: Boolean,
    private val isHighlighted: Boolean,
    private val isPassword: Boolean,
    private val isMultiline: Boolean,
    private val isLoading: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        this.Content()
    }

    @Composable
    fun Content() {
        // Keyed on state, so the semantics properties object is rebuilt only when a different
        // state instance is supplied, not on every recomposition.
        val stableState = remember(this.state) { TestTagSemantics37(this.state) }
        // Semantics come ahead of the caller's modifier in the chain. With mergeDescendants set to
        // false, children's semantics are not merged into this node.
        var semantics: Modifier = Modifier.semantics(mergeDescendants = false, properties = stableState)
        semantics = semantics.then(this.modifier)
        // Starts from the theme's text field style and overrides only two things: the text colour,
        // picked by stateColor from the enabled flag, and a fixed 20sp line height.
        val baseStyle = ThemeLocals.getTypography().textFieldStyle().copy(
            color = stateColor(ThemeLocals.getColors().textFieldColor(), this.enabled),
            lineHeight = 20.sp
        )
        // The cursor is painted in one solid colour taken from the supplied colours.
        val brush: Brush = SolidColor(this.colors.cursorColor())
        val handler = AppTextField.buildTextFieldHandler(this.items, this.flags, this.onValueChange, this.value)

        // The decoration gets the placeholder, icon and description content, the same callbacks
        // and state, and the change masks passed in to this object.
        val template = TextFieldContent5(
            this.interactionSource,
            this.styleBits,
            this.value,
            this.visualTransformation,
            this.changedBits,
            this.isError,
            this.colors,
            this.tag,
            this.showPlaceholder,
            this.placeholderContent,
            this.description,
            this.hasLeadingIcon,
            this.enabled,
            this.leadingContent,
            this.trailingContent,
            this.flags,
            this.onValueChange,
            this.onDone,
            this.isInteractive,
            this.isFocused,
            this.isHighlighted,
            this.isPassword,
            this.state,
            this.isMultiline,
            this.isLoading,
            this.paramBits
        )

        // The field always shows this.value, so the displayed text changes only when the caller
        // supplies a new value after the handler runs. readOnly and enabled are passed separately.
        BasicTextField(
            value = this.value,
            onValueChange = handler,
            modifier = semantics,
            enabled = this.enabled,
            readOnly = this.readOnly,
            textStyle = baseStyle,
            keyboardOptions = this.keyboardOptions,
            keyboardActions = this.keyboardActions,
            singleLine = this.singleLine,
            maxLines = this.maxLines,
            visualTransformation = this.visualTransformation,
            interactionSource = this.interactionSource,
            cursorBrush = brush,
            decorationBox = template
        )
    }
}
