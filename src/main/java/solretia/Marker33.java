/*
 * Empty class with no fields or methods.
 */
package solretia;

public class Marker33 {}
