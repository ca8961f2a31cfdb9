/*
 * Adapts an elliptic-curve key encapsulation to the KeyEncapsulator interface. init stores the key
 * and passes a descriptor to CipherRegistry.check. processBlock encapsulates when the stored key
 * is a KeyParameters: it writes the encapsulation into the caller's array and returns the shared
 * secret. processBlockWithOffset decapsulates with an ECPrivateKeyParams key. Both hand the same
 * key derivation function and the same three flags to EciesEncapsulator or EciesDecapsulator. init
 * must run first, because both process methods branch on the key it sets.
 */
package solretia;

import java.security.SecureRandom;

public class CipherEngineAdapter implements KeyEncapsulator {
	
	/**
	 * Null until init succeeds in storing it; a null key fails both instanceof checks, so either
	 * process method throws.
	 */
	private NonNullDelegate key;

	private KeyDerivationFunction random;

	private SecureRandom secureRandom;

	private boolean useIv;
	private boolean padding;
	private boolean strict;

	public CipherEngineAdapter(KeyDerivationFunction random, SecureRandom secureRandom) {
		this.random = random;
		this.secureRandom = secureRandom;
		useIv = false;
		padding = false;
		strict = false;
	}

	public CipherEngineAdapter(
			KeyDerivationFunction random,
			SecureRandom secRand, 
			boolean useIv,
			boolean padding,
			boolean strict)
	{
		this.random = random;
		this.secureRandom = secRand;
		this.useIv = useIv;
		// When useIv is set, padding is forced off; for example (useIv=true, padding=true) stores
		// padding=false.
		if(useIv){
			this.padding = false;
		}
		else {
			this.padding = padding;
		}
		this.strict = strict;
	}

	/**
	 * Builds a 35-char message from seed by chained XORs, each char derived from seed or an
	 * earlier char; processBlockWithOffset uses it for its wrong-key error.
	 */
	private static char[] errorChars(int seed) {
		char[] c = new char[35];
		c[8] = (char)(0x245 ^ seed);
		c[17] = (char)(c[8] ^ 0x19);
		c[22] = (char)(c[8] ^ 4);
		c[34] = (char)(c[17] ^ 0x1c);
		c[9] = (char)(c[34] ^ 0xb);
		c[23] = (char)(c[22] ^ 0x1d);
		c[7] = (char)(c[23] ^ 0x52);
		c[25] = (char)(c[34] ^ 0xb);
		c[16] = (char)(c[25] ^ 0xc);
		c[15] = (char)(c[8] ^ 0x1e);
		c[3] = (char)(c[7] ^ 0x56);
		c[4] = (char)(c[8] ^ 0xa);
		c[27] = (char)(c[22] ^ 0xc);
		c[19] = (char)(c[4] ^ 5);
		c[14] = (char)(c[23] ^ 3);
		c[18] = (char)(c[8] ^ 0xe);
		c[28] = (char)(c[15] ^ 7);
		c[21] = (char)(c[19] ^ 2);
		c[10] = (char)(c[14] ^ 8);
		c[26] = (char)(c[8] ^ 5);
		c[32] = (char)(c[34] ^ 7);
		c[5] = (char)(c[16] ^ 0x1d);
		c[12] = (char)(c[3] ^ 4);
		c[11] = (char)(c[5] ^ 0x54);
		c[6] = (char)(c[22] ^ 0xa);
		c[0] = (char)(c[16] ^ 0x39);
		c[2] = (char)(c[3] ^ 0x1f);
		c[1] = (char)(c[32] ^ 0x1b);
		c[31] = (char)(c[25] ^ 0x11);
		c[33] = (char)(c[8] ^ 4);
		c[30] = (char)(c[9] ^ 0x15);
		c[24] = (char)(c[16] ^ 0x49);
		c[20] = (char)(c[21] ^ 0x46);
		c[29] = (char)(c[14] ^ 8);
		c[13] = (char)(c[25] ^ 0);
		return c;
	}

	public CipherParameters2 process(byte[] out, int inLength) {
		// inLength reaches processBlock as inLen, which only goes to the encapsulator's
		// constructor; the encapsulation is always written starting at index 0.
		return processBlock(out, 0, inLength);
	}
	
	@Override
	public CipherParameters2 processBlock(byte[] in, int inOff, int inLen)
			throws IllegalArgumentException {
		// Any other key type, including null, falls through to the IllegalArgumentException below.
		if(key instanceof KeyParameters){
			EncapsulatedSecret e = new EciesEncapsulator(
					inLen,
					random,
					secureRandom, 
					useIv, 
					padding, 
					strict).generate(key);
			byte[] k = e.encapsulation();
			// The whole encapsulation is copied, so in needs k.length free bytes from inOff;
			// otherwise arraycopy throws IndexOutOfBoundsException.
			System.arraycopy(k, 0, in, inOff, k.length);
			byte[] sk = e.secret();
			// Only the secret is returned; the encapsulation goes back to the caller through the
			// array.
			return new KeyParameter(sk);
		}
		// The message is assembled here by XOR steps starting from a constant and is then
		// interned.
		char[] c = new char[34];
		c[4] = (char)(0x4555 ^ 0x453c);
		c[10] = (char)(c[4] ^ 0x49);
		c[21] = (char)(c[4] ^ 6);
		c[19] = (char)(c[10] ^ 0);
		c[28] = (char)(c[21] ^ 0x16);
		c[9] = (char)(c[28] ^ 0);
		c[0] = (char)(c[10] ^ 0x70);
		c[31] = (char)(c[28] ^ 0x10);
		c[26] = (char)(c[19] ^ 0x43);
		c[20] = (char)(c[28] ^ 0x1f);
		c[16] = (char)(c[10] ^ 0x52);
		c[30] = (char)(c[16] ^ 6);
		c[11] = (char)(c[30] ^ 6);
		c[7] = (char)(c[21] ^ 4);
		c[14] = (char)(c[11] ^ 7);
		c[24] = (char)(c[0] ^ 0x35);
		c[29] = (char)(c[10] ^ 0x50);
		c[22] = (char)(c[19] ^ 0x52);
		c[1] = (char)(c[11] ^ 7);
		c[18] = (char)(c[1] ^ 0x11);
		c[25] = (char)(c[0] ^ 0x3e);
		c[32] = (char)(c[31] ^ 6);
		c[27] = (char)(c[29] ^ 2);
		c[33] = (char)(c[30] ^ 0x1a);
		c[5] = (char)(c[28] ^ 0x1a);
		c[6] = (char)(c[25] ^ 0x4e);
		c[8] = (char)(c[20] ^ 3);
		c[3] = (char)(c[21] ^ 3);
		c[17] = (char)(c[28] ^ 0x1c);
		c[15] = (char)(c[0] ^ 0x39);
		c[2] = (char)(c[0] ^ 0x32);
		c[12] = (char)(c[3] ^ 9);
		c[13] = (char)(c[8] ^ 0x14);
		c[23] = (char)(c[10] ^ 0);
		throw new IllegalArgumentException(new String(c).intern());
	}

	@Override
	public CipherParameters2 processBlockWithOffset(byte[] i, int start, int len, int o) 
			throws IllegalArgumentException
	{
		NonNullDelegate key = this.key;
		// Decapsulation needs the private-key type; a null key from a missing init also lands
		// here.
		if(!(key instanceof ECPrivateKeyParams)){
			char[] c = errorChars(1347913778 - 1223722449 - 51);
			throw new IllegalArgumentException(new String(c).intern());
		}
		ECPrivateKeyParams dK = (ECPrivateKeyParams) key;
		
		byte[] sk = new EciesDecapsulator(
				dK,
				o,
				random,
				useIv,
				padding,
				strict
			).decapsulate(ByteArrays3.copyOfRange(i, start, len + start));
		return new KeyParameter(sk);
	}

	@Override
	public void init(CipherParameters2 param) throws IllegalArgumentException {
		// The key is stored before CipherRegistry.check runs, so it stays set even if that check
		// throws.
		if (param instanceof NonNullDelegate){
			this.key = (NonNullDelegate) param;
			// The bit length recorded in the descriptor comes from the key's curve, not from the
			// caller.
			int len = ValueUtils.securityBits(key.getDomain().getCurve());
			Algorithm algo = Algorithm.STANDARD;
			
			char[] c = new char[8];
			c[3] = (char)(0x2990 ^ 0x29d5);
			c[0] = (char)(c[3] ^ 0);
			c[7] = (char)(c[3] ^ 0x28);
			c[4] = (char)(c[0] ^ 0x16);
			c[5] = (char)(c[0] ^ 0xe);
			c[6] = (char)(c[5] ^ 0x2e);
			c[2] = (char)(c[3] ^ 0xc);
			c[1] = (char)(c[5] ^ 8);
			
			String name = new String(c).intern();
			
			TypedValue2 desc = new TypedValue2(name, len, param, algo);
			
			CipherRegistry.check(desc);
			return;
		}
		// Any other parameter type, null included, is rejected with a message built the same way.
		char[] c = new char[15];
		c[12] = (char)(0xffff94d3 ^ 0xffff94a1);
		c[0] = (char)(c[12] ^ 0x37);
		c[10] = (char)(c[0] ^ 0x30);
		c[13] = (char)(c[12] ^ 0x17);
		c[2] = (char)(c[0] ^ 0x65);
		c[8] = (char)(c[2] ^ 0x45);
		c[1] = (char)(c[12] ^ 0x31);
		c[7] = (char)(c[1] ^ 0x31);
		c[11] = (char)(c[10] ^ 0x1c);
		c[3] = (char)(c[11] ^ 2);
		c[9] = (char)(c[12] ^ 3);
		c[4] = (char)(c[0] ^ 0x20);
		c[14] = (char)(c[9] ^ 0x15);
		c[6] = (char)(c[13] ^ 0x45);
		c[5] = (char)(c[11] ^ 0x10);
		throw new IllegalArgumentException(new String(c).intern());
	}

	public CipherParameters2 processWhole(byte[] i, int len) {
		// Passes the whole of i from index 0, and len becomes the o argument, not a byte count of
		// i.
		return processBlockWithOffset(i, 0, i.length, len);
	}
}
