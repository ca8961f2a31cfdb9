/*
 * Describes a labelled transition of some type from one state id to another, and tests whether a
 * given state id matches it.
 */
package solretia;

public class Transition2 {
    public final String label;
    public final int type;
    public final int fromState;
    public final int toState;

    /**
     * This form sets toState to -1.
     */
    Transition2(String label, int type, int fromState) {
        this.label = label;
        this.type = type;
        this.fromState = fromState;
        toState = -1;
    }


    Transition2(String label, int type, int fromState, int toState) {
        this.label = label;
        this.type = type;
        this.fromState = fromState;
        this.toState = toState;
    }

    /**
     * Matches when fromState or stateId is 7, when stateId equals either end, or when an end is 4,
     * 9 or 12 and stateId is 3, 8 or 11 in that order. For example, fromState 9 accepts stateId 8.
     */
    boolean accepts(int stateId) {
        return this.fromState == 7 || stateId == 7 || this.fromState == stateId
                || this.toState == stateId
                || ((this.fromState == 4 || this.toState == 4) && stateId == 3)
                || ((this.fromState == 9 || this.toState == 9) && stateId == 8)
                || ((this.fromState == 12 || this.toState == 12) && stateId == 11)
                ;
    }
}
