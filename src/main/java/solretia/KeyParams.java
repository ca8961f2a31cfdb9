/*
 * Holds three required ASN.1 integers, an optional fourth integer and an optional trailing
 * TaggedValuePair. They are built either by parsing a sequence of 3 to 5 elements or from
 * BigInteger arguments. asNode writes them back in the same order and leaves out any absent
 * optional part. getInstance returns an existing KeyParams unchanged, returns null for null, and
 * otherwise parses the source.
 */
package solretia;

import java.math.BigInteger;
import java.util.Enumeration;

public class KeyParams extends AbstractWrapper {
	/**
	 * The first three integers are non-null after construction, because both constructors either
	 * set them or throw.
	 */
	private final ASN1Integer firstValue;
	private final ASN1Integer secondValue;
	private final ASN1Integer thirdValue;
	/**
	 * Null when the encoding or the caller supplied no fourth integer; getOptionalValue then
	 * returns null.
	 */
	private final ASN1Integer optionalValue;
	/**
	 * Null when no trailing element was present or none was passed in.
	 */
	private final TaggedValuePair extraData;

	/**
	 * Unwraps the tagged object into a sequence according to the explicit flag, then parses it
	 * through getInstance.
	 */
	public static KeyParams fromTagged(TaggedObject tagged, boolean explicit) {
		return getInstance(ElementSequence.fromStream(tagged, explicit));
	}

	public static KeyParams getInstance(Object source) {
		if (source instanceof KeyParams) {
			return (KeyParams) source;
		} else {
			return source != null ? new KeyParams(ElementSequence.fromObject(source)) : null;
		}
	}

	/**
	 * Returns null at the end of the enumeration, so absent trailing elements read as null without
	 * a separate hasMoreElements check.
	 */
	private static AsnValue nextOptionalElement(Enumeration elements) {
		return elements.hasMoreElements() ? (AsnValue) elements.nextElement() : null;
	}

	private KeyParams(ElementSequence sequence) {
		// Only sizes 3 to 5 are accepted: three required integers plus at most two optional
		// trailing elements.
		if (sequence.size() >= 3 && sequence.size() <= 5) {
			Enumeration directChildren = sequence.elementEnumeration();
			this.firstValue = ASN1Integer.getInstance(directChildren.nextElement());
			this.secondValue = ASN1Integer.getInstance(directChildren.nextElement());
			this.thirdValue = ASN1Integer.getInstance(directChildren.nextElement());
			AsnValue element = nextOptionalElement(directChildren);
			// A fourth element becomes optionalValue only if it is an ASN1Integer. Otherwise it
			// stays in element and is parsed as extraData. For example, a 4-element sequence
			// ending in a non-integer gives optionalValue null and extraData set.
			if (element != null && element instanceof ASN1Integer) {
				this.optionalValue = ASN1Integer.getInstance(element);
				element = nextOptionalElement(directChildren);
			} else {
				this.optionalValue = null;
			}

			// Whatever element is still pending here is read as the TaggedValuePair through its
			// node form.
			if (element != null) {
				this.extraData = TaggedValuePair
						.getInstance(element.asNode());
			} else {
				this.extraData = null;
			}

		} else {
			// Builds the exception text at run time; the sequence size is appended so the error
			// shows how many elements were found.
			char[] chars = new char[19];
			chars[0] = (char) (0x69d2 ^ 0x6990);
			chars[11] = (char) (chars[0] ^ 0x27);
			chars[3] = (char) (chars[0] ^ 0x62);
			chars[14] = (char) (chars[11] ^ 0xc);
			chars[16] = (char) (chars[11] ^ 0);
			chars[18] = (char) (chars[16] ^ 0x45);
			chars[5] = (char) (chars[3] ^ 0x45);
			chars[12] = (char) (chars[16] ^ 0x45);
			chars[9] = (char) (chars[5] ^ 0xb);
			chars[8] = (char) (chars[5] ^ 0);
			chars[2] = (char) (chars[18] ^ 0x44);
			chars[10] = (char) (chars[14] ^ 0xa);
			chars[7] = (char) (chars[10] ^ 0x16);
			chars[4] = (char) (chars[14] ^ 0x1a);
			chars[15] = (char) (chars[11] ^ 0x1f);
			chars[1] = (char) (chars[18] ^ 0x41);
			chars[6] = (char) (chars[0] ^ 0x33);
			chars[13] = (char) (chars[18] ^ 0x53);
			chars[17] = (char) (chars[15] ^ 0x40);
			String prefix = new String(chars).intern();
			throw new IllegalArgumentException(prefix + sequence.size());
		}
	}

	/**
	 * The first three arguments are checked in order. The first null one throws
	 * IllegalArgumentException before any field is assigned.
	 */
	public KeyParams(BigInteger first, BigInteger second, BigInteger third, BigInteger optional,
			TaggedValuePair extraData) {
		if (first == null) {
			char[] chars = new char[18];
			chars[3] = (char) (0xfffff8b8 ^ 0xfffff898);
			chars[1] = (char) (chars[3] ^ 0x50);
			chars[17] = (char) (chars[3] ^ 0x4c);
			chars[11] = (char) (chars[3] ^ 0x42);
			chars[8] = (char) (chars[17] ^ 3);
			chars[12] = (char) (chars[8] ^ 0xa);
			chars[16] = (char) (chars[12] ^ 9);
			chars[14] = (char) (chars[11] ^ 0xc);
			chars[10] = (char) (chars[3] ^ 0);
			chars[7] = (char) (chars[11] ^ 0xc);
			chars[0] = (char) (chars[1] ^ 0x57);
			chars[9] = (char) (chars[10] ^ 0x54);
			chars[4] = (char) (chars[1] ^ 0x13);
			chars[2] = (char) (chars[0] ^ 0);
			chars[5] = (char) (chars[9] ^ 0x15);
			chars[13] = (char) (chars[14] ^ 0x4e);
			chars[6] = (char) (chars[2] ^ 0x49);
			chars[15] = (char) (chars[2] ^ 0x52);
			throw new IllegalArgumentException(new String(chars).intern());
		} else if (second == null) {
			char[] chars = new char[18];
			chars[9] = (char) (0x43c8 ^ 0x43bc);
			chars[3] = (char) (chars[9] ^ 0x54);
			chars[4] = (char) (chars[3] ^ 0x43);
			chars[2] = (char) (chars[9] ^ 0x53);
			chars[13] = (char) (chars[9] ^ 0x54);
			chars[7] = (char) (chars[3] ^ 0x4e);
			chars[17] = (char) (chars[13] ^ 0x4c);
			chars[8] = (char) (chars[13] ^ 0x4f);
			chars[14] = (char) (chars[3] ^ 0x4e);
			chars[12] = (char) (chars[14] ^ 0xb);
			chars[6] = (char) (chars[4] ^ 0xd);
			chars[5] = (char) (chars[4] ^ 2);
			chars[15] = (char) (chars[14] ^ 0x1b);
			chars[11] = (char) (chars[13] ^ 0x42);
			chars[1] = (char) (chars[9] ^ 0x13);
			chars[16] = (char) (chars[11] ^ 0xe);
			chars[10] = (char) (chars[13] ^ 0);
			chars[0] = (char) (chars[5] ^ 0x46);
			throw new IllegalArgumentException(new String(chars).intern());
		} else if (third == null) {
			char[] chars = new char[18];
			chars[1] = (char) (0x7942 ^ 0x7933);
			chars[3] = (char) (chars[1] ^ 0x51);
			chars[11] = (char) (chars[3] ^ 0x42);
			chars[10] = (char) (chars[11] ^ 0x42);
			chars[17] = (char) (chars[10] ^ 0x4c);
			chars[7] = (char) (chars[1] ^ 0x1f);
			chars[13] = (char) (chars[17] ^ 0x4c);
			chars[9] = (char) (chars[1] ^ 5);
			chars[2] = (char) (chars[1] ^ 0x56);
			chars[16] = (char) (chars[13] ^ 0x4c);
			chars[4] = (char) (chars[13] ^ 0x43);
			chars[15] = (char) (chars[7] ^ 0x1b);
			chars[5] = (char) (chars[10] ^ 0x41);
			chars[0] = (char) (chars[17] ^ 0x4b);
			chars[6] = (char) (chars[13] ^ 0x4e);
			chars[8] = (char) (chars[16] ^ 3);
			chars[12] = (char) (chars[5] ^ 4);
			chars[14] = (char) (chars[2] ^ 0x49);
			throw new IllegalArgumentException(new String(chars).intern());
		} else {
			this.firstValue = new ASN1Integer(first);
			this.secondValue = new ASN1Integer(second);
			this.thirdValue = new ASN1Integer(third);
			// optional and extraData may be null and then leave the matching part out of asNode.
			this.optionalValue = optional != null ? new ASN1Integer(optional) : null;
			this.extraData = extraData;
		}
	}

	public BigInteger getThirdValue() {
		return this.thirdValue.getValue();
	}

	public TaggedValuePair getExtraData() {
		return this.extraData;
	}

	public BigInteger getSecondValue() {
		return this.secondValue.getValue();
	}

	public BigInteger getFirstValue() {
		return this.firstValue.getValue();
	}

	public BigInteger getOptionalValue() {
		// Guards the optional field so callers get null instead of a NullPointerException.
		return this.optionalValue == null ? null : this.optionalValue.getValue();
	}

	@Override
	public ValueNode asNode() {
		// A capacity of 5 matches the largest number of elements the parsing constructor accepts.
		ElementVector vector = new ElementVector(5);
		vector.add(this.firstValue);
		vector.add(this.secondValue);
		vector.add(this.thirdValue);
		// The optional integer must come before extraData, matching parsing, which takes a fourth
		// ASN1Integer as optionalValue first.
		if (this.optionalValue != null) {
			vector.add(this.optionalValue);
		}

		if (this.extraData != null) {
			vector.add(this.extraData);
		}

		// The collected elements are wrapped in a CachedDERSet as the node form.
		return new CachedDERSet(vector);

	}
}
