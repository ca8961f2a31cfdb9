/*
 * Declares a parser that turns a JWT into its claims set, checked against a caller-supplied Nimbus
 * security context C. The JWT can arrive as a compact string or as an already parsed JWT object of
 * any kind.
 */
package solretia;

import com.nimbusds.jose.proc.BadJOSEException;
import com.nimbusds.jose.proc.SecurityContext;
import com.nimbusds.jwt.EncryptedJWT;
import com.nimbusds.jwt.JWT;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.PlainJWT;
import com.nimbusds.jwt.SignedJWT;

import java.text.ParseException;

public interface ExpressionParser<C extends SecurityContext> {
  
  /**
   * Only this string overload declares ParseException, since the other overloads start from an
   * already parsed JWT object.
   */
  JWTClaimsSet parse(String input, C context) throws ParseException, BadJOSEException, CipherException;
  
  JWTClaimsSet parse(JWT header, C context) throws BadJOSEException, CipherException;
  
  JWTClaimsSet parse(PlainJWT content, C context) throws BadJOSEException, CipherException;
  
  JWTClaimsSet parse(SignedJWT route, C context) throws BadJOSEException, CipherException;
  
  JWTClaimsSet parse(EncryptedJWT format, C context) throws BadJOSEException, CipherException;
}
