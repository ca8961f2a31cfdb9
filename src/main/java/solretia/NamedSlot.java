/*
 * Hands an index and name to StringDecoder14 and ignores every instruction passed to process.
 */
package solretia;

public class NamedSlot extends StringDecoder14 {

  public NamedSlot(int index, String name) {
    super(index, name);
  }

  @Override
  public void process(Instruction instruction,
      Context4 context,
      int index) {
  }
}
