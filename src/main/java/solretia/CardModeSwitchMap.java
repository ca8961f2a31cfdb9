/*
 * Maps each CardMode constant's ordinal to a fixed case number from 1 to 7, filled once when the
 * class loads. A switch over CardMode can then look up its case by ordinal.
 */
package solretia;

public class CardModeSwitchMap {
    /**
     * Sized by the number of CardMode constants at load time; any slot that is never assigned
     * keeps the default 0.
     */
    static final int[] $SwitchMap$solretia$CardMode = new int[CardMode.values().length];

    // Constants missing at runtime are skipped
    static {
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves the
        // other entries set.
        try {
            $SwitchMap$solretia$CardMode[CardMode.BACKGROUND_BLUR_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardMode[CardMode.FOREGROUND_NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardMode[CardMode.FOREGROUND_BLUR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardMode[CardMode.BRAND_ZONE_NORMAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardMode[CardMode.BRAND_ZONE_FOLD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardMode[CardMode.SUPER_WALLPAPER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardMode[CardMode.BACKGROUND_EXTREME_BLUR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
