/*
 * Passes the given SecureRandom to Context5 together with the fixed value 255.
 */
package solretia;

import java.security.SecureRandom;

public class SecureRandomSource3 extends Context5
{
    public SecureRandomSource3(SecureRandom random)
    {
        super(random, 255);
    }
}
