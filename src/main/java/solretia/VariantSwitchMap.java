/*
 * Maps each Variant ordinal to a case number from 1 to 7 so switch statements can use dense cases.
 * Ordinals that are not listed stay 0.
 */
package solretia;

public class VariantSwitchMap {
    static final int[] $SwitchMap$solretia$Variant = new int[Variant.values().length];

    static {
        // Each entry has its own guard. A constant missing at runtime raises NoSuchFieldError,
        // which is swallowed, so that slot stays 0 and the other slots are still filled.
        try {
            $SwitchMap$solretia$Variant[Variant.GOLF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Variant[Variant.FOXTROT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Variant[Variant.CHARLIE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Variant[Variant.ECHO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Variant[Variant.BRAVO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Variant[Variant.HOTEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Variant[Variant.ALPHA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
