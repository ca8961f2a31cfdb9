/*
 * Renders a themed, clickable button with an optional left icon, centered text and an optional
 * right icon. StyledButton builds its outer modifier step by step, then buttonGroup lays out the
 * row inside BoxContent. The isEnabled flag controls clickability, background and content colors
 * and content alpha together, so they always change in step. themePreview wraps
 * previewWithContext, which shows a bordered button whose label comes from decodeLabelChars.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

/**
 * The button is disabled while loading or bordered, even when enabled is true; bordered defaults
 * to localState.current.visible.
 */
@Composable
fun StyledButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    fillWidth: Boolean = false,
    leftIconRes: Int? = null,
    rightIconRes: Int? = null,
    textAlign: TextAlign = TextAlign.Center,
    brushColors: ButtonBrushColors = ComponentColors.secondaryColors(),
    loading: Boolean = false,
    bordered: Boolean = localState.current.visible,
    config: TopBarConfig = TopBarConfig(),
    onClick: () -> Unit
) {

    // Clickable only when enabled and neither loading nor bordered
    val isEnabled = !loading && enabled && !bordered


    val cornerRadiusRounded = ThemeLocals.shapes.button
    val paddingDefault = ComponentColors.padding

    val leftIconContent = iconLabel(leftIconRes, paddingDefault, config.leftIcon)


    val centerContent = @Composable {
        StyledTextContent(config, text, textAlign)
    }


    val rightIconContent = iconLabel(rightIconRes, paddingDefault, config.rightIcon)


    val buttonHeightDp = ThemeLocals.dimensions.verticalPadding


    // Test-tag semantics are applied to the caller's modifier first; mergeDescendants is false, so
    // child nodes keep their own semantics.
    var buttonMod = modifier.semantics(mergeDescendants = false) { testTagSemantics(config) }


    buttonMod = thenIf(buttonMod, fillWidth) {
        fillMaxWidth()
    }


    // Clipping before clickable and background keeps the press indication and the fill inside the
    // button shape.
    buttonMod = buttonMod.clip(cornerRadiusRounded)
    buttonMod = buttonMod.animatedBorder(bordered)
    // With bordered = true, as in the preview, isEnabled is false, so clicks are ignored.
    buttonMod = buttonMod.clickable(
        enabled = isEnabled,
        role = Role.Button,
        onClick = onClick
    )

    buttonMod = buttonMod.background(
        color = brushColors.backgroundColor(isEnabled).value
    )

    buttonMod = applyBorder(
        modifier = buttonMod,
        brush = brushColors.backgroundBrush(),
        shape = cornerRadiusRounded,
        enabled = isEnabled
    )

    // Padding comes after the background and border so the fill covers the padded area; the
    // vertical padding also matches heightDp passed to buttonGroup.
    buttonMod = buttonMod.padding(
        horizontal = ThemeLocals.dimensions.horizontalPadding,
        vertical = ThemeLocals.dimensions.verticalPadding
    )

    // Alpha 0 hides the row while loading but keeps its measured size, so the button does not
    // shrink.
    buttonMod = thenIf(buttonMod, loading) {
        alpha(0f)
    }


    val rowContent = buttonGroup(
        leftIconSlot = leftIconContent,
        centerSlot = centerContent,
        rightIconSlot = rightIconContent,
        heightDp = buttonHeightDp,
        modifier = buttonMod
    )


    // A disabled button uses ContentAlpha.disabled instead of the inherited alpha.
    val contentAlpha = if (isEnabled) LocalContentAlpha.current else ContentAlpha.disabled


    CompositionLocalProvider(
        LocalContentColor provides brushColors.contentColor(isEnabled).value,
        LocalContentAlpha provides contentAlpha
    ) {

        BoxContent(rowContent, loading)
    }
}

@Composable
private fun previewWithContext() {
    // The context is read during composition because onClick runs later, outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    val currentBrush = ComponentColors.primaryColors()

    // The label is rebuilt on each composition from an arithmetic seed passed to decodeLabelChars,
    // then interned.
    StyledButton(
        text = String(decodeLabelChars(1448323058 - 1339180409 - 92)).intern(),
        modifier = Modifier.padding(ThemeLocals.dimensions.contentPadding),
        enabled = true,
        leftIconRes = ResourceIds.buttonIcon,
        brushColors = currentBrush,
        bordered = true,
        onClick = {
            ToastAction(context).showToast()
        }
    )
}

@Composable
fun themePreview() {
    DividedSections(content = {
        previewWithContext()
    })
}

/**
 * Only chars[1] uses the key directly; every other slot XORs an earlier slot with a small
 * constant. The assignment order matters because chars[4] and chars[2] must be set before the
 * slots that depend on them.
 */
private fun decodeLabelChars(key: Int): CharArray {
    val chars = CharArray(7)

    chars[1] = (0x626f xor key).toChar()
    chars[4] = (chars[1].code xor 0x13).toChar()
    chars[3] = (chars[1].code xor 0x1f).toChar()
    chars[2] = (chars[4].code xor 0x8).toChar()
    chars[0] = (chars[4].code xor 0x31).toChar()
    chars[6] = (chars[4].code xor 0x18).toChar()
    chars[5] = (chars[2].code xor 0x1b).toChar()
    return chars
}
