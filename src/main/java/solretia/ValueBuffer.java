/*
 * Contract with two onNext overloads, one taking a T and one taking a gsE<T>, plus error,
 * completion, cancel and query methods.
 */
package solretia;

public interface ValueBuffer<T> {
   T getValue();

   void onNext(gsE<T> replay);

   void onNext(T value);

   void onError(Throwable error);

   T[] toArray(T[] array);

   void onComplete();

   Throwable getError();

   void cancel();

   boolean hasComplete();

   int size();
}
