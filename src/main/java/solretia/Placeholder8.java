/*
 * Empty package-private class with no members beyond the implicit default constructor.
 */
package solretia;

class Placeholder8 {
}
