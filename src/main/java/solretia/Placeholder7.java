/*
 * Declares an empty public class with no members besides the default constructor.
 */
package solretia;

public class Placeholder7 {}
