/*
 * Singleton supplier that creates a new NoSuchElementException without a message on each get call.
 */
package solretia;

import java.util.NoSuchElementException;

public enum NoSuchElementSupplier2 implements ThrowingSupplier<NoSuchElementException> 
{
    INSTANCE;

    @Override
    public NoSuchElementException get() 
    {
        return new NoSuchElementException();
    }
}
