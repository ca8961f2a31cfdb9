/*
 * Holds the arguments of one InputLabelComposable call, plus three changed-flag words and a
 * default-flag word, so that the call can be run again later as a (Composer, Int) function.
 * Invoking the object passes the stored values back into InputLabelComposable with the given
 * composer.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * LambdaBase receives 2, which matches the two parameters of the (Composer, Int) function type
 * that this class also implements.
 */
class ComposeCallWrapper internal constructor(
    internal val content: (Composer, Int) -> Unit,
    internal val config: Phase4,
    internal val title: String,
    internal val subtitle: String,
    internal val colors: InputStateColors,
    internal val enabled: Boolean,
    internal val leadingIcon: (Composer, Int) -> Unit,
    internal val label: String,
    internal val selected: Boolean,
    internal val checked: Boolean,
    internal val trailingIcon: (Composer, Int) -> Unit,
    internal val text: (Composer, Int) -> Unit,
    internal val elevation: Int,
    internal val onClick: () -> Unit,
    internal val required: Boolean,
    internal val expanded: Boolean,
    internal val visible: Boolean,
    internal val active: Boolean,
    internal val loading: Boolean,
    internal val shape: PhoneFieldStyle,
    internal val clipped: Boolean,
    internal val dense: Boolean,
    internal val changedFlags: Int,
    internal val changedFlags1: Int,
    internal val changedFlags2: Int,
    internal val defaultFlags: Int,
) : LambdaBase<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Only the first changed word gets bit 0 set before updateChangedFlags runs, so a stored
     * 0b0110 becomes 0b0111. The other two words go through updateChangedFlags without that bit,
     * and defaultFlags is passed on as stored.
     */
    fun compose(composer: Composer, changed: Int) = InputLabelComposable(
        content = content,
        config = config,
        title = title,
        subtitle = subtitle,
        colors = colors,
        enabled = enabled,
        leadingIcon = leadingIcon,
        label = label,
        selected = selected,
        checked = checked,
        trailingIcon = trailingIcon,
        text = text,
        elevation = elevation,
        onClick = onClick,
        required = required,
        expanded = expanded,
        visible = visible,
        active = active,
        loading = loading,
        shape = shape,
        clipped = clipped,
        dense = dense,
        composer,
        updateChangedFlags(changedFlags or 1),
        updateChangedFlags(changedFlags1),
        updateChangedFlags(changedFlags2),
        defaultFlags,
    )

    override fun invoke(composer: Composer, changed: Int) = compose(composer, changed)
}
