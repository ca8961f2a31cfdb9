/*
 * Eight constants, FIRST through EIGHTH, with no fields or methods.
 */
package solretia;

public enum Category5
{
    FIRST,

    SECOND,

    THIRD,

    FOURTH,

    FIFTH,

    SIXTH,

    SEVENTH,

    EIGHTH;
}
