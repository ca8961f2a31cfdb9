/*
 * Serializes a record made of a two-byte child count followed by each child's bytes in order.
 * computeSize predicts the byte length, writeTo emits the bytes and checks the result against that
 * prediction, visit passes one constant pool to the superclass and then to every child, and
 * getElements flattens the header and every child's nodes into one array.
 */
package solretia;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChildBlockRecord extends Packet2 {
	private final int childCount;

	private final ChildEntry[] children;

	public ChildBlockRecord(TextKey key, ChildEntry[] children) {
		super(key);

		this.childCount = children.length;
		this.children = children;

	}

	@Override
	public int computeSize() {
		int count = 2; // two bytes for the child count
		// With no children the loop is skipped and the size is 2, which matches writeTo emitting
		// only a zero count.
		for (int i = 0; i < this.childCount; i++) {
			count += this.children[i].getSize();
		}
		return count;
	}

	@Override
	public void visit(ConstantPool pool) {
		// The superclass visit runs before the children, and each child is given the same pool.
		super.visit(pool);
		for (int i = 0; i < this.children.length; i++) {
			this.children[i].visit(pool);
		}
	}

	@Override
	public void writeTo(DataOutputStream out) throws IOException {
		// Stream offset before writing, so only this record's bytes are measured; for example,
		// three children of 4 bytes each must advance the stream by 2 + 12 = 14.
		int position = out.size();
		out.writeShort(this.childCount);
		for (int i = 0; i < this.childCount; i++) {
			this.children[i].writeTo(out);
		}

		// the written length has to match computeSize()
		if ((out.size() - position) != computeSize()) {
			throw new Error();
		}
	}

	@Override
	public String toString() {
		// The result is the header label, a two-char separator, the child count in decimal, then a
		// fixed twelve-char suffix; both char arrays are rebuilt by XOR on every call.
		String label = header.getLabel();
		char[] separatorChars = new char[2];
		separatorChars[1] = (char) (0xffffdba1 ^ 0xffffdb81);
		separatorChars[0] = (char) (separatorChars[1] ^ 0x1a);
		String separator = new String(separatorChars).intern();
		int count = this.childCount;
		char[] suffixChars = new char[12];
		suffixChars[7] = (char) (0xfffff3a0 ^ 0xfffff3d4);
		suffixChars[2] = (char) (suffixChars[7] ^ 0x1a);
		suffixChars[3] = (char) (suffixChars[7] ^ 0x1a);
		suffixChars[1] = (char) (suffixChars[7] ^ 0x15);
		suffixChars[4] = (char) (suffixChars[7] ^ 0x1b);
		suffixChars[0] = (char) (suffixChars[3] ^ 0x4e);
		suffixChars[5] = (char) (suffixChars[3] ^ 0x1a);
		suffixChars[8] = (char) (suffixChars[1] ^ 8);
		suffixChars[10] = (char) (suffixChars[4] ^ 1);
		suffixChars[6] = (char) (suffixChars[3] ^ 0x0f);
		suffixChars[11] = (char) (suffixChars[1] ^ 0x12);
		suffixChars[9] = (char) (suffixChars[8] ^ 6);
		return label + separator + count + new String(suffixChars).intern();
	}

	@Override
	public SerializableNode[] getElements() {
		// The header comes first, then each child's nodes in child order.
		List elements = new ArrayList();
		elements.add(this.header);
		for (int i = 0; i < this.children.length; i++) {
			elements.addAll(this.children[i].getNodes());
		}
		SerializableNode[] result = new SerializableNode[elements.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = (SerializableNode) elements.get(i);
		}
		return result;
	}

}
