/*
 * Lists four card orderings: default, by name, and by update time in either direction.
 */
package solretia;

public enum CardSortMode {
    DEFAULT,
    NAME,
    LAST_UPDATED,
    FIRST_UPDATED
}
