package solretia;

/** A node made of elements that can be walked in order. */
public interface EncodableCollection<T> extends Iterable<T> {
}
