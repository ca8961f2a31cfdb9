/*
 * Declares no members, so any class can implement it without adding behavior.
 */
package solretia;

public interface Marker35
{
}
