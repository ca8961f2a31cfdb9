package solretia;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks one text field of a transfer against the bank's pattern for it. A recipient name must
 * not be empty, must have at least three characters and two words, must not repeat one character
 * three times in a row and must match the pattern. A message may be empty; otherwise it must match
 * its pattern. A missing pattern is not checked.
 */
public final class InputValidator {

    public enum Type {
        NAME,
        COMMENT
    }

    public enum Result {
        VALID,
        EMPTY,
        TOO_SHORT,
        SINGLE_WORD,
        REPEATED_CHARACTERS,
        INVALID_CHARACTERS;

        public boolean isValid() {
            return this == VALID;
        }
    }

    private static final int MIN_NAME_LENGTH = 3;
    private static final Pattern REPEATED = Pattern.compile("(.)\\1\\1");

    private final Type type;
    private final Result result;

    public InputValidator(final String text, final Type type, final String pattern) {
        this.type = type;
        this.result = validate(text == null ? "" : text, type, pattern);
    }

    private static Result validate(final String text, final Type type, final String pattern) {
        if (type == Type.COMMENT && text.isEmpty()) {
            return Result.VALID;
        }
        if (type == Type.NAME) {
            if (text.isEmpty()) {
                return Result.EMPTY;
            }
            if (text.length() < MIN_NAME_LENGTH) {
                return Result.TOO_SHORT;
            }
            if (text.trim().split("\\s+").length < 2) {
                return Result.SINGLE_WORD;
            }
            if (REPEATED.matcher(text).find()) {
                return Result.REPEATED_CHARACTERS;
            }
        }
        if (!TextUtils.isEmpty(pattern) && !Pattern.matches(pattern, text)) {
            return Result.INVALID_CHARACTERS;
        }
        return Result.VALID;
    }

    public Type getType() {
        return type;
    }

    public Result getResult() {
        return result;
    }
}
