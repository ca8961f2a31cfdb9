/*
 * A token type that holds encrypted content plus a lazily cached claims set. It is built either
 * from a JwtClaimsSet, whose serialized form goes to BaseJwt, or from five Base64UrlValue parts,
 * usually through parse. getClaims returns the cached set if there is one; otherwise it rebuilds
 * the set from the ClaimsHolder map the superclass exposes and caches it. clearClaims drops the
 * cache before the superclass clears its holder, so getClaims cannot keep returning claims that
 * were cleared.
 */
package solretia;

import com.nimbusds.jose.shaded.jcip.ThreadSafe;

import java.text.ParseException;
import java.util.Map;

@ThreadSafe
public class EncryptedToken extends BaseJwt implements JwtToken {

	
	private static final long serialVersionUID = 1L;
	
	private JwtClaimsSet claims;

	
	
	public EncryptedToken(CryptoConfig cipherConfig, JwtClaimsSet claimsSet)   {
		// Serializes the claims for the superclass and also keeps the object itself, so getClaims
		// can return it without reparsing.
		super(cipherConfig, claimsSet.serialize());
	
		claims = claimsSet;
	
	}
	

	public EncryptedToken(Base64UrlValue headerValue, Base64UrlValue cekValue, Base64UrlValue ivValue, Base64UrlValue cipherTextValue, Base64UrlValue tagValue) throws ParseException {
		super(headerValue, cekValue, ivValue, cipherTextValue, tagValue);
		
	
	}


	@Override
	public JwtClaimsSet getClaims() throws ParseException {
		
		// The cached value wins. It is set by the claims-set constructor or by an earlier
		// successful call.
		if (claims != null) {
			return claims;
		}
		ClaimsHolder claimsHolder = getClaimsHolder();
		// With no holder there is nothing to read: the method returns null instead of throwing,
		// and nothing is cached.
		if (claimsHolder == null)  {
			return null;
		}
		Map<String, Object> params = claimsHolder.asMap();
	
		if (params != null) {
			// The parsed set is cached so later calls skip fromMap. If fromMap throws a
			// ParseException, the cache stays empty.
			claims = JwtClaimsSet.fromMap(params);
			return claims;
		}
		// A holder whose map is null counts as malformed. The message built from the char table is
		// thrown with error offset 0.
		char[] chars = new char[48];
		chars[39] = (char) (0xffff9621 ^ 0xffff966e);
		chars[26] = (char) (chars[39] ^ 0x20);
		chars[12] = (char) (chars[26] ^ 0x38);
		chars[46] = (char) (chars[39] ^ 0x2c);
		chars[15] = (char) (chars[39] ^ 0x20);
		chars[35] = (char) (chars[12] ^ 0x33);
		chars[20] = (char) (chars[35] ^ 0x10);
		chars[14] = (char) (chars[20] ^ 0x54);
		chars[19] = (char) (chars[15] ^ 0xc);
		chars[5] = (char) (chars[46] ^ 2);
		chars[43] = (char) (chars[5] ^ 3);
		chars[23] = (char) (chars[20] ^ 7);
		chars[3] = (char) (chars[19] ^ 0xf);
		chars[30] = (char) (chars[39] ^ 0x6f);
		chars[0] = (char) (chars[19] ^ 0x33);
		chars[37] = (char) (chars[3] ^ 0x26);
		chars[33] = (char) (chars[15] ^ 3);
		chars[32] = (char) (chars[35] ^ 5);
		chars[31] = (char) (chars[33] ^ 0x1a);
		chars[21] = (char) (chars[32] ^ 0x41);
		chars[25] = (char) (chars[33] ^ 2);
		chars[41] = (char) (chars[37] ^ 0x6a);
		chars[13] = (char) (chars[19] ^ 0x26);
		chars[17] = (char) (chars[23] ^ 0x19);
		chars[6] = (char) (chars[20] ^ 0x10);
		chars[8] = (char) (chars[14] ^ 0x4f);
		chars[27] = (char) (chars[15] ^ 0x1b);
		chars[40] = (char) (chars[8] ^ 0x21);
		chars[24] = (char) (chars[15] ^ 0x4f);
		chars[4] = (char) (chars[14] ^ 0x4f);
		chars[34] = (char) (chars[26] ^ 6);
		chars[44] = (char) (chars[4] ^ 5);
		chars[28] = (char) (chars[20] ^ 0x54);
		chars[18] = (char) (chars[8] ^ 0xa);
		chars[16] = (char) (chars[17] ^ 8);
		chars[38] = (char) (chars[17] ^ 0x39);
		chars[29] = (char) (chars[6] ^ 5);
		chars[36] = (char) (chars[23] ^ 0x53);
		chars[47] = (char) (chars[37] ^ 0x3e);
		chars[10] = (char) (chars[28] ^ 0);
		chars[42] = (char) (chars[44] ^ 5);
		chars[9] = (char) (chars[28] ^ 0x46);
		chars[7] = (char) (chars[26] ^ 0x4f);
		chars[22] = (char) (chars[21] ^ 0x49);
		chars[11] = (char) (chars[43] ^ 0x28);
		chars[2] = (char) (chars[11] ^ 0x33);
		chars[1] = (char) (chars[17] ^ 0xb);
		chars[45] = (char) (chars[16] ^ 7);
		throw new ParseException(new String(chars).intern(), 0);
	}

	@Override
	protected void clearClaims(ClaimsHolder claimsHolder){
		// The cache is reset first; otherwise getClaims would keep returning the old set after the
		// holder is cleared.
		claims = null;
		super.clearClaims(claimsHolder);
	}

	public static   EncryptedToken parse(String token) throws ParseException {
		// Only exactly five parts are accepted, taken in the order header, encrypted key, IV,
		// ciphertext, tag. Any other count, for example three, is rejected below.
		Base64UrlValue[] parts = Event4.split(token);
		if(parts.length == 5) {
			Base64UrlValue headerBase64url = parts[0];
			Base64UrlValue encryptedKeyBase64url = parts[1];
			Base64UrlValue ivBase64url = parts[2];
			Base64UrlValue cipherTextBase64url = parts[3];
			Base64UrlValue tagBase64url = parts[4];
			return new EncryptedToken(headerBase64url, encryptedKeyBase64url, ivBase64url, cipherTextBase64url, tagBase64url);
		}
		else {
		// For a wrong part count, the code throws a ParseException with a char-table message and
		// offset 0.
		char[] chars = new char[50];
		chars[1] = (char) (0x6d33 ^ 0x6d5d);
		chars[5] = (char) (chars[1] ^ 0xb);
		chars[35] = (char) (chars[1] ^ 0x1d);
		chars[38] = (char) (chars[35] ^ 0x1e);
		chars[16] = (char) (chars[38] ^ 0x1f);
		chars[40] = (char) (chars[35] ^ 0);
		chars[3] = (char) (chars[5] ^ 0x1d);
		chars[25] = (char) (chars[3] ^ 0x4e);
		chars[18] = (char) (chars[5] ^ 0xa);
		chars[36] = (char) (chars[38] ^ 0x41);
		chars[32] = (char) (chars[16] ^ 0x13);
		chars[10] = (char) (chars[38] ^ 0x4d);
		chars[24] = (char) (chars[32] ^ 4);
		chars[19] = (char) (chars[40] ^ 0x15);
		chars[9] = (char) (chars[25] ^ 0x52);
		chars[31] = (char) (chars[24] ^ 0x15);
		chars[42] = (char) (chars[16] ^ 0x52);
		chars[49] = (char) (chars[38] ^ 8);
		chars[34] = (char) (chars[35] ^ 7);
		chars[46] = (char) (chars[34] ^ 0x12);
		chars[33] = (char) (chars[16] ^ 0);
		chars[27] = (char) (chars[16] ^ 0x27);
		chars[41] = (char) (chars[5] ^ 0x11);
		chars[13] = (char) (chars[18] ^ 2);
		chars[0] = (char) (chars[42] ^ 0x75);
		chars[29] = (char) (chars[46] ^ 0x2a);
		chars[22] = (char) (chars[42] ^ 0x41);
		chars[15] = (char) (chars[1] ^ 0xb);
		chars[2] = (char) (chars[32] ^ 4);
		chars[20] = (char) (chars[34] ^ 0x54);
		chars[44] = (char) (chars[25] ^ 0x53);
		chars[12] = (char) (chars[13] ^ 0x18);
		chars[37] = (char) (chars[49] ^ 0x45);
		chars[28] = (char) (chars[1] ^ 0x3c);
		chars[30] = (char) (chars[36] ^ 0xc);
		chars[47] = (char) (chars[13] ^ 4);
		chars[23] = (char) (chars[29] ^ 0x3f);
		chars[8] = (char) (chars[32] ^ 4);
		chars[45] = (char) (chars[47] ^ 0x49);
		chars[4] = (char) (chars[2] ^ 0x15);
		chars[48] = (char) (chars[28] ^ 0x24);
		chars[11] = (char) (chars[46] ^ 8);
		chars[7] = (char) (chars[37] ^ 0x54);
		chars[17] = (char) (chars[16] ^ 0x52);
		chars[26] = (char) (chars[27] ^ 0x61);
		chars[39] = (char) (chars[38] ^ 0x18);
		chars[14] = (char) (chars[49] ^ 7);
		chars[21] = (char) (chars[4] ^ 0x32);
		chars[43] = (char) (chars[8] ^ 7);
		chars[6] = (char) (chars[45] ^ 0x43);
		throw new ParseException(new String(chars).intern(), 0);}
		
		}
	
}
