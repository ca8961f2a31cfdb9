/*
 * Abstract NamedSlot step that fills an Instruction from the context's value table. process asks
 * the subclass for a number through lengthOf and passes it to apply as the lookup group. apply
 * fetches one Value2 keyed by the subclass's getKind and that group, and on a hit makes it the
 * instruction's single child with a fixed operand table. A missed lookup ends in an exception and
 * leaves the instruction unchanged, and process turns any ConfigException raised on the way into
 * an Error.
 */
package solretia;

public abstract class CipherStep extends NamedSlot {

	public CipherStep(int kind, String key, int[] arrKind) {
	
		super(kind, key, arrKind);
	}
	public void apply(Instruction instr,Context4 c, int groupby) throws ConfigException {
		
		// setChildren takes an array, so the single lookup result is wrapped in a one-element
		// array.
		Value2[] children=new Value2[] {c.getValueTable().lookup(getKind(), groupby)} ;
		if (children[0] != null) {
		instr.setChildren(children);
		// The operand table is always the single row {0,2}, whatever the kind or group, and it is
		// only set together with the children.
		instr.setOperandTable(new int[][] {new int[] {0,2}});
		}else {
			// No value exists for this kind and group. A message is assembled from the char table
			// below and thrown as a NullPointerException before the instruction is touched.
			char[] chars = new char[35];
			chars[28] = (char) (0xffffa928 ^ 0xffffa949);
			chars[25] = (char) (chars[28] ^ 0xe);
			chars[6] = (char) (chars[25] ^ 0xa);
			chars[3] = (char) (chars[6] ^ 9);
			chars[13] = (char) (chars[3] ^ 2);
			chars[34] = (char) (chars[13] ^ 0xa);
			chars[29] = (char) (chars[28] ^ 0xd);
			chars[31] = (char) (chars[34] ^ 0xb);
			chars[4] = (char) (chars[6] ^ 0x45);
			chars[32] = (char) (chars[13] ^ 0x19);
			chars[18] = (char) (chars[31] ^ 0x1c);
			chars[15] = (char) (chars[29] ^ 0x1e);
			chars[16] = (char) (chars[4] ^ 0x49);
			chars[30] = (char) (chars[16] ^ 5);
			chars[14] = (char) (chars[3] ^ 0x18);
			chars[20] = (char) (chars[30] ^ 0xd);
			chars[19] = (char) (chars[4] ^ 0);
			chars[1] = (char) (chars[20] ^ 0x14);
			chars[22] = (char) (chars[19] ^ 0x45);
			chars[10] = (char) (chars[3] ^ 8);
			chars[8] = (char) (chars[3] ^ 0x18);
			chars[26] = (char) (chars[10] ^ 0x10);
			chars[17] = (char) (chars[22] ^ 0);
			chars[5] = (char) (chars[13] ^ 0);
			chars[7] = (char) (chars[1] ^ 6);
			chars[9] = (char) (chars[3] ^ 9);
			chars[23] = (char) (chars[13] ^ 0x4e);
			chars[2] = (char) (chars[29] ^ 0);
			chars[0] = (char) (chars[23] ^ 0x6e);
			chars[11] = (char) (chars[16] ^ 0x49);
			chars[12] = (char) (chars[4] ^ 0x45);
			chars[21] = (char) (chars[34] ^ 0x16);
			chars[24] = (char) (chars[29] ^ 2);
			chars[27] = (char) (chars[20] ^ 0x41);
			chars[33] = (char) (chars[24] ^ 0xb);
			throw new NullPointerException(new String(chars).intern());
			
		}
	
		
	}
	@Override
	public void process(Instruction instr,Context4 c,int groupby) {
		
		// The group handed to apply comes from lengthOf(c); the groupby parameter of process does
		// not reach apply.
		int i=this.lengthOf(c);
		try {
			apply( instr,c,i);
		} catch (ConfigException cause) {
			// A ConfigException from apply is rethrown as an Error with a char-table message, so
			// process declares no checked exception.
			char[] chars = new char[36];
			chars[20] = (char) (0xffff8222 ^ 0xffff824b);
			chars[25] = (char) (chars[20] ^ 0x3e);
			chars[33] = (char) (chars[25] ^ 0x33);
			chars[30] = (char) (chars[33] ^ 0x10);
			chars[6] = (char) (chars[25] ^ 0x27);
			chars[15] = (char) (chars[30] ^ 0xc);
			chars[31] = (char) (chars[6] ^ 0x1f);
			chars[22] = (char) (chars[15] ^ 0x16);
			chars[34] = (char) (chars[25] ^ 0x38);
			chars[1] = (char) (chars[22] ^ 1);
			chars[7] = (char) (chars[31] ^ 0xe);
			chars[10] = (char) (chars[34] ^ 0x5d);
			chars[27] = (char) (chars[31] ^ 0xe);
			chars[18] = (char) (chars[7] ^ 0x11);
			chars[13] = (char) (chars[15] ^ 0x58);
			chars[24] = (char) (chars[22] ^ 0x4e);
			chars[8] = (char) (chars[13] ^ 0x43);
			chars[26] = (char) (chars[10] ^ 0x5a);
			chars[14] = (char) (chars[6] ^ 0x15);
			chars[12] = (char) (chars[33] ^ 0x54);
			chars[3] = (char) (chars[10] ^ 0x12);
			chars[29] = (char) (chars[18] ^ 0x50);
			chars[17] = (char) (chars[18] ^ 0x15);
			chars[23] = (char) (chars[31] ^ 0x41);
			chars[32] = (char) (chars[15] ^ 0x58);
			chars[21] = (char) (chars[29] ^ 0x4f);
			chars[4] = (char) (chars[8] ^ 2);
			chars[5] = (char) (chars[7] ^ 0x41);
			chars[35] = (char) (chars[8] ^ 0x5c);
			chars[11] = (char) (chars[21] ^ 0x5f);
			chars[16] = (char) (chars[29] ^ 0x43);
			chars[19] = (char) (chars[8] ^ 0x17);
			chars[2] = (char) (chars[32] ^ 0x54);
			chars[28] = (char) (chars[14] ^ 0x11);
			chars[0] = (char) (chars[5] ^ 0x67);
			chars[9] = (char) (chars[18] ^ 0x1b);
			throw new Error(new String(chars).intern());
		}
		

	}

	/**
	 * Supplies the number that process passes to apply as the lookup group for the given context.
	 */
	public abstract int lengthOf(Context4 c);

	public abstract int getKind();

}
