/*
 * Empty package-private class with no members.
 */
package solretia;

class Placeholder2 {
}
