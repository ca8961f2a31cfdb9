/*
 * Renders a single-line tag label whose click is routed to the handler held in onClick. The invoke
 * entry point forwards the caller's composer and change flags into Content, which builds the
 * modifier chain and Text. Whether the tag can be clicked depends on the enabled argument and on
 * LocalThemeHolder's local state. The label's colour depends on enabled alone.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow

class ClickableTagItem(
    val onClick: ClickHandler3,
) : LambdaBase<Unit>(4), FourArgFunction<@ParameterName(name = "enabled") Boolean, @ParameterName(name = "label") String, @ParameterName(name = "composer") Composer?, @ParameterName(name = "changed") Int, Unit> {

    override fun invoke(
        enabled: Boolean,
        label: String,
        composer: Composer?,
        changed: Int
    ): Unit {
        // Runs the composable body with the composer and change flags handed in by the caller.
        val content: @Composable (Boolean, String) -> Unit = { isEnabled, tag -> Content(isEnabled, tag) }
        // A two-parameter @Composable lambda is called at runtime with the composer and change
        // flags added after its own arguments, so it is cast to this four-argument shape.
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Any?, Any?, Any?) -> Any?)(enabled, label, composer, changed)
        return Unit
    }

    @Composable
    fun Content(enabled: Boolean, label: String) {
        val boxModifier = Modifier
            .padding(ThemeLocals.dimensions.padding)
            .clip(RoundedCornerShape(ThemeLocals.dimensions.padding))

        // Clicks are blocked whenever the local state is visible, even when enabled is true:
        // enabled=true with visible=true gives false.
        val effectiveEnabled = enabled && !LocalThemeHolder.localState.current.visible
        // The clip comes before clickable, so the click area is bounded by the rounded shape. The
        // second padding comes after clickable, so that inner space still takes clicks.
        val finalModifier = boxModifier
            .clickable(enabled = effectiveEnabled, onClick = onClick.onClick)
            .padding(all = ThemeLocals.dimensions.padding)
            .textBorder(style = ThemeLocals.typography.body)
            .testTag(label)

        // The colour uses enabled rather than effectiveEnabled, so text is dimmed to 0.25 alpha
        // only when enabled is false. The test tag comes from the label argument, while the shown
        // text comes from onClick.label.
        Text(
            text = {
                onClick.label
            }.invoke(),
            modifier = finalModifier,
            color = ColorResolver.resolve(ThemeLocals.colors.contentColor, enabled = enabled, disabledAlpha = 0.25f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = ThemeLocals.typography.body
        )
    }
}
