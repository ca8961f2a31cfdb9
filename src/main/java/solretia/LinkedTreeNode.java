/*
 * An entry node for a binary tree that tracks subtree height and also threads nodes into a
 * circular doubly linked list through prev and next. The no-key constructor makes a header whose
 * links point to itself, forming an empty ring. The other constructor splices a new node between
 * the given neighbours and starts it as a leaf of height 1 under its parent. Equality and hashing
 * follow the Map.Entry contract on key and value.
 */
package solretia;

import java.util.Map;

public final class LinkedTreeNode<K, V> implements Map.Entry<K, V> {
    LinkedTreeNode<K, V> left;
    V value;
    /**
     * When false, setValue rejects null values.
     */
    final boolean allowNull;
    LinkedTreeNode<K, V> next;
    final K key;
    LinkedTreeNode<K, V> prev;
    LinkedTreeNode<K, V> parent;
    LinkedTreeNode<K, V> right;
    int height;

    LinkedTreeNode(boolean allowNullValues) {
        this.key = null;
        this.allowNull = allowNullValues;
        // Linking to itself makes the header both first and last of an empty ring, so insertions
        // need no null checks.
        this.prev = this;
        this.next = this;
    }

    LinkedTreeNode(boolean allowNullValues, LinkedTreeNode<K, V> parent, K key, LinkedTreeNode<K, V> prev, LinkedTreeNode<K, V> next) {
        this.parent = parent;
        this.key = key;
        this.allowNull = allowNullValues;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // Neighbours must be non-null and adjacent in the ring. Both back-links are rewritten
        // here, inserting this node between them.
        prev.next = this;
        next.prev = this;
    }

    @Override
    public K getKey() {
        return this.key;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    @Override
    public V setValue(V value) {
        // Null is accepted only when allowNull is set. Otherwise the old value stays and
        // NullPointerException is thrown.
        if (value != null || this.allowNull) {
            V oldValue = this.value;
            this.value = value;
            return oldValue;
        }
        throw new NullPointerException("value == null");
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry<?, ?> e = (Map.Entry) o;
            K k = this.key;
            if (k != null ? k.equals(e.getKey()) : e.getKey() == null) {
                V v = this.value;
                if (v != null ? v.equals(e.getValue()) : e.getValue() == null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * XOR of the key and value hashes, counting a null part as 0. For example, a key and value
     * with the same hash give 0.
     */
    @Override
    public int hashCode() {
        int i;
        K k = this.key;
        int i2 = 0;
        if (k == null) {
            i = 0;
        } else {
            i = k.hashCode();
        }
        V v = this.value;
        if (v != null) {
            i2 = v.hashCode();
        }
        return i ^ i2;
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }

    /**
     * Follows right children down to this subtree's largest node. Returns this node when it has no
     * right child.
     */
    public LinkedTreeNode<K, V> rightmost() {
        LinkedTreeNode<K, V> node = this;
        LinkedTreeNode<K, V> right = this.right;
        while (right != null) {
            node = right;
            right = right.right;
        }
        return node;
    }

    /**
     * Follows left children down to this subtree's smallest node, or returns this node when it has
     * no left child.
     */
    public LinkedTreeNode<K, V> leftmost() {
        LinkedTreeNode<K, V> node = this;
        LinkedTreeNode<K, V> left = this.left;
        while (left != null) {
            node = left;
            left = left.left;
        }
        return node;
    }
}
