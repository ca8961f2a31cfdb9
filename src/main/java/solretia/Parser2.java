/*
 * Contract for reading the claims set out of a JWT, given a security context of type T. It has an
 * overload for signed, plain and encrypted tokens, one for the general JWT type and one for raw
 * String input. Each may throw BadJOSEException or CipherException, and the String form may also
 * throw ParseException.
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

public interface Parser2 <T extends SecurityContext> {

	JWTClaimsSet parse(
			SignedJWT source, 
			T arg) 
			throws BadJOSEException, CipherException;

	JWTClaimsSet parse(
			JWT source, 
			T arg)
			throws BadJOSEException, CipherException;

	JWTClaimsSet parse(
			PlainJWT source, 
			T arg)
			throws BadJOSEException, CipherException;

	JWTClaimsSet parse(
			EncryptedJWT source, 
			T arg)
			throws BadJOSEException, CipherException;
	
	JWTClaimsSet parse(
			String source,
			T arg)
			throws ParseException, BadJOSEException, CipherException;
}
