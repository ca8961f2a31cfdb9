/*
 * Declares two operations: lookup returns a Marker2 for a string, and store accepts a tag.
 */
package solretia;

public interface ResourceStore { Marker2 lookup(String str); void store(String tag); }
