/*
 * An unchecked exception that also keeps its message in a public final field.
 */
package solretia;

public class FailureException2 extends RuntimeException {

  public final String message;

  FailureException2(String message) {
    super(message);
    this.message = message;
  }
}
