/*
 * Declares an empty package-private class with no members and no behavior.
 */
package solretia;

class EmptyMarker13 
{
}
