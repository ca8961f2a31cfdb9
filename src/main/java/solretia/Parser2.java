package solretia;

import java.text.ParseException;

/**
 * One overload per token form. The String form alone may also throw ParseException.
 */
public interface Parser2 <T extends AttributeSource> {

	JwtClaimsSet parse(
			SignedToken source, 
			T arg) 
			throws JwtException, CipherException;

	JwtClaimsSet parse(
			EmbeddedJwkHolder source, 
			T arg)
			throws JwtException, CipherException;

	JwtClaimsSet parse(
			PlainToken source, 
			T arg)
			throws JwtException, CipherException;

	JwtClaimsSet parse(
			EncryptedToken source, 
			T arg)
			throws JwtException, CipherException;
	
	JwtClaimsSet parse(
			String source,
			T arg)
			throws ParseException, JwtException, CipherException;
}
