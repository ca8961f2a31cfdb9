/*
 * Encodes an AsnValue wrapped in a tag, using either explicit tagging (its own identifier and
 * length around the inner encoding) or implicit tagging (the inner content written under this
 * tag). writeContents and encodedLength must agree. Both unwrap the element's holder. The length
 * counts the inner encoding, plus a length prefix when explicit, plus an identifier when a tag is
 * written. newReader reads contents back as a CachedDERSet.
 */
package solretia;

import java.io.IOException;

public class RepeatedField extends TaggedObject {
	public RepeatedField(int class_, int tagNo, int sequenceNumber,
			AsnValue element) {
		super(class_, tagNo, sequenceNumber, element);
	}

	public RepeatedField(int class_, int sequenceNumber, AsnValue element) {
		super(true, class_, sequenceNumber, element);
	}

	public RepeatedField(int sequenceNumber, AsnValue element) {
		super(true, sequenceNumber, element);
	}

	public RepeatedField (boolean ex, int class_, int sequenceNumber, AsnValue element) {
		super(ex, class_, sequenceNumber, element);
	}

	public RepeatedField (boolean ex, int sequenceNumber, AsnValue element) { super(ex, sequenceNumber, element);
	}

	@Override
	public void writeContents(AsnOutput out, boolean withTag) throws IOException {
		ValueNode holder = element.toValueNode().getHolder();
		boolean ex = isExplicit();
		if (withTag){
			int flags = this.tagClass;
			// 0x20 marks a constructed encoding
			if (ex || holder.isPacked()){
				flags |= 0x20;
			}
			out.writeIdentifier(true, flags, this.tagNo);
		}
		if (ex){
			// An explicit wrapper needs the inner value's full length with its own tag, which
			// matches writing the holder with ex set to true below.
			out.writeLength(holder.encodedLength(true));
		}
		holder.writeContents(out.getDerStream(), ex);
	}

	@Override
	public int encodedLength(boolean withTag) throws IOException {
		ValueNode holder = element.toValueNode().getHolder();
		boolean ex = isExplicit();
		// When explicit, this length includes the inner tag; when implicit, only the inner
		// contents are counted.
		int length = holder.encodedLength(ex);
		if (ex){
			length += AsnOutput.lengthOfLength(length);
		}
		if (withTag){
			length += AsnOutput.identifierLength(this.tagNo);
		}
		return length;
	}

	@Override
	public ElementSequence newReader (ValueNode holder){
		return new CachedDERSet(holder);
	}

	@Override
	public TaggedObject slice(int cls, int tag) {
		// The copy keeps this object's explicit flag and element; only the class and tag number
		// change.
		return new RepeatedField(this.explicit, cls, tag, this.element);
	}

	@Override
	public String getTypeName() {
		char[] cs = new char[3];
		cs[2] = (char) (0xffffa87d ^ 0xffffa82f);
		cs[1] = (char) (cs[2] ^ 0x17);
		cs[0] = (char) (cs[1] ^ 1);
		return new String(cs).intern();
	}

	@Override
	public boolean isPacked() {
		// The result matches the constructed bit chosen in writeContents.
		return isExplicit() || element.toValueNode().getHolder().isPacked();
	}

	@Override
	public ValueNode getHolder() {
		return this;
	}

	@Override
	public ValueNode getRawHolder() {
		return this;
	}
}
