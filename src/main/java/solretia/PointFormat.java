/*
 * Enumerates the two point formats, compressed and uncompressed.
 */
package solretia;

public enum PointFormat
{
        COMPRESSED,

        UNCOMPRESSED

}
