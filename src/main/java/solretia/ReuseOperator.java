package solretia;

public final class ReuseOperator implements Operator {
	final Key2 key;

	final ECPoint3 factory;

	ReuseOperator(Key2 key, ECPoint3 factory) {
		this.key = key;
		this.factory = factory;
	}

	/**
	 * Reuse needs the very same key instance (== rather than equals) and a value already set.
	 */
	private boolean canReuse(ReusableSubscriber s, Key2 r) {
		if (s == null) {
			return false;
		}
		return s.getKey() == r && s.getValue() != null;
	}

	@Override
	public ECPoint2 apply(ECPoint2 s) {
		ReusableSubscriber ps;
		if (s instanceof ReusableSubscriber) {
			ps = (ReusableSubscriber) s;
		} else {
			ps = null;
		}
		if (canReuse(ps, key)) {
			return ps;
		}
		// Otherwise a new subscriber is built holding this key and the key's source wrapped with
		// factory.
		ECPoint3 co = key.source().wrap(factory);
		ps = new ReusableSubscriber();
		ps.setKey(key);
		ps.setValue(co);
		return ps;
	}
}
