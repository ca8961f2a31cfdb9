/*
 * Empty package-private class with no members or behaviour.
 */
package solretia;

class ReservedHolder {
}
