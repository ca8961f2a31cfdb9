/*
 * Lets an observer of T, or of a supertype, subscribe.
 */
package solretia;

public interface Subscribable<T>
{
  void subscribe(Observer2<? super T> observer);
}
