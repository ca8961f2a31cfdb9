/*
 * Empty package-private class: no fields, only a no-argument constructor.
 */
package solretia;

class ReservedHolder2 {
    ReservedHolder2() {
    }
}
