package solretia;

/**
 * Maps {@link MergeMode} constants to the case indices of a switch statement.
 */
public class EnumSwitchMap7 {

    /**
     * The array is sized from MergeMode as loaded at run time. A constant absent then is skipped
     * via NoSuchFieldError and keeps 0, which matches no case.
     */
    static final int[] $SwitchMap$solretia$MergeMode = new int[MergeMode.values().length];

    static {
        try {
            $SwitchMap$solretia$MergeMode[MergeMode.MERGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$solretia$MergeMode[MergeMode.REPLACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) { }
    }
}
