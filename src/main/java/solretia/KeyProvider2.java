/*
 * Contract for looking up candidate keys for a signed JWT from its JWS header, its claims and a
 * caller-defined security context; lookup failures surface as KeySourceException.
 */
package solretia;

import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.KeySourceException;
import com.nimbusds.jose.proc.SecurityContext;
import com.nimbusds.jwt.JWTClaimsSet;

import java.security.Key;
import java.util.List;

public interface KeyProvider2<C extends SecurityContext> {
   List<? extends Key> provideKeys(JWSHeader header, JWTClaimsSet claims, C context) throws KeySourceException;
}
