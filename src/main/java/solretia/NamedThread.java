package solretia;

/**
 * A Thread whose name is fixed at construction.
 */
public final class NamedThread extends Thread implements Nameable
{
    /**
     * Package-private, so it can only be created from within solretia.
     */
    NamedThread(Runnable r, String name)
    {
        super(r, name);
    }



}
