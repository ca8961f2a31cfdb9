/*
 * Declares three boolean tests that class a Disposable2 as accepted, rejected or pending.
 */
package solretia;

public interface ItemPredicates {

  boolean isAccepted(Disposable2 disposable);

  boolean isRejected(Disposable2 disposable);

  boolean isPending(Disposable2 disposable);
}
