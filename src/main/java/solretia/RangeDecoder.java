package solretia;

/**
 * The LZMA coder's state (xz's lzma.State, package-private there): which of the 12 states the last packets left,
 * literal states first. A match, a long rep and a short rep each move a literal state to its own state and every
 * other state to the non-literal one.
 */
public final class RangeDecoder {
    private static final int LIT_STATES = 7;
    private static final int LIT_LIT = 0;
    private static final int LIT_MATCH = 7;
    private static final int LIT_LONGREP = 8;
    private static final int LIT_SHORTREP = 9;
    private static final int NONLIT_MATCH = 10;
    private static final int NONLIT_REP = 11;

    private int state;

    public void reset() {
        state = LIT_LIT;
    }

    public int get() {
        return state;
    }

    /** The same as {@link #get()}, under the name TableDecoder calls it by. */
    public int getState() {
        return state;
    }

    /** After a literal: states 0-3 go to LIT_LIT, 4-9 back by 3, 10 and 11 back by 6 (to a literal state). */
    public void updateLiteral() {
        if (state <= 3) {
            state = LIT_LIT;
        } else if (state <= 9) {
            state -= 3;
        } else {
            state -= 6;
        }
    }

    public void updateMatch() {
        state = state < LIT_STATES ? LIT_MATCH : NONLIT_MATCH;
    }

    public void updateLongRep() {
        state = state < LIT_STATES ? LIT_LONGREP : NONLIT_REP;
    }

    public void updateShortRep() {
        state = state < LIT_STATES ? LIT_SHORTREP : NONLIT_REP;
    }

    public boolean isLiteral() {
        return state < LIT_STATES;
    }
}
