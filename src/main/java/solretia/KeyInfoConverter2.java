/*
 * Turns a public key info structure into EC key parameters. The algorithm identifier decides where
 * the curve parameters come from. Named curves are looked up through AccessBridge and then
 * DefaultKeyContext, implicit parameters come from obj, and anything else is built from the
 * explicit value. The public key bits are unwrapped when they hold an octet string, then decoded
 * as a point on the chosen curve.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import java.io.IOException;

public class KeyInfoConverter2
extends AbstractKeyAgreement {

	private KeyInfoConverter2() {
		super(null);
	}
	/**
	 * config is not kept; both constructors pass null to the superclass.
	 */
	public KeyInfoConverter2(ConverterConfig config) {
		this();
		
	}
	@Override
	public Descriptor7 convert(PublicKeyInfo key, Object obj)
	{
		KeyTypeInfo type = KeyTypeInfo.of(key.getAlgorithm().getId());
		
		// Public key parameters:
		KeyContext param = null;
		if (type.isNamedCurve()) {
			ObjectIdentifier oid = type.getValue();
			EcKeyHolder holder = AccessBridge.lookup(oid);
			if(holder == null)
				holder = DefaultKeyContext.resolve(oid);
			
			// get named curve
			param = new CurveGroup(oid, holder);
		}
		else if (type.isImplicit()) {
			// In this case obj must be a KeyContext, or the cast throws ClassCastException.
			param = (KeyContext)obj;
		}
		else {
			EcKeyHolder holder = EcKeyHolder.fromObject(type.getValue());
			param = new KeyContext(holder);
		}
		
		// Public key point:
		final byte[] buf = key.getPublicKey().getBytes();
		OctetString pub = new AsnEncodable(buf);
		// Tag 0x04, a one-byte length matching the rest, content starting with 0x02 or 0x03, and a
		// size within fieldSize mark a compressed point wrapped in an octet string. A raw
		// uncompressed point also starts with 0x04, so all these checks must pass before decoding.
		if ((buf[0] == 0x04) && (buf[1] == (buf.length - 2))) {
			if (((buf[2] == 0x02) || (buf[2] == 0x03))
					&& (new SizeCalculator().fieldSize(param.getCurve()) >= (buf.length - 3))) {
				try {
					pub = (OctetString) ValueNode.decode(buf);
				} catch (IOException ex) {
					// A decoding failure becomes IllegalArgumentException with a message assembled
					// from character codes.
					char[] chars = new char[27];
					chars[7] = (char)(0x178d^0x17e8);
					chars[16] = (char)(chars[7]^0x45);
					chars[21] = (char)(chars[7]^0x0c);
					chars[25] = (char)(chars[16]^0x45);
					chars[19] = (char)(chars[16]^0x42);
					chars[15] = (char)(chars[16]^0x47);
					chars[9] = (char)(chars[7]^0x0a);
					chars[3] = (char)(chars[15]^0x08);
					chars[10] = (char)(chars[15]^0x11);
					chars[17] = (char)(chars[9]^0x1f);
					chars[5] = (char)(chars[15]^0x47);
					chars[14] = (char)(chars[17]^0x1e);
					chars[8] = (char)(chars[15]^0x04);
					chars[0] = (char)(chars[17]^0x15);
					chars[11] = (char)(chars[5]^0x45);
					chars[18] = (char)(chars[10]^0x03);
					chars[6] = (char)(chars[17]^0x02);
					chars[2] = (char)(chars[16]^0x52);
					chars[23] = (char)(chars[7]^0x45);
					chars[26] = (char)(chars[15]^0x1e);
					chars[4] = (char)(chars[25]^0x17);
					chars[1] = (char)(chars[4]^0x00);
					chars[22] = (char)(chars[25]^0x06);
					chars[20] = (char)(chars[22]^0x0f);
					chars[24] = (char)(chars[25]^0x0e);
					chars[13] = (char)(chars[2]^0x1b);
					chars[12] = (char)(chars[8]^0x11);
					String message = new String(chars).intern();
					throw new IllegalArgumentException(message);
				}
			}
		}
		
		ECCurve curve = param.getCurve();
		KeyHandle handle = new KeyHandle(curve, pub);
		ECPoint q = handle.getPoint();
		return new KeyParameters(q, param);
	}
}
