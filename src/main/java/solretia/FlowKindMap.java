/*
 * Fills, once when the class loads, a table from each FlowKind ordinal to a fixed case number from
 * 1 to 7.
 */
package solretia;

/** Maps FlowKind constants to the case labels of switch statements over them. */
public class FlowKindMap {
    /**
     * The table is sized from the enum at run time. A slot not set below keeps 0, which matches
     * none of the case numbers.
     */
    static final int[] $SwitchMap$solretia$FlowKind = new int[FlowKind.values().length];

    static {
        // Each assignment sits in its own try. If a constant is absent from FlowKind at run time,
        // its NoSuchFieldError is swallowed, that slot stays 0 and the remaining slots are still
        // filled.
        try {
            $SwitchMap$solretia$FlowKind[FlowKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$FlowKind[FlowKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$FlowKind[FlowKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$FlowKind[FlowKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$FlowKind[FlowKind.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$FlowKind[FlowKind.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$FlowKind[FlowKind.SEVENTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
