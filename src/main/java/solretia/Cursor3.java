/*
 * Cursor contract with methods to reset, offer values, flush, and report ready, full and closed
 * states.
 */
package solretia;

public interface Cursor3<T>{

    void reset();

    boolean isReady();

    boolean isFull();

    boolean offer(T value);
   
    void flush();

	boolean isClosed();

}
