/*
 * A single-method callback that receives a FixResult through accept.
 */
package solretia;

public interface ResultConsumer {
  void accept(FixResult result);
}
