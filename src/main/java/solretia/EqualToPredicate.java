/*
 * Guava predicate that accepts an input when a fixed target equals it. Hashing and equality of the
 * predicate follow the target, so two instances with equal targets are interchangeable.
 */
package solretia;

import com.google.common.base.Predicate;
import java.io.Serializable;

import javax.annotation.CheckForNull;

/**
 * Predicate that matches inputs equal to a fixed target.
 */
public class EqualToPredicate implements Predicate<Object>, Serializable {
	private final Object target;

	/**
	 * The target must not be null, because apply, hashCode and equals all call methods on it.
	 */
	EqualToPredicate(Object target) {
		this.target = target;
	}

	@Override
	public boolean apply(@CheckForNull Object input) {
		return target.equals(input);
	}

	@Override
	public int hashCode() {
		return target.hashCode();
	}

	@Override
	public boolean equals(@CheckForNull Object obj) {
		if (obj instanceof EqualToPredicate) {
			EqualToPredicate that = (EqualToPredicate) obj;
			return target.equals(that.target);
		}
		return false;
	}

	@Override
	public String toString() {
		String target = String.valueOf(this.target);
		// Capacity 20 covers the 19-character prefix plus the closing parenthesis; a target
		// printing as abc gives Predicates.equalTo(abc), exactly 23 chars.
		return (new StringBuilder(20 + String.valueOf(target).length())).append("Predicates.equalTo(").append(target)
				.append(")").toString();
	}

	<T> Predicate<T> typed() {
		// The unchecked cast holds for any T because apply takes any Object.
		return (Predicate<T>) this;
	}

	private static final long serialVersionUID = 0;
}
