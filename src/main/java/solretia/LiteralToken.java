/*
 * Recognises the JSON literals true, false and null one character at a time. matchNext is fed each
 * character with its index: the first matching character picks the literal kind, and the last
 * character of that literal marks the token's end. getBooleanValue and isNull then read the chosen
 * kind and throw JsonParseException for the wrong one.
 */
package solretia;

public class LiteralToken extends JsonToken2 {

    /**
     * Index of the next expected character within the chosen literal. It advances on every
     * matchNext call, whether or not the character matched.
     */
    int position = 0;
    /**
     * Stays UNKNOWN until matchNext sees a character that starts one of the three literals.
     */
    LiteralType type = LiteralType.UNKNOWN;
    char[] trueChars = new char[]{'t', 'r', 'u', 'e'};
    char[] falseChars = new char[]{'f', 'a', 'l', 's', 'e'};
    char[] nullChars = new char[]{'n','u','l','l'};

    public boolean getBooleanValue() throws JsonParseException {
        if (type == LiteralType.TRUE) {
            return true;
        }
        else if (type == LiteralType.FALSE) {
            return false;
        }
        else {
            throw new JsonParseException("this token is not a boolean: <" + getText() + ">", this);
        }
    }

    /**
     * Returns true for NULL and throws for any other kind, so it never returns false.
     */
    public boolean isNull() throws JsonParseException {
        if (type == LiteralType.NULL) {
            return true;
        }
        else {
            throw new JsonParseException("this token is not a null: <" + getText() + ">", this);
        }
    }

    public LiteralToken(char[] chars) {
        super(chars);
    }

    public static JsonToken2 of(char[] chars) {
        return new LiteralToken(chars);
    }

    /**
     * With JsonConfig.debug set, the text is wrapped in angle brackets so it stands out in debug
     * output.
     */
    @Override public String toDisplayString() {
        if (JsonConfig.debug) {
            return "<" +  getText() + ">";
        }
        return getText();
    }

    @Override public String toIndentedString(int depth, int start) {
        final StringBuilder sb = new StringBuilder();
        appendIndent(sb, depth);
        sb.append(getText());
        return sb.toString();
    }

    public LiteralType getType() {
        return type;
    }

    /**
     * Example: feeding 'n','u','l','l' at indices 10 to 13 sets type NULL at index 10 and calls
     * markEnd(13) on the fourth character. A mismatch returns false but still advances position.
     */
    public boolean matchNext(final char ch, final long index) {
        boolean matched = false;
        switch(type) {
            case TRUE:
                if (trueChars[position] == ch) {
                    matched = true;
                }
                if (matched && position + 1 == trueChars.length) {
                    markEnd(index);
                }
                break;
            case FALSE:
                if (falseChars[position] == ch) {
                    matched = true;
                }
                if (matched && position + 1 == falseChars.length) {
                    markEnd(index);
                }
                break;
            case NULL:
                if (nullChars[position] == ch) {
                    matched = true;
                }
                if (matched && position + 1 == nullChars.length) {
                    markEnd(index);
                }
                break;
            // Picks the kind from the character at the current position. At position 0 the first
            // letters t, f and n all differ, so at most one branch matches. With no match, type
            // stays UNKNOWN.
            case UNKNOWN:
                if (trueChars[position] == ch) {
                    matched = true;
                    type = LiteralType.TRUE;
                } else if (falseChars[position] == ch) {
                    matched = true;
                    type = LiteralType.FALSE;
                } else if (nullChars[position] == ch) {
                    matched = true;
                    type = LiteralType.NULL;
                }
        }
        position++;
        return matched;
    }

}
