/*
 * Holds an elliptic-curve key structure and converts it to and from a five- or six-element
 * sequence. The public constructors start from an ECCurve and derive the field description from
 * the curve's field type. fromObject parses a sequence whose first element must be the integer 1,
 * followed by field, curve, domain parameters, publicX and an optional seed. asNode writes the
 * fields back in that same order, so the positions read by the private constructor and those
 * written by asNode must stay in step. The encoded bytes pass through ByteArrays3.copy both on the
 * way in and on the way out.
 */
package solretia;

import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.field.PolynomialExtensionField;
import java.math.BigInteger;

public class EcKeyHolder extends AbstractWrapper implements X9ObjectIdentifiers {
  /**
   * Version value written as the first element and required when parsing.
   */
  private static final BigInteger ONE = BigInteger.valueOf(1);

  /**
   * Field description, derived from the curve in the public constructors or read from element 1
   * when parsing.
   */
  private FieldIdentifier config;
  private ECCurve curve;
  private KeyHandle domainParams;
  private BigInteger publicX;

  private BigInteger seed;
  /**
   * Raw bytes kept alongside the curve; this may be null, which hasEncoding reports.
   */
  private byte[] encoded;

  /**
   * The shorter constructors pass null for the seed and encoded bytes they do not take.
   */
  public EcKeyHolder(ECCurve curve, KeyHandle domainParams,
                     final BigInteger publicX) {
    this(curve, domainParams, publicX, null, null);
  }

  public EcKeyHolder(ECCurve curve, KeyHandle domainParams,
                     final BigInteger publicX, final BigInteger seed) {
    this(curve, domainParams, publicX, seed, null);
  }

  public EcKeyHolder(ECCurve curve, KeyHandle domainParams,
                     final BigInteger publicX, final BigInteger seed,
                     final byte[] encoded) {
    this.curve = curve;
    this.domainParams = domainParams;
    this.publicX = publicX;
    this.seed = seed;
    this.encoded = ByteArrays3.copy(encoded);

    // A prime-field curve is described by its characteristic alone.
    if (ECAlgorithms.isFpCurve(curve)) {
      this.config = new FieldIdentifier(curve.getField().getCharacteristic());
    } else if (ECAlgorithms.isF2mCurve(curve)) {
      // The exponent count decides the polynomial shape: three exponents mean a trinomial, five a
      // pentanomial. The last entry is taken as the degree. For exponents [0, 9, 233] the code
      // passes (233, 9); for [0, 3, 6, 7, 163] it passes (163, 3, 6, 7).
      final int[] values = ((PolynomialExtensionField) curve.getField()).getMinimalPolynomial().getExponentsPresent();
      if (values.length == 3) {
        this.config = new FieldIdentifier(values[2], values[1]);
      } else if (values.length == 5) {
        this.config = new FieldIdentifier(values[4], values[1], values[2], values[3]);
      } else {
        // Any other exponent count is rejected with a message assembled at runtime from an XOR
        // chain.
        char[] buf = new char[49];
        buf[44] = (char) (0xffff8e48 ^ 0xffff8e27);
        buf[31] = (char) (buf[44] ^ 0x1d);
        buf[34] = (char) (buf[31] ^ 1);
        buf[42] = (char) (buf[31] ^ 2);
        buf[18] = (char) (buf[34] ^ 0x53);
        buf[43] = (char) (buf[44] ^ 0x1f);
        buf[17] = (char) (buf[34] ^ 0x17);
        buf[2] = (char) (buf[18] ^ 0x4c);
        buf[47] = (char) (buf[31] ^ 0x17);
        buf[4] = (char) (buf[17] ^ 0x44);
        buf[6] = (char) (buf[2] ^ 0x1e);
        buf[45] = (char) (buf[47] ^ 0x17);
        buf[48] = (char) (buf[2] ^ 8);
        buf[41] = (char) (buf[31] ^ 7);
        buf[36] = (char) (buf[18] ^ 0x41);
        buf[22] = (char) (buf[47] ^ 0x11);
        buf[35] = (char) (buf[43] ^ 0x50);
        buf[19] = (char) (buf[42] ^ 0);
        buf[20] = (char) (buf[48] ^ 1);
        buf[46] = (char) (buf[34] ^ 7);
        buf[7] = (char) (buf[4] ^ 0x49);
        buf[11] = (char) (buf[7] ^ 0);
        buf[26] = (char) (buf[20] ^ 4);
        buf[10] = (char) (buf[4] ^ 0x4d);
        buf[32] = (char) (buf[6] ^ 4);
        buf[37] = (char) (buf[6] ^ 0);
        buf[0] = (char) (buf[2] ^ 0x23);
        buf[29] = (char) (buf[41] ^ 0x16);
        buf[25] = (char) (buf[35] ^ 0x49);
        buf[30] = (char) (buf[22] ^ 1);
        buf[39] = (char) (buf[45] ^ 0x52);
        buf[14] = (char) (buf[2] ^ 0x4c);
        buf[27] = (char) (buf[47] ^ 9);
        buf[9] = (char) (buf[36] ^ 0xe);
        buf[21] = (char) (buf[36] ^ 0xf);
        buf[15] = (char) (buf[41] ^ 0x14);
        buf[16] = (char) (buf[29] ^ 0xd);
        buf[3] = (char) (buf[31] ^ 0xb);
        buf[24] = (char) (buf[31] ^ 0x1f);
        buf[8] = (char) (buf[48] ^ 0xa);
        buf[40] = (char) (buf[9] ^ 0x1c);
        buf[1] = (char) (buf[6] ^ 0x1c);
        buf[38] = (char) (buf[30] ^ 0x10);
        buf[28] = (char) (buf[37] ^ 0x52);
        buf[13] = (char) (buf[10] ^ 1);
        buf[33] = (char) (buf[43] ^ 0x15);
        buf[12] = (char) (buf[13] ^ 0xd);
        buf[5] = (char) (buf[35] ^ 0x54);
        buf[23] = (char) (buf[0] ^ 0x20);
        throw new IllegalArgumentException(new String(buf).intern());
      }
    } else {
      // A curve over neither a prime field nor a binary extension field is rejected the same way.
      char[] buf = new char[33];
      buf[18] = (char) (0x94b ^ 0x925);
      buf[16] = (char) (buf[18] ^ 0x4e);
      buf[14] = (char) (buf[16] ^ 0x41);
      buf[1] = (char) (buf[14] ^ 2);
      buf[27] = (char) (buf[18] ^ 0xa);
      buf[32] = (char) (buf[16] ^ 0x45);
      buf[25] = (char) (buf[27] ^ 0x10);
      buf[19] = (char) (buf[32] ^ 0x16);
      buf[7] = (char) (buf[18] ^ 0x4e);
      buf[22] = (char) (buf[16] ^ 0x50);
      buf[17] = (char) (buf[32] ^ 0x10);
      buf[20] = (char) (buf[16] ^ 0x55);
      buf[11] = (char) (buf[22] ^ 0x1f);
      buf[8] = (char) (buf[7] ^ 0x49);
      buf[2] = (char) (buf[11] ^ 0x1a);
      buf[28] = (char) (buf[19] ^ 0x53);
      buf[15] = (char) (buf[25] ^ 0x1a);
      buf[12] = (char) (buf[18] ^ 8);
      buf[9] = (char) (buf[25] ^ 7);
      buf[13] = (char) (buf[14] ^ 0x41);
      buf[4] = (char) (buf[8] ^ 0x1f);
      buf[0] = (char) (buf[25] ^ 0x53);
      buf[26] = (char) (buf[32] ^ 0);
      buf[23] = (char) (buf[18] ^ 1);
      buf[5] = (char) (buf[13] ^ 0x45);
      buf[10] = (char) (buf[17] ^ 0x55);
      buf[6] = (char) (buf[5] ^ 0x42);
      buf[24] = (char) (buf[26] ^ 0x17);
      buf[3] = (char) (buf[13] ^ 0x52);
      buf[31] = (char) (buf[8] ^ 0x19);
      buf[29] = (char) (buf[24] ^ 6);
      buf[30] = (char) (buf[4] ^ 0xf);
      buf[21] = (char) (buf[28] ^ 0x50);
      throw new IllegalArgumentException(new String(buf).intern());
    }
  }

  /**
   * Element 0 is checked first, so a wrong version fails before any other element is used.
   * Elements 4 and 5 are cast to ASN1Integer without a check, so a different type there throws
   * ClassCastException.
   */
  private EcKeyHolder(ElementSequence seq) {
    if (!(seq.elementAt(0) instanceof ASN1Integer) || !((ASN1Integer) seq.elementAt(0)).getValue().equals(ONE)) {
      char[] buf = new char[29];
      buf[4] = (char) (0x5fca ^ 0x5fbc);
      buf[1] = (char) (buf[4] ^ 0x17);
      buf[11] = (char) (buf[4] ^ 0x56);
      buf[27] = (char) (buf[1] ^ 0x13);
      buf[6] = (char) (buf[11] ^ 0x52);
      buf[19] = (char) (buf[11] ^ 0x70);
      buf[8] = (char) (buf[19] ^ 0x39);
      buf[24] = (char) (buf[4] ^ 0x13);
      buf[25] = (char) (buf[4] ^ 2);
      buf[17] = (char) (buf[11] ^ 0x65);
      buf[10] = (char) (buf[1] ^ 0xf);
      buf[7] = (char) (buf[8] ^ 0x1a);
      buf[13] = (char) (buf[10] ^ 0);
      buf[5] = (char) (buf[25] ^ 0x11);
      buf[0] = (char) (buf[5] ^ 7);
      buf[20] = (char) (buf[19] ^ 0x31);
      buf[15] = (char) (buf[17] ^ 0x1d);
      buf[3] = (char) (buf[5] ^ 0x45);
      buf[16] = (char) (buf[19] ^ 0x69);
      buf[18] = (char) (buf[15] ^ 0x1b);
      buf[2] = (char) (buf[8] ^ 0xd);
      buf[23] = (char) (buf[6] ^ 0x1f);
      buf[26] = (char) (buf[20] ^ 4);
      buf[14] = (char) (buf[24] ^ 0x45);
      buf[12] = (char) (buf[1] ^ 8);
      buf[28] = (char) (buf[14] ^ 0x53);
      buf[21] = (char) (buf[8] ^ 0x1b);
      buf[22] = (char) (buf[8] ^ 8);
      buf[9] = (char) (buf[5] ^ 0xa);
      throw new IllegalArgumentException(new String(buf).intern());
    }

    // publicX and the seed are read before the curve is built, because CurveDescriptor takes both
    // as inputs.
    this.publicX = ((ASN1Integer) seq.elementAt(4)).getValue();
    // A sixth element, when present, is the seed; any other size leaves seed null.
    if (seq.size() == 6) {
      this.seed = ((ASN1Integer) seq.elementAt(5)).getValue();
    }

    this.config = FieldIdentifier.fromObject(seq.elementAt(1));
    final CurveDescriptor params = new CurveDescriptor(
      this.config,
      publicX,
      this.seed,
      ElementSequence.fromObject(seq.elementAt(2)));

    // The curve must exist before element 3 is handled, because an octet-string value is turned
    // into a KeyHandle against it.
    this.curve = params.getCurve();

    final AsnValue dp = seq.elementAt(3);
    // Element 3 is kept as it is when it is already a KeyHandle; otherwise it is cast to
    // OctetString and wrapped.
    if (dp instanceof KeyHandle) {
      this.domainParams = (KeyHandle) dp;
    } else {
      this.domainParams = new KeyHandle(this.curve, (OctetString) dp);
    }
    // The stored bytes come from the curve descriptor, not from a separate element.
    this.encoded = params.getSeed();
  }

  /**
   * Returns the same instance for an EcKeyHolder, parses any other non-null object, and returns
   * null for null.
   */
  public static EcKeyHolder fromObject(final Object obj) {
    if (obj instanceof EcKeyHolder) {
      return (EcKeyHolder) obj;
    } else if (obj != null) {
      return new EcKeyHolder(ElementSequence.fromObject(obj));
    }

    return null;
  }

  public BigInteger getSeed() {
    return seed;
  }

  public KeyHandle getDomainParams() {
    return domainParams;
  }

  public boolean hasEncoding() {
    return encoded != null;
  }

  public ECCurve getCurve() {
    return curve;
  }

  /**
   * Builds a new descriptor from the current curve and bytes on every call.
   */
  public CurveDescriptor toPoint() {
    return new CurveDescriptor(curve, encoded);
  }

  public FieldIdentifier getConfig() {
    return config;
  }

  /**
   * Passes the bytes through ByteArrays3.copy, as the constructor does on the way in.
   */
  public byte[] getEncodedCopy() {
    return ByteArrays3.copy(encoded);
  }

  /**
   * Writes the elements in the order the private constructor reads them. The seed is appended only
   * when set, giving five or six elements.
   */
  @Override
  public ValueNode asNode() {
    final EncodableVector v = new EncodableVector(6);
    v.add(new ASN1Integer(ONE));
    v.add(config);
    v.add(new CurveDescriptor(curve, encoded));
    v.add(domainParams);
    v.add(new ASN1Integer(publicX));
    if (seed != null) {
      v.add(new ASN1Integer(seed));
    }
    return new CachedDERSet(v);
  }

  /**
   * Delegates to the domain parameters; no point is stored in this class.
   */
  public ECPoint getPublicPoint() {
    return domainParams.getPoint();
  }

  public BigInteger getPublicX() {
    return publicX;
  }
}
