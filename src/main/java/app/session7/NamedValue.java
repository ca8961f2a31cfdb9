package app.session7;

import app.codec8.Converter2;
import app.pricing.Price;

import java.math.BigDecimal;

/**
 * A price that also carries a key. A key-only value has kind 1, a value with amount and currency has kind 2.
 */
public final class NamedValue extends Price {

    private final int kind;
	private final String key;

	NamedValue(final String key) {
		super(null, null);
		this.key = key;
		this.kind = 1;
	}

	NamedValue(final String key, final BigDecimal amount, final Converter2 currency) {
		super(amount, currency);
		this.key = key;
		this.kind = 2;
	}

	/**
	 * Compares the keys when the other value is key-only, otherwise the amounts and currencies.
	 */
	@Override
	public final boolean matchesOther(final Price con) {
		if (!(con instanceof NamedValue)) {
			return false;
		}
		final NamedValue that = (NamedValue)con;
		// The other value's kind decides the comparison, not this one's, so a.matchesOther(b) can
		// differ from b.matchesOther(a).
		if(1 == that.getKind()){
			// Values are irrelevant here.
			return key.equals(that.getKey());
		}
		// Currencies are compared by reference, so equal but distinct Converter2 instances do not
		// match.
		return  getValue() != null && getValue().equals(that.getValue()) && getCurrency() == that.getCurrency();
	}

	private String getKey() {
		return key;
	}
	private int getKind() {
		return kind;
	}
}
