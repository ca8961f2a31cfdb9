/*
 * Public class with no members; only its type and default constructor exist.
 */
package solretia;

public class EventTypeMap {
}
