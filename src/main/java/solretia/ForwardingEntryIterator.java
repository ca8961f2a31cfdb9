/*
 * Wraps another KeyValueIterator and forwards every call to it unchanged. Subclasses can override
 * selected methods and still reach the wrapped iterator through getDelegate. The constructor
 * refuses null, throwing a NullPointerException whose message is assembled character by character
 * only on that path.
 */
package solretia;

public class ForwardingEntryIterator<K, V>
    implements KeyValueIterator<K, V> {

    /**
     * Never null once construction succeeds, because the constructor throws rather than store
     * null.
     */
    private final KeyValueIterator<K, V> delegate;

    public ForwardingEntryIterator(KeyValueIterator<K, V> delegate) {
        if (delegate != null) {
            this.delegate = delegate;
        } else {
            // The 28-slot message comes from XOR chains in which each slot reads one written
            // earlier, so these statements must keep their order. This work runs only when
            // delegate is null, so normal construction pays nothing for it.
            char[] exceptionMessageChars = new char[28];
            exceptionMessageChars[23] = (char) ('\u68D9' ^ '\u68F9');
            exceptionMessageChars[9] = (char) (exceptionMessageChars[23] ^ 'O');
            exceptionMessageChars[7] = (char) (exceptionMessageChars[23] ^ 'A');
            exceptionMessageChars[25] = (char) (exceptionMessageChars[7] ^ 20);
            exceptionMessageChars[3] = (char) (exceptionMessageChars[25] ^ '<');
            exceptionMessageChars[27] = (char) (exceptionMessageChars[7] ^ 13);
            exceptionMessageChars[6] = (char) (exceptionMessageChars[3] ^ ';');
            exceptionMessageChars[5] = (char) (exceptionMessageChars[9] ^ 10);
            exceptionMessageChars[2] = (char) (exceptionMessageChars[5] ^ 21);
            exceptionMessageChars[17] = (char) (exceptionMessageChars[27] ^ 2);
            exceptionMessageChars[8] = (char) (exceptionMessageChars[3] ^ '=');
            exceptionMessageChars[18] = (char) (exceptionMessageChars[27] ^ 3);
            exceptionMessageChars[22] = (char) (exceptionMessageChars[8] ^ 17);
            exceptionMessageChars[15] = (char) (exceptionMessageChars[7] ^ 21);
            exceptionMessageChars[20] = (char) (exceptionMessageChars[8] ^ 84);
            exceptionMessageChars[13] = (char) (exceptionMessageChars[17] ^ 27);
            exceptionMessageChars[26] = (char) (exceptionMessageChars[27] ^ 0);
            exceptionMessageChars[10] = (char) (exceptionMessageChars[3] ^ ';');
            exceptionMessageChars[24] = (char) (exceptionMessageChars[3] ^ '\'');
            exceptionMessageChars[1] = (char) (exceptionMessageChars[23] ^ 'A');
            exceptionMessageChars[11] = (char) (exceptionMessageChars[18] ^ 'O');
            exceptionMessageChars[0] = (char) (exceptionMessageChars[26] ^ '!');
            exceptionMessageChars[19] = (char) (exceptionMessageChars[1] ^ 21);
            exceptionMessageChars[21] = (char) (exceptionMessageChars[9] ^ 13);
            exceptionMessageChars[16] = (char) (exceptionMessageChars[2] ^ 80);
            exceptionMessageChars[12] = (char) (exceptionMessageChars[22] ^ 8);
            exceptionMessageChars[14] = (char) (exceptionMessageChars[3] ^ ':');
            exceptionMessageChars[4] = (char) (exceptionMessageChars[25] ^ 1);

            String message = String.valueOf(exceptionMessageChars).intern();
            throw new NullPointerException(message);
        }
    }

    /**
     * Protected so that a subclass overriding one of the forwarding methods can still call the
     * wrapped iterator directly.
     */
    protected KeyValueIterator<K, V> getDelegate() {
        return delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    /**
     * next yields a key of type K while current yields a V. Both come straight from the delegate,
     * so how the two relate is decided entirely by the wrapped iterator.
     */
    @Override
    public K next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        delegate.remove();
    }

    @Override
    public K peekKey() {
        return delegate.peekKey();
    }

    @Override
    public V current() {
        return delegate.current();
    }

    /**
     * Returns exactly what the delegate returns. Any exception the delegate throws passes through
     * untouched.
     */
    @Override
    public V setValue(V value) {
        return delegate.setValue(value);
    }
}
