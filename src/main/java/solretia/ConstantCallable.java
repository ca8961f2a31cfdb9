/*
 * Returns the same stored value from both call() and apply() and ignores the input, so one object
 * can serve as a Callable or as an RxJava Function.
 */
package solretia;

import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.Callable;

public final class ConstantCallable<T, U> implements Callable<U>, Function<T, U> {
   final U value;

   ConstantCallable(U value) {
      this.value = value;
   }

   @Override
   public U call() throws Exception {
      return this.value;
   }

   @Override
   public U apply(T input) throws Exception {
      return this.value;
   }
}
