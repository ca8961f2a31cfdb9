/*
 * Base for instructions whose apply step creates one named node as the instruction's only child
 * and sets operand table {0, 2}. Subclasses supply the node kind, its name and the length.
 */
package solretia;

public abstract class OperandInstruction extends CipherStep {
    public OperandInstruction(int opCode, String name, int[] signature) {
        super(opCode, name, signature);
    }

    @Override
    public void apply(Instruction cx, Context4 cdf, int base) throws ConfigException {
        SerializableNode child = cdf.getNodeFactory().createNamedNode(getKind(), base, getName2(cdf));
        cx.setChildren(new SerializableNode[]{child});
        cx.setOperandTable(new int[][]{{0, 2}});
    }

    @Override
    public abstract int lengthOf(Context4 cdf);

    public abstract String getName2(Context4 cdf);

    @Override
    public abstract int getKind();
}
