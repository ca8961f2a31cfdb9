/*
 * Tables that map each enum constant's ordinal to a fixed case number from 1 to 3, for switches
 * over ViewMode and Status; ordinals not listed stay 0.
 */
package solretia;

public class EnumSwitchMap14 {
    /**
     * Sized from the run-time constant count, so every ordinal indexes within bounds.
     */
    static final int[] $SwitchMap$solretia$ViewMode = new int[ViewMode.values().length];
    static final int[] $SwitchMap$solretia$Status;

    static {
        try {
            // Each assignment is caught separately, so a constant missing at run time leaves its
            // slot 0 instead of failing class initialization.
            $SwitchMap$solretia$ViewMode[ViewMode.GRID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ViewMode[ViewMode.LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ViewMode[ViewMode.DETAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$solretia$Status = new int[Status.values().length];
        try {
            $SwitchMap$solretia$Status[Status.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$Status[Status.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$Status[Status.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
