/*
 * Maps each EntryKind ordinal to a case number from 1 to 15 so switch statements can branch on a
 * plain int. The array is sized from values() at class load, and the static block fills one slot
 * per listed constant, each in its own try block.
 */
package solretia;

public class EnumSwitchMap10 {
    /**
     * Indexed by ordinal; a slot left at 0 means no case number was assigned to that constant.
     */
    static final int[] $SwitchMap$solretia$EntryKind = new int[EntryKind.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time only leaves its own
        // slot at 0; e.g. if INDIA were absent, ECHO and HOTEL would still get 1 and 3.
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.ECHO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.INDIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.HOTEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.FOXTROT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.CHARLIE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.LIMA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.MIKE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.JULIET.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.BRAVO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.KILO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.ALPHA.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.GOLF.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.OSCAR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$EntryKind[EntryKind.PAPA.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // Last of the fifteen mappings; any constant that values() returns beyond these keeps
            // 0 and matches none of the numbered cases.
            $SwitchMap$solretia$EntryKind[EntryKind.NOVEMBER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
    }
}
