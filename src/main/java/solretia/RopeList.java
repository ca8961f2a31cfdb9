/*
 * List backed by a tree of Node3 nodes, with the element count kept separately in count. Reads and
 * set go through root.get(index). Inserts and removals replace root with whatever node insert or
 * remove returns. addAll builds one node from the whole collection and merges it in after the
 * existing elements. modCount is raised on structural changes, as AbstractList expects.
 */
package solretia;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public class RopeList<E> extends AbstractList<E> {

    /**
     * Null for an empty list made by the no-arg constructor or by clear.
     */
    Node3<E> root;

    /**
     * Kept by hand on each change, not derived from the tree.
     */
    private int count;

    public RopeList() {
    }

    public RopeList(Collection<? extends E> collection) {
        if (!collection.isEmpty()) {
            this.root = new Node3<>(collection);
            this.count = collection.size();
        }
    }

    @Override
    public E get(int index) {
        // Valid range is 0 to size-1. For an empty list max is -1, so any index throws before the
        // null root is touched.
        this.checkIndex(index, 0, this.size() - 1);
        Node3 node = this.root.get(index);
        return (E) node.getValue();
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public Iterator<E> iterator() {
        return this.listIterator(0);
    }

    @Override
    public ListIterator<E> listIterator() {
        return this.listIterator(0);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        // size itself is allowed, because an iterator may start after the last element.
        this.checkIndex(index, 0, this.size());
        return new ListItr<>(this, index);
    }

    @Override
    public int indexOf(Object obj) {
        Node3<E> current = this.root;
        // The search starts from the root's own position field.
        return current == null ? -1 : current.indexOf(obj, current.position);
    }

    @Override
    public boolean contains(Object obj) {
        return this.indexOf(obj) >= 0;
    }

    @Override
    public Object[] toArray() {
        Object[] array = new Object[this.size()];
        if (this.root != null) {
            // The root writes its elements into the array, starting from its position.
            this.root.toArray(array, this.root.position);
        }
        return array;
    }

    @Override
    public void add(int index, E obj) {
        this.modCount++;
        // index equal to size is allowed and appends. For size 2, add(2, x) passes and add(3, x)
        // throws.
        this.checkIndex(index, 0, this.size());
        if (this.root == null) {
            // The first element becomes the root directly.
            this.root = new Node3<>(index, obj, null, null);
        } else {
            this.root = this.root.insert(index, obj);
        }
        this.count++;
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // modCount rises by the number added, so adding 3 elements raises it by 3.
        this.modCount += collection.size();
        Node3<E> rSpecificNode = new Node3<>(collection);
        Node3<E> current = this.root;
        // Merging at offset count places the new node after every existing element.
        this.root = current != null ? current.addAll(rSpecificNode, this.count) : rSpecificNode;
        this.count += collection.size();
        return true;
    }

    @Override
    public E set(int index, E obj) {
        // set replaces a value without changing the structure, so modCount is left alone.
        this.checkIndex(index, 0, this.size() - 1);
        Node3 node = this.root.get(index);
        Object previous = node.value;
        node.setValue(obj);
        return (E) previous;
    }

    @Override
    public E remove(int index) {
        this.modCount++;
        this.checkIndex(index, 0, this.size() - 1);
        // The value is read before removal, since remove replaces root.
        Object obj = this.get(index);
        this.root = this.root.remove(index);
        this.count--;
        return (E) obj;
    }

    @Override
    public void clear() {
        this.modCount++;
        this.root = null;
        this.count = 0;
    }

    /**
     * Both bounds are inclusive. For size 3 and get(3), max is 2, so 3 > 2 throws with a message
     * built from the index and the size.
     */
    private void checkIndex(int index, int min, int max) {
        if (index < min || index > max) {
            char[] cs = new char[14];
            cs[0] = (char) (0x4ad7 ^ 0x4a9e);
            cs[5] = (char) (cs[0] ^ 0x20);
            cs[7] = (char) (cs[0] ^ 0x69);
            cs[12] = (char) (cs[7] ^ 0x58);
            cs[6] = (char) (cs[12] ^ 0x1c);
            cs[8] = (char) (cs[6] ^ 0xd);
            cs[9] = (char) (cs[6] ^ 0xa);
            cs[11] = (char) (cs[6] ^ 1);
            cs[10] = (char) (cs[5] ^ 0xd);
            cs[1] = (char) (cs[6] ^ 0xa);
            cs[4] = (char) (cs[1] ^ 2);
            cs[13] = (char) (cs[5] ^ 0x53);
            cs[3] = (char) (cs[8] ^ 8);
            cs[2] = (char) (cs[7] ^ 0x56);
            char[] cs1 = new char[7];
            cs1[4] = (char) (0xffffacae ^ 0xffffacd4);
            cs1[0] = (char) (cs1[4] ^ 0x56);
            cs1[2] = (char) (cs1[4] ^ 9);
            cs1[6] = (char) (cs1[4] ^ 0x47);
            cs1[3] = (char) (cs1[4] ^ 0x13);
            cs1[1] = (char) (cs1[3] ^ 0x49);
            cs1[5] = (char) (cs1[3] ^ 0xc);
            String errorMessage = new StringBuilder(new String(cs).intern()).append(index).append(new String(cs1).intern()).append(this.size()).toString();
            throw new IndexOutOfBoundsException(errorMessage);
        }
    }
}
