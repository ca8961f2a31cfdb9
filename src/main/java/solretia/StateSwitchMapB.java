/*
 * Holds the same seven Variant-to-number pairs as StateSwitchMapA: SEVENTH gets 1, SIXTH 2, THIRD
 * 3, FIFTH 4, SECOND 5, EIGHTH 6 and FIRST 7. Slots for other constants stay 0.
 */
package solretia;

/**
 * Ordinal lookup table used by switch statements over {@link Variant}.
 */
public class StateSwitchMapB {
    /**
     * Sized from values().length, so every ordinal is a valid index.
     */
    static final int[] $SwitchMap$solretia$Variant = new int[Variant.values().length];

    static {
        // A NoSuchFieldError for a missing constant skips only that store.
        try {
            $SwitchMap$solretia$Variant[Variant.SEVENTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Variant[Variant.SIXTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Variant[Variant.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Variant[Variant.FIFTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Variant[Variant.SECOND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Variant[Variant.EIGHTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Variant[Variant.FIRST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
