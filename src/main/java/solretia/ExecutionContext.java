/*
 * Represents one instruction as an opcode descriptor plus a mutable array of byte values, optional
 * child values and operand layout data. Instances come from getInstance, which reuses one shared
 * instance per code for some opcodes and builds a fresh one otherwise; accept and acceptVisitor
 * hand processing and preparation back to the opcode. Before markDirty runs on an instance with
 * children, setOperandTable must have supplied one row per child, because markDirty resolves each
 * child's constant pool index and patches it into the bytes through putByte or putWord.
 * writeContent then emits the patched bytes one at a time. The patching methods index bytes
 * relative to the opcode's getNegStart() and raise an Error when that start is below 1.
 */
package solretia;

import java.io.DataOutputStream;
import java.io.IOException;

public class ExecutionContext extends Value2
{
	@Override
	public void writeContent(DataOutputStream stream) throws IOException
	{
		// Each int goes through writeByte, which keeps only its low eight bits, so values stored
		// by the put methods (already masked to 0..255) pass through unchanged, while larger
		// values placed via setBytes would be truncated here.
		for (int i = 0; i < this.bytes.length; ++i)
		{
			stream.writeByte(this.bytes[i]);
		}

	}

	public void accept(Context4 context, Label4 label, int index)
	{
		// The label argument is not used; the opcode's process receives this instance, the context
		// and the index.
		this.getOpcode().process(this, context, index);
	}

	/**
	 * Indexed by code & 255; slots are filled lazily by getInstance, and only for opcodes whose
	 * isCancelled() is true.
	 */
	private static ExecutionContext[] cache = new ExecutionContext[255];

	protected ExecutionContext(int code)
	{
		// Starts with the inherited EMPTY_CHILDREN array until setChildren replaces it.
		this(code, EMPTY_CHILDREN);
	}

	// Opcodes that allow it share one cached instance per code.
	public static ExecutionContext getInstance(int code)
	{
		// The code is masked to 0..255 before lookup, so 0x1B4 and 0xB4 resolve to the same opcode
		// and cache slot. When isCancelled() is true, the first call creates and stores the
		// instance and later calls return that same object, so values set through setters by one
		// holder are seen by every other holder; otherwise each call constructs a new instance.
		ExecutionContext instance = NamedSlot.lookup(code & 255).isCancelled() ? cache[code & 255] == null ? (cache[code & 255] = new ExecutionContext(code & 255)) : cache[code & 255] : new ExecutionContext(code & 255);
		return instance;
	}

	protected ExecutionContext(int code, Value2[] children)
	{
		// Unlike getInstance, this constructor does not mask code before the lookup.
		this.opcode = NamedSlot.lookup(code);
		// writeOperands, putWord and putByte write into this array in place; its layout follows
		// whatever copyCodes returns for the opcode.
		this.bytes = this.opcode.copyCodes();
		this.children = children;
	}

	protected NamedSlot getOpcode()
	{
		return this.opcode;
	}

	public int getLength()
	{
		return this.bytes.length;
	}

	/**
	 * The length of this array drives the loop in markDirty, so the operand table needs at least
	 * as many rows.
	 */
	public void setChildren(Value2[] children)
	{
		this.children = children;
	}

	@Override
	public Value2[] getChildren()
	{
		return this.children;
	}

	/**
	 * Must be set before markDirty runs on an instance that has children; each row is read as
	 * {offset, width}.
	 */
	public void setOperandTable(int[][] operandTable)
	{
		this.operandTable = operandTable;
	}

	public int[][] getOperandTable()
	{
		return this.operandTable;
	}

	public int[] getOperandRow(int row)
	{
		// Requires setOperandTable to have been called: with a null table this throws
		// NullPointerException, and a row index past the table throws
		// ArrayIndexOutOfBoundsException.
		return this.getOperandTable()[row];
	}

	public boolean isWide()
	{
		return this.getOpcode().isPrefixed();
	}

	public int getOpcodeValue()
	{
		return this.getOpcode().getCode();
	}

	public void setHeaderSize(int headerSize)
	{
		this.headerSize = headerSize;
	}

	public int getHeaderSize()
	{
		return this.headerSize;
	}

	public void setOperandIndices(int[] operandIndices)
	{
		this.operandIndices = operandIndices;
	}

	public int[] getOperandIndices()
	{
		return this.operandIndices;
	}

	public void acceptVisitor(CodeAttribute attribute)
	{
		this.getOpcode().prepare(this, attribute);
	}

	public String getName()
	{
		return this.getOpcode().getLabel();
	}

	public void setBytes(int[] bytes)
	{
		// Replaces the array that writeContent emits and the put methods patch; putWord still
		// checks its bound against the opcode's codes length, not this array.
		this.bytes = bytes;
	}

	public int[] getBytes()
	{
		return this.bytes;
	}

	public boolean isTerminal()
	{
		// Reports the opcode's isOptional flag; no state of this instance is consulted.
		return this.opcode.isOptional();
	}

	/**
	 * One row per child, read by markDirty as {offset, width}.
	 */
	private int[][] operandTable;
	private int[] operandIndices;
	/**
	 * Stays -1 until setHeaderSize is called; within this class only the getter reads it.
	 */
	private int headerSize = -1;
	private final NamedSlot opcode;
	private int[] bytes;
	private Value2[] children;

	@Override
	public void markDirty(ConstantPool pool)
	{
		// The superclass step runs first, then each child's pool index is written into the bytes.
		super.markDirty(pool);
		if (this.children.length > 0)
		{
			// Row i of the operand table must exist for every child index i.
			for (int i = 0; i < this.children.length; ++i)
			{
				// column 1 holds the operand width, column 0 its offset
				switch (this.getOperandRow(i)[1])
				{
					case 1:
						// A one-byte operand keeps only the low eight bits of the pool index, so
						// index 300 is stored as 44.
						this.putByte(pool.indexOf(this.children[i]), this.getOperandRow(i)[0]);
						break;
					case 2:
						// Example: row {1, 2} with pool index 0x1234 and opcode start 1 puts 0x12
						// in bytes[2] and 0x34 in bytes[3].
						this.putWord(pool.indexOf(this.children[i]), this.getOperandRow(i)[0]);
						break;
					default:
						// Any other width is rejected with an Error whose message is assembled
						// from a character array and followed by this instance's label.
						char[] chars = new char[18];
						chars[5] = (char) (0xffff8c6a ^ 0xffff8c0e);
						chars[15] = (char) (chars[5] ^ 0x12);
						chars[4] = (char) (chars[15] ^ 0x18);
						chars[11] = (char) (chars[15] ^ 0x13);
						chars[13] = (char) (chars[11] ^ 0xa);
						chars[17] = (char) (chars[4] ^ 0x4e);
						chars[6] = (char) (chars[4] ^ 2);
						chars[10] = (char) (chars[11] ^ 0x17);
						chars[12] = (char) (chars[10] ^ 1);
						chars[7] = (char) (chars[11] ^ 0);
						chars[16] = (char) (chars[17] ^ 0x45);
						chars[9] = (char) (chars[17] ^ 0);
						chars[1] = (char) (chars[15] ^ 0x18);
						chars[8] = (char) (chars[9] ^ 0x44);
						chars[3] = (char) (chars[5] ^ 5);
						chars[14] = (char) (chars[1] ^ 2);
						chars[0] = (char) (chars[16] ^ 0x30);
						chars[2] = (char) (chars[0] ^ 0x3d);
						throw new Error(new StringBuilder(new String(chars).intern()).append(this).toString());
				}
			}
		}

	}

	public void writeOperands(int[] operands)
	{
		// Copies a full operand list into the bytes starting at getNegStart(); the list length
		// must equal getNegSpan() exactly.
		int start = this.getOpcode().getNegStart();
		int span = this.getOpcode().getNegSpan();
		// The message prefix is built before the checks and shared by both error branches.
		char[] prefixChars = new char[18];
		prefixChars[0] = (char) (0xffffcff7 ^ 0xffffcfa3);
		prefixChars[5] = (char) (prefixChars[0] ^ 0x33);
		prefixChars[4] = (char) (prefixChars[5] ^ 9);
		prefixChars[10] = (char) (prefixChars[0] ^ 0x26);
		prefixChars[8] = (char) (prefixChars[10] ^ 0x1d);
		prefixChars[9] = (char) (prefixChars[0] ^ 0x74);
		prefixChars[2] = (char) (prefixChars[9] ^ 0x59);
		prefixChars[12] = (char) (prefixChars[0] ^ 0x23);
		prefixChars[6] = (char) (prefixChars[12] ^ 0x57);
		prefixChars[3] = (char) (prefixChars[10] ^ 0x1b);
		prefixChars[7] = (char) (prefixChars[9] ^ 0x54);
		prefixChars[11] = (char) (prefixChars[4] ^ 0xb);
		prefixChars[14] = (char) (prefixChars[11] ^ 0xc);
		prefixChars[17] = (char) (prefixChars[11] ^ 0x45);
		prefixChars[13] = (char) (prefixChars[2] ^ 0xb);
		prefixChars[15] = (char) (prefixChars[11] ^ 0x11);
		prefixChars[16] = (char) (prefixChars[11] ^ 0);
		prefixChars[1] = (char) (prefixChars[5] ^ 0x15);
		String prefix = new String(prefixChars).intern();
		if (start >= 1)
		{
			// Example: start 1, span 2 and operands {0x1FF, 3} give bytes[1] = 0xFF and bytes[2] =
			// 3; three operands fail even if the array had room.
			if (span == operands.length)
			{
				for (int i = 0; i < span; ++i)
				{
					this.bytes[i + start] = operands[i] & 255;
				}

			}
			else
			{
				// This failure message reports both the supplied operand count and the opcode's
				// span.
				char[] lengthChars = new char[6];
				lengthChars[1] = (char) (0x92b ^ 0x95c);
				lengthChars[4] = (char) (lengthChars[1] ^ 0x1f);
				lengthChars[5] = (char) (lengthChars[4] ^ 0x48);
				lengthChars[2] = (char) (lengthChars[4] ^ 1);
				lengthChars[0] = (char) (lengthChars[4] ^ 0x48);
				lengthChars[3] = (char) (lengthChars[1] ^ 3);
				char[] spanChars = new char[25];
				spanChars[16] = (char) (0x52d5 ^ 0x52a6);
				spanChars[15] = (char) (spanChars[16] ^ 0x12);
				spanChars[23] = (char) (spanChars[15] ^ 9);
				spanChars[18] = (char) (spanChars[16] ^ 0x1f);
				spanChars[8] = (char) (spanChars[23] ^ 0xd);
				spanChars[13] = (char) (spanChars[16] ^ 0x53);
				spanChars[2] = (char) (spanChars[15] ^ 0x14);
				spanChars[21] = (char) (spanChars[2] ^ 0x12);
				spanChars[14] = (char) (spanChars[16] ^ 0x1b);
				spanChars[3] = (char) (spanChars[18] ^ 0x18);
				spanChars[7] = (char) (spanChars[23] ^ 0x1c);
				spanChars[10] = (char) (spanChars[21] ^ 8);
				spanChars[5] = (char) (spanChars[16] ^ 0x11);
				spanChars[19] = (char) (spanChars[14] ^ 0xd);
				spanChars[17] = (char) (spanChars[8] ^ 0x45);
				spanChars[20] = (char) (spanChars[10] ^ 1);
				spanChars[9] = (char) (spanChars[16] ^ 0x10);
				spanChars[0] = (char) (spanChars[20] ^ 0x4e);
				spanChars[22] = (char) (spanChars[19] ^ 0x11);
				spanChars[1] = (char) (spanChars[18] ^ 0xe);
				spanChars[24] = (char) (spanChars[21] ^ 0x47);
				spanChars[12] = (char) (spanChars[7] ^ 0x11);
				spanChars[6] = (char) (spanChars[9] ^ 0x1a);
				spanChars[4] = (char) (spanChars[3] ^ 0x54);
				spanChars[11] = (char) (spanChars[9] ^ 7);
				throw new Error(new StringBuilder(prefix).append(this).append(new String(lengthChars).intern()).append(operands.length).append(new String(spanChars).intern()).append(this.opcode.getNegSpan()).toString());
			}
		}
		else
		{
			// A start of 0 or less rejects the call whatever the operands are.
			char[] reasonChars = new char[20];
			reasonChars[0] = (char) (0xffff8236 ^ 0xffff8216);
			reasonChars[18] = (char) (reasonChars[0] ^ 0x54);
			reasonChars[5] = (char) (reasonChars[18] ^ 0x54);
			reasonChars[19] = (char) (reasonChars[5] ^ 0x45);
			reasonChars[8] = (char) (reasonChars[18] ^ 7);
			reasonChars[17] = (char) (reasonChars[0] ^ 0x49);
			reasonChars[1] = (char) (reasonChars[0] ^ 0x54);
			reasonChars[14] = (char) (reasonChars[5] ^ 0x45);
			reasonChars[4] = (char) (reasonChars[17] ^ 0x1d);
			reasonChars[2] = (char) (reasonChars[18] ^ 0x1c);
			reasonChars[10] = (char) (reasonChars[18] ^ 0x1a);
			reasonChars[3] = (char) (reasonChars[2] ^ 9);
			reasonChars[11] = (char) (reasonChars[5] ^ 0x4f);
			reasonChars[7] = (char) (reasonChars[5] ^ 0x41);
			reasonChars[9] = (char) (reasonChars[19] ^ 0x45);
			reasonChars[15] = (char) (reasonChars[1] ^ 3);
			reasonChars[12] = (char) (reasonChars[17] ^ 0x49);
			reasonChars[13] = (char) (reasonChars[12] ^ 0x52);
			reasonChars[16] = (char) (reasonChars[8] ^ 1);
			reasonChars[6] = (char) (reasonChars[19] ^ 0xd);
			throw new Error(new StringBuilder(prefix).append(this).append(new String(reasonChars).intern()).toString());
		}
	}

	// Writes a two-byte big-endian operand at the given offset.
	public void putWord(int value, int offset)
	{
		// The upper bound is the length of the opcode's getCodes() array, not this.bytes, which
		// setBytes may have replaced.
		int start = this.getOpcode().getNegStart();
		int length = this.getOpcode().getCodes().length;
		char[] prefixChars = new char[18];
		prefixChars[0] = (char) (0x221c ^ 0x2248);
		prefixChars[17] = (char) (prefixChars[0] ^ 0x74);
		prefixChars[14] = (char) (prefixChars[0] ^ 0x3d);
		prefixChars[1] = (char) (prefixChars[17] ^ 0x52);
		prefixChars[2] = (char) (prefixChars[0] ^ 0x2d);
		prefixChars[10] = (char) (prefixChars[14] ^ 0x1b);
		prefixChars[9] = (char) (prefixChars[10] ^ 0x52);
		prefixChars[8] = (char) (prefixChars[1] ^ 0x1d);
		prefixChars[15] = (char) (prefixChars[17] ^ 0x54);
		prefixChars[13] = (char) (prefixChars[0] ^ 0x26);
		prefixChars[11] = (char) (prefixChars[9] ^ 0x45);
		prefixChars[7] = (char) (prefixChars[0] ^ 0x20);
		prefixChars[16] = (char) (prefixChars[14] ^ 0xc);
		prefixChars[6] = (char) (prefixChars[9] ^ 0);
		prefixChars[5] = (char) (prefixChars[6] ^ 0x47);
		prefixChars[12] = (char) (prefixChars[17] ^ 0x57);
		prefixChars[3] = (char) (prefixChars[2] ^ 0x10);
		prefixChars[4] = (char) (prefixChars[15] ^ 0x1a);
		// The prefix is shared by both error branches below.
		String prefix = new String(prefixChars).intern();
		if (start >= 1)
		{
			// Example: start 1, offset 1 and value 0x1234 give position 2, so bytes[2] = 0x12 and
			// bytes[3] = 0x34; this needs a codes length of at least 4.
			int position = start + offset;

			// Both bytes must fit, so position + 1 has to be an index below length.
			if (position + 1 < length)
			{
				// Bits above the low sixteen are dropped by the masks, so 0x12345 is written as
				// 0x23 followed by 0x45.
				this.bytes[position] = (value & '\uff00') >> 8;
				this.bytes[position + 1] = value & 255;
			}
			else
			{
				// This failure message includes the rejected offset.
				char[] offsetChars = new char[25];
				offsetChars[4] = (char) (0x4779 ^ 0x4711);
				offsetChars[6] = (char) (offsetChars[4] ^ 9);
				offsetChars[10] = (char) (offsetChars[4] ^ 6);
				offsetChars[3] = (char) (offsetChars[6] ^ 0x15);
				offsetChars[0] = (char) (offsetChars[4] ^ 0x48);
				offsetChars[19] = (char) (offsetChars[0] ^ 0x49);
				offsetChars[17] = (char) (offsetChars[4] ^ 7);
				offsetChars[7] = (char) (offsetChars[4] ^ 6);
				offsetChars[23] = (char) (offsetChars[6] ^ 0xf);
				offsetChars[2] = (char) (offsetChars[6] ^ 8);
				offsetChars[8] = (char) (offsetChars[4] ^ 0x48);
				offsetChars[22] = (char) (offsetChars[2] ^ 6);
				offsetChars[14] = (char) (offsetChars[7] ^ 0x1a);
				offsetChars[20] = (char) (offsetChars[6] ^ 0x15);
				offsetChars[12] = (char) (offsetChars[14] ^ 0x54);
				offsetChars[24] = (char) (offsetChars[6] ^ 0x41);
				offsetChars[21] = (char) (offsetChars[24] ^ 0x49);
				offsetChars[11] = (char) (offsetChars[7] ^ 0x1a);
				offsetChars[16] = (char) (offsetChars[19] ^ 0x19);
				offsetChars[15] = (char) (offsetChars[19] ^ 0x49);
				offsetChars[5] = (char) (offsetChars[4] ^ 0x48);
				offsetChars[9] = (char) (offsetChars[12] ^ 0x49);
				offsetChars[1] = (char) (offsetChars[15] ^ 0x57);
				offsetChars[18] = (char) (offsetChars[16] ^ 3);
				offsetChars[13] = (char) (offsetChars[20] ^ 0x15);
				char[] reasonChars = new char[40];
				reasonChars[27] = (char) (0x63cf ^ 0x63bd);
				reasonChars[1] = (char) (reasonChars[27] ^ 0x10);
				reasonChars[20] = (char) (reasonChars[1] ^ 0xb);
				reasonChars[29] = (char) (reasonChars[1] ^ 0x15);
				reasonChars[23] = (char) (reasonChars[1] ^ 0x16);
				reasonChars[31] = (char) (reasonChars[1] ^ 0xb);
				reasonChars[18] = (char) (reasonChars[27] ^ 6);
				reasonChars[19] = (char) (reasonChars[18] ^ 0x54);
				reasonChars[25] = (char) (reasonChars[18] ^ 0x11);
				reasonChars[10] = (char) (reasonChars[1] ^ 0x15);
				reasonChars[15] = (char) (reasonChars[31] ^ 0x49);
				reasonChars[8] = (char) (reasonChars[25] ^ 0x16);
				reasonChars[17] = (char) (reasonChars[10] ^ 0x1e);
				reasonChars[13] = (char) (reasonChars[1] ^ 0x45);
				reasonChars[30] = (char) (reasonChars[25] ^ 0x17);
				reasonChars[32] = (char) (reasonChars[10] ^ 3);
				reasonChars[26] = (char) (reasonChars[30] ^ 0x52);
				reasonChars[0] = (char) (reasonChars[10] ^ 0x57);
				reasonChars[6] = (char) (reasonChars[29] ^ 0x1f);
				reasonChars[22] = (char) (reasonChars[30] ^ 0x52);
				reasonChars[28] = (char) (reasonChars[15] ^ 0x45);
				reasonChars[2] = (char) (reasonChars[15] ^ 0x55);
				reasonChars[21] = (char) (reasonChars[8] ^ 0x1d);
				reasonChars[38] = (char) (reasonChars[18] ^ 0x15);
				reasonChars[4] = (char) (reasonChars[19] ^ 0);
				reasonChars[34] = (char) (reasonChars[30] ^ 0x52);
				reasonChars[12] = (char) (reasonChars[18] ^ 0x1a);
				reasonChars[39] = (char) (reasonChars[19] ^ 0x59);
				reasonChars[24] = (char) (reasonChars[18] ^ 0x1c);
				reasonChars[14] = (char) (reasonChars[23] ^ 0);
				reasonChars[37] = (char) (reasonChars[28] ^ 0x17);
				reasonChars[16] = (char) (reasonChars[6] ^ 0xe);
				reasonChars[3] = (char) (reasonChars[16] ^ 0x12);
				reasonChars[36] = (char) (reasonChars[21] ^ 0x1c);
				reasonChars[7] = (char) (reasonChars[32] ^ 0x1d);
				reasonChars[5] = (char) (reasonChars[17] ^ 0x1d);
				reasonChars[35] = (char) (reasonChars[29] ^ 0x16);
				reasonChars[11] = (char) (reasonChars[34] ^ 0x4f);
				reasonChars[9] = (char) (reasonChars[25] ^ 0x45);
				reasonChars[33] = (char) (reasonChars[32] ^ 0x11);
				throw new Error(new StringBuilder(prefix).append(this).append(new String(offsetChars).intern()).append(offset).append(new String(reasonChars).intern()).toString());
			}
		}
		else
		{
			// As in writeOperands, a start below 1 makes every call fail before any write.
			char[] reasonChars = new char[20];
			reasonChars[12] = (char) (0xffff941c ^ 0xffff943c);
			reasonChars[1] = (char) (reasonChars[12] ^ 0x54);
			reasonChars[19] = (char) (reasonChars[1] ^ 0x11);
			reasonChars[9] = (char) (reasonChars[19] ^ 0x45);
			reasonChars[18] = (char) (reasonChars[1] ^ 0);
			reasonChars[11] = (char) (reasonChars[9] ^ 0x4f);
			reasonChars[7] = (char) (reasonChars[9] ^ 0x41);
			reasonChars[13] = (char) (reasonChars[19] ^ 0x17);
			reasonChars[17] = (char) (reasonChars[19] ^ 0xc);
			reasonChars[14] = (char) (reasonChars[17] ^ 0xc);
			reasonChars[6] = (char) (reasonChars[18] ^ 0x1c);
			reasonChars[4] = (char) (reasonChars[13] ^ 6);
			reasonChars[5] = (char) (reasonChars[11] ^ 0x4f);
			reasonChars[15] = (char) (reasonChars[12] ^ 0x57);
			reasonChars[8] = (char) (reasonChars[15] ^ 4);
			reasonChars[0] = (char) (reasonChars[19] ^ 0x45);
			reasonChars[2] = (char) (reasonChars[5] ^ 0x48);
			reasonChars[16] = (char) (reasonChars[0] ^ 0x52);
			reasonChars[10] = (char) (reasonChars[8] ^ 0x1d);
			reasonChars[3] = (char) (reasonChars[7] ^ 0);
			throw new Error(new StringBuilder(prefix).append(this).append(new String(reasonChars).intern()).toString());
		}
	}

	public void putShort(int value, int offset)
	{
		// Negative values are shifted into the unsigned 16-bit range first: -2 becomes 65534,
		// which putWord writes as 0xFF followed by 0xFE.
		if (value >= 0)
		{
			this.putWord(value, offset);
		}
		else
		{
			this.putWord(value + 65536, offset);
		}
	}

	public void putByte(int value, int offset)
	{
		// Unlike putWord, the upper bound here is the opcode's getNegSpan(), compared with start +
		// offset rather than with an array length.
		int start = this.getOpcode().getNegStart();
		int span = this.getOpcode().getNegSpan();
		char[] prefixChars = new char[18];
		prefixChars[6] = (char) (0x676c ^ 0x674c);
		prefixChars[10] = (char) (prefixChars[6] ^ 0x52);
		prefixChars[12] = (char) (prefixChars[6] ^ 0x57);
		prefixChars[8] = (char) (prefixChars[12] ^ 0x18);
		prefixChars[2] = (char) (prefixChars[8] ^ 0x16);
		prefixChars[14] = (char) (prefixChars[8] ^ 6);
		prefixChars[1] = (char) (prefixChars[2] ^ 0xb);
		prefixChars[3] = (char) (prefixChars[6] ^ 0x49);
		prefixChars[7] = (char) (prefixChars[2] ^ 0xd);
		prefixChars[13] = (char) (prefixChars[14] ^ 0x1b);
		prefixChars[15] = (char) (prefixChars[1] ^ 6);
		prefixChars[17] = (char) (prefixChars[15] ^ 0x54);
		prefixChars[5] = (char) (prefixChars[2] ^ 0x1e);
		prefixChars[4] = (char) (prefixChars[2] ^ 0x17);
		prefixChars[9] = (char) (prefixChars[3] ^ 0x49);
		prefixChars[11] = (char) (prefixChars[17] ^ 0x45);
		prefixChars[16] = (char) (prefixChars[14] ^ 0xc);
		prefixChars[0] = (char) (prefixChars[16] ^ 0x31);
		String prefix = new String(prefixChars).intern();
		if (start >= 1)
		{
			// Example: start 1 and span 2 accept offsets 0 and 1 (positions 1 and 2); offset 2
			// gives 3, which exceeds 2 and fails.
			if (start + offset <= span)
			{
				// Only the low eight bits are kept, so 0x1AB is stored as 0xAB.
				this.bytes[start + offset] = value & 255;
			}
			else
			{
				// This failure message includes the rejected offset.
				char[] offsetChars = new char[26];
				offsetChars[17] = (char) (0x447 ^ 0x437);
				offsetChars[15] = (char) (offsetChars[17] ^ 4);
				offsetChars[21] = (char) (offsetChars[17] ^ 4);
				offsetChars[19] = (char) (offsetChars[15] ^ 7);
				offsetChars[13] = (char) (offsetChars[17] ^ 0x50);
				offsetChars[11] = (char) (offsetChars[17] ^ 4);
				offsetChars[18] = (char) (offsetChars[21] ^ 0x1b);
				offsetChars[16] = (char) (offsetChars[17] ^ 0x50);
				offsetChars[7] = (char) (offsetChars[11] ^ 0x1a);
				offsetChars[2] = (char) (offsetChars[17] ^ 0x19);
				offsetChars[5] = (char) (offsetChars[21] ^ 0x54);
				offsetChars[24] = (char) (offsetChars[15] ^ 0x1a);
				offsetChars[14] = (char) (offsetChars[11] ^ 0x15);
				offsetChars[8] = (char) (offsetChars[5] ^ 0);
				offsetChars[9] = (char) (offsetChars[13] ^ 0x42);
				offsetChars[6] = (char) (offsetChars[21] ^ 0x15);
				offsetChars[22] = (char) (offsetChars[15] ^ 0x1d);
				offsetChars[25] = (char) (offsetChars[21] ^ 0x54);
				offsetChars[10] = (char) (offsetChars[6] ^ 0x18);
				offsetChars[3] = (char) (offsetChars[14] ^ 0x15);
				offsetChars[23] = (char) (offsetChars[9] ^ 0xd);
				offsetChars[0] = (char) (offsetChars[10] ^ 0x59);
				offsetChars[12] = (char) (offsetChars[16] ^ 0x45);
				offsetChars[20] = (char) (offsetChars[17] ^ 0x19);
				offsetChars[1] = (char) (offsetChars[23] ^ 0x18);
				offsetChars[4] = (char) (offsetChars[8] ^ 0x48);
				char[] reasonChars = new char[40];
				reasonChars[26] = (char) (0xffff8c19 ^ 0xffff8c39);
				reasonChars[19] = (char) (reasonChars[26] ^ 0);
				reasonChars[3] = (char) (reasonChars[19] ^ 0x54);
				reasonChars[10] = (char) (reasonChars[3] ^ 3);
				reasonChars[21] = (char) (reasonChars[3] ^ 0x1a);
				reasonChars[23] = (char) (reasonChars[21] ^ 0x1a);
				reasonChars[24] = (char) (reasonChars[3] ^ 0x1c);
				reasonChars[35] = (char) (reasonChars[23] ^ 0x15);
				reasonChars[16] = (char) (reasonChars[35] ^ 7);
				reasonChars[36] = (char) (reasonChars[35] ^ 0x13);
				reasonChars[31] = (char) (reasonChars[16] ^ 0xf);
				reasonChars[13] = (char) (reasonChars[3] ^ 0x53);
				reasonChars[12] = (char) (reasonChars[24] ^ 6);
				reasonChars[22] = (char) (reasonChars[12] ^ 0x4e);
				reasonChars[18] = (char) (reasonChars[31] ^ 0x1d);
				reasonChars[28] = (char) (reasonChars[16] ^ 3);
				reasonChars[38] = (char) (reasonChars[24] ^ 9);
				reasonChars[8] = (char) (reasonChars[18] ^ 7);
				reasonChars[14] = (char) (reasonChars[13] ^ 0x53);
				reasonChars[11] = (char) (reasonChars[12] ^ 1);
				reasonChars[33] = (char) (reasonChars[12] ^ 0xb);
				reasonChars[34] = (char) (reasonChars[23] ^ 0x54);
				reasonChars[1] = (char) (reasonChars[38] ^ 3);
				reasonChars[2] = (char) (reasonChars[18] ^ 1);
				reasonChars[29] = (char) (reasonChars[13] ^ 0x50);
				reasonChars[4] = (char) (reasonChars[34] ^ 0);
				reasonChars[30] = (char) (reasonChars[13] ^ 0x55);
				reasonChars[27] = (char) (reasonChars[31] ^ 0x1b);
				reasonChars[20] = (char) (reasonChars[3] ^ 0x1d);
				reasonChars[39] = (char) (reasonChars[13] ^ 0x5e);
				reasonChars[37] = (char) (reasonChars[34] ^ 0x52);
				reasonChars[5] = (char) (reasonChars[16] ^ 0x12);
				reasonChars[7] = (char) (reasonChars[2] ^ 0x1c);
				reasonChars[25] = (char) (reasonChars[37] ^ 0x17);
				reasonChars[9] = (char) (reasonChars[8] ^ 0x53);
				reasonChars[0] = (char) (reasonChars[35] ^ 0x41);
				reasonChars[17] = (char) (reasonChars[13] ^ 0x4e);
				reasonChars[6] = (char) (reasonChars[11] ^ 7);
				reasonChars[32] = (char) (reasonChars[30] ^ 6);
				reasonChars[15] = (char) (reasonChars[38] ^ 0x41);
				throw new Error(new StringBuilder(prefix).append(this).append(new String(offsetChars).intern()).append(offset).append(new String(reasonChars).intern()).toString());
			}
		}
		else
		{
			// A start below 1 rejects the call before any bounds check.
			char[] reasonChars = new char[20];
			reasonChars[16] = (char) (0x159d ^ 0x15ef);
			reasonChars[17] = (char) (reasonChars[16] ^ 0x1b);
			reasonChars[2] = (char) (reasonChars[17] ^ 1);
			reasonChars[8] = (char) (reasonChars[2] ^ 0x1b);
			reasonChars[7] = (char) (reasonChars[16] ^ 0x13);
			reasonChars[13] = (char) (reasonChars[7] ^ 0x13);
			reasonChars[11] = (char) (reasonChars[7] ^ 0xe);
			reasonChars[14] = (char) (reasonChars[17] ^ 0xc);
			reasonChars[10] = (char) (reasonChars[8] ^ 0x1d);
			reasonChars[0] = (char) (reasonChars[13] ^ 0x52);
			reasonChars[15] = (char) (reasonChars[14] ^ 0x12);
			reasonChars[9] = (char) (reasonChars[0] ^ 0);
			reasonChars[18] = (char) (reasonChars[0] ^ 0x54);
			reasonChars[6] = (char) (reasonChars[0] ^ 0x48);
			reasonChars[5] = (char) (reasonChars[11] ^ 0x4f);
			reasonChars[1] = (char) (reasonChars[15] ^ 3);
			reasonChars[3] = (char) (reasonChars[2] ^ 9);
			reasonChars[4] = (char) (reasonChars[13] ^ 6);
			reasonChars[19] = (char) (reasonChars[10] ^ 0xb);
			reasonChars[12] = (char) (reasonChars[5] ^ 0);
			throw new Error(new StringBuilder(prefix).append(this).append(new String(reasonChars).intern()).toString());
		}
	}

	@Override
	public String toString()
	{
		// The opcode label is also what every Error raised in this class appends after its message
		// prefix.
		return this.getOpcode().getLabel();
	}

	@Override
	public boolean equals(Object other)
	{
		// Identity equality: two instances with the same opcode and bytes are still different
		// keys, while a cached instance from getInstance compares equal only to itself.
		return this == other;
	}

	@Override
	public int hashCode()
	{
		// Uses identityHash() from the superclass, which pairs with the identity-based equals.
		return this.identityHash();
	}

}
