/*
 * Supplier that builds a new SecondMessage on each get call.
 */
package solretia;

public class SecondMessageSupplier implements ExecContext<SuppliedMessage> {
  SecondMessageSupplier() {
  }

  @Override
  public SuppliedMessage get() {
    return new SecondMessage();
  }
}
