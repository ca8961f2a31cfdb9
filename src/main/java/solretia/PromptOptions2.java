/*
 * Passcode view options that add a title, an icon flag and a dismissible flag to the base options.
 * Colours, length limits and the enabled flag come from the caller. Three resource ids are fixed
 * to ResourceIds29 values, so callers of this constructor cannot choose them.
 */
package solretia;

import app.passcode.PasscodeView;

public final class PromptOptions2 extends PasscodeView.BaseOptions {

    public final String title;
    public final boolean showIcon;
    public final boolean dismissible;

    public PromptOptions2(
        final String title,
        final boolean showIcon,
        final boolean dismissible,
        final int textColor,
        final int hintColor,
        final int iconColor,
        final int backgroundColor,
        final int minLength,
        final int maxLength,
        final Boolean enabled) {
        super(
            textColor,
            hintColor,
            iconColor,
            backgroundColor,
            ResourceIds29.passcodeBackground,
            ResourceIds29.passcodeTextColor,
            ResourceIds29.passcodeTint,
            minLength,
            maxLength,
            enabled
        );
        this.title = title;
        this.showIcon = showIcon;
        this.dismissible = dismissible;
    }
}
