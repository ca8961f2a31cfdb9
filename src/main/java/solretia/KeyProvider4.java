/*
 * Declares a key lookup: the first parameter is a JWS header, the second a security context of
 * type C, and it returns a list of candidate keys or throws KeySourceException.
 */
package solretia;

import java.security.Key;
import java.util.List;

import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.KeySourceException;
import com.nimbusds.jose.proc.SecurityContext;

public interface KeyProvider4<C extends SecurityContext> {
    List<? extends Key> getKeys(
        JWSHeader key,
        C source
    )
        throws KeySourceException;
}
