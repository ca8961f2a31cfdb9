/*
 * Package-private class with no members; its type is its only content.
 */
package solretia;

class Sentinel3 {
}
