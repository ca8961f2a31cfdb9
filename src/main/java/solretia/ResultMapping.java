package solretia;

public class ResultMapping {
    /**
     * Maps each Result ordinal to a 1-based case number, from TOO_SHORT as 1 to UPC_REGEXP_FAILURE
     * as 4. Unmapped entries stay 0.
     */
    static final int[] $SwitchMap$solretia$TextValidator$Result = new int[TextValidator.Result.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            $SwitchMap$solretia$TextValidator$Result[TextValidator.Result.TOO_SHORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$TextValidator$Result[TextValidator.Result.SINGLE_WORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$TextValidator$Result[TextValidator.Result.REPEATED_CHARACTERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$TextValidator$Result[TextValidator.Result.UPC_REGEXP_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
