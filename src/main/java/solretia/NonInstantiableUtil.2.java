package solretia;

/**
 * Has no members, and the private constructor blocks instances from outside.
 */
public class NonInstantiableUtil
{
    private NonInstantiableUtil()
    {
        // hide the default constructor.
    }
}
