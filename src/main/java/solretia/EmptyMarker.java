/*
 * Declares a package-private class with no fields or methods, so its instances carry no state.
 */
package solretia;

class EmptyMarker {

}
