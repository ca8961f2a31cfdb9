package solretia;

/**
 * State that can be snapshotted and restored: copy() gives an independent copy of the current
 * state, copyFrom puts a snapshot's state back into this object.
 */
public interface Copyable {

    Copyable copy();

    void copyFrom(Copyable other);
}
