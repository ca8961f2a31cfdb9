/*
 * An empty package-private class with no members.
 */
package solretia;

class Placeholder16 {
}
