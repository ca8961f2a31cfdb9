/*
 * Constructs an AlgorithmKeyFactory with a null second argument and a three-character name that
 * buildName derives by XOR from integer constants, then interns.
 */
package solretia;

/**
 * Instance whose name is assembled at run time.
 */
public class DefaultNamedContext extends AlgorithmKeyFactory
{

    public DefaultNamedContext()
    {
        super(buildName(), null);
    }

    private static String buildName() {
        char[] ct = new char[3];
        ct[2] = (char)(0xffff94a9 ^ 0xffff94fa);
        ct[0] = (char)(ct[2] ^ 0x12);
        ct[1] = (char)(ct[0] ^ 0x4);
        return  new String(ct).intern();
    }

}
