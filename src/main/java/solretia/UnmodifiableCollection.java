package solretia;

import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.Iterator;
import org.apache.commons.collections4.BoundedCollection;

/**
 * Unmodifiable view of a {@link BoundedCollection}; every mutating method throws
 * {@link UnsupportedOperationException}.
 */
public final class UnmodifiableCollection<E> extends ForwardingCollection<E>
		implements BoundedCollection<E>, Copyable2 {
	/**
	 * Serialization version constant; it changes nothing about the view's behaviour.
	 */
	private static final long serialVersionUID = -7112672385450340330L;

	/** Returns an unmodifiable view of the specified bag. */
	public static <E> BoundedCollection<E> wrap(BoundedCollection<? extends E> bag) {
		// Any Copyable2, including an existing view of this class, is returned unchanged rather
		// than wrapped again.
		if (bag instanceof Copyable2)
			return (BoundedCollection<E>) bag;
		return new UnmodifiableCollection<E>(bag);
	}

	/**
	 * Unlike wrap, an argument that is already an UnmodifiableCollection is a BoundedCollection, so it gets
	 * wrapped once more. Null input throws NullPointerException; input with no BoundedCollection underneath
	 * throws IllegalArgumentException.
	 */
	public static <E> BoundedCollection<E> fromCollection(Collection<? extends E> collection) {
		if (collection != null) {
			// unwrap decorators until a BoundedCollection is reached
			for (int i = 0; i < 1000 && !(collection instanceof BoundedCollection); i++) {
				// At most 1000 steps, so a cycle of decorators cannot loop forever. A type that is
				// neither decorator kind stays as it is until the cap is reached.
				if (collection instanceof ForwardingCollection) {
					collection = ((ForwardingCollection<? extends E>) collection)
							.delegate();
				} else if (collection instanceof SynchronizedCollection2) {
					collection = ((SynchronizedCollection2<? extends E>) collection)
							.getDelegate();
				}
			}
			if (collection instanceof BoundedCollection) {
				final BoundedCollection<? extends E> bag = (BoundedCollection<? extends E>) collection;
				// The view wraps the innermost BoundedCollection found, not the decorators around it.
				return new UnmodifiableCollection<E>(bag);
			}
			// Reached when unwrapping stopped without finding a BoundedCollection. The message text is built at
			// run time.
			char[] chars = new char[39];
			chars[7] = (char) (0xffffd705 ^ 0xffffd76c);
			chars[32] = (char) (chars[7] ^ 0xc);
			chars[9] = (char) (chars[32] ^ 0xb);
			chars[28] = (char) (chars[7] ^ 0xa);
			chars[37] = (char) (chars[28] ^ 0xd);
			chars[15] = (char) (chars[9] ^ 1);
			chars[10] = (char) (chars[9] ^ 0x4e);
			chars[13] = (char) (chars[32] ^ 0x45);
			chars[31] = (char) (chars[13] ^ 0x4c);
			chars[0] = (char) (chars[9] ^ 0x2d);
			chars[2] = (char) (chars[28] ^ 0xf);
			chars[26] = (char) (chars[0] ^ 0x27);
			chars[29] = (char) (chars[15] ^ 0);
			chars[11] = (char) (chars[29] ^ 6);
			chars[17] = (char) (chars[2] ^ 0x4c);
			chars[24] = (char) (chars[31] ^ 8);
			chars[33] = (char) (chars[17] ^ 0x43);
			chars[19] = (char) (chars[13] ^ 0);
			chars[36] = (char) (chars[10] ^ 0x4f);
			chars[21] = (char) (chars[15] ^ 0);
			chars[3] = (char) (chars[28] ^ 0xf);
			chars[14] = (char) (chars[13] ^ 0x4e);
			chars[22] = (char) (chars[36] ^ 0x1a);
			chars[27] = (char) (chars[19] ^ 0);
			chars[35] = (char) (chars[11] ^ 0);
			chars[16] = (char) (chars[17] ^ 0x54);
			chars[4] = (char) (chars[35] ^ 0xc);
			chars[6] = (char) (chars[33] ^ 0x17);
			chars[5] = (char) (chars[9] ^ 0xd);
			chars[34] = (char) (chars[26] ^ 0x10);
			chars[30] = (char) (chars[10] ^ 0x4c);
			chars[18] = (char) (chars[33] ^ 2);
			chars[1] = (char) (chars[37] ^ 1);
			chars[20] = (char) (chars[16] ^ 0x16);
			chars[8] = (char) (chars[32] ^ 0xa);
			chars[12] = (char) (chars[26] ^ 0x17);
			chars[23] = (char) (chars[2] ^ 2);
			chars[38] = (char) (chars[18] ^ 0x4f);
			chars[25] = (char) (chars[2] ^ 9);
			throw new IllegalArgumentException(new String(chars).intern());
		}
		// Reached only for a null argument.
		char[] chars = new char[28];
		chars[7] = (char) (0xffffd732 ^ 0xffffd75b);
		chars[9] = (char) (chars[7] ^ 7);
		chars[20] = (char) (chars[9] ^ 0xc);
		chars[8] = (char) (chars[7] ^ 6);
		chars[4] = (char) (chars[20] ^ 7);
		chars[19] = (char) (chars[9] ^ 0x4e);
		chars[25] = (char) (chars[4] ^ 9);
		chars[21] = (char) (chars[7] ^ 0xc);
		chars[17] = (char) (chars[19] ^ 0x4f);
		chars[12] = (char) (chars[20] ^ 0x17);
		chars[14] = (char) (chars[17] ^ 0x1b);
		chars[18] = (char) (chars[12] ^ 1);
		chars[11] = (char) (chars[8] ^ 2);
		chars[3] = (char) (chars[20] ^ 0xe);
		chars[13] = (char) (chars[25] ^ 0x1f);
		chars[16] = (char) (chars[13] ^ 0x1d);
		chars[23] = (char) (chars[18] ^ 0x1a);
		chars[26] = (char) (chars[7] ^ 5);
		chars[2] = (char) (chars[26] ^ 0);
		chars[5] = (char) (chars[17] ^ 0xc);
		chars[24] = (char) (chars[23] ^ 0x1b);
		chars[6] = (char) (chars[19] ^ 0x54);
		chars[15] = (char) (chars[17] ^ 0x4f);
		chars[22] = (char) (chars[25] ^ 0x4c);
		chars[10] = (char) (chars[25] ^ 0x4c);
		chars[27] = (char) (chars[16] ^ 0x40);
		chars[1] = (char) (chars[6] ^ 0x1b);
		chars[0] = (char) (chars[27] ^ 0x6d);
		throw new NullPointerException(new String(chars).intern());
	}

	private UnmodifiableCollection(BoundedCollection<? extends E> delegate) {
		// This unchecked cast is harmless because the view never adds elements, so a BoundedCollection of a
		// subtype is only ever read.
		super((Collection<E>) delegate);
	}

	public Iterator<E> iterator() {
		// The bag's own iterator is wrapped so its remove cannot reach the delegate through this
		// view.
		return Iterators.unmodifiableIterator(delegate()
				.iterator());
	}

	public boolean add(E element) {
		throw new UnsupportedOperationException();
	}

	public boolean addAll(Collection<? extends E> collection) {
		throw new UnsupportedOperationException();
	}

	public void clear() {
		throw new UnsupportedOperationException();
	}

	public boolean remove(Object object) {
		throw new UnsupportedOperationException();
	}

	public boolean removeAll(Collection<?> c) {
		throw new UnsupportedOperationException();
	}

	public boolean retainAll(Collection<?> c) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isFull() {
		// Read-only queries pass straight through to the wrapped bag.
		return delegate().isFull();
	}

	@Override
	public int maxSize() {
		return delegate().maxSize();
	}

	@Override
	public BoundedCollection<E> delegate() {
		// Holds because the only constructor accepts a BoundedCollection.
		return (BoundedCollection<E>) super.delegate();
	}
}
