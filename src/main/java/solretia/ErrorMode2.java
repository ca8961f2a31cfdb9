package solretia;

/** When the errors of inner sources reach the downstream of a concatenating operator. */
public enum ErrorMode2 {
    /** At once. */
    IMMEDIATE,
    /** When the current inner source ends. */
    BOUNDARY,
    /** When all sources have ended. */
    END
}
