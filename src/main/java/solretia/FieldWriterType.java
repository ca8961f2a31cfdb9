/*
 * An instruction kind whose processing stores the value 0 through putWord at the context's
 * operand; maxFrameSize plays no part.
 */
package solretia;

public class FieldWriterType extends NamedSlot {
    public FieldWriterType(int opcode, String name, int[] inputs) {
        super(opcode, name, inputs);
    }

    @Override
    public void process(ExecutionContext executionContext, Context4 context, int maxFrameSize) {
        executionContext.putWord(context.getOperand(), 0);
    }
}
