/*
 * Wraps an unsecured JWT so that its claims can be read as a JWTClaimsSet, keeping the parsed set
 * in a field instead of rebuilding it on each read. Objects built from a claims set fill the cache
 * at once, and their payload is produced from those same claims. Objects built from encoded parts
 * fill the cache lazily on the first getJWTClaimsSet call. setPayload clears the cache. The static
 * parse method accepts only the unsecured "header.payload." form and throws ParseException for
 * anything carrying a third segment.
 */
package solretia;

import com.nimbusds.jose.JOSEObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.PlainHeader;
import com.nimbusds.jose.PlainObject;
import com.nimbusds.jose.shaded.jcip.ThreadSafe;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jwt.JWT;
import com.nimbusds.jwt.JWTClaimsSet;

import java.text.ParseException;
import java.util.Map;

@ThreadSafe
public class EmbeddedJwkHolder
  extends PlainObject
  implements JWT
{
  private static final long serialVersionUID = 1L;
  /**
   * Cached claims. It is set by the two claims constructors and by the first successful
   * getJWTClaimsSet, and reset to null by setPayload.
   */
  private JWTClaimsSet jwk;
  
  public EmbeddedJwkHolder(JWTClaimsSet claims)
  {
    // The payload is derived from the claims, so the serialized body and the cached set start out
    // describing the same data.
    super(claims.toPayload());
    this.jwk = claims;
  }
  
  public EmbeddedJwkHolder(PlainHeader header, JWTClaimsSet claims)
  {
    // Same as the single-argument form, but the caller supplies the header, for example one
    // carrying extra parameters.
    super(header, claims.toPayload());
    this.jwk = claims;
  }
  
  /**
   * This constructor leaves jwk null. The claims are built from the payload on the first
   * getJWTClaimsSet call.
   */
  public EmbeddedJwkHolder(Base64URL firstPart, Base64URL secondPart)
    throws ParseException
  {
    super(firstPart, secondPart);
  }
  
  /**
   * Returns the cached claims if present, otherwise builds them from the payload's JSON map. If
   * the payload does not yield a map, a ParseException with offset 0 is thrown.
   */
  @Override
  public JWTClaimsSet getJWTClaimsSet()
    throws ParseException
  {
    // The field is read once into a local. A concurrent setPayload clearing it between the check
    // and the return cannot then produce a null result.
    JWTClaimsSet claims = this.jwk;
    if (claims != null) {
      return claims;
    }
    // Payload.toJSONObject yields null when the payload is not a JSON object, and that case falls
    // through to the ParseException below.
    Map<String, Object> map = getPayload().toJSONObject();
    if (map != null)
    {
      // JWTClaimsSet.parse may itself throw ParseException when a registered claim has the wrong
      // type. On success the result is stored, so later calls return it until setPayload resets
      // the field. Two threads making the first call at the same time may each parse and store a
      // set.
      this.jwk = JWTClaimsSet.parse(map);
      return this.jwk;
    }
    // The exception text is assembled at runtime in a 59-char array. Each element is computed by
    // XOR from an element set earlier, so the assignments must stay in this order.
    char[] chars = new char[59];
    chars[52] = ((char)(0x2FCA ^ 0x2FEA));
    chars[5] = ((char)(chars[52] ^ 0x41));
    chars[48] = ((char)(chars[5] ^ 0x2B));
    chars[34] = ((char)(chars[5] ^ 0x12));
    chars[45] = ((char)(chars[52] ^ 0x49));
    chars[31] = ((char)(chars[34] ^ 0x7));
    chars[32] = ((char)(chars[5] ^ 0x41));
    chars[1] = ((char)(chars[34] ^ 0x12));
    chars[35] = ((char)(chars[52] ^ 0x0));
    chars[44] = ((char)(chars[48] ^ 0x26));
    chars[43] = ((char)(chars[5] ^ 0x0));
    chars[10] = ((char)(chars[43] ^ 0x41));
    chars[3] = ((char)(chars[35] ^ 0x4C));
    chars[57] = ((char)(chars[31] ^ 0x17));
    chars[22] = ((char)(chars[1] ^ 0x2E));
    chars[17] = ((char)(chars[1] ^ 0x13));
    chars[46] = ((char)(chars[5] ^ 0x5));
    chars[16] = ((char)(chars[35] ^ 0x55));
    chars[37] = ((char)(chars[3] ^ 0x3));
    chars[0] = ((char)(chars[48] ^ 0x1A));
    chars[27] = ((char)(chars[48] ^ 0x28));
    chars[20] = ((char)(chars[45] ^ 0x49));
    chars[25] = ((char)(chars[31] ^ 0x54));
    chars[24] = ((char)(chars[16] ^ 0x30));
    chars[58] = ((char)(chars[25] ^ 0x54));
    chars[12] = ((char)(chars[48] ^ 0x24));
    chars[42] = ((char)(chars[37] ^ 0x19));
    chars[40] = ((char)(chars[42] ^ 0x17));
    chars[41] = ((char)(chars[57] ^ 0x43));
    chars[15] = ((char)(chars[43] ^ 0x2));
    chars[51] = ((char)(chars[32] ^ 0x6E));
    chars[11] = ((char)(chars[25] ^ 0x55));
    chars[19] = ((char)(chars[42] ^ 0x12));
    chars[28] = ((char)(chars[12] ^ 0x4));
    chars[36] = ((char)(chars[22] ^ 0x21));
    chars[49] = ((char)(chars[43] ^ 0x32));
    chars[2] = ((char)(chars[41] ^ 0x59));
    chars[56] = ((char)(chars[1] ^ 0x4));
    chars[39] = ((char)(chars[0] ^ 0x70));
    chars[8] = ((char)(chars[42] ^ 0x19));
    chars[26] = ((char)(chars[39] ^ 0x4F));
    chars[55] = ((char)(chars[19] ^ 0xE));
    chars[30] = ((char)(chars[42] ^ 0x15));
    chars[6] = ((char)(chars[15] ^ 0x7));
    chars[4] = ((char)(chars[55] ^ 0x5));
    chars[18] = ((char)(chars[44] ^ 0x9));
    chars[33] = ((char)(chars[20] ^ 0x49));
    chars[47] = ((char)(chars[22] ^ 0x6F));
    chars[13] = ((char)(chars[35] ^ 0x53));
    chars[23] = ((char)(chars[12] ^ 0x3D));
    chars[53] = ((char)(chars[5] ^ 0xE));
    chars[29] = ((char)(chars[36] ^ 0xB));
    chars[9] = ((char)(chars[43] ^ 0x7));
    chars[38] = ((char)(chars[19] ^ 0x10));
    chars[14] = ((char)(chars[3] ^ 0x9));
    chars[7] = ((char)(chars[45] ^ 0x49));
    chars[21] = ((char)(chars[2] ^ 0x33));
    chars[54] = ((char)(chars[57] ^ 0x1));
    chars[50] = ((char)(chars[13] ^ 0x3C));
    String message = new String(chars).intern();
    
    // Offset 0 is used because the failure concerns the payload as a whole, not a position inside
    // it.
    throw new ParseException(message, 0);
  }
  
  @Override
  protected void setPayload(Payload content)
  {
    // Clearing the cache first means the next getJWTClaimsSet rebuilds the claims rather than returning the
    // old set.
    this.jwk = null;
    super.setPayload(content);
  }
  
  public static EmbeddedJwkHolder parse(String text)
    throws ParseException
  {
    // JOSEObject.split throws ParseException when the text lacks the dot separators it needs.
    // Otherwise it returns the Base64URL segments in order.
    Base64URL[] parts = JOSEObject.split(text);
    // Only an empty third segment is accepted. For example, "h.p." splits into three parts with an
    // empty last one and is parsed, while "h.p.s" falls through to the exception.
    if (parts[2].toString().isEmpty())
    {
      Base64URL firstPart = parts[0];
      Base64URL secondPart = parts[1];
      // The PlainObject constructor decodes and parses the header and payload from these parts and
      // can throw ParseException itself. The claims are not parsed here but on first access.
      return new EmbeddedJwkHolder(firstPart, secondPart);
    }
    // The message is built the same way as in getJWTClaimsSet: a 59-char array filled by chained
    // XOR, which must keep its assignment order.
    char[] chars = new char[59];
    chars[29] = ((char)(0xFFFFE9AD ^ 0xFFFFE9DF));
    chars[20] = ((char)(chars[29] ^ 0x17));
    chars[11] = ((char)(chars[20] ^ 0x11));
    chars[48] = ((char)(chars[20] ^ 0x45));
    chars[8] = ((char)(chars[20] ^ 0x0));
    chars[52] = ((char)(chars[29] ^ 0x52));
    chars[32] = ((char)(chars[29] ^ 0x1B));
    chars[54] = ((char)(chars[11] ^ 0x16));
    chars[15] = ((char)(chars[48] ^ 0x44));
    chars[27] = ((char)(chars[20] ^ 0x15));
    chars[57] = ((char)(chars[15] ^ 0x7));
    chars[47] = ((char)(chars[11] ^ 0x10));
    chars[30] = ((char)(chars[20] ^ 0x11));
    chars[50] = ((char)(chars[29] ^ 0x25));
    chars[41] = ((char)(chars[54] ^ 0x11));
    chars[0] = ((char)(chars[30] ^ 0x21));
    chars[10] = ((char)(chars[54] ^ 0x42));
    chars[14] = ((char)(chars[47] ^ 0x16));
    chars[12] = ((char)(chars[29] ^ 0x1A));
    chars[13] = ((char)(chars[41] ^ 0x1A));
    chars[4] = ((char)(chars[48] ^ 0x50));
    chars[35] = ((char)(chars[12] ^ 0x1C));
    chars[49] = ((char)(chars[57] ^ 0x29));
    chars[21] = ((char)(chars[27] ^ 0x46));
    chars[26] = ((char)(chars[8] ^ 0x45));
    chars[56] = ((char)(chars[14] ^ 0x17));
    chars[39] = ((char)(chars[12] ^ 0x1D));
    chars[9] = ((char)(chars[26] ^ 0x44));
    chars[53] = ((char)(chars[8] ^ 0xA));
    chars[37] = ((char)(chars[20] ^ 0x0));
    chars[17] = ((char)(chars[21] ^ 0x74));
    chars[43] = ((char)(chars[52] ^ 0x43));
    chars[16] = ((char)(chars[29] ^ 0x52));
    chars[7] = ((char)(chars[30] ^ 0x0));
    chars[51] = ((char)(chars[10] ^ 0x74));
    chars[38] = ((char)(chars[43] ^ 0x43));
    chars[5] = ((char)(chars[15] ^ 0x1));
    chars[44] = ((char)(chars[4] ^ 0x5));
    chars[23] = ((char)(chars[26] ^ 0x75));
    chars[28] = ((char)(chars[32] ^ 0x8));
    chars[58] = ((char)(chars[35] ^ 0x0));
    chars[45] = ((char)(chars[28] ^ 0x13));
    chars[40] = ((char)(chars[35] ^ 0x1A));
    chars[36] = ((char)(chars[41] ^ 0x1B));
    chars[2] = ((char)(chars[39] ^ 0x10));
    chars[6] = ((char)(chars[11] ^ 0x17));
    chars[18] = ((char)(chars[23] ^ 0x34));
    chars[25] = ((char)(chars[48] ^ 0x6C));
    chars[33] = ((char)(chars[35] ^ 0x1A));
    chars[22] = ((char)(chars[48] ^ 0x14));
    chars[3] = ((char)(chars[35] ^ 0xC));
    chars[24] = ((char)(chars[5] ^ 0x37));
    chars[46] = ((char)(chars[52] ^ 0x45));
    chars[31] = ((char)(chars[26] ^ 0x0));
    chars[55] = ((char)(chars[52] ^ 0x4A));
    chars[19] = ((char)(chars[24] ^ 0x21));
    chars[34] = ((char)(chars[46] ^ 0x45));
    chars[1] = ((char)(chars[49] ^ 0x24));
    chars[42] = ((char)(chars[28] ^ 0x4));
    String message = new String(chars).intern();
    
    throw new ParseException(message, 0);
  }
}
