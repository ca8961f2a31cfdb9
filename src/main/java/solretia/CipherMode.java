/*
 * Names the two directions, encrypt or decrypt, as plain enum constants.
 */
package solretia;

public enum CipherMode
{
    ENCRYPT,

    DECRYPT;
}
