package solretia;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchTextStyler {
    public static void applyTextAppearance(final SwitchCompat switchCompat, final int style) {
        // Applies the style resource id using the switch's own context.
        switchCompat.setSwitchTextAppearance(switchCompat.getContext(), style);
    }
}
