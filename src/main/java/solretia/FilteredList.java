/*
 * Wraps a List so that inserting writes pass each element through validate before reaching the
 * delegate, while reads, removals and index lookups forward unchanged. Iterators and sublists are
 * wrapped too, keeping the same predicate on writes made through them.
 */
package solretia;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/**
 * 添加元素前由谓词检查的列表。
 *
 */
public class FilteredList<E> extends ForwardingMultiset2<E> implements List<E> {
	private static final long serialVersionUID = -5722039223898659102L;

	public static <T> FilteredList<T> filter(List<T> list, Predicate3<? super T> predicate) {
		return new FilteredList<T>(list, predicate);
	}

	protected FilteredList(List<E> list, Predicate3<? super E> predicate) {
		super(list, predicate);
	}

	@Override public List<E> delegate() {
		return (List<E>) super.delegate();
	}

	/**
	 * Equality and hash both come from the delegate, so this list equals any list the delegate
	 * equals, and equal lists hash alike.
	 */
	@Override public boolean equals(Object object) {
		return object == this || delegate().equals(object);
	}

	@Override public int hashCode() {
		return delegate().hashCode();
	}

	@Override public E get(int index) {
		return delegate().get(index);
	}

	@Override public int indexOf(Object element) {
		return delegate().indexOf(element);
	}

	@Override public int lastIndexOf(Object element) {
		return delegate().lastIndexOf(element);
	}

	@Override public E remove(int index) {
		return delegate().remove(index);
	}

	@Override public void add(int index, E element) {
		validate(element);
		delegate().add(index, element);
	}

	/**
	 * All elements go through validate before delegate().addAll runs, so every check finishes
	 * before any element of the batch is inserted.
	 */
	@Override public boolean addAll(int index, Collection<? extends E> elements) {
		for (E element : elements) {
			validate(element);
		}
		return delegate().addAll(index, elements);
	}

	@Override public ListIterator<E> listIterator() {
		return listIterator(0);
	}

	@Override public ListIterator<E> listIterator(int index) {
		return new CheckedListIterator(this, delegate().listIterator(index));
	}

	@Override public E set(int index, E element) {
		validate(element);
		return delegate().set(index, element);
	}

	/**
	 * The view writes through to the delegate's range but keeps this list's predicate, so inserts
	 * into the sublist are checked too.
	 */
	@Override public List<E> subList(int fromIndex, int toIndex) {
		List<E> subList = delegate().subList(fromIndex, toIndex);
		return new FilteredList<E>(subList, predicate);
	}
}
