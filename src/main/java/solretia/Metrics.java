/*
 * Plain mutable holder of five public int values with no behavior.
 */
package solretia;

public class Metrics {
   public int first;
   public int second;
   public int third;
   public int fourth;
   public int fifth;
}
