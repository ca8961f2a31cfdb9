/*
 * Passes a five-character name, built at runtime, and the shared DHDefaultParams.defaultParams to
 * BaseSetup when an instance is created.
 */
package solretia;

public class DefaultSetup2
    extends BaseSetup
{
    public DefaultSetup2()
    {
        super(DefaultSetup2.unscramble(), DHDefaultParams.defaultParams);
    }

    /** Builds the name passed to the base constructor. */
    private static String unscramble()
    {
        // Each character after data[1] is XORed from one already set, so these assignments must
        // keep this order; intern() returns the pooled instance of the result.
        char[] data = new char[5];
        data[1] = (char)(0xffffc28b ^ 0xffffc2c8);
        data[2] = (char)(data[1] ^ 0xe);
        data[0] = (char)(data[2] ^ 8);
        data[3] = (char)(data[1] ^ 0x12);
        data[4] = (char)(data[2] ^ 0x1b);
        return(new String(data).intern());
    }
}
