/*
 * An operand-carrying instruction whose length and name come straight from the context's int and
 * string operands; getKind reports a fixed 11.
 */
package solretia;

public class IntFieldType extends OperandInstruction {
    public IntFieldType(int opcode, String name, int[] format) {
        super(opcode, name, format);
    }

    @Override
    public int lengthOf(Context4 context) {
        return context.getIntOperand();
    }

    @Override
    public String getName2(Context4 context) {
        return context.getStringOperand();
    }

    @Override
    public int getKind() {
        return 11;
    }
}
