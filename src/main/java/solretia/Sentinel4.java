/*
 * Empty package-private class with no fields or methods.
 */
package solretia;

class Sentinel4 {}
