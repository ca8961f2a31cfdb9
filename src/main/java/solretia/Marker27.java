/*
 * Empty final class that declares no fields, constructors or methods.
 */
package solretia;

public final class Marker27 {}
