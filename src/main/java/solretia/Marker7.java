/*
 * Empty class that has no members apart from the implicit default constructor.
 */
package solretia;

public class Marker7 {
}
