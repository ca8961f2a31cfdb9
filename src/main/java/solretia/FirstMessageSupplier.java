/*
 * Supplier that builds a new FirstMessage on every get call.
 */
package solretia;

public class FirstMessageSupplier implements ExecContext<SuppliedMessage> {
  FirstMessageSupplier() {
  }

  @Override
  public SuppliedMessage get() {
    return new FirstMessage();
  }
}
