/*
 * Turns encoded public-key info into a Descriptor7 by dispatching on its algorithm identifier. A
 * static table built at class load maps identifiers to converter objects, and readWith looks up
 * the info's identifier and hands the info and an optional parameter to the matching converter.
 * read, readStream and readBytes are entry points that all reach readWith: readBytes decodes a
 * byte array, readStream reads one object from a stream, and both wrap that object with
 * PublicKeyInfo.getInstance before calling read. Null info, null or empty byte arrays, and
 * identifiers with no converter each end in an exception whose message is assembled at runtime.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class FormatReader
{
	// Converters keyed by algorithm identifier
	private static Map registry = new HashMap();

	static {
		// Each put makes its own converter instance, even where many identifiers share one
		// converter class. Every converter except RawHandler is built with a null argument. A
		// lookup in readWith succeeds only when the identifier returned by getAlgorithm equals one
		// of these keys under its equals and hashCode. Because HashMap.put replaces any earlier
		// value, a key that compared equal to one already added would keep only the later
		// converter.
		registry.put(ConfigKeys2.H,new NullHandler(null));
		registry.put(ConfigKeys2.F,new  NullHandler(null));
		registry.put(ConfigKeys2.N,new  StreamDecoderFactory(null));
		registry.put(ConfigKeys2.z,new  EncodedKeyConverter(null));
		registry.put(ConfigKeys2.j,new  SigningSerializer(null));
		registry.put(ConfigKeys2.r,new  StreamHandler(null));
		// The TypeIdsAlt keys reuse the same converter classes as the ConfigKeys2.j and
		// ConfigKeys2.r entries just above, so both identifier families resolve to the same kind
		// of conversion.
		registry.put(TypeIdsAlt.a,new  SigningSerializer(null));
		registry.put(TypeIdsAlt.b,new  StreamHandler(null));
		registry.put(Constants3.bD,new  KeyDecoder(null));
		registry.put(ConfigKeys2.q,new  RecordSerializer(null));
		// From here on the keys come from HeaderNames and are grouped in runs by converter class.
		// Adding an identifier only needs one more put in the matching run, because readWith takes
		// no action that depends on the converter's class.
		registry.put(HeaderNames.D,new  ValueHandler(null));
		registry.put(HeaderNames.I,new  ValueHandler(null));
		registry.put(HeaderNames.bF,new  ValueHandler(null));
		registry.put(HeaderNames.aA,new  ValueHandler(null));
		registry.put(HeaderNames.ar,new  ValueHandler(null));
		registry.put(HeaderNames.cn,new  ValueHandler(null));
		registry.put(HeaderNames.r,new  ValueHandler(null));
		registry.put(HeaderNames.t,new  ValueHandler(null));
		registry.put(HeaderNames.y,new  ValueHandler(null));
		registry.put(HeaderNames.bm,new  ValueHandler(null));
		registry.put(HeaderNames.bj,new  ValueHandler(null));
		registry.put(HeaderNames.bQ,new  ValueHandler(null));
		registry.put(HeaderNames.cs,new  ValueHandler(null));
		registry.put(HeaderNames.am,new  ValueHandler(null));
		registry.put(HeaderNames.bD,new  ValueHandler(null));
		registry.put(HeaderNames.bC,new  ValueHandler(null));
		registry.put(HeaderNames.aM,new  ValueHandler(null));
		registry.put(HeaderNames.aD,new  ValueHandler(null));
		registry.put(HeaderNames.ae,new  ValueHandler(null));
		registry.put(HeaderNames.aw,new  BytesFactory(null));
		registry.put(HeaderNames.ap,new  BytesFactory(null));
		registry.put(HeaderNames.cq,new  BytesFactory(null));
		registry.put(HeaderNames.cm,new  BytesFactory(null));
		registry.put(HeaderNames.ay,new  BytesFactory(null));
		registry.put(HeaderNames.bA,new  BytesFactory(null));
		registry.put(HeaderNames.bJ,new  BytesFactory(null));
		registry.put(HeaderNames.A,new  BytesFactory(null));
		registry.put(HeaderNames.co,new  BytesFactory(null));
		registry.put(HeaderNames.P,new  BytesFactory(null));
		registry.put(HeaderNames.o,new  StringHandler(null));
		registry.put(HeaderNames.aS,new  StringHandler(null));
		registry.put(HeaderNames.bp,new  StringHandler(null));
		registry.put(HeaderNames.n,new  StringHandler(null));
		registry.put(HeaderNames.aq,new  StringHandler(null));
		registry.put(HeaderNames.i,new  StringHandler(null));
		registry.put(HeaderNames.l,new  RawBytesDecoder(null));
		registry.put(HeaderNames.bn,new  RawBytesDecoder(null));
		registry.put(HeaderNames.O,new  RawBytesDecoder(null));
		registry.put(HeaderNames.aa,new  RawBytesDecoder(null));
		registry.put(HeaderNames.aF,new  RawBytesDecoder(null));
		registry.put(HeaderNames.H,new  RawBytesDecoder(null));
		registry.put(HeaderNames.ad,new  RawBytesDecoder(null));
		registry.put(HeaderNames.ah,new  RawBytesDecoder(null));
		registry.put(HeaderNames.bb,new  RawBytesDecoder(null));
		registry.put(HeaderNames.cD,new  RawBytesDecoder(null));
		registry.put(HeaderNames.ax,new  RawBytesDecoder(null));
		registry.put(HeaderNames.bZ,new  RawBytesDecoder(null));
		registry.put(HeaderNames.g,new  RawBytesDecoder(null));
		registry.put(HeaderNames.cf,new  RawBytesDecoder(null));
		registry.put(HeaderNames.aY,new  RawBytesDecoder(null));
		registry.put(HeaderNames.aN,new  RawBytesDecoder(null));
		registry.put(HeaderNames.bS,new  RawBytesDecoder(null));
		registry.put(HeaderNames.cy,new  RawBytesDecoder(null));
		registry.put(HeaderNames.f,new  MapHandler(null));
		registry.put(HeaderNames.h,new  MapHandler(null));
		registry.put(HeaderNames.aZ,new  MapHandler(null));
		registry.put(HeaderNames.at,new  MapHandler(null));
		registry.put(HeaderNames.bx,new  MapHandler(null));
		registry.put(HeaderNames.ak,new  MapHandler(null));
		registry.put(HeaderNames.cx,new  MapHandler(null));
		registry.put(HeaderNames.R,new  MapHandler(null));
		registry.put(HeaderNames.aX,new  MapHandler(null));
		registry.put(HeaderNames.T,new  MapHandler(null));
		registry.put(HeaderNames.bK,new  MapHandler(null));
		registry.put(HeaderNames.ci,new  MapHandler(null));
		registry.put(HeaderNames.aC,new  EncodedPayloadSerializer(null));
		registry.put(HeaderNames.aH,new  EncodedPayloadSerializer(null));
		registry.put(HeaderNames.bz,new  EncodedPayloadSerializer(null));
		registry.put(HeaderNames.ck,new  EncodedPayloadSerializer(null));
		registry.put(HeaderNames.cr,new  BoolHandler(null));
		registry.put(HeaderNames.aO,new  BoolHandler(null));
		registry.put(HeaderNames.bE,new  ArrayHandler(null));
		registry.put(HeaderNames.bO,new  ArrayHandler(null));
		registry.put(HeaderNames.ab,new  ArrayHandler(null));
		registry.put(HeaderNames.by,new  ArrayHandler(null));
		registry.put(HeaderNames.z,new  ArrayHandler(null));
		registry.put(HeaderNames.ag,new  ArrayHandler(null));
		registry.put(HeaderNames.aJ,new  EnumHandler(null));
		registry.put(HeaderNames.ca,new  EnumHandler(null));
		registry.put(HeaderNames.bv,new  EnumHandler(null));
		registry.put(HeaderNames.ct,new  EnumHandler(null));
		registry.put(HeaderNames.cu,new  EnumHandler(null));
		registry.put(HeaderNames.aj,new  EnumHandler(null));
		registry.put(HeaderNames.bX,new  RefHandler(null));
		registry.put(HeaderNames.cc,new  RefHandler(null));
		registry.put(HeaderNames.x,new  RefHandler(null));
		registry.put(HeaderNames.cv,new  RefHandler(null));
		registry.put(HeaderNames.bB,new  RefHandler(null));
		registry.put(HeaderNames.bd,new  RefHandler(null));
		// RawHandler is the only converter here created with a no-argument constructor.
		registry.put(HeaderNames.cz,new  RawHandler());
		registry.put(HeaderNames.Z,new  RawHandler());
		registry.put(HeaderNames.cb,new  RawHandler());
		registry.put(HeaderNames.au,new  RawHandler());
		registry.put(HeaderNames.V,new  RawHandler());
		registry.put(HeaderNames.bR,new  RawHandler());
		registry.put(HeaderNames.br,new  KeyInfoConverter(null));
		registry.put(HeaderNames.bf,new  KeyInfoConverter(null));
		registry.put(HeaderNames.cE,new  KeyInfoConverter(null));
		registry.put(HeaderNames.J,new  EntryDecoder(null));
		registry.put(HeaderNames.bg,new  EntryDecoder(null));
		registry.put(HeaderNames.aL,new  EntryDecoder(null));
		registry.put(HeaderNames.cA,new  FontHandler(null));
		registry.put(HeaderNames.cF,new  FontHandler(null));
		registry.put(HeaderNames.bs,new  FontHandler(null));
		registry.put(HeaderNames.Y,new  FontHandler(null));
		registry.put(HeaderNames.az,new  FontHandler(null));
		registry.put(HeaderNames.aT,new  FontHandler(null));
	}


	/**
	 * Entry point for already parsed info. Non-null info goes straight to readWith with a null
	 * parameter, so converters reached this way never receive an extra parameter. Null info throws
	 * IllegalArgumentException before any table lookup.
	 */
	public static Descriptor7 read (PublicKeyInfo info) throws IOException
	{
		if (info != null)
		{
			return readWith(info, null);
		}

		// Builds the 21-character message one slot at a time. Slot 10 is seeded by XOR of two
		// constants, and every other slot is XORed from a slot assigned before it, so reordering
		// these lines would read unset zero chars and change the text. intern() returns the pooled
		// canonical String.
		char[] caContent = new char[21];
		caContent[10] = (char) (0x6e99 ^ 0x6efe);
		caContent[11] = (char) (caContent[10] ^ 0x12);
		caContent[14] = (char) (caContent[10] ^ 9);
		caContent[16] = (char) (caContent[11] ^ 0x55);
		caContent[0] = (char) (caContent[11] ^ 0x1e);
		caContent[19] = (char) (caContent[11] ^ 0x19);
		caContent[18] = (char) (caContent[16] ^ 0x55);
		caContent[7] = (char) (caContent[14] ^ 0x4e);
		caContent[6] = (char) (caContent[19] ^ 3);
		caContent[17] = (char) (caContent[0] ^ 5);
		caContent[1] = (char) (caContent[6] ^ 0xa);
		caContent[2] = (char) (caContent[14] ^ 0x17);
		caContent[9] = (char) (caContent[18] ^ 7);
		caContent[3] = (char) (caContent[1] ^ 0x2c);
		caContent[5] = (char) (caContent[11] ^ 0x13);
		caContent[8] = (char) (caContent[3] ^ 0x28);
		caContent[12] = (char) (caContent[1] ^ 8);
		caContent[13] = (char) (caContent[8] ^ 4);
		caContent[4] = (char) (caContent[9] ^ 0x1c);
		caContent[15] = (char) (caContent[17] ^ 0x1a);
		caContent[20] = (char) (caContent[11] ^ 0x19);
		String ca = new String(caContent).intern();

		throw new IllegalArgumentException(ca);
	}

	/**
	 * Dispatches to the registered converter and returns its result unchanged. Whatever convert
	 * throws passes straight through to the caller. The second argument is forwarded as given and
	 * is not inspected here.
	 */
	public static Descriptor7 readWith (PublicKeyInfo info, Object param) throws IOException
	{
		if (info != null)
		{
			AlgorithmIdentifier algorithm = info.getAlgorithm();

			// The cast requires every registered value to be an AbstractKeyConverter. An
			// identifier with no entry yields null and falls through to the IOException path
			// below, not to an exception here.
			AbstractKeyConverter converter = (AbstractKeyConverter) registry.get(algorithm.getAlgorithm());
			if (converter != null)
			{
				return converter.convert(info, param);
			}

			// Unknown identifier: a 51-character prefix is assembled the same way, seeded at slot
			// 5, with each later slot derived from one already set.
			char[] caContent = new char[51];
			caContent[5] = (char) (0x35c9 ^ 0x35a0);
			caContent[28] = (char) (caContent[5] ^ 0);
			caContent[44] = (char) (caContent[28] ^ 7);
			caContent[40] = (char) (caContent[44] ^ 0xb);
			caContent[33] = (char) (caContent[44] ^ 0x17);
			caContent[26] = (char) (caContent[40] ^ 7);
			caContent[41] = (char) (caContent[40] ^ 6);
			caContent[29] = (char) (caContent[26] ^ 1);
			caContent[23] = (char) (caContent[29] ^ 0x43);
			caContent[21] = (char) (caContent[33] ^ 0x10);
			caContent[38] = (char) (caContent[26] ^ 0x42);
			caContent[37] = (char) (caContent[40] ^ 0x11);
			caContent[50] = (char) (caContent[33] ^ 0x59);
			caContent[0] = (char) (caContent[38] ^ 0x41);
			caContent[10] = (char) (caContent[44] ^ 7);
			caContent[39] = (char) (caContent[10] ^ 0x1b);
			caContent[45] = (char) (caContent[41] ^ 0xa);
			caContent[32] = (char) (caContent[26] ^ 7);
			caContent[20] = (char) (caContent[0] ^ 0x41);
			caContent[18] = (char) (caContent[0] ^ 4);
			caContent[4] = (char) (caContent[50] ^ 0x52);
			caContent[48] = (char) (caContent[20] ^ 0x44);
			caContent[3] = (char) (caContent[5] ^ 6);
			caContent[42] = (char) (caContent[45] ^ 6);
			caContent[34] = (char) (caContent[5] ^ 0x49);
			caContent[9] = (char) (caContent[44] ^ 0x4e);
			caContent[19] = (char) (caContent[4] ^ 0);
			caContent[17] = (char) (caContent[4] ^ 0x1b);
			caContent[31] = (char) (caContent[9] ^ 0x4b);
			caContent[46] = (char) (caContent[50] ^ 0x53);
			caContent[8] = (char) (caContent[19] ^ 0x1f);
			caContent[6] = (char) (caContent[33] ^ 0xd);
			caContent[47] = (char) (caContent[21] ^ 0xc);
			caContent[35] = (char) (caContent[6] ^ 0x1a);
			caContent[49] = (char) (caContent[20] ^ 0x1a);
			caContent[36] = (char) (caContent[10] ^ 6);
			caContent[30] = (char) (caContent[19] ^ 0x52);
			caContent[43] = (char) (caContent[39] ^ 0x15);
			caContent[22] = (char) (caContent[5] ^ 7);
			caContent[2] = (char) (caContent[29] ^ 4);
			caContent[16] = (char) (caContent[4] ^ 0x14);
			caContent[27] = (char) (caContent[19] ^ 0x1e);
			caContent[25] = (char) (caContent[9] ^ 0x55);
			caContent[1] = (char) (caContent[6] ^ 0x18);
			caContent[24] = (char) (caContent[42] ^ 0x1f);
			caContent[15] = (char) (caContent[1] ^ 5);
			caContent[13] = (char) (caContent[34] ^ 0x4e);
			caContent[14] = (char) (caContent[23] ^ 0x54);
			caContent[7] = (char) (caContent[17] ^ 1);
			caContent[11] = (char) (caContent[38] ^ 0x44);
			caContent[12] = (char) (caContent[4] ^ 0x17);
			String ca = new String(caContent).intern();

			// StringBuilder.append(Object) adds the identifier's toString(), so the IOException
			// names the identifier that had no converter. This path throws IOException, unlike the
			// null-input paths, which throw IllegalArgumentException.
			throw new IOException(new StringBuilder(ca).append(algorithm.getAlgorithm()).toString());
		}

		// Reached only for null info. read never gets here because it rejects null first, so this
		// message is seen only by direct callers of readWith.
		char[] caContent = new char[21];
		// Same construction as the other messages: slot 3 is the seed and the assignment order
		// must follow the dependency chain.
		caContent[3] = (char) (0x5a04 ^ 0x5a4d);
		caContent[17] = (char) (caContent[3] ^ 0x27);
		caContent[20] = (char) (caContent[17] ^ 2);
		caContent[16] = (char) (caContent[17] ^ 0x4e);
		caContent[2] = (char) (caContent[20] ^ 0x15);
		caContent[12] = (char) (caContent[2] ^ 0x14);
		caContent[6] = (char) (caContent[16] ^ 0x4f);
		caContent[9] = (char) (caContent[12] ^ 0x1f);
		caContent[11] = (char) (caContent[6] ^ 0x1a);
		caContent[14] = (char) (caContent[17] ^ 0);
		caContent[5] = (char) (caContent[20] ^ 0xa);
		caContent[18] = (char) (caContent[20] ^ 0x19);
		caContent[19] = (char) (caContent[16] ^ 0x4c);
		caContent[8] = (char) (caContent[11] ^ 0x14);
		caContent[13] = (char) (caContent[8] ^ 4);
		caContent[4] = (char) (caContent[2] ^ 0x17);
		caContent[0] = (char) (caContent[19] ^ 7);
		caContent[15] = (char) (caContent[11] ^ 1);
		caContent[7] = (char) (caContent[4] ^ 0x4e);
		caContent[1] = (char) (caContent[0] ^ 0xe);
		caContent[10] = (char) (caContent[7] ^ 0x47);
		String ca = new String(caContent).intern();

		throw new IllegalArgumentException(ca);
	}

	/**
	 * Reads exactly one object from the stream through ByteStreamReader, wraps it as PublicKeyInfo
	 * and passes it to read. Any further bytes in the stream are left unread, and the stream is
	 * not closed here.
	 */
	public static Descriptor7 readStream (InputStream source) throws IOException
	{
		return read(PublicKeyInfo.getInstance(new ByteStreamReader(source).readObject()));
	}

	/**
	 * Checks the array before decoding. A null array and a zero-length array each throw
	 * IllegalArgumentException with its own message, so neither reaches ValueNode.decode.
	 */
	public static Descriptor7 readBytes (byte[] encoded) throws IOException
	{
		if (encoded == null)
		{

			// Message for the null-array case, seeded at slot 21. The seed XOR works on int
			// constants with their high bits set, and the (char) cast keeps only the low 16 bits.
			char[] caContent = new char[22];
			caContent[21] = (char) (0xffffb6bd ^ 0xffffb6d1);
			caContent[17] = (char) (caContent[21] ^ 0x4c);
			caContent[12] = (char) (caContent[17] ^ 0x41);
			caContent[1] = (char) (caContent[21] ^ 9);
			caContent[16] = (char) (caContent[12] ^ 0x18);
			caContent[9] = (char) (caContent[16] ^ 0xd);
			caContent[8] = (char) (caContent[16] ^ 0x18);
			caContent[20] = (char) (caContent[9] ^ 0x18);
			caContent[3] = (char) (caContent[17] ^ 0x69);
			caContent[5] = (char) (caContent[12] ^ 7);
			caContent[18] = (char) (caContent[9] ^ 0x1a);
			caContent[10] = (char) (caContent[9] ^ 0x15);
			caContent[14] = (char) (caContent[3] ^ 0x3b);
			caContent[7] = (char) (caContent[5] ^ 0x22);
			caContent[13] = (char) (caContent[7] ^ 0x36);
			caContent[2] = (char) (caContent[1] ^ 0x1c);
			caContent[0] = (char) (caContent[16] ^ 0x12);
			caContent[4] = (char) (caContent[16] ^ 0x17);
			caContent[11] = (char) (caContent[2] ^ 0x59);
			caContent[6] = (char) (caContent[18] ^ 1);
			caContent[15] = (char) (caContent[14] ^ 0x13);
			caContent[19] = (char) (caContent[8] ^ 0x14);
			String ca = new String(caContent).intern();

			throw new IllegalArgumentException(ca);
		}

		// Runs only after the null check, so encoded.length cannot throw NullPointerException
		// here.
		if (encoded.length == 0)
		{

			// Message for the empty-array case, seeded at slot 14 and derived slot by slot like
			// the others.
			char[] caContent = new char[23];
			caContent[14] = (char) (0x13be ^ 0x13cc);
			caContent[21] = (char) (caContent[14] ^ 6);
			caContent[4] = (char) (caContent[21] ^ 0x1a);
			caContent[3] = (char) (caContent[4] ^ 0x27);
			caContent[10] = (char) (caContent[3] ^ 0x28);
			caContent[0] = (char) (caContent[3] ^ 0x22);
			caContent[7] = (char) (caContent[21] ^ 0x30);
			caContent[18] = (char) (caContent[3] ^ 0x2c);
			caContent[15] = (char) (caContent[18] ^ 4);
			caContent[13] = (char) (caContent[0] ^ 0x19);
			caContent[6] = (char) (caContent[3] ^ 0x26);
			caContent[20] = (char) (caContent[7] ^ 0x34);
			caContent[2] = (char) (caContent[0] ^ 0x12);
			caContent[5] = (char) (caContent[13] ^ 0x14);
			caContent[16] = (char) (caContent[20] ^ 9);
			caContent[8] = (char) (caContent[4] ^ 0xf);
			caContent[19] = (char) (caContent[14] ^ 0x1f);
			caContent[22] = (char) (caContent[2] ^ 0);
			caContent[12] = (char) (caContent[16] ^ 0x18);
			caContent[11] = (char) (caContent[14] ^ 0x52);
			caContent[17] = (char) (caContent[15] ^ 0x41);
			caContent[9] = (char) (caContent[6] ^ 0x1b);
			caContent[1] = (char) (caContent[11] ^ 0x45);
			String ca = new String(caContent).intern();

			throw new IllegalArgumentException(ca);
		}

		// The decoded object is wrapped as PublicKeyInfo and routed through read. From here, an
		// identifier with no registered converter surfaces as the IOException from readWith.
		return read(PublicKeyInfo.getInstance(ValueNode.decode(encoded)));
	}
	

}
