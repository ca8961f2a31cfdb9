/*
 * A marker interface with no methods.
 */
package solretia;

public interface Tagged2 {
}
