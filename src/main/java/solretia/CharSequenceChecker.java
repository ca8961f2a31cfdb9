package solretia;

import androidx.core.text.PrecomputedTextCompat;

/**
 * Returns true only for PrecomputedTextCompat instances. A null text yields false, as instanceof does.
 */
public class CharSequenceChecker {
    public boolean matches(CharSequence text) {
        return text instanceof PrecomputedTextCompat;
    }
}
