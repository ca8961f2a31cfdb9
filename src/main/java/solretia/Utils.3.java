package solretia;

/**
 * A holder class with no members.
 */
public final class Utils
{
    /**
     * The private constructor, together with final, prevents both instantiation and subclassing.
     */
    private Utils()
    {
    }

}
