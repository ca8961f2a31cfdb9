/*
 * Declares three constants, FIRST, SECOND and THIRD, with no fields or behavior of their own.
 */
package solretia;

public enum ChunkStrategy {
    FIRST,
    SECOND,
    THIRD;
}
