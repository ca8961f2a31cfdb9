/*
 * Holds parser error and state codes, plus a content string and a read position that starts at 0.
 */
package solretia;

public class ParserConstants {
    private static final String PARSER_ERROR_MESSAGE = "XML parser error must be within a Constraint ";
    /**
     * The error codes are all negative and the STATE_ values run 0 to 4, so no error code equals a
     * state code.
     */
    private static final int ERROR_UNKNOWN = -1;
    private static final int ERROR_EOF = -2;
    private static final int ERROR_SYNTAX = -3;
    private static final int ERROR_OVERFLOW = -4;
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_DONE = 2;
    public static final int STATE_PENDING = 3;
    public static final int STATE_PARSING = 4;



    public String content;
    public int position = 0;

    private boolean running;
}
