package solretia;

public class ResultMapping {
    /**
     * Maps each Result ordinal to a 1-based case number, from TOO_SHORT as 1 to INVALID_CHARACTERS
     * (the text fails the pattern) as 4. Unmapped entries stay 0.
     */
    static final int[] $SwitchMap$solretia$InputValidator$Result = new int[InputValidator.Result.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            $SwitchMap$solretia$InputValidator$Result[InputValidator.Result.TOO_SHORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$InputValidator$Result[InputValidator.Result.SINGLE_WORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$InputValidator$Result[InputValidator.Result.REPEATED_CHARACTERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$InputValidator$Result[InputValidator.Result.INVALID_CHARACTERS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
