/*
 * Gives seven Variant constants the case numbers 1 to 7 in the order listed here, SEVENTH first
 * and FIRST last. The table is indexed by ordinal(), and unlisted slots stay 0.
 */
package solretia;

/**
 * Ordinal lookup table used by switch statements over {@link Variant}.
 */
public class StateSwitchMapA {
    /**
     * Sized from values().length, so every ordinal is a valid index.
     */
    static final int[] $SwitchMap$solretia$Variant = new int[Variant.values().length];

    static {
        // A NoSuchFieldError for a missing constant skips just that entry.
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
