/*
 * Empty package-private class with no members.
 */
package solretia;

class PlaceholderHolder2 {
}
