/*
 * Maps a MatchesPattern check to a Priority9 result: FIRST when the whole string matches the
 * annotation's regex with its flags, FOURTH otherwise.
 */
package solretia;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.MatchesPattern;

public class PatternValidator implements QualifierValidator<MatchesPattern> {

    @Override
    public Priority9 validate(MatchesPattern matchesPattern, Object value) {
        // The pattern is compiled again on every call.
        final Pattern pattern = Pattern.compile(matchesPattern.value(), matchesPattern.flags());
        final Matcher matcher = pattern.matcher((String) value);
        if(matcher.matches()) {
            return Priority9.FIRST;
        } else {
            return Priority9.FOURTH;
        }
    }
}
