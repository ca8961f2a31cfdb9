/*
 * Builds a table, indexed by ItemKind ordinal, that gives each of seven constants a case number
 * from 1 to 7 so a switch can branch on a plain int.
 */
package solretia;

// Maps ItemKind constants to the case labels of a switch over them.
public class EnumSwitchMap15 {
    /**
     * Sized from values() when the class loads; any constant not assigned below keeps 0, which
     * matches none of the case numbers.
     */
    static final int[] $SwitchMap$solretia$ItemKind = new int[ItemKind.values().length];

    static {
        // Each assignment has its own catch, so a constant missing at run time leaves only its own
        // slot at 0 and the rest still fill.
        try {
            $SwitchMap$solretia$ItemKind[ItemKind.GOLF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ItemKind[ItemKind.FOXTROT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ItemKind[ItemKind.CHARLIE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ItemKind[ItemKind.ECHO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ItemKind[ItemKind.BRAVO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ItemKind[ItemKind.HOTEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ItemKind[ItemKind.ALPHA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
