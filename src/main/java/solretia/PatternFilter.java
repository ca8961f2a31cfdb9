/*
 * Contract for testing a LocaleEntry against a filter that also exposes its regular-expression
 * Pattern. Matching may throw StreamException.
 */
package solretia;

import java.util.regex.Pattern;

public interface PatternFilter {

    boolean matches(LocaleEntry entry) throws StreamException;

    Pattern getPattern();
}
