/*
 * Writes assembler.value() masked to its low eight bits via instruction.putByte, ignoring val.
 */
package solretia;

public class ByteSetting extends StringDecoder14{

    public ByteSetting(int number, String tag, int[] bytes) {
        super(number, tag, bytes);
    }

    @Override
    public void process(Instruction instruction, Context4 assembler, int val) {
        instruction.putByte(assembler.value() & 0xff, 0);
    }
}
