/*
 * Factory whose create returns a new Sha256Engine, typed as BlockCipher4, on each call.
 */
package solretia;

public class SessionFactory5 implements Factory
{

    SessionFactory5()
    {
    }

    @Override
    public BlockCipher4 create()
    {
        return new Sha256Engine();
    }
}
