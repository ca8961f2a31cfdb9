/*
 * Declares boolean checks over a referrer, accept headers, link and type lists, content types and
 * header validity.
 */
package solretia;

import java.util.List;

public interface AccessChecker {

    boolean matchesAll(String referrer, String acceptHeader, List<String> links, List<String> types);

    boolean matches(String type, String contentType);

    boolean isValid(String header);
}
