package solretia;

/**
 * Mutable holder of three public ints with no checks.
 */
public class IntTriple2 {
  // first element
  public int first;
  // second element
  public int second;
  // third element
  public int third;
}
