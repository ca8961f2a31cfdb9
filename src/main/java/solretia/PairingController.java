/*
 * Exposes a request session, a status code, and view creation.
 */
package solretia;

public interface PairingController {
  RequestSession getDelegate();

  int getStatusCode();

  Event2 createView(boolean signingConfirmationRequired);
}
