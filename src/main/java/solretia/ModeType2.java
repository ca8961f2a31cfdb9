/*
 * Nine constants, FIRST through NINTH, with no fields or methods.
 */
package solretia;

public enum ModeType2
{
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
    EIGHTH,
    NINTH;
}
