/*
 * Declares a holder with scheduler, subscription, value, accept and cancel operations.
 */
package solretia;

public interface Resource2 {

  ListOwner getScheduler();

  ListHandle getSubscription();

  void setSubscription(ListHandle s);

  void accept(Object value);

  void cancel();

  Object getValue();

}
