package solretia;

/**
 * Tokenizer names for full-text search tables.
 */
public class FtsTokenizers {
    /**
     * Compile-time constants: callers hold inlined copies, so changing a value needs them
     * recompiled.
     */
    public static final String TOKENIZER_SIMPLE = "simple";
    public static final String TOKENIZER_PORTER = "porter";
    public static final String TOKENIZER_ICU = "icu";
    public static final String TOKENIZER_UNICODE61 = "unicode61";

    private FtsTokenizers() {
        // Utility class
    }
}
