/*
 * Adapts a Supplier to a Function that ignores its input. It takes equality, hash code and string
 * form from the wrapped supplier alone.
 */
package solretia;


import com.google.common.base.Function;
import com.google.common.base.Supplier;
import java.io.Serializable;

import javax.annotation.CheckForNull;

public class SupplierFunction<F, T> implements Function<F, T>, Serializable {
  private final Supplier<T> supplier;

  SupplierFunction(Supplier<T> supplier) {
    this.supplier = Preconditions5.checkNotNull(supplier);
  }

  /**
   * The input is never read. Each call asks the supplier again, so the results depend only on the
   * supplier.
   */
  @Override
  @ParametricNullness
  public T apply(@ParametricNullness F input) {
    return supplier.get();
  }

  /**
   * Two instances are equal when their suppliers are equal, whatever their type parameters are.
   */
  @Override
  public boolean equals(@CheckForNull Object obj) {
    if (obj instanceof SupplierFunction) {
      SupplierFunction<?, ?> that = (SupplierFunction<?, ?>) obj;
      return supplier.equals(that.supplier);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return supplier.hashCode();
  }

  @Override
  public String toString() {
    return "Functions.forSupplier(" + supplier + ")";
  }

  private static final long serialVersionUID = 0;
}
