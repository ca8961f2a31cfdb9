package solretia;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchTextStyler {
    public static void applyTextAppearance(final SwitchCompat switchCompat, final int style) {
        // Applies the style resource id with a null context argument.
        switchCompat.setSwitchTextAppearance(null, style);
    }
}
