package solretia;

public class ValueHolder extends Descriptor7 {
	private DomainParameters2 value;

	protected ValueHolder(boolean apdu, DomainParameters2 value) {
		super(apdu);
		this.value = value;
	}

	public DomainParameters2 getValue() {
		return value;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ValueHolder)) {
			return false;
		}
		ValueHolder apdu = (ValueHolder) obj;
		// Two holders whose values are both null are equal.
		if (value == null) {
			return apdu.getValue() == null;
		}
		return value.equals(apdu.getValue());
	}

	@Override
	public int hashCode() {
		// The hash starts at 1, then a non-null value's hash is
		// XORed in. For example, value hash 6 gives 1 ^ 6 = 7.
		int hash = 1;
		if (value != null) {
			hash = hash ^ value.hashCode();
		}
		return hash;
	}
}
