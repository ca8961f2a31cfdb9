/*
 * Supplies one value fixed at construction, which every get call returns unchanged. Equality,
 * hashing and toString all derive from that value, with equals and hashCode going through the
 * NullSafeObjects2 helpers.
 */
package solretia;


import com.google.common.base.Supplier;
import java.io.Serializable;

import javax.annotation.CheckForNull;

public class ConstantSupplier<T> implements Supplier<T>, Serializable {

	@ParametricNullness
	final T value;

	ConstantSupplier(@ParametricNullness T value) {
		this.value = value;
	}

	@Override
	@ParametricNullness
	public T get() {
		return value;
	}

	@Override
	public boolean equals(@CheckForNull Object obj) {
		// The cast is raw, so two instances with different type arguments are equal whenever their
		// values are.
		if (obj instanceof ConstantSupplier) {
			ConstantSupplier that = (ConstantSupplier) obj;
			return NullSafeObjects2.equal(value, that.value);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return NullSafeObjects2.hash(value);
	}

	@Override
	public String toString() {
		String str = String.valueOf(value);
		// The capacity of 22 is the length of the fixed text, 21 for "Suppliers.ofInstance(" plus
		// 1 for ")", so the builder does not need to grow.
		return new StringBuilder(22 + String.valueOf(str).length())
				.append("Suppliers.ofInstance(").append(str).append(")")
				.toString();
	}

	private static final long serialVersionUID = 0L;
}
