package solretia;

import android.graphics.PorterDuff;

import androidx.core.graphics.BlendModeCompat;

public class PorterDuffModes {
    private PorterDuffModes() {}

    // Returns null for modes without a PorterDuff equivalent.
    static PorterDuff.Mode toPorterDuffMode(BlendModeCompat mode) {
        // A null input gives null rather than throwing, the same result as an unmapped mode.
        if (mode == null) {
            return null;
        }
        // Each listed constant maps to the PorterDuff.Mode of the same name (PLUS to ADD, MODULATE
        // to MULTIPLY). Any BlendModeCompat constant without a case here, including one added
        // later, falls through to null.
        switch (mode) {
            case CLEAR:
                return PorterDuff.Mode.CLEAR;
            case SRC:
                return PorterDuff.Mode.SRC;
            case DST:
                return PorterDuff.Mode.DST;
            case SRC_OVER:
                return PorterDuff.Mode.SRC_OVER;
            case DST_OVER:
                return PorterDuff.Mode.DST_OVER;
            case SRC_IN:
                return PorterDuff.Mode.SRC_IN;
            case DST_IN:
                return PorterDuff.Mode.DST_IN;
            case SRC_OUT:
                return PorterDuff.Mode.SRC_OUT;
            case DST_OUT:
                return PorterDuff.Mode.DST_OUT;
            case SRC_ATOP:
                return PorterDuff.Mode.SRC_ATOP;
            case DST_ATOP:
                return PorterDuff.Mode.DST_ATOP;
            case XOR:
                return PorterDuff.Mode.XOR;
            case PLUS:
                return PorterDuff.Mode.ADD;
            case MODULATE:
                return PorterDuff.Mode.MULTIPLY;
            case SCREEN:
                return PorterDuff.Mode.SCREEN;
            case OVERLAY:
                return PorterDuff.Mode.OVERLAY;
            case DARKEN:
                return PorterDuff.Mode.DARKEN;
            case LIGHTEN:
                return PorterDuff.Mode.LIGHTEN;
            // Callers must null-check the result, because null means no PorterDuff equivalent.
            default:
                return null;
        }
    }
}
