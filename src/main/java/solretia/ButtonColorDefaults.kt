package solretia

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Each function here returns the color set for one button style. Every style defaults the disabled
 * content color to tintPrimary at ContentAlpha.disabled. Every style except text defaults the
 * disabled background to stateDisabled.
 */
object ButtonColorDefaults {

    /**
     * Returns the default colors for a primary button.
     *
     * @param backgroundColor The background color of the button.
     * @param contentColor The content color of the button when enabled.
     * @param disabledBackgroundColor The background color of the button when disabled.
     * @param disabledContentColor The content color of the button when disabled.
     * @param borderBrush The border brush of the button.
     */
    @Composable
    fun primaryButtonColors(
        backgroundColor: Color = UnifiedDesignSystemTheme.colors.primaryBackground,
        contentColor: Color = UnifiedDesignSystemTheme.colors.getOnColor(backgroundColor),
        disabledBackgroundColor: Color = UnifiedDesignSystemTheme.colors.stateDisabled,
        disabledContentColor: Color =
            UnifiedDesignSystemTheme.colors.tintPrimary.copy(alpha = ContentAlpha.disabled),
        borderBrush: Brush = UnifiedDesignSystemTheme.colors.primaryBorder
    ): ButtonColors3 {
        // contentColor's default is computed from backgroundColor. Kotlin evaluates default
        // arguments in declaration order, so overriding only backgroundColor also changes the
        // default content color. Moving contentColor above backgroundColor in the parameter list
        // would stop this from compiling.
        return DefaultButtonColors(
            enabledBackground = backgroundColor,
            enabledContent = contentColor,
            disabledBackground = disabledBackgroundColor,
            disabledContent = disabledContentColor,
            brush = borderBrush
        )
    }

    /**
     * Returns the default colors for a secondary button.
     *
     * @param backgroundColor The background color of the button.
     * @param contentColor The content color of the button when enabled.
     * @param disabledBackgroundColor The background color of the button when disabled.
     * @param disabledContentColor The content color of the button when disabled.
     * @param borderBrush The border brush of the button.
     */
    @Composable
    fun secondaryButtonColors(
        backgroundColor: Color = UnifiedDesignSystemTheme.colors.surfaceBaseline,
        contentColor: Color = UnifiedDesignSystemTheme.colors.tintPrimary,
        disabledBackgroundColor: Color = UnifiedDesignSystemTheme.colors.stateDisabled,
        disabledContentColor: Color =
            UnifiedDesignSystemTheme.colors.tintPrimary.copy(alpha = ContentAlpha.disabled),
        borderBrush: Brush = UnifiedDesignSystemTheme.colors.secondaryBorder
    ): ButtonColors3 {
        // The secondary style differs from the tertiary style only in its default content color
        // and border brush. Both default the background to surfaceBaseline.
        return DefaultButtonColors(
            enabledBackground = backgroundColor,
            enabledContent = contentColor,
            disabledBackground = disabledBackgroundColor,
            disabledContent = disabledContentColor,
            brush = borderBrush
        )
    }

    /**
     * Returns the default colors for a tertiary button.
     *
     * @param backgroundColor The background color of the button.
     * @param contentColor The content color of the button when enabled.
     * @param disabledBackgroundColor The background color of the button when disabled.
     * @param disabledContentColor The content color of the button when disabled.
     * @param borderBrush The border brush of the button.
     */
    @Composable
    fun tertiaryButtonColors(
        backgroundColor: Color = UnifiedDesignSystemTheme.colors.surfaceBaseline,
        contentColor: Color = UnifiedDesignSystemTheme.colors.tertiaryContent,
        disabledBackgroundColor: Color = UnifiedDesignSystemTheme.colors.stateDisabled,
        disabledContentColor: Color =
            UnifiedDesignSystemTheme.colors.tintPrimary.copy(alpha = ContentAlpha.disabled),
        borderBrush: Brush = UnifiedDesignSystemTheme.colors.borderGradientPrimary
    ): ButtonColors3 {
        // The tertiary style shares its default border, borderGradientPrimary, with the danger
        // styles. Only the content color sets them apart.
        return DefaultButtonColors(
            enabledBackground = backgroundColor,
            enabledContent = contentColor,
            disabledBackground = disabledBackgroundColor,
            disabledContent = disabledContentColor,
            brush = borderBrush
        )
    }

    /**
     * Returns the default colors for a danger button.
     *
     * @param backgroundColor The background color of the button.
     * @param contentColor The content color of the button when enabled.
     * @param disabledBackgroundColor The background color of the button when disabled.
     * @param disabledContentColor The content color of the button when disabled.
     * @param borderBrush The border brush of the button.
     */
    @Deprecated(
        message = "Renamed to 'dangerButtonColors()'",
        replaceWith =
            ReplaceWith(
                "dangerButtonColors(\n" +
                    "    backgroundColor = UnifiedDesignSystemTheme.colors.surfaceBaseline,\n" +
                    "    contentColor = UnifiedDesignSystemTheme.colors.solidDanger,\n" +
                    "    disabledBackgroundColor = UnifiedDesignSystemTheme.colors.stateDisabled,\n" +
                    "    disabledContentColor = UnifiedDesignSystemTheme.colors.tintPrimary\n" +
                    "        .copy(alpha = ContentAlpha.disabled),\n" +
                    "    borderBrush = UnifiedDesignSystemTheme.colors.borderGradientPrimary,\n" +
                    ")\n"
            )
    )
    /**
     * This function keeps the same defaults as dangerButtonColors. The ReplaceWith text spells out
     * those defaults as explicit arguments, so migrated call sites keep their colors. If either
     * set of defaults changes, update the other and the replacement text as well.
     */
    @Composable
    fun legacyDangerButtonColors(
        backgroundColor: Color = UnifiedDesignSystemTheme.colors.surfaceBaseline,
        contentColor: Color = UnifiedDesignSystemTheme.colors.solidDanger,
        disabledBackgroundColor: Color = UnifiedDesignSystemTheme.colors.stateDisabled,
        disabledContentColor: Color =
            UnifiedDesignSystemTheme.colors.tintPrimary.copy(alpha = ContentAlpha.disabled),
        borderBrush: Brush = UnifiedDesignSystemTheme.colors.borderGradientPrimary
    ): ButtonColors3 {
        // This builds the same result as dangerButtonColors for identical arguments. Only the name
        // differs.
        return DefaultButtonColors(
            enabledBackground = backgroundColor,
            enabledContent = contentColor,
            disabledBackground = disabledBackgroundColor,
            disabledContent = disabledContentColor,
            brush = borderBrush
        )
    }

    /**
     * Returns the default colors for a danger button.
     *
     * @param backgroundColor The background color of the button.
     * @param contentColor The content color of the button when enabled.
     * @param disabledBackgroundColor The background color of the button when disabled.
     * @param disabledContentColor The content color of the button when disabled.
     * @param borderBrush The border brush of the button.
     */
    @Composable
    fun dangerButtonColors(
        backgroundColor: Color = UnifiedDesignSystemTheme.colors.surfaceBaseline,
        contentColor: Color = UnifiedDesignSystemTheme.colors.solidDanger,
        disabledBackgroundColor: Color = UnifiedDesignSystemTheme.colors.stateDisabled,
        disabledContentColor: Color =
            UnifiedDesignSystemTheme.colors.tintPrimary.copy(alpha = ContentAlpha.disabled),
        borderBrush: Brush = UnifiedDesignSystemTheme.colors.borderGradientPrimary
    ): ButtonColors3 {
        // Danger differs from tertiary only in its default content color, solidDanger. The
        // background stays surfaceBaseline rather than taking on a danger tint.
        return DefaultButtonColors(
            enabledBackground = backgroundColor,
            enabledContent = contentColor,
            disabledBackground = disabledBackgroundColor,
            disabledContent = disabledContentColor,
            brush = borderBrush
        )
    }

    /**
     * Returns the default colors for a text button.
     *
     * @param backgroundColor The background color of the button.
     * @param contentColor The content color of the button when enabled.
     * @param disabledBackgroundColor The background color of the button when disabled.
     * @param disabledContentColor The content color of the button when disabled.
     */
    @Composable
    fun textButtonColors(
        backgroundColor: Color = Color.Transparent,
        contentColor: Color = UnifiedDesignSystemTheme.colors.tertiaryContent,
        disabledBackgroundColor: Color = Color.Transparent,
        disabledContentColor: Color =
            UnifiedDesignSystemTheme.colors.tintPrimary.copy(alpha = ContentAlpha.disabled)
    ): ButtonColors3 {
        // Text buttons pass a null borderBrush, so they draw no border. This is the only variant
        // that does, and the caller cannot override it.
        return DefaultButtonColors(
            enabledBackground = backgroundColor,
            enabledContent = contentColor,
            disabledBackground = disabledBackgroundColor,
            disabledContent = disabledContentColor,
            brush = null
        )
    }
}
