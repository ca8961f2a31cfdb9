/*
 * KeySpec whose final fields carry a password, a salt and four int settings, with no range checks
 * on any of them. The salt passes through ByteArrays3.copy both in the constructor and in getSalt.
 */
package solretia;

import java.security.spec.KeySpec;

public class ScryptKeySpec
    implements KeySpec
{
    private final char[] password;
    private final byte[] salt;
    private final int cost;
    private final int blockSize;
    private final int parallelism;
    private final int keyLength;

    public ScryptKeySpec(
            char[] password,
            byte[] salt,
            int cost,
            int blockSize,
            int parallelism,
            int keyLength)
    {
        this.password = password;
        this.salt = ByteArrays3.copy(salt);
        this.cost = cost;
        this.blockSize = blockSize;
        this.parallelism = parallelism;
        this.keyLength = keyLength;
    }

    public int getCost()
    {
        return cost;
    }

    public int getParallelism()
    {
        return parallelism;
    }

    public byte[] getSalt()
    {
        return ByteArrays3.copy(salt);
    }

    public char[] getPassword()
    {
        // Returns the stored array itself, the same reference given to the constructor, so changes
        // made by the caller are seen by this spec.
        return password;
    }

    public int getBlockSize()
    {
        return blockSize;
    }

    public int getKeyLength()
    {
        return keyLength;
    }
}
