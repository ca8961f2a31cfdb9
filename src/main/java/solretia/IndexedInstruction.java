/*
 * Instruction type whose length comes from the context. Its apply step gives the instruction one
 * value node of kind 6, with operand table {0, 2} when indexed and {0, 1} otherwise.
 */
package solretia;

public class IndexedInstruction extends OperandBase {
    public IndexedInstruction(int opCode, String name, int[] sample) {
        super(opCode, name, sample);
    }

    /**
     * Sets the inherited indexed flag after the base constructor runs; the three-argument form
     * leaves it as OperandBase sets it.
     */
    public IndexedInstruction(int opCode, String name, int[] sample, boolean indexed) {
        this(opCode, name, sample);
        this.indexed = indexed;
    }

    @Override
    public int lengthOf(Context4 cdf) {
        return cdf.getLength();
    }

    @Override
    public void apply(Instruction cx, Context4 cdf, int base) throws ConfigException {
        // The cast relies on the node factory returning a ValueNode for kind 6; any other node
        // type throws ClassCastException.
        ValueNode child = (ValueNode) cdf.getNodeFactory().createNode(getKind(), base);
        cx.setChildren(new SerializableNode[]{child});
        if (indexed) {
            cx.setOperandTable(new int[][]{{0, 2}});
        } else {
            cx.setOperandTable(new int[][]{{0, 1}});
        }
    }

    @Override
    public int getKind() {
        return 6;
    }
}
