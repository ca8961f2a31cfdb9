/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package solretia;

public class EmptyHolder10 {}
