package solretia;

/**
 * Maps the constants of {@link Mode} to the case labels of a switch over them.
 */
public class ModeSwitchMap4 {
    /**
     * Sized from Mode.values(); constants not set below keep label 0.
     */
    static final int[] $SwitchMap$solretia$Mode = new int[Mode.values().length];

    static {
        // Each lookup is guarded separately so a constant missing from Mode leaves the other
        // labels in place.
        try {
            $SwitchMap$solretia$Mode[Mode.SECOND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$Mode[Mode.FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$Mode[Mode.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
