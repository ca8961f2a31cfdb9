package solretia;

/**
 * How far a screen's scroll view has been scrolled, in increasing depth (ScrollStateTracker keeps
 * the deepest by ordinal): at the top, somewhere in between, at the bottom.
 */
public enum ScrollState2 {
    INITIAL,
    SCROLLED,
    BOTTOM
}
