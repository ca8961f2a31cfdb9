/*
 * Keeps a set and a list side by side: the set answers membership and rejects duplicates, while
 * the list records the order in which elements were added or inserted. Mutating methods change the
 * list only after the set reports a change, keeping the two in step. Iteration, toArray, toString
 * and index lookups read the list, which gives the set its fixed order.
 */
package solretia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A combination of Set and List which provides a fixed order for the set
 */
public class OrderedSet<E> extends SetWrapper<E> {
	private static final long serialVersionUID = -228664372470420141L;
	/**
	 * Fixed order of the set's elements; this can be a list the caller passed in rather than a
	 * copy, see ofList.
	 */
	private final List<E> order;

	/**
	 * A null argument throws NullPointerException, and an element in either collection throws
	 * IllegalArgumentException, so the pair starts empty and in step without its contents being
	 * compared.
	 */
	public static <E> OrderedSet<E> of (Set<E> set, List<E> list) {
		if (set == null) {
			char[] cs = new char[20];
			cs[9] = (char) (0x28a0 ^ 0x28ce);
			cs[7] = (char) (cs[9] ^ 0x1a);
			cs[3] = (char) (cs[9] ^ 0x4e);
			cs[8] = (char) (cs[3] ^ 0);
			cs[6] = (char) (cs[9] ^ 0x1d);
			cs[18] = (char) (cs[3] ^ 0x4c);
			cs[14] = (char) (cs[3] ^ 0x45);
			cs[2] = (char) (cs[3] ^ 0x54);
			cs[13] = (char) (cs[18] ^ 0xe);
			cs[17] = (char) (cs[14] ^ 0x10);
			cs[1] = (char) (cs[8] ^ 0x45);
			cs[16] = (char) (cs[1] ^ 0xb);
			cs[4] = (char) (cs[9] ^ 3);
			cs[10] = (char) (cs[18] ^ 3);
			cs[5] = (char) (cs[7] ^ 1);
			cs[19] = (char) (cs[4] ^ 1);
			cs[15] = (char) (cs[18] ^ 0x4c);
			cs[0] = (char) (cs[14] ^ 0x36);
			cs[11] = (char) (cs[9] ^ 0x1a);
			cs[12] = (char) (cs[5] ^ 0x55);
			String s = new String(cs).intern();
			throw new NullPointerException(s);
		}
		if (list == null) {
			char[] cs = new char[21];
			cs[5] = (char) (0x4254 ^ 0x4239);
			cs[8] = (char) (cs[5] ^ 0x19);
			cs[6] = (char) (cs[5] ^ 0x18);
			cs[10] = (char) (cs[8] ^ 0x1a);
			cs[11] = (char) (cs[8] ^ 0x1b);
			cs[12] = (char) (cs[5] ^ 0x19);
			cs[13] = (char) (cs[10] ^ 0x4e);
			cs[9] = (char) (cs[6] ^ 0x55);
			cs[3] = (char) (cs[11] ^ 0x1b);
			cs[7] = (char) (cs[10] ^ 0x1d);
			cs[18] = (char) (cs[7] ^ 6);
			cs[20] = (char) (cs[12] ^ 0x18);
			cs[14] = (char) (cs[3] ^ 0x16);
			cs[0] = (char) (cs[6] ^ 0x39);
			cs[16] = (char) (cs[20] ^ 0x4c);
			cs[2] = (char) (cs[10] ^ 0x1d);
			cs[17] = (char) (cs[11] ^ 1);
			cs[19] = (char) (cs[18] ^ 0x19);
			cs[1] = (char) (cs[19] ^ 5);
			cs[4] = (char) (cs[14] ^ 0x42);
			cs[15] = (char) (cs[9] ^ 0x45);
			String s = new String(cs).intern();
			throw new NullPointerException(s);
		}
		if (set.size() > 0 || list.size() > 0) {
			char[] cs = new char[26];
			cs[23] = (char) (0xfffffcea ^ 0xfffffc9a);
			cs[7] = (char) (cs[23] ^ 0x50);
			cs[12] = (char) (cs[23] ^ 0x50);
			cs[11] = (char) (cs[23] ^ 4);
			cs[13] = (char) (cs[7] ^ 0x4d);
			cs[25] = (char) (cs[11] ^ 0xd);
			cs[3] = (char) (cs[23] ^ 0x50);
			cs[8] = (char) (cs[3] ^ 0x6c);
			cs[17] = (char) (cs[25] ^ 0x59);
			cs[19] = (char) (cs[12] ^ 0x45);
			cs[22] = (char) (cs[12] ^ 0x4d);
			cs[4] = (char) (cs[8] ^ 0x2d);
			cs[20] = (char) (cs[8] ^ 0x6c);
			cs[21] = (char) (cs[13] ^ 8);
			cs[0] = (char) (cs[25] ^ 0x2a);
			cs[2] = (char) (cs[17] ^ 0x54);
			cs[24] = (char) (cs[21] ^ 0x11);
			cs[15] = (char) (cs[17] ^ 0x53);
			cs[5] = (char) (cs[4] ^ 0xf);
			cs[18] = (char) (cs[12] ^ 0x42);
			cs[9] = (char) (cs[25] ^ 0x10);
			cs[1] = (char) (cs[7] ^ 0x45);
			cs[10] = (char) (cs[25] ^ 0xa);
			cs[14] = (char) (cs[13] ^ 0x18);
			cs[6] = (char) (cs[22] ^ 9);
			cs[16] = (char) (cs[9] ^ 0x1d);
			String s = new String(cs).intern();
			throw new IllegalArgumentException(s);
		}
		return new OrderedSet<>(set, list);
	}

	public static <E> OrderedSet<E> ofSet (Set<E> set) {
		return new OrderedSet<>(set);
	}

	/**
	 * Keeps in the caller's list only entries the DistinctSet predicate accepts, builds the hash
	 * set from them, and keeps that same list object as the order, so the caller's list changes
	 * now and with every later update.
	 */
	public static <E> OrderedSet<E> ofList (List<E> list) {
		if (list == null) {
			char[] cs = new char[21];
			cs[7] = (char) (0x1b64 ^ 0x1b17);
			cs[17] = (char) (cs[7] ^ 0x1d);
			cs[16] = (char) (cs[17] ^ 0x4e);
			cs[15] = (char) (cs[7] ^ 0x16);
			cs[8] = (char) (cs[16] ^ 0x54);
			cs[20] = (char) (cs[17] ^ 2);
			cs[0] = (char) (cs[20] ^ 0x20);
			cs[13] = (char) (cs[17] ^ 0x4e);
			cs[9] = (char) (cs[17] ^ 0x4e);
			cs[6] = (char) (cs[17] ^ 0x1b);
			cs[2] = (char) (cs[17] ^ 0x1d);
			cs[5] = (char) (cs[13] ^ 0x4d);
			cs[12] = (char) (cs[13] ^ 0x54);
			cs[14] = (char) (cs[16] ^ 0x42);
			cs[1] = (char) (cs[2] ^ 0x1a);
			cs[11] = (char) (cs[2] ^ 0x1c);
			cs[19] = (char) (cs[14] ^ 0xe);
			cs[3] = (char) (cs[19] ^ 0x18);
			cs[4] = (char) (cs[11] ^ 0x4f);
			cs[18] = (char) (cs[17] ^ 0x1b);
			cs[10] = (char) (cs[17] ^ 0);
			String s = new String(cs).intern();
			throw new NullPointerException(s);
		}
		list.removeIf(DistinctSet.<E>create().negate());
		Set<E> set = new HashSet<>(list);
		return new OrderedSet<>(set, list);
	}

	public OrderedSet () {
		super(new HashSet<E>());
		order = new ArrayList<>();
	}

	public OrderedSet (Set<E> set) {
		super(set);
		// The order starts as the set's iteration order at this moment, which for a HashSet is
		// unspecified.
		order = new ArrayList<>(set);
	}

	/**
	 * Stores the list as given without checking that it matches the set; a null list throws
	 * NullPointerException.
	 */
	protected OrderedSet (Set<E> set, List<E> list) {
		super(set);
		if (list == null) {
			char[] cs = new char[21];
			cs[16] = (char) (0x236 ^ 0x216);
			cs[5] = (char) (cs[16] ^ 0x4d);
			cs[13] = (char) (cs[5] ^ 0x4d);
			cs[1] = (char) (cs[5] ^ 4);
			cs[8] = (char) (cs[5] ^ 0x19);
			cs[7] = (char) (cs[1] ^ 0x1a);
			cs[12] = (char) (cs[13] ^ 0x54);
			cs[11] = (char) (cs[12] ^ 0x1b);
			cs[9] = (char) (cs[1] ^ 0x49);
			cs[20] = (char) (cs[8] ^ 0x18);
			cs[6] = (char) (cs[12] ^ 1);
			cs[0] = (char) (cs[1] ^ 0x25);
			cs[18] = (char) (cs[13] ^ 0x55);
			cs[2] = (char) (cs[7] ^ 0);
			cs[10] = (char) (cs[18] ^ 0x1b);
			cs[4] = (char) (cs[11] ^ 0x4f);
			cs[19] = (char) (cs[18] ^ 0x19);
			cs[3] = (char) (cs[11] ^ 0x1b);
			cs[17] = (char) (cs[19] ^ 2);
			cs[15] = (char) (cs[5] ^ 8);
			cs[14] = (char) (cs[19] ^ 0xe);
			String s = new String(cs).intern();
			throw new NullPointerException(s);
		}
		order = list;
	}
	
	/**
	 * Read-only view of the order: it reflects later changes but rejects writes that would bypass
	 * the set.
	 */
	public List<E> asList() {
		return Collections.unmodifiableList(order);
	}
	
	public void clear() {
		decorated().clear();
		order.clear();
	}
	
	public BidirectionalIterator<E> iterator() {
		return new CollectionListIterator<E>(order.listIterator(), decorated());
	}
	
	/**
	 * The set decides: a duplicate leaves both collections unchanged and returns false, so the
	 * list never gains a second copy.
	 */
	public boolean add (E e) {
		if (decorated().add(e)) {
			order.add(e);
			return true;
		}
		return false;
	}

	/**
	 * Uses |= so every element is still offered after one succeeds; the result is true if any was
	 * added.
	 */
	public boolean addAll (Collection<? extends E> collection) {
		boolean ret = false;
		for (E e : collection) {
			ret |= add(e);
		}
		return ret;
	}

	/**
	 * The linear list removal runs only when the set actually held the element.
	 */
	public boolean remove (Object o) {
		boolean ret = decorated().remove(o);
		if (ret) {order.remove(o);}
		return ret;
	}

	public boolean removeAll (Collection<?> collection) {
		boolean ret = false;
		for (Object o : collection) {
			ret |= remove(o);
		}
		return ret;
	}

	/**
	 * Returns at once when the set is unchanged; an emptied set clears the list in one step,
	 * otherwise the list is filtered against the set, e.g. order [a,b,c] retaining [c,a] gives
	 * [a,c].
	 */
	public boolean retainAll (Collection<?> collection) {
		boolean ret = decorated().retainAll(collection);
		if (ret == false) {return ret;}
		if (decorated().size() == 0) {
			order.clear();
		} else {
			Iterator<E> i = order.iterator();
			while (i.hasNext()) {
				if (decorated().contains(i.next()) == false) i.remove();
			}
		}
		return ret;
	}
	
	public Object[] toArray() {
		return order.toArray();
	}

	public <T> T[] toArray (T[] arrayResize) {
		return order.toArray(arrayResize);
	}
	
	public E elementAt (int position) {
		return order.get(position);
	}
	
	public int indexOf (Object o) {
		return order.indexOf(o);
	}

	/**
	 * Existing elements stay where they are, so position applies only to a new one: with order
	 * [a,b], insert(0, b) does nothing and insert(0, c) gives [c,a,b].
	 */
	public void insert (int position, E e) {
		if (!contains(e)) {
			decorated().add(e);order.add(position, e);
		}
	}
	
	/**
	 * New elements are gathered in the collection's order and spliced in as one block: order [a,b]
	 * with insertAll(1, [c,a,d]) gives [a,c,d,b] and returns true.
	 */
	public boolean insertAll (int position, Collection<? extends E> collection) {
		List<E> faultList = new ArrayList<>();
		boolean hasFault = false;
		for (E e : collection) {
			if (contains(e)) continue;
			decorated().add(e);
			faultList.add(e);
			hasFault = true;
		}
		if (hasFault) {
			order.addAll(position, faultList);
		}
		return hasFault;
	}

	/**
	 * Removes by index from the list first, so a bad position throws before the set is touched;
	 * remove(e) then drops it from the set.
	 */
	public E removeAt (int position) {
		E e = order.remove(position);
		remove(e);
		return e;
	}

	@Override
	public String toString() {
		return order.toString();
	}
}
