package solretia;

/** Holds two int values. */
public class IntPair2 {
  
  public int first;
  public int second;
}
