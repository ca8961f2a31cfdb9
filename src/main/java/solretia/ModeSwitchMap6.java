package solretia;

// Maps Mode constants to the case labels of a switch over Mode
public class ModeSwitchMap6 {
    /**
     * Sized from Mode.values(); a constant given no label keeps 0, which matches no case.
     */
    static final int[] $SwitchMap$solretia$Mode = new int[Mode.values().length];

    static {
        // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0.
        try {
            $SwitchMap$solretia$Mode[Mode.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Mode[Mode.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$Mode[Mode.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
