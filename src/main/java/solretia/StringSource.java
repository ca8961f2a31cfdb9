package solretia;

/**
 * A list of strings read by position, with copies of all or part of it as an array.
 */
public interface StringSource extends Iterable<String> {
    String getItem(int index);

    String set(int index, String element);

    boolean add(String element);

    void add(int index, String element);

    int size();

    String[] toStringArray();

    /** The elements from start (inclusive) to end (exclusive). */
    String[] toArray(int start, int end);
}
