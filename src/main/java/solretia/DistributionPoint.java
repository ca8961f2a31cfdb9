/*
 * Models a distribution point whose three optional parts are told apart by context tag: 0 for the
 * point itself, 1 for reason flags and 2 for the issuer names. Parsing walks the tagged elements
 * of a sequence and fills the matching field. Encoding walks the fields in the same order and
 * writes only the non-null ones, with the same tags. The getInstance overloads funnel tagged
 * objects and sequences into the sequence constructor, and toString prints each present field
 * through appendField between a header and a closing mark.
 */
package solretia;

public class DistributionPoint extends AbstractWrapper {
	/**
	 * Any of the three fields may stay null, because each is set only when its tag appears; null
	 * fields are left out of both the encoding and toString.
	 */
	TaggedValue5 distributionPoint;
	ReasonFlags reasons;
	NameArray cRLIssuer;

	/**
	 * Stores the parts as given, with no checks; a null part means that part is absent.
	 */
	public DistributionPoint(TaggedValue5 distributionPoint, ReasonFlags reasons, NameArray cRLIssuer) {
		this.distributionPoint = distributionPoint;
		this.reasons = reasons;
		this.cRLIssuer = cRLIssuer;
	}

	public DistributionPoint(ElementSequence v) {
		// An empty sequence leaves every field null. A tag seen twice keeps the later value, since
		// each match simply overwrites the field.
		for (int i = 0; i != v.size(); i++) {
			TaggedObject tl = TaggedObject.getInstance((Object) v.elementAt(i));
			int h = tl.getTagNo();
			// Each else binds to the nearest if, so reading inward: tag 2 sets cRLIssuer, tag 1
			// sets reasons and tag 0 sets distributionPoint. Only a tag outside 0 to 2 reaches the
			// throw. For example, tag 1 passes h != 0, fails h != 1 and takes the reasons branch.
			if (h != 0) if (h != 1) if (h != 2) {
				char[] chars = new char[38];
				chars[8] = (char) (0xffffc3ce ^ 0xffffc3ba);
				chars[4] = (char) (chars[8] ^ 0x1b);
				chars[11] = (char) (chars[8] ^ 0x54);
				chars[24] = (char) (chars[11] ^ 0x49);
				chars[17] = (char) (chars[8] ^ 0x1a);
				chars[27] = (char) (chars[17] ^ 0x1d);
				chars[36] = (char) (chars[11] ^ 0x1a);
				chars[28] = (char) (chars[11] ^ 0x54);
				chars[15] = (char) (chars[27] ^ 0x1c);
				chars[5] = (char) (chars[27] ^ 0x04);
				chars[20] = (char) (chars[4] ^ 0x1d);
				chars[19] = (char) (chars[27] ^ 0x16);
				chars[32] = (char) (chars[8] ^ 0x0000);
				chars[12] = (char) (chars[28] ^ 0x11);
				chars[2] = (char) (chars[32] ^ 0x001f);
				chars[34] = (char) (chars[19] ^ 0x17);
				chars[21] = (char) (chars[15] ^ 0x000a);
				chars[13] = (char) (chars[5] ^ 0x19);
				chars[35] = (char) (chars[21] ^ 0x0000);
				chars[9] = (char) (chars[21] ^ 0x0004);
				chars[23] = (char) (chars[34] ^ 0x0052);
				chars[22] = (char) (chars[27] ^ 0x0017);
				chars[26] = (char) (chars[36] ^ 0x001a);
				chars[33] = (char) (chars[20] ^ 0x0007);
				chars[30] = (char) (chars[27] ^ 0x0006);
				chars[14] = (char) (chars[11] ^ 0x0043);
				chars[29] = (char) (chars[19] ^ 0x0017);
				chars[10] = (char) (chars[4] ^ 0x0008);
				chars[1] = (char) (chars[27] ^ 0x001d);
				chars[31] = (char) (chars[19] ^ 0x0006);
				chars[25] = (char) (chars[36] ^ 0x0054);
				chars[7] = (char) (chars[5] ^ 0x0057);
				chars[6] = (char) (chars[19] ^ 0x000b);
				chars[16] = (char) (chars[23] ^ 0x0055);
				chars[0] = (char) (chars[7] ^ 0x0075);
				chars[3] = (char) (chars[19] ^ 0x000b);
				chars[37] = (char) (chars[12] ^ 0x0045);
				chars[18] = (char) (chars[23] ^ 0x0054);
				String ss = new String(chars).intern();
				// The offending tag number is appended to the fixed message so that the error
				// names it.
				String sss = new StringBuilder(ss).append(tl.getTagNo()).toString();
				throw new IllegalArgumentException(sss);
			} else cRLIssuer = NameArray.getInstance(tl, false);
			else {
				// Reason flags and issuer names are read with explicit set to false, while tag 0
				// is read with true.
				ASN1Converter derref = ASN1Converter.getInstance(tl, false);
				reasons = new ReasonFlags(derref);
			}
			else distributionPoint = TaggedValue5.getInstance(tl, true);
		}
	}

	public static DistributionPoint getInstance(TaggedObject tl, boolean explicit) {
		return getInstance(ElementSequence.fromStream(tl, explicit));
	}

	public static DistributionPoint getInstance(Object obj) {
		// Null skips this block and is returned by the cast, and an existing instance is returned
		// as is. Only an ElementSequence is parsed here, with no tag unwrapping; anything else
		// throws with its class name appended to the message.
		if (obj != null && !(obj instanceof DistributionPoint)) {
			if (obj instanceof ElementSequence) {
				ElementSequence v = (ElementSequence) obj;
				return new DistributionPoint(v);
			}
			char[] chars = new char[27];
			chars[6] = (char) (0xfffff4bc ^ 0xfffff4d8);
			chars[5] = (char) (chars[6] ^ 0x000d);
			chars[21] = (char) (chars[5] ^ 0x0006);
			chars[26] = (char) (chars[21] ^ 0x004f);
			chars[2] = (char) (chars[6] ^ 0x0012);
			chars[10] = (char) (chars[6] ^ 0x0017);
			chars[3] = (char) (chars[21] ^ 0x000e);
			chars[13] = (char) (chars[5] ^ 0x0000);
			chars[19] = (char) (chars[10] ^ 0x001d);
			chars[0] = (char) (chars[2] ^ 0x003f);
			chars[24] = (char) (chars[26] ^ 0x0054);
			chars[1] = (char) (chars[0] ^ 0x0027);
			chars[23] = (char) (chars[5] ^ 0x0007);
			chars[8] = (char) (chars[1] ^ 0x002a);
			chars[18] = (char) (chars[1] ^ 0x0001);
			chars[22] = (char) (chars[2] ^ 0x001f);
			chars[4] = (char) (chars[19] ^ 0x0002);
			chars[25] = (char) (chars[1] ^ 0x0054);
			chars[14] = (char) (chars[1] ^ 0x000c);
			chars[20] = (char) (chars[6] ^ 0x0034);
			chars[7] = (char) (chars[1] ^ 0x004e);
			chars[12] = (char) (chars[20] ^ 0x0022);
			chars[11] = (char) (chars[14] ^ 0x0016);
			chars[16] = (char) (chars[25] ^ 0x004e);
			chars[17] = (char) (chars[20] ^ 0x0039);
			chars[15] = (char) (chars[23] ^ 0x001b);
			chars[9] = (char) (chars[2] ^ 0x001f);
			String ss = new String(chars).intern();
			String sss = new StringBuilder(ss).append(obj.getClass().getName()).toString();
			throw new IllegalArgumentException(sss);
		}
		return (DistributionPoint) obj;
	}

	/**
	 * Writes one labelled field. It puts the four-character prefix once, then the name, a
	 * one-character mark and the separator. It then puts the prefix twice before the value, so the
	 * value sits one level deeper than its name, and ends with a separator.
	 */
	private void appendField(StringBuffer buf, String sep, String fieldName, String value) {
		char[] chars = new char[4];
		chars[1] = (char) (0xffffdb75 ^ 0xffffdb55);
		chars[0] = (char) (chars[1] ^ 0x0000);
		chars[2] = (char) (chars[0] ^ 0x0000);
		chars[3] = (char) (chars[2] ^ 0x0000);
		String ss = new String(chars).intern();
		buf.append(ss);
		buf.append(fieldName);
		char[] cs = new char[]{(char) (0xffffccd3 ^ 0xffffcce9)};
		buf.append(new String(cs).intern());
		buf.append(sep);
		buf.append(ss);
		buf.append(ss);
		buf.append(value);
		buf.append(sep);
	}

	public NameArray getCRLIssuer() {
		return cRLIssuer;
	}

	public ReasonFlags getReasons() {
		return reasons;
	}

	public TaggedValue5 getDistributionPoint() {
		return distributionPoint;
	}

	@Override
	public ValueNode toASN1Primitive() {
		// Capacity 3 matches the at most three fields. Elements go in tag order 0, 1, 2, the order
		// the parser accepts, and tags 1 and 2 pass false, the same flag used when reading them.
		ASN1EncodableVector v = new ASN1EncodableVector(3);
		if (distributionPoint != null)
			v.add(new RepeatedField(0, distributionPoint));
		if (reasons != null) v.add(new RepeatedField(false, 1, reasons));
		if (cRLIssuer != null) v.add(new RepeatedField(false, 2, cRLIssuer));
		return new CachedDERSet(v);
	}

	@Override
	public String toString() {
		// The output is a header line, then one appendField block for each non-null field in the
		// order point, reasons, issuer, then a one-character closing line. Each line ends with the
		// separator from AlgorithmNames2.
		String sep = AlgorithmNames2.separator();
		StringBuffer buf = new StringBuffer();
		char[] chars = new char[20];
		chars[13] = (char) (0x45 ^ 0x2a);
		chars[14] = (char) (chars[13] ^ 0x0006);
		chars[6] = (char) (chars[14] ^ 0x000b);
		chars[11] = (char) (chars[6] ^ 0x000c);
		chars[0] = (char) (chars[6] ^ 0x0026);
		chars[15] = (char) (chars[13] ^ 0x0001);
		chars[1] = (char) (chars[6] ^ 0x000b);
		chars[9] = (char) (chars[11] ^ 0x0007);
		chars[16] = (char) (chars[0] ^ 0x0030);
		chars[2] = (char) (chars[6] ^ 0x0011);
		chars[18] = (char) (chars[16] ^ 0x0054);
		chars[7] = (char) (chars[13] ^ 0x001a);
		chars[3] = (char) (chars[2] ^ 0x0007);
		chars[4] = (char) (chars[18] ^ 0x0052);
		chars[8] = (char) (chars[9] ^ 0x001d);
		chars[10] = (char) (chars[7] ^ 0x001a);
		chars[19] = (char) (chars[7] ^ 0x002e);
		chars[5] = (char) (chars[16] ^ 0x001d);
		chars[17] = (char) (chars[19] ^ 0x0061);
		chars[12] = (char) (chars[1] ^ 0x0039);
		buf.append(new String(chars).intern());
		buf.append(sep);
		TaggedValue5 p = distributionPoint;
		if (p != null) {
			char[] chars1 = new char[17];
			chars1[7] = (char) (0xffff8d2d ^ 0xffff8d58);
			chars1[9] = (char) (chars1[7] ^ 0x001c);
			chars1[1] = (char) (chars1[7] ^ 0x001c);
			chars1[16] = (char) (chars1[9] ^ 0x001d);
			chars1[2] = (char) (chars1[1] ^ 0x001a);
			chars1[12] = (char) (chars1[9] ^ 0x0039);
			chars1[4] = (char) (chars1[1] ^ 0x001b);
			chars1[11] = (char) (chars1[7] ^ 0x001b);
			chars1[0] = (char) (chars1[11] ^ 0x000a);
			chars1[13] = (char) (chars1[2] ^ 0x001c);
			chars1[3] = (char) (chars1[2] ^ 0x0007);
			chars1[5] = (char) (chars1[7] ^ 0x001c);
			chars1[14] = (char) (chars1[1] ^ 0x0000);
			chars1[6] = (char) (chars1[12] ^ 0x0032);
			chars1[15] = (char) (chars1[5] ^ 0x0007);
			chars1[8] = (char) (chars1[5] ^ 0x001d);
			chars1[10] = (char) (chars1[16] ^ 0x001b);
			String ss = new String(chars1).intern();
			appendField(buf, sep, ss, p.toString());
		}
		ReasonFlags r = reasons;
		if (r != null) {
			char[] chars2 = new char[7];
			chars2[0] = (char) (0x4042 ^ 0x4030);
			chars2[6] = (char) (chars2[0] ^ 0x0001);
			chars2[2] = (char) (chars2[0] ^ 0x0013);
			chars2[1] = (char) (chars2[0] ^ 0x0017);
			chars2[4] = (char) (chars2[1] ^ 0x000a);
			chars2[3] = (char) (chars2[4] ^ 0x001c);
			chars2[5] = (char) (chars2[0] ^ 0x001c);
			String ss = new String(chars2).intern();
			appendField(buf, sep, ss, r.toString());
		}
		NameArray i = cRLIssuer;
		if (i != null) {
			char[] chars3 = new char[9];
			chars3[0] = (char) (0xffff958c ^ 0xffff95ef);
			chars3[2] = (char) (chars3[0] ^ 0x002f);
			chars3[7] = (char) (chars3[0] ^ 0x0006);
			chars3[5] = (char) (chars3[2] ^ 0x003f);
			chars3[3] = (char) (chars3[7] ^ 0x002c);
			chars3[8] = (char) (chars3[5] ^ 0x0001);
			chars3[4] = (char) (chars3[8] ^ 0x0001);
			chars3[6] = (char) (chars3[8] ^ 0x0007);
			chars3[1] = (char) (chars3[0] ^ 0x0031);
			String ss = new String(chars3).intern();
			appendField(buf, sep, ss, i.toString());
		}
		char[] chars4 = new char[]{(char) (0xffffc066 ^ 0xffffc03b)};
		buf.append(new String(chars4).intern()).append(sep);
		return buf.toString();
	}
}
