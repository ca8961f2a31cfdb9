package solretia;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * A simple class that iterates an {@link java.util.Enumeration}, and allows the
 * set of source elements to be changed dynamically.
 *
 * @param <E> The type of element pulled from the Enumeration
 */
public class EnumerationIterator2<E> implements Iterator<E> {

	/**
	 * The enumeration being iterated.
	 */
	private Enumeration<? extends E> source;

	/**
	 * Collection that removed elements are taken from, or <code>null</code>
	 * if removal is not supported.
	 */
	private final Collection<? super E> collection;

	/**
	 * The last element captured. This is stored for use by {@link #remove()}.
	 */
	private E lastElement;

	/**
	 * Creates a new <code>EnumerationIterator2</code> that iterates with no
	 * source elements.
	 */
	public EnumerationIterator2() {
		// Leaves the source null, so setSource must be called before hasNext() or next() is used.
		this(null, null);
	}

	/**
	 * Creates a new <code>EnumerationIterator2</code> that iterates a passed
	 * Enumeration without support for {@link #remove()}.
	 * 
	 * @param enumeration
	 *            The source enumeration to be iterated.
	 * 
	 */
	public EnumerationIterator2(Enumeration<? extends E> enumeration) {
		// With no collection, remove() always throws UnsupportedOperationException.
		this(enumeration, null);
	}

	/**
	 * Creates a new <code>EnumerationIterator2</code> that removes
	 * enumerated elements from the passed {@link Collection}
	 * 
	 * @param enumeration
	 *            The source enumeration to be iterated.
	 * @param collection
	 *            The primary collection to remove enumerated element from.
	 */
	public EnumerationIterator2(Enumeration<? extends E> enumeration,
			Collection<? super E> collection) {

		this.source = enumeration;
		this.collection = collection;

		// A null value means next() has not returned an element yet, and remove() relies on that.
		this.lastElement = null;
	}

	@Override
	public boolean hasNext() {
		// Asks whichever enumeration was set last, so calling setSource between hasNext() and
		// next() changes what next() returns.
		return this.source.hasMoreElements();
	}

	@Override
	public E next() {
		// Records the element before returning it so remove() can find it. If nextElement throws,
		// lastElement keeps its previous value.
		return this.lastElement = this.source.nextElement();
	}

	/**
	 * Upon invocation the value last returned from {@link #next()} is removed
	 * from the collection.
	 * 
	 * @throws IllegalStateException
	 *             No element has been returned yet.
	 * 
	 * @throws UnsupportedOperationException
	 *             No collection was given.
	 */
	@Override
	public void remove() {

		// The collection check comes first, so without a collection the call throws
		// UnsupportedOperationException even before any next() call.
		if (this.collection == null) {
			// message is built character by character
			char[] cs = new char[43];
			cs[15] = (char) (0x3062 ^ 0x3011);
			// Each entry is derived from one assigned above it, so these assignments must stay in
			// this order.
			cs[40] = (char) (cs[15] ^ 7);
			cs[9] = (char) (cs[15] ^ 7);
			cs[22] = (char) (cs[40] ^ 0x11);
			cs[7] = (char) (cs[9] ^ 0x11);
			cs[37] = (char) (cs[40] ^ 0x11);
			cs[26] = (char) (cs[9] ^ 0x1d);
			cs[1] = (char) (cs[7] ^ 0xa);
			cs[35] = (char) (cs[37] ^ 0x2c);
			cs[21] = (char) (cs[40] ^ 0);
			cs[31] = (char) (cs[1] ^ 7);
			cs[34] = (char) (cs[15] ^ 0x53);
			cs[18] = (char) (cs[35] ^ 0x2a);
			cs[6] = (char) (cs[18] ^ 0xf);
			cs[17] = (char) (cs[21] ^ 0x1b);
			cs[16] = (char) (cs[7] ^ 0x16);
			cs[29] = (char) (cs[40] ^ 0x54);
			cs[3] = (char) (cs[7] ^ 0x26);
			cs[27] = (char) (cs[31] ^ 0x1c);
			cs[8] = (char) (cs[37] ^ 6);
			cs[32] = (char) (cs[35] ^ 0x20);
			cs[13] = (char) (cs[3] ^ 0x63);
			cs[42] = (char) (cs[35] ^ 0x3b);
			cs[4] = (char) (cs[42] ^ 0x1d);
			cs[2] = (char) (cs[16] ^ 0x53);
			cs[24] = (char) (cs[1] ^ 0x4f);
			cs[23] = (char) (cs[9] ^ 0x10);
			cs[39] = (char) (cs[21] ^ 0x15);
			cs[19] = (char) (cs[37] ^ 0xc);
			cs[41] = (char) (cs[2] ^ 0x4f);
			cs[36] = (char) (cs[2] ^ 0x54);
			cs[12] = (char) (cs[31] ^ 6);
			cs[28] = (char) (cs[29] ^ 0x48);
			cs[30] = (char) (cs[42] ^ 6);
			cs[33] = (char) (cs[37] ^ 0x16);
			cs[11] = (char) (cs[29] ^ 0x4f);
			cs[5] = (char) (cs[34] ^ 0x4c);
			cs[10] = (char) (cs[33] ^ 0x1a);
			cs[25] = (char) (cs[16] ^ 4);
			cs[38] = (char) (cs[10] ^ 0x1b);
			cs[0] = (char) (cs[17] ^ 0x21);
			cs[20] = (char) (cs[0] ^ 0x2f);
			cs[14] = (char) (cs[35] ^ 0x28);
			String s = new String(cs).intern();
			throw new UnsupportedOperationException(s);
		}

		else if (this.lastElement == null) {
			// message is built character by character
			char[] cs = new char[53];
			// Each entry is derived from one assigned above it, so these assignments must stay in
			// this order.
			cs[5] = (char) (0xffffb81c ^ 0xffffb835);
			cs[29] = (char) (cs[5] ^ 0x4f);
			cs[26] = (char) (cs[5] ^ 0x4c);
			cs[40] = (char) (cs[26] ^ 0x4c);
			cs[34] = (char) (cs[40] ^ 0x4c);
			cs[33] = (char) (cs[34] ^ 0x17);
			cs[9] = (char) (cs[34] ^ 0x16);
			cs[18] = (char) (cs[40] ^ 0x4c);
			cs[11] = (char) (cs[33] ^ 0x52);
			cs[3] = (char) (cs[34] ^ 0x11);
			cs[6] = (char) (cs[40] ^ 9);
			cs[23] = (char) (cs[26] ^ 4);
			cs[13] = (char) (cs[11] ^ 0x41);
			cs[30] = (char) (cs[3] ^ 0x1b);
			cs[51] = (char) (cs[5] ^ 0x46);
			cs[46] = (char) (cs[33] ^ 7);
			cs[28] = (char) (cs[51] ^ 0x4f);
			cs[47] = (char) (cs[6] ^ 0x4e);
			cs[43] = (char) (cs[18] ^ 0xa);
			cs[0] = (char) (cs[46] ^ 0x1b);
			cs[48] = (char) (cs[34] ^ 6);
			cs[2] = (char) (cs[11] ^ 0x58);
			cs[12] = (char) (cs[2] ^ 0x10);
			cs[32] = (char) (cs[46] ^ 0x55);
			cs[15] = (char) (cs[0] ^ 0xb);
			cs[25] = (char) (cs[2] ^ 0x14);
			cs[10] = (char) (cs[43] ^ 0x1b);
			cs[38] = (char) (cs[29] ^ 3);
			cs[7] = (char) (cs[0] ^ 3);
			cs[42] = (char) (cs[25] ^ 0x18);
			cs[50] = (char) (cs[28] ^ 0x49);
			cs[8] = (char) (cs[12] ^ 0x1d);
			cs[27] = (char) (cs[51] ^ 0xb);
			cs[35] = (char) (cs[15] ^ 8);
			cs[44] = (char) (cs[38] ^ 0x45);
			cs[22] = (char) (cs[35] ^ 0xe);
			cs[20] = (char) (cs[32] ^ 0x4e);
			cs[1] = (char) (cs[34] ^ 0);
			cs[49] = (char) (cs[26] ^ 0x11);
			cs[4] = (char) (cs[3] ^ 0x5c);
			cs[45] = (char) (cs[32] ^ 0x46);
			cs[21] = (char) (cs[25] ^ 0x4c);
			cs[19] = (char) (cs[43] ^ 0xa);
			cs[39] = (char) (cs[25] ^ 0x44);
			cs[36] = (char) (cs[20] ^ 1);
			cs[41] = (char) (cs[44] ^ 0);
			cs[24] = (char) (cs[45] ^ 0xa);
			cs[52] = (char) (cs[10] ^ 0x1a);
			cs[37] = (char) (cs[23] ^ 0x17);
			cs[16] = (char) (cs[4] ^ 8);
			cs[31] = (char) (cs[13] ^ 0x13);
			cs[17] = (char) (cs[1] ^ 7);
			cs[14] = (char) (cs[18] ^ 0x13);
			String s = new String(cs).intern();
			throw new IllegalStateException(s);
		}

		// The collection decides by its own equality which single matching element goes. The
		// boolean result is ignored.
		this.collection.remove(lastElement);
	}

	/**
	 * 
	 * @param newEnumeration
	 *            The enumeration to iterate from now on.
	 */
	public void setSource(Enumeration<? extends E> newEnumeration) {
		// lastElement is kept, so a later remove() still targets the element last returned from
		// the previous enumeration.
		source = newEnumeration;
	}

	/**
	 * 
	 * @return The enumeration currently being iterated.
	 */
	public Enumeration<? extends E> getSource() {
		return source;
	}
}
