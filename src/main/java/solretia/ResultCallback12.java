/*
 * Single-method callback that receives an AddNewCardOptionsModel result.
 */
package solretia;

public interface ResultCallback12 {

  void onResult(final AddNewCardOptionsModel result);

}
