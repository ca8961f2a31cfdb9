/*
 * Interface with no members, usable only as a type marker.
 */
package solretia;

public interface Marker38 {
}
