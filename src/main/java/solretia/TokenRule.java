/*
 * Instruction of kind 11 whose length and name come straight from the Context4 it is given,
 * unchanged.
 */
package solretia;

public class TokenRule extends OperandInstruction {
  public TokenRule(int startIndex, String input, int[] aStatus) {
    super(startIndex, input, aStatus);
  }
  
  @Override
  public int lengthOf(Context4 context) {
    return context.getLength();
  }
  
  @Override
  public String nameOf(Context4 context) {
    return context.getName();
  }
  
  @Override
  public int getKind() {
    return 11;
  }
}
